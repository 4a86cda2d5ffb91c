/*
 * Fills the social preview of a horse share link with the app name as title, a "Check out"
 * description only when a horse name is given, and the configured links icon as image when one
 * exists.
 */
package com.calrovel.android.repository

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.calrovel.android.R

internal class HorseShareSocialMetaTagParameters(
    private val repository: DynamicLinkRepository,
    private val horseName: String?
) : (DynamicLink.SocialMetaTagParameters.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.SocialMetaTagParameters.Builder) {
        builder.setTitle(repository.context.getString(R.string.app_name))
        horseName?.let { builder.setDescription("Check out $it") }
        repository.settingRepository.linksRawValue?.icon?.let { builder.setImageUrl(Uri.parse(it)) }
    }
}
