package com.quanora.vehicle.ui.event

import android.content.Intent
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.callservice.CallService
import com.quanora.vehicle.callservice.VideoService
import com.quanora.vehicle.databinding.ActivityGroupBinding
import com.quanora.vehicle.location.LocationService
import com.quanora.vehicle.ui.event.adapter.IdentifyNameListAdapter
import com.quanora.vehicle.ui.event.vm.GroupInfoViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.saveValue
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

class GroupActivity : BaseActivity<ActivityGroupBinding, GroupInfoViewModel>() {

    var mIdentifyDialog: AutoHideBottomUIDialog? = null

    /**
     *  开启定位服务
     */
    private fun startLocationService() {
        // The "isLocation" flag is set before the service starts and cleared in
        // stopLocationService().
        saveValue(context, "isLocation", true)
        val intent = Intent(this, LocationService::class.java)
        // Missing event and patient ids are sent as 0.
        intent.putExtra("event_id", SpUtil.initDefault(this).getSpValue<Int>("event_id", 0))
        intent.putExtra("patient_id", SpUtil.initDefault(this).getSpValue<Int>("patient_id", 0))
        intent.putExtra(
            "ambulance_id",
            SpUtil.initDefault(this).getSpValue<String>("ambulance_id").toString()
        )
        intent.putExtra(
            "hospital_id",
            SpUtil.initDefault(this).getSpValue<String>("hospital_id").toString()
        )
        intent.putExtra("timestamps", SpUtil.initDefault(this).getSpValue<String>("timestamps").toString())
        intent.putExtra("token", SpUtil.initDefault(this).getSpValue<String>("token").toString())
        startService(intent)
    }

    /**
     *  停止通话服务
     */
    private fun stopCallService() {
        val intent = Intent(context, CallService::class.java)
        context.stopService(intent)
    }

    /**
     *  停止视频服务
     */
    private fun stopVideoService() {
        VideoService.quitVideoService(context)
    }

    /**
     *  关闭定位服务
     */
    private fun stopLocationService() {
        saveValue(context, "isLocation", false)
        val intent = Intent(context, LocationService::class.java)
        context.stopService(intent)
    }

    /**
     * 已识别出身份信息时，弹框选择要填充身份信息的病人
     */
    private fun showNameListDialog(list: ObservableArrayList<PopupSelectBean>) {
        // Only one identity dialog at a time: a new result arriving while one is open is dropped
        // rather than stacking a second dialog.
        if (mIdentifyDialog != null && mIdentifyDialog!!.isShowing) {
            return
        }
        val identifyNameListAdapter = IdentifyNameListAdapter(context, list, viewModel)
        mIdentifyDialog = AutoHideBottomUIDialog(context)
        val view = layoutInflater.inflate(R.layout.dialog_reason_no_patient, null)
        mIdentifyDialog?.setContentView(view)
        mIdentifyDialog?.setDialogHeight(1f)
        mIdentifyDialog?.setDialogWith(1f)
        // Tapping outside does not close the dialog; the cancel and confirm buttons do.
        mIdentifyDialog?.setCanceledOnTouchOutside(false)
        mIdentifyDialog?.show()
        val rcvIdentifyNameSelect = view.findViewById<RecyclerView>(R.id.rcv_reason_no_patient)
        rcvIdentifyNameSelect.layoutManager = LinearLayoutManager(context)
        rcvIdentifyNameSelect?.adapter = identifyNameListAdapter
        view.findViewById<TextView>(R.id.tv_ambu_title)?.text = "已识别出身份信息，请先选择要填充身份信息的病人"
        view.findViewById<TextView>(R.id.tv_dialog_cancel)?.clickWithTrigger {
            mIdentifyDialog?.dismiss()
        }
        view.findViewById<TextView>(R.id.tv_dialog_sure)?.clickWithTrigger {
            // An id of -1 leads to createPatient(); any other id is looked up in the group's
            // patient list.
            if (viewModel.identifyPatientId.value == -1) {
                createPatient()
            } else {
                viewModel.patientBean.value = viewModel.groupPatientBean.value?.patient_list?.firstOrNull {
                    it.patient_id == viewModel.identifyPatientId.value
                }
                // If no patient in the list matches the id, nothing is saved, but the dialog still
                // closes.
                if (viewModel.patientBean.value != null) {
                    viewModel.saveIdCardInfo()
                }
            }
            mIdentifyDialog?.dismiss()
        }
        // Whichever button closes the dialog, the selection resets to 0, so the next dialog does
        // not start with a previous choice.
        mIdentifyDialog?.setOnDismissListener {
            viewModel.identifyPatientId.value = 0
        }
    }
}
