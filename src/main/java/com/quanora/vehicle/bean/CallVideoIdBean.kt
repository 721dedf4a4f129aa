/*
 * Wraps a single video id string in a mutable data class.
 */
package com.quanora.vehicle.bean

data class CallVideoIdBean(
    var video_id: String
)
