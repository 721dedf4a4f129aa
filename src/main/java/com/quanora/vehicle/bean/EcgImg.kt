/*
 * Gson maps each snake_case ECG JSON key to a camelCase property, and the URL list is observable
 * so data binding sees its changes.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList
import com.google.gson.annotations.SerializedName

data class EcgImg(
    @SerializedName("ecg_diagnosis_time")
    var ecgDiagnosisTime: String?,
    @SerializedName("ecg_files")
    var ecgFiles: List<String>?,
    @SerializedName("ecg_time")
    var ecgTime: String?,
    @SerializedName("ecg_urls")
    var ecgUrls: ObservableArrayList<EcgUrl>
)
