package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.List;

/** Stand-in for a marker on the Tencent map: its settings, whether its info window shows, removal from the map. */
public class Marker {
    private final MarkerOptions options;
    private final List<Marker> onMap;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options, List<Marker> onMap) {
        this.options = options;
        this.onMap = onMap;
    }

    public LatLng getPosition() { return options.getPosition(); }
    public String getTitle() { return options.getTitle(); }
    public BitmapDescriptor getIcon() { return options.getIcon(); }

    public void showInfoWindow() { infoWindowShown = true; }
    public void hideInfoWindow() { infoWindowShown = false; }
    public boolean isInfoWindowShown() { return infoWindowShown; }

    public void remove() { onMap.remove(this); }
}
