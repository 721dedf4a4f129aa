package com.quanora.vehicle.ui.videoCall.x5video

import android.content.Context
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

/**
 * The attached USB camera (a device with a video-class interface, e.g. the video decoder box), or null
 * when none is attached. A non-null result makes the screens use [VideoMeetingActivity2].
 */
fun getUsbCameraDevice(context: Context?): UsbDevice? {
    val usbManager = context?.applicationContext?.getSystemService(Context.USB_SERVICE) as? UsbManager ?: return null
    val devices = usbManager.deviceList ?: return null
    for (device in devices.values) {
        if (device.deviceClass == UsbConstants.USB_CLASS_VIDEO) {
            return device
        }
        for (i in 0 until device.interfaceCount) {
            if (device.getInterface(i).interfaceClass == UsbConstants.USB_CLASS_VIDEO) {
                return device
            }
        }
    }
    return null
}
