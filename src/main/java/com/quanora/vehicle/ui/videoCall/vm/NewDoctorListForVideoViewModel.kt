/*
 * Holds the state of a screen for inviting doctors into a video call, and sends its requests
 * through DoctorListForVideoRepository. Each request method reads the stored ambulance ID,
 * hospital ID and event ID, adds the current videoId, and passes one of the result LiveData fields
 * for the repository to fill. The view observes those result fields and binds to the plain state
 * fields, which the init block seeds with default values.
 */
package com.quanora.vehicle.ui.videoCall.vm

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.DepartmentBean
import com.quanora.vehicle.bean.DepartmentDoctorsBean
import com.quanora.vehicle.bean.DoctorBean
import com.quanora.vehicle.bean.DutyStateBean2
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.GroupDoctorsBean
import com.quanora.vehicle.bean.GroupListBean
import com.quanora.vehicle.bean.PatientListBean
import com.quanora.vehicle.ui.videoCall.repository.DoctorListForVideoRepository
import com.quanora.vehicle.utils.SpUtil

class NewDoctorListForVideoViewModel(application:Application) : BaseViewModel(application) {
    @InjectOwner
    var repository = DoctorListForVideoRepository()
    var patientInfo = MutableLiveData<PatientListBean>()

    /**
     * 邀请医生
     */
    var invResult = MutableLiveData<Result<Empty>>()
    // 获取紧急科室下面所有医生信息
    var departmentDoctorsResult = MutableLiveData<Result<DepartmentBean>>()
    // 按群组获取联系人
    var emrGroupDoctorsResult = MutableLiveData<Result<GroupListBean>>()
    var emergencyDept = MutableLiveData<DepartmentBean.EmergencyDept>()
    // 联系人-紧急科室
    var departmentDoctors =
        MutableLiveData<ObservableArrayList<DepartmentDoctorsBean>>()
    // 联系人-个人
    var groupDoctors = MutableLiveData<ObservableArrayList<GroupDoctorsBean>>()
    // 值班
    var dutyStateResult = MutableLiveData<Result<ObservableArrayList<DutyStateBean2>>>()
    var dutyStateList = ObservableArrayList<DutyStateBean2>()
    var dutyState = MutableLiveData<Int>()      //值班状态

    var selectDoctors = MutableLiveData<ObservableArrayList<DoctorBean>>()
    var showSelectList = MutableLiveData<ObservableArrayList<DoctorBean>>()
    var title = MutableLiveData<String>()
    var callHospitalId = MutableLiveData<String>()            //会诊医院ID
    var illnessDesc= MutableLiveData<String>()                //病情

    //搜索框的关键词
    var searchKey = MutableLiveData<String>("")

    // 搜索列表数据
    var searchList = ObservableArrayList<DepartmentDoctorsBean.Doctor>()
    /**
     * A plain Boolean, not LiveData, so changes to it reach no observer.
     */
    var startVideoClickable = true

    var tabType = MutableLiveData<Int>()    //开启视频tab显示tab类型
    // 已被邀请的医生
    var showInvitedDoctors = MutableLiveData<Boolean>()
    //我的值班状态
    var onDuty = MutableLiveData<Boolean>()
    var showWarnHos = MutableLiveData<Boolean>()
    var checkHos = MutableLiveData<Boolean>()
    var checkWarn = MutableLiveData<Boolean>()
    var videoId = MutableLiveData<String>()

    var refreshDoctorsResult = MutableLiveData<Result<DepartmentBean>>()

    /**
     * Seeds defaults so that observers and bindings start with non-null values. For example, the
     * tab index starts at 0 and the selection lists start as empty lists.
     */
    init {
        startVideoClickable = true
        onDuty.value = false
        tabType.value = 0
        title.value = "邀请医生"
        illnessDesc.value = ""
        searchKey.value = ""
        searchList = ObservableArrayList()
        selectDoctors.value = ObservableArrayList()
        showSelectList.value = ObservableArrayList()
        showWarnHos.value = false
        checkHos.value = false
        checkWarn.value = false

    }

    // 本地保存的救护车ID
    private fun ambulanceId(): String {
        // The preferences are initialised before every read, so this helper works no matter which
        // call runs first.
        SpUtil.initDefault(ContextProvider.get().context)
        // A missing key gives an empty string, which is then sent as the ambulance ID.
        return SpUtil.prefs.getString("ambulance_id", "") as String
    }

    // 本地保存的医院ID
    private fun hospitalId(): String {
        // Same pattern as ambulanceId, but it reads the hospital ID key.
        SpUtil.initDefault(ContextProvider.get().context)
        return SpUtil.prefs.getString("hospital_id", "") as String
    }

    // 本地保存的事件ID
    private fun eventId(): Int {
        // Uses the application context here, while the two helpers above use ContextProvider.
        SpUtil.initDefault(getApplication<Application>())
        // A missing event ID reads as 0, which the request methods send as the string "0".
        return SpUtil.prefs.getInt("event_id", 0)
    }

    fun dutyStatus(){
        repository.dutyState(dutyStateResult)
    }
    /**
     * 获取紧急科室下面所有医生信息
     */
    fun departmentDoctors() {
        // With no videoId set, the request sends "0" in its place. The result arrives in
        // departmentDoctorsResult.
        repository.departmentDoctors(ambulanceId(),
            hospitalId(),
            eventId().toString(),
            videoId.value?.toString() ?: "0",departmentDoctorsResult)
    }

    /**
     * 按群组获取联系人
     */
    fun emrGroupDoctors(){
        // Takes the same four identifiers as departmentDoctors, but the response is group lists
        // and goes into emrGroupDoctorsResult.
        repository.emrGroupDoctors(ambulanceId(),
            hospitalId(),
            eventId().toString(),
            videoId.value?.toString() ?: "0",emrGroupDoctorsResult)
    }


    // 重新邀请医生
    fun inviteDoctor(inviteDoctor: String,videoCallEmergency: Boolean) {
        // The emergency flag is sent as a number: true becomes 1 and false becomes 0. The outcome
        // is posted to invResult.
        repository.inviteDoctors(
            ambulanceId(),
            hospitalId(),
            eventId().toString(),
            videoId.value?.toString() ?: "0",inviteDoctor,if (videoCallEmergency) 1 else 0,invResult)
    }

    // 刷新医生列表
    fun refreshDoctors() {
        // Sends the same request as departmentDoctors but writes to refreshDoctorsResult. This
        // lets a refresh be observed apart from the first load.
        repository.departmentDoctors(ambulanceId(),
            hospitalId(),
            eventId().toString(),
            videoId.value?.toString() ?: "0",refreshDoctorsResult)
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {

    }
}
