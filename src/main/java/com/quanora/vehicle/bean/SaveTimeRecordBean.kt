/*
 * Ties a patient's time info to an ambulance and hospital.
 */
package com.quanora.vehicle.bean

data class SaveTimeRecordBean (
    var ambulance_id: String = "",
    var hospital_id: String = "",
    var patient_id: String = "",
    var time_info: TimeInfoBean = TimeInfoBean()
)
