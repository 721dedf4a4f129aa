/*
 * Sends raw command bytes to an NFC tag through NfcA, NfcB or IsoDep and returns the reply, or
 * null on failure. writeFirstMsg must be called before writeMsg, because it stores the tag's NfcB
 * handle in lastNfcB. writeMsg reuses that handle for later commands and checks each reply for the
 * LocalCmd footer before stripping it. Exceptions are logged and turned into null rather than
 * thrown.
 */
package com.vallerex.local.nfc

import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.nfc.tech.NfcA
import android.nfc.tech.NfcB
import android.os.SystemClock
import com.vallerex.constants.LocalCmd
import com.vallerex.utils.LogUtils

object NfcManager {

    var lastNfcB: NfcB? = null

    /**
     * Chooses the channel by runtime type, and an object of any other type gets null. Only the
     * NfcA branch closes the connection afterwards, so IsoDep and NfcB stay connected across
     * calls.
     */
    fun apduTransceive(nfc: Any, bytes: ByteArray): ByteArray? {
        var response: ByteArray? = null

        when (nfc) {
            is NfcA -> {
                try {
                    if (!nfc.isConnected)
                        nfc.connect()

                    if (nfc.isConnected) {
                        response = nfc.transceive(bytes)
                    }
                } catch (e: Exception) {
                    LogUtils.i("NfcManager", "nfc APDU异常：${e.message}")
                } finally {
                    nfc.close()
                }
            }


            is NfcB -> return transceiveNfcB(nfc, bytes)

            is IsoDep -> {
                try {
                    if (!nfc.isConnected)
                        nfc.connect()

                    if (nfc.isConnected) {
                        response = nfc.transceive(bytes)
                    }
                } catch (e: Exception) {
                    LogUtils.i("NfcManager", "nfc APDU异常：${e.message}")
                }
            }
        }

        return response
    }

    fun transceiveNfcB(nfcInit: NfcB, cmd: ByteArray): ByteArray? {
        var response: ByteArray? = null
        try {
            if (!nfcInit.isConnected)
                nfcInit.connect()

            if (nfcInit.isConnected) {
                response = nfcInit.transceive(cmd)
            }
        } catch (e: Exception) {
            LogUtils.i("NfcManager", "nfc APDU异常：${e.message}")
        }
        return response
    }

    fun writeFirstMsg(tag: Tag?, bytes: ByteArray): ByteArray? {
        if (tag == null) return null

        lastNfcB = NfcB.get(tag)
        return writeMsg(bytes)
    }

    fun writeMsg(bytes: ByteArray): ByteArray? {
        SystemClock.elapsedRealtime()

        try {
            val nfcB = lastNfcB ?: return null
            val response = transceiveNfcB(nfcB, bytes) ?: return null

            val responseLength = response.size
            if (responseLength <= 2) {
                return null
            }

            // The footer sits just before the last byte. For a 10-byte reply, indices 7 and 8 must
            // match CMD_Footer, and bytes 0 to 6 are returned without the footer or the final
            // byte.
            if (response[responseLength - 3] != LocalCmd.CMD_Footer[0] || response[responseLength - 2] != LocalCmd.CMD_Footer[1]) {
                return null
            }

            return response.copyOfRange(0, responseLength - 3)

        } catch (e: Exception) {
            LogUtils.i("NfcManager", "nfc 异常：${e.message}")
            return null

        } finally {
            SystemClock.elapsedRealtime()
        }
    }
}
