/*
 * Shows the FAST-MED form as one row per FastFormDataBean, and each row hosts a nested vertical
 * list of that bean's data drawn by FastDetailAdapter. Unlike the CPSS adapter, it passes the
 * child adapter only the bean's type rather than the whole bean.
 */
package com.quanora.vehicle.ui.grade.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.FastFormDataBean
import com.quanora.vehicle.databinding.ItemFastBinding
import com.quanora.vehicle.ui.grade.vm.FastViewModel

/**
 * FAST-MED
 */
class FastAdapter(
        context: Context,
        data: ObservableArrayList<FastFormDataBean>,
        val viewModel: FastViewModel,
) : DataBindBaseAdapter<FastFormDataBean, ItemFastBinding>(context, data) {

    /**
     * Replaced on every bind, so it refers only to the child adapter of the last row bound.
     */
    private lateinit var fastDetailAdapter: FastDetailAdapter

    override fun bindItems(binding: ItemFastBinding?, item: FastFormDataBean, position: Int) {
        fastDetailAdapter = FastDetailAdapter(context, item.data, viewModel, item.type)
        binding?.apply {
            bean = item
            rcvFastDetail.layoutManager = LinearLayoutManager(context)
            rcvFastDetail.adapter = fastDetailAdapter
        }

    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemFastBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Rows are marked non-recyclable, so each keeps the nested list and adapter built for it
        // in bindItems.
        holder.isRecyclable = false
    }

    override fun getItemLayout(): Int {
        return R.layout.item_fast
    }

}
