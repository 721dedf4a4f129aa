package com.quanora.vehicle.bean

import java.io.Serializable

/**
 * 描述 患者转移列表
 */

data class TransferPatientListBean (
    var transfer_call_id :String = "", //转移事件id
    var from_event_id :String = "", //原事件id
    var from_hospital_id :String = "", //原医院id
    var from_hospital_name :String = "", //转移前医院
    var to_hospital_name :String = "", //转移后医院
    var to_hospital_id :String = "", //转移后医院id
    var patient_id :Int = 0, //原患者id
    var new_event_id :String = "", //转移事件id
    var injury_level :String = "", //危重程度代码
    var new_patient_id :String = "", //转移患者id
    var mpds_type :String = "", //分诊等级
    var patient_name :String = "", //患者姓名
    var gender :String = "", //患者性别
    var age :String = "", //年龄
    var source :String = "",
    var occur_time :String = "", //转移时间
    var jj :String = "",
    var j_type :String = "",
    var event_id: Int = 0, //原事件id
    var mpds_name: String = "",
    var sex_name: String = ""

):Serializable
{
}
