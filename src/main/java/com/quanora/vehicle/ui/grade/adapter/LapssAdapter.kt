/*
 * Shows each LAPSS form section as a numbered row that holds its own vertical list of options.
 * Every bind builds a fresh LapssItemAdapter from the section's data and type, sharing the same
 * ApoplexyGradeViewModel. It attaches that adapter to the nested RecyclerView of the row.
 */
package com.quanora.vehicle.ui.grade.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.LapssFormDataBean
import com.quanora.vehicle.databinding.ItemLapssAdapterBinding
import com.quanora.vehicle.ui.grade.vm.ApoplexyGradeViewModel

/**
 * 急性脑梗死院前评估及卒中中心识别方案
 **/
class LapssAdapter(context: Context, data: ObservableArrayList<LapssFormDataBean>, val viewModel: ApoplexyGradeViewModel) :
    DataBindBaseAdapter<LapssFormDataBean, ItemLapssAdapterBinding>(context, data) {
    override fun getItemLayout(): Int {
        return R.layout.item_lapss_adapter
    }

    /**
     * Holds only the child adapter built by the most recent bind; earlier rows keep theirs through
     * their own nested RecyclerView.
     */
    private lateinit var lapssItemAdapter: LapssItemAdapter
    override fun bindItems(binding: ItemLapssAdapterBinding?, item: LapssFormDataBean, position: Int) {
        lapssItemAdapter = LapssItemAdapter(context, item.data, viewModel, item.type)
        binding?.apply {
            bean = item
            // One-based number for display: position 0 shows 1.
            index = position + 1
            rvLapssChild.adapter = lapssItemAdapter
            rvLapssChild.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemLapssAdapterBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Not recyclable, so each section row keeps its nested list and its adapter.
        holder.isRecyclable = false
    }
}
