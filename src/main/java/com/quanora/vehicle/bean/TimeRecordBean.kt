/*
 * Holds one event record of identifiers, media counts, a location and stage timestamps, with its
 * nested parts also Serializable so the whole object can be Java-serialized.
 */
package com.quanora.vehicle.bean

import java.io.Serializable

/**
 * Every property has a default, so an instance can be built with no arguments.
 */
data class TimeRecordBean(
    var event_id: String = "",
    var hospital_id: String = "",
    var car_code: String = "",
    var monitor_device_name: String = "",
    var img_num: Int = 0,
    var jz_address: JzAddress = JzAddress(),
    var time_info: TimeInfo = TimeInfo(),
    var voice_num: Int = 0
) : Serializable {
    /**
     * Times stay raw strings; nothing here parses or checks them.
     */
    data class TimeInfo(
        var arrive_hospital_time: String = "",
        var arrive_scene_time: String = "",
        var emergency_call_time: String = "",
        var leave_scene_time: String = "",
        var start_time: String = ""
    ): Serializable

    data class JzAddress(
        var address: String = "",
        var lat: String = "",
        var location_type: String = "",
        var lon: String = "",
        var province: String = "",
        var city: String = "",
        var district: String = ""
    ): Serializable
}//end class
