/*
 * Wraps each request to the CommonUrl service in a CallResult so that its outcome reaches a
 * MutableLiveData supplied by the caller. Every method has the same shape: it builds a CallResult
 * tied to the inherited owner, gives it the LiveData with post, and then passes the service call
 * to hold with its arguments unchanged. No method returns a value, so callers read the outcome
 * from the LiveData they passed in. The service object is looked up once, lazily, from a shared
 * registry and is reused by every request.
 */
package com.quanora.vehicle.ui.videoCall.repository

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseRepository
import com.quanora.vehicle.base.DepartmentsBean
import com.quanora.vehicle.bean.DepartmentBean
import com.quanora.vehicle.bean.DutyStateBean2
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.GroupListBean
import com.quanora.vehicle.bean.InvitationListBean
import com.quanora.vehicle.kinit.Components

class DoctorListForVideoRepository : BaseRepository() {
    /**
     * Resolved on first use from Components.entry under the interface's fully qualified class
     * name. If that entry is missing or is not a CommonUrl, the cast throws at that first access
     * rather than when the repository is constructed.
     */
    val api: CommonUrl by lazy { Components.entry[CommonUrl::class.java.name] as CommonUrl }

    fun dutyState(call: MutableLiveData<Result<ObservableArrayList<DutyStateBean2>>>) {
        CallResult<ObservableArrayList<DutyStateBean2>>(owner) {
            this post call
            this hold {
                api.dutyStatu2()
            }
        }
    }

    fun getDepartments(
        ambulanceId:String,
        hospitalId:String,
        eventId:String,
        call: MutableLiveData<Result<ObservableArrayList<DepartmentsBean>>>
    ) {
        CallResult<ObservableArrayList<DepartmentsBean>>(owner) {
            this post call
            this hold {
                api.getDepartments(ambulanceId,hospitalId,eventId)
            }
        }
    }

    /**
     * The page and limit arguments are strings and are forwarded without parsing, so the caller
     * must turn any numeric paging values into text before calling.
     */
    fun getInvitationList(
        ambulanceId:String,
        hospitalId:String,
        eventId:String,
        videoId:String,
        deptId:String,
        keyword:String,
        page:String,
        limit:String,
        call: MutableLiveData<Result<ObservableArrayList<InvitationListBean>>>
    ) {
        CallResult<ObservableArrayList<InvitationListBean>>(owner) {
            this post call
            this hold {
                api.getInvitationList(ambulanceId,hospitalId,eventId,videoId,deptId,keyword,page,limit)
            }
        }
    }

    /**
     * Takes the same eight arguments in the same order as getInvitationList and fills the same
     * LiveData type; the only difference is the service endpoint it calls.
     */
    fun getInvitationUsbList(
        ambulanceId:String,
        hospitalId:String,
        eventId:String,
        videoId:String,
        deptId:String,
        keyword:String,
        page:String,
        limit:String,
        call: MutableLiveData<Result<ObservableArrayList<InvitationListBean>>>
    ) {
        CallResult<ObservableArrayList<InvitationListBean>>(owner) {
            this post call
            this hold {
                api.getInvitationUsbList(ambulanceId,hospitalId,eventId,videoId,deptId,keyword,page,limit)
            }
        }
    }

    fun inviteDoctor(
        ambulanceId:String,
        hospitalId:String,
        eventId:String,
        videoId:String,
        inviteDoctor:String,
        call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            this post call
            this hold {
                api.inviteDoctor(ambulanceId,hospitalId,eventId,videoId,inviteDoctor)
            }
        }
    }

    /**
     * Has a signature identical to inviteDoctor and differs only in calling the service's
     * inviteUsbDoctor endpoint.
     */
    fun inviteUsbDoctor(
        ambulanceId:String,
        hospitalId:String,
        eventId:String,
        videoId:String,
        inviteDoctor:String,
        call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            this post call
            this hold {
                api.inviteUsbDoctor(ambulanceId,hospitalId,eventId,videoId,inviteDoctor)
            }
        }
    }

    fun departmentDoctors(
        ambulanceId :String,
        hospitalId:String,
        eventId:String,
        videoId:String,
        call: MutableLiveData<Result<DepartmentBean>>
    ) {
        CallResult<DepartmentBean>(owner) {
            this post call
            this hold {
                api.departmentDoctors(ambulanceId ,hospitalId,eventId,videoId)
            }
        }
    }

    /**
     * Takes the same four identifiers as departmentDoctors, but its outcome is typed as
     * GroupListBean rather than DepartmentBean.
     */
    fun emrGroupDoctors(
        ambulanceId :String,
        hospitalId:String,
        eventId:String,
        videoId:String,
        call: MutableLiveData<Result<GroupListBean>>
    ) {
        CallResult<GroupListBean>(owner) {
            this post call
            this hold {
                api.emrGroupDoctors(ambulanceId ,hospitalId,eventId,videoId)
            }
        }
    }

    /**
     * Differs from inviteDoctor only by the extra videoCallEmergency Int, which goes to the
     * service as it is.
     */
    fun inviteDoctors(
        ambulanceId:String,
        hospitalId:String,
        eventId:String,
        videoId:String,
        inviteDoctor:String,
        videoCallEmergency: Int,
        call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            this post call
            this hold {
                api.inviteDoctors(ambulanceId,hospitalId,eventId,videoId,inviteDoctor,videoCallEmergency)
            }
        }
    }

}
