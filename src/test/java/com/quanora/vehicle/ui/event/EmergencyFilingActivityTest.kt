package com.quanora.vehicle.ui.event

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quanora.vehicle.R
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.ui.chestpain.ChestPainReduceActivity
import com.quanora.vehicle.ui.tap
import com.quanora.vehicle.ui.tapRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The quick first filing of a patient just added to the run (opened by the run screen with the new patient's id). */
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
        run.get().findViewById<View>(R.id.tv_add_patient).tap()
        var intent: Intent? = null
        waitFor(what = "quick filing") {
            intent = shadowOf(run.get()).nextStartedActivity
            intent?.component?.className == EmergencyFilingActivity::class.java.name
        }
        val activity = Robolectric.buildActivity(EmergencyFilingActivity::class.java, intent).setup().get()
        waitFor(what = "complaint list") { activity.viewModel.getMpdsFormData.value?.isNotEmpty() == true }
        return activity
    }

    /**
     * Picks complaint category [category] and its first complaint as a user does: a tap on the category,
     * then a tap on the complaint's row as the screen draws it. Returns the complaint's id.
     */
    private fun pickComplaint(activity: EmergencyFilingActivity, category: Int): Int {
        val index = activity.viewModel.getMpdsFormData.value!!.indexOfFirst { it.mpds_category_id == category }
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<RecyclerView>(R.id.rv_mpds_top).findViewHolderForAdapterPosition(index)!!.itemView.tap()
        waitFor(what = "category's complaints") {
            activity.findViewById<RecyclerView>(R.id.rv_mpds).findViewHolderForAdapterPosition(index)
                ?.itemView?.findViewById<RecyclerView>(R.id.rcv_item_mpds)?.let { it.isShown && it.findViewHolderForAdapterPosition(0) != null } == true
        }
        val complaints = activity.findViewById<RecyclerView>(R.id.rv_mpds).findViewHolderForAdapterPosition(index)!!
            .itemView.findViewById<RecyclerView>(R.id.rcv_item_mpds)
        val row = complaints.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        row.getChildAt(0).tap()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = row.getChildAt(0) as ViewGroup
        assertTrue("the tapped complaint shows as picked", (0 until shown.childCount).map { shown.getChildAt(it) }.filterIsInstance<CheckBox>().single().isChecked)
        return activity.viewModel.getMpdsFormData.value!![index].mpds_child_id.first().mpds_syndrome_id!!
    }

    // A filing with a name and a complaint and no card passes the server's required-fields check: the record opens.
    @Test
    fun savesFilingAndOpensThePatientRecord() {
        val activity = launch(2301)
        val patientId = activity.intent.getIntExtra("patient_id", 0)
        activity.findViewById<EditText>(R.id.et_name).setText("李四")
        val complaint = pickComplaint(activity, 1)                                          // 创伤: 车祸伤

        activity.findViewById<View>(R.id.tv_save_patient_info).tap()

        waitFor(what = "basic info saved") { server.stub.last("saveBasicInfo")?.param("patient_name") == "李四" }
        assertEquals(patientId.toString(), server.stub.last("save_mpds")!!.param("patient_id"))
        assertTrue(server.stub.last("save_mpds")!!.param("mpds_info").contains("$complaint"))
        var started: Intent? = null
        waitFor(what = "patient record") {
            started = shadowOf(activity).nextStartedActivity
            started?.component?.className == NewPatientInfoActivity::class.java.name
        }
        assertEquals("img", started!!.getStringExtra("imgOrWord"))
    }

    // 保存并预警: the filing (name and complaint, no card) is saved and the hospital to warn is chosen next.
    @Test
    fun saveAndWarnGoesOnToTheHospitalChoice() {
        shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(
            android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = launch(2304)
        activity.findViewById<EditText>(R.id.et_name).setText("孙七")
        pickComplaint(activity, 1)

        activity.findViewById<View>(R.id.tv_call_hospital_quickly).tap()

        var started: Intent? = null
        waitFor(what = "hospital choice") {
            started = shadowOf(activity).nextStartedActivity
            started?.component?.className == com.quanora.vehicle.ui.chooseHospital.ChooseHospitalActivity::class.java.name
        }
        assertEquals("1", started!!.getStringExtra("quickly_call"))
    }

    // A filing without a chief complaint is refused before anything is sent.
    @Test
    fun refusesFilingWithoutComplaint() {
        val activity = launch(2302)

        activity.findViewById<View>(R.id.tv_save_patient_info).tap()

        assertEquals("请选择mpds症状", ShadowToast.getTextOfLatestToast())
        assertNull(server.stub.last("save_mpds"))
    }

    // The filed name and complaint reach the run's patient list: the row shows the name and opens the chest-pain record.
    @Test
    fun filedPatientIsListedByItsComplaint() {
        val activity = launch(2303)
        activity.findViewById<EditText>(R.id.et_name).setText("王五")
        pickComplaint(activity, 2)                                                         // 胸痛
        activity.findViewById<View>(R.id.tv_save_patient_info).tap()
        waitFor(what = "filing done") {
            shadowOf(activity).nextStartedActivity?.component?.className == ChestPainReduceActivity::class.java.name
        }

        run.pause().resume()
        val list = run.get().viewModel.list
        waitFor(what = "listed patient") { list.size == 1 && list[0].patient_name == "王五" }
        assertEquals("2", list[0].mpds_category_id)
        assertEquals("胸痛", list[0].mpds_name)
        run.get().findViewById<RecyclerView>(R.id.rcv_patient_list).tapRow(0)
        assertEquals(ChestPainReduceActivity::class.java.name, shadowOf(run.get()).nextStartedActivity.component?.className)
    }
}
