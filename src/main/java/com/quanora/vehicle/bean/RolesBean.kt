/*
 * Holds the role and permission switches that arrive as JSON, with Gson mapping each snake_case
 * key named in @SerializedName onto a Kotlin property. Every flag is a Boolean that stays false
 * unless the payload sets it to true, so a missing key reads as not granted. The one value that is
 * not a flag, regionCenterProvinceIds, is a list of province id strings that starts empty.
 */
package com.quanora.vehicle.bean

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * which Gson can use to keep the defaults for keys absent from the JSON. Properties are var, so a
 * parsed instance can still be changed after parsing.
 */
data class RolesBean(
        @SerializedName("create_patient")
        var createPatient: Boolean=false,
        @SerializedName("supplementary_create_patient")
        var supplementaryCreatePatient: Boolean=false,
        @SerializedName("screen_role")
        var screenRole: Boolean=false,//分屏
        @SerializedName("cs_role")
        var csRole: Boolean=false,//创伤分值
        @SerializedName("ncz_role")
        var nczRole: Boolean=false,
        @SerializedName("xt_role")
        var xtRole: Boolean=false,
        @SerializedName("voice_electronic_case")
        var voiceElectronicCase: Boolean=false,
        @SerializedName("iot_device")
        var iotDevice: Boolean=false,//设备信息
        @SerializedName("data_report")
        var dataReport: Boolean=false,
        @SerializedName("video_screen_role")
        var videoScreenRole: Boolean=false,
        @SerializedName("trauma_score_print_auth")
        var traumaScorePrintAuth: Boolean=false,
        @SerializedName("video_call_car_role")
        var videoCallCarRole: Boolean=false,//视频建立
        @SerializedName("video_call_doctor_role")
        var videoCallDoctorRole: Boolean=false,
        @SerializedName("video_call_hospital_role")
        var videoCallHospitalRole: Boolean=false,
        @SerializedName("hardware_video_role")
        var hardwareVideoRole: Boolean=false,//是否显示硬件视频
        @SerializedName("emr_electronic_case")
        var emrElectronicCase: Boolean=false,
        @SerializedName("product2_role")
        var product2Role: Boolean=false,
        @SerializedName("jszk_role")
        var jszkRole: Boolean=false,
        @SerializedName("qgjx_role")
        var qgjxRole: Boolean=false,
        @SerializedName("region_center_province_ids")
        var regionCenterProvinceIds: ArrayList<String> =ArrayList(),
        @SerializedName("vehicle_scan_code")
        var vehicle_scan_code: Boolean=false,
        @SerializedName("adls_auth") var adlsAuth : Boolean = false,//是否显示ADLs评分
        @SerializedName("vehicle_handover_form_print") var vehicleHandoverFormPrint : Boolean = false,//接诊人员，医护车辆交接单打印(打印车辆配发单和交接单）
        /**
         * 车辆急救快捷术语
         */
        @SerializedName("vehicle_quick_keys")
        var vehicleQuickKeys :Boolean = false,
)
