/*
 * Holds a titled content entry; every field has a default, so it can be built with no arguments.
 */
package com.quanora.vehicle.bean

data class RiskBean(
    var content: String = "",
    var create_time: String = "",
    var id: Int = 0,
    var title: String = "",
    var update_time: Int = 0
)
