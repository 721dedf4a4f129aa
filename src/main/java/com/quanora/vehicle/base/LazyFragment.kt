package com.quanora.vehicle.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding

/**
 * A [BaseFragment] that loads its data the first time it becomes visible: [init] (without the
 * saved state) runs once, on the first [onVisible], that is on the first resume while shown or
 * when it is shown after being hidden, followed by [initListener]. Observers are set up as in BaseFragment.
 */
abstract class LazyFragment<V : ViewDataBinding, VM : BaseViewModel> : BaseFragment<V, VM>() {

    private var isLoaded = false

    abstract fun init()

    final override fun init(savedInstanceState: Bundle?) {
    }

    override fun onVisible() {
        super.onVisible()
        if (!isLoaded) {
            isLoaded = true
            init()
            // the listeners reach what init() creates (adapters of the lists)
            initListener()
        }
    }
}
