/*
 * Holds status, message and patient_id, each defaulting to zero or empty text.
 */
package com.quanora.vehicle.bean

data class CheckRegisterStatusBean(var status: Int = 0, var message: String="", var patient_id: Int = 0)
