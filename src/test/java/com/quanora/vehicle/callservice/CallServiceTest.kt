/*
 * Runs CallService against the test server and checks the intents it broadcasts under the package
 * name followed by CallService. A run's call is first created through callHospital, then the
 * service is started with the run's ids and destroyed once a broadcast appears. The last broadcast
 * is read for the call state, the hospital and call details, and the isHospitalAccept preference
 * is checked as well. Changing the stored call_status on the server and starting the service again
 * shows the accepted state, and a run with no call shows -1.
 */
package com.quanora.vehicle.callservice

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.ServiceApi
import com.quanora.vehicle.bean.CallStatusBean
import com.quanora.vehicle.ui.videoCall.awaitThat
import com.quanora.vehicle.utils.SpUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** CallService polls the warning-call state of the run and broadcasts it to the run screens. */
@RunWith(RobolectricTestRunner::class)
class CallServiceTest : WithServer() {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun waitFor(what: String, done: () -> Boolean) = awaitThat(what, done)

    /**
     * The action is the package name with CallService appended directly, with no separator.
     */
    private fun broadcasts() = shadowOf(app).broadcastIntents.filter { it.action == "${app.packageName}CallService" }

    /**
     * create() and startCommand take the service through its lifecycle as the system would. The
     * controller is returned so the test can destroy the service after the wait.
     */
    private fun start(eventId: String) = Robolectric.buildService(
        CallService::class.java,
        Intent().putExtra("eventId", eventId).putExtra("hospital_id", "1").putExtra("fromHospitalId", "1").putExtra("ambulance_id", "11")
    ).create().startCommand(0, 1)

    // The run's warning call is broadcast as calling; once the hospital accepts, as accepted.
    @Test
    fun broadcastsTheRunsCallUntilAccepted() {
        SpUtil.saveValue(app, "isHospitalAccept", false)
        // The run's call is created on the server first, so the service's checkCallStatus for
        // event 7901 finds it. call_id is kept to compare with the broadcast.
        val callId = runBlocking { ServiceApi.createApi(CommonUrl::class.java).callHospital("0", "2", "1", "7901", "0") }.body()!!.data!!.call_id

        var service = start("7901")
        waitFor(what = "call state broadcast") { broadcasts().isNotEmpty() }
        service.destroy()
        val calling = broadcasts().last()
        // The default -9 differs from every state the tests expect, so a missing extra fails
        // instead of matching.
        assertEquals(0, calling.getIntExtra("state_type", -9))
        assertEquals("接收医院", calling.getStringExtra("hospital_name"))
        assertEquals(callId, calling.getStringExtra("call_id"))
        assertEquals("13900000002", calling.getStringExtra("duty_phoneno"))
        assertEquals(2, (calling.getSerializableExtra("checkCallStatus") as CallStatusBean).info.hospital_id)
        assertEquals("7901", server.stub.last("checkCallStatus")!!.param("event_id"))
        assertEquals(false, SpUtil.get(app, "isHospitalAccept", false))

        // the hospital accepts the call
        server.stub.change("call_status", JsonParser.parseString("""{"event_id":"7901"}""").asJsonObject,
            JsonParser.parseString("""{"state_type":2}""").asJsonObject)
        // Broadcasts from the first start are cleared, so the wait and last() see only those from
        // the restarted service.
        shadowOf(app).clearBroadcastIntents()
        service = start("7901")
        waitFor(what = "accepted call broadcast") { broadcasts().isNotEmpty() }
        service.destroy()
        assertEquals(2, broadcasts().last().getIntExtra("state_type", -9))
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
