/*
 * Holds the home screen's state. It fetches today's changes and the latest past-performance
 * notification, turns ad callbacks into one-shot events, and keeps a user listener registration.
 * The repositories are field-injected in init, so none of them can be used before that point.
 * onRefresh runs both fetches one after the other in a single coroutine and publishes each result
 * through a SingleLiveEvent field. startListening creates at most one registration, which stays in
 * place until stopListening removes it and clears the field.
 */
package com.calrovel.android.view.main.home

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.firestore.ListenerRegistration
import com.calrovel.android.PushNotificationType
import com.calrovel.android.model.data.NotificationModel
import com.calrovel.android.model.data.TodayChangeModel
import com.calrovel.android.repository.AdsRepository
import com.calrovel.android.repository.BillingRepository
import com.calrovel.android.repository.NotificationRepository
import com.calrovel.android.repository.OtherRepository
import com.calrovel.android.repository.PostHogRepository
import com.calrovel.android.repository.RemoteConfigRepository
import com.calrovel.android.repository.SettingRepository
import com.calrovel.android.repository.UserRepository
import com.calrovel.android.utils.BaseViewModel
import com.calrovel.android.utils.SimplePreferences
import com.calrovel.android.utils.extensions.formattedString
import com.calrovel.android.utils.liveData.SingleLiveEvent
import com.calrovel.android.view.base.ads.OnAdsListener
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.facebook.ads.InterstitialAd as FBInterstitialAd
import com.facebook.ads.NativeAd as FBNativeAd

class HomeViewModel(application: Application): BaseViewModel(application) {

    @Inject lateinit var simplePreferences: SimplePreferences
    @Inject lateinit var billingRepository: BillingRepository
    @Inject lateinit var userRepository: UserRepository
    @Inject lateinit var notificationRepository: NotificationRepository
    @Inject lateinit var settingRepository: SettingRepository
    @Inject lateinit var remoteConfigRepository: RemoteConfigRepository
    @Inject lateinit var adsRepository: AdsRepository
    @Inject lateinit var otherRepository: OtherRepository
    @Inject lateinit var postHogRepository: PostHogRepository

    /**
     * A non-null value means a registration is active. Only startListening sets it, and only
     * stopListening clears it.
     */
    private var userListenerRegistration: ListenerRegistration? = null

    // true if ad is loading
    var isLoadingAds: Boolean = false

    val todayChanges = SingleLiveEvent<List<TodayChangeModel>>()
    val currentPPNotification = SingleLiveEvent<NotificationModel>()

    // ads
    val onAdmobNativeAdsLoaded: SingleLiveEvent<NativeAd> = SingleLiveEvent()
    val onFacebookNativeAdsLoaded: SingleLiveEvent<FBNativeAd> = SingleLiveEvent()
    val onAdmobInterstitialAdsLoaded: SingleLiveEvent<InterstitialAd> = SingleLiveEvent()
    val onFacebookInterstitialAdsLoaded: SingleLiveEvent<FBInterstitialAd> = SingleLiveEvent()
    val onInterstitialAdsDismissed: SingleLiveEvent<Void> = SingleLiveEvent()
    val onErrorAds: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Passes ad loader callbacks to the events above. Native-ad and error results use postValue,
     * so they can arrive from any thread. Interstitial results are assigned directly, and LiveData
     * allows direct assignment only on the main thread.
     */
    val adsListener: OnAdsListener = object : OnAdsListener {

        override fun onAdmobNativeAdsLoaded(nativeAds: NativeAd) {
            onAdmobNativeAdsLoaded.postValue(nativeAds)
        }

        override fun onFacebookNativeAdsLoaded(nativeAds: FBNativeAd) {
            onFacebookNativeAdsLoaded.postValue(nativeAds)
        }

        override fun onAdmobInterstitialAdsLoaded(interstitialAds: InterstitialAd) {
            onAdmobInterstitialAdsLoaded.value = interstitialAds
        }

        override fun onFacebookInterstitialAdsLoaded(interstitialAds: FBInterstitialAd) {
            onFacebookInterstitialAdsLoaded.value = interstitialAds
        }

        override fun onInterstitialAdsDismissed() {
            onInterstitialAdsDismissed.call()
        }

        override fun onError(error: String?) {
            onErrorAds.postValue(error)
        }
    }

    init {
        // Injection must come before identify because postHogRepository is a lateinit field that
        // inject fills.
        app.appComponent.inject(this)
        postHogRepository.identify()
    }

    fun onRefresh() {
        viewModelScope.launch {
            // If the date cannot be formatted, the whole refresh stops, including the notification
            // fetch below.
            val day = Calendar.getInstance().time.formattedString("yyyy-MM-dd") ?: return@launch

            val changesData = otherRepository.fetchTodayChanges(day)
            // Posts the result's data without checking it.
            todayChanges.postValue(changesData.data)

            val notificationsData = notificationRepository.fetchNotifications(listOf(PushNotificationType.PAST_PERFORMANCE), false, 1, 0)
            // newData may be null. If it is null or empty, the line below posts null, so observers
            // must accept a null notification.
            val newData = notificationsData.data

            // Latest past performance notification
            currentPPNotification.postValue(newData?.firstOrNull())
        }
    }

    fun startListening() {
        // Without a loaded user there is nothing to listen to, so the call does nothing.
        if (userRepository.userRawValue == null) return
        // This guard stops repeated calls from stacking duplicate registrations.
        if (userListenerRegistration == null) {
            userListenerRegistration = userRepository.getUserListenerRegistration()
        }
    }

    fun stopListening() {
        userListenerRegistration?.remove()
        // Clearing the field lets a later startListening register again. Because of the safe call,
        // calling stopListening twice does no harm.
        userListenerRegistration = null
    }
}
