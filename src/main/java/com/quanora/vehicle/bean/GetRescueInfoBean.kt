/*
 * Holds a patient's rescue details as strings plus an observable list of rescue ids, and is
 * Serializable so instances can go through Java object serialization.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList
import java.io.Serializable

data class GetRescueInfoBean(
    var medication_status: String = "",
    var patient_id: Int = 0,
    var rescue_ids: ObservableArrayList<String> = ObservableArrayList(),
    var rescue_measure_desc: String = "",
    var rescue_measure_other_content: String = "",
    var rescue_name: String = ""
) : Serializable
