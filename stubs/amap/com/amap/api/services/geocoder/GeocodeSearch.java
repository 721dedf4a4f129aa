package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceSource;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's geocoder. Reverse geocoding answers from the places of the server stand-in (PlaceSource):
 * the address, province, city and district of the nearest place, and the places within the query's radius
 * (nearest first). No places: code 1000 with an empty address. Forward geocoding is not used by the app.
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";
    public static final int SUCCESS = 1000;

    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int errorCode);
        void onGeocodeSearched(GeocodeResult result, int errorCode);
    }

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        PlaceSource.load(places -> {
            if (listener == null) return;
            LatLonPoint at = query.getPoint();
            List<PoiItem> near = new ArrayList<>();
            for (PoiItem p : places) {
                if (p.getLatLonPoint() != null && PlaceSource.metres(at, p.getLatLonPoint()) <= query.getRadius()) near.add(p);
            }
            near.sort((a, b) -> Double.compare(PlaceSource.metres(at, a.getLatLonPoint()), PlaceSource.metres(at, b.getLatLonPoint())));
            RegeocodeAddress address = new RegeocodeAddress();
            if (!near.isEmpty()) {
                PoiItem first = near.get(0);
                address.set(first.getProvinceName() + first.getCityName() + first.getAdName() + first.getSnippet(),
                        first.getProvinceName(), first.getCityName(), first.getAdName());
            }
            address.setPois(near);
            listener.onRegeocodeSearched(new RegeocodeResult(query, address), SUCCESS);
        });
    }
}
