/*
 * Fills the social preview of a race share link with the app name as title, a description naming
 * the race number, track and date, and the configured links icon when one is set.
 */
package com.calrovel.android.repository

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.calrovel.android.R
import com.calrovel.android.model.data.RaceModel

internal class RaceShareSocialMetaTagParameters(
    private val repository: DynamicLinkRepository,
    private val race: RaceModel
) : (DynamicLink.SocialMetaTagParameters.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.SocialMetaTagParameters.Builder) {
        builder.setTitle(repository.context.getString(R.string.app_name))
        // A race without a number is described as race 0, e.g. "Check out Race 0 at ...".
        val raceNumber = race.number ?: 0
        val track = race.track?.displayName
        val date = race.date?.formattedString("MMM d, yyyy")
        builder.setDescription("Check out Race $raceNumber at $track on $date")
        repository.settingRepository.linksRawValue?.icon?.let { builder.setImageUrl(Uri.parse(it)) }
    }
}
