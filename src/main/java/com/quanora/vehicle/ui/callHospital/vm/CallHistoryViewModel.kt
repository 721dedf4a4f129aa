/*
 * View model for the call history screen; its creation hook ignores the lifecycle owner.
 */
package com.quanora.vehicle.ui.callHospital.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.quanora.vehicle.base.BaseViewModel

class CallHistoryViewModel(application: Application) : BaseViewModel(application) {
    override fun onViewModelCreated(owner: LifecycleOwner) {
    }
}
