/*
 * Runs public race-data requests through one private helper, call. It clears the shared
 * interceptor's token, then on the IO dispatcher awaits the Retrofit call and wraps the body, or
 * the exception's message, in ApiResult. Searches pass the key and page with the fixed
 * SEARCH_LIMIT. Track, change and detail lookups pass their arguments as given.
 */
package com.calrovel.android.repository

import com.calrovel.android.AppConstant
import com.calrovel.android.model.api.ApiResult
import com.calrovel.android.model.data.HorseModel
import com.calrovel.android.model.data.RacerModel
import com.calrovel.android.model.data.TodayChangeModel
import com.calrovel.android.model.data.TrackModel
import com.calrovel.android.utils.api.ApiService
import com.calrovel.android.utils.api.EquibaseService
import com.calrovel.android.utils.api.FirebaseRequestInterceptor
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.await

/**
 * Public race data: today's late changes, all tracks, searches and a horse's detail. These calls
 * need no user, so the interceptor's token is cleared first.
 */
@Singleton
class OtherRepository(
    private val apiService: ApiService,
    private val equibaseService: EquibaseService,
    private val interceptor: FirebaseRequestInterceptor,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * day: yyyy-MM-dd.
     */
    suspend fun fetchTodayChanges(day: String): ApiResult<List<TodayChangeModel>> =
        call { equibaseService.fetchTodayChanges(day) }

    suspend fun fetchAllTracks(): ApiResult<List<TrackModel>> =
        call { apiService.fetchAllTracks() }

    /**
     * page counts from 0, in pages of AppConstant.SEARCH_LIMIT items.
     */
    suspend fun searchHorses(key: String, page: Int): ApiResult<List<HorseModel>> =
        call { apiService.searchHorses(key, page, AppConstant.SEARCH_LIMIT) }

    suspend fun searchJockeys(key: String, page: Int): ApiResult<List<RacerModel>> =
        call { apiService.searchJockeys(key, page, AppConstant.SEARCH_LIMIT) }

    suspend fun searchTrainers(key: String, page: Int): ApiResult<List<RacerModel>> =
        call { apiService.searchTrainers(key, page, AppConstant.SEARCH_LIMIT) }

    suspend fun searchOwners(key: String, page: Int): ApiResult<List<RacerModel>> =
        call { apiService.searchOwners(key, page, AppConstant.SEARCH_LIMIT) }

    suspend fun fetchHorseDetail(referenceNumber: String, registry: String): ApiResult<HorseModel> =
        call { apiService.fetchHorseDetail(referenceNumber, registry) }

    /**
     * The request lambda is invoked only inside the try, so a failure while building the call is
     * also caught.
     */
    private suspend fun <T : Any> call(request: () -> Call<T>): ApiResult<T> {
        // The token is cleared on the calling thread before the switch, so these requests carry no
        // user token.
        interceptor.setAuthToken(null)
        return withContext(ioDispatcher) {
            try {
                // await suspends until Retrofit responds. A non-2xx response or a null body throws
                // and ends in the catch.
                ApiResult(request().await())
            } catch (e: Exception) {
                // The error keeps only the exception's localized message, which may itself be
                // null.
                ApiResult(null, e.localizedMessage)
            }
        }
    }
}
