package com.quanora.vehicle.ui.event

import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.LogUtils
import com.lzf.easyfloat.EasyFloat
import com.quanora.vehicle.R
import com.quanora.vehicle.base.AppConstant
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.CallStatusBean
import com.quanora.vehicle.bean.DeletePatientBean
import com.quanora.vehicle.bean.IdentifyIDCardBean
import com.quanora.vehicle.bean.PatientInfoBean
import com.quanora.vehicle.bean.RolesBean
import com.quanora.vehicle.bean.SideSlipMenuBean
import com.quanora.vehicle.databinding.ActivityNewPatientInfoBinding
import com.quanora.vehicle.ui.event.childfragment.IoTEquipmentFragment
import com.quanora.vehicle.ui.event.childfragment.PatientInfoFragment
import com.quanora.vehicle.ui.event.vm.NewPatientInfoViewModel
import com.quanora.vehicle.utils.ScanUtils
import com.quanora.vehicle.utils.SoundPlayUtils
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.eventBus.Event
import com.quanora.vehicle.utils.eventBus.EventBusUtils
import com.quanora.vehicle.utils.isNotNull
import com.quanora.vehicle.utils.saveValue
import org.greenrobot.eventbus.EventBus

/**
 * This covers getSerializableExtra(String), which is deprecated on newer API levels.
 */
@Suppress("DEPRECATION")
class NewPatientInfoActivity :
    BaseActivity<ActivityNewPatientInfoBinding, NewPatientInfoViewModel>() {
    override val layoutId: Int
        get() = R.layout.activity_new_patient_info
    private var ioTEquipmentFragment: IoTEquipmentFragment? = null
    private var isIot = false
    private var patientInfoFragment: PatientInfoFragment? = null
    private val voiceFloatTag = ""
    private val initiateWarning = ""
    private val initiateAudioAndVideo = ""
    private var currentName = ""
    private var receiver = MyReceiver()
    private var videoId: String? = null
    override fun init(savedInstanceState: Bundle?) {
        // This loading indicator is dismissed only by the mPatientInfo observer, on Success,
        // Failure or OutTime.
        showLoading(context.localClassName + "_init")
        AppConstant.isBackAble.value = false
        EventBusUtils.register(this)
        val filter = IntentFilter()
        filter.addAction(packageName + "CallService")
        registerReceiver(receiver, filter)
        // initDefault runs before each read. Both flags default to false when the key is absent.
        viewModel.isHistory.value =
            SpUtil.apply { initDefault(context) }.prefs.getBoolean("isHistory", false)
        viewModel.notAllowModify.value =
            SpUtil.apply { initDefault(context) }.prefs.getBoolean("not_allow_modify", false)
        viewModel.imgOrWord.value = intent.getStringExtra("imgOrWord")
        currentName = if (intent.getStringExtra("fragmentName")?.let { isNotNull(it) } == true) {
            intent.getStringExtra("fragmentName").toString()
        } else {
            ""
        }
        // When the extra is missing, a default CallStatusBean is used, so this value is never null
        // after init.
        viewModel.checkCallStatus.value =
            intent.getSerializableExtra("checkCallStatus") as CallStatusBean? ?: CallStatusBean()
        binding?.let {
            it.activity = this
            it.vm = viewModel
        }
        // Patient information and role configuration are requested 500 ms after init, not
        // immediately.
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.getPatientInformation()
            viewModel.getRoleConfig()
        }, 500)
        EasyFloat.hide(voiceFloatTag)
        viewModel.voiceElectronicCase.observe(this) {
            // Each change is handled 350 ms later. A true value only logs if the voice float is
            // already shown, and otherwise shows it. A false value stops recording.
            Handler(Looper.getMainLooper()).postDelayed({
                if (it) {
                    if (EasyFloat.isShow(voiceFloatTag)) {
                        "$voiceFloatTag".d("????????????????????????????????????")
                    } else {
                        EasyFloat.hide(voiceFloatTag)
                        "$voiceFloatTag".d("????????????????????????")
                        showVoiceFloat(
                            this,
                            viewModel.voiceElectronicCase,
                            voiceFloatTag,
                            true,
                            true,
                            false
                        )
                    }
                } else {
                    "$voiceFloatTag".d("??????????????????????????????????????????")
                    PBKConstant.closeRecord()
                }
            }, 350)
        }
    }

    /**
     * Precondition: getInformation.value must already hold a PatientInfoBean, or each "as
     * PatientInfoBean" cast throws. The Success branch of the mPatientInfo observer sets it just
     * before calling here. Types 1 to 3 pass through unchanged, and any other value becomes 0.
     */
    private fun initData(mpdsType: Int) {
        when (mpdsType) {
            1 -> patientInfoFragment = PatientInfoFragment().newInstance(
                1,
                null,
                viewModel.getInformation.value as PatientInfoBean
            )
            2 -> patientInfoFragment = PatientInfoFragment().newInstance(
                2,
                null,
                viewModel.getInformation.value as PatientInfoBean
            )
            3 -> patientInfoFragment = PatientInfoFragment().newInstance(
                3,
                null,
                viewModel.getInformation.value as PatientInfoBean
            )
            else -> patientInfoFragment = PatientInfoFragment().newInstance(
                0,
                null,
                viewModel.getInformation.value as PatientInfoBean
            )
        }
        // This is built whether or not isIot is set. Its non-null state is one of the two
        // conditions that open the equipment QR scan in the showScanQRDialog observer.
        ioTEquipmentFragment =
            IoTEquipmentFragment().newInstance(viewModel.getInformation.value as PatientInfoBean)
        // The side menu gets the equipment entry only with IoT permission
        if (isIot) {
            val localItems = arrayListOf<SideSlipMenuBean>().apply {
                add(SideSlipMenuBean("????????????"))
                add(SideSlipMenuBean(getString(R.string.al_equipment)))
                add(SideSlipMenuBean("AI????????????"))
            }
            viewModel.sideSlipMenuData.value = localItems
            // This uses add, not replace, so each Success response from mPatientInfo stacks one
            // more PatientInfoFragment into cl_info.
            supportFragmentManager.beginTransaction()
                .add(R.id.cl_info, patientInfoFragment as PatientInfoFragment).commit()
        } else {
            supportFragmentManager.beginTransaction()
                .add(R.id.cl_info, patientInfoFragment as PatientInfoFragment).commit()
        }
    }

    override fun msgEB(event: Event<*>) {
        when (event.code) {
            Event.NEW_EVENT_CLICK_CHANGE -> if (event.msg is Int) {
                selectSideItem(event.msg as Int)
            }
            Event.NEW_EVENT_CALL_STATUS -> if (event.msg is CallStatusBean) {
                viewModel.checkCallStatus.value = event.msg as CallStatusBean?
            }
            // "is Boolean?" also matches a null msg, so a null message sets isVideoStatus to null.
            Event.NEW_EVENT_VIDEO_STATUS -> if (event.msg is Boolean?) {
                viewModel.isVideoStatus.value = event.msg as Boolean?
            }
        }
    }

    override fun observerUI() {
        viewModel.mPatientInfo.observe(this) {
            it?.let {
                when (it.status) {
                    "Success" -> {
                        dismissLoading()
                        (it.response as PatientInfoBean?)?.let { data ->
                            viewModel.getInformation.value = data
                            // Category 1, 2 or 3 with a non-empty mpds_child_id passes that
                            // category on. An empty child id or any other category falls back to
                            // 0. For example, category 2 with child id "" calls initData(0).
                            when (data.mpds_info.mpds_category_id) {
                                1 -> {
                                    if (data.mpds_info.mpds_child_id.isNotEmpty()) {
                                        initData(1)
                                    } else {
                                        initData(0)
                                    }
                                }
                                2 -> {
                                    if (data.mpds_info.mpds_child_id.isNotEmpty()) {
                                        initData(2)
                                    } else {
                                        initData(0)
                                    }
                                }
                                3 -> {
                                    if (data.mpds_info.mpds_child_id.isNotEmpty()) {
                                        initData(3)
                                    } else {
                                        initData(0)
                                    }
                                }
                                else -> initData(0)
                            }
                        }
                    }
                    "Failure" -> dismissLoading()
                    "OutTime" -> dismissLoading()
                    else -> {}
                }
            }
        }
        viewModel.deletePatient.observe(this) {
            it?.let {
                when (it.status) {
                    "Loading" -> showLoading()
                    "Success" -> {
                        dismissLoading()
                        val data = it.response as DeletePatientBean?
                        if (data?.callState == "0" || data?.callState == "2") {
                            deletePatientDialog(it.message)
                        } else {
                            finish()
                        }
                    }
                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                    }
                    "OutTime" -> {
                        dismissLoading()
                        showToast(it.message)
                    }
                    else -> {}
                }
            }
        }
        viewModel.mRolesInfo.observe(this) {
            it?.let {
                when (it.status) {
                    "Success" -> {
                        // The "== true" comparison turns a null response or a null field into
                        // false.
                        viewModel.voiceElectronicCase.value =
                            it.response.let { it1 -> (it1 as RolesBean?)?.voiceElectronicCase } == true
                        // Event 3004 is sent sticky, so subscribers that register later still
                        // receive the latest voice permission.
                        EventBusUtils.sendStickyEvent(
                            Event(
                                3004,
                                it.response.let { it1 -> (it1 as RolesBean?)?.voiceElectronicCase } == true
                            )
                        )
                        // This is assigned before getInformation() below, so anything built
                        // afterwards in initData sees the role's IoT flag.
                        isIot = it.response.let { it1 -> (it1 as RolesBean?)?.iotDevice } == true
                        saveValue(
                            context,
                            "voice_electronic_case",
                            it.response.let { it1 -> (it1 as RolesBean?)?.voiceElectronicCase }
                                ?: false
                        )
                        saveValue(
                            context,
                            "iot_device",
                            it.response.let { it1 -> (it1 as RolesBean?)?.iotDevice } ?: false
                        )
                        saveValue(
                            context,
                            "scan_auth",
                            it.response.let { it1 -> (it1 as RolesBean?)?.vehicle_scan_code } ?: false
                        )
                        saveValue(
                            context,
                            "adls_auth",
                            it.response.let { it1 -> (it1 as RolesBean?)?.adlsAuth } ?: false
                        )
                        saveValue(
                            context,
                            "vehicle_quick_keys",
                            it.response.let { it1 -> (it1 as RolesBean?)?.vehicleQuickKeys } ?: false
                        )
                        // The in-memory flag mirrors the vehicle_quick_keys value saved just
                        // above.
                        PBKConstant.IS_QUICK_KEYS =
                            it.response.let { it1 -> (it1 as RolesBean?)?.vehicleQuickKeys }
                                ?: false
                        saveValue(
                            context,
                            "vehicle_handover_form_print",
                            it.response.let { it1 -> (it1 as RolesBean?)?.vehicleHandoverFormPrint }
                                ?: false
                        )
                        // The patient-information request runs on Success, Failure and OutTime
                        // alike, so a failed role lookup never blocks the screen. Only Success
                        // updates isIot, so on failure it keeps its previous value, which starts
                        // as false.
                        viewModel.getInformation()
                    }
                    "Failure" -> viewModel.getInformation()
                    "OutTime" -> viewModel.getInformation()
                    else -> {}
                }
            }
        }
        viewModel.checkForCall.observe(this) {
            it?.let {
                when (it.status) {
                    "Loading" -> {

                    }
                    "Success" -> {
                        (it.response as CallStatusBean?)?.let { data ->
                            videoId = data.info.video_id
                        }
                    }
                    "Failure" -> {

                    }
                    "OutTime" -> {

                    }
                    else -> {}
                }
            }
        }
        viewModel.addStructure.observe(this) {
            it?.let {
                when (it.status) {
                    "Success" -> {
                        showToast(getString(R.string.identify_success))
                        patientInfoFragment?.viewModel?.getPatientInformation()
                        val event = Event(
                            1002,
                            (viewModel.idCardData.value as IdentifyIDCardBean?)?.name.toString()
                        )
                    }
                    "Failure" -> showToast(it.message)
                    "OutTime" -> showToast(it.message)
                    else -> {}
                }
            }
        }
        viewModel.cancelCall.observe(this) {
            it?.let {
                when (it.status) {
                    "Success" -> {
                        // The flag is cleared on every outcome. Navigation to hospital selection
                        // happens only on Success, and only when the cancel was requested through
                        // isCancelCall.
                        if (viewModel.isCancelCall.value == true) {
                            viewModel.isCancelCall.value = false
                            goToChooseHospital()
                        }
                    }
                    "Failure" -> {
                        if (viewModel.isCancelCall.value == true) {
                            viewModel.isCancelCall.value = false
                        }
                        showToast(it.message)
                    }
                    "OutTime" -> {
                        if (viewModel.isCancelCall.value == true) {
                            viewModel.isCancelCall.value = false
                        }
                    }
                    else -> {}
                }
            }
        }
        // Unlike the observe(this) calls above, observeForever is not bound to the activity
        // lifecycle. It stays active until it is removed.
        PBKConstant.showVoiceFlag.observeForever {
            if (it) {
                // When the voice float is hidden, recording is stopped. When it is visible, it is
                // shown again without a backing LiveData.
                if (!EasyFloat.isShow(voiceFloatTag)) {
                    "$voiceFloatTag".d("??????????????????????????????????????????")
                    PBKConstant.closeRecord()
                } else {
                    showVoiceFloat(
                        this,
                        null,
                        voiceFloatTag,
                        false,
                        false,
                        false
                    )
                }
            }
        }
        viewModel.identityCard.observe(this) {
            it?.let {
                when (it.status) {
                    "Success" -> {
                        viewModel.motifyIDData(it.response as IdentifyIDCardBean?)
                    }
                    "Failure" -> {

                    }
                    "OutTime" -> {

                    }
                    "Loading" -> {

                    }
                    else -> {}
                }
            }
        }
        PBKConstant.showWarningFLag.observeForever {
            if (it == true) {
                // closeAllTag runs on both paths. The warning is started only when its float is
                // visible.
                if (!EasyFloat.isShow(initiateWarning)) {
                    PBKConstant.closeAllTag()
                } else {
                    startWarning(true)
                    PBKConstant.closeAllTag()
                }
            }
        }

        PBKConstant.showInitiateAudioAndVideoFLag.observeForever {
            if (it == true) {
                if (!EasyFloat.isShow(initiateAudioAndVideo)) {
                    PBKConstant.closeAllTag()
                } else {
                    // The video float click is delayed by one second, and the tags are cleared
                    // only after it.
                    Handler(Looper.getMainLooper()).postDelayed({
                        clickVideoFloat(true)
                        PBKConstant.closeAllTag()
                    }, 1000)
                }
            }
        }
        PBKConstant.finishForH5.observe(this) {
            // Both null and 0 mean idle. Cancel resets the value to 0, which fires this observer
            // again and is then ignored. Confirm leaves the value unchanged.
            if (it != null && it != 0) {
                showSaveDialog {
                    onConfirm {
                        sendEventBus(Event.NEW_EVENT_SAVE_BTN_CLICK, 1)
                    }

                    onCancel {
                        val type = PBKConstant.finishForH5.value
                        // The menu and refresh events are sent only when some subscriber for Event
                        // exists. The isH5Save flag for type 1 is set either way.
                        if (EventBus.getDefault().hasSubscriberForEvent(Event::class.java)) {
                            when (type) {
                                1 -> sendEventBus(
                                    Event.NEW_EVENT_APP_MENU_USER_HEAD,
                                    AppConstant.APP_MENU_USER_HEAD
                                )
                                // Types 2 and 3 also request a view pager refresh below. Type 1
                                // does not.
                                2 -> sendEventBus(Event.NEW_EVENT_IMG_OR_WORD, AppConstant.H5_IMG)
                                3 -> sendEventBus(Event.NEW_EVENT_IMG_OR_WORD, "web_structured")
                            }
                            when (type) {
                                2 -> sendEventBus(Event.NEW_EVENT_REFRESH_VIEW_PAGER, true)
                                3 -> sendEventBus(Event.NEW_EVENT_REFRESH_VIEW_PAGER, true)
                            }
                        }
                        if (type == 1) {
                            PBKConstant.isH5Save.value = true
                        }
                        PBKConstant.finishForH5.value = 0
                    }
                }
            }
        }
        PBKConstant.saveCaseData.observeForever {
            if (it == true) {

            }
        }
        PBKConstant.showScanQRDialog.observeForever {
            if (it == true) {
                LogUtils.eTag("TAG", "currentName == $currentName")
                // The device scan runs only when the screen was opened with fragmentName equal to
                // the equipment label. When that extra is missing or fails isNotNull, currentName
                // stays "" and the save-dialog branch runs instead.
                if (currentName.contentEquals(getString(R.string.al_equipment)) && ioTEquipmentFragment != null) {
                    PBKConstant.closeAllTag()
                    ScanUtils.scanQRCode(this) {
                        onScanQRCodeSuccess { result ->
                            SoundPlayUtils.playToAssets(
                                this@NewPatientInfoActivity,
                                "successliftsound.m4a"
                            )
                            viewModel.deviceNumber.value = result
                            viewModel.getALDevice(3, result)
                        }
                    }
                    showToast(getString(R.string.please_scan_the_device_qr_code))
                } else {
                    // The flag is read again here because closeAllTag in the other branch may have
                    // changed it.
                    if (PBKConstant.showScanQRDialog.value == true) {
                        showSaveDialog {
                            onConfirm {
                                ScanUtils.scanQRCodeDialog(this@NewPatientInfoActivity) {
                                    onScanQRCodeSuccess { result ->
                                        SoundPlayUtils.playToAssets(
                                            this@NewPatientInfoActivity,
                                            "successliftsound.m4a"
                                        )
                                    }
                                }
                            }

                            onCancel {
                                // This marks the case as saved before switching back to the first
                                // side menu item.
                                viewModel.isSave.value = true
                                selectSideItem(0)
                            }
                        }
                    } else {
                        viewModel.isSave.value = true
                        selectSideItem(0)
                    }
                }
            }
        }
        PBKConstant.showVoiceFloatTag.observeForever {
            if (it == true) {
                if (!EasyFloat.isShow(voiceFloatTag)) {
                    "$voiceFloatTag".d("??????????????????????????????????????????")
                    PBKConstant.closeAllTag()
                } else {
                    "$voiceFloatTag".d("????????????????????????????????????")
                }
            }
        }
    }
}
