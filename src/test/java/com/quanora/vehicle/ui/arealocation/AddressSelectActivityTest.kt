/*
 * One test opens the address picker with an empty address and source "1", with a fixed position
 * set as a system property and both location permissions granted. It waits for the list to hold
 * the current address plus three nearby places, taps one place and saves. It then checks that the
 * picked name, province and district come back in an OK result.
 */
package com.quanora.vehicle.ui.arealocation

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.R
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.awaitMain
import com.quanora.vehicle.bean.TimeRecordBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.quanora.vehicle.ui.tap

/** Pick the scene address from the places around the ambulance (the run screen's arrival address, source "1"). */
@RunWith(RobolectricTestRunner::class)
class AddressSelectActivityTest : WithServer() {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @After
    fun clearLocation() {
        // System properties live for the whole test JVM, so the position is cleared after each
        // test and later tests do not inherit it.
        System.clearProperty("vehicle.location")
    }

    /**
     * The wait here allows 20000 ms, longer than the 8000 ms the stroke tests use.
     */
    private fun awaitThat(what: String, done: () -> Boolean) = awaitMain(20000, what, 50, done)

    @Test
    fun pickedPlaceIsReturnedWithItsRegion() {
        System.setProperty("vehicle.location", "30.2700,120.1500")
        // The permissions are granted on the shadow application before the activity is built, so
        // they are already in place when it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val intent = Intent(app, AddressSelectActivity::class.java)
            .putExtra("address", TimeRecordBean.JzAddress()).putExtra("source", "1")
        val activity = Robolectric.buildActivity(AddressSelectActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rcv_area)
        // the current address first, then the three places within 5 km (the park lies farther)
        awaitThat("places around") { list.adapter?.itemCount == 4 }
        assertEquals("测试市", activity.viewModel.city.value)

        // The list is measured and laid out by hand at 800 wide and at most 4000 high, because
        // findViewByPosition only finds rows that have been laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 800, list.measuredHeight)
        // Position 0 is the current address, so position 2 is the second nearby place.
        list.layoutManager!!.findViewByPosition(2)!!.tap()   // 中心广场地铁站
        activity.findViewById<View>(R.id.save).tap()

        val result = shadowOf(activity).resultIntent
        // The save has to finish the screen with RESULT_OK before the extras are read.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("中心广场地铁站", result.getStringExtra("search_location"))
        assertEquals("测试省", result.getStringExtra("province"))
        assertEquals("中心区", result.getStringExtra("district"))
    }
}
