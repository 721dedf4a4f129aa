/*
 * Base for repositories tied to a LifecycleOwner: init stores the owner and subscribes to its
 * lifecycle, and the owner's destroy event removes that subscription. It also shows toasts, and it
 * passes loading calls to the current activity.
 */
package com.quanora.vehicle.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quanora.vehicle.utils.ToastFactory

open class BaseRepository : DefaultLifecycleObserver {
    @get:JvmName("owner")
    lateinit var owner: LifecycleOwner

    // Some repositories read it Java-style.
    fun getOwner(): LifecycleOwner = owner

    /**
     * 添加owner，关联生命周期
     */
    fun init(owner: LifecycleOwner): BaseRepository {
        // init must run before getOwner or onDestroy, or the lateinit read throws; it returns this
        // so calls can be chained.
        this.owner = owner
        this.owner.lifecycle.addObserver(this)
        return this
    }

    override fun onDestroy(owner: LifecycleOwner) {
        onClear()
    }

    /**
     * 进行一些资源清除
     */
    private fun onClear() {
        // Once removed, the owner's lifecycle no longer holds this repository as an observer.
        owner.lifecycle.removeObserver(this)
    }

    /**
     * 展示一般toast消息
     */
    fun showToast(message: String?) {
        // Callers pass the server's message, which may be absent.
        val message = message ?: ""
        ToastFactory.createToast(message)
    }

    fun showLoading() {
        // Nothing happens if there is no current activity or it is not a BaseActivity.
        val activity: AppCompatActivity? = ContextProvider.get().activity
        if (activity is BaseActivity<*, *>) {
            activity.showLoading()
        }
    }

    /**
     * 关闭加载数据
     */
    fun dismissLoading() {
        val activity: AppCompatActivity? = ContextProvider.get().activity
        if (activity is BaseActivity<*, *>) {
            activity.dismissLoading()
        }
    }


}
