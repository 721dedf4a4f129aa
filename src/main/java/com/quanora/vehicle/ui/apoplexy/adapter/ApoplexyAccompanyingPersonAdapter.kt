/*
 * Shows a single-choice list of DictBean entries and records the tapped one in the view model. A
 * tap marks only the entry whose id matches as selected in viewModel.accompanyingPersonList,
 * stores that id in the information's accompanyingPerson and redraws every row so the selection
 * shows.
 */
package com.quanora.vehicle.ui.apoplexy.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.DictBean
import com.quanora.vehicle.databinding.ItemApoplexyAccompanyingPersonBinding
import com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel
import com.quanora.vehicle.utils.clickWithTrigger

class ApoplexyAccompanyingPersonAdapter(context: Context,data: ObservableArrayList<DictBean>,
val viewModel: ApoplexyViewModel) :
    DataBindBaseAdapter<DictBean, ItemApoplexyAccompanyingPersonBinding>(context,data){


    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemApoplexyAccompanyingPersonBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Marking the holder non-recyclable keeps RecyclerView from reusing this row's views for
        // another position once it scrolls away.
        holder.isRecyclable = false
    }
    override fun getItemLayout(): Int {
        return R.layout.item_apoplexy_accompanying_person
    }

    override fun bindItems(binding: ItemApoplexyAccompanyingPersonBinding?, item: DictBean, position: Int) {
        binding?.apply {
            bean = item
            llAccompanyingPerson.clickWithTrigger {
                for (bean in viewModel.accompanyingPersonList){
                    // Entries are matched by id, so entries sharing an id would all end up
                    // selected.
                    bean.is_select = bean.id == item.id
                }
                // When information holds null, the flags above still change but no id is recorded.
                viewModel.information.value?.accompanyingPerson = item.id
                notifyDataSetChanged()
            }
            executePendingBindings()
        }
    }
}
