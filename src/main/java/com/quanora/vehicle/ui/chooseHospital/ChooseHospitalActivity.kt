/*
 * Lets the user pick a hospital and alert it by call or video, showing an AMap map with the car
 * and nearby hospitals above a list with three tabs: already-assigned, nearby and search results.
 * A location fix stores the car position and requests nearby hospitals. Each view model LiveData
 * result rebuilds one list, its adapter and, for nearby results, the map markers. A call goes
 * through showTipDialog, an optional leave-scene-time check and callHospital, which opens a shared
 * call dialog. Broadcasts and polled status results then update viewModel.callStatus and the
 * dialog, whose buttons act on that status. viewModel.clicked and viewModel.cancelCall keep taps
 * from sending a request twice.
 */
package com.quanora.vehicle.ui.chooseHospital

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.Marker
import com.baidu.mobstat.StatService
import com.blankj.utilcode.util.LogUtils
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.NearbyHospitalBean
import com.quanora.vehicle.databinding.ActivityChooseHospitalBinding
import com.quanora.vehicle.location.LocationService
import com.quanora.vehicle.ui.callHospital.dialog.CallHospitalDialog
import com.quanora.vehicle.ui.chooseHospital.adapter.AlreadyHospitalAdapter
import com.quanora.vehicle.ui.chooseHospital.adapter.NearByHospitalAdapter
import com.quanora.vehicle.ui.chooseHospital.adapter.SearchHospitalAdapter
import com.quanora.vehicle.ui.chooseHospital.vm.ChooseHospitalViewModel
import com.quanora.vehicle.ui.videoCall.NewDoctorListForVideoActivity
import com.quanora.vehicle.ui.videoCall.x5video.getUsbCameraDevice
import com.quanora.vehicle.utils.LocationUtils
import com.quanora.vehicle.utils.MapUtils
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.dateTimePicker.ext.dip2px
import com.quanora.vehicle.utils.isNotNull
import com.quanora.vehicle.utils.managerstartactivity.putExtras
import com.quanora.vehicle.utils.saveValue
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

import java.util.ArrayList

/**
 * Implements LocationResultListener so the LocationUtils started in getLocation reports back
 * through onLocationSuccess and onLocationError.
 */
class ChooseHospitalActivity : BaseActivity<ActivityChooseHospitalBinding, ChooseHospitalViewModel>(),
                               LocationUtils.LocationResultListener{

    /**
     * One dialog instance is reused for every call attempt; its LiveData fields are rewritten for
     * each state instead of creating a new dialog.
     */
    private val callHospitalDialog = CallHospitalDialog()
    /**
     * Set false when a call is placed and true once deleteCall succeeds; the status handlers read
     * it to decide whether an acceptance should close the screen or update the dialog.
     */
    var isTaskCancelled = false
    private lateinit var mapUtils: MapUtils
    private var aMap: AMap? = null
    var carMarker: Marker? = null
    /**
     * Tracks only hospital markers, so a new nearby result can remove them without touching
     * carMarker.
     */
    private val hospitalMarkers = ArrayList<Marker>()
    private lateinit var nearByHospitalAdapter: NearByHospitalAdapter
    private lateinit var alreadyHospitalAdapter: AlreadyHospitalAdapter
    private lateinit var searchHospitalAdapter: SearchHospitalAdapter
    private lateinit var locationUtils: LocationUtils


    override fun initViewModel(): ChooseHospitalViewModel {
        return createViewModel()
    }

    override fun observerUI() {
        with(viewModel){
            hospitalNearbyResult.observe(this@ChooseHospitalActivity) {
                when (it?.status) {
                    "Success" -> {
                        // The list is rebuilt, and hospital markers from earlier results are
                        // removed before new ones are added. The car marker is replaced in
                        // onLocationSuccess.
                        nearByHospitalList.clear()
                        // The cleared list is refilled from the response; a null response leaves
                        // it empty, so all old markers are removed and none are added.
                        it.response?.let { hL ->
                            nearByHospitalList.addAll(hL as ArrayList<NearbyHospitalBean>)
                        }
                        //添加地图点
                        hospitalMarkers.forEach { m -> mapUtils.removeMarker(m) }
                        hospitalMarkers.clear()
                        nearByHospitalList.forEach { item ->
                            if (item.lat.length > 0 && item.lng.length > 0){
                                // A marker is tracked only when addMarkerWithResource returns
                                // non-null, so the next result can remove exactly the markers that
                                // were drawn.
                                mapUtils.addMarkerWithResource(
                                    item.lat.toDouble(),
                                    item.lng.toDouble(),
                                    item.hospital_name,
                                    "医院位置",
                                    R.mipmap.location_defaultcolor, false)?.let { m -> hospitalMarkers.add(m) }
                            }

                        }

                        // The new adapter is not attached to the RecyclerView here; it is attached
                        // when the nearby tab is tapped or when changeAdapter runs with
                        // hospitalType 2.
                        nearByHospitalAdapter = NearByHospitalAdapter(context,nearByHospitalList)
                        nearByHospitalAdapter.setOnItemClickListener(NearbyHospitalClickAction(this@ChooseHospitalActivity))

                        // powerHospitalList is rebuilt from scratch each time and keeps only the
                        // entries whose hospital_id is exactly "1" or "2".
                        powerHospitalList.clear()
                        nearByHospitalList.forEach { hl ->
                            if (hl.hospital_id.contentEquals("1")){
                                powerHospitalList.add(hl)
                            }
                            if (hl.hospital_id.contentEquals("2")){
                                powerHospitalList.add(hl)
                            }
                        }

                        // Clearing isLocationing unlocks the nearby tab, which shows a toast and
                        // returns while this flag is set.
                        isLocationing = false

                    }
                    "Failure" -> {
                        showToast(it.message)
                    }
                }
            }

            // The already-assigned list requested in init arrives here; changeAdapter attaches it
            // only when the already tab (type 1) is selected.
            hospitalAleadyResult.observe(this@ChooseHospitalActivity) {
                when (it?.status) {
                    "Success" -> {
                        dismissLoading()
                        alreadyHospitalList.clear()
                        it.response?.let { hL ->
                            alreadyHospitalList.addAll(hL)
                        }
                        alreadyHospitalAdapter = AlreadyHospitalAdapter(context,alreadyHospitalList)
                        alreadyHospitalAdapter.setOnItemClickListener(AlreadyHospitalClickAction(this@ChooseHospitalActivity))
                        // If the user is on another tab, the rebuilt adapter waits until the
                        // already tab is tapped.
                        changeAdapter()
                    }
                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                    }
                    "Loading" -> showLoading()
                }
            }

            // Search results replace the previous search list entirely; changeAdapter attaches
            // them when hospitalType is 3, which the search click sets before requesting.
            hospitalSearchResult.observe(this@ChooseHospitalActivity) {
                when (it?.status) {
                    "Success" -> {
                        dismissLoading()
                        searchHospitalList.clear()
                        it.response?.let { hL ->
                            searchHospitalList.addAll(hL)
                        }
                        searchHospitalAdapter = SearchHospitalAdapter(context,searchHospitalList)
                        searchHospitalAdapter.setOnItemClickListener(SearchHospitalClickAction(this@ChooseHospitalActivity))
                        changeAdapter()
                    }
                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                    }
                    "Loading" -> {
                        showLoading()
                    }
                }
            }

            // Handles the result of callHospital, the step that places a call.
            callHospitalResult.observe(this@ChooseHospitalActivity) {
                when (it?.status) {
                    "Success" -> {
                        dismissLoading()
                        // Inside with(viewModel) this callStatus is the view model's int, while
                        // inside the with(callHospitalDialog) block below the same name is the
                        // dialog's LiveData text.
                        callStatus = 0
                        isTaskCancelled = false
                        // Schedules a single status check 3000 ms later via runnable; deleteCall
                        // success and onDestroy remove it, and nothing here re-posts it.
                        handler.postDelayed(runnable,1000 * 3)
                        call_id = it.response?.call_id.toString()
                        with(callHospitalDialog){
                            isSingle.value = true
                            cancelText.value = "取消"
                            callStatus.value = "呼叫中..."
                            url.value = R.mipmap.call_ing
                        }

                        // Guards against showing the same fragment twice when a call is retried
                        // while the dialog is still attached.
                        if (!callHospitalDialog.isAdded) {
                            callHospitalDialog.show(supportFragmentManager, "")
                        }

                    }
                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                    }
                    "Loading" -> showLoading()
                    "OutTime" -> dismissLoading()
                }
                // Any outcome other than Loading releases the clicked guard set in showTipDialog,
                // so the user can try again.
                if (!it.status.contentEquals("Loading")) {
                    clicked.value = false
                }
            }

            // Handles deleteCall, sent from the left button or from the right button while still
            // calling.
            deleteCallResult.observe(this@ChooseHospitalActivity) {
                when (it?.status) {
                    "Success" -> {
                        dismissLoading()
                        // Every outcome resets cancelCall, so the left button's guard accepts a
                        // new cancel afterwards.
                        cancelCall.value = false
                        if (callHospitalDialog.isAdded){
                            callHospitalDialog.dismissAllowingStateLoss()
                        }
                        // Removing the pending runnable stops the delayed status check for a call
                        // that no longer exists.
                        handler.removeCallbacks(runnable)
                        isTaskCancelled = true
                    }
                    "Failure" -> {
                        dismissLoading()
                        cancelCall.value = false
                        showToast(it.message)
                    }
                    "OutTime" -> {
                        dismissLoading()
                        cancelCall.value = false
                        showToast(it.message)
                    }
                }
            }

            // Result of getTime, requested by showTipDialog when the call is not a quick call.
            getTimeDetailResult.observe(this@ChooseHospitalActivity) {
                when (it?.status) {
                    "Success" -> {
                        clicked.value = false
                        // A Success with no usable response skips the time check and calls the
                        // hospital directly.
                        if (it.response != null && it.response?.isNotNull()!!) {
                            it.response?.run {
                                // An empty leave_scene_time asks the user to confirm through
                                // showNoTimeDialog before alerting; otherwise video mode starts a
                                // video call and audio mode starts the location service and places
                                // the call.
                                if (this.time_info.leave_scene_time.contentEquals("")) {
                                    showNoTimeDialog()
                                } else {
                                    if (viewModel.isVideo){
                                        viewModel.startVideo(this@ChooseHospitalActivity,viewModel.selectHospitalName.value.toString())
                                    }else{
                                        startCallService()
                                        viewModel.callHospital()
                                    }
                                }
                            }
                        } else {
                            startCallService()
                            viewModel.callHospital()
                        }

                    }
                    "OutTime" -> {
                        clicked.value = false
                        showToast(it.message)
                    }
                    "Failure" -> {
                        clicked.value = false
                        showToast(it.message)
                    }
                }
            }

            // Success stores the returned video_id on the view model, then chains
            // checkCallStatusServiceNorSingle; its observer below starts the meeting with that id.
            checkCallStatusResult.observe(this@ChooseHospitalActivity){
                if (it?.status.contentEquals("Success")){
                    it.response?.let { m->
                        videoId = m.video_id
                        //单呼查询
                        viewModel.checkCallStatusServiceNorSingle()
                    }
                }
                if (!it.status.contentEquals("Loading")){
                    clicked.value = false
                }
            }
            //视频接口查询
            checkCallStatusServiceNorSingleResult.observe(this@ChooseHospitalActivity){
                // startMeet2 receives the videoId saved by the previous observer, so this result
                // must arrive after checkCallStatusResult has stored it.
                if (it?.status.contentEquals("Success")){
                    it.response?.let { m->

                        viewModel.startMeet2(this@ChooseHospitalActivity,selectHospitalName.value.toString(),videoId)
                    }
                }
            }

            // Result of checkCallStatusServiceNormal, which MyReceiver requests after each status
            // broadcast, so the same state may be applied twice.
            checkCallStatusServiceNormalResult.observe(this@ChooseHospitalActivity){
                when(it?.status){
                    "Success" ->{
                        it.response?.let { er ->
                            if (!isTaskCancelled && callHospitalDialog.isAdded) {
                                if (er.state_type == 2) {
                                    if (callHospitalDialog.isAdded) callHospitalDialog.dismissAllowingStateLoss()
                                    if (viewModel.cancelCall.value == false)finish()
                                    viewModel.cancelCall.value=false
                                }
                                return@observe
                            }
                            // This mapping runs only after a cancel or when the dialog is gone; 1
                            // and 4 switch the dialog to the retry layout, and 2 to the accepted
                            // layout.
                            when(er.state_type){
                                3 -> {
                                    callStatus = 3
                                    stopCallService()
                                }
                                // Acceptance is saved to preferences as isHospitalAccept and
                                // callHospitalId, and the dialog text is only rewritten when it is
                                // not already in the accepted state.
                                2-> {
                                    callStatus = 2
                                    saveValue(context,"isHospitalAccept",true)
                                    saveValue(this@ChooseHospitalActivity,"callHospitalId",
                                        hospitalId)
                                    if (callHospitalDialog.callStatus.value != "已接收") {
                                        with(callHospitalDialog) {
                                            isSingle.value = true
                                            callStatus.value = "已接收"
                                            cancelText.value = "确定"
                                            url.value = R.mipmap.call_accept
                                        }
                                    }
                                    stopCallService()
                                }
                                1-> {
                                    callStatus = 1
                                    with(callHospitalDialog) {
                                        isSingle.value = false
                                        cancelText.value = "再次呼叫"
                                        callStatus.value = "医院拒收了您的呼叫\n请呼叫其他医院，或尝试再次呼叫"
                                        url.value = R.mipmap.call_reject
                                    }
                                    stopCallService()
                                }
                                4-> {
                                    callStatus = 4
                                    with(callHospitalDialog) {
                                        isSingle.value = false
                                        cancelText.value = "再次呼叫"
                                        callStatus.value = "您呼叫的医院暂时无人应答\n请呼叫其他医院，或尝试再次呼叫"
                                        url.value = R.mipmap.call_reject
                                    }
                                    stopCallService()

                                }
                                0->{
                                    callStatus = 0
                                }
                                -1-> callStatus = -1
                            }
                        }
                    }
                    "OutTime" ->{

                    }
                    "Failure" ->{

                    }
                    "Loading" ->{

                    }
                }
            }
            // Result of the delayed check posted 3000 ms after a call succeeds.
            checkCallStatusServiceNormalSingleResult.observe(this@ChooseHospitalActivity){
                when(it?.status){
                    "Success" ->{
                        it.response?.let { er ->
                            if (er.state_type == 0 || er.state_type == 2){
                                if (callHospitalDialog.isAdded) callHospitalDialog.dismissAllowingStateLoss()
                                if (viewModel.cancelCall.value == false){
                                    finish()
                                }
                                viewModel.cancelCall.value=false
                            }

                        }
                    }
                    "OutTime" ->{
                        // Timeouts and failures show the message and close the dialog but keep the
                        // screen open.
                        if (it.status == "OutTime"){
                            showToast(it.message)
                            if (callHospitalDialog.isAdded) callHospitalDialog.dismissAllowingStateLoss()
                        }
                    }
                    "Failure" ->{
                        if (it.status == "Failure"){
                            showToast(it.message)
                            if (callHospitalDialog.isAdded) callHospitalDialog.dismissAllowingStateLoss()
                        }
                    }
                    "Loading" ->{

                    }
                }
            }

            // Only state 1 with a video_id other than "0" in video mode joins the existing
            // meeting; every other answer falls back to selectHospital.
            checkVideoIdResult.observe(this@ChooseHospitalActivity){
                if (it?.status.contentEquals("Success")){
                    it.response?.let { m->
                        if (m.state == 1 && m.video_id != "0" && viewModel.isVideo){
                            viewModel.videoId = m.video_id
                            viewModel.startVideoMeet(this@ChooseHospitalActivity)
                        }else{
                            selectHospital()
                        }
                    }
                }
            }

            // The PBKConstant flags are shared LiveData set outside this screen, so these
            // observers react to requests raised elsewhere while it is open.
            PBKConstant.baseDoWarning.observe(this@ChooseHospitalActivity){
                if (it == true){
                    // A warning request outside video mode only shows a toast and clears the tags.
                    // In video mode it asks to confirm, then leaves this screen to the run screen.
                    if (!viewModel.isVideo){
                        showToast(getString(R.string.please_select_a_warning_hospital))
                        PBKConstant.closeAllTag()
                    }else{
                        showSaveDialog(SelectHospitalWarningHandler(this@ChooseHospitalActivity))
                    }
                }
            }

            PBKConstant.baseDoVideo.observe(this@ChooseHospitalActivity){
                if (it == true){
                    // Mirror of the warning case: in video mode the request is refused with a
                    // toast, otherwise it asks to confirm, then leaves this screen.
                    if (viewModel.isVideo){
                        showToast(getString(R.string.please_select_the_hospital_for_audio_and_video))
                        PBKConstant.closeAllTag()
                    }else{
                        showSaveDialog(AudioVideoHospitalHandler(this@ChooseHospitalActivity))
                    }
                }
            }

            PBKConstant.timeType.observe(this@ChooseHospitalActivity){
                // A timeType of 0 does nothing. Any other value asks to confirm, then leaves this
                // screen so the run screen records that time.
                if (it == 0){
                }else{
                    showSaveDialog(FinishIfTrueHandler(this@ChooseHospitalActivity))
                }
            }

            // A true scanQRCode value asks for confirmation through showSaveDialog with
            // FinishOnSuccessHandler.
            PBKConstant.scanQRCode.observe(this@ChooseHospitalActivity){
                if (it == true){
                    showSaveDialog(FinishOnSuccessHandler(this@ChooseHospitalActivity))
                }
            }
        }

    }

    /**
     * In video mode, when the hospital selected on the view model matches the stored hospital_id,
     * this screen is replaced by the doctor list for that hospital. Any other case starts the call
     * flow in showTipDialog.
     */
    private fun selectHospital(){
        SpUtil.initDefault(context)
        // hospital_id defaults to an empty string when nothing is stored.
        val pId = SpUtil.prefs.getString("hospital_id" ,"")
        if (pId == viewModel.hospitalId && viewModel.isVideo){
            startActivity(Intent(this, NewDoctorListForVideoActivity::class.java)
                .putExtras("call_hospital_id" to viewModel.hospitalId))
            finish()
        }else{
            showTipDialog()
        }
    }

    /**
     * Receives call status updates sent with the action registered in init and mirrors them into
     * viewModel.callStatus and the dialog, like the polled result observer does.
     */
    inner class MyReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val bundle = intent.extras
            // Bundle.getInt returns 0 for a missing key, so extras without state_type are handled
            // as state 0; null extras give null and fall into the else branch.
            val state_type = bundle?.getInt("state_type")
            val call_id = bundle?.getString("call_id")
            val duty_phoneno = bundle?.getString("duty_phoneno")
            val hospital_id = bundle?.getInt("hospital_id")
            val hospital_name = bundle?.getString("hospital_name")
            // States 1, 2, 3 and 4 each request checkCallStatusServiceNormal after updating, so
            // the polled result can confirm the broadcast state.
            when (state_type) {
                -1 -> {
                    viewModel.callStatus = -1
                }
                0 -> {
                    viewModel.callStatus = 0
                }
                1 -> {
                    viewModel.callStatus = 1
                    callHospitalDialog.isSingle.value = false
                    callHospitalDialog.cancelText.value = "再次呼叫"
                    callHospitalDialog.callStatus.value = "医院拒收了您的呼叫\n请呼叫其他医院，或尝试再次呼叫"
                    callHospitalDialog.url.value = R.mipmap.call_reject
                    stopCallService()
                    //接收到消息之后开启查询通知是否正常
                    viewModel.checkCallStatusServiceNormal()
                }
                2 -> {
                    // Same guard as the polled handler: while the call is live and the dialog
                    // shows, acceptance closes the dialog and finishes the screen unless a cancel
                    // is in progress.
                    if (!isTaskCancelled && callHospitalDialog.isAdded) {
                        if (callHospitalDialog.isAdded) callHospitalDialog.dismissAllowingStateLoss()
                        if (viewModel.cancelCall.value == false) finish()
                        viewModel.cancelCall.value=false
                        return
                    }
                    viewModel.callStatus = 2
                    context?.let { saveValue(it,"isHospitalAccept",true) }
                    saveValue(this@ChooseHospitalActivity,"callHospitalId",viewModel.hospitalId)
                    with(callHospitalDialog) {
                        isSingle.value = true
                        callStatus.value = "已接收"
                        cancelText.value = "确定"
                        url.value = R.mipmap.call_accept
                    }
                    stopCallService()
                    //接收到消息之后开启查询通知是否正常
                    viewModel.checkCallStatusServiceNormal()
                }
                3 -> {
                    viewModel.callStatus = 3
                    stopCallService()
                    //接收到消息之后开启查询通知是否正常
                    viewModel.checkCallStatusServiceNormal()
                }
                4 -> {
                    viewModel.callStatus = 4
                    callHospitalDialog.isSingle.value = false
                    callHospitalDialog.cancelText.value = "再次呼叫"
                    callHospitalDialog.callStatus.value = "您呼叫的医院暂时无人应答\n请呼叫其他医院，或尝试再次呼叫"
                    callHospitalDialog.url.value = R.mipmap.call_reject
                    stopCallService()
                    //接收到消息之后开启查询通知是否正常
                    viewModel.checkCallStatusServiceNormal()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Registered in init and unregistered in onDestroy.
     */
    var receiver: MyReceiver = MyReceiver()
    /**
     * Bound to the main looper so the posted runnable can touch LiveData and views.
     */
    var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Each run asks once for the call status; its result goes to
     * checkCallStatusServiceNormalSingleResult.
     */
    var runnable = Runnable { viewModel.checkCallStatusServiceNormalSingle()}


    /**
     * Registers the receiver, binds the views, starts the map and location, then sets up the tab
     * layout and the call dialog buttons.
     */
    override fun init(savedInstanceState: Bundle?) {
        // 用intentfilter声明要注册广播
        val intentFilter = IntentFilter()
        // The action string must match the one used by the sender of call status broadcasts for
        // MyReceiver to get them.
        intentFilter.addAction(packageName + "CallService")
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of this receiver.
        registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)

        binding?.let {
            it.chooseHospital = this
            it.chooseViewModel = viewModel
        }

        mapUtils = MapUtils()
        locationUtils = LocationUtils()
        // The !! makes startup throw if initMap returns null, so aMap is non-null after this line.
        aMap = mapUtils.initMap(findViewById<MapView>(R.id.mapView),savedInstanceState)!!
        mapUtils.setMapType(AMap.MAP_TYPE_NORMAL)

        //定位车并定位医院
        getLocation()

        //请求已为医院数据显示
        viewModel.getHospitalAlready()

        findViewById<TextView>(R.id.tv_already).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
        setDrawableBottom(findViewById<TextView>(R.id.tv_already))
        setDrawableBottomNormal(findViewById<TextView>(R.id.tv_nearby))

        // A vertical LinearLayoutManager must be set before any adapter is attached, or the list
        // shows nothing.
        findViewById<RecyclerView>(R.id.rv_hospital_list).layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)

        // Tab type 2 (nearby) shrinks the list to a bottom sheet so the map shows; types 1 and 3
        // expand it over the whole screen.
        viewModel.hospitalType.observe(this) {
            when (it) {
                2 -> {
                    toViewDown()
                }
                else -> {
                    toViewUp()
                }
            }
        }

        callHospitalDialog.dialog?.setCancelable(false)
        callHospitalDialog.dialog?.setCanceledOnTouchOutside(false)
        // Returning true for KEYCODE_BACK consumes the back key, so the dialog can be closed only
        // through its buttons.
        callHospitalDialog.dialog?.setOnKeyListener { _, keyCode, _ ->
            //屏蔽返回键
            keyCode == KeyEvent.KEYCODE_BACK
        }

        // The right button reads viewModel.callStatus. In state 0 (calling) it cancels, in 1 or 4
        // it dismisses and calls again, in 2 it dismisses and finishes, and in any other state it
        // does nothing.
        callHospitalDialog.setOnRightCallClickListener {
            when (viewModel.callStatus) {
                0 -> {
                    viewModel.deleteCall()
                }
                1 -> {
                    if (callHospitalDialog.isAdded) {
                        callHospitalDialog.dismissAllowingStateLoss()
                    }
                    startCallService()
                    viewModel.callHospital()
                }
                //去接单
                2 -> {
                    if (callHospitalDialog.isAdded) {
                        callHospitalDialog.dismissAllowingStateLoss()
                    }
                    finish()
                }
                4 -> {
                    if (callHospitalDialog.isAdded) {
                        callHospitalDialog.dismissAllowingStateLoss()
                    }
                    startCallService()
                    viewModel.callHospital()
                }
                else -> {
                }
            }
        }

        // cancelCall blocks a second cancel until deleteCallResult resets it; deleteCall is sent
        // only while the dialog is attached.
        callHospitalDialog.setOnLeftCallClickListener{
            if (viewModel.cancelCall.value == false){
                viewModel.cancelCall.value = true
                if (callHospitalDialog.isAdded) {
                    callHospitalDialog.dismissAllowingStateLoss()
                    viewModel.deleteCall()
                }
            }
        }

        // Any dismissal through this listener also closes the screen.
        callHospitalDialog.setOnDismissCallClickListener{
            if (callHospitalDialog.isAdded) {
                callHospitalDialog.dismissAllowingStateLoss()
            }
            finish()
        }

    }

    /**
     * Replacing the layout params rather than editing them drops the ALIGN_PARENT_BOTTOM rule that
     * toViewDown adds, so the sheet fills the parent again.
     */
    private fun toViewUp(){
        //lv_bottom_sheet内容顶部对齐并铺满父布局
        findViewById<LinearLayout>(R.id.lv_bottom_sheet)?.gravity = Gravity.TOP
        findViewById<LinearLayout>(R.id.lv_bottom_sheet).layoutParams =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        findViewById<LinearLayout>(R.id.lv_bottom_sheet).background = getDrawable(R.color.colorFFF)
    }
    /**
     * Edits the existing params, so any rules already on the sheet are kept and bottom alignment
     * is added on top.
     */
    private fun toViewDown(){
        val layoutParams = findViewById<LinearLayout>(R.id.lv_bottom_sheet).layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
        // The sheet is fixed at 300dp, converted to pixels for this device's density.
        layoutParams.height = dip2px(300f)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        findViewById<LinearLayout>(R.id.lv_bottom_sheet).layoutParams = layoutParams
        findViewById<LinearLayout>(R.id.lv_bottom_sheet).background = getDrawable(R.drawable.shape_bg_top_round_white_15)
    }

    /**
     * 获取定位信息
     */
    private fun getLocation() {
        // The listener must be set before startLocation so that the first fix reaches
        // onLocationSuccess.
        locationUtils.initLocationWithAddress(this)
        locationUtils.setLocationResultListener(this)
        locationUtils.startLocation()
    }


    /**
     * Reads launch options: from, quickly_call (default "0"), isVideo and isJoin (default false),
     * and key_call_state for callStatus (default -1).
     */
    override fun onBundle(bundle: Bundle) {
        viewModel.callOrVideo = bundle.getInt("from")
        viewModel.quicklyCall = bundle.getString("quickly_call") ?: "0"
        viewModel.isVideo = bundle.getBoolean("isVideo")
        LogUtils.e("viewModel.isVideo == " + viewModel.isVideo)
        viewModel.isJoin = bundle.getBoolean("isJoin",false)
        if (getUsbCameraDevice(context) == null) {
            viewModel.callStatus = bundle.getInt("key_call_state",-1)
        }else{
            viewModel.callStatus = bundle.getInt("key_call_state", -1)
        }
    }

    /**
     * Tab and navigation clicks; clickWithTrigger is used for every button here.
     */
    override fun initListener() {
        //已为医院
        findViewById<TextView>(R.id.tv_already).clickWithTrigger {
            findViewById<TextView>(R.id.tv_already).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
            findViewById<TextView>(R.id.tv_nearby).setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
            setDrawableBottom(findViewById<TextView>(R.id.tv_already))
            setDrawableBottomNormal(findViewById<TextView>(R.id.tv_nearby))
            viewModel.hospitalType.value = 1
            // If the already list has not arrived yet, only the tab style and type change; the
            // observer attaches the adapter later through changeAdapter.
            if (this@ChooseHospitalActivity::alreadyHospitalAdapter.isInitialized){
                findViewById<RecyclerView>(R.id.rv_hospital_list).adapter = alreadyHospitalAdapter
                changeAdapter()
            }

        }
        //附近医院
        findViewById<TextView>(R.id.tv_nearby).clickWithTrigger {
            // The nearby tab is refused while isLocationing is set; the nearby result observer
            // clears it.
            if (viewModel.isLocationing){
                showToast("定位中，请稍后")
                return@clickWithTrigger
            }

            findViewById<TextView>(R.id.tv_already).setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
            findViewById<TextView>(R.id.tv_nearby).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)

            setDrawableBottom(findViewById<TextView>(R.id.tv_nearby))
            setDrawableBottomNormal(findViewById<TextView>(R.id.tv_already))
            viewModel.hospitalType.value = 2

            if (this@ChooseHospitalActivity::nearByHospitalAdapter.isInitialized){
                findViewById<RecyclerView>(R.id.rv_hospital_list).adapter = nearByHospitalAdapter
                changeAdapter()
            }

        }
        //返回
        findViewById<FrameLayout>(R.id.back).clickWithTrigger {
            finish()
        }

        // Setting type 3 first makes the search result observer's changeAdapter call attach the
        // search adapter, and switches the sheet to full height.
        findViewById<TextView>(R.id.tv_search_hospital).clickWithTrigger {
            viewModel.hospitalType.value = 3
            viewModel.getSearchHospital()
        }
    }

    //选中标签的底部下划线
    fun setDrawableBottom(view: TextView){
        // setCompoundDrawables uses the drawable's own bounds, so bounds are set from its minimum
        // size or the underline would draw with zero size.
        val shapeDrawable: Drawable = resources.getDrawable(R.drawable.text_bottom_line, null)
        shapeDrawable.setBounds(0, 0, shapeDrawable.minimumWidth, shapeDrawable.minimumHeight)
        view.setCompoundDrawables(null, null, null, shapeDrawable)
    }
    //未选中标签的底部样式
    fun setDrawableBottomNormal(view: TextView){
        val shapeDrawable: Drawable = resources.getDrawable(R.drawable.text_bottom_normal, null)
        shapeDrawable.setBounds(0, 0, shapeDrawable.minimumWidth, shapeDrawable.minimumHeight)
        view.setCompoundDrawables(null, null, null, shapeDrawable)
    }

    /**
     * Map and location are released, and the receiver and pending status check are removed so
     * nothing reaches this activity after it is destroyed.
     */
    override fun onDestroy() {
        findViewById<MapView>(R.id.mapView).onDestroy()
        // The check covers a destroy that happens before init has created locationUtils.
        if (::locationUtils.isInitialized) {
            locationUtils.stopLocation()
            locationUtils.destroyLocation()
        }

        unregisterReceiver(receiver)
        handler.removeCallbacks(runnable)
        super.onDestroy()


    }

    /**
     * The MapView gets the activity's pause, resume and stop events, as the map view requires.
     */
    override fun onPause() {
        findViewById<MapView>(R.id.mapView).onPause()
        super.onPause()
        StatService.onResume(this)
    }

    override fun onResume() {
        findViewById<MapView>(R.id.mapView).onResume()
        super.onResume()
    }

    override fun onStop() {
        findViewById<MapView>(R.id.mapView).onPause()
        super.onStop()
        StatService.onPause(this)
    }

    override fun getViewId(): Int {
        return R.layout.activity_choose_hospital
    }

    /**
     * Reads a lateinit adapter for the current tab, so that tab's adapter must already be built.
     * An uninitialized already or nearby adapter throws UninitializedPropertyAccessException; the
     * search tab is skipped until its adapter is built. A type outside 1..3 leaves
     * the list unchanged.
     */
    private fun changeAdapter(){
        when(viewModel.hospitalType.value){
            1 ->{
                findViewById<RecyclerView>(R.id.rv_hospital_list).adapter = alreadyHospitalAdapter
            }
            2 ->{
                findViewById<RecyclerView>(R.id.rv_hospital_list).adapter = nearByHospitalAdapter
            }
            3 ->{
                if (::searchHospitalAdapter.isInitialized) findViewById<RecyclerView>(R.id.rv_hospital_list).adapter = searchHospitalAdapter
            }
        }
    }

    /**
     * Each fix replaces the single car marker, stores the position on the view model as strings
     * and centres the map at zoom 16 before requesting nearby hospitals.
     */
    override fun onLocationSuccess(locationInfo: LocationUtils.LocationInfo) {
        // The old marker is removed first so repeated fixes never leave more than one car marker.
        if (carMarker != null) {
            mapUtils.removeMarker(carMarker!!)
        }
        carMarker = mapUtils.addMarkerWithResource(locationInfo.latitude, locationInfo.longitude, "当前位置", "车辆位置", R.mipmap.car,false)
        viewModel.lat= locationInfo.latitude.toString()
        viewModel.lng= locationInfo.longitude.toString()
        mapUtils.moveToLocation(locationInfo.latitude, locationInfo.longitude, 16f)
        //拿到定位成功的数据之后，请求附近医院
        viewModel.getHospitalNearby()
    }

    /**
     * Only a toast is shown; isLocationing is left as it is, so the nearby tab stays locked until
     * a fix succeeds.
     */
    override fun onLocationError(errorCode: Int, errorMsg: String) {
        showToast("定位失败！请检查是否开启定位功能: $errorMsg")
    }

    /**
     * Entry point of the call flow. It sets the clicked guard, starts the location service and
     * then either calls right away or checks the leave-scene time first.
     */
    private fun showTipDialog() {
        // A tap while a request is in flight is ignored; the observers that handle the result
        // release the guard.
        if (viewModel.clicked.value == true) return
        viewModel.clicked.value = true
        startCallService()
        // A quicklyCall of "1" skips the getTime check; for example, a launch without quickly_call
        // defaults to "0" and always goes through getTime.
        if (viewModel.quicklyCall.contentEquals("1")){
            if (viewModel.isVideo){
                viewModel.startVideo(this@ChooseHospitalActivity,viewModel.selectHospitalName.value.toString())
            }else{
                viewModel.callHospital()
            }
        }else{
            viewModel.getTime()
        }

    }


    /**
     * Shown when leave_scene_time is empty; the right button alerts the selected hospital and the
     * left button backs out.
     */
    private fun showNoTimeDialog(){
        val dialog = AutoHideBottomUIDialog(context)

        val dialogView = layoutInflater.inflate(R.layout.dialog_center, null)
        dialog.setContentView(dialogView)
        // Both factors are 1.0f, so the dialog takes the full height and width.
        dialog.dialogHeight = 1.0f
        dialog.dialogWith = 1.0f
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        dialogView.findViewById<TextView>(R.id.tv_title)?.text = "预警提示"
        dialogView.findViewById<TextView>(R.id.tv_content)?.text = "您当前未填写离开现场时间，预警${viewModel.selectHospitalName.value}后，将自动填充当前时间为离开现场时间"
        dialogView.findViewById<TextView>(R.id.tv_right_btn).clickWithTrigger {
            // clicked was released by getTimeDetailResult before this dialog opened, so the first
            // tap passes and later taps are ignored until a result releases it again.
            if (viewModel.clicked.value == true){
                return@clickWithTrigger
            }else{
                viewModel.clicked.value = true
            }
            if (viewModel.isVideo){
                viewModel.startVideo(this@ChooseHospitalActivity,viewModel.selectHospitalName.value.toString())
            }else{
                viewModel.callHospital()
            }
            dialog.dismiss()
        }
        // Backing out releases the guard so the user can pick a hospital again.
        dialogView.findViewById<TextView>(R.id.tv_left_btn).clickWithTrigger {
            dismissLoading()
            viewModel.clicked.value = false
            dialog.dismiss()
        }
    }

    /**
     * Starting the call only means starting the location service with fresh call data.
     */
    private fun startCallService() {
        startLocationService()
    }

    /**
     * The service is stopped first so that each start runs with the current stored values.
     * event_id and patient_id default to 0, and the other extras default to empty strings.
     */
    private fun startLocationService() {
        stopLocationService()
        saveValue(context,"isLocation",true)
        // Values are read from default preferences at start time, so they must be saved before a
        // call is placed.
        val intent = Intent(this, LocationService::class.java)
        SpUtil.initDefault(this)
        intent.putExtra("event_id", SpUtil.prefs.getInt("event_id",0))
        SpUtil.initDefault(this)
        intent.putExtra("patient_id", SpUtil.prefs.getInt("patient_id",0))
        SpUtil.initDefault(this)
        intent.putExtra("hospital_id", SpUtil.prefs.getString("hospital_id","").toString())
        SpUtil.initDefault(this)
        intent.putExtra("ambulance_id", SpUtil.prefs.getString("ambulance_id","").toString())
        SpUtil.initDefault(this)
        intent.putExtra("timestamps", SpUtil.prefs.getString("timestamps","").toString())
        SpUtil.initDefault(this)
        intent.putExtra("token", SpUtil.prefs.getString("token","").toString())
        startService(intent)
    }

    /**
     * Clears the isLocation flag before stopping, the reverse order of startLocationService.
     */
    private fun stopLocationService() {
        saveValue(context,"isLocation",false)
        val intent = Intent(context, LocationService::class.java)
        context.stopService(intent)
    }

    private fun stopCallService() {
    }

}
