/*
 * Observer that, on true, marks the view model as saved and then saves the current child
 * fragment's info; false does nothing.
 */
package com.quanora.vehicle.ui.event

import com.quanora.vehicle.ui.event.vm.NewPatientInfoViewModel

private class SaveFlagObserver(

        private val  activity: NewPatientInfoActivity

) : (Boolean) -> Unit {
    override fun invoke(isFloatButton: Boolean) {
        if (isFloatButton) {
            (activity.viewModel as NewPatientInfoViewModel).isSave.value = true
            activity.saveChildFragmentInfo(activity.currentName)
        }

    }
}
