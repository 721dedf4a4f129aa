/*
 * Ties an MPDS category and its chosen child ids to one patient.
 */
package com.quanora.vehicle.bean

import com.google.gson.annotations.SerializedName

data class MpdsInfo(
    @SerializedName("mpds_category_id")
    var mpdsCategoryId: Int,
    @SerializedName("mpds_child_id")
    var mpdsChildId: List<Int>,
    @SerializedName("patient_id")
    var patientId: Int
)
