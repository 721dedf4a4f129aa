/*
 * Gson-mapped record of one patient's assessment, linked to an ambulance and a hospital; most
 * answers are stored as integer codes, while times, count and creator are strings.
 */
package com.quanora.vehicle.bean

import com.google.gson.annotations.SerializedName

/**
 * ambulance_id and hospital_id have no SerializedName, so Gson uses the property names as JSON
 * keys. Every parameter has a default, so Kotlin emits a no-arg constructor and missing keys keep
 * 0 or an empty string.
 */
data class LapssInfoBean(
        var ambulance_id: String = "",
        var hospital_id: String = "",

        @SerializedName("patient_id")
        var patientId: Int = 0,

        @SerializedName("last_normal_time")
        var lastNormalTime: String = "",

        @SerializedName("age_range")
        var ageRange: Int = 0,

        @SerializedName("has_epilepsy_history")
        var hasEpilepsyHistory: Int = 0,

        @SerializedName("symptom_last_time")
        var symptomLastTime: Int = 0,

        @SerializedName("move_condition")
        var moveCondition: Int = 0,

        @SerializedName("blood_condition")
        var bloodCondition: Int = 0,

        @SerializedName("summary")
        var summary: Int = 0,

        @SerializedName("count")
        var count: String = "",

        @SerializedName("time")
        var time: String = "",

        @SerializedName("create_people")
        var createPeople: String = ""
)
