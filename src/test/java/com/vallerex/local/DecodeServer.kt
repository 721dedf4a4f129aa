package com.vallerex.local

import android.graphics.Bitmap
import android.util.Base64
import com.vallerex.enums.DecodeImageType
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.GZIPOutputStream
import kotlin.concurrent.thread

/**
 * The card decode server the reader talks to over TCP (net/SocketManager), on 127.0.0.1 for tests:
 * it reads the reader's JSON lines and answers each with the line [answers] holds for its "type"
 * (no line when none). Every line received is kept in [received]. A subclass may answer otherwise ([serve]).
 */
open class DecodeServer(private val answers: Map<String, String> = emptyMap()) : Closeable {
    private val server = ServerSocket(0, 5, InetAddress.getLoopbackAddress())
    val port: Int get() = server.localPort
    val received: MutableList<String> = CopyOnWriteArrayList()

    init {
        thread(isDaemon = true) {
            while (!server.isClosed) {
                val socket = try { server.accept() } catch (e: IOException) { break }
                thread(isDaemon = true) { serve(socket) }
            }
        }
    }

    protected open fun serve(socket: Socket) = socket.use {
        val input = it.getInputStream().bufferedReader()
        while (true) {
            val line = try { input.readLine() } catch (e: IOException) { null } ?: break
            received.add(line)
            val type = Regex("\"type\":\"([^\"]*)\"").find(line)?.groupValues?.get(1)
            answers[type]?.let { answer ->
                it.getOutputStream().write((answer + "\n").toByteArray())
                it.getOutputStream().flush()
            }
        }
    }

    override fun close() = server.close()

    companion object {
        fun gzipBase64(text: String): String {
            val out = ByteArrayOutputStream()
            GZIPOutputStream(out).use { it.write(text.toByteArray()) }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
        }

        fun portrait(): String {
            val out = ByteArrayOutputStream()
            Bitmap.createBitmap(102, 126, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
        }

        /** the decoded card's last line: gzip + base64 of the JSON with its portrait */
        fun idCard(name: String, id: String) = gzipBase64(
            """{"code":"00","msg":"ok","idCard":{"name":"$name ","sex":"男","nation":"汉","birthday":"19800101",
            |"address":"浙江省杭州市","id":"$id","issue":"杭州市公安局","startDate":"20200101",
            |"endDate":"20400101","image":"${portrait()}"}}""".trimMargin().replace("\n", ""))

        /**
         * A whole NFC read of an ID card: login, the card's DN, the keys written to the card, its
         * three data sectors, and at the end the decoded card [lastLine].
         */
        fun nfcRead(lastLine: String) = mapOf(
            "login" to """{"code":"00","msg":"ok","token":"t1"}""",
            DecodeImageType.LOCAL_DECODE.codeTypeName to """{"code":"00","msg":"ok","data":"BBB10101020304050607080D"}""",
            "BBB2" to """{"code":"00","msg":"ok","data":"BBB20111121314151617180D"}""",
            "BB11" to """{"code":"00","msg":"ok"}""",
            "BB12" to """{"code":"00","msg":"ok"}""",
            "BB13" to """{"code":"00","msg":"ok"}""",
            "BB21_2" to lastLine,
        )
    }
}
