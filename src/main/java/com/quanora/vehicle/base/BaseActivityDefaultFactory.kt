/*
 * Returns the activity's own default ViewModelProvider.Factory, read on each invoke rather than
 * captured at construction.
 */
package com.quanora.vehicle.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class BaseActivityDefaultFactory(private val activity: ComponentActivity):()->ViewModelProvider.Factory{

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
