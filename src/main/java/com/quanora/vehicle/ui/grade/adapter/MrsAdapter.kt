/*
 * Lists mRS score options. Tapping one while editing sets viewModel.score to that option's value
 * as a string and redraws every row against the new score.
 */
package com.quanora.vehicle.ui.grade.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.ScoreTemplateBean
import com.quanora.vehicle.databinding.ItemMrsBinding
import com.quanora.vehicle.ui.grade.vm.MrsViewModel
import com.quanora.vehicle.utils.clickWithTrigger

/**
 * MRS
 **/
class MrsAdapter(context: Context, data: ObservableArrayList<ScoreTemplateBean.MRS>, var viewModel: MrsViewModel) :
    DataBindBaseAdapter<ScoreTemplateBean.MRS, ItemMrsBinding>(context, data) {
    override fun getItemLayout(): Int {
        return R.layout.item_mrs
    }

    override fun bindItems(binding: ItemMrsBinding?, item: ScoreTemplateBean.MRS, position: Int) {
        binding?.let {
            it.bean = item
            it.vm = viewModel
            it.tvItem.clickWithTrigger {
                // Only an explicit false blocks the tap; a null isEdit lets it through.
                if (viewModel.isEdit.value == false) {
                    return@clickWithTrigger
                }
                // Sets the value directly, e.g. an item.value of 4 gives "4"; this runs on the
                // main thread inside the click handler.
                viewModel.score.value = item.value.toString()
                notifyDataSetChanged()
            }
        }


    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemMrsBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Not recyclable, so each option row keeps its own holder and click listener.
        holder.isRecyclable = false
    }
}
