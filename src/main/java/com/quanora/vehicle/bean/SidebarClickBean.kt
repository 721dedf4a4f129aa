/*
 * Mutable data holder: three Int fields default to zero, two Booleans to false.
 */
package com.quanora.vehicle.bean

data class SidebarClickBean(
    var singleOrGroup: Int = 0,
    var curPosition: Int = 0,
    var prePosition: Int = 0,
    var isWound: Boolean = false,
    var isIot: Boolean = false
)
