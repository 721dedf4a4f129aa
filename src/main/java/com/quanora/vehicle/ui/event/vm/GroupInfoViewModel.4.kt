package com.quanora.vehicle.ui.event.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.CreateBean
import com.quanora.vehicle.bean.DeletePatientBean
import com.quanora.vehicle.bean.GroupPatientBean
import com.quanora.vehicle.bean.TimeRecordBean
import com.quanora.vehicle.ui.event.repository.EventMainRepository
import com.quanora.vehicle.utils.SpUtil

// Reads the stored hospital, event, ambulance and car identifiers from preferences
// and passes them to the repository calls.
class GroupInfoViewModel : BaseViewModel() {

    @InjectOwner
    private val repository: EventMainRepository = EventMainRepository()
    private lateinit var createPatientResult: MutableLiveData<Result<CreateBean>>
    private lateinit var getPatientListResult: MutableLiveData<Result<GroupPatientBean>>
    private lateinit var currentPage: MutableLiveData<Int>
    private lateinit var deletePatientResult: MutableLiveData<Result<DeletePatientBean>>
    private lateinit var getTimeRecordResult: MutableLiveData<Result<TimeRecordBean>>
    private lateinit var getTimeRecord: MutableLiveData<TimeRecordBean>
    /**
     * 获取患者列表
     */
    fun getGroupPatientList(page : Int) {
        // The page is recorded before the request starts, so observers already see the requested
        // page before getPatientListResult is filled.
        currentPage.value = page
        // event_id is stored as an Int and sent as text, unlike the other identifiers, which are
        // stored as strings.
        repository.getGroupPatientList(
            SpUtil.getString(getApplication<Application>(), "hospital_id"),
            SpUtil.getInt(getApplication<Application>(),"event_id").toString(),
            SpUtil.getString(getApplication<Application>(), "ambulance_id"),
            SpUtil.getString(getApplication<Application>(), "car_code"),
            page.toString(),
            getPatientListResult
        )
    }

    /**
     * 创建伤员
     */

    fun createPatient(){
        // Argument order differs from getGroupPatientList: here ambulance_id comes before
        // event_id, so keep each call matching its own repository signature.
        repository.createPatient(
            SpUtil.getString(getApplication<Application>(), "hospital_id"),
            SpUtil.getString(getApplication<Application>(), "ambulance_id"),
            SpUtil.getInt(getApplication<Application>(),"event_id").toString(),
            SpUtil.getString(getApplication<Application>(), "car_code"),
            createPatientResult
        )
    }

    /**
     * 删除伤员
     */
    fun deletePatient(patient_id:String) {
        // Only the hospital and the patient identify the deletion; the event and car identifiers
        // are not sent.
        repository.deletePatient(
            SpUtil.getString(getApplication<Application>(), "hospital_id"),
            patient_id,
            deletePatientResult
        )
    }

    /**
     * 时间记录
     */
    fun getTimeRecord() {
        // The reply goes to getTimeRecordResult, not to getTimeRecord.
        repository.getTimeRecord(
            SpUtil.getString(getApplication<Application>(), "hospital_id"),
            SpUtil.getInt(getApplication<Application>(),"event_id").toString(),
            getTimeRecordResult)
    }


}
