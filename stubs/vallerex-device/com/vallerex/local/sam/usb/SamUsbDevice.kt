package com.vallerex.local.sam.usb

import android.content.Context
import com.vallerex.constants.Constant
import com.vallerex.enums.StatusCode
import com.vallerex.jni.ReaderLink
import com.vallerex.listener.InitListener

/**
 * Stand-in for the vendor's USB transport of the SAM (security module) readers. The reader is
 * [link] (attached by whoever plays it): init opens it (OPEN_USB) when one is attached and fails
 * otherwise; a read fills a buffer of the asked length with the reader's next frame, zero-filled
 * (never "ready") when none comes within the timeout.
 */
class SamUsbDevice {
    companion object {
        @get:JvmName("initHolder")
        val init: SamUsbDevice by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SamUsbDevice() }
        @JvmStatic
        fun getInit(): SamUsbDevice = init
    }

    val link = ReaderLink()

    fun initDevice(context: Context, initListener: InitListener) {
        if (!link.attached) {
            initListener.onResponse(StatusCode.ININ_FAILE.code, StatusCode.ININ_FAILE.msg)
            return
        }
        Constant.OPEN_USB = true
        initListener.onResponse(StatusCode.ININ_OK.code, StatusCode.ININ_OK.msg)
    }

    fun findDevice(context: Context): Boolean = link.attached
    fun getUsbDevice(context: Context) {}
    fun write(data: ByteArray, length: Int): Int = if (link.write(data.copyOf(length))) length else -1
    fun read(length: Int, timeout: Int): ByteArray {
        val frame = link.read(timeout.toLong()) ?: return ByteArray(maxOf(length, 10))
        return frame.copyOf(maxOf(length, frame.size, 10))
    }
    fun close(context: Context?) {}
}
