/*
 * Builds NotificationCompat builders on a wrapped Context, choosing between two channels by id. On
 * Android O and later each call registers the chosen channel with vibration off, lights on and no
 * sound before returning a builder bound to it. The NotificationManager is looked up once and
 * cached in a field. Below O, no channel is registered and the channel id is ignored.
 */
package com.vallerex.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class NotificationUtils extends ContextWrapper {
    /**
     * Fetched lazily on the first O-or-later call and reused afterwards; it stays null on older
     * versions.
     */
    public NotificationManager notificationManager;
    public static final String PRIMARY_CHANNEL = "channel_1";
    /**
     * Every channelid that does not match PRIMARY_CHANNEL, null included, is routed to this
     * channel.
     */
    public static final String SECONDARY_CHANNEL = "chanel_2";

    public static final String PRIMARY_NAME = "解码SDK运行";
    public static final String SECONDARY_NAME = "消息通知";

    public NotificationUtils(Context context) {
        super(context);
    }

    public NotificationCompat.Builder getNotificationBuild(String title, String content,String channelid) {
        // Notification channels exist only from API 26 (O), so the channel code must not run on
        // earlier versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The comparison ignores case, so "CHANNEL_1" also selects the primary channel; a null
            // channelid gives false and selects the secondary channel.
            if (PRIMARY_CHANNEL.equalsIgnoreCase(channelid)) {
                NotificationChannel channel1 = new NotificationChannel(PRIMARY_CHANNEL,PRIMARY_NAME,NotificationManager.IMPORTANCE_HIGH);
                channel1.enableVibration(false);
                channel1.enableLights(true);
                // A null sound and null audio attributes make the channel silent, together with
                // the vibration disabled above.
                channel1.setSound(null, null);
                if (notificationManager == null) {
                    notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                }
                // Registering an id that already exists does not create a second channel, so it is
                // harmless that this runs on every call.
                notificationManager.createNotificationChannel(channel1);

                // The primary builder turns auto-cancel off, so tapping the notification does not
                // dismiss it, and it sets only the lights default.
                return new NotificationCompat.Builder(getApplicationContext(),
                        PRIMARY_CHANNEL).setContentTitle(title)
                        .setContentText(content)
                        .setAutoCancel(false)
                        .setChannelId(PRIMARY_CHANNEL)
                        .setOnlyAlertOnce(false)
                        .setDefaults(NotificationCompat.DEFAULT_LIGHTS);
            } else {
                NotificationChannel channel2 = new NotificationChannel(SECONDARY_CHANNEL, SECONDARY_NAME, NotificationManager.IMPORTANCE_HIGH);
                channel2.enableVibration(false);
                channel2.enableLights(true);
                channel2.setSound(null, null);
                if (notificationManager == null) {
                    notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                }
                notificationManager.createNotificationChannel(channel2);

                // The secondary builder dismisses its notification when tapped and sets no
                // defaults.
                return new NotificationCompat.Builder(getApplicationContext(),
                        SECONDARY_CHANNEL).setContentTitle(title)
                        .setContentText(content)
                        .setAutoCancel(true);

            }
        } else {
            // This constructor takes no channel id, which matches platforms older than O, where
            // channels do not exist.
            return new NotificationCompat.Builder(getApplicationContext()).setContentTitle(title)
                    .setContentText(content)
                    .setAutoCancel(true);
        }
    }

}
