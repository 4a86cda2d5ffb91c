/*
 * Two native ad placements, home and race, with no attached data.
 */
package com.calrovel.android

enum class NativeAdsType {
    HOME,
    RACE,
}
