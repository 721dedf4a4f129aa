/*
 * Backs a grading screen: it loads a form template and a saved grading result through
 * FastGradeRetository, and loads handover info through GradeRepository, posting each outcome into
 * its own Result LiveData. The grading being edited lives in getFast; radioChecked reads its five
 * answers, and saveFastInfo checks them before letting the activity open its dialog. After that,
 * saveFast stamps the ambulance, hospital and creator on the entity and posts it as JSON. Every ID
 * is read from SpUtil preferences, and SpUtil.initDefault runs before each read.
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
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.FastFormDataBean
import com.quanora.vehicle.bean.FastInfoBean
import com.quanora.vehicle.bean.GetHandoverInfoBean
import com.quanora.vehicle.ui.grade.FastApoplexyActivity
import com.quanora.vehicle.ui.grade.repository.FastGradeRetository
import com.quanora.vehicle.ui.grade.repository.GradeRepository
import com.quanora.vehicle.utils.SpUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class FastViewModel(application: Application) : BaseViewModel(application) {
    @InjectOwner
    var repository = FastGradeRetository()

    @InjectOwner
    var gradeRepository = GradeRepository()

    //获取评分模板
    var getFastFormDataResult = MutableLiveData<Result<ObservableArrayList<FastFormDataBean>>>()
    var getFastForm = MutableLiveData<ObservableArrayList<FastFormDataBean>>()

    //获取评分结果
    var fastInfoResult = MutableLiveData<Result<FastInfoBean>>()

    //评分实体
    var getFast = MutableLiveData<FastInfoBean>()

    //保存评分
    var saveFastResult = MutableLiveData<Result<Empty>>()

    //时间
    var time = MutableLiveData<String>()

    //交接班
    var getHandoverInfoResult = MutableLiveData<Result<GetHandoverInfoBean>>()

    //交接班实体
    var handoverInfo = MutableLiveData<GetHandoverInfoBean>()

    /**
     * time is set once, when the ViewModel is built, and is not refreshed by any code here.
     */
    init {
        time.value = getNow()
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {

    }

    /**
     * Both branches give year-month-day hour:minute:second in 24-hour form, using the device's
     * current time.
     */
    fun getNow():String
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            //时间格式化
            val sdfStr = "yyyy-MM-dd HH:mm:ss"
            val sdf = SimpleDateFormat(sdfStr)
            //获取当前时间输出
            var timeStr = sdf.format(Date())
            return timeStr
        }
        else {
            // 获取日历控件对象
            var calendar: Calendar = Calendar.getInstance()
            // 显示日期，月份是从0~11，所以加1
            // 显示当前小时、分钟、秒，使用24小时制
            // 合并，以便输出；
            var timeStr:String = calendar.get(Calendar.YEAR).toString() + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH) +
                    " " + calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE) + ":" + calendar.get(Calendar.SECOND)
            return timeStr
        }
    }

    fun getFastFormData() {
        repository.getFastFormData(getFastFormDataResult)
    }

    /**
     * Missing prefs become "" for the ambulance, "0" for the patient (Int default 0) and "0" for
     * the hospital, and these are still sent.
     */
    fun getFastInfo()
    {
        SpUtil.initDefault(getApplication())
        var ambulanceId = SpUtil.getPrefs().getString("ambulance_id", "")
        SpUtil.initDefault(getApplication())
        var patientID = SpUtil.getPrefs().getInt("patient_id", 0).toString()
        SpUtil.initDefault(getApplication())
        var hospitalId = SpUtil.getPrefs().getString("hospital_id", "0")!!.toString()
        repository.getFastInfo(ambulanceId!!,patientID,hospitalId.toString(), fastInfoResult)
    }

    /**
     * -1 marks an unanswered item, so any -1 among the five answers returns the grade_tips string
     * through the callback and stops there. If getFast holds null, every comparison is false and
     * the dialog opens.
     */
    fun saveFastInfo(activity: FastApoplexyActivity,callback: (String?) -> Unit) {
        if (getFast.value?.facial_paralysis == -1 || getFast.value?.upper_limb_weakness == -1
            || getFast.value?.language_change == -1 || getFast.value?.strabismus == -1 || getFast.value?.agnosia_ignore == -1
        ) {
            var tip = ContextProvider.get().context.getString(R.string.grade_tips)
            callback(tip)
        } else {
            activity.showCreateDialog()
        }
    }

    /**
     * create_people is the value chosen in the activity's dialog and is set as createPeople before
     * the entity is serialized.
     */
    fun saveFast(create_people:String)
    {
        getFast.value?.let {
            SpUtil.initDefault(getApplication())
            it.ambulance_id = SpUtil.getPrefs().getString("ambulance_id", "")!!
        }
        getFast.value?.let {
            SpUtil.initDefault(getApplication())
            it.hospital_id = SpUtil.getPrefs().getString("hospital_id","0")!!.toString()
        }
        getFast.value?.createPeople = create_people
        // With a null getFast, data and body are both null, so no request is made and
        // saveFastResult stays unchanged.
        val data = getFast.value?.toJson()
        val body = data?.run {
            data.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        }
        if (body != null) {
            repository.saveFastInfo(body,saveFastResult)
        }

    }


    /**
     * Returns true only when the named answer equals value. An unknown radioType or a null getFast
     * gives false.
     */
    fun radioChecked(radioType: String, value: Int): Boolean {
        var b = when (radioType) {
            "facial_paralysis" -> getFast.value?.facial_paralysis == value
            "upper_limb_weakness" -> getFast.value?.upper_limb_weakness == value
            "language_change" -> getFast.value?.language_change == value
            "strabismus" -> getFast.value?.strabismus == value
            "agnosia_ignore" -> getFast.value?.agnosia_ignore == value
            else -> false
        }
        return b
    }

    /**
     * event_id and patient_id are stored as Ints and sent as strings, so a missing key becomes
     * "0".
     */
    fun getHandover()
    {
        SpUtil.initDefault(getApplication())
        var event_id = SpUtil.getPrefs().getInt("event_id", 0).toString()
        SpUtil.initDefault(getApplication())
        var patient_id = SpUtil.getPrefs().getInt("patient_id", 0).toString()
        gradeRepository.getHandoverInfo(event_id,patient_id,getHandoverInfoResult)
    }

}
