/*
 * Uses the same JSON keys as NmpdsTextInfo, but both properties are nullable and have no defaults.
 */
package com.quanora.vehicle.bean

import com.google.gson.annotations.SerializedName

data class NmpdsTextInfoX(
    @SerializedName("nmpds_text")
    var nmpdsText: String?,
    @SerializedName("patient_id")
    var patientId: Int?
)
