/*
 * Holds video-call parameters; only id, appid and sign are required, while the rest default to
 * empty or zero.
 */
package com.quanora.vehicle.bean

data class VideoCallBean(var id: Int, var appid: Int, var sign: String, var video_id: String = ""
, var tx_room_id: Int = 0, var tx_user_id: String = "", var call_hospital_id: Int = 0, var passive_status: Int = 0)
