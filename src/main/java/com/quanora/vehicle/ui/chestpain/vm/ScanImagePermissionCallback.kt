/*
 * Opens a single-image gallery once every requested permission is granted and sends the pick to
 * ScanImageResultCallback for compression and upload through viewModel.idCodeOcr. Otherwise it
 * shows a toast, and after a permanent denial it also opens a dialog leading to the permission
 * settings.
 */
package com.quanora.vehicle.ui.chestpain.vm

import android.app.Activity
import com.hjq.permissions.OnPermissionCallback
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.quanora.vehicle.ui.chestpain.ChestPainReduceActivity
import com.quanora.vehicle.utils.GlideEngine
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.ToastFactory

class ScanImagePermissionCallback(
    private val activity: ChestPainReduceActivity,
    private val viewModel: ChestPainReduceViewModel
) :
    OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        if (all) {
            PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(1) // 单选
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(ScanImageResultCallback(activity, viewModel))
        } else {
            ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
        }
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        if (doNotAskAgain) {
            ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
            // 如果权限被永久拒绝就去提示用户开启
            GoPermissionPageUtil().showPermissionDialog(
                activity as Activity,
                "没有相关权限，不能使用此功能"
            )
        } else {
            ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
        }
    }
}
