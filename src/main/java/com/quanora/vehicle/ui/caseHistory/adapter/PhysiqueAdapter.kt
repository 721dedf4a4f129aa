/*
 * Renders physical-sign sections, one PhysiqueBean per row. Each row gets a one-based index, the
 * view model as its handler, and a nested three-column vertical grid. That grid is driven by a new
 * PhysiqueItemAdapter built over the bean's content list. Bindings are applied at once, and
 * holders are kept out of recycling.
 */
package com.quanora.vehicle.ui.caseHistory.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.GridLayoutManager
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.PhysiqueBean
import com.quanora.vehicle.databinding.ItemPhysiqueAdapterBinding
import com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel

/**
 * 体征标题适配器
 */
class PhysiqueAdapter constructor(
    context: Context,
    data: ObservableArrayList<PhysiqueBean>,
    viewModel: CaseHistoryViewModel
) : DataBindBaseAdapter<PhysiqueBean, ItemPhysiqueAdapterBinding?>(context, data) {
    /**
     * Reassigned on every bind, so it refers only to the nested adapter of the most recently bound
     * row.
     */
    private lateinit var physiqueItemAdapter: PhysiqueItemAdapter
    val viewModel: CaseHistoryViewModel

    override fun bindItems(binding: ItemPhysiqueAdapterBinding?, item: PhysiqueBean, position: Int) {
        physiqueItemAdapter = PhysiqueItemAdapter(context, item.content, viewModel)
        binding?.bean = item
        // Displayed numbering starts at 1: position 0 shows 1, and position 2 shows 3.
        binding?.index = position + 1
        binding?.handler = viewModel
        binding?.rvPhysiqueItem?.layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        binding?.rvPhysiqueItem?.adapter = physiqueItemAdapter
        // Pushes the bound values and the nested adapter onto the views now, instead of waiting
        // for the next scheduled binding pass.
        binding?.executePendingBindings()
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<ItemPhysiqueAdapterBinding?>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        holder.setIsRecyclable(false)
    }

    override fun getItemLayout(): Int {
        return R.layout.item_physique_adapter
    }

    init {
        this.viewModel = viewModel
    }
}
