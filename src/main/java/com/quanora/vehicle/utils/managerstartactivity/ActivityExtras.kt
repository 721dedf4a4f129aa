/*
 * Property delegate for an Activity that reads an Intent extra on first access, caches it, and
 * falls back to the default when the extra is absent. Assigning the property only replaces the
 * cached value and never writes back to the Intent.
 */
package com.quanora.vehicle.utils.managerstartactivity

import android.app.Activity
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 属性委托：从Activity的Intent中读取extra并缓存，取不到时使用默认值。
 */
class ActivityExtras<T>(private val extraName: String, private val defaultValue: T?) : ReadWriteProperty<Activity, T> {

    /**
     * A null cache means the value is unresolved, so with a null default every read repeats the
     * Intent lookup.
     */
    private var extra: T? = null


    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        var extra = extra

        if (extra == null) {
            val intent = thisRef.intent
            extra = intent?.get<T>(extraName) as T
            this.extra = extra

            if (extra == null) {
                extra = defaultValue
                this.extra = extra
            }
        }

        return extra as T
    }

    override fun setValue(thisRef: Activity, property: KProperty<*>, value: T) {
        this.extra = value
    }

}
