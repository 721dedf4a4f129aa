/*
 * Carries fourteen mutable registration fields with no defaults, so every constructor call must
 * supply all of them, and equality compares every field.
 */
package com.quanora.vehicle.bean

data class RegisterBean(
    var bind_code: String,
    var ambulance_name: String,
    var ambulance_code: String,
    var hospital_id: String,
    var ambulance_id: String,
    var status: Int,
    var type: Int,
    var is_delete: Int,
    var timestamps: String,
    var token: String,
    var contact_phoneno: String,
    var plate_number: String,
    var device_code: String,
    var is_transfer: String

)
