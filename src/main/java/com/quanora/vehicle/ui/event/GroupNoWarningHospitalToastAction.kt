/*
 * Shows a prompt to choose a warning hospital when the hospital id is empty; any other id is
 * ignored.
 */
package com.quanora.vehicle.ui.event

import com.quanora.vehicle.R
import kotlin.jvm.internal.Lambda

internal class GroupNoWarningHospitalToastAction(private val groupActivity: GroupActivity) : Lambda<Unit>(1),
    Function1<String, Unit> {
    override fun invoke(hospital_id: String) {
        if (hospital_id.isEmpty()) {
            groupActivity.showToast(groupActivity.getString(R.string.please_select_a_warning_hospital))
        }
    }
}
