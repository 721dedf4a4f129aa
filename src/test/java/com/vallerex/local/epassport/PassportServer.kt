package com.vallerex.local.epassport

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.vallerex.bean.SDKMsgBean
import com.vallerex.local.DecodeServer
import com.vallerex.utils.JsonUtils
import java.net.Socket

/**
 * The decode server's passport side on 127.0.0.1 for tests: on "startEpassport" it runs the
 * inspection system through the reader ("sendApdu" lines, one chip command each), reads DG1 under
 * BAC secure messaging, hands the reader the session key seed and SSC to read DG2 itself
 * ("startEPassportImage", when the photo is asked for) and answers "resultOk" with the holder from
 * the MRZ. Every line received is kept in [received].
 */
class PassportServer : DecodeServer() {
    private val gson = JsonUtils.gson

    override fun serve(socket: Socket) = socket.use {
        val input = it.getInputStream().bufferedReader()
        fun send(msg: Map<String, Any>) = it.getOutputStream().run { write((gson.toJson(msg) + "\n").toByteArray()); flush() }
        // the reader ends each message with a newline of its own before println's: blank lines are skipped
        fun next(): JsonObject? = generateSequence { input.readLine() }.firstOrNull { line -> line.isNotBlank() }
            ?.also { line -> received.add(line) }?.let { line -> JsonParser.parseString(line).asJsonObject }
        fun reply(uid: String) = generateSequence { next() }.first { m -> m["uid"]?.asString == uid }
            .let { m -> gson.fromJson(m, SDKMsgBean::class.java).data }

        val start = next() ?: return@use
        if (start["type"].asString != "startEpassport") return@use
        var uid = 0
        val inspection = Inspection { apdu ->
            val id = "${++uid}"
            send(mapOf("type" to "sendApdu", "uid" to id, "data" to apdu))
            reply(id)
        }
        try {
            inspection.bac(start["documentNumberStr"].asString, start["dateOfBirthStr"].asString, start["dateOfExpiryStr"].asString)
            val mrz = String(inspection.readFile(0x0101).let { dg1 -> dg1.copyOfRange(5, dg1.size) })
            var image = ByteArray(0)
            if (start["isPassportPhoto"].asBoolean) {
                send(mapOf("type" to "startEPassportImage", "uid" to "dg2", "data" to inspection.sessionSeed,
                    "ssc" to inspection.wrapper.sendSequenceCounter))
                image = reply("dg2")
            }
            send(mapOf("type" to "resultOk", "msg" to gson.toJson(holder(mrz) + ("image" to image))))
        } catch (e: Exception) {
            e.printStackTrace()
            send(mapOf("type" to "resultFail", "msg" to "${e.message}"))
        }
    }

    /** the holder as the two lines of a passport's MRZ (TD3) give it */
    private fun holder(mrz: String): Map<String, Any> {
        val line2 = mrz.substring(44)
        val names = mrz.substring(5, 44).trimEnd('<').split("<<")
        val primary = names[0].replace('<', ' ')
        val secondary = names.getOrElse(1) { "" }.replace('<', ' ').trim()
        return mapOf("mrz" to mrz, "nameOfHolder" to "$primary $secondary".trim(), "primaryIdentifier" to primary,
            "secondaryIdentifier" to secondary, "documentNumber" to line2.substring(0, 9).trimEnd('<'),
            "nationality" to line2.substring(10, 13), "dateOfBirth" to line2.substring(13, 19),
            "gender" to line2.substring(20, 21), "dateOfExpiry" to line2.substring(21, 27))
    }
}
