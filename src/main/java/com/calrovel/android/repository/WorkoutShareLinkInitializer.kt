/*
 * Fills a Firebase Dynamic Links builder for sharing a horse's workout. It is a function object,
 * so it can be passed wherever a (DynamicLink.Builder) -> Unit block is expected. It builds the
 * deep link path, adds the signed-in user's id when one exists, and then sets the domain prefix.
 * It also sets the Android, iOS and social preview parameters, using the repository's context and
 * user data.
 */
package com.calrovel.android.repository

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.androidParameters
import com.google.firebase.dynamiclinks.iosParameters
import com.google.firebase.dynamiclinks.socialMetaTagParameters
import com.calrovel.android.DynamicLinkType
import com.calrovel.android.R

internal class WorkoutShareLinkInitializer(
    private val homePage: String,
    private val referenceNumber: String,
    private val registry: String,
    private val workoutId: String,
    private val repository: DynamicLinkRepository,
    private val dynamicLink: String,
    private val horseName: String,
    private val trackName: String,
    private val date: String
) : (DynamicLink.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.Builder) {
        // For example, home page H, reference "123", registry "R" and workout "9" give "H/<search
        // value>/horses/123/R/workouts/9".
        var link = "$homePage/${DynamicLinkType.SEARCH.value}/horses/$referenceNumber/$registry/workouts/$workoutId"
        // The "?userId=" parameter is added only when both the user and its id are non-null.
        repository.userRepository.userRawValue?.let { user ->
            user.id?.let { userId ->
                link += "?userId=$userId"
            }
        }
        builder.link = Uri.parse(link)
        builder.domainUriPrefix = dynamicLink
        // The Android target is this app's own package name.
        builder.androidParameters(repository.context.packageName, WorkoutAndroidParametersAction)
        builder.iosParameters(repository.context.getString(R.string.ios_bundle_id),
            WorkoutIosParametersAction(repository)
        )
        builder.socialMetaTagParameters(WorkoutSocialMetaTagParametersAction(repository, horseName, trackName, date))
    }
}
