/*
 * Fills a workout link's social preview with the app name as title and a description naming the
 * horse, track and date. The settings' links icon becomes the image when present.
 */
package com.calrovel.android.repository

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.calrovel.android.R

internal class WorkoutSocialMetaTagParametersAction(
    private val repository: DynamicLinkRepository,
    private val horseName: String,
    private val trackName: String,
    private val date: String
) : (DynamicLink.SocialMetaTagParameters.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.SocialMetaTagParameters.Builder) {
        builder.title = repository.context.getString(R.string.app_name)
        // The date string appears exactly as passed in; no formatting happens here.
        builder.description = "Check out Workout of $horseName at $trackName on $date"
        repository.settingRepository.linksRawValue?.icon?.let { builder.imageUrl = Uri.parse(it) }
    }
}
