/*
 * Android parameters for a horse share link; nothing is set, so only the package name supplied by
 * the caller applies.
 */
package com.calrovel.android.repository

import com.google.firebase.dynamiclinks.DynamicLink

internal object HorseShareAndroidParameters : (DynamicLink.AndroidParameters.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.AndroidParameters.Builder) {
        // No Android-specific parameters are set.
    }
}
