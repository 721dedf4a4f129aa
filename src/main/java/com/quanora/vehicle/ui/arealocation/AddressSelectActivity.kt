/*
 * An Android screen for picking an address. It gets location permission, takes a single position
 * fix and reverse-geocodes it through AMap to list the current address and nearby POIs. When text
 * is entered, it runs a keyword POI search around that fix instead, sorted by distance. LiveData
 * in the view model (inputArea, pageIndex, rePageIndex, myLocation) triggers every search. Two
 * parallel lists hold the shown titles and the matching JzAddress details. Every way out that
 * keeps a choice sends search_location, province, city and district back through doFinish.
 */
package com.quanora.vehicle.ui.arealocation

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.baidu.mobstat.StatService
import com.blankj.utilcode.util.LogUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.TimeRecordBean
import com.quanora.vehicle.databinding.ActivityAddressSelectBinding
import com.quanora.vehicle.ui.arealocation.adapter.AreaAdapter
import com.quanora.vehicle.ui.arealocation.vm.AddressSelectViewModel
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.LocationUtils
import com.quanora.vehicle.utils.MapUtils
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.managerstartactivity.doFinish
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Creates the adapter in init, and initListener and onSize use it, so init must run before either
 * of them. No search can start until a location callback has filled viewModel.myLocation.
 */
class AddressSelectActivity : BaseActivity<ActivityAddressSelectBinding,AddressSelectViewModel>(){

    lateinit var adapter:AreaAdapter
    /**
     * Titles shown by AreaAdapter; index i here always matches index i of addressInfoList, because
     * both lists are cleared and appended together in each search callback.
     */
    var areaList = ObservableArrayList<String>()
    /**
     * Address details behind each title; an item tap reads both lists at the same position, so
     * their sizes must stay equal.
     */
    var addressInfoList = ObservableArrayList<TimeRecordBean.JzAddress>()
    /**
     * Created lazily on the first keyword search and kept for later pages; cleared in onDestroy.
     */
    private var mapUtils:MapUtils?=null
    /**
     * Created once, on the first full permission grant, and reused by every later relocation.
     */
    var locationUtils:LocationUtils?= null
    /**
     * Created lazily on the first reverse geocode and reused; its listener is replaced on each
     * call.
     */
    private var geocodeSearch: GeocodeSearch? = null
    private var poiSearch: PoiSearch? = null

    override fun onResume() {
        super.onResume()
        StatService.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        StatService.onPause(this)
    }
    override fun initViewModel(): AddressSelectViewModel = createViewModel()
    override fun getViewId(): Int = R.layout.activity_address_select
    @SuppressLint("SuspiciousIndentation")
    override fun observerUI() {
            // Nothing happens while myLocation is still null, so text set before the first fix
            // starts no search. An empty string is not filtered here, so clearing the text still
            // runs a keyword search with "" once a location is known.
            viewModel.inputArea.observe(this){
                it?.let { input ->
                    viewModel.myLocation.value?.let { loc->
                        // A new input starts again at page 1 (through the page observer when a later
                        // page was loaded).
                        viewModel.pageIndex.value?.let {
                                it1 -> if (it1 != 1) viewModel.pageIndex.value = 1 else suggestion(it1, input,loc)
                        }
                    }
                }
            }

            // Load-more raises this index to fetch the next page with the current input; setting
            // it back to 1 makes onPoiSearched clear both lists before adding results.
            viewModel.pageIndex.observe(this){
                it?.let { page ->
                    viewModel.myLocation.value?.let {
                            it1 ->
                        suggestion(page,viewModel.inputArea.value.toString(),it1)
                    }
                }
            }

            // The shown code only ever sets rePageIndex to 1 or to its own value. Each emission
            // therefore repeats the reverse geocode, and the result replaces the list.
            viewModel.rePageIndex.observe(this){
                it?.let { page ->
                    viewModel.myLocation.value?.let { location ->
                        reGeocoder(page,location)
                    }
                }
            }

            // When this shared flag turns true, the user is asked whether to save. Saving with
            // non-empty input returns the address; saving with null or empty input just closes.
            // Declining leaves the screen open.
            PBKConstant.baseDoWarning.observe(this){
                if (it){
                    showSaveDialog { isSave ->
                        if (isSave) {
                            if (viewModel.inputArea.value != null) {
                                if (viewModel.inputArea.value!!.isNotEmpty()) {
                                    val address = viewModel.jzAddress.value
                                    doFinish(this,
                                        "search_location" to viewModel.inputArea.value,
                                        "province" to address?.province,
                                        "city" to address?.city,
                                        "district" to address?.district)
                                }else {
                                    finish()
                                }
                            }else {
                                finish()
                            }
                        }
                    }
                }
            }

            // Same save-or-close prompt as above, triggered by the baseDoVideo flag.
            PBKConstant.baseDoVideo.observe(this){
                if (it){
                    showSaveDialog { isSave ->
                        if (isSave) {
                            if (viewModel.inputArea.value != null) {
                                if (viewModel.inputArea.value!!.isNotEmpty()) {
                                    val address = viewModel.jzAddress.value
                                    doFinish(this,
                                        "search_location" to viewModel.inputArea.value,
                                        "province" to address?.province,
                                        "city" to address?.city,
                                        "district" to address?.district)
                                }else {
                                    finish()
                                }
                            }else {
                                finish()
                            }
                        }
                    }
                }
            }

            // Unlike the other triggers, this one prompts for a null value or any value other than
            // 0; only exactly 0 is ignored.
            PBKConstant.timeType.observe(this) { revertTimeStamp ->
                if (revertTimeStamp == null || revertTimeStamp != 0) {
                    showSaveDialog { isSave ->
                        if (isSave) {
                            if (viewModel.inputArea.value != null) {
                                if (viewModel.inputArea.value!!.isNotEmpty()) {
                                    val address = viewModel.jzAddress.value
                                    doFinish(
                                        this,
                                        "search_location" to viewModel.inputArea.value,
                                        "province" to address?.province,
                                        "city" to address?.city,
                                        "district" to address?.district
                                    )
                                }else{
                                    finish()
                                }
                            }else {
                                finish()
                            }
                        }
                    }
                }
            }

            // Same save-or-close prompt, shown whenever scanQRCode emits true.
            PBKConstant.scanQRCode.observe(this) { query ->
                query.let { isQuery ->
                    if (isQuery) {
                        showSaveDialog { isSave ->
                            if (isSave) {
                                if (viewModel.inputArea.value != null) {
                                    if (viewModel.inputArea.value!!.isNotEmpty()) {
                                        val address = viewModel.jzAddress.value
                                        doFinish(this,
                                            "search_location" to viewModel.inputArea.value,
                                            "province" to address?.province,
                                            "city" to address?.city,
                                            "district" to address?.district)
                                    }else{
                                        finish()
                                    }
                                }else {
                                    finish()
                                }
                            }
                        }
                    }
                }
            }



    }
    /**
     * The loading dialog stays up until the location callback reports success or failure. A
     * missing address extra becomes an empty JzAddress, and its address seeds the input. The title
     * is empty with no source, arrival_address for source "1", and reception_site for any other
     * source.
     */
    override fun init(savedInstanceState: Bundle?) {
        showLoading("定位中...")
        binding?.vm = viewModel

        var source = intent?.getStringExtra("source")?.toString()
        viewModel.jzAddress.value = intent.getSerializableExtra("address") as TimeRecordBean.JzAddress? ?: TimeRecordBean.JzAddress()
        viewModel.inputArea.value = viewModel.jzAddress.value?.address
        viewModel.title.value =  if (source == null)"" else getString((if (source == "1")R.string.arrival_address else R.string.reception_site))

        getLocation()
        adapter = AreaAdapter(context,areaList)
        findViewById<RecyclerView>(R.id.rcv_area)?.layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rcv_area)?.adapter = adapter
    }

    override fun initListener() {
        // Back leaves without returning anything, whatever the input holds.
        findViewById<FrameLayout>(R.id.back)?.clickWithTrigger {
            finish()
        }

        findViewById<TextView>(R.id.tv_location_again)?.clickWithTrigger {
            getLocation()
        }

        // Returns the address only for non-empty input; null or empty input just closes.
        findViewById<TextView>(R.id.save)?.clickWithTrigger {
            viewModel.inputArea.value?.let { input ->
                if (input.isNotEmpty()){
                    val address = viewModel.jzAddress.value
                    doFinish(this,
                        "search_location" to viewModel.inputArea.value,
                        "province" to address?.province,
                        "city" to address?.city,
                        "district" to address?.district)
                }else {
                    finish()
                }
            } ?: finish()
        }

        // Unlike save, this returns the current values even when the input is null or empty.
        findViewById<RelativeLayout>(R.id.rl_input_area)?.clickWithTrigger {
            val address = viewModel.jzAddress.value
            doFinish(this,
                "search_location" to viewModel.inputArea.value,
                "province" to address?.province,
                "city" to address?.city,
                "district" to address?.district)
        }

        // The tapped title becomes the input, which the inputArea observer turns into a new
        // keyword search. The matching details become the address to return.
        adapter.setOnItemClickListener { _, position ->
            viewModel.inputArea.value = areaList[position]
            viewModel.jzAddress.value = addressInfoList[position]
        }


        // Resets both page indexes and the input, then relocates. The new fix reverse-geocodes
        // with rePageIndex 1, which rebuilds the list from scratch.
        findViewById<ImageView>(R.id.iv_clear)?.clickWithTrigger {
            viewModel.pageIndex.value = 1
            viewModel.rePageIndex.value = 1
            viewModel.inputArea.value = ""
            getLocation()
        }

        // Pull-to-refresh does the same reset as the clear button.
        findViewById<SwipeRefreshLayout>(R.id.refresh).setOnRefreshListener {
            viewModel.pageIndex.value = 1
            viewModel.rePageIndex.value = 1
            viewModel.inputArea.value = ""
            getLocation()
        }

        // With text entered, this asks for the next keyword page, for example 2 becomes 3. Without
        // text, it re-sets rePageIndex to its current value (or 1), which notifies the observer
        // again and repeats the reverse geocode.
        adapter.setOnLoadMoreListener {
            if (viewModel.inputArea.value != null && viewModel.inputArea.value != "") {
                viewModel.pageIndex.value = viewModel.pageIndex.value?.plus(1) ?: 1
            }else {
                viewModel.rePageIndex.value = viewModel.rePageIndex.value?:1
            }
        }
    }


    override fun onBundle(bundle: Bundle) {

    }

    /**
     * Asks for fine and coarse location together. Only a full grant starts locating; a partial
     * grant shows a toast.
     */
    private fun getLocation(){
        XXPermissions.with(this)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .request(object : OnPermissionCallback {
                @SuppressLint("SuspiciousIndentation")
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted){
                            if (locationUtils == null) {
                                locationUtils = LocationUtils()
                                locationUtils!!.initLocationWithAddress(this@AddressSelectActivity)
                            }

                            // The listener is set again on each call, so only the latest one
                            // receives fixes.
                            locationUtils!!.setLocationResultListener(object : LocationUtils.LocationResultListener {
                                override fun onLocationSuccess(locationInfo: LocationUtils.LocationInfo) {
                                    // Storing the fix lets the input and page observers run
                                    // searches from now on.
                                    viewModel.myLocation.value = locationInfo
                                    viewModel.rePageIndex.value?.let {
                                        reGeocoder(it, locationInfo)
                                        // Stopping right after the first success gives one fix per
                                        // request; relocating calls getLocation again.
                                        locationUtils?.stopLocation()
                                    }
                                    dismissLoading()
                                }

                                override fun onLocationError(errorCode: Int, errorMsg: String) {
                                    dismissLoading()
                                    ToastFactory.createToast("定位失败: $errorMsg")
                                }
                            })
                            // 开始定位
                            locationUtils!!.startLocation()
                    } else {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // Permanently denied: after the toast, a dialog offers the permission
                    // settings. A plain denial only shows a toast and can be asked again.
                    if (doNotAskAgain) {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        GoPermissionPageUtil().showPermissionDialog(this@AddressSelectActivity, "没有相关权限，不能使用此功能")
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }
            })
    }

    /**
     * Runs one keyword POI page around the given fix. The results callback is replaced on every
     * call, so it always closes over the latest location used for sorting. The city passed along
     * comes from the last reverse geocode, or "" before one has finished.
     */
    private fun suggestion(pageIndex:Int,keyWord:String,location:LocationUtils.LocationInfo) {
        // 初始化POI搜索
        if (mapUtils == null) {
            mapUtils = MapUtils()
            mapUtils?.setContext(this)
            mapUtils?.initPoiSearch()
        }

        // 设置回调
        mapUtils?.setOnPoiSearchListener(object :MapUtils.OnPoiSearchListener{
            override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun onPoiSearched(result: PoiResult?, errorCode: Int) {
                viewModel.refreshing.value = false
                // Only errorCode 1000 with a non-null result is handled; any other reply is only
                // logged, and the lists stay unchanged.
                if (errorCode == 1000 && result != null) {
                    // Page 1 replaces the list; later pages append to it.
                    if (viewModel.pageIndex.value !=null && viewModel.pageIndex.value == 1){
                        addressInfoList.clear()
                        areaList.clear()
                    }

                    // 按与当前位置的距离排序，无坐标的排在最后
                    var list = result.pois.sortedWith(compareBy<PoiItem>{
                        val calculateDistance = it.latLonPoint?.let { point ->
                            calculateDistance(location.latitude,location.longitude,
                                point.latitude,point.longitude)
                        } ?: Double.MAX_VALUE
                        calculateDistance
                    })

                    list.forEach {
                        areaList.add(it.title?:"")
                        // The address falls back from snippet to title to "", and the region
                        // fields fall back to "".
                        addressInfoList.add(TimeRecordBean.JzAddress(address= it.snippet?:it.title ?:"",province = it.provinceName?:"",city = it.cityName?:"",district = it.adName?:""))
                    }
                    // Paging depends on this count: 20 results keep load-more on, while 7 turn it
                    // off.
                    onSize(list.size)
                } else {
                    LogUtils.e("POI搜索失败", "errorCode: $errorCode")
                }
            }
        })

        // 创建POI查询请求
        val center = LatLonPoint(location.latitude, location.longitude)
        mapUtils?.doSearchQueryInBound(keyWord, "",viewModel.city.value?:"", center, 5000, 20, pageIndex)
    }

    /**
     * Haversine great-circle distance in meters on a sphere of radius 6371000. Despite their
     * names, lat1Rad and lon1Rad hold the differences in radians. Example: 0.01 degrees of
     * latitude apart at the same longitude is 0.000174533 rad, about 1112 m.
     */
    fun calculateDistance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val R = 6371000.0 // 地球半径（米）
        val lat1Rad = Math.toRadians(lat2 - lat1)
        val lon1Rad = Math.toRadians(lon2 - lon1)
        val a = sin(lat1Rad / 2) * sin(lat1Rad / 2) +
                cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) *
                sin(lon1Rad / 2) * sin(lon1Rad / 2)
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        return R * c
    }

    fun reGeocoder(rePageIndex:Int,location:LocationUtils.LocationInfo) {
        // 初始化GeocodeSearch
        if (geocodeSearch == null) {
            geocodeSearch = GeocodeSearch(this)
        }

        // 创建逆地理编码查询请求
        val latLonPoint = LatLonPoint(location.latitude, location.longitude)
        // Looks up the fix with a 5000 meter radius, using AMap coordinates.
        val query = RegeocodeQuery(latLonPoint, 5000f, GeocodeSearch.AMAP)

        geocodeSearch?.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            @SuppressLint("SetTextI18n")
            override fun onRegeocodeSearched(result: RegeocodeResult?, errorCode: Int) {
                viewModel.refreshing.value = false
                if (errorCode == 1000 && result != null) {
                    // Clears the list only when rePageIndex is 1, so a new reverse geocode
                    // replaces what any earlier search showed.
                    if (viewModel.rePageIndex.value !=null && viewModel.rePageIndex.value == 1){
                        areaList.clear()
                        addressInfoList.clear()
                    }
                    val regeocodeAddress = result.regeocodeAddress
                        // Keeps the city so later keyword searches are scoped to it.
                        viewModel.city.value = regeocodeAddress.city
                        // The formatted address always comes first, followed by the POIs. Each POI
                        // row copies province, city and district from the reverse-geocoded
                        // address, not from the POI itself.
                        areaList.add(regeocodeAddress.formatAddress ?: "当前位置") // 优先显示
                        addressInfoList.add(TimeRecordBean.JzAddress(address=regeocodeAddress.formatAddress ?:"",province = regeocodeAddress.province?:"",city = regeocodeAddress.city?:"",district = regeocodeAddress.district?:""))
                        regeocodeAddress.pois?.forEach {poi->
                            areaList.add(poi.title?:"")
                            addressInfoList.add(TimeRecordBean.JzAddress(address=poi.snippet ?:poi.title ?:"",province = regeocodeAddress.province?:"",city = regeocodeAddress.city?:"",district = regeocodeAddress.district?:""))
                        }
                    // The count excludes the formatted-address row and becomes 1 when pois is
                    // null. For example, 12 POIs give 13 rows and load-more stays on.
                    onSize(regeocodeAddress.pois?.size?:1)
                } else {
                    LogUtils.e("test", "逆地理编码失败, error code:$errorCode")
                }
            }

            override fun onGeocodeSearched(result: GeocodeResult?, errorCode: Int) {
            }
        })

        // 执行查询
         geocodeSearch?.getFromLocationAsyn(query)
    }


    /**
     * Fewer than 10 new rows turns load-more off; 10 or more turns it on.
     */
    private fun onSize(size:Int){
        if (size < 10){
            adapter.isEnableLoadMore = false
        }else adapter.isEnableLoadMore = true
    }

    /**
     * Releases the location client and drops the search helpers, so no later callback can reuse
     * them.
     */
    override fun onDestroy() {
        super.onDestroy()
            locationUtils?.destroyLocation()
            mapUtils = null
            geocodeSearch = null
            poiSearch = null
    }
}
