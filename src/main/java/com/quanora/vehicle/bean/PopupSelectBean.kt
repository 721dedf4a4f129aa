package com.quanora.vehicle.bean

/**
 * is_select takes part in equals and hashCode, so toggling it changes the hash.
 */
data class PopupSelectBean(var id: Int = 0, var text: String = "", var is_select: Boolean = false) {
    // Some screens write the flag as _select.
    var _select: Boolean
        get() = is_select
        @JvmName("assign_select") set(value) { is_select = value }
}
