// Stand-in for Tencent Bugly (com.tencent.bugly), not served by any registry: a crash-report
// cloud, so initialising it does nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {
    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
