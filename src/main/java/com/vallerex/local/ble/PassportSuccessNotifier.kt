/*
 * When run, passes the reader's passport data to its listener, skipping null data.
 */
package com.vallerex.local.ble

class PassportSuccessNotifier(private val ble: ReadCardBle2) : Runnable {

    override fun run() {
        val data = ble.passportData
        if (data != null) {
            ble.readCardListener?.onReadPassportSuccess(data)
        }
    }
}
