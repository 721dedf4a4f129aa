/*
 * Bundles a patient record with one TI assessment and one GCS assessment into a single value. The
 * nested data classes implement Serializable, so that data can be serialized along with the outer
 * record.
 */
package com.quanora.vehicle.bean

import java.io.Serializable

data class TtraumaBean (

    var patient_info:PatientInfoBean.PatientInfo,

    var ti_info:TiInfo,

    var gcs_info:GcsInfo
):Serializable{
    data class PatientInfo(
        var patient_name:String,
        var patient_id:Int,
        var event_id:Int,
        var gender:Int,
        var age:String,
        var age_month:String,
        var age_day:String
    ):Serializable
    /**
     * Every TI field, including count and create_time, is held as a String, so callers do any
     * number or date parsing.
     */
    data class TiInfo (
        var id:String,
        var region:String,
        var type:String,
        var surface:String,
        var loop:String,
        var centre:String,
        var breath:String,
        var count:String,
        var create_time:String,
        var ti_level:String
    ):Serializable
    /**
     * event_id is the only Int here, the same type as event_id in PatientInfo.
     */
    data class GcsInfo(
        var id:String,
        var event_id:Int,
        var eye:String,
        var lang:String,
        var sport:String,
        var count:String,
        var time:String,
        var gcs_level:String

    ):Serializable

}
