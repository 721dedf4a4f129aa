/*
 * Groups doctor contacts under one letter. Each Content holds a doctor's id, name, department,
 * avatar and mobile number, and the observable list notifies data binding of changes.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList
import java.io.Serializable

data class PhoneListBean (
    val content: ObservableArrayList<Content>,
    val letter: String
):  Serializable {
    data class Content(
        val dept_name: String,
        val doctor_avatar: String,
        val doctor_id: Int,
        val doctor_mobilphone: String,
        val doctor_name: String
    ):Serializable
}
