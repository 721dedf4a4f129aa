/*
 * Gates PatientInfoFragment.scanImage behind camera and storage permissions. It runs at once when
 * all are held; otherwise the system is asked, and onRequestPermissionsResult calls scanImage if
 * every permission was granted.
 */
@file:JvmName("PatientInfoFragmentPermissionsDispatcher")

package com.quanora.vehicle.ui.event.childfragment

import permissions.dispatcher.PermissionUtils

private const val REQUEST_SCANIMAGE = 20

private val PERMISSION_SCANIMAGE = arrayOf("android.permission.CAMERA","android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE")

/**
 * Calls scanImage directly when the camera and storage permissions are held, otherwise requests them first.
 */
fun PatientInfoFragment.scanImageWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_SCANIMAGE)) {
        scanImage()
    } else {
        requestPermissions(PERMISSION_SCANIMAGE, REQUEST_SCANIMAGE)
    }
}

fun PatientInfoFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SCANIMAGE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                // No pending object is needed because scanImage takes no arguments, and a denial
                // simply does nothing.
                scanImage()
            }
        }
    }
}
