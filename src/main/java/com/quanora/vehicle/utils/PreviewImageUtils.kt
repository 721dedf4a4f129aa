/*
 * Opens PictureSelector's full-screen preview for a single URL, a list of URLs, or ready
 * LocalMedia items. Every preview uses the Glide engine and an ImageCustomPreviewFragment as its
 * page. previewImageFromUrl wraps its URL and delegates to previewImageFromLocalMedia.
 * previewImageFromUrlList converts its URLs itself and repeats the same builder chain. Empty input
 * returns without opening anything.
 */
package com.quanora.vehicle.utils

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.quanora.vehicle.widget.pictureselector.ImageCustomPreviewFragment

/**
 * 根据网络URL预览图片
 */
fun previewImageFromUrl(mContext: Context, url: String, position: Int = 0) {
    // An empty URL opens no preview at all.
    if (url.isEmpty()) return
    val media = LocalMedia.generateHttpAsLocalMedia(url)
    val list = ArrayList<LocalMedia>()
    list.add(media)
    // The list holds one item, so only position 0 points at an image.
    previewImageFromLocalMedia(mContext, list, position)
}

/**
 * 根据LocalMedia预览图片
 */
fun previewImageFromLocalMedia(
    mContext: Context,
    urlList: ArrayList<LocalMedia>,
    position: Int = 0
) {
    if (urlList.isEmpty()) return

    PictureSelector.create(mContext)
        .openPreview()
        .setImageEngine(GlideEngine.createGlideEngine())
        .isAutoVideoPlay(true)
        .isLoopAutoVideoPlay(true)
        .isPreviewFullScreenMode(true)
        .isVideoPauseResumePlay(true)
        .setInjectActivityPreviewFragment {
            // Each preview gets a fresh fragment, and setData is called on it before it is handed
            // to the library.
            ImageCustomPreviewFragment.newInstance().apply {
                setData()
            }
        }
        .startActivityPreview(position, false, urlList)
}

/**
 * 根据网络UrlList预览图片
 * @param position 当前展示的图片下标
 */
fun previewImageFromUrlList(
    mContext: Context,
    urlList: ArrayList<String>,
    position: Int = 0
) {
    if (urlList.isEmpty()) return

    // Each URL is converted in order, so the indexes of the new list match urlList.
    val list = ObservableArrayList<LocalMedia>()
    urlList.forEach {
        list.add(LocalMedia.generateHttpAsLocalMedia(it))
    }
    PictureSelector.create(mContext)
        .openPreview()
        .setImageEngine(GlideEngine.createGlideEngine())
        .isAutoVideoPlay(true)
        .isLoopAutoVideoPlay(true)
        .isPreviewFullScreenMode(true)
        .isVideoPauseResumePlay(true)
        .setInjectActivityPreviewFragment {
            ImageCustomPreviewFragment.newInstance().apply {
                setData()
            }
        }
        .startActivityPreview(position, false, list)
}
