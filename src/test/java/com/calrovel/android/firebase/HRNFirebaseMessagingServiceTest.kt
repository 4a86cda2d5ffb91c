/*
 * Each test hands the messaging service a data-only message built in the test and then reads what
 * NotificationManager holds through Robolectric shadows. The Journey rule supplies the app, the
 * local back end and sign-in. The helper receive() sends the keys sound, message, r and mt and
 * returns the one notification that results. Each test sets the signed-in user, or changes it in
 * GlobalData.me, before each receive, because the shown channel and the screen a tap opens follow
 * that user and their sound setting. The token test polls the main looper because the back-end
 * save finishes later.
 */
package com.calrovel.android.firebase

import android.app.Notification
import android.app.NotificationManager
import android.net.Uri
import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.testing.Journey
import com.calrovel.android.views.activities.AuthActivity
import com.calrovel.android.views.activities.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Push messages as Firebase hands them to the app's messaging service, the channels they go on, and the
 * device's new push token.
 */
@RunWith(RobolectricTestRunner::class)
class HRNFirebaseMessagingServiceTest {

    /**
     * Journey's before() starts the back end and clears GlobalData.me and the credential, so each
     * test begins signed out.
     */
    @get:Rule
    val journey = Journey()

    /**
     * setupService creates the service and runs its onCreate, and JUnit builds a new test instance
     * for each test, so no two tests share a service.
     */
    private val service = Robolectric.setupService(HRNFirebaseMessagingService::class.java)
    private val manager get() = journey.app.getSystemService(NotificationManager::class.java)
    /**
     * Sent as the "r" value and expected back verbatim as an extra on the tap intent.
     */
    private val race = """{"identity":"PHP","country":"USA","number":2}"""

    /** Hands the service a message and returns the notification it shows. */
    private fun receive(sound: String): Notification {
        // Only data is set, so it is the service's onMessageReceived that builds the notification
        // from these keys.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
            .setData(mapOf("sound" to sound, "message" to "Race 2 is off", "r" to race, "mt" to "1")).build())
        // single() fails on zero or several notifications, and cancelAll clears them so the next
        // receive again finds only its own.
        return shadowOf(manager).allNotifications.single().also { manager.cancelAll() }
    }

    @Test
    fun aMessageIsShownOnTheChannelOfItsSoundAndOpensTheMainScreen() {
        journey.signIn()

        val shown = receive("whinny.aif")

        assertEquals("whinny_channel", shown.channelId)
        // The channel's sound is stored as an android.resource URI of the raw resource id, so the
        // expected value is built the same way.
        val whinny = Uri.parse("android.resource://${journey.app.packageName}/${R.raw.whinny}")
        assertEquals(whinny, manager.getNotificationChannel("whinny_channel").sound)
        assertEquals("Race 2 is off", shadowOf(shown).contentText)
        // savedIntent is the Intent wrapped in the PendingIntent that a tap fires.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        assertEquals(race, tap.getStringExtra("r"))
        assertEquals("1", tap.getStringExtra("mt"))
    }

    @Test
    fun withSoundsOffOrSignedOutTheMessageGoesSilentOnTheDefaultChannelAndSignedOutOpensSignIn() {
        val me = journey.signIn()
        // A message with sound on comes first, so whinny_channel already exists when sounds are
        // turned off.
        receive("whinny.aif")
        GlobalData.me = me.copy(notificationSoundOn = false)
        val soundOff = receive("whinny.aif")
        // Signed out, even a different sound file ("post.aif") still lands on the default channel.
        GlobalData.me = null
        val signedOut = receive("post.aif")

        assertEquals("fcm_channel", soundOff.channelId)
        assertNull(manager.getNotificationChannel("fcm_channel").sound)
        assertEquals(MainActivity::class.java.name, shadowOf(soundOff.contentIntent).savedIntent.component?.className)
        assertEquals("fcm_channel", signedOut.channelId)
        assertEquals(AuthActivity::class.java.name, shadowOf(signedOut.contentIntent).savedIntent.component?.className)
    }

    @Test
    fun aNewTokenIsKeptByTheBackEndAsTheUsersDevice() {
        // A fresh account keeps the saved uuid off the demo account, which the server keeps across
        // tests.
        val me = journey.signInNew()

        service.onNewToken("device-token-1")

        // The save goes to the back end and comes back through the main looper, which waitUntil
        // runs.
        journey.waitUntil("the token saved") { GlobalData.me?.uuid == "device-token-1" }
        assertEquals("device-token-1", GlobalData.token)
        assertEquals("device-token-1", journey.backend.customers.find(me.email)!!.user.get("uuid").asString)
        // Journey's before() does not reset GlobalData.token, so this test clears it itself.
        GlobalData.token = null
    }

    @Test
    fun theMainScreenSetsUpTheThirteenChannelsWithTheirSounds() {
        journey.signIn()
        journey.start<MainActivity>()

        val channels = manager.notificationChannels.associateBy { it.id }
        // Comparing sets fails on any channel missing from the manager or any extra one there.
        assertEquals(journey.app.channels.map { it.id }.toSet(), channels.keys)
        journey.app.channels.forEach { assertEquals(it.soundUri, channels.getValue(it.id).sound) }
        // This checks one channel against a URI built here, not only against app.channels' own
        // soundUri.
        assertEquals(Uri.parse("android.resource://${journey.app.packageName}/${R.raw.live}"), channels.getValue("live_video_channel").sound)
    }
}
