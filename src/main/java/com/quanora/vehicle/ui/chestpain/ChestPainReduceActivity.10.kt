package com.quanora.vehicle.ui.chestpain

import android.Manifest
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.databinding.ActivityChestpainReduceBinding
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel
import com.quanora.vehicle.ui.chooseHospital.ChooseHospitalActivity
import com.quanora.vehicle.ui.videoCall.VideoMeetingActivity
import com.quanora.vehicle.ui.videoCall.feature.Constents
import com.quanora.vehicle.ui.videoCall.x5video.VideoMeetingActivity2
import com.quanora.vehicle.ui.videoCall.x5video.getUsbCameraDevice
import com.quanora.vehicle.utils.GlideEngine
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.managerstartactivity.startActivity
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * This screen asks for runtime permissions before it opens the image picker, the hospital chooser
 * or a video meeting.
 */
class ChestPainReduceActivity : BaseActivity<ActivityChestpainReduceBinding, ChestPainReduceViewModel>() {

    private var hospital_name: String? = null

    /**
     * Camera and both storage permissions must all be granted before selectPic runs.
     */
    fun getPermission() {
        XXPermissions.with(this)
            .permission(Permission.CAMERA)                   //相机
            .permission(Permission.READ_EXTERNAL_STORAGE)    //外部存储读权限
            .permission(Permission.WRITE_EXTERNAL_STORAGE)   //外部存储写权限
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // all is true only when every requested permission was granted. A partial
                    // grant shows a toast and never opens the picker.
                    if (all) {
                            selectPic()
                    } else {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // never marks a permanent denial, so the request cannot be shown again. The
                    // dialog points to the settings page instead.
                    if (never) {
                        GoPermissionPageUtil().showPermissionDialog(this@ChestPainReduceActivity, "没有相关权限，不能使用实时视频")
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用实时视频")
                    }
                }
            })
    }

    /**
     * Picked images are compressed one by one with Luban.
     */
    private fun selectPic(){
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Each selected item starts its own compression. A null result list starts
                    // none.
                    result?.forEach {
                        Luban
                            .with(context)
                            .load(it?.realPath?.let { path -> File(path) })
                            .ignoreBy(100)
                            .setCompressListener(object : OnCompressListener {
                                override fun onStart() {
                                }

                                override fun onSuccess(file: File?) {
                                }

                                override fun onError(e: Throwable?) {
                                }
                            })
                            .launch()
                    }

                }

                override fun onCancel() {
                }
            })
    }

    /**
     * isVideo defaults to false and is passed to ChooseHospitalActivity as the "isVideo" extra.
     */
    private fun goToChooseHospital(isVideo : Boolean = false) {
            // While the floating window is showing, this returns at once: no permission request
            // and no screen is opened.
            if (Constents.isShowFloatWindow()) {
                return
            } else {
                //检查权限
                XXPermissions.with(this)
                    .permission(Permission.READ_PHONE_STATE)
                    .permission(Permission.ACCESS_COARSE_LOCATION)
                    .permission(Permission.ACCESS_FINE_LOCATION)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .permission(Manifest.permission.CAMERA)
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .permission(Permission.RECORD_AUDIO)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            if (all) {
                                // The USB camera lookup runs only after every requested permission
                                // is granted.
                                val usbCameraDevice = getUsbCameraDevice(context)
                                if (usbCameraDevice == null) {
                                    startActivity<ChooseHospitalActivity>(
                                        Pair("from", 1),
                                        Pair("isVideo", isVideo),
                                        Pair("key_hospital_id", viewModel.CheckCallStatus.value?.info?.hospital_id),
                                        Pair(
                                            "isJoin",
                                            if (viewModel.CheckCallStatus.value?.state_type == 5) true else false
                                        ),
                                        Pair("video_id", videoId),
                                        Pair("app_scene", 1),
                                        Pair("role", 20),
                                        Pair("custom_capture", false),
                                        Pair("auto_audio_volumeType", -1),
                                        Pair("HandFreeMode", true),
                                        Pair("auto_received_video", true),
                                        Pair("auto_received_audio", true),
                                        Pair("key_hospital_name", viewModel.CheckCallStatus.value?.info?.hospital_name),
                                        Pair("key_call_state", viewModel.CheckCallStatus.value?.state_type)
                                    )
                                } else {
                                    startActivity<ChooseHospitalActivity>(
                                        Pair("from", 1),
                                        Pair("isVideo", isVideo),
                                        Pair("key_hospital_id", viewModel.CheckCallStatus.value?.info?.hospital_id),
                                        Pair(
                                            "isJoin",
                                            if (viewModel.CheckCallStatus.value?.state_type == 5) true else false
                                        ),
                                        Pair("video_id", videoId),
                                        Pair("app_scene", 1),
                                        Pair("role", 20),
                                        Pair("custom_capture", false),
                                        Pair("auto_audio_volumeType", -1),
                                        Pair("HandFreeMode", true),
                                        Pair("auto_received_video", true),
                                        Pair("auto_received_audio", true),
                                        Pair("key_hospital_name", viewModel.CheckCallStatus.value?.info?.hospital_name),
                                        Pair("key_call_state", viewModel.CheckCallStatus.value?.state_type)
                                    )
                                }
                            } else {
                                // This callback's list is checked against deniedPermissions, which
                                // onDenied fills from the last permanent denial. The toast shows
                                // only if they share an entry, so a partial grant with no overlap
                                // stays silent.
                                if (deniedPermissions.intersect(permissions.toSet())
                                        .isNotEmpty()
                                ) {
                                    //这次请求不全部授权也不是不再询问
                                    ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                                }
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            if (never) {
                                // The list is replaced, not added to, so deniedPermissions holds
                                // only the most recent permanently denied set.
                                deniedPermissions.clear()
                                deniedPermissions.addAll(permissions)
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

    }

    /**
     * SYSTEM_ALERT_WINDOW is requested here along with camera and storage. A meeting starts only
     * if all four are granted.
     */
    fun goToVideoCallFn() {
        //检查权限
        XXPermissions.with(this)
            .permission(Manifest.permission.CAMERA)
            .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .permission(Permission.SYSTEM_ALERT_WINDOW)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        val usbCameraDevice = getUsbCameraDevice(context)
                        // With no USB camera found, VideoMeetingActivity opens. Otherwise
                        // VideoMeetingActivity2 opens with the same extras.
                        if (usbCameraDevice == null){
                            startActivity<VideoMeetingActivity>(
                                Pair("key_hospital_id", viewModel.CheckCallStatus.value?.info?.hospital_id),
                                Pair("app_scene", 1),
                                Pair("role", 20),
                                Pair("custom_capture", false),
                                Pair("auto_audio_volumeType", -1),
                                Pair("HandFreeMode", true),
                                Pair("auto_received_video", true),
                                Pair("auto_received_audio",true),
                                Pair("key_hospital_name", viewModel.CheckCallStatus.value?.info?.hospital_name),
                                Pair("key_call_state", viewModel.CheckCallStatus.value?.state_type))
                        }else{
                            startActivity<VideoMeetingActivity2>(
                                Pair("key_hospital_id", viewModel.CheckCallStatus.value?.info?.hospital_id),
                                Pair("app_scene", 1),
                                Pair("role", 20),
                                Pair("custom_capture", false),
                                Pair("auto_audio_volumeType", -1),
                                Pair("HandFreeMode", true),
                                Pair("auto_received_video", true),
                                Pair("auto_received_audio",true),
                                Pair("key_hospital_name", viewModel.CheckCallStatus.value?.info?.hospital_name),
                                Pair("key_call_state", viewModel.CheckCallStatus.value?.state_type))
                        }
                    } else {
                        // A partial grant here always shows the toast. It does not check
                        // deniedPermissions the way goToChooseHospital does.
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")

                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // Permanent denial shows the toast and the settings dialog together.
                    if (never) {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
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
}
