/*
 * Starts one NFC passport read. Unless silent, it first posts find-card and read-start progress.
 * With local caching on, cached passport data whose document number, birth date and expiry date
 * equal the current values is reused as the result. Otherwise the cache is cleared and the
 * passport object is handed to SocketManager to do the read.
 */
package com.vallerex.local.nfc.passport

import android.os.SystemClock
import com.vallerex.constants.Constant
import com.vallerex.enums.StatusCode
import com.vallerex.local.nfc.passport.ReadCardNfcPassport
import com.vallerex.net.SocketManager
import com.vallerex.utils.LogUtils

class NfcPassportReadTask(val passport: ReadCardNfcPassport, val silent: Boolean) : Runnable {

    

    override fun run() {
        try {

            if(!silent) {
                passport.sendReadCardMsg(StatusCode.FIND_CARD_START.code, StatusCode.FIND_CARD_START.msg)
                passport.sendReadCardMsg(StatusCode.FIND_CARD_SUCCESS.code, StatusCode.FIND_CARD_SUCCESS.msg)
                passport.sendReadCardMsg(StatusCode.READCARD_START.code, "读卡中...")
            }

            if (Constant.isOpenLocalCache) {
                    // If passportData is null, every left side is null, so this matches only when
                    // all three current values are null too.
                    if (passport.passportData?.documentNumber == passport.documentNumber &&
                        passport.passportData?.dateOfBirth == passport.dateOfBirth &&
                        passport.passportData?.dateOfExpiry == passport.dateOfExpiry
                    ) {
                        // Records the time elapsed since passport.startTime on the cached result.
                        passport?.passportData?.duration = SystemClock.elapsedRealtime() - passport.startTime

                        passport.sendReadCardMsg(StatusCode.READCARD_SUCCESS.code, StatusCode.READCARD_SUCCESS.msg)
                        passport.handler.sendEmptyMessage(1001)
                        // Marks the read as stopped, so the cached path ends without opening a
                        // socket.
                        passport.isStopped = true
                        return
                    }

            }
            passport.passportData = null

            LogUtils.i(passport.logTag2, "socket开启")
            SocketManager.SocketOpen(passport)

        } catch (e: Exception) {
            // Any exception from reporting, the cache check or opening the socket is reported as a
            // read failure carrying the exception message.
            passport.sendReadCardMsg(StatusCode.READCARD_FAILE.code, "未知异常" + e.message)
            LogUtils.e(passport.logTag2, "未知异常" + e.message)
        }
    }
}
