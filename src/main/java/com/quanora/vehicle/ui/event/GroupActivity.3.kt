package com.quanora.vehicle.ui.event

import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableArrayList
import com.blankj.utilcode.util.LogUtils
import com.quanora.vehicle.R
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.AmbulanceListBean
import com.quanora.vehicle.bean.CallStatusBean
import com.quanora.vehicle.bean.CheckRegisterStatusBean
import com.quanora.vehicle.bean.LaunchRegisterBean
import com.quanora.vehicle.bean.MonitorDeviceListBean
import com.quanora.vehicle.databinding.ActivityGroupBinding
import com.quanora.vehicle.ui.event.vm.GroupInfoViewModel
import com.quanora.vehicle.ui.videoCall.feature.Constents
import com.quanora.vehicle.utils.saveValue
import java.io.File

/**
 * This screen shows the group patient list together with call status, ambulance and monitor device
 * selection, and registration state.
 */
class GroupActivity : BaseActivity<ActivityGroupBinding, GroupInfoViewModel>() {

    /**
     * The text shown in the center dialog once the call is accepted or in video while a finish is
     * pending.
     */
    val finishEvent = "发起完成事件提示"

    private var isDialogShow = false
    private var isDialogShow1 = false
    private var file: File? = null
    private val checkAddTime = ""
    private var videoId: String? = null
    private var selectPosition = 0
    private var selectPosition1 = 0


    /**
     * Every handler takes the activity as a parameter, so it works on the instance that is passed
     * in rather than one it captured.
     */
    companion object {

        //拨打电话
        private fun handleCallClick(activity: GroupActivity, b: Boolean) {
            if (b) {
                // The state_type codes match handleCallStatus: 0 calling, 2 accepted, 5 in video.
                // Any other value, including null when no status is loaded yet, starts a new
                // warning.
                val info = activity.viewModel.checkCallStatus.value?.state_type
                if (info == 0) {
                    activity.showToast("正在呼叫中")
                } else if (info == 5) {
                    activity.showToast("正在远程会诊中，请稍候")
                } else if (info == 2) {
                    activity.warningAgain()
                } else {
                    activity.startWarning {

                    }
                }
                // Tags are closed only after a real click (b true), whichever call state branch
                // ran.
                PBKConstant.closeAllTag()
            }
        }

        //页面前后跳转
        private fun handlePageChange(activity: GroupActivity, integer: Int?) {
            // A null page number is ignored, and no list request is sent.
            integer?.let {
                activity.viewModel.getGroupPatientList(it)
            }
        }

        private fun handleFileDelete(activity: GroupActivity, result: Result<*>?) {
            result?.let {
                // The local file is deleted only after the server reports success, so it stays on
                // disk after a failure. A null file leaves nothing to delete.
                if (it.status == Result.Success) {
                    LogUtils.e("-----------删除成功", "-----${activity.file?.name}")
                    activity.file?.delete()
                }
            }
        }

        private fun handleCheckAddTimeResult(activity: GroupActivity, result: Result<*>?) {
            result?.let {
                if (it.status == Result.Success) {
                    activity.showCenterDialog(activity.checkAddTime, "", "")
                }
            }
        }

        private fun handleLoadingFinished(activity: GroupActivity, result: Result<*>?) {
            // 如果 result 不是 Loading，则表示加载完毕
            if (result != null && result.status != Result.Loading) {
                activity.viewModel.finishEvent()
            }
        }

        private fun handleEditClick(activity: GroupActivity, b: Boolean) {
            if (b) {
                if (Constents.isShowFloatWindow) {
                    activity.showToast("正在会诊中无法操作，仅可补录病人信息")
                } else {
                    if (activity.viewModel.notAllowModify.value == true) {
                        activity.showToast("已上报数据，不可编辑")
                    } else {
                        //如果拨打电话成功就选择 已联系医院
                        if (activity.viewModel.checkCallStatus.value?.state_type != 5 && activity.viewModel.checkCallStatus.value?.state_type != 2) {
                            activity.goToChooseHospital(true) { }
                            // The return skips the call status escalation below once hospital
                            // selection has opened.
                            PBKConstant.closeAllTag()
                            return
                        }
                        if (activity.viewModel.isClickCallStatusTop.value == true) {
                            activity.showToast("正在呼叫中")
                        } else {
                            // The flag is set before the request, so a second tap while it is true
                            // shows a toast instead of sending another request.
                            activity.viewModel.isClickCallStatusTop.value = true
                            activity.viewModel.callStatusTop { _, _ -> }
                            PBKConstant.closeAllTag()
                        }
                    }
                }
            }
        }

        //选择救护车
        private fun handleAmbulanceList(
            activity: GroupActivity,
            result: Result<*>?
        ) {
            result?.let {
                when (it.status) {
                    Result.OutTime -> activity.dismissLoading()
                    Result.Loading -> activity.showLoading()
                    Result.Failure -> {
                        activity.dismissLoading()
                        activity.showToast(it.message)
                    }

                    Result.Success -> {
                        activity.dismissLoading()
                        // This is an unchecked cast. A null response leaves the stored list
                        // unchanged and shows no dialog.
                        val response = it.response as ObservableArrayList<AmbulanceListBean>?
                        response?.let { result ->
                            activity.viewModel.getAmbulanceList.value = result
                            activity.showAmbulanceListDialog(activity.viewModel.getAmbulanceList.value ?: ObservableArrayList())
                        }
                    }
                }
            }
        }

        //选择远程监测设备
        private fun handleMonitorList(
            activity: GroupActivity,
            result: Result<*>?
        ) {
            result?.let {
                when (it.status) {
                    Result.OutTime -> activity.dismissLoading()
                    Result.Loading -> activity.showLoading()
                    Result.Failure -> {
                        activity.dismissLoading()
                        activity.showToast(it.message)
                    }

                    Result.Success -> {
                        activity.dismissLoading()
                        // This is an unchecked cast. A null response leaves the stored list
                        // unchanged and shows no dialog.
                        val response = it.response as ObservableArrayList<MonitorDeviceListBean>?
                        response?.let { result ->
                            activity.viewModel.getMonitorList.value = result
                            activity.showMonitorListDialog(activity.viewModel.getMonitorList.value ?: ObservableArrayList())
                        }
                    }
                }
            }
        }

        //选择救护车 点击每一项的回调
        private fun handleAmbulanceSelected(activity: GroupActivity, result: Result<*>?) {
            result?.let {
                when (it.status) {
                    Result.OutTime -> activity.dismissLoading()
                    Result.Loading -> activity.showLoading()
                    Result.Failure -> {
                        activity.dismissLoading()
                        activity.showToast(it.message)
                    }

                    Result.Success -> {
                        activity.dismissLoading()
                        // selectPosition must index into getAmbulanceList when the success
                        // arrives. An index outside the list makes get() throw.
                        activity.viewModel.ambulanceName.value = activity.viewModel.getAmbulanceList.value?.get(activity.selectPosition)?.number_plate
                        activity.mDialog.dismiss()
                        activity.isDialogShow = false
                    }
                }
            }
        }

        //选择远程监测设备 点击每一项的回调
        private fun handleMonitorSelected(activity: GroupActivity, result: Result<*>?) {
            result?.let {
                when (it.status) {
                    Result.OutTime -> activity.dismissLoading()
                    Result.Loading -> activity.showLoading()
                    Result.Failure -> {
                        activity.dismissLoading()
                        activity.showToast(it.message)
                    }

                    Result.Success -> {
                        activity.dismissLoading()
                        // selectPosition1 plays the same role for getMonitorList that
                        // selectPosition plays for the ambulance list.
                        activity.viewModel.bindName.value = activity.viewModel.getMonitorList.value?.get(activity.selectPosition1)?.monitor_device_name
                        activity.mDialog.dismiss()
                        activity.isDialogShow1 = false
                    }
                }
            }
        }

        private fun handleCallStatus(activity: GroupActivity, result: Result<*>?) {
            if (result == null) return
            when (result.status) {
                Result.Success -> {
                    val response = result.response as CallStatusBean?
                    response?.let {
                        activity.viewModel.checkCallStatus.value = it
                        with(activity) {
                            when (it.state_type) {
                                -1 -> { //无呼叫
                                    viewModel.callState.value = ""
                                    showFinishTipsDialog()
                                }

                                0 -> {   //正在呼叫
                                    viewModel.callState.value = "正在呼叫中"
                                    showFinishTipsDialog()
                                }

                                1 -> { //已拒绝
                                    viewModel.callState.value = "呼叫已拒绝"
                                    showFinishTipsDialog()
                                }

                                2 -> {//已经接收
                                    viewModel.callState.value = "呼叫已接收"
                                    // The finish dialog opens only while a finish was requested.
                                    // Clearing the flag stops later status updates from opening it
                                    // again. The hospital id is saved before the dialog is shown.
                                    if (viewModel.isFinishEvent.value == true) {
                                        dismissLoading()
                                        viewModel.isFinishEvent.value = false
                                        saveValue(context, "finish_hospital_id", it.info.hospital_id.toString())
                                        showCenterDialog(finishEvent, "", "1")
                                    }
                                }

                                3 -> { //已经取消
                                    viewModel.callState.value = "呼叫已取消"
                                    showFinishTipsDialog()
                                }

                                4 -> {//无应答
                                    viewModel.callState.value = "呼叫无应答"
                                    showFinishTipsDialog()
                                }

                                5 -> { //加入视频
                                    viewModel.callState.value = "加入视频"
                                    if (viewModel.isFinishEvent.value == true) {
                                        dismissLoading()
                                        viewModel.isFinishEvent.value = false
                                        saveValue(context, "finish_hospital_id", it.info.hospital_id.toString())
                                        showCenterDialog(finishEvent, "", "1")
                                    }
                                }
                            }
                            // videoId is overwritten for every state_type, including -1.
                            videoId = it.info.video_id
                        }
                    }
                }

                Result.Failure -> {
                    activity.showToast(result.message)
                }
            }
        }


        private fun handleLaunchRegister(activity: GroupActivity, result: Result<*>?) {
            result?.let {
                when (it.status) {
                    Result.OutTime -> {
                        activity.dismissLoading()
                        activity.showToast(it.message)
                    }

                    Result.Loading -> activity.showLoading()
                    Result.Failure -> {
                        activity.dismissLoading()
                        activity.showToast(it.message)
                    }

                    Result.Success -> {
                        activity.dismissLoading()
                        val response = it.response as LaunchRegisterBean?
                        response?.let { result ->
                            activity.viewModel.list.forEach { item ->
                                if (item.patient_id == result.patient_id) {
                                    // The item is set to 2 before the check is requested, because
                                    // the check handler only acts on items whose register_status
                                    // is 2.
                                    item.register_status = 2
                                }
                            }
                            activity.viewModel.checkRegisterStatus(result.patient_id.toString())
                        }
                    }
                }
            }

        }

        private fun handleCheckRegisterStatus(activity: GroupActivity, result: Result<*>?) {
            result?.let {
                when (it.status) {
                    Result.OutTime -> activity.showToast(it.message)
                    // No loading indicator is shown, because this check may be repeated many times
                    // in a row for one patient.
                    Result.Loading -> {
                    }

                    Result.Failure -> activity.showToast(it.message)
                    Result.Success -> {
                        val response = it.response as CheckRegisterStatusBean?
                        response?.let { result ->
                            activity.viewModel.list.forEach { item ->
                                if (item.patient_id == result.patient_id) {
                                    // Only items still waiting (register_status 2) are updated. A
                                    // late response for an item that is already resolved changes
                                    // nothing.
                                    if (item.register_status == 2) {
                                        when (result.status) {
                                            // The server still reports status 0, so the item stays
                                            // at 2 and the check is sent again right away. This
                                            // repeats until a response carries 1 or 2, with no
                                            // delay or retry cap in between.
                                            0 -> {
                                                item.register_status = 2
                                                activity.viewModel.groupPatientListAdapter?.notifyDataSetChanged()
                                                activity.viewModel.checkRegisterStatus(result.patient_id.toString())
                                            }

                                            1 -> {
                                                item.register_status = 1
                                                // Writing the current page number back into page
                                                // lets anything observing page load that same page
                                                // again with the new status.
                                                activity.viewModel.page.value = activity.viewModel.currentPage.value
                                            }

                                            2 -> {
                                                activity.showToast(result.message)
                                                // A status of 2 resets the item to 0, so
                                                // registration can be launched again. The server
                                                // message is shown first.
                                                item.register_status = 0
                                                activity.viewModel.page.value = activity.viewModel.currentPage.value
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }

                    else -> {

                    }
                }

            }
        }

        private fun handleTimeRecord(activity: GroupActivity, result: Result<*>?) {
            result?.let {
                when (it.status) {
                    Result.OutTime -> activity.dismissLoading()
                    Result.Loading -> activity.showLoading()
                    Result.Failure -> {
                        activity.dismissLoading()
                        activity.showToast(it.message)
                    }

                    Result.Success -> {
                        activity.showToast(it.message)
                        // The time record list is reloaded after each successful write, so the new
                        // entry appears.
                        activity.viewModel.getTimeRecord()
                        activity.dismissLoading()
                    }
                }


            }
        }

        private fun handleIdentifyResult(activity: GroupActivity, result: Result<*>?) {
            result?.let {
                when (it.status) {
                    Result.OutTime -> {
                        activity.dismissLoading()
                        activity.showToast(it.message)
                    }

                    Result.Loading -> activity.showLoading()
                    Result.Failure -> {
                        activity.dismissLoading()
                        activity.showToast(it.message)
                    }

                    Result.Success -> {
                        activity.showToast(activity.getString(R.string.identify_success))
                        activity.startPatientDetailPage(activity.viewModel.patientBean.value, true)
                    }
                }
            }
        }

        private fun handleRefreshTrigger(activity: GroupActivity, integer: Int?) {
            if (integer == 1 || integer == 2 || integer == 3 || integer == 4) {
                // Values 1 to 4 schedule a refresh 500 ms later on the main thread. Null, 0 and
                // any other value are ignored. The handler that runs later receives the same
                // value.
                Handler(Looper.getMainLooper()).postDelayed({
                    handleDelayedRefresh(integer, activity)
                }, 500)
            }
        }


    }
}
