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
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.await

/**
 * Results from the race data service: a date's races, one race in full and its chart (PDF). No
 * user token is sent there.
 */
@Singleton
class ResultRepository(
    // In the generated graph's signature; results come from the race data service only.
    apiService: ApiService,
    private val equibaseService: EquibaseService,
    private val interceptor: FirebaseRequestInterceptor,
    // In the generated graph's signature; results need no user.
    userRepository: UserRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend fun fetchRaces(track: TrackModel, date: DateModel): ApiResult<List<RaceModel>> =
        call {
            equibaseService.fetchResultRaces(track.identity ?: "", track.country ?: "", date.standardDate ?: "", null, null)
        }

    /**
     * The race with its starters, payoffs and scratches; null data when the service does not have
     * it.
     */
    suspend fun fetchRaceDetail(race: RaceModel): ApiResult<RaceModel> {
        val result = call {
            equibaseService.fetchResultRaces(
                race.track?.identity ?: "",
                race.track?.country ?: "",
                race.date?.standardDate ?: "",
                race.dayEvening,
                race.number
            )
        }
        return ApiResult(result.data?.firstOrNull { it.number == race.number }, result.errorMessage)
    }

    suspend fun downloadChart(race: RaceModel): ApiResult<ResponseBody> =
        call {
            equibaseService.downloadChart(
                race.track?.identity ?: "",
                race.track?.country ?: "",
                race.date?.standardDate ?: "",
                race.dayEvening ?: "",
                race.number ?: 0
            )
        }

    private suspend fun <T : Any> call(request: () -> Call<T>): ApiResult<T> =
        withContext(ioDispatcher) {
            try {
                interceptor.authToken = null
                ApiResult(request().await())
            } catch (e: Exception) {
                ApiResult(null, e.localizedMessage)
            }
        }
}
