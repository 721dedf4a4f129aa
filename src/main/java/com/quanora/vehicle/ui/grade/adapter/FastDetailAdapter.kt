/*
 * Shows the answer options of one FAST question as rows and stores the picked answer into the
 * FastInfoBean held by the view model. Each bind hands the item layout the adapter, the row data,
 * the view model and the parent question key. It then passes that key and the row value to
 * viewModel.radioChecked. radioChick writes a chosen value into the matching bean field and
 * redraws the whole list, so every row is rebound and radioChecked runs again once per row.
 */
package com.quanora.vehicle.ui.grade.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.FastFormDataBean
import com.quanora.vehicle.bean.FastInfoBean
import com.quanora.vehicle.databinding.ItemFastDetailBinding
import com.quanora.vehicle.ui.grade.vm.FastViewModel

class FastDetailAdapter(context: Context, data: ObservableArrayList<FastFormDataBean.Data>, val viewModel: FastViewModel, val type: String) :
    DataBindBaseAdapter<FastFormDataBean.Data, ItemFastDetailBinding>(context, data) {
    override fun getItemLayout(): Int {
        return R.layout.item_fast_detail
    }

    override fun bindItems(binding: ItemFastDetailBinding?, item: FastFormDataBean.Data, position: Int) {
        binding?.apply {
            // The layout gets the adapter itself, which gives it access to radioChick.
            adapter = this@FastDetailAdapter
            bean = item
            fastViewModel = viewModel
            parentType = type
        }
        viewModel.radioChecked(type, item.value)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemFastDetailBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Marks the holder as not recyclable, so RecyclerView keeps it out of its reuse pool and
        // each row keeps its own views.
        holder.isRecyclable = false
    }

    /**
     * Maps each snake_case key to a bean field, e.g. "strabismus" with 1 sets strabismus = 1. An
     * unmatched key writes nothing but still redraws the list. A null getFast value skips the
     * write. The bean is changed in place, and getFast is not given a new value.
     */
    fun radioChick(radioType: String, value: Int) {
        when (radioType) {
            "language_change" -> {
                (viewModel.getFast.value as FastInfoBean?)?.language_change = value
            }
            "upper_limb_weakness" -> {
                (viewModel.getFast.value as FastInfoBean?)?.upper_limb_weakness = value
            }
            "agnosia_ignore" -> {
                (viewModel.getFast.value as FastInfoBean?)?.agnosia_ignore = value
            }
            "strabismus" -> {
                (viewModel.getFast.value as FastInfoBean?)?.strabismus = value
            }
            "facial_paralysis" -> {
                (viewModel.getFast.value as FastInfoBean?)?.facial_paralysis = value
            }
        }
        notifyDataSetChanged()
    }
}
