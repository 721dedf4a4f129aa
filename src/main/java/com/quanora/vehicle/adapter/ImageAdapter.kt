/*
 * Shows a list of images followed by one extra add-image cell, and keeps the RecyclerView in step
 * with an observable list through a change callback. Image cells load their URL with Glide without
 * caching, open a delete panel on long press, and report clicks, deletes and add taps through
 * settable callbacks. lastHolder remembers the one cell whose delete panel is open, so only one
 * panel shows at a time.
 */
package com.quanora.vehicle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quanora.vehicle.R
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.bean.ImageBean
import com.quanora.vehicle.databinding.ItemImageAdapterBinding
import com.quanora.vehicle.utils.clickWithTrigger

class ImageAdapter(
    var context: Context,
    var data: ObservableArrayList<ImageBean>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type for the trailing add-image cell; every other position uses the image type.
     */
    private val ADD_IMAGE = 1
    private val IAMGE = 2
    var onItemClick: ((view: View, position: Int) -> Unit)? = null
    var onAddImageClick: OnAddImageClickListener? = null
    var onItemDeleteClick: ((view: View, position: Int) -> Unit)? = null
    private var lastHolder: RecyclerView.ViewHolder? = null

    init {
        // Each change to data becomes RecyclerView notify calls, so callers only edit the list and
        // never notify the adapter themselves.
        data.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<ImageBean>>() {
            override fun onChanged(sender: ObservableArrayList<ImageBean>) = notifyDataSetChanged()
            override fun onItemRangeRemoved(sender: ObservableArrayList<ImageBean>, positionStart: Int, itemCount: Int) {
                // A single removal gets an animated remove; larger removals fall back to a full
                // refresh.
                if (itemCount == 1) {
                    notifyItemRemoved(positionStart)
                    notifyItemRangeChanged(positionStart, itemCount)
                } else {
                    notifyDataSetChanged()
                }
            }
            override fun onItemRangeInserted(sender: ObservableArrayList<ImageBean>, positionStart: Int, itemCount: Int) {
                // Rebinds from positionStart to the last image so shifted cells refresh; e.g.
                // inserting 1 image at 2 into 5 gives size 6, so 4 cells, positions 2 to 5, are
                // rebound.
                notifyItemRangeInserted(positionStart, itemCount)
                notifyItemRangeChanged(positionStart, sender.size - positionStart)
            }
            override fun onItemRangeMoved(sender: ObservableArrayList<ImageBean>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                // notifyItemMoved handles one item, so moves of several items redraw everything.
                if (itemCount == 1) {
                    notifyItemMoved(fromPosition, toPosition)
                } else {
                    notifyDataSetChanged()
                }
            }
            override fun onItemRangeChanged(sender: ObservableArrayList<ImageBean>, positionStart: Int, itemCount: Int) {
                notifyItemRangeChanged(positionStart, itemCount)
            }
        })
    }

    // The position after the last image holds the add-image button
    override fun getItemViewType(position: Int) = if (position == data.size) ADD_IMAGE else IAMGE

    /**
     * Add-image cells are plain views; image cells go through data binding, and a null result from
     * bind would fail at !!.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == ADD_IMAGE) {
            val view = inflateItemView(parent, com.quanora.vehicle.R.layout.item_add_image_adapter)
            holder = AddImageViewHolder(view)
        } else {
            val binding = DataBindingUtil.bind<ItemImageAdapterBinding>(
                inflateItemView(
                    parent,
                    com.quanora.vehicle.R.layout.item_image_adapter
                )
            )
            holder = ImageViewHolder(binding!!)
        }
        return holder
    }

    private fun inflateItemView(viewGroup: ViewGroup, layoutId: Int): View {
        return LayoutInflater.from(viewGroup.context).inflate(layoutId, viewGroup, false)
    }

    /**
     * Listeners are set again on every bind, replacing earlier ones on reused views, and they read
     * holder.layoutPosition at click time rather than the bound position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddImageViewHolder) {
            // Closes any open delete panel before asking the listener to add an image.
            holder.itemView.clickWithTrigger {
                val view = lastHolder?.itemView?.findViewById<LinearLayout>(R.id.ll_image_delete)
                view?.visibility = View.GONE
                onAddImageClick?.onAddImageClick()
            }
        } else if (holder is ImageViewHolder) {
            holder.itemView.clickWithTrigger {
                onItemClick?.invoke(it, holder.layoutPosition)
            }
            // Hides the previously opened panel, shows this cell's, and records this holder as the
            // open one.
            holder.itemView.setOnLongClickListener { v ->
                val innerView = lastHolder?.itemView?.findViewById<LinearLayout>(R.id.ll_image_delete)
                innerView?.visibility = View.GONE
                v.findViewById<LinearLayout>(R.id.ll_image_delete).visibility = View.VISIBLE
                lastHolder = holder
                true
            }
            holder.itemView.findViewById<LinearLayout>(R.id.ll_image_delete).clickWithTrigger {
                it.findViewById<LinearLayout>(R.id.ll_image_delete).visibility = View.GONE
            }
            holder.itemView.findViewById<TextView>(R.id.tv_image_delete).clickWithTrigger {
                onItemDeleteClick?.invoke(it, holder.layoutPosition)
            }
            // A reused holder starts with its panel hidden, and if it was recorded as open the
            // record is dropped, so lastHolder never points at a holder now showing a different
            // item.
            holder.itemView.findViewById<LinearLayout>(R.id.ll_image_delete).visibility = View.GONE
            if (lastHolder === holder) lastHolder = null
            val binding = holder.binding
            binding.bean = data[position]
            // Memory and disk caches are both skipped, so each bind reloads the image from its
            // URL.
            Glide.with(ContextProvider.get().context)
                .load(data[position].url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.ivImage)
        }
    }

    /**
     * One more than the image count for the add cell, so an empty list still shows it.
     */
    override fun getItemCount() = data.size + 1

    fun setOnItemClickListener(onItemClickListener: (view: View, position: Int) -> Unit) {
        onItemClick = onItemClickListener
    }

    fun setOnAddImageClickListener(onAddImageClickListener: OnAddImageClickListener) {
        onAddImageClick = onAddImageClickListener
    }

    fun setOnItemDeleteClickListener(onItemDeleteClickListener: (view: View, position: Int) -> Unit) {
        onItemDeleteClick = onItemDeleteClickListener
    }

    fun interface OnAddImageClickListener {
        fun onAddImageClick()
    }

    class AddImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class ImageViewHolder(
        binding: ItemImageAdapterBinding
    ) :
        DataBindingViewHolder<ItemImageAdapterBinding>(binding)
}
