package com.quanora.vehicle.ui.map

import android.os.Looper
import com.quanora.vehicle.R
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.RealMapBean
import com.quanora.vehicle.ui.main.ActivatedDevice
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import java.time.Duration

/** The real-time map opens on a normal map, starts locating, puts the moving car at each fix and centres on it. */
@RunWith(RobolectricTestRunner::class)
class RealTimeMapActivityTest : WithServer() {
    @After
    fun clearLocation() {
        System.clearProperty("vehicle.location")
    }

    @Test
    fun opensTheMapAndFollowsTheCar() {
        ActivatedDevice.prepare()
        System.setProperty("vehicle.location", "39.9,116.4")
        val activity = Robolectric.buildActivity(RealTimeMapActivity::class.java).setup().get()
        val map = activity.findViewById<MapView>(R.id.mapView).map
        assertEquals(TencentMap.MAP_TYPE_NORMAL, map.mapType)

        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(39.9, map.markers.single().position.latitude, 1e-9)
        assertEquals(16f, map.cameraPosition.zoom)
        assertTrue(((activity.carView as GifImageView).drawable as GifDrawable).isRunning)

        // The car moves on; the next update (every 100 s) replaces its marker and the camera follows.
        System.setProperty("vehicle.location", "39.95,116.45")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100))
        assertEquals(39.95, map.markers.single().position.latitude, 1e-9)
        assertEquals(39.95, map.cameraPosition.target.latitude, 1e-9)
    }

    // The car has reported no position yet: the hospital's pin is shown and the car is located as usual.
    @Test
    fun aCarWithoutPositionShowsTheHospital() {
        ActivatedDevice.prepare()
        val activity = Robolectric.buildActivity(RealTimeMapActivity::class.java).setup().get()
        val info = RealMapBean.AmbulanceInfo(hospital_name = "市第一医院", lat = "39.8", lng = "116.3")
        activity.viewModel.getCoordinateInfoResult.value = Result(Result.Success, RealMapBean(info))
        val map = activity.findViewById<MapView>(R.id.mapView).map
        assertEquals("市第一医院", map.markers.single().title)
    }
}
