package com.vallerex.local.usb

import android.content.Context
import com.vallerex.enums.StatusCode
import com.vallerex.listener.InitListener

/**
 * Stand-in for the vendor's USB-HID reader transport. No USB reader is attached here: init
 * reports failure, writes and reads give null.
 */
class UsbHidDevice {
    companion object {
        @get:JvmName("instanceHolder")
        val instance: UsbHidDevice by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UsbHidDevice() }
        @JvmStatic
        fun getInstance(): UsbHidDevice = instance
    }

    fun initDevice(context: Context, appid: String, initListener: InitListener) {
        initListener.onResponse(StatusCode.ININ_FAILE.code, StatusCode.ININ_FAILE.msg)
    }

    fun findDevice(context: Context): Boolean = false
    fun getChannle(context: Context) {}
    fun restartUsb() {}
    fun closeUsb() {}
    fun usbWriteMsg(data: ByteArray?): ByteArray? = null
    fun usbReadMsg(length: Int): ByteArray? = null
    fun usbReadMsg2(length: Int): ByteArray? = null
    fun usbReadFindCardMsg(length: Int): ByteArray? = null
    fun usbReadFirstMsg(length: Int): ByteArray? = null
    fun usbReadUidMsg(length: Int): ByteArray? = null
    fun usbReadOtherMsg(): ByteArray? = null
}
