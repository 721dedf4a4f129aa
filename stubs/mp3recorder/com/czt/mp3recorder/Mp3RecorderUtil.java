// Stand-in for AndroidMP3Recorder (com.czt.mp3recorder), not served by any registry (it encodes
// with LAME through JNI). init keeps the context and the debug flag for the recorder.
package com.czt.mp3recorder;

import android.content.Context;

public final class Mp3RecorderUtil {
    private static Context context;
    private static boolean debug;

    private Mp3RecorderUtil() {
    }

    public static void init(Context ctx, boolean isDebug) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        debug = isDebug;
    }

    public static Context getContext() {
        return context;
    }

    public static boolean isDebug() {
        return debug;
    }
}
