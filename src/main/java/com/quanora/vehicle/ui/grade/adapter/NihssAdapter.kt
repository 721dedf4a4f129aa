/*
 * Binds NIHS form rows for a RecyclerView and shows a selected icon on each row whose answer is
 * already stored. Each bind gives the row its bean and the shared NihssViewModel. It then maps the
 * row's key to one field of viewModel.saveBean's items_json, and setSelected turns that field into
 * the icon's visibility. Answers are read from the view model only at bind time, so the icons
 * change only when rows are bound again.
 */
package com.quanora.vehicle.ui.grade.adapter

import android.content.Context
import android.view.View

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.NihssFormBean
import com.quanora.vehicle.databinding.ItemNihssBinding
import com.quanora.vehicle.ui.grade.vm.NihssViewModel

class NihssAdapter(context: Context, data: ObservableArrayList<NihssFormBean.Nihs>, var viewModel: NihssViewModel) :
    DataBindBaseAdapter<NihssFormBean.Nihs, ItemNihssBinding>(context, data) {

    /**
     * The binding may be null, so every write goes through a safe call, and a null binding just
     * leaves the row untouched.
     */
    override fun bindItems(binding: ItemNihssBinding?, item: NihssFormBean.Nihs, position: Int) {
        binding?.bean = item
        binding?.vm = viewModel
        // Each key names one items_json field. A missing saveBean value, a null items_json or a
        // null field all become an empty string through the elvis. Example: key "stare" with stare
        // = 0 gives "0", so the icon shows, while stare = null gives "" and it hides. A key not
        // listed here touches nothing, so the icon keeps whatever visibility the layout or an
        // earlier bind gave it.
        when (item.key) {
            "awake_3" -> {
                setSelected(binding, viewModel.saveBean.value?.items_json?.awake3?.toString() ?: "")
            }
            "awake_2" -> {
                setSelected(binding, viewModel.saveBean.value?.items_json?.awake2?.toString() ?: "")
            }
            "awake_1" -> {
                setSelected(binding, viewModel.saveBean.value?.items_json?.awake1?.toString() ?: "")
            }
            "stare" -> {
                setSelected(binding, viewModel.saveBean.value?.items_json?.stare?.toString() ?: "")
            }
            "imbalance" -> {
                setSelected(binding, viewModel.saveBean.value?.items_json?.imbalance?.toString() ?: "")
            }
            "facioplegia" -> {
                setSelected(binding, viewModel.saveBean.value?.items_json?.facioplegia?.toString() ?: "")
            }
            "upper_limb_1" -> {
                setSelected(binding, viewModel.saveBean.value?.items_json?.upperLimb1?.toString() ?: "")
            }
            "upper_limb_2" -> {
                setSelected(binding, viewModel.saveBean.value?.items_json?.upperLimb2?.toString() ?: "")
            }
            "lower_limb_1" -> {
                setSelected(binding, viewModel.saveBean.value?.items_json?.lowerLimb1?.toString() ?: "")
            }
            "lower_limb_2" -> {
                setSelected(binding, viewModel.saveBean.value?.items_json?.lowerLimb2?.toString() ?: "")
            }
            "feel" -> {
                setSelected(binding, viewModel.saveBean.value?.items_json?.feel?.toString() ?: "")
            }
            "attention" -> {
                setSelected(binding, viewModel.saveBean.value?.items_json?.attention?.toString() ?: "")
            }
            "say" -> {
                setSelected(binding, viewModel.saveBean.value?.items_json?.say?.toString() ?: "")
            }
            "language" -> {
                setSelected(binding, viewModel.saveBean.value?.items_json?.language?.toString() ?: "")
            }
            "say_desc" -> {
                setSelected(binding, viewModel.saveBean.value?.items_json?.sayDesc?.toString() ?: "")
            }
            "scan" -> {
                setSelected(binding, viewModel.saveBean.value?.items_json?.scan?.toString() ?: "")
            }
            "upper_limb_1_desc" -> {
                setSelected(binding, viewModel.saveBean.value?.items_json?.upperLimb1Desc?.toString() ?: "")
            }
            "upper_limb_2_desc" -> {
                setSelected(binding, viewModel.saveBean.value?.items_json?.upperLimb2Desc?.toString() ?: "")
            }
            "imbalance_desc" -> {
                setSelected(binding, viewModel.saveBean.value?.items_json?.imbalanceDesc?.toString() ?: "")
            }
            "lower_limb_1_desc" -> {
                setSelected(binding, viewModel.saveBean.value?.items_json?.lowerLimb1Desc?.toString() ?: "")
            }
            "lower_limb_2_desc" -> {
                setSelected(binding, viewModel.saveBean.value?.items_json?.lowerLimb2Desc?.toString() ?: "")
            }
        }
    }

    /**
     * Only emptiness decides. Any non-empty text, even "0", counts as answered and shows
     * ivSelected. Empty text hides it with GONE, so the icon also takes no space in the row.
     */
    private fun setSelected(binding: ItemNihssBinding?, value: String) {
        if (value.isEmpty()) {
            binding?.ivSelected?.visibility = View.GONE
        } else {
            binding?.ivSelected?.visibility = View.VISIBLE
        }
    }

    override fun getItemLayout(): Int {
        return R.layout.item_nihss
    }

    /**
     * Runs the base binding first, then marks the holder not recyclable. RecyclerView then keeps
     * this row's views out of its shared pool instead of handing them to another position.
     */
    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemNihssBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        //禁止该条目的复用功能
        holder.setIsRecyclable(false)
    }
}
