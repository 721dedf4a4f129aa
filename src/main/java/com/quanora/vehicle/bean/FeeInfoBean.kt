/*
 * Mutable holder of fee amounts, staff names and dispatch source codes; it has no logic of its
 * own.
 */
package com.quanora.vehicle.bean

/**
 * Every property has a default, so a no-argument instance has fees of "0.00" and a dispatch_result
 * of "1".
 */
data class FeeInfoBean(
    var dispatch_result: String = "1",
    var car_fee: String = "0.00",
    var inspection_fee: String = "0.00",
    var drug_fee: String = "0.00",
    var doctor_name: String = "",
    var nurse_name: String = "",
    var source_type: String = "0",
    var his_medical_card_no: String = "",
    var jz_doctor: String = "",
    var jz_nurse: String = "",
    var dispatch_result_desc: String="",
    var dispatch_result_type: Int = 0,
    var source_category: Int = 0,
    var source_category_info: Int = 0
)
