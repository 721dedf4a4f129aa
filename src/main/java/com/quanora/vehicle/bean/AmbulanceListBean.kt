/*
 * Holds one ambulance record as a mutable, serializable data class; every property has a default,
 * so Kotlin can build an instance with no arguments.
 */
package com.quanora.vehicle.bean

import java.io.Serializable

/**
 * Generated equals and hashCode cover all seventeen properties, including is_select, so toggling
 * selection changes equality.
 */
data class AmbulanceListBean(
    var ambulance_code: String = "",
    var ambulance_id: Int = 0,//id
    var ambulance_name: String = "",
    var bind_code: String = "",

    var contact_phoneno: String = "",
    var hospital_id: Int = 0,
    var is_delete: Int = 0,
    var status: Int = 0,

    var type: Int = 0,
    var car_id: Int = 0,
    var sub_car_status: Int = 0,
    var org_name: String = "",

    var is_select: Boolean = false, //是否选中
    var ambulance_car_id: Int = 0,//车辆Id
    var create_time: Int = 0,
    var number_plate: String = "",
    var update_time: Int = 0,
) : Serializable
