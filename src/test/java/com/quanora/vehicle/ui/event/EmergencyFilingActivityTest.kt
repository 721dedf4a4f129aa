package com.quanora.vehicle.ui.event

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quanora.vehicle.R
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.ui.chestpain.ChestPainReduceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J23: the quick first filing of a patient just added to the run (opened by the run screen with the new patient's id). */
@RunWith(RobolectricTestRunner::class)
class EmergencyFilingActivityTest : WithServer() {
    private lateinit var run: org.robolectric.android.controller.ActivityController<GroupActivity>

    @org.junit.After
    fun closeRunScreen() {
        if (::run.isInitialized) run.pause().stop().destroy()
    }

    /** The quick filing as the run screen opens it for the patient its "add" button has just created. */
    private fun launch(eventId: Int): EmergencyFilingActivity {
        DispatchRun.prepare(server.stub, eventId)
        run = Robolectric.buildActivity(GroupActivity::class.java).setup()
        waitFor(what = "time record") { server.stub.last("getTimeRecord") != null }
        run.get().findViewById<View>(R.id.tv_add_patient).performClick()
        var intent: Intent? = null
        waitFor(what = "quick filing") {
            intent = shadowOf(run.get()).nextStartedActivity
            intent?.component?.className == EmergencyFilingActivity::class.java.name
        }
        val activity = Robolectric.buildActivity(EmergencyFilingActivity::class.java, intent).setup().get()
        waitFor(what = "complaint list") { activity.viewModel.getMpdsFormData.value?.isNotEmpty() == true }
        return activity
    }

    /** Sex and age as a read ID card leaves them in the filing (the form has no fields of its own for them). */
    private fun EmergencyFilingActivity.sexAndAgeFromCard() =
        viewModel.information.value!!.patient_info.apply { gender = "1"; age = "45"; age_type = "4" }

    // A complete filing (name, sex, age, complaint) passes the server's required-fields check: the record opens.
    @Test
    fun savesFilingAndOpensThePatientRecord() {
        val activity = launch(2301)
        val patientId = activity.intent.getIntExtra("patient_id", 0)
        activity.findViewById<EditText>(R.id.et_name).setText("李四")
        activity.sexAndAgeFromCard()
        // the complaint rows call these when tapped: category 创伤, complaint 车祸伤
        val trauma = activity.viewModel.getMpdsFormData.value!!.first { it.mpds_category_id == 1 }
        activity.viewModel.toggle(trauma)
        activity.viewModel.mpdsItemClick(trauma.mpds_child_id.first())

        activity.findViewById<View>(R.id.tv_save_patient_info).performClick()

        waitFor(what = "basic info saved") { server.stub.last("saveBasicInfo")?.param("patient_name") == "李四" }
        assertEquals(patientId.toString(), server.stub.last("save_mpds")!!.param("patient_id"))
        var started: Intent? = null
        waitFor(what = "patient record") {
            started = shadowOf(activity).nextStartedActivity
            started?.component?.className == NewPatientInfoActivity::class.java.name
        }
        assertEquals("img", started!!.getStringExtra("imgOrWord"))
    }

    // A filing without a chief complaint is refused before anything is sent.
    @Test
    fun refusesFilingWithoutComplaint() {
        val activity = launch(2302)

        activity.findViewById<View>(R.id.tv_save_patient_info).performClick()

        assertEquals("请选择mpds症状", ShadowToast.getTextOfLatestToast())
        assertNull(server.stub.last("save_mpds"))
    }

    // The filed name and complaint reach the run's patient list: the row shows the name and opens the chest-pain record.
    @Test
    fun filedPatientIsListedByItsComplaint() {
        val activity = launch(2303)
        activity.findViewById<EditText>(R.id.et_name).setText("王五")
        activity.sexAndAgeFromCard()
        val chestPain = activity.viewModel.getMpdsFormData.value!!.first { it.mpds_category_id == 2 }
        activity.viewModel.toggle(chestPain)
        activity.viewModel.mpdsItemClick(chestPain.mpds_child_id.first())
        activity.findViewById<View>(R.id.tv_save_patient_info).performClick()
        waitFor(what = "filing done") {
            shadowOf(activity).nextStartedActivity?.component?.className == ChestPainReduceActivity::class.java.name
        }

        run.pause().resume()
        val list = run.get().viewModel.list
        waitFor(what = "listed patient") { list.size == 1 && list[0].patient_name == "王五" }
        assertEquals("2", list[0].mpds_category_id)
        assertEquals("胸痛", list[0].mpds_name)
        run.get().findViewById<RecyclerView>(R.id.rcv_patient_list).apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            layout(0, 0, 1080, 1920)
            findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        }
        assertEquals(ChestPainReduceActivity::class.java.name, shadowOf(run.get()).nextStartedActivity.component?.className)
    }
}
