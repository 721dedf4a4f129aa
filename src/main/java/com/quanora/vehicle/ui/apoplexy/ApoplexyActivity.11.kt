package com.quanora.vehicle.ui.apoplexy

import android.content.Intent
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.databinding.ActivityApoplexyBinding
import com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel
import com.quanora.vehicle.ui.chooseHospital.ChooseHospitalActivity
import com.quanora.vehicle.ui.videoCall.VideoMeetingActivity
import com.quanora.vehicle.ui.videoCall.feature.Constents
import com.quanora.vehicle.ui.videoCall.x5video.VideoMeetingActivity2
import com.quanora.vehicle.ui.videoCall.x5video.getUsbCameraDevice
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.managerstartactivity.putExtras
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

/**
 * Screen that asks for runtime permissions first, and only then opens the hospital-choice screen
 * or a video call.
 */
class ApoplexyActivity : BaseActivity<ActivityApoplexyBinding, ApoplexyViewModel>() {

    private var hospital_name = ""

    /**
     * 去视频咨询或电话咨询
     */
    private fun goToChooseHospital(isVideo: Boolean) {
        // While the floating window is shown, this returns before any permission request, so the
        // tap does nothing.
        if (Constents.isShowFloatWindow) return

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
                    // Only when every requested permission is granted is the next screen opened.
                    if (all) {
                        val device = getUsbCameraDevice(context)
                        if (device == null) {
                            // isJoin is true only when state_type equals 5. The hospital id, name
                            // and call state are null while checkCallStatus holds no value.
                            startActivity(
                                putExtras(
                                    Intent(
                                        this@ApoplexyActivity,
                                        ChooseHospitalActivity::class.java
                                    ),
                                    "from" to 1,
                                    "isVideo" to isVideo,
                                    "key_hospital_id" to viewModel.checkCallStatus.value?.info?.hospital_id,
                                    "isJoin" to (viewModel.checkCallStatus.value?.state_type == 5),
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
                                putExtras(
                                    Intent(
                                        this@ApoplexyActivity,
                                        ChooseHospitalActivity::class.java
                                    ),
                                    "from" to 1,
                                    "isVideo" to isVideo,
                                    "key_hospital_id" to viewModel.checkCallStatus.value?.info?.hospital_id,
                                    "isJoin" to (viewModel.checkCallStatus.value?.state_type == 5),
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
                        // On a partial grant, the toast shows only if a granted permission is
                        // among those last recorded as permanently denied in onDenied; otherwise a
                        // partial grant is silent here.
                        if (deniedPermissions.intersect(permissions.toSet()).isNotEmpty()) {
                            ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        }
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        // The list is replaced, not appended, so it holds only the permissions
                        // from the latest permanent denial.
                        deniedPermissions.clear()
                        deniedPermissions.addAll(permissions)
                        GoPermissionPageUtil().showPermissionDialog(
                            this@ApoplexyActivity,
                            "没有相关权限，不能使用此功能"
                        )
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }

            })
    }

    /**
     * Unlike goToChooseHospital, this has no floating-window check and also asks for
     * SYSTEM_ALERT_WINDOW, which must be granted with the rest before a call starts.
     */
    fun goToVideoCallFn() {
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .permission(Permission.SYSTEM_ALERT_WINDOW)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        // A non-null USB camera device selects VideoMeetingActivity2; without one,
                        // VideoMeetingActivity is started. Both get the same extras.
                        val device = getUsbCameraDevice(context)
                        if (device == null) {
                            /**
                             * 发起视频通话
                             */
                            startActivity(
                                putExtras(
                                    Intent(
                                        this@ApoplexyActivity,
                                        VideoMeetingActivity::class.java
                                    ),
                                    "key_hospital_id" to viewModel.checkCallStatus.value?.info?.hospital_id,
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
                            /**
                             * 发起视频通话
                             */
                            startActivity(
                                putExtras(
                                    Intent(
                                        this@ApoplexyActivity,
                                        VideoMeetingActivity2::class.java
                                    ),
                                    "key_hospital_id" to viewModel.checkCallStatus.value?.info?.hospital_id,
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
                        // Here any partial grant shows the toast, with no check against earlier
                        // denials.
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // With never set the system will not prompt again, so a toast and the
                    // permission-page dialog are both shown.
                    if (never) {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        GoPermissionPageUtil().showPermissionDialog(
                            this@ApoplexyActivity,
                            "没有相关权限，不能使用此功能"
                        )
                    } else {

                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }

            })
    }


    private fun showPermission() {
        // The dialog is built on the activity from ContextProvider, not on this one. With no
        // current activity there, both dialog and view are null and nothing is shown.
        val mDialog = ContextProvider.get().activity?.let { AutoHideBottomUIDialog(it) }
        val view = ContextProvider.get().activity?.layoutInflater?.inflate(R.layout.dialog_center, null)

        view?.findViewById<TextView>(R.id.tv_title)?.text = getString(R.string.permission)
        view?.findViewById<TextView>(R.id.tv_content)?.text = getString(R.string.need_permission)

        view?.findViewById<TextView>(R.id.tv_left_btn)?.text = getString(R.string.cancel)
        view?.findViewById<TextView>(R.id.tv_right_btn)?.text = getString(R.string.confirm)

        view?.findViewById<TextView>(R.id.tv_left_btn)?.setTextColor(ContextCompat.getColor(context.applicationContext, R.color.color33))
        view?.findViewById<TextView>(R.id.tv_right_btn)?.setTextColor(ContextCompat.getColor(context.applicationContext, R.color.defaultBackground))
        // When inflation gave no view, setContentView is skipped and the dialog has no content.
        if (view != null) {
            mDialog?.setContentView(view)
        }
        mDialog?.setDialogHeight(1f)
        mDialog?.setDialogWith(1f)
        // Tapping outside does not close the dialog; only the two buttons dismiss it.
        mDialog?.setCanceledOnTouchOutside(false)
        mDialog?.show()


        // The click handlers are attached after show(), on the same view passed to setContentView.
        view?.findViewById<TextView>(R.id.tv_left_btn)?.clickWithTrigger {
            mDialog?.dismiss()
        }

        view?.findViewById<TextView>(R.id.tv_right_btn)?.clickWithTrigger {
            // systemAlertWindow() runs before dismiss, while the dialog is still showing.
            systemAlertWindow()
            mDialog?.dismiss()
        }


    }
}
