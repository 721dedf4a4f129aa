/*
 * Holds handover fields: staff and family names, a hospital id, a patient id and five signatures,
 * each defaulting to an empty SignData so none is null.
 */
package com.quanora.vehicle.bean

import java.io.Serializable

data class GetHandoverInfoBean(
    var hospital_id: String = "",
    var doctor_name: String = "",
    var jz_doctor: String = "",
    var jz_nurse: String = "",
    var nurse_name: String = "",
    var patient_id: Int = 0,
    var family_member_name: String = "",
    var car_doctor_sign: SignData = SignData(),
    var car_nurse_sign: SignData = SignData(),
    var family_sign: SignData = SignData(),
    var rec_doctor_sign: SignData = SignData(),
    var rec_nurse_sign: SignData = SignData()
) : Serializable {
    /**
     * Must stay Serializable, otherwise serializing the outer bean fails with
     * NotSerializableException.
     */
    data class SignData(
        var full_url: String = "",
        var event_media_id: String = ""
    ) : Serializable
}
