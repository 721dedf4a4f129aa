package com.quanora.vehicle.bean

import java.io.Serializable

/**
 * 转运-病患信息
 */
data class TransferPatientInfoBean(
    /**
     * 转运列表详情
     */
    var transfer_list: TransferListBean = TransferListBean(),
    /**
     * 转运-病患信息
     */
    var patient_list: PatientBean = PatientBean(),
    /**
     * 病患多媒体数量
     */
    var media_count: MediaCount = MediaCount(),

    var callinfo: CallInfo = CallInfo(),

    /**
     * 到院信息-医院
     */
    var hospital_info: HospitalInfo = HospitalInfo()
) : Serializable {

    /**
     * Must stay Serializable: Java serialization of the outer bean fails if any nested field's
     * type is not.
     */
    data class TransferListBean(
        var transfer_call_id: String = "",
        var from_hospital_id: String = "",
        var from_hospital_name: String = "",
        var occur_time: String = "",
        var set_out_time: String = "",
        var to_hospital_id: String = "",
        var to_hospital_name: String = ""
    ) : Serializable

    /**
     * 病患信息
     * @param patient_id  病患id
     * @param event_id 事件id
     * @param patient_name 姓名
     * @param age 年龄 岁
     * @param age_month 年龄 月
     * @param age_day 年龄 天
     * @param attack_time  发病时间
     * @param gender 性别
     * @param mpds_category_id 急救分诊
     * @param illness_level 急救等级
     * @param injury_level 创伤等级
     * @param jz_address 接诊地点
     * @param mpds_type 叫车原因
     * @param preliminary_diagnosis 初步诊断
     * @param kill_ip 击打部位描述
     * @param gcs gcs
     * @param ti ti
     * @param fast fast
     * @param lapss lapss
     * @param initial_diagnosis 到达现场初步诊断
     * @param vital_info 生命体征信息
     * @param jj 既往病史
     * @param j_type 病患类型 1急救，2转运
     * @param add_time 添加时间
     * @param state 状态
     */
    data class PatientBean(
        var patient_id: Int = 0,
        var event_id: Int = 0,
        var patient_name: String = "",
        var age: String = "",
        var age_month: String = "",
        var age_day: String = "",
        var attack_time: String = "",
        var gender: Int = 0,
        var mpds_category_id: String = "",
        var illness_level: String = "",
        var injury_level: String = "",
        var jz_address: String = "",
        var mpds_type: String = "",
        var preliminary_diagnosis: String = "",
        var kill_ip: String = "",
        var gcs: String = "",
        var ti: String = "",
        var fast: String = "",
        var lapss: String = "",
        var initial_diagnosis: String = "",
        var vital_info: String = "",
        var jj: String = "",
        var j_type: Int = 2,
        var add_time: String = "",
        var state: Int = 0
    ) : Serializable

    /**
     * Counts are kept as strings that default to "0", so a missing count still shows a number.
     * Parse them before comparing or adding, since "10" sorts before "9" as text.
     */
    data class MediaCount(
        var voice_count: String = "0",
        var picture_count: String = "0"
    ) : Serializable

    /**
     * State defaults to 4 rather than 0, so an empty CallInfo carries that state and an empty
     * state_text.
     */
    data class CallInfo(
        var state: Int = 4,
        var state_text: String = ""
    ) : Serializable

    /**
     * Every field has a default, so Kotlin also generates a no-argument constructor.
     */
    data class HospitalInfo(
        var hospital_id: String = "",
        var hospital_name: String = "",
        var duty_phoneno: String = ""
    ) : Serializable
}
