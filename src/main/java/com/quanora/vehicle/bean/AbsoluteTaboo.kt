/*
 * Pairs a text context with an observable list of Child items.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList

data class AbsoluteTaboo(
    var child: ObservableArrayList<Child> = ObservableArrayList(),
    var context: String = ""
)
