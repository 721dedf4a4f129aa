package com.quanora.vehicle.utils

import com.quanora.vehicle.bean.BloodBean

/**
 * Checks that the measurement times of a list (blood glucose rows) run forward. Rows without a
 * time are skipped; times are "yyyy-MM-dd HH:mm[:ss]" text, which orders like the time itself.
 * Returns the 1-based numbers (earlier row, later row) of the first pair whose later row has the
 * earlier time, or null when the order is right.
 */
fun checkTimeOrder(list: List<BloodBean>?): Pair<Int, Int>? {
    var last = -1
    list?.forEachIndexed { index, bean ->
        if (bean.collection_time.isBlank()) return@forEachIndexed
        if (last >= 0 && list[last].collection_time > bean.collection_time) {
            return Pair(last + 1, index + 1)
        }
        last = index
    }
    return null
}

/** The extension form of isDouble_2 (number with an optional decimal part) the stroke page calls. */
fun String?.isDouble_2(): Boolean = isDouble_2(this)
