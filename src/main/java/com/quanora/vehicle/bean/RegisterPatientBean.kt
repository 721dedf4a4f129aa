/*
 * Pairs a position and a patient_id with register_status, which starts at -1 unless given.
 */
package com.quanora.vehicle.bean

data class RegisterPatientBean(var position: Int = 0, var patient_id: Int=0, var register_status: Int = -1){
}
