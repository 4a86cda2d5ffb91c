/*
 * Reads a fixed set of remote config keys once, at construction. Three JSON strings are parsed
 * into config objects with an injected Gson, and two booleans serve as feature flags.
 */
package com.calrovel.android.model.data

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.calrovel.android.App
import javax.inject.Inject

class RemoteConfigModel(remoteConfig: FirebaseRemoteConfig) {

    @Inject
    lateinit var gson: Gson
    var ppConfig: PastPerformanceConfigModel? = null
    var appUpdateConfig: VersionUpdateConfigModel? = null
    var reviewConfig: AppReviewModel? = null
    /**
     * Both flags start as true, but init replaces them with the remote values.
     */
    var isEnabledShopButton = true
    var isEnabledRaceWager = true

    init {
        // Injection must run first, because gson is lateinit and the parses below read it.
        App.instance.appComponent.inject(this)
        ppConfig = gson.fromJson(remoteConfig.getString(KEY_PAST_PERFORMANCE_PURCHASE), PastPerformanceConfigModel::class.java)
        appUpdateConfig = gson.fromJson(remoteConfig.getString(KEY_APP_VERSION_UPDATE), VersionUpdateConfigModel::class.java)
        reviewConfig = gson.fromJson(remoteConfig.getString(KEY_APP_REVIEW), AppReviewModel::class.java)
        isEnabledShopButton = remoteConfig.getBoolean(KEY_HOME_SHOP_ENABLED)
        isEnabledRaceWager = remoteConfig.getBoolean(KEY_RACE_WAGER_ENABLED)
    }

    companion object {
        /**
         * These are the remote config parameter keys read in init.
         */
        const val KEY_PAST_PERFORMANCE_PURCHASE = "past_performance_purchase"
        const val KEY_APP_VERSION_UPDATE = "app_version_update"
        const val KEY_APP_REVIEW = "app_review"
        const val KEY_HOME_SHOP_ENABLED = "home_shop_enabled"
        const val KEY_RACE_WAGER_ENABLED = "race_wager_enabled"
    }
}
