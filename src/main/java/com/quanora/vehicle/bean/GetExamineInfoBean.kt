/*
 * Models one pre-hospital examination record as a tree of mutable, Serializable data classes:
 * top-level ids and images, plus nested physical-exam, vital-sign and trauma-bleeding groups.
 * Every property has a default, so each class can be built with no arguments and then filled in
 * field by field. List fields use data binding's ObservableArrayList, so adding or removing items
 * notifies registered list listeners, while assigning a plain var property raises no notification.
 * The nested classes implement Serializable because Java serialization of the outer object also
 * writes the value of each field, and a field whose class is not serializable makes it fail with
 * NotSerializableException.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList
import java.io.Serializable

/**
 * As a data class, copy() is shallow: a copy shares the same ObservableArrayList and nested info
 * instances with the original, so editing a list or a nested field through one is visible through
 * the other. equals and hashCode compare all seven constructor properties, including list contents
 * element by element and the nested data classes structurally.
 */
data class GetExamineInfoBean(
    var ambulance_id: String = "",
    var hospital_id: String = "",
    var img_info: ObservableArrayList<ImageBean> = ObservableArrayList(),
    var patient_id: Int = 0,
    var physical_exam_info: PhysicalExamInfo = PhysicalExamInfo(),
    var vital_info: VitalInfo = VitalInfo(),
    var trauma_bleed_info: TraumaBleedInfo = TraumaBleedInfo()
) : Serializable {
    /**
     * 体格检测信息
     */
    data class PhysicalExamInfo(
        var pupil: String = "",            //瞳孔
        var light_reflection: String = "",            //对光反射
        var consciousness: String = "",            //意识
        var airway: String = "",            //呼吸道
        var circulation: String = "",        //循环
        var heart_rate: String = "",            //心率
        var chest: String = "",            //胸部
        var abdomen: ObservableArrayList<String> = ObservableArrayList(),            //腹部柔软度疼痛
        var bowel: String = "",            //肠鸣音
        var muscle_strength: String = "",            //肌力肌张力
        var fracture: String = "",            //骨折
        var other: String = ""            //其他

    ) : Serializable

    /**
     * 生命体征检测信息
     */
    data class VitalInfo(
        var systolic_pressure: String = "",   //收缩压
        var diastolic_pressure: String = "",        //舒张压
        var is_not_measurable: String = "0",           //血压是否无法测量
        var heart_rate: String = "",            //心率
        var breathing_rate: String = "",                 //呼吸频率
        var temperature: String = "",           //体温
        var blood_sugar: String = "",                //血糖
        var blood_oxygen_saturation: String = "",           //血氧饱和度
        var pulse: String = "",              //脉率
        var consciousness: String = "",            //意识
        var absence_vital_signs: Int = 0         //无生命体征标记
    ) : Serializable

    /**
     * 损伤出血信息
     */
    data class TraumaBleedInfo(
        var junction: ObservableArrayList<String> = ObservableArrayList(),            //交点
        var part: ObservableArrayList<String> = ObservableArrayList(),            //部位
        var traumaBleed: Int = 0,            //出血
        var junctionStr:String="",
        var partStr:String="",
        var traumaBleedStr:String="",
        var isShowJunctionList:Boolean=false,
        var isShowPartList:Boolean=false,
        var junctionChecked: ObservableArrayList<String> = ObservableArrayList(),//交点
        var junctionList: ObservableArrayList<Junction> = ObservableArrayList(),//交点
        var partChecked: ObservableArrayList<String> = ObservableArrayList(),//部位
        var partList: ObservableArrayList<Part> = ObservableArrayList(),//部位
        var traumaBleedChecked: Int = 0,//出血
    ) : Serializable{
        /**
         * 交点
         */
        data class Junction(
            var checked:Boolean=false,
            var is_show:Int=0,
            var name:String="",
            var value:Int=0
        ):Serializable
        /**
         * 部位
         */
        data class Part(
            var checked:Boolean=false,
            var is_show:Int=0,
            var name:String="",
            var sort:Int=0,
            var value:Int=0
        ):Serializable
    }

}
