package com.quanora.vehicle.ui.turnover

import com.quanora.vehicle.ui.videoCall.VideoPermissionRefusals
import kotlin.jvm.internal.Ref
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
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnInvokeView
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.AmbulanceListBean
import com.quanora.vehicle.bean.RolesBean
import com.quanora.vehicle.utils.ScanUtils
import com.quanora.vehicle.utils.SoftKeyBoardListener
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.eventBus.Event
import com.quanora.vehicle.utils.eventBus.EventBusUtils
import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.app.Activity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.quanora.vehicle.location.LocationService
import com.quanora.vehicle.ui.voice.VoiceToTextDialogActivity
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.getValue
import com.quanora.vehicle.utils.managerstartactivity.ActivityMessenger
import androidx.fragment.app.FragmentTransaction
import android.content.Context
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.ui.videoCall.VideoMeetingActivity
import com.quanora.vehicle.ui.videoCall.x5video.getUsbCameraDevice
import com.quanora.vehicle.ui.videoCall.x5video.VideoMeetingActivity2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registers itself with EventBus in init and unregisters in onDestroy, so onFinishEventListener
 * only receives events between those two calls. The fragment fields below form a cache: each is
 * null until its tab is first chosen, and after that it is only hidden and shown, never replaced,
 * so a form keeps its state while the user moves between tabs.
 */
class TurnoverEventActivity : BaseActivity<ActivityTurnOverBinding, TurnoverViewModel>(), VideoPermissionRefusals {
    /**
     * When true, the next saveSuccessBack opens the voice-to-text dialog instead of running the
     * required-fields check, and clears this flag first so that this happens only once.
     */
    var goVoice = false
    /**
     * Tag under which EasyFloat registers the floating voice button; every show and hide call in
     * this class passes the same tag, so they all act on that one window.
     */
    private val voiceFloatTag = "voiceFloatTag"
    private val FINISH="finish_event"
    /**
     * Null until setPatientInfo first adds it; onNewIntent, getChildFragmentInfo and
     * saveChildFragmentInfo use safe calls, so before that point they simply do nothing for this
     * tab.
     */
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
    /**
     * Assigned a new adapter on each initData call; saveSuccessBack calls notifyDataSetChanged on
     * it, so that path must not run before initData has run once.
     */
    lateinit var adapter: ChildFragmentAdapter
    /**
     * Rebuilt from scratch by initData; ends with three titles that are empty strings, and the
     * click listener ignores those rows.
     */
    var titleList = ObservableArrayList<TitleBean>()
    /**
     * Index of the selected row in titleList, set by a click and used by initData to scroll to
     * that row and as the bound for its selection step.
     */
    var currentPosition = 0
    /**
     * Title of the selected tab and the key on which getChildFragmentInfo, saveChildFragmentInfo
     * and the set*Fragment switches dispatch; it stays empty until initData selects the first row.
     */
    var currentName = ""
    /**
     * Set by setSelectedFragment so that the saveSuccessBack following a tab switch only re-marks
     * the new tab instead of starting the required-fields check.
     */
    var isSelectFragment: Boolean = false
    /**
     * Row chosen in the vehicle dialog; -1 means nothing is chosen, and the dialog's confirm
     * button ignores taps while it is -1.
     */
    private var selectPosition = -1
    /**
     * Read from prefs in init and overwritten by each successful roles result; when true, initData
     * puts the IoT equipment tab first and uses the IoT tab switches.
     */
    var isIot: Boolean = false
    private var ambulanceAdapter: AmbulanceListAdapter? = null
    /**
     * Replaced with a new dialog on every showAmbulanceListDialog call; the baseDoWarning observer
     * checks isInitialized before reading it, because it stays uninitialised until the first list
     * arrives.
     */
    lateinit var mDialog: AutoHideBottomUIDialog
    private var isDialogShow = false
    /**
     * Name of the tab being left, written to prefs under "preName" by the click listener and read
     * back from there just before setSelectedFragment.
     */
    var preName = ""
    var showTime = MutableLiveData<String>().apply { value = "60" }


    /**
     * The activity can be delivered a new intent while it stays alive; that intent is handed to
     * the patient form, and nothing happens if that fragment has not been created yet.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        patientInfoFragment?.setMpdsForResult(intent)
    }


    /**
     * Runs on every return to the screen: reloads the voice-input flag, restarts location
     * reporting, polls the call status so the banner is current, and stores eventTurnoverType as
     * 1.
     */
    override fun onResume() {
        super.onResume()
        SpUtil.initDefault(context)
        // The stored "voice_input" value drives the floating button label set up in init; "1"
        // selects the "input again" text.
        viewModel.voice_input.value = SpUtil.prefs.getString("voice_input", "") as String
        // Stopping first means the start call below creates the service anew with the event ids
        // and token read from prefs now, rather than only handing a new intent to an instance that
        // is already running.
        stopLocationService()
        startLocationService()
        viewModel.checkCallStatus()
        // Page statistics are paired: onResume here and onPause below, so that time on this screen
        // is counted between the two.
        StatService.onResume(this)
        saveValue(context, "eventTurnoverType", 1)

    }

    override fun onPause() {
        super.onPause()
        StatService.onPause(this)

    }

    override fun initViewModel(): TurnoverViewModel =
        createViewModel()

    /**
     * Every result below carries a status string of "Loading", "Success", "Failure" or "OutTime";
     * the spinner is shown on Loading for most requests and dismissed on each end state.
     */
    override fun observerUI() {
        viewModel.checkRequiredResult.observe(this) {
            // A null result is skipped so the observer only reacts to real request outcomes.
            it ?: return@observe
            when (it.status) {
                "Loading" -> showLoading()
                "Success" -> {
                    dismissLoading()
                    // The check result is acted on only after the finish button set isFinish; the
                    // flag is cleared at once, so a later check started from another path does not
                    // reopen the dialog.
                    if (viewModel.isFinish.value == true) {
                        viewModel.isFinish.value = false
                        val data = it.response as CheckRequiredBean? ?: return@observe
                        // Status 0 means required fields are missing: the server's desc text is
                        // shown in a save-tip dialog with only one button. Status 1 opens the
                        // end-event confirmation. Any other value does nothing.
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
                "Loading" -> showLoading()
                "Success" -> {
                    dismissLoading()
                    // After a cancelled transfer the stored vehicle ids go back to "0", the plate
                    // to "", the event status to 0, turnover off and history on, location
                    // reporting is marked off, a close broadcast is sent, and MainActivity is
                    // started before this screen finishes.
                    saveValue(context, "old_ambulance_car_id", "0")
                    saveValue(context, "ambulance_car_id", "0")
                    saveValue(context, "car_code", "")
                    saveValue(context, "eventStatus", 0)
                    saveValue(context, "isTurnover", false)
                    saveValue(context, "isHistory", true)
                    saveValue(this, "isLocation", false)
                    // Utils.closeBrodecastIntent is sent so that any receiver registered for it
                    // reacts to the event ending; the same broadcast is sent when an event is
                    // finished.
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
                    // Ending the event resets exactly the same keys as a cancelled transfer above,
                    // so both paths leave the app in the same no-event state on MainActivity.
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
                    // The tab type comes from the category id, but only when the child id list is
                    // not empty. Example: category 2 with child ids [5] calls initData(2), which
                    // adds the ECG, thrombolysis and chest pain tabs; category 2 with an empty
                    // list, or a category such as 7, calls initData(0).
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
                    // The status is stored in the view model first, because goToVideoCallFn and
                    // the call-status handlers read hospital id, state type and video id from
                    // checkCallStatus.value when they run.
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

        // This observer has no null guard and forwards every status to
        // onVoiceElectronicCaseChanged; that method does nothing for Loading, and each end state
        // goes on to request patient information, so every roles() call also ends in an initData
        // rebuild.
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
            onVoiceElectronicCaseChanged(it)
        }

        viewModel.getAmbulanceListResult.observe(this) {
            when (it.status) {
                "Loading" -> showLoading()
                "Success" -> {
                    dismissLoading()
                    // onAmbulanceListResult stores the list and opens the vehicle dialog; it is
                    // reached here only for Success, so its other branches are not used from this
                    // call.
                    onAmbulanceListResult(it)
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
                    // On success the shown plate is taken from the view model's list at
                    // selectPosition and the dialog is closed.
                    onAmbulanceSelectResult(it)
                }
                "Failure" -> dismissLoading()
                "OutTime" -> dismissLoading()

            }
        }


        // A warning shortcut opens the vehicle list only when no vehicle dialog exists yet or the
        // current one is closed, so repeated presses do not stack dialogs.
        PBKConstant.baseDoWarning.observe(this) {
            if (!this::mDialog.isInitialized || !mDialog.isShowing) {
                bottomToShow(it)
            }
        }
        // true asks VideoManager to close the IoT video and false asks it to open it; both success
        // paths show the same toast, and each failure shows the error text it returns.
        PBKConstant.baseDoVideo.observe(this){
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
        // Each timeType value is spoken aloud followed by the character for seconds, for example
        // 30 is spoken as "30秒".
        PBKConstant.timeType.observe(this){
            TTSController.getInstance().speak("${it}秒")
        }
        // A scan request either scans for the IoT tab or first switches to that tab; see
        // onScanRequested.
        PBKConstant.scanQRCode.observe(this) {
            onScanRequested(it)
        }
    }


    /**
     * Order matters here: EventBus is registered before anything can post to it, the overlay
     * permission is requested before the floating button is created, the binding gets the activity
     * and view model, and roles() then starts the chain that builds the tabs.
     */
    override fun init(savedInstanceState: Bundle?) {
        EventBusUtils.register(this)
        systemAlertWindow()
        // The plate shown in the header comes from the "car_code" extra of the starting intent,
        // and is null if the extra is missing.
        viewModel.ambulanceName.value = context.intent.getStringExtra("car_code")
        SpUtil.initDefault(context)
        viewModel.isHistory.value = SpUtil.prefs.getBoolean("isHistory", false)
        SpUtil.initDefault(context)
        isIot = SpUtil.prefs.getBoolean("iot_device", false)
        binding?.apply {
            activity = this@TurnoverEventActivity
            vm = viewModel
        }
        viewModel.roles()
        // The floating voice button is inflated once. Its observer on voice_input switches the
        // label between "input again" (value "1") and "input", and it attaches the click handler
        // again on each change. A click starts VoiceRecordActivity for PBKConstant.VOICE_CODE only
        // when ScanUtils.checkYSPermission() passes; otherwise it shows a no-permission toast.
        EasyFloat.with(this)
            .setLayout(R.layout.layout_float_voice, OnInvokeView { view ->
                viewModel.voice_input.observe(this@TurnoverEventActivity, Observer {
                    if (it == "1") {
                        view?.findViewById<TextView>(R.id.tv_voice)?.text = getString(R.string.voice_input_again)
                    } else {
                        view?.findViewById<TextView>(R.id.tv_voice)?.text = getString(R.string.voice_input)
                    }
                    view?.findViewById<RelativeLayout>(R.id.rl_input_voice)?.clickWithTrigger {
                        if (ScanUtils.checkYSPermission()) {
                            val intent = Intent(this@TurnoverEventActivity, VoiceRecordActivity::class.java)
                            startActivityForResult(intent, PBKConstant.VOICE_CODE)
                        }else{
                            showToast("暂无权限使用该功能")
                        }
                    }
                })
            })
            .setTag(voiceFloatTag)
            .setGravity(Gravity.START or Gravity.BOTTOM, 0, -500)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setAnimator(DefaultAnimator())
            .show()
        // The button is hidden right after it is created. From then on it is shown by keyboard
        // hiding when voice cases are enabled, and by the patient, disease, check, rescue and
        // handover tab methods.
        EasyFloat.hide(voiceFloatTag)
        // When voice electronic cases are enabled, a keyboard listener is installed that toggles
        // the float; when they are disabled, the float is hidden.
        viewModel.voiceElectronicCase.observe(this) {
            if (it) {
                setSoftKeyBoardListener()
            } else {
                EasyFloat.hide(voiceFloatTag)
            }
        }
    }

    /**
     * Finish sets isFinish and saves the current tab; for tabs whose save step calls
     * saveSuccessBack, that leads to checkRequired, and the check result opens the confirm dialog.
     * Cancel opens the cancel confirmation straight away, and the vehicle row loads the list,
     * whose result opens the vehicle dialog.
     */
    override fun initListener() {
        findViewById<TextView>(R.id.tv_finish)?.clickWithTrigger {
            viewModel.isFinish.value = true
            saveChildFragmentInfo(currentName)
        }
        findViewById<TextView>(R.id.tv_cancel)?.clickWithTrigger {
            showTipsDialog(2,"")
        }
        findViewById<RelativeLayout>(R.id.rl_select_car).clickWithTrigger {
            // The lambda shows a message string passed back by getAmbulanceList as a toast.
            viewModel.getAmbulanceList { showToast(it) }
        }
    }

    /**
     * Clears all shortcut tags only for a non-null, non-zero value.
     */
    private fun onCloseTagChanged(integer: Int?) {
        if (integer != null && integer != 0) {
            PBKConstant.closeAllTag()
        }
    }

    /**
     * Opens the video call only when the trigger is true and the last known call state is 2
     * (accepted); the tags are cleared only in that case.
     */
    private fun onCheckCallStatusChanged(b: Boolean?) {
        if (b == true) {
            if (viewModel.checkCallStatus.value?.state_type == 2){
                goToVideoCallFn()
                PBKConstant.closeAllTag()
            }
        }
    }

    /**
     * Same rule as onCheckCallStatusChanged: true plus a last known call state of 2 starts the
     * video call and clears the tags.
     */
    private fun onCallStatusRefresh(b: Boolean?){
        if (b == true) {
            if (viewModel.checkCallStatus.value?.state_type == 2){
                goToVideoCallFn()
                PBKConstant.closeAllTag()
            }
        }
    }

    /**
     * On Success each role flag is written to prefs, with false used where the response or field
     * is null. Voice cases are also posted as a sticky event with code 3004, so subscribers that
     * register later still receive the last value, and the quick-keys flag is copied into
     * PBKConstant. Success, OutTime and Failure all continue to getInformation, so the tabs are
     * built even when roles fail.
     */
    private fun onVoiceElectronicCaseChanged(result: Result<out RolesBean?>?) {
        when (result?.status) {
            "Success" -> {
                viewModel.voiceElectronicCase.value = result.response?.voiceElectronicCase ?: false
                EventBusUtils.sendStickyEvent(Event(3004, result.response?.voiceElectronicCase ?: false))
                context.saveValue("voice_electronic_case", result.response?.voiceElectronicCase ?: false)
                context.saveValue("iot_device", result.response?.iotDevice ?: false)
                context.saveValue("scan_auth", result.response?.vehicle_scan_code ?: false)
                context.saveValue("adls_auth", result.response?.adlsAuth ?: false)
                // isIot is updated before getInformation runs, so the initData that follows
                // already uses the new IoT flag.
                isIot = result.response?.iotDevice ?: false
                context.saveValue("vehicle_quick_keys", result.response?.vehicleQuickKeys ?: false)
                PBKConstant.IS_QUICK_KEYS = result.response?.vehicleQuickKeys ?: false
                context.saveValue("vehicle_handover_form_print",result.response?.vehicleHandoverFormPrint ?: false)
                viewModel.getInformation()
            }
            "OutTime" -> {
                viewModel.getInformation()
            }
            "Failure" -> {
                viewModel.getInformation()
            }
        }
    }

    private fun onAmbulanceListResult(result: Result<out ObservableArrayList<AmbulanceListBean>?>?) {
        when (result?.status) {
            "Success" -> {
                dismissLoading()
                result.response?.let {
                    viewModel.getAmbulanceList.value = it
                    // The dialog is built from the list just stored, or from an empty list if that
                    // value is null.
                    showAmbulanceListDialog(viewModel.getAmbulanceList.value ?: ObservableArrayList())
                }
            }
            "OutTime" -> {
                dismissLoading()
            }
            "Failure" -> {
                dismissLoading()
                showToast(result.message)
            }
            "Loading" -> {
                showLoading()
            }
        }
    }

    private fun onAmbulanceSelectResult(result: Result<*>?) {
        when (result?.status) {
            "Success" -> {
                dismissLoading()
                // selectPosition is never -1 here, because replaceAmbulance is only called from
                // the confirm button after a row was chosen.
                viewModel.ambulanceName.value = viewModel.getAmbulanceList.value?.get(selectPosition)?.number_plate
                mDialog.dismiss()
                isDialogShow = false
            }
            "OutTime" -> {
                dismissLoading()
            }
            "Failure" -> {
                dismissLoading()
                showToast(result.message)
            }
            "Loading" -> {
                showLoading()
            }
        }
    }

    /**
     * While the soft keyboard is up the floating voice button is hidden, and it is shown again
     * when the keyboard closes.
     */
    private fun setSoftKeyBoardListener() {
        SoftKeyBoardListener(context).setListener(object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                EasyFloat.hide(voiceFloatTag)
            }

            override fun keyBoardHide(height: Int) {
                EasyFloat.show(voiceFloatTag)
            }
        })
    }

    /**
     * If the IoT tab is already selected and its fragment exists, the scan result goes straight
     * into that fragment. Otherwise the screen switches to the IoT tab through the normal
     * tab-switch path, and a later scan request then scans. The tags are cleared in both cases.
     */
    private fun onScanRequested(b: Boolean?){
        if (b == true){
            if (currentName ==getString(R.string.al_equipment) && ioTEquipmentFragment!=null) {
                ScanUtils.scanQRCode(this) { ioTEquipmentFragment?.setScanResult(it) }
            } else {
                val previousName = currentName
                currentName = getString(R.string.al_equipment)
                setSelectedFragment(previousName, currentName)
            }
            PBKConstant.closeAllTag()
        }
    }

    // F-key "warning" on this screen opens the bottom dialog of the run's vehicles (guarded by
    // the caller so that it never opens twice).
    private fun bottomToShow(show: Boolean) {
        if (show) {
            viewModel.getAmbulanceList { showToast(it) }
            PBKConstant.closeAllTag()
        }
    }

    /**
     * A new bottom dialog is built on each call at 70% of the height and full width, and it does
     * not close on outside touches. selectPosition is reset to -1 so that confirm does nothing
     * until a row is tapped.
     */
    private fun showAmbulanceListDialog(list: ObservableArrayList<AmbulanceListBean>) {
        mDialog = AutoHideBottomUIDialog(
            context
        )
        val inflater = layoutInflater
        val layout = inflater.inflate(R.layout.dialog_ambu_list, null)
        mDialog.setContentView(layout)
        mDialog.setDialogHeight(0.7f)
        mDialog.setDialogWith(1.0f)
        mDialog.setCanceledOnTouchOutside(false)
        mDialog.show()
        isDialogShow = true
        selectPosition = -1
        layout.findViewById<TextView>(R.id.tv_dialog_cancel).clickWithTrigger {
            mDialog.dismiss()
            isDialogShow = false
        }
        layout.findViewById<TextView>(R.id.tv_dialog_sure).clickWithTrigger {
            if (selectPosition == -1) return@clickWithTrigger
            // Confirm moves the current "ambulance_car_id" into "old_ambulance_car_id" before
            // overwriting it, then sends both. Example: stored id "12", chosen row id 30 → old
            // becomes "12", current becomes "30", and replaceAmbulance("30", "12") is called.
            context.saveValue("car_code", list[selectPosition].number_plate)
            context.saveValue("sub_car_status", list[selectPosition].sub_car_status)
            context.saveValue("old_ambulance_car_id", SpUtil.getValue(context, "ambulance_car_id", "0"))
            context.saveValue("ambulance_car_id", list[selectPosition].ambulance_car_id.toString())
            viewModel.replaceAmbulance(
                list[selectPosition].ambulance_car_id.toString(),
                SpUtil.getValue(context, "old_ambulance_car_id", "0")
            )
        }
        // The row whose plate matches the plate text shown on screen starts out marked as
        // selected.
        for (item in list) {
            if (item.number_plate.contentEquals(findViewById<TextView>(R.id.tv_car_no)?.text.toString())) {
                item.is_select = true
            }
        }
        ambulanceAdapter = AmbulanceListAdapter(context, list)
        layout.findViewById<RecyclerView>(R.id.rcv_ambu_list)?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        layout.findViewById<RecyclerView>(R.id.rcv_ambu_list)?.adapter = ambulanceAdapter
        // The selection is single: every row is cleared, the tapped row is marked and the whole
        // list is redrawn.
        ambulanceAdapter?.setOnItemClickListener { _, position ->
            selectPosition = position

            for (item in list) {
                item.is_select = false
            }
            list[position].is_select = true
            ambulanceAdapter?.notifyDataSetChanged()

        }
    }

    /*
     * 初始化一级菜单
     */
    @SuppressLint("CutPasteId")
    private fun initData(mpdsType: Int = 0) {
        // Builds the tabs in a fixed order. Example: isIot true with mpdsType 2 gives IoT,
        // patient, disease, ECG, check, thrombolysis, chest pain, rescue, handover, fee, time
        // record and three blanks, 14 rows in all. Type 3 puts ECG and stroke after check, and
        // type 1 adds wound after check.
        titleList.clear()
        if (isIot) titleList.add(TitleBean(getString(R.string.al_equipment)))
        titleList.add(TitleBean(getString(R.string.patient_information)))
        titleList.add(TitleBean(getString(R.string.disease_information)))
        if (mpdsType == 2) titleList.add(TitleBean(getString(R.string.ecg))) // 胸痛先心电图
        titleList.add(TitleBean(getString(R.string.check_information)))
        if (mpdsType == 3) {
            titleList.add(TitleBean(getString(R.string.ecg)))
            titleList.add(TitleBean(getString(R.string.stroke_assessment)))
        }
        if (mpdsType == 2) {
            titleList.add(TitleBean(getString(R.string.pre_hospital_thrombolysis)))
            titleList.add(TitleBean(getString(R.string.chest_pain_assessment)))
        }
        if (mpdsType == 1) {
            titleList.add(TitleBean(getString(R.string.wound_assessment)))
        }
        titleList.add(TitleBean(getString(R.string.rescue_medication)))
        titleList.add(TitleBean(getString(R.string.handover_information)))
        titleList.add(TitleBean(getString(R.string.fee_out_of_the_car)))
        titleList.add(TitleBean(getString(R.string.time_record)))

        // The three empty titles are padding rows; the click listener returns at once for them.
        titleList.add(TitleBean(""))
        titleList.add(TitleBean(""))
        titleList.add(TitleBean(""))

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // A new adapter is created over the rebuilt list on each call, so row selection comes only
        // from the isSelect flags set further down.
        adapter = ChildFragmentAdapter(context, titleList)
        findViewById<RecyclerView>(R.id.rcv_child_title)?.layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rcv_child_title)?.adapter = adapter
        // Scrolls the selected row to an offset of half the list view's current height from its
        // top edge.
        layoutManager.scrollToPositionWithOffset(currentPosition, findViewById<RecyclerView>(R.id.rcv_child_title).height / 2)

        // Clicks on a blank row or on the row already selected are ignored. Otherwise the spinner
        // starts, the old and new names and the position are written to prefs, the old name is
        // read back as preName, and setSelectedFragment saves the old tab and loads the new one.
        // The set*Fragment call at the end of the later initData dismisses the spinner.
        adapter.setOnItemClickListener { _, position ->
            if (titleList[position].title.contentEquals("")) return@setOnItemClickListener
            if (titleList[position].title.contentEquals(currentName)) return@setOnItemClickListener
            showLoading()
            context.saveValue("preName", currentName)
            context.saveValue("curPosition", position)
            context.saveValue("currentName", titleList[position].title)
            currentName = titleList[position].title
            currentPosition = position
            preName = SpUtil.getValue(context, "preName", "")
            setSelectedFragment(preName, currentName)

        }
        // If currentName already exists, the matching row is marked; if none matches, for example
        // after the type changed, no row is marked and the set*Fragment fallback below chooses the
        // fragment. An empty name selects row 0.
        if (titleList.size > currentPosition) {
            if (!currentName.contentEquals("")) titleList.find { it.title.contentEquals(currentName) }?.isSelect = true
            else {
                titleList[0].isSelect = true
                currentName = titleList[0].title
            }
            adapter.notifyDataSetChanged()
            // IoT mode with types 0 and 1 uses setIotFragment and otherwise setGroupFragment; both
            // include the wound tab, and only types 2 and 3 have their own switches.
            if (isIot) {
                when (mpdsType) {
                    2 -> setChestPainIotFragment(mpdsType, currentName)
                    3 -> setStrokeIotFragment(mpdsType, currentName)
                    else -> setIotFragment(mpdsType, currentName)
                }
            } else {
                when (mpdsType) {
                    2 -> setChestPainFragment(mpdsType, currentName)
                    3 -> setStrokeFragment(mpdsType, currentName)
                    else -> setGroupFragment(mpdsType, currentName)
                }
            }
        }
    }


    /**
     * Builds a full-screen centred dialog that does not close on outside touches. Type 1 shows the
     * server text with only the right button, while types 2 and 3 show fixed cancel and end
     * questions with both buttons.
     */
    private fun showTipsDialog(type: Int, desc: String) {
        val dialog = AutoHideBottomUIDialog(context = context)
        val dialogView: View = layoutInflater.inflate(R.layout.dialog_center, null)
        dialog.setContentView(dialogView)
        dialog.setDialogHeight(1f)
        dialog.setDialogWith(1f)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        when (type) {
            //保存提示
            1 -> {
                dialogView.findViewById<TextView?>(R.id.tv_title)?.text = "保存提示"
                dialogView.findViewById<TextView?>(R.id.tv_content)?.text = desc
                dialogView.findViewById<TextView>(R.id.tv_left_btn).visibility = View.GONE
            }

            //取消提示
            2 -> {
                dialogView.findViewById<TextView?>(R.id.tv_title)?.text = "取消提示"
                dialogView.findViewById<TextView?>(R.id.tv_content)?.text =
                    "是否确定取消事件？取消事件后将不会有任何记录。"
            }

            //结束提示
            3 -> {
                dialogView.findViewById<TextView?>(R.id.tv_title)?.text = "结束提示"
                dialogView.findViewById<TextView?>(R.id.tv_content)?.text =
                    "确定结束本次事件？事件结束后可在事件列表查阅或补录病人信息"
            }
        }

        // Confirming a cancel (2) or end (3) dialog cancels the transfer or finishes the event;
        // the screen closes when the server has answered (observerUI).
        val dialogRef = Ref.ObjectRef<AutoHideBottomUIDialog>().apply { element = dialog }
        // The dialog is held in a Ref so that the listener can reach the same instance it has to
        // close.
        dialogView.findViewById<TextView>(R.id.tv_right_btn).clickWithTrigger(block = TipsDialogActionListener(type, this, dialogRef))

        // The left button closes the dialog through the same Ref; for type 1 it has been set to
        // GONE above, so the user cannot tap it.
        dialogView.findViewById<TextView?>(R.id.tv_left_btn)?.clickWithTrigger(block = TipsDialogDismissListener(dialogRef))
    }

    /**
     * 开启定位服务
     */
    private fun startLocationService() {
        saveValue(context, "isLocation", true)
        var locationService = Intent(this, LocationService::class.java)
        locationService.putExtra("event_id", getValue("event_id", 0))
        locationService.putExtra("patient_id", getValue("patient_id", 0))
        locationService.putExtra("hospital_id", getValue("hospital_id", ""))
        locationService.putExtra("ambulance_id", getValue("ambulance_id", ""))
        locationService.putExtra("timestamps", getValue("timestamps", ""))
        locationService.putExtra("token", getValue("token", ""))
        startService(locationService)
    }

    /**
     * 关闭定位服务
     */
    private fun stopLocationService() {
        saveValue(context, "isLocation", false)
        // Stopping uses an intent for the service class alone; no extras are needed.
        var locationService = Intent(context, LocationService::class.java)
        context.stopService(locationService)
    }

    /**
     * Requests the draw-over-apps permission that the floating voice button needs. A partial grant
     * only shows a toast. A permanent denial also opens a dialog leading to the settings page, and
     * a one-time denial shows a different toast.
     */
    fun systemAlertWindow() {
        XXPermissions.with(this)
            // 申请悬浮窗权限
            .permission(Permission.SYSTEM_ALERT_WINDOW)
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        return
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        GoPermissionPageUtil().showPermissionDialog(
                            activity = this@TurnoverEventActivity,
                            str = "没有相关权限，不能使用此功能"
                        )
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }

                }
            })
    }

    /**
     * 保存、结束请求
     */
    fun saveMpdsSuccess() {
        viewModel.roles()
    }

    /**
     * 保存、信息补录成功后的处理
     * @param title String 是否交接：交接成功/未交接
     */
    fun saveSuccessBack(title: String) {
        if (isSelectFragment) {
            //已选tab定位
            var baseTitle = titleList.firstOrNull {
                it.title.contentEquals(currentName)
            }
            baseTitle?.isSelect = true
            adapter.notifyDataSetChanged()
            isSelectFragment = false
        } else if (goVoice) {
            goVoice = false
            // A non-null result from the voice dialog reloads the current tab's data so that the
            // filled-in text appears.
            ActivityMessenger.startActivityForResult<VoiceToTextDialogActivity>(this, "type" to 0) { result ->
                if (result != null) {
                    getChildFragmentInfo(currentName)
                }
            }
        } else {
            viewModel.checkRequired()
        }

        dismissLoading()
    }

    /**
     * Only request code 10000 with RESULT_OK is handled here, and it reloads the data for the tab
     * shown now.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {

            getChildFragmentInfo(currentName)

        }
    }

    /**
     * isSelectFragment is set before the save so that its saveSuccessBack takes the tab branch.
     * The new tab's data is requested first and the old tab's save second.
     */
    private fun setSelectedFragment(preName: String, currentName: String) {

        isSelectFragment = true
        getChildFragmentInfo(currentName)
        saveChildFragmentInfo(preName)

    }

    /**
     * Always calls roles() first, which restarts the information and initData chain. Then only the
     * matching fragment's view model fetches its data; a null fragment or an unmatched name
     * fetches nothing more.
     */
    internal fun getChildFragmentInfo(currentName: String) {
        viewModel.roles()
        when (currentName) {
            "时刻记录" -> {
                timeRecordFragment?.viewModel?.getTimeDetail()
            }
            "出车费用" -> {
                carFeeFragment?.viewModel?.getFee()
            }

            "抢救用药" -> {
                rescueMedicationFragment?.viewModel?.getRescueMeasures()
            }

            "心电图" -> {
                ecgFragment?.viewModel?.getEcgInfo()
            }

            "院前溶栓" -> {
                preHospitalThrombolysisFragment?.viewModel?.getThrombolytic()
            }

            "胸痛评估" -> {
                chestPainAssessment?.viewModel?.getAssess()
            }

            "卒中评估" -> {
                strokeAssessmentFragment?.viewModel?.getCpssFormData()
                strokeAssessmentFragment?.viewModel?.getLapssFormData()
                strokeAssessmentFragment?.viewModel?.getGcsFormdata()
            }

            "创伤评估" -> {
                woundAssessmentFragment?.viewModel?.getPatientTiInfo()
                woundAssessmentFragment?.viewModel?.getPatientGcsInfo()

            }

            "交接信息" -> {
                handoverInfoFragment?.viewModel?.getHandover()
            }

            "检查信息" -> {
                checkInfoFragment?.viewModel?.getPhysicalexam()
            }

            "病情信息" -> {
                diseaseInformationFragment?.viewModel?.getIllness()
            }

            "物联设备" -> {
                ioTEquipmentFragment?.viewModel?.getBindInfo()
            }

            "病人信息" -> {
                patientInfoFragment?.viewModel?.getShowModule()
                patientInfoFragment?.viewModel?.getIllnessLevelAndCardType()
            }
        }
    }

    // Saves the child fragment shown under the given tab name; tabs without an own save step just report success.
    internal fun saveChildFragmentInfo(currentName: String) {
        viewModel.roles()
        when (currentName) {
            "时刻记录" -> {
                // Time record, chest pain, stroke, wound and IoT have no save call here and end in
                // saveSuccessBack at once, passing their own names.
                saveSuccessBack("时刻记录")
            }
            "出车费用" -> {
                // The remaining tabs only start their view model's save; their completion is not
                // handled in this class, and a null fragment saves nothing.
                carFeeFragment?.viewModel?.saveFee()
            }

            "抢救用药" -> {
                rescueMedicationFragment?.viewModel?.saveRescueInfo()
            }

            "心电图" -> {
                ecgFragment?.viewModel?.saveEcgInfo()
            }

            "院前溶栓" -> {
                preHospitalThrombolysisFragment?.viewModel?.saveThrombolyticInfo()
            }

            "胸痛评估" -> {
                saveSuccessBack("胸痛评估")
            }

            "卒中评估" -> {
                saveSuccessBack("卒中评估")
            }

            "创伤评估" -> {
                saveSuccessBack("创伤评估")
            }

            "交接信息" -> {
                handoverInfoFragment?.viewModel?.saveHandoverInfo()
            }

            "检查信息" -> {
                checkInfoFragment?.viewModel?.saveExamineInfo()
            }

            "病情信息" -> {
                diseaseInformationFragment?.viewModel?.saveIllnessInfo()
            }

            "物联设备" -> {
                saveSuccessBack("物联设备")
            }

            "病人信息" -> {
                patientInfoFragment?.saveInfoByEvent()
            }
        }
    }

    // Stroke tab set with IoT devices; unknown tabs fall back to the IoT tab.
    private fun setStrokeIotFragment(mpdsType: Int, currentName: String) {
        when (currentName) {
            "卒中评估" -> {//卒中评估
                setStrokeAssessment(mpdsType)
            }
            "心电图" -> {//心电图
                setEcg(mpdsType)
            }
            "病人信息" -> {//病人信息
                setPatientInfo(mpdsType)
            }
            "病情信息" -> {//病情信息
                setDiseaseInfo(mpdsType)
            }
            "交接信息" -> {//交接信息
                setHandoverInfo(mpdsType)
            }
            "抢救用药" -> {//抢救用药
                setRescueMedication(mpdsType)
            }
            "时刻记录" -> {
                setTimeRecord(mpdsType)
            }
            "出车费用" -> {
                setCarFee(mpdsType)
            }
            "检查信息" -> {
                setCheckInfo(mpdsType)
            }
            "物联设备" -> {
                setIot(mpdsType)
            }
            else -> {
                setIot(mpdsType)
            }
        }
        // Ends the spinner that the tab click started, whichever fragment was shown.
        dismissLoading()
    }

    // Chest pain tab set with IoT devices; unknown tabs fall back to the IoT tab.
    private fun setChestPainIotFragment(mpdsType: Int, currentName: String) {
        when (currentName) {
            "院前溶栓" -> {//院前溶栓
                setPreHospitalThrombolysis(mpdsType)
            }
            "胸痛评估" -> {//胸痛评估
                setChestPainAssessment(mpdsType)
            }
            "心电图" -> {//心电图
                setEcg(mpdsType)
            }
            "交接信息" -> {//交接信息
                setHandoverInfo(mpdsType)
            }
            "病人信息" -> {//病人信息
                setPatientInfo(mpdsType)
            }
            "病情信息" -> {//病情信息
                setDiseaseInfo(mpdsType)
            }
            "抢救用药" -> {//抢救用药
                setRescueMedication(mpdsType)
            }
            "时刻记录" -> {
                setTimeRecord(mpdsType)
            }
            "出车费用" -> {
                setCarFee(mpdsType)
            }
            "检查信息" -> {
                setCheckInfo(mpdsType)
            }
            "物联设备" -> {
                setIot(mpdsType)
            }
            else -> {
                setIot(mpdsType)
            }
        }
        dismissLoading()
    }

    // Stroke tab set without IoT devices; unknown tabs fall back to the patient tab.
    private fun setStrokeFragment(mpdsType: Int, currentName: String) {
        when (currentName) {
            "交接信息" -> {//交接信息
                setHandoverInfo(mpdsType)
            }
            "卒中评估" -> {//卒中评估
                setStrokeAssessment(mpdsType)
            }
            "心电图" -> {//心电图
                setEcg(mpdsType)
            }
            "病人信息" -> {//病人信息
                setPatientInfo(mpdsType)
            }
            "病情信息" -> {//病情信息
                setDiseaseInfo(mpdsType)
            }
            "抢救用药" -> {//抢救用药
                setRescueMedication(mpdsType)
            }
            "时刻记录" -> {
                setTimeRecord(mpdsType)
            }
            "出车费用" -> {
                setCarFee(mpdsType)
            }
            "检查信息" -> {
                setCheckInfo(mpdsType)
            }
            else -> {
                setPatientInfo(mpdsType)
            }
        }
        dismissLoading()
    }

    // Chest pain tab set without IoT devices; unknown tabs fall back to the patient tab.
    private fun setChestPainFragment(mpdsType: Int, currentName: String) {
        when (currentName) {
            "交接信息" -> {//交接信息
                setHandoverInfo(mpdsType)
            }
            "院前溶栓" -> {//院前溶栓
                setPreHospitalThrombolysis(mpdsType)
            }
            "胸痛评估" -> {//胸痛评估
                setChestPainAssessment(mpdsType)
            }
            "心电图" -> {//心电图
                setEcg(mpdsType)
            }
            "病人信息" -> {//病人信息
                setPatientInfo(mpdsType)
            }
            "病情信息" -> {//病情信息
                setDiseaseInfo(mpdsType)
            }
            "抢救用药" -> {//抢救用药
                setRescueMedication(mpdsType)
            }
            "时刻记录" -> {
                setTimeRecord(mpdsType)
            }
            "出车费用" -> {
                setCarFee(mpdsType)
            }
            "检查信息" -> {
                setCheckInfo(mpdsType)
            }
            else -> {
                setPatientInfo(mpdsType)
            }
        }
        dismissLoading()
    }


    // Wound tab set with IoT devices; unknown tabs fall back to the IoT tab.
    private fun setIotFragment(mpdsType: Int, currentName: String) {
        when (currentName) {
            "创伤评估" -> {
                setWoundAssessment(mpdsType)
            }
            "交接信息" -> {//交接信息
                setHandoverInfo(mpdsType)
            }
            "病人信息" -> {//病人信息
                setPatientInfo(mpdsType)
            }
            "病情信息" -> {//病情信息
                setDiseaseInfo(mpdsType)
            }
            "抢救用药" -> {//抢救用药
                setRescueMedication(mpdsType)
            }
            "时刻记录" -> {
                setTimeRecord(mpdsType)
            }
            "出车费用" -> {
                setCarFee(mpdsType)
            }
            "检查信息" -> {
                setCheckInfo(mpdsType)
            }
            "物联设备" -> {
                setIot(mpdsType)
            }
            else -> {
                setIot(mpdsType)
            }
        }
        dismissLoading()
    }

    // Default tab set; unknown tabs fall back to the patient tab.
    private fun setGroupFragment(mpdsType: Int, currentName: String) {
        when (currentName) {
            "交接信息" -> {//交接信息
                setHandoverInfo(mpdsType)
            }
            "创伤评估" -> {
                setWoundAssessment(mpdsType)
            }
            "病人信息" -> {//病人信息
                setPatientInfo(mpdsType)
            }
            "病情信息" -> {//病情信息
                setDiseaseInfo(mpdsType)
            }
            "抢救用药" -> {//抢救用药
                setRescueMedication(mpdsType)
            }
            "时刻记录" -> {
                setTimeRecord(mpdsType)
            }
            "出车费用" -> {
                setCarFee(mpdsType)
            }
            "检查信息" -> {
                setCheckInfo(mpdsType)
            }
            else -> {
                setPatientInfo(mpdsType)
            }
        }
        dismissLoading()
    }

    /**
     * Every tab method follows one pattern: create the fragment on first use and add it to the
     * container in the same transaction, hide all created fragments, then show this one; because
     * show comes after hide, the chosen fragment ends up visible. mpdsType reaches only the
     * constructor, so a fragment made earlier keeps the type it was built with.
     */
    private fun setIot(mpdsType: Int) {
        EasyFloat.hide(voiceFloatTag)
        val manager = supportFragmentManager
        val transaction = manager?.beginTransaction()

        if (ioTEquipmentFragment == null) {
            ioTEquipmentFragment?.viewModel?.mpdsType?.value = mpdsType
            ioTEquipmentFragment = IoTEquipmentFragment(mpdsType)
            transaction?.add(R.id.fl_fragment_turnover, ioTEquipmentFragment!!)
        }

        hideFragment(transaction)
        if (ioTEquipmentFragment != null) {
            transaction?.show(ioTEquipmentFragment!!)
        }
        // commitAllowingStateLoss does not throw when it runs after the activity's state has been
        // saved.
        transaction?.commitAllowingStateLoss()
    }

    private fun setPatientInfo(mpdsType: Int) {
        val manager = supportFragmentManager
        val transaction = manager?.beginTransaction()

        if (patientInfoFragment == null) {
            patientInfoFragment?.viewModel?.mpdsType?.value = mpdsType
            patientInfoFragment = PatientInfoFragment(mpdsType)
            transaction?.add(R.id.fl_fragment_turnover, patientInfoFragment!!)
        }
        hideFragment(transaction)
        if (patientInfoFragment != null) {
            transaction?.show(patientInfoFragment!!)
        }
        // This tab uses commit(), so it must run before the activity's state is saved, or the
        // commit throws IllegalStateException.
        transaction?.commit()
        // Patient, disease, check, rescue and handover show the floating voice button; IoT, ECG,
        // thrombolysis, chest pain, stroke, wound, fee and time record hide it.
        EasyFloat.show(voiceFloatTag)
    }

    private fun setDiseaseInfo(mpdsType: Int) {
        val manager = supportFragmentManager
        val transaction = manager?.beginTransaction()

        if (diseaseInformationFragment == null) {
            diseaseInformationFragment?.viewModel?.mpdsType?.value = mpdsType
            diseaseInformationFragment = DiseaseInformationFragment(mpdsType)
            transaction?.add(R.id.fl_fragment_turnover, diseaseInformationFragment!!)
        }
        hideFragment(transaction)
        if (diseaseInformationFragment != null) {
            transaction?.show(diseaseInformationFragment!!)
        }
        transaction?.commitAllowingStateLoss()
        EasyFloat.show(voiceFloatTag)
    }

    private fun setEcg(mpdsType: Int) {
        EasyFloat.hide(voiceFloatTag)
        val manager = supportFragmentManager
        val transaction = manager?.beginTransaction()

        if (ecgFragment == null) {
            ecgFragment?.viewModel?.mpdsType?.value = mpdsType
            ecgFragment = EcgFragment(mpdsType)
            transaction?.add(R.id.fl_fragment_turnover, ecgFragment!!)
        }
        hideFragment(transaction)
        if (ecgFragment != null) {
            transaction?.show(ecgFragment!!)
        }
        transaction?.commitAllowingStateLoss()
    }

    private fun setCheckInfo(mpdsType: Int) {
        val manager = supportFragmentManager
        val transaction = manager?.beginTransaction()

        if (checkInfoFragment == null) {
            checkInfoFragment?.viewModel?.mpdsType?.value = mpdsType
            checkInfoFragment = CheckInfoFragment(mpdsType)
            transaction?.add(R.id.fl_fragment_turnover, checkInfoFragment!!)
        }
        hideFragment(transaction)
        if (checkInfoFragment != null) {
            transaction?.show(checkInfoFragment!!)
        }
        transaction?.commitAllowingStateLoss()
        EasyFloat.show(voiceFloatTag)
    }

    private fun setPreHospitalThrombolysis(mpdsType: Int) {
        EasyFloat.hide(voiceFloatTag)
        val manager = supportFragmentManager
        val transaction = manager?.beginTransaction()

        if (preHospitalThrombolysisFragment == null) {
            preHospitalThrombolysisFragment?.viewModel?.mpdsType?.value = mpdsType
            preHospitalThrombolysisFragment = PreHospitalThrombolysisFragment(mpdsType)
            transaction?.add(R.id.fl_fragment_turnover, preHospitalThrombolysisFragment!!)
        }

        hideFragment(transaction)
        if (preHospitalThrombolysisFragment != null) {
            transaction?.show(preHospitalThrombolysisFragment!!)
        }
        transaction?.commitAllowingStateLoss()
    }

    private fun setChestPainAssessment(mpdsType: Int) {
        EasyFloat.hide(voiceFloatTag)
        val manager = supportFragmentManager
        val transaction = manager?.beginTransaction()

        if (chestPainAssessment == null) {
            chestPainAssessment?.viewModel?.mpdsType?.value = mpdsType
            chestPainAssessment = ChestPainAssessmentFragment(mpdsType)
            transaction?.add(R.id.fl_fragment_turnover, chestPainAssessment!!)
        }

        hideFragment(transaction)
        if (chestPainAssessment != null) {
            transaction?.show(chestPainAssessment!!)
        }
        transaction?.commitAllowingStateLoss()
    }

    private fun setStrokeAssessment(mpdsType: Int) {
        EasyFloat.hide(voiceFloatTag)
        val manager = supportFragmentManager
        val transaction = manager?.beginTransaction()

        if (strokeAssessmentFragment == null) {
            strokeAssessmentFragment?.viewModel?.mpdsType?.value = mpdsType
            strokeAssessmentFragment = StrokeAssessmentFragment(mpdsType)
            transaction?.add(R.id.fl_fragment_turnover, strokeAssessmentFragment!!)

        }
        hideFragment(transaction)
        if (strokeAssessmentFragment != null) {
            transaction?.show(strokeAssessmentFragment!!)
        }
        transaction?.commitAllowingStateLoss()
    }

    private fun setWoundAssessment(mpdsType: Int) {
        EasyFloat.hide(voiceFloatTag)
        val manager = supportFragmentManager
        val transaction = manager?.beginTransaction()

        if (woundAssessmentFragment == null) {
            woundAssessmentFragment?.viewModel?.mpdsType?.value = mpdsType
            woundAssessmentFragment = WoundAssessmentFragment(mpdsType)
            transaction?.add(R.id.fl_fragment_turnover, woundAssessmentFragment!!)
        }

        hideFragment(transaction)
        if (woundAssessmentFragment != null) {
            transaction?.show(woundAssessmentFragment!!)
        }
        transaction?.commitAllowingStateLoss()
    }

    private fun setRescueMedication(mpdsType: Int) {
        val manager = supportFragmentManager
        val transaction = manager?.beginTransaction()

        if (rescueMedicationFragment == null) {
            rescueMedicationFragment?.viewModel?.mpdsType?.value = mpdsType
            rescueMedicationFragment = RescueMedicationFragment(mpdsType)
            transaction?.add(R.id.fl_fragment_turnover, rescueMedicationFragment!!)
        }

        hideFragment(transaction)
        if (rescueMedicationFragment != null) {
            transaction?.show(rescueMedicationFragment!!)
        }
        transaction?.commitAllowingStateLoss()
        EasyFloat.show(voiceFloatTag)
    }

    private fun setHandoverInfo(mpdsType: Int) {
        val manager = supportFragmentManager
        val transaction = manager?.beginTransaction()

        if (handoverInfoFragment == null) {
            handoverInfoFragment?.viewModel?.mpdsType?.value = mpdsType
            handoverInfoFragment = HandoverInfoFragment(mpdsType)
            transaction?.add(R.id.fl_fragment_turnover, handoverInfoFragment!!)
        }

        hideFragment(transaction)
        if (handoverInfoFragment != null) {
            transaction?.show(handoverInfoFragment!!)
        }
        transaction?.commitAllowingStateLoss()
        EasyFloat.show(voiceFloatTag)
    }

    private fun setCarFee(mpdsType: Int) {
        EasyFloat.hide(voiceFloatTag)
        val manager = supportFragmentManager
        val transaction = manager?.beginTransaction()

        if (carFeeFragment == null) {
            carFeeFragment?.viewModel?.mpdsType?.value = mpdsType
            carFeeFragment = CarFeeFragment(mpdsType)
            transaction?.add(R.id.fl_fragment_turnover, carFeeFragment!!)
        }
        hideFragment(transaction)
        if (carFeeFragment != null) {
            transaction?.show(carFeeFragment!!)
        }
        transaction?.commitAllowingStateLoss()
    }

    private fun setTimeRecord(mpdsType: Int) {
        EasyFloat.hide(voiceFloatTag)
        val manager = supportFragmentManager
        val transaction = manager?.beginTransaction()

        if (timeRecordFragment == null) {
            timeRecordFragment?.viewModel?.mpdsType?.value = mpdsType
            // The time record form also receives the view model's isShowDeathTime value when it is
            // created.
            timeRecordFragment = TimeRecordFragment(viewModel.isShowDeathTime, mpdsType)
            transaction?.add(R.id.fl_fragment_turnover, timeRecordFragment!!)
        }
        hideFragment(transaction)

        if (timeRecordFragment != null) {
            transaction?.show(timeRecordFragment!!)
        }
        transaction?.commitAllowingStateLoss()
    }


    /**
     * Queues a hide for each fragment that has been created, so the caller's later show leaves
     * just one visible; with a null transaction nothing is queued.
     */
    private fun hideFragment(transaction: FragmentTransaction?) {
        //假如已经被创建就隐藏起来
        if (patientInfoFragment != null && patientInfoFragment != null && transaction != null) {
            transaction.hide(patientInfoFragment!!)
        }
        if (ioTEquipmentFragment != null && ioTEquipmentFragment != null && transaction != null) {
            transaction.hide(ioTEquipmentFragment!!)
        }
        if (diseaseInformationFragment != null && diseaseInformationFragment != null && transaction != null) {
            transaction.hide(diseaseInformationFragment!!)
        }
        if (ecgFragment != null && ecgFragment != null && transaction != null) {
            transaction.hide(ecgFragment!!)
        }
        if (checkInfoFragment != null && checkInfoFragment != null && transaction != null) {
            transaction.hide(checkInfoFragment!!)
        }
        if (preHospitalThrombolysisFragment != null && preHospitalThrombolysisFragment != null && transaction != null) {
            transaction.hide(preHospitalThrombolysisFragment!!)
        }
        if (chestPainAssessment != null && chestPainAssessment != null && transaction != null) {
            transaction.hide(chestPainAssessment!!)
        }
        if (strokeAssessmentFragment != null && strokeAssessmentFragment != null && transaction != null) {
            transaction.hide(strokeAssessmentFragment!!)
        }
        if (woundAssessmentFragment != null && woundAssessmentFragment != null && transaction != null) {
            transaction.hide(woundAssessmentFragment!!)
        }
        if (rescueMedicationFragment != null && rescueMedicationFragment != null && transaction != null) {
            transaction.hide(rescueMedicationFragment!!)
        }
        if (handoverInfoFragment != null && handoverInfoFragment != null && transaction != null) {
            transaction.hide(handoverInfoFragment!!)
        }
        if (carFeeFragment != null && carFeeFragment != null && transaction != null) {
            transaction.hide(carFeeFragment!!)
        }
        if (timeRecordFragment != null && timeRecordFragment != null && transaction != null) {
            transaction.hide(timeRecordFragment!!)
        }
    }




    /**
     * @param context
     * @param stateType //-1隐藏,0 正在呼叫,1 已拒绝呼叫,2 已接收呼叫,3.取消呼叫, 4.呼叫无应答，5加入视频
     * */
    private fun setCallStateText(context: Context?, stateType: Int, hospitalName: String?){
        when(stateType){

            -1->{
                findViewById<RelativeLayout>(R.id.rl_call_state).visibility = View.GONE

            }

            0->{
                findViewById<RelativeLayout>(R.id.rl_call_state).visibility = View.VISIBLE

                findViewById<RelativeLayout>(R.id.rl_call_state)?.setBackgroundColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context!!,
                        R.color.colorFCF5E3
                    )
                )
                findViewById<TextView>(R.id.tv_call_state)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context!!,
                        R.color.colorF3B747
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context!!,
                        R.color.colorTextWhite
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate).background =context?.getDrawable(R.drawable.call_state_cancel)
                findViewById<TextView>(R.id.tv_call_state_operate).setText(getString(R.string.cancel_call))

                // The action button is hidden for history events, so only the state text and icon
                // stay visible.
                if(viewModel.isHistory.value == true){
                    findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = View.GONE
                }else{
                    findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = View.VISIBLE
                }

                findViewById<ImageView>(R.id.iv_call_state).setImageDrawable(context?.resources?.getDrawable(R.mipmap.calling_icon))
                viewModel.callState.value ="正在呼叫 "+hospitalName

            }
            1->{
                //拒绝
                findViewById<RelativeLayout>(R.id.rl_call_state).visibility = View.VISIBLE

                findViewById<RelativeLayout>(R.id.rl_call_state)?.setBackgroundColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context!!,
                        R.color.colorFCF1EC
                    )
                )
                findViewById<TextView>(R.id.tv_call_state)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context!!,
                        R.color.colorDB5C25
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context!!,
                        R.color.colorTextWhite
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate).background =context?.getDrawable(R.drawable.call_state_again)
                findViewById<TextView>(R.id.tv_call_state_operate).setText(getString(R.string.call_again))
                if(viewModel.isHistory.value == true){
                    findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = View.GONE
                }else{
                    findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = View.VISIBLE
                }
                findViewById<ImageView>(R.id.iv_call_state).setImageDrawable(context?.resources?.getDrawable(R.mipmap.callrefuse_icon))
                viewModel.callState.value =hospitalName+" 已拒绝呼叫"

            }
            2->{
                //已接受

                findViewById<RelativeLayout>(R.id.rl_call_state).visibility = View.VISIBLE

                findViewById<RelativeLayout>(R.id.rl_call_state)?.setBackgroundColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context!!,
                        R.color.colorEEF7E9
                    )
                )
                findViewById<TextView>(R.id.tv_call_state)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context!!,
                        R.color.color60A93B
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context!!,
                        R.color.colorTextWhite
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate).setText(getString(R.string.call_video))
                findViewById<TextView>(R.id.tv_call_state_operate).background =context?.getDrawable(R.drawable.call_state_again)
                if(viewModel.isHistory.value == true){
                    findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = View.GONE
                }else{
                    findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = View.VISIBLE
                }
                findViewById<ImageView>(R.id.iv_call_state).setImageDrawable(context?.resources?.getDrawable(R.mipmap.callaccept_icon))
                viewModel.callState.value =hospitalName+" 已接收呼叫"

                // The click handler is attached each time state 2 is drawn, and it opens the video
                // call.
                findViewById<TextView>(R.id.tv_call_state_operate)?.clickWithTrigger {
                    goToVideoCallFn()
                }

            }

            3->{
                //已取消

                findViewById<RelativeLayout>(R.id.rl_call_state).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_call_state)?.setBackgroundColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context!!,
                        R.color.colorE8E8E8
                    )
                )
                findViewById<TextView>(R.id.tv_call_state)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context!!,
                        R.color.color514559
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context!!,
                        R.color.colorTextWhite
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate).background =context?.getDrawable(R.drawable.call_state_again)
                findViewById<TextView>(R.id.tv_call_state_operate).setText(getString(R.string.call_again))

                if(viewModel.isHistory.value == true){
                    findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = View.GONE
                }else{
                    findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = View.VISIBLE
                }
                findViewById<ImageView>(R.id.iv_call_state).setImageDrawable(context?.resources?.getDrawable(R.mipmap.calling_cancel))
                viewModel.callState.value ="已取消呼叫 "+hospitalName
            }
            4->{
                //无应答

                findViewById<RelativeLayout>(R.id.rl_call_state).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_call_state)?.setBackgroundColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context!!,
                        R.color.colorF0F7FF
                    )
                )
                findViewById<TextView>(R.id.tv_call_state)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context!!,
                        R.color.color4C82C5
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context!!,
                        R.color.colorTextWhite
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate).background =context?.getDrawable(R.drawable.call_state_again)
                findViewById<TextView>(R.id.tv_call_state_operate).setText(getString(R.string.call_again))
                if(viewModel.isHistory.value == true){
                    findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = View.GONE
                }else{
                    findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = View.VISIBLE
                }

                findViewById<ImageView>(R.id.iv_call_state).setImageDrawable(context?.resources?.getDrawable(R.mipmap.callfail))
                viewModel.callState.value =hospitalName+" 呼叫无应答"

            }
            5->{
                //加入视频

                findViewById<RelativeLayout>(R.id.rl_call_state).visibility = View.VISIBLE

                findViewById<RelativeLayout>(R.id.rl_call_state)?.setBackgroundColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context!!,
                        R.color.colorEEF7E9
                    )
                )
                findViewById<TextView>(R.id.tv_call_state)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context!!,
                        R.color.color60A93B
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context!!,
                        R.color.colorTextWhite
                    )
                )
                // State 5 uses the same look and text as state 2 but labels the button to join the
                // video; goToVideoCallFn passes isJoin true for this state.
                findViewById<TextView>(R.id.tv_call_state_operate).setText("加入视频")
                findViewById<TextView>(R.id.tv_call_state_operate).background =context?.getDrawable(R.drawable.call_state_again)
                if(viewModel.isHistory.value == true){
                    findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = View.GONE
                }else{
                    findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = View.VISIBLE
                }
                findViewById<ImageView>(R.id.iv_call_state).setImageDrawable(context?.resources?.getDrawable(R.mipmap.callaccept_icon))
                viewModel.callState.value =hospitalName+" 已接收呼叫"
                findViewById<TextView>(R.id.tv_call_state_operate)?.clickWithTrigger {
                    goToVideoCallFn()
                }

            }



        }

    }



    //打开视频通话
    fun goToVideoCallFn() {
        // All of camera, storage read and write, audio and overlay must be granted; a partial
        // grant only shows a toast. The call data is read from checkCallStatus when the grant
        // arrives, and a permanent denial opens the settings dialog.
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .permission(Permission.RECORD_AUDIO)
            .permission(Permission.SYSTEM_ALERT_WINDOW)
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        // Without an external USB camera the built-in camera screen is used
                        if (null == getUsbCameraDevice(context)) {
                            // Both screens receive the same extras; only the target activity
                            // differs, depending on whether a USB camera device is found.
                            startActivity(
                                Intent(
                                    this@TurnoverEventActivity,
                                    VideoMeetingActivity::class.java
                                ).putExtras(
                                    Pair("key_hospital_id", viewModel.checkCallStatus.value?.info?.hospital_id),
                                    Pair("isJoin", if (viewModel.checkCallStatus.value?.state_type == 5) true else false),
                                    Pair("app_scene", 1),
                                    Pair(
                                        "role",
                                        20
                                    ),
                                    Pair("custom_capture", false),
                                    Pair("auto_audio_volumeType", -1),
                                    Pair("HandFreeMode", true),
                                    Pair("auto_received_video", true),
                                    Pair("auto_received_audio", true),
                                    Pair("key_hospital_name", viewModel.checkCallStatus.value?.info?.hospital_name),
                                    Pair("key_call_state", viewModel.checkCallStatus.value?.state_type),
                                    Pair("video_id", viewModel.checkCallStatus.value?.info?.video_id)
                                )
                            )
                        } else {
                            startActivity(
                                Intent(
                                    this@TurnoverEventActivity,
                                    VideoMeetingActivity2::class.java
                                ).putExtras(
                                    Pair("key_hospital_id", viewModel.checkCallStatus.value?.info?.hospital_id),
                                    Pair("isJoin", if (viewModel.checkCallStatus.value?.state_type == 5) true else false),
                                    Pair("app_scene", 1),
                                    Pair(
                                        "role",
                                        20
                                    ),
                                    Pair("custom_capture", false),
                                    Pair("auto_audio_volumeType", -1),
                                    Pair("HandFreeMode", true),
                                    Pair("auto_received_video", true),
                                    Pair("auto_received_audio", true),
                                    Pair("key_hospital_name", viewModel.checkCallStatus.value?.info?.hospital_name),
                                    Pair("key_call_state", viewModel.checkCallStatus.value?.state_type),
                                    Pair("video_id", viewModel.checkCallStatus.value?.info?.video_id)
                                )
                            )
                        }
                    } else {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                    }
                }


                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        GoPermissionPageUtil().showPermissionDialog(this@TurnoverEventActivity, "没有相关权限，不能使用此功能")
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }

            })
    }

    /**
     * Delivered on the main thread; only event code 3001 is handled, and it closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEventListener(event: Event) {
        when (event.code) {
            3001 -> finish()
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so that no event is delivered to an activity being
        // torn down.
        EventBusUtils.unregister(this)
        super.onDestroy()
    }

    override fun getViewId() = R.layout.activity_turn_over

    override fun onBundle(bundle: Bundle) {
    }

    fun saveFailureBack(title: String) {
    }


}
