package com.quanora.vehicle.bean

/**
 * The first twelve fields have no default and must always be given; the rest fall back to empty
 * strings, 0, j_type 2 or source_category 1. Equality and hash cover every field, so changing one
 * changes the hash.
 */
data class PatientListBean(  //patient_id  患者id   patient_name  患者姓名  gender  性别 age  岁   age_month  月    age_day 天   injury_level 伤情等级  mpds_category  战伤分类·   add_time 添加时间    mpds_type 战伤类型ID
    var patient_id: Int,
    var patient_name: String,
    var age: String,
    var age_month: String,
    var age_day: String,
    var gender: String,
    var injury_level: String,
    var mpds_category_id: String,
    var add_time: String,
    var mpds_type: String,
    var state:Int,
    var state_text:String,
    var event_id: Int = 0,  ////事件ID
    var attack_time: String = "",  //	发病时间
    var illness_level: String = "",  //		病情等级（重度/中度/轻度）
    var jz_address: String = "",  //		急救地点
    var preliminary_diagnosis: String = "",  //	初步诊断
    var kill_ip: String = "",  //	是否为敌方
    var gcs: String = "",  //		GCS
    var ti: String = "",  //		TI
    var fast: String = "",  //		FAST
    var lapss: String = "",  //		LAPSS
    var initial_diagnosis: String = "",  //	入院初步诊断
    var vital_info: String = "",
    var jj: String = "", //急救
    var j_type: Int = 2,
    var new_event_id: Int = 0,
    var source: String = "",  //	事件来源


    var occur_time: String = "",  //受伤时间
    var to_hospital_name: String = "",
    var patient_type: Int = 0,
    var report_state: Int = 0,
    var source_category: Int = 1 //多平台上报来源
)
