/*
 * Makes MyDeviceFragment's APK download wait for storage read and write permission. Unlike the
 * activity version, it asks through the fragment with code 13. The stored pending request keeps
 * the url until the fragment passes its result to onRequestPermissionsResult. That handler then
 * runs the download or shows a never-ask or denied message.
 */
@file:JvmName("MyDeviceFragmentPermissionsDispatcher")

package com.quanora.vehicle.ui.main

import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils
import java.lang.ref.WeakReference

private const val REQUEST_DOWNLOADAPK = 13

private val PERMISSION_DOWNLOADAPK = arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")

private var PENDING_DOWNLOADAPK: GrantableRequest? = null

fun MyDeviceFragment.downloadAPKWithPermissionCheck(url: String) {
    // requireActivity throws if the fragment is not attached, so this must only be called while it
    // is.
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_DOWNLOADAPK)) {
        downloadAPK(url)
    } else {
        PENDING_DOWNLOADAPK = MyDeviceFragmentDownloadAPKPermissionRequest(this, url)
        // Requesting through the fragment sends the result to the fragment's callback rather than
        // the activity's.
        requestPermissions(PERMISSION_DOWNLOADAPK, REQUEST_DOWNLOADAPK)
    }
}

fun MyDeviceFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_DOWNLOADAPK -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_DOWNLOADAPK?.grant()
            } else {
                // Here the rationale check takes the fragment itself rather than its activity.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_DOWNLOADAPK)) {
                    showNeverAskForRegister()
                } else {
                    showDeniedForRegister()
                }
            }
            // Clearing the slot in every outcome stops a later result from reusing this url.
            PENDING_DOWNLOADAPK = null
        }
    }
}

private class MyDeviceFragmentDownloadAPKPermissionRequest(target: MyDeviceFragment, private val url: String) : GrantableRequest {
    /**
     * A weak reference lets the fragment be released while a request is pending; callbacks return
     * early if it is gone.
     */
    private val weakTarget: WeakReference<MyDeviceFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_DOWNLOADAPK, REQUEST_DOWNLOADAPK)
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
