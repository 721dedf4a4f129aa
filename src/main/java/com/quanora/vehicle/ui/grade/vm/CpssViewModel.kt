/*
 * Backs the CPSS grading screen: it loads the form definition and any saved CPSS record through
 * FastGradeRetository, and handover info through GradeRepository, each into its own Result
 * LiveData. Ids come from shared preferences rather than arguments. saveCpssInfo and saveCpss both
 * work on the bean held in getCpss. saveCpssInfo checks the three scores before asking the
 * activity to show its dialog. saveCpss fills in ids and the creator, then posts that bean as
 * JSON.
 */
package com.quanora.vehicle.ui.grade.vm

import android.app.Application
import android.os.Build
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.R
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.CpssFormDataBean
import com.quanora.vehicle.bean.CpssInfoBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.GetHandoverInfoBean
import com.quanora.vehicle.ui.grade.FastGradeActivity
import com.quanora.vehicle.ui.grade.repository.FastGradeRetository
import com.quanora.vehicle.ui.grade.repository.GradeRepository
import com.quanora.vehicle.utils.getSpValue
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class CpssViewModel(application: Application) : BaseViewModel(application) {

    @InjectOwner
    var repository: FastGradeRetository = FastGradeRetository()

    @InjectOwner
    var gradeRepository: GradeRepository = GradeRepository()

    var getCpssFormDataResult: MutableLiveData<Result<ObservableArrayList<CpssFormDataBean>>> = MutableLiveData()      //CPSS表单获取结果

    var getCpssForm: MutableLiveData<ObservableArrayList<CpssFormDataBean>> = MutableLiveData()

    var getCpssInfoResult: MutableLiveData<Result<CpssInfoBean>> = MutableLiveData()     //CPSS信息获取结果

    var getCpss: MutableLiveData<CpssInfoBean> = MutableLiveData()              //CPSS表单数据

    var saveCpssResult: MutableLiveData<Result<Empty>> = MutableLiveData()     //CPSS保存结果

    var time: MutableLiveData<String> = MutableLiveData()

    var getHandoverInfoResult: MutableLiveData<Result<GetHandoverInfoBean>> = MutableLiveData()

    var handoverInfo: MutableLiveData<GetHandoverInfoBean> = MutableLiveData()

    init {
        // The timestamp is captured once at construction and is not refreshed later by this class.
        time.value = getNow()
    }

    fun getNow(): String {
        // Both branches give year-month-day hour:minute:second. The Calendar branch adds 1 because
        // Calendar months start at 0, and it does not zero-pad, so minute 5 prints as "5" rather
        // than "05".
        if (Build.VERSION.SDK_INT >= 24) {
            return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        } else Calendar.getInstance()
            .apply { return "${get(Calendar.YEAR)}-${get(Calendar.MONTH) + 1}-${get(Calendar.DATE)} ${get(Calendar.HOUR_OF_DAY)}:${get(Calendar.MINUTE)}:${get(Calendar.SECOND)}" }
    }

    fun getCpssFormData() {
        repository.getCpssFormData(getCpssFormDataResult)
    }

    fun getCpssInfo() {
        // Preference defaults are "" for ambulance_id, 0 for patient_id and "0" for hospital_id;
        // the last two are turned into strings for the request.
        repository.getCpssInfo(getApplication<Application>().getSpValue("ambulance_id", ""), getApplication<Application>().getSpValue("patient_id", 0).toString(), getApplication<Application>().getSpValue("hospital_id", "0").toString(), getCpssInfoResult)
    }

    fun saveCpssInfo(activity: FastGradeActivity, saveFail: (String) -> Unit){
        // A value of 0 in face, arm or speech is treated as not yet scored; any such value blocks
        // the dialog and reports the grade_tips string instead.
        if (getCpss.value?.face == 0 || getCpss.value?.arm == 0 || getCpss.value?.speech == 0){
            saveFail(ContextProvider.get().context.getString(R.string.grade_tips))
        } else activity.showCreateDialog()
    }

    fun saveCpss(create_people: String) {
        // These fields are written onto the bean before serialization so that they are sent in the
        // JSON body.
        getCpss.value?.ambulance_id = getApplication<Application>().getSpValue("ambulance_id", "")
        getCpss.value?.hospital_id = getApplication<Application>().getSpValue("hospital_id", "0").toString()
        getCpss.value?.createPeople = create_people
        val gson = getCpss.value?.toJson()
        val requestBody =
            if (getCpss.value != null && gson != null) gson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()) else null
        // No request is made when getCpss holds no bean.
        requestBody?.let { repository.saveCpssInfo(it, saveCpssResult) }
    }

    fun getHandover(){
        // event_id and patient_id are stored as ints with default 0 and are sent as strings.
        gradeRepository.getHandoverInfo(getApplication<Application>().getSpValue("event_id", 0).toString(), getApplication<Application>().getSpValue("patient_id", 0).toString(), getHandoverInfoResult)
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {
    }

}
