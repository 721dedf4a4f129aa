/*
 * Handles the outcome of the camera and storage permission request made for QR scanning. When
 * every permission is granted, it opens CaptureActivity with the beep off and passes the decoded
 * text to callback. Partial grants and denials skip scanning, call PBKConstant.closeAllTag and
 * show a toast. A permanent denial also shows a permission dialog.
 */
package com.quanora.vehicle.utils

import android.app.Activity
import com.hjq.permissions.OnPermissionCallback
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.utils.managerstartactivity.ActivityMessenger

internal class ScanQRCodePermissionCallback(
    private val context: Activity,
    private val callback: (String) -> Unit
) :
    OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        // all is false when only some permissions were granted, and then no scan starts.
        if (all) {
            val config = ZxingConfig()
            config.isPlayBeep = false
            ActivityMessenger.startActivityForResult<CaptureActivity>(
                context,
                "zxingConfig" to config
            ) {
                // If no result data comes back, callback is not invoked. A result without
                // codedContent yields an empty string.
                if (it != null) {
                    callback(it.getStringExtra("codedContent") ?: "")
                }
            }
        } else {
            ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
            PBKConstant.closeAllTag()
        }
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        PBKConstant.closeAllTag()
        // never is true when the user has denied the permission permanently, so asking again
        // cannot succeed.
        if (never) {
            ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
            // 被永久拒绝时弹出权限提示对话框
            val goPermissionPageUtil = GoPermissionPageUtil()
            goPermissionPageUtil.showPermissionDialog(context, "没有相关权限，不能使用此功能")
        } else {
            ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
        }
    }

}
