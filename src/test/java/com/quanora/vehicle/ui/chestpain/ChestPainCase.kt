package com.quanora.vehicle.ui.chestpain

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.quanora.vehicle.utils.saveValue
import stub.server.StubServer

/**
 * A chest-pain patient of a run in progress, as the run screen leaves it before it opens the case:
 * ambulance 11 of hospital 1; the case itself is the server's (stubs/server/data/chestpain.json).
 * Each test takes its own patient id, since the server keeps its records for the whole test JVM.
 * [canUpdate] "0" makes it a reported case, which the page locks.
 */
object ChestPainCase {

    fun prepare(server: StubServer, patientId: Int, name: String = "胸痛测试", canUpdate: String = "1") {
        val app = ApplicationProvider.getApplicationContext<Application>()
        saveValue(app, "hospital_id", "1")
        saveValue(app, "ambulance_id", "11")
        saveValue(app, "ambulance_car_id", "41")
        saveValue(app, "event_id", patientId)
        saveValue(app, "patient_id", patientId)
        saveValue(app, "eventStatus", 1)
        saveValue(app, "isHistory", false)
        server.put("chest_pain_cases", JsonParser.parseString(
            """{"patient_id":"$patientId","patient_name":"$name","gender":"1","age":"58","age_month":"","age_day":"",
               "age_type":"4","is_noname":0,"can_update":"$canUpdate","injury_level":3,"diagnosis_type":"1",
               "attack_time":"2026-12-17 01:30:00","attack_province_id":"0","attack_city_id":"0","attack_area_id":"0",
               "mpds_name_arr":["胸痛"],"adls_ids":[],"diagnosis":[],"ecg_imgs":[],"ecg_monitoring_urls":[],
               "peripheral_blood_glucose_group":[],"rescue_measure_codes":[],"ecg_status":"1","monitoring_status":"2",
               "has_vital_signs_1":"0","temperature_1":"36.5","respiratory_rate_1":"18","heart_rate_1":"80"}"""
        ).asJsonObject)
    }

    /** The page as the run screen opens it (FROMWHERE 1). */
    fun intent(): Intent = Intent(ApplicationProvider.getApplicationContext(), ChestPainReduceActivity::class.java)
        .putExtra("FROMWHERE", 1)
}

