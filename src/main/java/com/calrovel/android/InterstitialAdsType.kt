/*
 * Names the four interstitial ad placements; the constants carry no data.
 */
package com.calrovel.android

enum class InterstitialAdsType {
    NOTIFICATION_INTERSTITIAL,
    ENTRIES_RACE_INTERSTITIAL,
    RESULTS_RACE_INTERSTITIAL,
    APP_OPEN_INTERSTITIAL,
}
