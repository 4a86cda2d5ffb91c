/*
 * Retrofit declaration of the app's REST endpoints. Each method returns an unexecuted Call that
 * the caller must execute or enqueue. Paths are joined from compile-time constants because
 * annotation arguments must be constants. Retrofit leaves a @Query out of the URL when its value
 * is null, so the nullable parameters are optional filters. A ResponseBody answer is raw bytes
 * that the caller must close.
 */
package com.calrovel.android.utils.api

import com.calrovel.android.RetrofitConstant.API_COUNT_UNREAD_NOTIFICATION
import com.calrovel.android.RetrofitConstant.API_ENTRIES_DATES
import com.calrovel.android.RetrofitConstant.API_ENTRIES_PP
import com.calrovel.android.RetrofitConstant.API_ENTRY_CHECK_PP_AVAILABLE
import com.calrovel.android.RetrofitConstant.API_ENTRY_PP
import com.calrovel.android.RetrofitConstant.API_FAVORITES_HORSES
import com.calrovel.android.RetrofitConstant.API_FAVORITES_JOCKEYS
import com.calrovel.android.RetrofitConstant.API_FAVORITES_OWNERS
import com.calrovel.android.RetrofitConstant.API_FAVORITES_TRAINERS
import com.calrovel.android.RetrofitConstant.API_HORSE_ACTIVITY
import com.calrovel.android.RetrofitConstant.API_HORSE_SEARCH
import com.calrovel.android.RetrofitConstant.API_JOCKEY_SEARCH
import com.calrovel.android.RetrofitConstant.API_MARK_AS_READ_NOTIFICATION
import com.calrovel.android.RetrofitConstant.API_NOTIFICATION
import com.calrovel.android.RetrofitConstant.API_OWNER_SEARCH
import com.calrovel.android.RetrofitConstant.API_RACE_RECEIPT
import com.calrovel.android.RetrofitConstant.API_REPLAYS_DATES
import com.calrovel.android.RetrofitConstant.API_REPLAYS_TRACKS
import com.calrovel.android.RetrofitConstant.API_REPLAYS_VIDEOS
import com.calrovel.android.RetrofitConstant.API_SUB_PATH
import com.calrovel.android.RetrofitConstant.API_TRACKS
import com.calrovel.android.RetrofitConstant.API_TRAINER_SEARCH
import com.calrovel.android.model.data.DateModel
import com.calrovel.android.model.data.HorseModel
import com.calrovel.android.model.data.NotificationModel
import com.calrovel.android.model.data.PastPerformanceResponse
import com.calrovel.android.model.data.RaceReceiptModel
import com.calrovel.android.model.data.RacerModel
import com.calrovel.android.model.data.ReplayVideoModel
import com.calrovel.android.model.data.TrackModel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * The app's REST API (R.string.api_base_url). Paths are RetrofitConstant's under API_SUB_PATH.
 * Tracks go by identity and country, dates as yyyy-MM-dd; calls for a user are signed by
 * FirebaseRequestInterceptor.
 */
interface ApiService {

    // Notifications
    @GET(API_SUB_PATH + API_NOTIFICATION)
    fun fetchNotifications(
        @Query("types") types: String?,
        @Query("read") read: Boolean?,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Call<List<NotificationModel>>

    /**
     * Sends a single number as "type", unlike the "types" string of fetchNotifications. A null
     * type or read drops that filter. The answer is a bare number parsed as Int.
     */
    @GET(API_SUB_PATH + API_COUNT_UNREAD_NOTIFICATION)
    fun fetchUnreadCountNotifications(
        @Query("type") type: Int?,
        @Query("read") read: Boolean?
    ): Call<Int>

    /**
     * An empty id marks all of the user's notifications.
     */
    @PUT(API_SUB_PATH + API_MARK_AS_READ_NOTIFICATION)
    fun markAsReadNotifications(@Query("id") notificationId: String): Call<ResponseBody>

    /**
     * An empty id deletes all of the user's notifications.
     */
    @DELETE(API_SUB_PATH + API_NOTIFICATION)
    fun deleteNotifications(@Query("id") notificationId: String): Call<ResponseBody>

    // Replays
    @GET(API_SUB_PATH + API_REPLAYS_TRACKS)
    fun fetchReplayTracks(): Call<List<TrackModel>>

    /**
     * Both keys are non-null, so every request carries identity and country together to select the
     * track.
     */
    @GET(API_SUB_PATH + API_REPLAYS_DATES)
    fun fetchReplayDates(
        @Query("identity") identity: String,
        @Query("country") country: String
    ): Call<List<DateModel>>

    /**
     * The same track keys as fetchReplayDates plus a date, and all three are always sent.
     */
    @GET(API_SUB_PATH + API_REPLAYS_VIDEOS)
    fun fetchReplayVideos(
        @Query("identity") identity: String,
        @Query("country") country: String,
        @Query("date") date: String
    ): Call<List<ReplayVideoModel>>

    // Entries
    @GET(API_SUB_PATH + API_ENTRIES_DATES)
    fun fetchEntryDates(
        @Query("identity") identity: String,
        @Query("country") country: String
    ): Call<List<DateModel>>

    // Tracks and searches
    @GET(API_SUB_PATH + API_TRACKS)
    fun fetchAllTracks(): Call<List<TrackModel>>

    /**
     * Key, page and limit are non-null, so each request sends all three exactly as given. Any
     * paging rule belongs to the server.
     */
    @GET(API_SUB_PATH + API_HORSE_SEARCH)
    fun searchHorses(
        @Query("key") key: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Call<List<HorseModel>>

    /**
     * The same query shape as searchHorses, but the answer is parsed as RacerModel, which the
     * jockey, trainer and owner searches share.
     */
    @GET(API_SUB_PATH + API_JOCKEY_SEARCH)
    fun searchJockeys(
        @Query("key") key: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Call<List<RacerModel>>

    /**
     * The same query and RacerModel answer as searchJockeys, at the trainer path.
     */
    @GET(API_SUB_PATH + API_TRAINER_SEARCH)
    fun searchTrainers(
        @Query("key") key: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Call<List<RacerModel>>

    /**
     * The same query and RacerModel answer as searchJockeys, at the owner path.
     */
    @GET(API_SUB_PATH + API_OWNER_SEARCH)
    fun searchOwners(
        @Query("key") key: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Call<List<RacerModel>>

    /**
     * The horse is looked up by referenceNumber together with registry, and the answer is one
     * HorseModel, not a list.
     */
    @GET(API_SUB_PATH + API_HORSE_ACTIVITY)
    fun fetchHorseDetail(
        @Query("referenceNumber") referenceNumber: String,
        @Query("registry") registry: String
    ): Call<HorseModel>

    // Favorites: each add answers with the stored favorite (its id set)
    @POST(API_SUB_PATH + API_FAVORITES_HORSES)
    fun addFavoriteHorse(@Body horse: HorseModel): Call<HorseModel>

    /**
     * The whole RacerModel is serialized as the JSON body by the converter Retrofit was built
     * with.
     */
    @POST(API_SUB_PATH + API_FAVORITES_JOCKEYS)
    fun addFavoriteJockey(@Body jockey: RacerModel): Call<RacerModel>

    /**
     * The same body and answer handling as addFavoriteJockey.
     */
    @POST(API_SUB_PATH + API_FAVORITES_TRAINERS)
    fun addFavoriteTrainer(@Body trainer: RacerModel): Call<RacerModel>

    /**
     * The same body and answer handling as addFavoriteJockey.
     */
    @POST(API_SUB_PATH + API_FAVORITES_OWNERS)
    fun addFavoriteOwner(@Body owner: RacerModel): Call<RacerModel>

    // Past performances
    @GET(API_SUB_PATH + API_ENTRIES_PP)
    fun fetchPastPerformances(): Call<PastPerformanceResponse>

    /**
     * Takes the same five keys as downloadEntryPastPerformance and answers with a bare boolean.
     */
    @GET(API_SUB_PATH + API_ENTRY_CHECK_PP_AVAILABLE)
    fun fetchPPAvailability(
        @Query("identity") identity: String,
        @Query("country") country: String,
        @Query("date") date: String,
        @Query("dayEvening") dayEvening: String,
        @Query("number") number: Int
    ): Call<Boolean>

    /**
     * The receipt is sent as the body. The answer is read raw, and its ResponseBody must be
     * closed.
     */
    @POST(API_SUB_PATH + API_RACE_RECEIPT)
    fun purchasePastPerformance(@Body receipt: RaceReceiptModel): Call<ResponseBody>

    @Streaming
    @GET(API_SUB_PATH + API_ENTRY_PP)
    fun downloadEntryPastPerformance(
        @Query("identity") identity: String,
        @Query("country") country: String,
        @Query("date") date: String,
        @Query("dayEvening") dayEvening: String,
        @Query("number") number: Int
    ): Call<ResponseBody>
}
