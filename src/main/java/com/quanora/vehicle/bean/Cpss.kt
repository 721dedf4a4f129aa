/*
 * Holds one record parsed from JSON by Gson. Each field is bound to the key named in its
 * annotation, so create_people fills createPeople.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList
import com.google.gson.annotations.SerializedName

/**
 * The list is an ObservableArrayList, so data-binding observers are told when items are added or
 * removed.
 */
data class Cpss(
    @SerializedName(value = "date")
    var date: String?,
    @SerializedName(value = "describe")
    var describe: String?,
    @SerializedName(value = "list")
    var list: ObservableArrayList<String>,
    @SerializedName(value = "title")
    var title: String?,
    @SerializedName(value = "create_people")
    var createPeople: String?,

    )
