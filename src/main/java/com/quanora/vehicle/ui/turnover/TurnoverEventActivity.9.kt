package com.quanora.vehicle.ui.turnover

import android.content.Intent
import android.os.Bundle
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.databinding.ActivityTurnOverBinding
import com.quanora.vehicle.ui.turnover.vm.TurnoverViewModel
import com.quanora.vehicle.ui.videoCall.VideoMeetingActivity
import com.quanora.vehicle.ui.videoCall.x5video.getUsbCameraDevice
import com.quanora.vehicle.ui.videoCall.x5video.VideoMeetingActivity2
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.eventBus.Event
import com.quanora.vehicle.utils.eventBus.EventBusUtils
import com.quanora.vehicle.utils.managerstartactivity.putExtras
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen that requests the needed permissions before opening the video call. It also closes itself
 * when the bus posts the finish event.
 */
class TurnoverEventActivity : BaseActivity<ActivityTurnOverBinding, TurnoverViewModel>() {

    //打开视频通话
    private fun goToVideoCallFn() {
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .permission(Permission.RECORD_AUDIO)
            .permission(Permission.SYSTEM_ALERT_WINDOW)
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // A partial grant still reaches onGranted with all = false, so the call starts
                    // only when every requested permission is held, including the overlay one.
                    if (all) {
                        // Without an external USB camera the built-in camera screen is used
                        if (null == getContext().getUsbCameraDevice()) {
                            startActivity(
                                Intent(
                                    this@TurnoverEventActivity,
                                    VideoMeetingActivity::class.java
                                ).putExtras(
                                    Pair("key_hospital_id", viewModel.checkCallStatus.value?.info?.hospital_id),
                                    Pair("isJoin", if (viewModel.checkCallStatus.value?.state_type == 5) true else false),
                                    Pair("app_scene", 1),
                                    Pair(
                                        "role",
                                        20
                                    ),
                                    Pair("custom_capture", false),
                                    Pair("auto_audio_volumeType", -1),
                                    Pair("HandFreeMode", true),
                                    Pair("auto_received_video", true),
                                    Pair("auto_received_audio", true),
                                    Pair("key_hospital_name", viewModel.checkCallStatus.value?.info?.hospital_name),
                                    Pair("key_call_state", viewModel.checkCallStatus.value?.state_type),
                                    Pair("video_id", viewModel.checkCallStatus.value?.info?.video_id)
                                )
                            )
                        } else {
                            // An external USB camera was found, so this screen is used. Its extras
                            // must stay the same as the built-in camera branch above.
                            startActivity(
                                Intent(
                                    this@TurnoverEventActivity,
                                    VideoMeetingActivity2::class.java
                                ).putExtras(
                                    Pair("key_hospital_id", viewModel.checkCallStatus.value?.info?.hospital_id),
                                    Pair("isJoin", if (viewModel.checkCallStatus.value?.state_type == 5) true else false),
                                    Pair("app_scene", 1),
                                    Pair(
                                        "role",
                                        20
                                    ),
                                    Pair("custom_capture", false),
                                    Pair("auto_audio_volumeType", -1),
                                    Pair("HandFreeMode", true),
                                    Pair("auto_received_video", true),
                                    Pair("auto_received_audio", true),
                                    Pair("key_hospital_name", viewModel.checkCallStatus.value?.info?.hospital_name),
                                    Pair("key_call_state", viewModel.checkCallStatus.value?.state_type),
                                    Pair("video_id", viewModel.checkCallStatus.value?.info?.video_id)
                                )
                            )
                        }
                    } else {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                    }
                }


                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // never means the permission is permanently denied and the system will not
                    // prompt again, so the user is sent towards the settings page instead.
                    if (never) {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        GoPermissionPageUtil().showPermissionDialog(this@TurnoverEventActivity, "没有相关权限，不能使用此功能")
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }

            })
    }

    /**
     * Delivered on the main thread, so finish() is never called from a background poster.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEventListener(event: Event) {
        when (event.code) {
            // Event code 3001 closes this screen. Every other code is ignored here.
            3001 -> finish()
        }
    }

    override fun onDestroy() {
        // Unregister before super.onDestroy so the bus stops holding a reference to this activity
        // and does not deliver events to it after it is destroyed.
        EventBusUtils.unregister(this)
        super.onDestroy()
    }

    override fun getViewId() = R.layout.activity_turn_over

    override fun onBundle(bundle: Bundle) {
    }

    fun saveFailureBack(title: String) {
    }

}
