/*
 * Holds an illness record that Gson maps from JSON and that can be passed around as a
 * Serializable; every field defaults to empty or zero.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Snake_case names match JSON keys directly, SerializedName maps the camelCase ones, and the
 * observable diagnosis list notifies data-binding listeners of changes.
 */
data class IllnessInfoBean(
    var ambulance_id: String = "",
    var hospital_id: String = "",
    var attack_time: String = "",//发病时间
    var basic_desc: String = "",//基本描述
    var initial_diagnosis: ObservableArrayList<String> = ObservableArrayList(),//入院初步诊断
    var past_history: String = "",//既往病史
    var patient_id: Int = 0,//患者ID
    var present_history: String = "",//现病史
    @SerializedName("mpds_category_id") var mpdsCategoryId: Int = 0,
    @SerializedName("attack_time_not_precise") var attackTimeNotPrecise: Int = 0,//是否精确时间
    @SerializedName("attack_time_interval") var attackTimeInterval: Int = 0
) : Serializable
