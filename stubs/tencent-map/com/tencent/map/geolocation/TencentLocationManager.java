package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Tencent location SDK (which needs a device and the vendor's native library).
 * The position comes from the setting {@code vehicle.location} (system property, "latitude,longitude"
 * or "latitude,longitude,altitude"); without it every request answers ERROR_NETWORK. Updates are
 * posted on the main looper at the request's interval until removeUpdates.
 */
public class TencentLocationManager {
    public static final String SETTING = "vehicle.location";
    private static TencentLocationManager instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<TencentLocationListener, Runnable> updates = new HashMap<>();

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) instance = new TencentLocationManager();
        return instance;
    }

    public int requestSingleFreshLocation(TencentLocationRequest request, final TencentLocationListener listener, Looper looper) {
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(() -> deliver(listener));
        return 0;
    }

    public int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener) {
        removeUpdates(listener);
        final long interval = request != null ? Math.max(1000, request.getInterval()) : 5000;
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                deliver(listener);
                handler.postDelayed(this, interval);
            }
        };
        updates.put(listener, tick);
        handler.post(tick);
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        Runnable tick = updates.remove(listener);
        if (tick != null) handler.removeCallbacks(tick);
    }

    private static void deliver(TencentLocationListener listener) {
        // The property is read again on every delivery, so changing it while updates run moves
        // later fixes; the SDK reports the device's measured position instead.
        Fix fix = Fix.fromSetting();
        if (fix == null) {
            listener.onLocationChanged(null, TencentLocation.ERROR_NETWORK, "no position (setting " + SETTING + " not set)");
        } else {
            listener.onLocationChanged(fix, TencentLocation.ERROR_OK, "OK");
        }
    }

    private static final class Fix implements TencentLocation {
        final double lat, lng, alt;
        final long time = SystemClock.elapsedRealtime();

        Fix(double lat, double lng, double alt) {
            this.lat = lat; this.lng = lng; this.alt = alt;
        }

        static Fix fromSetting() {
            String value = System.getProperty(SETTING);
            if (value == null || value.trim().isEmpty()) return null;
            try {
                String[] parts = value.split(",");
                return new Fix(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                        parts.length > 2 ? Double.parseDouble(parts[2].trim()) : 0);
            } catch (RuntimeException e) {
                return null;
            }
        }

        @Override public double getLatitude() { return lat; }
        @Override public double getLongitude() { return lng; }
        @Override public double getAltitude() { return alt; }
        /**
         * Speed and bearing are always 0 and the provider is always "setting", unlike the SDK,
         * which reports measured values and a provider such as gps or network.
         */
        @Override public float getSpeed() { return 0f; }
        @Override public float getBearing() { return 0f; }
        @Override public String getProvider() { return "setting"; }
        @Override public long getTime() { return time; }
    }
}
