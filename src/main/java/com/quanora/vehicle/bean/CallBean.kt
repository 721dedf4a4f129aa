/*
 * Mutable data holder pairing a call and event with two hospital ids.
 */
package com.quanora.vehicle.bean

data class CallBean(
    var call_id: String,
    var event_id: Int,
    var hospital_id: String,
    var from_hospital_id: String
)
