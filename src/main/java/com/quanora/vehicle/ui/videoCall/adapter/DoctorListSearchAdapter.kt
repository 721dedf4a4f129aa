/*
 * Lists single doctors from a search result and reports a tapped row's adapter position to the
 * callback registered through onItemClick. setData replaces the backing list's contents in place.
 * rescueClick reposts the view model's department list and rebinds every row.
 */
package com.quanora.vehicle.ui.videoCall.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.DepartmentDoctorsBean
import com.quanora.vehicle.databinding.ItemDoctorListSearchBinding
import com.quanora.vehicle.ui.videoCall.vm.NewDoctorListForVideoViewModel
import com.quanora.vehicle.utils.clickWithTrigger

class DoctorListSearchAdapter(
    context: Context,
    data: ObservableArrayList<DepartmentDoctorsBean.Doctor>,
    val viewModel: NewDoctorListForVideoViewModel
) : DataBindBaseAdapter<DepartmentDoctorsBean.Doctor, ItemDoctorListSearchBinding>(context, data) {

    /**
     * Stays null until onItemClick is called; taps before then do nothing.
     */
    private var itemClick: ((Int) -> Unit)? = null
    override fun getItemLayout(): Int = R.layout.item_doctor_list_search
    override fun bindItems(binding: ItemDoctorListSearchBinding?, item: DepartmentDoctorsBean.Doctor, position: Int) {
        binding?.let {
            binding.bean = item
            binding.vm = viewModel
            binding.itemDoctorListSearch.clickWithTrigger {
                // The position passed is the one captured when the row was bound.
                itemClick?.invoke(position)
            }
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemDoctorListSearchBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.setIsRecyclable(false)
    }

    fun rescueClick(item: DepartmentDoctorsBean.Doctor) {
        // Reposting the unchanged department list makes its observers run again, and then every
        // row is rebound.
        viewModel.departmentDoctors.postValue(viewModel.departmentDoctors.value)
        notifyDataSetChanged()
    }

    fun setData(list: ObservableArrayList<DepartmentDoctorsBean.Doctor>) {
        // This identity check matters because passing the backing list itself would clear it
        // before the copy, leaving it empty.
        if (list !== data) {
            data.clear()
            data.addAll(list)
        }
    }

    fun onItemClick(itemClick: (Int) -> Unit) {
        this.itemClick = itemClick
    }

}
