package com.vallerex.local.nfc.bank

import android.nfc.tech.IsoDep
import com.vallerex.utils.BytesUtils
import com.vallerex.utils.LogUtils

/**
 * Reads a PBOC (China UnionPay) debit/credit card over IsoDep: selects the payment application
 * through the PPSE, reads its records for the card number, expiry, holder name and certificate,
 * and the transaction log.
 */
class PBOCUtil(private val isoDep: IsoDep) {

    private var logSfi = 0x0B
    private var logCount = 10

    /** selects PPSE then the first application found; >= 0 on success, -1 otherwise */
    fun pbocAppSelect(): Int {
        return try {
            if (!isoDep.isConnected) isoDep.connect()
            val ppse = transceive("00A404000E325041592E5359532E444446303100")
            if (!ok(ppse)) return -1
            val aid = findTag(ppse, "4F") ?: "A000000333010101"
            val select = transceive("00A40400" + "%02X".format(aid.length / 2) + aid + "00")
            if (!ok(select)) return -1
            findTag(select, "9F4D")?.let {
                if (it.length == 4) {
                    logSfi = it.substring(0, 2).toInt(16)
                    logCount = it.substring(2, 4).toInt(16)
                }
            }
            0
        } catch (e: Exception) {
            LogUtils.e("PBOCUtil", "选择应用失败：${e.message}")
            -1
        }
    }

    /** card number, expiry, holder name, certificate type and number from the records of SFI 1..4 */
    fun pbocCertificateNum(): HashMap<String, Any> {
        val result = HashMap<String, Any>()
        for (sfi in 1..4) {
            for (record in 1..10) {
                val resp = try { transceive("00B2" + "%02X".format(record) + "%02X".format((sfi shl 3) or 4) + "00") } catch (e: Exception) { break }
                if (!ok(resp)) break
                findTag(resp, "5A")?.let { result["cardNumber"] = it.replace("F", "") }
                findTag(resp, "57")?.let { if (!result.containsKey("cardNumber")) result["cardNumber"] = it.substringBefore("D") }
                findTag(resp, "5F24")?.let { result["expiryDate"] = it }
                findTag(resp, "5F20")?.let { result["holderName"] = String(BytesUtils.hexStringToBytes(it)).trim() }
                findTag(resp, "9F62")?.let { result["certificateType"] = it }
                findTag(resp, "9F61")?.let { result["certificateNumber"] = String(BytesUtils.hexStringToBytes(it)).trim() }
            }
        }
        return result
    }

    /** the transaction log records as hex strings */
    fun pbocGetTransDetail(): List<String> {
        val list = mutableListOf<String>()
        for (record in 1..logCount) {
            val resp = try { transceive("00B2" + "%02X".format(record) + "%02X".format((logSfi shl 3) or 4) + "00") } catch (e: Exception) { break }
            if (!ok(resp)) break
            list.add(BytesUtils.bytesToHexString(resp.copyOfRange(0, resp.size - 2)))
        }
        return list
    }

    private fun transceive(hex: String): ByteArray = isoDep.transceive(BytesUtils.hexStringToBytes(hex))

    private fun ok(resp: ByteArray?): Boolean =
        resp != null && resp.size >= 2 && resp[resp.size - 2] == 0x90.toByte() && resp[resp.size - 1] == 0x00.toByte()

    companion object {
        /** value of the first BER-TLV with this tag inside data (constructed tags are searched too) */
        fun findTag(data: ByteArray, tag: String): String? {
            var i = 0
            val end = if (data.size >= 2) data.size - 2 else data.size
            while (i < end) {
                var t = "%02X".format(data[i].toInt() and 0xFF)
                val first = data[i].toInt() and 0xFF
                i++
                if (first and 0x1F == 0x1F && i < end) {
                    t += "%02X".format(data[i].toInt() and 0xFF); i++
                }
                if (i >= end) return null
                var len = data[i].toInt() and 0xFF; i++
                if (len == 0x81) { len = data[i].toInt() and 0xFF; i++ }
                else if (len == 0x82) { len = ((data[i].toInt() and 0xFF) shl 8) or (data[i + 1].toInt() and 0xFF); i += 2 }
                if (t == tag) return BytesUtils.bytesToHexString(data.copyOfRange(i, minOf(i + len, data.size)))
                // constructed: look inside
                if (first and 0x20 == 0) i += len
            }
            return null
        }
    }
}
