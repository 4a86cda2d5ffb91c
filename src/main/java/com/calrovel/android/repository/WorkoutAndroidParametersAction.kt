/*
 * Android-parameters step for workout share links; a stateless singleton reused by every call.
 */
package com.calrovel.android.repository

import com.google.firebase.dynamiclinks.DynamicLink

internal object WorkoutAndroidParametersAction : (DynamicLink.AndroidParameters.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.AndroidParameters.Builder) {
    }
}
