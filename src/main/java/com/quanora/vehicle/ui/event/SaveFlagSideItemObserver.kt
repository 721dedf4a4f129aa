/*
 * Observer that, on true, marks the view model as saved and selects the first side item; false
 * does nothing.
 */
package com.quanora.vehicle.ui.event

import com.quanora.vehicle.ui.event.vm.NewPatientInfoViewModel

private class SaveFlagSideItemObserver(

        private val  activity: NewPatientInfoActivity
) : (Boolean) -> Unit {
    override fun invoke(isSave: Boolean) {
        if (isSave) {
            (activity.viewModel as NewPatientInfoViewModel).isSave.value = true
            activity.selectSideItem(0)
        }

    }
}
