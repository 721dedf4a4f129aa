/*
 * Carries integer face, arm and speech values together with patient, ambulance, hospital, time and
 * creator fields for Gson serialisation.
 */
package com.quanora.vehicle.bean

import com.google.gson.annotations.SerializedName

/**
 * ambulance_id and hospital_id have no annotation, so Gson uses the property names themselves as
 * JSON keys.
 */
data class CpssInfoBean(
    var ambulance_id: String = "",
    var hospital_id: String = "",
    @SerializedName(value = "patient_id")
    var patientId: Int = 0,
    @SerializedName(value = "face")
    var face: Int = 0,
    @SerializedName(value = "arm")
    var arm: Int = 0,
    @SerializedName(value = "speech")
    var speech: Int = 0,
    @SerializedName(value = "time")
    var time: String = "",
    @SerializedName(value = "create_people")
    var createPeople: String = ""
)
