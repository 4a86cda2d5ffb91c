/*
 * Platform name strings; the iOS value uses mixed case, unlike ANDROID.
 */
package com.calrovel.android

object PlatformType {
    const val ANDROID = "ANDROID"
    const val IOS = "iOS"
}
