/*
 * Holds only a title string as LiveData for the handover sheet screen, and does no work when the
 * view model is created.
 */
package com.quanora.vehicle.ui.handover.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.base.BaseViewModel

/**
 * 描述　: 交接单
 *
 */
class HandoverInfoViewModel(application: Application) : BaseViewModel(application) {

    var title = MutableLiveData<String>()

    override fun onViewModelCreated(owner: LifecycleOwner) {

    }
}
