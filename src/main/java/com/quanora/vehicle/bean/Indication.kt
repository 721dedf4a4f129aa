/*
 * Pairs a text with an observable list of Child entries for data binding.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList

data class Indication(var child: ObservableArrayList<Child> = ObservableArrayList(), var context: String = "")
