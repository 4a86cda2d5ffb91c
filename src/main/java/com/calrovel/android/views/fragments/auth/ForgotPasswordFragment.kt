/*
 * Collects an email address, checks it locally and asks WebServiceAPI.forgotPassword to send a
 * reset. On success it swaps in ConfirmEmailFragment; on failure it shows the server's error text.
 * The layout is inflated once into rootView, and initControls wires the send and sign-in buttons
 * only on that first inflation. The send button acts as a progress indicator between
 * showProgressButton and hideProgressButton.
 */
package com.calrovel.android.views.fragments.auth

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.calrovel.android.R
import com.calrovel.android.hideProgressButton
import com.calrovel.android.setProgressButton
import com.calrovel.android.showErrorMessage
import com.calrovel.android.showProgressButton
import com.calrovel.android.utils.ResourceUtil
import com.calrovel.android.views.fragments.BaseFragment
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI

class ForgotPasswordFragment : BaseFragment() {

    private var emailEditText: EditText? = null
    private var sendButton: Button? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_forgot_password, container, false)
            initControls()
        }
        return rootView
    }

    override fun initControls() {

        emailEditText = rootView?.findViewById(R.id.emailEditText)

        sendButton = rootView?.findViewById(R.id.sendButton)
        setProgressButton(sendButton)
        this.sendButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onClickSend()
            }
        })

        rootView?.run {
            findViewById<Button>(R.id.signInButton)?.run {
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        popFragment()
                    }
                })
            }
        }
    }

    private fun onClickSend() {
        val email = emailEditText?.text.toString().trim()
        if (email.isEmpty()) {
            showErrorMessage(R.string.msg_email_required)
            return
        }

        // Emptiness is tested first, so a blank field gets the required message rather than the
        // format one; "user@" passes the first check and fails here.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            showErrorMessage(R.string.msg_invalid_email)
            return
        }

        // Both callback paths must end this progress state, and each one restores the button's
        // send label.
        showProgressButton(sendButton, ResourceUtil.getColor(R.color.color_FFFFFF_081530))
        WebServiceAPI.forgotPassword(email, object : ResponseCallback<Void> {
            override fun onSuccess(data: Void) {
                super.onSuccess(data)
            }

            // Only this no-argument success override restores the button and navigates; the typed
            // override just delegates to the interface default.
            override fun onSuccess() {
                hideProgressButton(sendButton, stringResId = R.string.send)
                // This screen is popped first, so leaving the confirmation returns to sign in
                popFragment()
                replaceFragment(ConfirmEmailFragment(), addToBackStack = true)
            }

            override fun onFailure(error: String) {
                hideProgressButton(sendButton, stringResId = R.string.send)
                showErrorMessage(error)
            }
        })
    }
}
