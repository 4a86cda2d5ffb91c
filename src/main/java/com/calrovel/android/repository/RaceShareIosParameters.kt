/*
 * Sets the App Store id on the iOS parameters of a race share link, reading it from a string
 * resource through the repository's context.
 */
package com.calrovel.android.repository

import com.google.firebase.dynamiclinks.DynamicLink
import com.calrovel.android.R

internal class RaceShareIosParameters(private val repository: DynamicLinkRepository) :
    (DynamicLink.IosParameters.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.IosParameters.Builder) {
        builder.setAppStoreId(repository.context.getString(R.string.ios_app_store_id))
    }
}
