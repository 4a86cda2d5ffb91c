package com.calrovel.android.repository

import com.calrovel.android.AppConstant
import com.calrovel.android.model.api.ApiResult
import com.calrovel.android.model.data.PastPerformanceResponse
import com.calrovel.android.model.data.RaceModel
import com.calrovel.android.model.data.RaceReceiptModel
import com.calrovel.android.utils.api.ApiService
import com.calrovel.android.utils.api.FirebaseRequestInterceptor
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.await

/**
 * Past-performance PDFs the user buys per race: the product with the user's receipts, whether a
 * race has one, recording a purchase and downloading the PDF. Every call is the user's, signed
 * with the ID token; without a signed-in user the message is "Invalid user!".
 */
@Singleton
class PastPerformanceRepository(
    private val apiService: ApiService,
    private val interceptor: FirebaseRequestInterceptor,
    private val userRepository: UserRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend fun fetchPastPerformances(): ApiResult<PastPerformanceResponse> =
        call { apiService.fetchPastPerformances() }

    suspend fun fetchPPAvailability(race: RaceModel): ApiResult<Boolean> =
        call {
            apiService.fetchPPAvailability(
                race.track?.identity ?: "",
                race.track?.country ?: "",
                race.date?.standardDate ?: "",
                race.dayEvening ?: "",
                race.number ?: 0
            )
        }

    /**
     * Sends the store's receipt of a bought PDF for the race, so the server records it.
     */
    suspend fun purchasePastPerformance(receipt: RaceReceiptModel): ApiResult<ResponseBody> =
        call { apiService.purchasePastPerformance(receipt) }

    suspend fun downloadEntryPastPerformance(race: RaceModel): ApiResult<ResponseBody> =
        call {
            apiService.downloadEntryPastPerformance(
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
                val token = userRepository.fetchAuthToken().data
                    ?: return@withContext ApiResult(errorMessage = AppConstant.ERR_INVALID_USER)
                interceptor.authToken = token
                ApiResult(request().await())
            } catch (e: Exception) {
                ApiResult(null, e.localizedMessage)
            }
        }
}
