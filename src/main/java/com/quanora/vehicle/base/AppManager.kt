/*
 * Singleton list of open activities, with the last one added counted as current. finishAllActivity
 * finishes each activity and then empties the list.
 */
package com.quanora.vehicle.base

import android.app.Activity
import java.util.Stack

/**
 * Activity 栈管理
 */
class AppManager private constructor() {

    private val activityStack = Stack<Activity>()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    fun currentActivity(): Activity? = if (activityStack.isEmpty()) null else activityStack.lastElement()

    fun finishAllActivity() {
        // Iterates over a copy, so a removeActivity call made during finish cannot change the list
        // being walked.
        activityStack.toList().forEach { it.finish() }
        activityStack.clear()
    }

    companion object {
        private val instance by lazy { AppManager() }

        fun get(): AppManager = instance
    }
}
