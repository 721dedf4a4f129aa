/*
 * Binds the relative-contraindication rows of the thrombolytic screening form. Each row has a yes
 * and a no button that write the answer back into the view model's form data.
 */
package com.quanora.vehicle.ui.grade.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.Child
import com.quanora.vehicle.databinding.ItemRelativeBinding
import com.quanora.vehicle.ui.grade.vm.ThrombolyticScreeningViewModel
import com.quanora.vehicle.utils.clickWithTrigger

class RelativeAdapter(
    context: Context,
    data: ObservableArrayList<Child>,
    val viewModel: ThrombolyticScreeningViewModel
) : DataBindBaseAdapter<Child, ItemRelativeBinding>(context, data) {

    override fun bindItems(binding: ItemRelativeBinding?, item: Child, position: Int) {
        binding?.bean = item
        binding?.index = position
        binding?.vm = viewModel
        // The row position doubles as the index into relative_taboo.child, so this list and that
        // child list must share order and length. Yes stores 1, posts the same form object again
        // so observers see the change, tells the listener which row was picked, and rebinds every
        // row.
        binding?.flRelativeYes?.clickWithTrigger {
            viewModel.formData.value?.list?.relative_taboo?.child?.get(position)?.answer = 1
            viewModel.formData.postValue(viewModel.formData.value)
            setRelativeYes?.invoke(position)
            notifyDataSetChanged()
        }
        binding?.flRelativeNo?.clickWithTrigger {
            viewModel.formData.value?.list?.relative_taboo?.child?.get(position)?.answer = 0
            viewModel.formData.postValue(viewModel.formData.value)
            notifyDataSetChanged()
        }
        binding?.executePendingBindings()
    }

    //禁止重复使用
    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemRelativeBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        //禁止该条目的复用功能
        holder.setIsRecyclable(false)
    }

    override fun getItemLayout(): Int {
        return R.layout.item_relative
    }

    /**
     * Holds only the last listener passed to setRelativeYesListener. While it is null, a yes click
     * still saves the answer but calls nothing.
     */
    private var setRelativeYes: ((Int) -> Unit)? = null

    fun setRelativeYesListener(setRelativeYesListener: (Int) -> Unit) {
        setRelativeYes = setRelativeYesListener
    }
}
