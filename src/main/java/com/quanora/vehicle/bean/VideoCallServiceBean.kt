/*
 * Wraps a status code and an Info record of video-call details, and both classes implement
 * java.io.Serializable so the whole object can be serialized.
 */
package com.quanora.vehicle.bean

data class VideoCallServiceBean(var status: Int = 0, var info: Info = Info()): java.io.Serializable {
    /**
     * Every property has a default, so Info() gives an all-zero, empty-string instance, which the
     * outer default uses.
     */
    data class Info(
        var hospital_id: Int = 0,
        var video_id: Int = 0,
        var rec_type: Int = 0,
        var rec_id: Int = 0,
        var rec_no: String = "",
        var call_no: String = "",
        var create_time: Int = 0,
        var sign: String = "",
        var appid: Int = 0,
        var fq_user_id: Int = 0,
        var fq_user_name: String = "",
        var plate_number: String = "",
         var call_obj: Int = 0,
    ): java.io.Serializable
}
