/*
 * On each broadcast, asks for fine and coarse location permission for the stored activity through
 * XXPermissions. If both are granted, it checks the GPS provider and shows a dialog when GPS is
 * off. A partial grant or a denial shows a toast, and a permanent denial also shows a permission
 * dialog. Exceptions thrown while starting the request are caught and printed.
 */
package com.quanora.vehicle.location

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager

import com.blankj.utilcode.util.LogUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.ToastFactory

/**
 * 收到广播后申请定位权限，并检查GPS是否开启
 */
class LocationReceiver(var activity: BaseActivity<*, *>) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            // The context and intent are ignored; the stored activity is used for the request and
            // for every dialog.
            getLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 判断GPS是否开启
     *
     * @param context context
     * @return true 表示开启
     */
    fun isLocServiceEnable(context: Context): Boolean {
        val locationManager: LocationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Checks only the GPS provider, so this returns false even when network location is on.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

    }

    /**
     * 申请定位权限，并检查定位服务是否开启
     */
    private fun getLocation() {
        LogUtils.e("TAG", "ContextProvider.get().getActivity() == ${ContextProvider.get().activity}")

        XXPermissions.with(activity)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // all is false when only some of the requested permissions were granted, e.g.
                    // coarse but not fine.
                    if (!all) {
                        ToastFactory.createToast("没有定位权限，需要在设置中打开")
                    } else {
                        if (!isLocServiceEnable(activity)) {
                            GoPermissionPageUtil().showGpsDialog(activity, "位置信息未开启")
                        }
                        return
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // never is true for a permanent denial, where asking again cannot prompt, so a
                    // dialog is shown as well as the toast.
                    if (never) {
                        ToastFactory.createToast("没有定位权限，需要在设置中打开")
                        GoPermissionPageUtil().showPermissionDialog(activity, "没有定位权限")
                    } else {
                        ToastFactory.createToast("您拒绝了定位权限")
                    }
                    return
                }
            })
    }
}
