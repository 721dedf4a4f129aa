/*
 * Walks AddressChooseActivity through a user's pick against the test server. The address field
 * opens a sheet listing provinces, a province row loads its cities, a city row loads its counties,
 * and a county row sets the area text. The typed detail and the three ids then come back in the
 * result intent. The second test starts with 0 for each level and expects the province list at
 * once. settled() holds once the province, city and county lookups have each posted a non-Loading
 * result.
 */
package com.quanora.vehicle.ui.addressChoose

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.R
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.ui.main.ActivatedDevice
import com.quanora.vehicle.ui.main.waitUntil
import com.quanora.vehicle.ui.tapRow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.quanora.vehicle.ui.tap

/** Province, city and county picked in the sheet, a detail address typed, both handed back to the record. */
@RunWith(RobolectricTestRunner::class)
class AddressChooseActivityTest : WithServer() {
    @Test
    fun picksProvinceCityCountyAndReturnsTheAddress() {
        ActivatedDevice.prepare()
        // A patient without an address yet, as the patient tab starts it.
        val intent = Intent(ApplicationProvider.getApplicationContext(), AddressChooseActivity::class.java)
            .putExtra("province_id", "").putExtra("city_id", "").putExtra("country_id", "")
            .putExtra("IDCard_address", "").putExtra("IDCard_detail_address", "")
        val activity = Robolectric.buildActivity(AddressChooseActivity::class.java, intent).setup().get()
        // the screen settles first: the provinces and the lookups of the preset city and county are answered
        waitUntil("first lookups") { activity.settled() }

        activity.findViewById<android.view.View>(R.id.fl_address_choose).tap()
        // The newest dialog is the sheet the tap just opened. Its one RecyclerView is reused for
        // every level, so the row counts of 3, 1 and 2 tell the levels apart.
        val sheet = ShadowDialog.getLatestDialog()
        val rows = sheet.findViewById<RecyclerView>(R.id.rv_address_list)
        waitUntil("province rows") { rows.adapter?.itemCount == 3 }
        rows.tapRow(0) // 北京市
        // Choosing province 11 resets cityId to 0 and asks patient/getCity with that province_id.
        // All three conditions must hold before the next tap.
        waitUntil("cities") { activity.cityId == "0" && rows.adapter?.itemCount == 1 && server.stub.last("patient/getCity")?.param("province_id") == "11" }
        sheet.findViewById<android.view.View>(R.id.tv_country).tap()
        // Tapping the county tab before any city is chosen only shows a toast and leaves the list
        // as it was.
        assertEquals("请先选择城市", ShadowToast.getTextOfLatestToast())
        Thread.sleep(700)
        rows.tapRow(0) // 北京市 (city)
        // Picking city 1101 sends it to patient/getCountry and fills two county rows.
        waitUntil("counties") { server.stub.last("patient/getCountry")?.param("city_id") == "1101" && rows.adapter?.itemCount == 2 }
        Thread.sleep(700)
        rows.tapRow(1) // 海淀区
        // areaText joins the province, city and county names with no separator, so 北京市 appears
        // twice, once for the province and once for the city.
        waitUntil("area chosen") { activity.areaText.value == "北京市北京市海淀区" }

        (activity.findViewById<android.view.ViewGroup>(R.id.fl_address_choose).parent as android.view.ViewGroup)
            .let { root -> (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<EditText>().single() }
            .setText("中关村大街1号")
        // Saving sets result code 1 and hands back the ids as strings: province 11, city 1101 and
        // county 110108.
        activity.findViewById<android.view.View>(R.id.save).tap()

        val shadow = shadowOf(activity)
        assertEquals(1, shadow.resultCode)
        val result = shadow.resultIntent
        assertEquals("11", result.getStringExtra("provinceId"))
        assertEquals("1101", result.getStringExtra("cityId"))
        assertEquals("110108", result.getStringExtra("countryId"))
        assertEquals("北京市北京市海淀区", result.getStringExtra("areaText"))
        assertEquals("中关村大街1号", result.getStringExtra("detailText"))
    }

    @Test
    fun addressNeverChosenOpensTheProvinces() {
        ActivatedDevice.prepare()
        // a record whose address was never chosen holds "0" for each level, as the screen hands back
        val intent = Intent(ApplicationProvider.getApplicationContext(), AddressChooseActivity::class.java)
            .putExtra("province_id", "0").putExtra("city_id", "0").putExtra("country_id", "0")
        val activity = Robolectric.buildActivity(AddressChooseActivity::class.java, intent).setup().get()
        // Only the province lookup is waited for here before the sheet is opened.
        waitUntil("provinces") { activity.viewModel.provinceResult.value?.status == Result.Success }

        activity.findViewById<android.view.View>(R.id.fl_address_choose).tap()
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_address_list)
        // With every level at 0, the sheet opens straight onto the three province rows.
        assertEquals(3, rows.adapter?.itemCount)
    }
}

/** The address screen's first lookups (provinces, the preset city's and county's names) are answered. */
fun AddressChooseActivity.settled() = listOf(viewModel.provinceResult, viewModel.cityResult, viewModel.countryResult)
    .all { it.value != null && it.value!!.status != Result.Loading }
