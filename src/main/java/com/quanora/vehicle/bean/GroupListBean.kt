package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList

/**
 * 分组
 */
data class GroupListBean(
    var doctorList: ObservableArrayList<GroupDoctorsBean> = ObservableArrayList(),//医生列表
    var emergencyDept: DepartmentBean.EmergencyDept = DepartmentBean.EmergencyDept()//病区
)
