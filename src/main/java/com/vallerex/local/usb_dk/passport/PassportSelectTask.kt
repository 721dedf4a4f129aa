/*
 * Probes for a passport by sending a fixed command through the serial manager. Only on the
 * expected reply, compared case-insensitively, does it detach the receive listener, mark the card
 * found, cancel pending handler work, report success and open the socket read.
 */
package com.vallerex.local.usb_dk.passport

import com.vallerex.enums.StatusCode
import com.vallerex.local.usb_dk.passport.ReadCardPortDKPassport
import com.vallerex.net.SocketManager
import com.vallerex.utils.BytesUtils
import java.util.Locale

class PassportSelectTask(
    val passport: ReadCardPortDKPassport
) : Runnable {




    override fun run() {
        val selfResult = BytesUtils.bytesToHexString(passport.serialManager.sendWithReturn(BytesUtils.hexStringToBytes("aa0d1600a4040c07a0000002471001"),500))
        if (selfResult.toUpperCase(Locale.ROOT) == "AA03169000") {
            passport.serialManager.setOnReceiveDataListener(null)
            passport.cardFound = true
            passport.handler.removeCallbacksAndMessages(null)
            passport.sendReadCardMsg(StatusCode.FIND_CARD_SUCCESS.code, StatusCode.FIND_CARD_SUCCESS.msg)
            SocketManager.SocketOpen(passport)
        }
    }
}
