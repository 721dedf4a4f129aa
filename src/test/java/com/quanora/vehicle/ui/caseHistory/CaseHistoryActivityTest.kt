package com.quanora.vehicle.ui.caseHistory

import android.app.Application
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.R
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.ui.main.ActivatedDevice
import com.quanora.vehicle.ui.main.waitUntil
import com.quanora.vehicle.ui.tapRow
import com.quanora.vehicle.utils.saveValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.job
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.quanora.vehicle.ui.tap

/** The medical record loads after its two dictionaries, takes a rescue measure, a past-history box found by its word and a diagnosis from the diagnosis search and is saved; reopened, it shows what was saved. */
@RunWith(RobolectricTestRunner::class)
class CaseHistoryActivityTest : WithServer() {
    @Test
    fun loadsAddsADiagnosisAndSaves() {
        ActivatedDevice.prepare()
        saveValue(ApplicationProvider.getApplicationContext<Application>(), "patient_id", 501)
        val activity = Robolectric.buildActivity(CaseHistoryActivity::class.java).setup().get()
        waitUntil("record loaded") { activity.viewModel.emrBean.value?.emr_info?.initial_diagnosis?.toList() == listOf("急性心肌梗死") }
        assertEquals("501", server.stub.last("patient/get_emr")!!.param("patient_id"))
        assertEquals(server.stub.records("rescue_measures").size, activity.findViewById<RecyclerView>(R.id.rv_rescue).adapter!!.itemCount)

        // A tap on a rescue measure adds it to the record.
        activity.findViewById<RecyclerView>(R.id.rv_rescue).tapRow(1) // 心电监护

        // The cell after the diagnoses opens the diagnosis search; its pick is added to the list.
        activity.findViewById<RecyclerView>(R.id.rv_initial_diagnosis).tapRow(1)
        val search = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AddNewDiagnosisActivity::class.java.name, search.intent.component!!.className)
        val picker = Robolectric.buildActivity(AddNewDiagnosisActivity::class.java, search.intent).setup().get()
        waitUntil("ICD list") { picker.viewModel.icdList.size == server.stub.records("icd_codes").size }
        picker.findViewById<RecyclerView>(R.id.rv_list).tapRow(1) // 脑梗死
        shadowOf(activity).receiveResult(search.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        // A past-history box is found by its word; its tick joins the record's past history.
        ArrayList<android.view.View>().also { activity.window.decorView.findViewsWithText(it, "糖尿病", android.view.View.FIND_VIEWS_WITH_TEXT) }.single().tap()

        activity.findViewById<android.view.View>(R.id.save).tap()
        waitUntil("record saved") { activity.isFinishing }
        val sent = server.stub.last("patient/save_emr")!!
        assertEquals("501", sent.param("patient_id"))
        assertTrue(sent.param("emr_info")!!, sent.param("emr_info")!!.contains("\"initial_diagnosis\":[\"急性心肌梗死\",\"脑梗死\"]"))
        assertTrue(sent.param("emr_info")!!, sent.param("emr_info")!!.contains("\"rescue_ids\":[\"1\",\"2\"]"))
        assertTrue(sent.param("vital_info")!!.contains("\"systolic_pressure\":\"130\""))
        assertTrue(sent.param("emr_info")!!, sent.param("emr_info")!!.contains("\"past_history\":\"高血压，糖尿病，\""))

        val reopened = Robolectric.buildActivity(CaseHistoryActivity::class.java).setup().get()
        waitUntil("saved record") { reopened.viewModel.emrBean.value?.emr_info?.initial_diagnosis?.toList() == listOf("急性心肌梗死", "脑梗死") }
    }

    /** A patient with no stored record gets an empty form; its first save is stored and read back on reopening. */
    @Test
    fun firstRecordOfAPatientIsStored() {
        ActivatedDevice.prepare()
        saveValue(ApplicationProvider.getApplicationContext<Application>(), "patient_id", 502)
        val activity = Robolectric.buildActivity(CaseHistoryActivity::class.java).setup().get()
        waitUntil("empty record") { activity.lifecycleScope.coroutineContext.job.children.none() && activity.viewModel.emrBean.value?.emr_info?.initial_diagnosis?.isEmpty() == true }
        ArrayList<android.view.View>().also { activity.window.decorView.findViewsWithText(it, "高血压", android.view.View.FIND_VIEWS_WITH_TEXT) }.single().tap()
        activity.findViewById<android.view.View>(R.id.save).tap()
        waitUntil("record saved") { activity.isFinishing }

        val reopened = Robolectric.buildActivity(CaseHistoryActivity::class.java).setup().get()
        waitUntil("saved record") { reopened.viewModel.emrBean.value?.emr_info?.past_history == "高血压，" }
    }
}
