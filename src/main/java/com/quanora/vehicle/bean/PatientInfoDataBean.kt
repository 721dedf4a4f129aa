/*
 * Carries one patient's record under snake_case property names that match their keys directly;
 * because every property has a default of an empty string or zero, Kotlin also generates a
 * no-argument constructor.
 */
package com.quanora.vehicle.bean

/**
 * Only patient_id and event_id are Int, defaulting to 0; ids, ages and dates are kept as strings.
 */
data class PatientInfoDataBean(
    var from_hospital_id:String = "",
    var hospital_id:String = "",
    var patient_id:Int = 0,
    var event_id:Int = 0,
    var mpds_name:String = "",
    var illness_level:String = "",
    var patient_name:String = "",
    var gender:String = "",
    var age:String = "",
    var age_month:String = "",
    var age_day:String = "",
    var birth:String = "",
    var attack_time: String = "",
    var other_people:String = "",
    var IDCard_number:String = "",
    var contact:String = "",
    var contact_number:String = "",
    var province_id:String = "",
    var city_id:String = "",
    var country_id:String = "",
    var IDCard_address:String = "",
    var IDCard_detail_address:String = "",
)
