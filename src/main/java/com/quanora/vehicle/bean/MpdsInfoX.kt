/*
 * Has the same fields and JSON names as MpdsInfo, but every field may be null.
 */
package com.quanora.vehicle.bean

import com.google.gson.annotations.SerializedName

/**
 * Nullable types let an absent or null JSON key read as null.
 */
data class MpdsInfoX(
    @SerializedName("mpds_category_id")
    var mpdsCategoryId: Int?,
    @SerializedName("mpds_child_id")
    var mpdsChildId: List<Int>?,
    @SerializedName("patient_id")
    var patientId: Int?
)
