package com.quanora.vehicle.utils.managerstartactivity

import android.app.Activity

/** Ends [activity] with RESULT_OK and the pairs as the result's extras. */
fun doFinish(activity: Activity, vararg params: Pair<String, Any?>) = activity.doFinish(*params)
