package com.quanora.vehicle.ui.main

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.saveValue
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The tablet as activation leaves it: ambulance 11 of hospital 1, code 10000001 (stubs/server/data/core.json, main.json),
 * no run in progress.
 */
object ActivatedDevice {
    fun prepare() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SpUtil.initDefault(app)
        saveValue(app, "isRegister", 1)
        saveValue(app, "hospital_id", "1")
        saveValue(app, "ambulance_id", "11")
        saveValue(app, "bind_code", "10000001")
        saveValue(app, "ambulance_name", "测试救护车1")
        saveValue(app, "contact_phoneno", "13800000000")
        saveValue(app, "eventStatus", 0)
    }
}

/** Runs the main looper until [done] holds (answers of the server arrive on other threads), at most [ms]. */
fun waitUntil(what: String, ms: Long = 8000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
    if (!done()) fail("timed out waiting for $what")
}
