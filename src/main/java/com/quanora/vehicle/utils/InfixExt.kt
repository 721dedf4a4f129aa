/*
 * Adds MutableLiveData helpers: null checks, add and subtract, null-tolerant setters, and equality
 * against the current value.
 */
package com.quanora.vehicle.utils

import androidx.lifecycle.MutableLiveData

//判空
fun MutableLiveData<*>.valueIsNull(): Boolean {
    return value == null
}

operator fun MutableLiveData<Int>.plus(x: Int): MutableLiveData<Int> {
    if (!valueIsNull()) {
        // postValue applies the new value later on the main thread, so reading value right after
        // plus still shows the old number. Both plus and sub do nothing while the value is null.
        postValue(value!! + x)
    }
    return this
}

fun MutableLiveData<Int>.sub(x: Int): MutableLiveData<Int> {
    if (!valueIsNull()) {
        postValue(value!! - x)
    }
    return this
}

//MutableLiveData 扩展
//用法： XXX.post(ZZZZ)
fun <T : Any> MutableLiveData<T>?.post(newValue: T) {
    this?.postValue(newValue)
}

//用法： XXX.set(ZZZZ)
fun <T : Any> MutableLiveData<T>?.set(newValue: T) {
    this?.value = newValue
}

//用法： XXX.sameAs(ZZZZ)
fun <T : Any> MutableLiveData<T>.sameAs(equals: T): Boolean {
    return if (this.value==null) {
        false
    } else {
        this.value == equals
    }
}
