package com.quanora.vehicle.ui.event

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.R
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.utils.saveValue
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
    private fun launch(patientId: Int): EmergencyFilingActivity {
        DispatchRun.prepare(server.stub, 2300)
        saveValue(ApplicationProvider.getApplicationContext<Application>(), "patient_id", patientId)
        DispatchRun.addPatient(server.stub, 2300, patientId, "", "1")
        val intent = Intent(ApplicationProvider.getApplicationContext(), EmergencyFilingActivity::class.java)
            .putExtra("patient_id", patientId).putExtra("imgOrWord", "word")
        val activity = Robolectric.buildActivity(EmergencyFilingActivity::class.java, intent).setup().get()
        waitFor(what = "complaint list") { activity.viewModel.getMpdsFormData.value?.isNotEmpty() == true }
        return activity
    }

    @Test
    fun savesFilingAndOpensThePatientRecord() {
        val activity = launch(2301)
        activity.findViewById<EditText>(R.id.et_name).setText("李四")
        // the complaint rows call these when tapped: category 创伤, complaint 车祸伤
        val trauma = activity.viewModel.getMpdsFormData.value!!.first { it.mpds_category_id == 1 }
        activity.viewModel.toggle(trauma)
        activity.viewModel.mpdsItemClick(trauma.mpds_child_id.first())

        activity.findViewById<View>(R.id.tv_save_patient_info).performClick()

        waitFor(what = "basic info saved") { server.stub.last("saveBasicInfo")?.param("patient_name") == "李四" }
        assertEquals("2301", server.stub.last("save_mpds")!!.param("patient_id"))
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
}
