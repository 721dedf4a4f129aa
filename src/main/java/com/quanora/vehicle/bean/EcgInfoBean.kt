/*
 * Models ECG data exchanged as JSON through Gson: the top-level properties already use the JSON
 * key names, while the nested entry type maps its camelCase properties to snake_case keys.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList
import com.google.gson.annotations.SerializedName

/**
 * ecg_list is an ObservableArrayList so data-binding observers see entries being added or removed;
 * since every parameter has a default, it can be constructed with no arguments.
 */
data class EcgInfoBean(var ecg_list: ObservableArrayList<EcgList> = ObservableArrayList(),
                       var is_have_ecg: Int = 0,
                       var not_have_ecg_reason: String = "",
                       var patient_id: Int = 0,
                       var hospital_id: String = "",
                       var ambulance_id: String = "") {
    data class EcgList(
            @SerializedName("id")
            var id: Int = 0,
            @SerializedName("patient_id")
            var patientId: Int = 0,
            @SerializedName("ecg_img_id")
            var ecgImgId: String = "",
            @SerializedName("ecg_time")
            var ecgTime: String = "",
            @SerializedName("ecg_diagnose_time")
            var ecgDiagnoseTime: String = "",
            @SerializedName("url")
            var url: String = ""
    )
}
