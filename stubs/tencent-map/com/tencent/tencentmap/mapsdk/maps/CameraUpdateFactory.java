package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;

/** Stand-in for the Tencent map SDK's camera moves the app makes. */
public class CameraUpdateFactory {
    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate(from -> position);
    }

    /** Centres on the bounds (the zoom stays as it is: the stand-in has no screen size to fit them in). */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, int padding) {
        return new CameraUpdate(from -> bounds == null ? from
                : new CameraPosition(bounds.getCenter(), from.zoom, from.tilt, from.bearing));
    }
}
