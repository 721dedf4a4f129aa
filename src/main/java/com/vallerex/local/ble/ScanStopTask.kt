/*
 * Posted 5 s after a user scan starts: it clears the scanning flag, stops the scan and passes the
 * collected device list to the caller's callback.
 */
package com.vallerex.local.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice

class ScanStopTask(
    private val adapter: BluetoothAdapter,
    private val manager: BleManager,
    private val callback: (MutableList<BluetoothDevice>) -> Unit,
) : Runnable {

    override fun run() {
        manager.scanning = false
        adapter.stopLeScan(manager)
        callback(manager.scannedDevices)
    }
}
