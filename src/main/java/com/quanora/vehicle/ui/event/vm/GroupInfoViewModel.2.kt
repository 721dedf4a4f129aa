package com.quanora.vehicle.ui.event.vm

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.CallStatusBean
import com.quanora.vehicle.bean.CheckRegisterStatusBean
import com.quanora.vehicle.bean.DeletePatientBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.GroupPatientBean
import com.quanora.vehicle.bean.IdentifyIDCardBean
import com.quanora.vehicle.bean.LaunchRegisterBean
import com.quanora.vehicle.bean.TimeRecordBean
import com.quanora.vehicle.ui.event.adapter.GroupPatientListAdapter
import com.quanora.vehicle.ui.event.repository.EventMainRepository
import com.quanora.vehicle.utils.SpUtil

/**
 * Screen state for a group of patients. The lateinit LiveData fields are never created here, so
 * each must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
 */
class GroupInfoViewModel : BaseViewModel() {

    /**
     * Nullable and never set in this class, so callers must handle null until it is assigned.
     */
    var groupPatientListAdapter: GroupPatientListAdapter? = null

    @InjectOwner
    private val repository: EventMainRepository = EventMainRepository()

    /**
     * 保存时间的结果
     */
    private var saveTimeResult = MutableLiveData<Result<Empty>>()


    /**
     * 当前 activity 的傷患信息
     */
    lateinit var patientBean: MutableLiveData<GroupPatientBean.Patient>

    /**
     * 获取时间记录的结果
     */
    lateinit var getTimeRecordResult: MutableLiveData<Result<TimeRecordBean>>


    /**
     * 時間记录信息
     */
    lateinit var getTimeRecord: MutableLiveData<TimeRecordBean>

    /**
     * 保存時間记录的结果
     */
    lateinit var saveTimeRecordResult: MutableLiveData<Result<Empty>>

    /**
     * 傷患選擇按鈕是否可點擊
     * true   不可點擊
     */
    val notAllowModify: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * 当一车多病的时候 传递多病人信息过来
     */
    lateinit var groupPatientBean: MutableLiveData<GroupPatientBean>

    /**
     * 获取傷患信息
     * 返回多个傷患信息
     */
    lateinit var getPatientListResult: MutableLiveData<Result<GroupPatientBean>>


    /**
     * 呼叫状态检查的結果
     */
    val checkCallStatusServiceNormalResult: MutableLiveData<Result<CallStatusBean>> = MutableLiveData()

    /**
     * 登記的結果
     */
    val registrationResult: MutableLiveData<Result<LaunchRegisterBean>> = MutableLiveData()

    /**
     * 檢查登記狀態的結果
     */
    val checkRegisterStatusResult: MutableLiveData<Result<CheckRegisterStatusBean>> = MutableLiveData()

    /**
     * 取消呼叫的結果
     */
    lateinit var cancelCallResult: MutableLiveData<Result<Empty>>

    /**
     * 刪除呼叫的結果
     */
    lateinit var deleteCallResult: MutableLiveData<Result<Empty>>

    val SEARCH_LOCATION: Int
    val VOICETOTEXTACTIVITY: Int


    /**
     * 刪除傷患的結果
     */
    lateinit var deletePatientResult: MutableLiveData<Result<DeletePatientBean>>


    /**
     * 病人集合
     */
    val list = ObservableArrayList<GroupPatientBean.Patient>()


    /**
     * 车辆名称
     */
    val ambulanceName = MutableLiveData<String>()

    /**
     * 绑定人员
     */
    val bindName = MutableLiveData<String>()


    /**
     * 是否是 历史 或者 地图 页面点击进入
     */
    lateinit var isHistory: MutableLiveData<Boolean>
    /**
     * 活动类型
     */
    lateinit var eventType: MutableLiveData<String>

    /**
     * 是否结束事件
     */
    lateinit var isFinishEvent: MutableLiveData<Boolean>

    /**
     * 当前类型切换的页面
     */
    lateinit var page: MutableLiveData<Int>

    /**
     * 当前的页面选择
     */
    lateinit var currentPage: MutableLiveData<Int>

    /**
     * 是否正在刷新
     */
    val refreshing: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 是否取消呼叫
     */
    val isCancelCall: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * 是否可以生成取消单
     */
    val isCreateCancel: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * 是否可以生成转院单
     */
    val isCreatePatient: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * 呼叫状态
     */
    lateinit var callState: MutableLiveData<String>

    /**
     * 状态类型
     */
    lateinit var state_type: MutableLiveData<Int>
    /**
     * 无傷患原因
     */
    lateinit var  reasonNoPatient: MutableLiveData<Int>

    /**
     * 派车结果类型
     */
    lateinit var  dispatch_result_type: MutableLiveData<String>


    /**
     * 派车结果描述
     */
    lateinit var  dispatch_result_desc: MutableLiveData<String>

    /**
     * 是否有中风急救傷患
     */
    lateinit var  isStrokePatient: MutableLiveData<Boolean>

    /**
     * 是否点击了顶部呼叫状态
     */
    lateinit var isClickCallStatusTop: MutableLiveData<Boolean>


    /**
     * 日志记录的结果
     */
    lateinit var logResult: MutableLiveData<Result<Empty>>

    /**
     * 是否可以扫描
     */
    val canScan: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * 是否展示开启移动网关服务浮窗
     */
    val iotShow: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 是否展示连接蓝牙打印机弹框
     */
    val isBlePrinter: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 悬浮光标显隐
     * true:光标显示  false:光标消失
     */
    lateinit var isShowFloat: MutableLiveData<Boolean>

    /**
     * 身份证解析信息
     */
    lateinit var idCardData: MutableLiveData<IdentifyIDCardBean>

    /**
     * 保存身份证信息的结果
     */
    lateinit var saveIdCardInfoResult: MutableLiveData<Result<Empty>>

    /**
     * 身份证解析后对应的傷患 id
     */
    lateinit var identifyPatientId: MutableLiveData<Int>

    /**
     * 是否是本来一直显示的时间
     */
    lateinit var isCurrentTime: MutableLiveData<Boolean>


    /**
     * 保存时间，事件、医院和傷患 id 从本地存储读取
     */
    fun saveTime(timeInfo: String) {
        // SpUtil is initialised with the application context before each read so that prefs is
        // ready whichever read runs first.
        SpUtil.initDefault(getApplication<Application>())
        // A missing event id is read as 0 and sent as the string "0", not skipped. The repository
        // takes every id as a string, so the Int is converted here.
        val eventId = SpUtil.prefs.getInt("event_id", 0).toString()
        SpUtil.initDefault(getApplication<Application>())
        // A missing hospital id comes back as the empty-string default and is passed on unchanged.
        val hospitalId = SpUtil.prefs.getString("hospital_id", "") as String
        SpUtil.initDefault(getApplication<Application>())
        // As with the event id, a missing patient id becomes "0". All three ids are read fresh on
        // every call, so a value written to prefs just before saveTime is picked up.
        val patientId = SpUtil.prefs.getInt("patient_id", 0).toString()
        // The outcome is posted to saveTimeResult, not to saveTimeRecordResult.
        repository.saveTime(
            eventId,
            hospitalId,
            patientId,
            timeInfo,
            "1",
            saveTimeResult
        )
    }

}
