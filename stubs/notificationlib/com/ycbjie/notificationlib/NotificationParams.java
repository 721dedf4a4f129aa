// Stand-in for YCNotification's NotificationParams (com.ycbjie.notificationlib, not served by a registry):
// the options of the next notification, with the fluent setters the app calls.
package com.ycbjie.notificationlib;

import android.app.PendingIntent;
import android.net.Uri;

public class NotificationParams {
    boolean ongoing;
    boolean onlyAlertOnce;
    CharSequence ticker;
    Uri sound;
    int priority;
    int defaults;
    int[] flags;
    PendingIntent contentIntent;

    public NotificationParams setOngoing(boolean ongoing) { this.ongoing = ongoing; return this; }
    public NotificationParams setOnlyAlertOnce(boolean onlyAlertOnce) { this.onlyAlertOnce = onlyAlertOnce; return this; }
    public NotificationParams setTicker(CharSequence ticker) { this.ticker = ticker; return this; }
    public NotificationParams setSound(Uri sound) { this.sound = sound; return this; }
    public NotificationParams setPriority(int priority) { this.priority = priority; return this; }
    public NotificationParams setDefaults(int defaults) { this.defaults = defaults; return this; }
    public NotificationParams setFlags(int... flags) { this.flags = flags; return this; }
    public NotificationParams setContentIntent(PendingIntent contentIntent) { this.contentIntent = contentIntent; return this; }
}
