package com.amap.api.maps.model;

import java.util.List;

/** Stand-in for an AMap polyline: its points, removed from its map on remove(). */
public final class Polyline {
    private final PolylineOptions options;
    private final List<Polyline> owner;

    public Polyline(PolylineOptions options, List<Polyline> owner) {
        this.options = options;
        this.owner = owner;
    }

    public List<LatLng> getPoints() { return options.points; }

    public void remove() { owner.remove(this); }
}
