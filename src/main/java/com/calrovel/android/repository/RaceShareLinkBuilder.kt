/*
 * Configures a Firebase dynamic link that shares one race. invoke builds a deep-link path from the
 * race's fields and adds the current user's id when one is known. It then fills the domain prefix
 * and the Android, iOS and social preview blocks inline, using the repository's context and
 * settings.
 */
package com.calrovel.android.repository

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.androidParameters
import com.google.firebase.dynamiclinks.iosParameters
import com.google.firebase.dynamiclinks.socialMetaTagParameters
import com.calrovel.android.DynamicLinkType
import com.calrovel.android.R
import com.calrovel.android.RaceType
import com.calrovel.android.model.data.RaceModel

internal class RaceShareLinkBuilder(
    private val homePage: String,
    private val raceType: RaceType,
    private val race: RaceModel,
    private val repository: DynamicLinkRepository,
    private val dynamicLink: String
) : (DynamicLink.Builder) -> Unit {
    override fun invoke(
        builder: DynamicLink.Builder
    ) {
        // Each !! throws NullPointerException if the track, its identity or country, the date, its
        // standardDate or dayEvening is null; a null number becomes the final segment 0.
        val path = "$homePage/" +
                "${DynamicLinkType.SHARE.value}/" +
                "${raceType.value}/" +
                "${race.track!!.identity!!}/" +
                "${race.track!!.country!!}/" +
                "${race.date!!.standardDate!!}/" +
                "${race.dayEvening!!}/" +
                "${race.number ?: 0}"
        val link = StringBuilder(path)
        // The query is added only when both the user and its id are non-null, so a link might end
        // in .../0?userId=42.
        repository.userRepository.userRawValue?.id?.let { userId ->
            link.append("?userId=$userId")
        }

        builder.setLink(Uri.parse(link.toString()))
        builder.domainUriPrefix = dynamicLink
        builder.androidParameters(
            packageName = repository.context.packageName,
            {
            }
        )
        builder.iosParameters(
            repository.context.getString(R.string.ios_bundle_id),
            {
                this.appStoreId = repository.context.getString(R.string.ios_app_store_id)
            }
        )
        builder.socialMetaTagParameters(
            {
                title = repository.context.getString(R.string.app_name)
                description = "Check out ${race.track!!.displayName}"
                // The preview image is set only when a links icon string exists; otherwise the
                // builder gets no image.
                repository.settingRepository.linksRawValue?.icon?.let { imageUrl = Uri.parse(it) }
            }
        )
    }
}
