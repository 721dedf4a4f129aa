package com.quanora.vehicle.bean

import java.io.Serializable

/**
 * @param id 身份证号码
 * @param uuid 第三方会话id
 * @param dn  证书序列号
 * @param startDate 身份证有效期开始时间
 * @param endDate 身份证有效期结束时间
 * @param name 姓名
 * @param sex 性别
 * @param nation 民族
 * @param birthday 出生日期
 * @param address 地址
 * @param issue 签发机构
 * @param type 1，已扫码。2，取消扫码。
 */
data class IdentifyIDCardBean(
    var patient_id:Int=0,
    var address: String = "",
    var birthday: String = "",
    var dn: String = "",
    var endDate: String = "",
    var id: String = "",
    var issue: String = "",
    var name: String = "",
    var nation: String = "",
    var sex: String = "",
    var startDate: String = "",
    var type: Int = 0,
    var uuid: String = ""
):Serializable
