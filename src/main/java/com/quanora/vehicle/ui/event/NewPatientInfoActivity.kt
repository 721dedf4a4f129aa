package com.quanora.vehicle.ui.event

import android.content.Intent
import androidx.databinding.ObservableArrayList
import com.baidu.mobstat.StatService
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.TitleBean
import com.quanora.vehicle.databinding.ActivityNewPatientInfoBinding
import com.quanora.vehicle.ui.event.adapter.ChildFragmentAdapter
import com.quanora.vehicle.ui.event.childfragment.CarFeeFragment
import com.quanora.vehicle.ui.event.childfragment.CheckInfoFragment
import com.quanora.vehicle.ui.event.childfragment.ChestPainAssessmentFragment
import com.quanora.vehicle.ui.event.childfragment.DiseaseInformationFragment
import com.quanora.vehicle.ui.event.childfragment.EcgFragment
import com.quanora.vehicle.ui.event.childfragment.HandoverInfoFragment
import com.quanora.vehicle.ui.event.childfragment.IoTEquipmentFragment
import com.quanora.vehicle.ui.event.childfragment.PatientInfoFragment
import com.quanora.vehicle.ui.event.childfragment.PreHospitalThrombolysisFragment
import com.quanora.vehicle.ui.event.childfragment.RescueMedicationFragment
import com.quanora.vehicle.ui.event.childfragment.StrokeAssessmentFragment
import com.quanora.vehicle.ui.event.childfragment.TimeRecordFragment
import com.quanora.vehicle.ui.event.childfragment.WoundAssessmentFragment
import com.quanora.vehicle.ui.event.vm.NewPatientInfoViewModel
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.eventBus.Event
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewPatientInfoActivity : BaseActivity<ActivityNewPatientInfoBinding, NewPatientInfoViewModel>() {
    internal val IDENTIFY: String = "identify"
    private val CALLED: String = "called"
    internal val CANCEL_PATIENT: String = "cancel_patient"
    private val CHECK_REQUIRED: String = "checkRequired"
    internal val BACK: String = "back"
    private val voiceFloatTag = "voiceFloatTag"
    private val initiateWarning = "initiateWarning"//发起警告
    private val initiateAudioAndVideo = "initiateAudioAndVideo"

    var currentName: String = ""
    var preName: String = ""
    var titleList: ObservableArrayList<TitleBean> = ObservableArrayList()
    var receiver = MyReceiver()
    private var softKeyBoardHide = true
    private var deniedPermissions: ObservableArrayList<String> = ObservableArrayList()

    lateinit var adapter: ChildFragmentAdapter
    private var call_hospital_id = 0
    private var from_hospital_id = 0
    private var state_type = -1
    private var call_id: String = ""
    private var duty_phoneno: String = ""
    private var hospital_name: String = ""
    private var videoId = ""
    var isSelectFragment = false
    var currentPosition = 0
    var goVoice = false
    var saveFailure = false
    var isIot = false
    private var isVoiceShow = false
    private var showDialog = false

    var patientInfoFragment: PatientInfoFragment? = null
    var ioTEquipmentFragment: IoTEquipmentFragment? = null
    var diseaseInformationFragment: DiseaseInformationFragment? = null
    var ecgFragment: EcgFragment? = null
    var preHospitalThrombolysisFragment: PreHospitalThrombolysisFragment? = null
    var chestPainAssessment: ChestPainAssessmentFragment? = null
    var checkInfoFragment: CheckInfoFragment? = null
    var strokeAssessmentFragment: StrokeAssessmentFragment? = null
    var woundAssessmentFragment: WoundAssessmentFragment? = null
    var rescueMedicationFragment: RescueMedicationFragment? = null
    var handoverInfoFragment: HandoverInfoFragment? = null
    var carFeeFragment: CarFeeFragment? = null
    var timeRecordFragment: TimeRecordFragment? = null

    override fun onResume() {
        super.onResume()
        // Keep this paired with StatService.onPause in onPause.
        StatService.onResume(this) //页面统计 百度
        SpUtil.initDefault(context)
        // SpUtil is initialised just above so prefs is ready here. A missing key gives an empty
        // string.
        viewModel.voice_input.value = SpUtil.prefs.getString("voice_input", "") as String
        if (viewModel.isHistory.value == false) {
        }
    }

    override fun onPause() {
        super.onPause()
        StatService.onPause(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Nothing is forwarded if the patient info fragment has not been created.
        patientInfoFragment?.setMpdsForResult(intent)
    }

    override fun initViewModel(): NewPatientInfoViewModel = createViewModel()

    /**
     * Runs on the main thread, so it may call finish() and set LiveData values directly. Event
     * codes other than the four below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEventListener(event: Event<*>) {
        when (event.code) {
            3000 -> finish()
            1002 -> {
                // The title text is the toString of the event data, so non-string data is shown in
                // its string form.
                viewModel.title.value = event.data.toString()
                viewModel.title.postValue(viewModel.title.value)
            }
            2004 -> {
                // Fails with an exception if the event data is null or not a String.
                val message: String = event.data as String
                showCenterDialog(CHECK_REQUIRED, message)
            }
            1009 -> {
                // Matches on the string form, so the number 1 and the text "1" both show the death
                // time. Any value other than "1" or "2" leaves the flag unchanged.
                when (event.data.toString()) {
                    "1" -> {
                        viewModel.isShowDeathTime = true
                        // The activity's flag stays the reference value. If the time record
                        // fragment or its view model is not created yet, the copy is skipped.
                        timeRecordFragment?.viewModel?.isShowDeathTime?.value = viewModel.isShowDeathTime
                    }
                    "2" -> {
                        viewModel.isShowDeathTime = false
                        timeRecordFragment?.viewModel?.isShowDeathTime?.value = viewModel.isShowDeathTime
                    }
                }
            }
        }
    }


}
