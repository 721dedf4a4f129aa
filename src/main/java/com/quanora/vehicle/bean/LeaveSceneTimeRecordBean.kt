/*
 * Holds a leave-scene time record: identifiers for event, hospital and car, image and voice
 * counts, scene address and leave_scene_time, all defaulted so an empty instance builds.
 */
package com.quanora.vehicle.bean

data class LeaveSceneTimeRecordBean(
    var event_id: String="",
    var hospital_id: String="",
    var car_code: String="",
    var img_num: Int = 0,
    var jz_address: JzAddress? = JzAddress(),
    var time_info: TimeInfo = TimeInfo(),
    var voice_num: Int = 0

) {

    data class JzAddress(
        var address: String="",
        var lat: String="",
        var location_type: String="2",
        var lon: String="",
        var province: String="",
        var city: String="",
        var district: String="",
    )

    data class TimeInfo(
        var leave_scene_time: String="",
    )
}
