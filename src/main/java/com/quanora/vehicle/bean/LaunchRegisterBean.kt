/*
 * Holds one patient_id, serialized under that property name as is.
 */
package com.quanora.vehicle.bean

data class LaunchRegisterBean(
        var patient_id: Int = 0

)
