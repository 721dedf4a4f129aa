package com.quanora.vehicle.ui.event

import android.widget.TextView
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.databinding.ActivityGroupBinding
import com.quanora.vehicle.ui.event.vm.GroupInfoViewModel
import com.quanora.vehicle.ui.videoCall.feature.Constents
import com.quanora.vehicle.utils.ShowNetError
import com.quanora.vehicle.utils.getTime

class GroupActivity : BaseActivity<ActivityGroupBinding, GroupInfoViewModel>() {

    private val newCalled: String = ""

    /**
     * 保存到院时间
     */
    private fun selectHospitalTime() {
        // Record code 5 is the arrival-at-hospital slot. A non-empty msg from the callback is
        // shown and ends handling; otherwise isSave decides between the time logic and the
        // network-error dialog.
        viewModel.saveTimeRecord(findViewById<TextView>(R.id.tv_time_3).text.toString(),5) { isSave, type, msg, isLocation ->
            if (isSave) {
                if (!msg.contentEquals("")){
                    showToast(msg)
                }else{
                    // Only a missing or blank arrival time gets stamped with the current time. An
                    // existing one opens the picker instead.
                    if (viewModel.getTimeRecord.value?.time_info?.arrive_hospital_time==null || viewModel.getTimeRecord.value?.time_info?.arrive_hospital_time?.contentEquals("")==true){
                        // A null time_info skips the stamp, but the record is still reposted and
                        // saved with code 5.
                        if (viewModel.getTimeRecord.value?.time_info!=null) viewModel.getTimeRecord.value?.time_info?.arrive_hospital_time = getTime(System.currentTimeMillis())
                        viewModel.getTimeRecord.postValue(viewModel.getTimeRecord.value)
                        viewModel.isCurrentTime().postValue(true)
                        viewModel.saveTimeRecord(5,isLocation)
                    }else{
                        // When isLocation is true, no picker opens for an already recorded time.
                        if (!isLocation) selectTime(type,viewModel.getTimeRecord.value?.time_info?.arrive_hospital_time.toString())
                    }
                }
            } else {
                ShowNetError.showNetErrorDialog()
            }
        }
    }

    private fun selectLeaveTime() {
        viewModel.saveTimeRecord(findViewById<TextView>(R.id.tv_time_2).text.toString(),4) { isSave, type, msg, isLocation ->
            if (isSave) {
                if (!msg.contentEquals("")){
                    showToast(msg)
                }else if (viewModel.getTimeRecord.value?.time_info?.leave_scene_time==null || viewModel.getTimeRecord.value?.time_info?.leave_scene_time?.contentEquals("")==true) {
                    // If leaveSceneTime() allows it, the time is taken from a location lookup
                    // tagged "2" rather than stamped here. The loading indicator covers that
                    // lookup.
                    if (leaveSceneTime()) {
                        showLoading()
                        viewModel.isCurrentTime().postValue(true)
                        getLocation("2", System.currentTimeMillis())
                    }else{
                        // isLocation selects the selectTime overload that takes the extra true
                        // flag.
                        if (isLocation) selectTime(type,viewModel.getTimeRecord.value?.time_info?.leave_scene_time.toString(),true) else selectTime(type,viewModel.getTimeRecord.value?.time_info?.leave_scene_time.toString())
                    }
                } else if (isLocation) selectTime(type,viewModel.getTimeRecord.value?.time_info?.leave_scene_time.toString(),true) else selectTime(type,viewModel.getTimeRecord.value?.time_info?.leave_scene_time.toString())
            } else {
                ShowNetError.showNetErrorDialog()
            }
        }
    }

    private fun selectArriveTime() {
        viewModel.saveTimeRecord(findViewById<TextView>(R.id.tv_time_1).text.toString(),3) { isSave, type, msg, isLocation ->
            if (isSave) {
                if (!msg.contentEquals("")){
                    showToast(msg)
                }else if (viewModel.getTimeRecord.value?.time_info?.arrive_scene_time==null || viewModel.getTimeRecord.value?.time_info?.arrive_scene_time?.contentEquals("")==true){
                    // Same flow as leaving the scene, with lookup tag "1" and record code 3.
                    if (arriveSceneTime()) {
                        showLoading()
                        viewModel.isCurrentTime().postValue(true)
                        getLocation("1", System.currentTimeMillis())
                    } else {
                        if (isLocation) selectTime(type,viewModel.getTimeRecord.value?.time_info?.arrive_scene_time.toString(),true) else selectTime(type,viewModel.getTimeRecord.value?.time_info?.arrive_scene_time.toString())
                    }
                }else if (isLocation) selectTime(type,viewModel.getTimeRecord.value?.time_info?.arrive_scene_time.toString(),true) else selectTime(type,viewModel.getTimeRecord.value?.time_info?.arrive_scene_time.toString())
             } else {
                ShowNetError.showNetErrorDialog()
            }
        }
    }

    private fun selectStartTime(){
        viewModel.saveTimeRecord(findViewById<TextView>(R.id.tv_time_0).text.toString(),2){ isSave, type, msg, isLocation ->
            if (isSave) {
                if (!msg.contentEquals("")){
                    showToast(msg)
                }else if (isLocation){}
                else if (viewModel.getTimeRecord.value?.time_info?.start_time==null || viewModel.getTimeRecord.value?.time_info?.start_time?.contentEquals("")==true){
                    if (startTime()) {
                        if (viewModel.getTimeRecord.value?.time_info!=null) viewModel.getTimeRecord.value?.time_info?.start_time = getTime(System.currentTimeMillis())
                        viewModel.getTimeRecord.postValue(viewModel.getTimeRecord.value)
                        viewModel.isCurrentTime().postValue(true)
                        viewModel.saveTimeRecord(2,isLocation)
                    }else{
                        selectTime(type,viewModel.getTimeRecord.value?.time_info?.start_time.toString())
                    }
                } else{
                    selectTime(type,viewModel.getTimeRecord.value?.time_info?.start_time.toString())
                }
            } else {
                ShowNetError.showNetErrorDialog()
            }
        }
    }


    /**
     * @description: 开始呼叫
     * @return: Unit
     */
    private fun startWarning(back:(String) -> Unit = {}){
        // Checks run in this order and the first match shows its toast and stops: floating window
        // shown, data already reported, then state_type 0.
        if (Constents.isShowFloatWindow) {
            showToast("正在会诊中无法操作，仅可补录病人信息")
            return
        }
        if (viewModel.notAllowModify.value==true){
            showToast("已上报数据，不可编辑")
            return
        }
        if (viewModel.checkCallStatus.value?.state_type==0){
            showToast("正在呼叫中")
            return
        }
        goToChooseHospital(back = { back(it) })
    }

    /**
     * @description: 重新叫车
     * @return: Unit
     */
    private fun warningAgain(){
        if (Constents.isShowFloatWindow) {
            showToast("正在会诊中无法操作，仅可补录病人信息")
            return
        }
        if (viewModel.notAllowModify.value==true){
            showToast("已上报数据，不可编辑")
        }else if (viewModel.checkCallStatus.value?.state_type==0 || viewModel.checkCallStatus.value?.state_type==5){
            showToast("正在远程会诊中，请稍候")
        }else{
            showCanCelCallTips(newCalled)
        }
    }
}
