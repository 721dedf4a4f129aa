/*
 * Combines an observable doctor list with one emergency department record, each default created
 * fresh per instance.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList
import java.io.Serializable

data class DepartmentBean(
    var doctorList: ObservableArrayList<DepartmentDoctorsBean> = ObservableArrayList(),
    var emergencyDept: EmergencyDept = EmergencyDept()
) : Serializable {
    data class EmergencyDept(
        var hospital_id: Int = 0,
        var name: String = "",
        var doctor_mobilphone: String = "",
        var dept_id: Int = 0,
        var video_status: Int = 0,
        var event_call_status: Int = 0
    ) : Serializable
}
