/*
 * Groups face, arm and speech text with an id, event number and patient number, all mutable and
 * defaulting to empty or zero.
 */
package com.quanora.vehicle.bean

data class GetFastInfoBean(
    var id: String = "",
    var event_id: Int = 0,
    var patient_id: Int = 0,
    var face: String = "",
    var arm: String = "",
    var speech: String = ""
)
