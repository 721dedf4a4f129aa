package com.quanora.vehicle.ui.event

import android.content.IntentFilter
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.databinding.ActivityGroupBinding
import com.quanora.vehicle.ui.event.adapter.GroupPatientListAdapter
import com.quanora.vehicle.ui.event.vm.GroupInfoViewModel
import com.quanora.vehicle.ui.videoCall.feature.Constents
import com.quanora.vehicle.utils.ScanUtils

class GroupActivity : BaseActivity<ActivityGroupBinding, GroupInfoViewModel>() {
    private var receiver: MyReceiver? = null

    override fun init(savedInstanceState: Bundle?) {
        // Restore the stored screen flags from preferences
        viewModel.notAllowModify.value = context.getSp("not_allow_modify", false)
        viewModel.isHistory.value = context.getSp("isHistory", false)
        // Stored as an Int but held as a String, so 1 becomes "1".
        viewModel.eventType.value = context.getSp("eventType", 1).toString()
        viewModel.canScan.value = context.getSp("scan_auth", false)
        viewModel.iotShow.value = context.getSp("iot_device", false)
        PBKConstant.IS_QUICK_KEYS =context.getSp("vehicle_quick_keys", false)
        viewModel.isBlePrinter.value = context.getSp("vehicle_handover_form_print", false)
        // The text only decides whether the state is applied. Only the "state" extra is passed on,
        // and it is -1 when absent.
        if (intent.getStringExtra("state_text") != null) {
            val stateText = intent.getStringExtra("state_text")
            if (stateText != null && !stateText.contentEquals("")) {
                var type = intent.getIntExtra("state",-1)
                setCallStateText(type)
            }
        }
        val intentFilter = IntentFilter()
        // Only broadcasts whose action is the package name followed by "CallService" reach the
        // receiver.
        intentFilter.addAction("${packageName}CallService")
        registerReceiver(receiver, intentFilter)
        binding?.viewModel = viewModel
        viewModel.groupPatientListAdapter =
            GroupPatientListAdapter(context, viewModel.list, viewModel)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rcv_patient_list).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rcv_patient_list).setHasFixedSize(false);
        findViewById<RecyclerView>(R.id.rcv_patient_list).isNestedScrollingEnabled = false;
        findViewById<RecyclerView>(R.id.rcv_patient_list).adapter = viewModel.groupPatientListAdapter
        findViewById<RecyclerView>(R.id.rcv_patient_list).itemAnimator = null
    }

    // Opens the time picker for the chosen field: 1 start, 2 arrive, 3 leave, 4 hospital
    private fun onEventTypeSelected(integer: Int, activity: GroupActivity) {
        // Values outside 1 to 4 do nothing.
        when (integer) {
            1 -> activity.selectStartTime()
            2 -> activity.selectArriveTime()
            3 -> activity.selectLeaveTime()
            4 -> activity.selectHospitalTime()
        }
    }

    private fun onScanRequested(activity: GroupActivity, b: Boolean) {
        if (b) {
            // Scanning is refused first while the float window shows, then while edits are locked.
            // Each refusal only shows a toast and returns.
            if (Constents.isShowFloatWindow()) {
                activity.showToast("\u6b63\u5728\u4f1a\u8bca\u4e2d\u65e0\u6cd5\u64cd\u4f5c\uff0c\u4ec5\u53ef\u8865\u5f55\u75c5\u4eba\u4fe1\u606f")
                return
            }
            if ((activity.viewModel as GroupInfoViewModel).notAllowModify.value == true) {
                activity.showToast("\u5df2\u4e0a\u62a5\u6570\u636e\uff0c\u4e0d\u53ef\u7f16\u8f91")
                return
            }
            ScanUtils.scanQRCode(activity, ScanResultHandler(activity))
            activity.showToast(activity.getString(R.string.please_scan_the_device_qr_code))
            // This runs only on the allowed path, after the scan has been started.
            PBKConstant.closeAllTag()
        }
    }


    private fun showFinishTipsDialog() {
        // The flag is reset before the dialog opens, so each true value shows the dialog once and
        // later calls do nothing until it is set again.
        if ((viewModel as GroupInfoViewModel).isFinishEvent.value == true) {
            dismissLoading()
            (viewModel as GroupInfoViewModel).isFinishEvent.value = false
            // Status is null when checkEmptyCar holds no value.
            showTipsDialog((viewModel as GroupInfoViewModel).checkEmptyCar.value?.status)
        }
    }
}
