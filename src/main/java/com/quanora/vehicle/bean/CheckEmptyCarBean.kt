/*
 * Holds a desc text and an integer status, defaulting to empty and zero.
 */
package com.quanora.vehicle.bean

data class CheckEmptyCarBean(var desc: String="",var status: Int = 0)
