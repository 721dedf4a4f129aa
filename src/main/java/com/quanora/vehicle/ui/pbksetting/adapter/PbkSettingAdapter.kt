/*
 * Binds each PopupSelectBean row into an item_pbk_setting view, giving the binding this adapter,
 * the row's bean and the shared PbkSettingViewModel. Row clicks go to a single callback that is
 * set through onRadioClickListener.
 */
package com.quanora.vehicle.ui.pbksetting.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.databinding.ItemPbkSettingBinding
import com.quanora.vehicle.ui.pbksetting.vm.PbkSettingViewModel
import com.quanora.vehicle.utils.clickWithTrigger

class PbkSettingAdapter(context: Context, data: ObservableArrayList<PopupSelectBean>, val viewModel: PbkSettingViewModel) : DataBindBaseAdapter<PopupSelectBean, ItemPbkSettingBinding>(context, data) {

    /**
     * Stays null until onRadioClickListener is called, so row clicks before then reach no
     * callback.
     */
    private var radioClickListener: ((item: PopupSelectBean, position: Int) -> Unit)? = null

    override fun bindItems(binding: ItemPbkSettingBinding?, item: PopupSelectBean, position: Int) {
        binding?.let {
            it.adapter = this
            it.bean = item
            it.vm = viewModel
            // Row clicks go through clickWithTrigger with 200L, then pass the bound item and its
            // adapter position to the callback.
            binding.rlPkbSetting.clickWithTrigger(200L) {
                viewModel.saveConfig
                radioClickListener?.invoke(item, position)
            }
        }
    }

    override fun getItemLayout(): Int = R.layout.item_pbk_setting

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemPbkSettingBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Every bound holder is marked non-recyclable, so RecyclerView does not reuse it for
        // another position.
        holder.setIsRecyclable(false)
    }

    /**
     * Only one callback is kept, and a later call replaces the earlier one.
     */
    fun onRadioClickListener(onRadioClickListener: (bean: PopupSelectBean, position: Int) -> Unit) {
        this.radioClickListener = onRadioClickListener
    }
}
