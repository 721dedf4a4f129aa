/*
 * Holds a single key and value pair of strings, both defaulting to empty.
 */
package com.quanora.vehicle.bean

data class GetKillpDataBean(
    var key: String = "",
    var value: String = ""
)
