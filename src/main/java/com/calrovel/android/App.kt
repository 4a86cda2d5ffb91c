/*
 * Sets up the process once at start, in this order: preferences, light theme, ad SDKs, Firestore
 * with a persistent local cache, the dependency graph with its billing manager, Places, the
 * process lifecycle observers and PostHog. The instance and preferences sit in the companion so
 * code without a Context can reach them. Application.onCreate runs before any activity, service or
 * receiver is created, so those can rely on both being set. Process lifecycle events are relayed
 * through onAppStateChanged and also go to AppLifecycleListener. Callers invoke
 * createNotificationChannel, which builds channels from the channels list. registerToken sends a
 * push token to the back end through WebServiceAPI and mirrors it into GlobalData.me.
 */
package com.calrovel.android

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.AudioAttributes
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.MobileAds
import com.google.android.libraries.places.api.Places
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.PersistentCacheSettings
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.calrovel.android.billing.BillingManager
import com.calrovel.android.di.AppComponent
import com.calrovel.android.di.DaggerAppComponent
import com.calrovel.android.model.data.NotificationChannelInfoModel
import com.calrovel.android.utils.AudienceNetworkInitializeHelper
import com.calrovel.android.utils.PreferenceUtil
import com.calrovel.android.utils.liveData.SingleLiveEvent
import com.calrovel.android.views.listeners.AppLifecycleListener
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI
import com.posthog.android.PostHog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class App : Application() {
    /**
     * Built by initDaggerComponent during onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appComponent: AppComponent

    /**
     * Receives each process-wide lifecycle event from the observer added in onCreate, so observers
     * can tell when the app as a whole enters or leaves the foreground rather than a single
     * activity.
     */
    val onAppStateChanged = SingleLiveEvent<Lifecycle.Event>()

    /**
     * Default input for createNotificationChannel, thirteen entries, each pairing an id, a visible
     * name, a description and a sound file name. Android keeps channels per id on the device, so
     * changing an id here creates a new channel and leaves the old one in place.
     */
    val channels = listOf(
        NotificationChannelInfoModel(
            "workout_channel",
            "Workout Channel",
            "Workout Channel Description",
            "workout.aif"
        ),
        NotificationChannelInfoModel(
            "whinny_channel",
            "Whinny Channel",
            "Whinny Channel Description",
            "whinny.aif"
        ),
        NotificationChannelInfoModel(
            "start_channel",
            "Start Channel",
            "Start Channel Description",
            "start.aif"
        ),
        NotificationChannelInfoModel(
            "silent_channel",
            "Silent Channel",
            "Silent Channel Description",
            "silent.aif"
        ),
        NotificationChannelInfoModel(
            "register_channel",
            "Register Channel",
            "Register Channel Description",
            "register.aif"
        ),
        NotificationChannelInfoModel(
            "post_channel",
            "Post Channel",
            "Post Channel Description",
            "post.aif"
        ),
        NotificationChannelInfoModel(
            "galloping_channel",
            "Galloping Channel",
            "Galloping Channel Description",
            "galloping.aif"
        ),
        NotificationChannelInfoModel(
            "replay_channel",
            "Watch Replay Channel",
            "Watch Replay Channel Description",
            "replay.aif"
        ),
        NotificationChannelInfoModel(
            "news_stories_channel",
            "News Stories Channel",
            "News Stories Channel Description",
            "news_stories.aif"
        ),
        NotificationChannelInfoModel(
            "international_news_channel",
            "International News Channel",
            "International News Channel Description",
            "news_international.aif"
        ),
        NotificationChannelInfoModel(
            "live_video_channel",
            "Live Video Channel",
            "Live Video Channel Description",
            "live.aif"
        ),
        NotificationChannelInfoModel(
            "past_performance_channel",
            "PastPerformance Channel",
            "PastPerformance Channel Description",
            "past_performance.aif"
        ),
        NotificationChannelInfoModel(
            "affiliate_channel",
            "Affiliate Channel",
            "Affiliate Channel Description",
            "affiliate.aif"
        ),
    )

    init {
        // Runs in the constructor, before onCreate, so instance is usable from the earliest moment
        // while preference is still unset until onCreate assigns it.
        instance = this
    }

    override fun onCreate() {
        super.onCreate()

        // First, so GlobalData finds it whenever it is first touched.
        preference = PreferenceUtil(this)

        // Forces the light theme for the whole app whatever the system dark setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // init audience network
        AudienceNetworkInitializeHelper.initialize(this)

        // init google mobile ads
        MobileAds.initialize(this)

        // init firestore
        initFirebaseStore()

        initDaggerComponent()
        initGooglePlaces()

        // The process lifecycle dispatches on the main thread, so setting value here is allowed;
        // ON_STOP arrives slightly after the last activity stops, so a quick rotation does not
        // count as leaving the app.
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                onAppStateChanged.value = event
            }
        )
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleListener())

        initPostHog()
    }

    private fun initDaggerComponent() {
        // Creates the billing manager with an IO-dispatcher scope and three product id lists
        // passed as they stand, then hands it and the app to the component factory.
        appComponent = DaggerAppComponent.factory().create(
            this,
            BillingManager.getInstance(
                this,
                CoroutineScope(Dispatchers.IO),
                listOf("ebsinglepp"),
                listOf("30_day_hrn_premium", "hrn_premium_365"),
                listOf("ebsinglepp")
            ),
        )
    }

    private fun initFirebaseStore() {
        // Firestore settings can only be changed before the instance is first used, so Firebase is
        // initialized and the settings applied here, early in onCreate. A persistent cache keeps
        // documents on disk so reads can be served offline.
        FirebaseApp.initializeApp(this)
        val settings = FirebaseFirestoreSettings.Builder()
            .setLocalCacheSettings(PersistentCacheSettings.newBuilder().build())
            .build()
        Firebase.firestore.firestoreSettings = settings
    }

    private fun initGooglePlaces() {
        // init google places
        try {
            // API 33 added the ApplicationInfoFlags overload and deprecated the int-flag one, so
            // the call is picked by SDK level; both ask for the manifest meta-data bundle.
            val ai =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    packageManager.getApplicationInfo(
                        packageName,
                        PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
                    )
                } else {
                    packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                }
            // metaData is null when the manifest has no meta-data at all, so the key falls back to
            // an empty string instead of throwing.
            val apiKey = ai.metaData?.getString("com.google.android.geo.API_KEY") ?: ""
            Places.initialize(applicationContext, apiKey)
        } catch (e: Exception) {
            // Any failure from the lookup or Places.initialize is caught and only printed, so the
            // rest of onCreate still runs.
            print(e.localizedMessage)
        }
    }

    private fun initPostHog() {
        // Key and host come from string resources; the client records app lifecycle events and
        // screen views by itself and is then made the shared PostHog instance.
        val posthog = PostHog.Builder(
            this,
            getString(R.string.post_hog_api_key),
            getString(R.string.post_hog_host)
        )
            .captureApplicationLifecycleEvents()
            .recordScreenViews()
            .build()
        PostHog.setSingletonInstance(posthog)
    }

    /**
     * MainActivity calls it when the main screen starts. By default it registers every channel
     * above. It does nothing below API 26, where channels do not exist. Re-creating an existing id
     * only updates its name and description. Sound, lights and vibration keep their first values.
     */
    fun createNotificationChannel(channelInfo: List<NotificationChannelInfoModel> = channels) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Create channels
            val channels = channelInfo.map { channel ->
                NotificationChannel(
                    channel.id,
                    channel.name,
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    // Every channel gets the same importance, lights, vibration, visibility and
                    // audio attributes; only id, name, description and sound come from the model.
                    description = channel.description

                    // Configure Channel
                    enableLights(true)
                    setLightColor(Color.RED)

                    enableVibration(false)
                    // Public visibility shows the full notification content even on a secure lock
                    // screen.
                    lockscreenVisibility = Notification.VISIBILITY_PUBLIC

                    val audioAttributes = AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                        .build()

                    // On API 26 and above the channel's sound replaces any sound set on individual
                    // notifications posted to it.
                    setSound(channel.soundUri, audioAttributes)
                }
            }

            // Register the channels
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // One batch call registers every channel in the list; an empty list registers nothing.
            notificationManager.createNotificationChannels(channels)
        }
    }

    /**
     * Registers this device's push token for the signed-in user: it goes to the back end as the
     * user's uuid through the profile update. Without a signed-in user there is nobody to register.
     */
    fun registerToken(token: String) {
        // The copy carries the token as uuid; when GlobalData.me is null the function returns
        // before any network call.
        val user = GlobalData.me?.copy(uuid = token) ?: return
        WebServiceAPI.updateProfile(user, object : ResponseCallback<Void> {
            override fun onSuccess() {
                // Re-reads GlobalData.me instead of reusing user, so changes made while the
                // request ran are kept and a sign-out in the meantime is not undone; the local
                // user gets the token only after the back end accepts it.
                GlobalData.me?.let { GlobalData.me = it.copy(uuid = token) }
            }
        })
    }

    companion object {
        /**
         * Assigned in the constructor, so it is set for any code that runs once the Application
         * object exists.
         */
        lateinit var instance: App

        /**
         * The app's preferences (the user, subscription and tutorial flags); set first in onCreate.
         */
        lateinit var preference: PreferenceUtil
    }
}
