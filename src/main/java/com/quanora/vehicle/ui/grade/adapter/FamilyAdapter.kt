/*
 * Binds each family-history Child row and records taps on the yes and no frames as answers 1 and
 * 0. The answer goes into the family child list of the viewModel's formData, at the row's
 * position. After each write, the same form object is re-posted and all rows are rebound. A no tap
 * then also hands the position to the listener given to setFamilyNoListener.
 */
package com.quanora.vehicle.ui.grade.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.Child
import com.quanora.vehicle.databinding.ItemFamilyBinding
import com.quanora.vehicle.ui.grade.vm.ThrombolyticScreeningViewModel
import com.quanora.vehicle.utils.clickWithTrigger

/**
 * 家族史
 */
class FamilyAdapter(
        context: Context,
        data: ObservableArrayList<Child>,
        val viewModel: ThrombolyticScreeningViewModel,
) : DataBindBaseAdapter<Child, ItemFamilyBinding>(context, data) {

    /**
     * Callback for no taps, called with the row position after the rebind is requested. It stays
     * null until setFamilyNoListener is called.
     */
    private var setFamilyNo: ((index: Int) -> Unit)? = null
    override fun bindItems(binding: ItemFamilyBinding?, item: Child, position: Int) {
        binding?.apply {
            this.bean = item
            this.index = position
            this.vm = this@FamilyAdapter.viewModel

            flFamilyYes.clickWithTrigger {
                // The position indexes formData's family child list, so that list has to line up
                // with this adapter's data. A null anywhere in the chain skips the write, but the
                // re-post and rebind still run.
                viewModel.formData.value?.list?.family?.child?.get(position)?.apply {
                    answer = 1
                }
                viewModel.formData.postValue(viewModel.formData.value)
                this@FamilyAdapter.notifyDataSetChanged()
            }

            flFamilyNo.clickWithTrigger {
                viewModel.formData.value?.list?.family?.child?.get(position)?.apply {
                    answer = 0
                }
                viewModel.formData.postValue(viewModel.formData.value)
                this@FamilyAdapter.notifyDataSetChanged()
                setFamilyNo?.invoke(position)
            }

            executePendingBindings()
        }


    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemFamilyBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The holder is marked non-recyclable, so each row keeps the view and click handlers bound
        // for it.
        holder.isRecyclable = false
    }

    fun setFamilyNoListener(setFamilyNoListener: (index: Int) -> Unit) {
        this@FamilyAdapter.setFamilyNo = setFamilyNoListener
    }

    override fun getItemLayout(): Int {
        return R.layout.item_family
    }
}
