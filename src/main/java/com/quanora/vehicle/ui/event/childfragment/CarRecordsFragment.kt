/*
 * Shows and edits the timeline of one vehicle dispatch: call-for-help time, departure, arrival on
 * scene, leaving the scene and arrival at hospital, plus the dispatch address. init asks the view
 * model for the stored record. The getTimeRecordResult observer copies that record into
 * getTimeRecord, writes HH:mm labels and paints the four-node timeline through setTimeLine. Each
 * edit changes the shared getTimeRecord object in place and then calls saveTimeRecord: a tap that
 * stamps the current time, a picker choice, a delete, a location fix or a chosen address. The
 * saveTimeRecordResult observer turns the save result into a spinner, a toast and a callback to
 * the host activity. Departure, arrival, leaving and hospital must be filled in that order,
 * because each of the last three click handlers refuses to act until the previous time is set.
 */
package com.quanora.vehicle.ui.event.childfragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.baidu.mobstat.StatService
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.`object`.param.Geo2AddressParam
import com.tencent.lbssearch.`object`.result.Geo2AddressResultObject
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.quanora.vehicle.R
import com.quanora.vehicle.base.AppConstant
import com.quanora.vehicle.base.BaseFragment
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.bean.TimeRecordBean
import com.quanora.vehicle.databinding.FragmentCarRecordsBinding
import com.quanora.vehicle.ui.arealocation.AddressSelectActivity
import com.quanora.vehicle.ui.event.NewPatientInfoActivity
import com.quanora.vehicle.ui.event.vm.CarRecordsViewModel
import com.quanora.vehicle.ui.main.dialog.AutoHideBottomUIDialog
import com.quanora.vehicle.ui.record.RecordActivity
import com.quanora.vehicle.ui.turnover.TurnoverEventActivity
import com.quanora.vehicle.ui.uploadImage.UploadImageActivity
import com.quanora.vehicle.utils.ShowNetError
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.checkConnection
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.getNow
import com.quanora.vehicle.utils.getTime as getTime2
import com.quanora.vehicle.utils.isNotNull
import com.quanora.vehicle.utils.dateTimePicker.dialog.CardDatePickerDialog
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.RuntimePermissions

/**
 * Annotated for PermissionsDispatcher so that getLocation runs only behind the location permission
 * check. It overrides the BaseFragment hooks initViewModel, observerUI, init, initListener,
 * getViewId and onBundle.
 */
@RuntimePermissions
class CarRecordsFragment : BaseFragment<FragmentCarRecordsBinding, CarRecordsViewModel>() {
    override fun initViewModel(): CarRecordsViewModel {
        //使用Activity的ViewModel
        return createViewModel()
    }

    /**
     * Starts the Baidu Mobile Stats page timer under the page name. onPause ends it with the same
     * name, and the two names must stay identical for the start and end to pair up.
     */
    override fun onResume() {
        super.onResume()
        StatService.onPageStart(context,"出车记录") //放在要页面插桩打开的地方调用
    }
    override fun observerUI() {


        // Handles every save. "Loading" shows the spinner and any other status hides it. Only the
        // exact string "Failure" counts as failure, so every other status, including unexpected
        // ones, takes the success branch. The host is told through saveFailureBack or
        // saveSuccessBack with the page name. Hosts other than NewPatientInfoActivity and
        // TurnoverEventActivity get no callback. The type test reads context while the cast reads
        // activity.
        viewModel.saveTimeRecordResult.observe(this, { result ->
            if (result == null) return@observe

            if (result.status == "Loading") {
                showLoading()
            } else {
                dismissLoading()
                if (result.status.contentEquals("Failure")) {
                    showToast(result.message)
                    if (context is NewPatientInfoActivity) {
                        (activity as NewPatientInfoActivity).saveFailureBack("出车记录")
                    } else if (context is TurnoverEventActivity) {
                        (activity as TurnoverEventActivity).saveFailureBack("出车记录")
                    }
                } else {
                    if (context is NewPatientInfoActivity) {
                        (activity as NewPatientInfoActivity).saveSuccessBack("出车记录")
                    } else if (context is TurnoverEventActivity) {
                        (activity as TurnoverEventActivity).saveSuccessBack("出车记录")
                    }
                }
            }
        })

        // Handles the fetch. Only "Success" with a non-null TimeRecordBean does anything.
        // "Loading" and any other status, a failure included, leave the labels untouched, and
        // isBackAble then stays as it was.
        viewModel.getTimeRecordResult.observe(this, { result ->
            if (result == null) return@observe

            when (result.status) {
                "Loading" -> {
                }
                "Success" -> {
                    // The cast is to a nullable type, so a null response skips the block. A
                    // non-null response of another type would throw ClassCastException here.
                    val data = result.response as TimeRecordBean?
                    if (data != null) {
                        // Stores the fetched object as the shared record that every click handler
                        // and callback below edits in place.
                        viewModel.getTimeRecord.value = data
                        // Picks the first unfilled node. All four times empty gives 1, only
                        // departure set gives 3, departure and arrival set gives 5, and only
                        // hospital empty gives 7; all four set matches none. The per-field checks
                        // below then call setTimeLine again with an even stage for each filled
                        // time. Each call resets all images, so the last call wins. Example: with
                        // departure set and the others empty, this chain calls setTimeLine(3),
                        // then the departure check calls setTimeLine(2), which paints the same
                        // images.
                        if (data.time_info.start_time.contentEquals("") && data.time_info.arrive_scene_time.contentEquals(
                                ""
                            ) && data.time_info.leave_scene_time.contentEquals("") && data.time_info.arrive_hospital_time.contentEquals(
                                ""
                            )
                        ) {
                            setTimeLine(1)
                        } else if (data.time_info.arrive_scene_time.contentEquals("") && data.time_info.leave_scene_time.contentEquals(
                                ""
                            ) && data.time_info.arrive_hospital_time.contentEquals("")
                        ) {
                            setTimeLine(3)
                        } else if (data.time_info.leave_scene_time.contentEquals("") && data.time_info.arrive_hospital_time.contentEquals(
                                ""
                            )
                        ) {
                            setTimeLine(5)
                        } else if (data.time_info.arrive_hospital_time.contentEquals("")) {
                            setTimeLine(7)
                        }
                        if (data.time_info.start_time.contentEquals("")) {
                            // An empty time shows the select_time placeholder. The click handlers
                            // later compare the label with that same string to decide whether a
                            // tap stamps the current time or opens the picker, so the placeholder
                            // text and the comparison must stay equal.
                            requireView().findViewById<TextView>(R.id.tv_time_0)
                                .setText(getString(R.string.select_time))
                        } else {
                            // Shows characters 11 to 15, which is the HH:mm part for text laid out
                            // as yyyy-MM-dd HH:mm:ss. A non-empty value shorter than 16 characters
                            // makes subSequence throw.
                            requireView().findViewById<TextView>(R.id.tv_time_0)
                                .setText(data.time_info.start_time.subSequence(11, 16))
                            // Stage 2 marks departure done and arrival next. The later checks
                            // overwrite it with 4, 6 or 8 when those times exist.
                            setTimeLine(2)
                        }
                        if (data.time_info.arrive_scene_time.contentEquals("")) {
                            requireView().findViewById<TextView>(R.id.tv_time_1)
                                .setText(getString(R.string.select_time))
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_time_1)
                                .setText(data.time_info.arrive_scene_time.subSequence(11, 16))
                            setTimeLine(4)
                        }
                        if (data.time_info.leave_scene_time.contentEquals("")) {
                            requireView().findViewById<TextView>(R.id.tv_time_2)
                                .setText(getString(R.string.select_time))
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_time_2)
                                .setText(data.time_info.leave_scene_time.subSequence(11, 16))
                            setTimeLine(6)
                        }
                        if (data.time_info.arrive_hospital_time.contentEquals("")) {
                            requireView().findViewById<TextView>(R.id.tv_time_3)
                                .setText(getString(R.string.select_time))
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_time_3)
                                .setText(data.time_info.arrive_hospital_time.subSequence(11, 16))
                            // Stage 8, all nodes done, is painted last, so it wins whenever a
                            // hospital time exists, whatever the earlier fields hold.
                            setTimeLine(8)
                        }
                        AppConstant.isBackAble.value = true //拉取成功才允许返回
                    }
                }
            }
        })
    }

    /**
     * Copies the stored report_state into reportState, then sets the binding's vm and starts the
     * fetch whose result arrives in the getTimeRecordResult observer.
     */
    override fun init(savedInstanceState: Bundle?) {
        viewModel.reportState.value =
            SpUtil.getValue<String>(context, "report_state").toString()
        binding?.vm = viewModel
        viewModel.getTimeRecord()
    }

    /**
     * Wires every click through clickWithTrigger. The time rows share one rule: while a row's
     * label still shows the placeholder, a tap stamps the current time, directly or after a
     * location fix for arrival and leaving. Otherwise the tap opens selectTime for manual editing.
     * Arrival, leaving and hospital taps first require the previous time in the shared record to
     * be non-null and non-empty.
     */
    override fun initListener() {
        // A tap here only shows a fixed notice that reported data can't be edited; nothing is
        // saved.
        requireView().findViewById<TextView>(R.id.tv_mashed)?.clickWithTrigger {
            showToast("已上报数据，不可编辑")
        }
        //语音上传
        requireView().findViewById<LinearLayout>(R.id.ll_upload_voice)?.clickWithTrigger {
            // Both upload screens open only when checkConnection passes. Otherwise the tap does
            // nothing, unlike the time rows, which show the network error dialog.
            if (checkConnection(ContextProvider.get().context)) {
                val intent = Intent(context, RecordActivity::class.java)
                startActivity(intent)
            }
        }
        //图片上传
        requireView().findViewById<LinearLayout>(R.id.ll_upload_pic)?.clickWithTrigger {
            if (checkConnection(ContextProvider.get().context)) {
                val intent = Intent(context, UploadImageActivity::class.java)
                startActivity(intent)
            }
        }
        //呼救时间
        requireView().findViewById<TextView>(R.id.tv_call_help_time)?.clickWithTrigger {
            // The label, not the record, decides the branch: the call_for_help_time prompt or an
            // empty label means no call time has been set yet.
            val text = requireView().findViewById<TextView>(R.id.tv_call_help_time).text.toString()
            if (text.contentEquals(getString(R.string.call_for_help_time)) || requireView().findViewById<TextView>(
                    R.id.tv_call_help_time
                ).text.toString().contentEquals(""))
            {
                // Offline, the record is left unchanged and the shared network error dialog is
                // shown.
                if (checkConnection(ContextProvider.get().context)){
                    // Stamps now and re-posts the same record object so getTimeRecord observers
                    // see the change, then saves.
                    viewModel.getTimeRecord.value?.time_info?.emergency_call_time = getNow()
                    viewModel.getTimeRecord.postValue(viewModel.getTimeRecord.value)
                    viewModel.saveTimeRecord()
                }else{
                    ShowNetError.showNetErrorDialog()
                }
            }else{
                // Type 1 opens the picker without a delete button. Removing this time goes through
                // the trash icon and showDeleteDialog instead.
                selectTime(1)
            }
        }
        //删除呼救时间
        requireView().findViewById<ImageView>(R.id.iv_delete_call_time)?.clickWithTrigger {
            showDeleteDialog()
        }
        //出车地点
        requireView().findViewById<RelativeLayout>(R.id.rl_location)?.clickWithTrigger {
            // Opens the address search with the current address and source "1". The choice comes
            // back in onActivityResult under SEARCH_LOCATION, which saves it with location type
            // "1".
            val intent = Intent(context, AddressSelectActivity::class.java)
            intent.putExtra("address",viewModel.getTimeRecord.value?.jz_address?.address)
            intent.putExtra("source", "1")
            startActivityForResult(intent, viewModel.SEARCH_LOCATION)
        }

        //出车时间
        requireView().findViewById<RelativeLayout>(R.id.rl_start_time).clickWithTrigger {
            // Departure is the first node, so it has no prerequisite. An unset departure is
            // stamped with getNow and saved directly.
            val text = requireView().findViewById<TextView>(R.id.tv_time_0).text.toString()
            if (text.contentEquals(resources.getString(R.string.select_time)))
            {
                if (checkConnection(ContextProvider.get().context)) {
                    viewModel.getTimeRecord.value?.time_info?.start_time = getNow()
                    viewModel.saveTimeRecord()
                }else{
                    ShowNetError.showNetErrorDialog()
                }
            }
            else{
                selectTime(2)
            }
        }
        //到达现场时间
        requireView().findViewById<RelativeLayout>(R.id.rl_arrive_time).clickWithTrigger {
            // Arrival needs a departure. A null or empty start_time only shows a toast asking for
            // the departure time first.
            if (viewModel.getTimeRecord.value?.time_info?.start_time != null && viewModel.getTimeRecord.value?.time_info?.start_time?.contentEquals(
                    ""
                ) != true
            ) {
                    val text = requireView().findViewById<TextView>(R.id.tv_time_1).text.toString()
                    if (text.contentEquals(resources.getString(R.string.select_time))) {
                        if (checkConnection(ContextProvider.get().context)) {
                            // The spinner is shown before the permission request. On refusal
                            // onLocationDenied clears it; otherwise the save flow that follows the
                            // location fix does. Argument "1" routes the fix to the arrival
                            // fields.
                            showLoading()
                            this.getLocationWithPermissionCheck("1")
                        }else{
                            ShowNetError.showNetErrorDialog()
                        }
                    } else {
                        // A set arrival opens the picker as type 3, where it can be changed or
                        // deleted.
                        selectTime(3)
                    }
            } else {
                showToast("请先选择出车时间")
            }
        }
        //离开现场时间
        requireView().findViewById<RelativeLayout>(R.id.rl_leave_time).clickWithTrigger {
            // Leaving the scene needs an arrival time, the same rule as arrival one node later.
            // Argument "2" stores the fix as the leaving point.
            if (viewModel.getTimeRecord.value?.time_info?.arrive_scene_time != null && viewModel.getTimeRecord.value?.time_info?.arrive_scene_time?.contentEquals(
                    ""
                ) != true
            ) {
                    val text = requireView().findViewById<TextView>(R.id.tv_time_2).text.toString()
                    if (text.contentEquals(resources.getString(R.string.select_time))) {
                        if (checkConnection(ContextProvider.get().context)) {
                            showLoading()
                            this.getLocationWithPermissionCheck("2")
                        }else{
                            ShowNetError.showNetErrorDialog()
                        }
                    } else {
                        selectTime(4)
                    }
            } else {
                showToast("请先选择到达现场时间")
            }
        }
        //到达医院时间
        requireView().findViewById<RelativeLayout>(R.id.rl_hospital_time).clickWithTrigger {
            // Hospital arrival needs a leaving time. Unlike arrival and leaving, it is stamped
            // with getNow without any location lookup.
            if (viewModel.getTimeRecord.value?.time_info?.leave_scene_time != null && viewModel.getTimeRecord.value?.time_info?.leave_scene_time?.contentEquals(
                    ""
                ) != true
            ) {
                    val text = requireView().findViewById<TextView>(R.id.tv_time_3).text.toString()
                    if (text.contentEquals(resources.getString(R.string.select_time))) {
                        if (checkConnection(ContextProvider.get().context)) {
                            viewModel.getTimeRecord.value?.time_info?.arrive_hospital_time = getNow()
                            viewModel.saveTimeRecord()
                        }else{
                            ShowNetError.showNetErrorDialog()
                        }
                    } else {
                        selectTime(5)
                    }
            } else {
                showToast("请先选择离开现场时间")
            }
        }
    }

    /**
     * Resets all twelve timeline images, three per node (incoming line, node icon, outgoing line),
     * to gray lines and unselected icons, then paints the given stage. Stage 1 marks departure as
     * next. Stages 2 and 3 paint the same images: departure done, arrival next. Stages 4 and 5
     * also mark arrival done, with leaving next. Stages 6 and 7 also mark leaving done, with
     * hospital next. Stage 8 marks all four done. Any other value leaves everything gray.
     */
    private fun setTimeLine(type: Int) {
        requireView().findViewById<ImageView>(R.id.iv_start_time_1)
            .setImageDrawable(context.getDrawable(R.mipmap.line_time_gray))
        requireView().findViewById<ImageView>(R.id.iv_start_time_2)
            .setImageDrawable(context.getDrawable(R.mipmap.icon_unselect_time))
        requireView().findViewById<ImageView>(R.id.iv_start_time_3)
            .setImageDrawable(context.getDrawable(R.mipmap.line_time_gray))
        requireView().findViewById<ImageView>(R.id.iv_arrive_time_1)
            .setImageDrawable(context.getDrawable(R.mipmap.line_time_gray))
        requireView().findViewById<ImageView>(R.id.iv_arrive_time_2)
            .setImageDrawable(context.getDrawable(R.mipmap.icon_unselect_time))
        requireView().findViewById<ImageView>(R.id.iv_arrive_time_3)
            .setImageDrawable(context.getDrawable(R.mipmap.line_time_gray))
        requireView().findViewById<ImageView>(R.id.iv_leave_time_1)
            .setImageDrawable(context.getDrawable(R.mipmap.line_time_gray))
        requireView().findViewById<ImageView>(R.id.iv_leave_time_2)
            .setImageDrawable(context.getDrawable(R.mipmap.icon_unselect_time))
        requireView().findViewById<ImageView>(R.id.iv_leave_time_3)
            .setImageDrawable(context.getDrawable(R.mipmap.line_time_gray))
        requireView().findViewById<ImageView>(R.id.iv_hospital_time_1)
            .setImageDrawable(context.getDrawable(R.mipmap.line_time_gray))
        requireView().findViewById<ImageView>(R.id.iv_hospital_time_2)
            .setImageDrawable(context.getDrawable(R.mipmap.icon_unselect_time))
        requireView().findViewById<ImageView>(R.id.iv_hospital_time_3)
            .setImageDrawable(context.getDrawable(R.mipmap.line_time_gray))
        when (type) {
            // Only the first node changes: its incoming line turns green and its icon shows
            // preselect.
            1 -> {
                requireView().findViewById<ImageView>(R.id.iv_start_time_1)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                requireView().findViewById<ImageView>(R.id.iv_start_time_2)
                    .setImageDrawable(context.getDrawable(R.mipmap.icon_preselect_time))
            }
            2 -> {
                //出车节点已经选择
                requireView().findViewById<ImageView>(R.id.iv_start_time_1)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                requireView().findViewById<ImageView>(R.id.iv_start_time_2)
                    .setImageDrawable(context.getDrawable(R.mipmap.icon_select_time))
                requireView().findViewById<ImageView>(R.id.iv_start_time_3)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                requireView().findViewById<ImageView>(R.id.iv_arrive_time_1)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                requireView().findViewById<ImageView>(R.id.iv_arrive_time_2)
                    .setImageDrawable(context.getDrawable(R.mipmap.icon_preselect_time))
            }
            3 -> {
                //出车节点已经选择
                requireView().findViewById<ImageView>(R.id.iv_start_time_1)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                requireView().findViewById<ImageView>(R.id.iv_start_time_2)
                    .setImageDrawable(context.getDrawable(R.mipmap.icon_select_time))
                requireView().findViewById<ImageView>(R.id.iv_start_time_3)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                requireView().findViewById<ImageView>(R.id.iv_arrive_time_1)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                requireView().findViewById<ImageView>(R.id.iv_arrive_time_2)
                    .setImageDrawable(context.getDrawable(R.mipmap.icon_preselect_time))
            }
            4 -> {
                //到达现场已经选择
                requireView().findViewById<ImageView>(R.id.iv_start_time_1)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                requireView().findViewById<ImageView>(R.id.iv_start_time_2)
                    .setImageDrawable(context.getDrawable(R.mipmap.icon_select_time))
                requireView().findViewById<ImageView>(R.id.iv_start_time_3)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                requireView().findViewById<ImageView>(R.id.iv_arrive_time_1)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                requireView().findViewById<ImageView>(R.id.iv_arrive_time_2)
                    .setImageDrawable(context.getDrawable(R.mipmap.icon_select_time))
                requireView().findViewById<ImageView>(R.id.iv_arrive_time_3)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                requireView().findViewById<ImageView>(R.id.iv_leave_time_1)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                requireView().findViewById<ImageView>(R.id.iv_leave_time_2)
                    .setImageDrawable(context.getDrawable(R.mipmap.icon_preselect_time))
            }
            5 -> {
                //到达现场已经选择
                requireView().findViewById<ImageView>(R.id.iv_start_time_1)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                requireView().findViewById<ImageView>(R.id.iv_start_time_2)
                    .setImageDrawable(context.getDrawable(R.mipmap.icon_select_time))
                requireView().findViewById<ImageView>(R.id.iv_start_time_3)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                requireView().findViewById<ImageView>(R.id.iv_arrive_time_1)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                requireView().findViewById<ImageView>(R.id.iv_arrive_time_2)
                    .setImageDrawable(context.getDrawable(R.mipmap.icon_select_time))
                requireView().findViewById<ImageView>(R.id.iv_arrive_time_3)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                requireView().findViewById<ImageView>(R.id.iv_leave_time_1)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                requireView().findViewById<ImageView>(R.id.iv_leave_time_2)
                    .setImageDrawable(context.getDrawable(R.mipmap.icon_preselect_time))
            }
            6 -> {
                //离开现场已经选择
                requireView().findViewById<ImageView>(R.id.iv_start_time_1)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                requireView().findViewById<ImageView>(R.id.iv_start_time_2)
                    .setImageDrawable(context.getDrawable(R.mipmap.icon_select_time))
                requireView().findViewById<ImageView>(R.id.iv_start_time_3)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                requireView().findViewById<ImageView>(R.id.iv_arrive_time_1)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                requireView().findViewById<ImageView>(R.id.iv_arrive_time_2)
                    .setImageDrawable(context.getDrawable(R.mipmap.icon_select_time))
                requireView().findViewById<ImageView>(R.id.iv_arrive_time_3)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                requireView().findViewById<ImageView>(R.id.iv_leave_time_1)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                requireView().findViewById<ImageView>(R.id.iv_leave_time_2)
                    .setImageDrawable(context.getDrawable(R.mipmap.icon_select_time))
                requireView().findViewById<ImageView>(R.id.iv_leave_time_3)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                requireView().findViewById<ImageView>(R.id.iv_hospital_time_1)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                requireView().findViewById<ImageView>(R.id.iv_hospital_time_2)
                    .setImageDrawable(context.getDrawable(R.mipmap.icon_preselect_time))
            }
            7 -> {
                //离开现场已经选择
                requireView().findViewById<ImageView>(R.id.iv_start_time_1)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                requireView().findViewById<ImageView>(R.id.iv_start_time_2)
                    .setImageDrawable(context.getDrawable(R.mipmap.icon_select_time))
                requireView().findViewById<ImageView>(R.id.iv_start_time_3)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                requireView().findViewById<ImageView>(R.id.iv_arrive_time_1)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                requireView().findViewById<ImageView>(R.id.iv_arrive_time_2)
                    .setImageDrawable(context.getDrawable(R.mipmap.icon_select_time))
                requireView().findViewById<ImageView>(R.id.iv_arrive_time_3)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                requireView().findViewById<ImageView>(R.id.iv_leave_time_1)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                requireView().findViewById<ImageView>(R.id.iv_leave_time_2)
                    .setImageDrawable(context.getDrawable(R.mipmap.icon_select_time))
                requireView().findViewById<ImageView>(R.id.iv_leave_time_3)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                requireView().findViewById<ImageView>(R.id.iv_hospital_time_1)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                requireView().findViewById<ImageView>(R.id.iv_hospital_time_2)
                    .setImageDrawable(context.getDrawable(R.mipmap.icon_preselect_time))
            }
            8 -> {
                //到达医院已经选择
                requireView().findViewById<ImageView>(R.id.iv_start_time_1)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                requireView().findViewById<ImageView>(R.id.iv_start_time_2)
                    .setImageDrawable(context.getDrawable(R.mipmap.icon_select_time))
                requireView().findViewById<ImageView>(R.id.iv_start_time_3)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                requireView().findViewById<ImageView>(R.id.iv_arrive_time_1)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                requireView().findViewById<ImageView>(R.id.iv_arrive_time_2)
                    .setImageDrawable(context.getDrawable(R.mipmap.icon_select_time))
                requireView().findViewById<ImageView>(R.id.iv_arrive_time_3)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                requireView().findViewById<ImageView>(R.id.iv_leave_time_1)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                requireView().findViewById<ImageView>(R.id.iv_leave_time_2)
                    .setImageDrawable(context.getDrawable(R.mipmap.icon_select_time))
                requireView().findViewById<ImageView>(R.id.iv_leave_time_3)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                requireView().findViewById<ImageView>(R.id.iv_hospital_time_1)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
                // Only stage 8 gives the hospital node the select icon and turns its outgoing line
                // green.
                requireView().findViewById<ImageView>(R.id.iv_hospital_time_2)
                    .setImageDrawable(context.getDrawable(R.mipmap.icon_select_time))
                requireView().findViewById<ImageView>(R.id.iv_hospital_time_3)
                    .setImageDrawable(context.getDrawable(R.mipmap.line_time_green))
            }
        }
    }

    /**
     * 1 呼救时间
     * 2 出车
     * 3 到达现场
     * 4 离开现场
     * 5 到达医院
     */
    fun selectTime(type: Int) {
        // Builds a CardDatePickerDialog that defaults to now and uses now as the latest selectable
        // time, so a future time can't be chosen. The type argument picks the time field that a
        // chosen or deleted value goes to. The delete button is hidden for type 1.
        val list = ArrayList<Int>()
        list.add(0)
        list.add(1)
        list.add(2)
        list.add(3)
        list.add(4)
        list.add(5)
        CardDatePickerDialog.builder(context)
            .setTitle("选择时间")    //dialog title
            .setDisplayType(list)    //设置展示字段
            .setBackGroundModel(2)   //设置背景
            .showBackNow(true)          //设置显示右下方返回现在
            .showDelete(type != 1)              //设置是否显示删除
            .setDefaultTime(System.currentTimeMillis())   //设置默认时间
            .setMaxTime(System.currentTimeMillis())  //设置最大滑动时间
            .setWrapSelectorWheel(false)     // 滚轮是否循环滚动
            .showBackNow(false)    //右下方返回现在
            .showDateLabel(true) //设置是否显示日期标签
            .showFocusDateInfo(false)
            .setLabelText("年", "月", "日", "时", "分", "秒") //设置各字段单位
            .setOnChoose("确定", { millisecond ->
                when (type) {
                    // The chosen millisecond value is formatted by the imported getTime helper,
                    // aliased getTime2, and written into the matching field. A type outside 1 to 5
                    // writes nothing but still saves below.
                    1 ->
                        viewModel.getTimeRecord.value?.time_info?.emergency_call_time =
                            millisecond.getTime2()
                    2 ->                               //格式化时间戳
                        viewModel.getTimeRecord.value?.time_info?.start_time =
                            millisecond.getTime2()
                    3 ->
                        viewModel.getTimeRecord.value?.time_info?.arrive_scene_time =
                            millisecond.getTime2()
                    4 ->
                        viewModel.getTimeRecord.value?.time_info?.leave_scene_time =
                            millisecond.getTime2()
                    5 ->
                        viewModel.getTimeRecord.value?.time_info?.arrive_hospital_time =
                            millisecond.getTime2()
                }
                // Re-posting the same object notifies getTimeRecord observers. postValue delivers
                // later on the main thread, while saveTimeRecord is called at once with the
                // already changed object.
                viewModel.getTimeRecord.postValue(viewModel.getTimeRecord.value)
                    viewModel.saveTimeRecord()
            })    //确认按钮，返回时间戳
            .setOnCancel("关闭", { })   //设置取消
            .setOnDelete("删除", {        //设置删除
                // Clearing writes an empty string, the same value the fetch observer treats as
                // unset, then re-posts and saves just as a choice does.
                when(type){
                    1 -> {}//呼救时间不能删除
                    2 -> {
                        viewModel.getTimeRecord.value?.time_info?.start_time = ""
                    }
                    3 ->
                        viewModel.getTimeRecord.value?.time_info?.arrive_scene_time = ""
                    4 ->
                        viewModel.getTimeRecord.value?.time_info?.leave_scene_time = ""
                    5 ->
                        viewModel.getTimeRecord.value?.time_info?.arrive_hospital_time = ""
                }
                viewModel.getTimeRecord.postValue(viewModel.getTimeRecord.value)
                viewModel.saveTimeRecord()
                           })
            .build().show()
    }

    /**
     * Shows a confirmation dialog built from dialog_center with height argument 300, which can't
     * be dismissed by touching outside. The right button clears emergency_call_time, re-posts,
     * saves and closes; the left button only closes. The texts are set after show, on the inflated
     * view the dialog already holds.
     */
    private fun showDeleteDialog() {
        val mDialog = AutoHideBottomUIDialog(context)
        val inflate = layoutInflater.inflate(R.layout.dialog_center, null) // 获取自定义布局
        mDialog.setContentView(inflate) // 设置自定义布局
        mDialog.setDialogHeight(300f)
        mDialog.setDialogWith(1f)
        mDialog.setCanceledOnTouchOutside(false) // 点击外部不取消
        mDialog.show()
        inflate?.findViewById<TextView>(R.id.tv_content)?.setText("是否确认删除呼救时间？")
        inflate.findViewById<TextView>(R.id.tv_title).setText("删除提示")
        inflate.findViewById<TextView>(R.id.tv_right_btn).clickWithTrigger {
            viewModel.getTimeRecord.value?.time_info?.emergency_call_time = ""
            viewModel.getTimeRecord.postValue(viewModel.getTimeRecord.value)
            viewModel.saveTimeRecord()
            mDialog.dismiss()
        }
        inflate.findViewById<TextView>(R.id.tv_left_btn).clickWithTrigger {
            mDialog.dismiss()
        }
    }

    @NeedsPermission(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * Runs only once PermissionsDispatcher has confirmed fine and coarse location, reached through
     * getLocationWithPermissionCheck. Requests one fresh fix delivered on the main looper, so the
     * callback can touch the view model directly. Type "1" records arrival and type "2" records
     * leaving.
     */
    fun getLocation(type: String) {
        TencentLocationManager.getInstance(context).requestSingleFreshLocation(null,
            object : TencentLocationListener {
                override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
                    // GPS、Wi-Fi 等 Provider 状态变化回调
                }

                // The error code and reason are not read. Each branch stamps getNow as the time
                // and copies the coordinates as text before anything else.
                override fun onLocationChanged(
                    location: TencentLocation?,
                    error: Int,
                    reason: String?
                ) {
                    // 位置结果回调
                    when (type) {
                        "1" -> {
                            viewModel.getTimeRecord.value?.time_info?.arrive_scene_time =
                                getNow()
                            viewModel.getTimeRecord.value?.jz_address?.lat =
                                location?.latitude.toString()
                            viewModel.getTimeRecord.value?.jz_address?.lon =
                                location?.longitude.toString()
                            viewModel.getTimeRecord.value?.jz_address?.location_type = "1"

                            // A missing location or a latitude of 0.0 is taken as no usable fix. In that case the record
                            // is saved with an empty address and no reverse geocoding is
                            // attempted.
                            if (location == null || location.latitude == 0.0){
                                viewModel.getTimeRecord.value?.jz_address?.location_type = "1"
                                viewModel.getTimeRecord.value?.jz_address?.address = ""
                                viewModel.getTimeRecord.postValue(viewModel.getTimeRecord.value)
                                viewModel.saveTimeRecord()
                            }else {
                                // With a usable fix, the save is left to reGeocoder, which fills
                                // in the address from the coordinates and saves in both its
                                // success and failure callbacks.
                                location?.let { reGeocoder(it, "1") }
                            }
                        }
                        "2" -> {
                            // Leaving keeps whatever address is already stored. It updates only
                            // the time, the coordinates and location_type "2" before saving, and
                            // no reverse geocoding runs.
                            viewModel.getTimeRecord.value?.time_info?.leave_scene_time = getNow()
                            viewModel.getTimeRecord.value?.jz_address?.lat = location?.latitude.toString()
                            viewModel.getTimeRecord.value?.jz_address?.lon = location?.longitude.toString()
                            viewModel.getTimeRecord.value?.jz_address?.location_type = "2"
                            viewModel.saveTimeRecord()
                        }
                    }
                }
            }, Looper.getMainLooper()
        )
    }

    @OnPermissionDenied(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * Called on refusal, both by the dispatcher and from onRequestPermissionsResult. It only hides
     * the spinner shown by the arrival or leaving tap and leaves the record untouched.
     */
    fun onLocationDenied() {
        dismissLoading()
    }

    /**
     * Reverse-geocodes the fix with Tencent search, asking for POIs within a radius of 5000, and
     * saves with the given location_type. Success stores result.address. Failure stores an empty
     * address, so the time and coordinates are still saved. A null result object returns without
     * saving.
     */
    fun reGeocoder(location: TencentLocation, location_type:String) {
        val lng = LatLng(location.latitude, location.longitude)
        val tencentSearch = TencentSearch(context)
        val param =
            Geo2AddressParam(lng).getPoi(true).setPoiOptions(
                Geo2AddressParam.PoiOptions().setRadius(5000).setPolicy(1)
            )
        tencentSearch.geo2address(
            param,
            object : com.tencent.lbssearch.httpresponse.HttpResponseListener<BaseObject?>() {
                override fun onSuccess(statusCode: Int, baseObject: BaseObject?) {
                    if (baseObject == null) {
                        return
                    }
                    // The cast expects geo2address to return a Geo2AddressResultObject; any other
                    // BaseObject subtype would throw here.
                    val obj = baseObject as Geo2AddressResultObject
                    viewModel.getTimeRecord.value?.jz_address?.location_type = location_type
                    viewModel.getTimeRecord.value?.jz_address?.address = obj.result.address
                    viewModel.saveTimeRecord()
                }

                override fun onFailure(
                    statusCode: Int,
                    message: String,
                    throwable: Throwable
                ) {
                    viewModel.getTimeRecord.value?.jz_address?.location_type = location_type
                    viewModel.getTimeRecord.value?.jz_address?.address = ""
                    viewModel.saveTimeRecord()
                }
            }
        )
    }

    /**
     * A non-null Intent that passes isNotNull under SEARCH_LOCATION saves its search_location text
     * as the address with location type "1". The stored coordinates stay as they are.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            if (data.isNotNull()) {
                when (requestCode) {
                    viewModel.SEARCH_LOCATION -> {
                        viewModel.getTimeRecord.value?.jz_address?.location_type = "1"
                        viewModel.getTimeRecord.value?.jz_address?.address =
                            data.getStringExtra("search_location").toString()
                        viewModel.saveTimeRecord()
                    }
                }
            }
        }
    }

    /**
     * The base call runs first, then the two-argument onRequestPermissionsResult from
     * PermissionsDispatcher, which runs getLocation when the grant succeeds.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
        // The dispatcher only goes on when granted; a denial ends the spinner shown before the request.
        if (requestCode == REQUEST_GETLOCATION && !PermissionUtils.verifyPermissions(*grantResults)) {
            onLocationDenied()
        }
    }

    override fun onPause() {
        super.onPause()
        StatService.onPageEnd(context,"出车记录"); //放在要关闭页面插桩的地方调用
    }

    /**
     * The layout inflated for this fragment. It must contain every id looked up with findViewById
     * above, or requireView().findViewById calls without ?. will fail.
     */
    override fun getViewId(): Int {
        return R.layout.fragment_car_records
    }

    override fun onBundle(bundle: Bundle) {

    }
}
