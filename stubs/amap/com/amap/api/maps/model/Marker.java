package com.amap.api.maps.model;

import java.util.List;

/** Stand-in for an AMap marker: its options, removed from its map on remove(). */
public final class Marker {
    private final MarkerOptions options;
    private final List<Marker> owner;

    public Marker(MarkerOptions options, List<Marker> owner) {
        this.options = options;
        this.owner = owner;
    }

    public String getTitle() { return options.title; }
    public String getSnippet() { return options.snippet; }
    public LatLng getPosition() { return options.position; }

    public void remove() { owner.remove(this); }
}
