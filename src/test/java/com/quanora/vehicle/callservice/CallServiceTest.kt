package com.quanora.vehicle.callservice

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.bean.CallStatusBean
import com.quanora.vehicle.ui.videoCall.awaitThat
import com.quanora.vehicle.utils.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J79: CallService polls the warning-call state of the run and broadcasts it to the run screens. */
@RunWith(RobolectricTestRunner::class)
class CallServiceTest : WithServer() {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun waitFor(what: String, done: () -> Boolean) = awaitThat(what, done)

    private fun broadcasts() = shadowOf(app).broadcastIntents.filter { it.action == "${app.packageName}CallService" }

    private fun start(eventId: String) = Robolectric.buildService(
        CallService::class.java,
        Intent().putExtra("eventId", eventId).putExtra("hospital_id", "1").putExtra("fromHospitalId", "1").putExtra("ambulance_id", "11")
    ).create().startCommand(0, 1)

    @Test
    fun broadcastsAcceptedCall() {
        server.stub.put("call_status", JsonParser.parseString(
            """{"event_id":"7901","state_type":2,"info":{"video_id":"v1","call_id":"c1","duty_phoneno":"010-1","hospital_id":2,"hospital_name":"接收医院"}}"""
        ).asJsonObject)

        val service = start("7901")
        waitFor(what = "call state broadcast") { broadcasts().isNotEmpty() }
        service.destroy()

        val sent = broadcasts().last()
        assertEquals(2, sent.getIntExtra("state_type", -9))
        assertEquals("接收医院", sent.getStringExtra("hospital_name"))
        assertEquals("c1", sent.getStringExtra("call_id"))
        assertEquals(2, (sent.getSerializableExtra("checkCallStatus") as CallStatusBean).info.hospital_id)
        assertEquals("7901", server.stub.last("checkCallStatus")!!.param("event_id"))
        // an accepted call is remembered for the run
        assertEquals(true, SpUtil.get(app, "isHospitalAccept", false))
    }

    // A run without a call is broadcast as "no call" (-1) and is not marked accepted.
    @Test
    fun runWithoutCallBroadcastsNoCall() {
        SpUtil.saveValue(app, "isHospitalAccept", false)
        val service = start("7902")
        waitFor(what = "call state broadcast") { broadcasts().isNotEmpty() }
        service.destroy()

        assertEquals(-1, broadcasts().last().getIntExtra("state_type", -9))
        assertEquals(false, SpUtil.get(app, "isHospitalAccept", false))
    }
}
