/*
 * Holds an arrive-at-scene time record for an event, hospital and car, with image and voice
 * counts, a nested address with coordinates, and a nested arrival time.
 */
package com.quanora.vehicle.bean

/**
 * Every field has a default, so an instance can be built with no arguments; jz_address may be null
 * even though it starts as an empty JzAddress.
 */
data class ArriveSceneTimeRecordBean(
    var event_id : String = "",
    var hospital_id : String = "",
    var car_code : String = "",
    var img_num : Int = 0,
    var jz_address : JzAddress? = JzAddress(),
    var time_info : TimeInfo = TimeInfo(),
    var voice_num : Int = 0) {
    /**
     * Latitude and longitude are kept as strings, and location_type defaults to "1" while the
     * other fields start empty.
     */
    data class JzAddress(
        var address : String = "",
        var lat: String = "",
        var location_type : String = "1",
        var lon : String = "",
        var province : String = "",
        var city : String = "",
        var district : String = ""
    )
    data class TimeInfo(
        var arrive_scene_time : String = ""
    )
}
