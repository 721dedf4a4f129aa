package com.quanora.vehicle.ui.event

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.quanora.vehicle.awaitMain
import com.quanora.vehicle.utils.saveValue
import stub.server.StubServer

/**
 * A dispatch run in progress, as the new-run screen leaves it: ambulance 11 of hospital 1 (stubs/server/data/dispatch.json).
 * Each test takes its own run id, since the server keeps its records for the whole test JVM.
 */
object DispatchRun {

    fun prepare(server: StubServer, eventId: Int) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        saveValue(app, "isRegister", 1)
        saveValue(app, "hospital_id", "1")
        saveValue(app, "ambulance_id", "11")
        saveValue(app, "ambulance_car_id", "41")
        saveValue(app, "car_code", "测A00001")
        saveValue(app, "event_id", eventId)
        saveValue(app, "eventStatus", 1)
        saveValue(app, "eventType", 1)
        saveValue(app, "isHistory", false)
        saveValue(app, "isLocation", false)
        saveValue(app, "not_allow_modify", false)
        server.put("time_records", JsonParser.parseString(
            """{"event_id":"$eventId","hospital_id":"1","car_code":"测A00001","monitor_device_name":"","img_num":0,"voice_num":0,
               "jz_address":{"address":"","lat":"","lon":"","location_type":"","province":"","city":"","district":""},
               "time_info":{"emergency_call_time":"","start_time":"","arrive_scene_time":"","leave_scene_time":"","arrive_hospital_time":""}}"""
        ).asJsonObject)
    }

    /** A patient of the run, as the server holds it. */
    fun addPatient(server: StubServer, eventId: Int, id: Int, name: String, category: String) {
        server.put("patient_records", JsonParser.parseString(
            """{"event_id":"$eventId","patient_id":$id,"patient_name":"$name","mpds_category_id":"$category",
               "injury_level":2,"register_status":0,"not_allow_modify":false,"voice_input":""}""").asJsonObject)
    }
}

/** Runs the main looper until [done] holds (network answers arrive on other threads), at most [ms]. */
fun waitFor(ms: Long = 20000, what: String = "condition", done: () -> Boolean) = awaitMain(ms, what, done = done)
