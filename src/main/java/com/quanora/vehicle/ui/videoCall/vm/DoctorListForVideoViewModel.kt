/*
 * Holds the query state the doctor-list screen binds to and turns it into repository calls whose
 * answers arrive in the Result LiveData fields. Ids, deptId, the name-or-phone filter and pageNum
 * are read when each call is made, with null sent as empty text, so they must be set before
 * getDepartments, getInvitationList or inviteDoctor. type picks one of two endpoint sets for the
 * list and invitation calls, while getDepartments has a single endpoint.
 */
package com.quanora.vehicle.ui.videoCall.vm

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.DepartmentsBean
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.InvitationListBean
import com.quanora.vehicle.ui.videoCall.repository.DoctorListForVideoRepository

/**
 * The doctor list of a running video call (USB-camera variant): departments, the paged doctor list of
 * the chosen department filtered by name or phone, the doctors picked, and the invitation.
 * [type] "2" uses the USB-camera endpoints.
 */
class DoctorListForVideoViewModel(application: Application) : BaseViewModel(application) {
    @InjectOwner
    var repository = DoctorListForVideoRepository()

    var title = MutableLiveData<String>()
    var hospitalId = MutableLiveData<String>()
    var ambulanceId = MutableLiveData<String>()
    var eventId = MutableLiveData<String>()
    var videoId = MutableLiveData<String>()
    var type = MutableLiveData<String>()

    /**
     * These start as empty text rather than null, so a first list request sends empty department
     * and name-or-phone values.
     */
    var deptId = MutableLiveData<String>("")
    var departmentText = MutableLiveData<String>("全部科室")
    var doctorNameOrPhone = MutableLiveData<String>("")
    /**
     * There is no starting page; getInvitationList sends page "1" while this is null.
     */
    var pageNum = MutableLiveData<Int>()

    var departmentList = MutableLiveData<ObservableArrayList<DepartmentsBean>>()
    var departmentResult = MutableLiveData<Result<ObservableArrayList<DepartmentsBean>>>()
    var invitationListInfo = ObservableArrayList<InvitationListBean>()
    var invitationListResult = MutableLiveData<Result<ObservableArrayList<InvitationListBean>>>()
    /**
     * Holds the doctor ids picked on the screen; inviteDoctor joins them in list order, so [3, 7]
     * goes out as "3,7" and an empty list as empty text.
     */
    var invitationDoctorIdList = ObservableArrayList<Int>()
    var inviteDoctorResult = MutableLiveData<Result<Empty>>()

    /**
     * Any other type, null included, selects the non-USB endpoints.
     */
    private fun isUsb() = type.value == "2"

    fun getDepartments() {
        repository.getDepartments(ambulanceId.value ?: "", hospitalId.value ?: "", eventId.value ?: "", departmentResult)
    }

    /**
     * limit is the page size; both branches pass the same arguments and only the endpoint differs.
     */
    fun getInvitationList(limit: Int) {
        val page = (pageNum.value ?: 1).toString()
        if (isUsb()) {
            repository.getInvitationUsbList(ambulanceId.value ?: "", hospitalId.value ?: "", eventId.value ?: "",
                videoId.value ?: "", deptId.value ?: "", doctorNameOrPhone.value ?: "", page, limit.toString(), invitationListResult)
        } else {
            repository.getInvitationList(ambulanceId.value ?: "", hospitalId.value ?: "", eventId.value ?: "",
                videoId.value ?: "", deptId.value ?: "", doctorNameOrPhone.value ?: "", page, limit.toString(), invitationListResult)
        }
    }

    /** Invites the doctors picked, as a comma-separated id list. */
    fun inviteDoctor() {
        val ids = invitationDoctorIdList.joinToString(",")
        if (isUsb()) {
            repository.inviteUsbDoctor(ambulanceId.value ?: "", hospitalId.value ?: "", eventId.value ?: "",
                videoId.value ?: "", ids, inviteDoctorResult)
        } else {
            repository.inviteDoctor(ambulanceId.value ?: "", hospitalId.value ?: "", eventId.value ?: "",
                videoId.value ?: "", ids, inviteDoctorResult)
        }
    }
}
