/*
 * Shows short toasts through the context ContextProvider holds, posting to the main thread when
 * called from another thread. It cancels the previous toast so a new message replaces it at once,
 * and it drops empty or null messages.
 */
package com.quanora.vehicle.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.quanora.vehicle.base.ContextProvider

/**
 * Toast 工具：同一时间只显示一个 Toast，可在任意线程调用
 */
object ToastFactory {

    private var toast: Toast? = null
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    fun createToast(message: String?) {
        if (message.isNullOrEmpty()) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(message)
        } else {
            handler.post { show(message) }
        }
    }

    fun createToast(context: Context?, message: String?) {
        // Hands the context to ContextProvider only when it holds none yet, so a context that is
        // already attached is kept.
        if (context != null && ContextProvider.get().context == null) ContextProvider.get().attach(context)
        createToast(message)
    }

    private fun show(message: String) {
        val context = ContextProvider.get().context ?: return
        toast?.cancel()
        toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
        toast?.show()
    }
}
