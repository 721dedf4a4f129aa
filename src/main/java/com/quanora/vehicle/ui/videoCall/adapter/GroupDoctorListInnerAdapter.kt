/*
 * Binds each doctor of a group into a row with name, department, duty-state icon and video status,
 * and toggles that doctor in the view model's selected-doctors list when the row is clicked. A
 * duty-state filter set through setDutyState triggers a full rebind, and onBindViewHolder then
 * collapses rows that don't match instead of removing them from mData, so positions keep matching
 * the data. Each bound holder is marked non-recyclable.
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
import com.quanora.vehicle.bean.DoctorBean
import com.quanora.vehicle.bean.GroupDoctorsBean
import com.quanora.vehicle.databinding.ItemGroupDoctorListInnerBinding
import com.quanora.vehicle.ui.videoCall.vm.NewDoctorListForVideoViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.widget.bubblepopupwindow.showBubblePopupWindow

class GroupDoctorListInnerAdapter(context: Context, var mData: ObservableArrayList<GroupDoctorsBean.Doctor>,
                                  var mPosition: Int
                                  ,val viewModel: NewDoctorListForVideoViewModel)
    : DataBindBaseAdapter<GroupDoctorsBean.Doctor, ItemGroupDoctorListInnerBinding>(context, mData) {

    // 2 shows every doctor; any other value shows only doctors in that duty state
    var mDutyState: Int = 2

    override fun getItemLayout(): Int {
        return com.quanora.vehicle.R.layout.item_group_doctor_list_inner
    }

    /**
     * notifyDataSetChanged rebinds every row, which is what makes onBindViewHolder reapply the new
     * filter to rows already on screen.
     */
    fun setDutyState(dutyState: Int) {
        this.mDutyState = dutyState
        notifyDataSetChanged()
    }

    override fun bindItems(binding: ItemGroupDoctorListInnerBinding?, item: GroupDoctorsBean.Doctor, position: Int) {
        binding?.let {
            binding.bean = item
            binding.vm=viewModel
            binding.adapter=this
            it.tvDocName.text=item?.doctor_name
            // Tapping the name or the department shows that text in a bubble popup anchored to the
            // tapped view.
            binding.tvDocName.clickWithTrigger {v->
                showBubblePopupWindow(context, v,item.doctor_name)
            }
            it.tvDeptName.text=item?.dept_name
            binding.tvDeptName.clickWithTrigger {v->
                showBubblePopupWindow(context, v,item.dept_name)

            }



            // Only the last row hides its divider; with 3 doctors, position 2 gets GONE and
            // positions 0 and 1 stay VISIBLE.
            if (position==mData.size-1){
                it.viewLine.visibility=View.GONE
            }else{
                it.viewLine.visibility=View.VISIBLE
            }

            // Any duty_state other than 1 or -1, null included, falls to the third icon.
            when (item?.duty_state) {
                1 -> {//在班
                    it.ivDutyStatus.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.duty_status_1))
                }
                -1 -> {//挂班
                    it.ivDutyStatus.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.duty_status_2))
                }
                else -> {//离班
                    it.ivDutyStatus.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.duty_status_3))
                }
            }
            // A doctor with video_status 1 shows the video icon and gets a fixed checkbox
            // background; every other value gets the selector drawable instead.
            if (item.video_status==1){
                it.ivVideoCall.visibility=View.VISIBLE
                it.cbCheckDoc.setBackgroundResource(R.mipmap.check_nomal)
            }else{
                it.ivVideoCall.visibility=View.GONE
                it.cbCheckDoc.setBackgroundResource(R.drawable.select_checkbox)
            }


            binding.llItemOuter.clickWithTrigger {
                rescueClick(item)
            }
            binding.executePendingBindings()
        }
    }


    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemGroupDoctorListInnerBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The size check skips filtering for a position beyond the current list.
        if (mData.size > position) {
            val layoutParams = holder.itemView.layoutParams
            if (mDutyState == 2) {
                holder.itemView.visibility = View.VISIBLE
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                // Example: with mDutyState 1, a doctor whose duty_state is -1 becomes GONE and is
                // sized 0 by 0, so it takes no space in the list.
                if (mData[position].duty_state == mDutyState) {
                    holder.itemView.visibility = View.VISIBLE
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    holder.itemView.visibility = View.GONE
                    layoutParams.width = 0
                    layoutParams.height = 0
                }
            }
            // Assigning the params back makes the view request a new layout with the changed size.
            holder.itemView.layoutParams = layoutParams
        }
        holder.setIsRecyclable(false)

    }

    /**
     * The doctor's own select flag decides between removing and adding, and this method doesn't
     * change that flag. Department entries (is_department 1) match by name, others by id.
     */
    fun rescueClick(doc: GroupDoctorsBean.Doctor) {
        if (doc.select) {
            // The match also needs doc.video_status to be 0, so for any other value nothing is
            // removed.
            val doctors = viewModel.selectDoctors.value?.filter { if (doc.is_department==1) it.doctor_name== doc.doctor_name && doc.video_status==0 else it.doctor_id == doc.doctor_id &&doc.video_status==0}


            doctors?.let {
                viewModel.selectDoctors.value?.removeAll(it)
            }
        } else {
            // For the same reason, when doc.video_status isn't 0 no entry matches and a new
            // DoctorBean is always appended.
            val doctor = viewModel.selectDoctors.value?.firstOrNull{ if (doc.is_department==1) it.doctor_name== doc.doctor_name && doc.video_status==0 else it.doctor_id == doc.doctor_id&&doc.video_status==0  }
            // 同一科室中，可能有同名，同名的只选取第一个
            doctor?.let {

            } ?: run {
                viewModel.selectDoctors.value?.add(DoctorBean(doc.doctor_id,doc.doctor_name,doc.doctor_mobilphone,doc.duty_state,doc.duty_state_desc,doc.is_department,doc.video_status,doc.dept_name))
            }
        }

        // Assigning the list back to itself re-emits it, so observers learn of the in-place add or
        // remove.
        viewModel.selectDoctors.value=viewModel.selectDoctors.value



    }

}
