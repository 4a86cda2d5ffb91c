/*
 * Fills a track link's social preview with the app name as title and "Check out <trackName>" as
 * description. The settings' links icon becomes the image only when one is configured.
 */
package com.calrovel.android.repository

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.calrovel.android.R

internal class TrackSocialMetaTagParametersAction(
    private val repository: DynamicLinkRepository,
    private val trackName: String
) : (DynamicLink.SocialMetaTagParameters.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.SocialMetaTagParameters.Builder) {
        builder.title = repository.context.getString(R.string.app_name)
        builder.description = "Check out $trackName"
        repository.settingRepository.linksRawValue?.icon?.let { builder.imageUrl = Uri.parse(it) }
    }
}
