/*
 * Carries a category id and its chosen child ids as a Serializable object.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList
import java.io.Serializable

/**
 * ObservableArrayList notifies registered listeners when child ids are added or removed.
 */
data class MpdsSubmitBean(
    var mpds_category_id: Int,
    var mpds_child_id: ObservableArrayList<Int>,
) : Serializable
