// Stand-in for iFlytek MSC speech (com.iflytek.cloud): its global settings the app calls.
package com.iflytek.cloud;

public class Setting {
    private static boolean locationEnable = true;

    public static void setLocationEnable(boolean enable) {
        locationEnable = enable;
    }

    public static boolean getLocationEnable() {
        return locationEnable;
    }
}
