/*
 * Holds one apoplexy record as a flat set of mutable properties, each tied to a snake_case JSON
 * key by a Gson SerializedName annotation, so Gson can read and write the record with no
 * hand-written mapping. Most fields are nullable strings that default to an empty string, so
 * numeric readings such as pressures, rates and temperatures are carried as text and are never
 * parsed here. Repeated vital-sign readings are kept as three parallel numbered sets, suffixes 1
 * to 3, each with its own measurement time and unavailable flag. List fields use the data-binding
 * ObservableArrayList, which notifies registered listeners when items are added, removed or
 * replaced, so bound views can follow changes to those lists.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList
import com.google.gson.annotations.SerializedName

/**
 * Several parameters have no default, including the diagnosis, ECG, MPDS, blood-glucose,
 * rescue-code and ECG-image fields and the Int injuryLevel, so Kotlin callers must pass them, and
 * the class has no no-arg constructor. Gson then builds instances without running the constructor,
 * so the empty-string and "0" defaults apply only to objects created in Kotlin, and a key missing
 * from JSON leaves its field null even where the type is non-null. As a data class it derives
 * equals, hashCode and copy from every constructor property; copy is shallow, so a copy shares the
 * same list instances as its source.
 */
data class ApoplexyInfoBean(
    @SerializedName("accompanying_person")
    var accompanyingPerson: String? = "",
    @SerializedName("age")
    var age: String = "",
    @SerializedName("age_day")
    var ageDay: String = "",
    @SerializedName("age_month")
    var ageMonth: String = "",
    @SerializedName("age_type")
    var ageType: String = "",
    @SerializedName("arrive_hospital_name")
    var arriveHospitalName: String? = "",
    @SerializedName("arrive_hospital_time")
    var arriveHospitalTime: String? = "",

    @SerializedName("attack_address")
    var attackAddress: String? = "",

    @SerializedName("attack_area")
    var attackArea: String? = "",

    @SerializedName("attack_area_id")
    var attackAreaId: String? = "",

    @SerializedName("attack_city")
    var attackCity: String? = "",

    @SerializedName("attack_city_id")
    var attackCityId: String? = "",

    @SerializedName("attack_province")
    var attackProvince: String? = "",

    @SerializedName("attack_province_id")
    var attackProvinceId: String? = "",

    @SerializedName("attack_time")
    var attackTime: String? = "",
    @SerializedName("car_code")
    var carCode: String? = "",
    @SerializedName("consciousness")
    var consciousness: String? = "",
    @SerializedName("diagnosis")
    var diagnosis: ObservableArrayList<Diagnosi>,
    @SerializedName("diastolic_pressure_1")
    var diastolicPressure1: String? = "",
    @SerializedName("diastolic_pressure_2")
    var diastolicPressure2: String? = "",
    @SerializedName("diastolic_pressure_3")
    var diastolicPressure3: String? = "",
    @SerializedName("die_time")
    var dieTime: String? = "",
    @SerializedName("doctor_name")
    var doctorName: String? = "",
    @SerializedName("ecg_monitoring_files")
    var ecgMonitoringFiles: ObservableArrayList<String>,
    @SerializedName("ecg_monitoring_urls")
    var ecgMonitoringUrls: ObservableArrayList<EcgUrl>,
    @SerializedName("ecg_status")
    var ecgStatus: String? = "",
    @SerializedName("end_cpr_time")
    var endCprTime: String? = "",
    @SerializedName("event_id")
    var eventId: String? = "",
    @SerializedName("external_pacing_time")
    var externalPacingTime: String? = "",
    @SerializedName("family_member_name")
    var familyMemberName: String? = "",
    @SerializedName("first_defibrillation_time")
    var firstDefibrillationTime: String? = "",
    @SerializedName("gel1_name")
    var gel1Name: String? = "",
    @SerializedName("gel1_remaining_amount")
    var gel1RemainingAmount: String? = "",
    @SerializedName("gel1_total_amount")
    var gel1TotalAmount: String? = "",
    @SerializedName("gel2_name")
    var gel2Name: String? = "",
    @SerializedName("gel2_remaining_amount")
    var gel2RemainingAmount: String? = "",
    @SerializedName("gel2_total_amount")
    var gel2TotalAmount: String? = "",
    @SerializedName("gel_status")
    var gelStatus: String? = "",
    @SerializedName("gender")
    var gender: String? = "",
    @SerializedName("has_vital_signs_1")
    var hasVitalSigns1: String? = "",
    @SerializedName("has_vital_signs_2")
    var hasVitalSigns2: String? = "",
    @SerializedName("has_vital_signs_3")
    var hasVitalSigns3: String? = "",
    @SerializedName("hemostasis_time")
    var hemostasisTime: String? = "",
    @SerializedName("injury_level")
    var injuryLevel: Int,
    @SerializedName("is_die")
    var isDie: String? = "",
    @SerializedName("is_noname")
    var isNoname: String? = "",

    @SerializedName("jz_doctor")
    var jzDoctor: String? = "",

    @SerializedName("jz_nurse")
    var jzNurse: String? = "",

    @SerializedName("lens1_name")
    var lens1Name: String? = "",
    @SerializedName("lens1_remaining_amount")
    var lens1RemainingAmount: String? = "",
    @SerializedName("lens1_total_amount")
    var lens1TotalAmount: String? = "",
    @SerializedName("lens2_name")
    var lens2Name: String? = "",
    @SerializedName("lens2_remaining_amount")
    var lens2RemainingAmount: String? = "",
    @SerializedName("lens2_total_amount")
    var lens2TotalAmount: String? = "",
    @SerializedName("lens_status")
    var lensStatus: String? = "",
    @SerializedName("measurement_time_1")
    var measurementTime1: String? = "",
    @SerializedName("measurement_time_2")
    var measurementTime2: String? = "",
    @SerializedName("measurement_time_3")
    var measurementTime3: String? = "",
    @SerializedName("measurement_unavailable_1")
    var measurementUnavailable1: String = "0",

    @SerializedName("measurement_unavailable_2")
    var measurementUnavailable2: String? = "",

    @SerializedName("measurement_unavailable_3")
    var measurementUnavailable3: String? = "",
    @SerializedName("meningeal_irritation")
    var meningealIrritation: String? = "",
    @SerializedName("monitoring_status")
    var monitoringStatus: String? = "",

    @SerializedName("mpds_category_id")
    var mpdsCategoryId: String? = "",

    @SerializedName("mpds_info")
    var mpdsInfo: MpdsInfo,
    @SerializedName("mpds_name")
    var mpdsName: String? = "",

    @SerializedName("mpds_name_arr")
    var mpdsNameArr: ObservableArrayList<String>,
    @SerializedName("mpds_text_info")
    var mpdsTextInfo: MpdsTextInfo,
    @SerializedName("muscle_strength")
    var muscleStrength: String? = "",

    @SerializedName("other_exam")
    var otherExam: String? = "",

    @SerializedName("muscle_tension")
    var muscleTension: String? = "",

    @SerializedName("nmpds_text_info")
    var nmpdsTextInfo: NmpdsTextInfo,

    @SerializedName("nurse_name")
    var nurseName: String? = "",

    @SerializedName("other_mpds_info")
    var otherMpdsInfo: OtherMpdsInfo,

    @SerializedName("other_rescue_measures")
    var otherRescueMeasures: String? = "",
    @SerializedName("oxygen_saturation_1")
    var oxygenSaturation1: String? = "",
    @SerializedName("oxygen_saturation_2")
    var oxygenSaturation2: String? = "",
    @SerializedName("oxygen_saturation_3")
    var oxygenSaturation3: String? = "",
    @SerializedName("pathological_reflex")
    var pathologicalReflex: String? = "",
    @SerializedName("patient_id")
    var patientId: String? = "",
    @SerializedName("patient_name")
    var patientName: String? = "",
    @SerializedName("peripheral_blood_glucose_group")
    var peripheralBloodGlucoseGroup: ObservableArrayList<BloodGlucose>,
    @SerializedName("preparation_measure")
    var preparationMeasure: String? = "",
    @SerializedName("pulse_rate_1")
    var pulseRate1: String? = "",
    @SerializedName("pulse_rate_2")
    var pulseRate2: String? = "",
    @SerializedName("pulse_rate_3")
    var pulseRate3: String? = "",
    @SerializedName("pupil_size")
    var pupilSize: String? = "",
    @SerializedName("pupillary_light_reflex")
    var pupillaryLightReflex: String? = "",
    @SerializedName("rescue_measure_codes")
    var rescueMeasureCodes: ObservableArrayList<String>,
    @SerializedName("respiratory_rate_1")
    var respiratoryRate1: String? = "",
    @SerializedName("respiratory_rate_2")
    var respiratoryRate2: String? = "",
    @SerializedName("respiratory_rate_3")
    var respiratoryRate3: String? = "",

    @SerializedName("heart_rate_1")
    var heartRate1: String? = "",
    @SerializedName("heart_rate_2")
    var heartRate2: String? = "",
    @SerializedName("heart_rate_3")
    var heartRate3: String? = "",

    @SerializedName("second_defibrillation_time")
    var secondDefibrillationTime: String? = "",

    @SerializedName("start_cpr_time")
    var startCprTime: String? = "",

    @SerializedName("systolic_pressure_1")
    var systolicPressure1: String? = "",
    @SerializedName("systolic_pressure_2")
    var systolicPressure2: String? = "",
    @SerializedName("systolic_pressure_3")
    var systolicPressure3: String? = "",

    @SerializedName("temperature_1")
    var temperature1: String = "",
    @SerializedName("temperature_2")
    var temperature2: String = "",
    @SerializedName("temperature_3")
    var temperature3: String = "",

    @SerializedName("third_defibrillation_time")
    var thirdDefibrillationTime: String? = "",

    @SerializedName("ecg_imgs")
    var ecgImgs: ObservableArrayList<EcgImg>,

    @SerializedName("can_update")
    var canUpdate: String? = "",

    @SerializedName("adls_ids")
    var adlsIds: ObservableArrayList<String> = ObservableArrayList(),


    @SerializedName("adls_name")
    var adlsName: String? = "",
    @SerializedName("adls_other_text")
    var adlsOtherText: String? = "",
)
