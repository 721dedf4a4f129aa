package com.quanora.vehicle

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/**
 * Not a test (surefire's patterns skip it): starts the program as a user would, inside a Robolectric sandbox,
 * against the server stand-in. VehicleApplication comes from the manifest, then the launcher activity; every
 * activity the app starts next is started in turn. On the activation screen it accepts the privacy dialog and
 * activates with the code `-Dlauncher.code` (default 10000001, a device of stubs/server/data/core.json).
 * Prints each screen's class, title and visible texts; writes a PNG of the last screen (`-Dlauncher.png`).
 *   mvn -q test-compile exec:java -Dexec.mainClass=com.quanora.vehicle.AppLauncherKt -Dexec.classpathScope=test
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h1280dp-mdpi")
class AppLauncher {

    companion object {
        // the application takes the server's address when it is created, before the test method runs
        @org.junit.BeforeClass @JvmStatic fun serverBeforeApp() { TestServer.start() }
    }

    @Test
    fun run() {
        // a tablet has shared storage (the permission checks of the activation screen look at its first volume)
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        println("application: ${app.javaClass.name}")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent().setClassName(app, "com.quanora.vehicle.ui.launch.LaunchActivity")
        var last: Activity? = null
        var hops = 0
        while (intent != null && hops++ < 8) {
            @Suppress("UNCHECKED_CAST")
            val cls = try {
                Class.forName(intent.component!!.className) as Class<Activity>
            } catch (e: ClassNotFoundException) {
                println("== ${intent.component!!.className} is not in the build yet (README: files outside the build)")
                break
            }
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            settle(4)
            if (activity.javaClass.simpleName == "RegisterActivity") activate(activity)
            show(activity)
            last = activity
            // the next screen of the app (intents without a component, e.g. system settings pages, are passed over)
            intent = generateSequence { shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component != null }
        }
        last?.let { png(it) }
    }

    private fun activate(activity: Activity) {
        ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_sure)?.performClick()
        settle(1)
        // system settings pages opened by the permission request are passed over
        generateSequence { shadowOf(activity).nextStartedActivity ?: shadowOf(activity.application).nextStartedActivity }.count()
        val code = System.getProperty("launcher.code", "10000001")
        activity.findViewById<EditText>(R.id.et_register_code)?.setText(code)
        println("activation code typed: $code")
        activity.findViewById<View>(R.id.btn_register)?.performClick()
        for (i in 0 until 50) {
            settle(1)
            if (shadowOf(activity).peekNextStartedActivity() != null ||
                shadowOf(activity.application).peekNextStartedActivity() != null) break
            Thread.sleep(100)
        }
    }

    /** Runs the main looper, letting `seconds` of app time pass (countdowns, delayed posts). */
    private fun settle(seconds: Long) {
        for (i in 0 until seconds * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun show(activity: Activity) {
        println("== screen: ${activity.javaClass.name}  title: ${activity.title}")
        texts(activity.window.decorView)
        (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }?.window?.decorView?.let {
            println("   dialog:"); texts(it)
        }
    }

    private fun texts(v: View) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotBlank()) println("   ${v.javaClass.simpleName}: ${v.text}")
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i))
    }

    private fun png(activity: Activity) {
        val root = activity.window.decorView
        if (root.width == 0 || root.height == 0) return
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val out = File(System.getProperty("launcher.png", "target/launcher.png"))
        out.parentFile?.mkdirs()
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("PNG written: ${out.absolutePath}")
    }
}

fun main() {
    System.setProperty("robolectric.usePreinstrumentedJars", "false")
    val result = JUnitCore.runClasses(AppLauncher::class.java)
    result.failures.forEach { println(it.trace) }
    // Robolectric leaves a non-daemon main thread running: end the JVM (and so Maven) here
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
