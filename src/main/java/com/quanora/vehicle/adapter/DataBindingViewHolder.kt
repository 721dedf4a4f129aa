/*
 * Wraps a data-binding object as a RecyclerView holder that is also its own LifecycleOwner, moved
 * from INITIALIZED to STARTED and then DESTROYED by callers through markAttach and markDetach.
 */
package com.quanora.vehicle.adapter

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

/**
 * The binding must be non-null when constructed, because its root is forced with !! to become the
 * item view.
 */
open class DataBindingViewHolder<T : ViewDataBinding?>(var binding: T) : RecyclerView.ViewHolder(binding!!.root), LifecycleOwner {
    private val lifecycleRegistry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.INITIALIZED }
    override val lifecycle: Lifecycle get() = lifecycleRegistry
    fun markAttach() {lifecycleRegistry.currentState = Lifecycle.State.STARTED}
    fun markDetach() { lifecycleRegistry.currentState = Lifecycle.State.DESTROYED}

    /** Lets adapters write `holder.isRecyclable = false` (ViewHolder's setter is setIsRecyclable). */
    var isRecyclable: Boolean
        @JvmName("isRecyclableProperty") get() = super.isRecyclable()
        @JvmName("setRecyclableProperty") set(value) = setIsRecyclable(value)
}
