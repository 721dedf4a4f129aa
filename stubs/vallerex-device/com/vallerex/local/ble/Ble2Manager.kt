package com.vallerex.local.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import com.vallerex.enums.BleDeviceType
import com.vallerex.enums.StatusCode
import com.vallerex.jni.ReaderLink
import com.vallerex.listener.BleFindCardListener
import com.vallerex.listener.InitListener
import com.vallerex.utils.BytesUtils

/**
 * Stand-in for the vendor's second BLE reader manager (DK309 / CSHT BLE readers over GATT). The
 * Bluetooth reader is [link] (attached by whoever plays it, of the kind [mBleDeviceType]): init
 * connects when one is attached and fails otherwise; sends go to it, reads take its next frame.
 * A DK309 reports a card laid on it with a frame of the card kind byte and the card's uid.
 */
class Ble2Manager : BluetoothAdapter.LeScanCallback {

    companion object {
        val init: Ble2Manager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Ble2Manager() }
        var mBleDeviceType: BleDeviceType = BleDeviceType.CSHT_BLE_01
    }

    val link = ReaderLink()
    var scanning = false
    var connected = false
    var initListener: InitListener? = null

    fun isConnect(): Boolean = connected

    fun startInitBleDeivce(context: Context, initListener: InitListener) {
        this.initListener = initListener
        connected = link.attached
        if (connected) initListener.onResponse(StatusCode.ININ_OK.code, StatusCode.ININ_OK.msg)
        else initListener.onResponse(StatusCode.ININ_FAILE.code, StatusCode.ININ_FAILE.msg)
    }

    fun stopScanDevice() {
        scanning = false
    }

    fun disconnect() {
        connected = false
        link.onFrame = null
    }

    fun resetData() {}

    fun sendData(byteArray: ByteArray, gapTime: Long = 0L, rowNumber: Int = 0): Boolean =
        connected && link.write(byteArray)

    fun readDataSync(wait: Long = 1000L, byteLength: Int = 0): ByteArray? = if (connected) link.read(wait) else null

    fun sendAPDUWithReturn(data: ByteArray, wait: Long, retry: Int): ByteArray? =
        if (sendData(data)) readDataSync(wait) else null

    fun dk309StartReadCard(listener: BleFindCardListener) {
        link.onFrame = { f -> listener.onFindCard(f[0].toInt(), BytesUtils.bytesToHexString(f.copyOfRange(1, f.size))) }
        sendData(LocalCmdBLE.DK3090_StartFindCard)
    }

    override fun onLeScan(device: BluetoothDevice?, rssi: Int, scanRecord: ByteArray?) {}
}
