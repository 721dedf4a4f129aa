package com.amap.api.maps;

import android.graphics.PointF;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * Stand-in for AMap's projection: a plain equirectangular mapping around the camera target (the stand-in has no
 * GL map, so the "OpenGL location" is that offset scaled by the zoom level).
 */
public class Projection {
    private final CameraPosition camera;

    Projection(CameraPosition camera) { this.camera = camera; }

    public PointF toOpenGLLocation(LatLng latLng) {
        double scale = Math.pow(2, camera.zoom);
        return new PointF((float) ((latLng.longitude - camera.target.longitude) * scale),
                (float) ((latLng.latitude - camera.target.latitude) * scale));
    }
}
