/*
 * Shows each dispatch-result reason as a selectable row bound to a shared GroupInfoViewModel.
 * Picking a reason through radioClick stores its id in the view model and rebinds the whole list.
 * Every rebind calls radioCheck again for each row that is bound.
 */
package com.quanora.vehicle.ui.event.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.TypeBean
import com.quanora.vehicle.databinding.AdapterReasonNoPatientBinding
import com.quanora.vehicle.ui.event.vm.GroupInfoViewModel

class ReasonNoPatientAdapter(
    context: Context,
    data: ObservableArrayList<TypeBean.DispatchResultType>,
    var viewModel: GroupInfoViewModel
) : DataBindBaseAdapter<TypeBean.DispatchResultType, AdapterReasonNoPatientBinding>(context, data) {

    override fun bindItems(
        providedBinding: AdapterReasonNoPatientBinding?,
        item: TypeBean.DispatchResultType,
        position: Int
    ) {

        providedBinding?.apply {

            bean = item
            // Exposing the adapter and the view model lets the row layout reach radioClick and the
            // view model's state.
            adapter = this@ReasonNoPatientAdapter
            vm = viewModel
        }

        // This runs on every bind, so each notifyDataSetChanged repeats it for every bound row.
        viewModel.radioCheck(item.type_id, item.type_name)

        providedBinding?.executePendingBindings()
    }

     fun radioClick(type_id: Int, type_name: String) {
        // Both fields get the same id, one as an Int and one as a String, so id 3 becomes 3 and
        // "3".
        viewModel.reasonNoPatient.value = type_id
        viewModel.dispatch_result_type.value = type_id.toString()
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: DataBindingViewHolder<AdapterReasonNoPatientBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Holders are never handed back to the pool, so rows are not reused.
        holder.setIsRecyclable(false)
    }

    override fun getItemLayout(): Int = R.layout.adapter_reason_no_patient

}
