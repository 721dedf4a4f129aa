/*
 * Builds a factory from the activity's Application so AndroidViewModel subclasses can receive it;
 * each invoke creates a new factory.
 */
package com.quanora.vehicle.base

import androidx.lifecycle.ViewModelProvider

class BaseActivityViewModelFactory(private val activity: BaseActivity<*, *>) : () -> ViewModelProvider.Factory {

    /**
     * 返回以给定的 Application 实例创建的 AndroidViewModelFactory
     *
     * 换句话说它用于创建 ViewModels
     */
    override fun invoke(): ViewModelProvider.Factory =
        ViewModelProvider.AndroidViewModelFactory(activity.application)

}
