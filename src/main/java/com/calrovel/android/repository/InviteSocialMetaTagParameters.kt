/*
 * Fills the social preview of an invite link with the app name, a fixed tagline, and the links
 * icon, but the icon is added only when the settings list at least one promotion image.
 */
package com.calrovel.android.repository

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.calrovel.android.R

internal class InviteSocialMetaTagParameters(private val repository: DynamicLinkRepository) :
    (DynamicLink.SocialMetaTagParameters.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.SocialMetaTagParameters.Builder) {
        builder.setTitle(repository.context.getString(R.string.app_name))
        builder.setDescription("Horse Races Now - The ultimate Horse Racing App!")
        // The icon is only attached when promotion images are available.
        repository.settingRepository.links.value?.promotionImages
            ?.isNotEmpty()
            .takeIf {
                // A null links value or null image list yields null, which fails this test just as
                // an empty list does, so the chain stops and no image is set.
                it == true
            }
            ?.run {
                repository.settingRepository.links.value?.icon?.let {
                    builder.setImageUrl(Uri.parse(it))
                }
            }
    }
}
