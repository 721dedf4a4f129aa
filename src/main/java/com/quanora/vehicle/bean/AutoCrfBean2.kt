/*
 * Holds one record as a mutable data class. Every scalar field is a String defaulting to "", and
 * the four List<Any> fields default to empty lists, so an instance can be built with no arguments
 * and filled in field by field.
 */
package com.quanora.vehicle.bean

import java.io.Serializable

/**
 * Serializable is not enforced on list contents: anything stored in drugs, lis_items, rescue or
 * ris_items must itself be serializable, or Java serialization of the whole object throws
 * NotSerializableException.
 */
data class AutoCrfBean2(
    var admission_id:String="",
    var age:String="",
    var allergy:String="",
    var appraoch:String="",
    var appraoch_call:String="",
    var appraoch_own:String="",
    var bg:String="",
    var birthday:String="",
    var bo:String="",
    var bp_d:String="",
    var bp_s:String="",
    var chief:String="",
    var diagnose:String="",
    var doctor:String="",
    var drugs:List<Any> = emptyList(),
    var gender:String="",
    var hospital_id:String="",
    var hr:String="",
    var idcard:String="",
    var liaison:String="",
    var lis_items:List<Any> = emptyList(),
    var name:String="",
    var nation:String="",
    var nurse:String="",
    var past:String="",
    var phone:String="",
    var pr:String="",
    var present:String="",
    var prod_pneumonia:String="",
    var reach:String="",
    var rescue:List<Any> = emptyList(),
    var residence:String="",
    var residence_detail:String="",
    var ris_items:List<Any> = emptyList(),
    var rr:String="",
    var scene:String="",
    var scene_detail:String="",
    var status:String="",
    var symptom:String="",
    var t:String="",
    var unreach:String="",
    var ventilator_time:String=""
):Serializable
