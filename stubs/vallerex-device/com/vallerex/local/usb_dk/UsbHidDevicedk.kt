package com.vallerex.local.usb_dk

import android.content.Context
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import com.vallerex.constants.Constant
import com.vallerex.enums.StatusCode
import com.vallerex.jni.ReaderLink
import com.vallerex.listener.InitListener
import com.vallerex.local.usb_dk.passport.DKUSBApduUtil

/**
 * Stand-in for the vendor's USB transport of the DK readers. The reader board is [link] (attached
 * by whoever plays it): init opens it (OPEN_USB) when one is attached and fails otherwise; a write
 * gives the frame written (null without a board), each read the board's next frame (null when
 * none comes in time). DK packets read are taken apart by the library's DK packet parser.
 */
class UsbHidDevicedk {
    companion object {
        @get:JvmName("instanceHolder")
        val instance: UsbHidDevicedk by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UsbHidDevicedk() }
        @JvmStatic
        fun getInstance(): UsbHidDevicedk = instance
    }

    val link = ReaderLink()
    var usbConnection: UsbDeviceConnection? = null
    var mInUsbEndpoint: UsbEndpoint? = null
    var mOutUsbEndpoint: UsbEndpoint? = null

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
    fun pushDataFormat(data: ByteArray): ByteArray = DKUSBApduUtil.getInstance().pushDataFormat(data)
    fun usbWriteMsg(data: ByteArray?): ByteArray? = if (data != null && link.write(data)) data else null
    fun usbWriteDKAPDUMsg(data: ByteArray?): ByteArray? = if (data != null) usbWriteMsg(pushDataFormat(data)) else null
    fun usbReadMsg(length: Int, timeout: Int = 100): ByteArray? = link.read(timeout.toLong())
    fun usbReadOtherMsg(): ByteArray? = link.read(0)
    fun usbReadMsg2(length: Int): ByteArray? = link.read(200)
    fun usbReadDKMsg(length: Int, timeout: Int = 100): Pair<Byte?, ByteArray?> =
        DKUSBApduUtil.getInstance().getDKResultDataBytes(link.read(timeout.toLong()))
}
