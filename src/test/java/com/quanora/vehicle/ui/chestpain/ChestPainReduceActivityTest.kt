package com.quanora.vehicle.ui.chestpain

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import com.quanora.vehicle.R
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.ui.dialogWith
import com.quanora.vehicle.ui.event.GroupActivity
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

/** The chest-pain case page, opened from the run screen for a patient of the run. */
@RunWith(RobolectricTestRunner::class)
class ChestPainReduceActivityTest : WithServer() {
    private fun launch(patientId: Int, canUpdate: String = "1"): ChestPainReduceActivity {
        ChestPainCase.prepare(server.stub, patientId, canUpdate = canUpdate)
        val activity = Robolectric.buildActivity(ChestPainReduceActivity::class.java, ChestPainCase.intent()).setup().get()
        waitFor(what = "case loaded") { activity.viewModel.chestPainInfo.value?.patient_name == "胸痛测试" }
        return activity
    }

    // The case loads with its title, an edited vital sign and the tapped sex and thrombolysis
    // screening are saved with the case, and the page returns to the run screen.
    @Test
    fun editsAndSavesCase() {
        val activity = launch(39001)
        waitFor(what = "title") { activity.viewModel.title.value == "胸痛测试,男,58岁" }

        activity.viewModel.heart_rate.value = "96"
        activity.findViewById<View>(R.id.radio_woman).tap()
        activity.findViewById<View>(R.id.rb_screening_yes).tap()
        activity.findViewById<View>(R.id.save).tap()

        waitFor(what = "case saved") { server.stub.last("chestPain/v3/case/edit") != null }
        val sent = server.stub.last("chestPain/v3/case/edit")!!
        assertEquals("39001", sent.param("patient_id"))
        assertEquals("96", sent.param("heart_rate_1"))
        assertEquals("2", sent.param("gender"))
        assertEquals("1", sent.param("rs_sc"))
        waitFor(what = "back to the run") {
            shadowOf(activity).nextStartedActivity?.component?.className == GroupActivity::class.java.name
        }
    }

    // Vital signs: a value above its limit is cleared with a hint, a value at the limit is kept.
    @Test
    fun rejectsVitalSignsOutOfRange() {
        val activity = launch(39002)

        activity.viewModel.respiratory_rate.value = "61"
        waitFor(what = "cleared") { activity.viewModel.respiratory_rate.value == "" }
        assertEquals("呼吸频率超出输入范围，请重新输入", ShadowToast.getTextOfLatestToast())

        activity.viewModel.oxygen_saturation.value = "100"
        waitFor(what = "kept") { activity.viewModel.chestPainInfo.value?.oxygen_saturation_1 == "100" }
    }

    // A temperature outside 20–45 is cleared when another vital-sign set is opened.
    @Test
    fun clearsTemperatureOutOfRange() {
        val activity = launch(39003)
        activity.viewModel.chestPainInfo.value!!.temperature_1 = "46"

        activity.findViewById<View>(R.id.ll_during_transportation).tap()

        assertEquals("", activity.viewModel.chestPainInfo.value!!.temperature_1)
        assertEquals("体温超出输入范围，请重新输入", ShadowToast.getTextOfLatestToast())
    }

    // A case without a name (and not anonymous) is not sent: the page asks for the name.
    @Test
    fun asksForNameBeforeSaving() {
        val activity = launch(39004)
        activity.viewModel.chestPainInfo.value!!.patient_name = ""

        activity.findViewById<View>(R.id.save).tap()

        val dialog = dialogWith(R.id.tv_content, 8000)
        assertEquals("姓名为必填项，请先填写后再保存", dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        assertNull(server.stub.last("chestPain/v3/case/edit"))
    }

    // A reported case (can_update "0") is locked: the locks lie over the parts of the form they lock, so a
    // tap on the name or on the thrombolysis screening lands on a lock, which says the data were reported.
    @Test
    fun reportedCaseIsLocked() {
        val activity = launch(39005, canUpdate = "0")

        for ((lock, field) in listOf(R.id.tv_mashed_1 to R.id.et_name, R.id.tv_mashed_2 to R.id.rb_screening_yes,
                R.id.tv_mashed_6 to R.id.et_heart_rate)) {
            val over = activity.findViewById<View>(lock)
            over.tap()
            assertEquals("已上报数据，不可编辑", ShadowToast.getTextOfLatestToast())
            ShadowToast.reset()
            assertTrue(activity.resources.getResourceEntryName(field) + " is not under its lock", bounds(over).contains(bounds(activity.findViewById(field))))
        }
    }

    // The onset time picked on the page is kept in the case (with its date-only form).
    @Test
    fun pickedAttackTimeIsKept() {
        val activity = launch(39006)
        activity.viewModel.chestPainInfo.value!!.attack_time = ""

        activity.findViewById<View>(R.id.tv_attack_time).tap()
        fun View.buttons(): List<android.widget.Button> = if (this is android.widget.Button) listOf(this)
            else if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).buttons() } else emptyList()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView.buttons().last().tap()

        val picked = activity.viewModel.chestPainInfo.value!!.attack_time
        assertTrue(picked.isNotEmpty())
        assertEquals(picked.substringBefore(" "), activity.viewModel.attackTimeNoMin.value)
    }

    // The glucose rows are numbered from one.
    @Test
    fun firstGlucoseRowIsNumberOne() {
        val activity = launch(39007)
        val rows = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcv_blood_glucose)
        waitFor(what = "glucose row") { rows.findViewHolderForAdapterPosition(0) != null }
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("第一次测量值", row.findViewById<TextView>(R.id.et_blood_text_tag).text.toString())
        assertEquals("第一次测量时间", row.findViewById<TextView>(R.id.tv_start_time_tag).text.toString())
    }

    // The patient address chooser lists the provinces, then the picked province's cities and the
    // picked city's areas; the picked area is kept in the case.
    @Test
    fun choosesPatientAddress() {
        val activity = launch(39008)
        waitFor(what = "provinces") { activity.viewModel.provinceResult.value?.status == "Success" }

        activity.findViewById<View>(R.id.rl_select_area_patient).tap()
        val rows = dialogWith(R.id.rv_address_list).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_address_list)
        assertEquals(3, rows.adapter?.itemCount)
        rows.tapRow(0) // 北京市
        waitFor(what = "cities") { activity.viewModel.cityResult.value?.status == "Success" }
        rows.tapRow(0) // 北京市
        waitFor(what = "areas") { activity.viewModel.countryResult.value?.status == "Success" }
        rows.tapRow(1) // 海淀区

        assertEquals("110108", activity.viewModel.chestPainInfo.value?.attack_area_id)
        assertEquals("北京市北京市海淀区", activity.viewModel.areaText.value)
    }

    private fun bounds(view: View): Rect {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }
}
