package com.amap.api.maps;

import android.opengl.GLSurfaceView;

/** Stand-in for AMap's custom GL renderer hook; the stand-in map calls OnMapReferencechanged on camera moves. */
public interface CustomRenderer extends GLSurfaceView.Renderer {
    void OnMapReferencechanged();
}
