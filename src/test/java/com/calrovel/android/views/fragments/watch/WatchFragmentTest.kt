/*
 * A Robolectric test that the Watch tab shows the live-schedule page in a WebView, with a progress
 * bar shown only until the page reports it has finished.
 */
package com.calrovel.android.views.fragments.watch

import android.view.View
import android.webkit.WebView
import com.calrovel.android.R
import com.calrovel.android.testing.Journey
import com.calrovel.android.views.customs.CustomViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WatchFragmentTest {
    @get:Rule
    val journey = Journey()

    @Test
    fun theWatchTabLoadsTheLiveSchedulePageWithAProgressBarUntilItHasLoaded() {
        val main = journey.home()
        journey.tap(main.requireViewById<View>(R.id.menuWatch))

        // The Watch tab is page 3 of the home pager.
        assertEquals(3, main.requireViewById<CustomViewPager>(R.id.viewPager).currentItem)
        // single() fails unless exactly one WatchFragment is attached.
        val watch = main.supportFragmentManager.fragments.single { it is WatchFragment }.requireView()
        val page = watch.requireViewById<WebView>(R.id.webView)
        val progress = watch.requireViewById<View>(R.id.progressBar)
        // Robolectric's WebView loads nothing; lastLoadedUrl records the URL that was asked for.
        assertEquals("http://localhost:8765/pages/live-schedule", shadowOf(page).lastLoadedUrl)
        assertTrue(progress.isShown)
        // the page has loaded, as the WebView tells its client
        shadowOf(page).webViewClient.onPageFinished(page, shadowOf(page).lastLoadedUrl)
        assertFalse(progress.isShown)
    }
}
