/*
 * Holds a doctor group and its doctors as serializable data, with observable lists and a LiveData
 * expand flag for UI binding; the expand flag is left out of serialization and rebuilt on read.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import java.io.Serializable

data class GroupDoctorsBean(
    @Transient var expand: MutableLiveData<Boolean> = MutableLiveData(false),//是否展开
    var select: Boolean = false,
    var selectOnDuty: Boolean = false,
    var showSelectDuty: Boolean = true,
    var group_id: Int = 0,
    var group_name: String = "",
    var doctors: ObservableArrayList<Doctor> = ObservableArrayList(),
    var hospital_id: Int = 0,
    var occur_time: String = "",
    var status: Int = 0
) : Serializable {

    /**
     * Java deserialization skips constructor defaults, so the transient expand field would come
     * back null; returning a copy gives it a fresh collapsed LiveData.
     */
    private fun readResolve(): Any = copy(expand = MutableLiveData(false))

    /**
     * Also Serializable, so the doctors list can be serialized along with its group.
     */
    data class Doctor(
        var select: Boolean = false,
        var dept_id: Int = 0,
        var doctor_id: Int = 0,
        var doctor_mobilphone: String = "",
        var doctor_name: String = "",
        var duty_state: Int = 0,
        var duty_state_desc: String = "",
        var is_department: Int = 0,
        var sort: Int = 0,
        var unique_mark: String = "",
        var video_status: Int = 0,
        var dept_name: String = "",
        var doctor_mark: String = "",
        var group_id: String = "",
        var group_ids: ObservableArrayList<String> = ObservableArrayList(),
        var group_name: String = ""
    ) : Serializable
}
