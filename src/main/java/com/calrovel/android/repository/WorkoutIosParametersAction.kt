/*
 * Sets the iOS App Store id for workout links from string resources, read through the repository's
 * context on each call.
 */
package com.calrovel.android.repository

import com.google.firebase.dynamiclinks.DynamicLink
import com.calrovel.android.R

internal class WorkoutIosParametersAction(
    private val repository: DynamicLinkRepository
) : (DynamicLink.IosParameters.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.IosParameters.Builder) {
        builder.appStoreId = repository.context.getString(R.string.ios_app_store_id)
    }
}
