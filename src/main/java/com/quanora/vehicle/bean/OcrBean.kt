/*
 * Holds personal, identity-card and region fields, with no serialization annotations.
 */
package com.quanora.vehicle.bean

/**
 * No parameter has a default, so every value must be supplied when constructing it.
 */
data class OcrBean(
    var patient_name: String,
    var age: Int,
    var age_month: Int,
    var age_day: Int,
    var gender: Int,
    var IDCard_number: String,
    var IDCard_detail_address: String,
    var province_name: String,
    var city_name: String,
    var area_name: String,
    var province_id: Int,
    var city_id: Int,
    var area_id: Int
)
