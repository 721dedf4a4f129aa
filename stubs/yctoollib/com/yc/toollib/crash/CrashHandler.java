// Stand-in for YCAndroidTool's crash handler (com.yc.toollib.crash), not served by any registry.
// It keeps the listener but installs no uncaught-exception handler, so crashes stay visible
// (in tests and on the launcher) instead of restarting the app.
package com.yc.toollib.crash;

import android.app.Application;

public final class CrashHandler {
    private static final CrashHandler INSTANCE = new CrashHandler();
    private CrashListener listener;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Application application, CrashListener listener) {
        this.listener = listener;
    }

    public CrashListener getListener() {
        return listener;
    }
}
