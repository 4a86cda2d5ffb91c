/*
 * Backs a screen listing race results for one track and date. It loads races into a mutable
 * working list, racesFromApi, and after each change publishes a new list of clones to races. A row
 * click expands that row and loads its detail, a native ad and video availability on demand.
 * Callbacks from the expanded row's detail view lead to sign-in, permission, favorite dialogs or
 * pedigree links, and results reach the UI through SingleLiveEvent fields. selectedIndex ties the
 * expanded row to sharing, chart download and ad placement.
 */
package com.calrovel.android.view.main.race.race.result

import android.app.Application
import android.os.Build
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.calrovel.android.NativeAdsType
import com.calrovel.android.RaceDetailStatus
import com.calrovel.android.RaceType
import com.calrovel.android.RacerType
import com.calrovel.android.model.data.DateModel
import com.calrovel.android.model.data.HorseModel
import com.calrovel.android.model.data.RaceModel
import com.calrovel.android.model.data.StarterModel
import com.calrovel.android.model.data.TrackModel
import com.calrovel.android.repository.AdsRepository
import com.calrovel.android.repository.DynamicLinkRepository
import com.calrovel.android.repository.FavoriteRepository
import com.calrovel.android.repository.FunctionRepository
import com.calrovel.android.repository.PostHogRepository
import com.calrovel.android.repository.ResultRepository
import com.calrovel.android.repository.SettingRepository
import com.calrovel.android.repository.UserRepository
import com.calrovel.android.utils.BaseViewModel
import com.calrovel.android.utils.StorageUtil
import com.calrovel.android.utils.liveData.SingleLiveEvent
import com.calrovel.android.view.base.adapter.OnItemClickListener
import com.calrovel.android.view.base.ads.OnAdsListener
import com.calrovel.android.view.main.race.race.OnResultRaceDetailViewListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController
import java.io.File
import java.io.InputStream
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * track and date are both needed before any races load. When dayEvening is non-empty and number is
 * 0 or more, the matching race is expanded automatically once the list arrives.
 */
class ResultRacesViewModel(
    application: Application,
    private val track: TrackModel?,
    private val date: DateModel?,
    private val dayEvening: String? = null,
    private val number: Int? = null
) : BaseViewModel(application) {

    /**
     * These fields are filled by app.appComponent.inject(this) in init, so reading any of them
     * before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var resultRepository: ResultRepository

    @Inject
    lateinit var adsRepository: AdsRepository

    @Inject
    lateinit var favoriteRepository: FavoriteRepository

    @Inject
    lateinit var dynamicLinkRepository: DynamicLinkRepository

    @Inject
    lateinit var functionRepository: FunctionRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var postHogRepository: PostHogRepository

    @Inject
    lateinit var settingRepository: SettingRepository

    /**
     * After every change to racesFromApi this receives a new list built by mapping clone() over
     * it, rather than the working list itself.
     */
    val races = SingleLiveEvent<List<RaceModel>>()
    /**
     * Carries the clicked position and whether that row ended up expanded.
     */
    val selectedRace = SingleLiveEvent<Pair<Int, Boolean>?>()
    val isSharing = SingleLiveEvent<Boolean>()
    val isProcessing = SingleLiveEvent<Boolean>()
    val launchShare = SingleLiveEvent<ShortDynamicLink>()
    val launchAuth = SingleLiveEvent<Void>()
    val launchPermission = SingleLiveEvent<Void>()
    val openPDF = SingleLiveEvent<File>()
    val showFavoriteDlg = SingleLiveEvent<StarterModel?>()
    val onDidFavorite = SingleLiveEvent<Boolean?>()
    val onAdmobInterstitialAdsLoaded = SingleLiveEvent<InterstitialAd?>()
    val onFacebookInterstitialAdsLoaded = SingleLiveEvent<com.facebook.ads.InterstitialAd?>()
    val onErrorAds = SingleLiveEvent<String?>()
    val onYoutubePlayerEnterFullScreen =
        SingleLiveEvent<Pair<YouTubePlayerView, DefaultPlayerUiController?>?>()
    val onYoutubePlayerExitFullScreen =
        SingleLiveEvent<Pair<YouTubePlayerView, DefaultPlayerUiController?>?>()
    val onClickPedigree = SingleLiveEvent<String?>()

    /**
     * -1 means no row is expanded. Otherwise it holds the index of the one expanded row, which
     * shareRace, downloadChart and native-ad placement all use.
     */
    var selectedIndex = -1
    /**
     * Mutated in place by clicks, detail, ad and video results. fetchRaces replaces the whole
     * reference.
     */
    private var racesFromApi = mutableListOf<RaceModel>()

    val adsListener = object : OnAdsListener {
        override fun onAdmobInterstitialAdsLoaded(interstitialAds: InterstitialAd) {
            onAdmobInterstitialAdsLoaded.value = interstitialAds
        }

        override fun onFacebookInterstitialAdsLoaded(interstitialAds: com.facebook.ads.InterstitialAd) {
            onFacebookInterstitialAdsLoaded.value = interstitialAds
        }

        override fun onAdmobNativeAdsLoaded(nativeAds: NativeAd) {
            // With no row selected, the ad goes to the first row holding neither kind of ad;
            // otherwise it goes to the selected row. For example, with selectedIndex -1 and only
            // rows 0 and 1 holding ads, index is 2. If every row already holds an ad, index is -1,
            // nothing is stored and races is not republished.
            val index = if (selectedIndex < 0) {
                racesFromApi.indexOfFirst { it.admobNativeAds == null && it.facebookNativeAd == null }
            } else {
                selectedIndex
            }
            if (index >= 0) {
                racesFromApi[index].admobNativeAds = nativeAds
                races.value = racesFromApi.map { it.clone() }
            }
        }

        // Same placement rule as the Admob callback, but stores the ad in facebookNativeAd.
        override fun onFacebookNativeAdsLoaded(nativeAds: com.facebook.ads.NativeAd) {
            val index = if (selectedIndex < 0) {
                racesFromApi.indexOfFirst { it.admobNativeAds == null && it.facebookNativeAd == null }
            } else {
                selectedIndex
            }
            if (index >= 0) {
                racesFromApi[index].facebookNativeAd = nativeAds
                races.value = racesFromApi.map { it.clone() }
            }
        }

        override fun onError(error: String?) {
            onErrorAds.value = error
        }
    }

    val itemListener = object : OnItemClickListener<RaceModel> {
        override fun onItemClicked(item: RaceModel, position: Int) {
            // Clicking the row that is already selected flips its expansion and clears the
            // selection.
            if (selectedIndex == position) {
                racesFromApi[position].isExpanded =
                    !racesFromApi[position].isExpanded
                selectedIndex = -1
            } else {
                // Collapses the previously expanded row first, so at most one row is expanded at a
                // time.
                if (selectedIndex > -1) {
                    racesFromApi.getOrNull(selectedIndex)?.let {
                        it.isExpanded = false
                    }
                }
                racesFromApi[position].isExpanded = true

                // Moving the status off NONE stops later clicks from fetching again.
                // fetchRaceDetail sets it to FETCHED on success, or back to NONE on error so that
                // a later click retries.
                if (racesFromApi[position].detailStatus == RaceDetailStatus.NONE) {
                    fetchRaceDetail(position)
                    racesFromApi[position].detailStatus = RaceDetailStatus.PROCESSING
                }

                // Only an Admob native ad is requested here. Whichever adsListener callback fires
                // attaches the ad to selectedIndex, which by then has been set to this position.
                if (userRepository.shouldLoadAds &&
                    racesFromApi[position].admobNativeAds == null &&
                    racesFromApi[position].facebookNativeAd == null
                ) {
                    adsRepository.loadAdmobNativeAds(
                        app.applicationContext,
                        NativeAdsType.RACE,
                        adsListener
                    )
                }

                // The check runs on every expansion, so a row whose availability came back null is
                // queried again the next time it is expanded.
                if (racesFromApi[position].videoResponse == null) {
                    fetchVideoAvailability(racesFromApi[position])
                }
            }
            races.value = racesFromApi.map { it.clone() }
            // selectedIndex ends at the clicked position only while that row is expanded, so a
            // second click on the same row takes the toggle branch.
            selectedIndex = if (racesFromApi.getOrNull(position)?.isExpanded == true) position else -1
            // getOrNull keeps this from throwing, and selectedRace reports false for an index that
            // has no row.
            val item = racesFromApi.getOrNull(position)
            selectedRace.value = Pair(position, item?.isExpanded ?: false)
            item?.let {
                if (it.isExpanded) {
                    // capture select race event
                    postHogRepository.captureRaceEvent("SelectRace", it)
                }
            }
        }
    }

    val detailViewListener = object : OnResultRaceDetailViewListener {
        override fun onYoutubePlayerEnterFullScreen(
            videoView: YouTubePlayerView,
            defaultPlayerUiController: DefaultPlayerUiController?
        ) {
            onYoutubePlayerEnterFullScreen.value = Pair(videoView, defaultPlayerUiController)
        }

        override fun onYoutubePlayerExitFullScreen(
            videoView: YouTubePlayerView,
            defaultPlayerUiController: DefaultPlayerUiController?
        ) {
            onYoutubePlayerExitFullScreen.value = Pair(videoView, defaultPlayerUiController)
        }

        // Charts require a signed-in user. On API 30 (R) and above the download starts at once; on
        // older versions launchPermission is emitted instead.
        override fun onClickChart(race: RaceModel?) {
            if (userRepository.userRawValue != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    downloadChart()
                } else {
                    launchPermission.call()
                }
            } else {
                launchAuth.call()
            }
        }

        // Winner and starter clicks behave the same: signed-in users get the favorite dialog for
        // that starter, and everyone else is sent to sign-in.
        override fun onClickWinner(race: RaceModel?, starter: StarterModel, position: Int) {

            if (userRepository.userRawValue != null) {
                showFavoriteDlg.value = starter
            } else {
                launchAuth.call()
            }
        }

        override fun onClickStarter(race: RaceModel?, starter: StarterModel, position: Int) {
            if (userRepository.userRawValue != null) {
                showFavoriteDlg.value = starter
            } else {
                launchAuth.call()
            }
        }

        // isProcessing is true only while the URL request is pending. errorMessage and
        // onClickPedigree are both assigned from the response, even when either value is null.
        override fun onClickHorsePedigree(horse: HorseModel?) {
            horse ?: return
            viewModelScope.launch {
                isProcessing.value = true
                val response = functionRepository.fetchHorsePedigreeUrl(horse)
                isProcessing.value = false
                errorMessage.value = response.errorMessage
                onClickPedigree.value = response.data
                // capture view horse pedigree event
                postHogRepository.captureHorseEvent("ViewHorsePedigree", horse, response.data)
            }
        }
    }

    /**
     * Injection must come first because fetchRaces reads resultRepository. nCopies fills the list
     * with ten references to the same empty RaceModel, shown until real data arrives.
     */
    init {
        app.appComponent.inject(this)
        races.value = Collections.nCopies(10, RaceModel())
        fetchRaces()
    }

    /**
     * Destroys the native ads referenced from both the working list and the last published list
     * before the ViewModel goes away.
     */
    override fun onCleared() {
        racesFromApi.forEach { item ->
            item.admobNativeAds?.destroy()
            item.facebookNativeAd?.destroy()
        }
        races.value?.forEach { item ->
            item.admobNativeAds?.destroy()
            item.facebookNativeAd?.destroy()
        }
        super.onCleared()
    }

    /**
     * Does nothing without a track. date is passed through even when null.
     */
    fun captureScreen() {
        val track = track ?: return

        // capture screen
        postHogRepository.captureTrackScreen(
            "TrackDateRaces",
            track,
            date,
            RaceType.RESULT
        )
    }

    /**
     * Shares the expanded row only; with selectedIndex at -1, getOrNull returns null and nothing
     * happens. isSharing is reset after the call whether or not it produced a link.
     */
    fun shareRace() {
        val currentRace = racesFromApi.getOrNull(selectedIndex) ?: return

        viewModelScope.launch {
            isSharing.postValue(true)

            val response = dynamicLinkRepository
                .fetchRaceShareLink(RaceType.RESULT, currentRace)
            response.errorMessage?.let { errorMessage.postValue(it) }
            response.data?.let {
                launchShare.postValue(it)
                // capture share race event
                postHogRepository.captureRaceEvent("ShareRace", currentRace)
            }

            isSharing.postValue(false)
        }
    }

    /**
     * The PDF is cached under a name from race.fileName("chart"). If that file already exists it
     * opens without a network call; otherwise it is downloaded and written first. When the
     * response has no data, nothing opens.
     */
    fun downloadChart() {
        val currentRace = racesFromApi.getOrNull(selectedIndex) ?: return
        val file = File(
            StorageUtil.appExternalDataDirectoryFileForCache,
            currentRace.fileName("chart")
        )
        if (file.exists()) {
            openPDF.value = file
        } else {
            viewModelScope.launch {
                val response = resultRepository.downloadChart(currentRace)
                errorMessage.value = response.errorMessage
                response.data?.let { writePdf(currentRace, it.byteStream()) }
            }
        }
    }

    /**
     * Returns at once when the starter has no horse. An error is shown as is; success logs a
     * FollowHorse event and emits true on onDidFavorite. The jockey, trainer and owner methods
     * follow the same pattern.
     */
    fun addFavoriteHorse(starter: StarterModel) {
        val horse = starter.horse ?: return

        viewModelScope.launch {
            val response = favoriteRepository.addFavoriteHorse(horse)
            if (response.errorMessage != null) {
                errorMessage.value = response.errorMessage
            } else {
                // capture follow horse
                postHogRepository.captureHorseEvent("FollowHorse", horse)
                onDidFavorite.postValue(true)
            }
        }
    }

    /**
     * The event name is FollowManager, told apart from trainer and owner only by RacerType.JOCKEY.
     */
    fun addFavoriteJockey(starter: StarterModel) {
        val jockey = starter.jockey ?: return

        viewModelScope.launch {
            val response = favoriteRepository.addFavoriteJockey(jockey)
            if (response.errorMessage != null) {
                errorMessage.value = response.errorMessage
            } else {
                // capture follow manager
                postHogRepository.captureRacerEvent("FollowManager", RacerType.JOCKEY, jockey)
                onDidFavorite.postValue(true)
            }
        }
    }

    fun addFavoriteTrainer(starter: StarterModel) {
        val trainer = starter.trainer ?: return

        viewModelScope.launch {
            val response = favoriteRepository.addFavoriteTrainer(trainer)
            if (response.errorMessage != null) {
                errorMessage.value = response.errorMessage
            } else {
                // capture follow manager
                postHogRepository.captureRacerEvent("FollowManager", RacerType.TRAINER, trainer)
                onDidFavorite.postValue(true)
            }
        }
    }

    fun addFavoriteOwner(starter: StarterModel) {
        val owner = starter.owner ?: return

        viewModelScope.launch {
            val response = favoriteRepository.addFavoriteOwner(owner)
            if (response.errorMessage != null) {
                errorMessage.value = response.errorMessage
            } else {
                // capture follow manager
                postHogRepository.captureRacerEvent("FollowManager", RacerType.OWNER, owner)
                onDidFavorite.postValue(true)
            }
        }
    }

    /**
     * Reads the whole stream into memory, and use closes it even if reading fails. writeBytes then
     * overwrites any existing file before it is opened.
     */
    private fun writePdf(race: RaceModel, inputStream: InputStream) {
        val file = File(
            StorageUtil.appExternalDataDirectoryFileForCache,
            race.fileName("chart")
        )
        val data = inputStream.use { it.readBytes() }
        file.writeBytes(data)
        openPDF.value = file
    }

    /**
     * With no track or date this returns early, and the ten placeholders stay on screen.
     */
    private fun fetchRaces() {
        val track = track ?: return
        val date = date ?: return
        viewModelScope.launch {
            val response = resultRepository.fetchRaces(track, date)
            // errorMessage is assigned even when null, and the log line prints an empty string in
            // that case.
            errorMessage.value = response.errorMessage
            Log.d("HRN_RESULT", response.errorMessage.orEmpty())
            // On an error response, data is null, so the cleared list is what gets published and
            // the screen shows no races.
            racesFromApi.clear()
            response.data?.let { racesFromApi = it.toMutableList() }
            races.value = racesFromApi.map { it.clone() }

            // check if the specific race is required ?
            if (!dayEvening.isNullOrEmpty() && number != null && number >= 0) {
                // With number 3, for example, the first race whose dayEvening matches and whose
                // number is 3 is clicked through itemListener. This gives it the same expansion,
                // detail, ad and video loading as a user tap.
                val index =
                    racesFromApi.indexOfFirst { it.dayEvening == dayEvening && it.number == number }
                if (index > -1) {
                    itemListener.onItemClicked(racesFromApi[index], index)
                }
            }
        }
    }

    /**
     * position is captured before the call and used again afterwards to index whatever
     * racesFromApi holds at that time.
     */
    private fun fetchRaceDetail(position: Int) {
        viewModelScope.launch {
            val response = resultRepository.fetchRaceDetail(racesFromApi[position])
            // On error only the status is reset. races is not republished, so the row keeps
            // showing whatever it showed before.
            response.errorMessage?.let {
                errorMessage.value = it
                racesFromApi[position].detailStatus = RaceDetailStatus.NONE
            }

            response.data?.let {
                // copy(it) is applied to the existing row in place, and the row is marked FETCHED
                // before the clones are republished.
                racesFromApi[position].copy(it)
                racesFromApi[position].detailStatus = RaceDetailStatus.FETCHED
                races.value = racesFromApi.map { it.clone() }
            }
        }
    }

    private fun fetchVideoAvailability(race: RaceModel) {
        viewModelScope.launch {
            val response = functionRepository.fetchReplyVideoAvailability(race)
            errorMessage.value = response.errorMessage
            // The result goes to the first race with the same dayEvening and number, looked up
            // again after the call because the list may have changed meanwhile.
            val index = racesFromApi.indexOfFirst {
                it.dayEvening == race.dayEvening && it.number == race.number
            }
            // If no race matches, index is -1 and getOrNull leaves every row unchanged, though
            // races is still republished.
            racesFromApi.getOrNull(index)?.videoResponse = response.data
            races.value = racesFromApi.map { it.clone() }
        }
    }
}
