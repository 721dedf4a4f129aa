/*
 * Pairs a context string with an ObservableArrayList of Child, which notifies listeners when the
 * list changes.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList

data class Family(
    var child: ObservableArrayList<Child> = ObservableArrayList(),
    var context:String = ""
)
