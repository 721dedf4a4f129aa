/*
 * Factory functions that build the Fragment and Activity extra delegates for use with "by". The
 * overloads without a default pass null.
 */
@file:JvmName("ActivityExtrasKt")

package com.quanora.vehicle.utils.managerstartactivity

fun <T> extraFrag(extraName: String): FragmentExtras<T> {
    return FragmentExtras(extraName, null)
}

fun <T> extraFrag(extraName: String, defaultValue: T): FragmentExtras<T> {
    return FragmentExtras(extraName, defaultValue)
}

fun <T> extraAct(extraName: String): ActivityExtras<T> {
    return ActivityExtras(extraName, null)
}

fun <T> extraAct(extraName: String, defaultValue: T): ActivityExtras<T> {
    return ActivityExtras(extraName, defaultValue)
}
