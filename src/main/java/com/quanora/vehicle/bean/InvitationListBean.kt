/*
 * Holds one doctor entry with department, duty and video status and a selection flag; every field
 * defaults to zero, empty or false, so it can be built with no arguments.
 */
package com.quanora.vehicle.bean

data class InvitationListBean(
    var dept_id: Int = 0,
    var dept_name: String = "",
    var doctor_id: Int = 0,
    var doctor_mobilphone: String = "",
    var doctor_name: String = "",
    var duty_state: Int = 0,
    var duty_state_desc: String = "",
    var sort: Int = 0,
    var video_status: Int = 0,
    var isSelect: Boolean = false
)
