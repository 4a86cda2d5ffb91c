/*
 * Checks the started application under Robolectric across three tests. The first checks that the
 * graph's user repository writes the Firestore profile, follows later changes to it, and leaves it
 * for a newly built graph. The second checks that favoriting a horse is refused without a
 * signed-in user. The third checks that start-up forces night mode off, readies Firebase, ads,
 * Places and PostHog, and reports foreground and background events. Suspend repository calls run
 * through runBlocking, and the main looper is drained before listener-driven state is asserted.
 */
package com.calrovel.android

import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import com.calrovel.android.billing.BillingManager
import com.calrovel.android.di.DaggerAppComponent
import com.calrovel.android.model.data.HorseModel
import com.calrovel.android.model.data.UserModel
import com.calrovel.android.views.activities.SplashActivity
import com.facebook.ads.AudienceNetworkAds
import com.google.android.libraries.places.api.Places
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import com.posthog.android.PostHog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Robolectric starts the manifest's App for each test, as Android does; App.onCreate builds the
 * Dagger graph these tests take their repositories from.
 */
@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun userRepositoryFromTheStartedGraphKeepsTheProfile() {
        val app = RuntimeEnvironment.getApplication() as App
        // The other tests reach the graph through App.instance, so it must be the very object
        // Robolectric started.
        assertSame(app, App.instance)
        val users = app.appComponent.provideUserRepository()
        val profile = FirebaseFirestore.getInstance().collection("users").document("rider-1")

        // updateUser is a suspend call; runBlocking waits for it so the document read below sees
        // the write.
        val saved = runBlocking {
            users.updateUser(UserModel(id = "rider-1", email = "rider@example.com", firstName = "Ann"), true)
        }
        assertNull(saved.errorMessage)
        assertEquals("Ann", profile.get().result.get("firstName"))

        // The profile on the device follows its document.
        val registration = users.getUserListenerRegistration()
        profile.update("firstName", "Bea")
        // Snapshot listener callbacks run on the main looper, so idling it delivers the change
        // before userRawValue is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Bea", users.userRawValue?.firstName)
        // Removing the registration stops the listener once the check is done.
        registration?.remove()

        // The next start's graph finds the user kept on the device.
        val next = DaggerAppComponent.factory().create(app, BillingManager.getInstance(app))
        assertEquals("Bea", next.provideUserRepository().userRawValue?.firstName)
    }

    @Test
    fun favoriteNeedsASignedInAccount() {
        val favorites = App.instance.appComponent.provideFavoriteRepository()
        val horse = HorseModel(referenceNumber = 7L, registry = "T", name = "Runner")

        val result = runBlocking { favorites.addFavoriteHorse(horse) }

        // Without a signed-in user the repository returns ERR_INVALID_USER, and assertFalse checks
        // that the horse was left unmarked.
        assertEquals(AppConstant.ERR_INVALID_USER, result.errorMessage)
        assertFalse(horse.isFavorite())
    }

    @Test
    fun startUpReadiesTheServicesAndHearsTheAppComeToTheFront() {
        val app = RuntimeEnvironment.getApplication() as App
        // Start-up must leave night mode forced off and Firebase configured with the app's own
        // google_app_id resource.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertEquals(app.getString(R.string.google_app_id), FirebaseApp.getInstance().options.applicationId)
        assertTrue(AudienceNetworkAds.isInitialized(app))
        assertTrue(Places.isInitialized())
        // PostHog keeps its host in a private field, which is read here by reflection to check
        // that the client targets the local test host.
        assertEquals("http://localhost:8765", PostHog::class.java.getDeclaredField("host").apply { isAccessible = true }.get(PostHog.with(app)))
        val events = ArrayList<Lifecycle.Event>()
        // observeForever needs no lifecycle owner, so every event emitted from here on is
        // recorded.
        app.onAppStateChanged.observeForever { events.add(it) }

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Setting up the splash activity brings the app to the front; once the looper drains, the
        // last event is ON_RESUME.
        assertEquals(Lifecycle.Event.ON_RESUME, events.last())
        splash.pause().stop()
        // Looper time is advanced a full second rather than just idled, so a stop report posted
        // with a delay is delivered before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(Lifecycle.Event.ON_STOP, events.last())
        splash.destroy()
    }
}
