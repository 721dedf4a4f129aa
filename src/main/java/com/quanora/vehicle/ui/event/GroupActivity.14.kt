package com.quanora.vehicle.ui.event

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.bean.CallStatusBean
import com.quanora.vehicle.databinding.ActivityGroupBinding
import com.quanora.vehicle.ui.event.vm.GroupInfoViewModel
import com.quanora.vehicle.ui.videoCall.x5video.getUsbCameraDevice
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.MapUtils
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog
import org.greenrobot.eventbus.EventBus

class GroupActivity : BaseActivity<ActivityGroupBinding, GroupInfoViewModel>() {
    private var receiver: MyReceiver? = null

    var count = 0

    private var mapUtils: MapUtils? = null

    /**
     * 申请系统窗口权限
     */
    fun showPermission() {
        var autoHideBottomUIDialog: AutoHideBottomUIDialog? = null
        // With no current activity from ContextProvider, neither the dialog nor its content view
        // is created, and nothing is shown.
        ContextProvider.get().activity?.let { activity ->
            autoHideBottomUIDialog = AutoHideBottomUIDialog(activity)
        }
        val dialog = ContextProvider.get().activity?.layoutInflater?.inflate(
            R.layout.dialog_center,
            null
        )
        dialog?.findViewById<TextView>(R.id.tv_title)?.text = getString(R.string.permission)
        dialog?.findViewById<TextView>(R.id.tv_content)?.text = getString(R.string.need_permission)
        dialog?.findViewById<TextView>(R.id.tv_left_btn)?.text = getString(R.string.cancel)
        dialog?.findViewById<TextView>(R.id.tv_right_btn)?.text = getString(R.string.confirm)
        dialog?.apply {
            findViewById<TextView>(R.id.tv_left_btn)?.setTextColor(
                ContextCompat.getColor(
                    this@GroupActivity.context.applicationContext,
                    R.color.color33
                )
            )
        }
        dialog?.apply {
            findViewById<TextView>(R.id.tv_right_btn)?.setTextColor(
                ContextCompat.getColor(
                    this@GroupActivity.context.applicationContext,
                    R.color.defaultBackground
                )
            )
        }
        dialog?.let {
            autoHideBottomUIDialog?.setContentView(it)
        }
        autoHideBottomUIDialog?.setDialogHeight(1f)
        autoHideBottomUIDialog?.setDialogWith(1f)
        // Touching outside is disabled, so the dialog closes only through one of its two buttons.
        autoHideBottomUIDialog?.setCanceledOnTouchOutside(false)
        autoHideBottomUIDialog?.show()

        dialog?.findViewById<TextView>(R.id.tv_left_btn)?.let {
            it.clickWithTrigger {
                autoHideBottomUIDialog?.dismiss()
            }
        }
        dialog?.findViewById<TextView>(R.id.tv_right_btn)?.let {
            it.clickWithTrigger {
                // The permission request starts before the dialog is dismissed, and its result
                // arrives later through the callback.
                systemAlertWindow()
                autoHideBottomUIDialog?.dismiss()
            }
        }
    }


    private fun systemAlertWindow() {
        XXPermissions.with(this).permission(Permission.SYSTEM_ALERT_WINDOW)
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String>,
                    all: Boolean
                ) {

                    // Only a full grant opens the video call. With a partial grant, the toast
                    // appears only when a permission that was earlier denied for good is among
                    // those granted.
                    if (all) {
                        goToVideoCallFn("")
                    } else {
                        val intersect: Set<String?> =
                            deniedPermissions.intersect(permissions.toSet())
                        if (intersect.isNullOrEmpty().not()) {
                            ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        }
                    }
                }

                override fun onDenied(
                    permissions: MutableList<String>,
                    never: Boolean
                ) {
                    // A permanent denial replaces the recorded set, which the partial-grant check
                    // above compares against, and sends the user to the permission settings
                    // dialog.
                    if (never) {
                        deniedPermissions.clear()
                        deniedPermissions.addAll(permissions)
                        GoPermissionPageUtil().showPermissionDialog(
                            this@GroupActivity,
                            "没有相关权限，不能使用此功能"
                        )
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // This unregisters using the activity's context, so it must be the same object that was
        // registered with EventBus.
        EventBus.getDefault().unregister(context)
        unregisterReceiver(receiver)
        mapUtils?.destroyGeocodeSearch()
        mapUtils = null
    }

    /**
     * Maps state_type -1..5 to the status colour, the action button label and the status text, and
     * writes the same code back into the current bean. Any other value changes none of these, but
     * the USB icon, count and the reset below still happen.
     */
    private fun setCallStateText(state_type: Int) {
        // The USB camera icon is checked again on every status update, so it follows the camera
        // being plugged in or removed between broadcasts.
        if (getUsbCameraDevice(context)==null){
            findViewById<ImageView>(R.id.iv_usb).visibility = View.GONE
        }else{
            findViewById<ImageView>(R.id.iv_usb).visibility = View.VISIBLE
        }
        // Counts every status update, including codes that match no branch.
        count += 1
        when (state_type) {
            -1 -> {
                viewModel.callState.value = ""
                viewModel.checkCallStatus.value?.state_type = -1
            }
            0 -> {
                findViewById<TextView>(R.id.tv_call_state)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.colorE2A024
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operation)?.text = getString(R.string.cancel)
                viewModel.callState.value = "正在呼叫中"
                viewModel.checkCallStatus.value?.state_type = 0
            }
            1 -> {
                findViewById<TextView>(R.id.tv_call_state)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.colorDB5C25
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operation)?.text = "重呼"
                viewModel.callState.value = "呼叫已拒绝"
                viewModel.checkCallStatus.value?.state_type = 1
            }
            2 -> {
                findViewById<TextView>(R.id.tv_call_state)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.color60A93B
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operation)?.text = "视频"
                viewModel.callState.value = "呼叫已接收"
                viewModel.checkCallStatus.value?.state_type = 2
            }
            3 -> {
                findViewById<TextView>(R.id.tv_call_state)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.color514559
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operation)?.text = "呼叫"
                viewModel.callState.value = "呼叫已取消"
                viewModel.checkCallStatus.value?.state_type = 3
            }
            4 -> {
                findViewById<TextView>(R.id.tv_call_state)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.color4C82C5
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operation)?.text = "重呼"
                viewModel.callState.value = "呼叫无应答"
                viewModel.checkCallStatus.value?.state_type = 4
            }
            5 -> {
                findViewById<TextView>(R.id.tv_call_state)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.color60A93B
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operation)?.text = "视频"
                viewModel.callState.value = "加入视频"
                viewModel.checkCallStatus.value?.state_type = 5
            }
        }
        viewModel.isClickCallStatusTop.value = false
        // Changing state_type inside the bean does not notify LiveData observers, so the same
        // object is posted again to trigger them.
        viewModel.checkCallStatus.postValue(viewModel.checkCallStatus.value)
    }

    override fun getViewId() = R.layout.activity_group

    override fun onBundle(bundle: Bundle) {

    }

    /**
     * 接收呼叫状态广播，更新呼叫信息并刷新显示
     */
    inner class MyReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent
        ) {
            val bundle = intent.extras
            // The extras must be present and must hold a CallStatusBean under "checkCallStatus",
            // or this throws before any field is updated.
            viewModel.checkCallStatus.value =
                bundle!!.getSerializable("checkCallStatus") as CallStatusBean
            // Bundle.getInt returns 0 for a missing key, so a broadcast without "state_type" shows
            // the "calling" state.
            viewModel.state_type.value = bundle.getInt("state_type")
            // Missing string extras become "", and a missing "call_hospital_id" becomes 0 through
            // Bundle.getInt.
            callId = bundle.getString("call_id") ?: ""
            dutyPhoneNo = bundle.getString("duty_phoneno") ?: ""
            fromHospitalId = bundle.getString("from_hospital_id") ?: ""
            callHospitalId = bundle.getInt("call_hospital_id")
            hospitalName = bundle.getString("hospital_name") ?: ""
            videoId = bundle.getString("video_id") ?: ""
            // The -1 fallback only applies if the LiveData is still null; it maps to the cleared
            // call state.
            setCallStateText(viewModel.state_type.value ?: -1)
        }
    }

}
