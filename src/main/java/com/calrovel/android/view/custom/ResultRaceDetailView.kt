/*
 * Shows a finished race's details: race facts, one native ad, an embedded YouTube player and four
 * lists (the first three starters as winners, exotic payoffs, all starters, scratches). The
 * constructor shows a "checking video access" state and wires the player listeners; setRaceDetail
 * then fills every section and stores the race and listener that the click, full-screen and player
 * callbacks read later. Video work goes through processVideoResponse, which runs both when the
 * player becomes ready and on each setRaceDetail call. Whichever of the two happens second cues
 * the video, because until onReady the player field is null and every player call is skipped. The
 * player is added as a lifecycle observer only once the view is attached.
 */
package com.calrovel.android.view.custom

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.calrovel.android.App
import com.calrovel.android.R
import com.calrovel.android.RaceType
import com.calrovel.android.RaceVideoStatus
import com.calrovel.android.databinding.ViewResultRaceDetailBinding
import com.calrovel.android.model.data.HorseModel
import com.calrovel.android.model.data.RaceModel
import com.calrovel.android.model.data.StarterModel
import com.calrovel.android.utils.extensions.currencyString
import com.calrovel.android.utils.extensions.getVideoId
import com.calrovel.android.utils.extensions.gone
import com.calrovel.android.utils.extensions.visible
import com.calrovel.android.view.main.race.race.OnResultRaceDetailViewListener
import com.calrovel.android.view.main.race.race.OnStarterItemLister
import com.calrovel.android.view.main.race.race.StarterAdapter
import com.calrovel.android.view.main.race.race.result.PayoffAdapter
import com.calrovel.android.view.main.race.race.result.ScratchAdapter
import com.calrovel.android.view.main.race.race.result.WinnerAdapter
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController

class ResultRaceDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as parent puts the layout's views directly inside this ConstraintLayout.
     */
    private val binding = ViewResultRaceDetailBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Both listener and race stay null until setRaceDetail, and the callbacks read them when they
     * fire, so a later call redirects every callback.
     */
    private var listener: OnResultRaceDetailViewListener? = null
    private var race: RaceModel? = null

    /**
     * Assigned only in onReady, so cueVideo and pause in this class do nothing before the player
     * is ready.
     */
    private var youtubePlayer: YouTubePlayer? = null
    /**
     * Kept only so it can be passed to the listener on full-screen changes; null before onReady.
     */
    private var defaultPlayerUiController: DefaultPlayerUiController? = null


    /**
     * The loading state set here is cleared in setRaceDetail, which hides the progress bar and the
     * check container.
     */
    init {
        App.instance.appComponent.inject(this)
        binding.apply {
            checkVideoContainer.visible()
            checkVideoTextView.text = context.getString(R.string.checking_video_access_)
            videoProgressBar.visible()
            initVideoView()
            // The chart tap is forwarded only when chartAvailable is true; otherwise it does
            // nothing, and only the button text signals this.
            chartButton.setOnClickListener {
                if (race?.chartAvailable == true)
                    listener?.onClickChart(race)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The player is added as a lifecycle observer only if an owner is found from the view tree
        // once attached. With no owner, the safe-call chain does nothing.
        findViewTreeLifecycleOwner()?.lifecycle?.addObserver(binding.videoView)
    }

    /**
     * The player starts hidden; setRaceDetail makes it visible only for an AVAILABLE video status.
     */
    private fun initVideoView() {
        val youTubeView = binding.videoView
        youTubeView.gone()

        youTubeView.run {
            addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                // If setRaceDetail ran before the player was ready, its load attempt was skipped,
                // so processVideoResponse is retried here with the stored race.
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    super.onReady(youTubePlayer)
                    this@ResultRaceDetailView.youtubePlayer = youTubePlayer
                    defaultPlayerUiController = DefaultPlayerUiController(youTubeView, youTubePlayer)
                    // The controller was assigned on the line above, so the non-null assertion
                    // holds here.
                    youTubeView.setCustomPlayerUi(defaultPlayerUiController!!.rootView)
                    processVideoResponse()
                }

                // Errors are only logged; the player's visibility and state are left as they are.
                override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
                    Log.d("Video Error: -", error.name)
                }
            })
            // Full-screen changes are forwarded with the player view and its controller so the
            // listener can move them; with no listener set, they are ignored.
            addFullScreenListener(object : YouTubePlayerFullScreenListener {
                override fun onYouTubePlayerEnterFullScreen() {
                    listener?.onYoutubePlayerEnterFullScreen(youTubeView, defaultPlayerUiController)
                }

                override fun onYouTubePlayerExitFullScreen() {
                    listener?.onYoutubePlayerExitFullScreen(youTubeView, defaultPlayerUiController)
                }
            })
        }
    }

    /**
     * Both arguments default to null; a null race clears every text, empties and hides every list
     * and hides the ad container. The method can be called again: adapters are rebuilt each time,
     * while dividers are added only once.
     */
    fun setRaceDetail(race: RaceModel? = null, listener: OnResultRaceDetailViewListener? = null) {
        this.race = race
        this.listener = listener

        // AdMob takes precedence: a race carrying both ad kinds shows only the AdMob one, and a
        // race with neither hides the ad area.
        if (race?.admobNativeAds != null) setAdmobAds(race.admobNativeAds!!)
        else if (race?.facebookNativeAd != null) setFacebookAds(race.facebookNativeAd!!)
        else binding.adsLayout.gone()
        binding.apply {
            // Race type
            raceTypeTextView.text = race?.extendedType
            // Purse
            purseTextView.text = race?.purse?.currencyString()
            // Distance
            distanceTextView.text = race?.distance
            // Grade
            if (!race?.gradeString.isNullOrEmpty()) {
                (gradeTextView.parent as? LinearLayoutCompat)?.visible()
                // The grade row (the text view's parent, when it is a LinearLayoutCompat) and its
                // divider are shown or hidden together, depending on whether gradeString is
                // non-empty.
                gradeDivider.visible()
                gradeTextView.text = race?.gradeString
            } else {
                (gradeTextView.parent as? LinearLayoutCompat)?.gone()
                gradeDivider.gone()
            }
            // Surface
            surfaceTextView.text = race?.surface
            // Description
            descriptionTextView.text = race?.raceDescription
            // Video
            videoProgressBar.gone()
            // Ends the "checking video access" state shown since construction.
            checkVideoContainer.gone()
            // Only AVAILABLE shows the player; WAITING, UNAVAILABLE, NOT_READY, a missing status
            // or any other value hide it.
            when (race?.videoResponse?.status) {
                RaceVideoStatus.WAITING.value -> videoView.gone()
                RaceVideoStatus.UNAVAILABLE.value -> videoView.gone()
                RaceVideoStatus.NOT_READY.value -> videoView.gone()
                RaceVideoStatus.AVAILABLE.value -> videoView.visible()
                else -> videoView.gone()
            }
            // Runs whatever the visibility: an expanded race cues its video, and any other state
            // pauses the player.
            processVideoResponse()
            // Chart
            if (race?.chartAvailable == true)
                // The button stays clickable either way; the click handler set in init checks the
                // same flag.
                binding.chartButton.setText(R.string.chart)
            else
                binding.chartButton.setText(R.string.chart_is_not_yet_available)
            // Winner
            winnerRecyclerView.apply {
                // Gets at most the first three starters: 5 starters give the first 3, 2 give both,
                // and a null list gives an empty, hidden list. Clicks report the race captured in
                // this call.
                adapter = WinnerAdapter(object : OnStarterItemLister {
                    override fun onItemClicked(item: StarterModel, position: Int) {
                        listener?.onClickWinner(race, item, position)
                    }

                    override fun onClickHorsePedigree(horse: HorseModel) {
                        listener?.onClickHorsePedigree(horse)
                    }
                }, race)
                (adapter as WinnerAdapter).updateList(
                    race?.starters?.take(minOf(race?.starters?.size ?: 0, 3)) ?: emptyList()
                )
                // Each list is hidden when empty, so sections with no rows take no space.
                if ((adapter as WinnerAdapter).list.isEmpty())
                    winnerRecyclerView.gone()
                else
                    winnerRecyclerView.visible()
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                // The count check keeps repeated setRaceDetail calls from stacking extra dividers;
                // the other three lists use the same guard.
                if (itemDecorationCount == 0) addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            }
            // Payoff
            payoffRecyclerView.apply {
                // Payoffs have no click handling; the list is filled from exoticPayoffs or left
                // empty.
                adapter = PayoffAdapter()
                (adapter as PayoffAdapter).updateList(race?.exoticPayoffs ?: emptyList())
                if ((adapter as PayoffAdapter).list.isEmpty())
                    payoffRecyclerView.gone()
                else
                    payoffRecyclerView.visible()
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                if (itemDecorationCount == 0) addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            }
            // Starter
            starterRecyclerView.apply {
                // The full starters list in RESULT mode, so the winners shown above appear here
                // again.
                adapter = StarterAdapter(RaceType.RESULT, race, object : OnStarterItemLister {
                    override fun onItemClicked(item: StarterModel, position: Int) {
                        listener?.onClickStarter(race, item, position)
                    }

                    override fun onClickHorsePedigree(horse: HorseModel) {
                        listener?.onClickHorsePedigree(horse)
                    }
                })
                (adapter as StarterAdapter).updateList(race?.starters ?: emptyList())
                if ((adapter as StarterAdapter).list.isEmpty())
                    starterRecyclerView.gone()
                else
                    starterRecyclerView.visible()
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                if (itemDecorationCount == 0) addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            }
            // Scratch
            scratchRecyclerView.apply {
                // Scratches, like payoffs, have no click handling.
                adapter = ScratchAdapter()
                (adapter as ScratchAdapter).updateList(race?.scratches ?: emptyList())
                if ((adapter as ScratchAdapter).list.isEmpty())
                    scratchRecyclerView.gone()
                else
                    scratchRecyclerView.visible()
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                if (itemDecorationCount == 0) addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            }
        }
    }

    /**
     * Each asset view is found in the inflated layout and registered on the NativeAdView. Optional
     * assets are hidden when the ad lacks them, and setNativeAd comes last, after all views are
     * assigned. If the inflated root is not a NativeAdView, nothing is built and the ad container
     * is left as it was.
     */
    private fun setAdmobAds(ads: NativeAd) {
        val adLayout: NativeAdView? = LayoutInflater.from(context)
            .inflate(R.layout.view_admob_native_ads, null) as? NativeAdView
        adLayout?.apply {
            adLayout.iconView = findViewById<ImageView?>(R.id.adIconImageView)?.apply {
                setImageDrawable(ads.icon?.drawable)
                if (ads.icon != null) {
                    visible()
                } else {
                    gone()
                }
            }
            adLayout.headlineView = findViewById<TextView?>(R.id.adHeadlineTextView)?.apply {
                text = ads.headline
            }
            adLayout.starRatingView = findViewById<RatingBar?>(R.id.adStarRatingBar)?.apply {
                // A missing rating sets 0 and hides the bar.
                rating = ads.starRating?.toFloat() ?: 0f
                if (ads.starRating != null) {
                    visible()
                } else {
                    gone()
                }
            }
            // The layout must contain this button; a missing one makes the assertion throw.
            adLayout.callToActionView = findViewById<Button>(R.id.adActionButton)!!.apply {
                text = ads.callToAction
                if (ads.callToAction != null) {
                    visible()
                } else {
                    gone()
                }
            }
            adLayout.mediaView = findViewById<MediaView?>(R.id.adMediaView)?.apply {
                // Media content is set only when the ad has some; otherwise the view keeps its
                // default state.
                ads.mediaContent?.let { setMediaContent(it) }
            }

            adLayout.setNativeAd(ads)
        }
        binding.adsLayout.apply {
            adLayout?.let {
                // Clearing first keeps one ad in the container across repeated setRaceDetail
                // calls.
                removeAllViews()
                addView(it)
                visible()
            }
        }
    }

    /**
     * The layout is inflated without a parent. The title shows the advertiser name, and the button
     * is hidden when the ad has no call to action. The media and icon views are bound through
     * registerViewForInteraction.
     */
    private fun setFacebookAds(ads: com.facebook.ads.NativeAd) {
        // Unregister any previous ad views before registering this one
        ads.unregisterView()

        val adView = LayoutInflater.from(context).inflate(R.layout.view_facebook_native_ads, null)


        val nativeAdIcon = adView.findViewById<com.facebook.ads.MediaView>(R.id.fbIconImageView)

        // Setting the Text.
        val nativeAdTitle: TextView? = adView.findViewById(R.id.fbHeadlineTextView)
        nativeAdTitle?.text = ads.advertiserName

        // The layout must contain this button; a missing one makes the assertion throw.
        val callToActionButton = adView.findViewById<Button>(R.id.fbActionButton)!!
        callToActionButton.text = ads.adCallToAction
        if (ads.hasCallToAction()) {
            callToActionButton.visible()
        } else {
            callToActionButton.gone()
        }

        val nativeAdMedia = adView.findViewById<com.facebook.ads.MediaView>(R.id.fbMediaView)
        // Create a list of clickable views
        val clickableViews: MutableList<View?> = ArrayList()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(callToActionButton)

        ads.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews)

        // Replaces any earlier ad view, in the same way as the AdMob path.
        binding.adsLayout.apply {
            removeAllViews()
            addView(adView)
            visible()
        }
    }

    /**
     * A null race or a false or null isExpanded leads to a pause, which is skipped while no player
     * exists.
     */
    private fun processVideoResponse() {
        if (race?.isExpanded == true)
            loadVideo()
        else
            youtubePlayer?.pause()
    }

    /**
     * The explicit videoId wins; otherwise one is extracted from videoUrl. With neither, nothing
     * happens. cueVideo loads the video at 0 seconds without starting playback.
     */
    private fun loadVideo() {
        race?.let {
            it.videoResponse?.let { videoResponse ->
                val videoId = videoResponse.videoId ?: videoResponse.videoUrl?.getVideoId()
                if (videoId != null) {
                    // A missing race number is logged as -1.
                    Log.d("Video ID: -", "${it.number ?: -1}-$videoId - $youtubePlayer")
                    youtubePlayer?.cueVideo(videoId, 0f)
                }
            }
        }
    }
}
