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
import com.quanora.vehicle.ui.tap

/**
 * Not a test (surefire's patterns skip it): starts the program as a user would, inside a Robolectric sandbox,
 * against the server stand-in. VehicleApplication comes from the manifest, then the launcher activity; every
 * activity the app starts next is started in turn. On the activation screen it accepts the privacy dialog and
 * activates with the code `-Dlauncher.code` (default 10000001, a device of stubs/server/data/core.json).
 * On the main screen it shows the four tabs and starts a dispatch run (新建出车: doctor and nurse, then the run screen).
 * Then it closes the program and starts it again from its launch intent: with the run in progress the start screen
 * goes straight to the run screen. Prints each screen's class, title and on-screen texts; writes a PNG of the last
 * screen (`-Dlauncher.png`).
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

    private val controllers = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()
    private var runStarted = false

    @Test
    fun run() {
        // a tablet has shared storage (the permission checks of the activation screen look at its first volume)
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard")
        // the crew's tablet model (its 我的 tab offers 按键设置 for its hardware keys)
        org.robolectric.shadows.ShadowBuild.setManufacturer("EV8000")
        org.robolectric.shadows.ShadowBuild.setBrand("EV8000")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        println("application: ${app.javaClass.name}")
        val launch: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent().setClassName(app, "com.quanora.vehicle.ui.launch.LaunchActivity")
        follow(Intent(launch))
        // second leg: the program is closed with the run in progress and started again from its launch intent
        val sp = com.quanora.vehicle.utils.SpUtil.run { initDefault(app); prefs }
        println("== program closed and started again (isRegister=${sp.getInt("isRegister", 0)}, " +
            "eventStatus=${sp.getInt("eventStatus", 0)}, eventType=${sp.getInt("eventType", 0)}, event_id=${sp.all["event_id"]})")
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
        settle(1)
        follow(Intent(launch))?.let { png(it) }
    }

    /** Starts [first] and every activity the app starts next; returns the last one. */
    private fun follow(first: Intent): Activity? {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        var intent: Intent? = first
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
            val controller = Robolectric.buildActivity(cls, intent).setup()
            controllers += controller
            val activity = controller.get()
            settle(4)
            if (activity.javaClass.simpleName == "RegisterActivity") activate(activity)
            show(activity)
            if (activity.javaClass.simpleName == "MainActivity" && !runStarted) tabsThenNewRun(activity)
            last = activity
            // the next screen of the app (intents without a component, e.g. system settings pages, are passed over)
            intent = generateSequence { shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component != null }
        }
        return last
    }

    /** Shows the other three tabs, then on the first one starts a dispatch run as a crew does. */
    private fun tabsThenNewRun(activity: Activity) {
        val pager = activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
        for (tab in 1..3) {
            pager.setCurrentItem(tab, false)
            settle(3)
            println("   -- tab $tab:")
            texts(pager)
        }
        pager.setCurrentItem(0, false)
        settle(1)
        runStarted = true
        activity.findViewById<View>(R.id.group_event).tap()
        val input = (0 until 100).firstNotNullOfOrNull {
            settle(1)
            ((activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("inputDialog")
                as androidx.fragment.app.DialogFragment?)?.dialog?.takeIf { it.isShowing }
        } ?: return println("   (the crew dialog did not open)")
        input.findViewById<EditText>(R.id.et_doctor_name).setText("李医生")
        input.findViewById<EditText>(R.id.et_nurse_name).setText("王护士")
        println("   新建出车 dialog:"); texts(input.window!!.decorView)
        input.findViewById<View>(R.id.btn_dialog_enter).tap()
        for (i in 0 until 50) {
            settle(1)
            if (shadowOf(activity).peekNextStartedActivity() != null) break
            Thread.sleep(100)
        }
    }

    private fun activate(activity: Activity) {
        ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_sure)?.tap()
        settle(1)
        // system settings pages opened by the permission request are passed over
        generateSequence { shadowOf(activity).nextStartedActivity ?: shadowOf(activity.application).nextStartedActivity }.count()
        val code = System.getProperty("launcher.code", "10000001")
        activity.findViewById<EditText>(R.id.et_register_code)?.setText(code)
        println("activation code typed: $code")
        activity.findViewById<View>(R.id.btn_register)?.tap()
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
        // children scrolled out of sight sideways (the pages of a pager next to the current one) are not on screen
        if (v is ViewGroup) for (i in 0 until v.childCount) v.getChildAt(i)
            .takeUnless { v.width > 0 && (it.right - v.scrollX <= 0 || it.left - v.scrollX >= v.width) }?.let { texts(it) }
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
