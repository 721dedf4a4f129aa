/*
 * Binds the list of MPDS categories. Each row holds two nested lists: the category's own children,
 * and the shared list2 of "other" options, which is tagged with the row's category id. Only the
 * category matching mpdsViewModel.getSelectedID() is expanded. For categories 1–3 the expanded row
 * also shows an "other" toggle with its own label, and category 4 hides the toggle. The toggle
 * flips isSelectOther and clears any other-selections when it is turned off. Holders are never
 * recycled, so every bind builds new nested adapters.
 */
package com.quanora.vehicle.ui.mpds.adapter

import android.content.Context
import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.MpdsBean
import com.quanora.vehicle.databinding.ItemMpdsAdapterBinding
import com.quanora.vehicle.ui.mpds.vm.MpdsViewModel
import com.quanora.vehicle.utils.clickWithTrigger

/**
 * list2 is the same list for every row, and each row's OtherMPDSItemAdapter receives it together
 * with that row's category id.
 */
class MpdsAdapter(context: Context,
                  data: ObservableArrayList<MpdsBean>,
                  private val list2: ObservableArrayList<MpdsBean.MpdsChild>,
                  val mpdsViewModel: MpdsViewModel) :
    DataBindBaseAdapter<MpdsBean, ItemMpdsAdapterBinding>(
        context,
        data
    ) {

    override fun getItemLayout(): Int {
        return R.layout.item_mpds_adapter
    }

    /**
     * Each call creates both nested adapters again, which only holds up because the holders are
     * marked non-recyclable.
     */
    override fun bindItems(binding: ItemMpdsAdapterBinding?, item: MpdsBean, position: Int) {
        if (binding != null) {
            binding.bean = item

            binding.viewModel = mpdsViewModel

            //子项适配器
            val mpdsAdapter = MpdsItemAdapter(context, item.mpds_child_id, mpdsViewModel)
            // With nested scrolling off, the inner lists do not take part in the outer list's
            // scrolling.
            binding.rcvItemMpds.isNestedScrollingEnabled = false
            binding.rcvItemMpds.layoutManager = LinearLayoutManager(context)
            binding.rcvItemMpds.adapter = mpdsAdapter

            //其它项适配器
            val otherMpdsAdapter =
                OtherMPDSItemAdapter(context, list2, mpdsViewModel, item.mpds_category_id)
            binding.rcvOtherItemMpds.isNestedScrollingEnabled = false
            binding.rcvOtherItemMpds.layoutManager = LinearLayoutManager(context)
            binding.rcvOtherItemMpds.adapter = otherMpdsAdapter

            if (item.mpds_category_id == 1 || item.mpds_category_id == 2 || item.mpds_category_id == 3) {
                if (item.mpds_child_id.size > 0) {//防止异常数据
                    if (item.mpds_category_id == 4) {
                        if (item.mpds_child_id.size > 0) {//防止异常数据
                            binding.cbOtherMore.isChecked = true
                        }
                    }
                }
            }

            val selectedId = mpdsViewModel.getSelectedID().value
            val itemId = item.mpds_category_id
            // A null selection collapses every row. For example, with selected id 2, the row with
            // id 2 expands and shows the label 其他非胸痛症状, and rows 1, 3 and 4 collapse.
            if (selectedId == null || selectedId != itemId) {
                binding.rcvItemMpds.visibility = View.GONE
                binding.llOtherMore.visibility = View.GONE
            } else {//改变 每次点击视图的状态
                binding.rcvItemMpds.visibility = View.VISIBLE
                // Ids outside 1–4 leave llOtherMore as the layout set it, while rcvItemMpds is
                // still shown.
                when (itemId) {
                    1 -> {
                        binding.llOtherMore.visibility = View.VISIBLE
                        binding.tvOtherSymptom.text = "其他非创伤症状"
                    }

                    2 -> {
                        binding.llOtherMore.visibility = View.VISIBLE
                        binding.tvOtherSymptom.text = "其他非胸痛症状"
                    }

                    3 -> {
                        binding.llOtherMore.visibility = View.VISIBLE
                        binding.tvOtherSymptom.text = "其他非卒中症状"
                    }

                    4 -> {
                        binding.llOtherMore.visibility = View.GONE
                    }
                }
            }

            //切换其它选项的勾选状态
            binding.llOtherMore.clickWithTrigger {
                // An unset (null) isSelectOther matches neither branch, so a click at that point
                // changes nothing.
                if (mpdsViewModel.isSelectOther().value == false) {//勾选其它选项
                    mpdsViewModel.isSelectOther().value = true
                } else {//取消勾选
                    if (mpdsViewModel.isSelectOther().value == true) {
                        mpdsViewModel.isSelectOther().value = false
                        // Turning the toggle off also empties otherMpdsInfo's child ids, so the
                        // earlier "other" choices are dropped with it.
                        mpdsViewModel.otherMpdsInfo?.mpds_child_id?.clear()
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<ItemMpdsAdapterBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // Because this holder is never reused, each position keeps its own view, and the
        // visibility set above cannot leak into another row.
        holder.setIsRecyclable(false)
    }


}
