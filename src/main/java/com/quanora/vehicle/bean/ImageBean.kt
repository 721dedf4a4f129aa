package com.quanora.vehicle.bean

/**
 * With these defaults, an absent field reads as empty string or zero.
 */
data class ImageBean(
    var event_media_id: String = "",
    //patient_id	患者ID
    var patient_id: Int = 0,
    //event_id	事件ID
    var event_id: Int = 0,
    //url	图片地址
    var url: String = "",
    //datetime	时间
    var datetime: String = ""
)
