/*
 * Shows the detail of one race as a LinearLayout whose inflated layout depends on RaceType. ENTRY
 * adds the post time, wager, past-performance and remind-me controls, while any other type adds
 * winners, exotic payoffs, scratches and a chart download. After construction, a caller runs
 * getRaceDetail; its callback assigns race (the setter rewrites the header texts), fills the
 * adapters and then calls checkVideoAvailable, which enables the video button. Button taps become
 * WebServiceAPI requests, and their outcomes (errors, messages, URLs, intents, permission checks)
 * go to the optional RaceDetailEventListener. A native ad can be loaded into the ad frame on
 * request, and the current ad is kept so it can be destroyed later.
 */
package com.calrovel.android.views.customs.races

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.calrovel.android.CheckPermissionType
import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.RaceType
import com.calrovel.android.currencyString
import com.calrovel.android.date
import com.calrovel.android.formattedString
import com.calrovel.android.hideProgressButton
import com.calrovel.android.setProgressButton
import com.calrovel.android.showProgressButton
import com.calrovel.android.models.data.EntryVideoModel
import com.calrovel.android.models.data.RaceModel
import com.calrovel.android.models.data.ResultVideoModel
import com.calrovel.android.models.data.StarterModel
import com.calrovel.android.models.response.VideoAvailableResponse
import com.calrovel.android.utils.ResourceUtil
import com.calrovel.android.utils.StorageUtil
import com.calrovel.android.views.activities.VideoActivity
import com.calrovel.android.views.adapters.recyclerview.items.PayoffAdapter
import com.calrovel.android.views.adapters.recyclerview.items.ScratchAdapter
import com.calrovel.android.views.adapters.recyclerview.items.StarterAdapter
import com.calrovel.android.views.adapters.recyclerview.items.WinnerAdapter
import com.calrovel.android.views.fragments.home.WagersFragment
import com.calrovel.android.views.listeners.FavoritesListener
import com.calrovel.android.views.listeners.RaceDetailEventListener
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI
import com.jude.easyrecyclerview.EasyRecyclerView
import com.jude.easyrecyclerview.decoration.DividerDecoration

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import okhttp3.ResponseBody

/**
 * type is fixed for the view's lifetime and decides both the layout and which optional views and
 * adapters exist. eventListener may be null, in which case errors, messages, navigation and
 * permission requests are dropped without effect.
 */
class RaceDetailView(
    context: Context?, race: RaceModel,
    private val type: RaceType,
    private val eventListener: RaceDetailEventListener?
) : LinearLayout(context) {
    /**
     * The constructor's initial value bypasses this setter, so the header texts stay unset until
     * race is assigned again, as getRaceDetail's success callbacks do.
     */
    var race: RaceModel = race
       set(value) {
            field = value
           setBaseData()
        }

    /**
     * With a non-null root, inflate attaches the layout to this view and returns that root, so
     * containerView is this RaceDetailView and each lookup below searches the inflated children.
     */
    private val containerView: View = when(type) {
        RaceType.ENTRY -> {
            LayoutInflater.from(context).inflate(R.layout.view_entries_race_detail, this)
        }
        else -> {
            LayoutInflater.from(context).inflate(R.layout.view_results_race_detail, this)
        }   // RESULT
    }

    /**
     * Non-null lookups for views the code uses with both race types.
     */
    private val raceTypeTextView: TextView = containerView.findViewById(R.id.raceTypeTextView)
    private val purseTextView: TextView = containerView.findViewById(R.id.purseTextView)
    private val distanceTextView: TextView = containerView.findViewById(R.id.distanceTextView)
    private val surfaceTextView: TextView = containerView.findViewById(R.id.surfaceTextView)
    private val descriptionTextView: TextView = containerView.findViewById(R.id.descriptionTextView)
    private val starterRecyclerView: EasyRecyclerView = containerView.findViewById(R.id.starterRecyclerView)
    private val trackVideoButton: Button = containerView.findViewById(R.id.trackVideoButton)
    private val adsCardView: CardView = containerView.findViewById(R.id.adsCardView)
    private val adsFrameLayout: FrameLayout = containerView.findViewById(R.id.adsFrameLayout)

    /**
     * Entry-side controls, typed nullable so the code still runs when the inflated layout lacks
     * them; every use goes through a safe call.
     */
    private val postTimeTextView: TextView? = containerView.findViewById(R.id.postTimeTextView)
    private val wagerButton: Button? = containerView.findViewById(R.id.wagerButton)
    private val pastButton: Button? = containerView.findViewById(R.id.pastButton)
    private val remindMeButton: Button? = containerView.findViewById(R.id.remindMeButton)

    /**
     * Result-side controls, also nullable; the recycler views and divider are var but are assigned
     * only here.
     */
    private val gradeTextView: TextView? = containerView.findViewById(R.id.gradeTextView)
    private val gradeSeparator: View? = containerView.findViewById(R.id.gradeSeparator)
    private val chartButton: Button? = containerView.findViewById(R.id.chartButton)
    private var winnerRecyclerView: EasyRecyclerView? = containerView.findViewById(R.id.winnerRecyclerView)
    private var payoffRecyclerView: EasyRecyclerView? = containerView.findViewById(R.id.payoffRecyclerView)
    private var scratchRecyclerView: EasyRecyclerView? = containerView.findViewById(R.id.scratchRecyclerView)
    private var scratchDivider: View? = containerView.findViewById(R.id.scratchDivider)

    /**
     * All four adapters are created in initRecyclerView. starterAdapter is assigned for both
     * types, so lateinit holds once init has run, while the result-only adapters stay null for
     * entries.
     */
    internal var winnerAdapter: WinnerAdapter? = null
    private var payoffAdapter: PayoffAdapter? = null
    internal lateinit var starterAdapter: StarterAdapter
    private var scratchAdapter: ScratchAdapter? = null

    /**
     * adLoader is kept so loadAds can skip while a load is still running; currentNativeAd is kept
     * so it can be destroyed when replaced or on destroyAds.
     */
    private var adLoader: AdLoader? = null
    private var currentNativeAd: UnifiedNativeAd? = null

    /**
     * Placeholder shown by getRaceDetail and hidden in both of its callbacks.
     */
    private var skeleton: SkeletonScreen? = null

    /**
     * Property initialisers run in declaration order before this block, so every view field above
     * is set by now. The video button stays disabled until checkVideoAvailable answers, and
     * remind-me stays disabled until the entry detail has loaded.
     */
    init {
        trackVideoButton.isEnabled = false
        trackVideoButton.setOnClickListener { onClickVideo() }

        if (type == RaceType.ENTRY) {
            wagerButton?.setOnClickListener { onClickWager() }
            pastButton?.setOnClickListener { onClickPast() }
            remindMeButton?.isEnabled = false
            remindMeButton?.setOnClickListener { onClickRemindMe() }

            context?.setProgressButton(remindMeButton)
        } else {
            chartButton?.setOnClickListener { onClickChart() }
        }

        // Creates starterAdapter, which getRaceDetail later uses without a null check.
        initRecyclerView()
    }

    /**
     * Entries get only the starter list; results get winner, payoff, starter and scratch lists.
     * Every list gets a LinearLayoutManager and a 1 dp divider built with 16 dp and 0 dp paddings,
     * drawn neither after the last item nor around header and footer.
     */
    private fun initRecyclerView() {
        if (type == RaceType.ENTRY) {
            starterAdapter = StarterAdapter(context, RaceType.ENTRY)
            // The clicked position is captured so that, once the favorite request succeeds, just
            // that row is rebound and can show the change.
            starterAdapter.setOnItemClickListener {
                showFavoriteDialog(starterAdapter.getItem(it), object : FavoritesListener {
                    override fun onAddedFavoriteItem() {
                        starterAdapter.notifyItemChanged(it)
                    }
                })
            }
            // A 24 dp bottom padding with clipToPadding off leaves space after the last row while
            // rows still draw through the padding as they scroll.
            starterRecyclerView.recyclerView?.setPadding(0, 0, 0, ResourceUtil.dpToPx(24).toInt())
            starterRecyclerView.recyclerView?.clipToPadding = false
            // Row count and heights change with each loaded race, so the list is not told its size
            // is fixed.
            starterRecyclerView.recyclerView?.setHasFixedSize(false)
            starterRecyclerView.setLayoutManager(LinearLayoutManager(starterRecyclerView.context))
            starterRecyclerView.addItemDecoration(DividerDecoration(
                    ResourceUtil.getColor(R.color.color_993C3C43_1E2F4F),
                    ResourceUtil.dpToPx(1).toInt(),
                    ResourceUtil.dpToPx(16).toInt(), 0).apply {
                setDrawLastItem(false)
                setDrawHeaderFooter(false)
            })
            starterRecyclerView.setAdapter(starterAdapter)

        } else {    // RESULT
            // Winner rows open the same favorites dialog as starter rows and rebind the clicked
            // winner row on success.
            winnerAdapter = WinnerAdapter(context).apply {
                setOnItemClickListener {
                    showFavoriteDialog(getItem(it), object : FavoritesListener {
                        override fun onAddedFavoriteItem() {
                            winnerAdapter?.notifyItemChanged(it)
                        }
                    })
                }
            }
            winnerRecyclerView?.recyclerView?.setHasFixedSize(false)
            winnerRecyclerView?.setLayoutManager(LinearLayoutManager(winnerRecyclerView?.context))
            winnerRecyclerView?.addItemDecoration(DividerDecoration(ResourceUtil.getColor(R.color.color_993C3C43_1E2F4F),
                    ResourceUtil.dpToPx(1).toInt(),
                    ResourceUtil.dpToPx(16).toInt(), 0).apply {
                setDrawLastItem(false)
                setDrawHeaderFooter(false)
            })
            winnerRecyclerView?.setAdapter(winnerAdapter)

            // Payoff rows have no click handling, unlike winners and starters.
            payoffAdapter = PayoffAdapter(context)
            payoffRecyclerView?.recyclerView?.setHasFixedSize(false)
            payoffRecyclerView?.setLayoutManager(LinearLayoutManager(payoffRecyclerView?.context))
            payoffRecyclerView?.addItemDecoration(DividerDecoration(ResourceUtil.getColor(R.color.color_993C3C43_1E2F4F),
                    ResourceUtil.dpToPx(1).toInt(),
                    ResourceUtil.dpToPx(16).toInt(), 0).apply {
                setDrawLastItem(false)
                setDrawHeaderFooter(false)
            })
            payoffRecyclerView?.setAdapter(payoffAdapter)

            // In results the starter list gets no bottom padding; the 24 dp padding is applied to
            // the scratch list instead.
            starterAdapter = StarterAdapter(context, RaceType.RESULT)
            starterAdapter.setOnItemClickListener {
                showFavoriteDialog(starterAdapter.getItem(it), object : FavoritesListener {
                    override fun onAddedFavoriteItem() {
                        starterAdapter.notifyItemChanged(it)
                    }
                })
            }
            starterRecyclerView.recyclerView?.clipToPadding = false
            starterRecyclerView.recyclerView?.setHasFixedSize(false)
            starterRecyclerView.setLayoutManager(LinearLayoutManager(starterRecyclerView.context))
            starterRecyclerView.addItemDecoration(DividerDecoration(ResourceUtil.getColor(R.color.color_993C3C43_1E2F4F),
                    ResourceUtil.dpToPx(1).toInt(),
                    ResourceUtil.dpToPx(16).toInt(), 0).apply {
                setDrawLastItem(false)
                setDrawHeaderFooter(false)
            })
            starterRecyclerView.setAdapter(starterAdapter)

            // Scratch rows have no click listener; the list is only filled or cleared by
            // getRaceDetail.
            scratchAdapter = ScratchAdapter(context)
            scratchRecyclerView?.recyclerView?.setPadding(0, 0, 0, ResourceUtil.dpToPx(24).toInt())
            scratchRecyclerView?.recyclerView?.clipToPadding = false
            scratchRecyclerView?.recyclerView?.setHasFixedSize(false)
            scratchRecyclerView?.setLayoutManager(LinearLayoutManager(scratchRecyclerView?.context))
            scratchRecyclerView?.addItemDecoration(DividerDecoration(
                    ResourceUtil.getColor(R.color.color_993C3C43_1E2F4F),
                    ResourceUtil.dpToPx(1).toInt(),
                    ResourceUtil.dpToPx(16).toInt(), 0).apply {
                setDrawLastItem(false)
                setDrawHeaderFooter(false)
            })
            scratchRecyclerView?.setAdapter(scratchAdapter)

        }
    }

    /**
     * Called only from the race setter. Purse is shown as currency with at most two fraction
     * digits. For entries, post is parsed with the given pattern as UTC and shown as hour, minute
     * and AM/PM. For results, an empty grade hides the whole parent row of the grade text along
     * with its separator; a non-empty one shows both.
     */
    private fun setBaseData() {
        raceTypeTextView.text = race.extendedType()
        purseTextView.text = race.purse.currencyString(maximumFractionDigits = 2)
        distanceTextView.text = race.distance
        surfaceTextView.text = race.surface
        descriptionTextView.text = race.raceDescription

        if (type == RaceType.ENTRY) {
            val date = race.post.date("MMM, dd yyyy HH:mm:ss", "UTC")
            postTimeTextView?.text = date.formattedString("h:mm a")
        } else {
            if (race.grade.isNotEmpty()) {
                (gradeTextView?.parent as? LinearLayout)?.visibility = View.VISIBLE
                gradeSeparator?.visibility = View.VISIBLE
                gradeTextView?.text = race.grade
            } else {
                (gradeTextView?.parent as? LinearLayout)?.visibility = View.GONE
                gradeSeparator?.visibility = View.GONE
            }
        }
    }

    // On click listener
    private fun onClickVideo() {
        // The spinner goes on first and every callback path below hides it again. isSelected was
        // set by checkVideoAvailable and means the track has video: selected buttons fetch a live
        // stream for entries or a replay for results, while unselected ones log a request for
        // video access.
        showProgressButton(trackVideoButton, ResourceUtil.getColor(R.color.color_131336_FFFFFF), 0)

        if (trackVideoButton.isSelected)
            if (type == RaceType.ENTRY)     getLiveVideoDetails()
            else                            getReplayVideoDetails()
        else                                sendRequestForVideoPermissions()
    }

    private fun onClickWager() {
        // Only an explicit true flag on a non-null current user opens the wagering page with track
        // identity and race number; a missing user or a false flag opens WagersFragment for the
        // track and country instead.
        if (GlobalData.me?.enableWagerFeature == true) {
            val url = "https://wagering.example?equibase=${race.track.identity}&race=${race.number}"
            eventListener?.onOpenBrowser(url)
        } else {
            eventListener?.onTransferToFragment(WagersFragment.newInstance(race.track.identity, race.track.country))
        }
    }

    private fun onClickPast() {
        // The race date is formatted as yyyy-MM-dd and placed twice in the query, next to the
        // track identity and country.
        val date = race.date.formattedString("yyyy-MM-dd")
        val url = "http://mobile.equibase.com/View.cfm/EntriesTrack/Redirect?t=${race.track.identity}&c=${race.track.country}&pound=open=${date}&bar=prodTop_${date}"

        eventListener?.onOpenBrowser(url)
    }

    private fun onClickRemindMe() {
        setReminder()
    }

    private fun onClickChart() {
        // Below API 23, permissions are granted at install, so the chart downloads at once; from
        // API 23 on, this method only asks the listener to check the download permission and does
        // not download.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            downloadChart()
        else
            eventListener?.onCheckPermission(CheckPermissionType.DOWNLOAD)
    }

    // Private methods
    private fun setReminder() {
        // Both outcomes restore the remind-me label and leave the button enabled; failure shows a
        // generic retry message, not the server's error text.
        showProgressButton(remindMeButton, ResourceUtil.getColor(R.color.color_131336_FFFFFF), 0)

        WebServiceAPI.setReminder(race, object : ResponseCallback<Void> {
            override fun onSuccess() {
                hideProgressButton(remindMeButton, false, R.string.remind_me)
                eventListener?.onInformation(R.string.msg_reminder_message)
            }
            override fun onFailure(error: String) {
                hideProgressButton(remindMeButton, false, R.string.remind_me)
                eventListener?.onError(R.string.msg_sorry_try_again)
            }
        })
    }

    /**
     * A null URL does nothing. Otherwise the URL travels to VideoActivity in the
     * streaming_video_url extra, and the listener starts that activity. getReplayVideoDetails
     * calls this through post, so it runs on the UI thread there.
     */
    fun showVideo(videoUrl: String?) {
        videoUrl?.let {
            Intent(context, VideoActivity::class.java).let { intent ->
                intent.putExtra("streaming_video_url", it)
                eventListener?.onStartActivity(intent)
            }
        }
    }

    fun downloadChart() {
        // The chart button shows progress until either callback restores its label.
        showProgressButton(chartButton, ResourceUtil.getColor(R.color.color_131336_FFFFFF), 0)

        WebServiceAPI.downloadChart(race, object : ResponseCallback<ResponseBody> {
            override fun onSuccess(data: ResponseBody) {
                hideProgressButton(chartButton, false, R.string.chart)
                try {
                    // use closes the response body even when writing throws. An IOException is
                    // reported with its message, or with an empty string when it has none.
                    data.use { writeChart(it.byteStream()) }
                } catch (e: IOException) {
                    e.printStackTrace()
                    eventListener?.onError(e.localizedMessage ?: "")
                }
            }

            override fun onFailure(error: String) {
                hideProgressButton(chartButton, false, R.string.chart)
                eventListener?.onError(R.string.msg_failed_to_download_pdf)
            }
        })
    }

    /**
     * Reads the whole stream into memory and overwrites a cache file named from the race number
     * alone; for race 7 that gives race_7_chart.pdf, so the same number at another track or date
     * reuses that file. File resolves the child name with its leading slash inside directory. Any
     * IOException from reading or writing reaches the catch in downloadChart.
     */
    private fun writeChart(inputStream: InputStream) {
        val directory = StorageUtil.appExternalDataDirectoryFileForCache
        val file = File(directory, "/race_${race.number}_chart.pdf")

        val fileData = inputStream.readBytes()
        file.writeBytes(fileData)

        this.openPdf(file)
    }

    private fun openPdf(file: File) {

        // Nothing happens when the view has no context.
        context?.let {context ->
            if ((canDisplayPdf(context))) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                val uri = FileProvider.getUriForFile(context,
                        "com.calrovel.provider", // AndroidManifest.xml/provider
                        file)
                intent.setDataAndType(uri, "application/pdf")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                eventListener?.onStartActivity(intent)
            } else {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.qoppa.activities.viewer"))
                eventListener?.onStartActivity(intent)
            }
        }
    }

    /**
     * @param context used to query the installed activities that can view a pdf
     * @return true if the pdf can be viewed, false otherwise
     */
    private fun canDisplayPdf(context: Context): Boolean {
        // Asks the package manager for activities that accept a PDF view intent in the default
        // category; an empty result means no viewer is installed.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.type = "application/pdf"

        val pm = context.packageManager
        return pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()
    }

    fun getRaceDetail() {
        // The placeholder layout covers this view until either callback hides it.
        skeleton = Skeleton.bind(this)
                .load(R.layout.skeleton_race_detail)
                .shimmer(false)
                .show()

        if (type == RaceType.ENTRY) {
            WebServiceAPI.getEntriesRaceDetail(race, object : ResponseCallback<RaceModel> {
                override fun onSuccess(data: RaceModel) {
                    skeleton?.hide()
                    // race is assigned before checkVideoAvailable because the check reads
                    // race.track, and the assignment also refreshes the header texts through the
                    // setter.
                    race = data

                    checkVideoAvailable()

                    starterAdapter.clear()
                    starterAdapter.addAll(data.starters)

                    // Remind-me becomes usable only once the fuller race model is in place, since
                    // setReminder sends race.
                    remindMeButton?.isEnabled = true
                }
                override fun onFailure(error: String) {
                    skeleton?.hide()
                    eventListener?.onError(error)
                }
            })
        } else {
            WebServiceAPI.getResultsRaceDetail(race, object : ResponseCallback<RaceModel> {
                override fun onSuccess(data: RaceModel) {
                    skeleton?.hide()
                    // sort starters by mutuel position
                    val sortedStarters = data.starters
                    // sortedStarters is the same list as data.starters, so the in-place ascending
                    // sort by mutuelPosition also orders the starter list and the winners taken
                    // from it. Lists of 0 or 1 items skip the sort.
                    if (sortedStarters.size > 1)
                        sortedStarters.sortBy { it.mutuelPosition }

                    race = data
                    checkVideoAvailable()

                    // at most the first three starters are shown as winners
                    val startIndex = if (data.starters.size < 3) data.starters.size else 3
                    winnerAdapter?.clear()
                    winnerAdapter?.addAll(data.starters.take(startIndex))

                    payoffAdapter?.clear()
                    payoffAdapter?.addAll(data.exoticPayoffs)

                    starterAdapter.clear()
                    starterAdapter.addAll(data.starters)

                    // Either branch clears the old scratches, so a race with none never keeps rows
                    // from an earlier load; the divider shows only when rows follow it.
                    if (data.scratches.isEmpty()) {
                        scratchDivider?.visibility = View.GONE
                        scratchAdapter?.clear()
                    } else {
                        scratchDivider?.visibility = View.VISIBLE
                        scratchAdapter?.clear()
                        scratchAdapter?.addAll(data.scratches)
                    }
                }

                override fun onFailure(error: String) {
                    skeleton?.hide()
                    eventListener?.onError(error)
                }
            })
        }
    }

    /**
     * On success the button is enabled in both cases and selected only when video exists, so a tap
     * on an unavailable track sends an access request instead. On failure it stays disabled with
     * an error label.
     */
    private fun checkVideoAvailable() {
        if (type == RaceType.ENTRY) {
            WebServiceAPI.checkEntryVideoAvailable(race.track, object : ResponseCallback<VideoAvailableResponse> {
                override fun onSuccess(data: VideoAvailableResponse) {
                    trackVideoButton.text = if (data.available) context.getString(R.string.msg_watch_live_video) else context.getString(R.string.msg_track_not_authorized)
                    trackVideoButton.isEnabled = true
                    trackVideoButton.isSelected = data.available

                    // Same progress-button setup used for remind-me in init; it runs only after a
                    // successful availability check.
                    context.setProgressButton(trackVideoButton)
                }

                override fun onFailure(error: String) {
                    trackVideoButton.text = context.getString(R.string.msg_failed_to_check_video_availability)
                    trackVideoButton.isEnabled = false
                    eventListener?.onError(error)
                }
            })
        } else {
            WebServiceAPI.checkResultVideoAvailable(object : ResponseCallback<List<ResultVideoModel>> {
                override fun onSuccess(data: List<ResultVideoModel>) {
                    // A track counts only when both identity and country match, so the same
                    // identity in another country is reported as not authorized.
                    val index = data.indexOfFirst { it.identity == race.track.identity && it.country == race.track.country }
                    if (index == -1) {
                        trackVideoButton.text = context.getString(R.string.msg_track_not_authorized)
                        trackVideoButton.isSelected = false
                    } else {
                        trackVideoButton.text = context.getString(R.string.msg_watch_replay_video)
                        trackVideoButton.isSelected = true
                    }
                    trackVideoButton.isEnabled = true

                    context.setProgressButton(trackVideoButton)
                }
                override fun onFailure(error: String) {
                    trackVideoButton.isEnabled = false
                    trackVideoButton.text = ResourceUtil.getString(R.string.msg_failed_to_check_video_availability)
                    eventListener?.onError(error)
                }
            })
        }
    }

    // for LIVE video
    private fun getLiveVideoDetails() {
        // The label is restored to the live-video text before the outcome is handled.
        WebServiceAPI.getEntryLiveVideoDetails(race.track, object : ResponseCallback<VideoAvailableResponse> {
            override fun onSuccess(data: VideoAvailableResponse) {
                hideProgressButton(trackVideoButton, false, R.string.msg_watch_live_video)

                if (data.available) {
                    // A URL already containing m3u8 is used as is; otherwise parameters asking for
                    // an m3u8 stream are appended, and a null URL leaves only that parameter
                    // string.
                    val url =
                            if (data.url?.contains("m3u8") == true) data.url
                            else "${data.url ?: ""}&forceformat=ios&videoformat=m3u8"
                    showVideo(url)
                } else {
                    eventListener?.onInformation(R.string.msg_video_content_not_available)
                }
            }
            override fun onFailure(error: String) {
                hideProgressButton(trackVideoButton, false, R.string.msg_watch_live_video)
                eventListener?.onError(error)
            }
        })
    }

    // for REPLAY video
    private fun getReplayVideoDetails() {
        // m3u8 URLs play directly. Other URLs are resolved by one request on a new thread, because
        // network I/O is not allowed on the main thread, and the resolved value is handed back to
        // the UI thread with post.
        WebServiceAPI.getResultReplayVideoDetails(race, object : ResponseCallback<VideoAvailableResponse> {
            override fun onSuccess(data: VideoAvailableResponse) {
                hideProgressButton(trackVideoButton, false, R.string.msg_watch_replay_video)

                if (data.available) {
                    if (data.url?.contains("m3u8") == true) {
                        showVideo(data.url)
                    } else {
                        data.url?.let {
                            Thread {
                                val url = URL(it)
                                val con = url.openConnection() as HttpURLConnection
                                con.instanceFollowRedirects = false  // used to get final url instead of redirect
                                con.requestMethod = "GET"
                                HttpURLConnection.setFollowRedirects(false) // a global flag so that redirection can be verified and handled accordingly

                                // getHeaderField sends the request implicitly because connect was
                                // never called. The redirect target from Location is preferred; if
                                // it is empty, the other header is read. If both are missing,
                                // value stays null and showVideo does nothing.
                                var value: String? = con.getHeaderField("Location")
                                if (value.isNullOrEmpty()) {
                                    value = con.getHeaderField("X-XSS-Protections")
                                }
                                con.disconnect()

                                post { showVideo(value) }
                            }.start()
                        }
                    }
                } else {
                    eventListener?.onInformation(R.string.msg_video_content_not_available)
                }
            }

            override fun onFailure(error: String) {
                hideProgressButton(trackVideoButton, false, R.string.msg_watch_replay_video)
                eventListener?.onError(error)
            }
        })
    }

    private fun sendRequestForVideoPermissions() {
        // The model carries the race and whether it is an entry. Both outcomes restore the
        // not-authorized label, since this path runs only when the button was not selected.
        val entryVideoModel = EntryVideoModel(race, type == RaceType.ENTRY)
        WebServiceAPI.sendRequestForVideoPermissions(entryVideoModel, object : ResponseCallback<Void> {
            override fun onSuccess() {
                hideProgressButton(trackVideoButton, false, R.string.msg_track_not_authorized)

                eventListener?.onInformation(R.string.msg_logged_your_request)
            }

            override fun onFailure(error: String) {
                hideProgressButton(trackVideoButton, false, R.string.msg_track_not_authorized)
                eventListener?.onError(R.string.msg_sorry_try_again)
            }
        })
    }

    /**
     * The title order (horse, trainer, jockey) must match the when branches below. selectedItem
     * starts at 0, which matches the preselected row, so pressing Add without choosing adds the
     * horse. Cancel does nothing.
     */
    internal fun showFavoriteDialog(starter: StarterModel, listener: FavoritesListener) {
        val titles =  arrayOf(starter.horse.name, starter.trainer.fullName(), starter.jockey.fullName())
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)

        var selectedItem = 0
        builder.setTitle(context.resources.getString(R.string.add_to_favorites))
                .setSingleChoiceItems(titles, 0) { _, which -> selectedItem = which }
                .setPositiveButton(R.string.add) { _, _ ->
                    when (selectedItem) {
                        0 -> addFavoriteHorse(starter, listener)
                        1 -> addFavoriteTrainer(starter, listener)
                        2 -> addFavoriteJockey(starter, listener)
                    }
                }
                .setNegativeButton(R.string.cancel) { _: DialogInterface?, _: Int -> }
        builder.show()
    }

    /**
     * The horse goes into the global favorites before the request and is removed again if the
     * request fails, so the list reflects the choice at once; on success the listener rebinds the
     * clicked row.
     */
    private fun addFavoriteHorse(starter: StarterModel, listener: FavoritesListener) {
        starter.horse.let {
            GlobalData.favoriteHorses.add(it)
            WebServiceAPI.addFavoriteHorse(it, object : ResponseCallback<Void> {
                override fun onSuccess() {
                    listener.onAddedFavoriteItem()
                }

                override fun onFailure(error: String) {
                    GlobalData.favoriteHorses.remove(it)
                    eventListener?.onError(error)
                }
            })
        }
    }

    /**
     * Same add-first, remove-on-failure pattern as for horses, applied to the trainer list.
     */
    private fun addFavoriteTrainer(starter: StarterModel, listener: FavoritesListener) {
        starter.trainer.let {
            GlobalData.favoriteTrainers.add(it)
            WebServiceAPI.addFavoriteTrainer(it, object : ResponseCallback<Void> {
                override fun onSuccess() {
                    listener.onAddedFavoriteItem()
                }

                override fun onFailure(error: String) {
                    GlobalData.favoriteTrainers.remove(it)
                    eventListener?.onError(error)
                }
            })
        }
    }

    /**
     * Same add-first, remove-on-failure pattern as for horses, applied to the jockey list.
     */
    private fun addFavoriteJockey(starter: StarterModel, listener: FavoritesListener) {
        starter.jockey.let {
            GlobalData.favoriteJockeys.add(it)
            WebServiceAPI.addFavoriteJockey(it, object : ResponseCallback<Void> {
                override fun onSuccess() {
                    listener.onAddedFavoriteItem()
                }

                override fun onFailure(error: String) {
                    GlobalData.favoriteJockeys.remove(it)
                    eventListener?.onError(error)
                }
            })
        }
    }

    /**
     * Takes a View visibility constant; ad load failure uses it to hide the whole ad card, and
     * nothing in this class shows the card again.
     */
    fun setAdsVisibility(visibility: Int) {
        adsCardView.visibility = visibility
    }

    fun loadAds() {
        // A new load starts only when no loader exists or the previous one has finished, so
        // repeated calls during a load do not stack requests; each load builds a fresh AdLoader.
        if ((adLoader == null ||  !adLoader!!.isLoading)  && context != null) {
            initNativeAds(adsFrameLayout)
        }
    }

    fun destroyAds() {
        // Releases the ad now shown; the reference itself is left in place.
        currentNativeAd?.destroy()
    }

    private fun initNativeAds(adParent : ViewGroup?) {
        // Video ads start muted.
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()

        adLoader = AdLoader.Builder(context, "YOUR_AD_UNIT_ID")
                .forUnifiedNativeAd { ad : UnifiedNativeAd ->
                    val adView = LayoutInflater.from(context).inflate(R.layout.view_native_ads, null) as UnifiedNativeAdView
                    setUnifiedNativeAdView(ad, adView)
                    adParent?.removeAllViews()
                    adParent?.addView(adView)
                }
                .withAdListener(object : AdListener() {
                    // Any load failure hides the whole ad card.
                    override fun onAdFailedToLoad(errorCode: Int) {
                        setAdsVisibility(View.GONE)

                    }
                })
                .withNativeAdOptions(adOptions)
                .build()
        adLoader?.loadAd(AdRequest.Builder().build())
    }

    private fun setUnifiedNativeAdView(unifiedNativeAd: UnifiedNativeAd, adView: UnifiedNativeAdView) {
        // Destroy old ad if loaded new one
        currentNativeAd?.destroy()
        currentNativeAd = unifiedNativeAd

        // Set the icon view.
        val adIcon = adView.findViewById<ImageView>(R.id.iconImageView)

        // Icon, star rating and call to action are optional assets: each is hidden when null and
        // shown with its value otherwise, and every view is still registered on adView.
        if (unifiedNativeAd.icon == null) {
            adIcon.visibility = View.GONE
        } else {
            adIcon.visibility = View.VISIBLE
            adIcon.setImageDrawable(unifiedNativeAd.icon.drawable)
        }

        adView.iconView = adIcon

        // Set the headline view.
        val adHeadline = adView.findViewById<TextView>(R.id.headlineTextView)
        adHeadline.text = unifiedNativeAd.headline
        adView.headlineView = adHeadline

        // Set star rating
        val adStarRating = adView.findViewById<RatingBar>(R.id.starRatingBar)
        if (unifiedNativeAd.starRating == null) {
            adStarRating.visibility = View.GONE
        } else {
            adStarRating.visibility = View.VISIBLE
            // The null check just above allows the forced unwrap.
            adStarRating.rating = unifiedNativeAd.starRating!!.toFloat()
        }
        adView.starRatingView = adStarRating

        // Set the call to action view.
        val adCallToAction = adView.findViewById<Button>(R.id.actionButton)

        if (unifiedNativeAd.callToAction == null) {
            adCallToAction.visibility = View.GONE
        } else {
            adCallToAction.visibility = View.VISIBLE
            adCallToAction.text = unifiedNativeAd.callToAction
        }
        adView.callToActionView = adCallToAction


        val adMediaView = adView.findViewById<MediaView>(R.id.mediaView)
        // The media view shows the ad's main image or video content.
        adMediaView.setMediaContent(unifiedNativeAd.mediaContent)
        adView.mediaView = adMediaView

        // Registered last, after every asset view has been assigned, so the ad view can track
        // impressions and clicks on those views.
        adView.setNativeAd(unifiedNativeAd)
    }

}
