/*
 * Checks NetService's reaction to connectivity changes. In the first test the launch screen starts
 * the service. network then fakes the active network, broadcasts CONNECTIVITY_ACTION and idles the
 * main looper, so the service's reaction has run before the next assertion. With isLocation true
 * and a saved token, a reconnect starts LocationService carrying that token, and a loss broadcasts
 * the close action. With isLocation false, a reconnect starts no service at all.
 */
package com.quanora.vehicle.utils.net

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.location.LocationService
import com.quanora.vehicle.location.Utils
import com.quanora.vehicle.ui.launch.LaunchActivity
import com.quanora.vehicle.utils.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/** NetService watches the network; on reconnect it restarts location, on loss it sends the close broadcast. */
@RunWith(RobolectricTestRunner::class)
class NetServiceTest : WithServer() {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Suppress("DEPRECATION")
    private fun network(connected: Boolean) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true,
                if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
            )
        )
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun reconnectRestartsLocationOfARunAndLossClosesIt() {
        // isLocation true and token "tk" are the state that a reconnect reads; the test expects
        // "tk" to be passed on to LocationService.
        SpUtil.saveValue(app, "isLocation", true)
        SpUtil.saveValue(app, "token", "tk")
        // the launch screen starts the service
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        // The first service the launch screen started must be NetService, and its intent is reused
        // to build the service.
        val watch = shadowOf(app).nextStartedService
        assertEquals(NetService::class.java.name, watch.component!!.className)
        // startCommand(0, 1) delivers the start with flags 0 and start id 1.
        val service = Robolectric.buildService(NetService::class.java, watch).create().startCommand(0, 1)
        assertTrue(shadowOf(service.get()).lastForegroundNotification != null)
        // count() drains every other service started so far, so the next nextStartedService can
        // only come from the reconnect.
        generateSequence { shadowOf(app).nextStartedService }.count()

        network(true)
        val started = shadowOf(app).nextStartedService
        assertEquals(LocationService::class.java.name, started.component!!.className)
        assertEquals("tk", started.getStringExtra("token"))

        network(false)
        // The loss is checked among all broadcasts sent, so it does not matter which broadcast
        // came last.
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == Utils.CLOSE_BRODECAST_INTENT_ACTION_NAME })
        service.destroy()
    }

    @Test
    fun reconnectWithoutARunStartsNothing() {
        // isLocation false is saved explicitly, so a value left by another test cannot make the
        // reconnect start location.
        SpUtil.saveValue(app, "isLocation", false)
        val service = Robolectric.buildService(NetService::class.java).create().startCommand(0, 1)
        network(true)
        // nextStartedService returns null when the reconnect started no service.
        assertEquals(null, shadowOf(app).nextStartedService)
        service.destroy()
    }
}
