/*
 * Draws a timeline of ShowHandoverBean rows. bindItems sets only the visibility of two views,
 * view1 and view2, from the row's position and the list size, and binds no item field. Holders are
 * not recycled after binding.
 */
package com.quanora.vehicle.ui.handover.adapter

import android.content.Context
import android.view.View

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.ShowHandoverBean
import com.quanora.vehicle.databinding.AdapterTimeLineBinding

class TimeLineAdapter(context: Context, data: ObservableArrayList<ShowHandoverBean>) :
    DataBindBaseAdapter<ShowHandoverBean, AdapterTimeLineBinding>(
        context,
        data
    ) {
    override fun getItemLayout(): Int {
        return R.layout.adapter_time_line
    }

    override fun bindItems(
        binding: AdapterTimeLineBinding?,
        item: ShowHandoverBean,
        position: Int
    ) {
        binding?.let { binding ->
            if (position == 0) {
                binding.view1.visibility = View.INVISIBLE
                binding.view2.visibility = if (data.size == 1) View.INVISIBLE else View.VISIBLE
            } else if (position == data.size - 1) {
                binding.view1.visibility = View.VISIBLE
                binding.view2.visibility = View.INVISIBLE
            } else {
                binding.view1.visibility = View.VISIBLE
                binding.view2.visibility = View.VISIBLE
            }
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<AdapterTimeLineBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        holder.setIsRecyclable(false)
    }
}
