/*
 * Shows the thrombolysis screening indication questions, each with a yes and a no button. A tap
 * writes 1 or 0 into the answer of the child at the same position in the indication list of
 * viewModel.formData. It then reposts formData so observers see the change and redraws all rows.
 * Only the no button also calls the listener registered through setIndicationNoListener, passing
 * the row position.
 */
package com.quanora.vehicle.ui.grade.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.Child
import com.quanora.vehicle.databinding.ItemIndicationBinding
import com.quanora.vehicle.ui.grade.vm.ThrombolyticScreeningViewModel
import com.quanora.vehicle.utils.clickWithTrigger

/**
 * 溶栓筛查 选是否
 **/
class IndicationAdapter(context: Context, data: ObservableArrayList<Child>, val viewModel: ThrombolyticScreeningViewModel) :
    DataBindBaseAdapter<Child, ItemIndicationBinding>(context, data) {
    override fun getItemLayout(): Int {
        return R.layout.item_indication
    }

    override fun bindItems(binding: ItemIndicationBinding?, item: Child, position: Int) {
        binding?.let {
            it.bean = item
            // Passes the zero-based adapter position to the layout as index.
            it.index = position
            it.vm = viewModel
            it.flIndicationYes.clickWithTrigger {
                // Looks up the child by adapter position in formData, not by the bound item; a
                // null anywhere along the chain skips the write.
                val child = viewModel.formData.value?.list?.indication?.child?.get(position)
                child?.answer = 1
                viewModel.formData.postValue(viewModel.formData.value)

                notifyDataSetChanged()
            }

            it.flIndicationNo.clickWithTrigger { _ ->
                val child = viewModel.formData.value?.list?.indication?.child?.get(position)
                child?.answer = 0
                viewModel.formData.postValue(viewModel.formData.value)
                // Runs after the answer is set and posted; nothing runs if no listener was set.
                setIndicationNo?.invoke(position)
                notifyDataSetChanged()
            }
            it.executePendingBindings()
        }


    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemIndicationBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.isRecyclable = false
    }

    /**
     * Null until setIndicationNoListener is called; a later call replaces the earlier listener.
     */
    private var setIndicationNo: ((position: Int) -> Unit)? = null

    fun setIndicationNoListener(setIndicationNoListener: (position: Int) -> Unit) {
        this.setIndicationNo = setIndicationNoListener
    }
}
