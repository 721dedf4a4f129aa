/*
 * Binds each invitation row to its bean, the view model and its position, and picks a duty-status
 * icon from duty_state. Tapping a row adds or removes its doctor_id in the view model's
 * invitationDoctorIdList, unless video_status is 1. After each change every row is rebound.
 */
package com.quanora.vehicle.ui.videoCall.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.InvitationListBean
import com.quanora.vehicle.databinding.AdapterDoctorListBinding
import com.quanora.vehicle.ui.videoCall.vm.DoctorListForVideoViewModel
import com.quanora.vehicle.utils.clickWithTrigger

class DoctorListAdapter(context: Context, data: ObservableArrayList<InvitationListBean>,var viewModel: DoctorListForVideoViewModel) :
    DataBindBaseAdapter<InvitationListBean, AdapterDoctorListBinding>(context, data) {


    override fun getItemLayout(): Int {
        return R.layout.adapter_doctor_list
    }


    override fun bindItems(binding: AdapterDoctorListBinding?, item: InvitationListBean, position: Int) {
        binding?.apply {
            bean = item
            vm=viewModel
            index=position
            // Only duty_state values 0, -1 and 1 set an icon. Any other value leaves the image the
            // layout or an earlier binding gave it.
            when(item.duty_state){
                0->{
                    ivDutyStatus.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.duty_status_3))
                }
                -1->{
                    ivDutyStatus.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.duty_status_2))
                }
                1->{
                    ivDutyStatus.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.duty_status_1))
                }

            }
            llDoctorItem.clickWithTrigger {
                // Rows with video_status 1 ignore taps, so their doctor_id never enters or leaves
                // invitationDoctorIdList from here.
                if(item.video_status != 1){
                    if(viewModel.invitationDoctorIdList.contains(item.doctor_id)){
                        viewModel.invitationDoctorIdList.remove(item.doctor_id)
                    }else{
                        viewModel.invitationDoctorIdList.add(item.doctor_id)
                    }
                    // Every row is rebound, because the changed membership is not tied to one
                    // position here.
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<AdapterDoctorListBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Holders are kept out of the recycled pool, so each one stays with its position.
        holder.isRecyclable=false
    }
}
