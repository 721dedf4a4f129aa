/*
 * Holds one patient record as a single serializable tree: a top-level bean nests six sub-records,
 * and every property has a default, so an empty record can be built with no arguments. Each nested
 * class also implements Serializable, because serializing the whole bean would fail if any field's
 * type did not. List fields use data binding's ObservableArrayList, so bound views can react to
 * items being added or removed. Each sub-record keeps its own patient_id, and nothing here keeps
 * them equal to patient_info.patient_id.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList
import java.io.Serializable

/**
 * Being a data class, copy() is shallow, so a copied bean shares its nested objects and lists with
 * the source.
 */
data class PatientInfoBean(
    var crown_info: CrownInfo = CrownInfo(),
    var mpds_info: MpdsInfo = MpdsInfo(),
    var mpds_text_info: MpdsTextInfo = MpdsTextInfo(),
    var mpds_type: Int = 0,
    var nmpds_text_info: NmpdsTextInfo = NmpdsTextInfo(),
    var other_mpds_info: OtherMpdsInfo = OtherMpdsInfo(),
    var patient_info: PatientInfo = PatientInfo()
) : Serializable {
    /**
     * The question answers and type codes are stored as text, defaulting to "0", and temperature
     * defaults to the text "36". No numeric parsing or range check happens here.
     */
    data class CrownInfo(
        var address: String = "",
        var patient_id: Int = 0,
        var ques_five: String = "0",
        var ques_four: String = "0",
        var ques_one: String = "0",
        var ques_six: String = "0",
        var ques_three: String = "0",
        var ques_two: String = "0",
        var res_type: String = "0",
        var sym_type: String = "0",
        var temperature: String = "36",
    ) : Serializable

    /**
     * If mpds_child_id is replaced rather than changed in place, any observers attached to the old
     * list are left behind.
     */
    data class MpdsInfo(
        var mpds_category_id: Int = 0,
        var mpds_child_id: ObservableArrayList<Int> = ObservableArrayList(),
        var patient_id: Int = 0
    ): Serializable

    /**
     * This is a free-text companion record, empty by default and tied to a patient only by its own
     * patient_id.
     */
    data class MpdsTextInfo(
        var mpds_text: String = "",
        var patient_id: Int = 0
    ): Serializable

    /**
     * It has the same shape as MpdsTextInfo but is a separate type, so equals between the two is
     * always false.
     */
    data class NmpdsTextInfo(
        var nmpds_text: String = "",
        var patient_id: Int = 0
    ): Serializable

    /**
     * Its fields match MpdsInfo exactly, yet the two types never compare equal and cannot be
     * swapped for each other.
     */
    data class OtherMpdsInfo(
        var mpds_category_id: Int = 0,
        var mpds_child_id: ObservableArrayList<Int> = ObservableArrayList(),
        var patient_id: Int = 0
    ): Serializable

    /**
     * Numeric-looking values such as age, height and weight are kept as strings that default to
     * empty. Only age_type ("4"), klx ("-1") and credential_type ("0") have non-empty string
     * defaults. adls_name and adls_other_text are the only nullable strings, so readers must
     * handle null for them.
     */
    data class PatientInfo(
        var report_state: Int = 0,
        var is_noname: String = "",// 是否无名伤员
        var patient_name: String = "",// 姓名,或者昵称
        var gender: String = "",// 性别
        var age_type: String = "4",// 年龄类型
        var age: String = "",// 年龄
        var age_month: String = "",// 月份
        var age_day: String = "",// 日
        var patient_id: Int = 0,
        var event_id: Int = 0,
        var IDCard_number: String = "",//证件号码
        var contact: String = "",// 联系人姓名
        var contact_number: String = "",// 联系人号码
        var injury_level: Int = 0,// 伤员状况
        var IDCard_address: String = "",//证件地址
        var IDCard_detail_address: String = "",//证件详细地址
        var attack_address: String = "",//出诊地址
        var province_id: String = "",// 出诊信息的省份id
        var city_id: String = "",// 出诊信息的城市id
        var country_id: String = "",// 出诊信息的县/区id
        var source_type: String = "",// 伤员来源
        var other_source: String = "",//伤员来源
        var mpds_name: String = "",//分诊信息的名字
        var mpds_name_arr: ObservableArrayList<String> = ObservableArrayList(),//分诊列表
        var attack_detail_address: String = "",//出诊详细地址
        var attack_time: String = "",// 出诊时间
        var contact_type: Int = 0,// 联系人关系
        var doctor_mobile: String = "",//医生联系方式
        var doctor_name: String = "",//医生姓名
        var emergency_call_time: String = "",// 急救电话时间
        var event_type: Int = 0,// 事件类型
        var his_medical_card_no: String = "",//His系统编码
        var illness_level: Int = 0,// 急性病分级
        var is_hospital: Int = 0,// 伤员状态
        var jz_doctor: String = "",
        var jz_nurse: String = "",
        var kh: String = "",//病案编号
        var klx: String = "-1",// 口令
        var mpds_category_id: Int = 0,
        var other_klx: String = "",
        var is_no_contact_number: String = "",//是否号码不详


        //个人基本资料
        var height: String = "",//--身高
        var weight: String = "",//--体重
        var medical_insurance_type: Int = 0,// 医疗保险类别
        var medical_insurance_card_number : String = "",///--医保卡号
        var critical_illness_insurance_program : Int = 0,//是否参与重疾险
        var credential_type : String = "0",//--证件类型
        var credential_other : String = "",//--证件其他文本
        var preparation_measure: String = "",
        var attack_province_id : String = "",//--出诊省份ID
        var attack_city_id: String = "",//--出诊城市ID
        var attack_area_id : String = "",//--出诊县区ID


        var attack_province : String = "",//--出诊省份
        var attack_city : String = "",//--出诊城市
        var attack_area : String = "",//--出诊县区

        var adls_ids: ObservableArrayList<String> = ObservableArrayList(),//--ADL量表

        var adls_name: String? = "",//--ADL量表地名词
        var adls_other_text : String? = "",//--ADL量表


        ): Serializable
}
