package com.quanora.vehicle.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A [DataBindBaseAdapter] for paged lists: when the last row is bound while loading more is
 * enabled, the listener set with [setOnLoadMoreListener] is called once; it may be called again
 * after the list changed or loading more was switched on again.
 */
abstract class AutoLoadAdapter<T, B : ViewDataBinding?>(
    context: Context,
    data: ObservableArrayList<T>
) : DataBindBaseAdapter<T, B>(context, data) {

    private var onLoadMore: (() -> Unit)? = null
    private var loading = false

    @set:JvmName("enableLoadMore")
    var isEnableLoadMore: Boolean = true
        set(value) {
            field = value
            loading = false
        }

    init {
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                loading = false
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                loading = false
            }
        })
    }

    fun setEnableLoadMore(enable: Boolean) {
        isEnableLoadMore = enable
    }

    fun setOnLoadMoreListener(listener: () -> Unit) {
        onLoadMore = listener
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<B>, position: Int) {
        super.onBindViewHolder(holder, position)
        if (position == itemCount - 1 && isEnableLoadMore && !loading) {
            val listener = onLoadMore ?: return
            loading = true
            // Posted, so the listener never changes the list while it is being laid out.
            holder.itemView.post { listener() }
        }
    }
}
