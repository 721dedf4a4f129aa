package com.quanora.vehicle.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 定义了一个 BaseActivityViewModelStore 类,它接收一个 ComponentActivity 参数 activity。
 * 通过实现 () -> ViewModelStore 接口,实现了一个函数式接口。
 * 该类提供了检索与指定 activity 上下文关联的 ViewModelStore 的方法
 */
class BaseActivityViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    /**
     * 当调用 invoke 方法时,它返回与此类初始化时传递的 activity 上下文关联的 ViewModelStore
     *
     * 该 ViewModelStore 包含在给定的活动生命周期内保留相关的 [ViewModel] 所需的数据。
     *
     * @return 与指定活动上下文关联的 [ViewModelStore] 实例。
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore

}
