/*
 * Lets the signed-in user set a new password. The form is checked locally, a dialog asks the user
 * to confirm, and only then is the change sent to the web service. On success the new password is
 * written into GlobalData's user and credential, the user is saved as JSON in preferences, and the
 * fragment is popped. The create button shows progress during the request and gets its label back
 * on either outcome.
 */
package com.calrovel.android.views.fragments.settings

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText

import com.google.gson.Gson
import com.calrovel.android.App
import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.hideKeyboard
import com.calrovel.android.hideProgressButton
import com.calrovel.android.models.data.UserModel
import com.calrovel.android.setProgressButton
import com.calrovel.android.showErrorMessage
import com.calrovel.android.showProgressButton
import com.calrovel.android.utils.ResourceUtil
import com.calrovel.android.views.fragments.BaseFragment
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI

class ChangePasswordFragment: BaseFragment() {
	// Properties
	private var newPasswordEditText: EditText? = null
	private var confirmPasswordEditText: EditText? = null
	private var createButton: Button? = null

	// Overriding Methods
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// The inflated view is kept in rootView, so inflation and initControls run only on the
		// first call. Later calls return the same view with its listener already set.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_change_password, container, false)
			initControls()
		}
		return rootView
	}

	// Initializing Methods
	override fun initControls() {
		super.initControls()

		newPasswordEditText = rootView?.findViewById(R.id.newPasswordEditText)
		confirmPasswordEditText = rootView?.findViewById(R.id.confirmPasswordEditText)

		createButton = rootView?.findViewById(R.id.createButton)
		setProgressButton(createButton)
		createButton?.setOnClickListener { this.onClickCreate() }
	}

	// Event Methods
	private fun onClickCreate() {
		hideKeyboard()

		val newPassword = newPasswordEditText?.text.toString()
		val confirmPassword = confirmPasswordEditText?.text.toString()

		// The checks run in this order and stop at the first failure: empty, same as the stored
		// credential's password, then not matching the confirmation. If GlobalData.credential is
		// null, the comparison is against null and never matches, so that check passes.
		if (newPassword.isEmpty()) {
			showErrorMessage(R.string.msg_new_password_required)
		} else if (newPassword == GlobalData.credential?.password) {
			showErrorMessage(R.string.change_password_description)
		} else if (newPassword != confirmPassword) {
			showErrorMessage(R.string.msg_confirm_password_was_not_matched)
		} else {
			// Nothing is sent until Yes is pressed; No only closes the dialog.
			AlertDialog.Builder(context)
				.setTitle(ResourceUtil.getString(R.string.app_name))
				.setMessage(R.string.msg_update_profile)
				.setNegativeButton("No") { dialog, _ ->
					dialog.dismiss()
				}
				.setPositiveButton("Yes") { dialog, _ ->
					this.changePassword(newPassword)
					dialog.dismiss()
				}
				.show()
		}
	}

	// WebService Methods
	private fun changePassword(password: String) {
		// With no current user, the call is skipped and no progress is shown.
		val me = GlobalData.me ?: return
		showProgressButton(createButton, ResourceUtil.getColor(R.color.color_FFFFFF_081530))
		// The request pairs the current user's email with the new password.
		val newUser = UserModel(me.email, password)
		WebServiceAPI.changePassword(newUser, object: ResponseCallback<Void> {
			override fun onSuccess(data: Void) {
				super.onSuccess(data)
			}

			override fun onSuccess() {
				hideProgressButton(createButton, stringResId = R.string.create)
				// Both in-memory copies are updated before persisting, so the JSON saved under
				// "user" already holds the new password.
				GlobalData.me?.password = password
				GlobalData.credential?.password = password
				App.preference.put("user", Gson().toJson(GlobalData.me))

				popFragment()
			}

			override fun onFailure(error: String) {
				hideProgressButton(createButton, stringResId = R.string.create)
				showErrorMessage(R.string.msg_failed_to_change_password)
			}
		})
	}
}
