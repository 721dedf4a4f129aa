/*
 * Holds a hospital's id, name and is_select flag, defaulting to empty strings and false.
 */
package com.quanora.vehicle.bean

data class HospitalBean(
    var hospital_id: String = "",
    var hospital_name: String = "",
    var is_select:Boolean=false
)
