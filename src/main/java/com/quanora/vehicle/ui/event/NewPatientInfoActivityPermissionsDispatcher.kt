/*
 * Applies the same permission gating to NewPatientInfoActivity under request codes 14 to 18. Its
 * actions take no arguments, so no pending request objects are kept and the result handler calls
 * them directly. The video permission array is the internal PERMISSION_GOTOVIDEOCALLFN from the
 * GroupActivity dispatcher in this package, so editing that array changes both screens. Overlay
 * requests again go through the settings screen and onActivityResult.
 */
@file:JvmName("NewPatientInfoActivityPermissionsDispatcher")

package com.quanora.vehicle.ui.event

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

/**
 * Private, so it does not clash with GroupActivity's constant of the same name; only the
 * permission array is shared.
 */
private const val REQUEST_GOTOVIDEOCALLFN = 15

fun NewPatientInfoActivity.goToVideoCallFnWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_GOTOVIDEOCALLFN)) {
        // Called straight away when camera, storage and audio are all held.
        goToVideoCallFn()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_GOTOVIDEOCALLFN, REQUEST_GOTOVIDEOCALLFN)
    }
}

private val PERMISSION_SYSTEMALERTWINDOW = arrayOf(Manifest.permission.SYSTEM_ALERT_WINDOW)

private const val REQUEST_SYSTEMALERTWINDOW = 16

fun NewPatientInfoActivity.systemAlertWindowWithPermissionCheck() {
    // Either a held permission or the overlay setting being on is enough to go ahead.
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SYSTEMALERTWINDOW) || Settings.canDrawOverlays(this)) {
        systemAlertWindow()
    } else {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        intent.data = Uri.parse("package:" + packageName)
        // The result comes back through onActivityResult under code 16.
        startActivityForResult(intent, REQUEST_SYSTEMALERTWINDOW)
    }
}

private val PERMISSION_SYSTEMALERTWINDOWREFUSED = arrayOf(Manifest.permission.SYSTEM_ALERT_WINDOW)

private const val REQUEST_SYSTEMALERTWINDOWREFUSED = 17

fun NewPatientInfoActivity.systemAlertWindowRefusedWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SYSTEMALERTWINDOWREFUSED) || Settings.canDrawOverlays(this)) {
        systemAlertWindowRefused()
    } else {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        intent.data = Uri.parse("package:" + packageName)
        startActivityForResult(intent, REQUEST_SYSTEMALERTWINDOWREFUSED)
    }
}

private val PERMISSION_SYSTEMALERTWINDOWREFUSEDNEVER = arrayOf(Manifest.permission.SYSTEM_ALERT_WINDOW)

private const val REQUEST_SYSTEMALERTWINDOWREFUSEDNEVER = 18

/**
 * Third overlay variant, under code 18; it differs only in the action it runs.
 */
fun NewPatientInfoActivity.systemAlertWindowRefusedNeverWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SYSTEMALERTWINDOWREFUSEDNEVER) || Settings.canDrawOverlays(this)) {
        systemAlertWindowRefusedNever()
    } else {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        intent.data = Uri.parse("package:" + packageName)
        startActivityForResult(intent, REQUEST_SYSTEMALERTWINDOWREFUSEDNEVER)
    }
}

/**
 * Location, phone state and storage must all be granted before the hospital screen opens.
 */
private val PERMISSION_GOTOCHOOSEHOSPITAL = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

private const val REQUEST_GOTOCHOOSEHOSPITAL = 14

fun NewPatientInfoActivity.goToChooseHospitalWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_GOTOCHOOSEHOSPITAL)) {
        goToChooseHospital()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_GOTOCHOOSEHOSPITAL, REQUEST_GOTOCHOOSEHOSPITAL)
    }
}


/**
 * The activity must forward its permission results here. A hospital denial is ignored, while a
 * video denial picks one of two messages.
 */
fun NewPatientInfoActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_GOTOCHOOSEHOSPITAL -> if (PermissionUtils.verifyPermissions(*grantResults)) goToChooseHospital()
        REQUEST_GOTOVIDEOCALLFN -> {
            if (PermissionUtils.verifyPermissions(*grantResults))
                goToVideoCallFn()
            else {
                // True while the user can still be asked again; false after never ask again, which
                // gets the other message.
                if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_GOTOVIDEOCALLFN))
                    showDeniedForVideo()
                else
                    showNeverAskForVideo()
            }
        }
    }
}


/**
 * No grant result arrives from the settings screen, so each branch rechecks the overlay permission
 * and does nothing if it is still missing.
 */
fun NewPatientInfoActivity.onActivityResult(requestCode: Int) {
    when (requestCode) {
        REQUEST_SYSTEMALERTWINDOW -> {
            if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SYSTEMALERTWINDOW) || Settings.canDrawOverlays(this)) {
                systemAlertWindow()
            }
        }
        REQUEST_SYSTEMALERTWINDOWREFUSED -> {
            if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SYSTEMALERTWINDOWREFUSED) || Settings.canDrawOverlays(this)) {
                systemAlertWindowRefused()
            }
        }
        REQUEST_SYSTEMALERTWINDOWREFUSEDNEVER -> {
            if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SYSTEMALERTWINDOWREFUSEDNEVER) || Settings.canDrawOverlays(this)) {
                systemAlertWindowRefusedNever()
            }
        }
    }
}
