/*
 * Shows the doctors of one group, each with a duty icon, a video-call icon and a checkbox
 * background. Tapping the name or group name opens a bubble popup with that text. mDutyState acts
 * as a filter: onBindViewHolder collapses non-department rows whose duty_state does not match.
 * Tapping a row adds the doctor to, or removes it from, the view model's selectDoctors list. It
 * then reassigns that list so its observers are notified.
 */
package com.quanora.vehicle.ui.videoCall.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.DepartmentDoctorsBean
import com.quanora.vehicle.bean.DoctorBean
import com.quanora.vehicle.databinding.ItemDoctorListInnerBinding
import com.quanora.vehicle.ui.videoCall.vm.NewDoctorListForVideoViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.widget.bubblepopupwindow.showBubblePopupWindow

class DoctorListInnerAdapter(context: Context, var mData: ObservableArrayList<DepartmentDoctorsBean.Doctor>, var mPosition: Int, val viewModel: NewDoctorListForVideoViewModel) :
    DataBindBaseAdapter<DepartmentDoctorsBean.Doctor, ItemDoctorListInnerBinding>(context, mData)
{
    /**
     * A value of 2 shows every doctor. Any other value shows only doctors whose duty_state equals
     * it. setDutyState rebinds all rows to apply the change.
     */
    var mDutyState: Int = 2

     fun setDutyState(dutyState: Int) {
        mDutyState = dutyState
        notifyDataSetChanged()
    }

    override fun getItemLayout(): Int {
        return R.layout.item_doctor_list_inner
    }

    override fun bindItems(binding: ItemDoctorListInnerBinding?, item: DepartmentDoctorsBean.Doctor, position: Int) {
        binding?.apply {
            bean = item
            vm = viewModel
            adapter = this@DoctorListInnerAdapter

            binding.tvDocName.text = item.doctor_name
            binding.tvDocName.clickWithTrigger {
                showBubblePopupWindow(context, it, item.doctor_name)
            }

            binding.tvGroupName.text = item.group_name
            binding.tvGroupName.clickWithTrigger {
                showBubblePopupWindow(context, it, item.group_name)
            }

            // The last row hides its divider line. For example, with 5 doctors, only position 4
            // hides it.
            if (position == mData.size - 1) {
                viewLine.visibility = View.GONE
            } else {
                viewLine.visibility = View.VISIBLE
            }

            //设置status
            when (item.duty_state) {
                1 -> {
                    ivDutyStatus.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.duty_status_1))
                }
                -1 -> {
                    ivDutyStatus.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.duty_status_2))
                }
                else -> {
                    ivDutyStatus.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.duty_status_3))
                }
            }

            //设置 图标显示与否
            when (item.video_status) {
                // Rows already in a video call show the call icon and a fixed checkbox background
                // instead of the selector drawable.
                1 -> {
                    ivVideoCall.visibility = View.VISIBLE
                    cbCheckDoc.setBackgroundResource(R.mipmap.check_nomal)
                }
                else -> {
                    ivVideoCall.visibility = View.GONE
                    cbCheckDoc.setBackgroundResource(R.drawable.select_checkbox)
                }
            }

            llItemOuter.clickWithTrigger {
                rescueClick(item)
            }

            // The new bean and vm values are applied now, before the row is measured, rather than
            // on the next frame.
            executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemDoctorListInnerBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Positions beyond the current list size get no filter step.
        if (mData.size > position){
            val item = mData[position]
            // Department rows are never filtered and keep their existing layout params.
            if (item?.is_department == 1){//表示科室
            }else{
                val lp = holder.itemView.layoutParams
                if (mDutyState == 2){
                    holder.itemView.visibility = View.VISIBLE
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }else{
                    // Example: if mDutyState is 1, a doctor with duty_state -1 falls to the else
                    // branch and is collapsed.
                    if (mData[position].duty_state== mDutyState) {
                        holder.itemView.visibility = View.VISIBLE
                        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }else{
                        // Hiding the view alone would still leave its space, so the size is also
                        // set to 0x0.
                        holder.itemView.visibility = View.GONE
                        lp.width = 0
                        lp.height = 0
                    }
                }
                holder.itemView.layoutParams = lp
            }
        }
        // Non-recyclable holders are not handed to another position, so a 0x0 holder does not
        // carry its collapsed size elsewhere.
        holder.isRecyclable = false
    }

    /**
     * 1、如果没有选中，那么就选中，需要在数据源中添加
     * 2、如果选中，那么就反选，数据源移除
     */
    fun rescueClick(doc: DepartmentDoctorsBean.Doctor) {
        // Department rows match by doctor_name and doctors by doctor_id. A match also requires
        // doc.video_status == 0, so for any other status nothing matches.
        val tempData: List<DoctorBean>?
        if (doc.select) {
            if (doc.is_department == 1) {
                tempData = viewModel.selectDoctors.value?.filter {
                    it.doctor_name.equals(doc.doctor_name) && doc.video_status == 0
                }
            } else {
                tempData = viewModel.selectDoctors.value?.filter {
                    it.doctor_id.equals(doc.doctor_id) && doc.video_status == 0
                }
            }
            tempData?.let {
                // Removes every matching entry, not just the first one.
                viewModel.selectDoctors.value?.removeAll(it)
            }
        } else {
            val tempDoc: DoctorBean?
            if (doc.is_department == 1) {
                tempDoc = viewModel.selectDoctors.value?.firstOrNull {
                    it.doctor_name.equals(doc.doctor_name) && doc.video_status == 0
                }
            } else {
                tempDoc = viewModel.selectDoctors.value?.firstOrNull {
                    it.doctor_id.equals(doc.doctor_id) && doc.video_status == 0
                }
            }
            // A new DoctorBean is added only when no matching entry exists.
            if (tempDoc == null) {
                viewModel.selectDoctors.value?.add(
                    DoctorBean(
                        doc.doctor_id,
                        doc.doctor_name,
                        doc.doctor_mobilphone,
                        doc.duty_state,
                        doc.duty_state_desc,
                        doc.is_department,
                        doc.video_status,
                        doc.dept_name
                    )
                )
            }
        }
        // Editing the list in place sends no change notice, so the same list is assigned back to
        // value to notify observers of selectDoctors.
        viewModel.selectDoctors.value = viewModel.selectDoctors.value
    }
}
