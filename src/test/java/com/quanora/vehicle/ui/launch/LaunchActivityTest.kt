package com.quanora.vehicle.ui.launch

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.ui.chestpain.ChestPainReduceActivity
import com.quanora.vehicle.ui.event.GroupActivity
import com.quanora.vehicle.ui.main.ActivatedDevice
import com.quanora.vehicle.ui.main.MainActivity
import com.quanora.vehicle.ui.main.waitUntil
import com.quanora.vehicle.ui.register.RegisterActivity
import com.quanora.vehicle.utils.saveValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J01: the start screen asks for the boot image, then opens the screen the stored state calls for. */
@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest : WithServer() {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun next(): Intent {
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        var started: Intent? = null
        waitUntil("next screen") { started = shadowOf(activity).nextStartedActivity; started != null }
        return started!!
    }

    @Test
    fun notActivatedGoesToActivation() {
        assertEquals(RegisterActivity::class.java.name, next().component?.className)
        waitUntil("boot image asked") { server.stub.last("getBootPageImg") != null }
    }

    @Test
    fun activatedWithoutRunGoesToMainScreen() {
        ActivatedDevice.prepare()
        assertEquals(MainActivity::class.java.name, next().component?.className)
    }

    @Test
    fun runInProgressReopensItsScreen() {
        ActivatedDevice.prepare()
        saveValue(app, "eventStatus", 1)
        saveValue(app, "eventType", 1)
        assertEquals(GroupActivity::class.java.name, next().component?.className)

        saveValue(app, "eventType", 2)
        saveValue(app, "eventTurnoverType", 2)
        val chestPain = next()
        assertEquals(ChestPainReduceActivity::class.java.name, chestPain.component?.className)
        assertEquals(2, chestPain.getIntExtra("FROMWHERE", 0))
    }
}
