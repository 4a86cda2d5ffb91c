package com.calrovel.android.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.calrovel.android.App
import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.models.data.CredentialModel
import com.calrovel.android.models.data.UserModel
import com.calrovel.android.views.activities.MainActivity
import com.calrovel.android.views.activities.SplashActivity
import com.calrovel.android.views.customs.races.RaceDetailView
import com.calrovel.android.views.fragments.home.entries.EntriesFragment
import com.calrovel.android.views.fragments.home.results.ResultsFragment
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI
import com.calrovel.backend.Backend
import com.calrovel.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.net.BindException
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Drives the app in Robolectric as a user would: the back-end replacement on this machine, the
 * launcher, and the network answers the screens wait for. Each test starts signed out.
 */
class Journey : ExternalResource() {
    val app: App get() = ApplicationProvider.getApplicationContext()
    val backend: Backend get() = BackendServer.backend!!
    /** The activities the test opened, the newest last; each is closed after the test. */
    val scenarios = ArrayList<ActivityScenario<*>>()

    override fun before() {
        // The app's settings name one port, which another build on this machine may hold for a while; the checks at
        // the server need this JVM's own server.
        val end = System.currentTimeMillis() + 600_000
        while (BackendServer.backend == null) {
            try {
                BackendServer.start()
            } catch (e: BindException) {
                // taken by a server that is not yet, or no longer, answering
            }
            if (BackendServer.backend == null) {
                assertTrue("another process holds the back end's port", System.currentTimeMillis() < end)
                Thread.sleep(1000)
            }
        }
        GlobalData.me = null
        GlobalData.credential = null
        // FileProvider keeps each authority's folders for the life of the process; Robolectric gives each test new ones.
        FileProvider::class.java.getDeclaredField("sCache").run { isAccessible = true; (get(null) as HashMap<*, *>).clear() }
    }

    override fun after() {
        scenarios.forEach { it.close() }
    }

    /** Runs the main looper, where the answers land, until [done] holds; fails after 20 s. */
    fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("waited in vain for $what; the screen reads ${screen()}", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts shown in the open activities, for a failure's message. */
    private fun screen(): List<String> = ArrayList<String>().also { texts ->
        scenarios.forEach { s -> runCatching { s.onActivity { a -> shown<TextView>(a.window.decorView).mapTo(texts) { it.text.toString() } } } }
    }

    /** Starts the launcher the manifest names, lets its 4-second wait pass and opens the screen it routes to. */
    fun <A : Activity> start(): ActivityScenario<A> {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launcher.component?.className)
        launch<SplashActivity>(launcher)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100))
        return launch(shadowOf(app).nextStartedActivity)
    }

    fun <A : Activity> launch(intent: Intent): ActivityScenario<A> =
        ActivityScenario.launch<A>(intent).also { scenarios.add(it) }

    /** Signs in through the app's own call and keeps the user as the sign-in screen does. */
    fun signIn(email: String = DEMO_EMAIL, password: String = DEMO_PASSWORD): UserModel {
        var user: UserModel? = null
        var failure: String? = null
        WebServiceAPI.signIn(CredentialModel(email, password), object : ResponseCallback<UserModel> {
            override fun onSuccess(data: UserModel) { user = data }
            override fun onFailure(error: String) { failure = error }
        })
        waitUntil("sign-in of $email") { user != null || failure != null }
        assertEquals(null, failure)
        return user!!.also {
            it.password = password
            GlobalData.me = it
        }
    }

    /** The activity a scenario holds; the test drives it on the main thread, where Robolectric runs the test. */
    fun <A : Activity> activityOf(scenario: ActivityScenario<A>): A {
        var activity: A? = null
        scenario.onActivity { activity = it }
        return activity!!
    }

    /**
     * Waits until a shown view under [root] reads [text], scrolling down the lists there as a user would, and it,
     * or the row or button that holds it, can be tapped; then taps it.
     */
    fun tap(root: View, text: String): View {
        var target: View? = null
        waitUntil("\"$text\" to tap") {
            target = shownText(root, text)?.let { v -> generateSequence(v as View) { it.parent as? View }.firstOrNull { it.isClickable } }
            if (target == null) shown<RecyclerView>(root).forEach { it.scrollBy(0, it.height / 2) }
            target?.isEnabled == true
        }
        target!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return target!!
    }

    /**
     * Signs in, starts the app and opens a race as a user does: the Entries or Results tab, the track, the date, the
     * race's row; returns the race's detail once its starters are shown.
     */
    fun openRace(entries: Boolean, track: String, date: LocalDate, number: Int): RaceDetailView {
        signIn()
        val main = activityOf(start<MainActivity>())
        main.requireViewById<View>(if (entries) R.id.menuEntries else R.id.menuResults).performClick()
        val tab = main.supportFragmentManager.fragments.single { if (entries) it is EntriesFragment else it is ResultsFragment }
        tap(tab.requireView(), track)
        val overlay = main.requireViewById<View>(R.id.mainContainer)
        tap(overlay, date.format(DateTimeFormatter.ofPattern("EEEE, MMM d, yyyy", Locale.getDefault())))
        tap(overlay, "Race $number")
        var detail: RaceDetailView? = null
        waitUntil("the starters of race $number") {
            detail = shown<RaceDetailView>(overlay).singleOrNull()
            detail?.starterAdapter?.getAllData()?.isNotEmpty() == true
        }
        return detail!!
    }

    /** The shown TextView under [root] that reads [text], or null. */
    fun shownText(root: View, text: String): TextView? = shown<TextView>(root).firstOrNull { it.text.toString() == text }

    /** The shown views of type [V] under [root] (with root), in layout order. */
    inline fun <reified V : View> shown(root: View): List<V> = shownViews(root).filterIsInstance<V>()

    /** The shown views under [root] (with root), in layout order. */
    fun shownViews(root: View): List<View> = if (!root.isShown) emptyList() else
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shownViews(g.getChildAt(it)) } } ?: emptyList())

    companion object {
        /** The account the back end's data set holds. */
        const val DEMO_EMAIL = "demo@example.com"
        const val DEMO_PASSWORD = "racing123"
    }
}
