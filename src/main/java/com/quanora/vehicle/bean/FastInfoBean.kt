/*
 * Carries one patient's integer scores for five signs, defaulting to 0, plus the ambulance,
 * hospital, time and creator.
 */
package com.quanora.vehicle.bean

import com.google.gson.annotations.SerializedName

/**
 * The first three fields have no annotation, so Gson uses their property names as keys.
 */
data class FastInfoBean(
    var ambulance_id: String = "",
    var hospital_id: String = "",
    var time: String = "",
    @SerializedName("patient_id")
    var patientId: Int = 0,

    @SerializedName("facial_paralysis")
    var facial_paralysis: Int = 0,//面瘫
    @SerializedName("upper_limb_weakness")
    var upper_limb_weakness: Int = 0,//上肢无力
    @SerializedName("language_change")
    var language_change: Int = 0,//语言改变
    @SerializedName("strabismus")
    var strabismus: Int = 0,//斜视
    @SerializedName("agnosia_ignore")
    var agnosia_ignore: Int = 0,//失认

    @SerializedName("create_people")
    var createPeople: String = ""//创建者
)
