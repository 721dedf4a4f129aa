/*
 * Holds one event record and its patients, with every field defaulted so an instance can be built
 * without arguments. Patients sit in a data-binding ObservableArrayList, so bound views are
 * notified when patients are added or removed.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList
import java.io.Serializable

/**
 * The generated equals and hashCode compare every constructor property, including the contents of
 * patient_list.
 */
data class EventListBean(
    var add_time: String = "",
    var arrive_hospital_time:String = "",
    var arrive_scene_time:String = "",
    var dispatch_result_desc: String = "",
    var dispatch_status: Int = 0,
    var doctor_name: String = "",
    var event_id: Int=0,
    var event_type: Int=0,
    var from_hospital_id: Int = 0,
    var hospital_id: Int=0,
    var hospital_name: String = "",
    var leave_scene_time:String = "",
    var nurse_name:String = "",
    var patient_list: ObservableArrayList<Patient> = ObservableArrayList<Patient>(),
    var source_type: Int=0,
    var start_time: String = "",
    var state: Int=-1,
    var state_text: String = "",
    var type: Int=0,

    var car_code:String="",
    var dispatch_result:Int=0,
    var patient_num:Int=0,
    var report_state:String = "0"
):Serializable{
    /**
     * Must stay Serializable: serializing an event with a non-empty patient_list writes each
     * Patient, and a non-serializable element would throw NotSerializableException.
     */
    data class Patient(
        var add_time: String = "",
        var age:String = "",
        var age_day: String = "",
        var age_month: String = "",
        var event_id: Int=0,
        var from_hospital_id: Int=0,
        var gender: String = "",
        var hospital_id: Int=0,
        var illness_level: String = "",
        var injury_level: String = "",
        var jz_doctor: String = "",
        var jz_nurse: String = "",
        var mpds_category_id:Int = 0,
        var mpds_name: String = "",
        var patient_id: Int=0,
        var patient_name: String = "",
        var report_state: String = "",
        var source_category: Int=0
    ):Serializable
}
