/*
 * Toggles one ADLS item's selection on click, keeps its selected flag and the view model's
 * adlsSelected ids in step, then refreshes the whole list.
 */
package com.quanora.vehicle.ui.event

import android.view.View

import com.quanora.vehicle.bean.ADLSBean
import com.quanora.vehicle.ui.event.vm.EmergencyFilingViewModel

internal class AdlsItemClickHandler (private val activity: EmergencyFilingActivity) : (View,Int) -> Unit {
    override fun invoke(view: View,position:Int) {
        val adlsBean = (activity.viewModel as EmergencyFilingViewModel).adlsDict.get(position) as ADLSBean
        // A selected item is deselected and its id removed; an unselected one is selected and its
        // id added.
        if (adlsBean.selected){
            (activity.viewModel as EmergencyFilingViewModel).adlsDict.get(position)?.selected = false
            if ((activity.viewModel as EmergencyFilingViewModel).adlsSelected.contains(adlsBean.adls_id))
                (activity.viewModel as EmergencyFilingViewModel).adlsSelected.remove(adlsBean.adls_id)
        }else{
            (activity.viewModel as EmergencyFilingViewModel).adlsDict.get(position)?.selected = true
            // Checking contains first keeps each id at most once in adlsSelected.
            if (!(activity.viewModel as EmergencyFilingViewModel).adlsSelected.contains(adlsBean.adls_id))
                (activity.viewModel as EmergencyFilingViewModel).adlsSelected.add(adlsBean.adls_id)
        }
        (activity.viewModel.adapter)?.notifyDataSetChanged()
    }

}
