/*
 * A keyed, titled group of TypeBean entries, each holding a value, text and key. The observable
 * list notifies data binding when entries change.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList

class PhysiqueBean(
    var key: String = "",
    var content: ObservableArrayList<TypeBean> = ObservableArrayList(),
    var title: String = ""
) {
    class TypeBean(
        var value: String = "",
        var text: String = "",
        var key: String = ""
    )
}
