package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

/** Stand-in for the Tencent map SDK's camera move: turns the present camera into the next one. */
public class CameraUpdate {
    interface Step {
        CameraPosition apply(CameraPosition from);
    }

    private final Step step;

    CameraUpdate(Step step) {
        this.step = step;
    }

    CameraPosition apply(CameraPosition from) {
        return step.apply(from);
    }
}
