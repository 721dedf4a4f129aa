/*
 * Runs initRecorder only once audio-record and external-storage-write permissions are both held,
 * asking for them under request code 21 otherwise. The activity must forward its permission result
 * to onRequestPermissionsResult for a later grant to start the recorder.
 */
@file:JvmName("RecordActivityPermissionsDispatcher")

package com.quanora.vehicle.ui.record

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

// Fields

private const val REQUEST_INITRECORDER = 21

private val PERMISSION_INITRECORDER = arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun RecordActivity.initRecorderWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_INITRECORDER)) {
        initRecorder()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_INITRECORDER,REQUEST_INITRECORDER)
    }
}

fun RecordActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_INITRECORDER -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                initRecorder() } else {
                // After a denial, a false rationale flag is read as the user having chosen not to
                // be asked again.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_INITRECORDER)) {
                    showNeverAskForRecord() } else { showDeniedForRecord() } } }
    }
}
