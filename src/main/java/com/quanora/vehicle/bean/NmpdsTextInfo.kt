/*
 * Pairs a patient id with its text, both filled from JSON by Gson.
 */
package com.quanora.vehicle.bean

import com.google.gson.annotations.SerializedName

data class NmpdsTextInfo(
    @SerializedName("nmpds_text")
    var nmpdsText: String = "",
    @SerializedName("patient_id")
    var patientId: Int = 0
)
