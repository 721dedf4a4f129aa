/*
 * Keeps a pending image choice for UploadImageActivity so its resultCode survives the permission
 * dialog: grant replays chooseImage, proceed asks again and cancel shows the camera denial.
 */
package com.quanora.vehicle.ui.uploadImage

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class UploadImageActivityChooseImagePermissionRequest(target: UploadImageActivity, private val resultCode: Int) : GrantableRequest {
    /**
     * The activity is held weakly, so each method does nothing once the activity has been
     * collected.
     */
    private val weakTarget: WeakReference<UploadImageActivity> = WeakReference<UploadImageActivity>(
        target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_CHOOSEIMAGE,
            REQUEST_CHOOSEIMAGE)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.showDeniedForCamera()
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.chooseImage(resultCode)
    }
}
