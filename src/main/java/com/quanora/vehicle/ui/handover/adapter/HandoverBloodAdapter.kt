/*
 * Lists BloodBean entries and gives each row a numbered caption for its value and for its time.
 * The number comes from the row's position passed through numberToChinese, and holders are kept
 * from recycling.
 */
package com.quanora.vehicle.ui.handover.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.BloodBean
import com.quanora.vehicle.databinding.AdapterHandoverBloodBinding
import com.quanora.vehicle.utils.numberToChinese

/**
 * <pre>
 *     desc   :血值适配器
 * </pre>
 */
class HandoverBloodAdapter(context: Context, data: ObservableArrayList<BloodBean>) :
    DataBindBaseAdapter<BloodBean, AdapterHandoverBloodBinding>(context, data) {

    override fun getItemLayout(): Int {
        return R.layout.adapter_handover_blood
    }

    override fun bindItems(
        binding: AdapterHandoverBloodBinding?,
        item: BloodBean,
        position: Int
    ) {
        binding?.let {
            it.bean = item
            // Captions count from one, so position 0 gives numberToChinese(1) and position 2 gives
            // numberToChinese(3).
            val indext = numberToChinese(position + 1)
            // Both captions use the same converted index as the format argument of their string
            // resource, so a row's value label and time label always carry the same number.
            it.etBloodTextTag.text = String.format(context.getString(R.string.blood_value_num), indext)
            it.tvStartTimeTag.text = String.format(context.getString(R.string.blood_time_num), indext)
            it.executePendingBindings()
        }
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<AdapterHandoverBloodBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        holder.setIsRecyclable(false)
    }
}
