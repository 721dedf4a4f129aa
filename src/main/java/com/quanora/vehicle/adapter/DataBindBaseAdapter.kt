package com.quanora.vehicle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the list adapters: each row is the layout of [getItemLayout] (or `itemLayout`) bound
 * through data binding, filled by [bindItems]. Changes of [data] refresh the list while the
 * adapter is attached; a listener set with [setOnItemClickListener] gets row clicks.
 */
abstract class DataBindBaseAdapter<T, B : ViewDataBinding?>(
    val context: Context,
    val data: ObservableArrayList<T>
) : RecyclerView.Adapter<DataBindingViewHolder<B>>() {

    protected var onItemClick: ((View, Int) -> Unit)? = null

    private val listChangedCallback = object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
        override fun onChanged(sender: ObservableList<T>?) = notifyDataSetChanged()
        override fun onItemRangeChanged(sender: ObservableList<T>?, positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeInserted(sender: ObservableList<T>?, positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeMoved(sender: ObservableList<T>?, fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeRemoved(sender: ObservableList<T>?, positionStart: Int, itemCount: Int) = notifyDataSetChanged()
    }

    /** The row layout; subclasses give it either as `override fun getItemLayout()` or `override val itemLayout`. */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("itemLayoutOf")
    open fun getItemLayout(): Int = itemLayout

    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("itemLayoutProperty")
    open val itemLayout: Int
        get() = getItemLayout()

    /** Fills one row; subclasses override this form or the receiver form below. */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("bindItemsOf")
    open fun bindItems(binding: B?, item: T, position: Int) {
        binding.bindItems(item, position)
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("bindItemsOn")
    open fun B?.bindItems(item: T, position: Int) {
    }

    fun setOnItemClickListener(onItemClickListener: (View, Int) -> Unit) {
        onItemClick = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<B> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), getItemLayout(), parent, false
        )
        @Suppress("UNCHECKED_CAST")
        val holder = DataBindingViewHolder(binding as B)
        binding.lifecycleOwner = holder
        holder.markAttach()
        return holder
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<B>, position: Int) {
        // The row click is set before bindItems, so a click listener that bindItems puts on the
        // row itself takes its place.
        onItemClick?.let { click ->
            holder.itemView.setOnClickListener { click(it, holder.layoutPosition) }
        }
        bindItems(holder.binding, data[position], position)
    }

    override fun getItemCount(): Int = data.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        data.addOnListChangedCallback(listChangedCallback)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        data.removeOnListChangedCallback(listChangedCallback)
        super.onDetachedFromRecyclerView(recyclerView)
    }
}
