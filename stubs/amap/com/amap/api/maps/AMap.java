/*
 * showMapText and showBuildings ignore their argument here, unlike the real AMap, where they turn
 * map labels and buildings on or off.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap (Gaode) map controller: keeps the map type, camera, markers and lines the app sets; the
 * map itself draws nothing (see MapView). Only the members the app calls.
 */
public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NIGHT = 3;

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle;
    private CustomRenderer customRenderer;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10f, 0, 0);

    public void setMapType(int type) { mapType = type; }
    public int getMapType() { return mapType; }
    public void setTrafficEnabled(boolean enabled) { trafficEnabled = enabled; }
    public UiSettings getUiSettings() { return uiSettings; }
    public void setMyLocationStyle(MyLocationStyle style) { myLocationStyle = style; }
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public void moveCamera(CameraUpdate update) {
        if (update != null) {
            camera = update.apply(camera);
            if (customRenderer != null) customRenderer.OnMapReferencechanged();
        }
    }

    public CameraPosition getCameraPosition() { return camera; }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    /**
     * Gives every marker ever added, wherever the camera is, while the real AMap gives only the
     * markers on the current screen.
     */
    public List<Marker> getMapScreenMarkers() { return new ArrayList<>(markers); }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    public void setCustomRenderer(CustomRenderer renderer) { customRenderer = renderer; }
    public void showMapText(boolean show) { }
    public void showBuildings(boolean show) { }

    public Projection getProjection() { return new Projection(camera); }
}
