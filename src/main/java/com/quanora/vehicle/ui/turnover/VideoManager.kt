package com.quanora.vehicle.ui.turnover

/**
 * Stand-in for the switch of the vehicle's IoT camera (a device reached through the vendor's
 * cloud, not part of this tree): no camera is connected, so each request reports that.
 */
class VideoManager {
    companion object {
        interface HttpResponseHandler {
            fun onSuccess(content: String, header: String)
            fun onFailure(error: String)
        }

        fun openVideoIot(openCallback: HttpResponseHandler) {
            openCallback.onFailure("未连接车载视频设备")
        }

        fun closeVideoIot(closeCallback: HttpResponseHandler) {
            closeCallback.onFailure("未连接车载视频设备")
        }
    }
}
