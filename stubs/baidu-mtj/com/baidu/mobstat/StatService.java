// Stand-in for Baidu mobile statistics (com.baidu.mobstat, MTJ): analytics report to a vendor server, so every call
// is a no-op here.
package com.baidu.mobstat;

import android.app.Activity;
import android.content.Context;

public final class StatService {
    private StatService() {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onPageStart(Context context, String name) {
    }

    public static void onPageEnd(Context context, String name) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }

    public static void start(Context context) {
    }

    public static void setAuthorizedState(Context context, boolean authorized) {
    }
}
