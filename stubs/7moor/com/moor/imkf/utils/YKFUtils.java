// Stand-in for the 7moor customer-service chat SDK (com.moor.imkf / com.m7.imkfsdk, a vendor cloud chat not served
// by a registry): plain, lets the code run; no chat is opened and no message leaves the device.
package com.moor.imkf.utils;

import android.app.Application;

public final class YKFUtils {
    private static Application application;

    private YKFUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static Application getInstance() {
        return application;
    }
}
