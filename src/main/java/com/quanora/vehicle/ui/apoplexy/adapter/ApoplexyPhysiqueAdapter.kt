/*
 * Lists patient-sign groups, each showing a numbered header and, below it, a nested wrapping list
 * of that group's child options. For every group, bindItems builds an ApoplexyPhysiqueItemAdapter
 * from the group's children, key and the shared view model. Holders are kept from being recycled,
 * so each row keeps its own nested adapter.
 */
package com.quanora.vehicle.ui.apoplexy.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.ApoplexyDictBean
import com.quanora.vehicle.databinding.ApoplexyPhysiqueAdapterBinding
import com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel

//体征数据
class ApoplexyPhysiqueAdapter(
    context: Context,
    data: ObservableArrayList<ApoplexyDictBean.PatientSign>,
    val viewModel: ApoplexyViewModel
) : DataBindBaseAdapter<ApoplexyDictBean.PatientSign, ApoplexyPhysiqueAdapterBinding>(
    context,
    data
) {
    /**
     * Overwritten on every bind, so it holds only the adapter of the most recently bound group.
     */
    private lateinit var physiqueItemAdapter: ApoplexyPhysiqueItemAdapter
    override fun bindItems(
        binding: ApoplexyPhysiqueAdapterBinding?,
        item: ApoplexyDictBean.PatientSign,
        position: Int
    ) {
        binding?.apply {
            bean = item
            // Numbering starts at 1; e.g. position 0 shows 1.
            index = position + 1
            physiqueItemAdapter = ApoplexyPhysiqueItemAdapter(context, item.child, viewModel,item.key)
            // Lays out the options left to right and wraps them onto new lines when a line is
            // full.
            rvPhysiqueItem.layoutManager = FlexboxLayoutManager(context).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
            }
            rvPhysiqueItem.adapter = physiqueItemAdapter
            executePendingBindings()
        }


    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<ApoplexyPhysiqueAdapterBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // Keeps each row's nested list and adapter from being reused for another group.
        holder.isRecyclable = false
    }


    override fun getItemLayout(): Int {
        return R.layout.apoplexy_physique_adapter
    }


}
