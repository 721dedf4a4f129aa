/*
 * Gson fills these two nullable fields from the JSON keys mpds_text and patient_id.
 */
package com.quanora.vehicle.bean

import com.google.gson.annotations.SerializedName

data class MpdsTextInfoX(
    @SerializedName("mpds_text")
    var mpdsText: String?,
    @SerializedName("patient_id")
    var patientId: Int?
)
