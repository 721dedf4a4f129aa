/*
 * Renders the MPDS categories for patient creation, and each row holds two nested lists: the
 * category's own child items and the shared other-item list. Both nested adapters are built again
 * on every bind from the category id and the view model. Only the category whose id matches
 * selectedID in the view model is expanded, and the row's other toggle drives isSelectOther in
 * that same view model.
 */
package com.quanora.vehicle.ui.event.adapter

import android.content.Context
import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.MpdsBean
import com.quanora.vehicle.databinding.NewItemMpdsAdapterBinding
import com.quanora.vehicle.ui.event.vm.EmergencyFilingViewModel
import com.quanora.vehicle.utils.clickWithTrigger

class CreatePatientMpdsAdapter(
    context: Context,
    data: ObservableArrayList<MpdsBean>,
    private val list2: ObservableArrayList<MpdsBean.MpdsChild>,
    val mpdsViewModel: EmergencyFilingViewModel
) : DataBindBaseAdapter<MpdsBean, NewItemMpdsAdapterBinding>(context, data) {
    override fun bindItems(binding: NewItemMpdsAdapterBinding?, item: MpdsBean, position: Int) {
        binding?.bean = item
        binding?.viewModel = mpdsViewModel

        // A new child adapter is made on every bind. Nested scrolling is off so the inner list
        // does not scroll by itself inside the outer one.
        val adapter = CreatePatientMpdsItemAdapter(context, item.mpds_child_id, mpdsViewModel)

        binding?.rcvItemMpds?.isNestedScrollingEnabled = false
        binding?.rcvItemMpds?.layoutManager = LinearLayoutManager(context)
        binding?.rcvItemMpds?.adapter = adapter

        // list2 is the same list in every row; the row's category id goes along with it to the
        // other-item adapter.
        val adapter2 = CreatePatientOtherMPDSItemAdapter(context, list2, mpdsViewModel, item.mpds_category_id)
        binding?.rcvOtherItemMpds?.isNestedScrollingEnabled = false
        binding?.rcvOtherItemMpds?.layoutManager = LinearLayoutManager(context)
        binding?.rcvOtherItemMpds?.adapter = adapter2

        if ((item.mpds_category_id == 1 || item.mpds_category_id == 2 || item.mpds_category_id == 3)
            && item.mpds_child_id.size > 0 && item.mpds_category_id == 4 && item.mpds_child_id.size > 0
        ) {
            binding?.cbOtherMore?.isChecked = true
        }
        // Rows that do not match selectedID collapse both the child list and the other toggle. In
        // the matching row, categories 1 to 3 show the toggle with a label naming that category's
        // other symptoms, and category 4 hides it. Any other id leaves the toggle's visibility
        // unchanged.
        when (mpdsViewModel.selectedID.value == item.mpds_category_id) {
            false -> {
                binding?.rcvItemMpds?.visibility = View.GONE
                binding?.llOtherMore?.visibility = View.GONE
            }

            true -> {
                binding?.rcvItemMpds?.visibility = View.VISIBLE
                when (item.mpds_category_id) {
                    1 -> {
                        binding?.llOtherMore?.visibility = View.VISIBLE
                        binding?.tvOtherSymptom?.text = "其他非创伤症状"
                    }

                    2 -> {
                        binding?.llOtherMore?.visibility = View.VISIBLE
                        binding?.tvOtherSymptom?.text = "其他非胸痛症状"
                    }

                    3 -> {
                        binding?.llOtherMore?.visibility = View.VISIBLE
                        binding?.tvOtherSymptom?.text = "其他非卒中症状"
                    }

                    4 -> {
                        binding?.llOtherMore?.visibility = View.GONE
                    }
                }
            }
        }

        // Each tap flips isSelectOther, and turning it off also clears the other MPDS child ids.
        // When isSelectOther holds null, neither branch runs and the tap does nothing.
        binding?.llOtherMore?.clickWithTrigger {
            if (mpdsViewModel.isSelectOther.value == false) {
                mpdsViewModel.isSelectOther.value = true
            } else if (mpdsViewModel.isSelectOther.value == true) {
                mpdsViewModel.isSelectOther.value = false
                mpdsViewModel.otherMpdsInfo?.mpds_child_id?.clear()
            }
        }

    }

    override fun getItemLayout(): Int {
        return R.layout.new_item_mpds_adapter
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<NewItemMpdsAdapterBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        holder.setIsRecyclable(false)
    }

}
