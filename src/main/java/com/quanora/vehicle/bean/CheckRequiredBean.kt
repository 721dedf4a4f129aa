/*
 * Holds desc, status and allow_end, defaulting to empty text and zeros.
 */
package com.quanora.vehicle.bean

data class CheckRequiredBean(var desc: String="",var status: Int = 0,var allow_end: Int = 0)
