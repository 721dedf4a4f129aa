package com.quanora.vehicle.ui.event.childfragment

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.R
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.ui.arealocation.AddressSelectActivity
import com.quanora.vehicle.ui.chart.ChartHostActivity
import com.quanora.vehicle.ui.main.ActivatedDevice
import com.quanora.vehicle.ui.main.waitUntil
import com.quanora.vehicle.utils.saveValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J77: the old run-record tab shows the run's times; times go in order; the scene address comes from the address picker. */
@RunWith(RobolectricTestRunner::class)
class CarRecordsFragmentTest : WithServer() {
    @Test
    fun showsTheRunTimesAndTakesThePickedAddress() {
        ActivatedDevice.prepare()
        saveValue(ApplicationProvider.getApplicationContext<Application>(), "event_id", 601)
        val host = Robolectric.buildActivity(ChartHostActivity::class.java).setup().get()
        val fragment = CarRecordsFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()

        waitUntil("run times") { view.findViewById<TextView>(R.id.tv_time_1).text.toString() == "08:15" }
        assertEquals("08:01", view.findViewById<TextView>(R.id.tv_time_0).text.toString())
        assertEquals("选择时间", view.findViewById<TextView>(R.id.tv_time_2).text.toString())

        view.findViewById<View>(R.id.rl_hospital_time).performClick() // the scene is not left yet
        assertEquals("请先选择离开现场时间", ShadowToast.getTextOfLatestToast())

        view.findViewById<View>(R.id.rl_location).performClick()
        val picker = shadowOf(host).nextStartedActivityForResult
        assertEquals(AddressSelectActivity::class.java.name, picker.intent.component!!.className)
        assertEquals("北京市海淀区中关村大街1号", picker.intent.getStringExtra("address"))
        fragment.onActivityResult(fragment.viewModel.SEARCH_LOCATION, 0, Intent().putExtra("search_location", "北京市海淀区颐和园路5号"))
        assertEquals("北京市海淀区颐和园路5号", fragment.viewModel.getTimeRecord.value!!.jz_address.address)
        assertEquals("1", fragment.viewModel.getTimeRecord.value!!.jz_address.location_type)
    }
}
