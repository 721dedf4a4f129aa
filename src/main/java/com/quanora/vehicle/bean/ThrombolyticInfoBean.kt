/*
 * Holds one patient record as JSON through Gson, with snake_case keys mapped to Kotlin properties
 * by SerializedName. The outer class ties ambulance, hospital and patient IDs to one nested
 * treatment record and one remarks record. Every constructor parameter has a default, so Kotlin
 * provides a no-argument constructor, and keys missing from the JSON keep their defaults of zero
 * or an empty string.
 */
package com.quanora.vehicle.bean

import com.google.gson.annotations.SerializedName

data class ThrombolyticInfoBean(
    @SerializedName("ambulance_id")
    var ambulanceId: String = "",
    @SerializedName("hospital_id")
    var hospitalId: String = "",
    @SerializedName("patient_id")
    var patientId: String = "",
    @SerializedName("thrombolytic_info")
    var thrombolyticInfo: ThrombolyticInfo = ThrombolyticInfo(),
    @SerializedName("remarks_info")
    var remarksInfo: RemarksInfo = RemarksInfo()
) {
    /**
     * The Int fields hold numeric codes whose meanings are not defined here. Time fields stay as
     * raw strings, and nothing here parses or checks their format.
     */
    data class ThrombolyticInfo(
        @SerializedName("throm_screen")
        var thromScreen: Int = 0,
        @SerializedName("contraind")
        var contraind: Int = 0,
        @SerializedName("sure_throm")
        var sureThrom: Int = 0,
        @SerializedName("direct_thrombolysis_site")
        var directThrombolysisSite: Int = 0,
        @SerializedName("pre_hospital_thrombolysis_site")
        var preHospitalThrombolysisSite: Int = 0,
        @SerializedName("in_hospital_thrombolysis_site")
        var inHospitalThrombolysisSite: Int = 0,
        @SerializedName("consent_time")
        var consentTime: String = "",
        @SerializedName("sign_consent_time")
        var signConsentTime: String = "",
        @SerializedName("start_thrombolysis_time")
        var startThrombolysisTime: String = "",
        @SerializedName("thrombolysis_end_time")
        var thrombolysisEndTime: String = "",
        @SerializedName("medicine")
        var medicine: Int = 0,
        @SerializedName("dose")
        var dose: Int = 0,
        @SerializedName("is_recanalization")
        var isRecanalization: Int = 0,
        @SerializedName("contrast_time")
        var contrastTime: String = "",
        @SerializedName("remedial_pci")
        var remedialPci: Int = 0,
        @SerializedName("actual_operation_time")
        var actualOperationTime: String = "",
        @SerializedName("operation_site")
        var operationSite: Int = 0
    )

    /**
     * This patientId is an Int, while the outer class stores patientId as a String, so comparing
     * the two needs a conversion.
     */
    data class RemarksInfo(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("patient_id")
        var patientId: Int = 0,
        @SerializedName("remarks")
        var remarks: String = ""
    )
}
