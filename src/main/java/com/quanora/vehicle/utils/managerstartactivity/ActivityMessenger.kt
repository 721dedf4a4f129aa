/*
 * Starts another Activity for a result and delivers that result to a lambda instead of
 * onActivityResult. Each start adds a new GhostFragment to the starting Activity under the next
 * request code. The fragment launches the Intent when it is attached and passes back the returned
 * Intent, and the callback wrapper then removes the fragment. The file also turns key/value pairs
 * into Intent extras by type, reads extras back, and adds start and finish shortcuts.
 */
package com.quanora.vehicle.utils.managerstartactivity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.utils.managerstartactivity.IntentFieldMethod.internalMap
import java.io.Serializable

/**
 * Starts activities for a result without onActivityResult in the caller: a [GhostFragment] added
 * to the starting Activity receives the result and passes it to the callback (null when the
 * screen returned no data), then is removed.
 */
object ActivityMessenger {

    /** Request code of the latest start; each start takes the next one. */
    @JvmField
    var sRequestCode = 0

    inline fun <reified T : Activity> startActivityForResult(
        starter: Activity,
        vararg params: Pair<String, Any?>,
        noinline callback: ((result: Intent?) -> Unit)
    ) = startActivityForResult(starter, T::class.java, *params, callback = callback)

    /**
     * Starts from the hosting Activity, so the result goes to the callback and never to this
     * Fragment's onActivityResult. requireActivity throws if the Fragment is not attached.
     */
    inline fun <reified T : Activity> startActivityForResult(
        starter: Fragment,
        vararg params: Pair<String, Any?>,
        noinline callback: ((result: Intent?) -> Unit)
    ) = startActivityForResult(starter.requireActivity(), T::class.java, *params, callback = callback)

    /** From the Activity shown now. */
    inline fun <reified T : Activity> startActivityForResult(
        vararg params: Pair<String, Any?>,
        noinline callback: ((result: Intent?) -> Unit)
    ) {
        // With no current Activity it returns quietly, and the callback is never called.
        val starter = ContextProvider.get().activity ?: return
        startActivityForResult(starter, T::class.java, *params, callback = callback)
    }

    fun startActivityForResult(
        starter: Activity,
        target: Class<out Activity>,
        vararg params: Pair<String, Any?>,
        callback: ((result: Intent?) -> Unit)
    ) = startActivityForResult(starter, Intent(starter, target).putExtras(*params), callback)

    @Suppress("DEPRECATION")
    fun startActivityForResult(starter: Activity, intent: Intent, callback: ((result: Intent?) -> Unit)) {
        // Uses the platform FragmentManager because GhostFragment extends android.app.Fragment,
        // not the androidx Fragment.
        val fm = starter.fragmentManager
        val fragment = GhostFragment()
        // GhostFragment delivers a result only when the request code matches its own, so each
        // start needs a new number.
        sRequestCode += 1
        fragment.init(sRequestCode, intent) { result ->
            callback(result)
            // The fragment is removed after the callback runs. commitAllowingStateLoss keeps the
            // removal from throwing when the Activity has already saved its state.
            fm.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        // Adding the fragment is what launches the screen, from GhostFragment.onAttach. Every
        // ghost fragment shares this tag, so the tag cannot tell them apart.
        fm.beginTransaction().add(fragment, GhostFragment::class.java.simpleName).commitAllowingStateLoss()
    }
}

/** Puts each pair into the Intent as the extra of its type. */
fun Intent.putExtras(vararg params: Pair<String, Any?>): Intent {
    // Order matters: String is tested before CharSequence, and Serializable before Parcelable, so
    // a value of both kinds takes the earlier overload. An unsupported type throws
    // IllegalArgumentException.
    params.forEach { (key, value) ->
        when (value) {
            null -> putExtra(key, null as Serializable?)
            is Int -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is String -> putExtra(key, value)
            is CharSequence -> putExtra(key, value)
            is Float -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is Char -> putExtra(key, value)
            is Short -> putExtra(key, value)
            is Byte -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is Bundle -> putExtra(key, value)
            is IntArray -> putExtra(key, value)
            is LongArray -> putExtra(key, value)
            is FloatArray -> putExtra(key, value)
            is DoubleArray -> putExtra(key, value)
            is CharArray -> putExtra(key, value)
            is ShortArray -> putExtra(key, value)
            is BooleanArray -> putExtra(key, value)
            is ByteArray -> putExtra(key, value)
            is Array<*> -> when {
                // isArrayOf checks the array's element type, so a String array is put with the
                // String overload before the CharSequence test. Arrays of other element types go
                // in as Serializable.
                value.isArrayOf<String>() -> putExtra(key, value as Array<String?>)
                value.isArrayOf<CharSequence>() -> putExtra(key, value as Array<CharSequence?>)
                value.isArrayOf<Parcelable>() -> putExtra(key, value as Array<Parcelable?>)
                else -> putExtra(key, value as Serializable)
            }
            is Serializable -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            else -> throw IllegalArgumentException("extra $key: ${value.javaClass.name} cannot go into an Intent")
        }
    }
    return this
}

/** The extra [key] of this Intent, or null. */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <O> Intent?.get(key: String, defaultValue: O? = null): O? {
    val intent = this ?: return defaultValue
    // Looks up the key first in the map IntentFieldMethod.internalMap returns, then in the extras.
    // Because O is erased, the cast checks nothing, so a value of another type fails only where
    // the caller uses it.
    val value = intent.internalMap()?.get(key) ?: intent.extras?.get(key)
    return (value as? O) ?: defaultValue
}

/** The argument [key] of this Bundle, or null. */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <O> Bundle?.get(key: String, defaultValue: O? = null): O? {
    val bundle = this ?: return defaultValue
    val value = bundle.internalMap()?.get(key) ?: bundle.get(key)
    return (value as? O) ?: defaultValue
}

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    startActivity(Intent(this, T::class.java).putExtras(*params))

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) =
    startActivity(Intent(requireContext(), T::class.java).putExtras(*params))

inline fun <reified T : Activity> Activity.startActivityForResult(
    vararg params: Pair<String, Any?>,
    noinline callback: ((result: Intent?) -> Unit)
) = ActivityMessenger.startActivityForResult(this, T::class.java, *params, callback = callback)

inline fun <reified T : Activity> Fragment.startActivityForResult(
    vararg params: Pair<String, Any?>,
    noinline callback: ((result: Intent?) -> Unit)
) = ActivityMessenger.startActivityForResult(requireActivity(), T::class.java, *params, callback = callback)

/** Ends this screen with RESULT_OK and the pairs as the result's extras. */
fun Activity.doFinish(vararg params: Pair<String, Any?>) {
    // GhostFragment passes on the data whatever the result code, so callers read these extras from
    // the Intent their callback receives.
    setResult(Activity.RESULT_OK, Intent().putExtras(*params))
    finish()
}
