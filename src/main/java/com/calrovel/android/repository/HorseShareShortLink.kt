/*
 * Fills a Firebase DynamicLink.Builder for sharing a horse: the deep link, the domain prefix, and
 * the Android, iOS and social preview parameters. The last three are delegated to the HorseShare
 * parameter classes, which read resources and settings through the same repository.
 */
package com.calrovel.android.repository

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.androidParameters
import com.google.firebase.dynamiclinks.iosParameters
import com.google.firebase.dynamiclinks.socialMetaTagParameters
import com.calrovel.android.DynamicLinkType
import com.calrovel.android.R

internal class HorseShareShortLink(
    private val homePage: String,
    private val referenceNumber: String,
    private val registry: String,
    private val repository: DynamicLinkRepository,
    private val dynamicLink: String,
    private val horseName: String?
) : (DynamicLink.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.Builder) {
        // The path is the search type, then horses, reference number and registry; e.g. reference
        // 123 and registry TB give homePage/<search value>/horses/123/TB.
        var link = "$homePage/" + DynamicLinkType.SEARCH.value + "/horses/$referenceNumber/$registry"
        // The userId query is added only when a user with a non-null id is loaded, so links shared
        // while signed out carry no user.
        repository.userRepository.userRawValue?.id?.let {
            link += "?userId=$it"
        }
        builder.setLink(Uri.parse(link))
        builder.setDomainUriPrefix("$dynamicLink")
        builder.androidParameters(repository.context.packageName, HorseShareAndroidParameters)
        builder.iosParameters(repository.context.getString(R.string.ios_bundle_id), HorseShareIosParameters(
            repository
        ))
        builder.socialMetaTagParameters(HorseShareSocialMetaTagParameters(repository, horseName))
    }
}
