/*
 * Mutable record for one call-list entry, with a default for every field so that it can be built
 * with no arguments.
 */
package com.quanora.vehicle.bean

data class CallListBean(
    var accept_by: Int = 0,
    var patient_num: Int = 0,//伤员数量
    var cancel_cause: String = "",// 取消原因
    var cx_ambulance_no: String = "",//120车辆
    var doctor_name: String = "",//医生
    var event_id: Int = 0,
    var hospital_id: Int = 0,
    var hospital_name: String = "",
    var id: Int = 0,//接入-id
    var nurse_name: String = "",//护士名称
    var occur_time: String = "",//接入时间
    var state: Int = -1,//状态
    var video_call: Int = 0,
    var video_end_time: String = "",//视频结束时间
    var video_start_time: String = ""//视频开始时间
)
