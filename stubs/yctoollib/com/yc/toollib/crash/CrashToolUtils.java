// Stand-in for YCAndroidTool's crash utilities (com.yc.toollib.crash), not served by any registry.
// reStartApp1 starts the app's launch screen again after the delay, as the library does.
package com.yc.toollib.crash;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public final class CrashToolUtils {
    private CrashToolUtils() {
    }

    public static void reStartApp1(final Context context, int delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                if (intent == null) return;
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
        }, delayMs);
    }
}
