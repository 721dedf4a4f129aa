/*
 * Handles clicks from the ECG image adapter by type: 2 previews the images of the ECG entry at the
 * view model's ecgPosition, and 1 asks the activity for permission. The clicked position is not
 * used.
 */
package com.quanora.vehicle.ui.chestpain

import android.view.View

import com.luck.picture.lib.entity.LocalMedia
import com.quanora.vehicle.utils.previewImageFromLocalMedia

/**
 * Describe:心电图片适配器点击事件（预览）
 */
internal class EcgPreviewClick(private val activity: ChestPainReduceActivity) : Function3<View, Int, Int, Unit> {
    override fun invoke(view: View, _position: Int, type: Int) {
        when (type) {
            2 -> { // 预览
                val images = arrayListOf<LocalMedia>()
                val value = activity.viewModel.chestPainInfo.value
                value?.ecg_imgs?.let {
                    it[activity.viewModel.ecgPosition]?.ecg_urls?.forEach { img ->
                        images.add(LocalMedia.generateHttpAsLocalMedia(img.url))
                    }
                }
                // Preview starts at the first image; with no record loaded, the list is empty but
                // preview is still called.
                previewImageFromLocalMedia(activity.context, images, 0)
            }
            1 -> {
                activity.getPermission()
            }
        }
    }
}
