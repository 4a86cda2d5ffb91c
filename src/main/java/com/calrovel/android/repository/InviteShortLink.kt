/*
 * Fills a Firebase DynamicLink.Builder for an invite: a deep link to the invite login page
 * carrying the inviting user's id, the domain prefix, and the Android, iOS and social preview
 * parameters built by the Invite parameter classes.
 */
package com.calrovel.android.repository

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.androidParameters
import com.google.firebase.dynamiclinks.iosParameters
import com.google.firebase.dynamiclinks.socialMetaTagParameters
import com.calrovel.android.DynamicLinkType
import com.calrovel.android.R

internal class InviteShortLink(
    private val homePage: String,
    private val userId: String,
    private val dynamicLink: String,
    private val repository: DynamicLinkRepository
) : (DynamicLink.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.Builder) {
        // Unlike the horse link, the userId query is always present and inserted as given; e.g. id
        // 42 gives homePage/<invite value>/login?userId=42.
        builder.setLink(Uri.parse("$homePage/" + DynamicLinkType.INVITE.value + "/login?userId=$userId"))
        builder.setDomainUriPrefix("$dynamicLink")
        builder.androidParameters(repository.context.packageName, InviteAndroidParameters)
        builder.iosParameters(repository.context.getString(R.string.ios_bundle_id), InviteIosParameters(
            repository
        ))
        builder.socialMetaTagParameters(InviteSocialMetaTagParameters(repository))
    }
}
