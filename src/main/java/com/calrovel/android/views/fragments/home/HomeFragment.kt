/*
 * Builds the home screen: tiles that swap the main container to other screens, the two most
 * recently updated today changes fetched from the web service, and an ad area that follows the
 * subscription state. The view hierarchy is inflated once and kept in rootView, so wiring and the
 * first fetch happen only on first creation. The subscription to the subscription-state stream is
 * also made once and is released only in onDestroy. App links are cached in GlobalData and fetched
 * the first time the news tile is tapped.
 */
package com.calrovel.android.views.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.calrovel.android.App
import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.formattedString
import com.calrovel.android.hideProgressButton
import com.calrovel.android.models.data.AppLinkModel
import com.calrovel.android.models.data.TodayChangeModel
import com.calrovel.android.openBrowser
import com.calrovel.android.setProgressButton
import com.calrovel.android.showErrorMessage
import com.calrovel.android.showProgressButton
import com.calrovel.android.utils.ResourceUtil
import com.calrovel.android.views.activities.MainActivity
import com.calrovel.android.views.customs.RecentTodayChangeView
import com.calrovel.android.views.fragments.BaseFragment
import com.calrovel.android.views.fragments.browse.BrowseFragment
import com.calrovel.android.views.fragments.favorites.FavoritesFragment
import com.calrovel.android.views.fragments.home.entries.EntriesFragment
import com.calrovel.android.views.fragments.home.results.ResultsFragment
import com.calrovel.android.views.fragments.home.today.TodayChangesFragment
import com.calrovel.android.views.fragments.settings.SettingsFragment
import com.calrovel.android.views.listeners.CommonListener
import com.calrovel.android.views.listeners.IABPurchasedListener
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment() {

    /**
     * The single subscription to the subscription-state stream; it outlives view recreation and is
     * disposed in onDestroy.
     */
    private var disposable: Disposable? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    private var todayChangesContainer: LinearLayout? = null
    private var adsCardView: CardView? = null
    private var adsFrameLayout: FrameLayout? = null
    private var descriptionTextView1: TextView? = null
    private var descriptionTextView2: TextView? = null
    /**
     * Turns into a progress indicator while a purchase runs; both purchase callbacks restore its
     * label.
     */
    internal var removeAdsButton: Button? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // rootView is retained, so returning to this screen reuses the existing views without
        // refetching; after that only pull-to-refresh fetches again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home, container, false)
            // The native ad layout is inflated with no parent, so it is not attached to the screen
            // here.
            adView = inflater.inflate(R.layout.view_native_ads, null) as UnifiedNativeAdView
            initControls()
            getTodayChanges()
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The guard stops a second subscription when the view is recreated, because disposable
        // stays set until onDestroy.
        if (disposable == null) {
            disposable = setupReactiveX()
        }
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    override fun initControls() {
        refreshLayout = rootView?.findViewById(R.id.refreshLayout)
        todayChangesContainer = rootView?.findViewById(R.id.todayListContainer)
        adsCardView = rootView?.findViewById(R.id.adsCardView)
        adsFrameLayout = rootView?.findViewById(R.id.adsFrameLayout)
        removeAdsButton = rootView?.findViewById(R.id.removeAdsButton)
        descriptionTextView1 = rootView?.findViewById(R.id.descriptionTextView1)
        descriptionTextView2 = rootView?.findViewById(R.id.descriptionTextView2)

        setProgressButton(removeAdsButton)

        // The spinner is stopped in both the success and failure callbacks of the fetch.
        refreshLayout?.setOnRefreshListener {
            getTodayChanges()
        }

        // Each tile is looked up null-safely, so a tile missing from the layout gets no listener
        // and causes no crash.
        rootView?.run {
            findViewById<ImageView>(R.id.browseImageView)?.run {
                setOnClickListener { replaceFragment(BrowseFragment(), R.id.mainContainer) }
            }

            findViewById<ImageView>(R.id.settingsImageView)?.run {
                setOnClickListener { replaceFragment(SettingsFragment(), R.id.mainContainer) }
            }

            findViewById<ConstraintLayout>(R.id.entriesLayout)?.run {
                setOnClickListener { replaceFragment(EntriesFragment.newInstance(false), R.id.mainContainer) }
            }

            findViewById<ConstraintLayout>(R.id.resultsLayout)?.run {
                setOnClickListener { replaceFragment(ResultsFragment.newInstance(false), R.id.mainContainer) }
            }

            findViewById<ConstraintLayout>(R.id.ppLayout)?.run {
                setOnClickListener { onClickPP() }
            }

            findViewById<ConstraintLayout>(R.id.alertsLayout)?.run {
                setOnClickListener { replaceFragment(AlertsFragment(), R.id.mainContainer) }
            }

            findViewById<ConstraintLayout>(R.id.favoritesLayout)?.run {
                setOnClickListener { replaceFragment(FavoritesFragment(), R.id.mainContainer) }
            }

            findViewById<ConstraintLayout>(R.id.todayLayout)?.run {
                setOnClickListener { replaceFragment(TodayChangesFragment(), R.id.mainContainer) }
            }

            findViewById<ConstraintLayout>(R.id.newsLayout)?.run {
                setOnClickListener { onClickNews() }
            }
        }

        removeAdsButton?.setOnClickListener { onClickRemoveAds() }
    }

    // Subscribers get no ads; everyone else sees the ad card and a native ad is loaded
    private fun setupReactiveX(): Disposable {
        // Results are moved to the main thread because the handler changes view visibility.
        return GlobalData.brIsSubscribed
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isSubscribed ->
                    if (isSubscribed) {
                        adsCardView?.visibility = View.GONE
                        // INVISIBLE keeps the button's space in the layout while the ad card and
                        // texts collapse with GONE.
                        removeAdsButton?.visibility = View.INVISIBLE
                        descriptionTextView1?.visibility = View.GONE
                        descriptionTextView2?.visibility = View.GONE
                    } else {
                        adsCardView?.visibility = View.VISIBLE
                        removeAdsButton?.visibility = View.VISIBLE
                        descriptionTextView1?.visibility = View.VISIBLE
                        descriptionTextView2?.visibility = View.VISIBLE

                        // A load starts only when none is running and the fragment is attached, so
                        // repeated false emissions during a load do not start another.
                        if (adLoader?.isLoading != true && context != null) {
                            initNativeAds(adsFrameLayout, "YOUR_AD_UNIT_ID")
                        }
                    }
                }
    }

    private fun onClickNews() {
        // An empty cache triggers a fetch whose success handler calls openNews, so a single tap
        // both loads the links and opens the page.
        if (GlobalData.appLinks.isEmpty()) {
            getAppLinks()
        } else {
            openNews()
        }
    }

    private fun openNews() {
        // Requires an entry named exactly "News". Nothing opens if there is none.
        val model = GlobalData.appLinks.firstOrNull { it.name == "News" } ?: return
        openBrowser(model.link)
    }

    private fun onClickRemoveAds() {
        // The cast gives null when the host is not MainActivity, and then the tap does nothing.
        val mainActivity = activity as? MainActivity
        mainActivity?.run {
            showProgressButton(removeAdsButton, ResourceUtil.getColor(R.color.color_FFFFFF_081530))

            // Both callbacks restore the button with the same label on the main dispatcher, so
            // success and failure look the same on this screen. Hiding the ads is left to the
            // subscription stream handler.
            purchase("30_day_hrn_premium", object : IABPurchasedListener {
                override fun onPurchased() {
                    CoroutineScope(Job() + Dispatchers.Main).launch {
                        hideProgressButton(removeAdsButton, stringResId = R.string.subscribe_for_9_99_month)
                    }
                }

                override fun onFailed() {
                    CoroutineScope(Job() + Dispatchers.Main).launch {
                        hideProgressButton(removeAdsButton, stringResId = R.string.subscribe_for_9_99_month)
                    }
                }
            })
        }
    }

    private fun onClickPP() {
        // The flag defaults to false, so the dialog is shown until the preference is set. This
        // method never sets it, and closing the dialog leads to the same screen.
        if (App.preference.get("pp_tutorial", false)) {
            replaceFragment(PastPerformanceFragment(), R.id.mainContainer)
        } else {
            val dlg = PastPerformanceDialogFragment.newInstance(object : CommonListener {
                override fun onClickClose() {
                    super.onClickClose()
                    replaceFragment(PastPerformanceFragment(), R.id.mainContainer)
                }
            })
            // With no fragment manager, as when the fragment is detached, the dialog is not shown.
            fragmentManager?.run { dlg.show(this, "PP Dialog") }
        }
    }

    private fun getTodayChanges() {
        WebServiceAPI.getTodayChanges(
                Calendar.getInstance().time.formattedString("yyyy-MM-dd"),
                object : ResponseCallback<List<TodayChangeModel>> {
                    override fun onSuccess(data: List<TodayChangeModel>) {
                        refreshLayout?.isRefreshing = false
                        // Existing rows are cleared first so that a refresh replaces them instead
                        // of adding to them.
                        todayChangesContainer?.removeAllViews()
                        // Newest first by lastUpdateDate, so the first two rows are the latest
                        // updates.
                        val list = data.sortedByDescending { it.lastUpdateDate }
                        // Caps the rows at two: 5 results give 2 rows, 1 result gives 1, and 0
                        // leaves the container empty.
                        val count = if (list.size >= 2) 2 else list.size
                        for (i in 0 until count) {
                            // A null context (fragment detached) returns from onSuccess and ends
                            // the loop; rows added before that stay in place.
                            val view = RecentTodayChangeView(context ?: return)
                            view.setData(list[i])
                            todayChangesContainer?.addView(view)
                        }
                    }

                    override fun onFailure(error: String) {
                        refreshLayout?.isRefreshing = false
                    }
                }
        )
    }

    private fun getAppLinks() {
        WebServiceAPI.getAppLinks(object : ResponseCallback<List<AppLinkModel>> {
            override fun onSuccess(data: List<AppLinkModel>) {
                // The cache is replaced wholesale, so a second fetch does not duplicate entries.
                GlobalData.appLinks.clear()
                GlobalData.appLinks.addAll(data)
                openNews()
            }

            override fun onFailure(error: String) {
                // The qualified this targets the fragment, not the anonymous callback object, as
                // the receiver of showErrorMessage.
                this@HomeFragment.showErrorMessage(error)
            }
        })
    }

    override fun onFailedToLoadAds() {
        super.onFailedToLoadAds()
        // The whole card is hidden when the ad fails; a later non-subscribed emission makes it
        // visible again and may retry the load.
        adsCardView?.visibility = View.GONE
    }

}
