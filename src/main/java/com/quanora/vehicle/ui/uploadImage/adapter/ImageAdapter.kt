/*
 * Displays an observable list of ImageBean entries as a grid or list of image cells, followed by
 * one extra cell for adding an image. A list-changed callback registered in init turns each
 * mutation of data into the matching RecyclerView notification, so callers change the list and
 * never call notify themselves. Binding loads each url through Glide with memory and disk caching
 * turned off, and routes add, item and delete taps to the listener properties.
 */
package com.quanora.vehicle.ui.uploadImage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.ImageBean
import com.quanora.vehicle.databinding.ItemFilterImageBinding
import com.quanora.vehicle.utils.clickWithTrigger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Positions 0 to data.size - 1 are image cells and position data.size is the add cell; with 3
 * images, getItemCount returns 4 and position 3 is the add cell.
 */
class ImageAdapter(var context: Context, var data: ObservableArrayList<ImageBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * 添加图片类型
     */
    private val ADD_IMAGE = 1


    /**
     * 图片类型
     */
    private val IAMGE = 2


    /**
     * Called when the add cell is tapped; it can be assigned directly or through
     * setOnAddImageClickListener.
     */
    var onAddImageClick: OnAddImageClickListener? = null

    /**
     * item点击监听器
     */
    var onItemClick: ((View, Int) -> Unit)? = null

    /**
     * 删除item点击监听器
     */
    var onItemDeleteClick: ((View, Int) -> Unit)? = null

    init {
        data.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<ImageBean>>() {
            override fun onChanged(sender: ObservableArrayList<ImageBean>?) {
                notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(sender: ObservableArrayList<ImageBean>?, positionStart: Int, itemCount: Int) {
                // A single removal gets animated, then the item now at positionStart is rebound;
                // removing more than one item falls back to a full refresh.
                if (itemCount == 1) {
                    notifyItemRemoved(positionStart)
                    notifyItemRangeChanged(positionStart, itemCount)
                } else {
                    notifyDataSetChanged()
                }
            }

            override fun onItemRangeInserted(sender: ObservableArrayList<ImageBean>, positionStart: Int, itemCount: Int) {
                notifyItemRangeInserted(positionStart, itemCount)
                // Rebinds everything from the insert point to the end of the data; inserting 2
                // items at 3 into a list that now holds 5 gives inserted(3, 2) and changed(3, 2).
                notifyItemRangeChanged(positionStart, sender.size - positionStart)
            }

            override fun onItemRangeMoved(sender: ObservableArrayList<ImageBean>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                if (itemCount == 1) {
                    // Only single-item moves are animated; moving a larger range redraws the whole
                    // list.
                    notifyItemMoved(fromPosition, toPosition)
                } else {
                    notifyDataSetChanged()
                }
            }

            override fun onItemRangeChanged(sender: ObservableArrayList<ImageBean>?, positionStart: Int, itemCount: Int) {
                notifyItemRangeChanged(positionStart, itemCount)
            }
        })
    }

    override fun getItemViewType(position: Int): Int {
        // The position just past the last image is the add cell, matching the extra one counted in
        // getItemCount.
        return if (position == data.size) {
            ADD_IMAGE
        } else IAMGE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == ADD_IMAGE) {
            val itemView = inflateItemView(parent, R.layout.item_add_image_adapter_upload)
            viewHolder = AddImageViewHolder(itemView)
        } else {
            // DataBindingUtil.bind returns null when the layout is not a data-binding layout, so
            // the !! throws in that case.
            val dataBinding: ItemFilterImageBinding = DataBindingUtil.bind(inflateItemView(parent, R.layout.item_filter_image))!!
            viewHolder = ImageViewHolder(dataBinding)
        }

        return viewHolder
    }

    private fun inflateItemView(viewGroup: ViewGroup, layoutId: Int): View {
        return LayoutInflater.from(viewGroup.context).inflate(layoutId, viewGroup, false)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddImageViewHolder) {
            // Before notifying the listener, hides the delete area of lastHolder if one is set.
            holder.itemView.clickWithTrigger {
                val lastView = lastHolder?.itemView?.findViewById<LinearLayout>(R.id.ll_image_delete)
                lastView?.visibility = View.GONE
                onAddImageClick?.onAddImageClick()
            }
        } else if (holder is ImageViewHolder) {
            holder.itemView.clickWithTrigger {
                // layoutPosition is read when the tap happens, not at bind time, so it follows the
                // holder if the list has shifted since.
                onItemClick?.invoke(it, holder.layoutPosition)
            }
            holder.itemView.findViewById<ImageView>(R.id.iv_del).clickWithTrigger {
                onItemDeleteClick?.invoke(it, holder.layoutPosition)
            }
            val binding = holder.binding
            binding.bean = data[position]
            LogUtils.eTag("TAG", "data[position].url == " + data[position].url)
            val ivImg = binding.ivImg
            loadImage(position, ivImg)

        }
    }

    override fun getItemCount(): Int {
        return data.size + 1
    }

    /**
     * 图片加载
     */
    fun loadImage(position: Int, ivImg: ImageView) {
        // The url is read at bind time, as the posted load may run after the list has changed.
        val url = data[position].url
        // The Glide request is built on the main thread. Skipping both the memory cache and the
        // disk cache makes every bind fetch the url again.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
            }
            Glide.with(context).asBitmap()
                    .load(url)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(ivImg)
        }
    }

    /**
     * 点击添加图片时需要隐藏其删除按钮的ViewHolder
     */
    private var lastHolder: RecyclerView.ViewHolder? = null

    /**
     * Exposes the ItemFilterImageBinding so onBindViewHolder can set bean and reach ivImg.
     */
    class ImageViewHolder(binding: ItemFilterImageBinding) : DataBindingViewHolder<ItemFilterImageBinding>(binding)

    class AddImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    fun setOnAddImageClickListener(onAddImageClickListener: OnAddImageClickListener) {
        onAddImageClick = onAddImageClickListener
    }

    /**
     * 添加图片handler
     */
    fun interface OnAddImageClickListener {
        /**
         * Declared as a fun interface, so a Kotlin lambda can be passed wherever this listener is
         * expected.
         */
        fun onAddImageClick()

    }

    /**
     * item 点击监听器
     */
    fun setOnItemClickListener(onItemClickListener: (View, Int) -> Unit) {
        // Does the same as assigning onItemClick; the Int passed to the callback is the tapped
        // image's layout position.
        onItemClick = onItemClickListener
    }

    /**
     * item删除 点击监听器
     */
    fun setOnItemDeleteClickListener(onItemDeleteClickListener: (View, Int) -> Unit) {
        // Does the same as assigning onItemDeleteClick, and it fires only for taps on the iv_del
        // view.
        onItemDeleteClick = onItemDeleteClickListener
    }

}
