package com.quanora.vehicle.bean

/**
 * Same fields as EmergencyCallTimeRecordBean, except that its nested TimeInfo holds start_time.
 */
data class StartTimeRecordBean(
    var event_id: String = "",
    var hospital_id: String = "",
    var car_code: String = "",
    var img_num: Int = 0,
    var time_info: TimeInfo = TimeInfo(),
    var voice_num: Int = 0
) {
    data class TimeInfo(
        var start_time: String = ""
    )
}
