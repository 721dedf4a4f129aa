package com.quanora.vehicle.ui.chestpain

import com.quanora.vehicle.awaitMain

/** Runs the main looper until [done] holds (server answers arrive on other threads), at most [ms]. */
fun waitFor(ms: Long = 8000, what: String = "condition", done: () -> Boolean) = awaitMain(ms, what, done = done)
