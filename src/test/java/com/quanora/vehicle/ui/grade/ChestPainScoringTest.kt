/*
 * Exercises the chest-pain scoring screens under Robolectric against the stub server. Each test
 * stores the run values for one patient with onRun and launches a single activity. It waits until
 * the stub's data is bound, acts through taps or the view model, and then inspects the last
 * request the stub recorded for an endpoint. Screening results also go out on the default
 * EventBus. Tests catch them with ResultCatcher and unregister it in finally, so a subscriber
 * never outlives its test. Each test uses its own patient id to pick its own record in the stub.
 */
package com.quanora.vehicle.ui.grade

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.quanora.vehicle.R
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.ui.tap
import com.quanora.vehicle.ui.event.DispatchRun
import com.quanora.vehicle.ui.event.PatientRecord
import com.quanora.vehicle.ui.event.PatientRecord.openTab
import com.quanora.vehicle.ui.event.PatientRecord.waitLoaded
import com.quanora.vehicle.utils.dateTimePicker.dialog.CardDatePickerDialog
import com.quanora.vehicle.utils.eventBus.Event
import com.quanora.vehicle.utils.saveValue
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.quanora.vehicle.api.coroutines.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** Chest-pain assessment, thrombolysis screening, Killip grading, ECG images, TI/GCS re-grading summary. */
@RunWith(RobolectricTestRunner::class)
class ChestPainScoringTest : WithServer() {
    /**
     * Run values are stored before the activity is built because the screens read them while
     * setting up. The intent block lets a test add extras, as the regrading tests do.
     */
    private inline fun <reified A : Activity> open(patientId: Int, intent: Intent.() -> Unit = {}): A {
        onRun(patientId)
        return Robolectric.buildActivity(A::class.java, Intent(app, A::class.java).apply(intent)).setup().get()
    }

    /** The screening opened and its handover answer bound, so no late answer binds into the next test. */
    private fun screening(patientId: Int) = open<ThrombolyticScreeningActivity>(patientId).also { screen ->
        awaitThat("handover answered") { screen.viewModel.getHandoverInfoResult.value.let { it != null && it.status != Result.Status.Loading } }
        // Idling the main looper runs the work posted after the answer arrived, so its UI updates
        // are done before the test acts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Relies on the recorded params printing as JSON text, so their fields can be read as typed
     * JSON values.
     */
    private fun json(pathEnd: String) = JsonParser.parseString(server.stub.last(pathEnd)!!.params.toString()).asJsonObject

    @Test
    fun assessmentChoiceIsSaved() {
        val activity = open<ChestPainAssessmentActivity>(5101)
        awaitThat("assessment form") { activity.viewModel.killipTypeList.size == 4 }
        activity.findViewById<View>(R.id.rl_killip_select).tap()
        val popup = activity.popupWindow!!.contentView.findViewById<RecyclerView>(R.id.rcv_onset_interval)
        // Row 2 is the third grade. The request below carries killip_type 3, which is the row
        // index plus one.
        popup.row(2).clickTarget().tap()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("III 级", activity.viewModel.killipType.value)
        activity.findViewById<View>(R.id.save).tap()
        awaitThat("assessment saved") { server.stub.last("v6/chestPain/saveAssessInfo") != null }
        assertEquals(3, json("v6/chestPain/saveAssessInfo")["killip_type"].asInt)
        // The patient id goes out as a string, although the test stored it as the Int 5101.
        assertEquals("5101", json("v6/chestPain/saveAssessInfo")["patient_id"].asString)
        awaitThat("screen closed") { activity.isFinishing }
    }

    /**
     * Keeps only the last Event posted on the bus. It must be registered before saving and
     * unregistered afterwards.
     */
    class ResultCatcher {
        var result: Event? = null
        @Subscribe
        fun on(event: Event) { result = event }
    }

    // The screen's binding hands out the same four lists the screen fills, each with its own section.
    @Test
    fun screeningBindingListsAreTheFilledSections() {
        val activity = screening(502)
        awaitThat("checklist") { activity.findViewById<RecyclerView>(R.id.rcv_indication).adapter?.itemCount == 3 }
        val binding = activity.binding!!
        assertTrue(binding.rcvIndication.adapter is com.quanora.vehicle.ui.grade.adapter.IndicationAdapter)
        assertTrue(binding.rcvAbsoluteTaboo.adapter is com.quanora.vehicle.ui.grade.adapter.AbsoluteAdapter)
        assertTrue(binding.rcvRelativeTaboo.adapter is com.quanora.vehicle.ui.grade.adapter.RelativeAdapter)
        assertTrue(binding.rcvFamily.adapter is com.quanora.vehicle.ui.grade.adapter.FamilyAdapter)
    }

    @Test
    fun screeningAnswersGoBackToTheThrombolysisTab() {
        // Registered before the screen opens, so a result posted during the save cannot be missed.
        val catcher = ResultCatcher().also { EventBus.getDefault().register(it) }
        try {
            val activity = screening(502)   // the chest-pain patient of run 501
            awaitThat("checklist") { activity.findViewById<RecyclerView>(R.id.rcv_indication).adapter?.itemCount == 3 }
            // Compares the shown header with the stub's record for 502. A gender code of "1" maps
            // to one label and any other code to the other.
            val patient = server.stub.records("patient_records").single { it["patient_id"].asInt == 502 }
            val shown = activity.viewModel.formData.value!!.patient
            assertEquals(patient["patient_name"].asString, shown.patient_name)
            assertEquals(patient["age"].asString, shown.age)
            assertEquals(if (patient["gender"].asString == "1") "男" else "女", shown.gender)
            // The answers are set directly on the view model, without taps, so no prompt opens
            // before saving. 1 is yes and 0 is no.
            activity.viewModel.formData.value!!.list.indication.child.forEach { it.answer = 1 }
            activity.viewModel.formData.value!!.list.absolute_taboo.child.forEach { it.answer = 0 }
            activity.viewModel.formData.value!!.list.relative_taboo.child.forEach { it.answer = 0 }
            activity.viewModel.formData.value!!.list.family.child.forEach { it.answer = 1 }
            activity.findViewById<View>(R.id.save).tap()
            awaitThat("screening saved") { catcher.result != null }
            // Code 2005 with data "1" is what the thrombolysis tab receives for a suitable
            // patient. The contraindication test below gets "0".
            assertEquals(2005, catcher.result!!.code)
            assertEquals("1", catcher.result!!.data)
            val sent = json("v10/stemi/save")
            assertEquals("502", sent["patient_id"].asString)
            val answers = sent["answers"].asJsonArray
            // 11 answers are 3 indications, 4 absolute, 3 relative and 1 family item, the list
            // sizes this file checks on the screen.
            assertEquals(11, answers.size())
            assertTrue(answers.any { it.asJsonObject["id"].asInt == 1 && it.asJsonObject["answer"].asInt == 1 })
            assertTrue(activity.isFinishing)

            // opened again, the checklist carries the answers saved
            val again = screening(502)
            // The answered flag turns true only once the saved answers have been restored into the
            // form.
            awaitThat("saved checklist") { again.viewModel.formData.value?.answered == true }
            assertEquals(listOf(1, 1, 1), again.viewModel.formData.value!!.list.indication.child.map { it.answer })
            assertEquals(listOf(0, 0, 0, 0), again.viewModel.formData.value!!.list.absolute_taboo.child.map { it.answer })
        } finally {
            EventBus.getDefault().unregister(catcher)
        }
    }

    // Rule: a contraindication answered yes makes the patient unsuitable, whatever the other answers.
    @Test
    fun contraindicationSavesUnsuitable() {
        val catcher = ResultCatcher().also { EventBus.getDefault().register(it) }
        try {
            val activity = screening(5201)
            awaitThat("checklist") { activity.findViewById<RecyclerView>(R.id.rcv_relative_taboo).adapter?.itemCount == 3 }
            activity.viewModel.formData.value!!.list.indication.child.forEach { it.answer = 1 }
            activity.viewModel.formData.value!!.list.family.child.forEach { it.answer = 1 }
            // Tapping yes on row 1 of the relative list produces the answer checked below as id 10
            // set to 1. The prompt opens at once.
            activity.findViewById<RecyclerView>(R.id.rcv_relative_taboo).row(1).findViewById<View>(R.id.fl_relative_yes).tap()
            val prompt = ShadowDialog.getLatestDialog()
            assertEquals("当前病人存在相对禁忌症，不可以溶栓治疗", prompt.findViewById<TextView>(R.id.tv_content).text.toString())
            prompt.findViewById<View>(R.id.tv_right_btn).tap()     // 保存并关闭
            awaitThat("screening saved") { catcher.result != null }
            assertEquals("0", catcher.result!!.data)
            // The saved data is "0" even though every indication and the family item were answered
            // 1, because one yes on a contraindication decides the result.
            assertTrue(json("v10/stemi/save")["answers"].asJsonArray.any { it.asJsonObject["id"].asInt == 10 && it.asJsonObject["answer"].asInt == 1 })
        } finally {
            EventBus.getDefault().unregister(catcher)
        }
    }

    // Rule: the family not consenting blocks thrombolysis, and the prompt gives that reason.
    @Test
    fun familyRefusalPromptsWithTheConsentReason() {
        val activity = screening(5203)
        awaitThat("checklist") { activity.findViewById<RecyclerView>(R.id.rcv_family).adapter?.itemCount == 1 }
        // The family list has a single item, so a no on row 0 is enough to raise the prompt.
        activity.findViewById<RecyclerView>(R.id.rcv_family).row(0).findViewById<View>(R.id.fl_family_no).tap()
        val prompt = ShadowDialog.getLatestDialog()
        assertEquals("当前病人家属未知情同意，不可以溶栓治疗", prompt.findViewById<TextView>(R.id.tv_content).text.toString())
    }

    // The screening follows the patient's record: an onset saved on the time tab two days back and a brain bleed saved
    // in the past history rule thrombolysis out (item 3 否 with its warning, item 5 是).
    @Test
    fun lateOnsetAndBrainBleedRuleOutThrombolysis() {               // onset > 12 h, cerebral haemorrhage
        // Adds patient 5202 to run 501 in the stub, so the record screen can open that patient.
        DispatchRun.addPatient(server.stub, 501, 5202, "胸痛患者乙", "2")
        // a patient of a dispatch run (the new-run screen stores its type): the onset is one of its time rows
        saveValue(ApplicationProvider.getApplicationContext<Application>(), "eventType", 1)
        try {
            val record = PatientRecord.open(5202)
            record.openTab("时刻记录")
            record.waitLoaded()
            record.findViewById<View>(R.id.tv_morbidity_time).tap()
            val picker = ShadowDialog.getLatestDialog() as CardDatePickerDialog
            // Only the date is moved two days back, which puts the onset well past 12 hours
            // whatever time of day the picker keeps.
            val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -2) }
            picker.datePicker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
            // The confirm button is found by its text inside the dialog window and tapped like a
            // user would.
            picker.window!!.decorView.find { it is Button && it.text == "确定" }!!.tap()
            awaitThat("onset saved") { server.stub.last("v10/patient/saveTime")?.param("patient_id") == "5202" }
            record.openTab("病情信息")
            record.waitLoaded()
            record.findViewById<EditText>(R.id.et_past).setText("高血压，脑出血")
            // The history is sent only after leaving the tab, so the wait for the save request
            // follows the tab switch.
            record.openTab("病人信息")
            awaitThat("history saved") { server.stub.last("v6/patient/saveIllnessInfo")?.param("patient_id") == "5202" }
        } finally {
            // Closing the record screens in finally keeps them from lingering into the screening
            // or into later tests if a wait fails.
            PatientRecord.closeAll()
        }

        val activity = screening(5202)
        awaitThat("checklist") { activity.findViewById<RecyclerView>(R.id.rcv_indication).adapter?.itemCount == 3 }
        val list = activity.viewModel.formData.value!!.list
        // Item 3 answered 0 and absolute item 5 answered 1 come from the saved record, not from
        // any tap in this test.
        assertEquals(0, list.indication.child.first { it.id == 3 }.answer)
        assertEquals(1, list.absolute_taboo.child.first { it.id == 5 }.answer)
        // The screening raised the refusal prompt by itself, from the answers it derived.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("当前病人不符合溶栓适应症，不可以溶栓治疗", dialog.findViewById<TextView>(R.id.tv_content).text.toString())
    }

    @Test
    fun killipGradeAndSymptomsAreSaved() {
        val activity = open<ConditionAssessmentActivity>(5301)
        // The restored grading text shows the saved data is bound. Chest tightness arrives already
        // set.
        awaitThat("saved grading") { activity.viewModel.getContent().value == "II级（rales and/or JVD）" }
        assertEquals(true, activity.viewModel.getSustainability_chest_tightness().value)
        // Tapping dyspnea adds a second symptom to the one loaded, before saving.
        activity.findViewById<View>(R.id.ll_dyspnea).tap()
        activity.findViewById<View>(R.id.tv_save).tap()
        awaitThat("grading saved") { server.stub.last("display/saveKillIpData") != null }
        val sent = server.stub.last("display/saveKillIpData")!!
        assertEquals("2", sent.param("content"))
        // The assess value is ten comma-separated values, two of them 1.
        assertEquals("1,2,2,2,1,2,2,2,2,2", sent.param("assess"))
        awaitThat("screen closed") { activity.isFinishing }
    }

    @Test
    fun ecgImageIsListedAndUploaded() {
        val activity = open<ChestPainImageActivity>(5401)
        awaitThat("ECG images") { activity.viewModel.xdtList.size == 1 }
        val photo = File(app.cacheDir, "ecg.png")
        // A real 40×40 PNG is written into the cache, so the upload has an image file to read.
        photo.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picked = Intent().setData(Uri.fromFile(photo))
        activity.chooseChestPainImage()                               // the picker (PermissionsDispatcher asks first)
        // The picker request is answered with the file's URI as if a gallery had returned it. No
        // system chooser runs.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, picked)
        awaitThat("ECG uploaded") { activity.viewModel.xdtList.size == 2 }
        val sent = server.stub.last("patient/upload")!!
        assertEquals("5401", sent.param("patient_id"))
        assertEquals("eeg", sent.param("type"))
        // The new entry's URL points at the local stub server that stored the upload.
        assertTrue(activity.viewModel.xdtList[1].url.startsWith("http://127.0.0.1"))
    }

    @Test
    fun regradingSummaryShowsBothScores() {
        val activity = open<TIGCSRegradedActivity>(5501) { putExtra("tiCount", 10); putExtra("update_time", "2026-12-17 02:21:00") }
        awaitThat("both scores") { activity.viewModel.gcsResult.value != null && activity.viewModel.tiResult.value != null }
        // A GCS count of 13 yields the mild-coma label, while the tiCount extra of 10 is shown
        // unchanged.
        assertEquals("13", activity.viewModel.gcsCount.value)
        assertEquals("轻度昏迷", activity.viewModel.gcsResult.value)
        assertEquals("10", activity.viewModel.tiCount.value)
    }

    @Test
    fun moderateGcsIsShownAsModerateComa() {                        // GCS 9-12
        // Overrides the stub's GCS data for 5502. Eye 3 + language 3 + motor 4 gives a count of
        // 10, inside the 9–12 band.
        server.stub.put("gcs_info", JsonParser.parseString(
            """{"patient_id":5502,"eye":3,"lang":3,"sport":4,"count":10,"create_people":"医生甲","update_time":"2026-12-17 02:20:00"}""").asJsonObject)
        val activity = open<TIGCSRegradedActivity>(5502) { putExtra("tiCount", 10); putExtra("update_time", "2026-12-17 02:21:00") }
        awaitThat("GCS score") { activity.viewModel.gcsResult.value != null }
        assertEquals("中度昏迷", activity.viewModel.gcsResult.value)
    }
}
