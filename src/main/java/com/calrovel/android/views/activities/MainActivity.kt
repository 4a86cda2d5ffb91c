/*
 * Hosts the main screen: a four-page pager driven by bottom navigation, plus routing of
 * push-notification payloads into detail fragments, interstitial ads and in-app billing.
 * initActivity wires everything in order: billing connection, pager, app-link and favorite fetches
 * into GlobalData, ad preloading, then a subscription to brIsOpenedApp. Notification extras are
 * parsed in notificationHandler, which picks a fragment by message type and pushes it through
 * replaceFragment onto the back stack. Ads share dlgProgress as the "user is waiting" flag:
 * showInterstitialAds sets it when an ad is not ready, and onAdLoaded shows the ad only while it
 * is set. Billing callbacks fill the two SkuDetails fields, update subscription flags in
 * GlobalData and preferences, and answer the single pending iabPurchasedListener.
 */
package com.calrovel.android.views.activities

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.calrovel.android.AdsType
import com.calrovel.android.App
import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.showErrorMessage
import com.calrovel.android.billing.BillingListener
import com.calrovel.android.billing.BillingManager
import com.calrovel.android.models.data.AppLinkModel
import com.calrovel.android.models.data.DateModel
import com.calrovel.android.models.data.FavoriteModel
import com.calrovel.android.models.data.HorseModel
import com.calrovel.android.models.data.TrackModel
import com.calrovel.android.utils.DialogUtil
import com.calrovel.android.views.adapters.viewpager.MainViewPagerAdapter
import com.calrovel.android.views.customs.CustomViewPager
import com.calrovel.android.views.fragments.HateAdsFragment
import com.calrovel.android.views.fragments.common.HorseActivityDetailFragment
import com.calrovel.android.views.fragments.home.entries.EntriesRacesFragment
import com.calrovel.android.views.fragments.home.results.ResultsRacesFragment
import com.calrovel.android.views.fragments.watch.WatchFragment
import com.calrovel.android.views.listeners.IABPurchasedListener
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.json.JSONObject
import java.util.Calendar

class MainActivity : BaseActivity() {

    /**
     * Assigned at the end of initIAB and released in onDestroy; purchase and queryPurchasesAsync
     * do nothing while it is null.
     */
    private var billingManager: BillingManager? = null
    /**
     * Filled by onQuerySkuDetails for the SUBS query; stays null if that query fails or lacks the
     * premium SKU, and purchase refuses the premium flow while it is null.
     */
    internal var premiumSkuDetails: SkuDetails? = null
        private set
    /**
     * Filled by onQuerySkuDetails for the INAPP query; purchase refuses the "ebsinglepp" flow
     * while it is null.
     */
    internal var ppSkuDetails: SkuDetails? = null
        private set

    /**
     * Non-null only while a progress dialog is up because the user asked for an ad that was not
     * loaded yet; ad listeners read it to decide whether a finished load should be shown now or
     * kept for later.
     */
    private var dlgProgress: AlertDialog? = null

    /**
     * Subscription to GlobalData.brIsOpenedApp, disposed in onDestroy so the relay stops calling
     * into a destroyed activity.
     */
    private var disposable: Disposable? = null

    private lateinit var mainViewPagerAdapter: MainViewPagerAdapter

    /**
     * One preloaded interstitial per AdsType, created in initInterstitialAds; being lateinit,
     * reading any of them before that call throws UninitializedPropertyAccessException.
     */
    private lateinit var notificationInterstitialAds: InterstitialAd
    private lateinit var entriesRaceInterstitialAds: InterstitialAd
    private lateinit var resultsRaceInterstitialAds: InterstitialAd
    private lateinit var appOpenInterstitialAds: InterstitialAd

    /**
     * setContentView must come before the findViewById calls, and the adapter is built before it
     * is bound to the pager.
     */
    override fun initActivity() {
        super.initActivity()
        setContentView(R.layout.activity_main)
        App.instance.createNotificationChannel()
        initIAB()

        mainViewPagerAdapter = MainViewPagerAdapter(supportFragmentManager)

        findViewById<CustomViewPager>(R.id.viewPager)?.apply {
            adapter = mainViewPagerAdapter
            // With four pages (indices 0 to 3), a limit of 3 keeps every page alive once created,
            // so switching tabs does not rebuild them.
            offscreenPageLimit = 3
            // Swiping is off, so the page changes only through the bottom navigation listener
            // below.
            setSwipeEnabled(false)
        }

        // Maps each menu item to a fixed page index; an unknown item id changes nothing but is
        // still reported as handled.
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.menuHome -> findViewById<CustomViewPager>(R.id.viewPager).currentItem = 0
                R.id.menuEntries -> findViewById<CustomViewPager>(R.id.viewPager).currentItem = 1
                R.id.menuResults -> findViewById<CustomViewPager>(R.id.viewPager).currentItem = 2
                R.id.menuWatch -> {
                    // The Watch page additionally asks the fragment registered at index 3 to load
                    // its URL each time the tab is chosen.
                    findViewById<CustomViewPager>(R.id.viewPager).currentItem = 3
                    (mainViewPagerAdapter.registeredFragments.get(3) as WatchFragment).loadUrl()
                }
            }
            // Returning true lets the navigation view mark the tapped item as selected.
            return@setOnNavigationItemSelectedListener true
        }

        // Only the success callback touches GlobalData.appLinks here; the list is cleared and
        // refilled as a whole.
        WebServiceAPI.getAppLinks(object : ResponseCallback<List<AppLinkModel>> {
            override fun onSuccess(data: List<AppLinkModel>) {
                GlobalData.appLinks.clear()
                GlobalData.appLinks.addAll(data)
            }
        })
        // All four favorite lists come from one response and are replaced together.
        WebServiceAPI.getFavorites(object : ResponseCallback<FavoriteModel> {
            override fun onSuccess(data: FavoriteModel) {
                GlobalData.favoriteTracks = data.tracks
                GlobalData.favoriteHorses = data.horses
                GlobalData.favoriteTrainers = data.trainers
                GlobalData.favoriteJockeys = data.jockeys
            }
        })

        // Ads start loading here so that a later showInterstitialAds usually finds one ready; the
        // brIsOpenedApp subscription is set up last, after the ads exist.
        initInterstitialAds()
        disposable = setupReactiveX()
    }

    override fun onDestroy() {
        // Disposing before super stops further relay callbacks during teardown.
        disposable?.dispose()
        billingManager?.endDataSourceConnections()
        super.onDestroy()
    }

    /**
     * Non-subscribers first get the notification interstitial. Extra "r" holds a JSON race payload
     * and "mt" a numeric message type. Routing: type 0 with number 0 opens the day's entries for a
     * track; types 0 to 3 open one entries race; 4, 5 and 7 open one results race; 6 fetches a
     * horse workout; null or any other type opens nothing. For example mt "4" with number "2"
     * opens results race 2.
     */
    override fun notificationHandler(intent: Intent) {
        // A relay with no value yet counts as not subscribed.
        if (GlobalData.brIsSubscribed.value != true) {
            showInterstitialAds(AdsType.NOTIFICATION_INTERSTITIAL)
        }
        val raceModel = intent.getStringExtra("r") ?: ""
        val messageType = (intent.getStringExtra("mt") ?: "").toIntOrNull()
        try {
            val data = JSONObject(raceModel)
            // This track-day case must be tested before the general 0–3 branch, which would
            // otherwise catch type 0 with number 0 too.
            if (messageType != null && messageType == 0 && data.getInt("number") == 0) {
                val track = TrackModel(data.getString("identity"), data.getString("country"))
                val date = Gson().fromJson(data.getJSONObject("date").toString(), DateModel::class.java)
                runOnUiThread {
                    val fragment = EntriesRacesFragment.newInstance(track, date)
                    replaceFragment(fragment)
                }
                return
            }

            if ((messageType != null && messageType == 0) || (messageType != null && messageType == 1)
                || (messageType != null && messageType == 2) || (messageType != null && messageType == 3)) {
                val track = TrackModel(data.getString("identity"), data.getString("country"))
                val date = Gson().fromJson(data.getJSONObject("date").toString(), DateModel::class.java)
                val dayEvening = data.getString("dayEvening")
                // The race number stays a string here and is converted to Int when the fragment is
                // built.
                val number = data.getString("number")
                getEntriesRaces(track, date, dayEvening, number)
                return
            }

            if ((messageType != null && messageType == 4) || (messageType != null && messageType == 5) || (messageType != null && messageType == 7)) {
                val track = TrackModel(data.getString("identity"), data.getString("country"))
                val date = Gson().fromJson(data.getJSONObject("date").toString(), DateModel::class.java)
                val dayEvening = data.getString("dayEvening")
                val number = data.getString("number")
                getResultsRaces(track, date, dayEvening, number)
                return
            }

            if (messageType != null && messageType == 6) {
                // Type 6 payloads carry horse identifiers instead of track, date and race fields.
                val referenceNumber = data.getString("referenceNumber")
                val registry = data.getString("registry")
                getHorseWorkout(referenceNumber, registry)
            }
        } catch (e: Exception) {
            // A missing "r" extra becomes an empty string, which JSONObject rejects; that and any
            // missing key end here with only a printed trace and no navigation.
            e.printStackTrace()
        }
    }

    /**
     * Replaces whatever fills mainContainer and records the change on the back stack under the
     * fragment's class name, so Back returns to the previous content; callers post it to the UI
     * thread.
     */
    internal fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.mainContainer, fragment)
            .addToBackStack(fragment.javaClass.name)
            .commit()
    }

    /**
     * Builds an entries fragment for one race on the UI thread, converting the race number string,
     * e.g. "3" becomes race 3.
     */
    private fun getEntriesRaces(track: TrackModel, date: DateModel, dayEvening: String, number: String) {
        try {
            runOnUiThread {
                val fragment = EntriesRacesFragment.newInstance(track, date, dayEvening, number.toInt())
                replaceFragment(fragment)
            }
        } catch (e: Exception) {
            showErrorMessage(e.localizedMessage ?: "")
        }
    }

    /**
     * Same as getEntriesRaces, but opens the results fragment for that race.
     */
    private fun getResultsRaces(track: TrackModel, date: DateModel, dayEvening: String, number: String) {
        try {
            runOnUiThread {
                val fragment = ResultsRacesFragment.newInstance(track, date, dayEvening, number.toInt())
                replaceFragment(fragment)
            }
        } catch (e: Exception) {
            showErrorMessage(e.localizedMessage ?: "")
        }
    }

    /**
     * Fetches the workout, parses its "horse" object into a HorseModel and overwrites
     * referenceNumber with the notification's value as an Int before opening the detail fragment.
     */
    private fun getHorseWorkout(horseReferenceNo: String, horseRegistryNo: String) {
        WebServiceAPI.getHorseWorkout(horseReferenceNo, horseRegistryNo, object : ResponseCallback<JSONObject> {
            override fun onSuccess(data: JSONObject) {
                val horseModel = Gson().fromJson(data.getJSONObject("horse").toString(), HorseModel::class.java)
                horseModel.referenceNumber = horseReferenceNo.toInt()

                runOnUiThread {
                    val fragment = HorseActivityDetailFragment.newInstance(horseModel)
                    replaceFragment(fragment)
                }
            }

            override fun onFailure(error: String) {
                // Any request failure shows one fixed message; the service's error text is not
                // shown.
                this@MainActivity.showErrorMessage(R.string.msg_failed_to_get_horse_workout)
            }
        })
    }

    /**
     * All four ads follow one listener pattern: show on load only if the user is waiting, reload
     * as soon as one is closed so the next request finds it ready, then offer the hate-ads dialog;
     * a failed load just clears the progress dialog.
     */
    private fun initInterstitialAds() {
        notificationInterstitialAds = InterstitialAd(this).apply {
            adUnitId = "YOUR_NOTIFICATION_AD_UNIT_ID"
            adListener = object : AdListener() {
                override fun onAdLoaded() {
                    // A load that finishes with no dialog up was a background preload, so the ad
                    // is kept loaded rather than shown unasked.
                    if (dlgProgress != null) {
                        notificationInterstitialAds.show()
                    }
                    hideProgressDialog()
                }

                override fun onAdClosed() {
                    // Reloading right after close keeps one ad ready for the next
                    // showInterstitialAds call.
                    notificationInterstitialAds.loadAd(AdRequest.Builder().build())
                    showHateDialog()
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    // The user stops waiting and no ad is shown; the next request will try loading
                    // again.
                    hideProgressDialog()
                }
            }
            loadAd(AdRequest.Builder().build())
        }

        // Same pattern as the notification ad, used for entries races.
        entriesRaceInterstitialAds = InterstitialAd(this).apply {
            adUnitId = "YOUR_ENTRIES_RACE_AD_UNIT_ID"
            adListener = object : AdListener() {
                override fun onAdLoaded() {
                    if (dlgProgress != null) {
                        entriesRaceInterstitialAds.show()
                    }
                    hideProgressDialog()
                }

                override fun onAdClosed() {
                    entriesRaceInterstitialAds.loadAd(AdRequest.Builder().build())
                    showHateDialog()
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    hideProgressDialog()
                }
            }
            loadAd(AdRequest.Builder().build())
        }

        // Same pattern, used for results races.
        resultsRaceInterstitialAds = InterstitialAd(this).apply {
            adUnitId = "YOUR_RESULTS_RACE_AD_UNIT_ID"
            adListener = object : AdListener() {
                override fun onAdLoaded() {
                    if (dlgProgress != null) {
                        resultsRaceInterstitialAds.show()
                    }
                    hideProgressDialog()
                }

                override fun onAdClosed() {
                    resultsRaceInterstitialAds.loadAd(AdRequest.Builder().build())
                    showHateDialog()
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    hideProgressDialog()
                }
            }
            loadAd(AdRequest.Builder().build())
        }

        // Same pattern, used when brIsOpenedApp reports an app open.
        appOpenInterstitialAds = InterstitialAd(this).apply {
            adUnitId = "YOUR_APP_OPEN_AD_UNIT_ID"
            adListener = object : AdListener() {
                override fun onAdLoaded() {
                    if (dlgProgress != null) {
                        appOpenInterstitialAds.show()
                    }
                    hideProgressDialog()
                }

                override fun onAdClosed() {
                    appOpenInterstitialAds.loadAd(AdRequest.Builder().build())
                    showHateDialog()
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    hideProgressDialog()
                }
            }
            loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Picks the ad for the type; the when covers every AdsType. A loaded ad shows immediately.
     * Otherwise a progress dialog appears and a load starts unless one is already running; when it
     * finishes, onAdLoaded sees dlgProgress set and shows it. Example: an app-open request before
     * the preload ends shows the dialog, then the ad.
     */
    fun showInterstitialAds(type: AdsType) {
        val ad = when (type) {
            AdsType.NOTIFICATION_INTERSTITIAL -> notificationInterstitialAds
            AdsType.ENTRIES_RACE_INTERSTITIAL -> entriesRaceInterstitialAds
            AdsType.RESULTS_RACE_INTERSTITIAL -> resultsRaceInterstitialAds
            AdsType.APP_OPEN_INTERSTITIAL -> appOpenInterstitialAds
        }

        if (ad.isLoaded()){
            ad.show()
        } else {
            showProgressDialog()
            // Skipping the call while a load is in flight avoids a second concurrent request; the
            // running load's listener still shows the ad.
            if (!ad.isLoading) {
                ad.loadAd(AdRequest.Builder().build())
            }
        }
    }

    private fun showHateDialog() {
        // Shown after every closed ad until the "hate_ads" preference becomes true; it cannot be
        // dismissed by back or outside taps.
        if (!App.preference.get("hate_ads", false)) {
            val dialogFragment = HateAdsFragment()
            dialogFragment.isCancelable = false
            dialogFragment.show(supportFragmentManager, HateAdsFragment::class.java.name)
        }
    }

    /**
     * Uses the app-wide BillingManager and starts its connection; once setup finishes, the in-app
     * and subscription SKUs are queried separately, so onQuerySkuDetails runs once per type.
     */
    private fun initIAB() {
        val billingManager = BillingManager.getInstance(App.instance)
        billingManager.startDataSourceConnections(object : BillingListener {
            override fun onBillingSetupFinished() {
                billingManager.querySkuDetailsAsync(BillingClient.SkuType.INAPP, listOf("ebsinglepp"))
                billingManager.querySkuDetailsAsync(BillingClient.SkuType.SUBS, listOf("30_day_hrn_premium"))
            }

            override fun onBillingSetupFailed(error: String) {
                showErrorMessage(error)
            }

            override fun onQuerySkuDetails(skuType: String, skuDetails: List<SkuDetails>?, error: String?) {
                // Checks run in order: a reported error, then an empty list, then the expected SKU
                // missing from a non-empty list; each shows the message for the queried type and
                // leaves its field unchanged or null.
                if (!error.isNullOrEmpty()) {
                    showErrorMessage(error)
                    return
                }

                if (skuDetails.isNullOrEmpty()) {
                    if (skuType == BillingClient.SkuType.INAPP) {
                        showErrorMessage(R.string.msg_cannot_get_past_performance_sku_details)
                    } else {
                        showErrorMessage(R.string.msg_cannot_get_premium_sku_details)
                    }
                    return
                }

                if (skuType == BillingClient.SkuType.INAPP) {
                    ppSkuDetails = skuDetails.firstOrNull { it.sku == "ebsinglepp" }
                    if (ppSkuDetails == null) {
                        showErrorMessage(R.string.msg_cannot_get_past_performance_sku_details)
                    }
                } else {
                    premiumSkuDetails = skuDetails.firstOrNull { it.sku == "30_day_hrn_premium" }
                    if (premiumSkuDetails == null) {
                        showErrorMessage(R.string.msg_cannot_get_premium_sku_details)
                    }
                }
            }

            // Recomputes both entitlements from the full purchase list each time, so a purchase
            // absent from the list turns its flag false. Premium is active if auto-renewing, or if
            // now is before purchase time plus 30 days: bought on day 0 without renewal, it is
            // active on day 29 and inactive on day 31. Both flags go to GlobalData relays and
            // preferences, then the pending listener is answered once and cleared.
            override fun onAcknowledgeNonConsumablePurchases(purchases: List<Purchase>) {
                val purchasePP = purchases.firstOrNull { it.sku == "ebsinglepp" }
                val avaliblePP = purchasePP != null
                GlobalData.brIsAvailablePP.accept(avaliblePP)
                App.preference.put("available_pp", avaliblePP)

                val purchasePremium = purchases.firstOrNull { it.sku == "30_day_hrn_premium" }

                var isActive = false
                if (purchasePremium != null) {
                    // Expiry of a non-renewing subscription: 30 days after the purchase
                    val purchasedTime = Calendar.getInstance()
                    purchasedTime.timeInMillis = purchasePremium.purchaseTime
                    // Adds 30 calendar days in the device's time zone, not a fixed count of
                    // milliseconds.
                    purchasedTime.add(Calendar.DATE, 30)
                    isActive = if (purchasePremium.isAutoRenewing) true else Calendar.getInstance().before(purchasedTime)
                }

                GlobalData.brIsSubscribed.accept(isActive)
                App.preference.put("premium", isActive)

                iabPurchasedListener?.onPurchased()
                iabPurchasedListener = null
            }

            override fun onPurchasesUpdated(purchases: List<Purchase>) {
                // Acknowledgement results come back through onAcknowledgeNonConsumablePurchases,
                // which is where the flags are updated.
                billingManager.acknowledgeNonConsumablePurchasesAsync(purchases)
            }

            override fun onPurchasesFailed(error: String) {
                // An empty error string means no message is shown, yet the pending listener is
                // still told the purchase failed.
                if (error.isNotEmpty()) {
                    showErrorMessage(error)
                }
                iabPurchasedListener?.onFailed()
                iabPurchasedListener = null
            }
        })
        this.billingManager = billingManager
    }

    /**
     * Holds the caller of the one purchase in progress; set just before a billing flow launches,
     * cleared after the first success or failure callback, and replaced if purchase is called
     * again before then.
     */
    private var iabPurchasedListener: IABPurchasedListener? = null

    /**
     * "ebsinglepp" uses the in-app details and any other SKU string uses the premium subscription
     * details; the listener is stored only when a flow actually launches, so a missing SkuDetails
     * shows an error and never calls it.
     */
    fun purchase(sku: String, listener: IABPurchasedListener) {
        billingManager?.let {
            if (sku == "ebsinglepp") {
                val ppSkuDetails = this.ppSkuDetails
                if (ppSkuDetails != null) {
                    iabPurchasedListener = listener
                    it.launchBillingFlow(this, ppSkuDetails, null)
                } else {
                    showErrorMessage(R.string.msg_cannot_get_past_performance_sku_details)
                }
            } else {
                val premiumSkuDetails = this.premiumSkuDetails
                if (premiumSkuDetails != null) {
                    iabPurchasedListener = listener
                    it.launchBillingFlow(this, premiumSkuDetails, null)
                } else {
                    showErrorMessage(R.string.msg_cannot_get_premium_sku_details)
                }
            }
        }
    }

    fun queryPurchasesAsync() {
        billingManager?.queryPurchasesAsync()
    }

    /**
     * Runs on the main thread for each brIsOpenedApp value; a true value from a non-subscriber
     * shows the app-open ad and resets the relay. A true value from a subscriber is left as is.
     * Errors are only printed.
     */
    private fun setupReactiveX(): Disposable {
        return GlobalData.brIsOpenedApp
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                print(it.localizedMessage)
            }
            .subscribe(object : Consumer<Boolean> {
                @Throws(Exception::class)
                override fun accept(t: Boolean) {
                    val isSubscribed = GlobalData.brIsSubscribed.value ?: false
                    if (t && !isSubscribed) {
                        showInterstitialAds(AdsType.APP_OPEN_INTERSTITIAL)
                        // Resetting to false means the same app open is not handled again; the
                        // false value this subscriber then receives fails the check and does
                        // nothing.
                        GlobalData.brIsOpenedApp.accept(false)
                    }
                }
            })
    }

    private fun hideProgressDialog() {
        // Setting the field to null marks that no one is waiting, so later ad loads are not shown.
        dlgProgress?.dismiss()
        dlgProgress = null
    }

    private fun showProgressDialog() {
        // Reuses an open dialog, so repeated requests while loading never stack several dialogs.
        dlgProgress = dlgProgress ?: DialogUtil.showProgressDialog(this)
    }
}
