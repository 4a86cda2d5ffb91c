/*
 * Checks the actions of an entry race's detail screen against the back end, each test opening a
 * race through journey.openRace with a track, day and race number. Outcomes are read from three
 * places: text shown on screen, intents the app starts (taken one at a time through started), and
 * the demo customer's records at the server, re-read through the customer getter after each wait.
 * One test changes the JVM's default time zone and puts it back in finally; another replaces
 * GlobalData.me with a copy.
 */
package com.calrovel.android.views.fragments.home.entries

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.testing.Journey
import com.calrovel.android.testing.activity
import com.calrovel.android.views.activities.MainActivity
import com.calrovel.android.views.activities.VideoActivity
import com.calrovel.android.views.customs.races.RaceDetailView
import com.calrovel.backend.Customer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.TimeZone

/** The jobs of an entry race, from the Entries tab through the race card to the race's detail, against the back end. */
@RunWith(RobolectricTestRunner::class)
class EntriesJourneyTest {
    @get:Rule val journey = Journey()

    private val today = LocalDate.now()
    /**
     * A getter, so each read fetches the demo customer again and sees requests and reminders added
     * since.
     */
    private val customer: Customer get() = journey.backend.customers.find(Journey.DEMO_EMAIL)!!
    /**
     * Reads the text of a child of the race detail by id; requireViewById throws if the view is
     * absent, so a missing field fails the test.
     */
    private fun RaceDetailView.text(id: Int) = requireViewById<TextView>(id).text.toString()
    /**
     * Takes the next started activity off the app's queue; returned as a non-null Intent, it
     * throws when nothing was started.
     */
    private fun started(): Intent = shadowOf(journey.app).nextStartedActivity

    @Test
    fun anEntryRaceShowsItsConditionsPostTimeAndStarters() {
        val zone = TimeZone.getDefault()
        // The default zone is global to the JVM, so it is set here and put back in finally,
        // leaving other tests their zone.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Chicago"))
        try {
            val race = journey.openRace(true, "Pine Hollow Park", today, 2)
            assertEquals("Stakes ", race.text(R.id.raceTypeTextView))
            assertEquals("\$100,000.00", race.text(R.id.purseTextView))
            assertEquals("1 1/16 Miles", race.text(R.id.distanceTextView))
            // Post at 1:32 PM at the track (New York) is 12:32 PM in the device's zone.
            assertEquals("12:32 PM", race.text(R.id.postTimeTextView))
            // Each starter card sits in a row view: the position is on the card, the other fields
            // on its parent, and the card's background colour is appended to the list.
            val rows = journey.shown<CardView>(race).map { card ->
                val row = card.parent as View
                listOf(card.requireViewById<TextView>(R.id.positionTextView), row.requireViewById<TextView>(R.id.horseNameTextView),
                    row.requireViewById<TextView>(R.id.orderTextView), row.requireViewById<TextView>(R.id.weightTextView))
                    .map { it.text.toString() } + card.cardBackgroundColor.defaultColor
            }
            // The first two starters show different card colours; there are four starters in all.
            assertEquals(listOf("1", "KESTREL RUN", "6/5", "121", Color.RED), rows[0])
            assertEquals(listOf("2", "MARBLE ARCH", "12/1", "126", Color.WHITE), rows[1])
            assertEquals(4, rows.size)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun liveVideoOfTheTrackPlaysAtTheMeasuredSpeed() {
        val race = journey.openRace(true, "Pine Hollow Park", today, 1)
        journey.tap(race, journey.app.getString(R.string.msg_watch_live_video))
        // Peeking leaves the intent queued, so started() below can take it.
        journey.waitUntil("the video screen") { shadowOf(journey.app).peekNextStartedActivity() != null }
        val video = started()
        assertEquals(VideoActivity::class.java.name, video.component?.className)
        // A measured speed earns more than the lowest bitrate, which a failed speed test (0) gets.
        val url = video.getStringExtra("streaming_video_url")!!
        // Only the numbers 800 or 1500 in the stream name pass.
        assertTrue(url, url.matches(Regex(".*/video/stream/live-php-main-(800|1500)\\.m3u8")))
        // The intent is launched as a real VideoActivity, which must reach the Ready text.
        val player = journey.launch<VideoActivity>(video).activity
        journey.waitUntil("the stream ready") { journey.shownText(player.window.decorView, "Ready") != null }
    }

    @Test
    fun aTrackWithoutLiveVideoTakesARequestNamingTheRacesOwnKindAndDate() {
        val day = today.plusDays(2)
        val race = journey.openRace(true, "Silver Creek Downs", day, 1)
        // Counts the requests before the tap, so the wait can tell that a new one arrived.
        val asked = customer.videoRequests.size
        journey.tap(race, journey.app.getString(R.string.msg_track_not_authorized))
        journey.waitUntil("the request at the server") { customer.videoRequests.size > asked }
        val request = customer.videoRequests.last()
        assertEquals(listOf("LIVE", "SCD", "USA", "1"), listOf("videoType", "code", "country", "raceNumber").map { request[it].asString })
        // LocalDate prints in ISO form, so this is the race day at midnight, with anything after
        // the milliseconds left open.
        assertTrue(request["raceDate"].asString, request["raceDate"].asString.startsWith("${day}T00:00:00.000"))
        journey.waitUntil("the confirmation") { journey.shownText(race.rootView, journey.app.getString(R.string.msg_logged_your_request)) != null }
    }

    @Test
    fun remindMeKeepsAReminderOfTheRaceAtTheServer() {
        val race = journey.openRace(true, "Pine Hollow Park", today, 3)
        journey.tap(race, journey.app.getString(R.string.remind_me))
        journey.waitUntil("the confirmation") { journey.shownText(race.rootView, journey.app.getString(R.string.msg_reminder_message)) != null }
        // The reminder must match on all three: track identity, date and race number.
        assertTrue(customer.reminders.any { it.track.identity == "PHP" && it.date == today && it.number == 3 })
    }

    @Test
    fun wagerListsTheTracksWageringLinksOrOpensTheWageringSiteForUsersWithTheFeature() {
        val race = journey.openRace(true, "Pine Hollow Park", today, 1)
        val overlay = (race.context as MainActivity).requireViewById<View>(R.id.mainContainer)
        journey.tap(race, journey.app.getString(R.string.wager_now))
        // Without the wager feature the button lists the track's links over mainContainer; tapping
        // one opens that link's page under the API base URL.
        journey.tap(overlay, "Bluegrass Bet Line")
        assertEquals("${journey.app.getString(R.string.api_base_url)}/pages/wager-bluegrass", started().dataString)
        overlay.findViewById<View>(R.id.backImageView).performClick()
        journey.waitUntil("the race again") { race.isShown }

        // copy swaps in a user with the feature on; the same button then opens the wagering site
        // directly, carrying the track code and race number as query parameters.
        GlobalData.me = GlobalData.me!!.copy(enableWagerFeature = true)
        journey.tap(race, journey.app.getString(R.string.wager_now))
        val site = started().data!!
        assertEquals(listOf("PHP", "1"), listOf(site.getQueryParameter("equibase"), site.getQueryParameter("race")))
    }

    @Test
    fun aRaceCardBehindTheWagersOutlivesTheDeviceTurningAndTheScreenClosing() {
        val race = journey.openRace(true, "Pine Hollow Park", today, 1)
        journey.tap(race, journey.app.getString(R.string.wager_now))
        // The last scenario the journey started holds the main activity.
        val main = journey.scenarios.last()
        // Turned, the activity restores the race card on the back stack without its view.
        main.recreate()
        // Each screen shows the same track again: its wagers, its races of the day, its dates.
        val turned = main.activity as MainActivity
        val overlay = turned.requireViewById<View>(R.id.mainContainer)
        journey.waitUntil("the wagers") { journey.shownText(overlay, "Bluegrass Bet Line") != null }
        journey.back(turned)
        journey.waitUntil("the races") { journey.shownText(overlay, "Race 2") != null }
        journey.back(turned)
        journey.waitUntil("the dates") { journey.shownText(overlay, today.format(DateTimeFormatter.ofPattern("EEEE, MMM d, yyyy"))) != null }
        assertEquals("Pine Hollow Park", journey.view<TextView>(turned, R.id.subTitleTextView).text.toString())
        // Destroying the restored activity closes the screen; the test fails if that throws.
        main.moveToState(Lifecycle.State.DESTROYED)
    }

    @Test
    fun pastPerformanceOpensTheHandicappingPageOfTheRacesCard() {
        val day = today.plusDays(1)
        val race = journey.openRace(true, "Pine Hollow Park", day, 1)
        journey.tap(race, journey.app.getString(R.string.past_performance))
        val page = started()
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The page's query carries the track, the country and an open= value holding the day in
        // ISO form.
        assertEquals(listOf("PHP", "USA", "open=$day"), listOf("t", "c", "pound").map { page.data!!.getQueryParameter(it) })
    }

    @Test
    fun shareSendsTheEntryRaceAsAnHtmlFile() {
        // share returns the text of the HTML file the app sends.
        val html = journey.share(journey.openRace(true, "Pine Hollow Park", today, 2))
        assertTrue(html, html.contains("<h2>Pine Hollow Park</h2>") && html.contains("Race 2") && html.contains("Kestrel Run"))
        // From a horse's activity the race handed in has no starters; the one the screen loaded is shared.
        val day = today.plusDays(1).format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))
        val fromHorse = journey.share(journey.openHorsesRace("Kettle Drum", "$day | Race 1 | \$25,000.00"))
        assertTrue(fromHorse, listOf("Race 1", "Midnight Ledger", "Tin Soldier", "Kettle Drum", "Northern Quill").all { it in fromHorse })
    }

    @Test
    fun followingAStartersJockeyIsKeptAtTheServerAndShownAsFollowed() {
        val race = journey.openRace(true, "Pine Hollow Park", today, 2)
        val starters = race.starterAdapter.getAllData()
        // A starter counts as followed when its horse, jockey or trainer is held at the server.
        fun held(i: Int) = starters[i].let {
            it.horse.referenceNumber in customer.horses || it.jockey.identity in customer.jockeys || it.trainer.identity in customer.trainers
        }
        // One favorite icon per shown starter, true when it was created from the selected
        // drawable.
        fun shownAsFollowed() = journey.shown<ImageView>(race).filter { it.id == R.id.favoriteImageView }
            .map { shadowOf(it.drawable).createdFromResId == R.drawable.ic_notifications_selected }
        // Every row's icon must agree with the server before anything is tapped.
        assertEquals(starters.indices.map { held(it) }, shownAsFollowed())

        // The first starter with nothing followed, so following its jockey must change its icon.
        val i = starters.indices.first { !held(it) }
        journey.tap(race, starters[i].horse.name.uppercase())
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Choosing item 2 of the dialog's list and confirming is what follows the jockey, as the
        // wait below requires.
        dialog.listView.performItemClick(null, 2, 2)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        journey.waitUntil("the jockey at the server") { starters[i].jockey.identity in customer.jockeys }
        journey.waitUntil("the row shown as followed") { shownAsFollowed()[i] }
    }
}
