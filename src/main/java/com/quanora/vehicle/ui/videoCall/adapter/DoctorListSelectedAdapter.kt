/*
 * Shows the doctors that are currently selected. Each row gets a duty-state icon and an avatar
 * chosen by whether doctor_id is 0, and its delete button is hidden when video_status is 1.
 * Deleting a row removes the first selected entry with the same doctor_id from
 * viewModel.selectDoctors. For doctor_id 0 it also sets checkHos and checkWarn to false, then
 * reassigns the list so observers fire and rebinds all rows.
 */
package com.quanora.vehicle.ui.videoCall.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.DoctorBean
import com.quanora.vehicle.databinding.ItemDoctorListSelectedBinding
import com.quanora.vehicle.ui.videoCall.vm.NewDoctorListForVideoViewModel
import com.quanora.vehicle.utils.clickWithTrigger

class DoctorListSelectedAdapter(
    context: Context,
    data: ObservableArrayList<DoctorBean>,
    val viewModel: NewDoctorListForVideoViewModel
) :
    DataBindBaseAdapter<DoctorBean, ItemDoctorListSelectedBinding>(context, data) {
    override fun getItemLayout(): Int = R.layout.item_doctor_list_selected
    override fun bindItems(binding: ItemDoctorListSelectedBinding?, item: DoctorBean, position: Int) {
        binding?.let {
            binding.bean = item
            binding.vm = viewModel
            binding.adapter = this
            // The mapping is 1 to duty_status_1, -1 to duty_status_2, and every other value,
            // including 0, to duty_status_3.
            when (item.duty_state) {
                1 -> {
                    //在岗
                    binding.ivDutyStatus.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.duty_status_1))
                }
                -1 -> {
                    //离线
                    binding.ivDutyStatus.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.duty_status_2))
                }
                else -> {
                    //离岗/休假
                    binding.ivDutyStatus.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.duty_status_3))
                }
            }

            // doctor_id 0 marks the entry that rescueClick ties to checkHos and checkWarn, and it
            // gets its own avatar.
            if (item.doctor_id == 0) {
                binding.ivAvatar.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.emer_header))
            } else {
                binding.ivAvatar.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.doctor_header_1))
            }

            // Rows with video_status 1 show no delete button, so they cannot be removed from this
            // list through its UI.
            if (item.video_status == 1) //隐藏删除按钮
            {
                binding.ivDeletePatient.visibility = View.GONE
            } else {
                binding.ivDeletePatient.visibility = View.VISIBLE
            }
            binding.ivDeletePatient.clickWithTrigger {
                rescueClick(item)
            }

            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemDoctorListSelectedBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.setIsRecyclable(false)
    }

    fun rescueClick(item: DoctorBean) {
        // Matching is by doctor_id only, and just the first match is removed; when nothing
        // matches, null is passed to remove.
        val doctor = viewModel.selectDoctors.value?.firstOrNull { it.doctor_id == item.doctor_id }
        viewModel.selectDoctors.value?.remove(doctor)
        //如果移除的是急救车则取消急救状态
        if (item.doctor_id == 0) {
            viewModel.checkHos.value = false
            viewModel.checkWarn.value = false
        }
        // Reassigning the list notifies observers of the in-place removal, and
        // notifyDataSetChanged then rebinds this list.
        viewModel.selectDoctors.value = viewModel.selectDoctors.value
        notifyDataSetChanged()
    }

}
