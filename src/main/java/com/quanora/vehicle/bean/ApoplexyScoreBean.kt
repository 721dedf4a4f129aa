/*
 * Groups six nullable score objects, each mapped by Gson to the matching JSON key.
 */
package com.quanora.vehicle.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Without defaults, every constructor call must pass all six values, though null is accepted.
 */
data class ApoplexyScoreBean(
    @SerializedName("cpss")
    var cpss: Cpss?,
    @SerializedName("fast")
    var fast: Fast?,
    @SerializedName("gcs")
    var gcs: Gcs?,
    @SerializedName("lapss")
    var lapss: Lapss?,
    @SerializedName("nihss")
    var nihss: Nihss?,
    @SerializedName("mrs")
    var mrs: Mrs?
) : Serializable
