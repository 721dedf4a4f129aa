/*
 * Posts a persistent, maximum-priority notification that opens CallActivity when tapped, and
 * clears notifications again. Both methods build their own NotificationUtils from the given
 * context. The notification is ongoing and has FLAG_NO_CLEAR, so the user cannot swipe it away;
 * cancelAllNotification removes it through the library.
 */
package com.quanora.vehicle.utils

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.LogUtils
import com.ycbjie.notificationlib.NotificationParams
import com.ycbjie.notificationlib.NotificationUtils
import com.quanora.vehicle.R
import com.quanora.vehicle.ui.videoCall.CallActivity

object NotificationUtil {
    //发送通知
    fun sendNotification(context: Context) {
        LogUtils.i("NotificationUtil","发通知了")
        val intent = Intent(context, CallActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The "what" extra is the only data that a tap on the notification passes to CallActivity.
        intent.putExtra("what", 2)
        // Request code 2 with FLAG_UPDATE_CURRENT means a repeated call reuses the same
        // PendingIntent and replaces its extras instead of creating a second one.
        val pendingIntent = PendingIntent.getActivity(context, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val notificationUtils = NotificationUtils(context)
        val params: NotificationParams =
            NotificationParams().setOngoing(true).setOnlyAlertOnce(false)
                .setTicker("有新的会诊呼叫").setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setPriority(NotificationCompat.PRIORITY_MAX).setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                .setFlags(Notification.FLAG_NO_CLEAR).setContentIntent(pendingIntent)
        // The id is fixed at 1, so each call replaces the previous notification instead of
        // stacking. setOnlyAlertOnce(false) makes every replacement sound and vibrate again.
        notificationUtils.setNotificationParams(params).sendNotification(1, "有新的会诊呼叫","星河救护车",R.mipmap.icon)
    }

    //清除通知
     fun cancelAllNotification(context: Context) {
        NotificationUtils(context).clearNotification()
    }
}
