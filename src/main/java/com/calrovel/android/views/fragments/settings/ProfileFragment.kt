/*
 * Lets the signed-in user edit first name, last name and phone, prefilled from the cached
 * GlobalData.me, with email shown but locked. Saving asks for confirmation, then sends a copy of
 * the cached user with the edited fields to WebServiceAPI.updateProfile. If that succeeds, it
 * signs in again with the cached email and password, replaces GlobalData.me and
 * GlobalData.credential with the server's user and pops back. The save button shows progress from
 * the update call until either call ends, and each failure restores its label and shows the error.
 */
package com.calrovel.android.views.fragments.settings

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.hideKeyboard
import com.calrovel.android.hideProgressButton
import com.calrovel.android.models.data.CredentialModel
import com.calrovel.android.models.data.UserModel
import com.calrovel.android.setProgressButton
import com.calrovel.android.showErrorMessage
import com.calrovel.android.showProgressButton
import com.calrovel.android.utils.ResourceUtil
import com.calrovel.android.views.fragments.BaseFragment
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI

class ProfileFragment : BaseFragment() {

    // Views
    private var saveButton: Button? = null
    private var firstNameEditText: EditText? = null
    private var lastNameEditText: EditText? = null
    private var phoneEditText: EditText? = null
    private var emailEditText: EditText? = null

    // LifeCycle Methods
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated view is kept in rootView and reused, so controls are wired and fields
        // filled only the first time. Returning to this fragment keeps whatever text the fields
        // already hold.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_profile, container, false)
            initControls()
            setUserData()
        }

        return rootView
    }

    // Init Methods
    override fun initControls() {
        super.initControls()

        saveButton = rootView?.findViewById(R.id.saveButton)
        firstNameEditText = rootView?.findViewById(R.id.firstNameEditText)
        lastNameEditText = rootView?.findViewById(R.id.lastNameEditText)
        phoneEditText = rootView?.findViewById(R.id.phoneEditText)
        emailEditText = rootView?.findViewById(R.id.emailEditText)

        // Since `emailEditText` is not changeable, we make it disable.
        emailEditText?.isEnabled = false

        setProgressButton(saveButton)
        saveButton?.setOnClickListener { onClickSave() }

        rootView?.findViewById<Button>(R.id.changePasswordButton)
            ?.setOnClickListener {
                replaceFragment(ChangePasswordFragment())
            }
    }

    // UI
    private fun setUserData() {
        firstNameEditText?.setText(GlobalData.me?.firstName)
        lastNameEditText?.setText(GlobalData.me?.lastName)
        phoneEditText?.setText(GlobalData.me?.phone)
        emailEditText?.setText(GlobalData.me?.email)
    }

    /**
     * Nothing is sent until the user confirms, and only the Yes button starts the update.
     */
    private fun onClickSave() {
        hideKeyboard()

        AlertDialog.Builder(context)
            .setTitle(ResourceUtil.getString(R.string.app_name))
            .setMessage(R.string.msg_update_profile)
            .setNegativeButton("No") { di, _ -> di.dismiss() }
            .setPositiveButton("Yes") { di, _ ->
                updateProfile()
                di.dismiss()
            }
            .show()
    }

    // Networking
    private fun updateProfile() {
        // Get input data
        val firstName = firstNameEditText?.text.toString().trim()
        val lastName = lastNameEditText?.text.toString().trim()
        val phone = phoneEditText?.text.toString().trim()
        // Password and email come from the cached user, not the form, so the profile call and the
        // later sign-in both use the credentials the session already holds.
        val password = GlobalData.me?.password ?: ""
        val email = GlobalData.me?.email ?: ""

        // Initialize UserModel to send as a prop to API
        val model = (GlobalData.me ?: UserModel()).copy(email = email,
            password = password,
            firstName = firstName,
            lastName = lastName,
            phone = phone)

        showProgressButton(saveButton)

        // Call API
        WebServiceAPI.updateProfile(model, object: ResponseCallback<Void> {
            // The progress button stays showing here because the sign-in call still has to finish.
            override fun onSuccess() {
                // After finishing updating the profile, call Sign in API method again
                // to update another fields of `me` in global data
                signIn(email, password)
            }

            override fun onFailure(error: String) {
                hideProgressButton(saveButton, stringResId = R.string.save)
                showErrorMessage(error)
            }

        })
    }

    private fun signIn(email: String, password: String) {
        val credential = CredentialModel(email, password)
        WebServiceAPI.signIn(credential, object: ResponseCallback<UserModel> {
            // The password is set on the returned user before caching, so GlobalData.me keeps the
            // password that updateProfile reads on the next save.
            override fun onSuccess(data: UserModel) {
                hideProgressButton(saveButton, stringResId = R.string.save)

                // Set data of cached global data
                data.password = password
                GlobalData.me = data
                GlobalData.credential = credential

                // Pop fragment
                popFragment()
            }

            // At this point the profile update has already succeeded, but GlobalData.me keeps its
            // old values and the screen stays open.
            override fun onFailure(error: String) {
                hideProgressButton(saveButton, stringResId = R.string.save)

                showErrorMessage(error)
            }

        })
    }

}
