/*
 * Flat mutable record whose fields all have defaults, so it builds without arguments.
 */
package com.quanora.vehicle.bean

data class SpireListBean(
    var add_time: String = "",
    var hospital_id: Int = 0,
    var id: Int = 0,
    var is_delete: Int = 0,
    var name: String = "",
    var update_time: String = ""
)
