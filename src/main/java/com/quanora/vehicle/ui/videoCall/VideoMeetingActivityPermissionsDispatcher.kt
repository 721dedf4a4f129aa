/*
 * Runs five VideoMeetingActivity actions only after their access is held. enterVideo and joinVideo
 * need camera, storage and audio and resume in onRequestPermissionsResult. Only joinVideo takes an
 * argument, so it alone parks a request holding videoId in a file-wide slot until the result
 * arrives. The three overlay actions open the system overlay settings screen and resume in
 * onActivityResult. The activity must forward both callbacks with the request code.
 */
package com.quanora.vehicle.ui.videoCall

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

/**
 * Codes 28 to 32 must stay distinct, since each result handler picks its branch from the code
 * alone.
 */
private const val REQUEST_ENTERVIDEO = 28

private val PERMISSION_ENTERVIDEO = arrayOf("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")

/**
 * Nothing is stored while the dialog is open: enterVideo takes no argument, so the result handler
 * calls it directly.
 */
fun VideoMeetingActivity.enterVideoWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(
            this,
            *PERMISSION_ENTERVIDEO)) {
        enterVideo()
    } else {
        ActivityCompat.requestPermissions(this,
            PERMISSION_ENTERVIDEO,
            REQUEST_ENTERVIDEO)
    }
}
internal const val REQUEST_JOINVIDEO = 29

internal val PERMISSION_JOINVIDEO = arrayOf("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")

/**
 * This slot is shared across all VideoMeetingActivity instances. A newer
 * joinVideoWithPermissionCheck call made before the result arrives replaces the stored videoId.
 */
private var PENDING_JOINVIDEO: GrantableRequest? = null

fun VideoMeetingActivity.joinVideoWithPermissionCheck(videoId: String) {
    if (PermissionUtils.hasSelfPermissions(
            this,
            *PERMISSION_JOINVIDEO)) {
        joinVideo(videoId)
    } else {
        PENDING_JOINVIDEO = VideoMeetingActivityJoinVideoPermissionRequest(
            this,
            videoId
        )
        ActivityCompat.requestPermissions(this,
            PERMISSION_JOINVIDEO,
            REQUEST_JOINVIDEO)
    }
}
fun VideoMeetingActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_ENTERVIDEO -> {
            // enterVideo runs only when every grant entry is granted. After a denial, a false
            // rationale flag is taken as the never-ask-again case and calls showNeverAskForVideo;
            // a true flag calls showDeniedForVideo.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                enterVideo()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this,
                        *PERMISSION_ENTERVIDEO)) {
                    showNeverAskForVideo()
                } else {
                    showDeniedForVideo()
                }
            }
        }
        REQUEST_JOINVIDEO -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_JOINVIDEO?.grant()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this,
                        *PERMISSION_JOINVIDEO)) {
                    showNeverAskForVideo()
                } else {
                    showDeniedForVideo()
                }

            }
            // The slot is reset after grant has read videoId. It is reset in both outcomes, so a
            // later result cannot replay a stale join.
            PENDING_JOINVIDEO = null
        }
    }
}

private const val REQUEST_SYSTEMALERTWINDOW = 30

private val PERMISSION_SYSTEMALERTWINDOW = arrayOf("android.permission.SYSTEM_ALERT_WINDOW")

/**
 * Access counts as held if either the library check or Settings.canDrawOverlays says so. Otherwise
 * the overlay settings page for this package opens, and the action waits for onActivityResult with
 * code 30.
 */
fun VideoMeetingActivity.systemAlertWindowWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(
            this,
            *PERMISSION_SYSTEMALERTWINDOW) || Settings.canDrawOverlays(this)) {
        systemAlertWindow()
    } else {
        startActivityForResult( Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${packageName}")), REQUEST_SYSTEMALERTWINDOW)
    }
}

private const val REQUEST_SYSTEMALERTWINDOWREFUSED = 31

private val PERMISSION_SYSTEMALERTWINDOWREFUSED = arrayOf("android.permission.SYSTEM_ALERT_WINDOW")

/**
 * This follows the same flow as systemAlertWindowWithPermissionCheck and resumes through code 31.
 */
fun VideoMeetingActivity.systemAlertWindowRefusedWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(
            this,
            *PERMISSION_SYSTEMALERTWINDOWREFUSED) || Settings.canDrawOverlays(this)) {
        systemAlertWindowRefused()
    } else {
        startActivityForResult( Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${packageName}")), REQUEST_SYSTEMALERTWINDOWREFUSED)
    }
}

private const val REQUEST_SYSTEMALERTWINDOWREFUSEDNEVER = 32

private val PERMISSION_SYSTEMALERTWINDOWREFUSEDNEVER = arrayOf("android.permission.SYSTEM_ALERT_WINDOW")

/**
 * This follows the same flow and resumes through code 32.
 */
fun VideoMeetingActivity.systemAlertWindowRefusedNeverWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(
            this,
            *PERMISSION_SYSTEMALERTWINDOWREFUSEDNEVER) || Settings.canDrawOverlays(this)) {
        systemAlertWindowRefusedNever()
    } else {
        startActivityForResult( Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${packageName}")), REQUEST_SYSTEMALERTWINDOWREFUSEDNEVER)
    }
}

/**
 * The settings screen returns no grant result, so each branch checks access again. If access is
 * still missing, the action is dropped with no message. Unknown codes are ignored.
 */
fun VideoMeetingActivity.onActivityResult(requestCode: Int) {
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
