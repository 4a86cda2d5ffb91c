/*
 * Follows "Forgot your password?" from the sign-in screen: openForgotPassword starts AuthActivity
 * and taps through to ForgotPasswordFragment, and send types an address and taps send. The tests
 * then read the fragment shown in authContainer and the screen's texts, waiting on the server's
 * answer for the real requests.
 */
package com.calrovel.android.views.fragments.auth

import androidx.fragment.app.Fragment
import com.calrovel.android.R
import com.calrovel.android.testing.Journey
import com.calrovel.android.testing.Journey.Companion.DEMO_EMAIL
import com.calrovel.android.testing.activity
import com.calrovel.android.views.activities.AuthActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** "Forgot your password?" on the sign-in screen, against the forgot-password page on this machine. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordFragmentTest {
    @get:Rule
    val journey = Journey()

    /**
     * The !! fails the test if authContainer holds no fragment.
     */
    private val AuthActivity.shown: Fragment get() = journey.screen(this, R.id.authContainer)!!

    private fun openForgotPassword(): AuthActivity = journey.start<AuthActivity>().activity.also {
        journey.tap(it, R.id.forgotPasswordButton, R.id.authContainer)
        assertTrue(it.shown is ForgotPasswordFragment)
    }

    private fun AuthActivity.send(email: String) {
        journey.type(this, R.id.emailEditText, email, R.id.authContainer)
        journey.tap(this, R.id.sendButton, R.id.authContainer)
    }

    @Test
    fun anAccountsAddressIsSentAndOkLeadsBackToSignIn() {
        val auth = openForgotPassword()

        auth.send(DEMO_EMAIL)
        journey.waitUntil("the confirmation") { auth.shown is ConfirmEmailFragment }
        assertTrue(auth.getString(R.string.check_your_email) in journey.texts(auth))

        journey.tap(auth, R.id.okButton, R.id.authContainer)
        assertTrue(auth.shown is SignInFragment)
        assertTrue(auth.shown.requireView().isShown)
        // The confirmation must be removed from the fragment manager, not only hidden under
        // sign-in.
        assertTrue(auth.supportFragmentManager.fragments.none { it is ConfirmEmailFragment })
    }

    @Test
    fun aMissingOrWrongAddressOrOneWithoutAccountShowsItsMessage() {
        val auth = openForgotPassword()
        fun shows(message: String) = message in journey.texts(auth)

        // A blank address counts as missing, so the input is checked after trimming.
        auth.send(" ")
        assertTrue(shows(auth.getString(R.string.msg_email_required)))
        // An address with no dot after the @ is rejected before any request.
        auth.send("demo@example")
        assertTrue(shows(auth.getString(R.string.msg_invalid_email)))

        // nanoTime makes an address that no account has; the server's "Not Found" is shown, and
        // the page stays open.
        auth.send("nobody.${System.nanoTime()}@example.com")
        journey.waitUntil("the server's answer") { shows("Not Found") }
        assertTrue(auth.shown is ForgotPasswordFragment)
    }
}
