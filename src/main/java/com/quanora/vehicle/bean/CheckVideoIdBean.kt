/*
 * Pairs a video_id string with an integer state; neither has a default, so callers must supply
 * both.
 */
package com.quanora.vehicle.bean

data class CheckVideoIdBean(var video_id: String, var state:Int)
