/*
 * Shows a centered dialog holding a horizontal strip of images. build inflates the layout through
 * the base-class helpers and gives urlList to ImageListAdapter. It also sets this fragment as the
 * layout's dialog variable, so layout expressions can reach it, for example imageClick.
 */
package com.quanora.vehicle.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quanora.vehicle.R
import com.quanora.vehicle.bean.ImageBean
import com.quanora.vehicle.databinding.ImageListDialogFragmentBinding
import com.quanora.vehicle.widget.dialog.adapter.ImageListAdapter

@WindowParam(outSideCanceled = true, canceled = true, gravity = Gravity.CENTER, noAnim = true)
class ImageListDialogFragment : SimpleDialogFragment() {
    /**
     * The adapter receives this exact instance during build, so assigning a new list to urlList
     * later leaves the adapter on the old one.
     */
    var urlList = ObservableArrayList<ImageBean>()

    override fun build(savedInstanceState: Bundle?) {
         buildDialog { R.layout.image_list_dialog_fragment }.onView {
            onBindingView<ImageListDialogFragmentBinding>(it) { binding ->
                binding?.lifecycleOwner = this@ImageListDialogFragment
                binding?.let {
                    it.dialog = this@ImageListDialogFragment
                    val adapter =
                        ImageListAdapter(
                            activity!!,
                            urlList
                        )
                    it.rvImageList.layoutManager = LinearLayoutManager(activity!!, LinearLayoutManager.HORIZONTAL, false)
                    it.rvImageList.adapter = adapter
                }
            }

        }
    }

    /**
     * Only dismisses; opening an image does nothing else here.
     */
    fun imageClick() {
        dismiss()
    }

    companion object {
        @JvmStatic
        @BindingAdapter("loadDialogImage")
        fun loadDialogImage(view: ImageView, url: String) {
            // With the memory cache skipped and disk caching off, each bind fetches the url again.
            Glide.with(view.context).load(url).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(view)
        }
    }
}
