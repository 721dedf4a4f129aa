/*
 * Binds one row per doctor group in a video-call doctor picker. Each row holds a nested inner
 * adapter for that group's doctors and links the row's controls to the shared view model. The duty
 * filter set through setDutyState goes to every inner adapter, and onBindViewHolder uses it to
 * collapse groups that have no doctor in that state. Two click handlers add group members to
 * viewModel.selectDoctors or remove them, then reassign the list so observers fire. A third
 * handler flips the group's expand LiveData, and an observer swaps the arrow icon.
 */
package com.quanora.vehicle.ui.videoCall.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.bean.DoctorBean
import com.quanora.vehicle.bean.GroupDoctorsBean
import com.quanora.vehicle.databinding.ItemGroupDoctorListOuterBinding
import com.quanora.vehicle.ui.videoCall.vm.NewDoctorListForVideoViewModel
import com.quanora.vehicle.utils.clickWithTrigger

class GroupDoctorListOuterAdapter(context: Context, var mData: ObservableArrayList<GroupDoctorsBean>, val viewModel: NewDoctorListForVideoViewModel) : DataBindBaseAdapter<GroupDoctorsBean, ItemGroupDoctorListOuterBinding?>(context, mData) {
    /**
     * 2 turns the filter off; any other value is matched against each doctor's duty_state in
     * onBindViewHolder and in the inner adapter.
     */
    var mDutyState = 2//2表示所有

    fun setDutyState(dutyState: Int) {
        mDutyState = dutyState
        // Every row must be rebound because row visibility and the inner adapters read mDutyState
        // only at bind time.
        notifyDataSetChanged()
    }

    override fun getItemLayout(): Int {
        return R.layout.item_group_doctor_list_outer
    }

    override fun bindItems(binding: ItemGroupDoctorListOuterBinding?, item: GroupDoctorsBean, position: Int) {
        if (binding == null) return
        binding?.apply {
            bean = item
            vm = viewModel
            adapter = this@GroupDoctorListOuterAdapter
        }

        // showSelectDuty becomes true when at least one doctor in the group has duty_state 1.
        val firstOrNull = item.doctors.firstOrNull { it.duty_state == 1 }
        item.showSelectDuty = firstOrNull != null

        val dutyOnline = item.doctors.filter { it.duty_state == 1 }

        if (dutyOnline.isNotEmpty())
            binding?.ivDutyStatus?.visibility = View.VISIBLE
        else
            binding?.ivDutyStatus?.visibility = View.GONE
        //内部Adapter
        val adapter =
                GroupDoctorListInnerAdapter(context, item.doctors, position, viewModel)
        // Each bind builds a new layout manager and a new inner adapter for the group's doctor
        // list.
        binding?.rvDoctorList?.layoutManager = LinearLayoutManager(context)
        binding?.rvDoctorList?.adapter = adapter
        adapter.setDutyState(mDutyState)

        val activity = ContextProvider.get().activity
        // Old observers are removed first so repeated binds of the same group don't stack
        // observers. When ContextProvider has no activity, nothing is observed.
        activity?.let { item.expand.removeObservers(it) }
        activity?.let { item.expand.observe(it, Observer { isExpand -> // 监听展开状态
            if (isExpand != null) {
                if (isExpand) // 展开
                {
                    binding?.ivArrow?.setImageResource(R.mipmap.arrow_up_black)

                } else if (!isExpand) {
                    binding?.ivArrow?.setImageResource(R.mipmap.arrow_down_black)
                }
            }
        }) }

        // Toggles the on-duty doctors. If the group is already marked, it removes, by doctor_id,
        // selected entries for non-department doctors on duty. Otherwise it adds each such doctor
        // with video_status 0 that is not yet selected.
        binding?.llSelectOnDuty?.clickWithTrigger {
            if (item.selectOnDuty) {
                // The group is looked up by adapter position in viewModel.groupDoctors, so that
                // list must stay in the same order as mData.
                viewModel.groupDoctors.value?.get(position)?.doctors?.forEach {
                    val filter = if (it.is_department == 0
                            && it.duty_state == 1) viewModel.selectDoctors.value?.filter { bean -> bean.doctor_id == it.doctor_id && it.video_status == 0 }
                    else null
                    if (filter != null) {
                        viewModel.selectDoctors.value?.removeAll(filter.toSet())
                    }
                }
            } else {
                val listItem = viewModel.groupDoctors.value?.get(position)
                val list = if (viewModel.groupDoctors.value != null && listItem != null) listItem.doctors else null
                list?.forEach {
                    if (it.is_department == 0 && it.duty_state == 1 && it.video_status == 0) {
                        val firstOrNull1 = viewModel.selectDoctors.value?.firstOrNull { bean -> bean.doctor_id == it.doctor_id && it.video_status == 0 }
                        if (firstOrNull1 == null)
                            viewModel.selectDoctors.value?.add(DoctorBean(it.doctor_id, it.doctor_name, it.doctor_mobilphone, it.duty_state, it.duty_state_desc, it.is_department, it.video_status,it.dept_name))
                    }
                }
            }
            // The list was changed in place, so assigning it back to itself is what notifies
            // observers of selectDoctors.
            viewModel.selectDoctors.value = viewModel.selectDoctors.value
        }


        // Select-all matches on a key that depends on is_department: departments match by
        // doctor_name, and individual doctors match by doctor_id. The video_status check is on the
        // group's doctor.
        binding?.flItemCheckbox?.clickWithTrigger {//全选
            if (item.select) {
                viewModel.groupDoctors.value?.get(position)?.doctors?.forEach {
                    val filter = if (it.is_department == 1) {
                        viewModel.selectDoctors.value?.filter { bean -> bean.doctor_name == it.doctor_name && it.video_status == 0 }
                    } else {
                        viewModel.selectDoctors.value?.filter { bean -> bean.doctor_id == it.doctor_id&& it.video_status == 0 }
                    }

                    if (filter != null) {
                        viewModel.selectDoctors.value?.removeAll(filter.toSet())
                    }
                }
            } else {
                // This keeps the group's doctors that have no matching entry. A doctor whose
                // video_status is not 0 never matches, so it is always kept and added.
                val filter = item.doctors.filter {
                    viewModel.selectDoctors.value?.firstOrNull { bean ->
                        if (it.is_department == 1) bean.doctor_name == it.doctor_name && it.video_status == 0
                        else bean.doctor_id == it.doctor_id&& it.video_status == 0
                    } == null

                }
                filter.forEach {
                    viewModel.selectDoctors.value?.add(DoctorBean(it.doctor_id, it.doctor_name, it.doctor_mobilphone, it.duty_state, it.duty_state_desc, it.is_department, it.video_status,it.dept_name))
                }
            }
            viewModel.selectDoctors.value = viewModel.selectDoctors.value
        }

        // 切换该分组的展开状态
        binding?.llItemOuter?.clickWithTrigger(){
            // The group is found by group_id and its expand flag is flipped. A null value counts
            // as collapsed, so it becomes true.
            val bean: MutableLiveData<Boolean>? = viewModel.groupDoctors.value?.firstOrNull { it.group_id == item.group_id }?.expand
            if (bean != null) {
                bean.value = item.expand.value != true
            }
            // postValue republishes the same group list so that observers of groupDoctors refresh.
            viewModel.groupDoctors.postValue(viewModel.groupDoctors.value)
        }

        binding?.executePendingBindings()
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemGroupDoctorListOuterBinding?>, position: Int) {
        super.onBindViewHolder(holder, position)
        val layoutParams = holder.itemView.layoutParams
        // Example: with mDutyState 1, a group whose doctors all have duty_state 0 gets GONE and a
        // 0×0 size, so it takes no space in the list.
        if (mData.size > position) {
            if (mDutyState == 2) {
                holder.itemView.visibility = View.VISIBLE
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                val FirstOrNull = mData[position].doctors.firstOrNull { it.duty_state == mDutyState }
                if (FirstOrNull != null) {
                    holder.itemView.visibility = View.VISIBLE
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    holder.itemView.visibility = View.GONE
                    layoutParams.width = 0
                    layoutParams.height = 0
                }
            }
        }
        // This check runs after the filter branch and overrides it, so an empty group stays hidden
        // even when the filter is 2.
        if (mData[position].doctors.isEmpty()) { //医生列表为空时隐藏
            holder.itemView.visibility = View.GONE
            layoutParams.width = 0
            layoutParams.height = 0
        }
        holder.itemView.layoutParams = layoutParams
        // Because holders are not recycled, the size and visibility set here never carry over to
        // another group.
        holder.setIsRecyclable(false)
    }

}
