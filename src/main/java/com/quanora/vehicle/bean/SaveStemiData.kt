/*
 * Groups a patient's answers with the check time, doctor and event for one check.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList

data class SaveStemiData (
    var answers: ObservableArrayList<Answer> = ObservableArrayList(),
    var check_time: String = "",
    var doctor_name: String = "",
    var event_id: String = "",
    var patient_id: String = ""
)
