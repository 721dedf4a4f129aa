/*
 * Serializable record of one ADLS entry: a selection flag, its id and name, and syndrome ids in a
 * list that notifies data binding.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList
import java.io.Serializable

data class ADLSBean(
    var selected: Boolean = false,
    var adls_id: String = "",
    var adls_name: String = "",
    var mpds_syndrome_ids: ObservableArrayList<String> = ObservableArrayList()
): Serializable
