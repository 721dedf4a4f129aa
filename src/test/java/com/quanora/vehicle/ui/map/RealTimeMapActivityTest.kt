package com.quanora.vehicle.ui.map

import com.quanora.vehicle.R
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.ui.main.ActivatedDevice
import com.tencent.map.geolocation.TencentLocation
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

/** J75: the real-time map opens on a normal map; a position fix puts the moving car there and centres on it. */
@RunWith(RobolectricTestRunner::class)
class RealTimeMapActivityTest : WithServer() {
    @Test
    fun opensTheMapAndFollowsTheCar() {
        ActivatedDevice.prepare()
        val activity = Robolectric.buildActivity(RealTimeMapActivity::class.java).setup().get()
        val map = activity.findViewById<MapView>(R.id.mapView).map
        assertEquals(TencentMap.MAP_TYPE_NORMAL, map.mapType)
        assertTrue(map.markers.isEmpty())

        val fix = object : TencentLocation {
            override fun getLatitude() = 39.9
            override fun getLongitude() = 116.4
            override fun getAltitude() = 0.0
            override fun getSpeed() = 0f
            override fun getBearing() = 0f
            override fun getProvider() = "test"
            override fun getTime() = 0L
        }
        activity.onLocationChanged(fix, TencentLocation.ERROR_OK, "OK")
        activity.onLocationChanged(fix, TencentLocation.ERROR_OK, "OK")
        assertEquals(1, map.markers.size) // the previous car marker is replaced
        assertEquals(39.9, map.markers.single().position.latitude, 1e-9)
        assertEquals(16f, map.cameraPosition.zoom)
        assertTrue(((activity.carView as GifImageView).drawable as GifDrawable).isRunning)
    }
}
