/*
 * Ends initialisation scanning when run: it clears the scanning flag and stops the LE scan, then
 * reports the init-failure status to any listener if still unconnected.
 */
package com.vallerex.local.ble

import android.bluetooth.BluetoothAdapter
import com.vallerex.enums.StatusCode
import com.vallerex.local.ble.Ble2Manager

class InitTimeoutTask(
    val adapter: BluetoothAdapter,
    val manager: Ble2Manager
) : Runnable {

    override fun run() {
        manager.scanning = false
        adapter.stopLeScan(manager)
        if (!manager.connected) {
            manager.initListener?.let {
                it.onResponse(StatusCode.ININ_FAILE.code, StatusCode.ININ_FAILE.msg)
            }
        }
    }
}
