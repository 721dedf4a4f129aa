// Stand-in for the 7moor customer-service chat SDK (com.moor.imkf / com.m7.imkfsdk, a vendor cloud chat not served
// by a registry): plain, lets the code run; no chat is opened and no message leaves the device.
package com.m7.imkfsdk.utils;

import android.content.res.Resources;

public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
