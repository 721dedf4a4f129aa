/*
 * Serializable doctor profile; unlike DoctorBean, no property has a default, so every one must be
 * supplied.
 */
package com.quanora.vehicle.bean

import java.io.Serializable

data class DoctorInfoBean (
    var dept_name:String,
    var doctor_avatar:String,
    var doctor_id:Int,
    var doctor_mobilphone:String,
    var doctor_name:String,
    var hospital_name:String,
    var professional_level_name:String,
    var status:Int
): Serializable
