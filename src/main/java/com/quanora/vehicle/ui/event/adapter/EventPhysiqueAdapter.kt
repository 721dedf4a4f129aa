/*
 * Binds one row per `PhysiqueBean` section, showing its bean, a display index and the view model.
 * Each row hosts a nested 3-column vertical grid that lists `item.content`. Sections keyed
 * "abdomen" use `EventPhysiqueItemAdapter2`, and all other sections use
 * `EventPhysiqueItemAdapter`. Both inner adapters are given the same `CheckInfoViewModel`.
 */
package com.quanora.vehicle.ui.event.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.GridLayoutManager
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.PhysiqueBean
import com.quanora.vehicle.databinding.EventPhysiqueAdapterBinding
import com.quanora.vehicle.ui.event.vm.CheckInfoViewModel

class EventPhysiqueAdapter(
    mContext: Context,
    data: ObservableArrayList<PhysiqueBean>,
    val viewModel: CheckInfoViewModel
) :
    DataBindBaseAdapter<PhysiqueBean, EventPhysiqueAdapterBinding>(mContext, data) {

    override fun getItemLayout(): Int {
        return R.layout.event_physique_adapter
    }

    /**
     * Each bind overwrites these fields, so they only point to the inner adapter of the most
     * recently bound row of that kind.
     */
    private lateinit var physiqueItemAdapter2: EventPhysiqueItemAdapter2

    private lateinit var physiqueItemAdapter: EventPhysiqueItemAdapter


    override fun bindItems(
        binding: EventPhysiqueAdapterBinding?,
        item: PhysiqueBean,
        position: Int
    ) {
        binding?.apply {
            bean = item
            // When `mpdsType` is 1, numbering starts at 2 instead of 1: position 0 shows 2,
            // otherwise 1.
            index = if (viewModel.mpdsType.value == 1) {
                position + 2
            } else {
                position + 1
            }
            handler = viewModel

            if (item.key.contentEquals("abdomen")) {
                physiqueItemAdapter2 = EventPhysiqueItemAdapter2(context, item.content,viewModel)
                // Every bind creates a new layout manager and a new inner adapter for the row.
                binding.rvPhysiqueItem.layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
                binding.rvPhysiqueItem.adapter = physiqueItemAdapter2
            } else {
                physiqueItemAdapter = EventPhysiqueItemAdapter(context, item.content,viewModel)
                binding.rvPhysiqueItem.layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
                binding.rvPhysiqueItem.adapter = physiqueItemAdapter
            }

            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<EventPhysiqueAdapterBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // Rows are never reused, so each nested grid keeps the adapter that was built for its own
        // section.
        holder.setIsRecyclable(false)
    }
}
