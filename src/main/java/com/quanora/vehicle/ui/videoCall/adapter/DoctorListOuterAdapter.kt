/*
 * Shows one row per department, each with a nested list of its doctors, and lets the user expand a
 * department or bulk-select its on-duty staff. Every bind builds a new DoctorListInnerAdapter for
 * the department and passes it the current duty filter; setDutyState changes that filter and
 * rebinds all rows. Expand state lives in each department's expand LiveData: a click flips it in
 * the view model's departmentDoctors list and reposts that list, and an observer redraws the
 * arrow. Select clicks add or remove doctors in viewModel.selectDoctors and then reassign the list
 * so observers fire. onBindViewHolder shrinks a row to zero size when it has no doctors or none
 * matches the filter.
 */
package com.quanora.vehicle.ui.videoCall.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.bean.DepartmentDoctorsBean
import com.quanora.vehicle.bean.DoctorBean
import com.quanora.vehicle.databinding.ItemDoctorListOuterBinding
import com.quanora.vehicle.ui.videoCall.vm.NewDoctorListForVideoViewModel
import com.quanora.vehicle.utils.clickWithTrigger

class DoctorListOuterAdapter(
    context: Context,
    var mData: ObservableArrayList<DepartmentDoctorsBean>,
    val viewModel: NewDoctorListForVideoViewModel
) :
    DataBindBaseAdapter<DepartmentDoctorsBean, ItemDoctorListOuterBinding>(context, mData) {

    /**
     * The value 2 disables filtering; any other value is compared with each doctor's duty_state in
     * onBindViewHolder and is also handed to every inner adapter.
     */
    var mDutyState: Int = 2 //默认显示所有人员的上线/下限实时状态

    /**
     * Maps a department key to a callback that detaches the observer registered on that
     * department's last bind, so rebinding a row does not stack observers on the same LiveData.
     */
    private val expandObserverRemovals = HashMap<Any?, () -> Unit>()

    /**
     * The old observer for key is removed before the new one is registered; a null key is a valid
     * HashMap key, so every department whose dept_id is null shares one slot.
     */
    private fun <T> observeExpand(key: Any?, owner: LifecycleOwner, liveData: LiveData<T>, observer: Observer<T>) {
        expandObserverRemovals.remove(key)?.invoke()
        liveData.observe(owner, observer)
        expandObserverRemovals[key] = { liveData.removeObserver(observer) }
    }

    /**
     * Rebinding every row both reruns the size logic in onBindViewHolder and passes the new value
     * to freshly built inner adapters.
     */
    fun setDutyState(dutyState: Int) {
        mDutyState = dutyState
        notifyDataSetChanged()
    }

    override fun getItemLayout(): Int = R.layout.item_doctor_list_outer

    override fun bindItems(binding: ItemDoctorListOuterBinding?, item: DepartmentDoctorsBean, position: Int) {
        binding?.let {
            binding.bean = item
            binding.vm = viewModel
            binding.adapter = this
            val leaderOnDuty = item.doctors.firstOrNull { doctor -> doctor.duty_state == 1 }
            // showSelectDuty is written onto the bean itself, so it stays set between binds.
            item.showSelectDuty = leaderOnDuty != null

            //获取科室下在岗人数
            val onDutyAmount = item.doctors.filter { doctor -> doctor.duty_state == 1 }
            if (onDutyAmount.isNotEmpty()){
                binding.ivDutyStatus.visibility = View.VISIBLE
            }else{
                binding.ivDutyStatus.visibility = View.GONE
            }

            // A new inner adapter is created on every bind and receives this row's position along
            // with the department's doctors.
            val adapter = DoctorListInnerAdapter(context, item.doctors, position, viewModel)
            binding.rvDoctorList.layoutManager = LinearLayoutManager(context)//LinearLayoutManager的有参构造方法可以设置是否逆序
            binding.rvDoctorList.adapter = adapter
            adapter.setDutyState(mDutyState)

            // The arrow is only updated while an activity is available. The observer is bound to
            // that activity's lifecycle and replaces the one from this department's previous bind.
            ContextProvider.get().activity?.let { activity ->
                observeExpand(item.dept_id, activity, item.expand, Observer {
                    // A null value leaves the arrow as it is; true shows the up arrow and false
                    // the down arrow.
                    it?.let {
                        if (it) {
                            binding.ivArrow.setImageResource(R.mipmap.arrow_up_black)
                        } else if (!it) {
                            binding.ivArrow.setImageResource(R.mipmap.arrow_down_black)
                        }
                    }
                })
            }

            // The department is read from viewModel.departmentDoctors by position, not from item,
            // so that list must be in the same order as mData; this handler does not change
            // item.selectOnDuty itself.
            binding.llSelectOnDuty.clickWithTrigger {
                if (item.selectOnDuty) {//如果当前是全选 则要判断 是否含有将要删除的医护人员 是就先删除当前的选中

                    //获取全部在线的医生 并移除和selectDoctors的交集

                    viewModel.departmentDoctors.value?.get(position)?.doctors?.forEach {

                        //先判断是否是医护人员不是则过 是则继续
                        if (it.is_department == 0 && it.duty_state == 1) {

                            //查询selectDoctor 是否有对应id是否有对应视频状态的

                            val removeItems = viewModel.selectDoctors.value?.filter { selectDoctor ->
                                selectDoctor.doctor_id == it.doctor_id && it.video_status == 0
                            }
                            //如果有相同id和相同视频状态的需要删除 否则舍去

                            removeItems?.let { removeList ->
                                viewModel.selectDoctors.value?.removeAll(removeList.toSet())
                            }

                        }


                    }

                } else {

                    val patients = viewModel.departmentDoctors.value?.get(position)?.doctors
                    val doctors = viewModel.selectDoctors.value
                    patients?.forEach {
                        // Example: A is on duty with status 0, B is on duty with status 1, and C
                        // is off duty; only A qualifies, and A is added only if no selected entry
                        // already has its doctor_id, so repeated clicks add no duplicates.
                        if (it.is_department == 0 && it.duty_state == 1 && it.video_status == 0) {
                            val doctorModel = doctors?.find { doctor ->
                                doctor.doctor_id == it.doctor_id && it.video_status == 0
                            }
                            // The selection gets a new DoctorBean built from the listed fields,
                            // not the department's doctor object.
                            doctorModel ?: viewModel.selectDoctors.value?.add(
                                DoctorBean(
                                    doctor_id = it.doctor_id,
                                    doctor_name = it.doctor_name,
                                    doctor_mobilphone = it.doctor_mobilphone,
                                    duty_state = it.duty_state,
                                    duty_state_desc = it.duty_state_desc,
                                    is_department = it.is_department,
                                    video_status = it.video_status,
                                    dept_name = it.dept_name,
                                )
                            )
                        }
                    }

                }
                // Reassigning the same list notifies observers, which the in-place add and remove
                // calls above do not do.
                viewModel.selectDoctors.value = viewModel.selectDoctors.value
            }

            binding.llItemOuter.clickWithTrigger {
                // The department is found by dept_id, and a null expand value counts as collapsed,
                // so the first click expands it.
                viewModel.departmentDoctors.value?.firstOrNull {
                    it.dept_id == item.dept_id
                }?.expand?.value = item.expand.value != true
                // Reposting the list makes observers of departmentDoctors run again.
                viewModel.departmentDoctors.postValue(viewModel.departmentDoctors.value)
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Runs after bindItems. Visibility and layout size are reset on every bind, so a row hidden
     * earlier is shown again once it matches.
     */
    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemDoctorListOuterBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        //这里处理外层是否含有搜索医护人员的值
        val params = holder.itemView.layoutParams
        if (mData.size > position) {
            // Example: with mDutyState 1, a department whose doctors have duty_state 0 and -1 is
            // hidden, and one with duty_state 0 and 1 is shown.
            if (mDutyState != 2) {//当前重置了搜索状态 只显示上线的人员
                val leaderOnDuty = mData[position].doctors.firstOrNull { doctor ->
                    doctor.duty_state == mDutyState
                }
                if (leaderOnDuty == null) { //当前科室无医护人员
                    holder.itemView.visibility = View.GONE
                    params.width = 0
                    params.height = 0
                } else { //当前科室有医护人员(显示状态)
                    holder.itemView.visibility = View.VISIBLE
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            } else { //当前未搜索
                holder.itemView.visibility = View.VISIBLE
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        // A department with no doctors is hidden whatever the filter says, overriding the branch
        // above.
        if (mData[position].doctors.isEmpty()){
            holder.itemView.visibility = View.GONE
            params.width = 0
            params.height = 0
        }

        holder.itemView.layoutParams = params
        // Holders are never recycled, so each bind applies to a holder that belongs to its own
        // position.
        holder.setIsRecyclable(false)
    }


}
