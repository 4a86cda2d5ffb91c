package com.calrovel.android.view.base.ads

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Results of an ad load. Every callback defaults to a no-op, so implementers override only what
 * they use.
 */
interface OnAdsListener {

    fun onAdmobNativeAdsLoaded(nativeAds: NativeAd) {}

    fun onFacebookNativeAdsLoaded(nativeAds: com.facebook.ads.NativeAd) {}

    fun onAdmobInterstitialAdsLoaded(interstitialAds: InterstitialAd) {}

    fun onFacebookInterstitialAdsLoaded(interstitialAds: com.facebook.ads.InterstitialAd) {}

    fun onInterstitialAdsDismissed() {}

    fun onError(error: String?) {}
}
