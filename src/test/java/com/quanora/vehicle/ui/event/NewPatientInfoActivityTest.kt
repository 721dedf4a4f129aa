package com.quanora.vehicle.ui.event

import android.widget.EditText
import com.quanora.vehicle.R
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.ui.event.PatientRecord.lastDialogText
import com.quanora.vehicle.ui.event.PatientRecord.openTab
import com.quanora.vehicle.ui.event.PatientRecord.waitLoaded
import com.quanora.vehicle.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The patient record, its tabs by category, saving on leave and the required-fields check. */
@RunWith(RobolectricTestRunner::class)
class NewPatientInfoActivityTest : WithServer() {
    @org.junit.After
    fun closeScreens() = com.quanora.vehicle.ui.event.PatientRecord.closeAll()

    private fun NewPatientInfoActivity.titles() = titleList.map { it.title }.filter { it.isNotEmpty() }

    /** A patient that the run screen's "add" button creates in run [eventId] (no name yet): its id. */
    private fun addedPatient(eventId: Int): Int {
        DispatchRun.prepare(server.stub, eventId)
        val run = PatientRecord.track(org.robolectric.Robolectric.buildActivity(GroupActivity::class.java).setup())
        waitUntil(what = "time record") { server.stub.last("getTimeRecord") != null }
        run.findViewById<android.view.View>(R.id.tv_add_patient).tap()
        waitUntil(what = "patient added") { server.stub.records("patient_records").any { it.get("event_id")?.asString == "$eventId" } }
        return server.stub.records("patient_records").single { it.get("event_id")?.asString == "$eventId" }.get("patient_id").asInt
    }

    @Test
    fun tabsFollowThePatientsCategory() {
        val trauma = PatientRecord.open(501)
        assertEquals(
            listOf("病人信息", "病情信息", "检查信息", "创伤评估", "抢救用药", "交接信息", "出车费用", "时刻记录"),
            trauma.titles()
        )
        assertEquals("501", server.stub.last("v7/patient/info")!!.param("patient_id"))

        val chestPain = PatientRecord.open(502)
        assertTrue(chestPain.titles().containsAll(listOf("心电图", "院前溶栓", "胸痛评估")))
        assertFalse(chestPain.titles().contains("创伤评估"))
    }

    // The name typed in the record of a patient the run has just added is saved on leaving its tab and is there on reopening.
    @Test
    fun patientInfoIsSavedWhenLeavingItsTab() {
        val patientId = addedPatient(2501)
        val activity = PatientRecord.open(patientId)
        activity.findViewById<EditText>(R.id.et_name).setText("赵六")
        activity.findViewById<android.widget.RadioButton>(R.id.radio_woman).tap()
        activity.findViewById<android.widget.RadioButton>(R.id.rb_medical_insurance_for_serious_illness_yes).tap()

        activity.openTab("病情信息")

        waitUntil(what = "basic info saved") { server.stub.last("v9/patient/saveBasicInfo") != null }
        val saved = server.stub.last("v9/patient/saveBasicInfo")!!
        assertEquals("$patientId", saved.param("patient_id"))
        assertEquals("赵六", saved.param("patient_name"))
        assertEquals("2", saved.param("gender"))
        assertEquals("1", saved.param("critical_illness_insurance_program"))
        waitUntil(what = "illness info loaded") { server.stub.last("v11/patient/getIllnessInfo") != null }
        PatientRecord.closeAll()

        val reopened = PatientRecord.open(patientId)
        waitUntil(what = "saved name") { reopened.findViewById<EditText>(R.id.et_name).text.toString() == "赵六" }
    }

    // The server works the required fields out from the record: a patient the run has just added, given a name and
    // saved, still lacks a complaint, and the dialog names it; once 主诉 is typed under 病情信息 the save passes and
    // the record closes.
    @Test
    fun saveShowsTheFieldsTheServerStillRequires() {
        val patientId = addedPatient(2503)
        val activity = PatientRecord.open(patientId)
        activity.findViewById<EditText>(R.id.et_name).setText("创伤患者")

        activity.findViewById<android.view.View>(R.id.save).tap()

        waitUntil(what = "required-fields dialog") { lastDialogText() == "患者基本信息：主诉未填写" }
        assertEquals("$patientId", server.stub.last("v12/patient/checkRequired")!!.param("patient_id"))
        assertFalse(activity.isFinishing)
        com.quanora.vehicle.ui.dialogWith(R.id.tv_content).findViewById<android.view.View>(R.id.tv_left_btn).tap()
        activity.openTab("病情信息")
        waitUntil(what = "illness info loaded") { activity.diseaseInformationFragment?.viewModel?.getIllnessInfoResult?.value?.status == "Success" }
        activity.waitLoaded()
        activity.findViewById<EditText>(R.id.et_chief).setText("摔伤后头痛")
        Thread.sleep(700)                                                                 // past the double-tap guard

        activity.findViewById<android.view.View>(R.id.save).tap()

        waitUntil(what = "record closed") { activity.isFinishing }
        assertEquals("摔伤后头痛", server.stub.last("v6/patient/saveIllnessInfo")!!.param("basic_desc"))
    }

    // Recreated (as on a rotation) after its time tab was opened, the record comes back and shows the patient again.
    @Test
    fun aRecreatedRecordShowsThePatientAgain() {
        PatientRecord.prepare(502)
        val record = org.robolectric.Robolectric.buildActivity(NewPatientInfoActivity::class.java,
            android.content.Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), NewPatientInfoActivity::class.java).putExtra("imgOrWord", "img"))
        PatientRecord.track(record.setup())
        waitUntil(what = "tabs") { record.get().titleList.any { it.title.isNotEmpty() } }
        record.get().openTab("时刻记录")

        record.recreate()

        waitUntil(what = "patient shown again") { record.get().findViewById<EditText>(R.id.et_name)?.text?.toString() == "胸痛患者" }
    }

    @Test
    fun anEmptyNameKeepsThePatientTab() {
        val activity = PatientRecord.open(addedPatient(2502))

        activity.selectSideItem(activity.titleList.indexOfFirst { it.title == "病情信息" })

        assertEquals("病人信息", activity.currentName)
        assertEquals("姓名为必填项，请先填写后再保存", lastDialogText())
    }
}
