/*
 * Bundles event, patient and type ids with an InputStream that stays null until set.
 */
package com.quanora.vehicle.bean

import java.io.InputStream

data class UploadSignImageBean(
    var event_id: String = "",
    var patient_id: String = "",
    var type: String = "",
    var file: InputStream? = null

)
