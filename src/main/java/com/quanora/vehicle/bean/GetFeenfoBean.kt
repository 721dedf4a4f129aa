/*
 * Groups car, drug and inspection fees, kept as strings, with a hospital id and patient number,
 * each defaulting to empty or zero.
 */
package com.quanora.vehicle.bean

data class GetFeenfoBean(
    var hospital_id: String = "",
    var car_fee: String = "",
    var drug_fee: String = "",
    var inspection_fee: String = "",
    var patient_id: Int = 0
)
