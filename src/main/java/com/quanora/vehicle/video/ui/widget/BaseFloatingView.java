/*
 * Adds nothing to FrameLayout; its two constructors let it be built in code or inflated from XML,
 * where the window's children are declared.
 */
package com.quanora.vehicle.video.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Root of the screen-sharing floating window (meeting_screen_capture_floating_window). */
public class BaseFloatingView extends FrameLayout {
    public BaseFloatingView(Context context) {
        super(context);
    }

    public BaseFloatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
