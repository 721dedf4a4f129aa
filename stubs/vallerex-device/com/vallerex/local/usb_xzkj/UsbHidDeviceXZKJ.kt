package com.vallerex.local.usb_xzkj

import android.content.Context
import com.vallerex.enums.StatusCode
import com.vallerex.listener.InitListener

/**
 * Stand-in for the vendor's USB transport of the XZKJ readers. No USB reader is attached here:
 * init reports failure, writes and reads give null.
 */
class UsbHidDeviceXZKJ {
    companion object {
        @get:JvmName("instanceHolder")
        val instance: UsbHidDeviceXZKJ by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UsbHidDeviceXZKJ() }
        @JvmStatic
        fun getInstance(): UsbHidDeviceXZKJ = instance
    }

    fun initDevice(context: Context, appid: String, initListener: InitListener) {
        initListener.onResponse(StatusCode.ININ_FAILE.code, StatusCode.ININ_FAILE.msg)
    }

    fun findDevice(context: Context): Boolean = false
    fun getChannle(context: Context) {}
    fun restartUsb() {}
    fun closeUsb() {}
    fun pushDataFormat(data: ByteArray): ByteArray = data
    fun getResultDataBytes(data: ByteArray?): ByteArray? = data
    fun usbWriteMsg(data: ByteArray?): ByteArray? = null
    fun usbReadMsg(length: Int): ByteArray? = null
    fun usbReadMsg2(length: Int): ByteArray? = null
    fun usbReadUidMsg(length: Int): ByteArray? = null
    fun usbReadOtherMsg(): ByteArray? = null
}
