/*
 * Starts a QR scan. It refuses with a toast while Constents.isShowFloatWindow is set; otherwise it
 * requests camera and storage access and leaves the rest to ScanQRCodePermissionCallback.
 */
package com.quanora.vehicle.utils

import android.app.Activity
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.utils.ToastUtils
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.ui.videoCall.feature.Constents

object ScanUtils {
    /**
     * 扫一扫
     * @param context Context
     * @param callback Function1<String, Unit>
     */
    fun scanQRCode(context: Activity, callback: (String) -> Unit) {
        // The check runs before any permission request, so no prompt appears while the flag is
        // set. closeAllTag runs here just as it does on the callback's failure paths.
        if (Constents.isShowFloatWindow) {
            ToastUtils.showToast(context, "正在会诊中无法操作")
            PBKConstant.closeAllTag()
            return
        }
        XXPermissions.with(context)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .request(ScanQRCodePermissionCallback(context, callback))
    }

}
