/*
 * Tests LocationService the way the run screen starts it. start() prepares run 8700 on the server,
 * turns isLocation on, builds GroupActivity, takes the LocationService intent it queued, and then
 * creates and starts the service with that intent. The position comes from the vehicle.location
 * system property, which is cleared after each test. With permission and GPS on, the test waits
 * for sendLocation and checks its parameters. Without permission, it expects an ACTION_LOCATION
 * broadcast and no request.
 */
package com.quanora.vehicle.location

import android.Manifest
import android.app.Application
import android.app.Service
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.awaitMain
import com.quanora.vehicle.ui.event.DispatchRun
import com.quanora.vehicle.ui.event.GroupActivity
import com.quanora.vehicle.utils.saveValue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/** During a run LocationService sends the ambulance position; without permission it asks the screen for it. */
@RunWith(RobolectricTestRunner::class)
class LocationServiceTest : WithServer() {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /** The run screen of a run whose location is on starts the service with the run's ids. */
    private fun start(): ServiceController<LocationService> {
        DispatchRun.prepare(server.stub, 8700)
        saveValue(app, "isLocation", true)
        Robolectric.buildActivity(GroupActivity::class.java).setup()
        // generateSequence drains the started-service queue until it is empty, and first throws if
        // the screen never queued a LocationService start.
        val intent = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == LocationService::class.java.name }
        return Robolectric.buildService(LocationService::class.java, intent).create().startCommand(0, 1)
    }

    private fun asksForLocation() = shadowOf(app).broadcastIntents.any { it.action == LocationService.ACTION_LOCATION }

    @After
    fun clearPosition() {
        // System properties last for the whole JVM, so a position set by one test would otherwise
        // reach the next.
        System.clearProperty("vehicle.location")
    }

    @Test
    fun sendsThePositionOfTheAmbulance() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(android.location.LocationManager::class.java))
            .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        System.setProperty("vehicle.location", "30.2741,120.1551")

        val service = start()
        waitFor(what = "sendLocation") { server.stub.last("sendLocation") != null }
        service.destroy()

        val sent = server.stub.last("sendLocation")!!
        assertEquals("30.2741", sent.param("latitude"))
        assertEquals("120.1551", sent.param("longitude"))
        assertEquals("11", sent.param("ambulance_id"))
        assertFalse(asksForLocation())
    }

    @Test
    fun withoutPermissionTheScreenIsAskedAndNothingIsSent() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val service = start()
        assertTrue(asksForLocation())
        // A fixed wait, because an absence cannot be polled for: a sendLocation arriving within
        // 300 ms fails the test.
        Thread.sleep(300)
        assertEquals(null, server.stub.last("sendLocation"))
        service.destroy()
    }

    /** Killed during a run, the service is started again by the system with the run's intent, so its ids and token stay. */
    @Test
    fun aRestartAfterAKillGetsTheRunsIntentBack() {
        val service = start()
        // onStartCommand is called directly with startId 2 to read its return value.
        // START_REDELIVER_INTENT has the system restart a killed service with the last intent it
        // delivered.
        assertEquals(Service.START_REDELIVER_INTENT, service.get().onStartCommand(service.intent, 0, 2))
        service.destroy()
    }
}

/**
 * Uses 50 ms looper slices instead of awaitMain's default of 20, with an eight-second limit unless
 * the caller gives another.
 */
private fun waitFor(ms: Long = 8000, what: String, done: () -> Boolean) = awaitMain(ms, what, 50, done)
