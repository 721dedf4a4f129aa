package com.quanora.vehicle.ui.chart

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.quanora.vehicle.R
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.ui.main.ActivatedDevice
import com.quanora.vehicle.ui.main.waitUntil
import com.quanora.vehicle.utils.dateTimePicker.dialog.CardDatePickerDialog
import com.quanora.vehicle.utils.getBefore7Days2
import com.quanora.vehicle.utils.getNowLast2
import com.quanora.vehicle.widget.aainfographics.aachartcreator.AAChartType
import com.quanora.vehicle.widget.aainfographics.aachartcreator.AAChartView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J78: the warning-place tab shows the last seven days and its bar chart; an end day before the start is refused. */
@RunWith(RobolectricTestRunner::class)
class WarningPlaceFragmentTest : WithServer() {
    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showsTheWeekAndRefusesAnEndBeforeTheStart() {
        ActivatedDevice.prepare()
        val host = Robolectric.buildActivity(ChartHostActivity::class.java).setup().get()
        val fragment = WarningPlaceFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val chart = { fragment.requireView().findViewById<AAChartView>(R.id.chart)?.chartModel }
        waitUntil("chart drawn") { chart()?.categories?.toList() == listOf("1", "2", "3", "4") }
        assertEquals(AAChartType.Bar, chart()!!.chartType)
        assertEquals(getBefore7Days2(), fragment.viewModel.time_start.value)

        fragment.requireView().findViewById<View>(R.id.rl_place_time_end).performClick()
        val picker = ShadowDialog.getLatestDialog() as CardDatePickerDialog
        picker.datePicker.updateDate(2020, 0, 1)
        buttons(picker.window!!.decorView).last().performClick() // choose
        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast())
        assertEquals(getNowLast2(), fragment.viewModel.time_end.value)
    }
}
