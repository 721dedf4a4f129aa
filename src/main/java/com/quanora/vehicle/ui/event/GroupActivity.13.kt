package com.quanora.vehicle.ui.event

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.databinding.ActivityGroupBinding
import com.quanora.vehicle.ui.event.vm.GroupInfoViewModel
import com.quanora.vehicle.ui.videoCall.VideoMeetingActivity
import com.quanora.vehicle.ui.videoCall.x5video.VideoMeetingActivity2
import com.quanora.vehicle.ui.videoCall.x5video.getUsbCameraDevice
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.managerstartactivity.putExtras
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog
import com.quanora.vehicle.widget.dialog.TipDialog

class GroupActivity : BaseActivity<ActivityGroupBinding, GroupInfoViewModel>() {

    lateinit var createCalled: String
    lateinit var newCalled: String

    /**
     * 调转视频界面之前需要得到权限
     */
    private fun getPermissionToVideo(videoId: String) {
        // All seven permissions are requested together. onGranted runs with all = false when only
        // some are granted.
        XXPermissions.with(this)
            .permission(Permission.READ_PHONE_STATE)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.RECORD_AUDIO)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        // The call service is stopped only when every permission is granted,
                        // before the meeting screen opens.
                        stopCallService()
                        // Without a USB camera the default meeting screen is used
                        if (getUsbCameraDevice(context) == null) {
                            startActivity(
                                Intent(
                                    this@GroupActivity,
                                    VideoMeetingActivity::class.java
                                ).putExtras(
                                    "key_hospital_id" to viewModel.checkCallStatus.value?.info?.hospital_id,
                                    "isJoin" to (viewModel.state_type.value?.equals(5) ?: false),
                                    "video_id" to videoId,
                                    "app_scene" to 1,
                                    "role" to 20,
                                    "custom_capture" to false,
                                    "auto_audio_volumeType" to -1,
                                    "HandFreeMode" to true,
                                    "auto_received_video" to true,
                                    "auto_received_audio" to true,
                                    "key_hospital_name" to viewModel.checkCallStatus.value?.info?.hospital_name,
                                    "key_call_state" to viewModel.checkCallStatus.value?.state_type
                                )
                            )
                        } else {
                            startActivity(
                                Intent(
                                    this@GroupActivity,
                                    VideoMeetingActivity2::class.java
                                ).putExtras(
                                    "key_hospital_id" to viewModel.checkCallStatus.value?.info?.hospital_id,
                                    "isJoin" to (viewModel.state_type.value?.equals(5) ?: false),
                                    "video_id" to videoId,
                                    "app_scene" to 1,
                                    "role" to 20,
                                    "custom_capture" to false,
                                    "auto_audio_volumeType" to -1,
                                    "HandFreeMode" to true,
                                    "auto_received_video" to true,
                                    "auto_received_audio" to true,
                                    "key_hospital_name" to viewModel.checkCallStatus.value?.info?.hospital_name,
                                    "key_call_state" to viewModel.checkCallStatus.value?.state_type
                                )
                            )
                        }
                    } else {
                        // deniedPermissions holds the list from the last permanent denial. The
                        // toast shows only on a partial grant that includes one of those
                        // permissions, so some permissions are still missing.
                        if (deniedPermissions.intersect(permissions.toSet()).isNotEmpty()) {
                            ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        }
                    }
                }

                // When never is true the user has blocked these permissions for good, so the only
                // way on is the settings page.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        // Clearing first makes the list hold only the latest permanent denial
                        // instead of piling up across requests.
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

    private fun deletePatientDialog(type: Int, patientName: String, patientId: String, content: String) {
        val dialog = AutoHideBottomUIDialog(context)
        val view =
            layoutInflater.inflate(R.layout.dialog_center, null)
        dialog.setContentView(view)
        dialog.setDialogHeight(1.0f)
        dialog.setDialogWith(1.0f)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        // Type 0 confirms deleting a patient and type 1 confirms cancelling. Any other type keeps
        // the layout texts, and the right button only dismisses.
        when (type) {
            0 -> {
                view?.findViewById<TextView>(R.id.tv_title)?.text = "删除提示"
                view?.findViewById<TextView>(R.id.tv_content)?.apply {
                    text = String.format(getString(R.string.is_delete_patient), patientName)
                }
            }
            1 -> {
                view?.findViewById<TextView>(R.id.tv_title)?.text = "取消提示"
                view?.findViewById<TextView>(R.id.tv_content)?.text = content
                // With the left button hidden and outside touches ignored, the right button is the
                // only button that closes this dialog.
                view?.findViewById<TextView>(R.id.tv_left_btn)?.visibility = View.GONE
            }
        }
        view.findViewById<TextView>(R.id.tv_right_btn).clickWithTrigger {
            dialog.dismiss()
            when (type) {
                0 -> {
                    // The flag and id are set on the view model before the delete request is sent.
                    viewModel.deleteVideoContent = true
                    viewModel.video_id = patientId
                    viewModel.requestDeleteVideoContent(patientId)
                }
                1 -> {
                    // Confirming a cancellation moves the call to state_type 7.
                    viewModel.modifyCallStatus(state_type = 7)
                }
            }
        }

        view.findViewById<TextView>(R.id.tv_left_btn).clickWithTrigger {
            dialog.dismiss()
        }
    }

    fun showCallEmptyDialog(name: String) {
        val dialog = TipDialog()
        dialog.leftButtoneText.value = context.getString(R.string.cancel)
        dialog.rightButtonText.value = context.getString(R.string.confirm)
        dialog.title.value = context.getString(R.string.call_tip_title)
        // 创建你的 SpannableString（比如带颜色）
        val text = "当前无病人,是否要视频\n${name}"
        val spannableString = SpannableString(text)

        // The prefix "当前无病人,是否要视频\n" is 12 characters long, so index 11 is the line break and the
        // colour span runs from the break through the end of the name.
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context.applicationContext,
                    R.color.colorPrimary
                )
            ), 11, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        dialog.text.value = spannableString.toString()
        dialog.show(supportFragmentManager, "update")

        dialog.setOnCancelCallClickListener {
            dialog.dismissAllowingStateLoss()
        }
        dialog.setOnConfirmCallClickListener {
            // While the data is reported as not editable, confirm shows a toast and leaves the
            // dialog open.
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@setOnConfirmCallClickListener
            }
            // Passes an empty video id when there is no patient.
            goToVideoCallFn("")
            dialog.dismissAllowingStateLoss()
        }
    }

    private fun onSize(size: Int) {
        // Pages hold 10 rows. A page of exactly 10 keeps load-more on, even if no rows are left.
        if (size < 10) {
            // 不满页，禁用加载更多
            viewModel.groupPatientListAdapter?.setEnableLoadMore(false)
        } else {
            // 满页，开启加载更多
            viewModel.groupPatientListAdapter?.setEnableLoadMore(true)
        }
    }

    fun showCanCelCallTips(callType: String) {
        viewModel.apply {
            val dialog = AutoHideBottomUIDialog(context)
            val view =
                layoutInflater.inflate(R.layout.dialog_cancel_call, null)
            dialog.setContentView(view)
            dialog.setDialogHeight(1.0f)
            dialog.setDialogWith(1.0f)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()

            // createCalled and newCalled are lateinit, so both must be assigned before this runs
            // or reading them throws. A callType matching neither keeps the layout's own texts,
            // and the right button then only closes the dialog.
            if (callType == createCalled) {
                view?.findViewById<TextView>(R.id.tv_cancel_title)?.text = "取消原因"
                view?.findViewById<TextView>(R.id.tv_content)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.tv_cancel_reason_text)?.visibility = View.GONE
            } else if (callType == newCalled) {
                view?.findViewById<TextView>(R.id.tv_content)?.apply {
                    text = String.format(
                        getString(R.string.is_call_other_hospital),
                        checkCallStatus.value?.info?.hospital_name
                    )
                }

            }
            view.findViewById<TextView>(R.id.tv_right_btn).clickWithTrigger {
                if (callType == createCalled) {
                    viewModel.requestModifyCallState(2)
                } else if (callType == newCalled) {
                    // The message is assigned before requestCancelCallAction is called. A missing
                    // hospital name falls back to "无医院名称".
                    viewModel.canCelCallContext =
                        "当前有医院视频={${viewModel.checkCallStatus.value?.info?.hospital_name?: "无医院名称"}}正在进行，当前无法呼入，请等待!"
                    viewModel.requestCancelCallAction(dialog)
                }
                dialog.dismiss()
            }
            view.findViewById<TextView>(R.id.tv_left_btn).clickWithTrigger {
                dialog.dismiss()
            }
        }
    }

}
