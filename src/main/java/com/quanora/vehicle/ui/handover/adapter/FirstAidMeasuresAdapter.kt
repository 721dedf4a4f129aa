/*
 * Shows PopupSelectBean items as rows built from one layout. bindItems hands each row's binding
 * its item, and every holder is kept out of the recycling pool after the base implementation runs.
 */
package com.quanora.vehicle.ui.handover.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.databinding.AdapterFirstAidMeasuresBinding

/**
 * <pre>
 *     desc   : 急救措施列表ADA
 * </pre>
 */
class FirstAidMeasuresAdapter(context: Context, data: ObservableArrayList<PopupSelectBean>) :
    DataBindBaseAdapter<PopupSelectBean, AdapterFirstAidMeasuresBinding>(
        context,
        data
    ) {
    override fun getItemLayout(): Int {
        return R.layout.adapter_first_aid_measures
    }

    override fun bindItems(
        binding: AdapterFirstAidMeasuresBinding?,
        item: PopupSelectBean,
        position: Int
    ) {
        binding?.let {
            it.bean = item
            // Applies the bean now instead of on the next frame, so the row is complete before it
            // is drawn.
            it.executePendingBindings()
        }
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<AdapterFirstAidMeasuresBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // A holder marked this way is not reused for other positions.
        holder.setIsRecyclable(false)
    }
}
