/*
 * Fetches entry data on the IO dispatcher and wraps each outcome in ApiResult, turning any
 * exception into a null result with its message. The shared interceptor's token is set before each
 * call. Dates from the API get the user's ID token, while race cards from the race data service
 * get it cleared, so setting the token before making the call matters.
 */
package com.calrovel.android.repository

import com.calrovel.android.model.api.ApiResult
import com.calrovel.android.model.data.DateModel
import com.calrovel.android.model.data.RaceModel
import com.calrovel.android.model.data.TrackModel
import com.calrovel.android.utils.api.ApiService
import com.calrovel.android.utils.api.EquibaseService
import com.calrovel.android.utils.api.FirebaseRequestInterceptor
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.await

/**
 * Entries: a track's race dates (API, signed with the user's token when one is signed in) and a
 * date's race card (race data service, sent without a token).
 */
@Singleton
class EntryRepository(
    private val apiService: ApiService,
    private val equibaseService: EquibaseService,
    private val interceptor: FirebaseRequestInterceptor,
    private val userRepository: UserRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend fun fetchDates(track: TrackModel): ApiResult<List<DateModel>> =
        withContext(ioDispatcher) {
            try {
                // With no signed-in user, fetchAuthToken's data is null, so the dates call still
                // goes out, just unsigned.
                interceptor.authToken = userRepository.fetchAuthToken().data
                // A missing identity or country is sent as an empty string rather than stopping
                // the call.
                ApiResult(apiService.fetchEntryDates(track.identity ?: "", track.country ?: "").await())
            } catch (e: Exception) {
                ApiResult(null, e.localizedMessage)
            }
        }

    suspend fun fetchRaces(track: TrackModel, date: DateModel): ApiResult<List<RaceModel>> =
        withContext(ioDispatcher) {
            try {
                interceptor.authToken = null
                ApiResult(
                    equibaseService.fetchEntryRaces(
                        track.identity ?: "",
                        track.country ?: "",
                        date.standardDate ?: ""
                    ).await()
                )
            } catch (e: Exception) {
                ApiResult(null, e.localizedMessage)
            }
        }
}
