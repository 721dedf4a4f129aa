/*
 * Shows the CPSS form as one row per CpssFormDataBean, and each row hosts a nested vertical list
 * of that bean's options drawn by CpssDetailAdapter. The whole parent bean is handed to the child
 * adapter, so each option can use the bean's type to choose which score field it reads and writes.
 */
package com.quanora.vehicle.ui.grade.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.CpssFormDataBean
import com.quanora.vehicle.databinding.ItemCpssBinding
import com.quanora.vehicle.ui.grade.vm.CpssViewModel

/**
 * CPSS
 */
class CpssAdapter(
        context: Context,
        data: ObservableArrayList<CpssFormDataBean>,
        val viewModel: CpssViewModel,
) : DataBindBaseAdapter<CpssFormDataBean, ItemCpssBinding>(context, data) {
    /**
     * Reassigned on every bind, so it refers only to the child adapter of the most recently bound
     * row.
     */
    private lateinit var cpssDetailAdapter: CpssDetailAdapter

    override fun bindItems(binding: ItemCpssBinding?, item: CpssFormDataBean, position: Int) {
        cpssDetailAdapter = CpssDetailAdapter(context, item.data, viewModel, item)
        binding?.apply {
            bean = item
            rcvCpssDetail.layoutManager = LinearLayoutManager(context)
            rcvCpssDetail.adapter = cpssDetailAdapter
        }

    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemCpssBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Rows are marked non-recyclable, so each nested list built in bindItems stays with its
        // own row.
        holder.isRecyclable = false
    }

    override fun getItemLayout(): Int {
        return R.layout.item_cpss
    }
}
