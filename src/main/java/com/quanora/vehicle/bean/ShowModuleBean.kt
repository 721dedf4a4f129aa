/*
 * Four integer module flags, each defaulting to 0, and Serializable so the object can go into
 * Intent extras.
 */
package com.quanora.vehicle.bean

import java.io.Serializable

data class ShowModuleBean(
        var is_bene_code: Int = 0,
        var is_ecg_code: Int = 0,
        var is_iot_device: Int = 0,
        var is_organ_donation: Int = 0
) : Serializable
