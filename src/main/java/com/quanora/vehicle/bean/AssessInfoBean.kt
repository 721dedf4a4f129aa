package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList
import com.google.gson.annotations.SerializedName

/**
 * 评估信息bean
 */
data class AssessInfoBean(
    @SerializedName("hospital_id")
    var hospitalId: String = "",
    @SerializedName("patient_id")
    var patientId: String = "",
    @SerializedName("initial_diagnosis")
    var initialDiagnosis: Int = 0,
    @SerializedName("killip_type")
    var killipType: Int = 0,
    @SerializedName("illness_assess")
    var illnessAssess: Int = 0,
    @SerializedName("illness_assess_details")
    var illnessAssessDetails: ObservableArrayList<String> = ObservableArrayList(),
    @SerializedName("time")
    var time: String = ""
)
