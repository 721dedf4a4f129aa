/*
 * Holds one medical record as a mutable data class made of four nested groups: vital signs,
 * physical exam findings, history and treatment, and an x_result/x_record pair. Every field has a
 * default, so EmrBean() builds with no arguments and no group starts null.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList

/**
 * Each group is a var and can be swapped whole; copy() is shallow, so a copy shares the same
 * nested objects.
 */
data class EmrBean(
    var vital_info: VitalInfo = VitalInfo(),
    var physical_exam_info: PhysicalExamInfo = PhysicalExamInfo(),
    var emr_info: EmrInfo = EmrInfo(),
    var yanData: YanData = YanData()
) {
    /**
     * Both default to empty, so an unset value looks the same as a stored empty one.
     */
    data class YanData(
        var x_result: String = "",
        var x_record: String = "",
    )
    /**
     * patient_id defaults to 0, and readings are strings, so units and numeric checks fall to the
     * code that fills or reads them.
     */
    data class VitalInfo(
        var patient_id: Int = 0,
        var systolic_pressure: String = "", //收缩压
        var diastolic_pressure: String = "", //舒张压
        var heart_rate: String = "",  //心率
        var breathing_rate: String = "",  //呼吸频率
        var temperature: String = "",  //体温
        var blood_sugar: String = "",  //血糖
        var blood_oxygen_saturation: String = "",  //血氧饱合度
        var pulse: String = "",  //脉搏
        var basic_desc: String = "", //现场病情描述
    )

    /**
     * heart_rate also exists in VitalInfo; nothing here keeps the two in step.
     */
    data class PhysicalExamInfo(
        var pupil: String = "",  //瞳孔
        var light_reflection: String = "",  //对光反射
        var consciousness: String = "",  //意识状态
        var airway: String = "",  //气道
        var circulation: String = "",  //循环
        var heart_rate: String = "",  //心率
        var chest: String = "",  //胸腔
        var abdomen: String = "",  //腹腔
        var bowel: String = "",  //肠鸣音
        var muscle_strength: String = "",  //肌力
        var fracture: String = "",  //骨折
        var other: String = "",  //其他
    )

    /**
     * rescue_ids and initial_diagnosis notify data-binding listeners when items are added or
     * removed, but reassigning either property does not.
     */
    data class EmrInfo(
        var present_history: String = "",  //现病史
        var past_history: String = "",  //既往史
        var family_history: String = "",  //家族病史
        var medication_status: String = "",  //用药状态
        var rescue_ids: ObservableArrayList<String> = ObservableArrayList(),  //处置措施
        var rescue_name: String = "",  //抢救方式
        var rescue_measure_desc: String = "",  //措施描述
        var initial_diagnosis: ObservableArrayList<String> = ObservableArrayList(),  //诊断意见
    )
}
