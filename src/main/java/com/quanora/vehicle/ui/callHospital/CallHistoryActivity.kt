/*
 * Serves the call history screen: getViewId gives BaseActivity the layout that
 * ActivityCallHistoryBinding is generated from, and initViewModel supplies CallHistoryViewModel
 * through createViewModel.
 */
package com.quanora.vehicle.ui.callHospital

import android.os.Bundle
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.databinding.ActivityCallHistoryBinding
import com.quanora.vehicle.ui.callHospital.vm.CallHistoryViewModel

class CallHistoryActivity : BaseActivity<ActivityCallHistoryBinding, CallHistoryViewModel>() {
    override fun getViewId(): Int {
        return R.layout.activity_call_history
    }

    /**
     * The bundle, init, observer and listener hooks have empty bodies, so the screen adds no
     * behaviour of its own.
     */
    override fun onBundle(bundle: Bundle) {
    }

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initViewModel(): CallHistoryViewModel {
        return createViewModel()
    }

    override fun observerUI() {
    }

    override fun initListener() {
    }
}
