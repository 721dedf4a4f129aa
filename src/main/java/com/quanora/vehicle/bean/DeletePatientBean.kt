/*
 * Serializable data class holding one mutable call-state string with a default.
 */
package com.quanora.vehicle.bean

import java.io.Serializable

data class DeletePatientBean(
    var callState: String = ""
) : Serializable
