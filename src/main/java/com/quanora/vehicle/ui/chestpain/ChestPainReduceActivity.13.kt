package com.quanora.vehicle.ui.chestpain

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.bean.ChestPainInfoBean
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.databinding.ActivityChestpainReduceBinding
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel
import com.quanora.vehicle.ui.event.adapter.IOTSelectAdapter
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

class ChestPainReduceActivity :
    BaseActivity<ActivityChestpainReduceBinding, ChestPainReduceViewModel>() {

    private fun deleteTime(type: Int) {
        val chestPain: ChestPainInfoBean? = viewModel.chestPainInfo.value
        when (type) {
            1 -> {
                // Code 1 also clears attackTimeNoMin so both forms of the onset time stay empty
                // together.
                chestPain?.attack_time = ""
                viewModel.attackTimeNoMin.value = "" // 发病时间
            }
            2 -> chestPain?.die_time = "" // 死亡时间
            3 -> chestPain?.hemostasis_time = "" // 止血时间
            4 -> chestPain?.start_cpr_time = "" // 开始心肺复苏
            5 -> chestPain?.external_pacing_time = "" // 体外起搏
            6 -> chestPain?.first_defibrillation_time = "" // 第一次除颤
            7 -> chestPain?.second_defibrillation_time = "" // 第二次除颤
            8 -> chestPain?.third_defibrillation_time = "" // 第三次除颤
            9 -> chestPain?.end_cpr_time = "" // 终止心肺复苏
            10 -> chestPain?.first_medical_contact_time = "" // 首次医疗接触时间
            11 -> chestPain?.get_informed_consent_form = "" // 获取知情同意书
            12 -> chestPain?.signed_informed_consent_form = "" // 知情同意书签字时间
            13 -> chestPain?.rs_start_time = "" // RS开始时间
            14 -> chestPain?.rs_end_time = "" // RS结束时间
            15 -> chestPain?.rs_zaoying_time = "" // RS造影时间
            16 -> chestPain?.pci_shoushu_time = "" // PCI手术时间
        }
        // The fields are changed inside the same object, so the value is posted again to make
        // observers redraw. Codes outside 1..16 clear nothing but still post. When chestPainInfo
        // holds null, nothing is cleared and null is posted again.
        viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
    }

    private fun showPermission() { // 获取悬浮窗权限调用的方法
        // Built from the activity that ContextProvider returns. When it has none, dialog and
        // dialogView are null and nothing is shown.
        val dialog = ContextProvider.get().activity?.let { AutoHideBottomUIDialog(it) }
        val dialogView: View? = ContextProvider.get().activity?.layoutInflater?.inflate(
            R.layout.dialog_center,
            null
        )
        dialogView?.apply {
            findViewById<TextView>(R.id.tv_title)?.text =
                getString(R.string.permission)
            findViewById<TextView>(R.id.tv_content)?.text =
                getString(R.string.need_permission)
            findViewById<TextView>(R.id.tv_left_btn)?.text = getString(R.string.cancel)
            findViewById<TextView>(R.id.tv_right_btn)?.text = getString(R.string.confirm)
            findViewById<TextView>(R.id.tv_left_btn)?.setTextColor(
                ContextCompat.getColor(
                    this@ChestPainReduceActivity.context.applicationContext,
                    R.color.color33
                )
            )
            findViewById<TextView>(R.id.tv_right_btn)?.setTextColor(
                ContextCompat.getColor(
                    this@ChestPainReduceActivity.context.applicationContext,
                    R.color.defaultBackground
                )
            )
        }
        dialogView?.let { dialog?.setContentView(it) }
        dialog?.setDialogHeight(1f)
        dialog?.setDialogWith(1f)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
        dialogView?.findViewById<TextView>(R.id.tv_left_btn)?.let {
            it.clickWithTrigger {
                dialog?.dismiss()
            }
        }
        // The permission request starts before the dialog is dismissed. Cancel only dismisses.
        dialogView?.findViewById<TextView>(R.id.tv_right_btn)?.let {
            it.clickWithTrigger {
                systemAlertWindow()
                dialog?.dismiss()
            }
        }
    }

    fun systemAlertWindow() {
        XXPermissions.with(this)
            // 请求悬浮窗权限 SYSTEM_ALERT_WINDOW
            .permission(Permission.SYSTEM_ALERT_WINDOW)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // The video call starts only when every requested permission is granted. A
                    // partial grant just shows a toast.
                    if (allGranted) {
                        goToVideoCallFn()
                    } else {//获取部分权限成功，但部分权限未正常授予
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // After a permanent denial the system prompt no longer appears, so the user is
                    // sent toward the settings page instead of being asked again.
                    if (doNotAskAgain) {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        // 被永久拒绝时弹窗引导到权限设置
                        GoPermissionPageUtil().showPermissionDialog(
                            this@ChestPainReduceActivity,
                            "没有相关权限，不能使用此功能"
                        )
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }
            })
    }

    private fun showCenterDialog(list: ObservableArrayList<PopupSelectBean>, actionTrype: Int) {
        // Snapshot the current choices so Cancel can put them back. Item clicks below change
        // prePosition1 and prePosition2 before anything is confirmed.
        viewModel.oldPosition1 = viewModel.prePosition1
        viewModel.oldPosition2 = viewModel.prePosition2
        val dialog = AutoHideBottomUIDialog(context)
        val dialogView = layoutInflater.inflate(R.layout.dialog_center_title, null)
        dialog.setContentView(dialogView)
        dialog.setDialogHeight(0.7f)
        dialog.setDialogWith(0.8f)
        dialog.setGravity("center")
        // Outside taps cannot close the dialog, so it only closes through Cancel, which restores
        // the snapshot, or through Sure, which applies the choice.
        dialog.setCanceledOnTouchOutside(false)
        // Every flag is cleared before the stored choice is marked. Cancel leaves item flags as
        // they were, so this reset is what drops an unconfirmed choice from the last opening.
        list.forEach {
            it.set_select = false
        }
        when (actionTrype) {
            1 -> {
                // -1 means nothing chosen. Any other value must be a valid index into list.
                if (viewModel.prePosition1 > -1) {
                    list[viewModel.prePosition1].set_select = true
                }
            }
            2 -> {
                if (viewModel.prePosition2 > -1) {
                    list[viewModel.prePosition2].set_select = true
                }
            }
        }

        val adapter = IOTSelectAdapter(context, list)
        dialogView.findViewById<RecyclerView>(R.id.rv_select)?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        dialogView.findViewById<RecyclerView>(R.id.rv_select)?.setHasFixedSize(true);
        dialogView.findViewById<RecyclerView>(R.id.rv_select)?.isNestedScrollingEnabled = false;
        dialogView.findViewById<RecyclerView>(R.id.rv_select)?.adapter = adapter
        // actionTrype 1 selects a monitor and 2 selects an ECG machine. Any other value sets no
        // title and does nothing on Sure.
        when (actionTrype) {
            1 -> {
                dialogView.findViewById<TextView>(R.id.tv_title)?.text =
                    getString(R.string.choosing_monitor)
            }
            2 -> {
                dialogView.findViewById<TextView>(R.id.tv_title)?.text =
                    getString(R.string.choosing_ecg_machine)
            }
        }
        // Only one row per list stays selected. The old row is unflagged and the tapped row
        // flagged. The whole list is refreshed because two rows change.
        adapter.setOnItemClickListener { _, position ->
            when (actionTrype) {
                1 -> {
                    if (viewModel.prePosition1 != -1) {
                        adapter.data[viewModel.prePosition1].set_select = false
                    }
                    viewModel.prePosition1 = position
                    adapter.data[position].set_select = true
                    adapter.notifyDataSetChanged()
                }
                2 -> {
                    if (viewModel.prePosition2 != -1) {
                        adapter.data[viewModel.prePosition2].set_select = false
                    }
                    viewModel.prePosition2 = position
                    adapter.data[position].set_select = true
                    adapter.notifyDataSetChanged()
                }
            }
        }
        dialog.show()
        // 取消按钮
        dialogView.findViewById<TextView>(R.id.tv_cancel)?.let {
            it.clickWithTrigger {
                when (actionTrype) {
                    1 -> viewModel.prePosition1 = viewModel.oldPosition1
                    2 -> viewModel.prePosition2 = viewModel.oldPosition2
                }
                dialog.dismiss()
            }
        }
        // 确定按钮
        dialogView.findViewById<TextView>(R.id.tv_sure)?.let {
            it.clickWithTrigger {
                when (actionTrype) {
                    1 -> {
                        // Both the observable name and MAC and the equipment record are updated,
                        // then isSelectDevice() runs with the new values. Nothing is applied when
                        // the user cancels.
                        val monitor = adapter.data[viewModel.prePosition1]
                        viewModel.monitorName.value = monitor.select_name
                        viewModel.monitorMacId.value = monitor.select_mac
                        viewModel.equipment?.monitor_device_name = monitor.select_name
                        viewModel.equipment?.monitor_device_sn = monitor.select_mac
                        viewModel.equipment?.monitor_device_type = monitor.select_type
                        viewModel.isSelectDevice()
                    }
                    2 -> {
                        val ecg = adapter.data[viewModel.prePosition2]
                        viewModel.ecgMachineName.value = ecg.select_name
                        viewModel.ecgMachineMacId.value = ecg.select_mac
                        viewModel.equipment?.cardiogram_device_name = ecg.select_name
                        viewModel.equipment?.cardiogram_device_sn = ecg.select_mac
                        viewModel.equipment?.cardiogram_device_type = ecg.select_type
                        viewModel.isSelectDevice()
                    }
                }
                dialog.dismiss()
            }


        }
    }


}
