/*
 * Holds a short link, flow id and url; every field defaults to an empty string.
 */
package com.quanora.vehicle.bean

data class FaceBean(
    var shortLink:String = "",
    var flowId:String = "",
    var url:String = ""
)
