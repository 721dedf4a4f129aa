/*
 * Handles a detected card: it sets isFindCard, cancels everything pending on the passport's
 * handler, reports card-found and then starts the socket read through SocketManager.
 */
package com.vallerex.local.usb_dk.passport

import com.vallerex.enums.StatusCode
import com.vallerex.local.usb_dk.passport.ReadCardUSBDKPassport
import com.vallerex.net.SocketManager

class UsbCardFoundTask (
    val passport: ReadCardUSBDKPassport
) : Runnable {



    override fun run() {
        passport.isFindCard = true
        passport.handler.removeCallbacksAndMessages(null)
        passport.sendReadCardMsg(StatusCode.FIND_CARD_SUCCESS.code, StatusCode.FIND_CARD_SUCCESS.msg)
        SocketManager.SocketOpen(passport)
    }
}
