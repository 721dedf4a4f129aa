/*
 * One test opens the diagnosis search with a typed text and a row position, waits for the ICD
 * query to answer and checks the list. The list puts the typed text first, followed by the two
 * matches. Tapping a match must finish the screen with RESULT_OK, its name and the same position.
 * The screen is tracked through PatientRecord so that the after-test hook can close it.
 */
package com.quanora.vehicle.ui.caseHistory

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.ui.event.waitUntil
import com.quanora.vehicle.utils.saveValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.quanora.vehicle.ui.tap

/** The diagnosis search the disease tab opens; a picked diagnosis goes back with its row. */
@RunWith(RobolectricTestRunner::class)
class AddNewDiagnosisActivityTest : WithServer() {
    @org.junit.After
    fun closeScreens() = com.quanora.vehicle.ui.event.PatientRecord.closeAll()

    @Test
    fun searchListsTheTypedTextAndTheMatchesAndReturnsThePick() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // A hospital id is stored before the activity starts, so it is present when the search
        // runs.
        saveValue(app, "hospital_id", "1")
        val intent = Intent(app, AddNewDiagnosisActivity::class.java)
            .putExtra("diagnosisValue", "心肌").putExtra("position", 2)
        val activity = com.quanora.vehicle.ui.event.PatientRecord.track(Robolectric.buildActivity(AddNewDiagnosisActivity::class.java, intent).setup())

        // Three entries are expected: the typed text at index 0 and the two matches after it.
        waitUntil(what = "ICD matches") { activity.viewModel.icdList.size == 3 }
        assertEquals("心肌", server.stub.last("v11/patient/get_icd")!!.param("name"))
        assertEquals("心肌", activity.viewModel.icdList[0].name)   // the typed text stays pickable
        assertEquals(listOf("急性心肌梗死", "陈旧性心肌梗死"), activity.viewModel.icdList.drop(1).map { it.name })   // only the matches

        // Index 1 is the first match, not the typed text.
        activity.viewModel.icdList[1].let { pick ->
            activity.findViewById<androidx.recyclerview.widget.RecyclerView>(com.quanora.vehicle.R.id.rv_list).apply {
                // measure(0, 0) measures with unspecified specs, and the layout that follows
                // attaches the rows so that findViewHolderForAdapterPosition can return one.
                measure(0, 0); layout(0, 0, 1080, 1920)
                findViewHolderForAdapterPosition(1)!!.itemView.tap()
            }
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertEquals(pick.name, shadowOf(activity).resultIntent.getStringExtra("diagnosisValue"))
            // The position passed in at 2 comes back unchanged, so the caller can tell which of
            // its rows the pick belongs to.
            assertEquals(2, shadowOf(activity).resultIntent.getIntExtra("position", -1))
        }
    }
}
