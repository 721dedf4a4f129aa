/*
 * Puts a camera and storage permission check in front of OpinionActivity's image picker.
 * chooseOpinionImageWithPermissionCheck opens the picker at once or asks the system. The
 * activity's permission results then pass through onRequestPermissionsResult.
 */
package com.quanora.vehicle.ui.opinion

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * Ties the system's answer to this request; the when ignores other codes.
 */
private const val REQUEST_CHOOSEOPINIONIMAGE = 19

private val PERMISSION_CHOOSEOPINIONIMAGE = arrayOf("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")

fun OpinionActivity.chooseOpinionImageWithPermissionCheck() {
    if(PermissionUtils.hasSelfPermissions(this, *PERMISSION_CHOOSEOPINIONIMAGE)) {
        chooseOpinionImage()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_CHOOSEOPINIONIMAGE, REQUEST_CHOOSEOPINIONIMAGE)
    }
}

fun OpinionActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CHOOSEOPINIONIMAGE -> {
            // The picker opens only if every permission in the array was granted.
            if(PermissionUtils.verifyPermissions(*grantResults)) {
                chooseOpinionImage()
            } else {
                // A false rationale flag after a denial is taken as never-ask-again.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHOOSEOPINIONIMAGE)) {
                    showNeverAskForCamera()
                } else {
                    showDeniedForCamera()
                }
            }
        }
    }
}
