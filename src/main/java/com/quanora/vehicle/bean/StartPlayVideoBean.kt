/*
 * Wraps one play_id string, which defaults to empty when not supplied.
 */
package com.quanora.vehicle.bean

data class StartPlayVideoBean(
    var play_id: String = ""
)
