package com.vallerex.local

import android.graphics.Bitmap
import android.os.Looper
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import com.vallerex.bean.IdCardData
import com.vallerex.cache.MmkvManager
import com.vallerex.cache.SpManager
import com.vallerex.constants.Constant
import com.vallerex.enums.DecodeImageType
import com.vallerex.enums.StatusCode
import com.vallerex.listener.ReadCardListener
import com.vallerex.net.SocketManager
import java.io.ByteArrayOutputStream
import java.net.ServerSocket
import java.util.zip.GZIPOutputStream
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J85, last step of an ID-card read: the card's fingerprint block goes to the decode server, which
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

    private fun gzipBase64(text: String): String {
        val out = ByteArrayOutputStream()
        GZIPOutputStream(out).use { it.write(text.toByteArray()) }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    private fun portrait(): String {
        val out = ByteArrayOutputStream()
        Bitmap.createBitmap(102, 126, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    /** opens the reader's socket to a one-shot decode server answering [answer] to the first line */
    private fun readWith(answer: String): List<String> {
        MmkvManager.init(ApplicationProvider.getApplicationContext())
        val server = ServerSocket(0)
        val received = mutableListOf<String>()
        thread {
            server.accept().use { s ->
                received.add(s.getInputStream().bufferedReader().readLine())
                s.getOutputStream().write((answer + "\n").toByteArray())
                s.getOutputStream().flush()
                Thread.sleep(300)
            }
        }
        SpManager.serviceIp = "127.0.0.1"
        SpManager.servicePort = server.localPort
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
        server.close()
        return received
    }

    @Test
    fun decodedCardReachesTheListenerWithPortrait() {
        val answer = """{"code":"00","msg":"ok","idCard":{"name":"张三 ","sex":"男","nation":"汉","birthday":"19800101",
            |"address":"浙江省杭州市","id":"330106198001010017","issue":"杭州市公安局","startDate":"20200101",
            |"endDate":"20400101","image":"${portrait()}"}}""".trimMargin().replace("\n", "")
        val sent = readWith(gzipBase64(answer))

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
    fun cardWithoutPortraitFailsTheRead() {
        readWith(gzipBase64("""{"code":"00","msg":"ok","idCard":{"name":"张三","id":"330106198001010017"}}"""))
        assertEquals(null, card)
        assertTrue(states.any { it.first == StatusCode.READCARD_FAILE.code && it.second!!.contains("照片") })
    }
}
