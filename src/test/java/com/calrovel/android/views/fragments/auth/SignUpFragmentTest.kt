/*
 * Opens sign-up from the sign-in screen and checks the new account, the validation and server
 * messages, and the terms and privacy links. openSignUp taps through to SignUpFragment, and signUp
 * types all four fields, with empty names by default, then submits. The link test taps the
 * ClickableSpan over each word in the terms text. It reads the VIEW intent that tap starts, first
 * with GlobalData.appLinks empty and then filled with the server's links.
 */
package com.calrovel.android.views.fragments.auth

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.models.data.AppLinkModel
import com.calrovel.android.models.data.CredentialModel
import com.calrovel.android.testing.Journey
import com.calrovel.android.testing.Journey.Companion.DEMO_EMAIL
import com.calrovel.android.testing.activity
import com.calrovel.android.views.activities.AuthActivity
import com.calrovel.android.views.activities.MainActivity
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A new account from the sign-in screen's "Sign up", signed in at once; the terms and privacy links. */
@RunWith(RobolectricTestRunner::class)
class SignUpFragmentTest {
    @get:Rule
    val journey = Journey()

    private fun openSignUp(): AuthActivity = journey.start<AuthActivity>().activity.also {
        journey.tap(it, R.id.signUpButton, R.id.authContainer)
        assertTrue(journey.screen(it, R.id.authContainer) is SignUpFragment)
    }

    /**
     * Names default to empty so the validation cases only set the fields they test.
     */
    private fun AuthActivity.signUp(email: String, password: String, firstName: String = "", lastName: String = "") {
        journey.type(this, R.id.firstNameEditText, firstName, R.id.authContainer)
        journey.type(this, R.id.lastNameEditText, lastName, R.id.authContainer)
        journey.type(this, R.id.emailEditText, email, R.id.authContainer)
        journey.type(this, R.id.passwordEditText, password, R.id.authContainer)
        journey.tap(this, R.id.signUpButton, R.id.authContainer)
    }

    @Test
    fun signingUpMakesTheAccountAndSignsIn() {
        val auth = openSignUp()
        // nanoTime gives each run an address no account has yet, so sign-up succeeds every time.
        val email = "nell.${System.nanoTime()}@example.com"

        auth.signUp(email, "gallop7", "Nell", "Rider")
        journey.waitUntil("the move to Main") { auth.isFinishing }

        // The signed-in user must carry all four typed values.
        assertEquals(listOf(email, "gallop7", "Nell", "Rider"), GlobalData.me!!.run { listOf(this.email, password, firstName, lastName) })
        assertEquals(CredentialModel(email, "gallop7"), GlobalData.credential)
        assertEquals(MainActivity::class.java.name, shadowOf(journey.app).nextStartedActivity.component?.className)
    }

    @Test
    fun aMissingFieldOrATakenAddressShowsItsMessage() {
        val auth = openSignUp()
        fun shows(message: Int) = auth.getString(message) in journey.texts(auth)

        auth.signUp("", "gallop7")
        assertTrue(shows(R.string.msg_email_required))
        auth.signUp("nell@", "gallop7")
        assertTrue(shows(R.string.msg_invalid_email))
        auth.signUp("nell@example.com", "")
        assertTrue(shows(R.string.msg_password_required))

        // The demo address already has an account, so the server refuses it and nothing is signed
        // in.
        auth.signUp(DEMO_EMAIL, "gallop7")
        journey.waitUntil("the failure message") { shows(R.string.msg_failed_to_sign_up) }
        assertNull(GlobalData.me)
        assertFalse(auth.isFinishing)
    }

    @Test
    fun theTermsAndPrivacyLinksOpenTheAppLinksOrElseTheFixedPages() {
        val signUp = journey.screen(openSignUp(), R.id.authContainer) as SignUpFragment
        val terms = signUp.requireView().requireViewById<TextView>(R.id.termsTextView)
        fun open(word: Int): String? {
            val text = terms.text as Spanned
            // Finds the word in the spanned text and takes the single ClickableSpan over its first
            // character; single() fails if none or more than one covers it.
            val start = text.indexOf(signUp.getString(word))
            text.getSpans(start, start + 1, ClickableSpan::class.java).single().onClick(terms)
            // Gives the data of the next started intent only when it is a VIEW intent, and null
            // otherwise.
            return shadowOf(journey.app).nextStartedActivity.takeIf { it.action == Intent.ACTION_VIEW }?.dataString
        }

        // With no app links loaded, each word must open its fixed page.
        GlobalData.appLinks.clear()
        assertEquals("https://sports-app.example/terms-and-conditions", open(R.string.terms))
        assertEquals("https://sports-app.example/privacy-policy", open(R.string.privacy_policy))

        var links: List<AppLinkModel>? = null
        // Fetches the real app links; the callback sets links, and the test waits for that before
        // using them.
        WebServiceAPI.getAppLinks(object : ResponseCallback<List<AppLinkModel>> {
            override fun onSuccess(data: List<AppLinkModel>) { links = data }
        })
        journey.waitUntil("the app links") { links != null }
        // Once loaded, the links named TermsOfUse and PrivacyPolicy must take precedence over the
        // fixed pages.
        GlobalData.appLinks.addAll(links!!)
        assertEquals(links!!.first { it.name == "TermsOfUse" }.link, open(R.string.terms))
        assertEquals(links!!.first { it.name == "PrivacyPolicy" }.link, open(R.string.privacy_policy))
    }
}
