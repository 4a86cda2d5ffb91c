package com.calrovel.android

/**
 * Names four interstitial ad placements: notification, race entries, race results and app open.
 */
enum class AdsType {
    NOTIFICATION_INTERSTITIAL, ENTRIES_RACE_INTERSTITIAL, RESULTS_RACE_INTERSTITIAL, APP_OPEN_INTERSTITIAL
}
