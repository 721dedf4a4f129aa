package com.vallerex.local.usb_xzkj

import com.vallerex.local.usb.UsbHidDevice

/**
 * Stand-in for the vendor's USB transport of the XZKJ readers. The reader board is [link]
 * (attached by whoever plays it): init opens it (OPEN_USB) when one is attached and fails
 * otherwise; a write gives the frame written (null without a board), each read the board's next
 * frame (null when none comes in time), as the USB-HID transport it extends. Frames pass unwrapped.
 */
class UsbHidDeviceXZKJ : UsbHidDevice() {
    companion object {
        @get:JvmName("instanceHolder")
        val instance: UsbHidDeviceXZKJ by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UsbHidDeviceXZKJ() }
        @JvmStatic
        fun getInstance(): UsbHidDeviceXZKJ = instance
    }

    fun pushDataFormat(data: ByteArray): ByteArray = data
    fun getResultDataBytes(data: ByteArray?): ByteArray? = data
}
