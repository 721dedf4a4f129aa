package com.amap.api.maps;

/** Stand-in for AMap's UI settings: keeps the flags the app sets (nothing is drawn). */
public class UiSettings {
    private boolean zoomControls = true, compass, scaleControls;

    public void setZoomControlsEnabled(boolean enabled) { zoomControls = enabled; }
    public void setCompassEnabled(boolean enabled) { compass = enabled; }
    public void setScaleControlsEnabled(boolean enabled) { scaleControls = enabled; }
    public boolean isZoomControlsEnabled() { return zoomControls; }
}
