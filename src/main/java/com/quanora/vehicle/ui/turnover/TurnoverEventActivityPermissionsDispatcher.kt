/*
 * Runs four TurnoverEventActivity actions only once access is held, asking for it first when it is
 * missing. Camera, storage and audio go through the runtime permission dialog and resume in
 * onRequestPermissionsResult. The three overlay actions open the system overlay settings screen
 * and resume in onActivityResult. The activity must forward both callbacks here with the request
 * code, or the deferred action never runs.
 */
package com.quanora.vehicle.ui.turnover

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * Codes 23 to 26 must stay distinct, since each result handler picks its branch from the code
 * alone.
 */
private const val REQUEST_GOTOVIDEOCALLFN = 23

private val PERMISSION_GOTOVIDEOCALLFN = arrayOf("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")

/**
 * The settings screen reports no grant result, so each branch checks access again on return. If
 * access is still missing, the action is dropped and nothing is shown. Codes not listed here are
 * ignored.
 */
fun TurnoverEventActivity.onActivityResult(requestCode: Int) {
    when (requestCode) {
        REQUEST_SYSTEMALERTWINDOW -> {
            if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SYSTEMALERTWINDOW) || Settings.canDrawOverlays(
                    this
                )) {
                systemAlertWindow()
            }
        }
        REQUEST_SYSTEMALERTWINDOWREFUSED -> {
            if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SYSTEMALERTWINDOWREFUSED) || Settings.canDrawOverlays(
                    this
                )) {
                systemAlertWindowRefused()
            }
        }
        REQUEST_SYSTEMALERTWINDOWREFUSEDNEVER -> {
            if (PermissionUtils.hasSelfPermissions(
                    this,
                    *PERMISSION_SYSTEMALERTWINDOWREFUSEDNEVER
                ) || Settings.canDrawOverlays(this)) {
                systemAlertWindowRefusedNever()
            }
        }
    }
}

/**
 * If any one of the four permissions is missing, all four are requested together under code 23.
 */
fun TurnoverEventActivity.goToVideoCallFnWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(
            this,
            *PERMISSION_GOTOVIDEOCALLFN)) {
        goToVideoCallFn()
    } else {
        ActivityCompat.requestPermissions(this,
            PERMISSION_GOTOVIDEOCALLFN,
            REQUEST_GOTOVIDEOCALLFN)
    }
}
/**
 * goToVideoCallFn runs only when every grant entry is granted. After a denial, a false rationale
 * flag is taken as the never-ask-again case and calls showNeverAskForVideo; a true flag calls
 * showDeniedForVideo.
 */
fun TurnoverEventActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_GOTOVIDEOCALLFN -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                goToVideoCallFn()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this,
                        *PERMISSION_GOTOVIDEOCALLFN)) {
                    showNeverAskForVideo()
                } else {
                    showDeniedForVideo()
                }
            }
        }
    }
}

private const val REQUEST_SYSTEMALERTWINDOW = 24

private val PERMISSION_SYSTEMALERTWINDOW = arrayOf("android.permission.SYSTEM_ALERT_WINDOW")

/**
 * Access counts as held if either the library check or Settings.canDrawOverlays says so. Otherwise
 * the overlay settings page for this package opens, and the action waits for code 24.
 */
fun TurnoverEventActivity.systemAlertWindowWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(
            this,
            *PERMISSION_SYSTEMALERTWINDOW) || Settings.canDrawOverlays(this)) {
        systemAlertWindow()
    } else {
        startActivityForResult( Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${packageName}")), REQUEST_SYSTEMALERTWINDOW)
    }
}

private const val REQUEST_SYSTEMALERTWINDOWREFUSED = 25

private val PERMISSION_SYSTEMALERTWINDOWREFUSED = arrayOf("android.permission.SYSTEM_ALERT_WINDOW")

fun TurnoverEventActivity.systemAlertWindowRefusedWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(
            this,
            *PERMISSION_SYSTEMALERTWINDOWREFUSED) || Settings.canDrawOverlays(this)) {
        systemAlertWindowRefused()
    } else {
        startActivityForResult( Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${packageName}")), REQUEST_SYSTEMALERTWINDOWREFUSED)
    }
}

private const val REQUEST_SYSTEMALERTWINDOWREFUSEDNEVER = 26

private val PERMISSION_SYSTEMALERTWINDOWREFUSEDNEVER = arrayOf("android.permission.SYSTEM_ALERT_WINDOW")

fun TurnoverEventActivity.systemAlertWindowRefusedNeverWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(
            this,
            *PERMISSION_SYSTEMALERTWINDOWREFUSEDNEVER) || Settings.canDrawOverlays(this)) {
        systemAlertWindowRefusedNever()
    } else {
        startActivityForResult( Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${packageName}")), REQUEST_SYSTEMALERTWINDOWREFUSEDNEVER)
    }
}
