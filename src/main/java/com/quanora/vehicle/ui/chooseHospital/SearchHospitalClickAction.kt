/*
 * Click callback for searchHospitalList rows; it records the tapped hospital in the activity's
 * view model, then calls checkVideoStateByEvent.
 */
package com.quanora.vehicle.ui.chooseHospital

import android.view.View

internal class SearchHospitalClickAction(
    private val activity: ChooseHospitalActivity
) : Function2<View, Int, Unit> {
    override fun invoke(view: View, position: Int) {
        activity.showLoading("chooseHospital", 5000L, "")
        // The id and name are both written before checkVideoStateByEvent runs. The position must
        // index searchHospitalList.
        activity.viewModel.hospitalId = activity.viewModel.searchHospitalList[position].hospital_id
        activity.viewModel.selectHospitalName.value = activity.viewModel.searchHospitalList[position].hospital_name
        activity.viewModel.checkVideoStateByEvent()
    }
}
