/*
 * A Robolectric test that saving the profile sends the edited names and phone to the server and
 * leaves unchanged the alert settings, which are set off at sign-up.
 */
package com.calrovel.android.views.fragments.settings

import android.widget.EditText
import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.models.data.UserModel
import com.calrovel.android.testing.Journey
import com.calrovel.android.testing.activity
import com.calrovel.android.views.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Editing the profile from Home's settings. */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    @get:Rule
    val journey = Journey()

    @Test
    fun savingTheProfileSendsItAndKeepsTheAlertSettings() {
        val me = journey.signInNew(UserModel(firstName = "Nell", sendPostNotifications = false, notificationSoundOn = false))
        val main = journey.start<MainActivity>().activity
        journey.tap(main, R.id.settingsImageView)
        journey.tap(main, R.id.profileLayout)
        val profile = journey.screen(main) as ProfileFragment
        // The form starts from the signed-in user's first name.
        assertEquals("Nell", profile.requireView().requireViewById<EditText>(R.id.firstNameEditText).text.toString())

        journey.type(main, R.id.firstNameEditText, "Nora")
        journey.type(main, R.id.lastNameEditText, "Gate")
        journey.type(main, R.id.phoneEditText, "859-555-0199")
        journey.tap(main, R.id.saveButton)
        // The save goes ahead after this confirmation.
        journey.confirm()
        journey.waitUntil("the way back to the settings") { journey.screen(main) is SettingsFragment }

        // The names and phone are as typed, and both alert flags are still false, as at sign-up.
        val edited = listOf("Nora", "Gate", "859-555-0199", false, false)
        assertEquals(edited, GlobalData.me!!.run { listOf(firstName, lastName, phone, sendPostNotifications, notificationSoundOn) })
        // A fresh sign-in reads the user back from the server, which shows the edit was stored
        // there.
        val atServer = journey.signIn(me.email, me.password)
        assertEquals(edited, atServer.run { listOf(firstName, lastName, phone, sendPostNotifications, notificationSoundOn) })
    }
}
