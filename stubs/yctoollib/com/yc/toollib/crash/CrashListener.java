// Stand-in for YCAndroidTool's crash handler (com.yc.toollib.crash), not served by any registry.
package com.yc.toollib.crash;

public interface CrashListener {
    void againStartApp();

    void recordException(Throwable ex);
}
