/*
 * Tests the COVID questionnaire screen and the risk-area notice under Robolectric, with an
 * activated device and the stub server. The questionnaire opens with a CrownInfo extra. The tests
 * check that saving is refused until a temperature is picked, that a feverish temperature sets
 * res_type "2" and is returned in the result, and that a picked area replaces only the tapped
 * address row. Waits use waitUntil because server answers arrive off the main thread.
 */
package com.quanora.vehicle.ui.covid19

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.R
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.authentication.WebViewActivity
import com.quanora.vehicle.bean.PatientInfoBean
import com.quanora.vehicle.ui.main.ActivatedDevice
import com.quanora.vehicle.ui.main.waitUntil
import com.quanora.vehicle.ui.tapRow
import com.quanora.vehicle.utils.saveValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.quanora.vehicle.ui.tap

/** The COVID questionnaire (no save without a temperature; a fever marks the patient at risk) and the risk-area notice. */
@RunWith(RobolectricTestRunner::class)
class CovidActivityTest : WithServer() {
    @Test
    fun savesTheQuestionnaireOnceATemperatureIsChosen() {
        ActivatedDevice.prepare()
        // The saved patient id matches the extra's patient_id of 501.
        saveValue(ApplicationProvider.getApplicationContext(), "patient_id", 501)
        val intent = Intent(ApplicationProvider.getApplicationContext(), CovidActivity::class.java)
            .putExtra("crownInfo", PatientInfoBean.CrownInfo(patient_id = 501, temperature = ""))
        val activity = Robolectric.buildActivity(CovidActivity::class.java, intent).setup().get()
        val save = activity.findViewById<View>(R.id.save)

        save.tap()
        assertEquals("请选择体温", ShadowToast.getTextOfLatestToast())
        // A refused save must not reach the server at all.
        assertNull(server.stub.last("patient/save_crown"))

        activity.findViewById<View>(R.id.tv_select_body_temperature).tap()
        // The temperature picker is a popup window, so it is found through the application's
        // latest popup, not through the activity's views.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        popup.findViewById<RecyclerView>(R.id.rv_select).tapRow(30) // 38.0
        popup.findViewById<View>(R.id.tv_sure).tap()
        // Picking 38.0 sets res_type to "2", which is the at-risk mark the saved request must
        // carry.
        waitUntil("temperature chosen") { activity.viewModel.crownInfo.value?.res_type == "2" }

        Thread.sleep(700)
        save.tap()
        // The screen finishes only after the save answer arrives, so isFinishing marks a completed
        // save.
        waitUntil("questionnaire saved") { activity.isFinishing }
        val sent = server.stub.last("patient/save_crown")!!
        assertEquals("38.0", sent.param("temperature"))
        assertEquals("2", sent.param("res_type"))
        // The result code is 1100, and the returned CrownInfo carries the chosen temperature.
        assertEquals(1100, shadowOf(activity).resultCode)
        assertEquals("38.0", (shadowOf(activity).resultIntent.getSerializableExtra("crownInfo") as PatientInfoBean.CrownInfo).temperature)
    }

    @Test
    fun chosenAreaReplacesTheTappedRow() {
        ActivatedDevice.prepare()
        val intent = Intent(ApplicationProvider.getApplicationContext(), CovidActivity::class.java)
            .putExtra("crownInfo", PatientInfoBean.CrownInfo(patient_id = 501, address = "北京市北京市朝阳区,上海市上海市浦东新区"))
        val activity = Robolectric.buildActivity(CovidActivity::class.java, intent).setup().get()
        // Provinces must be loaded before the area dialog can list them.
        waitUntil("provinces") { activity.viewModel.provinceResult.value?.status == "Success" }

        activity.findViewById<RecyclerView>(R.id.rv_select_area).tapRow(0)
        // The same dialog list shows provinces, then cities, then areas. Each tap waits for the
        // next level to load before the next row is tapped.
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_address_list)
        rows.tapRow(0) // 北京市
        waitUntil("cities") { activity.viewModel.cityResult.value?.status == "Success" }
        rows.tapRow(0) // 北京市
        waitUntil("areas") { activity.viewModel.countryResult.value?.status == "Success" }
        rows.tapRow(1) // 海淀区

        // The new area replaces row 0 in place, the second row is untouched, and the address is
        // joined back with a comma.
        assertEquals(listOf("北京市北京市海淀区", "上海市上海市浦东新区"), activity.viewModel.addressList.toList())
        assertEquals("北京市北京市海淀区,上海市上海市浦东新区", activity.viewModel.crownInfo.value?.address)
    }

    @Test
    fun opensTheRiskAreaSiteAndShowsTheRiskNotice() {
        ActivatedDevice.prepare()
        // Opened without a CrownInfo extra, since only the link is tested here.
        val covid = Robolectric.buildActivity(CovidActivity::class.java).setup().get()
        covid.findViewById<View>(R.id.tv_see_current_medium_high_risk_area).tap()
        val web = shadowOf(covid).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("http://bmfw.www.gov.cn/myqfxdjcx/allsearch.html", web.getStringExtra("url"))

        val risk = Robolectric.buildActivity(RiskAreaActivity::class.java).setup().get()
        // The title and content appear only once the notice is loaded, so the content view is read
        // nullably while waiting.
        waitUntil("risk notice") { risk.findViewById<TextView>(R.id.tv_content)?.text.toString() == "本地区目前无中高风险地区。" }
        assertEquals("中高风险地区", risk.findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
