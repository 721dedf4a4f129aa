/*
 * One ambulance position report, in which every value, even coordinates and speed, is a string
 * defaulting to empty.
 */
package com.quanora.vehicle.bean

data class SendLocationBean(
    var hospital_id: String = "",
    var ambulance_id: String = "",
    var longitude: String = "",
    var latitude: String = "",
    var direction: String = "",
    var speed: String = "",
    var altitude: String = ""
)
