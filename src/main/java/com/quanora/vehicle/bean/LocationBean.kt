/*
 * Location payload with string coordinates; no field has a default.
 */
package com.quanora.vehicle.bean

data class LocationBean(
        var send_type: String,
        var hospital_id: String,
        var event_id: Int,
        var longitude: String,
        var latitude: String
)
