/*
 * Builds a SERIALPORT_DK reader with a main and a standby server, heartbeat on and logging into a
 * temporary folder, then follows PingService through its life. Init must start the service, and a
 * directly created instance must log ping rounds. readCardStop must then stop it. Rounds are
 * counted by polling the log files.
 */
package com.vallerex.service

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.vallerex.autograde.CshtMqttService
import com.vallerex.enums.ReadCardType
import com.vallerex.enums.StatusCode
import com.vallerex.listener.InitListener
import com.vallerex.net.SocketManager
import com.vallerex.readcard.ReadCardManager
import java.io.File
import java.lang.ref.WeakReference
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * With the heartbeat setting on, a reader whose init succeeds starts PingService, which pings
 * every usable reader server of the pool taken from the settings, logs each result (the library's
 * log file) and starts a new round every gap (at least 30 s); stopping the reader stops it.
 */
@RunWith(RobolectricTestRunner::class)
class PingServiceTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Test
    fun heartbeatPingsTheUsableServersEveryRoundUntilStop() {
        val logDir = tmp.newFolder("log")
        SocketManager.ipPortPool.clear()
        ReadCardManager.contextWeakReference = WeakReference(null)
        // The 1000 ms gap asked for is below the 30 s floor, so rounds come 30 s apart.
        val reader = ReadCardManager.builder(app).buildReadCardType(ReadCardType.SERIALPORT_DK)
            .buildSerialPort(tmp.newFile("ttyS1").path, 115200)
            .buildIpAndPort("127.0.0.1", 9100).buildStandbyIpAndPort("127.0.0.2", 9100)
            .buildPingNetHeartbeat(true, 1000).buildOpenLog(true, logDir.path).buildCreate()
        // Marks the standby server unusable, so it must not be pinged; the check after the second
        // round looks for it in the log.
        SocketManager.setIpCanUse(false, "127.0.0.2", 9100)
        var code = 0
        reader.readCardInit(object : InitListener {
            override fun onResponse(code1: Int, msg: String) { code = code1 }
        })
        // Read straight after the call, so for this type init reports on the calling thread.
        assertEquals(StatusCode.ININ_OK.code, code)
        // Drains every service start Robolectric recorded; a recorded start does not create or run
        // the service.
        val started = generateSequence { shadowOf(app).nextStartedService }.map { it.component?.className }.toList()
        assertTrue(started.toString(), PingService::class.java.name in started)
        // the MQTT check-in (CshtMqttServiceTest) starts with it
        assertTrue(started.toString(), CshtMqttService::class.java.name in started)

        // The service is therefore created by hand to make it actually ping.
        val service = Robolectric.buildService(PingService::class.java).create()
        waitForPings(logDir, 1)
        // Moves the main looper 30 s ahead, one round gap, so the second round starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        waitForPings(logDir, 2)
        assertFalse(log(logDir).contains("127.0.0.2 pingNet"))

        reader.readCardStop()
        val stopped = generateSequence { shadowOf(app).nextStoppedService }.map { it.component?.className }.toList()
        assertTrue(stopped.toString(), PingService::class.java.name in stopped)
        service.destroy()
    }

    /**
     * Joins all files in the log folder into one text.
     */
    private fun log(dir: File) = dir.listFiles()!!.joinToString("") { it.readText() }

    private fun waitForPings(dir: File, rounds: Int) {
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            if (Regex("127\\.0\\.0\\.1 pingNet").findAll(log(dir)).count() >= rounds) return
            Thread.sleep(50)
        }
        fail("no ping round $rounds in the log: ${log(dir)}")
    }
}
