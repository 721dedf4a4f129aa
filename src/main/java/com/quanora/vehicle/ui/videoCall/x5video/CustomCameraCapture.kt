package com.quanora.vehicle.ui.videoCall.x5video

import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbManager
import android.opengl.EGLContext
import android.os.Handler
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.LogUtils

/**
 * Custom video capture from the USB camera for the meeting ([VideoMeetingActivity2]): opens the attached
 * USB camera ([getUsbCameraDevice]) and hands every captured frame (a GL texture) to the
 * [VideoFrameReadListener], which sends it into the room. Decoding the camera's UVC stream needs the
 * vendor's native UVC library, which is not part of this build: the device is opened and the open
 * listener told, but no frames are produced.
 */
class CustomCameraCapture(private val view: View?) {

    fun interface VideoFrameReadListener {
        fun onFrameAvailable(eglContext: EGLContext?, textureId: Int, width: Int, height: Int)
    }

    private var frameListener: VideoFrameReadListener? = null
    private var openListener: (() -> Unit)? = null
    private var connection: UsbDeviceConnection? = null
    private val handler = Handler(Looper.getMainLooper())
    var isOpened = false
        private set

    fun setUsbCamerOpenListener(listener: () -> Unit) {
        openListener = listener
        if (isOpened) handler.post { openListener?.invoke() }
    }

    fun startInternal(listener: VideoFrameReadListener) {
        frameListener = listener
        val context = view?.context ?: return
        val device = getUsbCameraDevice(context)
        if (device == null) {
            LogUtils.e("CustomCameraCapture", "no USB camera attached")
            return
        }
        val usbManager = context.applicationContext.getSystemService(android.content.Context.USB_SERVICE) as UsbManager
        if (!usbManager.hasPermission(device)) {
            LogUtils.e("CustomCameraCapture", "no permission for ${device.deviceName}")
            return
        }
        connection = usbManager.openDevice(device)
        isOpened = connection != null
        if (isOpened) handler.post { openListener?.invoke() }
    }

    fun stop() {
        frameListener = null
        connection?.close()
        connection = null
        isOpened = false
    }
}
