/*
 * A Robolectric test that logging out from the settings, once confirmed, clears the held user, the
 * credential and the stored user, and moves to AuthActivity's sign-in screen.
 */
package com.calrovel.android.views.fragments.settings

import com.calrovel.android.App
import com.calrovel.android.GlobalData
import com.calrovel.android.PreferenceKey
import com.calrovel.android.R
import com.calrovel.android.models.data.UserModel
import com.calrovel.android.testing.Journey
import com.calrovel.android.testing.activity
import com.calrovel.android.views.activities.AuthActivity
import com.calrovel.android.views.activities.MainActivity
import com.calrovel.android.views.fragments.auth.SignInFragment
import com.google.gson.Gson
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** "Log out" in the settings that Home opens. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    @get:Rule
    val journey = Journey()

    @Test
    fun loggingOutForgetsTheUserAndShowsSignIn() {
        journey.signIn()
        val main = journey.start<MainActivity>().activity

        journey.tap(main, R.id.settingsImageView)
        journey.tap(main, R.id.logOutButton)
        journey.confirm()

        assertNull(GlobalData.me)
        assertNull(GlobalData.credential)
        // Gson gives null for an empty string, so this passes whether the key is gone (the default
        // "" is read) or holds JSON null.
        assertNull(Gson().fromJson(App.preference.get(PreferenceKey.USER, ""), UserModel::class.java))
        assertTrue(main.isFinishing)
        // The next activity started must be AuthActivity.
        val auth = journey.next<AuthActivity>().activity
        assertTrue(journey.screen(auth, R.id.authContainer) is SignInFragment)
    }
}
