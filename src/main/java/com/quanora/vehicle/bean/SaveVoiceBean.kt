/*
 * Plain data holder linking a stored media URL and its duration to a patient and an event.
 */
package com.quanora.vehicle.bean

data class SaveVoiceBean(
    var patient_id: Int,
    var event_id: Int,
    var duration: String,
    var url: String,
    var type: String,
    var create_time: String,
    var id: String,
) {
}
