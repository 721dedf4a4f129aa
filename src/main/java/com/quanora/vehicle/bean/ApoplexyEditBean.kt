/*
 * Holds the editable state of one patient record in a single mutable, serializable data class.
 * Nearly every value is kept as a String that starts empty, so an unfilled field is an empty
 * string rather than null. Repeating entries sit in ObservableArrayList fields, which tell
 * data-binding listeners when items are added or removed; the plain var properties tell no one
 * when they change. The nested EcgImg type groups a list of file strings, and the outer class
 * keeps its instances in a list.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin on the JVM also generates a no-argument
 * constructor, and the object can be created empty and filled in afterwards. The generated copy()
 * is shallow: a copy shares the same ObservableArrayList instances, so adding to ecg_imgs on the
 * copy also changes the original. is_noname is the only Int field and defaults to 0; every other
 * scalar defaults to an empty string.
 */
data class ApoplexyEditBean(
    var patient_id: String = "",
    var patient_name: String = "",
    var is_noname: Int=0,
    var age: String = "",
    var age_month: String = "",
    var age_day: String = "",
    var age_type: String = "",
    var gender: String = "",


//    患者情况
    var injury_level: String = "",
    var attack_time: String = "",
    var attack_province_id: String = "",
    var attack_city_id: String = "",
    var attack_area_id: String = "",
    var peripheral_blood_glucose_group: ObservableArrayList<BloodGlucose> = ObservableArrayList(),
    var attack_address: String = "",

    //    心电监测
    var ecg_status:String="",
    var monitoring_status:String="",
    var ecg_monitoring_files:ObservableArrayList<String> = ObservableArrayList(),
    var ecg_imgs:ObservableArrayList<EcgImg> = ObservableArrayList(),
//生命体征
    var has_vital_signs_1:String="",
    var temperature_1:String="",
    var pulse_rate_1:String="",
    var systolic_pressure_1:String="",
    var diastolic_pressure_1:String="",
    var measurement_unavailable_1:String="",
    var respiratory_rate_1:String="",
    var oxygen_saturation_1:String="",
    var heart_rate_1:String="",
    var heart_rate_2:String="",
    var heart_rate_3:String="",

    var has_vital_signs_2:String="",
    var temperature_2:String="",
    var pulse_rate_2:String="",
    var systolic_pressure_2:String="",
    var diastolic_pressure_2:String="",
    var measurement_unavailable_2:String="",
    var respiratory_rate_2:String="",
    var oxygen_saturation_2:String="",

    var has_vital_signs_3:String="",
    var temperature_3:String="",
    var pulse_rate_3:String="",
    var systolic_pressure_3:String="",
    var diastolic_pressure_3:String="",
    var measurement_unavailable_3:String="",
    var respiratory_rate_3:String="",
    var oxygen_saturation_3:String="",

//发病时状况
    var meningeal_irritation:String="",
    var pathological_reflex:String="",
    var pupil_size:String="",
    var pupillary_light_reflex:String="",
    var muscle_tension:String="",
    var muscle_strength:String="",
    var consciousness:String="",
    var other_exam:String="",

//    诊断
    var diagnosis:ObservableArrayList<Diagnosi> = ObservableArrayList(),

//    急救措施
    var rescue_measure_codes:ObservableArrayList<String> = ObservableArrayList(),
    var hemostasis_time: String = "",
    var start_cpr_time: String = "",
    var end_cpr_time: String = "",
    var external_pacing_time: String = "",
    var first_defibrillation_time: String = "",
    var second_defibrillation_time: String = "",
    var third_defibrillation_time: String = "",
    var other_rescue_measures:String="",

    var lens_status:String="",
    var lens1_name:String="",
    var lens1_total_amount:String="",
    var lens1_remaining_amount:String="",
    var lens2_name:String="",
    var lens2_total_amount:String="",
    var lens2_remaining_amount:String="",

    var gel_status:String="",
    var gel1_name:String="",
    var gel1_total_amount:String="",
    var gel1_remaining_amount:String="",
    var gel2_name:String="",
    var gel2_total_amount:String="",
    var gel2_remaining_amount:String="",

//    是否死亡
    var is_die:String="",
    var die_time:String="",
    var accompanying_person:String="",
):Serializable{
    // The outer class is Serializable and stores these in ecg_imgs, so this type implements
    // Serializable too; a non-serializable element in that list would make Java serialization of
    // the whole record throw NotSerializableException.
    data class EcgImg(
        var ecg_files: ObservableArrayList<String> = ObservableArrayList(),
    ):Serializable
}
