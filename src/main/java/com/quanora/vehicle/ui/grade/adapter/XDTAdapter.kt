/*
 * Shows the images of an observable list in a RecyclerView, with one extra "add" cell after the
 * last image. A callback registered on the list turns each change to the data into RecyclerView
 * notifications, so callers only edit the list. Each image cell shows a 1-based index, and a long
 * press reveals a delete overlay. lastHolder remembers which overlay is open so that only one
 * shows at a time. Clicks go out through nullable function fields that the caller sets with the
 * setter methods.
 */
package com.quanora.vehicle.ui.grade.adapter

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
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.bean.ImageBean
import com.quanora.vehicle.databinding.ItemXdtImageAdapterBinding
import com.quanora.vehicle.utils.clickWithTrigger

class XDTAdapter(
    var context: Context, var data: ObservableArrayList<ImageBean>
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Each kind of list change is mapped to the narrowest notification the code supports, and
     * multi-item removals or moves fall back to a full refresh.
     */
    init {
        this.data.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableArrayList<ImageBean>>() {
            override fun onChanged(sender: ObservableArrayList<ImageBean>) {
                this@XDTAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<ImageBean>, positionStart: Int, itemCount: Int
            ) {
                // The first call animates the removal. The second rebinds every later cell so its
                // index label moves down. For example, removing index 1 from 5 items leaves size
                // 4, so positions 1 to 3 are rebound (count 3).
                if (itemCount == 1) {
                    this@XDTAdapter.notifyItemRemoved(positionStart)
                    this@XDTAdapter.notifyItemRangeChanged(
                        positionStart, sender.size - positionStart
                    )
                } else {
                    this@XDTAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<ImageBean>, positionStart: Int, itemCount: Int
            ) {
                this@XDTAdapter.notifyItemRangeInserted(positionStart, itemCount)
                // Cells after the insert point shift, so they are rebound to refresh their
                // indices. For example, inserting at 2 into 4 items gives size 5, and positions 2
                // to 4 are rebound.
                this@XDTAdapter.notifyItemRangeChanged(
                    positionStart, sender.size - positionStart
                )
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<ImageBean>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                if (itemCount == 1) {
                    this@XDTAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    this@XDTAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<ImageBean>, positionStart: Int, itemCount: Int
            ) {
                this@XDTAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }
        })
    }

    /**
     * Holder whose delete overlay was last shown by a long press; it is hidden again on the next
     * long press or on an add click.
     */
    private var lastHolder: ViewHolder? = null

    private val ADD_IMAGE = 1

    private val IAMGE = 2

    /**
     * The position equal to data.size is the add cell. With 3 images, positions 0 to 2 are IAMGE
     * and position 3 is ADD_IMAGE. An empty list yields only the add cell.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == data.size) ADD_IMAGE else IAMGE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val parentView: View
        return if (viewType == ADD_IMAGE) {
            parentView = inflateItemView(parent, R.layout.item_add_xdt_adpater)
            AddImageViewHolder(parentView)
        } else {
            parentView = inflateItemView(parent, R.layout.item_xdt_image_adapter)
            // The !! throws unless item_xdt_image_adapter is a data-binding layout.
            ImageViewHolder(
                DataBindingUtil.bind(parentView)!!
            )
        }
    }

    fun inflateItemView(viewGroup: ViewGroup, layoutId: Int): View {

        // Passing false keeps the parent's layout params while leaving attachment to RecyclerView.
        return LayoutInflater.from(viewGroup.context).inflate(layoutId, viewGroup, false)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (holder is AddImageViewHolder) {
            // Any open delete overlay is closed before the add request is forwarded.
            holder.itemView.clickWithTrigger {
                lastHolder?.itemView?.findViewById<LinearLayout>(
                    R.id.ll_xdt_image_delete
                )?.visibility = View.GONE
                onAddImageClick?.onAddImageClick()
            }
        } else if (holder is ImageViewHolder) {
            //点击事件
            holder.itemView.clickWithTrigger {
                // layoutPosition is read at click time, so the callback gets the cell's current
                // position even after items above it shift.
                onItemClick?.invoke(it, holder.layoutPosition)
            }
            //长按建
            holder.itemView.setOnLongClickListener {
                //首先将最后一次的长安事件消失
                lastHolder?.itemView?.findViewById<LinearLayout>(
                    R.id.ll_xdt_image_delete
                )?.visibility = View.GONE
                // Shows this cell's overlay and records it, so the next long press can close it.
                it.findViewById<LinearLayout>(R.id.ll_xdt_image_delete).visibility = View.VISIBLE
                lastHolder = holder
                return@setOnLongClickListener true
            }
            //隐藏删除按钮
            holder.itemView.findViewById<LinearLayout>(R.id.ll_xdt_image_delete).clickWithTrigger {
                // Here "it" is the overlay itself, so tapping it hides it again.
                it.findViewById<LinearLayout>(R.id.ll_xdt_image_delete).visibility = View.GONE
            }
            //设置删除按钮监听
            holder.itemView.findViewById<TextView>(R.id.tv_xdt_image_delete).clickWithTrigger {
                // The adapter does not remove the item itself; a removal from data by the caller
                // reaches onItemRangeRemoved above.
                onItemDeleteClick?.invoke(it, holder.layoutPosition)
            }
            holder.binding.apply {
                //设置数据
                bean = data[position]

                // The index label is 1-based, so position 0 shows "1".
                index = (position + 1).toString()

                // Memory and disk caching are both skipped, so every bind reloads from url. Glide
                // uses ContextProvider's context, not the adapter's context field.
                Glide.with(ContextProvider.get().context).load(data[position].url).skipMemoryCache(
                    true
                ).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivXdtImage)
            }
        }
    }

    override fun getItemCount(): Int {
        // One more than the image count, for the trailing add cell.
        return data.size + 1
    }

    //添加图片按钮点击事件
    var onAddImageClick: OnAddImageClickListener? = null

    fun setOnAddImageClickListener(onAddImageClickListener: OnAddImageClickListener) {
        this.onAddImageClick = onAddImageClickListener
    }

    /**
     * Declared as a fun interface, so callers can pass a lambda.
     */
    fun interface OnAddImageClickListener {
        fun onAddImageClick()
    }

    //点击对象
    var onItemClick: Function2<View, Int, Unit>? = null

    fun setOnItemClickListener(onItemClickListener: Function2<View, Int, Unit>) {
        this.onItemClick = onItemClickListener
    }

    //删除按钮点击事件
    var onItemDeleteClick: Function2<View, Int, Unit>? = null

    fun setOnItemDeleteClickListener(onItemDeleteClickListener: Function2<View, Int, Unit>) {
        this.onItemDeleteClick = onItemDeleteClickListener
    }

    /**
     * onBindViewHolder tells the two holder kinds apart with is-checks.
     */
    class AddImageViewHolder(itemView: View) : ViewHolder(itemView)

    class ImageViewHolder(binding: ItemXdtImageAdapterBinding) :
        DataBindingViewHolder<ItemXdtImageAdapterBinding>(binding)

}
