/*
 * Holds a type, a name and an observable list of name-integer pairs.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList

data class LapssBean(var type: String, var name: String, var data: ObservableArrayList<LapssItemBean>) {
    data class LapssItemBean(var name: String, var value: Int)
}
