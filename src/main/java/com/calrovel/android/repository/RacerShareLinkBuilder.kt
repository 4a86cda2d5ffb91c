/*
 * Configures a Firebase dynamic link for a racer's search page. invoke joins the home page, search
 * type, racer path, identity and type into a deep link, and appends the user id when it is known.
 * It hands the Android, iOS and social preview blocks to the separate Racer action classes.
 */
package com.calrovel.android.repository

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.androidParameters
import com.google.firebase.dynamiclinks.iosParameters
import com.google.firebase.dynamiclinks.socialMetaTagParameters
import com.calrovel.android.DynamicLinkType
import com.calrovel.android.R
import com.calrovel.android.RacerType

internal class RacerShareLinkBuilder(
    private val homePage: String,
    private val racerType: RacerType,
    private val identity: Long?,
    private val type: String,
    private val repository: DynamicLinkRepository,
    private val dynamicLink: String,
    private val racerName: String
) : (DynamicLink.Builder) -> Unit {
    override fun invoke(
        builder: DynamicLink.Builder
    ) {
        // identity is nullable and interpolated directly, so a null id yields the literal segment
        // null, for example .../null/type.
        val path = "$homePage/" +
                "${DynamicLinkType.SEARCH.value}/" +
                "${racerType.dynamicLinkPath}/" +
                "$identity/" +
                type
        val link = StringBuilder(path)
        // Same userId rule as the other share builders: the query is added only when the user and
        // its id are both present.
        repository.userRepository.userRawValue?.id?.let { userId ->
            link.append("?userId=$userId")
        }

        builder.setLink(Uri.parse(link.toString()))
        builder.domainUriPrefix = dynamicLink
        builder.androidParameters(
            packageName = repository.context.packageName,
            RacerAndroidParametersAction
        )
        builder.iosParameters(
            repository.context.getString(R.string.ios_bundle_id),
            RacerIosParametersAction(repository)
        )
        builder.socialMetaTagParameters(
            RacerSocialMetaTagParametersAction(
                repository = repository,
                racerName = racerName
            )
        )
    }
}
