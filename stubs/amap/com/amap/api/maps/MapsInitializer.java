package com.amap.api.maps;

/** Stand-in for AMap's SDK initializer: only the offline-map folder setting the app writes. */
public class MapsInitializer {
    public static String sdcardDir = "";
}
