package com.quanora.vehicle.ui.event

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lzf.easyfloat.EasyFloat
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.databinding.ActivityNewPatientInfoBinding
import com.quanora.vehicle.ui.event.vm.NewPatientInfoViewModel
import com.quanora.vehicle.ui.videoCall.VideoMeetingActivity
import com.quanora.vehicle.ui.videoCall.x5video.VideoMeetingActivity2
import com.quanora.vehicle.ui.videoCall.x5video.getUsbCameraDevice
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.SoftKeyBoardListener
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.managerstartactivity.putExtras
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

class NewPatientInfoActivity :
    BaseActivity<ActivityNewPatientInfoBinding, NewPatientInfoViewModel>() {
    var isVoiceShow: Boolean = true
    /**
     * Must be set before setSoftKeyBoardListener runs, because both keyboard callbacks read it.
     */
    private lateinit var voiceFloatTag: String
    var state_type: Int = -1
    private lateinit var initiateAudioAndVideo: String
    var hospital_name: String? = ""
    private lateinit var initiateWarning: String


    private fun setSoftKeyBoardListener() {
        // The cast throws if context is not an Activity. Every float tag used below must be
        // assigned before the keyboard first toggles, or the lateinit read throws.
        SoftKeyBoardListener(context as Activity).setListener(object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                EasyFloat.hide(voiceFloatTag)
                softKeyBoardHide = false
                EasyFloat.hide(tag = initiateWarning)
                EasyFloat.hide(tag = initiateAudioAndVideo)
            }

            override fun keyBoardHide(height: Int) {
                // A null voiceElectronicCase counts as false, so the voice float stays hidden
                // until the flag is explicitly true.
                if (isVoiceShow && viewModel.voiceElectronicCase.value == true) {
                    EasyFloat.show(voiceFloatTag)
                }
                softKeyBoardHide = true
                // -1 and 1–4 show both floats, 5 shows only the audio/video float, and any other
                // state hides both. Each float comes back only once the keyboard closes.
                when (state_type) {
                    -1, 1 -> {
                        EasyFloat.show(tag = initiateWarning)
                        EasyFloat.show(tag = initiateAudioAndVideo)
                    }
                    5 -> {
                        EasyFloat.hide(tag = initiateWarning)
                        EasyFloat.show(tag = initiateAudioAndVideo)
                    }
                    2, 3, 4 -> {
                        EasyFloat.show(tag = initiateWarning)
                        EasyFloat.show(tag = initiateAudioAndVideo)
                    }
                    else -> {
                        EasyFloat.hide(tag = initiateWarning)
                        EasyFloat.hide(tag = initiateAudioAndVideo)
                    }
                }
            }
        })
    }

    private fun showPermission() {
        // With no current activity, both the dialog and the view are null and nothing is shown.
        val dialog = ContextProvider.get().activity?.let { AutoHideBottomUIDialog(it) }
        val view = ContextProvider.get().activity?.layoutInflater?.inflate(R.layout.dialog_center, null)

        view?.let {
            view.findViewById<TextView>(R.id.tv_title)?.text = getString(R.string.permission)
            view.findViewById<TextView>(R.id.tv_content)?.text = getString(R.string.need_permission)
            view.findViewById<TextView>(R.id.tv_left_btn)?.text = getString(R.string.cancel)
            view.findViewById<TextView>(R.id.tv_right_btn)?.text = getString(R.string.confirm)
            view.findViewById<TextView>(R.id.tv_left_btn)
                ?.setTextColor(ContextCompat.getColor(context.applicationContext, R.color.color33))
            view.findViewById<TextView>(R.id.tv_right_btn)
                ?.setTextColor(ContextCompat.getColor(context.applicationContext, R.color.defaultBackground))
        }

        dialog?.apply {
            view?.let { setContentView(it) }
            setDialogHeight(1f)
            setDialogWith(1f)
            setCanceledOnTouchOutside(false)
            show()
        }

        view?.let {

            (view.findViewById<TextView>(R.id.tv_left_btn)?.clickWithTrigger {
                dialog?.dismiss()
            })

            (view.findViewById<TextView>(R.id.tv_right_btn)?.clickWithTrigger {
                // This requests the overlay permission, and on success it chains into
                // goToVideoCallFn.
                systemAlertWindow()
                dialog?.dismiss()
            })
        }
    }


   fun goToVideoCallFn() {
        // All four permissions are requested together. The call starts only when every one of them
        // is granted.
        XXPermissions.with(this).permission(Permission.CAMERA)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .permission(Permission.SYSTEM_ALERT_WINDOW)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        // Without an attached USB camera the regular meeting screen is used
                        if (getUsbCameraDevice(context) == null){
                            // Hospital id, name and call state come from checkCallStatus and are
                            // passed as null if it has not loaded yet.
                            startActivity(Intent(this@NewPatientInfoActivity, VideoMeetingActivity::class.java).putExtras(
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
                                ))
                        }else{
                            // Same extras as the branch above, so any change to one list must be
                            // mirrored in the other.
                            startActivity(Intent(this@NewPatientInfoActivity, VideoMeetingActivity2::class.java).putExtras(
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
                            ))
                        }
                    } else {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // never means the user blocked the prompt permanently. Only the system
                    // settings page can grant it now, so the user is sent there.
                    if (never) {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        GoPermissionPageUtil().showPermissionDialog(this@NewPatientInfoActivity, "没有相关权限，不能使用此功能")
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }
            })
    }

    fun systemAlertWindow(){
        XXPermissions.with(this).permission(Permission.SYSTEM_ALERT_WINDOW)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        // This re-runs the full four-permission request, including the overlay
                        // permission just granted.
                        goToVideoCallFn()
                    } else {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // Same handling as goToVideoCallFn: a permanent denial also opens the settings
                    // dialog.
                    if (never) {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        GoPermissionPageUtil().showPermissionDialog(this@NewPatientInfoActivity, "没有相关权限，不能使用此功能")
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }
            })
    }
}
