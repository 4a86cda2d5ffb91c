/*
 * Checks the app's start: the launcher the manifest names, SplashActivity's four-second wait, and
 * where it routes depending on GlobalData.me. Each ActivityScenario is opened through launch,
 * which keeps it in scenarios so closeScenarios closes it after the test. launchAndPassSplash
 * advances the main looper to just before and then just past four seconds, and returns the intent
 * the splash started. One test follows a notification's extras through sign-in to MainActivity.
 */
package com.calrovel.android.views.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.calrovel.android.App
import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.models.data.UserModel
import com.calrovel.android.testing.Journey
import com.calrovel.android.testing.activity
import com.calrovel.android.views.customs.CustomViewPager
import com.calrovel.android.views.fragments.auth.SignInFragment
import com.calrovel.android.views.fragments.home.HomeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app's start: the manifest's App, the launcher SplashActivity, its 4-second wait, then the
 * screen it routes to.
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @get:Rule
    val journey = Journey()

    /**
     * The application instance Robolectric created from the manifest, cast to App.
     */
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val scenarios = ArrayList<ActivityScenario<*>>()

    @After
    fun closeScenarios() {
        // Runs after each test even if an assertion failed, so no scenario stays open.
        scenarios.forEach { it.close() }
    }

    @Test
    fun withoutSavedUserTheSplashEndsOnSignIn() {
        // With no saved user, the splash is expected to route to AuthActivity.
        GlobalData.me = null

        val next = launchAndPassSplash()

        assertEquals(AuthActivity::class.java.name, next.component?.className)
        // Launches the intent the splash produced, to check that it opens on the sign-in form.
        launch<AuthActivity>(next).onActivity { auth ->
            assertTrue(auth.supportFragmentManager.findFragmentById(R.id.authContainer) is SignInFragment)
            val signIn = auth.requireViewById<Button>(R.id.signInButton)
            assertTrue(signIn.isShown)
            assertEquals(app.getString(R.string.sign_in), signIn.text.toString())
        }
    }

    @Test
    fun withSavedUserTheSplashEndsOnHomeUnderTheBottomBar() {
        // Any non-null user routes to MainActivity; the values here are never checked against a
        // server.
        GlobalData.me = UserModel(email = "rider@example.com", password = "s3cret")

        val next = launchAndPassSplash()

        assertEquals(MainActivity::class.java.name, next.component?.className)
        launch<MainActivity>(next).onActivity { main ->
            val pager = main.requireViewById<CustomViewPager>(R.id.viewPager)
            // Home is expected to be the pager's first page, with the bottom bar's home item
            // selected.
            assertEquals(0, pager.currentItem)
            assertEquals(R.id.menuHome, main.requireViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId)
            val home = main.supportFragmentManager.fragments.single { it is HomeFragment }
            assertTrue(home.requireView().requireViewById<View>(R.id.entriesLayout).isShown)
        }
    }

    @Test
    fun aNotificationsExtrasGoOnThroughSignInToMain() {
        val race = "{\"identity\":\"PHP\",\"country\":\"USA\",\"number\":2}"
        // The extras match those of a notification intent: "mt" is the type and "r" is the race
        // JSON.
        val auth = journey.start<AuthActivity>(bundleOf("mt" to "4", "r" to race)).activity

        journey.type(auth, R.id.emailEditText, Journey.DEMO_EMAIL, R.id.authContainer)
        journey.type(auth, R.id.passwordEditText, Journey.DEMO_PASSWORD, R.id.authContainer)
        journey.tap(auth, R.id.signInButton, R.id.authContainer)
        // Finishing marks the hand-off, after which the started intent can be read.
        journey.waitUntil("the move to Main") { auth.isFinishing }

        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        // Both extras must reach MainActivity exactly as they were given to AuthActivity.
        assertEquals("4", main.getStringExtra("mt"))
        assertEquals(race, main.getStringExtra("r"))
    }

    @Test
    fun leavingTheSplashStopsItsWaitAndComingBackWaitsAgain() {
        GlobalData.me = null
        val splash = launch<SplashActivity>(Intent(app, SplashActivity::class.java))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        // Stops the splash one second into its wait; the five seconds that follow pass the
        // four-second mark, and nothing may start.
        splash.moveToState(Lifecycle.State.CREATED)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000))
        assertNull(shadowOf(app).nextStartedActivity)

        // Resuming starts a fresh full wait: four more seconds are needed, not the three left from
        // the first.
        splash.moveToState(Lifecycle.State.RESUMED)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000))
        assertEquals(AuthActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    /** Starts the launcher the manifest names and lets its 4-second wait pass; returns the intent it started. */
    private fun launchAndPassSplash(): Intent {
        // The launcher intent from the manifest must name SplashActivity.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launcher.component?.className)
        val splash = launch<SplashActivity>(launcher)

        // At 3.9 s nothing has started yet; 100 ms more reaches exactly 4 s, when the next
        // activity starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900))
        assertNull(shadowOf(app).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        splash.onActivity { assertTrue(it.isFinishing) }
        // nextStartedActivity takes the intent off the queue, so each started intent can be read
        // only once.
        return shadowOf(app).nextStartedActivity
    }

    private fun <A : android.app.Activity> launch(intent: Intent): ActivityScenario<A> =
        ActivityScenario.launch<A>(intent).also { scenarios.add(it) }
}
