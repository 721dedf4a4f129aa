/*
 * Weakly holds the application Context and lazily opens one private SharedPreferences file from
 * it, so init must be called before mmkv is first read.
 */
package com.vallerex.cache

import android.content.Context
import android.content.SharedPreferences
import java.lang.ref.WeakReference

object MmkvManager {

    // 弱引用持有Context
    var context: WeakReference<Context?> = WeakReference(null)

    fun init(context: Context,isDebug: Boolean = false) {
        // mmkv reads this context only on its first access, so a later call to init does not
        // change the file it opened.
        this.context = WeakReference(context.applicationContext)
    }

    // 提供Mmkv实例的访问
    internal val mmkv: SharedPreferences? by lazy { context.get()?.getSharedPreferences("read_card_mmkv",Context.MODE_PRIVATE) }

}
