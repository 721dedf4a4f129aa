/*
 * Holds one vehicle device record, with each field filled by Gson from the snake_case JSON key
 * named in its @SerializedName annotation.
 */
package com.quanora.vehicle.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; Gson can use it, which
 * leaves absent keys at "0", an empty string or 0, depending on the field.
 */
data class Device(
    // 车辆ID
    @SerializedName("ambulance_id") var ambulanceId: String = "0",
    // 车辆名称
    @SerializedName("ambulance_name") var ambulanceName: String = "",
    // 所属区
    @SerializedName("area_id") var areaId: String = "0",
    // 绑定码
    @SerializedName("bind_code") var bindCode: String = "",
    // 所属市
    @SerializedName("city_id") var cityId: String = "",
    // 联系电话
    @SerializedName("contact_phoneno") var contactPhoneno: String = "",
    // 关联的医院ID
    @SerializedName("cx_hospital_id") var cxHospitalId: String = "",
    // 所属医院
    @SerializedName("hospital_id") var hospitalId: String = "0",
    // 所属医院名称
    @SerializedName("hospital_name") var hospitalName: String = "",
    // 所属省
    @SerializedName("province_id") var provinceId: String = "0",
    // 责任人电话
    @SerializedName("res_tel") var resTel: String = "",
    // 责任人
    @SerializedName("responsible") var responsible: String = "",
    // 状态
    @SerializedName("status") var status: Int = 0,
    // 设备编号
    @SerializedName("device_id") var deviceId: Int = 0
)
