package com.vallerex.local

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.vallerex.bean.IdCardData
import com.vallerex.bean.RepSocketData
import com.vallerex.cache.MmkvManager
import com.vallerex.cache.SpManager
import com.vallerex.constants.Constant
import com.vallerex.enums.DecodeImageType
import com.vallerex.enums.StatusCode
import com.vallerex.listener.ReadCardListener
import com.vallerex.net.SocketManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Last step of an ID-card read: the card's fingerprint block goes to the decode server, which
 * answers the decoded card (gzip + base64 JSON on one line); the reader turns it into IdCardData
 * with its portrait and hands it to the listener. The decode server is a socket of this test.
 */
@RunWith(RobolectricTestRunner::class)
class DecodeServerReadTest {

    private val states = mutableListOf<Pair<Int, String?>>()
    private var card: IdCardData? = null
    private val listener = object : ReadCardListener {
        override fun onReadCardState(type: Int, msg: String?) { states.add(type to msg) }
        override fun onReadICCardSuccess(icnumber: String?, type: Int) {}
        override fun onReadIDCardSuccess(bean: IdCardData?) { card = bean }
    }

    /** opens the reader's socket to a decode server answering [answer] to the fingerprint block */
    private fun readWith(answer: String): List<String> {
        MmkvManager.init(ApplicationProvider.getApplicationContext())
        DecodeServer(mapOf("BB21_2" to answer)).use { server ->
            SpManager.serviceIp = "127.0.0.1"
            SpManager.servicePort = server.port
            SpManager.token = "t1"
            Constant.decodeImageType = DecodeImageType.LOCAL_DECODE
            val reader = object : ReadCardParent() {
                // after the login the card's blocks are sent; here only the last (fingerprint) block
                override fun firstLocalData() {
                    fingerprintData = ByteArray(16)
                    decoding = true
                    decodeBlock(6)
                }
            }
            reader.readCardListener = listener
            reader.dn = "DN01"
            SocketManager.SocketOpen(reader)
            shadowOf(Looper.getMainLooper()).idle()
            return server.received
        }
    }

    @Test
    fun decodedCardReachesTheListenerWithPortrait() {
        val sent = readWith(DecodeServer.idCard("张三", "330106198001010017"))

        assertTrue(sent.single().contains("\"token\":\"t1\""))
        val read = card
        assertNotNull("no card read; states: $states", read)
        assertEquals("张三", read!!.name)
        assertEquals("330106198001010017", read.id)
        assertEquals("DN01", read.dn)
        assertEquals(StatusCode.CARD_IDCARD.code, read.type)
        assertNotNull(read.bitmap)
        assertTrue(states.any { it.first == StatusCode.READCARD_SUCCESS.code })
    }

    @Test
    fun unansweredDnIsRetriedNotTakenForACard() {
        MmkvManager.init(ApplicationProvider.getApplicationContext())
        var next = ""
        DecodeServer().use { server ->
            SpManager.serviceIp = "127.0.0.1"
            SpManager.servicePort = server.port
            SpManager.token = "t1"
            val reader = object : ReadCardParent() {
                // the card's DN goes to the server, which does not answer it
                override fun firstLocalData() {
                    pendingDecodeCmd = "{\"type\":\"dn\"}"
                    handleSocketResult()
                }
                override fun SecondData(repSocketData: RepSocketData?) { next = "second step" }
                override fun openSocket(isRetry: Boolean) { next = "retry" }
            }
            reader.readCardListener = listener
            SocketManager.SocketOpen(reader)
            SocketManager.SocketClose()
        }
        assertEquals("retry", next)
    }

    @Test
    fun cardWithoutPortraitFailsTheRead() {
        readWith(DecodeServer.gzipBase64("""{"code":"00","msg":"ok","idCard":{"name":"张三","id":"330106198001010017"}}"""))
        assertEquals(null, card)
        assertTrue(states.any { it.first == StatusCode.READCARD_FAILE.code && it.second!!.contains("照片") })
    }
}
