/*
 * Holds one MPDS category, with its child entries kept in an ObservableArrayList that notifies
 * listeners when items are added or removed.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList

/**
 * MPDS 类型
 */
data class MpdsBean(
    var mpds_category_id: Int = 0,
    var mpds_category_name: String = "",
    var mpds_child_id: ObservableArrayList<MpdsChild> = ObservableArrayList()
) {
    /**
     * Text, syndrome id and syndrome name may be null, but the category id may not.
     */
    data class MpdsChild(
        var mpds_text: String? = "",
        var mpds_syndrome_id: Int? = 0,
        var mpds_syndrome_name: String? = "",
        var mpds_category_id: Int = 0,
    )
}
