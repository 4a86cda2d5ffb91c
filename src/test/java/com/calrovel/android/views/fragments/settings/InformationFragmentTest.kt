/*
 * A Robolectric test that the settings and information screens open their pages as browser VIEW
 * intents, and that Contact offers an email through a chooser.
 */
package com.calrovel.android.views.fragments.settings

import android.content.Intent
import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.testing.Journey
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InformationFragmentTest {
    @get:Rule
    val journey = Journey()

    @Test
    fun settingsAndInformationOpenTheirPagesInTheBrowserAndContactWritesAnEmail() {
        val main = journey.home()
        // Waits until the links are held, so the first three taps open their pages at once.
        journey.waitUntil("the app links") { GlobalData.appLinks.isNotEmpty() }
        journey.tap(main, R.id.settingsImageView)
        val pages = mutableListOf<String?>()
        // Takes the next started intent, checks that it is a VIEW, and returns its URL.
        fun opened(): String? = shadowOf(main).nextStartedActivity.let { assertEquals(Intent.ACTION_VIEW, it.action); it.dataString }

        journey.tap(main, R.id.faqLayout)
        pages += opened()
        journey.tap(main, R.id.scheduleLayout)
        pages += opened()
        journey.tap(main, R.id.informationLayout)
        journey.tap(main, R.id.termsButton)
        pages += opened()
        // with no links at hand, they are fetched first
        GlobalData.appLinks.clear()
        journey.tap(main, R.id.privacyButton)
        // peek waits without taking the intent, which opened() then takes.
        journey.waitUntil("the privacy page") { shadowOf(main).peekNextStartedActivity() != null }
        pages += opened()
        // The pages come in tap order, each under the same local pages path.
        assertEquals(listOf("faq", "live-schedule", "terms-of-use", "privacy-policy").map { "http://localhost:8765/pages/$it" }, pages)

        journey.tap(main, R.id.contactsButton)
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The email is the SEND intent wrapped in the chooser's EXTRA_INTENT.
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(listOf("support@app.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }
}
