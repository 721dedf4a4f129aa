package com.quanora.vehicle.ui.turnover

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.TitleBean
import com.quanora.vehicle.databinding.ActivityTurnOverBinding
import com.quanora.vehicle.location.LocationService
import com.quanora.vehicle.ui.turnover.vm.TurnoverViewModel
import com.quanora.vehicle.ui.voice.VoiceToTextDialogActivity
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.getValue
import com.quanora.vehicle.utils.saveValue
import com.quanora.vehicle.utils.managerstartactivity.ActivityMessenger
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

class TurnoverEventActivity : BaseActivity<ActivityTurnOverBinding, TurnoverViewModel>() {

    //是否去录音
    private var goVoice: Boolean = false

    /**
     * Read by saveSuccessBack and onActivityResult; being lateinit, it throws if they run before
     * it is assigned.
     */
    private lateinit var currentName: String

    private lateinit var titleList: ObservableArrayList<TitleBean>

    /**
     * 保存、取消、结束提示弹窗
     * @param type Int 1:保存弹窗 2:取消弹窗 3:结束弹窗
     * @param desc String 弹窗内容
     */
    private fun showTipsDialog(type: Int, desc: String) {
        val dialog = AutoHideBottomUIDialog(context = context)
        val dialogView: View = layoutInflater.inflate(R.layout.dialog_center, null)
        dialog.setContentView(dialogView)
        dialog.setDialogHeight(1f)
        dialog.setDialogWith(1f)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        when (type) {
            //保存提示
            1 -> {
                dialogView.findViewById<TextView?>(R.id.tv_title)?.text = "保存提示"
                dialogView.findViewById<TextView?>(R.id.tv_content)?.text = desc
                // The save dialog hides the left button, so it offers a single confirm action.
                dialogView.findViewById<TextView>(R.id.tv_left_btn).visibility = View.GONE
            }

            //取消提示
            2 -> {
                dialogView.findViewById<TextView?>(R.id.tv_title)?.text = "取消提示"
                dialogView.findViewById<TextView?>(R.id.tv_content)?.text =
                    "是否确定取消事件？取消事件后将不会有任何记录。"
            }

            //结束提示
            3 -> {
                dialogView.findViewById<TextView?>(R.id.tv_title)?.text = "结束提示"
                dialogView.findViewById<TextView?>(R.id.tv_content)?.text =
                    "确定结束本次事件？事件结束后可在事件列表查阅或补录病人信息"
            }
        }

        dialogView.findViewById<TextView>(R.id.tv_right_btn).clickWithTrigger {
            dialog.dismiss()
            // Only the save dialog leaves the screen open; confirming a cancel or end dialog also
            // finishes this activity.
            if (type != 1) {
                finish()
            }
        }

        dialogView.findViewById<TextView?>(R.id.tv_left_btn)?.clickWithTrigger {
            dialog.dismiss()
        }
    }

    /**
     * 开启定位服务
     */
    private fun startLocationService() {
        // The flag is stored before the service starts, and stopLocationService clears it; missing
        // values go out as 0 or an empty string.
        saveValue(context, "isLocation", true)
        var locationService = Intent(this, LocationService::class.java)
        locationService.putExtra("event_id", getValue("event_id", 0))
        locationService.putExtra("patient_id", getValue("patient_id", 0))
        locationService.putExtra("hospital_id", getValue("hospital_id", ""))
        locationService.putExtra("ambulance_id", getValue("ambulance_id", ""))
        locationService.putExtra("timestamps", getValue("timestamps", ""))
        locationService.putExtra("token", getValue("token", ""))
        startService(locationService)
    }

    /**
     * 关闭定位服务
     */
    private fun stopLocationService() {
        saveValue(context, "isLocation", false)
        var locationService = Intent(context, LocationService::class.java)
        context.stopService(locationService)
    }

    private fun systemAlertWindow() {
        XXPermissions.with(this)
            // 申请悬浮窗权限
            .permission(Permission.SYSTEM_ALERT_WINDOW)
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // A partial grant only shows a toast; a full grant needs no action.
                    if (!all) {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        return
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // never is true when the user blocked further prompts, so the settings-page
                    // dialog is shown instead of asking again.
                    if (never) {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        GoPermissionPageUtil().showPermissionDialog(
                            context = this@TurnoverEventActivity,
                            permissionStr = "没有相关权限，不能使用此功能"
                        )
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }

                }
            })
    }

    /**
     * 保存、结束请求
     */
    fun saveMpdsSuccess() {
        viewModel.roles()
    }

    /**
     * 保存、信息补录成功后的处理
     * @param title String 是否交接：交接成功/未交接
     */
    fun saveSuccessBack(title: String) {
        // This flag is checked first, so a tab switch never reaches the voice or required-field
        // paths; it is cleared here once the chosen tab is marked selected.
        if (isSelectFragment) {
            //已选tab定位
            var baseTitle = titleList.firstOrNull {
                it.title.contentEquals(currentName)
            }
            baseTitle?.setSelect(true)
            adapter.notifyDataSetChanged()
            isSelectFragment = false
        } else if (goVoice) {
            // Cleared before launching so a later save does not reopen the voice screen.
            goVoice = false
            ActivityMessenger.startActivityForResult<VoiceToTextDialogActivity>(this, "type" to 0) { result ->
                if (result != null) {
                    getChildFragmentInfo(currentName)
                }
            }
        } else {
            viewModel.checkRequired()
        }

        // Runs after every branch, so the loading indicator is dismissed whichever path was taken.
        dismissLoading()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 10000 with RESULT_OK reloads the current tab; any other result is
        // ignored.
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {

            getChildFragmentInfo(currentName)

        }
    }

    private var isSelectFragment: Boolean = false

    /**
     * 主动选择tab
     * @param preName String 进入之前的tab名称
     * @param currentName String 跳转之后的tab名称
     */
    private fun setSelectedFragment(preName: String, currentName: String) {

        // The flag is raised before the target tab is loaded and the previous tab saved, so the
        // following saveSuccessBack takes the tab-selection branch.
        isSelectFragment = true
        getChildFragmentInfo(currentName)
        saveChildFragmentInfo(preName)

    }
}
