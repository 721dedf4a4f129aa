// Stand-in for YCNotification's NotificationUtils (com.ycbjie.notificationlib, not served by a registry):
// builds a real Notification from the given params and posts/clears it through NotificationManager
// (on O+ in a channel of its own).
package com.ycbjie.notificationlib;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import androidx.core.app.NotificationCompat;

public class NotificationUtils extends ContextWrapper {
    public static final String CHANNEL_ID = "default";
    private NotificationParams mParams = new NotificationParams();
    private final NotificationManager mManager;

    public NotificationUtils(Context base) {
        super(base);
        mManager = (NotificationManager) base.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mManager != null) {
            mManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "default", NotificationManager.IMPORTANCE_HIGH));
        }
    }

    public NotificationUtils setNotificationParams(NotificationParams params) {
        mParams = params != null ? params : new NotificationParams();
        return this;
    }

    public void sendNotification(int notifyId, String title, String content, int icon) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(icon)
                .setOngoing(mParams.ongoing)
                .setOnlyAlertOnce(mParams.onlyAlertOnce)
                .setPriority(mParams.priority)
                .setDefaults(mParams.defaults)
                .setAutoCancel(true);
        if (mParams.ticker != null) builder.setTicker(mParams.ticker);
        if (mParams.sound != null) builder.setSound(mParams.sound);
        if (mParams.contentIntent != null) builder.setContentIntent(mParams.contentIntent);
        Notification notification = builder.build();
        if (mParams.flags != null) {
            for (int flag : mParams.flags) notification.flags |= flag;
        }
        if (mManager != null) mManager.notify(notifyId, notification);
    }

    public void clearNotification() {
        if (mManager != null) mManager.cancelAll();
    }
}
