/*
 * Configures a Firebase dynamic link for a track's search page. invoke builds
 * homePage/<search>/tracks/<identity>/<country> and appends ?userId= when the current user has an
 * id. It delegates the Android, iOS and social preview setup to the Track action classes.
 */
package com.calrovel.android.repository

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.androidParameters
import com.google.firebase.dynamiclinks.iosParameters
import com.google.firebase.dynamiclinks.socialMetaTagParameters
import com.calrovel.android.DynamicLinkType
import com.calrovel.android.R

internal class TrackShareLinkBuilder(
    private val homePage: String,
    private val identity: String,
    private val country: String,
    private val repository: DynamicLinkRepository,
    private val dynamicLink: String,
    private val trackName: String
) : (DynamicLink.Builder) -> Unit {
    override fun invoke(
        builder: DynamicLink.Builder
    ) {
        // Identity and country are inserted as given, so identity 12 with country US ends the path
        // in tracks/12/US.
        val path = "$homePage/" +
                "${DynamicLinkType.SEARCH.value}/" +
                "tracks/" +
                "$identity/" +
                country
        val link = StringBuilder(path)
        repository.userRepository.userRawValue?.id?.let { userId ->
            link.append("?userId=$userId")
        }

        builder.setLink(Uri.parse(link.toString()))
        builder.domainUriPrefix = dynamicLink
        builder.androidParameters(
            packageName = repository.context.packageName,
            TrackAndroidParametersAction
        )
        builder.iosParameters(
            repository.context.getString(R.string.ios_bundle_id),
            TrackIosParametersAction(repository)
        )
        // The preview description uses trackName, which is independent of the identity and country
        // placed in the link.
        builder.socialMetaTagParameters(
            TrackSocialMetaTagParametersAction(
                repository = repository,
                trackName = trackName
            )
        )
    }
}
