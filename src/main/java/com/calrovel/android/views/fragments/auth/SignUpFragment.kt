/*
 * Runs the sign-up screen: it checks the entered email and password, registers the account through
 * WebServiceAPI.signUp, then signs in with the same email and password. On sign-in success it
 * stores the returned user and the credential in GlobalData, registers any stored token and asks
 * the hosting AuthActivity to move to the main screen. Views are looked up once in initControls
 * and kept in fields that the click handlers and callbacks read later. The sign-up button shows
 * progress from submission until either request finishes.
 */
package com.calrovel.android.views.fragments.auth

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.calrovel.android.App
import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.hideKeyboard
import com.calrovel.android.hideProgressButton
import com.calrovel.android.openBrowser
import com.calrovel.android.setProgressButton
import com.calrovel.android.showErrorMessage
import com.calrovel.android.showProgressButton
import com.calrovel.android.models.data.CredentialModel
import com.calrovel.android.models.data.UserModel
import com.calrovel.android.utils.ResourceUtil
import com.calrovel.android.views.activities.AuthActivity
import com.calrovel.android.views.fragments.BaseFragment
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI

/**
 * View fields are null until initControls runs and stay null if the layout lacks a matching id, so
 * every use goes through a safe call.
 */
class SignUpFragment : BaseFragment() {
    private var emailEditText: EditText? = null
    private var passwordEditText: EditText? = null
    private var firstNameEditText: EditText? = null
    private var lastNameEditText: EditText? = null
    private var signUpButton: Button? = null
    private var termsTextView: TextView? = null
    private var hidePasswordView: ImageView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated view is kept in rootView and returned again on later calls, so initControls
        // and its listener setup run only for the first inflation.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_sign_up, container, false)
            initControls()
        }

        return rootView
    }

    override fun initControls() {
        emailEditText = rootView?.findViewById(R.id.emailEditText)
        passwordEditText = rootView?.findViewById(R.id.passwordEditText)
        firstNameEditText = rootView?.findViewById(R.id.firstNameEditText)
        lastNameEditText = rootView?.findViewById(R.id.lastNameEditText)
        termsTextView = rootView?.findViewById(R.id.termsTextView)
        signUpButton = rootView?.findViewById(R.id.signUpButton)
        hidePasswordView = rootView?.findViewById(R.id.hidePasswordView)

        initTermsTextView()
        setProgressButton(signUpButton)

        signUpButton?.setOnClickListener {
            onClickSignUp()
        }

        hidePasswordView?.setOnClickListener {
            onClickHidePassword()
        }

        // Going back to sign in pops this fragment off the back stack instead of opening a new
        // screen.
        rootView?.findViewById<Button>(R.id.signInButton)?.setOnClickListener {
            popFragment()
        }
    }

    private fun initTermsTextView() {
        val longString = getString(R.string.by_signing_up_you_are_agreeing_to_our_terms_and_privacy_policy)
        val termsString = getString(R.string.terms)
        // Both link words must appear inside the full sentence in every translation; indexOf
        // returns -1 when a word is missing, and the span ranges built from it would then be
        // invalid.
        val startTermsIndex = longString.indexOf(termsString)
        // End is exclusive, for example a sentence with "Terms" starting at index 31 gives the
        // range 31 to 36.
        val endTermsIndex = startTermsIndex + termsString.length
        val privacyPolicyString = getString(R.string.privacy_policy)
        val startPrivacyIndex = longString.indexOf(privacyPolicyString)
        val endPrivacyIndex = startPrivacyIndex + privacyPolicyString.length
        val color = ResourceUtil.getColor(R.color.color_131336_FFFFFF)
        val spannableString = SpannableString(longString)

        // Links come from the configured app links, with a fixed page as fallback
        val termsClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // The first configured link with this exact name wins; when there is none, the
                // fixed terms page is opened.
                val url = GlobalData.appLinks.firstOrNull { it.name == "TermsOfUse" }
                if (url != null) {
                    this@SignUpFragment.openBrowser(url.link)
                } else {
                    this@SignUpFragment.openBrowser("https://sports-app.example/terms-and-conditions")
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                // The default link styling from the superclass is applied first, and only the
                // underline is then removed.
                super.updateDrawState(ds)

                ds.isUnderlineText = false
            }
        }

        val privacyPolicyClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Same lookup as the terms link, keyed on a different name and with its own
                // fallback page.
                val url = GlobalData.appLinks.firstOrNull { it.name == "PrivacyPolicy" }
                if (url != null) {
                    this@SignUpFragment.openBrowser(url.link)
                } else {
                    this@SignUpFragment.openBrowser("https://sports-app.example/privacy-policy")
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)

                ds.isUnderlineText = false
            }
        }

        spannableString.setSpan(termsClickableSpan, startTermsIndex, endTermsIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(privacyPolicyClickableSpan, startPrivacyIndex, endPrivacyIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Colour and bold are laid over exactly the same ranges as the clickable spans, so the
        // tappable text is also the highlighted text.
        spannableString.setSpan(ForegroundColorSpan(color), startTermsIndex, endTermsIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(color), startPrivacyIndex, endPrivacyIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), startTermsIndex, endTermsIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), startPrivacyIndex, endPrivacyIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        termsTextView?.text = spannableString
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        termsTextView?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The icon's selected state tracks visibility: starting unselected, a tap shows the show icon,
     * reveals plain text and sets selected to true; the next tap reverses all three.
     */
    private fun onClickHidePassword() {
        hidePasswordView?.let { imageView ->
            if (imageView.isSelected) {
                imageView.setImageResource(R.drawable.ic_hide_password)
                passwordEditText?.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                imageView.setImageResource(R.drawable.ic_show_password)
                passwordEditText?.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }

            imageView.isSelected = !imageView.isSelected
        }
    }

    private fun onClickSignUp() {
        hideKeyboard()

        val email = emailEditText?.text.toString().trim()
        // The password is not trimmed, so leading and trailing spaces are kept as part of it.
        val password = passwordEditText?.text.toString()
        val firstName = firstNameEditText?.text.toString().trim()
        val lastName = lastNameEditText?.text.toString().trim()

        // Checks run in order and only the first failure is reported; first and last name are not
        // checked and may be empty.
        if (email.isEmpty()) {
            showErrorMessage(R.string.msg_email_required)
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            showErrorMessage(R.string.msg_invalid_email)
        } else if (password.isEmpty()) {
            showErrorMessage(R.string.msg_password_required)
        } else {
            val user = UserModel(
                email = email,
                password = password,
                firstName = firstName,
                lastName = lastName
            )

            // The button stays in its progress state until a failure here or the later sign-in
            // callback restores it.
            showProgressButton(signUpButton, ResourceUtil.getColor(R.color.color_FFFFFF_081530))

            WebServiceAPI.signUp(user, object: ResponseCallback<Void> {
                override fun onSuccess() {
                    // Success goes straight to sign-in with the same model, so the user never
                    // types the credentials twice.
                    signIn(user)
                }

                override fun onFailure(error: String) {
                    // The button label is restored before the fixed failure message; the server's
                    // error text is not shown here.
                    hideProgressButton(signUpButton, stringResId = R.string.sign_up)
                    showErrorMessage(R.string.msg_failed_to_sign_up)
                }
            })
        }
    }

    /**
     * Signs in with the just-registered email and password; the progress button is restored in
     * both outcomes.
     */
    private fun signIn(user: UserModel) {
        val credential = CredentialModel(user.email, user.password)
        WebServiceAPI.signIn(credential, object: ResponseCallback<UserModel> {
            override fun onSuccess(data: UserModel) {
                hideProgressButton(signUpButton, stringResId = R.string.sign_up)

                // The stored user keeps the password that was typed, whatever the response held
                // for that field.
                data.password = user.password
                GlobalData.me = data
                GlobalData.credential = credential

                // A token is registered only when one is already stored; otherwise this step is
                // skipped.
                GlobalData.token?.let { App.instance.registerToken(it) }

                (activity as? AuthActivity)?.transferToMainActivity()
            }

            override fun onFailure(error: String) {
                hideProgressButton(signUpButton, stringResId = R.string.sign_up)

                // Unlike sign-up failure, the error string from the sign-in response is shown as
                // is.
                showErrorMessage(error)
            }
        })
    }
}
