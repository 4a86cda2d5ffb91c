/*
 * Signs in a new user with the post and gate alerts off, opens Alerts from Home, flips three
 * switches and saves. It then checks the sounds previewed, and that both the app's user and the
 * server's copy hold the new settings while name and phone stay. Robolectric's MediaPlayer shadow
 * is set up first so that each player created is recorded.
 */
package com.calrovel.android.views.fragments.home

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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State

/** The alert settings Home opens, with a preview of each alert's sound. */
@RunWith(RobolectricTestRunner::class)
class AlertsFragmentTest {
    @get:Rule
    val journey = Journey()

    @Test
    fun switchingOnPlaysItsSoundAndSavingSendsTheAlertsAndKeepsTheProfile() {
        // the sounds in res/raw, as a device's player reads them
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val players = ArrayList<ShadowMediaPlayer>()
        // Every MediaPlayer the app creates is kept in creation order, so its source and state can
        // be read later.
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
        val me = journey.signInNew(UserModel(firstName = "Nell", phone = "859-555-0123",
            sendPostNotifications = false, sendGateNotifications = false))
        val main = journey.start<MainActivity>().activity
        journey.tap(main, R.id.alertsLayout)

        journey.tap(main, R.id.callToPostSwitch)
        journey.tap(main, R.id.entrySwitch)
        journey.tap(main, R.id.atTheGateSwitch)
        // Only two players for three switches: the entry switch, here switched off since its value
        // ends false below, plays no sound.
        assertEquals(listOf(R.raw.post, R.raw.start), players.map { it.sourceResId })
        // The first player has ended by the time the second, still playing, is started.
        assertEquals(listOf(State.END, State.STARTED), players.map { it.state })

        journey.tap(main, R.id.saveButton)
        journey.confirm()
        journey.waitUntil("the way back to Home") { journey.screen(main) == null }

        // Post and gate were off and are now on, entry ends off, and name and phone must survive
        // the save.
        val sent = listOf(true, false, true, "Nell", "859-555-0123")
        assertEquals(sent, GlobalData.me!!.run { listOf(sendPostNotifications, sendEntryNotifications, sendGateNotifications, firstName, phone) })
        val atServer = journey.signIn(me.email, me.password)
        assertEquals(sent, atServer.run { listOf(sendPostNotifications, sendEntryNotifications, sendGateNotifications, firstName, phone) })
    }
}
