/*
 * Robolectric tests of the change-password screen reached from Home's settings and profile, each
 * run on a newly signed-up user. A valid change goes ahead once confirmed, updates the held user
 * and the stored credential, and returns to the profile. Empty, unchanged or mismatched entries
 * show their message at once, and a refusal from the server keeps the screen open with a failure
 * message.
 */
package com.calrovel.android.views.fragments.settings

import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.models.data.CredentialModel
import com.calrovel.android.models.data.UserModel
import com.calrovel.android.testing.Journey
import com.calrovel.android.testing.activity
import com.calrovel.android.views.activities.MainActivity
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** "Change password" in the profile that Home's settings open. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordFragmentTest {
    @get:Rule
    val journey = Journey()

    /**
     * Each test calls this after signInNew, so MainActivity starts with a user.
     */
    private fun openChangePassword(): MainActivity = journey.start<MainActivity>().activity.also {
        journey.tap(it, R.id.settingsImageView)
        journey.tap(it, R.id.profileLayout)
        journey.tap(it, R.id.changePasswordButton)
        assertTrue(journey.screen(it) is ChangePasswordFragment)
    }

    private fun MainActivity.create(password: String, confirmation: String) {
        journey.type(this, R.id.newPasswordEditText, password)
        journey.type(this, R.id.confirmPasswordEditText, confirmation)
        journey.tap(this, R.id.createButton)
    }

    @Test
    fun theNewPasswordWorksAtTheNextSignIn() {
        val me = journey.signInNew()
        val main = openChangePassword()

        main.create("canter9", "canter9")
        // The change is sent only after this confirmation; the local checks in the other test need
        // none.
        journey.confirm()
        journey.waitUntil("the way back to the profile") { journey.screen(main) is ProfileFragment }

        assertEquals("canter9", GlobalData.me!!.password)
        assertEquals(CredentialModel(me.email, "canter9"), GlobalData.credential)
        // Signing in again with the new password shows that the server took it.
        journey.signIn(me.email, "canter9")
    }

    @Test
    fun anEmptyUnchangedOrUnconfirmedPasswordOrAServerRefusalShowsItsMessage() {
        val me = journey.signInNew()
        val main = openChangePassword()
        // True when the message's text is anywhere among the texts on screen.
        fun shows(message: Int) = main.getString(message) in journey.texts(main)

        main.create("", "")
        assertTrue(shows(R.string.msg_new_password_required))
        // Entering the current password again shows the screen's description as its message.
        main.create(me.password, me.password)
        assertTrue(shows(R.string.change_password_description))
        main.create("canter9", "canter8")
        assertTrue(shows(R.string.msg_confirm_password_was_not_matched))

        // the password changed elsewhere: the server no longer takes the one the app holds
        var changed = false
        // Changing the password directly through the API leaves the app holding a stale one, so
        // the app's next change is refused.
        WebServiceAPI.changePassword(UserModel(me.email, "trot5"), object : ResponseCallback<Void> {
            override fun onSuccess() { changed = true }
        })
        journey.waitUntil("the change elsewhere") { changed }
        main.create("canter9", "canter9")
        journey.confirm()
        journey.waitUntil("the failure message") { shows(R.string.msg_failed_to_change_password) }
        assertTrue(journey.screen(main) is ChangePasswordFragment)
    }
}
