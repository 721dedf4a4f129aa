/*
 * Holds labels plus two named, colored number series, all in ObservableArrayLists that notify
 * data-binding listeners when their elements change.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList

data class GetDispatchNumBean(
    var empty: Empty = Empty(),
    var times: ObservableArrayList<String> = ObservableArrayList(),
    var total: Total = Total()
) {
    /**
     * Has the same fields as Total but is a distinct type, so the two are not interchangeable.
     */
    data class Empty(
        var color: String = "",
        var name: String = "",
        var num: ObservableArrayList<Double> = ObservableArrayList()
    )

    data class Total(
        var color: String = "",
        var name: String = "",
        var num: ObservableArrayList<Double> = ObservableArrayList()
    )
}
