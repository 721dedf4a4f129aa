/*
 * Pairs free MPDS text with a patient id.
 */
package com.quanora.vehicle.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the mpds_text and patient_id keys onto these camelCase properties.
 */
data class MpdsTextInfo(
    @SerializedName("mpds_text")
    var mpdsText: String = "",
    @SerializedName("patient_id")
    var patientId: Int = 0
)
