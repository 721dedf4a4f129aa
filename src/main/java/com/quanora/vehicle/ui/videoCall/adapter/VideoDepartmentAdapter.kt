/*
 * Shows a list of departments, binding each DepartmentsBean into the row layout's bean variable
 * through the shared data-binding base adapter.
 */
package com.quanora.vehicle.ui.videoCall.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.base.DepartmentsBean
import com.quanora.vehicle.databinding.AdapterVideoDepartmentBinding

class VideoDepartmentAdapter(context: Context, data: ObservableArrayList<DepartmentsBean>) : DataBindBaseAdapter<DepartmentsBean, AdapterVideoDepartmentBinding?>(context, data) {

    override fun bindItems(binding: AdapterVideoDepartmentBinding?, item: DepartmentsBean, position: Int) {
        binding?.apply {
            bean = item
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<AdapterVideoDepartmentBinding?>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Marking the holder non-recyclable keeps each department row tied to its own view instead
        // of being reused for another position.
        holder.setIsRecyclable(false)
    }

    override fun getItemLayout(): Int = R.layout.adapter_video_department

}
