/*
 * Makes MainActivity's APK download wait for storage read and write permission. When both are
 * already held, the download starts at once. Otherwise a pending request holding the url is stored
 * and the system prompt is shown with code 12. The activity must pass its permission results to
 * onRequestPermissionsResult, which either runs the pending download or shows a denial message.
 */
@file:JvmName("MainActivityPermissionsDispatcher")

package com.quanora.vehicle.ui.main

import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils
import java.lang.ref.WeakReference

private const val REQUEST_DOWNLOADAPK = 12

private val PERMISSION_DOWNLOADAPK = arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")

/**
 * There is one slot for the whole file, so a second request made before the result arrives
 * replaces the first url.
 */
private var PENDING_DOWNLOADAPK: GrantableRequest? = null

fun MainActivity.downloadAPKWithPermissionCheck(url: String) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_DOWNLOADAPK)) {
        downloadAPK(url)
    } else {
        PENDING_DOWNLOADAPK = MainActivityDownloadAPKPermissionRequest(this, url)
        ActivityCompat.requestPermissions(this, PERMISSION_DOWNLOADAPK, REQUEST_DOWNLOADAPK)
    }
}

fun MainActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_DOWNLOADAPK -> {
            // verifyPermissions passes only when every entry in grantResults is granted; one
            // denial is enough to take the else branch.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_DOWNLOADAPK?.grant()
            } else {
                // After a denial, a false rationale flag means the user chose not to be asked
                // again.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_DOWNLOADAPK)) {
                    showNeverAskForRegister()
                } else {
                    showDeniedForRegister()
                }
            }
            // The slot is cleared after both grant and denial, so a stale url is never downloaded
            // by a later result.
            PENDING_DOWNLOADAPK = null
        }
    }
}

/**
 * The weak reference keeps the pending request from holding a destroyed activity; each callback
 * silently does nothing once it is gone.
 */
private class MainActivityDownloadAPKPermissionRequest(target: MainActivity, private val url: String) : GrantableRequest {
    private val weakTarget: WeakReference<MainActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // The same permissions and request code are reused, so the result returns to the
        // REQUEST_DOWNLOADAPK branch.
        ActivityCompat.requestPermissions(target, PERMISSION_DOWNLOADAPK, REQUEST_DOWNLOADAPK)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.showDeniedForRegister()
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.downloadAPK(url)
    }

}
