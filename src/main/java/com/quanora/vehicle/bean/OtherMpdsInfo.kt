/*
 * Maps a category id, a child list and a patient id from JSON.
 */
package com.quanora.vehicle.bean

import com.google.gson.annotations.SerializedName

/**
 * Child elements are typed Any, so callers must cast each one before using it.
 */
data class OtherMpdsInfo(
    @SerializedName("mpds_category_id")
    var mpdsCategoryId: Int,
    @SerializedName("mpds_child_id")
    var mpdsChildId: List<Any>,
    @SerializedName("patient_id")
    var patientId: Int
)
