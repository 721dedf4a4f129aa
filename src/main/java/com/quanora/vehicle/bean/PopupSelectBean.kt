package com.quanora.vehicle.bean

/**
 * is_select takes part in equals and hashCode, so toggling it changes the hash.
 */
data class PopupSelectBean(var id: Int = 0, var text: String = "", var is_select: Boolean = false)
