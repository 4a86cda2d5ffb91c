/*
 * Gathers the app's remote calls into one singleton. Each public method turns its model arguments
 * into plain request values and calls the matching method on one of three Retrofit WebService
 * instances built in init. The request runs on the RxJava io scheduler, and its outcome comes back
 * on the Android main thread through a dedicated success and error consumer pair that wraps the
 * caller's ResponseCallback. apiService carries RequestInterceptor, downloadService carries
 * DownloadInterceptor against the same base URL, and cmsService reaches the CMS host with a bare
 * client; forgotPassword alone builds its own Retrofit. Every method hands back the subscription's
 * Disposable so the caller can stop a pending delivery, and getErrorMessage turns a failure into
 * displayable text.
 */
package com.calrovel.android.webservices

import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.models.data.ActivityModel
import com.calrovel.android.models.data.AppLinkModel
import com.calrovel.android.models.data.CredentialModel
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
import com.calrovel.android.utils.ConnectionSpeedUtil
import com.calrovel.android.utils.ResourceUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Being a Kotlin object, the init block runs once, on first access to any member, so ResourceUtil
 * must already be able to resolve the base URL strings at that moment. After that the three
 * services are shared by every caller.
 */
object WebServiceAPI {
    /**
     * The three services share the WebService interface but differ in host and interceptors. Which
     * one a method calls decides its base URL and which interceptor sees the request.
     */
    private val apiService: WebService
    private val cmsService: WebService
    private val downloadService: WebService

    init {
        // The var is reused below. Once apiService has been built with this client, reassigning
        // the variable does not change that service, so each service keeps the client it was
        // given.
        var httpClient = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).build()
        apiService = Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient)
            .baseUrl(ResourceUtil.getString(R.string.api_base_url))
            .build()
            .create(WebService::class.java)

        // A plain OkHttpClient() with no interceptor, so requests to the CMS host go out without
        // whatever RequestInterceptor or DownloadInterceptor adds.
        cmsService = Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClient())
            .baseUrl(ResourceUtil.getString(R.string.cms_host_url))
            .build()
            .create(WebService::class.java)

        // Same base URL as apiService, but a separate client whose only interceptor is
        // DownloadInterceptor. Only downloadChart and downloadEntriesPastPerformance go through
        // it.
        httpClient = OkHttpClient.Builder().addInterceptor(DownloadInterceptor()).build()
        downloadService = Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient)
            .baseUrl(ResourceUtil.getString(R.string.api_base_url))
            .build()
            .create(WebService::class.java)
    }

    /**
     * Picks the first non-null text in a fixed order. For an HttpException it tries the HTTP
     * status message, then the raw error body, then the generic unknown-error resource. For any
     * other Throwable it tries localizedMessage, then the same resource. A null ex takes the
     * second branch and yields the resource string.
     */
    internal fun getErrorMessage(ex: Throwable?): String {
        var errMsg: String?
        if (ex is HttpException) {
            // response() can be null, and message() is the status line's reason phrase, which can
            // be empty (HTTP/2 responses carry none). That is why both null and empty fall through
            // to the body.
            errMsg = ex.response()?.message()
            if (errMsg == null || errMsg.isEmpty()) {
                // string() reads the whole error body and closes it, so the body cannot be read a
                // second time afterwards. Only a null result falls back to the resource; an empty
                // body string is returned as it is.
                errMsg = ex.response()?.errorBody()?.string()
                if (errMsg == null) errMsg = ResourceUtil.getString(R.string.msg_unknown_error)
            }
        } else {
            // Example: an IOException whose localized message is null ends up as the unknown-error
            // resource text, never as null, so the return type can stay non-null.
            errMsg = ex?.localizedMessage
            if (errMsg == null) errMsg = ResourceUtil.getString(R.string.msg_unknown_error)
        }
        return errMsg
    }

    /* Sign Up */
    fun signUp(user: UserModel, callback: ResponseCallback<Void>): Disposable {
        // Every public call below follows this shape. subscribeOn(Schedulers.io()) runs the
        // network work off the main thread, and observeOn(mainThread) moves both consumers onto
        // the UI thread so callbacks may touch views. The returned Disposable is the only handle
        // for dropping the result, for example when the screen goes away.
        val disposable = apiService.signUp(user).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SignUpSuccessConsumer(callback),
                SignUpErrorConsumer(callback)
            )
        return disposable
    }

    /* Sign In */
    fun signIn(credential: CredentialModel, callback: ResponseCallback<UserModel>): Disposable {
        // A fresh CredentialModel copy of the email and password is stored globally before the
        // request is created. signIn() itself takes no arguments, so this global is the only route
        // by which these values leave this method.
        GlobalData.credential = CredentialModel(credential.email, credential.password)
        // Because the global is assigned first and the subscription second, the value is already
        // in place when the request later runs on the io scheduler.
        val disposable = apiService.signIn().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SignInSuccessConsumer(callback),
                SignInErrorConsumer(callback)
            )
        return disposable
    }

    /* Forgot Password */
    fun forgotPassword(email: String, callback: ResponseCallback<Void>): Disposable {
        // This call builds a fresh Retrofit on every invocation against the forgot-password host
        // (system property calrovel.forgotPasswordHost, by default the fixed host below) instead of
        // using apiService. No client is given, so Retrofit uses its own default OkHttpClient, and
        // neither interceptor applies.
        val disposable = Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(System.getProperty("calrovel.forgotPasswordHost", "https://www.app-host.example"))
            .build()
            .create(WebService::class.java)
            .forgotPassword(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ForgotPasswordSuccessConsumer(callback),
                ForgotPasswordErrorConsumer(callback)
            )
        return disposable
    }

    /* Update Profile */
    fun updateProfile(user: UserModel, callback: ResponseCallback<Void>): Disposable {
        // Sends the whole UserModel as given; success carries no body (Void), so the caller learns
        // only that the call succeeded or failed.
        val disposable = apiService.updateProfile(user).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UpdateProfileSuccessConsumer(callback),
                UpdateProfileErrorConsumer(callback)
            )
        return disposable
    }

    /* Change Password */
    fun changePassword(user: UserModel, callback: ResponseCallback<Void>): Disposable {
        // Uses the same UserModel type as updateProfile; which fields the server reads for a
        // password change is up to the WebService declaration.
        val disposable = apiService.changePassword(user).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ChangePasswordSuccessConsumer(callback),
                ChangePasswordErrorConsumer(callback)
            )
        return disposable
    }

    /* Get Entries Tracks */
    fun getEntriesTracks(callback: ResponseCallback<List<TrackModel>>): Disposable {
        // No arguments: the track list for the entries section comes straight from apiService and
        // is delivered as a List<TrackModel>.
        val disposable = apiService.getEntriesTracks().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GetEntriesTracksSuccessConsumer(callback),
                GetEntriesTracksErrorConsumer(callback)
            )
        return disposable
    }

    /* Get Entries Dates */
    fun getEntriesDates(
        track: TrackModel,
        callback: ResponseCallback<List<DateModel>>
    ): Disposable {
        // A track is addressed by the pair identity and country; both are passed on unchanged, and
        // the same pair keys every track-scoped call below.
        val disposable = apiService.getEntriesDates(track.identity, track.country)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GetEntriesDatesSuccessConsumer(callback),
                GetEntriesDatesErrorConsumer(callback)
            )
        return disposable
    }

    /* Get Entries Races */
    fun getEntriesRaces(
        track: TrackModel,
        date: DateModel,
        callback: ResponseCallback<List<RaceModel>>
    ): Disposable {
        // The date goes out as text in the pattern yyyy-MM-dd, that is a four-digit year, then a
        // two-digit month and a two-digit day joined by dashes. Any other pattern here would no
        // longer match the form the other race calls in this object send.
        val disposable = apiService.getEntriesRaces(
            track.identity,
            track.country,
            date.formattedString("yyyy-MM-dd")
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GetEntriesRacesSuccessConsumer(callback),
                GetEntriesRacesErrorConsumer(callback)
            )
        return disposable
    }

    /* Get Entries Race Detail */
    fun getEntriesRaceDetail(race: RaceModel, callback: ResponseCallback<RaceModel>): Disposable {
        // A single race needs five keys: track identity and country, the yyyy-MM-dd date, the
        // dayEvening value and the race number. The same tuple is reused by the results, replay
        // and chart calls, so a change to how a race is identified must be made in all of them.
        val disposable = apiService.getEntriesRaceDetail(
            race.track.identity,
            race.track.country,
            race.date.formattedString("yyyy-MM-dd"),
            race.dayEvening,
            race.number
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GetEntriesRaceDetailSuccessConsumer(callback),
                GetEntriesRaceDetailErrorConsumer(callback)
            )
        return disposable
    }

    /* Check Entries Video Available */
    fun checkEntryVideoAvailable(
        track: TrackModel,
        callback: ResponseCallback<VideoAvailableResponse>
    ): Disposable {
        // Asks only whether entry video exists for a track; the answer arrives as a
        // VideoAvailableResponse, the same type getEntryLiveVideoDetails delivers.
        val disposable = apiService.checkEntryVideoAvailable(track.identity, track.country)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CheckEntryVideoAvailableSuccessConsumer(callback),
                CheckEntryVideoAvailableErrorConsumer(callback)
            )
        return disposable
    }

    /* Get Entry Live Video Details */
    fun getEntryLiveVideoDetails(
        track: TrackModel,
        callback: ResponseCallback<VideoAvailableResponse>
    ): Disposable {
        // checkConnectionSpeed() is evaluated right here on the caller's thread, when the request
        // is built, not on the io scheduler. The speed sent is the value measured at call time,
        // not at the moment the request actually runs.
        val disposable = apiService.getEntryLiveVideoDetails(
            track.identity,
            track.country,
            ConnectionSpeedUtil.checkConnectionSpeed()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GetEntryLiveVideoDetailsSuccessConsumer(callback),
                GetEntryLiveVideoDetailsErrorConsumer(callback)
            )
        return disposable
    }

    /* Send Request For Video Permissions */
    fun sendRequestForVideoPermissions(
        video: EntryVideoModel,
        callback: ResponseCallback<Void>
    ): Disposable {
        // The EntryVideoModel is handed over whole as the request's payload; success carries no
        // body.
        val disposable = apiService.sendRequestForVideoPermissions(video)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SendRequestForVideoPermissionsSuccessConsumer(callback),
                SendRequestForVideoPermissionsErrorConsumer(callback)
            )
        return disposable
    }

    /* Get Wagers */
    fun getWagers(
        identity: String,
        country: String,
        callback: ResponseCallback<List<WagerModel>>
    ): Disposable {
        // Unlike the track-based calls, identity and country arrive as raw strings, so callers
        // without a TrackModel can still ask for wagers.
        val disposable = apiService.getWagers(identity, country).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GetWagersSuccessConsumer(callback),
                GetWagersErrorConsumer(callback)
            )
        return disposable
    }

    /* Set Reminder */
    fun setReminder(race: RaceModel, callback: ResponseCallback<Void>): Disposable {
        // The whole RaceModel is passed to setReminder, which decides what part of it is sent.
        val disposable = apiService.setReminder(race).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SetReminderSuccessConsumer(callback),
                SetReminderErrorConsumer(callback)
            )
        return disposable
    }

    /* Get Results Tracks */
    fun getResultsTracks(callback: ResponseCallback<List<TrackModel>>): Disposable {
        // The results section mirrors the entries section call for call (tracks, dates, races,
        // detail) and uses the same keys, but goes to separate service methods.
        val disposable = apiService.getResultsTracks().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GetResultsTracksSuccessConsumer(callback),
                GetResultsTracksErrorConsumer(callback)
            )
        return disposable
    }

    /* Get Results Dates */
    fun getResultsDates(
        track: TrackModel,
        callback: ResponseCallback<List<DateModel>>
    ): Disposable {
        // Same identity and country pair as getEntriesDates, aimed at the results dates instead.
        val disposable = apiService.getResultsDates(track.identity, track.country)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GetResultsDatesSuccessConsumer(callback),
                GetResultsDatesErrorConsumer(callback)
            )
        return disposable
    }

    /* Get Results Races */
    fun getResultsRaces(
        track: TrackModel,
        date: DateModel,
        callback: ResponseCallback<List<RaceModel>>
    ): Disposable {
        val disposable = apiService.getResultsRaces(
            track.identity,
            track.country,
            date.formattedString("yyyy-MM-dd")
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GetResultsRacesSuccessConsumer(callback),
                GetResultsRacesErrorConsumer(callback)
            )
        return disposable
    }

    /* Get Results Race Detail */
    fun getResultsRaceDetail(race: RaceModel, callback: ResponseCallback<RaceModel>): Disposable {
        // Builds the same five-key race tuple as getEntriesRaceDetail.
        val disposable = apiService.getResultsRaceDetail(
            race.track.identity,
            race.track.country,
            race.date.formattedString("yyyy-MM-dd"),
            race.dayEvening,
            race.number
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GetResultsRaceDetailSuccessConsumer(callback),
                GetResultsRaceDetailErrorConsumer(callback)
            )
        return disposable
    }

    /* Check Result Video Available */
    fun checkResultVideoAvailable(callback: ResponseCallback<List<ResultVideoModel>>): Disposable {
        // Takes no track or race, so the whole List<ResultVideoModel> comes back in one call and
        // any per-race matching is left to the caller.
        val disposable = apiService.checkResultVideoAvailable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CheckResultVideoAvailableSuccessConsumer(callback),
                CheckResultVideoAvailableErrorConsumer(callback)
            )
        return disposable
    }

    /* Get Result Replay Video Details */
    fun getResultReplayVideoDetails(
        race: RaceModel,
        callback: ResponseCallback<VideoAvailableResponse>
    ): Disposable {
        // Combines the five-key race tuple with a connection speed sampled at call time, as
        // getEntryLiveVideoDetails does.
        val disposable = apiService.getResultReplayVideoDetails(
            race.track.identity,
            race.track.country,
            race.date.formattedString("yyyy-MM-dd"),
            race.dayEvening,
            race.number,
            ConnectionSpeedUtil.checkConnectionSpeed()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GetResultReplayVideoDetailsSuccessConsumer(callback),
                GetResultReplayVideoDetailsErrorConsumer(callback)
            )
        return disposable
    }

    /* Download Chart */
    fun downloadChart(race: RaceModel, callback: ResponseCallback<ResponseBody>): Disposable {
        // Goes through downloadService, so DownloadInterceptor applies. The raw ResponseBody is
        // handed to the callback unparsed, and reading its bytes is left to the receiver.
        val disposable = downloadService.downloadChart(
            race.track.identity,
            race.track.country,
            race.date.formattedString("yyyy-MM-dd"),
            race.dayEvening,
            race.number
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DownloadChartSuccessConsumer(callback),
                DownloadChartErrorConsumer(callback)
            )
        return disposable
    }

    /* Get All Tracks */
    fun getAllTracks(callback: ResponseCallback<List<TrackModel>>): Disposable {
        // Fetches every track regardless of entries or results, again as a List<TrackModel>.
        val disposable = apiService.getAllTracks().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GetAllTracksSuccessConsumer(callback),
                GetAllTracksErrorConsumer(callback)
            )
        return disposable
    }

    /* Get Track Activity */
    fun getTrackActivity(track: TrackModel, callback: ResponseCallback<ActivityModel>): Disposable {
        // Track activity is keyed by the same identity and country pair used elsewhere.
        val disposable = apiService.getTrackActivity(track.identity, track.country)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GetTrackActivitySuccessConsumer(callback),
                GetTrackActivityErrorConsumer(callback)
            )
        return disposable
    }

    /* Search Horses */
    fun searchHorses(query: String, callback: ResponseCallback<List<HorseModel>>): Disposable {
        // The query string is passed through untouched, so trimming or an empty query is left to
        // the caller and the server.
        val disposable = apiService.searchHorses(query).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SearchHorsesSuccessConsumer(callback),
                SearchHorsesErrorConsumer(callback)
            )
        return disposable
    }

    /* Get Horse Activity */
    fun getHorseActivity(horse: HorseModel, callback: ResponseCallback<ActivityModel>): Disposable {
        // Horses are keyed by referenceNumber and registry, not by identity and country.
        val disposable = apiService.getHorseActivity(horse.referenceNumber, horse.registry)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GetHorseActivitySuccessConsumer(callback),
                GetHorseActivityErrorConsumer(callback)
            )
        return disposable
    }

    /* Get Horse Workout */
    fun getHorseWorkout(
        referenceNumber: String,
        registry: String,
        callback: ResponseCallback<JSONObject>
    ): Disposable {
        // The callback is typed as JSONObject, so what the converter yields for it is decided by
        // the WebService declaration and the Gson converter, not by this method.
        val disposable = apiService.getHorseWorkout(referenceNumber, registry)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GetHorseWorkoutSuccessConsumer(callback),
                GetHorseWorkoutErrorConsumer(callback)
            )
        return disposable
    }

    /* Search Trainers */
    fun searchTrainers(query: String, callback: ResponseCallback<List<RacerModel>>): Disposable {
        val disposable = apiService.searchTrainers(query).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SearchTrainersSuccessConsumer(callback),
                SearchTrainersErrorConsumer(callback)
            )
        return disposable
    }

    /* Get Trainer Activity */
    fun getTrainerActivity(trainer: RacerModel, callback: ResponseCallback<ActivityModel>): Disposable {
        // A null type is sent as an empty string, so the request always has a value for that
        // argument.
        val disposable = apiService.getTrainerActivity(
            trainer.identity,
            trainer.type ?: ""
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GetTrainerActivitySuccessConsumer(callback),
                GetTrainerActivityErrorConsumer(callback)
            )
        return disposable
    }

    /* Search Jockeys */
    fun searchJockeys(query: String, callback: ResponseCallback<List<RacerModel>>): Disposable {
        val disposable = apiService.searchJockeys(query).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SearchJockeysSuccessConsumer(callback),
                SearchJockeysErrorConsumer(callback)
            )
        return disposable
    }

    /* Get Jockey Activity */
    fun getJockeyActivity(trainer: RacerModel, callback: ResponseCallback<ActivityModel>): Disposable {
        // The parameter is named trainer here but holds the jockey's RacerModel; as in
        // getTrainerActivity, a null type is sent as an empty string.
        val disposable = apiService.getJockeyActivity(
            trainer.identity,
            trainer.type ?: ""
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GetJockeyActivitySuccessConsumer(callback),
                GetJockeyActivityErrorConsumer(callback)
            )
        return disposable
    }

    /* Get Favorites */
    fun getFavorites(callback: ResponseCallback<FavoriteModel>): Disposable {
        // The result is a single FavoriteModel, not a list.
        val disposable = apiService.getFavorites().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GetFavoritesSuccessConsumer(callback),
                GetFavoritesErrorConsumer(callback)
            )
        return disposable
    }

    /* Add Favorite Track */
    fun addFavoriteTrack(track: TrackModel, callback: ResponseCallback<Void>): Disposable {
        // The four add calls and the four delete calls each send the whole model object for one
        // favorite kind; success carries no body, so the caller only learns whether the change
        // went through.
        val disposable = apiService.addFavoriteTrack(track).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                AddFavoriteTrackSuccessConsumer(callback),
                AddFavoriteTrackErrorConsumer(callback)
            )
        return disposable
    }

    /* Add Favorite Horse */
    fun addFavoriteHorse(horse: HorseModel, callback: ResponseCallback<Void>): Disposable {
        val disposable = apiService.addFavoriteHorse(horse).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                AddFavoriteHorseSuccessConsumer(callback),
                AddFavoriteHorseErrorConsumer(callback)
            )
        return disposable
    }

    /* Add Favorite Trainer */
    fun addFavoriteTrainer(trainer: RacerModel, callback: ResponseCallback<Void>): Disposable {
        val disposable = apiService.addFavoriteTrainer(trainer).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                AddFavoriteTrainerSuccessConsumer(callback),
                AddFavoriteTrainerErrorConsumer(callback)
            )
        return disposable
    }

    /* Add Favorite Jockey */
    fun addFavoriteJockey(jockey: RacerModel, callback: ResponseCallback<Void>): Disposable {
        val disposable = apiService.addFavoriteJockey(jockey).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                AddFavoriteJockeySuccessConsumer(callback),
                AddFavoriteJockeyErrorConsumer(callback)
            )
        return disposable
    }

    /* Delete Favorite Track */
    fun deleteFavoriteTrack(track: TrackModel, callback: ResponseCallback<Void>): Disposable {
        // Deleting sends the same model type that adding does, so the object handed in must carry
        // whatever keys the server matched when the favorite was added.
        val disposable = apiService.deleteFavoriteTrack(track).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DeleteFavoriteTrackSuccessConsumer(callback),
                DeleteFavoriteTrackErrorConsumer(callback)
            )
        return disposable
    }

    /* Delete Favorite Horse */
    fun deleteFavoriteHorse(horse: HorseModel, callback: ResponseCallback<Void>): Disposable {
        val disposable = apiService.deleteFavoriteHorse(horse).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DeleteFavoriteHorseSuccessConsumer(callback),
                DeleteFavoriteHorseErrorConsumer(callback)
            )
        return disposable
    }

    /* Delete Favorite Trainer */
    fun deleteFavoriteTrainer(trainer: RacerModel, callback: ResponseCallback<Void>): Disposable {
        val disposable = apiService.deleteFavoriteTrainer(trainer).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DeleteFavoriteTrainerSuccessConsumer(callback),
                DeleteFavoriteTrainerErrorConsumer(callback)
            )
        return disposable
    }

    /* Delete Favorite Jockey */
    fun deleteFavoriteJockey(jockey: RacerModel, callback: ResponseCallback<Void>): Disposable {
        val disposable = apiService.deleteFavoriteJockey(jockey).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DeleteFavoriteJockeySuccessConsumer(callback),
                DeleteFavoriteJockeyErrorConsumer(callback)
            )
        return disposable
    }

    /* Get Today Changes */
    fun getTodayChanges(
        today: String,
        callback: ResponseCallback<List<TodayChangeModel>>
    ): Disposable {
        // today is a caller-built string passed on as is; no yyyy-MM-dd formatting is applied
        // here, unlike the race calls.
        val disposable = apiService.getTodayChanges(today).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GetTodayChangesSuccessConsumer(callback),
                GetTodayChangesErrorConsumer(callback)
            )
        return disposable
    }

    /* Get Today Change Details */
    fun getTodayChangeDetails(
        change: TodayChangeModel,
        date: String,
        callback: ResponseCallback<TodayChangeDetailModel>
    ): Disposable {
        // Combines the change's identity and country with a separate date string, which is also
        // passed through without formatting.
        val disposable = apiService.getTodayChangeDetails(change.identity, change.country, date)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GetTodayChangeDetailsSuccessConsumer(callback),
                GetTodayChangeDetailsErrorConsumer(callback)
            )
        return disposable
    }

    /* Get Glossaries */
    fun getGlossaries(callback: ResponseCallback<List<String>>): Disposable {
        // Glossary terms come back as plain strings; each string can later be passed to
        // getGlossaryDetail.
        val disposable = apiService.getGlossaries().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GetGlossariesSuccessConsumer(callback),
                GetGlossariesErrorConsumer(callback)
            )
        return disposable
    }

    /* Get Glossary Detail */
    fun getGlossaryDetail(
        glossaryTerm: String,
        callback: ResponseCallback<GlossaryModel>
    ): Disposable {
        val disposable = apiService.getGlossaryDetail(glossaryTerm).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GetGlossaryDetailSuccessConsumer(callback),
                GetGlossaryDetailErrorConsumer(callback)
            )
        return disposable
    }

    /* Get App Links */
    fun getAppLinks(callback: ResponseCallback<List<AppLinkModel>>): Disposable {
        // The only call routed to cmsService, so it reaches the CMS host through the plain client
        // with no interceptor.
        val disposable = cmsService.getAppLinks().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GetAppLinksSuccessConsumer(callback),
                GetAppLinksErrorConsumer(callback)
            )
        return disposable
    }

    /* Get Past Performance */
    fun getPastPerformance(callback: ResponseCallback<PastPerformanceModel>): Disposable {
        // Takes no arguments; the returned model's id is what getRaceReceipts uses as its key.
        val disposable = apiService.getPastPerformance().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GetPastPerformanceSuccessConsumer(callback),
                GetPastPerformanceErrorConsumer(callback)
            )
        return disposable
    }

    /* Get Race Receipts */
    fun getRaceReceipts(
        pastPerformanceModel: PastPerformanceModel,
        callback: ResponseCallback<List<RaceReceiptModel>>
    ): Disposable {
        // Only the id of the PastPerformanceModel is sent, so calling this before
        // getPastPerformance has delivered a model leaves no id to send.
        val disposable = apiService.getRaceReceipts(pastPerformanceModel.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GetRaceReceiptsSuccessConsumer(callback),
                GetRaceReceiptsErrorConsumer(callback)
            )
        return disposable
    }

    /* Download Entries Past Performance */
    fun downloadEntriesPastPerformance(
        race: RaceModel,
        callback: ResponseCallback<ResponseBody>
    ): Disposable {
        // Also goes through downloadService. Unlike downloadChart it sends no race number, only
        // the track, the date and dayEvening, and the raw ResponseBody is again passed to the
        // callback unread.
        val disposable = downloadService.downloadEntriesPastPerformance(
            race.track.identity,
            race.track.country,
            race.date.formattedString("yyyy-MM-dd"),
            race.dayEvening
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DownloadEntriesPastPerformanceSuccessConsumer(callback),
                DownloadEntriesPastPerformanceErrorConsumer(callback)
            )
        return disposable
    }
}
