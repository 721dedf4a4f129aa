/*
 * Holds the shared SDK instance and a weak context globally.
 */
package com.vallerex.local

import android.content.Context
import java.lang.ref.WeakReference

object NSdkObject {
    var contextWeakReference = WeakReference<Context>(null)
    /**
     * Renamed getter avoids a JVM signature clash with getNSdk().
     */
    @get:JvmName("nSdkHolder")
    var nSdk: INSdk? = null
    fun getNSdk(): INSdk? = nSdk
}
