package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Geo2AddressParam;

/**
 * Stand-in for the Tencent location web-service search (reverse geocoding needs the vendor's service and key).
 * There is no geocoding service here: every geo2address answers onFailure on the main looper, as the real one does
 * when the service cannot be reached.
 */
public class TencentSearch {
    public TencentSearch(Context context) {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void geo2address(Geo2AddressParam param, final HttpResponseListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onFailure(-1, "no geocoding service", new IllegalStateException("no geocoding service")));
    }
}
