/*
 * Gates CheckInfoFragment.chooseImage behind camera and storage permissions. If all are held it
 * runs at once; otherwise a pending request is stored and the system is asked. The forwarded
 * result either replays the call or shows one of two denial messages.
 */
@file:JvmName("CheckInfoFragmentPermissionsDispatcher")

package com.quanora.vehicle.ui.event.childfragment

import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

internal const val REQUEST_CHOOSEIMAGE = 4

internal val PERMISSION_CHOOSEIMAGE = arrayOf("android.permission.CAMERA","android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE")


/**
 * Shared across instances and overwritten by any newer request made before a result arrives.
 */
private var PENDING_CHOOSEIMAGE: GrantableRequest? = null

/**
 * Calls chooseImage directly when the camera and storage permissions are held, otherwise requests them first.
 */
fun CheckInfoFragment.chooseImageWithPermissionCheck(resultCode:Int) {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_CHOOSEIMAGE)) {
        chooseImage(resultCode)
    } else {
        PENDING_CHOOSEIMAGE = CheckInfoFragmentChooseImagePermissionRequest(this,resultCode)
        requestPermissions(PERMISSION_CHOOSEIMAGE, REQUEST_CHOOSEIMAGE)
    }
}




fun CheckInfoFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CHOOSEIMAGE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_CHOOSEIMAGE?.grant()
            } else {
                // When no permission calls for a rationale after a denial, the denial is treated
                // as permanent and showNeverAskForCamera is used; otherwise showDeniedForCamera is
                // used.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHOOSEIMAGE)) {
                    showNeverAskForCamera()
                } else {
                    showDeniedForCamera()
                }
            }
            // Reset after every result, granted or not.
            PENDING_CHOOSEIMAGE = null
        }
    }
}
