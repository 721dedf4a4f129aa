package com.quanora.vehicle.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * The image loader handed to the customer-service chat: loads a picture by URL with Glide.
 */
class GlideImageLoader {
    fun loadImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }
}
