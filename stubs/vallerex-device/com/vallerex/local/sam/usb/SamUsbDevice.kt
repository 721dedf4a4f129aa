package com.vallerex.local.sam.usb

import android.content.Context
import com.vallerex.enums.StatusCode
import com.vallerex.listener.InitListener

/**
 * Stand-in for the vendor's USB transport of the SAM (security module) readers. No reader is
 * attached here: init reports failure, reads give zero-filled buffers (never "ready").
 */
class SamUsbDevice {
    companion object {
        @get:JvmName("initHolder")
        val init: SamUsbDevice by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SamUsbDevice() }
        @JvmStatic
        fun getInit(): SamUsbDevice = init
    }

    fun initDevice(context: Context, initListener: InitListener) {
        initListener.onResponse(StatusCode.ININ_FAILE.code, StatusCode.ININ_FAILE.msg)
    }

    fun findDevice(context: Context): Boolean = false
    fun getUsbDevice(context: Context) {}
    fun write(data: ByteArray, length: Int): Int = -1
    fun read(length: Int, timeout: Int): ByteArray = ByteArray(maxOf(length, 10))
    fun close(context: Context?) {}
}
