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
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.quanora.vehicle.R
import com.quanora.vehicle.ui.addressChoose.AddressChooseActivity
import com.quanora.vehicle.ui.tapRow

/**
 * J26-J37: each tab of the record loads its part from the server when opened, and the tabs that
 * save send it when the crew leaves them (the record screen saves the tab it leaves); J67: the
 * address chosen on the patient tab.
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
    fun chosenAddressIsSavedWithThePatient() {             // J67
        val activity = PatientRecord.open(502)
        activity.findViewById<View>(R.id.rl_select_area).performClick()
        var request: Intent? = null
        waitUntil(what = "address screen") {
            request = shadowOf(activity).nextStartedActivity
            request?.component?.className == AddressChooseActivity::class.java.name
        }
        val chooser = PatientRecord.track(Robolectric.buildActivity(AddressChooseActivity::class.java, request).setup())
        chooser.findViewById<View>(R.id.fl_address_choose).performClick()
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_address_list)
        waitUntil(what = "provinces") { rows.adapter?.itemCount == 3 }
        rows.tapRow(2) // 广东省
        waitUntil(what = "cities") { server.stub.last("patient/getCity")?.param("province_id") == "44" && rows.adapter?.itemCount == 1 }
        Thread.sleep(700) // a row takes one tap in 600 ms
        rows.tapRow(0) // 深圳市
        waitUntil(what = "counties") { server.stub.last("patient/getCountry")?.param("city_id") == "4403" && rows.adapter?.itemCount == 1 }
        Thread.sleep(700)
        rows.tapRow(0) // 福田区
        waitUntil(what = "area chosen") { chooser.areaText.value == "广东省深圳市福田区" }
        (chooser.findViewById<ViewGroup>(R.id.fl_address_choose).parent as ViewGroup)
            .let { root -> (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<EditText>().single() }
            .setText("福华路1号")
        chooser.findViewById<View>(R.id.save).performClick()
        shadowOf(activity).receiveResult(request, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)

        activity.openTab("病情信息")
        waitUntil(what = "basic info saved") { server.stub.last("v9/patient/saveBasicInfo") != null }
        val saved = server.stub.last("v9/patient/saveBasicInfo")!!
        assertEquals(listOf("44", "4403", "440304", "广东省深圳市福田区", "福华路1号"),
            listOf("province_id", "city_id", "country_id", "IDCard_address", "IDCard_detail_address").map { saved.param(it) })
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
        visit(502, "时刻记录", next = "时刻记录")
        received("v11/patient/get_time", 502)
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
