/*
 * Doctor record with contact, duty, video and department fields; numbers default to zero and
 * strings to empty.
 */
package com.quanora.vehicle.bean

data class DoctorBean(
    var doctor_id: Int = 0,
    var doctor_name: String = "",
    var doctor_mobilphone: String = "",
    var duty_state: Int = 0,
    var duty_state_desc: String = "",
    var is_department: Int = 0,
    var video_status: Int = 0,
    var dept_name: String = ""
)
