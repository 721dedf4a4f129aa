package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList
import java.io.Serializable

/**
 * Parts of the chest-pain case that the form edits as lists: the diagnoses picked from the ICD
 * list and the ECG entries (uploaded image ids and urls with their ECG and diagnosis times). The
 * case itself travels as [ChestPainInfoBean].
 */
class ChestPainEditBean : Serializable {

    data class Diagnosis(
        var content: String = "",
        var icd_code: String = "",
        var icd_name: String = ""
    ) : Serializable

    data class EcgImg(
        var ecg_files: ObservableArrayList<String> = ObservableArrayList(),
        var ecg_urls: ObservableArrayList<EcgUrls> = ObservableArrayList(),
        var ecg_time: String = "",
        var ecg_diagnosis_time: String = ""
    ) : Serializable {
        data class EcgUrls(
            var url: String = "",
            var event_media_id: String = ""
        ) : Serializable
    }
}
