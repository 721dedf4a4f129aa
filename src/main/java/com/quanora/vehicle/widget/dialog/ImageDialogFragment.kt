/*
 * A dialog showing one image that a back press, an outside touch or a tap on the image closes.
 * build reads url once, passes it to the binding and loads it into ivDialog as either a remote or
 * a local file Uri. The companion also offers a loadDialogImage binding adapter that loads a URL
 * string through Glide.
 */
package com.quanora.vehicle.widget.dialog

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quanora.vehicle.R
import com.quanora.vehicle.databinding.ImageDialogFragmentBinding
import com.quanora.vehicle.utils.clickWithTrigger
import java.io.File
import kotlin.jvm.JvmStatic
import android.widget.ImageView

@SimpleDialogFragment.WindowParam(canceled = true,
                                  gravity = Gravity.CENTER,
                                  outSideCanceled = true,
                                  noAnim = true)
class ImageDialogFragment : SimpleDialogFragment() {
    var url: MutableLiveData<String> = MutableLiveData()


    override fun build(savedInstanceState: Bundle?) {
        buildDialog({ R.layout.image_dialog_fragment }).onView {
            onBindingView<ImageDialogFragmentBinding>(it) {
                it?.apply {
                    lifecycleOwner = this@ImageDialogFragment
                    // url is read once here, so later changes to the LiveData do not reload the
                    // image.
                    imageUrl = this@ImageDialogFragment.url.value
                    dialog = this@ImageDialogFragment

                    // The prefix test matches both http and https; for example "/storage/a.jpg"
                    // fails it and becomes a file Uri.
                    if(this@ImageDialogFragment.url.value?.startsWith("http")?:false){
                        ivDialog.showImage(Uri.parse(this@ImageDialogFragment.url.value))
                    }else{
                        ivDialog.showImage(Uri.fromFile(File(this@ImageDialogFragment.url.value.toString())))
                    }
                    ivDialog.clickWithTrigger {
                        dismiss()
                    }
                }
            }
        }

    }

    /**
     * Has the same effect as tapping ivDialog, for layouts that call it through the dialog
     * variable.
     */
    fun imageClick() {
        dismiss()
    }

    companion object {
        @BindingAdapter("loadDialogImage")
        @JvmStatic
        fun loadDialogImage(view: ImageView, url: String) {
            // Memory and disk caching are both off, so every bind fetches the image again rather
            // than showing an older copy.
            Glide.with(view.context).load(url).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(view)
        }
    }


}
