package com.quanora.vehicle.bean

/**
 * Property names are the snake_case keys themselves, so renaming one renames its key. IDs default
 * to "" here, not "0".
 */
data class DeviceBean(
    // 所属医院
    var hospital_id: String = "",
    // 所属医院名称
    var hospital_name: String = "",
    // 车辆名称
    var ambulance_name: String = "",
    // 绑定码
    var bind_code: String = "",
    // 责任人
    var responsible: String = "",
    // 责任人电话
    var res_tel: String = "",
    // 所属省
    var province_id: String = "",
    // 所属市
    var city_id: String = "",
    // 所属区
    var area_id: String = ""
)
