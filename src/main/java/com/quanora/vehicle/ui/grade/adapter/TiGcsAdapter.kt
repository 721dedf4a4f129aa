/*
 * Shows the trauma GCS groups. Each row holds its own nested vertical list of options, served by a
 * fresh TiGcsItemAdapter for that group's data and type.
 */
package com.quanora.vehicle.ui.grade.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.TiGcsBean
import com.quanora.vehicle.databinding.ItemTigcsAdapterBinding
import com.quanora.vehicle.ui.grade.vm.TraumaGradeViewModel

class TiGcsAdapter(
    context: Context,
    data: ObservableArrayList<TiGcsBean>,
    val viewModel: TraumaGradeViewModel
) :
    DataBindBaseAdapter<TiGcsBean, ItemTigcsAdapterBinding>(context, data) {

    /**
     * Replaced on every bind, so it only refers to the child adapter of the row bound last.
     */
    private lateinit var tiGcsItemAdapter: TiGcsItemAdapter
    override fun bindItems(binding: ItemTigcsAdapterBinding?, item: TiGcsBean, position: Int) {
        tiGcsItemAdapter = TiGcsItemAdapter(context, item.data, viewModel, item.type)
        binding?.bean = item
        // One-based for display, so the row at position 0 gets index 1.
        binding?.index = position + 1
        // Each bind gives the nested list a new adapter and layout manager, dropping any it had
        // before.
        binding?.rvTiGcsChild.apply {
            this?.adapter = tiGcsItemAdapter
            this?.layoutManager = LinearLayoutManager(this@TiGcsAdapter.context, LinearLayoutManager.VERTICAL, false)
        }
        binding?.executePendingBindings()

    }

    override fun getItemLayout(): Int {
        return R.layout.item_tigcs_adapter
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemTigcsAdapterBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        //禁止该条目的复用功能
        holder.setIsRecyclable(false)
    }
}
