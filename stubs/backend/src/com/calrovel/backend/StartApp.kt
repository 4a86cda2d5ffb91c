// The README's start command (not a test; Surefire's name patterns leave it out): starts the back-end replacement,
// then launches the app in Robolectric as Android does (the manifest's Application, then the activity that answers
// MAIN/LAUNCHER), lets the splash pass, optionally signs in through the sign-in screen, and prints what the screen
// shows (activity, visible fragments, texts) and writes a screenshot PNG. System properties: email and password
// (sign in first), screenshot (the PNG's path, target/screen.png by default). The screenshot is drawn by Robolectric's
// native graphics where its native runtime has a library for this machine, else as an outline of the views' colours
// and texts (java.awt).
package com.calrovel.backend

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import java.awt.Font
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val url = BackendServer.start()
        // the hosts the code names as literals, pointed at this machine unless set already
        System.getProperties().putIfAbsent("calrovel.forgotPasswordHost", url)
        System.getProperties().putIfAbsent("calrovel.speedTestUrl", "$url/mobile/speedtest.jpg")
        System.getProperties().putIfAbsent("calrovel.liveScheduleUrl", "$url/pages/live-schedule")
        println("back end: $url")
        System.getProperties().putIfAbsent("robolectric.graphicsMode", if (hasNativeRuntime()) "NATIVE" else "LEGACY")
        val result = JUnitCore().run(Request.method(LaunchedApp::class.java, "show"))
        result.failures.forEach { System.err.println(it.trace) }
        BackendServer.stop()
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    /** Whether Robolectric's native runtime (nativeruntime-dist-compat) holds a library for this OS and CPU. */
    private fun hasNativeRuntime(): Boolean {
        val os = System.getProperty("os.name").lowercase()
        val arch = if (System.getProperty("os.arch").lowercase() in setOf("aarch64", "arm64")) "aarch64" else "x86_64"
        val library = when {
            "mac" in os -> "mac/$arch/librobolectric-nativeruntime.dylib"
            "win" in os -> "windows/$arch/robolectric-nativeruntime.dll"
            else -> "linux/$arch/librobolectric-nativeruntime.so"
        }
        return StartApp::class.java.classLoader.getResource("native/$library") != null
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchedApp {
    private var controller: ActivityController<out Activity>? = null
    private val activity: Activity get() = controller!!.get()

    @Test
    fun show() {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(launch, 0).firstOrNull()?.activityInfo
            ?: error("the manifest names no MAIN/LAUNCHER activity")
        open(launch.setClassName(launcher.packageName, launcher.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        settle(Duration.ofMillis(4500)) // the splash's 4 seconds
        followStartedActivities()

        val email = System.getProperty("email").orEmpty()
        if (email.isNotEmpty()) signIn(email, System.getProperty("password").orEmpty())
        settle(Duration.ofSeconds(3))

        report()
        screenshot(File(System.getProperty("screenshot") ?: "target/screen.png"))
    }

    private fun open(intent: Intent) {
        val previous = controller
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        controller = Robolectric.buildActivity(type, intent).setup()
        // An activity that is not finishing is left resumed here, beside the new one, unlike
        // Android, which pauses and then stops an activity once another activity covers it; only
        // one that is finishing gets the pause, stop and destroy calls.
        if (previous != null && previous.get().isFinishing) previous.pause().stop().destroy()
    }

    /** Opens each activity the current one started, as the system would, until none is left. */
    private fun followStartedActivities() {
        while (true) {
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return
            // An intent with no component is only printed and skipped, even when the app's own
            // manifest would match it, unlike Android, which resolves such an intent against the
            // installed apps' intent filters and throws ActivityNotFoundException from
            // startActivity when none matches.
            if (next.component == null) {
                println("(the app asked for ${next.action} ${next.dataString ?: ""}; no such app here)")
                continue
            }
            open(next)
            settle(Duration.ofSeconds(2))
        }
    }

    /** Runs the main looper with its clock in step with the wall clock, so network answers and delayed work land. */
    private fun settle(time: Duration) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = time.toMillis()
        while (left > 0) {
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
            left -= 50
        }
    }

    private fun signIn(email: String, password: String) {
        val root = activity.window.decorView
        val emailView = root.findByName<EditText>("emailEditText")
        val passwordView = root.findByName<EditText>("passwordEditText")
        val button = root.findByName<View>("signInButton")
        if (emailView == null || passwordView == null || button == null) {
            println("(no sign-in screen to sign in on: ${activity.javaClass.name})")
            return
        }
        emailView.setText(email)
        passwordView.setText(password)
        button.performClick()
        settle(Duration.ofSeconds(3))
        followStartedActivities()
    }

    private inline fun <reified T : View> View.findByName(name: String): T? {
        val id = resources.getIdentifier(name, "id", context.packageName)
        return if (id == 0) null else findViewById<View>(id) as? T
    }

    private fun report() {
        println("activity: ${activity.javaClass.name}")
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty().flatMap { visible(it) }
            .forEach { println("fragment: ${it.javaClass.name}") }
        println("texts:")
        texts(activity.window.decorView).forEach { println("  $it") }
    }

    private fun visible(f: Fragment): List<Fragment> {
        val view = f.view
        if (!f.isVisible || view == null || !onScreen(view)) return emptyList()
        return listOf(f) + f.childFragmentManager.fragments.flatMap { visible(it) }
    }

    private fun onScreen(view: View) = view.isShown && view.getGlobalVisibleRect(Rect())

    private fun texts(view: View): List<String> {
        if (!onScreen(view)) return emptyList()
        if (view is TextView) {
            val name = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            val text = view.text?.toString().orEmpty().ifEmpty { if (view is EditText) view.hint?.let { "[$it]" }.orEmpty() else "" }
            return if (text.isBlank()) emptyList() else listOf("${name ?: view.javaClass.simpleName}: ${text.replace("\n", " / ")}")
        }
        return (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }.orEmpty()
    }

    private fun screenshot(file: File) {
        val root = activity.window.decorView
        file.absoluteFile.parentFile.mkdirs()
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.WHITE)
            root.draw(Canvas(bitmap))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } else {
            val image = BufferedImage(root.width, root.height, BufferedImage.TYPE_INT_RGB)
            val g = image.createGraphics()
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON)
            g.color = java.awt.Color.WHITE
            g.fillRect(0, 0, root.width, root.height)
            outline(root, g)
            g.dispose()
            javax.imageio.ImageIO.write(image, "png", file)
        }
        println("screenshot: ${file.path} (${root.width}x${root.height})")
    }

    /** Draws each view on screen as its background colour, and a TextView's text in its colour and size. */
    private fun outline(view: View, g: java.awt.Graphics2D) {
        val box = Rect()
        if (!view.isShown || !view.getGlobalVisibleRect(box)) return
        val fill = view.backgroundTintList?.defaultColor ?: when (val b = view.background) {
            is ColorDrawable -> b.color
            is GradientDrawable -> b.color?.defaultColor
            else -> null
        }
        if (fill != null && Color.alpha(fill) > 0) {
            g.color = java.awt.Color(fill, true)
            g.fillRect(box.left, box.top, box.width(), box.height())
        }
        if (view is TextView && !view.text.isNullOrEmpty()) {
            val at = IntArray(2).also { view.getLocationOnScreen(it) }
            g.color = java.awt.Color(view.currentTextColor, true)
            g.font = Font(Font.SANS_SERIF, if (view.typeface?.isBold == true) Font.BOLD else Font.PLAIN, view.textSize.toInt())
            g.drawString(view.text.toString().replace("\n", " "), at[0] + view.totalPaddingLeft, at[1] + view.baseline)
        }
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { outline(group.getChildAt(it), g) } }
    }
}
