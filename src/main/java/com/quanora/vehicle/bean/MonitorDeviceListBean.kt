package com.quanora.vehicle.bean

import java.io.Serializable

/**
 * 摄像机列表 MonitorDeviceListBean
 */
data class MonitorDeviceListBean(
    var id: String = "",
    var monitor_device_name: String = "",
    var camera_name: String = "",
    var is_select: Boolean = false
) : Serializable
