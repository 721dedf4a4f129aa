/*
 * Selects a card application by a fixed AID and collects its ATR historical bytes and EF05 records
 * into a JSON object for the listener. selectCard stores the IsoDep in currentIsoDep, which
 * readEfFiles then uses for every command, so readEfFiles must not run before selectCard.
 * readEfFiles reselects the application, selects EF05 and sends each ISO 7816 READ RECORD command
 * in ef05Cmds. A reply is used only if it ends in status 90 00.
 */
package com.vallerex.local.nfc.otherCard

import android.nfc.tech.IsoDep
import com.vallerex.enums.StatusCode
import com.vallerex.listener.ReadCardListener
import com.vallerex.local.nfc.NfcManager
import com.vallerex.utils.BytesUtils
import org.json.JSONObject
import kotlin.text.Charsets

object SHBZCardReader {

    // EF05 目录下文件
    val ef05Cmds = arrayOf(
        "00B2010012", // 0x01 标识号
        "00B2020003", // 0x02 卡类型
        "00B2030006", // 0x03 规范版本号
        "00B2050006", // 0x05 开始日期
        "00B2060006", // 0x06 结束日期
        "00B207000B"  // 0x07 卡号
    )

    // EF06 目录下文件
    val ef06Cmds = arrayOf(
        "00B20A0003",
        "00B20B0003",
        "00B20D0006",
        "00B2080014",
        "00B2090020"
    )

    var currentIsoDep: IsoDep? = null


    /**
     * Returns true whenever the application select succeeds, even when empty historical bytes lead
     * to a failure report. False means no listener call was made.
     */
    fun selectCard(isoDep: IsoDep, readCardListener: ReadCardListener): Boolean {
        currentIsoDep = isoDep

        val sel = BytesUtils.hexStringToBytes("00A404000F7378312E73682EC9E7BBE1B1A3D5CF")
        val sel_resp = NfcManager.apduTransceive(isoDep, sel)
        val atrHex = BytesUtils.bytesToHexString(isoDep.historicalBytes) // 获取ATR
        return if (sel_resp != null && isStatusOk(sel_resp)) {
            if (atrHex.isNullOrEmpty()) {
                readCardListener.onReadCardState(StatusCode.READCARD_FAILE.code, StatusCode.READCARD_FAILE.msg)
            } else {
                val jsonObject = JSONObject()
                jsonObject.put("atrNum", atrHex)
                // Passing false for existEf06Df means only EF05 records reach the JSON here.
                readEfFiles(jsonObject, false)
                readCardListener.onReadCardState(StatusCode.READCARD_SUCCESS.code, StatusCode.READCARD_SUCCESS.msg)
                readCardListener.onReadICCardSuccess(jsonObject.toString(), StatusCode.CARD_SB.code)
            }
            true
        } else {
            false
        }
    }

    fun readEfFiles(json: JSONObject, existEf06Df: Boolean) {
        // 重新选择应用目录
        val selectObj = currentIsoDep!!
        val selectCmd = BytesUtils.hexStringToBytes("00A404000F7378312E73682EC9E7BBE1B1A3D5CF")
        // If reselecting fails, the method returns with nothing added, and selectCard still
        // reports success with only atrNum in the JSON.
        if (!isStatusOk(NfcManager.apduTransceive(selectObj, selectCmd))) return // 选择失败，直接返回
        // 选择EF05目录
        val efObj = currentIsoDep!!
        val selectEf05Cmd = BytesUtils.hexStringToBytes("00A4020002EF05")
        if (!isStatusOk(NfcManager.apduTransceive(efObj, selectEf05Cmd))) return // 选择EF05失败，直接返回
        // 读取EF05下的文件
        for (i in ef05Cmds.indices) {
            val obj = currentIsoDep!!
            val ef05Cmd = BytesUtils.hexStringToBytes(ef05Cmds[i])
            val ef05Resp = NfcManager.apduTransceive(obj, ef05Cmd)
            if (ef05Resp != null && isStatusOk(ef05Resp)) {
                // The reply's first byte selects the JSON key. Its value runs from index 2 up to,
                // but not including, the two status bytes, so a 10-byte reply yields bytes 2 to 7.
                // A first byte that matches no case leaves the JSON unchanged.
                when (ef05Resp[0].toInt()) {
                    0x01 -> json.put("identifier", BytesUtils.bytesToHexString(ef05Resp.copyOfRange(2, ef05Resp.size - 2)))
                    0x02 -> json.put("cardType", String(ef05Resp.copyOfRange(2, ef05Resp.size - 2), Charsets.UTF_8))
                    0x03 -> json.put("canonicalVersion", String(ef05Resp.copyOfRange(2, ef05Resp.size - 2), Charsets.UTF_8))
                    0x05 -> json.put("startTime", BytesUtils.bytesToHexString(ef05Resp.copyOfRange(2, ef05Resp.size - 2)))
                    0x06 -> json.put("endTime", BytesUtils.bytesToHexString(ef05Resp.copyOfRange(2, ef05Resp.size - 2)))
                    0x07 -> json.put("cardNum", String(ef05Resp.copyOfRange(2, ef05Resp.size - 2), Charsets.UTF_8))
                }
            }
        }
        // 读取EF06目录下的文件
        if (existEf06Df) {
            // This is reached only when existEf06Df is true. Its records are cut with the same
            // layout as EF05: from index 2 up to the status bytes.
            val selectEf06Cmd = BytesUtils.hexStringToBytes("00A4020002EF06")
            if (!isStatusOk(NfcManager.apduTransceive(currentIsoDep!!, selectEf06Cmd))) return // 选择EF06失败，直接返回
            for (i in ef06Cmds.indices) {
                val ef06Cmd = BytesUtils.hexStringToBytes(ef06Cmds[i])
                val ef06Resp = NfcManager.apduTransceive(currentIsoDep!!, ef06Cmd)
                if (ef06Resp != null && isStatusOk(ef06Resp)) {
                    when (ef06Resp[0].toInt()) {
                        0x08 -> String(ef06Resp.copyOfRange(2, ef06Resp.size - 2), Charsets.UTF_8)
                        0x09 -> String(ef06Resp.copyOfRange(2, ef06Resp.size - 2), Charsets.UTF_8)
                        0x0A -> String(ef06Resp.copyOfRange(2, ef06Resp.size - 2), Charsets.UTF_8)
                        0x0B -> BytesUtils.bytesToHexString(ef06Resp.copyOfRange(2, ef06Resp.size - 2))
                        0x0D -> BytesUtils.bytesToHexString(ef06Resp.copyOfRange(2, ef06Resp.size - 2))
                    }
                }
            }
        }
    }


    /**
     * Checks for the ISO 7816 success status 90 00 in the last two bytes. Null or shorter replies
     * count as failure, and a reply ending in 6A 82, for example, returns false.
     */
    fun isStatusOk(resp: ByteArray?): Boolean {
        if (resp == null) return false
        return resp.size >= 2 && resp[resp.size - 2] == 0x90.toByte() && resp[resp.size - 1] == 0x00.toByte()
    }
}
