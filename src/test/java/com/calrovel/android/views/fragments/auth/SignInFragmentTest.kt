/*
 * Signs in through AuthActivity with the signIn helper, which types both fields and taps the
 * button. One test follows a good sign-in into GlobalData, the stored preference and MainActivity.
 * The other walks through the three local validation messages, and then a server rejection, which
 * must leave the user signed out.
 */
package com.calrovel.android.views.fragments.auth

import android.os.Looper
import android.widget.Button
import com.calrovel.android.App
import com.calrovel.android.GlobalData
import com.calrovel.android.PreferenceKey
import com.calrovel.android.R
import com.calrovel.android.models.data.CredentialModel
import com.calrovel.android.models.data.UserModel
import com.calrovel.android.testing.Journey
import com.calrovel.android.testing.Journey.Companion.DEMO_EMAIL
import com.calrovel.android.testing.Journey.Companion.DEMO_PASSWORD
import com.calrovel.android.testing.activity
import com.calrovel.android.views.activities.AuthActivity
import com.calrovel.android.views.activities.MainActivity
import com.calrovel.android.views.fragments.home.HomeFragment
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Signing in on the first screen the launcher opens for a signed-out user. */
@RunWith(RobolectricTestRunner::class)
class SignInFragmentTest {
    @get:Rule
    val journey = Journey()

    private fun AuthActivity.signIn(email: String, password: String) {
        journey.type(this, R.id.emailEditText, email, R.id.authContainer)
        journey.type(this, R.id.passwordEditText, password, R.id.authContainer)
        journey.tap(this, R.id.signInButton, R.id.authContainer)
    }

    @Test
    fun signingInKeepsTheUserAndOpensHome() {
        val auth = journey.start<AuthActivity>().activity

        auth.signIn(DEMO_EMAIL, DEMO_PASSWORD)
        journey.waitUntil("the move to Main") { auth.isFinishing }

        // The user is filled in from the server's reply, which also supplies the first name, while
        // the password is kept as typed.
        val me = GlobalData.me!!
        assertEquals(DEMO_EMAIL to "Casey", me.email to me.firstName)
        assertEquals(DEMO_PASSWORD, me.password)
        assertEquals(CredentialModel(DEMO_EMAIL, DEMO_PASSWORD), GlobalData.credential)
        // The saved preference holds the user as Gson JSON; parsing it back must give an equal
        // user.
        assertEquals(me, Gson().fromJson(App.preference.get(PreferenceKey.USER, ""), UserModel::class.java))
        // Takes the activity the sign-in started, which must show home.
        val main = journey.next<MainActivity>().activity
        assertTrue(main.supportFragmentManager.fragments.single { it is HomeFragment }.isVisible)
    }

    @Test
    fun aMissingFieldOrAWrongPasswordShowsItsMessage() {
        val auth = journey.start<AuthActivity>().activity
        fun shows(message: Int) = auth.getString(message) in journey.texts(auth)

        // These three fail in the app's own checks, so their messages show without waiting on the
        // server.
        auth.signIn("", DEMO_PASSWORD)
        assertTrue(shows(R.string.msg_email_required))
        auth.signIn("demo.example.com", DEMO_PASSWORD)
        assertTrue(shows(R.string.msg_invalid_email))
        auth.signIn(DEMO_EMAIL, "")
        assertTrue(shows(R.string.msg_password_required))

        auth.signIn(DEMO_EMAIL, "racing124")
        journey.waitUntil("the failure message") { shows(R.string.msg_failed_to_sign_in) }
        // The 100 ms lets the button's state settle after the failure before the test checks that
        // it is enabled again for a retry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(auth.requireViewById<Button>(R.id.signInButton).isEnabled)
        assertNull(GlobalData.me)
        assertFalse(auth.isFinishing)
    }
}
