/*
 * Opens Home for the demo customer and checks what MainActivity loads at start: the app links, and
 * the four favorites lists matching the server. It then checks the late-changes panel and its pull
 * to refresh. Next it opens every tile's screen and backs out each time. Last comes the News tile,
 * which opens a view intent only while the links hold a News entry.
 */
package com.calrovel.android.views.fragments.home

import android.content.Intent
import android.widget.LinearLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.testing.Journey
import com.calrovel.android.views.fragments.browse.BrowseFragment
import com.calrovel.android.views.fragments.favorites.FavoritesFragment
import com.calrovel.android.views.fragments.home.entries.EntriesFragment
import com.calrovel.android.views.fragments.home.results.ResultsFragment
import com.calrovel.android.views.fragments.home.today.TodayChangesFragment
import com.calrovel.android.views.fragments.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @get:Rule
    val journey = Journey()

    @Test
    fun mainLoadsLinksAndFavoritesAndHomeShowsTheLatestChangesAndOpensEachScreen() {
        val none = GlobalData.favoriteJockeys
        val main = journey.home()
        // Compares by reference: the list counts as loaded once it is replaced, whatever it holds.
        journey.waitUntil("the links and favorites") { GlobalData.favoriteJockeys !== none && GlobalData.appLinks.isNotEmpty() }
        assertEquals(listOf("TermsOfUse", "PrivacyPolicy", "FAQAndroid"), GlobalData.appLinks.map { it.name }.take(3))
        val demo = journey.backend.customers.find(Journey.DEMO_EMAIL)!!
        // Each list keeps the server's order and is compared through its key.
        assertEquals(demo.jockeys.toList(), GlobalData.favoriteJockeys.map { it.identity })
        assertEquals(demo.trainers.toList(), GlobalData.favoriteTrainers.map { it.identity })
        assertEquals(demo.horses.toList(), GlobalData.favoriteHorses.map { it.referenceNumber })
        assertEquals(demo.tracks.map { it.identity }, GlobalData.favoriteTracks.map { it.identity })

        val changes = main.requireViewById<LinearLayout>(R.id.todayListContainer)
        journey.waitUntil("the latest late changes") { changes.childCount == 2 }
        // the two tracks whose changes came last, each with the time of its last change, which is past
        val shown = journey.texts(changes)
        // The texts alternate track name and time, so even positions are names and odd positions
        // the times.
        assertEquals(listOf("SILVER CREEK DOWNS", "PINE HOLLOW PARK"), shown.filterIndexed { i, _ -> i % 2 == 0 })
        assertTrue(shown.toString(), shown.filterIndexed { i, _ -> i % 2 == 1 }.all { it.endsWith(" ago") })

        val refresh = main.requireViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        val first = changes.getChildAt(0)
        journey.pullToRefresh(refresh)
        // Waiting for a new first child shows that the refresh rebuilt the panel rather than
        // leaving it as it was.
        journey.waitUntil("the refresh") { !refresh.isRefreshing && changes.getChildAt(0) !== first }
        assertEquals(2, changes.childCount)

        for ((tile, screen) in listOf(
            R.id.browseImageView to BrowseFragment::class, R.id.settingsImageView to SettingsFragment::class,
            R.id.entriesLayout to EntriesFragment::class, R.id.resultsLayout to ResultsFragment::class,
            R.id.alertsLayout to AlertsFragment::class, R.id.favoritesLayout to FavoritesFragment::class,
            R.id.todayLayout to TodayChangesFragment::class
        )) {
            journey.tap(main.requireViewById(tile))
            assertEquals(screen, journey.screen(main)!!::class)
            // Back through the dispatcher, then wait until mainContainer holds no fragment, which
            // is Home, before the next tile.
            main.onBackPressedDispatcher.onBackPressed()
            journey.waitUntil("back on Home") { main.supportFragmentManager.findFragmentById(R.id.mainContainer) == null }
        }
        journey.tap(main, R.id.newsLayout)
        // nextStartedActivity takes the intent off the queue, so the null check below sees only
        // what the second tap starts.
        val news = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, news.action)
        assertEquals("http://localhost:8765/pages/news", news.dataString)

        // with links from the server that hold no News link the tile opens nothing
        GlobalData.appLinks.removeAll { it.name == "News" }
        journey.tap(main, R.id.newsLayout)
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
