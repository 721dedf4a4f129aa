/*
 * Holds state for a FAST grading screen and passes requests to FastGradeRetository, which receives
 * the matching *Result LiveData to post into. Event and patient ids come from shared preferences,
 * with 0 when missing. init seeds getFastInfo with those ids and empty face, speech and arm
 * values, and saveFastData sends whatever values that bean holds when it is called.
 */
package com.quanora.vehicle.ui.grade.vm

import android.app.Application
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.GetFastDataBean
import com.quanora.vehicle.bean.GetFastInfoBean
import com.quanora.vehicle.ui.grade.repository.FastGradeRetository
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class FastGradeViewModel(application: Application) : BaseViewModel(application) {
    @InjectOwner
    var repository: FastGradeRetository = FastGradeRetository()
    var getFastDataResult: MutableLiveData<Result<ArrayList<GetFastDataBean>>> = MutableLiveData()
    var getFastData: MutableLiveData<ArrayList<GetFastDataBean>> = MutableLiveData()
    var getFastInfoResult: MutableLiveData<Result<GetFastInfoBean>> = MutableLiveData()
    var getFastInfo: MutableLiveData<GetFastInfoBean> = MutableLiveData()
    var saveFastDataResult: MutableLiveData<Result<ArrayList<GetFastInfoBean>>> = MutableLiveData()
    var saveFastData: MutableLiveData<ArrayList<GetFastInfoBean>> = MutableLiveData()
    var time: MutableLiveData<String> = MutableLiveData()

    init {
        getFastInfo.value = GetFastInfoBean(
            eventId = getApplication<Application>().getSimpleSharedPreferences("event_id", 0),
            patientId = getApplication<Application>().getSimpleSharedPreferences("patient_id", 0),
            face = "",
            speech = "",
            arm = ""
        )
        // The timestamp is set once, at construction, and nothing in this class refreshes it.
        time.value = getNow()
    }

    fun getNow(): String {
        // Below API 24 the fields are joined without zero padding, so month 3, day 7 at 9:05:03
        // gives "-3-7 9:5:3" instead of "-03-07 09:05:03".
        if (Build.VERSION.SDK_INT >= 24) {
            var df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
            return df.format(Date()) // new Date()为获取当前系统时间
        } else {
            val calendar = Calendar.getInstance()
            // Calendar.MONTH is zero-based
            return "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(
                Calendar.DAY_OF_MONTH
            )} ${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}:${calendar.get(
                Calendar.SECOND
            )}"
        }
    }

    fun getFastData() {
        repository.getFastData(getFastDataResult)
    }

    fun getFastInfo() {
        // The ids are read from preferences again on each call, so they can differ from the ids
        // stored in getFastInfo during init.
        repository.getFastInfo(
            getApplication<Application>().getSimpleSharedPreferences("event_id", 0).toString(),
            getApplication<Application>().getSimpleSharedPreferences("patient_id", 0).toString(),
            getFastInfoResult
        )
    }

    fun saveFastData() {
        repository.saveFastData(
            getApplication<Application>().getSimpleSharedPreferences("event_id", 0).toString(),
            getApplication<Application>().getSimpleSharedPreferences("patient_id", 0).toString(),
            getFastInfo.value?.face.toString(),
            getFastInfo.value?.arm.toString(),
            getFastInfo.value?.speech.toString(),
            saveFastDataResult
        )
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {

    }
}
