/*
 * A Robolectric journey through Home's Today tab: the list of today's tracks with their change
 * counts, refreshing by pulling, a name filter that ignores case, and one track's screen of
 * weather and late changes.
 */
package com.calrovel.android.views.fragments.home.today

import android.widget.SearchView
import android.widget.TextView
import com.calrovel.android.R
import com.calrovel.android.testing.Journey
import com.jude.easyrecyclerview.EasyRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TodayChangesFragmentTest {
    @get:Rule
    val journey = Journey()

    @Test
    fun todaysTracksFilterByNameAndATrackShowsItsWeatherAndChangesRaceByRace() {
        val main = journey.home()
        journey.tap(main, R.id.todayLayout)
        val tracks = journey.view<EasyRecyclerView>(main, R.id.recyclerView)
        // Each row gives the track name, a label and that track's number of changes.
        assertEquals(listOf(listOf("Harbor Bay Raceway", "Changes", "2"), listOf("Pine Hollow Park", "Changes", "3"),
            listOf("Silver Creek Downs", "Changes", "2")), journey.rows(tracks, 3))
        journey.pullToRefresh(tracks.swipeToRefresh)
        // The test waits for the spinner to stop before it goes on.
        journey.waitUntil("the list fetched again") { !tracks.swipeToRefresh.isRefreshing }

        journey.tap(main, R.id.searchImageView)
        // An upper-case query still finds Silver Creek Downs.
        journey.view<SearchView>(main, R.id.searchView).setQuery("CREEK", false)
        assertEquals(listOf(listOf("Silver Creek Downs", "Changes", "2")), journey.rows(tracks, 1))
        journey.tap(journey.row(tracks.recyclerView, "Silver Creek Downs"))

        assertEquals(TodayChangeDetailFragment::class, journey.screen(main)!!::class)
        assertEquals("SILVER CREEK DOWNS", journey.view<TextView>(main, R.id.titleTextView).text.toString())
        val changes = journey.view<EasyRecyclerView>(main, R.id.recyclerView)
        // Three rows: the weather, then one change in race 1 and one in race 2.
        val (weather, jockey, equipment) = journey.rows(changes, 3)
        assertEquals(listOf("Temperature", "58 F", "Forecast", "Overcast", "Humidity", "71 %", "Wind", "NW at 11 MPH"), weather)
        // race 1, then race 2: the horse, the time of the change, what changed
        assertEquals(listOf("Bold Meridian", "Jockey changed from Cordero, Luis to Ibarra, Rosa M."), jockey - jockey[1])
        assertEquals(listOf("Orchard Song", "Equipment: Blinkers On"), equipment - equipment[1])
        assertTrue(jockey[1], Regex("\\d{1,2}:\\d\\d [AP]M").matches(jockey[1]))
    }
}
