/*
 * Scores a patient with the trauma screen in its GCS or TI form, picking options by position, then
 * checks the total the view model computes, the request sent after signing and, for TI, the stored
 * injury level. open waits until both the form and the patient's loaded values are in place before
 * any option is picked. A GCS part left at 0 blocks the save with a toast, and a "不可测" part adds 0
 * to the total.
 */
package com.quanora.vehicle.ui.grade

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanora.vehicle.R
import com.quanora.vehicle.ui.tap
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.utils.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Trauma scoring, GCS or TI (trauma index), opened from the patient's tabs with source "gcs" / "ti". */
@RunWith(RobolectricTestRunner::class)
class TraumaGradeActivityTest : WithServer() {
    /**
     * onRun runs before the activity is built. The source extra picks the form, and with it the
     * list and the view model field that the two waits watch.
     */
    private fun open(source: String, patientId: Int): TraumaGradeActivity {
        onRun(patientId)
        val intent = Intent(app, TraumaGradeActivity::class.java).putExtra("source", source)
        val activity = Robolectric.buildActivity(TraumaGradeActivity::class.java, intent).setup().get()
        val list = if (source == "gcs") R.id.rv_gcs_grade else R.id.rv_ti_grade
        // The elvis binds before the comparison, so a missing adapter reads as 0 items and the
        // wait goes on.
        awaitThat("$source form") { activity.findViewById<RecyclerView>(list).adapter?.itemCount ?: 0 > 0 }
        awaitThat("saved $source values") { (if (source == "gcs") activity.viewModel.eye.value else activity.viewModel.region.value) != null }
        return activity
    }

    private fun save(activity: TraumaGradeActivity) {
        activity.findViewById<View>(R.id.save).tap()
    }

    @Test
    fun scoresGcsAndSavesIt() {
        val activity = open("gcs", 4501)
        val gcs = activity.findViewById<RecyclerView>(R.id.rv_gcs_grade)
        gcs.choose(0, 0)   // eye 4
        gcs.choose(1, 0)   // lang 5
        gcs.choose(2, 1)   // sport 5
        save(activity)
        signAs("医生甲")
        awaitThat("GCS saved") { server.stub.last("v10/gcs/save") != null }
        val sent = server.stub.last("v10/gcs/save")!!
        assertEquals("4501", sent.param("patient_id"))
        // The count is the sum of the three picked parts: eye 4 + lang 5 + sport 5 = 14.
        assertEquals("14", sent.param("count"))
        assertEquals("医生甲", sent.param("create_people"))
    }

    @Test
    fun untestableGcsPartCountsZero() {                           // "不可测" (-1) adds nothing to the total
        val activity = open("gcs", 4502)
        val gcs = activity.findViewById<RecyclerView>(R.id.rv_gcs_grade)
        gcs.choose(0, 4)   // eye: not testable
        gcs.choose(1, 0)   // lang 5
        gcs.choose(2, 0)   // sport 6
        save(activity)
        // The total is computed on save, before signing: 0 for the untestable eye + 5 + 6 = 11.
        assertEquals(11, activity.viewModel.gcsCount.value)
    }

    @Test
    fun gcsWithAMissingPartIsNotSaved() {
        val activity = open("gcs", 4503)
        val gcs = activity.findViewById<RecyclerView>(R.id.rv_gcs_grade)
        gcs.choose(0, 0)
        gcs.choose(2, 0)
        activity.viewModel.lang.value = 0     // the form's "unset" value for a GCS part
        save(activity)
        assertEquals("语言反应未填写，请填写后保存", ShadowToast.getTextOfLatestToast())
        assertNull(server.stub.last("v10/gcs/save"))
    }

    @Test
    fun tiTotalSetsTheInjuryLevel() {                              // TI: 8..18 points -> level 2
        // Resets injury_level first, so the later check reflects this save only.
        SpUtil.saveValue(app, "injury_level", 0)
        val activity = open("ti", 4504)
        val ti = activity.findViewById<RecyclerView>(R.id.rv_ti_grade)
        ti.choose(0, 2)    // region 5
        ti.choose(1, 1)    // type 3
        ti.choose(2, 1)    // surface 1
        ti.choose(3, 0)    // loop 0
        ti.choose(4, 1)    // centre 1
        ti.choose(5, 1)    // breathe 1
        save(activity)
        assertEquals(11, activity.viewModel.tiCount.value)
        // The total 5 + 3 + 1 + 0 + 1 + 1 = 11 lies in 8..18, so save writes level 2 to the
        // preferences.
        assertEquals(2, SpUtil.prefs.getInt("injury_level", 0))
        signAs("护士乙")
        awaitThat("TI saved") { server.stub.last("v10/ti/save") != null }
        val sent = server.stub.last("v10/ti/save")!!
        assertEquals("11", sent.param("count"))
        assertEquals("5", sent.param("region"))
        // opened again, the screen shows the saved answers, the breathing one included
        val again = open("ti", 4504)
        assertEquals(5, again.viewModel.region.value)
        assertEquals(1, again.viewModel.breathe.value)
    }
}
