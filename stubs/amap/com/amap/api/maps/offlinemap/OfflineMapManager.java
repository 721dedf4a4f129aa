package com.amap.api.maps.offlinemap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AMap's offline-map manager. The stand-in map has no tiles to download: a download answers at once
 * that the city is not available (status -1, 0 %), a removal that nothing was removed.
 */
public class OfflineMapManager {
    private final OfflineMapDownloadListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface OfflineMapDownloadListener {
        void onDownload(int status, int completeCode, String downName);
        void onCheckUpdate(boolean hasNew, String name);
        void onRemove(boolean success, String name, String describe);
    }

    public OfflineMapManager(Context context, OfflineMapDownloadListener listener) {
        this.listener = listener;
    }

    public void downloadByCityCode(String cityCode) { answerDownload(cityCode); }
    public void downloadByCityName(String cityName) { answerDownload(cityName); }
    public void pause() { }
    public void restart() { }
    public void stop() { }

    public void remove(final String cityName) {
        if (listener != null) handler.post(() -> listener.onRemove(false, cityName, "no offline map"));
    }

    public void destroy() { handler.removeCallbacksAndMessages(null); }

    private void answerDownload(final String name) {
        if (listener != null) handler.post(() -> listener.onDownload(-1, 0, name));
    }
}
