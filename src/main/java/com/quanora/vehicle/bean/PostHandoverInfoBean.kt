/*
 * Data class of seven string fields that all default to empty strings, so it can be built with no
 * arguments and filled in later.
 */
package com.quanora.vehicle.bean

data class PostHandoverInfoBean(var patient_id: String = "",
                                var doctor_name: String = "",
                                var jz_doctor: String = "",
                                var jz_nurse: String = "",
                                var nurse_name: String = "",
                                var event_id: String = "",
                                var family_member_name: String = ""
)
