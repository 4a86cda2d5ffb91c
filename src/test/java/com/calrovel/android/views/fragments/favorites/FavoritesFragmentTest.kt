/*
 * Runs the Favorites screen against the demo customer at the server: each of the four lists is
 * opened and compared with the server's record, then the jockey list, opened last and left open,
 * is used for a full round trip. A followed jockey's detail hides the follow button. A swipe and
 * delete removes the last jockey at the server and from the list. Following that jockey again
 * through Browse, then a pull to refresh, brings the list back to what it first showed.
 */
package com.calrovel.android.views.fragments.favorites

import android.app.AlertDialog
import android.view.View
import android.widget.SearchView
import android.widget.TextView
import com.calrovel.android.R
import com.calrovel.android.testing.Journey
import com.calrovel.android.views.fragments.browse.BrowseJockeysFragment
import com.calrovel.android.views.fragments.common.JockeyActivityDetailFragment
import com.jude.easyrecyclerview.EasyRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class FavoritesFragmentTest {
    @get:Rule
    val journey = Journey()

    @Test
    fun theFourListsOpenAndAJockeySwipedAwayIsAddedBackThroughBrowse() {
        val demo = journey.backend.customers.find(Journey.DEMO_EMAIL)!!
        val data = journey.backend.data
        val main = journey.home()
        journey.tap(main, R.id.favoritesLayout)
        // each list shows what the server keeps (names as the lists write them: "Last, First" for people)
        for ((kind, names) in listOf(
            R.id.horsesLayout to demo.horses.map { data.horses.getValue(it).name },
            R.id.trainersLayout to demo.trainers.map { data.trainers.getValue(it).fullName },
            R.id.tracksLayout to demo.tracks.map { it.name },
            R.id.jockeysLayout to demo.jockeys.map { data.jockeys.getValue(it).fullName }
        )) {
            journey.tap(main, kind)
            val rows = journey.rows(journey.view(main, R.id.recyclerView), names.size)
            // Both sides are upper-cased so only the text is compared, not how the list cases it;
            // the order must match the server's.
            assertEquals(names.map { it.uppercase() }, rows.map { it.first().uppercase() })
            // Jockeys come last and stay open so the rest of the test works on that list.
            if (kind != R.id.jockeysLayout) journey.back(main)
        }
        val jockeys = journey.view<EasyRecyclerView>(main, R.id.recyclerView)
        val shown = journey.rows(jockeys, demo.jockeys.size)
        // Each jockey row holds one text, the full name, so single() also checks that.
        val first = shown.first().single()
        // The last jockey at the server is the last row shown, so deleting it should just drop the
        // list's last row.
        val last = data.jockeys.getValue(demo.jockeys.last())

        // a followed jockey opens without the follow button
        journey.tap(journey.row(jockeys.recyclerView, first))
        assertEquals(JockeyActivityDetailFragment::class, journey.screen(main)!!::class)
        assertFalse(journey.view<View>(main, R.id.addFavoriteButton).isShown)
        journey.back(main)

        // swiped left, the row uncovers its delete button, which asks before it deletes
        val row = journey.row(jockeys.recyclerView, last.fullName)
        val content = row.findViewById<View>(R.id.contentLayout)
        // Half the content width to the left, with no vertical offset, so the gesture is a plain
        // horizontal swipe.
        journey.drag(content, -content.width / 2f, 0f)
        journey.tap(row.findViewById(R.id.deleteTextView))
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertEquals(journey.app.getString(R.string.msg_delete_fav_jockey_confirm), dialog.findViewById<TextView>(android.R.id.message).text)
        journey.confirm()
        journey.waitUntil("the jockey deleted at the server") { last.identity !in demo.jockeys }
        // The list updates without a refresh: its rows are the earlier ones less the last.
        assertEquals(shown.dropLast(1), journey.rows(jockeys, shown.size - 1))

        // added back through Browse: the list shows it again once pulled to refresh
        journey.tap(main, R.id.addTextView)
        assertEquals(BrowseJockeysFragment::class, journey.screen(main)!!::class)
        // Browse is searched by last name only; the row found is then tapped by full name.
        journey.view<SearchView>(main, R.id.searchView).setQuery(last.lastName, true)
        val found = journey.view<EasyRecyclerView>(main, R.id.recyclerView)
        journey.rows(found, 1)
        journey.tap(journey.row(found.recyclerView, last.fullName))
        journey.tap(main, R.id.addFavoriteButton)
        journey.waitUntil("the jockey added at the server") { last.identity in demo.jockeys }
        // Two backs: from the jockey's page to Browse, then to the favorites list.
        journey.back(main)
        journey.back(main)
        journey.pullToRefresh(jockeys.swipeToRefresh)
        // the row that was swiped open comes back closed
        assertEquals(shown, journey.rows(jockeys, shown.size))
    }
}
