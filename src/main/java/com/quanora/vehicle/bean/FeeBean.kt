/*
 * Pairs a hospital and patient with their fee details.
 */
package com.quanora.vehicle.bean

data class FeeBean(
    var hospital_id: String,
    var patient_id: Int,
    var fee_info: FeeInfoBean
)
