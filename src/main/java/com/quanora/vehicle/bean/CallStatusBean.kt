/*
 * Serializable call status holding a nested Info with call, video and hospital details, plus the
 * state type.
 */
package com.quanora.vehicle.bean

import java.io.Serializable

data class CallStatusBean(
    var info: Info = Info(),
    var state_type: Int = -1// 当前的呼叫状态
) : Serializable {
    /**
     * Must itself be Serializable because the outer bean serializes it as a field.
     */
    data class Info(
        var video_id: String = "",//视频ID
        var call_id: String = "",
        var duty_phoneno: String = "",//值班医生电话
        var hospital_id: Int = 0,//目标医院-ID
        var hospital_name: String = ""//医院名称
    ) : Serializable
}
