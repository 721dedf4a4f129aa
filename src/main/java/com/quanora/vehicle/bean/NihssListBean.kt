/*
 * Holds one list entry that Gson fills from snake_case JSON keys into camelCase properties.
 */
package com.quanora.vehicle.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class NihssListBean(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("patient_id")
    var patientId: Int = 0,
    @SerializedName("count")
    var count: Int = 0,
    @SerializedName("record_time")
    var recordTime: String = ""
)
