/*
 * Pairs a context string with an ObservableArrayList of Child, which notifies data-binding
 * listeners on change; both start empty.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList

data class RelativeTaboo(
    var child: ObservableArrayList<Child> = ObservableArrayList(),
    var context: String = "",
)
