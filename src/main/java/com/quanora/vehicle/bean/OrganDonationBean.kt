/*
 * Holds four Int fields, each defaulting to 0.
 */
package com.quanora.vehicle.bean

data class OrganDonationBean(
    var cerebral_hemorrhage: Int = 0, //脑出血
    var cerebral_infarction: Int = 0, //脑梗
    var brain_injury: Int = 0,//脑损伤疾病
    var respiratory_support: Int = 0,//呼吸支持
)
