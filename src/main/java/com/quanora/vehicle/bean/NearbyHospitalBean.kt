/*
 * Nearby hospital entry whose coordinates and distance are Strings, so numeric use needs parsing
 * first.
 */
package com.quanora.vehicle.bean

data class NearbyHospitalBean(
    var hospital_id: String = "",
    var hospital_name: String = "",
    var lng: String = "",
    var lat: String = "",
    var level_name: String = "",
    var distance: String = "",
    var duty_phoneno: String = ""
)
