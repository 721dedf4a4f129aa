/*
 * Holds an event's emergency call time in time_info, next to the event, hospital and car codes and
 * the img_num and voice_num counts.
 */
package com.quanora.vehicle.bean

data class EmergencyCallTimeRecordBean(
    var event_id: String = "",
    var hospital_id: String = "",
    var car_code: String = "",
    var img_num: Int = 0,
    var time_info: TimeInfo = TimeInfo(),
    var voice_num: Int = 0
) {
    /**
     * Holds only emergency_call_time; StartTimeRecordBean.TimeInfo carries start_time instead.
     */
    data class TimeInfo(
        var emergency_call_time: String = ""
    )
}
