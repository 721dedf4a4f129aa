/*
 * Binds the selectable illness-severity options, each a DictBean, and turns a selected option into
 * a coloured row background and a numeric injury_level on the view model's chestPainInfo. Each
 * selected item writes its level as it is bound, then asks the view model to update the title from
 * chestPainInfo, so the result depends on which selected item is bound last. Items that are not
 * selected leave both the background and injury_level untouched.
 */
package com.quanora.vehicle.ui.chestpain.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.bean.DictBean
import com.quanora.vehicle.databinding.ItemIllnessChestPainBinding
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel

class ChestPainIllnessAdapter(
    context: Context, data: ObservableArrayList<DictBean>,
    val viewModel: ChestPainReduceViewModel,
) :
    DataBindBaseAdapter<DictBean, ItemIllnessChestPainBinding>(context, data) {
    override fun bindItems(binding: ItemIllnessChestPainBinding?, item: DictBean, position: Int) {
        binding?.apply {
            adapter = this@ChestPainIllnessAdapter
            bean = item
            vm = viewModel

            if (item.is_select) {

                // Ids 1 to 5 map to matching drawables and the same injury_level; for example, a
                // selected item with id "3" gets bg_critical_radius5 and injury_level 3.
                when (item.id) {

                    "1" -> {
                        rlItem.background = ContextCompat.getDrawable(
                            ContextProvider.get().context,
                             R.drawable.bg_no_emergency_radius5
                        )

                        viewModel.chestPainInfo.value?.injury_level = 1
                    }
                    "2" -> {
                        rlItem.background = ContextCompat.getDrawable(
                            ContextProvider.get().context,
                            R.drawable.bg_emergency_radius5
                        )

                        viewModel.chestPainInfo.value?.injury_level = 2
                    }
                    "3" -> {
                        rlItem.background = ContextCompat.getDrawable(
                            ContextProvider.get().context,
                            R.drawable.bg_critical_radius5
                        )

                        viewModel.chestPainInfo.value?.injury_level = 3
                    }
                    "4" -> {
                        rlItem.background = ContextCompat.getDrawable(
                            ContextProvider.get().context,
                            R.drawable.bg_endangered_radius5
                        )

                        viewModel.chestPainInfo.value?.injury_level = 4
                    }
                    "5" -> {
                        rlItem.background = ContextCompat.getDrawable(
                            ContextProvider.get().context,
                            R.drawable.bg_dead_radius5
                        )

                        viewModel.chestPainInfo.value?.injury_level = 5
                    }
                    else -> {
                        rlItem.background = ContextCompat.getDrawable(
                            ContextProvider.get().context,
                            R.drawable.bg_line_dd
                        )
                        viewModel.chestPainInfo.value?.injury_level = -1
                    }

                }
                // When chestPainInfo has no value, nothing is retitled, and the injury_level
                // writes above are skipped as well.
                viewModel.chestPainInfo.value?.let {
                    viewModel.toChangTitle(it)
                }
            }



            // Bound values are applied at once rather than on the next frame.
            executePendingBindings()


        }


    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<ItemIllnessChestPainBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // Holders are kept out of the recycled pool, so a background set for one selected row is
        // not carried onto another item.
        holder.setIsRecyclable(false)


    }


    override fun getItemLayout(): Int {
        return R.layout.item_illness_chest_pain
    }
}
