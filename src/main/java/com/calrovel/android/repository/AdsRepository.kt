/*
 * Starts a native ad load for the given placement. The type picks the ad unit, and AdLoader sends
 * a request with no extra targeting. Results reach the caller only through the listener; nothing
 * is returned.
 */
package com.calrovel.android.repository

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.calrovel.android.ADSConstants
import com.calrovel.android.NativeAdsType
import com.calrovel.android.view.base.ads.OnAdsListener
import javax.inject.Singleton

/**
 * Loads the native ads shown in the lists (Google Mobile Ads).
 */
@Singleton
class AdsRepository {

    /**
     * The loaded ad goes to onAdmobNativeAdsLoaded, a failure to onError.
     */
    fun loadAdmobNativeAds(context: Context, type: NativeAdsType, listener: OnAdsListener) {
        // There is no else branch, so any further NativeAdsType value needs its own ad unit here.
        val adUnitId = when (type) {
            NativeAdsType.HOME -> ADSConstants.HOME_NATIVE_AD_UNIT_ID
            NativeAdsType.RACE -> ADSConstants.RACE_NATIVE_AD_UNIT_ID
        }
        AdLoader.Builder(context, adUnitId)
            .forNativeAd { listener.onAdmobNativeAdsLoaded(it) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    // Only the error's message is passed on; its code is dropped.
                    listener.onError(error.message)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
