package com.quanora.vehicle.widget.gesturevideoview

import android.content.Context
import xyz.doikki.videocontroller.component.GestureView

/**
 * The player's gesture layer (slide for progress, volume and brightness) of the notice videos: DKPlayer's own.
 */
class MyGestureView(context: Context?) : GestureView(context!!)
