package com.quanora.vehicle.ui.apoplexy

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.quanora.vehicle.R
import com.quanora.vehicle.ui.tap
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.awaitMain
import com.quanora.vehicle.bean.BloodBean
import com.quanora.vehicle.bean.NihssAddBean
import com.quanora.vehicle.ui.grade.FastGradeActivity
import com.quanora.vehicle.ui.grade.MrsActivity
import com.quanora.vehicle.ui.grade.NihssActivity
import com.quanora.vehicle.ui.grade.NihssDetailActivity
import com.quanora.vehicle.ui.grade.choose
import com.quanora.vehicle.ui.grade.clickTarget
import com.quanora.vehicle.ui.grade.row
import com.quanora.vehicle.ui.grade.signAs
import com.quanora.vehicle.ui.handover.ApoplexyPreHandoverActivity
import com.quanora.vehicle.utils.saveValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The stroke case and the stroke handover preview, for a
 * patient of a run in progress: ambulance 11 of hospital 1; the case is the server's
 * (stubs/server/data/stroke.json), each test puts its own patient.
 */
@RunWith(RobolectricTestRunner::class)
class ApoplexyActivityTest : WithServer() {
    private fun waitFor(what: String, done: () -> Boolean) = awaitMain(8000, what, done = done)

    /** The run's patient in the SP; with [putCase] the server holds a case for it, else it answers its starting fields. */
    private fun prepare(patientId: Int, name: String, canUpdate: String = "1", putCase: Boolean = true) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        saveValue(app, "hospital_id", "1")
        saveValue(app, "ambulance_id", "11")
        saveValue(app, "event_id", patientId)
        saveValue(app, "patient_id", patientId)
        saveValue(app, "isHistory", false)
        if (putCase) server.stub.put("stroke_cases", JsonParser.parseString(
            """{"patient_id":$patientId,"patient_name":"$name","gender":"1","age":"67","age_month":"","age_day":"",
               "age_type":"4","is_noname":0,"can_update":"$canUpdate","injury_level":3,"attack_time":"2026-12-17 01:10:00",
               "attack_province":"浙江省","attack_city":"杭州市","attack_area":"西湖区","attack_address":"文三路1号",
               "attack_province_id":"0","attack_city_id":"0","attack_area_id":"0","mpds_name_arr":["卒中"],
               "mpds_info":{},"mpds_text_info":{},"nmpds_text_info":{},"other_mpds_info":{},"adls_ids":[],
               "diagnosis":[{"icd_name":"脑梗死","icd_code":"I63","content":"脑梗死"}],"ecg_imgs":[],
               "ecg_monitoring_urls":[],"ecg_monitoring_files":[],
               "peripheral_blood_glucose_group":[{"result":"6.5","test_time":"2026-12-17 01:20"}],
               "rescue_measure_codes":["1"],"systolic_pressure_1":"150","diastolic_pressure_1":"90","temperature_1":"36.6"}"""
        ).asJsonObject)
    }

    private fun launch(patientId: Int, name: String, canUpdate: String = "1", putCase: Boolean = true): ApoplexyActivity {
        prepare(patientId, name, canUpdate, putCase)
        val intent = Intent(ApplicationProvider.getApplicationContext(), ApoplexyActivity::class.java)
            .putExtra("FROMWHERE", 2)
        val activity = Robolectric.buildActivity(ApoplexyActivity::class.java, intent).setup().get()
        waitFor("case loaded") { activity.viewModel.information.value != null }
        assertEquals(name, activity.viewModel.information.value?.patientName)
        return activity
    }

    // The case loads into the page, a typed name goes out with the saved case.
    @Test
    fun editsAndSavesStrokeCase() {
        val activity = launch(42001, "卒中测试")
        val name = activity.findViewById<EditText>(R.id.et_name)
        waitFor("name shown") { name.text.toString() == "卒中测试" }

        name.setText("卒中病人")
        activity.findViewById<View>(R.id.save).tap()

        waitFor("case saved") { server.stub.last("stroke/v3/case/edit") != null }
        val sent = server.stub.last("stroke/v3/case/edit")!!
        assertEquals("42001", sent.param("patient_id"))
        assertEquals("卒中病人", sent.param("patient_name"))
    }

    // A new case (the server holds none) saved with only a name sends no "null" for what nobody entered (the
    // vitals among them), its handover preview shows none, and the case opened again shows the name.
    @Test
    fun newCaseSavesNoNullFields() {
        val activity = launch(42010, "", putCase = false)
        activity.findViewById<EditText>(R.id.et_name).setText("新卒中")
        activity.findViewById<View>(R.id.save).tap()

        waitFor("case saved") { server.stub.last("stroke/v3/case/edit") != null }
        val sent = server.stub.last("stroke/v3/case/edit")!!
        assertEquals("新卒中", sent.param("patient_name"))
        assertEquals("", sent.param("temperature_1"))
        assertEquals("", sent.param("systolic_pressure_1"))
        assertEquals(emptyList<String>(), sent.params.keySet().filter { sent.param(it) == "null" })

        val sheet = Robolectric.buildActivity(ApoplexyPreHandoverActivity::class.java).setup().get()
        waitFor("case shown") { sheet.viewModel.information.value?.patientName == "新卒中" }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), sheet.window.decorView.texts().filter { "null" in it })

        val again = launch(42010, "新卒中", putCase = false)
        waitFor("name shown again") { again.findViewById<EditText>(R.id.et_name).text.toString() == "新卒中" }
    }

    // Level 5 (death) picked by mistake and corrected to another level before saving does not save the patient as dead.
    @Test
    fun correctedDeathLevelIsNotSavedAsDead() {
        val activity = launch(42011, "卒中测试")
        val levels = activity.findViewById<RecyclerView>(R.id.rcv_condition_judgment)
        waitFor("levels") { activity.viewModel.illnessMenu.any { it.id == "5" } }
        for (level in listOf("5", "3")) {
            levels.row(activity.viewModel.illnessMenu.indexOfFirst { it.id == level }).clickTarget().tap()
            shadowOf(Looper.getMainLooper()).idle()
        }
        activity.findViewById<View>(R.id.save).tap()
        waitFor("case saved") { server.stub.last("stroke/v3/case/edit") != null }
        assertNotEquals("1", server.stub.last("stroke/v3/case/edit")!!.param("is_die"))
    }

    // A reported case (can_update 0): a lock lies over each stage's vital signs, and a tap tells that it cannot be edited.
    @Test
    fun reportedCaseIsLocked() {
        val open = launch(42008, "卒中测试")
        assertEquals(View.GONE, open.findViewById<View>(R.id.tv_mashed1).visibility)

        val locked = launch(42009, "卒中测试", canUpdate = "0")
        for (lock in listOf(R.id.tv_mashed1, R.id.tv_mashed2, R.id.tv_mashed3)) {
            locked.findViewById<View>(lock).tap()
            assertEquals("已上报数据，不可编辑", ShadowToast.getTextOfLatestToast())
            ShadowToast.reset()
        }
    }

    // An empty name (not anonymous) is stopped before anything is sent.
    @Test
    fun emptyNameIsNotSaved() {
        val activity = launch(42002, "")
        activity.viewModel.isAnonymity.value = false
        activity.findViewById<View>(R.id.save).tap()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertNull(server.stub.last("stroke/v3/case/edit"))
    }

    // Glucose readings must run forward in time: a later row with an earlier time blocks the save.
    @Test
    fun glucoseOutOfTimeOrderIsNotSaved() {
        val activity = launch(42003, "卒中测试")
        activity.viewModel.bloodList.value!!.apply {
            clear()
            add(BloodBean("6.5", "2026-12-17 01:20"))
            add(BloodBean("7.0", "2026-12-17 01:10"))
        }
        activity.findViewById<View>(R.id.save).tap()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertNull(server.stub.last("stroke/v3/case/edit"))
        assertEquals(false, activity.isSaving)
    }

    // The page's score summary comes from the scores saved from it: a CPSS and an mRS show once the page is back.
    @Test
    fun scoreSummaryShowsTheSavedScores() = onScorePage(42005) { controller, scales ->
        val page = controller.get()
        assertNull(page.viewModel.scoreInfo.value!!.cpss)

        page.findViewById<View>(R.id.tv_cpss).tap()
        val cpss = Robolectric.buildActivity(FastGradeActivity::class.java, shadowOf(page).nextStartedActivity).setup().also { scales.add(it) }.get()
        waitFor("CPSS form") { cpss.findViewById<RecyclerView>(R.id.rcv_cpss)?.adapter?.itemCount == 3 }
        cpss.findViewById<RecyclerView>(R.id.rcv_cpss).apply { choose(0, 1); choose(1, 0); choose(2, 0) }
        cpss.findViewById<View>(R.id.tv_save).tap()
        signAs("医生甲")
        waitFor("CPSS saved") { server.stub.last("v6/apoplexy/saveCpssInfo") != null }

        page.findViewById<View>(R.id.tv_mrs).tap()
        val mrs = Robolectric.buildActivity(MrsActivity::class.java, shadowOf(page).nextStartedActivity).setup().also { scales.add(it) }.get()
        waitFor("mRS grades") { mrs.findViewById<RecyclerView>(R.id.rcv_mrs)?.adapter?.itemCount == 7 }
        mrs.findViewById<RecyclerView>(R.id.rcv_mrs).row(2).clickTarget().tap()
        mrs.findViewById<View>(R.id.save).tap()
        signAs("医生甲")
        waitFor("mRS saved") { server.stub.last("stroke/score/scoreAdd") != null }

        controller.pause().resume()
        waitFor("summary with the CPSS") { page.viewModel.scoreInfo.value?.cpss != null }
        val scores = page.viewModel.scoreInfo.value!!
        assertEquals("阳性", scores.cpss!!.describe)
        assertEquals(listOf("面瘫：异常", "上肢无力：正常", "言语异常：正常"), scores.cpss!!.list.toList())
        assertTrue(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d(:\\d\\d)?").matches(scores.cpss!!.date ?: ""))   // the time it was saved
        assertEquals(listOf("2"), scores.mrs!!.list.map { it.value })
        waitFor("mRS row") { page.findViewById<RecyclerView>(R.id.rcv_mrs_score).adapter?.itemCount == 1 }
    }

    // An NIHSS scored from the page shows on the page's NIHSS row with its total (the sum of its items),
    // the time it was saved and who scored it.
    @Test
    fun nihssRowShowsTheTotalOfTheSavedScore() = onScorePage(42006) { controller, opened ->
        val page = controller.get()
        page.findViewById<View>(R.id.tv_nihss).tap()
        val nihss = Robolectric.buildActivity(NihssActivity::class.java, shadowOf(page).nextStartedActivity).setup().also { opened.add(it) }.get()
        val items = nihss.findViewById<RecyclerView>(R.id.rcv_nihss)
        waitFor("NIHSS items") { items.adapter?.itemCount == 6 }
        for ((item, option) in listOf(0 to 1, 3 to 2)) {       // 1a 意识水平: 嗜睡 (1); 2 凝视: 被动凝视 (2)
            items.row(item).clickTarget().tap()
            shadowOf(Looper.getMainLooper()).idle()
            val request = shadowOf(nihss).nextStartedActivityForResult?.intent ?: shadowOf(nihss).nextStartedActivity
            val detail = Robolectric.buildActivity(NihssDetailActivity::class.java, request).setup().also { opened.add(it) }.get()
            detail.findViewById<RecyclerView>(R.id.rcv_nihss_detail).row(option).clickTarget().tap()
            detail.findViewById<View>(R.id.save).tap()
            nihss.viewModel.saveBean.value = shadowOf(detail).resultIntent.getSerializableExtra("nihssSave") as NihssAddBean
        }
        nihss.findViewById<View>(R.id.btn_save_nihss).tap()
        signAs("医生甲")
        waitFor("NIHSS saved") { server.stub.last("stroke/score/scoreAdd") != null }

        controller.pause().resume()
        val rows = page.findViewById<RecyclerView>(R.id.rcv_nihss_score)
        waitFor("NIHSS row") { rows.adapter?.itemCount == 1 }
        shadowOf(Looper.getMainLooper()).idle()
        val texts = rows.row(0).texts()
        assertEquals("3", texts[1])
        assertTrue(texts[0], Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d(:\\d\\d)?").matches(texts[0]))
        assertEquals("医生甲", texts[2])
    }

    // Opens the stroke page of a prepared case as the case list does, waits for its scores, and closes it and every
    // screen the test opened from it afterwards.
    private fun onScorePage(patientId: Int, test: (ActivityController<ApoplexyActivity>, MutableList<ActivityController<*>>) -> Unit) {
        prepare(patientId, "卒中测试")
        val controller = Robolectric.buildActivity(ApoplexyActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), ApoplexyActivity::class.java).putExtra("FROMWHERE", 2)).setup()
        val opened = mutableListOf<ActivityController<*>>()
        try {
            waitFor("scores loaded") { controller.get().viewModel.scoreInfo.value != null }
            test(controller, opened)
        } finally {
            (opened + controller).forEach { runCatching { it.pause().stop().destroy() } }
        }
    }

    private fun View.texts(): List<String> = if (this is TextView) listOf(text.toString())
        else if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else emptyList()

    // The handover preview shows the stroke case.
    @Test
    fun previewsStrokeHandover() {
        prepare(42004, "交接测试")
        val activity = Robolectric.buildActivity(ApoplexyPreHandoverActivity::class.java).setup().get()
        waitFor("case shown") { activity.viewModel.information.value?.patientName == "交接测试" }
        assertEquals("67岁", activity.viewModel.ageValue.value)
        assertEquals("男", activity.viewModel.genderValue.value)
        assertEquals("150/90", activity.viewModel.bloodPressure1.value)
        waitFor("handover asked") { server.stub.last("getHandoverInfo") != null }
    }
}
