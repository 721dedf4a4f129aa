/*
 * Holds one voice entry; every field except status, which defaults to 0, must be passed.
 */
package com.quanora.vehicle.bean

data class VoiceListBean(
    var event_voice_id: String,
    var url: String,
    var duration: String,
    var type: String,
    var status: Int = 0,
    var create_time: String,
    var year: String,
    var time: String,
)
