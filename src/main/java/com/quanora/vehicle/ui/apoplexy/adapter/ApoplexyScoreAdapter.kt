/*
 * Lists plain score strings, one per row, with each string bound to the layout's value variable.
 */
package com.quanora.vehicle.ui.apoplexy.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.databinding.AdapterApoplexyScoreBinding

class ApoplexyScoreAdapter(
        context: Context,
        data: ObservableArrayList<String>
) : DataBindBaseAdapter<String, AdapterApoplexyScoreBinding>(context, data) {
    override fun bindItems(binding: AdapterApoplexyScoreBinding?, item: String, position: Int) {
        // Both calls use ?., so a null binding leaves the row unbound without throwing.
        binding?.value = item
        binding?.executePendingBindings()
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<AdapterApoplexyScoreBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Turning off recycling keeps each row's views tied to one position, so rows scrolled into
        // view get new holders.
        holder.setIsRecyclable(false)
    }

    override fun getItemLayout(): Int  = R.layout.adapter_apoplexy_score

}
