package com.amap.api.services.geocoder;

/** Stand-in for AMap's forward-geocode result (the app ignores it; the stand-in never sends one). */
public class GeocodeResult {
}
