/*
 * A Robolectric journey through the glossary from Home's settings: a search that matches any part
 * of a term in any case, a term's screen with its meaning, cancelling the search, and the term's
 * screen coming back after the activity is recreated.
 */
package com.calrovel.android.views.fragments.settings

import android.widget.SearchView
import android.widget.TextView
import com.calrovel.android.R
import com.calrovel.android.testing.Journey
import com.calrovel.android.testing.activity
import com.calrovel.android.views.activities.MainActivity
import com.jude.easyrecyclerview.EasyRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GlossaryFragmentTest {
    @get:Rule
    val journey = Journey()

    @Test
    fun theTermsFilterByAnyPartOfTheirNameAndATermOpensWithItsMeaning() {
        val main = journey.home()
        journey.tap(main, R.id.settingsImageView)
        journey.tap(main, R.id.glossaryLayout)
        val terms = journey.view<EasyRecyclerView>(main, R.id.recyclerView)
        val header = listOf(journey.app.getString(R.string.glossary_header))
        // The first twelve rows, header included, are kept to compare with the list after the
        // search is cancelled.
        val all = journey.rows(terms, 12)
        assertEquals(listOf(header, listOf("Allowance"), listOf("Claiming Race")), all.take(3))

        journey.tap(main, R.id.searchImageView)
        journey.view<SearchView>(main, R.id.searchView).setQuery("LINE", false)
        // The header stays above the filtered terms.
        assertEquals(listOf(header, listOf("Morning Line")), journey.rows(terms, 2))
        journey.tap(journey.row(terms.recyclerView, "Morning Line"))

        assertEquals(GlossaryDetailFragment::class, journey.screen(main)!!::class)
        val meaning = journey.view<TextView>(main, R.id.descriptionTextView)
        // The meaning arrives after the screen opens, so the test waits for it.
        journey.waitUntil("the meaning") { meaning.text.isNotEmpty() }
        assertEquals("Morning Line", journey.view<TextView>(main, R.id.termTextView).text.toString())
        assertEquals("The odds the track's handicapper sets before wagering opens, as a guide to how the betting may go.", meaning.text.toString())

        // back on the list, cancelling the search shows every term again
        journey.back(main)
        journey.tap(main, R.id.cancelButton)
        // These are the same twelve rows as before the search.
        assertEquals(all, journey.rows(terms, 12))

        // turned, a term's screen shows that term and its meaning again
        journey.tap(journey.row(terms.recyclerView, "Morning Line"))
        // recreate() rebuilds the activity as a rotation would; the new instance is read from the
        // scenario, because main's views belong to the destroyed one.
        val turned = journey.scenarios.last().apply { recreate() }.activity as MainActivity
        journey.waitUntil("the meaning again") { journey.view<TextView>(turned, R.id.descriptionTextView).text.isNotEmpty() }
        assertEquals("Morning Line", journey.view<TextView>(turned, R.id.termTextView).text.toString())
    }
}
