package com.calrovel.android.testing

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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
import com.jude.easyrecyclerview.EasyRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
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
    val backend: Backend get() = BackendServer.backend ?: error("the back end on this machine was started by another build")
    /** The activities the test opened, the newest last; each is closed after the test. */
    val scenarios = ArrayList<ActivityScenario<*>>()

    override fun before() {
        BackendServer.start()
        GlobalData.me = null
        GlobalData.credential = null
        // as in a new process: no app links or favorites loaded yet
        GlobalData.appLinks.clear()
        GlobalData.favoriteHorses = ArrayList()
        GlobalData.favoriteJockeys = ArrayList()
        GlobalData.favoriteTrainers = ArrayList()
        GlobalData.favoriteTracks = ArrayList()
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
            assertTrue("waited in vain for $what; the screen reads " +
                scenarios.flatMap { s -> runCatching { texts(s.activity) }.getOrDefault(emptyList()) }, System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Starts the launcher the manifest names (with a notification's [extras], if given), lets its 4-second wait pass
     * and opens the screen it routes to.
     */
    fun <A : Activity> start(extras: Bundle? = null): ActivityScenario<A> {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launcher.component?.className)
        extras?.let { launcher.putExtras(it) }
        launch<SplashActivity>(launcher)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100))
        return next()
    }

    /** Opens the screen the app started last, as Android would. */
    fun <A : Activity> next(): ActivityScenario<A> = launch(shadowOf(app).nextStartedActivity)

    /** The screen on top of [container] in [activity]. */
    fun screen(activity: FragmentActivity, container: Int = R.id.mainContainer): Fragment? =
        activity.supportFragmentManager.findFragmentById(container)

    /** Types [text] into the field [id] of the screen on top of [container] (of [activity] when it holds none). */
    fun type(activity: FragmentActivity, id: Int, text: String, container: Int = R.id.mainContainer) =
        view<EditText>(activity, id, container).setText(text)

    /** Taps the view [id] of the screen on top of [container] (of [activity] when it holds none); screens change. */
    fun tap(activity: FragmentActivity, id: Int, container: Int = R.id.mainContainer) {
        view<View>(activity, id, container).performClick()
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The view [id] of the screen on top of [container] (of [activity] when it holds none). */
    fun <V : View> view(activity: FragmentActivity, id: Int, container: Int = R.id.mainContainer): V =
        (activity.supportFragmentManager.findFragmentById(container)?.view ?: activity.window.decorView).requireViewById(id)

    /** Answers "Yes" in the confirmation dialog on the screen. */
    fun confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts [activity] shows, a message over the screen among them. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The texts [view] and the views in it show. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Signs in, starts the app from the launcher and returns the MainActivity it opens on Home. */
    fun home(): MainActivity {
        signIn()
        return start<MainActivity>().activity
    }

    /** Taps [view], which must be on screen (a row, a button of a dialog), and lets the main looper run. */
    fun tap(view: View) {
        assertTrue("$view is not on screen", view.isShown)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Goes back as the system Back button does. */
    fun back(activity: FragmentActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The rows [list] shows once it holds [count] of them (the answer it waits for has landed). */
    fun rows(list: EasyRecyclerView, count: Int): List<List<String>> {
        val adapter = list.adapter!!
        waitUntil("$count rows") { list.recyclerView.adapter === adapter && adapter.itemCount == count }
        return (0 until count).map { position ->
            list.recyclerView.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            texts(list.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView)
        }
    }

    /** The view of the row in [list] that shows [text], scrolled into view. */
    fun row(list: RecyclerView, text: String): View {
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            val view = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            if (text in texts(view)) return view
        }
        throw AssertionError("no row shows \"$text\"; rows: " + (0 until list.childCount).map { texts(list.getChildAt(it)) })
    }

    /**
     * Pulls [layout] down with a finger until its spinner turns. Robolectric draws no frames, so the view animation
     * that brings the spinner into place, whose end starts the refresh, is ended here as its last frame would end it.
     */
    fun pullToRefresh(layout: SwipeRefreshLayout) {
        drag(layout, 0f, layout.height.toFloat())
        assertTrue("the pull did not start a refresh", layout.isRefreshing)
        val spinner = (0 until layout.childCount).map { layout.getChildAt(it) }.single { it.javaClass.simpleName == "CircleImageView" }
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
    }

    /** Drags [view] by ([dx], [dy]) pixels from its middle with a finger, in [steps] moves 16 ms apart. */
    fun drag(view: View, dx: Float, dy: Float, steps: Int = 10) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, i: Int) {
            val event = MotionEvent.obtain(down, down + i * 16L, action, x + dx * i / steps, y + dy * i / steps, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        send(MotionEvent.ACTION_DOWN, 0)
        for (i in 1..steps) send(MotionEvent.ACTION_MOVE, i)
        send(MotionEvent.ACTION_UP, steps)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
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

    /** The shown TextView under [root] that reads [text], or null. */
    fun shownText(root: View, text: String): TextView? = shown<TextView>(root).firstOrNull { it.text.toString() == text }

    /** The shown views of type [V] under [root] (with root), in layout order. */
    inline fun <reified V : View> shown(root: View): List<V> = shownViews(root).filterIsInstance<V>()

    /** The shown views under [root] (with root), in layout order. */
    fun shownViews(root: View): List<View> = if (!root.isShown) emptyList() else
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shownViews(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Signs in, starts the app and opens a race as a user does: the Entries or Results tab, the track, the date, the
     * race's row; returns the race's detail once its starters are shown.
     */
    fun openRace(entries: Boolean, track: String, date: LocalDate, number: Int): RaceDetailView {
        val main = home()
        main.requireViewById<View>(if (entries) R.id.menuEntries else R.id.menuResults).performClick()
        val tab = main.supportFragmentManager.fragments.single { if (entries) it is EntriesFragment else it is ResultsFragment }
        tap(tab.requireView(), track)
        val overlay = main.requireViewById<View>(R.id.mainContainer)
        tap(overlay, date.format(DateTimeFormatter.ofPattern("EEEE, MMM d, yyyy", Locale.getDefault())))
        tap(overlay, "Race $number")
        return shownRace(overlay)
    }

    /**
     * Signs in, starts the app and opens a race from a followed horse's activity as a user does: Favorites, Horses,
     * the [horse], the row that reads [race] ("MM/dd/yyyy | Race n | purse"); returns the race's detail once its
     * starters are shown.
     */
    fun openHorsesRace(horse: String, race: String): RaceDetailView {
        val main = home()
        tap(main, R.id.favoritesLayout)
        tap(main, R.id.horsesLayout)
        val overlay = main.requireViewById<View>(R.id.mainContainer)
        tap(overlay, horse)
        tap(overlay, race)
        return shownRace(overlay)
    }

    /** Taps Share on the screen of [race] and returns the HTML file the app sends, read through its FileProvider. */
    fun share(race: RaceDetailView): String {
        (race.context as MainActivity).requireViewById<View>(R.id.mainContainer).findViewById<View>(R.id.shareImageView).performClick()
        val send = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val file = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.calrovel.provider", file.authority)
        return app.contentResolver.openInputStream(file)!!.use { it.reader().readText() }
    }

    /** The race detail shown in [overlay], once its starters have loaded. */
    private fun shownRace(overlay: View): RaceDetailView {
        var detail: RaceDetailView? = null
        waitUntil("the race's starters") {
            detail = shown<RaceDetailView>(overlay).singleOrNull()
            detail?.starterAdapter?.getAllData()?.isNotEmpty() == true
        }
        return detail!!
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

    /**
     * Signs up [user] under a new address (the server keeps its accounts across tests) through the app's own call,
     * then signs in as [signIn] does.
     */
    fun signInNew(user: UserModel = UserModel()): UserModel {
        user.email = "rider.${System.nanoTime()}@example.com"
        user.password = "gallop7"
        var failure: String? = null
        var answered = false
        WebServiceAPI.signUp(user, object : ResponseCallback<Void> {
            override fun onSuccess() { answered = true }
            override fun onFailure(error: String) { failure = error; answered = true }
        })
        waitUntil("sign-up of ${user.email}") { answered }
        assertEquals(null, failure)
        return signIn(user.email, user.password)
    }

    companion object {
        /** The account the back end's data set holds. */
        const val DEMO_EMAIL = "demo@example.com"
        const val DEMO_PASSWORD = "racing123"
    }
}

/** The activity a scenario runs; tests run on its main thread. */
val <A : Activity> ActivityScenario<A>.activity: A
    get() {
        var running: A? = null
        onActivity { running = it }
        return running!!
    }
