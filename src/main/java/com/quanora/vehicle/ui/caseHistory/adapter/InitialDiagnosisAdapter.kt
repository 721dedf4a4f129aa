/*
 * Binds each diagnosis string in the observable list to one row of the item layout. Each row gets
 * its text, its position and the shared CaseHistoryViewModel. Holders bound through
 * onBindViewHolder are marked non-recyclable, so each row keeps its own view.
 */
package com.quanora.vehicle.ui.caseHistory.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.databinding.ItemInitialDiagnosisAdapterBinding
import com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel

/**
 * 初步诊断列表
 */
class InitialDiagnosisAdapter constructor(
    context: Context,
    data: ObservableArrayList<String>,
    viewModel: CaseHistoryViewModel
) : DataBindBaseAdapter<String, ItemInitialDiagnosisAdapterBinding?>(context, data) {

    val viewModel: CaseHistoryViewModel

    /**
     * All three writes use safe calls, so a null binding leaves the row unbound. positionIndex is
     * the raw position, so the first row gets 0, unlike the one-based index in PhysiqueAdapter.
     */
    override fun bindItems(binding: ItemInitialDiagnosisAdapterBinding?, item: String, position: Int) {
        binding?.bean = item
        binding?.positionIndex = position
        binding?.caseViewModel = viewModel
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<ItemInitialDiagnosisAdapterBinding?>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        holder.setIsRecyclable(false)
    }

    override fun getItemLayout(): Int {
        return R.layout.item_initial_diagnosis_adapter
    }

    init {
        this.viewModel = viewModel
    }
}
