/*
 * Declares the app's Retrofit API: each method becomes one HTTP request on the base URL the
 * Retrofit instance is built with, and returns an RxJava Observable that runs the call when
 * subscribed. Path placeholders are filled from @Path arguments, @Query adds to the query string,
 * and @Body objects are serialized by the configured converter. Calls typed with a model deliver
 * the parsed body, while those typed ResponseBody hand the raw bytes to the caller. No headers are
 * declared here, so authentication depends on what the HTTP client adds.
 */
package com.calrovel.android.webservices

import com.calrovel.android.models.data.ActivityModel
import com.calrovel.android.models.data.AppLinkModel
import com.calrovel.android.models.data.DateModel
import com.calrovel.android.models.data.EntryVideoModel
import com.calrovel.android.models.data.FavoriteModel
import com.calrovel.android.models.data.GlossaryModel
import com.calrovel.android.models.data.HorseModel
import com.calrovel.android.models.data.PastPerformanceModel
import com.calrovel.android.models.data.RaceModel
import com.calrovel.android.models.data.RaceReceiptModel
import com.calrovel.android.models.data.RacerModel
import com.calrovel.android.models.data.ResultVideoModel
import com.calrovel.android.models.data.TodayChangeDetailModel
import com.calrovel.android.models.data.TodayChangeModel
import com.calrovel.android.models.data.TrackModel
import com.calrovel.android.models.data.UserModel
import com.calrovel.android.models.data.WagerModel
import com.calrovel.android.models.response.VideoAvailableResponse

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface WebService {
    /**
     * Every path here starts with a slash, which Retrofit resolves from the host root, so any path
     * segment in the base URL is dropped.
     */
    @GET("/service/app-links.json")
    fun getAppLinks() : Observable<List<AppLinkModel>>

    /**
     * The email is appended as the email query parameter and URL-encoded; the reply comes back raw
     * for the caller to interpret.
     */
    @GET("/forgot_password.php")
    fun forgotPassword(@Query("email") email: String): Observable<ResponseBody>

    /**
     * signIn, updateProfile and signUp share one path and differ only by HTTP method (GET, PUT,
     * POST); signIn sends no arguments, so the server can identify the user only from what the
     * client adds, such as headers.
     */
    @GET("/mcpeek-data/horse-races-now/customer")
    fun signIn(): Observable<UserModel>

    @PUT("/mcpeek-data/horse-races-now/customer")
    fun updateProfile(@Body data: UserModel): Observable<ResponseBody>

    /**
     * The body is a full UserModel, serialized the same way as for updateProfile.
     */
    @PUT("/mcpeek-data/horse-races-now/customer/password")
    fun changePassword(@Body data: UserModel): Observable<ResponseBody>

    @POST("/mcpeek-data/horse-races-now/customer")
    fun signUp(@Body data: UserModel): Observable<ResponseBody>

    @GET("/mcpeek-data/horse-races-now/purchase/product/pastperformance")
    fun getPastPerformance(): Observable<PastPerformanceModel>

    /**
     * ppId is written into the path as its decimal text, so 42 gives a final segment of 42.
     */
    @GET("/mcpeek-data/horse-races-now/purchase/receipts/race/{pp_id}")
    fun getRaceReceipts(@Path("pp_id") ppId: Int): Observable<List<RaceReceiptModel>>

    /**
     * The argument is named date but fills the {today} placeholder; its string is inserted as
     * given, so the caller decides the date format.
     */
    @GET("/mcpeek-data/horse-races-now/equibase/latechanges/tracks/{today}")
    fun getTodayChanges(@Path("today") date: String): Observable<List<TodayChangeModel>>

    /**
     * identity, country and date are strings inserted as given; Retrofit percent-encodes
     * characters not allowed in a path segment.
     */
    @GET("/mcpeek-data/horse-races-now/equibase/latechanges/changes/{identity}/{country}/{date}")
    fun getTodayChangeDetails(@Path("identity") identity: String, @Path("country") country: String, @Path("date") date: String): Observable<TodayChangeDetailModel>

    /**
     * Returns the raw body, so the caller reads the downloaded content itself instead of getting a
     * parsed model.
     */
    @GET("/mcpeek-data/horse-races-now/purchase/entries/pastperformance/{identity}/{country}/{date}/{dayEvening}")
    fun downloadEntriesPastPerformance(@Path("identity") identity: String, @Path("country") country: String, @Path("date") date: String, @Path("dayEvening") dayEvening: String): Observable<ResponseBody>

    @GET("/mcpeek-data/horse-races-now/equibase/tracks")
    fun getAllTracks(): Observable<List<TrackModel>>

    @GET("/mcpeek-data/horse-races-now/equibase/entries/tracks")
    fun getEntriesTracks(): Observable<List<TrackModel>>

    @GET("/mcpeek-data/horse-races-now/equibase/results/tracks")
    fun getResultsTracks(): Observable<List<TrackModel>>

    @GET("/mcpeek-data/horse-races-now/equibase/track/activity/bydate/{identity}/{country}")
    fun getTrackActivity(@Path("identity") identity: String, @Path("country") country: String): Observable<ActivityModel>

    @GET("/mcpeek-data/horse-races-now/equibase/horse/activity/{referenceNumber}/{registry}")
    fun getHorseActivity(@Path("referenceNumber") referenceNumber: Int, @Path("registry") registry: String): Observable<ActivityModel>

    /**
     * referenceNumber is an Int in getHorseActivity but a String here; both end up as text in the
     * same path position.
     */
    @GET("/mcpeek-data/horse-races-now/equibase/horse/detail/{referenceNumber}/{registry}")
    fun getHorseWorkout(@Path("referenceNumber") referenceNumber: String, @Path("registry") registry: String): Observable<ResponseBody>

    @GET("/mcpeek-data/horse-races-now/equibase/jockey/activity/{identity}/{type}")
    fun getJockeyActivity(@Path("identity") identity: Int, @Path("type") type: String): Observable<ActivityModel>

    @GET("/mcpeek-data/horse-races-now/equibase/trainer/activity/{identity}/{type}")
    fun getTrainerActivity(@Path("identity") identity: Int, @Path("type") type: String): Observable<ActivityModel>

    @GET("/mcpeek-data/horse-races-now/equibase/entries/dates/{identity}/{country}")
    fun getEntriesDates(@Path("identity") identity: String, @Path("country") country: String): Observable<List<DateModel>>

    @GET("/mcpeek-data/horse-races-now/equibase/entries/{identity}/{country}/{date}")
    fun getEntriesRaces(@Path("identity") identity: String, @Path("country") country: String, @Path("date") date: String): Observable<List<RaceModel>>

    /**
     * Adds dayEvening and the race number to the getEntriesRaces path, returning one RaceModel
     * instead of a list.
     */
    @GET("/mcpeek-data/horse-races-now/equibase/entry/{identity}/{country}/{date}/{dayEvening}/{number}")
    fun getEntriesRaceDetail(@Path("identity") identity: String, @Path("country") country: String, @Path("date") date: String, @Path("dayEvening") dayEvening: String, @Path("number") number: Int): Observable<RaceModel>

    @POST("/mcpeek-data/horse-races-now/favorites/race")
    fun setReminder(@Body data: RaceModel): Observable<ResponseBody>

    /**
     * With Retrofit's default string conversion connectionSpeed 1.5 becomes 1.5 and 2.0 becomes
     * 2.0 in the path; checkEntryVideoAvailable calls this same path with the last segment fixed
     * at 0.
     */
    @GET("/mcpeek-data/horse-races-now/video/live/stream/{identity}/{country}/{connectionSpeed}")
    fun getEntryLiveVideoDetails(@Path("identity") identity: String, @Path("country") country: String, @Path("connectionSpeed") connectionSpeed: Double): Observable<VideoAvailableResponse>

    /**
     * Carries the same speed segment as live video, placed after the segments that locate the
     * result race.
     */
    @GET("/mcpeek-data/horse-races-now/video/replay/race/{identity}/{country}/{date}/{dayEvening}/{number}/{connectionSpeed}")
    fun getResultReplayVideoDetails(@Path("identity") identity: String, @Path("country") country: String, @Path("date") date: String, @Path("dayEvening") dayEvening: String, @Path("number") number: Int, @Path("connectionSpeed") connectionSpeed: Double): Observable<VideoAvailableResponse>

    @GET("/mcpeek-data/horse-races-now/equibase/results/dates/{identity}/{country}")
    fun getResultsDates(@Path("identity") identity: String, @Path("country") country: String): Observable<List<DateModel>>

    @GET("/mcpeek-data/horse-races-now/equibase/results/{identity}/{country}/{date}")
    fun getResultsRaces(@Path("identity") identity: String, @Path("country") country: String, @Path("date") date: String): Observable<List<RaceModel>>

    @GET("/mcpeek-data/horse-races-now/equibase/result/{identity}/{country}/{date}/{dayEvening}/{number}")
    fun getResultsRaceDetail(@Path("identity") identity: String, @Path("country") country: String, @Path("date") date: String, @Path("dayEvening") dayEvening: String, @Path("number") number: Int): Observable<RaceModel>

    @GET("/mcpeek-data/horse-races-now/video/replay/tracks")
    fun checkResultVideoAvailable(): Observable<List<ResultVideoModel>>

    /**
     * The literal 0 makes this the live-stream request with a speed of 0, answered with the same
     * VideoAvailableResponse type.
     */
    @GET("/mcpeek-data/horse-races-now/video/live/stream/{identity}/{country}/0")
    fun checkEntryVideoAvailable(@Path("identity") identity: String, @Path("country") country: String): Observable<VideoAvailableResponse>

    @POST("/mcpeek-data/horse-races-now/log/video/track")
    fun sendRequestForVideoPermissions(@Body data: EntryVideoModel): Observable<ResponseBody>

    /**
     * Uses the same locator segments as getResultsRaceDetail under results/chart; the chart comes
     * back unparsed.
     */
    @GET("/mcpeek-data/horse-races-now/equibase/results/chart/{identity}/{country}/{date}/{dayEvening}/{number}")
    fun downloadChart(@Path("identity") identity: String, @Path("country") country: String, @Path("date") date: String, @Path("dayEvening") dayEvening: String, @Path("number") number: Int): Observable<ResponseBody>

    @GET("/mcpeek-data/horse-races-now/wageringlinks/{identity}/{country}")
    fun getWagers(@Path("identity") identity: String, @Path("country") country: String): Observable<List<WagerModel>>

    /**
     * Returns one FavoriteModel covering all favorites, while the add and delete calls below each
     * take a single item.
     */
    @GET("/mcpeek-data/horse-races-now/favorites")
    fun getFavorites(): Observable<FavoriteModel>

    @POST("/mcpeek-data/horse-races-now/favorites/trainer")
    fun addFavoriteTrainer(@Body data: RacerModel): Observable<ResponseBody>

    @HTTP(method = "DELETE", path = "/mcpeek-data/horse-races-now/favorites/trainer", hasBody = true)
    fun deleteFavoriteTrainer(@Body data: RacerModel): Observable<ResponseBody>

    @POST("/mcpeek-data/horse-races-now/favorites/jockey")
    fun addFavoriteJockey(@Body data: RacerModel): Observable<ResponseBody>

    @HTTP(method = "DELETE", path = "/mcpeek-data/horse-races-now/favorites/jockey", hasBody = true)
    fun deleteFavoriteJockey(@Body data: RacerModel): Observable<ResponseBody>

    @POST("/mcpeek-data/horse-races-now/favorites/track")
    fun addFavoriteTrack(@Body data: TrackModel): Observable<ResponseBody>

    @HTTP(method = "DELETE", path = "/mcpeek-data/horse-races-now/favorites/track", hasBody = true)
    fun deleteFavoriteTrack(@Body data: TrackModel): Observable<ResponseBody>

    @POST("/mcpeek-data/horse-races-now/favorites/horse")
    fun addFavoriteHorse(@Body data: HorseModel): Observable<ResponseBody>

    @HTTP(method = "DELETE", path = "/mcpeek-data/horse-races-now/favorites/horse", hasBody = true)
    fun deleteFavoriteHorse(@Body data: HorseModel): Observable<ResponseBody>

    /**
     * The query becomes one path segment, percent-encoded by Retrofit so spaces are escaped;
     * jockey and trainer searches work the same way.
     */
    @GET("/mcpeek-data/horse-races-now/equibase/horse/search/{query}")
    fun searchHorses(@Path("query") query: String): Observable<List<HorseModel>>

    @GET("/mcpeek-data/horse-races-now/equibase/jockey/search/{query}")
    fun searchJockeys(@Path("query") query: String): Observable<List<RacerModel>>

    @GET("/mcpeek-data/horse-races-now/equibase/trainer/search/{query}")
    fun searchTrainers(@Path("query") query: String): Observable<List<RacerModel>>

    /**
     * Returns plain term strings; getGlossaryDetail fills its {glossary} placeholder from its id
     * argument.
     */
    @GET("/mcpeek-data/horse-races-now/glossaryitems/terms")
    fun getGlossaries(): Observable<List<String>>

    @GET("/mcpeek-data/horse-races-now/glossaryitems/{glossary}")
    fun getGlossaryDetail(@Path("glossary") id: String): Observable<GlossaryModel>
}
