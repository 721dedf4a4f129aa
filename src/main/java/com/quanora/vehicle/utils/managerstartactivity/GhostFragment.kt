package com.quanora.vehicle.utils.managerstartactivity

import android.app.Fragment
import android.content.Context
import android.content.Intent

/**
 * Headless fragment that starts [intent] for a result once attached to an Activity and hands the
 * result to the callback: the Intent the screen returned (whatever its result code), else null.
 * Whoever adds it removes it (in the callback).
 */
@Suppress("DEPRECATION")
open class GhostFragment : Fragment() {

    private var requestCode = -1
    private var intent: Intent? = null
    private var callback: ((result: Intent?) -> Unit)? = null

    fun init(requestCode: Int, intent: Intent, callback: ((result: Intent?) -> Unit)) {
        this.requestCode = requestCode
        this.intent = intent
        this.callback = callback
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        intent?.let { startActivityForResult(it, requestCode) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            callback?.invoke(data)
        }
    }

    override fun onDetach() {
        super.onDetach()
        intent = null
        callback = null
    }
}
