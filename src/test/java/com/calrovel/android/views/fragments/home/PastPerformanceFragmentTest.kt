/*
 * Signs in, registers an activity that views PDFs so the app's view intent can resolve, and opens
 * Past Performances from Home. The first visit shows the tutorial dialog, and dismissing it stores
 * a preference that the last step relies on: a second visit shows no dialog. Between those, the
 * receipts list loads, and tapping a receipt hands a PDF to the viewer through a content URI.
 */
package com.calrovel.android.views.fragments.home

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.calrovel.android.App
import com.calrovel.android.R
import com.calrovel.android.testing.Journey
import com.calrovel.android.testing.activity
import com.calrovel.android.views.activities.MainActivity
import com.jude.easyrecyclerview.EasyRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate

/**
 * Past performances the user bought, from Home: the tutorial the first time, the receipts, and a
 * race card's PDF downloaded and handed to a PDF viewer.
 */
@RunWith(RobolectricTestRunner::class)
class PastPerformanceFragmentTest {

    @get:Rule
    val journey = Journey()

    @Test
    fun theFirstVisitShowsTheTutorialThenTheReceiptsAndAReceiptOpensItsPdf() {
        journey.signIn()
        val viewer = ComponentName("com.example.pdf", "com.example.pdf.View")
        // The filter needs the default category because intents passed to startActivity carry it;
        // without a matching activity nothing would resolve for a PDF view intent.
        shadowOf(journey.app.packageManager).apply {
            addActivityIfNotPresent(viewer)
            addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW, "application/pdf").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        val activity = journey.start<MainActivity>().activity

        journey.tap(activity, R.id.ppLayout)
        val tutorial = activity.supportFragmentManager.findFragmentByTag("PP Dialog") as PastPerformanceDialogFragment
        // Not cancelable, so back or an outside touch cannot dismiss it; only its cancel button
        // leaves it.
        assertFalse(tutorial.isCancelable)
        tutorial.requireView().findViewById<View>(R.id.cancelButton).performClick()
        // Runs the queued main-thread work so the dismissal and the preference write are done
        // before they are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(App.preference.get("pp_tutorial", false))
        val page = journey.screen(activity) as PastPerformanceFragment
        val list = page.requireView().findViewById<EasyRecyclerView>(R.id.recyclerView)
        journey.waitUntil("the receipts") { list.adapter.itemCount == 2 }
        // Lets the list's pending layout run, since findViewHolderForAdapterPosition returns null
        // for a position not yet laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val row = list.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("PHP ${LocalDate.now()}", row.findViewById<TextView>(R.id.nameTextView).text.toString())

        row.performClick()

        var opened: Intent? = null
        // The PDF is downloaded first, so the started activity is polled; also keeps the intent,
        // since reading the queue removes it.
        journey.waitUntil("the PDF") { shadowOf(journey.app).nextStartedActivity?.also { opened = it } != null }
        assertEquals("application/pdf", opened!!.type)
        // This flag lets the viewer read the content URI the app hands it.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, opened!!.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val pdf = journey.app.contentResolver.openInputStream(opened!!.data!!)!!.use { it.readBytes() }
        // Reads the file back through the same content URI and checks the PDF header.
        assertEquals("%PDF", String(pdf, 0, 4))

        // Back on Home, the page opens without the tutorial.
        activity.supportFragmentManager.popBackStackImmediate()
        journey.tap(activity, R.id.ppLayout)
        assertNull(activity.supportFragmentManager.findFragmentByTag("PP Dialog"))
        assertTrue(journey.screen(activity) is PastPerformanceFragment)
    }
}
