/*
 * Runs chooseImage on UploadImageActivity only after camera and storage permissions are held.
 * While the dialog is open, the call and its resultCode are parked in a file-wide pending slot.
 * The call is replayed when the activity forwards the result here.
 */
package com.quanora.vehicle.ui.uploadImage

import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

internal const val REQUEST_CHOOSEIMAGE = 27

internal val PERMISSION_CHOOSEIMAGE = arrayOf("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")

/**
 * One slot is shared by every UploadImageActivity instance, so a second request made before the
 * result arrives overwrites the first.
 */
private var PENDING_CHOOSEIMAGE: GrantableRequest? = null

fun UploadImageActivity.chooseImageWithPermissionCheck(resultCode: Int) {
    if (PermissionUtils.hasSelfPermissions(
            this,
            *PERMISSION_CHOOSEIMAGE)) {
        chooseImage(resultCode)
    } else {
        PENDING_CHOOSEIMAGE = UploadImageActivityChooseImagePermissionRequest(
            this,
            resultCode
        )
        ActivityCompat.requestPermissions(this,
            PERMISSION_CHOOSEIMAGE,
            REQUEST_CHOOSEIMAGE)
    }
}

fun UploadImageActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CHOOSEIMAGE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_CHOOSEIMAGE?.grant()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this,
                        *PERMISSION_CHOOSEIMAGE)) {
                    showNeverAskForCamera()
                } else {
                    showDeniedForCamera()
                }

            }
            // The slot is cleared after the grant, not before, so the saved resultCode is still
            // reachable. If the slot is already empty when a grant arrives, nothing runs.
            PENDING_CHOOSEIMAGE = null
        }
    }
}
