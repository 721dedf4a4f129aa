/*
 * Watches LE scan results for one known device address. A named device that matches stops the scan
 * and starts a GATT connection through the manager, with an empty completion callback.
 */
package com.vallerex.local.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import com.vallerex.local.ble.BleManager
import com.vallerex.utils.LogUtils

class ReconnectScanCallback(
    val adapter : BluetoothAdapter,
    val manager : BleManager,
    val address: String,
    val context: Context


) : BluetoothAdapter.LeScanCallback {

    override fun onLeScan(device: BluetoothDevice?, rssi: Int, scanRecord: ByteArray?) {
        if (device != null) {
            val name = device.name
            // Devices with a null or empty name are skipped even when their address matches.
            if (!name.isNullOrEmpty()) {
                if (device.address == address!!) {
                    manager.scanning = false
                    adapter.stopLeScan(manager)
                    LogUtils.d(BleManager.TAG, "扫描到重连蓝牙：" + device.name + " ---> " + address)
                    manager.connectGatt(device,context,true,true) { _, _ -> }
                }
            }
        }
    }
}
