/*
 * Holds one refused video call record; every field defaults to empty or zero, so it can be built
 * with no arguments.
 */
package com.quanora.vehicle.base

data class RefuseVideoCallListBean(
    var invite_tx_user_id: String = "",
    var new_video_id: Int = 0,
    var refuse_reason: String = "",
    var refuse_time: String = "",
    var refuse_tx_user_id: String = "",
    var refuse_user_name: String = ""
)
