/*
 * Groups patient_id, event_id and callState. None has a default, so all three must be passed.
 */
package com.quanora.vehicle.bean

data class CreateBean(
        var patient_id: Int,
        var event_id: Int,
        var callState: String
)
