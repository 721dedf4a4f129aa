/*
 * Holds seven nullable time strings, each empty by default; unlike TimeBean's nested record, it
 * has no pre-call time.
 */
package com.quanora.vehicle.bean

data class TimeInfoBean(
    var attack_time: String? = "",
    var emergency_call_time: String? = "",
    var start_time: String? = "",
    var arrive_scene_time: String? = "",
    var leave_scene_time: String? = "",
    var arrive_hospital_time: String? = "",
    var die_time: String? = ""
)
