/*
 * Property delegate that reads a Fragment argument on first access and caches it, or the default.
 * A null result is looked up again on the next read, and assignment changes only the cache, not
 * the arguments.
 */
package com.quanora.vehicle.utils.managerstartactivity

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 属性委托：从Fragment的arguments中读取参数并缓存，取不到时使用默认值。
 */
class FragmentExtras<T>(private val extraName: String, private val defaultValue: T?) : ReadWriteProperty<Fragment, T> {

    private var extra: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        if (extra == null) {
            extra = thisRef.arguments.get<T>(extraName) ?: defaultValue
        }
        return extra as T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        extra = value
    }
}
