/*
 * Binds each RescueBean to one row of the rescue item layout, together with the shared
 * CaseHistoryViewModel. It overrides neither onBindViewHolder nor holder recycling, unlike the
 * other three adapters here.
 */
package com.quanora.vehicle.ui.caseHistory.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.bean.RescueBean
import com.quanora.vehicle.databinding.ItemRescueAdapterBinding
import com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel

/**
 * 抢救列表
 */
class RescueAdapter constructor(
    context: Context,
    data: ObservableArrayList<RescueBean>,
    viewModel: CaseHistoryViewModel
) : DataBindBaseAdapter<RescueBean,ItemRescueAdapterBinding?>(context, data) {

    val viewModel: CaseHistoryViewModel

    /**
     * Safe calls leave a null binding untouched. No executePendingBindings call is made here.
     */
    override fun bindItems(binding: ItemRescueAdapterBinding?, item: RescueBean, position: Int) {
        binding?.bean = item
        binding?.caseViewModel = viewModel
    }

    override fun getItemLayout(): Int {
        return R.layout.item_rescue_adapter
    }

    init {
        this.viewModel = viewModel
    }
}
