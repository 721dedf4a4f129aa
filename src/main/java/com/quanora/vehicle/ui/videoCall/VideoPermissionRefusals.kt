package com.quanora.vehicle.ui.videoCall

import android.app.Activity
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.ToastFactory

/** What the screens that start a video call do when their permission dispatcher reports a refused camera/microphone or overlay permission. */
interface VideoPermissionRefusals {
    /** 视频相关权限被拒绝 */
    fun showDeniedForVideo() {
        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
    }

    /** 视频相关权限被拒绝且不再询问 */
    fun showNeverAskForVideo() {
        GoPermissionPageUtil().showPermissionDialog(this as Activity, "没有相关权限，不能使用此功能")
    }

    /** 悬浮窗权限被拒绝 */
    fun systemAlertWindowRefused() = showDeniedForVideo()

    /** 悬浮窗权限被拒绝且不再询问 */
    fun systemAlertWindowRefusedNever() = showNeverAskForVideo()
}
