/*
 * Shows a Tencent map with the ambulance, the hospitals and the device's live position. init
 * inflates a car GIF view, starts the coordinate request through the view model, takes the map
 * from the MapView and requests location updates. observerUI passes a successful response to
 * setupLocation, which places the markers, fits the camera to the hospitals and requests location
 * again. Each location fix goes through onLocationChanged, which replaces the car marker and
 * recenters the camera. The lifecycle overrides forward events to the MapView, and onDestroy also
 * unregisters the location listener.
 */
package com.quanora.vehicle.ui.map

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.Observer

import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.RealMapBean
import com.quanora.vehicle.databinding.ActivityRealTimeMapBindingImpl
import com.quanora.vehicle.ui.map.vm.RealTimeMapModel
import com.quanora.vehicle.utils.clickWithTrigger

import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

class RealTimeMapActivity : BaseActivity<ActivityRealTimeMapBindingImpl, RealTimeMapModel>(),
    TencentLocationListener {

    /**
     * Set from the car coordinates in setupLocation and replaced on every successful fix, because
     * onLocationChanged removes the previous marker before adding a new one.
     */
    var carMarker: Marker? = null
    private lateinit var tencentMap: TencentMap
    var carView: View? = null
    override fun getViewId(): Int {
        return R.layout.activity_real_time_map
    }

    /**
     * A null mapBean only requests location. An empty ambulance lat or lng returns at once, so no
     * markers are drawn and getLocation is not called.
     */
    private fun setupLocation(mapBean: RealMapBean?) {
        if (mapBean != null) {
            if(mapBean.ambulance_info.lat.contentEquals("") || mapBean.ambulance_info.lng.contentEquals("")){
                return
            }
            if (!mapBean.ambulance_info.car_latitude.contentEquals("") && !mapBean.ambulance_info.car_longitude.contentEquals("")) {
                carMarker = tencentMap.addMarker(
                    MarkerOptions(
                        LatLng(
                            mapBean.ambulance_info.car_latitude.toDouble(),
                            mapBean.ambulance_info.car_longitude.toDouble()
                        )
                    )
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.car))
                )
            }
            // This local val is a separate marker from the carMarker field. It uses hue 240
            // (blue), is titled with the hospital name and opens its info window straight away.
            val carMarker = tencentMap.addMarker(
                MarkerOptions(
                    LatLng(
                        mapBean.ambulance_info.lat.toDouble(),
                        mapBean.ambulance_info.lng.toDouble()
                    )
                )
                    .title(mapBean.ambulance_info.hospital_name)
                    .icon(BitmapDescriptorFactory.defaultMarker(240f))
            )
            carMarker.showInfoWindow()
            mapBean.hospital_info?.let {
                // let is inline, so this return leaves setupLocation itself. An empty hospital
                // list therefore also skips getLocation at the end.
                if (it.size == 0){
                    return
                }
                val latLngList: MutableList<LatLng> = ArrayList()
                it.forEachIndexed { index, hospitalInfo ->
                    // Skip hospitals without usable coordinates
                    if ((hospitalInfo.lat.contentEquals("") && hospitalInfo.lng.contentEquals("")) || (hospitalInfo.lat.contentEquals("0")) && hospitalInfo.lng.contentEquals(
                            "0"
                        )
                    ) {
                        return@forEachIndexed
                    }
                    val latlng = LatLng(hospitalInfo.lat.toDouble(), hospitalInfo.lng.toDouble())
                    latLngList.add(latlng)
                    tencentMap.addMarker(
                        MarkerOptions(
                            latlng
                        ).icon(BitmapDescriptorFactory.defaultMarker(0f))
                    )
                }
                // The bounds cover only the hospital markers (hue 0), not the ambulance or car
                // markers. Padding 0 lets edge markers sit on the view border.
                val latLngBounds = LatLngBounds.Builder()
                val builder = latLngBounds.include(latLngList).build()
                tencentMap.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        builder,
                        0
                    )
                )
            }
        }
        getLocation()
    }

    override fun onLocationChanged(
        location: TencentLocation?,
        p1: Int,
        p2: String?
    ) {
        // Any code other than ERROR_OK only shows a toast and leaves the markers and camera as
        // they were. A null location with ERROR_OK does nothing.
        if (p1 == TencentLocation.ERROR_OK) {
            location?.let {
                carMarker?.remove()
                carMarker = tencentMap.addMarker(
                    MarkerOptions(LatLng(location.latitude, location.longitude))
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.car))
                )
                (carView as GifImageView).drawable.apply {
                    (this as GifDrawable).start()
                }
                // The CameraPosition arguments are target, zoom 16, tilt 0 and bearing 0.
                // moveCamera jumps without animation, and each fix overrides the hospital bounds
                // view set in setupLocation.
                val cameraUpdate = CameraUpdateFactory.newCameraPosition(
                    CameraPosition(
                        LatLng(
                            location.latitude,
                            location.longitude
                        ), 16f, 0f, 0f
                    )
                )
                tencentMap.moveCamera(cameraUpdate)
            }
        } else {
            showToast("定位失败！请检查是否开启定位功能")
        }
    }

    override fun onStatusUpdate(p0: String?, p1: Int, p2: String?) {
    }

    override fun onDestroy() {
        // Updates are removed before the MapView is destroyed, so a late fix cannot add markers to
        // a destroyed map.
        TencentLocationManager.getInstance(getContext()).removeUpdates(this)
        findViewById<MapView>(R.id.mapView).onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        findViewById<MapView>(R.id.mapView).onPause()
        super.onPause()
    }

    override fun onResume() {
        findViewById<MapView>(R.id.mapView).onResume()
        super.onResume()
    }

    override fun onStop() {
        findViewById<MapView>(R.id.mapView).onStop()
        super.onStop()
    }

    override fun initViewModel(): RealTimeMapModel =
        createViewModel()

    override fun observerUI() {
        // Only the status "Success" is handled. The response is stored in realMapBean and then
        // drawn, and a null response leads only to a location request.
        viewModel.getCoordinateInfoResult.observe(this, Observer {
            if (it != null) {
                if (it.status == "Success") {
                    viewModel.realMapBean.value = it.response as RealMapBean?
                    setupLocation(it.response as RealMapBean?)
                }
            }
        })
    }

    /**
     * tencentMap is lateinit and is assigned here, after getCoordinateInfo has started.
     * setupLocation and onLocationChanged both read it, so it must be set before either of them
     * runs.
     */
    override fun init(savedInstanceState: Bundle?) {
        carView = View.inflate(getContext(), R.layout.map_car, null)
        viewModel.getCoordinateInfo()
        tencentMap = findViewById<MapView>(R.id.mapView).map
        tencentMap.mapType = TencentMap.MAP_TYPE_NORMAL
        getLocation()
    }

    private fun getLocation() {
        val locationRequest = TencentLocationRequest.create()
        // The interval is in milliseconds, so 100000L asks for a fix about every 100 seconds.
        locationRequest.setInterval(100000L)
        val locationManager = TencentLocationManager.getInstance(getContext())
        locationManager.requestLocationUpdates(locationRequest, this)
    }

    override fun initListener() {
        findViewById<FrameLayout>(R.id.back)?.clickWithTrigger {
            finish()
        }
    }

    override fun onBundle(bundle: Bundle) {
    }
}
