/*
 * Gates GroupActivity actions behind Android permissions. Each WithPermissionCheck extension runs
 * its action at once if the permissions are already held; otherwise it asks for them under a fixed
 * request code. Runtime permissions go through ActivityCompat.requestPermissions and come back
 * through onRequestPermissionsResult, which the activity must forward with its code and results.
 * The overlay permission opens the system settings screen instead and comes back through
 * onActivityResult. Location and video requests park their arguments in file-level pending slots
 * that the result handler grants and then clears. Those slots are shared by every GroupActivity,
 * so only the latest request of each kind survives.
 */
@file:JvmName("GroupActivityPermissionsDispatcher")

package com.quanora.vehicle.ui.event

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.core.app.ActivityCompat

import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

/**
 * Set only when getLocation has to wait for the permission dialog; a second call before the result
 * overwrites the first.
 */
private var PENDING_GETLOCATION: GrantableRequest? = null

internal val PERMISSION_GETLOCATION = arrayOf(Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

/**
 * Must match the code hard-coded in GroupActivityGetLocationPermissionRequest.proceed, or the
 * replay path would never be reached.
 */
private const val REQUEST_GETLOCATION = 6

fun GroupActivity.getLocationWithPermissionCheck(type: String, millisecond: Long) {
    // The spread passes the array as varargs, and every listed permission must be held for the
    // direct call.
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_GETLOCATION)) {
        getLocation(type, millisecond)
    } else {
        PENDING_GETLOCATION = GroupActivityGetLocationPermissionRequest(this, type, millisecond)
        ActivityCompat.requestPermissions(this, PERMISSION_GETLOCATION, REQUEST_GETLOCATION)
    }
}

private val PERMISSION_GOTOCHOOSEHOSPITAL = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

private const val REQUEST_GOTOCHOOSEHOSPITAL = 7

/**
 * Takes no arguments, so nothing is parked; the result handler calls goToChooseHospital directly.
 */
fun GroupActivity.goToChooseHospitalWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_GOTOCHOOSEHOSPITAL)) {
        goToChooseHospital()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_GOTOCHOOSEHOSPITAL, REQUEST_GOTOCHOOSEHOSPITAL)
    }
}

private var PENDING_GOTOVIDEOCALLFN: GrantableRequest? = null

internal val PERMISSION_GOTOVIDEOCALLFN = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)

/**
 * Must equal the 8 used in GroupActivityGoToVideoCallFnPermissionRequest.proceed.
 */
private const val REQUEST_GOTOVIDEOCALLFN = 8

fun GroupActivity.goToVideoCallFnWithPermissionCheck(videoId: String) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_GOTOVIDEOCALLFN)) {
        goToVideoCallFn(videoId)
    } else {
        PENDING_GOTOVIDEOCALLFN = GroupActivityGoToVideoCallFnPermissionRequest(this, videoId)
        ActivityCompat.requestPermissions(this, PERMISSION_GOTOVIDEOCALLFN, REQUEST_GOTOVIDEOCALLFN)
    }
}

private val PERMISSION_SYSTEMALERTWINDOW = arrayOf(Manifest.permission.SYSTEM_ALERT_WINDOW)

private const val REQUEST_SYSTEMALERTWINDOW = 9

fun GroupActivity.systemAlertWindowWithPermissionCheck() {
    // SYSTEM_ALERT_WINDOW is granted through the overlay settings screen rather than the runtime
    // dialog, so canDrawOverlays also counts as held.
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SYSTEMALERTWINDOW) || Settings.canDrawOverlays(this)) {
        systemAlertWindow()
    } else {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        // The package URI opens the overlay page for this app rather than the general list.
        intent.data = Uri.parse("package:" + packageName)
        startActivityForResult(intent, REQUEST_SYSTEMALERTWINDOW)
    }
}

private val PERMISSION_SYSTEMALERTWINDOWREFUSED = arrayOf(Manifest.permission.SYSTEM_ALERT_WINDOW)

private const val REQUEST_SYSTEMALERTWINDOWREFUSED = 10

/**
 * Differs from systemAlertWindowWithPermissionCheck only in the action it runs and its request
 * code.
 */
fun GroupActivity.systemAlertWindowRefusedWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SYSTEMALERTWINDOWREFUSED) || Settings.canDrawOverlays(this)) {
        systemAlertWindowRefused()
    } else {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        intent.data = Uri.parse("package:" + packageName)
        startActivityForResult(intent, REQUEST_SYSTEMALERTWINDOWREFUSED)
    }
}

private val PERMISSION_SYSTEMALERTWINDOWREFUSEDNEVER = arrayOf(Manifest.permission.SYSTEM_ALERT_WINDOW)

private const val REQUEST_SYSTEMALERTWINDOWREFUSEDNEVER = 11

/**
 * Same overlay flow again, under request code 11.
 */
fun GroupActivity.systemAlertWindowRefusedNeverWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SYSTEMALERTWINDOWREFUSEDNEVER) || Settings.canDrawOverlays(this)) {
        systemAlertWindowRefusedNever()
    } else {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        intent.data = Uri.parse("package:" + packageName)
        startActivityForResult(intent, REQUEST_SYSTEMALERTWINDOWREFUSEDNEVER)
    }
}

/**
 * Codes not listed here are ignored, and every branch needs all results granted before it acts.
 */
fun GroupActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_GETLOCATION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) PENDING_GETLOCATION?.grant()
            // Cleared whether granted or denied, so a later result with code 6 cannot replay a
            // stale call.
            PENDING_GETLOCATION = null
        }
        // A denial here is dropped without any message.
        REQUEST_GOTOCHOOSEHOSPITAL -> if (PermissionUtils.verifyPermissions(*grantResults)) goToChooseHospital()
        REQUEST_GOTOVIDEOCALLFN -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_GOTOVIDEOCALLFN?.grant()
            } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_GOTOVIDEOCALLFN)) {
                showDeniedForVideo()
            } else {
                showNeverAskForVideo()
            }
            PENDING_GOTOVIDEOCALLFN = null
        }
    }
}


/**
 * The settings screen returns no grant result, so each branch rechecks the overlay permission and
 * runs its action only if it now holds.
 */
fun GroupActivity.onActivityResult(requestCode: Int) {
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
