/*
 * Runs the library's MQTT service against a broker inside this test. The test writes the broker
 * host, port and ids into the settings, binds paho's MqttService by hand, starts CshtMqttService,
 * and then polls what the broker recorded. MiniBroker accepts a single connection on a daemon
 * thread. For each packet it reads the fixed header and the remaining length, logs the packet
 * type, and lets handle record the packet and reply. The broker thread writes the recorded values
 * and the test thread reads them, so they are volatile fields or copy-on-write lists. close ends
 * the connection and then the server socket.
 */
package com.vallerex.autograde

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.vallerex.cache.MmkvManager
import com.vallerex.cache.SpManager
import com.vallerex.constants.Constant
import java.io.DataInputStream
import java.io.OutputStream
import java.net.ServerSocket
import java.net.Socket
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import org.eclipse.paho.android.service.MqttService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The reader library checks in with its MQTT broker (the broker address is a setting; here a
 * small MQTT 3.1.1 broker of this test on 127.0.0.1): it connects with the device id, sends its
 * heartbeat and subscribes to the upgrade and log-upload topics of its reader.
 */
@RunWith(RobolectricTestRunner::class)
class CshtMqttServiceTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val broker = MiniBroker()

    @After
    fun stop() = broker.close()

    @Test
    fun checksInWithHeartbeatAndSubscriptions() {
        MmkvManager.init(app)
        Constant.isMqtt = true
        SpManager.mqttIp = "127.0.0.1"
        SpManager.mqttPort = broker.port
        SpManager.deviceId = "dev-1"
        SpManager.hardwareNumber = "HW1"
        // the paho client binds its MqttService; Robolectric hands it the real service's binder
        val mqtt = Robolectric.buildService(MqttService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MqttService::class.java), mqtt.onBind(Intent(app, MqttService::class.java))
        )

        val service = Robolectric.buildService(CshtMqttService::class.java).create().startCommand(0, 1)
        // Three subscriptions plus at least one publish mean that connect, heartbeat and subscribe
        // have all reached the broker.
        waitFor("subscriptions and heartbeat") { broker.subscribed.size >= 3 && broker.published.isNotEmpty() }

        assertEquals("dev-1", broker.clientId)
        assertEquals("admin", broker.userName)
        assertTrue(broker.published.contains("mqtt/android/sdk/heartbeat/dev-1" to "dev-1"))
        assertTrue(broker.subscribed.containsAll(listOf(
            "csht/readcard/autograde/HW1", "csht/device/uploadLogFile/HW1", "csht/device/uploadLogFile/dev-1")))
        service.destroy()
    }

    /**
     * Polls for up to 15 seconds. Each round advances the main looper by 50 ms so that the
     * service's main-thread work runs, checks the condition, then sleeps 20 ms so the broker
     * thread can proceed. On timeout the failure lists the packet types the broker received.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what (broker got: ${broker.log})")
    }

    /** just enough of an MQTT 3.1.1 broker for one client: CONNECT, SUBSCRIBE, PUBLISH, PINGREQ */
    class MiniBroker : AutoCloseable {
        /**
         * Port 0 lets the system choose a free port, which is read back through port.
         */
        private val server = ServerSocket(0)
        val port get() = server.localPort
        @Volatile var clientId = ""
        @Volatile var userName = ""
        val subscribed = CopyOnWriteArrayList<String>()
        val published = CopyOnWriteArrayList<Pair<String, String>>()
        /**
         * Holds the packet type (top four bits of each fixed header) of every packet received, in
         * order, for the timeout message.
         */
        val log = CopyOnWriteArrayList<Int>()
        private var socket: Socket? = null

        init {
            thread(isDaemon = true) {
                try {
                    // Only one client is ever accepted; its socket is kept so that close and
                    // DISCONNECT can end the read loop.
                    val s = server.accept().also { socket = it }
                    val input = DataInputStream(s.getInputStream())
                    val out = s.getOutputStream()
                    while (true) {
                        val header = input.readUnsignedByte()
                        var length = 0; var mul = 1
                        // MQTT remaining length uses 7 bits per byte, least significant group
                        // first, and a set top bit means another byte follows; e.g. bytes 0xC1
                        // 0x02 give 65 + 2*128 = 321.
                        do { val b = input.readUnsignedByte(); length += (b and 0x7F) * mul; mul *= 128 } while (b and 0x80 != 0)
                        val body = ByteArray(length).also { input.readFully(it) }
                        log.add(header shr 4)
                        // Any read error, including the end of stream after the socket closes,
                        // leaves the loop through the empty catch and ends the thread.
                        handle(header, body, out)
                    }
                } catch (e: Exception) {
                }
            }
        }

        /**
         * Reads an MQTT string: a two-byte big-endian length at [at], then that many bytes. It
         * returns the text and the index just after it; e.g. 00 03 'a' 'b' 'c' at 0 gives ("abc",
         * 5).
         */
        private fun str(b: ByteArray, at: Int): Pair<String, Int> {
            val n = ((b[at].toInt() and 0xFF) shl 8) or (b[at + 1].toInt() and 0xFF)
            return String(b, at + 2, n) to at + 2 + n
        }

        /**
         * Synchronized so that each reply is written whole; every Int is written as its low byte.
         */
        @Synchronized
        private fun send(out: OutputStream, vararg bytes: Int) {
            out.write(bytes.map { it.toByte() }.toByteArray()); out.flush()
        }

        private fun handle(header: Int, b: ByteArray, out: OutputStream) {
            when (header shr 4) {
                1 -> { // CONNECT
                    // CONNECT variable header: protocol name, then the level byte, the flags byte
                    // and a two-byte keep-alive. So at+1 is the flags byte, and adding 4 reaches
                    // the client id in the payload.
                    var (_, at) = str(b, 0)
                    val flags = b[at + 1].toInt() and 0xFF
                    at += 4
                    val (id, next) = str(b, at); clientId = id; at = next
                    // Flag 0x04 (will) means a will topic and a will message come before the user
                    // name, and both are skipped; flag 0x80 means a user name is present.
                    if (flags and 0x04 != 0) { at = str(b, at).second; at = str(b, at).second }
                    if (flags and 0x80 != 0) userName = str(b, at).first
                    // CONNACK: remaining length 2, session-present 0, return code 0 (accepted).
                    send(out, 0x20, 0x02, 0x00, 0x00)
                }
                8 -> { // SUBSCRIBE
                    // The payload starts after the two-byte packet id. Each entry is a topic
                    // string and one requested-QoS byte, and each QoS is granted exactly as asked.
                    var at = 2; val granted = mutableListOf<Int>()
                    while (at < b.size) { val (topic, next) = str(b, at); subscribed.add(topic); granted.add(b[next].toInt()); at = next + 1 }
                    // SUBACK echoes the packet id and one granted QoS per topic, so its remaining
                    // length is 2 plus the topic count.
                    send(out, 0x90, 2 + granted.size, b[0].toInt() and 0xFF, b[1].toInt() and 0xFF, *granted.toIntArray())
                }
                3 -> { // PUBLISH
                    // QoS is in bits 1-2 of the fixed header. Above QoS 0, a two-byte packet id
                    // follows the topic, so the message starts two bytes later.
                    val qos = (header shr 1) and 3
                    val (topic, next) = str(b, 0)
                    val start = if (qos > 0) next + 2 else next
                    published.add(topic to String(b, start, b.size - start))
                    // QoS 1 gets a PUBACK and QoS 2 gets a PUBREC, each echoing the packet id
                    // found right after the topic.
                    if (qos == 1) send(out, 0x40, 0x02, b[next].toInt() and 0xFF, b[next + 1].toInt() and 0xFF)
                    if (qos == 2) send(out, 0x50, 0x02, b[next].toInt() and 0xFF, b[next + 1].toInt() and 0xFF)
                }
                6 -> send(out, 0x70, 0x02, b[0].toInt() and 0xFF, b[1].toInt() and 0xFF) // PUBREL -> PUBCOMP
                12 -> send(out, 0xD0, 0x00) // PINGREQ
                14 -> socket?.close() // DISCONNECT
            }
        }

        /**
         * Closing the accepted socket first makes the blocked read on the broker thread fail,
         * which ends its loop; closing the server then frees the port.
         */
        override fun close() {
            try { socket?.close() } catch (e: Exception) {}
            server.close()
        }
    }
}
