/*
 * Sends the user to a settings screen where app permissions or location can be turned on. The
 * public permission entry tries a chain of vendor-specific permission editors. Each step catches a
 * launch failure and hands over to the next, and the chain ends with the system app-details page.
 * The two dialog methods build the same prompt from dialog_permission and put the given text in
 * front of a fixed suffix. The right button jumps to settings, and the left button dismisses the
 * prompt.
 */
package com.quanora.vehicle.utils

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.TextView
import com.quanora.vehicle.R
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog
import com.quanora.vehicle.ui.videoCall.VideoMeetingActivity

class GoPermissionPageUtil {

    //Miui
    /**
     * 跳转到MIUI的权限管理页面
     */
    fun gotoMiuiPermission(activity: Activity) {
        // This step targets one vendor's permission editor by explicit component. On devices
        // without that screen, startActivity throws, which starts the fallback below.
        val i = Intent("miui.intent.action.APP_PERM_EDITOR")
        val componentName = ComponentName(
            "com.miui.securitycenter",
            "com.miui.permcenter.permissions.PermissionsEditorActivity"
        )
        i.component = componentName
        i.putExtra("extra_pkgname", activity.packageName)
        try {
            activity.startActivity(i)
        } catch (e: Exception) {
            e.printStackTrace()
            //打开失败时改为尝试魅族的权限管理页面
            gotoMeizuPermission(activity)
        }
    }

    /**
     * 跳转到魅族的权限管理系统
     */
    private fun gotoMeizuPermission(activity: Activity) {
        val intent = Intent("com.meizu.safe.security.SHOW_APPSEC")
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.putExtra("packageName", activity.packageName)
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            //打开失败时改为尝试华为的权限管理页面
            gotoHuaweiPermission(activity)
        }
    }

    /**
     * 跳转到华为的权限管理页面
     */
    private fun gotoHuaweiPermission(activity: Activity) {
        try {
            val intent = Intent()
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val comp = ComponentName("com.huawei.systemmanager",
                "com.huawei.permissionmanager.ui.MainActivity")
            intent.component = comp
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            //打开失败时改为打开应用信息界面
            getAppDetailSettingIntent(activity)
        }
    }

    /**
     * 应用信息界面
     */
    private fun getAppDetailSettingIntent(activity: Activity) {
        // This is the last step of the chain: the standard app-details screen for this package. It
        // has no catch, so a failure here propagates out through every earlier catch to the caller
        // of gotoMiuiPermission.
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
    }

    /**
     * 显示前往系统设置开启权限弹窗
     */
    fun showPermissionDialog(activity: Activity, str: String) {
        val dialog = AutoHideBottomUIDialog(activity)
        val dialogView = activity.layoutInflater.inflate(R.layout.dialog_permission, null)
        dialog.setContentView(dialogView)
        dialog.setDialogHeight(1f)
        dialog.setDialogWith(1f)
        // Touches outside do not dismiss the prompt; the two buttons below call dismiss.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        dialogView.findViewById<TextView>(R.id.tv_permission_content)?.apply {
            text = str + "，需要在设置中打开，是否前往设置页面？"

        }

        dialogView.findViewById<TextView>(R.id.tv_permission_right_btn).clickWithTrigger {
            // A fresh instance starts the fallback chain, and the dialog is closed after the jump
            // is launched.
            val mAppPermissionUtil = com.quanora.vehicle.utils.GoPermissionPageUtil()
            mAppPermissionUtil.gotoMiuiPermission(activity)
            dialog.dismiss()
        }
        dialogView.findViewById<TextView>(R.id.tv_permission_left_btn).clickWithTrigger {
            // Declining on the video meeting screen leads into its exit confirmation; on any other
            // activity it only closes the dialog.
            if (activity is VideoMeetingActivity) {
                activity.exitMeetingConfirm()
            }
            dialog.dismiss()
        }
    }

    /**
     * 显示前往系统设置开启定位弹窗
     */
    fun showGpsDialog(activity: Activity, str: String) {
        val dialog = AutoHideBottomUIDialog(activity)
        val dialogView = activity.layoutInflater.inflate(R.layout.dialog_permission, null)
        dialog.setContentView(dialogView)
        dialog.setDialogHeight(1f)
        dialog.setDialogWith(1f)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        dialogView.findViewById<TextView>(R.id.tv_permission_content)?.apply {
            text = str + "，需要在设置中打开，是否前往设置页面？"
        }
        dialogView.findViewById<TextView>(R.id.tv_permission_right_btn).clickWithTrigger {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            // The request code 10010 is returned to the calling activity's onActivityResult, so it
            // can react when the user comes back from location settings.
            activity.startActivityForResult(intent, 10010)
            dialog.dismiss()
        }
        dialogView.findViewById<TextView>(R.id.tv_permission_left_btn).clickWithTrigger {
            dialog.dismiss()
        }
    }
}
