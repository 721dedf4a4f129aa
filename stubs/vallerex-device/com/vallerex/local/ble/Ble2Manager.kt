package com.vallerex.local.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import com.vallerex.enums.BleDeviceType
import com.vallerex.enums.StatusCode
import com.vallerex.listener.BleFindCardListener
import com.vallerex.listener.InitListener

/**
 * Stand-in for the vendor's second BLE reader manager (DK309 / CSHT BLE readers over GATT). No
 * Bluetooth reader exists here: it never connects, init reports failure, sends fail and reads
 * give null.
 */
class Ble2Manager : BluetoothAdapter.LeScanCallback {

    companion object {
        val init: Ble2Manager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Ble2Manager() }
        var mBleDeviceType: BleDeviceType = BleDeviceType.CSHT_BLE_01
    }

    var scanning = false
    var connected = false
    var initListener: InitListener? = null

    fun isConnect(): Boolean = connected

    fun startInitBleDeivce(context: Context, initListener: InitListener) {
        this.initListener = initListener
        initListener.onResponse(StatusCode.ININ_FAILE.code, StatusCode.ININ_FAILE.msg)
    }

    fun stopScanDevice() {
        scanning = false
    }

    fun disconnect() {
        connected = false
    }

    fun resetData() {}

    fun sendData(byteArray: ByteArray, gapTime: Long = 0L, rowNumber: Int = 0): Boolean = false

    fun readDataSync(wait: Long = 1000L, byteLength: Int = 0): ByteArray? = null

    fun sendAPDUWithReturn(data: ByteArray, wait: Long, retry: Int): ByteArray? = null

    fun dk309StartReadCard(listener: BleFindCardListener) {}

    override fun onLeScan(device: BluetoothDevice?, rssi: Int, scanRecord: ByteArray?) {}
}
