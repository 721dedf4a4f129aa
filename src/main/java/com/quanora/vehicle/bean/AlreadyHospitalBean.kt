/*
 * Holds a hospital's id, name and duty phone number as strings.
 */
package com.quanora.vehicle.bean

data class AlreadyHospitalBean(var hospital_id: String = "",var hospital_name: String = "",var duty_phoneno: String = "")
