package com.quanora.vehicle.ui.chart

import androidx.viewpager.widget.ViewPager
import com.github.mikephil.charting.charts.PieChart
import com.quanora.vehicle.R
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.ui.main.ActivatedDevice
import com.quanora.vehicle.ui.main.DataFragment
import com.quanora.vehicle.ui.main.waitUntil
import com.quanora.vehicle.widget.aainfographics.aachartcreator.AAChartType
import com.quanora.vehicle.widget.aainfographics.aachartcreator.AAChartView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J11: the statistics tab draws the runs per day of the ambulance and, on its third page, the warnings per hospital. */
@RunWith(RobolectricTestRunner::class)
class DataFragmentTest : WithServer() {
    @Test
    fun drawsRunsAndWarningsPerHospital() {
        ActivatedDevice.prepare()
        val host = Robolectric.buildActivity(ChartHostActivity::class.java).setup().get()
        val fragment = DataFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val runs = { fragment.requireView().findViewById<AAChartView>(R.id.chart)?.chartModel }
        waitUntil("runs chart", 10000) { runs()?.categories?.toList() == listOf("12-01", "12-02", "12-03") }
        assertEquals(AAChartType.Column, runs()!!.chartType)
        assertEquals("11", server.stub.last("getDispatchNum")!!.param("ambulance_id"))

        fragment.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 2
        val pie = { fragment.requireView().findViewById<ViewPager>(R.id.viewPager).findViewById<PieChart>(R.id.pieChart) }
        waitUntil("warnings chart", 10000) { pie()?.data?.dataSet?.entryCount == 2 }
        assertEquals("测试医院", pie()!!.data.dataSet.getEntryForIndex(0).label)
    }
}
