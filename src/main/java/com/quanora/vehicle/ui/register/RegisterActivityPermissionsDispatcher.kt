/*
 * Runs registerFn only once storage read/write and phone-state permissions are all held,
 * requesting them under code 22 otherwise. On the forwarded result, registerFn runs only if every
 * result is granted. A denial and any other request code do nothing.
 */
@file:JvmName("RegisterActivityPermissionsDispatcher")

package com.quanora.vehicle.ui.register

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

// Fields

private const val REQUEST_REGISTERFN = 22

private val PERMISSION_REGISTERFN = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE)

fun RegisterActivity.registerFnWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_REGISTERFN)) {
        registerFn()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_REGISTERFN,REQUEST_REGISTERFN)
    }
}

fun RegisterActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_REGISTERFN -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                registerFn() } }
    }
}
