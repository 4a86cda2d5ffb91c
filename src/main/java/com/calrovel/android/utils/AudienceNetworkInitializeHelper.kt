package com.calrovel.android.utils

import android.content.Context
import com.facebook.ads.AudienceNetworkAds

/**
 * Starts the Audience Network SDK once per process, before any of its ads is loaded.
 */
object AudienceNetworkInitializeHelper {
    fun initialize(context: Context) {
        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds.initialize(context)
        }
    }
}
