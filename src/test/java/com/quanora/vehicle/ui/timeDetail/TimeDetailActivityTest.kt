/*
 * Opens TimeDetailActivity with event 7301 stored and finds the unset times by walking the
 * window's views for the "请选择时间" label. It stamps the first one by tapping it, saves, and checks
 * the time_info sent to patient/save_time. A second activity built afterwards reads the same times
 * back from the stub server.
 */
package com.quanora.vehicle.ui.timeDetail

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.R
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.ui.main.ActivatedDevice
import com.quanora.vehicle.ui.main.waitUntil
import com.quanora.vehicle.utils.saveValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.quanora.vehicle.ui.tap

/** The run's times load (empty ones show the unset label); a tap on an unset time stamps it now; save sends them, and they are there on reopening. */
@RunWith(RobolectricTestRunner::class)
class TimeDetailActivityTest : WithServer() {
    /**
     * A TextView counts only when its text is exactly "请选择时间". A ViewGroup contributes its
     * children's matches in child order, so first() is the earliest unset time in that order.
     */
    private fun unsetTimes(view: View): List<TextView> = when (view) {
        is TextView -> if (view.text.toString() == "请选择时间") listOf(view) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { unsetTimes(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun stampsAnUnsetTimeAndSavesTheRunTimes() {
        ActivatedDevice.prepare()
        val app = ApplicationProvider.getApplicationContext<Application>()
        saveValue(app, "event_id", 7301)
        saveValue(app, "eventType", 1)
        val activity = Robolectric.buildActivity(TimeDetailActivity::class.java).setup().get()
        // Seven of the run's times start unset, and tapping one should leave six.
        waitUntil("times loaded") { server.stub.last("patient/get_time") != null && unsetTimes(activity.window.decorView).size == 7 }
        assertEquals("7301", server.stub.last("patient/get_time")!!.param("event_id"))

        unsetTimes(activity.window.decorView).first().tap() // the onset time
        waitUntil("onset stamped") { unsetTimes(activity.window.decorView).size == 6 }
        val onset = activity.viewModel.timeInfo.value!!.attack_time!!
        // The stamp must have the form yyyy-MM-dd HH:mm:ss, and the value itself serves as the
        // failure message.
        assertTrue(onset, onset.matches(Regex("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")))

        activity.findViewById<View>(R.id.save).tap()
        waitUntil("times saved") { activity.isFinishing }
        val sent = server.stub.last("patient/save_time")!!
        assertEquals("7301", sent.param("event_id"))
        assertEquals("2", sent.param("type"))
        assertTrue(sent.param("time_info")!!.contains("\"attack_time\":\"$onset\""))
        // A time left unset is sent as an empty string instead of being left out.
        assertTrue(sent.param("time_info")!!.contains("\"die_time\":\"\""))

        val reopened = Robolectric.buildActivity(TimeDetailActivity::class.java).setup().get()
        // The reopened screen shows the stamped onset and the same six unset labels.
        waitUntil("saved times") { reopened.viewModel.timeInfo.value?.attack_time == onset && unsetTimes(reopened.window.decorView).size == 6 }
    }
}
