/*
 * Android-parameters step for racer share links; a stateless singleton reused by every racer link.
 */
package com.calrovel.android.repository

import com.google.firebase.dynamiclinks.DynamicLink

internal object RacerAndroidParametersAction : (DynamicLink.AndroidParameters.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.AndroidParameters.Builder) {
    }
}
