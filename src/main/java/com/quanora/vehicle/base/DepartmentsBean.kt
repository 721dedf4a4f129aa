package com.quanora.vehicle.base

import java.io.Serializable

/**
 * 视频会诊科室（科室列表的一项）
 */
data class DepartmentsBean(
    var dept_id: Int = 0,
    var dept_name: String = ""
) : Serializable
