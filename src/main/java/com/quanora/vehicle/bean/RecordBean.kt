/*
 * Holds one record's fields; all seven are required, with no defaults.
 */
package com.quanora.vehicle.bean

data class RecordBean(
    var patient_id: Int, var  event_id: Int, var  duration: String, var  url: String, var  type: String, var  create_time: String, var  id: String
)
