/*
 * Holds one patient record for an event as mutable properties, with data-class equals, hashCode,
 * copy and toString covering every field.
 */
package com.quanora.vehicle.bean

/**
 * No field has a default, so callers must pass all twenty values; the age is kept as three
 * separate strings.
 */
data class InfoBean(
    var patient_id: Int,
    var event_id: Int,
    var patient_name: String,
    var gender: String,
    var age: String,
    var age_month: String,
    var age_day: String,
    var IDCard_number: String,
    var contact: String,
    var contact_number: String,
    var injury_level: String,
    var IDCard_address: String,
    var IDCard_detail_address: String,
    var attack_address: String,
    var province_id: String,
    var city_id: String,
    var country_id: String,
    var source_type: String,
    var other_source: String,
    var mpds_name: String
)
