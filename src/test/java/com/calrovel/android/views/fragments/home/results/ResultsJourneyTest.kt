/*
 * Robolectric tests that open, through the Journey rule, a finished race at Pine Hollow Park from
 * the day before the run, then check its detail lists, the replay it starts, the chart it opens
 * and the page it shares. Intents the app starts are read from the shadow application:
 * peekNextStartedActivity waits for one without taking it, and started() then takes it.
 */
package com.calrovel.android.views.fragments.home.results

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.net.Uri
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.calrovel.android.R
import com.calrovel.android.testing.Journey
import com.calrovel.android.testing.activity
import com.calrovel.android.views.activities.VideoActivity
import com.calrovel.android.views.customs.races.RaceDetailView
import com.jude.easyrecyclerview.EasyRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The jobs of a result race, from the Results tab through the race card to the race's detail, against the back end. */
@RunWith(RobolectricTestRunner::class)
class ResultsJourneyTest {
    @get:Rule val journey = Journey()

    /**
     * JUnit builds a new instance for each test, so each test uses the day before its own run, and
     * the back end is expected to hold results for that day.
     */
    private val yesterday = LocalDate.now().minusDays(1)
    private fun started(): Intent = shadowOf(journey.app).nextStartedActivity
    /**
     * ISO-8859-1 maps each byte to one char, so binary PDF content comes back with its bytes
     * intact and a text check like startsWith("%PDF-") tests the raw header.
     */
    private fun read(uri: Uri) = journey.app.contentResolver.openInputStream(uri)!!.use { String(it.readBytes(), Charsets.ISO_8859_1) }

    /** The shown text of the [ids] in each row of one of the race's lists; a hidden one reads "-". */
    private fun RaceDetailView.rows(list: Int, vararg ids: Int) = requireViewById<EasyRecyclerView>(list).recyclerView.let { rv ->
        (0 until rv.childCount).map { r -> ids.map { rv.getChildAt(r).requireViewById<TextView>(it).run { if (isShown) text.toString() else "-" } } }
    }

    @Test
    fun aResultRaceShowsItsWinnersPayoffsStartersAndScratches() {
        val race = journey.openRace(false, "Pine Hollow Park", yesterday, 1)
        assertEquals("III", race.requireViewById<TextView>(R.id.gradeTextView).text.toString())
        // Win, place and show columns in that order: the second-place horse has no win payoff, so
        // its first column reads "-", and the third-place horse has only a show payoff, as in the
        // Marble Arch row.
        val money = intArrayOf(R.id.winAmountTextView, R.id.placeAmountTextView, R.id.showAmountTextView)
        assertEquals(listOf(
            listOf("2", "1st", "Kettle Drum", "\$11.00", "\$6.10", "\$4.25"),
            listOf("3", "2nd", "Quiet Thunder", "-", "\$3.45", "\$2.80"),
            listOf("4", "3rd", "Marble Arch", "-", "-", "\$3.75")),
            race.rows(R.id.winnerRecyclerView, R.id.positionTextView, R.id.orderTextView, R.id.horseNameTextView, *money))
        // Saddle cloths by program number: 2 white with black text, 3 blue with white text.
        val cloths = journey.shown<CardView>(race.requireViewById(R.id.winnerRecyclerView)).take(2)
        assertEquals(listOf(Color.WHITE, Color.BLUE), cloths.map { it.cardBackgroundColor.defaultColor })
        assertEquals(listOf(Color.BLACK, Color.WHITE), cloths.map { it.requireViewById<TextView>(R.id.positionTextView).currentTextColor })
        // Each payoff row gives name, wager, winning numbers and payoff; 2-3 and 2-3-4 match the
        // program numbers of the finishers listed above.
        assertEquals(listOf(listOf("\$2 Exacta", "\$2.00", "2-3", "\$22.90"), listOf("\$1 Trifecta", "\$1.00", "2-3-4", "\$45.05")),
            race.rows(R.id.payoffRecyclerView, R.id.nameTextView, R.id.amountTextView, R.id.winnerTextView, R.id.payoffTextView))
        assertEquals(listOf("1st", "2nd", "3rd", "4th"), race.rows(R.id.starterRecyclerView, R.id.orderTextView).map { it.single() })
        assertEquals(listOf(listOf("Midnight Ledger", "Veterinarian")),
            race.rows(R.id.scratchRecyclerView, R.id.horseNameTextView, R.id.reasonTextView))
    }

    @Test
    fun replayOfTheRacePlaysAtTheMeasuredSpeed() {
        val race = journey.openRace(false, "Pine Hollow Park", yesterday, 1)
        journey.tap(race, journey.app.getString(R.string.msg_watch_replay_video))
        // peek leaves the intent queued, so started() below still returns it.
        journey.waitUntil("the video screen") { shadowOf(journey.app).peekNextStartedActivity() != null }
        val video = started()
        assertEquals(VideoActivity::class.java.name, video.component?.className)
        val url = video.getStringExtra("streaming_video_url")!!
        // The url is the assertion message, so a failure shows it; the replay name joins PHP, USA,
        // the ISO date, D and the race number, with either an 800 or a 1500 suffix accepted.
        assertTrue(url, url.matches(Regex(".*/video/stream/replay-PHP-USA-$yesterday-D-1-(800|1500)\\.m3u8")))
        val player = journey.launch<VideoActivity>(video).activity
        journey.waitUntil("the stream ready") { journey.shownText(player.window.decorView, "Ready") != null }
    }

    @Test
    fun chartPdfIsDownloadedAndOpenedThroughTheFileProvider() {
        // The device has a PDF viewer.
        shadowOf(journey.app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW).setType("application/pdf"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "pdf.viewer"; name = "pdf.viewer.View" } })
        val race = journey.openRace(false, "Pine Hollow Park", yesterday, 2)
        journey.tap(race, journey.app.getString(R.string.chart))
        journey.waitUntil("the viewer") { shadowOf(journey.app).peekNextStartedActivity() != null }
        val view = started()
        assertEquals(listOf(Intent.ACTION_VIEW, "application/pdf", "com.calrovel.provider"), listOf(view.action, view.type, view.data?.authority))
        // The viewer is another package, so it can read the content URI only with this grant.
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val pdf = read(view.data!!)
        assertTrue(pdf.startsWith("%PDF-") && pdf.contains("Chart of Race 2"))
    }

    @Test
    fun shareSendsTheResultRaceAsAnHtmlFile() {
        val html = journey.share(journey.openRace(false, "Pine Hollow Park", yesterday, 1))
        assertTrue(html, html.contains("<h2>Pine Hollow Park</h2>") && html.contains("Kettle Drum") && html.contains("\$2 Exacta"))
        // From a horse's activity the race handed in has no winners, payoffs or starters; the one the screen loaded is shared.
        val day = yesterday.minusDays(1).format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))
        // The row is picked by its text: the date two days back as MM/dd/yyyy, the race number and
        // the purse.
        val fromHorse = journey.share(journey.openHorsesRace("Kettle Drum", "$day | Race 1 | \$18,000.00"))
        assertTrue(fromHorse, listOf("Jasper Moon", "\$5.20", "\$2 Exacta", "Dusty Almanac", "Bold Meridian", "Kettle Drum").all { it in fromHorse })
    }
}
