package com.quanora.vehicle.ui.event

import android.content.Intent
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.databinding.ActivityGroupBinding
import com.quanora.vehicle.ui.chooseHospital.ChooseHospitalActivity
import com.quanora.vehicle.ui.event.vm.GroupInfoViewModel
import com.quanora.vehicle.ui.videoCall.x5video.getUsbCameraDevice
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.LocationUtils
import com.quanora.vehicle.utils.MapUtils
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.managerstartactivity.putExtras
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

class GroupActivity : BaseActivity<ActivityGroupBinding, GroupInfoViewModel>() {

    private var mapUtils: MapUtils? = null

    /**
     * 删除呼救时间确认弹框
     */
    private fun showDeleteDialog() {
        val dialog = AutoHideBottomUIDialog(context)
        val dialogView = this.layoutInflater.inflate(R.layout.dialog_center, null)
        dialog.setContentView(dialogView)
        dialog.setDialogHeight(1f)
        dialog.setDialogWith(1f)
        // Outside taps do not close the dialog, so the user has to press one of the two buttons.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        dialogView?.findViewById<TextView>(R.id.tv_content)?.text = "是否确认删除呼救时间？"
        dialogView.findViewById<TextView>(R.id.tv_title).text = "删除提示"

        dialogView.findViewById<TextView>(R.id.tv_right_btn).clickWithTrigger {
            // The record is changed in place, so posting the same object again is what tells
            // observers about the cleared time. If there is no record yet, nothing is cleared, but
            // saveTimeRecord still runs.
            viewModel.getTimeRecord.value?.time_info?.emergency_call_time = ""
            viewModel.getTimeRecord.postValue(viewModel.getTimeRecord.value)
            viewModel.saveTimeRecord(1, false)
            dialog.dismiss()
        }
        dialogView.findViewById<TextView>(R.id.tv_left_btn).clickWithTrigger {
            dialog.dismiss()
        }
    }
    private fun getLocation(type: String, millisecond: Long) {
        XXPermissions.with(this).permission(Permission.ACCESS_COARSE_LOCATION)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                    // 检查是否获得了所有权限
                    if (allGranted) {
                        val utils = LocationUtils()
                        utils.initLocationWithAddress(context)
                        utils.setLocationResultListener(object : LocationUtils.LocationResultListener {
                            override fun onLocationResult(latitude: Double, longitude: Double) {
                                // Location stops after the first fix, so each call saves at most
                                // one record.
                                utils.stopLocation()
                                // The parts are joined with no separator. If geocoding setup
                                // throws, the record is saved with an empty address.
                                performReverseGeocoding(latitude, longitude) { province, city, district, streetNumber ->
                                    viewModel.saveLocationRecord(type, millisecond, province + city + district + streetNumber)
                                }
                            }
                        })
                    } else {
                        // A partial grant shows the settings hint only when a granted permission
                        // was in the last permanently denied list. Any other partial grant does
                        // nothing.
                        if (deniedPermissions.intersect(permissions.toSet()).isNotEmpty()) {
                            ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        }
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        // Only the most recent permanent denial is kept, and it replaces any
                        // earlier list.
                        deniedPermissions.clear()
                        deniedPermissions.addAll(permissions)
                        GoPermissionPageUtil().showPermissionDialog(this@GroupActivity,"没有相关权限，不能使用此功能")
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }
            })
    }


    /**
     * 进行逆地理编码（将坐标转换为地址）
     * @param latitude 纬度
     * @param longitude 经度
     * @param callback 地址回调函数，包含省、市、区和详细地址（街道、门牌号和地址描述）
     */
    private fun performReverseGeocoding(
        latitude: Double, 
        longitude: Double, 
        callback: (province: String, city: String, district: String, streetNumber: String) -> Unit
    ) {
        // Any exception during setup still calls the callback exactly once, with four empty
        // strings.
        try {
            // 初始化地图工具
            if (mapUtils == null) {
                // One MapUtils is kept for the activity. Each call runs init again and sets a new
                // listener on it.
                mapUtils = MapUtils(this)
            }
            // 初始化地理编码搜索
            mapUtils?.initGeocodeSearch()
            // 设置地理编码搜索监听器
            mapUtils?.setOnGeocodeSearchListener(object : MapUtils.OnGeocodeSearchListener {
                override fun onAddressResult(province: String, city: String, district: String, streetNumber: String) {
                    callback(province, city, district, streetNumber)
                }
            })
            // 执行逆地理编码
            mapUtils?.getAddressByCoordinates(latitude, longitude)
        }  catch (e: Exception) {
            LogUtils.e("GroupActivity", "逆地理编码异常: ${e.message}")
            // 发生异常时调用一次回调，返回空数据
            callback("", "", "", "")
        }
    }


    /**
     * 跳转至选择医院页
     */
    private fun goToChooseHospital(isVideo: Boolean = false, back: (String) -> Unit = {}) {
        if (viewModel.list.isEmpty()) {
            ToastFactory.createToast("请先添加病人")
            // back is always called once. It gets the message when there are no patients and an
            // empty string otherwise.
            back("请先添加病人")
            return
        }
        // An empty string only means a patient exists. It is sent before permissions are asked, so
        // it does not mean the screen was opened.
        back("")
        XXPermissions.with(this) // permission手机状态权限，定位权限
            .permission(Permission.READ_PHONE_STATE)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .permission(Permission.ACCESS_FINE_LOCATION)

            // permission储存权限，相机权限，录音权限
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.RECORD_AUDIO)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                    // 检查是否获得了所有权限
                    if (allGranted) {
                        // Both branches build the same extras now. Change them together.
                        if (getUsbCameraDevice(context) == null) {
                            startActivity(Intent(this@GroupActivity, ChooseHospitalActivity::class.java).putExtras(
                                "from" to 1,
                                "isVideo" to isVideo,
                                "key_hospital_id" to viewModel.checkCallStatus.value?.info?.hospital_id,
                                "isJoin" to (viewModel.state_type.value == 5),
                                "video_id" to videoId,
                                "app_scene" to 1, //1表示车端APP，2视频解码器
                                "role" to 20,
                                "custom_capture" to false,
                                "auto_audio_volumeType" to -1,
                                "HandFreeMode" to true,
                                "auto_received_video" to true,
                                "auto_received_audio" to true,
                                "key_hospital_name" to viewModel.checkCallStatus.value?.info?.hospital_name,
                                "key_call_state" to viewModel.checkCallStatus.value?.state_type,
                            ))
                        } else {
                            startActivity(Intent(this@GroupActivity, ChooseHospitalActivity::class.java).putExtras(
                                "from" to 1,
                                "isVideo" to isVideo,
                                "key_hospital_id" to viewModel.checkCallStatus.value?.info?.hospital_id,
                                "isJoin" to (viewModel.state_type.value == 5),
                                "video_id" to videoId,
                                "app_scene" to 1, //1表示车端APP，2视频解码器
                                "role" to 20,
                                "custom_capture" to false,
                                "auto_audio_volumeType" to -1,
                                "HandFreeMode" to true,
                                "auto_received_video" to true,
                                "auto_received_audio" to true,
                                "key_hospital_name" to viewModel.checkCallStatus.value?.info?.hospital_name,
                                "key_call_state" to viewModel.checkCallStatus.value?.state_type,
                            ))
                        }
                    } else {
                        // This follows the same rule as the location request. A partial grant
                        // shows the hint only when it overlaps the last permanently denied list,
                        // and nothing is started.
                        if (deniedPermissions.intersect(permissions.toSet()).isNotEmpty()) {
                            ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        }
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        deniedPermissions.clear()
                        deniedPermissions.addAll(permissions)
                        GoPermissionPageUtil().showPermissionDialog(this@GroupActivity,"没有相关权限，不能使用此功能")
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }
            })

    }

    /**
     * 检查悬浮窗权限后进入视频通话
     */
    internal fun goToVideoCallFn(videoId: String) {
        // If the overlay permission is already there, the request dialog is skipped.
        if (PermissionUtils.checkPermission(this)) {
            getPermissionToVideo(videoId)
        } else {
            PermissionUtils.requestPermission(this, object: OnPermissionResult {
                override fun permissionResult(isOpen: Boolean) {
                    // The video call starts whether or not the overlay permission was granted,
                    // because isOpen is ignored.
                    getPermissionToVideo(videoId)
                }
            })
        }
    }
}
