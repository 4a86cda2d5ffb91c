/*
 * Wraps calls to Firebase callable functions for invited-user creation, live and replay video
 * availability, user deletion and horse pedigree lookup. Each public method builds a nested
 * parameter map from model fields and passes it to one of two private helpers. The helpers call
 * the function by name, convert the returned data with Gson or a cast, and wrap it in a State. The
 * public methods then turn that State into an ApiResult holding either data or an error message.
 */
package com.calrovel.android.repository

import android.util.Log
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.ktx.functions
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.calrovel.android.model.api.ApiResult
import com.calrovel.android.model.api.State
import com.calrovel.android.model.data.HorseModel
import com.calrovel.android.model.data.RaceModel
import com.calrovel.android.model.data.RaceVideoStatusResponse
import com.calrovel.android.model.data.TrackModel
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

@Singleton
class FunctionRepository(
    private val gson: Gson,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * A single FirebaseFunctions instance from the default Firebase app, shared by every call in
     * this class.
     */
    private val functions: FirebaseFunctions = Firebase.functions


    /**
     * Returns nothing and never rethrows: failures are only logged under the "CreateInviteUser"
     * tag, so callers cannot tell whether the function succeeded.
     */
    suspend fun createInvitedUser( userId: String,  invitedUserId: String) {
        withContext<Unit>(ioDispatcher) {
            try {
                functions
                    .getHttpsCallable(FUNCTION_CREATED_USER_WITH_INVITED_USER_ID)
                    .call(
                        mapOf("userId" to userId, "invitedUserId" to invitedUserId)
                    ).await()
            } catch (e: Exception) {
                "".apply {
                    Log.d("CreateInviteUser", e.localizedMessage ?: this)
                }
            }
        }
    }

    /**
     * Sends the track's five fields nested under a "track" key, so the server receives {track:
     * {city, country, identity, name, state}}.
     */
    suspend fun fetchLiveVideo(track: TrackModel): ApiResult<RaceVideoStatusResponse> {
        val dataMap = mapOf(
        "track" to mapOf(
            "city" to track.city,
            "country" to track.country,
            "identity" to track.identity,
            "name" to track.name,
            "state" to track.state
            )
        )

        return when (val state = callFunction<RaceVideoStatusResponse>(FUNCTION_GET_LIVE_VIDEO_AVAILABILITY, dataMap)) {
            is State.Failed -> ApiResult(errorMessage = state.errorMessage)
            is State.Success -> ApiResult(data = state.data)
            else -> ApiResult(errorMessage = "Unexpected State")
        }
    }

    /**
     * Unlike the horse lookup, missing track or date parts are sent as explicit null values rather
     * than left out of the map.
     */
    suspend fun fetchReplyVideoAvailability(race: RaceModel): ApiResult<RaceVideoStatusResponse> {
        val track = mapOf(
            "city" to race.track?.city,
            "country" to race.track?.country,
            "identity" to race.track?.identity,
            "name" to race.track?.name,
            "state" to race.track?.state
        )
        // Year, month and day are sent as separate fields rather than as one formatted date.
        val date = mapOf(
            "year" to race.date?.year,
            "month" to race.date?.month,
            "day" to race.date?.day
        )
        val dataMap = mapOf(
            "race" to mapOf(
                "track" to track,
                "date" to date,
                "number" to race.number,
            )
        )

        return when (val state = callFunction<RaceVideoStatusResponse>(FUNCTION_GET_REPLAY_VIDEO_AVAILABILITY, dataMap)) {
            is State.Failed -> ApiResult(errorMessage = state.errorMessage)
            is State.Success -> ApiResult(data = state.data)
            else -> ApiResult(errorMessage = "Unexpected State")
        }
    }

    /**
     * The list the function returns is discarded, so any successful call gives an ApiResult with
     * neither data nor error.
     */
    suspend fun deleteUser(userId: String): ApiResult<Void> {
        val map = mapOf("userId" to userId)

        return when (val state = callListResponseFunction<Any>(FUNCTION_DELETE_USER_WITH_ID, map)) {
            is State.Failed -> ApiResult(errorMessage = state.errorMessage)
            is State.Success -> ApiResult()
            else -> ApiResult(errorMessage = "Unexpected State")
        }
    }

    suspend fun fetchHorsePedigreeUrl(horse: HorseModel): ApiResult<String> {
        // Only non-null fields are added, so a horse with just a name sends {name} with no
        // foalingDate or yearOfBirth keys.
        val map = mutableMapOf<String, Any>().apply {
            horse.name?.let { put("name", it) }
            horse.foalingDate?.let { put("foalingDate", it) }
            horse.yearOfBirth?.let { put("yearOfBirth", it) }
        }

        return when (val state = callFunction<String>(FUNCTION_GET_HORSE_PEDIGREE_URL, map)) {
            is State.Failed -> ApiResult(errorMessage = state.errorMessage)
            is State.Success -> ApiResult(data = state.data)
            else -> ApiResult(errorMessage = "Unexpected State")
        }
    }

    // Map results are converted through Gson; anything else is cast directly to the expected type.
    private suspend inline fun <reified T> callFunction(
        functionName: String,
        params: Map<String, Any?>
    ): State<T> {
        // Any failure lands in the catch, including a failed call or a failed conversion, because
        // continueWith turns an exception into a failed task and await rethrows it.
        return try {
            val result = functions.getHttpsCallable(functionName)
                .call(params)
                .continueWith { task ->
                    val value = task.result.data
                    if (value is Map<*, *>) {
                        gson.fromJson(gson.toJsonTree(value), T::class.java)
                    } else {
                        value as T?
                    }
                }
                .await()
            // A null payload becomes a failed State with the message "Failed to parse" instead of
            // a success holding null.
            result?.let { State.success(it) } ?: State.failed("Failed to parse")
        } catch (e: Exception) {
            State.failed(e)
        }
    }

    /**
     * Always yields a list, whatever shape the function returns.
     */
    private suspend inline fun <reified T> callListResponseFunction(
        functionName: String,
        params: Map<String, Any?>
    ): State<List<T>> {
        return try {
            val result = functions.getHttpsCallable(functionName)
                .call(params)
                .continueWith { task ->
                    val value = task.result.data
                    // Null elements are dropped, so [{...}, null] becomes a one-item list. Each
                    // map element is converted through Gson and any other element is cast to T.
                    if (value is Collection<*>) {
                        value.mapNotNull {
                            if (it is Map<*, *>) {
                                gson.fromJson(gson.toJsonTree(it), T::class.java)
                            } else {
                                it as T?
                            }
                        }
                    } else {
                        // A single non-list value is wrapped as a one-item list. A null value
                        // gives an empty list, which still counts as success.
                        listOfNotNull(
                            if (value is Map<*, *>) {
                                gson.fromJson(gson.toJsonTree(value), T::class.java)
                            } else {
                                value as T?
                            }
                        )
                    }
                }
                .await()
            result?.let { State.success(it) } ?: State.failed("Failed to parse")
        } catch (e: Exception) {
            State.failed(e)
        }
    }

    /**
     * These strings must match the names of the deployed callable functions exactly. A mismatch
     * surfaces only at runtime as a failed call.
     */
    companion object {
        const val FUNCTION_GET_LIVE_VIDEO_AVAILABILITY = "getLiveVideoAvailabilityV2"
        const val FUNCTION_GET_REPLAY_VIDEO_AVAILABILITY = "getReplayVideoAvailabilityV2"
        const val FUNCTION_DELETE_USER_WITH_ID = "deleteUserWithId"
        const val FUNCTION_GET_HORSE_PEDIGREE_URL = "getHorsePedigreeUrlV2"
        const val FUNCTION_CREATED_USER_WITH_INVITED_USER_ID = "createdUserWithInvitedUserId"

    }
}
