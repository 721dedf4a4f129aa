/*
 * Pairs an event media id with a URL, defaulting to 0 and empty.
 */
package com.quanora.vehicle.bean

data class UploadSignatureImageBean(
    var event_media_id: Int = 0,
    var url: String = ""
)
