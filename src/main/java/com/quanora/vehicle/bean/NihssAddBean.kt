/*
 * Holds one NihssAddBean record as mutable strings plus a nested ItemsJson of per-item values,
 * ready for Gson to write or read as JSON and for Java serialization. Every value starts as an
 * empty string.
 */
package com.quanora.vehicle.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * These properties carry no SerializedName, so Gson uses the property names themselves as keys.
 * Every parameter has a default, so Kotlin emits a no-argument constructor. When Gson builds the
 * object through it, keys missing from the JSON stay empty strings rather than null.
 */
data class NihssAddBean(
    var patient_id:String = "",
    var base_type:String = "",
    var score_type:String = "",
    var value:String = "",
    var result:String = "",
    var evaluator:String = "",
    var items_json:ItemsJson = ItemsJson(),
):Serializable{
    /**
     * SerializedName maps each camelCase property to a snake_case key, such as upperLimb1Desc to
     * upper_limb_1_desc, so renaming a property leaves the JSON key unchanged. This class must
     * stay Serializable, or serializing the outer bean throws NotSerializableException.
     */
    data class ItemsJson(
        @SerializedName("awake_1")
        var awake1:String = "",
        @SerializedName("awake_2")
        var awake2:String = "",
        @SerializedName("awake_3")
        var awake3:String = "",
        @SerializedName("stare")
        var stare:String = "",
        @SerializedName("scan")
        var scan:String = "",
        @SerializedName("facioplegia")
        var facioplegia:String = "",
        @SerializedName("upper_limb_1")
        var upperLimb1:String = "",
        @SerializedName("upper_limb_1_desc")
        var upperLimb1Desc:String = "",
        @SerializedName("upper_limb_2")
        var upperLimb2:String = "",
        @SerializedName("upper_limb_2_desc")
        var upperLimb2Desc:String = "",
        @SerializedName("lower_limb_1")
        var lowerLimb1:String = "",
        @SerializedName("lower_limb_1_desc")
        var lowerLimb1Desc:String = "",
        @SerializedName("lower_limb_2")
        var lowerLimb2:String = "",
        @SerializedName("lower_limb_2_desc")
        var lowerLimb2Desc:String = "",
        @SerializedName("imbalance")
        var imbalance:String = "",
        @SerializedName("imbalance_desc")
        var imbalanceDesc:String = "",
        @SerializedName("feel")
        var feel:String = "",
        @SerializedName("language")
        var language:String = "",
        @SerializedName("say")
        var say:String = "",
        @SerializedName("say_desc")
        var sayDesc:String = "",
        @SerializedName("attention")
        var attention:String = "",
    ):Serializable
}
