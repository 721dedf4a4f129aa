/*
 * Holds a template of label and value entries plus one free text field.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList

/**
 * The entries sit in an ObservableArrayList, so data-bound views can react when entries are added
 * or removed.
 */
data class ScoreTemplateBean(var mrs: ObservableArrayList<MRS> = ObservableArrayList(), var text: String? = "") {
    data class MRS(
        var label: String? = "",
        var value: String? = ""
    )
}
