/*
 * Walks elements in order and stops at the first one whose action returns false; the action still
 * runs on that element. There are overloads for Iterable, Collection and Array.
 */
package com.quanora.vehicle.utils

/**
 * 集合遍历拓展方法，遍历集合元素时，通过返回值再决定是否执行下一次遍历
 */
inline fun <T> Iterable<T>.forEachBreak(action: (T) -> Boolean) {
    for (element in this)
        if (!action(element))
            return
}
inline fun <T> Collection<T>.forEachBreak(action: (T) -> Boolean) {
    for (element in this)
        if (!action(element))
            return
}

inline fun <T> Array<T>.forEachBreak(action: (T) -> Boolean) {
    for (element in this)
        if (!action(element))
            return
}
