/*
 * Android-parameters step for track share links; a stateless singleton reused by every track link.
 */
package com.calrovel.android.repository

import com.google.firebase.dynamiclinks.DynamicLink

internal object TrackAndroidParametersAction : (DynamicLink.AndroidParameters.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.AndroidParameters.Builder) {
    }
}
