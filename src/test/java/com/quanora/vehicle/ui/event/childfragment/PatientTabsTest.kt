package com.quanora.vehicle.ui.event.childfragment

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.utils.saveValue
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import androidx.recyclerview.widget.RecyclerView
import com.quanora.vehicle.ui.event.NewPatientInfoActivity
import com.quanora.vehicle.ui.event.PatientRecord
import com.quanora.vehicle.ui.event.PatientRecord.openTab
import com.quanora.vehicle.ui.event.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J26-J37: each tab of the record loads its part from the server when opened, and the tabs that
 * save send it when the crew leaves them (the record screen saves the tab it leaves).
 */
@RunWith(RobolectricTestRunner::class)
class PatientTabsTest : WithServer() {
    @org.junit.After
    fun closeScreens() = com.quanora.vehicle.ui.event.PatientRecord.closeAll()

    /** Opens [tab] of patient [patientId], then leaves it for [next]. */
    private fun visit(patientId: Int, tab: String, next: String = "病人信息"): NewPatientInfoActivity {
        val activity = PatientRecord.open(patientId)
        activity.openTab(tab)
        if (next != tab) activity.openTab(next)
        return activity
    }

    private fun received(pathEnd: String, patientId: Int) {
        waitUntil(what = pathEnd) { server.stub.last(pathEnd) != null }
        val params = server.stub.last(pathEnd)!!
        assertEquals(pathEnd, patientId.toString(), params.param("patient_id"))
    }

    @Test
    fun diseaseInformationIsLoadedAndSaved() {             // J26
        visit(502, "病情信息")
        received("v11/patient/getIllnessInfo", 502)
        received("v6/patient/saveIllnessInfo", 502)
    }

    @Test
    fun examinationIsLoadedAndSaved() {                    // J27
        visit(502, "检查信息")
        received("v11/patient/getExamineInfo", 502)
        received("v11/patient/saveExamineInfo", 502)
    }

    @Test
    fun ecgIsLoadedAndSaved() {                            // J28
        visit(502, "心电图")
        received("v11/patient/getEcgInfo", 502)
        received("v6/patient/saveEcgInfo", 502)
    }

    @Test
    fun rescueAndMedicationIsLoadedAndSaved() {            // J29
        visit(502, "抢救用药")
        received("v3/patient/getRescueInfo", 502)
        received("v3/patient/saveRescueInfo", 502)
    }

    @Test
    fun handoverIsLoadedAndSaved() {                       // J30
        visit(502, "交接信息")
        received("v11/patient/getHandoverInfo", 502)
        received("v11/patient/saveHandoverInfo", 502)
    }

    @Test
    fun runFeeIsLoadedAndSaved() {                         // J31
        visit(502, "出车费用")
        received("v3/patient/getFeeInfo", 502)
        received("v3/patient/saveFeeInfo", 502)
    }

    @Test
    fun timeRecordIsLoaded() {                             // J32
        visit(502, "时刻记录", next = "时刻记录").apply {
            received("v11/patient/get_time", 502)
            // a time stamped on the tab is saved, and the tab shows it when the record is opened again
            findViewById<android.view.View>(com.quanora.vehicle.R.id.tv_arrive_scene).performClick()
            val picker = ShadowDialog.getLatestDialog().window!!.decorView
            fun android.view.View.buttons(): List<android.widget.Button> = if (this is android.widget.Button) listOf(this)
                else if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).buttons() } else emptyList()
            picker.buttons().last().performClick()
        }
        waitUntil(what = "saveTime") { server.stub.last("v10/patient/saveTime") != null }
        val stamped = JsonParser.parseString(server.stub.last("v10/patient/saveTime")!!.param("time_info")).asJsonObject["arrive_scene_time"].asString
        com.quanora.vehicle.ui.event.PatientRecord.closeAll()
        val again = visit(502, "时刻记录", next = "时刻记录")
        waitUntil(what = "stamped time shown") {
            again.findViewById<android.widget.TextView>(com.quanora.vehicle.R.id.tv_arrive_scene)?.text?.toString() == stamped
        }
    }

    @Test
    fun equipmentTabShowsTheBoundDevicesWhenTheRoleAllowsIt() { // J33
        // hospital 2 grants the equipment role (the roles of hospital 1 do not)
        server.stub.put("roles", JsonParser.parseString("""{"hospital_id":"2","iot_device":true}""").asJsonObject)
        PatientRecord.prepare(503)
        saveValue(ApplicationProvider.getApplicationContext<Application>(), "hospital_id", "2")
        val activity = com.quanora.vehicle.ui.event.PatientRecord.track(Robolectric.buildActivity(NewPatientInfoActivity::class.java).setup())
        waitUntil(what = "equipment tab") { activity.titleList.any { it.title == "物联设备" } }
        activity.openTab("物联设备")
        received("v2/device/getBindInfo", 503)

        // bind the defibrillator: pick it in the list dialog and confirm
        activity.findViewById<android.view.View>(com.quanora.vehicle.R.id.rl_defibrillation_monitor).performClick()
        waitUntil(what = "device dialog") {
            ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(com.quanora.vehicle.R.id.rv_select)?.adapter?.itemCount == 1
        }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<RecyclerView>(com.quanora.vehicle.R.id.rv_select).apply {
            measure(0, 0); layout(0, 0, 800, 1200)
            findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        }
        dialog.findViewById<android.view.View>(com.quanora.vehicle.R.id.tv_sure).performClick()
        waitUntil(what = "bindIotDevice") { server.stub.last("v2/device/bindIotDevice") != null }
        val bind = server.stub.last("v2/device/bindIotDevice")!!
        assertEquals("1", bind.param("operation_type"))
        assertEquals("503", bind.param("patient_id"))
    }

    @Test
    fun strokeAssessmentShowsTheScores() {                 // J34
        visit(503, "卒中评估", next = "卒中评估")
        received("v6/apoplexy/getCpssInfo", 503)
        received("v7/apoplexy/getLapssInfo", 503)
    }

    @Test
    fun woundAssessmentShowsGcsAndTi() {                   // J35
        PatientRecord.open(501).apply {
            findViewById<android.widget.EditText>(com.quanora.vehicle.R.id.et_name).setText("创伤患者")
            openTab("创伤评估")
        }
        received("v8/gcs/info", 501)
        received("v8/ti/info", 501)
    }

    @Test
    fun chestPainAssessmentIsLoaded() {                    // J36
        visit(502, "胸痛评估", next = "胸痛评估")
        received("v6/chestPain/getAssessInfo", 502)
    }

    @Test
    fun thrombolysisIsLoadedAndSaved() {                   // J37
        visit(502, "院前溶栓")
        received("v7/chestPain/getThrombolyticInfo", 502)
        received("v6/chestPain/saveThrombolyticInfo", 502)
    }
}
