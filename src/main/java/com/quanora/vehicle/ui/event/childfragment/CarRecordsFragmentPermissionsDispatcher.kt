/*
 * Gates CarRecordsFragment.getLocation behind three location permissions. If all are held it runs
 * at once; otherwise a pending request is stored and the system is asked. The fragment must
 * forward its result to onRequestPermissionsResult, which replays the call only when every
 * permission was granted.
 */
@file:JvmName("CarRecordsFragmentPermissionsDispatcher")

package com.quanora.vehicle.ui.event.childfragment

import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

internal const val REQUEST_GETLOCATION = 3

internal val PERMISSION_GETLOCATION = arrayOf("android.permission.ACCESS_LOCATION_EXTRA_COMMANDS","android.permission.ACCESS_FINE_LOCATION","android.permission.ACCESS_COARSE_LOCATION")


/**
 * One file-level slot shared by all CarRecordsFragment instances, so a second request made before
 * the result arrives replaces the first.
 */
private var PENDING_GETLOCATION: GrantableRequest? = null

/**
 * Calls getLocation directly when the location permissions are held, otherwise requests them first.
 */
fun CarRecordsFragment.getLocationWithPermissionCheck(type:String) {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_GETLOCATION)) {
        getLocation(type)
    } else {
        PENDING_GETLOCATION = CarRecordsFragmentGetLocationPermissionRequest(this,type)
        requestPermissions(PERMISSION_GETLOCATION, REQUEST_GETLOCATION)
    }
}




fun CarRecordsFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_GETLOCATION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_GETLOCATION?.grant()
            }
            // Cleared on both grant and denial, so a later result cannot replay a stale call.
            PENDING_GETLOCATION = null
        }
    }
}
