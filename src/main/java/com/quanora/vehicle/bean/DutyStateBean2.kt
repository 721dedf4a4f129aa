/*
 * Pairs a name with an integer value and an integer selected marker.
 */
package com.quanora.vehicle.bean

data class DutyStateBean2(
        var name: String = "",
        var selected: Int = 0,
        var value: Int = 0
)
