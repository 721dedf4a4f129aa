package com.quanora.vehicle.ui.chestpain

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.R
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.ui.tapRow
import com.quanora.vehicle.utils.saveValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Picking an ICD diagnosis for a case, opened from the case page's "add diagnosis". */
@RunWith(RobolectricTestRunner::class)
class ThreeCentersAddNewDiagnosisActivityTest : WithServer() {
    // The typed text is searched, the list shows it first and then the entries matching it; a
    // picked entry goes back to the case page with the position it was opened for.
    @Test
    fun picksDiagnosis() {
        saveValue(ApplicationProvider.getApplicationContext(), "hospital_id", "1")
        val intent = Intent(ApplicationProvider.getApplicationContext(), ThreeCentersAddNewDiagnosisActivity::class.java)
            .putExtra("diagnosisValue", "心肌").putExtra("position", -1)
        val activity = Robolectric.buildActivity(ThreeCentersAddNewDiagnosisActivity::class.java, intent).setup().get()

        waitFor(what = "icd list") { activity.viewModel.icdList.size > 1 }
        assertEquals("心肌", server.stub.last("get_icd")!!.param("name"))
        assertEquals("心肌", activity.viewModel.icdList[0].name)
        assertEquals(listOf("急性心肌梗死", "陈旧性心肌梗死"), activity.viewModel.icdList.drop(1).map { it.name })   // the typed name filters

        activity.findViewById<RecyclerView>(R.id.rv_list).tapRow(1)

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertEquals(activity.viewModel.icdList[1].name, result.getStringExtra("diagnosisValue"))
        assertEquals(-1, result.getIntExtra("position", 0))
    }
}
