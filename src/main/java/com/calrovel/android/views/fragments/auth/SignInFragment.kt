/*
 * Validates an email and password, then signs in through WebServiceAPI. On success it stores the
 * returned user in GlobalData, registers any stored token with App and calls AuthActivity's
 * transfer to the main activity. The layout is inflated once into rootView, and initControls wires
 * the buttons only on that first inflation. The forgot-password and sign-up buttons replace this
 * screen with their fragments. The sign-in button shows progress while the request runs and gets
 * its label back on either outcome.
 */
package com.calrovel.android.views.fragments.auth

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.calrovel.android.App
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
import com.calrovel.android.views.activities.AuthActivity
import com.calrovel.android.views.fragments.BaseFragment
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI

class SignInFragment : BaseFragment() {

    private var emailEditText: EditText? = null
    private var passwordEditText: EditText? = null
    private var signInButton: Button? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_sign_in, container, false)
            initControls()
        }
        return rootView
    }

    override fun initControls() {

        emailEditText = rootView?.findViewById(R.id.emailEditText)
        passwordEditText = rootView?.findViewById(R.id.passwordEditText)

        signInButton = rootView?.findViewById(R.id.signInButton)
        setProgressButton(signInButton)
        this.signInButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onClickSignIn()
            }
        })

        rootView?.run {
            findViewById<Button>(R.id.forgotPasswordButton)?.run {
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        replaceFragment(ForgotPasswordFragment())
                    }
                })
            }
        }

        rootView?.run {
            findViewById<Button>(R.id.signUpButton)?.run {
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        replaceFragment(SignUpFragment())
                    }
                })
            }
        }
    }

    private fun onClickSignIn() {

        // The keyboard is hidden before validation, so it closes even when a check fails.
        hideKeyboard()

        val email = emailEditText?.text.toString().trim()
        // The password is not trimmed, so leading or trailing spaces stay part of it.
        val password = passwordEditText?.text.toString()

        if (email.isEmpty()) {
            showErrorMessage(R.string.msg_email_required)
            return
        }

        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            showErrorMessage(R.string.msg_invalid_email)
            return
        }

        if (password.isEmpty()) {
            showErrorMessage(R.string.msg_password_required)
            return
        }

        val colorResId = R.color.color_FFFFFF_081530
        showProgressButton(signInButton, ResourceUtil.getColor(colorResId))
        // The credential is stored globally before the request, so it stays set whether sign-in
        // succeeds or fails.
        GlobalData.credential = CredentialModel(email, password)
        WebServiceAPI.signIn(GlobalData.credential!!, object : ResponseCallback<UserModel> {
            override fun onSuccess() {
                super.onSuccess()
            }

            override fun onSuccess(data: UserModel) {
                hideProgressButton(signInButton, stringResId = R.string.sign_in)
                // The password as typed here is copied onto the returned user before that user
                // becomes GlobalData.me.
                data.password = password
                GlobalData.me = data
                // Token registration runs only when GlobalData.token is non-null; the safe cast
                // below skips the transfer if the host is not an AuthActivity.
                GlobalData.token?.let {
                    App.instance.registerToken(it)
                }
                ((activity as? AuthActivity))?.transferToMainActivity()
            }

            override fun onFailure(error: String) {
                hideProgressButton(signInButton, stringResId = R.string.sign_in)
                // Failure ignores the server's error text and always shows the same sign-in
                // message.
                showErrorMessage(R.string.msg_failed_to_sign_in)
            }
        })
    }
}
