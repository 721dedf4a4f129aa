/*
 * Puts opening the image picker behind a runtime permission check. The check function opens the
 * picker at once when camera, read storage and write storage are all granted, or else requests
 * them with code 5. The activity forwards permission results to the handler here, which opens the
 * picker when every permission is granted and otherwise shows one of two denial toasts. JvmName
 * fixes the Java class name for these top-level functions.
 */
@file:JvmName("ChestPainImageActivityPermissionsDispatcher")

package com.quanora.vehicle.ui.grade

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * Code 0 from the activity's init is not handled here.
 */
private const val REQUEST_CHOOSECHESTPAINIMAGE = 5

private val PERMISSION_CHOOSECHESTPAINIMAGE = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun ChestPainImageActivity.chooseChestPainImageWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_CHOOSECHESTPAINIMAGE)) {
        chooseChestPainImage()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_CHOOSECHESTPAINIMAGE, REQUEST_CHOOSECHESTPAINIMAGE)
    }
}

fun ChestPainImageActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CHOOSECHESTPAINIMAGE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) { chooseChestPainImage() } else {
                // When the rationale check is false after a denial, the prompt will no longer
                // appear, so the never-ask message is shown; otherwise the plain denial message is
                // shown.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHOOSECHESTPAINIMAGE)) { showNeverAskForCamera() } else { showDeniedForCamera() }
            }
        }
    }
}
