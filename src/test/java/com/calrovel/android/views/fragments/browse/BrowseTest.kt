/*
 * Drives the Browse screens of a running app through the shared Journey rule, which supplies the
 * back end, taps, waits and row readers. Each screen test goes Home, into Browse, then to one kind
 * (horses, jockeys, trainers or tracks) through browse. Horses and people are then found by
 * search, which lands on their activity list, while tracks are filtered in place. Rows of that
 * list are tapped to check which race or workout screen each opens, and follow then toggles the
 * favorite twice, checking the button label and the server's customer record. The last test sets
 * the GlobalData favorite lists directly to check how isFavorite matches each kind.
 */
package com.calrovel.android.views.fragments.browse

import android.app.AlertDialog
import android.widget.SearchView
import android.widget.TextView
import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.models.data.HorseModel
import com.calrovel.android.models.data.RacerModel
import com.calrovel.android.models.data.TrackModel
import com.calrovel.android.testing.Journey
import com.calrovel.android.views.activities.MainActivity
import com.calrovel.android.views.fragments.common.WorkoutFragment
import com.calrovel.android.views.fragments.home.entries.EntriesRaceDetailFragment
import com.calrovel.android.views.fragments.home.entries.EntriesRacesFragment
import com.calrovel.android.views.fragments.home.results.ResultsRaceDetailFragment
import com.calrovel.backend.Customer
import com.jude.easyrecyclerview.EasyRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Browse: horses, jockeys and trainers by search, all tracks with a filter; each to its activity, a race, and follow. */
@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    @get:Rule
    val journey = Journey()

    /**
     * A getter, not a stored value, so each read looks the demo customer up anew and the follow
     * checks see the server's latest lists.
     */
    private val demo: Customer get() = journey.backend.customers.find(Journey.DEMO_EMAIL)!!

    @Test
    fun aHorseFoundByNameShowsItsEntriesResultsAndWorkoutsOpensThemAndIsFollowedThenUnfollowed() {
        val main = browse(R.id.horsesLayout)
        val activity = search(main, "ledger", "Midnight Ledger")
        // Upcoming races come first (today, tomorrow), then the race two days back, then rows with
        // a bare date, which the tap below shows to be workouts, newest first; each row's cells
        // are read in order, track then date line.
        assertEquals(listOf(
            listOf("Silver Creek Downs", "${day(0)} | Race 1 | $18,000.00"), listOf("Pine Hollow Park", "${day(1)} | Race 1 | $25,000.00"),
            listOf("Northgate Turf Club", "${day(-2)} | Race 1 | $100,000.00"),
            listOf("Silver Creek Downs", day(-4)), listOf("Pine Hollow Park", day(-11))
        ), journey.rows(activity, 5))

        // Tomorrow's race is still an entry, so it opens the entries detail; the wait holds until
        // the starters, written upper case, include this horse.
        journey.tap(journey.row(activity.recyclerView, "${day(1)} | Race 1 | $25,000.00"))
        assertEquals(EntriesRaceDetailFragment::class, journey.screen(main)!!::class)
        journey.waitUntil("the race's starters") { "MIDNIGHT LEDGER" in journey.texts(journey.screen(main)!!.requireView()) }
        journey.back(main)
        // A date-only row opens the workout rather than a race.
        journey.tap(journey.row(activity.recyclerView, day(-4)))
        assertEquals(WorkoutFragment::class, journey.screen(main)!!::class)
        // Nine text views are read in a fixed order and compared pairwise with the expected
        // values, so the track comes out upper case while the horse keeps its case.
        assertEquals(listOf("Midnight Ledger", day(-4), "SILVER CREEK DOWNS", "3 Furlongs", ":36.40", "Fast", "Dirt", "Breezing", "1 / 12"),
            listOf(R.id.horseTextView, R.id.dateTextView, R.id.trackTextView, R.id.distanceTextView, R.id.timeTextView,
                R.id.conditionTextView, R.id.surfaceTextView, R.id.notesTextView, R.id.rankTextView)
                .map { journey.view<TextView>(main, it).text.toString() })
        journey.back(main)

        // The horse is checked at the server by its number in the demo customer's horse list; the
        // message resource is what the unfollow confirmation must show.
        follow(main, R.string.msg_delete_fav_horse_confirm) { 10185 in demo.horses }
    }

    @Test
    fun aJockeyFoundByLastNameShowsWhetherFollowedOpensAResultAndIsFollowedAndUnfollowed() {
        val main = browse(R.id.jockeysLayout)
        val activity = search(main, "cordero", "Cordero, Luis")
        // Only the first of the fourteen rows is compared: today's race at its track.
        assertEquals(listOf("Pine Hollow Park", "${day(0)} | Race 1 | $40,000.00"), journey.rows(activity, 14).first())
        // A race three days back has run, so its row opens the results detail instead of the
        // entries one.
        journey.tap(journey.row(activity.recyclerView, "${day(-3)} | Race 1 | $30,000.00"))
        assertEquals(ResultsRaceDetailFragment::class, journey.screen(main)!!::class)
        journey.back(main)

        follow(main, R.string.msg_delete_fav_jockey_confirm) { 503 in demo.jockeys }
    }

    @Test
    fun aTrainerFoundByLastNameOpensAnEntryAndIsFollowedThenUnfollowed() {
        val main = browse(R.id.trainersLayout)
        val activity = search(main, "ruiz", "Ruiz, Carlos A.")
        assertEquals(10, journey.rows(activity, 10).size)
        journey.tap(journey.row(activity.recyclerView, "${day(1)} | Race 1 | $25,000.00"))
        assertEquals(EntriesRaceDetailFragment::class, journey.screen(main)!!::class)
        journey.back(main)

        follow(main, R.string.msg_delete_fav_trainer_confirm) { 603 in demo.trainers }
    }

    @Test
    fun allTracksFilterByTheStartOfTheNameAndATrackOpensItsRaceCardAndIsFollowedThenUnfollowed() {
        val main = browse(R.id.tracksLayout)
        val tracks = journey.view<EasyRecyclerView>(main, R.id.recyclerView)
        // All five tracks are listed before any filter, in name order, and only each row's first
        // cell, the name, is compared.
        assertEquals(listOf("Harbor Bay Raceway", "Meadowbrook Fields", "Northgate Turf Club", "Pine Hollow Park", "Silver Creek Downs"),
            journey.rows(tracks, 5).map { it.first() })
        // The filter field is opened by its icon before a query can be set.
        journey.tap(main, R.id.searchImageView)
        val filter = journey.view<SearchView>(main, R.id.searchView)
        // setQuery with false changes the text without submitting, and the list filters as it is
        // typed: "creek" lies inside a name but starts none, so no row shows, while "SIL" matches
        // the start of Silver Creek Downs whatever the case.
        filter.setQuery("creek", false)
        assertEquals(emptyList<List<String>>(), journey.rows(tracks, 0))
        filter.setQuery("SIL", false)
        assertEquals(listOf(listOf("Silver Creek Downs", "Saratoga Springs, NY, USA")), journey.rows(tracks, 1))
        journey.tap(journey.row(tracks.recyclerView, "Silver Creek Downs"))

        // The track's screen reuses the recyclerView id, so the same lookup now returns its
        // race-day list.
        val activity = journey.view<EasyRecyclerView>(main, R.id.recyclerView)
        // its race days: entries, then results
        assertEquals(listOf(listOf(day(0)), listOf(day(2)), listOf(day(-1))), journey.rows(activity, 3))
        // Today's race day has entries, so it opens the entries race card, which must list races 1
        // and 2 once loaded.
        journey.tap(journey.row(activity.recyclerView, day(0)))
        assertEquals(EntriesRacesFragment::class, journey.screen(main)!!::class)
        journey.waitUntil("the race card") { journey.texts(journey.screen(main)!!.requireView()).containsAll(listOf("Race 1", "Race 2")) }
        journey.back(main)

        // Server tracks are compared by their identity field, so following is checked by any of
        // them having the identity SCD.
        follow(main, R.string.msg_delete_fav_track_confirm) { demo.tracks.any { it.identity == "SCD" } }
    }

    @Test
    fun eachKindIsFollowedByItsOwnKey() {
        // Each GlobalData favorites list gets one entry, so each isFavorite below is checked
        // against its own list: horses by referenceNumber, jockeys and trainers by identity.
        GlobalData.favoriteHorses = arrayListOf(HorseModel(referenceNumber = 10101))
        GlobalData.favoriteJockeys = arrayListOf(RacerModel(identity = 501, type = "J"))
        GlobalData.favoriteTrainers = arrayListOf(RacerModel(identity = 602, type = "T"))
        GlobalData.favoriteTracks = arrayListOf(TrackModel("PHP", "USA").apply { name = "PINE HOLLOW PARK" })

        assertTrue(HorseModel(name = "Amber Lantern", referenceNumber = 10101).isFavorite())
        assertFalse(HorseModel(name = "Amber Lantern", referenceNumber = 10108).isFavorite())
        assertTrue(RacerModel(identity = 501, type = "J").isFavorite())
        assertTrue(RacerModel(identity = 602, type = "T").isFavorite())
        assertFalse(RacerModel(identity = 503, type = "J").isFavorite())
        // The track matches with its name in another case but not once only the country differs,
        // so the country takes part in the match and the name's case does not prevent one.
        assertTrue(TrackModel("PHP", "USA").apply { name = "Pine Hollow Park" }.isFavorite())
        assertFalse(TrackModel("PHP", "CAN").apply { name = "Pine Hollow Park" }.isFavorite())
    }

    /** Home, Browse, then the row [kind] of Browse. */
    private fun browse(kind: Int): MainActivity {
        val main = journey.home()
        // The favorites arrive after Home opens; isFavorite reads GlobalData, as the last test
        // shows, so waiting for the jockeys list to fill keeps the follow labels from reading
        // empty lists.
        journey.waitUntil("the favorites") { GlobalData.favoriteJockeys.isNotEmpty() }
        journey.tap(main, R.id.browseImageView)
        journey.tap(journey.view(main, kind))
        return main
    }

    /** Submits [query], opens the single row found, [name], and returns the activity list it opens on. */
    private fun search(main: MainActivity, query: String, name: String): EasyRecyclerView {
        // true submits the query, so the search runs at once instead of filtering as typed.
        journey.view<SearchView>(main, R.id.searchView).setQuery(query, true)
        val found = journey.view<EasyRecyclerView>(main, R.id.recyclerView)
        // Each query is chosen to find exactly one row, named as the list writes it.
        assertEquals(listOf(listOf(name)), journey.rows(found, 1))
        journey.tap(journey.row(found.recyclerView, name))
        // The subtitle may be written in another case, so both sides are upper-cased.
        assertEquals(name.uppercase(), journey.view<TextView>(main, R.id.subTitleTextView).text.toString().uppercase())
        // Same id, different screen: the list now shown is the tapped row's activity.
        return journey.view(main, R.id.recyclerView)
    }

    /**
     * Taps the follow button twice, to follow and to unfollow after confirming, or the other way round when the server
     * has it followed ([atServer]); checks the button's label and the server before and after each.
     */
    private fun follow(main: MainActivity, confirm: Int, atServer: () -> Boolean) {
        val label = journey.view<TextView>(main, R.id.addFavoriteTextView)
        val followed = atServer()
        assertEquals(journey.app.getString(if (followed) R.string.delete else R.string.add), label.text.toString())
        // Two rounds leave the server as it began. Example, not followed at first: round one
        // expects Add, taps, waits for the server to hold it and for Delete; round two expects
        // Delete, taps, checks that the dialog carries the confirm message, confirms, then waits
        // for the server to drop it and for Add again.
        for (nowFollowed in listOf(!followed, followed)) {
            assertEquals(journey.app.getString(if (nowFollowed) R.string.add else R.string.delete), label.text.toString())
            journey.tap(main, R.id.addFavoriteButton)
            // Only unfollowing asks for confirmation; following takes effect on the tap.
            if (!nowFollowed) {
                val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
                assertTrue(journey.app.getString(confirm) in journey.texts(dialog.window!!.decorView))
                journey.confirm()
            }
            journey.waitUntil(if (nowFollowed) "followed" else "unfollowed") { atServer() == nowFollowed }
            assertEquals(journey.app.getString(if (nowFollowed) R.string.delete else R.string.add), label.text.toString())
        }
    }

    /**
     * Formats a day relative to today the way the rows print dates, month/day/year with leading
     * zeros; day(-4) is four days ago.
     */
    private fun day(fromToday: Long) = LocalDate.now().plusDays(fromToday).format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))
}
