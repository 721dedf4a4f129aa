/*
 * Binds each absolute-contraindication Child row and turns taps on the yes and no frames into
 * answers of 1 and 0 in the viewModel's formData. Each tap edits the entry at the row's position
 * in formData's absolute_taboo child list. It then re-posts the same form object so observers see
 * the change, and rebinds every row. A yes tap also passes the position to the listener set
 * through setAbsoluteYesListener, before the rebind is requested.
 */
package com.quanora.vehicle.ui.grade.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.Child
import com.quanora.vehicle.databinding.ItemAbsoluteBinding
import com.quanora.vehicle.ui.grade.vm.ThrombolyticScreeningViewModel
import com.quanora.vehicle.utils.clickWithTrigger

/**
 * 绝对禁忌症
 */
class AbsoluteAdapter(
        context: Context,
        data: ObservableArrayList<Child>,
        val viewModel: ThrombolyticScreeningViewModel
) : DataBindBaseAdapter<Child, ItemAbsoluteBinding>(context, data) {

    /**
     * Callback for yes taps that receives the row position. It stays null until
     * setAbsoluteYesListener is called, and until then yes taps only update the form.
     */
    private var setAbsoluteYes: ((index: Int) -> Unit)? = null

    override fun bindItems(
            binding: ItemAbsoluteBinding?,
            item: Child,
            position: Int
    ) {

        binding?.apply {
            this.bean = item
            this.index = position
            this.vm = this@AbsoluteAdapter.viewModel

            flAbsoluteYes?.clickWithTrigger {
                // The position indexes formData's absolute_taboo child list, so that list has to
                // line up with this adapter's data. A null anywhere in the chain skips the write,
                // but the re-post and rebind still run.
                viewModel.formData.value?.list?.absolute_taboo?.child?.get(position)?.apply {
                    answer = 1
                }
                viewModel.formData.postValue(viewModel.formData.value)
                setAbsoluteYes?.invoke(position)
                this@AbsoluteAdapter.notifyDataSetChanged()
            }

            flAbsoluteNo?.clickWithTrigger {
                viewModel.formData.value?.list?.absolute_taboo?.child?.get(position)?.apply {
                    answer = 0
                }
                viewModel.formData.postValue(viewModel.formData.value)
                this@AbsoluteAdapter.notifyDataSetChanged()
            }
            executePendingBindings()
        }

    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemAbsoluteBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The holder is marked non-recyclable, so each row keeps the view and click handlers bound
        // for it.
        holder.isRecyclable = false
    }


    fun setAbsoluteYesListener(setAbsoluteYesListener: (index: Int) -> Unit) {
        this@AbsoluteAdapter.setAbsoluteYes = setAbsoluteYesListener
    }

    override fun getItemLayout(): Int {
        return R.layout.item_absolute
    }
}
