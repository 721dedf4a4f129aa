package com.quanora.vehicle.bean

/**
 * Same fields as LeaveSceneTimeRecordBean minus jz_address; time_info holds only arrive_hospital_time.
 */
data class ArriveHospitalTimeRecordBean(
    var event_id: String="",
    var hospital_id: String="",
    var car_code: String="",
    var img_num: Int = 0,
    var time_info: TimeInfo = TimeInfo(),
    var voice_num: Int = 0

) {

    data class TimeInfo(
        var arrive_hospital_time: String="",
    )
}
