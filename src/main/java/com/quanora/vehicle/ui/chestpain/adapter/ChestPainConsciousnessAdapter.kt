/*
 * Shows the consciousness options as a single-choice list of DictBean rows. A tap writes the row's
 * id into chestPainInfo.consciousness, marks only that id in the view model's consciousnessList,
 * re-posts chestPainInfo and redraws all rows.
 */
package com.quanora.vehicle.ui.chestpain.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.DictBean
import com.quanora.vehicle.databinding.ItemConsciousnessChestPainBinding
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel
import com.quanora.vehicle.utils.clickWithTrigger

class ChestPainConsciousnessAdapter(context: Context, data: ObservableArrayList<DictBean>, val viewModel: ChestPainReduceViewModel) :
    DataBindBaseAdapter<DictBean, ItemConsciousnessChestPainBinding>(context, data) {

    override fun getItemLayout(): Int {
        return R.layout.item_consciousness_chest_pain
    }

    override fun bindItems(binding: ItemConsciousnessChestPainBinding?, item: DictBean, position: Int) {

        item?.let {
            binding?.bean = it
            binding?.llConsciousness?.clickWithTrigger {

                viewModel.chestPainInfo?.value?.consciousness = item.id.toString()
                // Exactly the rows with the tapped id end up selected. For example, tapping id 3
                // among ids 1 to 4 clears 1, 2 and 4.
                viewModel?.consciousnessList?.forEach {
                    it.is_select = (it?.id ==item.id)
                }
                // Posting the same object is what tells chestPainInfo observers that the
                // consciousness field changed.
                viewModel.chestPainInfo.postValue(viewModel?.chestPainInfo?.value)
                notifyDataSetChanged()

            }
            binding?.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemConsciousnessChestPainBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Marks the holder as not recyclable, so RecyclerView never moves it to another position.
        holder.isRecyclable = false
    }

}
