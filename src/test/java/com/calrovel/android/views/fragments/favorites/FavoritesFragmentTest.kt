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
        val main = journey.home()
        journey.tap(main, R.id.favoritesLayout)
        for ((kind, rows) in listOf(
            R.id.horsesLayout to listOf(listOf("Amber Lantern"), listOf("Kettle Drum")),
            R.id.trainersLayout to listOf(listOf("Marsh, Helen"), listOf("Solberg, Ingrid")),
            R.id.tracksLayout to listOf(listOf("Pine Hollow Park", "Lexington, KY, USA"), listOf("Northgate Turf Club", "Toronto, ON, CAN")),
            R.id.jockeysLayout to listOf(listOf("Alvarez, Maria"), listOf("Cordero, Luis"))
        )) {
            journey.tap(journey.view(main, kind))
            assertEquals(rows, journey.rows(journey.view(main, R.id.recyclerView), 2))
            if (kind != R.id.jockeysLayout) journey.back(main)
        }
        val jockeys = journey.view<EasyRecyclerView>(main, R.id.recyclerView)

        // a followed jockey opens without the follow button
        journey.tap(journey.row(jockeys.recyclerView, "Alvarez, Maria"))
        assertEquals(JockeyActivityDetailFragment::class, journey.screen(main)!!::class)
        assertFalse(journey.view<View>(main, R.id.addFavoriteButton).isShown)
        journey.back(main)

        // swiped left, the row uncovers its delete button, which asks before it deletes
        val row = journey.row(jockeys.recyclerView, "Cordero, Luis")
        val content = row.findViewById<View>(R.id.contentLayout)
        journey.drag(content, -content.width / 2f, 0f)
        journey.tap(row.findViewById(R.id.deleteTextView))
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertEquals(journey.app.getString(R.string.msg_delete_fav_jockey_confirm), dialog.findViewById<TextView>(android.R.id.message).text)
        journey.confirm()
        journey.waitUntil("the jockey deleted at the server") { 503 !in journey.backend.customers.find(Journey.DEMO_EMAIL)!!.jockeys }
        assertEquals(listOf(listOf("Alvarez, Maria")), journey.rows(jockeys, 1))

        // added back through Browse: the list shows it again once pulled to refresh
        journey.tap(main, R.id.addTextView)
        assertEquals(BrowseJockeysFragment::class, journey.screen(main)!!::class)
        journey.view<SearchView>(main, R.id.searchView).setQuery("cordero", true)
        val found = journey.view<EasyRecyclerView>(main, R.id.recyclerView)
        journey.rows(found, 1)
        journey.tap(journey.row(found.recyclerView, "Cordero, Luis"))
        journey.tap(main, R.id.addFavoriteButton)
        journey.waitUntil("the jockey added at the server") { 503 in journey.backend.customers.find(Journey.DEMO_EMAIL)!!.jockeys }
        journey.back(main)
        journey.back(main)
        journey.pullToRefresh(jockeys.swipeToRefresh)
        // the row that was swiped open comes back closed
        assertEquals(listOf(listOf("Alvarez, Maria"), listOf("Cordero, Luis")), journey.rows(jockeys, 2))
    }
}
