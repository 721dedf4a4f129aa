/*
 * Gathers the string keys shared across the app and a few mutable values on one singleton object,
 * so every caller reads and writes the same instance. The const entries are fixed strings copied
 * into each place that uses them. The var entries and isBackAble are live state held by the
 * object, starting from the defaults given here.
 */
package com.quanora.vehicle.base

import androidx.lifecycle.MutableLiveData

object AppConstant {
    const val FROM="from"
    const val TIMESTAMPS="timestamps"
    const val TOKEN="token"
    const val CARD_TYPE = "card_type"
    const val DEVICE_CODE = "device_code"
    const val CAR_CODE = "car_code"
    const val AMBULANCE_NAME="ambulance_name"
    const val AMBULANCE_CODE="ambulance_code"
    const val AMBULANCE_ID="ambulance_id"
    const val CONTACT_PHONENO="contact_phoneno"
    const val FROM_HOSPITAL_ID="from_hospital_id"
    const val HOSPITAL_ID="hospital_id"
    /**
     * CALL_HOSPITAL_ID and CALLHOSPITALID hold different strings, so they name distinct keys and
     * cannot stand in for each other.
     */
    const val CALL_HOSPITAL_ID="call_hospital_id"
    const val CALLHOSPITALID="callHospitalId"
    const val HOSPITAL_NAME="hospital_name"
    const val ACTIVATION_CODE="activation_code"
    const val PATIENT_ID="patient_id"
    const val PATIENT_NAME="patient_name"
    const val PRODUCT2_ROLE = "product2_role"
    const val TRAUMA_SCORE_PRINT_AUTH = "trauma_score_print_auth"
    const val EMR_AUTH = "emr_auth"
    const val ADLS_AUTH = "adls_auth"
    const val SCAN_AUTH = "scan_auth"
    const val XT_ROLE = "xt_role"
    const val QGJX_ROLE = "qgjx_role"
    const val NCZ_ROLE = "ncz_role"
    const val CS_ROLE = "cs_role"
    const val JSZK_ROLE = "jszk_role"
    const val HARDWARE_VIDEO_ROLE = "hardware_video_role"
    const val DATA_REPORT_ROLE = "data_report_role"
    const val SCREEN_ROLE = "screen_role"
    const val VIDEO_SCREEN_ROLE = "video_screen_role"
    const val VOICE_ELECTRONIC_CASE="voice_electronic_case"
    const val IOT_DEVICE="iot_device"
    const val SUPPLEMENTARY_CREATE_PATIENT="supplementary_create_patient"
    const val CREATE_PATIENT="create_patient"
    const val VIDEO_CALL_CAR_ROLE="video_call_car_role"
    const val VIDEO_CALL_DOCTOR_ROLE = "video_call_doctor_role"
    const val VIDEO_CALL_HOSPITAL_ROLE = "video_call_hospital_role"
    const val VEHICLE_HANDOVER_FORM_PRINT = "vehicle_handover_form_print"
    const val VEHICLE_QUICK_KEYS = "vehicle_quick_keys"
    //绑定车辆标识
    const val BIND_CODE = "bind_code"
    const val DOCUMENT_TYPE="document_type"
    const val IS_HOSPITAL_ACCEPT="isHospitalAccept"
    const val MPDS="mpds"
    /**
     * MPDSTYPE, MPDS and MPDS_TYPE are three separate key strings that differ in case and
     * spelling, so each matches only its own exact value.
     */
    const val MPDSTYPE="MPDSTYPE"
    const val MPDS_OTHER="mpds_other"
    const val STATUS="status"
    const val EVENT_ID="event_id"
    const val SUB_CAR_STATUS="sub_car_status"
    const val MEDICAL_INSURANCE_TYPE="medical_insurance_type"
    const val PLATE_NUMBER="plate_number"
    const val STATE_TYPE = "state_type"
    const val EVENT_STATUS="eventStatus"
    const val RES_TYPE = "res_type"
    const val REGION_CENTER_PROVINCE_IDS="region_center_province_ids"
    const val PROVINCE_ID="province_id"

    /**
     * Declared as a plain val rather than const, so it is read through the object at runtime
     * instead of being copied into callers, though its value still never changes.
     */
    val MPDS_TYPE: String="mpds_type"
    const val FROMWHERE = "FROMWHERE"
    const val FROM_LAUNCH = "fromLaunch"
    const val INJURY_LEVEL = "injury_level"
    const val EVENT_TYPE = "eventType"
    const val TYPE = "type"
    const val IS_REGISTER="isRegister"
    const val IS_DELETE="is_delete"
    const val IS_HISTORY = "isHistory"
    const val TURNOVER_IS_ADD = "turnover_is_add"
    //设置键盘视频页显示数量
    var spancount: Int =3
    //胸痛等页面键盘视频显示数量
    var chestPianSpancount: Int =1
    //标记是否支持接诊
    var isAcceptClick =false
    /**
     * Starts as true, so observers receive true until it is changed. Because it is a var,
     * assigning a new instance would leave existing observers on the old one, so change its value
     * instead.
     */
    var isBackAble =MutableLiveData<Boolean>(true)
}
