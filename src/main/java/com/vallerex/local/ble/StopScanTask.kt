/*
 * Stops the manager's LE scan when run, but only while it is still flagged as scanning, so a scan
 * that has already ended is left alone.
 */
package com.vallerex.local.ble

import android.bluetooth.BluetoothAdapter
import android.content.Context
import com.vallerex.local.ble.BleManager

class StopScanTask(
    val adapter : BluetoothAdapter,
    val manager : BleManager,
    address: String,
    context: Context


) : Runnable {

    override fun run() {
        // 如果仍在扫描，停止扫描
        if (manager.scanning) {
            manager.scanning = false
            adapter.stopLeScan(manager)
        }
    }
}
