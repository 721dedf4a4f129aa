package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList

/**
 *AdlsBean
 */
data class SaveAdlsBean (
    var adls_ids: ObservableArrayList<String> = ObservableArrayList(),//存放选中的ids
    var adls_other_text: String = "",
    var ambulance_id: String = "",
    var hospital_id: String = "",
    var patient_id: String = ""


)
