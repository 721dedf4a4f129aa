package com.quanora.vehicle.ui.event

import android.content.Intent
import com.quanora.vehicle.R
import com.quanora.vehicle.base.AppConstant
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.GroupPatientBean
import com.quanora.vehicle.bean.TimeRecordBean
import com.quanora.vehicle.callservice.CallService
import com.quanora.vehicle.databinding.ActivityGroupBinding
import com.quanora.vehicle.ui.apoplexy.ApoplexyActivity
import com.quanora.vehicle.ui.chestpain.ChestPainReduceActivity
import com.quanora.vehicle.ui.event.vm.GroupInfoViewModel
import com.quanora.vehicle.ui.videoCall.feature.Constents
import com.quanora.vehicle.utils.managerstartactivity.startActivity
import com.quanora.vehicle.utils.saveValue
import com.quanora.vehicle.utils.spValue

class GroupActivity : BaseActivity<ActivityGroupBinding, GroupInfoViewModel>() {

    private fun createPatient() {
        // An active consultation blocks creation before the reported-data check runs.
        if (Constents.isShowFloatWindow) {
            showToast("正在会诊中无法操作，仅可补录病人信息")
            return
        }
        if (viewModel.notAllowModify.value == true) {
            showToast("已上报数据，不可编辑")
            return
        }
        // The flag is set before the request so repeat taps cannot start a second creation. A null
        // flag blocks creation as well as true.
        if (viewModel.isCreatePatient.value == false) {
            viewModel.isCreatePatient.value = true
            viewModel.createPatient()
        }
    }

    //跳转到病人详情
    private fun startPatientDetailPage(
        bean: GroupPatientBean.Patient?,
        toPatientFragment: Boolean = false
    ) {
        // patient_id and not_allow_modify are written only for a non-null bean, so a null bean
        // leaves the previously saved values in place.
        bean?.let { context.saveValue("patient_id", it.patient_id) }
        // These string templates store the text "null" when the bean or field is null.
        context.saveValue("patient_name", "${bean?.patient_name}")
        context.saveValue(AppConstant.MPDS_TYPE, "${bean?.mpds_category_id}")
        context.saveValue("prePosition", 0)
        context.saveValue("curPosition", 0)
        bean?.let { context.saveValue("not_allow_modify", it.not_allow_modify) }
        context.saveValue("voice_input", "${bean?.voice_input}")
        // A null bean or unknown category falls through to the else branch.
        when (bean?.mpds_category_id) {
            "1" -> {
                startActivity<NewPatientInfoActivity>(
                    "imgOrWord" to "img",
                    "checkCallStatus" to viewModel.checkCallStatus.value,
                    "fragmentName" to if (toPatientFragment) getString(R.string.patient_information) else "",
                )
            }

            "2" -> {
                startActivity<ChestPainReduceActivity>(
                    "imgOrWord" to "img",
                    "checkCallStatus" to viewModel.checkCallStatus.value,
                    "FROMWHERE" to 1,
                )
            }

            "3" -> {
                startActivity<ApoplexyActivity>(
                    "imgOrWord" to "img",
                    "checkCallStatus" to viewModel.checkCallStatus.value,
                    "FROMWHERE" to 1,
                )
            }

            else -> {
                startActivity<NewPatientInfoActivity>(
                    "imgOrWord" to "img",
                    "checkCallStatus" to viewModel.checkCallStatus.value,
                )
            }
        }
    }

    //出车时间及后续各时间节点均未记录
    fun callHelpTime(): Boolean {
        // Only an empty string counts as unrecorded. If the time record or its time_info is null,
        // every comparison is false and this returns false.
        if ((viewModel.getTimeRecord.value as TimeRecordBean?)?.time_info?.start_time == ""
            && (viewModel.getTimeRecord.value as TimeRecordBean?)?.time_info?.arrive_scene_time == ""
            && (viewModel.getTimeRecord.value as TimeRecordBean?)?.time_info?.leave_scene_time == ""
            && (viewModel.getTimeRecord.value as TimeRecordBean?)?.time_info?.arrive_hospital_time == ""
        ) {
            return true
        }
        return false
    }

    //开始时间
    private fun startTime(): Boolean {
        // Each later check drops the earliest node, so true means no node after that point has
        // been recorded.
        if ((viewModel.getTimeRecord.value as TimeRecordBean?)?.time_info?.arrive_scene_time == ""
            && (viewModel.getTimeRecord.value as TimeRecordBean?)?.time_info?.leave_scene_time == ""
            && (viewModel.getTimeRecord.value as TimeRecordBean?)?.time_info?.arrive_hospital_time == ""
        ) {
            return true
        }
        return false
    }


    //到达现场时间
    private fun arriveSceneTime(): Boolean {
        if ((viewModel.getTimeRecord.value as TimeRecordBean?)?.time_info?.leave_scene_time == ""
            && (viewModel.getTimeRecord.value as TimeRecordBean?)?.time_info?.arrive_hospital_time == ""
        ) {
            return true
        }
        return false
    }


    //离开现场时间
    private fun leaveSceneTime(): Boolean {
        if ((viewModel.getTimeRecord.value as TimeRecordBean?)?.time_info?.arrive_hospital_time == "") {
            return true
        }
        return false
    }

    private fun startCallService() {
        //开启服务，传递eventId  fromHospitalId hospitalId ambulanceId
        val serviceIntent = Intent(context, CallService::class.java)
        // event_id is stored as a number but passed to the service as a string.
        serviceIntent.putExtra("eventId", context.spValue("event_id", 0).toString())
        // The same saved hospital_id fills both the fromHospitalId and hospital_id extras.
        serviceIntent.putExtra("fromHospitalId", context.spValue("hospital_id", ""))
        serviceIntent.putExtra("hospital_id", context.spValue("hospital_id", ""))
        serviceIntent.putExtra("ambulance_id", context.spValue("ambulance_id", ""))

        context.startService(serviceIntent)

    }
}
