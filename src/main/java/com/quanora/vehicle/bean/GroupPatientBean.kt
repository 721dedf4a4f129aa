/*
 * Holds one group's patients as a serializable bean: a description, a group-level not_allow_modify
 * flag and an observable list of Patient records. Because the list is a data binding
 * ObservableArrayList, adding or removing patients notifies any bound listeners. Every property is
 * mutable and has a default, so an instance can start empty and be filled field by field.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList
import java.io.Serializable

/**
 *  描述：车组内病人
 *
 */
data class GroupPatientBean(
    var desc: String = "",
    var not_allow_modify: Boolean = false,
    var patient_list: ObservableArrayList<Patient> = ObservableArrayList()
) : Serializable {

    /**
     * Every property has a default, so Kotlin also generates a no-argument constructor. Numeric
     * ids default to 0, while register_status defaults to -1. voice_input is a String defaulting
     * to "0". As a data class, equals compares all fields, so remove or indexOf on the list match
     * any patient with identical values.
     */
    data class Patient(
        var add_time: String = "",                  // 添加时间
        var ageComplete: String = "",               // 年龄（通过年龄)总的,如：6岁
        var age: String = "",                       // 年龄
        var age_day: String = "",                   // 天数
        var age_month: String = "",                 // 月份

        var basic_desc: String = "",                // 基础情况
        var event_id: Int = 0,
        var gender: String = "",                    // 性别
        var handover_status: String = "",           // 交接状态
        var illness_level: Int = 0,                 // 疾病级别
        var initial_diagnosis: String = "",         // 初步判断
        var injury_level: Int = 0,                  // 损伤级别
        var jz_doctor: String = "",                 // 救治医生
        var jz_nurse: String = "",                  // 救治护士
        var mpds_category_id: String = "",          // 分类ID
        var mpds_name: String = "",                 // 分类名称
        var patient_id: Int = 0,                    // 病人ID
        var patient_name: String = "",              // 病人姓名
        var from_hospital_id: Int = 0,              // 发源地点ID
        var from_hospital_name: String = "",        // 发源地点
        var hospital_id: Int = 0,                   // 医院ID
        var occur_time: String = "",                // 发病时间
        var to_hospital_id: Int = 0,                // 目的地医院ID
        var to_hospital_name: String = "",          // 目的地医院
        var not_allow_modify: Boolean = false,      //不可修改
        var voice_input : String = "0",   //录入方式
        var transfer_call_id : Int =0,   //交接单id

        var his_medical_card_no: String = "",   //his病历号
        var register_status : Int = -1,   //挂号状态

        //音频以及图片数量
        var voice_count : Int = 0,   //音频数量
        var image_count : Int = 0,       //图片数量

        ) : Serializable
}
