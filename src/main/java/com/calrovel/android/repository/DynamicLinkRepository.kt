/*
 * Builds short Firebase Dynamic Links for sharing races, workouts, horses, racers, tracks and a
 * user invite, and resolves the dynamic link carried by an incoming intent. Each method switches
 * to ioDispatcher and wraps its work in a try/catch. Any exception becomes an ApiResult with null
 * data and the exception's localized message. Each share method first reads the homepage and
 * dynamic-link domain from settingRepository.linksRawValue and returns ApiResult(null) without
 * calling Firebase if any required value is null or empty. It then builds a long URL under the
 * homepage, sets the configured domain as the prefix, and awaits the short link from Firebase.
 */
package com.calrovel.android.repository

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.dynamiclinks.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.shortLinkAsync
import com.google.firebase.dynamiclinks.socialMetaTagParameters
import com.google.firebase.ktx.Firebase
import com.calrovel.android.RaceType
import com.calrovel.android.RacerType
import com.calrovel.android.model.api.ApiResult
import com.calrovel.android.model.data.HorseModel
import com.calrovel.android.model.data.RaceModel
import com.calrovel.android.model.data.RacerModel
import com.calrovel.android.model.data.TrackModel
import com.calrovel.android.model.data.WorkoutModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

/**
 * Context is used only for the app's package name, userRepository only for the invite link, and
 * ioDispatcher defaults to Dispatchers.IO but can be replaced through the constructor.
 */
class DynamicLinkRepository(
    private val context: Context,
    private val settingRepository: SettingRepository,
    private val userRepository: UserRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend fun fetchDynamicLink(intent: Intent): ApiResult<PendingDynamicLinkData> = withContext(ioDispatcher) {

        try {

            // await suspends until the Firebase task finishes and rethrows the task's failure,
            // which the catch below turns into an error result.
            ApiResult(data = Firebase.dynamicLinks.getDynamicLink(intent).await())

        } catch (e: Exception) {

            // The second argument carries the error message, and data stays null, which is the
            // same shape as a missing-field result but with a message.
            ApiResult(null, e.localizedMessage)

        }

    }

    suspend fun fetchRaceShareLink(
        raceType: RaceType,
        race: RaceModel
    ): ApiResult<ShortDynamicLink> =

        withContext(ioDispatcher) {

            try {

                val homepage = settingRepository.linksRawValue?.homepage

                val dynamicLink = settingRepository.linksRawValue?.dynamicLink

                val standardDate = race.date?.standardDate

                val dayEvening = race.dayEvening

                // Without every required field there is nothing to share
                if (homepage.isNullOrEmpty() || dynamicLink.isNullOrEmpty() || race.track?.identity.isNullOrEmpty() || race.track?.country.isNullOrEmpty() || standardDate.isNullOrEmpty() || dayEvening.isNullOrEmpty()) return@withContext ApiResult(null)

                ApiResult(
                    data = Firebase.dynamicLinks.shortLinkAsync {
                        // raceType is inserted through its string form; for homepage H the result
                        // has the form H/races?type=T&track=I&country=C&date=D&dayEvening=E, and
                        // values go in exactly as they are stored.
                        link = Uri.parse("$homepage/races?type=$raceType&track=${race.track?.identity}&country=${race.track?.country}&date=${race.date?.standardDate}&dayEvening=${race.dayEvening}")
                        domainUriPrefix = dynamicLink
                        // The empty block sets nothing beyond the package name, so the link
                        // targets this app on Android.
                        androidParameters(context.packageName) {}
                    }.await()
                )

            } catch (e: Exception) {

                ApiResult(null, e.localizedMessage)

            }

        }

    suspend fun fetchWorkoutShareLink(
        horse: HorseModel,
        workout: WorkoutModel
    ): ApiResult<ShortDynamicLink> =

        withContext(ioDispatcher) {

            try {

                val homepage = settingRepository.linksRawValue?.homepage

                val dynamicLink = settingRepository.linksRawValue?.dynamicLink

                val horseUid = horse.uid

                val horseRegistry = horse.registry

                val workoutId = workout.id

                // The pattern gives an abbreviated month, the day without padding, a comma and the
                // four-digit year; a null workout date yields null here and so cancels the link.
                val dateFormatted = workout.date?.formattedString("MMM d, yyyy")

                val workoutTrack = workout.trackName

                val horseName = horse.name

                // All eight values must be present, even though the formatted date, track name and
                // horse name only feed the social preview and not the URL.
                if (homepage.isNullOrEmpty() || dynamicLink.isNullOrEmpty() || horseUid.isNullOrEmpty() || horseRegistry.isNullOrEmpty() || workoutId.isNullOrEmpty() || dateFormatted.isNullOrEmpty() || workoutTrack.isNullOrEmpty() || horseName.isNullOrEmpty()) return@withContext ApiResult(null)

                ApiResult(
                    data = Firebase.dynamicLinks.shortLinkAsync {
                        // The workout link reuses the horse page path and adds the workout id as
                        // an extra query parameter, so it shares its base form with
                        // fetchHorseShareLink.
                        link = Uri.parse("$homepage/horses/$horseUid?registry=$horseRegistry&workout=$workoutId")
                        domainUriPrefix = dynamicLink
                        androidParameters(context.packageName) {}
                        socialMetaTagParameters {
                            title = horseName
                            // The preview description is the track name, a space, then the
                            // formatted date.
                            description = "$workoutTrack $dateFormatted"
                        }
                    }.await()
                )

            } catch (e: Exception) {

                ApiResult(null, e.localizedMessage)

            }

        }

    suspend fun fetchHorseShareLink(
        horse: HorseModel
    ): ApiResult<ShortDynamicLink> =

        withContext(ioDispatcher) {

            try {

                val homepage = settingRepository.linksRawValue?.homepage

                val dynamicLink = settingRepository.linksRawValue?.dynamicLink

                val horseUid = horse.uid

                val horseRegistry = horse.registry

                val horseName = horse.name

                // The horse name is required only because it becomes the preview title; uid and
                // registry form the URL.
                if (homepage.isNullOrEmpty() || dynamicLink.isNullOrEmpty() || horseUid.isNullOrEmpty() || horseRegistry.isNullOrEmpty() || horseName.isNullOrEmpty()) return@withContext ApiResult(null)

                ApiResult(
                    data = Firebase.dynamicLinks.shortLinkAsync {
                        link = Uri.parse("$homepage/horses/$horseUid?registry=$horseRegistry")
                        domainUriPrefix = dynamicLink
                        androidParameters(context.packageName) {}
                        socialMetaTagParameters {
                            title = horseName
                        }
                    }.await()
                )

            } catch (e: Exception) {

                ApiResult(null, e.localizedMessage)

            }

        }

    suspend fun fetchRacerShareLink(
        racerType: RacerType,
        racer: RacerModel
    ): ApiResult<ShortDynamicLink> =

        withContext(ioDispatcher) {

            try {

                val homepage = settingRepository.linksRawValue?.homepage

                val dynamicLink = settingRepository.linksRawValue?.dynamicLink

                val racerIdentity = racer.identity

                val racerFullName = racer.fullName

                val racerFrontendType = racer.type

                // racerIdentity is only checked against null, while every other value must also be
                // non-empty.
                if (homepage.isNullOrEmpty() || dynamicLink.isNullOrEmpty() || racerIdentity == null || racerFullName.isNullOrEmpty() || racerFrontendType.isNullOrEmpty()) return@withContext ApiResult(null)

                ApiResult(
                    data = Firebase.dynamicLinks.shortLinkAsync {
                        // Two different types go into the query: racerType is the caller's
                        // parameter, while frontendType comes from the racer model itself.
                        link = Uri.parse("$homepage/racers/$racerIdentity?type=$racerType&frontendType=$racerFrontendType")
                        domainUriPrefix = dynamicLink
                        androidParameters(context.packageName) {}
                        socialMetaTagParameters {
                            title = racerFullName
                        }
                    }.await()
                )

            } catch (e: Exception) {

                ApiResult(null, e.localizedMessage)

            }

        }

    suspend fun fetchTrackShareLink(
        track: TrackModel
    ): ApiResult<ShortDynamicLink> =

        withContext(ioDispatcher) {

            try {

                val homepage = settingRepository.linksRawValue?.homepage

                val dynamicLink = settingRepository.linksRawValue?.dynamicLink

                val trackIdentity = track.identity

                val trackCountry = track.country

                // The track's displayName is used only as the social preview title.
                val trackName = track.displayName

                // Identity and country are required for the URL, and the display name is required
                // for the preview.
                if (homepage.isNullOrEmpty() || dynamicLink.isNullOrEmpty() || trackIdentity.isNullOrEmpty() || trackCountry.isNullOrEmpty() || trackName.isNullOrEmpty()) return@withContext ApiResult(null)

                ApiResult(
                    data = Firebase.dynamicLinks.shortLinkAsync {
                        link = Uri.parse("$homepage/tracks/$trackIdentity?country=$trackCountry")
                        domainUriPrefix = dynamicLink
                        androidParameters(context.packageName) {}
                        socialMetaTagParameters {
                            title = trackName
                        }
                    }.await()
                )

            } catch (e: Exception) {

                ApiResult(null, e.localizedMessage)

            }

        }

    suspend fun fetchInviteLink(): ApiResult<ShortDynamicLink> =

        withContext(ioDispatcher) {

            try {

                val homepage = settingRepository.linksRawValue?.homepage

                val dynamicLink = settingRepository.linksRawValue?.dynamicLink

                // The invite depends on the current user held by userRepository, so with no user
                // or an empty id the result is ApiResult(null).
                val userId = userRepository.userRawValue?.id

                if (homepage.isNullOrEmpty() || dynamicLink.isNullOrEmpty() || userId.isNullOrEmpty()) return@withContext ApiResult(null)

                ApiResult(
                    data = Firebase.dynamicLinks.shortLinkAsync {
                        // The user id goes in as the uid query parameter. This link sets no social
                        // preview, unlike the horse, racer, track and workout links.
                        link = Uri.parse("$homepage/invite?uid=$userId")
                        domainUriPrefix = dynamicLink
                        androidParameters(context.packageName) {}
                    }.await()
                )

            } catch (e: Exception) {

                ApiResult(null, e.localizedMessage)

            }

        }

}
