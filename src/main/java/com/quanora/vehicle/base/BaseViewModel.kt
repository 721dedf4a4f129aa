package com.quanora.vehicle.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Base of the screens' view models. The screen calls [initOwner] once it has created the view
 * model: every property marked [InjectOwner] that holds a [BaseRepository] gets the owner, then
 * [onViewModelCreated] runs. The screen also adds the view model as a lifecycle observer.
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application),
    DefaultLifecycleObserver {

    /** Used by view models whose constructor takes no application (the running one is used). */
    constructor() : this(ContextProvider.get().context.applicationContext as Application)

    fun initOwner(owner: LifecycleOwner) {
        var type: Class<*>? = javaClass
        while (type != null && type != BaseViewModel::class.java) {
            for (field in type.declaredFields) {
                if (!field.isAnnotationPresent(InjectOwner::class.java)) continue
                field.isAccessible = true
                (field.get(this) as? BaseRepository)?.init(owner)
            }
            type = type.superclass
        }
        onViewModelCreated(owner)
    }

    open fun onViewModelCreated(owner: LifecycleOwner) {}
}
