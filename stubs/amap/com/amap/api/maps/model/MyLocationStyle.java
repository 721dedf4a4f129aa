package com.amap.api.maps.model;

/** Stand-in for AMap's "my location" style (the app only passes it through). */
public class MyLocationStyle {
}
