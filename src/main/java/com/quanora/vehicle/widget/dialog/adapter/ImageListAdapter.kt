/*
 * Binds each ImageBean of the observable list to one row of adapter_image_list.
 */
package com.quanora.vehicle.widget.dialog.adapter

import android.content.Context
import android.net.Uri
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.bean.ImageBean
import com.quanora.vehicle.databinding.AdapterImageListBinding

/**
 * The images of [ImageListDialogFragment][com.quanora.vehicle.widget.dialog.ImageListDialogFragment], one row each.
 */
class ImageListAdapter(context: Context, data: ObservableArrayList<ImageBean>) : DataBindBaseAdapter<ImageBean, AdapterImageListBinding>(context, data) {

    /**
     * The URL is set as the binding's imageUrl variable and is also parsed into a Uri for
     * ivDialog. When the base adapter supplies no binding, nothing is bound.
     */
    override fun bindItems(binding: AdapterImageListBinding?, item: ImageBean, position: Int) {
        binding?.apply {
            imageUrl = item.url
            ivDialog.showImage(Uri.parse(item.url))
        }
    }

    override fun getItemLayout(): Int = R.layout.adapter_image_list
}
