package com.vallerex.local.usb_dk

import android.content.Context
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import com.vallerex.enums.StatusCode
import com.vallerex.listener.InitListener

/**
 * Stand-in for the vendor's USB transport of the DK readers. No USB reader is attached here: init
 * reports failure, reads give (null, null).
 */
class UsbHidDevicedk {
    companion object {
        @get:JvmName("instanceHolder")
        val instance: UsbHidDevicedk by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UsbHidDevicedk() }
        @JvmStatic
        fun getInstance(): UsbHidDevicedk = instance
    }

    var usbConnection: UsbDeviceConnection? = null
    var mInUsbEndpoint: UsbEndpoint? = null
    var mOutUsbEndpoint: UsbEndpoint? = null

    fun initDevice(context: Context, appid: String, initListener: InitListener) {
        initListener.onResponse(StatusCode.ININ_FAILE.code, StatusCode.ININ_FAILE.msg)
    }

    fun findDevice(context: Context): Boolean = false
    fun getChannle(context: Context) {}
    fun restartUsb() {}
    fun closeUsb() {}
    fun pushDataFormat(data: ByteArray): ByteArray = data
    fun usbWriteMsg(data: ByteArray?): ByteArray? = null
    fun usbWriteDKAPDUMsg(data: ByteArray?): ByteArray? = null
    fun usbReadMsg(length: Int, timeout: Int = 100): ByteArray? = null
    fun usbReadOtherMsg(): ByteArray? = null
    fun usbReadMsg2(length: Int): ByteArray? = null
    fun usbReadDKMsg(length: Int, timeout: Int = 100): Pair<Byte?, ByteArray?> = Pair(null, null)
}
