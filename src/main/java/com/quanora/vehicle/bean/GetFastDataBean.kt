/*
 * Holds one string key and value pair, both defaulting to empty, so an instance can be built with
 * no arguments.
 */
package com.quanora.vehicle.bean

data class GetFastDataBean(
    var key: String = "",
    var value: String = ""
)
