/*
 * Reads an LCT card over IsoDep with a single fixed command and reports the result to a
 * ReadCardListener. Bytes 8 to 15 of the reply become the card number in hex, and bytes 10 and 11
 * pick the card type passed to onReadICCardSuccess. A reply that is not longer than 15 bytes, or
 * that lacks the NFcCmd footer, triggers no callback at all.
 */
package com.vallerex.local.nfc.otherCard

import android.nfc.tech.IsoDep
import com.vallerex.constants.NFcCmd
import com.vallerex.enums.StatusCode
import com.vallerex.listener.ReadCardListener
import com.vallerex.local.nfc.NfcManager
import com.vallerex.utils.BytesUtils

object LCTCardReader {

    val readCardCmd = byteArrayOf(0x0, -0x50, -0x7b, 0x0, 0x0)

    /**
     * Returns true whenever a reply over 15 bytes ends in the footer, even when failure is
     * reported for an unknown type.
     */
    fun readLcTCard(isoDep: IsoDep, readCardListener: ReadCardListener): Boolean {
        var connect = false

        val bytes = NfcManager.apduTransceive(isoDep, readCardCmd)
        bytes?.let { data ->
            if (data.isNotEmpty()) {
                val length = data.size
                if (data.size > 15) {
                    if (data[length - 2] == NFcCmd.CMD_Footer[0] && data[length - 1] == NFcCmd.CMD_Footer[1]) {

                        // For a 20-byte reply ending in the footer, result is the 16-character hex
                        // of bytes 8 to 15. Response is the hex of bytes 10 and 11, which lie
                        // inside result.
                        val result = BytesUtils.bytesToHexString(data.copyOfRange(8, 16))
                        val response = BytesUtils.bytesToHexString(data.copyOfRange(10, 12))

                        if (response == "6604") {
                            readCardListener.onReadCardState(StatusCode.READCARD_SUCCESS.code, StatusCode.READCARD_SUCCESS.msg)
                            readCardListener.onReadICCardSuccess(result, StatusCode.CARD_LCT_STUDENT.code)

                        } else if (response == "6605") {
                            readCardListener.onReadCardState(StatusCode.READCARD_SUCCESS.code, StatusCode.READCARD_SUCCESS.msg)
                            readCardListener.onReadICCardSuccess(result, StatusCode.CARD_LCT_OLD.code)

                        } else {
                            // Any other code starting with 66 counts as a normal card. Anything
                            // else is reported as a read failure, without a call to
                            // onReadICCardSuccess.
                            if (response.startsWith("66")) {
                                readCardListener.onReadCardState(StatusCode.READCARD_SUCCESS.code, StatusCode.READCARD_SUCCESS.msg)
                                readCardListener.onReadICCardSuccess(result, StatusCode.CARD_LCT_NORMAL.code)
                            } else {
                                readCardListener.onReadCardState(StatusCode.READCARD_FAILE.code, StatusCode.READCARD_FAILE.msg)
                            }
                        }

                        connect = true
                    }
                }
            }
        }
        return connect
    }
}
