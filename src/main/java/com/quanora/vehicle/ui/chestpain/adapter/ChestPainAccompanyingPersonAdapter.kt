/*
 * Shows the accompanying-person options as a single-choice list of DictBean rows. A tap stores the
 * row's id in the view model's chestPainInfo, marks only that id as selected in
 * accompanyingPersonList, re-posts chestPainInfo and redraws every row.
 */
package com.quanora.vehicle.ui.chestpain.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.DictBean
import com.quanora.vehicle.databinding.ItemChestPainAccompanyingPersonBinding
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel
import com.quanora.vehicle.utils.clickWithTrigger

class ChestPainAccompanyingPersonAdapter(context: Context, data: ObservableArrayList<DictBean>, val viewModel: ChestPainReduceViewModel) :
    DataBindBaseAdapter<DictBean, ItemChestPainAccompanyingPersonBinding>(context, data) {

    override fun getItemLayout(): Int {
        return R.layout.item_chest_pain_accompanying_person
    }

    override fun bindItems(binding: ItemChestPainAccompanyingPersonBinding?, item: DictBean, position: Int) {

        item?.let {
            binding?.bean = it
            binding?.llAccompanyingPerson?.clickWithTrigger {

                viewModel.chestPainInfo?.value?.accompanying_person = item.id.toString()
                // This loop keeps the choice single: only rows whose id equals the tapped id stay
                // selected. For example, tapping id 2 among ids 1, 2, 3 leaves only 2 with
                // is_select true.
                viewModel.accompanyingPersonList?.forEach {
                    it.is_select = (it?.id ==item.id)
                }
                // The object was changed in place, so posting it again is what notifies
                // chestPainInfo observers.
                viewModel.chestPainInfo.postValue(viewModel?.chestPainInfo?.value)
                notifyDataSetChanged()

            }
            binding?.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemChestPainAccompanyingPersonBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Stops RecyclerView from reusing this holder for another position once it scrolls away.
        holder.isRecyclable = false
    }

}
