/*
 * Turns each PopupSelectBean into a clickable row for the past-history list, rebinding every row
 * directly through the generated binding. A tap appends the item's text to the past_history string
 * held in the view model's illnessInfo, tidies the separators, then posts the same object back so
 * observers refresh. All rows share that one view model and that one string.
 */
package com.quanora.vehicle.ui.event.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.databinding.AdapterPreviousHistoryBinding
import com.quanora.vehicle.ui.event.vm.DiseaseInformationViewModel
import com.quanora.vehicle.utils.clickWithTrigger

class PreviousHistoryAdapter(
    context: Context,
    data: ObservableArrayList<PopupSelectBean>,
    var viewModel: DiseaseInformationViewModel
) : DataBindBaseAdapter<PopupSelectBean, AdapterPreviousHistoryBinding>(context, data) {

    /**
     * Rebinding a row registers a new click handler; the handler reads illnessInfo when tapped,
     * not when bound.
     */
    override fun bindItems(providedBinding: AdapterPreviousHistoryBinding?, item: PopupSelectBean, position: Int) {
        providedBinding?.apply {
            bean = item
            // Append the selected item, then strip a leading or trailing separator
            tvItem.clickWithTrigger {
                if (viewModel.illnessInfo.value != null)
                    // When past_history is null it counts as empty, so choosing "Asthma" first
                    // gives "、Asthma", while an existing "Diabetes" gives "Diabetes、Asthma".
                    viewModel.illnessInfo.value!!.past_history = (viewModel.illnessInfo.value!!.past_history ?: "").toString() + "、" + item.text
                // If illnessInfo is null this is null, and its string "null" never matches the
                // separator.
                val char =
                    viewModel.illnessInfo.value?.past_history?.first()
                if (char.toString() == "、") {
                    if (viewModel.illnessInfo.value != null)
                        // substringAfter cuts at the first separator, so "、Asthma" becomes
                        // "Asthma"; with no separator it returns the whole string.
                        viewModel.illnessInfo.value!!.past_history = viewModel.illnessInfo.value!!.past_history?.substringAfter("、", viewModel.illnessInfo.value!!.past_history.toString())
                            .toString()
                }
                val char1 =
                    viewModel.illnessInfo.value?.past_history?.last()
                // A trailing separator only appears when item.text is empty, for example
                // "Diabetes、" becomes "Diabetes".
                if (char1.toString() == "、") {
                    if (viewModel.illnessInfo.value != null)
                        viewModel.illnessInfo.value!!.past_history = viewModel.illnessInfo.value!!.past_history?.substringBeforeLast("、", viewModel.illnessInfo.value!!.past_history.toString())
                            .toString()
                }
                // The string was changed in place, so the value is posted again to notify
                // observers.
                viewModel.illnessInfo.postValue(viewModel.illnessInfo.value)
            }

            executePendingBindings()
        }
    }


    override fun onBindViewHolder(holder: DataBindingViewHolder<AdapterPreviousHistoryBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Each holder is marked non-recyclable, so RecyclerView does not reuse its view for
        // another position.
        holder.setIsRecyclable(false)
    }

    override fun getItemLayout(): Int = R.layout.adapter_previous_history

}
