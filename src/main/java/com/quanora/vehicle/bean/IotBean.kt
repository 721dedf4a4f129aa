/*
 * Holds ten text fields for a patient record, each defaulting to empty.
 */
package com.quanora.vehicle.bean

data class IotBean(var patient_id:String="",var event_id:String="",var patient_name:String="",var gender:String="",var age:String="",var age_month:String="",var age_day:String="",var spire_name:String="",var heart_code:String="",var bene_code:String="")
