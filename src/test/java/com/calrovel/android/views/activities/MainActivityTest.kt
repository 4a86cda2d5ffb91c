/*
 * Drives MainActivity under Robolectric through the Journey rule, checking the notifications it
 * opens, its interstitial and native ads, and the store's subscription reports. Every test signs
 * in first, then launches or starts the activity, often with an intent built by notification from
 * race and date JSON. It then polls with journey.waitUntil or advances the main looper before
 * asserting on the fragment on top, the dialogs shown, or GlobalData's subscription flags.
 * PaidForTests.own sets the purchases the store reports, and forgetPurchases empties them after
 * each test. Private interstitial fields are read by reflection so a test can fire onAdClosed
 * itself.
 */
package com.calrovel.android.views.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import com.android.billingclient.api.PaidForTests
import com.calrovel.android.App
import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.models.data.WorkoutModel
import com.calrovel.android.testing.Journey
import com.calrovel.android.testing.activity
import com.calrovel.android.views.fragments.HateAdsFragment
import com.calrovel.android.views.fragments.common.HorseActivityDetailFragment
import com.calrovel.android.views.fragments.home.HomeFragment
import com.calrovel.android.views.fragments.home.entries.EntriesRaceDetailFragment
import com.calrovel.android.views.fragments.home.entries.EntriesRacesFragment
import com.calrovel.android.views.fragments.home.results.ResultsRacesFragment
import com.calrovel.android.views.fragments.settings.SubscriptionsFragment
import com.github.razir.progressbutton.isProgressActive
import com.google.android.gms.ads.InterstitialAd
import com.jude.easyrecyclerview.EasyRecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.LocalDate

/**
 * The main screen's own work: push notifications it opens, interstitial ads, and the store's
 * subscription (the billing stand-in answers unpaid unless a test says the user owns a purchase).
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Supplies the app and the signIn, launch, start, screen, tap and waitUntil helpers that every
     * test here uses.
     */
    @get:Rule
    val journey = Journey()

    @After
    fun forgetPurchases() {
        // With no arguments the store reports no purchases, so the next test starts unpaid again.
        PaidForTests.own()
        // Both flags are reset by hand, since a test that ends subscribed or with past
        // performances bought would otherwise carry that state into the next test.
        GlobalData.brIsSubscribed.accept(false)
        GlobalData.brIsAvailablePP.accept(false)
    }

    /**
     * Builds the intent a push notification opens: "r" carries a race or horse key as JSON text
     * and "mt" carries the message type as a string; the tests expect MainActivity to read both at
     * launch and again in newIntent.
     */
    private fun notification(mt: String, race: String) =
        Intent(journey.app, MainActivity::class.java).putExtra("r", race).putExtra("mt", mt)

    /**
     * Gives the day as a JSON object of plain numbers, with the month counted from 1 because
     * monthValue is used; for example, -1 gives yesterday's day, month and year.
     */
    private fun date(daysFromToday: Long) = LocalDate.now().plusDays(daysFromToday)
        .let { """{"day":${it.dayOfMonth},"month":${it.monthValue},"year":${it.year}}""" }

    /**
     * The race number goes into the JSON as a string, so race(0, 3) gives number "3" on today's
     * date, while the tests compare the selected race's number with the Int 3.
     */
    private fun race(daysFromToday: Long, number: Int) =
        """{"identity":"PHP","country":"USA","date":${date(daysFromToday)},"dayEvening":"D","number":"$number"}"""

    /**
     * The fragment that journey.screen reports as shown over home; the tests cast it to the page
     * they expect.
     */
    private fun ActivityScenario<MainActivity>.overlay() = journey.screen(activity)

    /**
     * single() throws unless exactly one HomeFragment is attached, so a missing or doubled home
     * fails the test here.
     */
    private fun ActivityScenario<MainActivity>.home() =
        activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    /** Lays out the list and taps its row at [position]. */
    private fun tapRow(list: EasyRecyclerView, position: Int) {
        // The 100 ms lets the list lay out its rows; until then findViewHolderForAdapterPosition
        // returns null and the !! below throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        list.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Runs whatever the click posted, such as the fragment transaction that opens the next
        // page.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads a private InterstitialAd field by its name; a wrong name throws NoSuchFieldException,
     * and a field that is still null fails the cast.
     */
    private fun MainActivity.interstitial(field: String) =
        MainActivity::class.java.getDeclaredField(field).apply { isAccessible = true }.get(this) as InterstitialAd

    @Test
    fun aWorkoutNotificationOpensTheHorsesPageWithItsWorkouts() {
        journey.signIn()

        val main = journey.launch<MainActivity>(notification("6", """{"referenceNumber":"10101","registry":"T"}"""))

        // The horse's page is opened asynchronously after launch, so the test polls instead of
        // asserting at once.
        journey.waitUntil("the horse's page") { main.overlay() is HorseActivityDetailFragment }
        val horse = main.overlay() as HorseActivityDetailFragment
        assertEquals("Amber Lantern", horse.requireView().findViewById<TextView>(R.id.subTitleTextView).text.toString())
        // Rows arrive in more than one batch; the test waits for the first workout row before
        // counting all of them.
        journey.waitUntil("the horse's activity") { horse.itemAdapter.allData.any { it is WorkoutModel } }
        assertEquals(2, horse.itemAdapter.allData.count { it is WorkoutModel })
    }

    @Test
    fun raceNotificationsOpenTheRaceCardTheEntryOrTheResultAndABrokenOneNothing() {
        journey.signIn()
        // Built with Robolectric.buildActivity so the test can deliver later notifications to this
        // same activity through newIntent.
        val main = Robolectric.buildActivity(MainActivity::class.java, notification("0", race(0, 0))).setup()
        // Whatever page currently sits in mainContainer, which each notification is expected to
        // replace.
        fun top() = main.get().supportFragmentManager.findFragmentById(R.id.mainContainer)

        journey.waitUntil("today's race card") { (top() as? EntriesRacesFragment)?.itemAdapter?.allData?.size == 3 }
        // Gives any pending selection time to run, so the null check below proves that type "0"
        // opens the card with no race selected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertNull((top() as EntriesRacesFragment).itemAdapter.getSelectedRace())

        // Type "2" for race 3 is expected to select race 3 on today's card.
        main.newIntent(notification("2", race(0, 3)))
        journey.waitUntil("today's race 3") { (top() as EntriesRacesFragment).itemAdapter.getSelectedRace()?.number == 3 }

        // Type "7" for yesterday's race 2 is expected to switch to the results list with race 2
        // selected.
        main.newIntent(notification("7", race(-1, 2)))
        journey.waitUntil("yesterday's result of race 2") { (top() as? ResultsRacesFragment)?.itemAdapter?.getSelectedRace()?.number == 2 }

        // The back stack is counted before and after the two bad intents: one has JSON that cannot
        // be parsed, the other an unknown type "x". Neither may add a page.
        val stack = main.get().supportFragmentManager.backStackEntryCount
        main.newIntent(notification("4", "not a race"))
        main.newIntent(notification("x", race(0, 1)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(stack, main.get().supportFragmentManager.backStackEntryCount)
        // Drives the activity through to destroyed, because this controller was built here rather
        // than through journey.launch.
        main.pause().stop().destroy()
    }

    @Test
    fun interstitialsAskedAtOpenAtANotificationAndAtARaceGiveWayToTheScreensAndAClosedOneOffersToRemoveAds() {
        journey.signIn()
        // Records every value the relay gives while subscribed; the subscription is disposed once
        // the horse's page is up, so later values are not recorded.
        val opened = ArrayList<Boolean>()
        val openings = GlobalData.brIsOpenedApp.subscribe { opened += it }
        val main = journey.launch<MainActivity>(notification("6", """{"referenceNumber":"10101","registry":"T"}"""))
        // The app-open and notification ads are asked for: a progress shows until the answer (no fill).
        journey.waitUntil("the horse's page") { main.overlay() is HorseActivityDetailFragment }
        openings.dispose()
        // Expects exactly three values, in the order false, true, false, while the app opens and
        // its ads are asked for.
        assertEquals(listOf(false, true, false), opened)
        // With no fill, the progress dialog shown while the ads were asked for must be closed by
        // now.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        val horse = main.overlay() as HorseActivityDetailFragment
        journey.waitUntil("the horse's races") { horse.itemAdapter.allData.isNotEmpty() }
        // Counted before the tap, so the race's ad request must show exactly one more dialog.
        val dialogs = ShadowDialog.getShownDialogs().size

        tapRow(horse.requireView().findViewById(R.id.recyclerView), 0)

        assertTrue(main.overlay() is EntriesRaceDetailFragment)
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size)
        // The race's ad also gets no fill, so its progress dialog closes and the race's content
        // must then be visible.
        journey.waitUntil("no race ad") { !ShadowDialog.getLatestDialog().isShowing }
        assertTrue(main.overlay()!!.requireView().findViewById<View>(R.id.contentLayout).isShown)

        // An ad that was shown and closed brings the offer, until the user says not to show it again.
        main.activity.interstitial("entriesRaceInterstitialAds").adListener.onAdClosed()
        shadowOf(Looper.getMainLooper()).idle()
        val offer = main.hateAdsOffer()!!
        // The offer cannot be cancelled, so only its own buttons dismiss it.
        assertFalse(offer.isCancelable)
        // Ticking "don't show again" before cancelling stores hate_ads as true, so no later closed
        // ad brings the offer back.
        offer.requireView().findViewById<View>(R.id.hateCheckBox).performClick()
        offer.requireView().findViewById<View>(R.id.cancelButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(main.hateAdsOffer())
        assertTrue(App.preference.get("hate_ads", false))
        main.activity.interstitial("notificationInterstitialAds").adListener.onAdClosed()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(main.hateAdsOffer())
    }

    /**
     * Finds the offer by its class name as the tag; as? gives null when no such fragment is
     * attached.
     */
    private fun ActivityScenario<MainActivity>.hateAdsOffer() =
        activity.supportFragmentManager.findFragmentByTag(HateAdsFragment::class.java.name) as? HateAdsFragment

    /** Opens Settings, then its subscriptions page. */
    private fun ActivityScenario<MainActivity>.subscriptions(): View {
        journey.tap(activity, R.id.settingsImageView)
        journey.tap(activity, R.id.purchasesLayout)
        // The cast throws if the tap on purchasesLayout did not open SubscriptionsFragment.
        return (overlay() as SubscriptionsFragment).requireView()
    }

    @Test
    fun subscribingGoesToTheStoreWhichEndsUnpaidSoTheUserStaysAFreeMember() {
        journey.signIn()
        val main = journey.start<MainActivity>()
        val page = main.subscriptions()
        val operation = page.findViewById<Button>(R.id.operationButton)
        // The operation button stays hidden until a plan is picked.
        assertFalse(operation.isShown)

        page.findViewById<View>(R.id.premiumButton).performClick()
        assertEquals(journey.app.getString(R.string.subscribe), operation.text.toString())
        operation.performClick()
        assertTrue(operation.isProgressActive())
        // The 200 ms lets the store's answer arrive; the purchase ends unpaid, so the progress
        // stops and the label returns to Subscribe.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        // The store's details for the premium SKU are expected to have loaded during the attempt.
        assertEquals("30_day_hrn_premium", main.activity.premiumSkuDetails?.sku)
        assertFalse(operation.isProgressActive())
        assertEquals(journey.app.getString(R.string.subscribe), operation.text.toString())
        assertTrue(main.overlay() is SubscriptionsFragment)
        assertFalse(GlobalData.brIsSubscribed.value!!)
    }

    @Test
    fun removingAdsOnHomeOrTakingTheFreeTrialGoesToTheStoreAndBackUnpaid() {
        journey.signIn()
        val main = journey.start<MainActivity>()
        val remove = main.home().requireView().findViewById<Button>(R.id.removeAdsButton)
        // The remove-ads button is expected to go to the store the same way and come back unpaid
        // with its price label.
        remove.performClick()
        assertTrue(remove.isProgressActive())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertFalse(remove.isProgressActive())
        assertEquals(journey.app.getString(R.string.subscribe_for_9_99_month), remove.text.toString())

        // Closing the app-open ad brings the offer, whose free-trial button then takes the same
        // trip to the store.
        main.activity.interstitial("appOpenInterstitialAds").adListener.onAdClosed()
        shadowOf(Looper.getMainLooper()).idle()
        val trial = main.hateAdsOffer()!!.requireView().findViewById<Button>(R.id.freeTrialButton)
        trial.performClick()
        assertTrue(trial.isProgressActive())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertFalse(trial.isProgressActive())
        assertEquals(journey.app.getString(R.string.start_7_day_free_trial), trial.text.toString())
        // After the unpaid answer the offer must still be shown, and the user must not be
        // subscribed.
        assertTrue(main.hateAdsOffer()!!.isVisible)
        assertFalse(GlobalData.brIsSubscribed.value!!)
    }

    @Test
    fun aSubscriberSeesNoAdsOnHomeAndCancelsOnTheStoresPage() {
        // The purchase is dated now and renews automatically, so the store's report must count it
        // as an active subscription.
        PaidForTests.own("""{"productId":"30_day_hrn_premium","type":"subs","purchaseTime":${System.currentTimeMillis()},"purchaseToken":"s1","autoRenewing":true}""")
        journey.signIn()
        val main = journey.start<MainActivity>()
        // The report comes asynchronously after sign-in, so the test waits before checking home.
        journey.waitUntil("the store's report") { GlobalData.brIsSubscribed.value!! }

        val home = main.home().requireView()
        listOf(R.id.adsCardView, R.id.removeAdsButton, R.id.descriptionTextView1, R.id.descriptionTextView2)
            .forEach { assertFalse(home.findViewById<View>(it).isShown) }
        val page = main.subscriptions()
        val operation = page.findViewById<Button>(R.id.operationButton)
        assertFalse(operation.isShown)
        page.findViewById<View>(R.id.freeMembershipButton).performClick()
        assertEquals(journey.app.getString(R.string.free_member_ship), operation.text.toString())
        // Cancelling is not done in the app: the tap is expected to start a VIEW intent to the
        // store's subscriptions page for this package and SKU.
        operation.performClick()

        val store = shadowOf(journey.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("http://play.google.com/store/account/subscriptions?package=com.calrovel.android&sku=30_day_hrn_premium", store.dataString)
        // Cancelled there: back in the app, the store's new report ends the subscription.
        PaidForTests.own()
        // Calls onResume directly to stand for the return from the store, so the page asks the
        // store again and gets the now-empty report.
        main.overlay()!!.onResume()
        journey.waitUntil("the store's new report") { !GlobalData.brIsSubscribed.value!! }
        // The home view read before the cancel is reused; its remove-ads button must be shown
        // again.
        assertTrue(home.findViewById<View>(R.id.removeAdsButton).isShown)
    }

    @Test
    fun theStoresReportDecidesTheSubscriptionAndThePastPerformances() {
        journey.signIn()
        val main = journey.start<MainActivity>()
        val now = System.currentTimeMillis()
        // One day in milliseconds is 24 × 3600 × 1000 = 86,400,000; the Long literal keeps daysAgo
        // × day from overflowing Int (400 days is about 3.5 × 10^10).
        val day = 24 * 3600 * 1000L
        // Each purchase gets its own token from its age, such as p29 or p400, and a purchase time
        // daysAgo days before now.
        fun premium(daysAgo: Int, renewing: Boolean) =
            """{"productId":"30_day_hrn_premium","type":"subs","purchaseTime":${now - daysAgo * day},"purchaseToken":"p$daysAgo","autoRenewing":$renewing}"""
        // Sets the store's purchases, asks again and runs the posted work, then returns
        // (subscribed, past performances available).
        fun report(vararg purchases: String): Pair<Boolean, Boolean> {
            PaidForTests.own(*purchases)
            main.activity.queryPurchasesAsync()
            shadowOf(Looper.getMainLooper()).idle()
            return GlobalData.brIsSubscribed.value!! to GlobalData.brIsAvailablePP.value!!
        }

        // A non-renewing premium is expected to count at 29 days old but not at 31; one from 400
        // days ago still counts if it renews; an inapp "ebsinglepp" purchase gives past
        // performances only; no purchases clears both flags.
        assertEquals(true to false, report(premium(29, false)))
        assertEquals(false to false, report(premium(31, false)))
        assertEquals(true to false, report(premium(400, true)))
        assertEquals(false to true, report("""{"productId":"ebsinglepp","type":"inapp","purchaseTime":$now,"purchaseToken":"pp"}"""))
        assertEquals(false to false, report())
        // Both preferences default to true here, so the check passes only if false was actually
        // stored for each.
        assertFalse(App.preference.get("premium", true) || App.preference.get("available_pp", true))
    }

    @Test
    fun homeAndAnOpenedRaceAskForANativeAdAndWithoutOneHideItsCard() {
        journey.signIn()
        val main = journey.launch<MainActivity>(notification("1", race(0, 2)))
        val home = main.home()
        journey.waitUntil("today's race 2") { (main.overlay() as? EntriesRacesFragment)?.itemAdapter?.getSelectedRace() != null }
        // The !! fails if the selected race has no detail view open.
        val race = (main.overlay() as EntriesRacesFragment).itemAdapter.getSelectedRaceDetailView()!!
        // Until its detail lands, a loading placeholder stands in the race's place.
        journey.waitUntil("race 2's starters") { race.starterAdapter.getAllData().isNotEmpty() }

        // Waits for home's loader to finish; with no ad returned, each ad card must be GONE, not
        // just hidden, while the race's remind-me button and home's remove-ads button stay shown.
        journey.waitUntil("the ads' answers") { !home.adLoader!!.isLoading }
        assertEquals(View.GONE, race.findViewById<View>(R.id.adsCardView).visibility)
        assertTrue(race.findViewById<View>(R.id.remindMeButton).isShown)
        assertEquals(View.GONE, home.requireView().findViewById<View>(R.id.adsCardView).visibility)
        assertEquals(View.VISIBLE, home.requireView().findViewById<View>(R.id.removeAdsButton).visibility)
    }
}
