/*
 * Pairs an event media id with its URL; both may be null.
 */
package com.quanora.vehicle.bean

import com.google.gson.annotations.SerializedName

data class EcgUrl (@SerializedName("event_media_id")
                   var eventMediaId: String?,
                   @SerializedName("url")
                   var url: String?)
