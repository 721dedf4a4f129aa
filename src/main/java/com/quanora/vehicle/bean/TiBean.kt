/*
 * Holds one mutable record whose properties all have defaults, so an instance can be built with no
 * arguments and filled in field by field.
 */
package com.quanora.vehicle.bean

/**
 * Region through circle default to -1, and the other integers default to 0.
 */
data class TiBean(
    var update_time: String = "",
    var patient_id: Int = 0,
    var type_text: String = "",
    var region: Int = -1,
    var type: Int = -1,
    var bp: Int = -1,
    var pulse: Int = -1,
    var consci: Int = -1,
    var breath: Int = -1,
    var wound: Int = -1,
    var circle: Int = -1,
    var count: Int = 0,
    var centre: Int = 0,
    var id: Int = 0,
    var loop: Int = 0,
    var surface: Int = 0,
    var create_people: String = "",
)
