/*
 * Holds one department's doctor list together with its UI state, and keeps it Java-serializable.
 * MutableLiveData cannot be serialized, so expand is skipped by default serialization and its
 * Boolean is written and read by hand after the other fields.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

data class DepartmentDoctorsBean(
    @Transient var expand: MutableLiveData<Boolean> = MutableLiveData(false),//是否展开
    var select: Boolean = false,//选中
    var selectOnDuty: Boolean = false,//当前选中医生直接挂载结果
    var showSelectDuty: Boolean = true,//显示挂载当前选中医生
    var dept_id: Int = 0,
    var dept_name: String = "",
    var doctors: ObservableArrayList<Doctor> = ObservableArrayList(),
    var duty_phoneno: String = "",
    var hospital_id: Int = 0,
    var occur_time: String = "",
    var sort: Int = 0,
    var status: Int = 0
) : Serializable {
    /**
     * A null expand value is written as false. The extra boolean must stay after
     * defaultWriteObject so readObject reads it back in the same order.
     */
    private fun writeObject(output: ObjectOutputStream) {
        output.defaultWriteObject()
        output.writeBoolean(expand.value == true)
    }

    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        // Each read creates a new LiveData, so observers of the old instance do not carry over.
        expand = MutableLiveData(input.readBoolean())
    }

    /**
     * Serializable so it can be written out together with its parent department.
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
        var dept_name: String = "",//科室名称
        var doctor_mark:String = "",//个人标签
        var group_id: String = "",//团队id
        var group_ids:ObservableArrayList<String> = ObservableArrayList(),
        var group_name: String = ""//团队名称
    ) : Serializable
}
