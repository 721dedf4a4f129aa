/*
 * Selectable dictionary entry whose id is a string defaulting to "0".
 */
package com.quanora.vehicle.bean

data class DictBean(
    var id: String = "0",
    var text: String = "",
    var is_select: Boolean = false
)
