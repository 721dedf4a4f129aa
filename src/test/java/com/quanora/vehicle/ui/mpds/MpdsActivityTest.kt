/*
 * Opens MpdsActivity with a stored patient, record type 1 and FROMWHERE 1, then waits until the
 * view model reports Success and the category list shows four rows. choose lays out three lists in
 * turn before each tap, because their view holders exist only after layout: the categories, the
 * per-category sections, and a section's nested complaint list. Each test ends by tapping save. It
 * then checks either the saved request and the returned result, the next screen started, or the
 * refusal toast. Each test uses its own patient id.
 */
package com.quanora.vehicle.ui.mpds

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.R
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.ui.chestpain.ChestPainReduceActivity
import com.quanora.vehicle.ui.main.ActivatedDevice
import com.quanora.vehicle.ui.main.waitUntil
import com.quanora.vehicle.utils.saveValue
import com.quanora.vehicle.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Choosing the dispatch complaint; the same category goes back to the record, another one opens its record screen. */
@RunWith(RobolectricTestRunner::class)
class MpdsActivityTest : WithServer() {
    /**
     * patient_id is stored before the screen is built, and the saved request must carry that same
     * id, as the first test checks.
     */
    private fun open(patientId: Int, recordType: Int): MpdsActivity {
        ActivatedDevice.prepare()
        saveValue(ApplicationProvider.getApplicationContext(), "patient_id", patientId)
        val intent = Intent(ApplicationProvider.getApplicationContext(), MpdsActivity::class.java)
            .putExtra("MPDSTYPE", recordType).putExtra("FROMWHERE", 1)
        val activity = Robolectric.buildActivity(MpdsActivity::class.java, intent).setup().get()
        // Both checks are needed: Success alone does not show the category adapter is filled, and
        // choose needs all four rows.
        waitUntil("dictionary and current choice loaded") { activity.viewModel.getGetMpdsResult().value?.status == "Success" && rows(activity, R.id.rv_mpds_top).adapter?.itemCount == 4 }
        return activity
    }

    private fun rows(activity: MpdsActivity, id: Int) = activity.findViewById<RecyclerView>(id)

    private fun layOut(list: RecyclerView) {
        // The 8000-pixel upper bound lets every row fit, and layout then uses the measured height,
        // so holders exist for any position the tests ask for.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
    }

    /** Taps category [category] (1-based, as the dictionary numbers them) and then its first complaint. */
    private fun choose(activity: MpdsActivity, category: Int) {
        val top = rows(activity, R.id.rv_mpds_top)
        layOut(top)
        // Adapter positions are 0-based, so category 2 is row 1.
        top.findViewHolderForAdapterPosition(category - 1)!!.itemView.tap()
        waitUntil("category shown") { activity.viewModel.getSelectedID().value == category }
        val list = rows(activity, R.id.rv_mpds)
        layOut(list)
        // The section list has one row per category, in the same order, so row category-1 holds
        // that category's own nested complaint list.
        val complaints = list.findViewHolderForAdapterPosition(category - 1)!!.itemView.findViewById<RecyclerView>(R.id.rcv_item_mpds)
        layOut(complaints)
        (complaints.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup).getChildAt(0).tap()
    }

    @Test
    fun sameCategoryGoesBackToTheRecord() {
        val activity = open(5421, 1)
        choose(activity, 1)
        activity.findViewById<View>(R.id.save).tap()

        // The screen finishes only after its save request, so isFinishing means the request
        // checked next has been recorded.
        waitUntil("choice saved") { activity.isFinishing }
        val sent = server.stub.last("patient/save_mpds")!!
        assertEquals("5421", sent.param("patient_id"))
        assertTrue(sent.param("mpds_info").contains("101"))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("车祸伤", shadowOf(activity).resultIntent.getStringExtra("mpdsName"))
    }

    @Test
    fun anotherCategoryOpensItsRecordScreen() {
        val activity = open(5422, 1)
        choose(activity, 2)
        activity.findViewById<View>(R.id.save).tap()

        waitUntil("choice saved") { activity.isFinishing }
        // With category 2 the screen does not return a result. It starts the chest-pain record
        // screen, passing FROMWHERE on along with the chosen name.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ChestPainReduceActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("FROMWHERE", 0))
        assertEquals("胸痛", next.getStringExtra("mpdsName"))
    }

    @Test
    fun nothingChosenIsRefusedBeforeSending() {
        val activity = open(5423, 1)
        activity.findViewById<View>(R.id.save).tap()

        // Read right after the tap with no wait: the refusal happens synchronously, and no
        // save_mpds request is recorded.
        assertEquals("请选择MPDS", ShadowToast.getTextOfLatestToast())
        assertNull(server.stub.last("patient/save_mpds"))
    }
}
