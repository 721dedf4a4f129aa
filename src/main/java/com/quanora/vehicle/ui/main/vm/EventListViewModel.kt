/*
 * ViewModel for a record-list screen that keeps its filters (patient name, date range, page
 * numbers, selected record type) in LiveData and passes them to MainRepository, which delivers
 * each request's outcome into one of three Result LiveData fields. The screen calls getEventList,
 * getPatientList or getCallList with a page number. The repository receives the target LiveData,
 * so results arrive through observers rather than return values. The date dialog checks the new
 * start or end against the other bound, stores it, then reloads the call list.
 */
package com.quanora.vehicle.ui.main.vm

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.CallListBean
import com.quanora.vehicle.bean.EventListBean
import com.quanora.vehicle.bean.PatientListBean
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.ui.main.repository.MainRepository
import com.quanora.vehicle.utils.DebounceExecutor
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.dateTimePicker.DateTimePickerUtils
import com.quanora.vehicle.utils.dateToStamp2
import com.quanora.vehicle.utils.getBefore7Days2
import com.quanora.vehicle.utils.getNowLast2
import com.quanora.vehicle.utils.getTime3

class EventListViewModel(application: Application) : BaseViewModel(application) {

    @InjectOwner
    val mainRepository = MainRepository()
    /**
     * Options for the type popup; selectTypePosition starts at 0, matching the one option created
     * selected.
     */
    val typeList = ObservableArrayList<PopupSelectBean>()
    val getEventListResult = MutableLiveData<Result<ArrayList<EventListBean>>>() //事件
    val getPatientListResult = MutableLiveData<Result<ArrayList<PatientListBean>>>()//病人
    val getCallListResult = MutableLiveData<Result<ArrayList<CallListBean>>>()//呼叫

    var startTime = MutableLiveData<String>()
    var endTime = MutableLiveData<String>()
    var patientName = MutableLiveData<String>()
    val pagerNumber = MutableLiveData<Int>()
    val clickPageNumber  = MutableLiveData<Int>()
    val refreshing = MutableLiveData<Boolean>()
    val eventType: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply {
            value = "事件记录"
        }
    }

    /**
     * Starts as "0" and is not read by the methods shown.
     */
    var eventStatus = MutableLiveData<String>("0")
    var selectTypePosition = 0


    init {
        // Set to "" so that patientName.value.toString() in the fetches sends an empty name
        // instead of "null".
        patientName.value = ""

        refreshing.value = true

        // Ids 0 to 3 equal list positions; only index 0 starts selected, the same label as
        // eventType's initial value.
        typeList.add(PopupSelectBean(0, "事件记录", true))
        typeList.add(PopupSelectBean(1, "病人记录", false))
        typeList.add(PopupSelectBean(2, "空车记录", false))
        typeList.add(PopupSelectBean(3, "呼叫记录", false))


        pagerNumber.value = 1
        clickPageNumber.value = 1
        // Both bounds are filled before any fetch, since getCallList and showDateDialog read them.
        startTime.value = getBefore7Days2()
        endTime.value = getNowLast2()
    }

    var debounceExecutor = DebounceExecutor(800)

    override fun onViewModelCreated(owner: LifecycleOwner) {

    }

    //事件列表
    fun getEventList(source_type: String,page : Int) {
        // The ambulance id is read from shared preferences on every call, so a stored change
        // applies to the next request.
        mainRepository.getEventList(SpUtil.getSp<String>(getApplication<Application>(), "ambulance_id"), source_type,patientName.value.toString(),
            page.toString(),getEventListResult)
    }



    //病人列表
    fun getPatientList(source_type: String,page : Int) {
        mainRepository.getPatientList(SpUtil.getSp<String>(getApplication<Application>(), "ambulance_id"), source_type,patientName.value.toString(),
            page.toString(),getPatientListResult)
    }



    //呼叫排队列表
    fun getCallList(page:Int) {
        // Unlike the other two fetches, this one sends hospital_id and the date range but no
        // patient name.
        mainRepository.getCallList(SpUtil.getSp<String>(getApplication<Application>(), "ambulance_id"),SpUtil.getSp<String>(getApplication<Application>(), "hospital_id"), startTime.value.toString(), endTime.value.toString(),page.toString(),getCallListResult)
    }



    // id 1 selects the start time, 2 the end time
     fun showDateDialog(fragment: Fragment, id: Int,pageNum : Int, callBack: (String) -> Unit) {
        fragment.activity?.let {
            // If the stored text cannot be parsed, the picker opens at the current time.
            val initialMillis = when (id) {
                1 -> {
                    dateToStamp2(startTime.value)?.toLong() ?: System.currentTimeMillis()
                }
                else -> {
                    dateToStamp2(endTime.value)?.toLong() ?: System.currentTimeMillis()
                }
            }
            // callBack gets only rejection messages; an accepted pick updates the bound and
            // reloads with pageNum.
            DateTimePickerUtils.selectTime(it, initialMillis, callBack = {
                when (id) {
                    1 -> {
                        // An unparsable end counts as 0, so any later pick is rejected: e.g. pick
                        // 1700000000000 > 0 returns the error and skips the reload.
                        if (it > (dateToStamp2(endTime.value)?.toLong() ?: 0L)) return@selectTime callBack("开始时间不能大于结束时间")
                        startTime.value = getTime3(it)
                    }
                    2 -> {
                        // An unparsable start counts as 0, so any non-negative end is accepted.
                        if (it < (dateToStamp2(startTime.value)?.toLong() ?: 0L)) return@selectTime callBack("结束时间不能小于开始时间")
                        endTime.value = getTime3(it)
                    }
                }
                getCallList(pageNum)
            })
        }
    }


}
