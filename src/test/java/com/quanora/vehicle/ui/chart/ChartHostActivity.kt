package com.quanora.vehicle.ui.chart

import android.os.Bundle
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.databinding.ActivityWebviewBinding
import com.quanora.vehicle.ui.main.vm.DataViewModel

/** A plain screen of the app's base kind to hold the statistics tab in a test (the main screen holds it in the app). */
class ChartHostActivity : BaseActivity<ActivityWebviewBinding, DataViewModel>() {
    override fun initViewModel(): DataViewModel = createViewModel()
    override fun getViewId() = R.layout.activity_webview
    override fun observerUI() {}
    override fun init(savedInstanceState: Bundle?) {}
    override fun initListener() {}
    override fun onBundle(bundle: Bundle) {}
}
