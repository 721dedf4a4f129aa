package com.tencent.tencentmap.mapsdk.maps.model;

/** Stand-in for the Tencent map SDK's marker icon: a drawable resource, or a default pin of a hue. */
public class BitmapDescriptor {
    public final int resourceId;
    public final float hue;

    BitmapDescriptor(int resourceId, float hue) {
        this.resourceId = resourceId;
        this.hue = hue;
    }
}
