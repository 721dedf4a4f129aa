package com.quanora.vehicle.ui.chestpain

import android.view.View
import android.widget.TextView
import com.quanora.vehicle.R
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.ui.dialogWith
import com.quanora.vehicle.ui.event.GroupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The chest-pain case page (J39), opened from the run screen for a patient of the run. */
@RunWith(RobolectricTestRunner::class)
class ChestPainReduceActivityTest : WithServer() {
    private fun launch(patientId: Int): ChestPainReduceActivity {
        ChestPainCase.prepare(server.stub, patientId)
        val activity = Robolectric.buildActivity(ChestPainReduceActivity::class.java, ChestPainCase.intent()).setup().get()
        waitFor(what = "case loaded") { activity.viewModel.chestPainInfo.value?.patient_name == "胸痛测试" }
        return activity
    }

    // J39: the case loads with its title, an edited vital sign and the tapped sex and thrombolysis
    // screening are saved with the case, and the page returns to the run screen.
    @Test
    fun editsAndSavesCase() {
        val activity = launch(39001)
        waitFor(what = "title") { activity.viewModel.title.value == "胸痛测试,男,58岁" }

        activity.viewModel.heart_rate.value = "96"
        activity.findViewById<View>(R.id.radio_woman).performClick()
        activity.findViewById<View>(R.id.rb_screening_yes).performClick()
        activity.findViewById<View>(R.id.save).performClick()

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

        activity.findViewById<View>(R.id.ll_during_transportation).performClick()

        assertEquals("", activity.viewModel.chestPainInfo.value!!.temperature_1)
        assertEquals("体温超出输入范围，请重新输入", ShadowToast.getTextOfLatestToast())
    }

    // A case without a name (and not anonymous) is not sent: the page asks for the name.
    @Test
    fun asksForNameBeforeSaving() {
        val activity = launch(39004)
        activity.viewModel.chestPainInfo.value!!.patient_name = ""

        activity.findViewById<View>(R.id.save).performClick()

        val dialog = dialogWith(R.id.tv_content, 8000)
        assertEquals("姓名为必填项，请先填写后再保存", dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        assertNull(server.stub.last("chestPain/v3/case/edit"))
    }
}
