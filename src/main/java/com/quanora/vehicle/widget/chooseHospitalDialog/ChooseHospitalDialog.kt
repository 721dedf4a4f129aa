/*
 * Shows a centered dialog for choosing a hospital, with three lists in one RecyclerView: opened
 * hospitals passed in by the host, hospitals near the device location, and name-search results.
 * Opening it starts a location lookup, and a successful fix triggers a nearby-hospital request
 * whose results fill the nearby list and become map markers. Tab and search clicks swap the
 * adapter on the shared RecyclerView and report back through the host's callbacks. Item clicks
 * pass a third argument that names the list they came from. Map and location resources follow the
 * fragment lifecycle and are released in onDestroyView.
 */
package com.quanora.vehicle.widget.chooseHospitalDialog

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.AMap
import com.quanora.vehicle.R
import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.bean.AlreadyHospitalBean
import com.quanora.vehicle.bean.HospitalBean
import com.quanora.vehicle.bean.NearbyHospitalBean
import com.quanora.vehicle.databinding.ChooseHospitalDialogBinding
import com.quanora.vehicle.kinit.Components
import com.quanora.vehicle.ui.chooseHospital.adapter.NearByHospitalAdapter
import com.quanora.vehicle.ui.chooseHospital.adapter.SearchHospitalAdapter
import com.quanora.vehicle.utils.KeyboardUtils
import com.quanora.vehicle.utils.LocationUtils
import com.quanora.vehicle.utils.MapUtils
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.widget.dialog.SimpleDialogFragment
import com.quanora.vehicle.widget.dialog.WindowParam

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@WindowParam(outSideCanceled = false, noAnim = true, canceled = false, gravity = Gravity.CENTER)
class ChooseHospitalDialog : SimpleDialogFragment() {
    /**
     * Each stored callback is replaced by its setter; only the latest one is kept.
     */
    private var onNearbyLoadMore: (() -> Unit)? = null
    private var onSearchLoadMore: (() -> Unit)? = null
    /**
     * The third argument says which list was clicked: 1 for opened hospitals, 2 for nearby
     * hospitals, 3 for search results; the position indexes that list.
     */
    internal var onItemCallClick: ((view: View, position: Int, Int) -> Unit)? = null
    internal var onLoadMore: (() -> Unit)? = null
    internal var onNearby: (() -> Unit)? = null
    internal var onAlready: (() -> Unit)? = null
    /**
     * Resolved lazily from the Components registry by class name, so the lookup and cast happen on
     * the first request, not at construction.
     */
    val api: CommonUrl by lazy { Components.entry[CommonUrl::class.java.name] as CommonUrl }
    private lateinit var searchHospitalAdapter: SearchHospitalAdapter
    private lateinit var nearByHospitalAdapter: NearByHospitalAdapter
    lateinit var chooseHospitalDialogAdapter: ChooseHospitalDialogAdapter
    private lateinit var mapUtils: MapUtils
    lateinit var aMap: AMap
    /**
     * Latitude and longitude are kept as strings and stay empty until a location fix arrives;
     * getHospitalNearby sends them as they are.
     */
    var lng = ""
    var lat = ""
    var hospitalName = MutableLiveData<String>()
    /**
     * Set by the tab clicks; isNearby is what the search text watcher checks before restoring the
     * nearby list.
     */
    var isAlready = false
    var hospitalList = ObservableArrayList<HospitalBean>()

    //搜索医院
    var isNearby = false
    var searchHospitalList = ObservableArrayList<AlreadyHospitalBean>()

    //附近医院
    var nearByHospitalList = ObservableArrayList<NearbyHospitalBean>()
    var isLocationing = true
    /**
     * Assigned only after the map initializes, so the lifecycle overrides below reach the map view
     * only while this is set.
     */
    private var dialogBinding: ChooseHospitalDialogBinding? = null
    /**
     * Held so onDestroyView can stop a location request that is still pending; the result
     * listeners clear it once a result arrives.
     */
    private var locationUtils: LocationUtils? = null

    /**
     * Location is requested before the layout is built, so the fix and the view setup run side by
     * side.
     */
    override fun build(savedInstanceState: Bundle?) {
        getLocation()
        buildDialog { R.layout.choose_hospital_dialog }.
        onView{onBindingView<ChooseHospitalDialogBinding>(it) { binding ->
            binding?.lifecycleOwner = this@ChooseHospitalDialog
            if (hospitalList.size > 5) {
                hospitalList = ObservableArrayList<HospitalBean>().apply { addAll(hospitalList.take(2)) }
            }
            chooseHospitalDialogAdapter = ChooseHospitalDialogAdapter(ContextProvider.get().getContext(), hospitalList)
            val layoutManager = LinearLayoutManager(this@ChooseHospitalDialog.context, RecyclerView.VERTICAL, false)

            // All listeners and the list are bound only when the binding exists and the map
            // initializes; otherwise the dialog shows its layout with nothing wired.
            if (binding != null) {
                mapUtils = MapUtils()
                val map = mapUtils.initMap(binding.mapView, savedInstanceState)
                if (map != null) {
                    aMap = map

                    // 设置地图类型
                    mapUtils.setMapType(AMap.MAP_TYPE_NORMAL)

                    // 让地图进入显示状态
                    binding.mapView.onResume()
                    dialogBinding = binding

                    // The opened-hospitals tab starts highlighted, matching what a tvAlready click
                    // sets up, but isAlready stays false until that tab is clicked.
                    activity?.resources?.getColor(R.color.defaultBackground)?.let { binding.tvAlready.setTextColor(it) }
                    binding.tvAlready.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    binding.viewLine1.visibility = View.VISIBLE
                    binding.rvChooseHospital.layoutManager = layoutManager
                    binding.rvChooseHospital.adapter = chooseHospitalDialogAdapter
                    // Both close and the "no" choice just dismiss; dismissAllowingStateLoss avoids
                    // an exception when state has already been saved.
                    binding.ivClose.clickWithTrigger {
                        dismissAllowingStateLoss()
                    }
                    binding.tvChooseNo.clickWithTrigger {
                        dismissAllowingStateLoss()
                    }
                    binding.tvLoadMore.clickWithTrigger {
                        onLoadMore?.invoke()
                    }
                    chooseHospitalDialogAdapter.setOnItemClickListener { view, position ->
                        if (onItemCallClick != null) {
                            onItemCallClick!!(view, position, 1) //已开通的
                        }
                    }
                    // Switching to opened hospitals hides the search bar and map and reattaches
                    // the original adapter, whose list is the one given by the host.
                    binding.tvAlready.clickWithTrigger {
                        isAlready = true
                        isNearby = false
                        //已开通
                        activity?.resources?.getColor(R.color.defaultBackground)?.let { binding.tvAlready.setTextColor(it) }
                        binding.tvAlready.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        binding.viewLine1.visibility = View.VISIBLE

                        activity?.resources?.getColor(R.color.colorTextBlack)?.let { binding.tvNearby.setTextColor(it) }
                        binding.tvNearby.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        binding.viewLine2.visibility = View.GONE

                        binding.llSearch.visibility = View.GONE
                        binding.mapView.visibility = View.GONE
                        binding.rvChooseHospital.adapter = chooseHospitalDialogAdapter
                        if (onAlready != null) {
                            onAlready!!()
                        }
                    }

                    // A new adapter is built over the shared nearByHospitalList on each switch, so
                    // whatever getHospitalNearby has filled is shown, and its click listener
                    // reports list 2.
                    binding.tvNearby.clickWithTrigger {
                        isAlready = false
                        isNearby = true
                        //附近
                        activity?.resources?.getColor(R.color.colorTextBlack)?.let { binding.tvAlready.setTextColor(it) }
                        binding.tvAlready.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        binding.viewLine1.visibility = View.GONE

                        activity?.resources?.getColor(R.color.defaultBackground)?.let { binding.tvNearby.setTextColor(it) }
                        binding.tvNearby.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        binding.viewLine2.visibility = View.VISIBLE

                        binding.llSearch.visibility = View.VISIBLE
                        binding.mapView.visibility = View.VISIBLE
                        nearByHospitalAdapter = NearByHospitalAdapter(getActivityContext(), nearByHospitalList)
                        binding.rvChooseHospital.adapter = nearByHospitalAdapter
                        nearByHospitalAdapter.setOnItemClickListener { view, position ->
                            if (onItemCallClick != null) {
                                onItemCallClick!!(view, position, 2) //附近医院
                            }
                        }
                        if (onNearby != null) {
                            onNearby!!()
                        }
                    }

                    // Searches only non-blank text; the adapter is attached before the request so
                    // results appear once searchHospitalList is filled.
                    binding.tvSearchHospital.clickWithTrigger {
                        if (binding.etSearchHospital.text.toString() != null && !binding.etSearchHospital.text.toString().trim().contentEquals("")) {
                            KeyboardUtils.hideKeyboard(binding.tvSearchHospital)
                            searchHospitalAdapter = SearchHospitalAdapter(getActivityContext(), searchHospitalList)
                            binding.rvChooseHospital.adapter = searchHospitalAdapter
                            searchHospitalAdapter.setOnItemClickListener { view, position ->
                                if (onItemCallClick != null) {
                                    onItemCallClick!!(view, position, 3) //搜索医院
                                }
                            }
                            getSearchHospital(binding.etSearchHospital.text.toString())
                        }
                    }

                    // Clearing the search box while on the nearby tab puts the nearby list back in
                    // place of the search results.
                    binding.etSearchHospital.addTextChangedListener(object : TextWatcher {
                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(editable: Editable?) {
                            if (isNearby && editable != null && editable.length == 0) {
                                nearByHospitalAdapter = NearByHospitalAdapter(getActivityContext(), nearByHospitalList)
                                binding.rvChooseHospital.adapter = nearByHospitalAdapter
                            }
                        }

                        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                    })
                }
            }
        }
        }
    }

    fun setOnLoadMoreListener(onLoadMore: () -> Unit) {
        this.onLoadMore = onLoadMore
    }

    fun setOnItemClickListener(onItemClickListener: (view: View, position: Int, Int) -> Unit) {
        onItemCallClick = onItemClickListener
    }

    fun setOnAlreadyListener(onAlready: () -> Unit) {
        this.onAlready = onAlready
    }

    fun setOnNearbyListener(onNearby: () -> Unit) {
        this.onNearby = onNearby
    }

    fun setOnNearbyLoadMoreListener(onNearbyLoadMore: () -> Unit) {
        this.onNearbyLoadMore = onNearbyLoadMore
    }

    fun setOnSearchLoadMoreListener(onSearchLoadMore: () -> Unit) {
        this.onSearchLoadMore = onSearchLoadMore
    }

    /**
     * Forwards resume to the map view once the binding is set.
     */
    override fun onResume() {
        super.onResume()
        dialogBinding?.mapView?.onResume()
    }

    /**
     * The map is paused before the fragment itself pauses.
     */
    override fun onPause() {
        dialogBinding?.mapView?.onPause()
        super.onPause()
    }

    /**
     * Stops any pending location request and destroys the map before the view goes; nulling the
     * binding makes the lifecycle forwarding above do nothing afterwards.
     */
    override fun onDestroyView() {
        locationUtils?.destroyLocation()
        locationUtils = null
        dialogBinding?.mapView?.onDestroy()
        dialogBinding = null
        super.onDestroyView()
    }

    /**
     * 获取模糊查询医院数据
     */
    fun getSearchHospital(hospitalName: String?) {
        // Blank or null names send no request and leave the current list untouched.
        if (hospitalName != null&&!hospitalName.trim().contentEquals("")){
            // The stored hospital id comes from the default preferences and is read only while an
            // activity is attached; otherwise hospitalId is null.
            val hospitalId = activity?.applicationContext?.let {
                SpUtil.initDefault(it)
                SpUtil.prefs.getString("hospital_id", "") as String
            }
            // The request runs asynchronously; Retrofit on Android delivers these callbacks on the
            // main thread, where touching the adapters is allowed.
            api.getSearchHospital1(hospitalId.toString(),hospitalName).enqueue(object : Callback<JsonResult<ObservableArrayList<AlreadyHospitalBean>>> {
                override fun onResponse(call: Call<JsonResult<ObservableArrayList<AlreadyHospitalBean>>>, response: Response<JsonResult<ObservableArrayList<AlreadyHospitalBean>>>) {
                    // Cleared first, so old results disappear even when the body has no data.
                    searchHospitalList.clear()
                    if (response.body()?.data != null) {
                        if ((response.body()?.data?.size ?: 0) > 0) {
                            searchHospitalList.addAll(response.body()!!.data!!)
                            // Covers a call that did not come through the search button, where no
                            // search adapter has been created yet.
                            if (!::searchHospitalAdapter.isInitialized) searchHospitalAdapter = SearchHospitalAdapter(getActivityContext(), searchHospitalList)
                            searchHospitalAdapter.notifyDataSetChanged()
                        } else {
                            // An empty result falls back to showing the nearby list instead of an
                            // empty search list.
                            nearByHospitalAdapter = NearByHospitalAdapter(getActivityContext(), nearByHospitalList)
                            // No list is updated if the response arrives after the dialog's view
                            // is gone.
                            val recyclerView: RecyclerView? = view?.findViewById(R.id.rv_choose_hospital)
                            recyclerView?.adapter = nearByHospitalAdapter
                            nearByHospitalAdapter.notifyDataSetChanged()
                        }
                    }
                }

                override fun onFailure(call: Call<JsonResult<ObservableArrayList<AlreadyHospitalBean>>>, t: Throwable) {}
            })
        }
    }
    /**
     * Runs only when an activity is attached; a fix stores the coordinates, moves the map to them
     * at zoom 16, requests nearby hospitals, then releases the locator.
     */
    fun getLocation(){
        val locationUtils = LocationUtils()
        this.locationUtils = locationUtils
        activity?.let {
            locationUtils.initLocationWithAddress(it)
            locationUtils.setLocationResultListener(object : LocationUtils.LocationResultListener {
                override fun onLocationSuccess(locationInfo: LocationUtils.LocationInfo) {
                    lat = locationInfo.latitude.toString()
                    lng = locationInfo.longitude.toString()
                    mapUtils.moveToLocation(locationInfo.latitude, locationInfo.longitude, 16f)
                    getHospitalNearby()
                    // The locator is used for one fix only, so it is released as soon as a result
                    // arrives.
                    locationUtils.destroyLocation()
                    this@ChooseHospitalDialog.locationUtils = null
                }

                // On error no nearby request is made, so the nearby list and markers stay empty.
                override fun onLocationError(errorCode: Int, errorMsg: String) {
                    locationUtils.destroyLocation()
                    this@ChooseHospitalDialog.locationUtils = null
                }
            })
        }

    }
    /**
     * Asks for hospitals near lng and lat, scoped by the stored hospital id, then lists them and
     * marks them on the map.
     */
    private fun getHospitalNearby() {
        //已开通医院搜索附近医院
        val hospitalId = activity?.applicationContext?.let {
            SpUtil.initDefault(it)
            SpUtil.prefs.getString("hospital_id", "") as String
        }
        api.getHospitalNearby1(hospitalId.toString(),lng, lat).enqueue(object : Callback<JsonResult<ObservableArrayList<NearbyHospitalBean>>> {
            override fun onResponse(call: Call<JsonResult<ObservableArrayList<NearbyHospitalBean>>>, response: Response<JsonResult<ObservableArrayList<NearbyHospitalBean>>>) {
                // The list is emptied before refilling, so a response with no data leaves it
                // empty.
                nearByHospitalList.clear()
                if (response.body()?.data != null) {
                    if ((response.body()?.data?.size ?: 0) > 0) {
                        nearByHospitalList.addAll(response.body()?.data ?: ObservableArrayList<NearbyHospitalBean>())
                    }
                }
                for (hospitalBean in nearByHospitalList) {
                    if (hospitalBean.lat != "" && hospitalBean.lng != "")
                    mapUtils.addMarker(hospitalBean.lat.toDouble(), hospitalBean.lng.toDouble(), hospitalBean.hospital_name, "")
                }
                // This is cleared once the nearby request completes or fails. A location error
                // leaves it true.
                isLocationing = false
            }

            // On failure the list keeps whatever it held before, and no markers are added.
            override fun onFailure(call: Call<JsonResult<ObservableArrayList<NearbyHospitalBean>>>, t: Throwable) {
                isLocationing = false
            }
        })
    }
}
