package com.quanora.vehicle.ui.turnover

import android.content.Intent

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.baidu.mobstat.StatService
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.CallStatusBean
import com.quanora.vehicle.bean.CheckRequiredBean
import com.quanora.vehicle.bean.PatientInfoBean
import com.quanora.vehicle.bean.TitleBean
import com.quanora.vehicle.databinding.ActivityTurnOverBinding
import com.quanora.vehicle.location.Utils
import com.quanora.vehicle.ui.event.adapter.AmbulanceListAdapter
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
import com.quanora.vehicle.ui.main.MainActivity
import com.quanora.vehicle.ui.turnover.vm.TurnoverViewModel
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.saveValue
import com.quanora.vehicle.utils.managerstartactivity.putExtras
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

class TurnoverEventActivity : BaseActivity<ActivityTurnOverBinding, TurnoverViewModel>() {
    var goVoice = false
    private val voiceFloatTag = "voiceFloatTag"
    private val FINISH="finish_event"
    var patientInfoFragment: PatientInfoFragment? = null
    var checkInfoFragment: CheckInfoFragment? = null
    var handoverInfoFragment: HandoverInfoFragment? = null
    private var carFeeFragment: CarFeeFragment? = null
    var diseaseInformationFragment: DiseaseInformationFragment? = null
    var ecgFragment: EcgFragment? = null
    var strokeAssessmentFragment: StrokeAssessmentFragment? = null
    var chestPainAssessment: ChestPainAssessmentFragment? = null
    var woundAssessmentFragment: WoundAssessmentFragment? = null
    var preHospitalThrombolysisFragment: PreHospitalThrombolysisFragment? = null
    var rescueMedicationFragment: RescueMedicationFragment? = null
    var timeRecordFragment: TimeRecordFragment? = null
    var ioTEquipmentFragment: IoTEquipmentFragment? = null
    lateinit var adapter: ChildFragmentAdapter
    var titleList = ObservableArrayList<TitleBean>()
    var currentPosition = 0
    var currentName = ""
    var isSelectFragment: Boolean = false
    /**
     * -1 marks that no position has been selected yet.
     */
    private var selectPosition = -1
    var isIot: Boolean = false
    private var ambulanceAdapter: AmbulanceListAdapter? = null
    lateinit var mDialog: AutoHideBottomUIDialog
    private var isDialogShow = false
    var preName = ""
    /**
     * This starts at "60" before any update arrives.
     */
    var showTime = MutableLiveData<String>().apply { value = "60" }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent is passed only to the patient-info fragment. If that fragment has not
        // been created yet, the intent is dropped.
        patientInfoFragment?.setMpdsForResult(intent)
    }


    override fun onResume() {
        super.onResume()
        // The preferences are initialised here, before they are read on the next line.
        SpUtil.initDefault(context)
        viewModel.voice_input.value = SpUtil.prefs.getString("voice_input", "") as String
        // Stopping before starting restarts the location service on every resume rather than
        // leaving an earlier instance running.
        stopLocationService()
        startLocationService()
        viewModel.checkCallStatus()
        StatService.onResume(this)
        // This is written on every resume, so the stored turnover type is 1 whenever this screen
        // is in front.
        saveValue(context, "eventTurnoverType", 1)

    }

    override fun onPause() {
        super.onPause()
        StatService.onPause(this)

    }

    override fun initViewModel(): TurnoverViewModel =
        createViewModel()

    override fun observerUI() {
        viewModel.checkRequiredResult.observe(this) {
            it ?: return@observe
            when (it.status) {
                "Loading" -> showLoading()
                "Success" -> {
                    dismissLoading()
                    // The result is acted on only while isFinish is true, and the flag is cleared
                    // before the dialog opens. A later emission, or a re-delivery to a new
                    // observer, then cannot open the dialog again.
                    if (viewModel.isFinish.value == true) {
                        viewModel.isFinish.value = false
                        val data = it.response as CheckRequiredBean? ?: return@observe
                        // A status of 0 shows dialog type 1 with the server's description. A
                        // status of 1 shows type 3 with empty text. Any other status, or a null
                        // response, shows nothing.
                        when (data.status) {
                            0 -> {
                                showTipsDialog(1, data.desc)
                            }
                            1 -> {
                                showTipsDialog(3, "")
                            }
                        }
                    }
                }
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
                "OutTime" -> {
                    dismissLoading()
                }
            }
        }

        viewModel.cancelTransferResult.observe(this) {
            it ?: return@observe
            when (it.status) {
                "Loading" -> dismissLoading()
                "Success" -> {
                    // This clears the stored vehicle and event state: the car ids become "0", the
                    // car code becomes empty and the event status becomes 0. The close broadcast
                    // goes out before MainActivity starts, and this activity then finishes. The
                    // finish-event success path below repeats the same steps, so the two must be
                    // kept in step.
                    dismissLoading()
                    saveValue(context, "old_ambulance_car_id", "0")
                    saveValue(context, "ambulance_car_id", "0")
                    saveValue(context, "car_code", "")
                    saveValue(context, "eventStatus", 0)
                    saveValue(context, "isTurnover", false)
                    saveValue(context, "isHistory", true)
                    saveValue(this, "isLocation", false)
                    sendBroadcast(Utils.closeBrodecastIntent)
                    startActivity(Intent(this, MainActivity::class.java).putExtras())
                    finish()
                }
                "Failure" -> dismissLoading()
                "OutTime" -> dismissLoading()
            }
        }

        viewModel.finishEventResult.observe(this) {
            it ?: return@observe
            when (it.status) {
                "Loading" -> {
                    showLoading()
                }
                "Success" -> {
                    dismissLoading()
                    saveValue(context, "old_ambulance_car_id", "0")
                    saveValue(context, "ambulance_car_id", "0")
                    saveValue(context, "car_code", "")
                    saveValue(context, "eventStatus", 0)
                    saveValue(context, "isTurnover", false)
                    saveValue(context, "isHistory", true)
                    saveValue(this, "isLocation", false)
                    sendBroadcast(Utils.closeBrodecastIntent)
                    startActivity(Intent(this, MainActivity::class.java).putExtras())
                    finish()
                }
                "Failure" -> {
                    showToast(it.message)
                    dismissLoading()
                }
                "OutTime" -> {
                    dismissLoading()
                }
            }
        }

        viewModel.getInformationResult.observe(this) {
            it ?: return@observe
            when (it.status) {
                "Loading" -> {
                }
                "Success" -> {
                    dismissLoading()
                    val data = it.response as PatientInfoBean? ?: return@observe
                    // The category is passed to initData only for 1, 2 or 3 with at least one
                    // child id. Everything else falls back to 0. For example, category 2 with an
                    // empty child list gives initData(0), and category 5 gives initData(0)
                    // whatever its children.
                    when (data.mpds_info.mpds_category_id) {
                        1 -> {
                            if (data.mpds_info.mpds_child_id.size > 0) {
                                initData(1)
                            } else {
                                initData(0)
                            }
                        }
                        2 -> {
                            if (data.mpds_info.mpds_child_id.size > 0) {
                                initData(2)
                            } else {
                                initData(0)
                            }
                        }

                        3 -> {
                            if (data.mpds_info.mpds_child_id.size > 0) {
                                initData(3)
                            } else {
                                initData(0)
                            }
                        }
                        else -> {
                            initData(0)
                        }
                    }

                }
                "Failure" -> {
                    dismissLoading()
                }
                "OutTime" -> {
                    dismissLoading()
                }
            }
        }

        viewModel.checkCallStatusResult.observe(this) {
            it ?: return@observe
            when (it.status) {
                "Loading" -> {
                }
                "Success" -> {
                    dismissLoading()
                    // A null response leaves the stored call status and the call-state text
                    // unchanged.
                    val data = it.response as CallStatusBean?
                    data?.let {
                        viewModel.checkCallStatus.value = it
                        setCallStateText(context, it.state_type, it.info.hospital_name)
                    }
                }
                "Failure" -> {
                    showToast(it.message)
                    dismissLoading()
                }
                "OutTime" -> {
                    dismissLoading()
                }
            }
        }

        viewModel.rolesResult.observe(this) {
            when (it.status) {
                "Loading" -> {
                    showLoading()
                }
                "Success" -> {
                    dismissLoading()
                }
                "Failure" -> {
                    dismissLoading()
                }
                "OutTime" -> {
                    dismissLoading()
                }
            }

        }

        viewModel.getAmbulanceListResult.observe(this) {
            when (it.status) {
                "Loading" -> showLoading()
                "Success" -> {
                    dismissLoading()

                }
                "Failure" -> dismissLoading()
                "OutTime" -> dismissLoading()
            }
        }

        viewModel.replaceAmbulanceResult.observe(this) {
            when (it.status) {
                "Loading" -> showLoading()
                "Success" -> {
                    dismissLoading()

                }
                "Failure" -> dismissLoading()
                "OutTime" -> dismissLoading()

            }
        }


        PBKConstant.baseDoWarning.observe(this) {
            // The isInitialized check has to come first, because reading an unset lateinit mDialog
            // throws. A new warning opens the bottom dialog only when none is showing, so warnings
            // never stack.
            if (!this::mDialog.isInitialized || !mDialog.isShowing) {
                bottomToShow(it)
            }
        }
        PBKConstant.baseDoVideo.observe(this){
            // True closes the IoT video and false opens it. Both paths show the same toast on
            // success, and the error text on failure.
            when(it) {
                true->{
                    VideoManager.closeVideoIot(closeCallback = object :
                        VideoManager.Companion.HttpResponseHandler {
                        override fun onSuccess(content: String, header: String) {
                            showToast(getString(R.string.chage_video))
                        }

                        override fun onFailure(error: String) {
                            showToast(error)
                        }

                    })
                }
                false->{
                    VideoManager.openVideoIot(openCallback = object : VideoManager.Companion.HttpResponseHandler {
                        override fun onSuccess(content: String, header: String) {
                            showToast(getString(R.string.chage_video))
                        }
                        override fun onFailure(error: String) {
                            showToast(error)
                        }
                    })

                }
            }
        }
        PBKConstant.timeType.observe(this){
            // The emitted value is spoken followed by the seconds unit.
            TTSController.getInstance().speak("${it}秒")
        }
        PBKConstant.scanQRCode.observe(this) {
            // Only true starts the ambulance replacement. False emissions are ignored.
            if (it)replaceAmbulance(this)
        }
    }

}
