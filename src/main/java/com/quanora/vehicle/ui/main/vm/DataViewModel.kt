/*
 * BaseViewModel subclass that adds no state, and its onViewModelCreated override does nothing when
 * called.
 */
package com.quanora.vehicle.ui.main.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.quanora.vehicle.base.BaseViewModel

class DataViewModel(application: Application) : BaseViewModel(application) {

    override fun onViewModelCreated(owner: LifecycleOwner) {
    }

}
