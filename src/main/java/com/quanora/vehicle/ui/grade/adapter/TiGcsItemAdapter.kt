/*
 * Binds the options inside one trauma GCS group and records picks in the shared
 * TraumaGradeViewModel. The layout gets the adapter itself, so it can call radioChick with a group
 * type and a value. radioChick stores that value in the matching view model field and rebinds the
 * list, and each rebind calls radioChecked again for every option row.
 */
package com.quanora.vehicle.ui.grade.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.TiGcsBean
import com.quanora.vehicle.databinding.ItemTigcsChildAdapterBinding
import com.quanora.vehicle.ui.grade.vm.TraumaGradeViewModel

class TiGcsItemAdapter(context: Context,
                       data: ObservableArrayList<TiGcsBean.TiGcsItemBean>,
                       val viewModel: TraumaGradeViewModel,
                       val type: String) :
    DataBindBaseAdapter<TiGcsBean.TiGcsItemBean, ItemTigcsChildAdapterBinding>(context, data) {
    override fun bindItems(binding: ItemTigcsChildAdapterBinding?, item: TiGcsBean.TiGcsItemBean, position: Int) {
        binding?.adapter = this
        binding?.bean = item
        binding?.traumaGradeViewModel = viewModel
        binding?.parentType = type
        binding?.executePendingBindings()
        // Runs on every bind with the group type and this row's value, so a notifyDataSetChanged
        // repeats it once per row.
        viewModel.radioChecked(type, item.value)
    }

    override fun getItemLayout(): Int {
        return R.layout.item_tigcs_child_adapter
    }

    /**
     * Each known radioType writes one LiveData field through value, which must happen on the main
     * thread. Only "type" sets isFocusable to true, and every other listed type sets it false. An
     * unknown radioType changes no field but still rebinds all rows.
     */
    fun radioChick(radioType: String, value: Int) {
        when (radioType) {
            "surface" -> {
                viewModel.surface.value = value
                viewModel.isFocusable.value = false
            }
            "centre" -> {
                viewModel.centre.value = value
                viewModel.isFocusable.value = false
            }
            "region" -> {
                viewModel.region.value = value
                viewModel.isFocusable.value = false
            }
            "eye" -> {
                viewModel.eye.value = value
                viewModel.isFocusable.value = false
            }
            "lang" -> {
                viewModel.lang.value = value
                viewModel.isFocusable.value = false
            }
            "loop" -> {
                viewModel.loop.value = value
                viewModel.isFocusable.value = false
            }
            "type" -> {
                viewModel.type.value = value
                viewModel.isFocusable.value = true
            }
            "sport" -> {
                viewModel.sport.value = value
                viewModel.isFocusable.value = false
            }
            "breathe" -> {
                viewModel.breathe.value = value
                viewModel.isFocusable.value = false
            }
        }
        notifyDataSetChanged()
    }

    /**
     * As in the outer adapter, the holder is kept out of the recycled pool so its views stay with
     * this position.
     */
    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemTigcsChildAdapterBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        //禁止该条目的复用功能
        holder.setIsRecyclable(false)
    }
}
