package com.vallerex.local.usb

import android.content.Context
import com.vallerex.constants.Constant
import com.vallerex.enums.StatusCode
import com.vallerex.jni.ReaderLink
import com.vallerex.listener.InitListener

/**
 * Stand-in for the vendor's USB-HID reader transport. The reader board is [link] (attached by
 * whoever plays it): init opens it (OPEN_USB) when one is attached and fails otherwise; a write
 * gives the frame written (null without a board), each read the board's next frame (null when
 * none comes in time).
 */
open class UsbHidDevice {
    companion object {
        @get:JvmName("instanceHolder")
        val instance: UsbHidDevice by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UsbHidDevice() }
        @JvmStatic
        fun getInstance(): UsbHidDevice = instance
    }

    val link = ReaderLink()

    fun initDevice(context: Context, appid: String, initListener: InitListener) {
        if (!link.attached) {
            initListener.onResponse(StatusCode.ININ_FAILE.code, StatusCode.ININ_FAILE.msg)
            return
        }
        Constant.OPEN_USB = true
        initListener.onResponse(StatusCode.ININ_OK.code, StatusCode.ININ_OK.msg)
    }

    fun findDevice(context: Context): Boolean = link.attached
    fun getChannle(context: Context) {}
    fun restartUsb() {}
    fun closeUsb() {}
    fun usbWriteMsg(data: ByteArray?): ByteArray? = if (data != null && link.write(data)) data else null
    fun usbReadMsg(length: Int): ByteArray? = link.read(200)
    fun usbReadMsg2(length: Int): ByteArray? = link.read(200)
    fun usbReadFindCardMsg(length: Int): ByteArray? = link.read(200)
    fun usbReadFirstMsg(length: Int): ByteArray? = link.read(200)
    fun usbReadUidMsg(length: Int): ByteArray? = link.read(200)
    fun usbReadOtherMsg(): ByteArray? = link.read(0)
}
