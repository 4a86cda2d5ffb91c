/*
 * Gives fragments shared behaviour: wiring a back button, replacing and popping fragments in the
 * activity's fragment manager, and loading a native ad into a subclass-supplied view. initControls
 * and navigation calls without an explicit container both read rootView, so subclasses should set
 * it first. For ads, adView must already be assigned when an ad arrives. Each loaded ad is bound
 * to it, replaces the previous one in currentNativeAd, and is destroyed along with the fragment.
 */
package com.calrovel.android.views.fragments

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.calrovel.android.R
import com.calrovel.android.hideKeyboard

open class BaseFragment : Fragment() {

    var rootView: View? = null
    var currentNativeAd: UnifiedNativeAd? = null
    var adLoader: AdLoader? = null
    var adView: UnifiedNativeAdView? = null

    /**
     * Releases the last bound ad before the fragment itself is destroyed.
     */
    override fun onDestroy() {
        currentNativeAd?.destroy()
        super.onDestroy()
    }

    /**
     * The back button lookup is nullable, so layouts without backImageView are skipped quietly.
     */
    open fun initControls() {
        rootView?.apply {
            // Set back button
            findViewById<ImageView?>(R.id.backImageView)?.setOnClickListener {
                onClickBack()
            }
        }
    }

    open fun onClickBack() {
        popFragment()
    }

    /**
     * Takes the id of the view that directly holds rootView, which is the container this fragment
     * was placed into. Returns 0 when rootView is null.
     */
    private fun getContainerId(): Int {
        return rootView?.let {
            val containerId = (it.parent as ViewGroup).id
            return@let containerId
        } ?: 0
    }

    /**
     * With no containerId, it falls back to this fragment's own container, so the new fragment
     * takes this one's place. The back stack entry is named after the new fragment's class name,
     * which is what popFragment(Class) matches on.
     */
    fun replaceFragment(fragment: Fragment, containerId: Int? = null, addToBackStack: Boolean = true) {
        hideKeyboard()
        if (addToBackStack) {
            activity?.supportFragmentManager?.beginTransaction()
                    ?.replace(containerId ?: getContainerId(), fragment)
                    ?.addToBackStack(fragment::class.java.name)?.commit()
        } else {
            activity?.supportFragmentManager?.beginTransaction()
                    ?.replace(containerId ?: getContainerId(), fragment)?.commit()
        }

    }

    fun popFragment(popFragment: Class<*>? = null) {
        hideKeyboard()
        // Given a class, it pops back to the entry named after that class; flag 0 leaves that
        // entry on the stack. Otherwise it pops only the top entry.
        if (popFragment != null && activity?.supportFragmentManager != null) {
            activity?.supportFragmentManager?.popBackStack(popFragment.name, 0)
        } else {
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    fun popToMain() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry.
        activity?.supportFragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Video ads start muted. A loaded ad is shown only if adView is non-null at that moment; it is
     * then filled in and becomes adParent's only child.
     */
    fun initNativeAds(adParent: ViewGroup?, unitId: String) {
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()

        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()

        adLoader = AdLoader.Builder(context, unitId)
            .forUnifiedNativeAd { unifiedNativeAd ->
                adView?.let {
                    setUnifiedNativeAdView(unifiedNativeAd, it)
                    adParent?.removeAllViews()
                    adParent?.addView(it)
                }
            }.withAdListener(object : AdListener() {
                // Hook for subclasses; the base does nothing on failure.
                override fun onAdFailedToLoad(errorCode: Int) {
                    onFailedToLoadAds()
                }
            })
            .withNativeAdOptions(adOptions)
            .build()
        adLoader?.loadAd(AdRequest.Builder().build())
    }

    open fun onFailedToLoadAds() {}

    /**
     * The previous ad is destroyed before the new one is kept. The same adView is reused for each
     * ad, so every optional asset (icon, rating, call to action) is hidden when missing. Otherwise
     * a value from an earlier ad would stay on screen. Each view is registered with adView as its
     * matching asset view.
     */
    private fun setUnifiedNativeAdView(nativeAd: UnifiedNativeAd, adView: UnifiedNativeAdView) {
        currentNativeAd?.destroy()
        currentNativeAd = nativeAd

        val iconImageView = adView.findViewById<ImageView>(R.id.iconImageView)
        if (nativeAd.icon == null) {
            iconImageView.visibility = View.GONE
        } else {
            iconImageView.visibility = View.VISIBLE
            iconImageView.setImageDrawable(nativeAd.icon.drawable)
        }
        adView.iconView = iconImageView

        val headlineTextView = adView.findViewById<TextView>(R.id.headlineTextView)
        headlineTextView.text = nativeAd.headline
        adView.headlineView = headlineTextView

        val starRatingBar = adView.findViewById<RatingBar>(R.id.starRatingBar)
        if (nativeAd.starRating == null) {
            starRatingBar.visibility = View.GONE
        } else {
            starRatingBar.visibility = View.VISIBLE
            starRatingBar.rating = nativeAd.starRating.toFloat()
        }
        adView.starRatingView = starRatingBar

        val actionButton = adView.findViewById<Button>(R.id.actionButton)
        if (nativeAd.callToAction == null) {
            actionButton.visibility = View.GONE
        } else {
            actionButton.visibility = View.VISIBLE
            actionButton.text = nativeAd.callToAction
        }
        adView.callToActionView = actionButton

        // Media View
        val mediaView = adView.findViewById<MediaView>(R.id.mediaView)
        mediaView.setMediaContent(nativeAd.mediaContent)
        adView.mediaView = mediaView

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd)
    }


}
