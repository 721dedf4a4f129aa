/*
 * Holds numeric values and string labels as two separate lists.
 */
package com.quanora.vehicle.bean

data class GetDispatchDurationBean(
    var num: List<Double> = listOf(),
    var times: List<String> = listOf()
)
