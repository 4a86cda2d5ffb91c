/*
 * Sends analytics to PostHog: screen views carrying track, horse, workout or racer properties, and
 * named events carrying auth, race, horse, racer or search properties. Each method builds a
 * Properties object and passes it to PostHog.with(context). User data comes from UserRepository
 * only through identify, which captureAuthEvent runs before its capture. The horse, workout and
 * racer methods drop the whole call when their id is null. Only the two search methods use the
 * companion constants directly; the others take the event or screen name as a parameter.
 */
package com.calrovel.android.repository

import android.content.Context
import com.calrovel.android.PlatformType
import com.calrovel.android.RaceType
import com.calrovel.android.RacerType
import com.calrovel.android.model.data.DateModel
import com.calrovel.android.model.data.HorseModel
import com.calrovel.android.model.data.RaceModel
import com.calrovel.android.model.data.RacerModel
import com.calrovel.android.model.data.TrackModel
import com.calrovel.android.model.data.WorkoutModel
import com.calrovel.android.utils.extensions.formattedString
import com.posthog.android.PostHog
import com.posthog.android.Properties

class PostHogRepository(private val context: Context, private val userRepository: UserRepository) {
    /**
     * These strings are the event and screen names recorded in PostHog, so changing a value splits
     * its history under a new name.
     */
    companion object {
        const val EVENT_LOGIN = "Login"
        const val EVENT_SIGN_UP = "SignUp"
        const val EVENT_SIGN_OUT = "SignOut"
        const val EVENT_SHARE_RACE = "ShareRace"
        const val EVENT_SEARCH_MANAGERS = "SearchManagers"
        const val EVENT_SELECT_RACE = "SelectRace"
        const val EVENT_INVITE_FRIEND = "InviteFriend"
        const val EVENT_SEARCH_HORSES = "SearchHorses"
        const val EVENT_VIEW_PP = "ViewPP"
        const val EVENT_BUY_PP = "BuyPP"
        const val EVENT_VIEW_HORSE_PEDIGREE = "ViewHorsePedigree"
        const val EVENT_FOLLOW_RACE = "FollowRace"
        const val EVENT_FOLLOW_HORSE = "FollowHorse"
        const val EVENT_UNFOLLOW_HORSE = "UnfollowHorse"
        const val EVENT_FOLLOW_MANAGER = "FollowManager"
        const val EVENT_UNFOLLOW_MANAGER = "UnfollowManager"
        const val SCREEN_TRACK_DATES = "TrackDates"
        const val SCREEN_TRACK_DATE_RACES = "TrackDateRaces"
        const val SCREEN_WATCH_TRACK_DATES = "WatchTrackDates"
        const val SCREEN_WATCH_TRACK_DATE_VIDEOS = "WatchTrackDateVideos"
        const val SCREEN_WATCH_TRACK_DATE_VIDEO_VIEW = "WatchTrackDateVideoView"
        const val SCREEN_HORSE_DETAIL = "HorseDetail"
        const val SCREEN_HORSE_WORKOUTS = "HorseWorkouts"
        const val SCREEN_HORSE_WORKOUT_DETAIL = "HorseWorkoutDetail"
        const val SCREEN_MANAGER_DETAIL = "ManagerDetail"
        const val SCREEN_TODAY_CHANGE_DETAIL = "TodayChangeDetail"
    }

    /**
     * Does nothing while there is no user id. Only non-empty profile fields are sent. Each field
     * re-reads userRawValue, so a user change mid-call could mix values.
     */
    fun identify(){
        val id = userRepository.userRawValue?.id
        if (id != null) {
            val props = Properties()
            val email = userRepository.userRawValue?.email.orEmpty()
            if (email.isNotEmpty()) {
                props.putValue("email", email)
            }
            val firstName = userRepository.userRawValue?.firstName.orEmpty()
            if (firstName.isNotEmpty()) {
                props.putValue("firstName", firstName)
            }
            val lastName = userRepository.userRawValue?.lastName.orEmpty()
            if (lastName.isNotEmpty()) {
                props.putValue("lastName", lastName)
            }
            val phone = userRepository.userRawValue?.phone.orEmpty()
            if (phone.isNotEmpty()) {
                props.putValue("phone", phone)
            }
            // A null birthday ends the call chain as null, and orEmpty turns that into an empty
            // string, so the key is left out instead of being sent empty.
            val birthday = userRepository.userRawValue?.birthday?.formattedString("yyyy-MM-dd").orEmpty()
            if (birthday.isNotEmpty()) {
                props.putValue("birthday", birthday)
            }
            val address = userRepository.userRawValue?.formattedAddress.orEmpty()
            if (address.isNotEmpty()) {
                props.putValue("address", address)
            }

            // The user id is the distinct id. props can be empty when every profile field is
            // blank, and identify is still sent.
            PostHog.with(context).identify(id, props)
        }
    }

    fun captureAuthEvent(eventName: String) {
        // identify runs first, so when a user id exists the profile goes out before the login,
        // sign-up or sign-out event. With no user id, only the capture is sent.
        identify()
        PostHog.with(context).capture(eventName, Properties().putValue("platform", PlatformType.ANDROID))
    }

    /**
     * country and identity are always sent. date and url are added only when given, so one method
     * serves date lists, race lists and video screens.
     */
    fun captureTrackScreen(screenName: String, track: TrackModel, date: DateModel? = null, raceType: RaceType, videoUrl: String? = null) {
        PostHog.with(context).screen(
            screenName,
            Properties()
                .putValue("country", track.country)
                .putValue("identity", track.identity)
                .apply {
                    // REPLAY screens carry no type key. Other race types send
                    // raceType.getTitle(context) in upper case, not an enum name.
                    if(raceType != RaceType.REPLAY) {
                        this.putValue("type", raceType.getTitle(context).uppercase())
                    }
                    date?.let {
                        this.putValue("date", it.standardDate)
                    }
                    videoUrl?.let {
                        this.putValue("url", it)
                    }
                }
        )
    }

    fun captureHorseScreen(screenName: String, horse: HorseModel) {
        // With no horseId, nothing is recorded for this screen.
        horse.horseId?.let {
            PostHog.with(context).screen(
                screenName,
                Properties()
                    .putValue("horseId", it)
            )
        }
    }

    fun captureWorkoutScreen(screenName: String, workout: WorkoutModel) {
        workout.id?.let {
            PostHog.with(context).screen(
                screenName,
                Properties()
                    .putValue("workoutId", it)
            )
        }
    }

    /**
     * racerId is sent under the key managerId whatever racerType is, with the type value
     * upper-cased beside it.
     */
    fun captureRacerScreen(screenName: String, racerType: RacerType, racer: RacerModel) {
        racer.racerId?.let {
            PostHog.with(context).screen(
                screenName,
                Properties()
                    .putValue("type", racerType.value.uppercase())
                    .putValue("managerId", it)
            )
        }
    }

    /**
     * Sends only the name with no properties, for events that need no context.
     */
    fun captureEvent(eventName: String) {
        PostHog.with(context).capture(eventName)
    }

    /**
     * Unlike the horse and racer methods, this never skips. A race with no track or date still
     * sends the event with null entries inside the nested track and race maps.
     */
    fun captureRaceEvent(eventName: String, race: RaceModel) {
        PostHog.with(context).capture(
            eventName,
            Properties()
                .putValue("track", mapOf(
                    Pair("country", race.track?.country),
                    Pair("identity", race.track?.identity)
                ))
                .putValue("race", mapOf(
                    Pair("date", race.date?.standardDate),
                    Pair("dayEvening", race.dayEvening),
                    Pair("number", race.number)))
        )
    }

    fun captureHorseEvent(eventName: String, horse: HorseModel, pedigreeUrl: String? = null) {
        horse.horseId?.let {
            PostHog.with(context).capture(
                eventName,
                Properties()
                    .putValue("horseId", it)
                    .apply {
                        // The inner it here is pedigreeUrl, shadowing the horseId from the outer
                        // let.
                        pedigreeUrl?.let {
                            this.putValue("url", it)
                        }
                    }
            )
        }
    }

    fun captureRacerEvent(eventName: String, racerType: RacerType, racer: RacerModel) {
        racer.racerId?.let {
            PostHog.with(context).capture(
                eventName,
                Properties()
                    .putValue("type", racerType.value.uppercase())
                    .putValue("managerId", it)
            )
        }
    }

    fun captureSearchHorsesEvent(query: String) {
        PostHog.with(context).capture(
            EVENT_SEARCH_HORSES,
            Properties()
                .putValue("query", query)
        )
    }

    fun captureSearchRacerEvent(racerType: RacerType, query: String) {
        PostHog.with(context).capture(
            EVENT_SEARCH_MANAGERS,
            Properties()
                .putValue("type", racerType.value.uppercase())
                .putValue("query", query)
        )
    }
}
