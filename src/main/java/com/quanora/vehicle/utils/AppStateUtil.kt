/*
 * Asks the ActivityManager whether this app is in front, and raises the app's task before starting
 * a screen from outside an activity.
 */
package com.quanora.vehicle.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings

/**
 * 是否有悬浮窗权限（视频通话的悬浮窗需要）
 */
fun checkPermission(activity: Activity): Boolean =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(activity)

/**
 * 应用是否在后台
 */
fun isBackground(context: Context): Boolean {
    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // A missing process list counts as background, as does a list without this package's process.
    val processes = am.runningAppProcesses ?: return true
    for (process in processes) {
        if (process.processName == context.packageName) {
            // Only IMPORTANCE_FOREGROUND counts as in front; any other importance, visible
            // included, reports background.
            return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
    }
    return true
}

/**
 * 前台显示的是否为指定的 Activity
 */
@Suppress("DEPRECATION")
fun isForegroundToActivity(context: Context, className: String): Boolean {
    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Only the single top task is compared, by the full class name of its top activity.
    val tasks = am.getRunningTasks(1)
    return !tasks.isNullOrEmpty() && tasks[0].topActivity?.className == className
}

/**
 * The JvmName is needed because this extension and the two-argument function above would otherwise
 * compile to the same static signature.
 */
@JvmName("isForegroundToActivityExt")
fun Context.isForegroundToActivity(className: String): Boolean = isForegroundToActivity(this, className)

/**
 * 把应用带回前台并打开 intent 指定的页面
 */
@Suppress("DEPRECATION")
fun isRunningForegroundToApp(context: Context, intent: Intent) {
    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // The first of up to 100 tasks whose top activity is in this package is moved to front; if
    // none matches, the intent is still started.
    am.getRunningTasks(100)?.firstOrNull { it.topActivity?.packageName == context.packageName }?.let {
        am.moveTaskToFront(it.id, ActivityManager.MOVE_TASK_WITH_HOME)
    }
    // NEW_TASK is needed because context need not be an Activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

/**
 * 把应用带回前台并打开指定的页面
 */
fun isRunningForegroundToApp(context: Context, cls: Class<*>) =
    isRunningForegroundToApp(context, Intent(context, cls))
