/*
 * Keeps the user's favorites in LiveData lists and adds to them through the API. Each add runs on
 * the IO dispatcher: it gets the user's ID token, stops with ERR_INVALID_USER when there is none,
 * sets the token on the shared interceptor, awaits the favorite the server stored and appends it
 * on the main thread. Tracks are exposed as a mutable list, and the other four are read-only to
 * callers. clear empties all five.
 */
package com.calrovel.android.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calrovel.android.AppConstant
import com.calrovel.android.model.api.ApiResult
import com.calrovel.android.model.data.HorseModel
import com.calrovel.android.model.data.RacerModel
import com.calrovel.android.model.data.TrackModel
import com.calrovel.android.utils.api.ApiService
import com.calrovel.android.utils.api.FirebaseRequestInterceptor
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.await

/**
 * The user's followed tracks, horses, jockeys, trainers and owners. Adding one stores it through
 * the API (signed with the user's token) and adds the stored favorite to its list; the lists are
 * what the models' isFavorite checks read.
 */
@Singleton
class FavoriteRepository(
    private val apiService: ApiService,
    private val interceptor: FirebaseRequestInterceptor,
    private val userRepository: UserRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Exposed as mutable, so callers may set the track list directly.
     */
    val favoriteTracks = MutableLiveData<List<TrackModel>>()
    private val favoriteHorses = MutableLiveData<List<HorseModel>>()
    private val favoriteJockeys = MutableLiveData<List<RacerModel>>()
    private val favoriteTrainers = MutableLiveData<List<RacerModel>>()
    private val favoriteOwners = MutableLiveData<List<RacerModel>>()

    fun getFavoriteHorses(): LiveData<List<HorseModel>> = favoriteHorses
    fun getFavoriteJockeys(): LiveData<List<RacerModel>> = favoriteJockeys
    fun getFavoriteTrainers(): LiveData<List<RacerModel>> = favoriteTrainers
    fun getFavoriteOwners(): LiveData<List<RacerModel>> = favoriteOwners

    suspend fun addFavoriteHorse(horse: HorseModel): ApiResult<HorseModel> =
        add(favoriteHorses) { apiService.addFavoriteHorse(horse) }

    suspend fun addFavoriteJockey(jockey: RacerModel): ApiResult<RacerModel> =
        add(favoriteJockeys) { apiService.addFavoriteJockey(jockey) }

    suspend fun addFavoriteTrainer(trainer: RacerModel): ApiResult<RacerModel> =
        add(favoriteTrainers) { apiService.addFavoriteTrainer(trainer) }

    suspend fun addFavoriteOwner(owner: RacerModel): ApiResult<RacerModel> =
        add(favoriteOwners) { apiService.addFavoriteOwner(owner) }

    /**
     * Forgets every list, as on sign-out; nothing is removed at the server.
     */
    fun clear() {
        // postValue lets clear run from any thread; the empty lists arrive on the main thread
        // later.
        favoriteTracks.postValue(emptyList())
        favoriteHorses.postValue(emptyList())
        favoriteJockeys.postValue(emptyList())
        favoriteTrainers.postValue(emptyList())
        favoriteOwners.postValue(emptyList())
    }

    /**
     * The call lambda builds the Retrofit request lazily, so the request is made only after the
     * token is set.
     */
    private suspend fun <T : Any> add(list: MutableLiveData<List<T>>, call: () -> Call<T>): ApiResult<T> =
        withContext(ioDispatcher) {
            try {
                val token = userRepository.fetchAuthToken().data
                    ?: return@withContext ApiResult(errorMessage = AppConstant.ERR_INVALID_USER)
                interceptor.authToken = token
                val favorite = call().await()
                // LiveData.value may only be set on the main thread, hence the switch. The list is
                // copied with the new item at the end, so a favorite added twice appears twice.
                withContext(Dispatchers.Main) { list.value = list.value.orEmpty() + favorite }
                ApiResult(favorite)
            } catch (e: Exception) {
                // Network and server failures, including non-2xx responses that await raises,
                // become an error message with null data.
                ApiResult(errorMessage = e.localizedMessage)
            }
        }
}
