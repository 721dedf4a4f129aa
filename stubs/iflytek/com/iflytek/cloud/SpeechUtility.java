// Stand-in for iFlytek MSC speech (com.iflytek.cloud, a vendor SDK with a native library and a cloud service):
// the initialisation the app calls; it keeps the parameters and does nothing else.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;
    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility(params);
        return utility;
    }

    public static SpeechUtility getUtility() {
        return utility;
    }
}
