/*
 * Runs a patient-record screen with a vertical list of section titles and, in the frame
 * fl_fragment, one child form fragment per title; each fragment is created once and afterwards
 * only hidden or shown. Start-up goes through init and then, 500 ms later, initAfterLoad, which
 * builds three EasyFloat buttons and calls roles(); the roles result triggers getInformation(),
 * and that result picks an MPDS type for initData, which rebuilds the titles and shows the
 * fragment for currentName. Switching a title loads the new section, saves the old one and re-runs
 * the same roles-to-initData chain. A broadcast receiver keeps the call state, the call banner and
 * the float buttons in step, and the card-reader callbacks store identity data, asking before they
 * overwrite filled fields. Saving from the toolbar ends in a server-side required-fields check,
 * which either finishes the screen or shows its message.
 */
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
import com.quanora.vehicle.ui.videoCall.VideoPermissionRefusals
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.eventBus.Event
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.blankj.utilcode.util.LogUtils
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.CheckRequiredBean
import com.quanora.vehicle.bean.IdentifyIDCardBean
import kotlin.random.Random
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.lzf.easyfloat.EasyFloat
import com.quanora.vehicle.R
import com.quanora.vehicle.base.AppConstant
import com.quanora.vehicle.bean.CallStatusBean
import com.quanora.vehicle.bean.DeletePatientBean
import com.quanora.vehicle.bean.PatientInfoBean
import com.quanora.vehicle.bean.RolesBean
import com.quanora.vehicle.utils.ScanUtils
import com.quanora.vehicle.utils.eventBus.EventBusUtils
import com.quanora.vehicle.utils.isNotNull
import com.quanora.vehicle.utils.saveValue
import org.greenrobot.eventbus.EventBus
import android.app.Activity
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnFloatAnimator
import com.quanora.vehicle.ui.videoCall.feature.Constents
import com.quanora.vehicle.utils.checkPermission
import com.quanora.vehicle.utils.clickWithTrigger
import androidx.core.content.ContextCompat
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.ui.videoCall.VideoMeetingActivity
import com.quanora.vehicle.ui.videoCall.x5video.VideoMeetingActivity2
import com.quanora.vehicle.ui.videoCall.x5video.getUsbCameraDevice
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.SoftKeyBoardListener
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.managerstartactivity.putExtras
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanora.vehicle.ui.chooseHospital.ChooseHospitalActivity
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.quanora.vehicle.bean.QrcodeBean
import com.quanora.vehicle.ui.voice.VoiceToTextDialogActivity
import com.quanora.vehicle.utils.managerstartactivity.ActivityMessenger
import androidx.fragment.app.FragmentTransaction
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.content.BroadcastReceiver
import android.content.Context
import kotlinx.android.synthetic.main.activity_new_patient_info.*

class NewPatientInfoActivity : BaseActivity<ActivityNewPatientInfoBinding, NewPatientInfoViewModel>(), VideoPermissionRefusals {
    // Dialog kinds passed as the first argument of showCenterDialog. That method compares against
    // them to pick the title, the text and which buttons are visible, and it hands the same string
    // to CenterDialogClick for the confirm button.
    internal val IDENTIFY: String = "identify"
    private val CALLED: String = "called"
    internal val CANCEL_PATIENT: String = "cancel_patient"
    private val CHECK_REQUIRED: String = "checkRequired"
    internal val BACK: String = "back"
    // EasyFloat tags of the three floating buttons. Every later show, hide and dismiss finds its
    // window by tag, so these values must stay equal to the ones given to setTag when the floats
    // are built.
    private val voiceFloatTag = "voiceFloatTag"
    private val initiateWarning = "initiateWarning"//发起警告
    private val initiateAudioAndVideo = "initiateAudioAndVideo"

    // Title of the selected section. It is compared by text with the companion constants and with
    // the string literals in the dispatch branches. An empty value means initData selects and
    // shows the first title and writes that title back here.
    var currentName: String = ""
    // Section left by the last switch. selectSideItem reads it back from preferences and passes it
    // to saveChildFragmentInfo.
    var preName: String = ""
    // Backing list of the title adapter. Every initData call clears and refills it, which also
    // resets every isSelect flag.
    var titleList: ObservableArrayList<TitleBean> = ObservableArrayList()
    // Registered in init for the package-name-plus-CallService action and unregistered in
    // onDestroy.
    var receiver = MyReceiver()
    // True while the soft keyboard is hidden. MyReceiver shows the warning and video floats only
    // while this holds, so a call-state change does not put them over the keyboard.
    private var softKeyBoardHide = true
    // Permissions reported as permanently denied by the last goToChooseHospital request. The
    // partial-grant branch there compares the granted permissions against this list to decide
    // whether to show its toast.
    private var deniedPermissions: ObservableArrayList<String> = ObservableArrayList()

    lateinit var adapter: ChildFragmentAdapter
    // The call fields below are overwritten by each MyReceiver broadcast, and onBundle also sets
    // call_hospital_id, state_type and hospital_name. They feed deleteCall, the cancel-call dialog
    // and the extras passed to ChooseHospitalActivity.
    var call_hospital_id = 0
    private var from_hospital_id = 0
    // Last known call state, -1 before any broadcast or bundle arrives. It drives the banner
    // button, clickVideoFloat and float visibility after the keyboard hides. startWarning does not
    // read it, because its callback parameter of the same name shadows it.
    var state_type = -1
    private var call_id: String = ""
    private var duty_phoneno: String = ""
    var hospital_name: String = ""
    private var videoId = ""
    // Set by setSelectedFragment so that saveSuccessBack treats the next successful save as part
    // of a section switch. That save then only refreshes the list selection and does not run the
    // required-fields check.
    var isSelectFragment = false
    var currentPosition = 0
    // When true, the next saveSuccessBack opens VoiceToTextDialogActivity in place of the
    // required-fields check. saveSuccessBack and saveFailureBack both clear it.
    var goVoice = false
    // Set by saveFailureBack and not cleared anywhere in this class.
    var saveFailure = false
    // Assigned from the roles result only on success, and a null response gives false. When true,
    // initData puts the IoT title first and the IoT variants of the section dispatchers are used.
    var isIot = false
    // Whether the section now shown wants the voice float. The keyboard-hide handler shows that
    // float again only when this flag and voiceElectronicCase are both true.
    private var isVoiceShow = false
    // Guards showCenterDialog. It is true from show until the dialog's dismiss listener runs, and
    // during that time further requests are dropped, not queued.
    private var showDialog = false

    // Section fragments. Each is created by its set* method the first time its section is
    // displayed, added to fl_fragment, and afterwards only hidden or shown, so form state survives
    // a switch. Null means the section was never displayed, and every ?. call through that field
    // is then skipped.
    private var patientInfoFragment: PatientInfoFragment? = null
    fun getPatientInfoFragment(): PatientInfoFragment? = patientInfoFragment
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

    // Re-reads voice_input on every resume, so the voice float label, which observes this value,
    // matches the stored preference. initDefault must run before prefs is used.
    override fun onResume() {
        super.onResume()
        StatService.onResume(this) //页面统计 百度
        SpUtil.initDefault(context)
        viewModel.voice_input.value = SpUtil.prefs.getString("voice_input", "") as String
        if (viewModel.isHistory.value == false) {
        }
    }

    override fun onPause() {
        super.onPause()
        StatService.onPause(this)
    }

    // Hands a re-delivered intent to the patient section. If that section was never shown, the
    // intent is dropped.
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        patientInfoFragment?.setMpdsForResult(intent)
    }

    override fun initViewModel(): NewPatientInfoViewModel = createViewModel()

    // EventBus handler that runs on the main thread and is registered in init. Code 3000 closes
    // the screen, 1002 replaces the title, 2004 shows the required-fields dialog with the event
    // data, and 1009 shows the death-time field for "1" and hides it for "2". Other codes, and
    // other 1009 values, are ignored.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEventListener(event: Event) {
        when (event.code) {
            3000 -> finish()
            1002 -> {
                viewModel.title.value = event.data.toString()
                viewModel.title.postValue(viewModel.title.value)
            }
            2004 -> {
                // The event data must be a String here; any other type makes this cast throw.
                val message: String = event.data as String
                showCenterDialog(CHECK_REQUIRED, message)
            }
            1009 -> {
                when (event.data.toString()) {
                    "1" -> {
                        viewModel.isShowDeathTime = true
                        // Only a time-record fragment that already exists is updated. If it does
                        // not exist yet, setTimeRecord later passes the stored flag to its
                        // constructor, so the choice is still applied.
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



    override fun observerUI() {
        // Acts only when isSave is true, which only the toolbar save button sets. isSave is
        // cleared first, so a check started by another path is ignored. Status 0 shows the
        // server's desc in the required-fields dialog, 1 finishes the screen, and any other status
        // does nothing.
        viewModel.checkRequiredResult.observe(this@NewPatientInfoActivity) { result->
            result?.let {
                when(it.status){
                    Result.Loading->{

                    }
                    Result.Success->{
                       (it.response as CheckRequiredBean?)?.let {
                           if (viewModel.isSave.value == true){
                               viewModel.isSave.value = false
                               when (it.status) {
                                   0 -> {
                                       showCenterDialog(CHECK_REQUIRED, it.desc)
                                   }

                                   1 -> {
                                       finish()
                                   }

                                   else -> {
                                   }
                               }
                           }
                       }
                    }
                    Result.Failure,Result.OutTime->{

                    }
                }
            }
        }
        // Deleting a call only toggles the loading overlay here; no call fields are changed in
        // this observer.
        viewModel.deleteCallResult.observe(this@NewPatientInfoActivity){
            it?.let {
                when(it.status){
                    Result.Loading->{
                        showLoading()
                    }
                    Result.Success->{
                        dismissLoading()
                    }
                    Result.Failure,Result.OutTime->{
                        dismissLoading()

                    }
                }
            }
        }
        // Stores the loaded record and derives the section set from it. Categories 1, 2 and 3 map
        // to the same MPDS type only when mpds_child_id is not empty, and everything else maps to
        // 0. For example, category 2 with a child id gives initData(2), which adds the ECG,
        // thrombolysis and chest-pain sections, while category 2 without one gives the basic list
        // of initData(0). A null response skips initData.
        viewModel.getInformationResult.observe(this@NewPatientInfoActivity) {result->
            result?.let {
                when(it.status){
                    Result.Loading->{
                       showLoading()
                    }
                    Result.Success->{
                        dismissLoading()
                        (it.response as PatientInfoBean?)?.let { data ->
                            viewModel.getInformation.value = data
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
                    Result.Failure,Result.OutTime->{
                        dismissLoading()

                    }
                }

            }

        }
        // Result of deleting the patient. A callState of "0" or "2" keeps the screen open and
        // shows the result message in a one-button dialog. Any other value, including a null
        // response, finishes the screen. A failure only shows the message.
        viewModel.deletePatientResult.observe(this@NewPatientInfoActivity) { result->
            result?.let {
                when(it.status){
                    Result.Loading->{
                        showLoading()
                    }
                    Result.Success->{
                        dismissLoading()
                        val data = it.response as DeletePatientBean?
                        if (data?.callState == "0" || data?.callState == "2") {
                            deletePatientDialog(it.message ?: "")
                        } else {
                            finish()
                        }
                    }
                    Result.Failure,Result.OutTime->{
                        dismissLoading()
                        showToast(it.message)

                    }
                }

            }
        }
        // Copies each role flag into preferences, and the quick-keys flag into
        // PBKConstant.IS_QUICK_KEYS, treating a null response as all false. The voice flag is also
        // sent as sticky event 3004, so a subscriber that registers later still receives it.
        // Success and failure both call getInformation, whose result re-runs initData, so each
        // roles() call from a section switch or a save rebuilds the title list.
        viewModel.rolesResult.observe(this@NewPatientInfoActivity) { result->
            result?.let {
                when(it.status){
                    Result.Loading->{
                    }
                    Result.Success->{
                        viewModel.voiceElectronicCase.value =
                            it.response.let { it1 -> (it1 as RolesBean?)?.voiceElectronicCase } == true
                        EventBusUtils.sendStickyEvent(
                            Event(
                                3004,
                                it.response.let { it1 -> (it1 as RolesBean?)?.voiceElectronicCase } == true
                            )
                        )
                        // isIot is assigned only on success, so after a failed roles call the
                        // previous value still decides whether the IoT section is listed.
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
                        PBKConstant.IS_QUICK_KEYS =
                            it.response.let { it1 -> (it1 as RolesBean?)?.vehicleQuickKeys }
                                ?: false
                        saveValue(
                            context,
                            "vehicle_handover_form_print",
                            it.response.let { it1 -> (it1 as RolesBean?)?.vehicleHandoverFormPrint }
                                ?: false
                        )
                        viewModel.getInformation()
                    }
                    Result.Failure,Result.OutTime->{
                        viewModel.getInformation()

                    }
                }

            }
        }
        viewModel.checkCallStatusServiceNormalResult.observe(this@NewPatientInfoActivity) { result->
            result?.let {
                when(it.status){
                    Result.Loading->{

                    }
                    Result.Success->{

                    }
                    Result.Failure,Result.OutTime->{

                    }
                }
            }
        }
        viewModel.cancelCallResult.observe(this@NewPatientInfoActivity) { result->
            result?.let {
                when(it.status){
                    Result.Loading->{
                    }
                    Result.Success->{
                    }
                    Result.Failure,Result.OutTime->{

                    }
                }
            }
        }
        // Success dismisses the loading overlay; the result body is not read here.
        viewModel.saveIdCardInfoResult.observe(this@NewPatientInfoActivity){
            it?.let {
                when(it.status){
                    Result.Loading->{
                    }
                    Result.Success->{
                        dismissLoading()
                    }
                    Result.Failure,Result.OutTime->{

                    }
                }
            }
        }

        // An IC card read fills the identity with fixed sample values and a random two-character name
        onICCardListener {icCard ->
            if (icCard.isNotEmpty()){
                LogUtils.eTag("mtj","icCard: $icCard")
                // Takes the record from one of two sources. Before the patient section exists, it
                // uses the record loaded by the activity; after that, it uses the information held
                // by the section's view model. Either way the card data is put in idCardData
                // first, so it is already in place when the IDENTIFY dialog appears.
                if (getPatientInfoFragment() == null){
                    val patientInfo = viewModel.getInformation.value
                    if (patientInfo != null) {
                        val patientInfoBean = patientInfo.patient_info
                        val idCardData =
                            IdentifyIDCardBean(
                                patient_id = patientInfoBean.patient_id,
                                address = "北京市朝阳区12345",
                                birthday = "19910215",
                                dn = "",
                                endDate = "20250403",
                                id = "000000190001010000",
                                issue = "",
                                name = "${(0x4E00..0x9FA5).random(Random).toChar()}${
                                    (0x4E00..0x9FA5).random(
                                        Random
                                    ).toChar()
                                }",
                                nation = "汉",
                                sex = "男",
                                startDate = "20150403",
                                type = 1080,
                                uuid = ""
                            )
                        viewModel.idCardData.value = idCardData
                        // Overwrite rule: an anonymous record (is_noname "1") or a record with any
                        // identity field filled shows the IDENTIFY dialog and returns, and only a
                        // blank record is saved at once. Blank means empty name, age, month, day,
                        // both address fields and kh, with gender empty or "0". For example,
                        // gender "1" with every other field empty is enough to ask first.
                        if (!patientInfoBean.is_noname.contentEquals("1")){
                            if (patientInfoBean.patient_name.isEmpty() && (patientInfoBean.gender.isEmpty() || patientInfoBean.gender.contentEquals("0")) && patientInfoBean.age.isEmpty() && patientInfoBean.age_month.isEmpty() && patientInfoBean.age_day.isEmpty() && patientInfoBean.IDCard_address.isEmpty() && patientInfoBean.IDCard_detail_address.isEmpty() && patientInfoBean.kh.isEmpty()){

                            }else{
                                showCenterDialog(IDENTIFY, "当前已有身份信息，是否要覆盖掉？")
                                return@onICCardListener
                            }
                        }else{
                            showCenterDialog(IDENTIFY, "当前已有身份信息，是否要覆盖掉？")
                            return@onICCardListener
                        }
                        // Reached only when no confirmation was needed.
                        viewModel.saveIdCardInfo()
                    }
                }else{
                    // Each nullable step is checked in turn. If any one is missing, the card read
                    // is dropped without a message.
                    val patientInfoFragment = getPatientInfoFragment()
                    if (patientInfoFragment != null) {
                        val patientViewModel = patientInfoFragment.viewModel
                        if (patientViewModel != null) {
                            val information = patientViewModel.information
                            if (information != null) {
                                val patientInfo = information.value
                                if (patientInfo != null) {
                                    val patientInfoBean = patientInfo.patient_info
                                    val idCardData =
                                        IdentifyIDCardBean(
                                            patient_id = patientInfoBean.patient_id,
                                            address = "北京市朝阳区ewrqrwer",
                                            birthday = "19910215",
                                            dn = "",
                                            endDate = "20250403",
                                            id = "000000190001010000",
                                            issue = "",
                                            name = "${(0x4E00..0x9FA5).random(Random).toChar()}${
                                                (0x4E00..0x9FA5).random(
                                                    Random
                                                ).toChar()
                                            }",
                                            nation = "汉",
                                            sex = "男",
                                            startDate = "20150403",
                                            type = 1080,
                                            uuid = ""
                                        )
                                    viewModel.idCardData.value = idCardData

                                    val patientInfoFragment = getPatientInfoFragment()
                                    val patientInfoViewModel = patientInfoFragment?.viewModel
                                    // isAnonymity is true only when the section's isAnonymity
                                    // value is false. When that value is true or null, the
                                    // blank-field test is skipped and the dialog is always shown.
                                    val isAnonymity = patientInfoViewModel?.isAnonymity?.value == false
                                    if (isAnonymity){
                                        if (patientInfoBean.patient_name.isEmpty() && (patientInfoBean.gender.isEmpty() || patientInfoBean.gender.contentEquals("0")) && patientInfoBean.age.isEmpty() && patientInfoBean.age_month.isEmpty() && patientInfoBean.age_day.isEmpty() && patientInfoBean.IDCard_address.isEmpty() && patientInfoBean.IDCard_detail_address.isEmpty() && patientInfoBean.kh.isEmpty()){

                                        }else{
                                            showCenterDialog(IDENTIFY, "当前已有身份信息，是否要覆盖掉？")
                                            return@onICCardListener
                                        }
                                        viewModel.saveIdCardInfo()
                                    }else{
                                        // The patient id is written into the stored card data
                                        // before the question is asked. It falls back to 0 when
                                        // the section has no loaded record.
                                        val idCardData = viewModel.idCardData.value
                                        idCardData?.patient_id = getPatientInfoFragment()?.viewModel?.information?.value?.patient_info?.patient_id?:0
                                        showCenterDialog(IDENTIFY, "当前已有身份信息，是否要覆盖掉？")
                                        return@onICCardListener
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }

        onIDCardListener {
            LogUtils.eTag("mtj","idCard: $it")
            // Every field read from the card is copied. patient_id is left at its default and is
            // filled below from whichever record source applies.
            val idCardData =
                IdentifyIDCardBean(
                    address = it.address,
                    birthday = it.birthday,
                    dn = it.dn,
                    endDate = it.endDate,
                    id = it.id,
                    issue = it.issue,
                    name = it.name,
                    nation = it.nation,
                    sex = it.sex,
                    startDate = it.startDate,
                    type = it.type,
                    uuid = it.uuid
                )
            // Stored before any check, so idCardData holds the latest card whether the read is
            // then saved, confirmed or dropped.
            viewModel.idCardData.value = idCardData
            if (getPatientInfoFragment() == null){
                val patientInfo = viewModel.getInformation.value
                if (patientInfo != null) {
                    val patientInfoBean = patientInfo.patient_info
                    val idCardData = viewModel.idCardData.value
                    idCardData?.patient_id = patientInfoBean.patient_id
                    // Unlike the IC path, this tests the anonymous flag before the blank-field
                    // test. The outcome is the same: anonymous or filled records ask first, and
                    // blank ones are saved.
                    if (patientInfoBean.is_noname.contentEquals("1")) {
                        showCenterDialog(IDENTIFY, "当前已有身份信息，是否要覆盖掉？")
                        return@onIDCardListener
                    } else {
                        if (patientInfoBean.patient_name.isEmpty() && (patientInfoBean.gender.isEmpty() || patientInfoBean.gender.contentEquals(
                                "0"
                            )) && patientInfoBean.age.isEmpty() && patientInfoBean.age_month.isEmpty() && patientInfoBean.age_day.isEmpty() && patientInfoBean.IDCard_address.isEmpty() && patientInfoBean.IDCard_detail_address.isEmpty() && patientInfoBean.kh.isEmpty()
                        ) {

                        } else {
                            showCenterDialog(IDENTIFY, "当前已有身份信息，是否要覆盖掉？")
                            return@onIDCardListener
                        }
                    }
                    // Runs only for a blank, non-anonymous record loaded at activity level.
                    viewModel.saveIdCardInfo()
                }
            }else{
                val patientInfoFragment = getPatientInfoFragment()
                val patientViewModel = patientInfoFragment?.viewModel
                // Same meaning as in the IC path: true only when the section's isAnonymity value
                // is false. Otherwise the patient id is copied, 0 if missing, and the overwrite
                // question is asked.
                val isAnonymity = patientViewModel?.isAnonymity?.value == false
                if (isAnonymity){
                    val patientInfoFragment = getPatientInfoFragment()
                    if (patientInfoFragment != null) {
                        val patientViewModel = patientInfoFragment.viewModel
                        if (patientViewModel != null) {
                            val information = patientViewModel.information
                            if (information != null) {
                                val patientInfo = information.value
                                if (patientInfo != null) {
                                    val patientInfoBean = patientInfo.patient_info
                                    val idCardData = viewModel.idCardData.value
                                    idCardData?.patient_id = patientInfoBean.patient_id
                                    if (patientInfoBean.patient_name.isEmpty() && (patientInfoBean.gender.isEmpty() || patientInfoBean.gender.contentEquals(
                                            "0"
                                        )) && patientInfoBean.age.isEmpty() && patientInfoBean.age_month.isEmpty() && patientInfoBean.age_day.isEmpty() && patientInfoBean.IDCard_address.isEmpty() && patientInfoBean.IDCard_detail_address.isEmpty() && patientInfoBean.kh.isEmpty()
                                    ) {

                                    } else {
                                        showCenterDialog(IDENTIFY, "当前已有身份信息，是否要覆盖掉？")
                                        return@onIDCardListener
                                    }
                                    viewModel.saveIdCardInfo()
                                }
                            }
                        }
                    }
                }else{
                    val idCardData = viewModel.idCardData.value
                    idCardData?.patient_id = getPatientInfoFragment()?.viewModel?.information?.value?.patient_info?.patient_id?:0
                    showCenterDialog(IDENTIFY, "当前已有身份信息，是否要覆盖掉？")
                    return@onIDCardListener
                }
            }
        }

        // The four key signals (baseDoWarning, baseDoVideo, timeType, scanQRCode) were observed here
        // with empty bodies: a lambda that captures nothing is one shared object, so a second record
        // screen registering it with its own lifecycle threw; doing nothing, they are not observed.

    }


    // Runs before any layout-dependent work. AppConstant.isBackAble is set false, the EventBus
    // subscriber and the call receiver are registered before any event can arrive, the history and
    // lock flags are read from preferences, and the intent extras set the initial section and call
    // status.
    override fun init(savedInstanceState: Bundle?) {
        showLoading(context.localClassName + "_init")
        // While this is false, onKeyDown swallows Back and selectSideItem ignores taps.
        AppConstant.isBackAble.value = false
        EventBusUtils.register(this)
        val filter = IntentFilter()
        // The action is the package name followed directly by CallService, so the sender must
        // build the same string.
        filter.addAction(packageName + "CallService")
        registerReceiver(receiver, filter)
        viewModel.isHistory.value =
            SpUtil.apply { initDefault(context) }.prefs.getBoolean("isHistory", false)
        viewModel.notAllowModify.value =
            SpUtil.apply { initDefault(context) }.prefs.getBoolean("not_allow_modify", false)
        // imgOrWord decides, in onKeyDown, whether Back asks to cancel the patient ("word") or
        // asks to return.
        viewModel.imgOrWord.value = intent.getStringExtra("imgOrWord")
        // When isNotNull accepts the fragmentName extra, that title becomes the first section
        // shown. Otherwise currentName stays empty and initData selects the first title.
        currentName = if (intent.getStringExtra("fragmentName")?.let { isNotNull(it) } == true) {
            intent.getStringExtra("fragmentName").toString()
        } else {
            ""
        }
        // A missing extra gives a new CallStatusBean, so checkCallStatus holds an object from the
        // start.
        viewModel.checkCallStatus.value =
            intent.getSerializableExtra("checkCallStatus") as CallStatusBean? ?: CallStatusBean()
        binding?.let {
            it.activity = this
            it.vm = viewModel
        }
        // The floats and the roles request wait 500 ms. Because the roles result starts the chain
        // that loads the record and builds the sections, the frame stays empty until then.
        Handler(Looper.getMainLooper()).postDelayed({
            initAfterLoad(this)
        }, 500)
        EasyFloat.hide(voiceFloatTag)
    }

    // Builds the three floats, each created hidden, and only then requests roles.
    private fun initAfterLoad(activity: NewPatientInfoActivity) {
        activity.showEasyFloat1()   //语音易联
        activity.showEasyFloat2()   //初始化预警
        activity.showEasyFloat3()   //发起音视频
        activity.viewModel.roles()
    }

    private fun onSoftKeyBoardFlag(activity: NewPatientInfoActivity, flag: Boolean) {
        if (flag) {
            activity.setSoftKeyBoardListener()
        } else {
            EasyFloat.hide(activity.voiceFloatTag)
        }
    }

    //语音易联
    private fun showEasyFloat1() {
        val activity = this
        // The layout callback observes voice_input for the activity's lifetime. A value of "1"
        // shows the input-again label, and any other value or null shows the plain label. The
        // click handler is attached again on each emission.
        EasyFloat.with(this)
            .setLayout(R.layout.layout_float_voice) { view ->
                activity.viewModel.apply {
                    activity.viewModel.voice_input.observe(activity) {
                        if (it?.contentEquals("1") == true) {
                            view?.findViewById<TextView>(R.id.tv_voice)?.text = getString(R.string.voice_input_again)
                        } else {
                            view?.findViewById<TextView>(R.id.tv_voice)?.text = getString(R.string.voice_input)
                        }
                        view?.findViewById<RelativeLayout>(R.id.rl_input_voice)?.let {
                            it.clickWithTrigger {
                                VoiceInputClick(activity).invoke(it)
                            }
                        }
                    }
                }
            }
            .setTag(voiceFloatTag)
            .setGravity(Gravity.END or Gravity.BOTTOM, 0, -300)//起始位置：右下角
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setAnimator(DefaultAnimator() as OnFloatAnimator)
            .show()
        // Hidden right after creation, so the window already exists when the voice-enabled
        // sections show it by tag. The three floats sit at the bottom right with vertical offsets
        // of -300, -500 and -700, 200 pixels apart.
        EasyFloat.hide(voiceFloatTag)
    }

    //初始化预警
    private fun showEasyFloat2() {
        val activity = this
        // The icon follows checkCallStatus. State 2 shows the warn-again image, every other state,
        // including -1, shows the plain warning image, and a null status leaves the icon
        // unchanged. A tap runs startWarning with its default of no toasts.
        EasyFloat.with(this)
            .setLayout(R.layout.layout_float_warning) { view ->
                activity.viewModel.checkCallStatus.observe(activity) {
                    when {
                        it != null -> {
                            when (it.state_type) {
                                -1 , 1 -> {
                                    view?.findViewById<ImageView>(R.id.iv_float_warning)?.setImageResource(R.mipmap.float_warning)
                                }
                                3 -> {
                                    view?.findViewById<ImageView>(R.id.iv_float_warning)?.setImageResource(R.mipmap.float_warning)
                                }
                                2 -> {
                                    view?.findViewById<ImageView>(R.id.iv_float_warning)?.setImageResource(R.mipmap.float_warning_again)
                                }
                                4 -> {
                                    view?.findViewById<ImageView>(R.id.iv_float_warning)?.setImageResource(R.mipmap.float_warning)
                                }
                                else -> {
                                    view?.findViewById<ImageView>(R.id.iv_float_warning)?.setImageResource(R.mipmap.float_warning)
                                }
                            }
                        }
                    }
                }
                view?.clickWithTrigger {
                    activity.startWarning()
                }
            }
            .setTag(initiateWarning)
            .setGravity(Gravity.END or Gravity.BOTTOM, 0, -500)//起始位置：右下角
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setAnimator(DefaultAnimator() as OnFloatAnimator)
            .show()
        EasyFloat.hide(initiateWarning)
    }

    //发起音视频
    private fun showEasyFloat3() {
        val activity = this
        // A tap checks permissions with checkPermission. If they are missing, the explanation
        // dialog comes first; otherwise the video call starts directly.
        EasyFloat.with(this)
            .setLayout(R.layout.layout_float_video) { view ->
                view.clickWithTrigger {
                    if (!checkPermission(activity))
                        activity.showPermission()
                    else
                        activity.goToVideoCallFn()
                }
            }
            .setTag(initiateAudioAndVideo)
            .setGravity(Gravity.END or Gravity.BOTTOM, 0, -700)//起始位置：右下角
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setAnimator(DefaultAnimator() as OnFloatAnimator)
            .show()
        EasyFloat.hide(initiateAudioAndVideo)
    }

    // Returns true when a guard stops it: a float window is open, the record is locked, or a
    // request is already pending. It returns false once the status request is sent, so false does
    // not mean the action succeeded. The action is then chosen from the state returned by
    // callStatusTop.
    fun startWarning(isShowToast: Boolean = false): Boolean {
        if(Constents.isShowFloatWindow) return true
        //已删除或已疑似
        if(viewModel.notAllowModify.value == true) {
            showToast("已上报数据，不可编辑")
            return true
        }
        //正在呼叫中
        if(viewModel.isClickCallStatusTop.value == true) {
            showToast("正在呼叫中")
            return true
        }
        // Set before the async call so a second tap while it is pending hits the guard above; an
        // error message and the -1 to 5 branches clear it again.
        viewModel.isClickCallStatusTop.value = true
        // A non-empty message from the server takes priority: it is shown, the pending flag is
        // cleared, and no action is taken.
        viewModel.callStatusTop { message, state_type ->
            if(message.contentEquals("").not()){
                showToast(message)
                viewModel.isClickCallStatusTop.value = false
                return@callStatusTop
            }
            // States -1, 1, 3 and 4 open hospital selection, and 0 deletes the current call using
            // call_id and call_hospital_id from the last broadcast. 2 offers to cancel the
            // accepted call, and 5 goes straight to the video call. isShowToast only adds an
            // explanatory toast first.
            when(state_type){
                -1 -> {
                    if(isShowToast) showToast(getString(R.string.please_select_a_warning_hospital))
                    goToChooseHospital()
                    viewModel.isClickCallStatusTop.value = false
                }
                0 -> {
                    if(isShowToast) showToast("已取消预警")
                    viewModel.deleteCall(call_id,call_hospital_id)
                    viewModel.isClickCallStatusTop.value = false
                }
                1 -> {
                    if(isShowToast) showToast(getString(R.string.please_select_a_warning_hospital))
                    goToChooseHospital()
                    viewModel.isClickCallStatusTop.value = false
                }
                2 -> {
                    //可以取消呼叫
                    showCanCelCallTips(call_id)
                    viewModel.isClickCallStatusTop.value = false
                }
                3 -> {
                    if(isShowToast) showToast(getString(R.string.please_select_a_warning_hospital))
                    goToChooseHospital()
                    viewModel.isClickCallStatusTop.value = false
                }
                4 -> {
                    if(isShowToast) showToast(getString(R.string.please_select_a_warning_hospital))
                    goToChooseHospital()
                    viewModel.isClickCallStatusTop.value = false
                }
                5 -> {
                    if(isShowToast) showToast(getString(R.string.audio_and_video_have_been_initiated))
                    goToVideoCallFn()
                    viewModel.isClickCallStatusTop.value = false
                }
            }
        }
        return false
    }

    // Applies a result bundle to the call state. state_type is always replaced, with -1 when it is
    // absent, while the hospital id and name change only when the bundle carries a non-zero id or
    // a non-empty name. The status object is changed in place and posted again so its observers,
    // such as the warning icon, redraw.
    override fun onBundle(bundle: Bundle) {
        state_type = bundle.getInt("state_type", -1)
        viewModel.checkCallStatus.value?.state_type = state_type

        val hospitalId = bundle.getInt("call_hospital_id", 0)
        if(hospitalId != 0){
            call_hospital_id = hospitalId
            viewModel.checkCallStatus.value?.info?.hospital_id = hospitalId
        }

        val name = bundle.getString("hospital_name").orEmpty()
        if(name.isNotEmpty()){
            hospital_name = name
            viewModel.checkCallStatus.value?.info?.hospital_name = name
        }

        viewModel.checkCallStatus.postValue(viewModel.checkCallStatus.value)
    }

    // Toolbar and banner buttons. Back finishes at once only in history mode and otherwise asks
    // first. Save sets isSave and saves the current section, whose success path ends in
    // checkRequired and the checkRequiredResult observer. Cancel asks about cancelling the
    // patient.
    override fun initListener() {
        findViewById<FrameLayout>(R.id.back)?.let {//返回
            it.clickWithTrigger{
                if(viewModel.isHistory.value == true) finish()
                else
                    showCenterDialog(BACK,"")
            }
        }
        findViewById<TextView>(R.id.save)?.let {//保存
            it.clickWithTrigger{
                viewModel.isSave.value = true
                currentName.let {name ->
                    saveChildFragmentInfo(name)
                }
            }
        }
        findViewById<TextView>(R.id.btn_cancel)?.let {//取消
            it.clickWithTrigger{
                showCenterDialog(CANCEL_PATIENT,"")
            }
        }
        findViewById<TextView>(R.id.tv_call_state_operate)?.let {//呼叫状态
            it.clickWithTrigger{
                // Does nothing while Constents.isShowFloatWindow is true. The action follows the
                // state_type read in onBundle, not a new status check.
                if(Constents.isShowFloatWindow) return@clickWithTrigger
                // States 1, 3 and 4 open hospital selection, 0 deletes the call, and 2 starts
                // video after the permission check. -1, 5 and any other value do nothing.
                when(state_type){
                    1 -> {
                        goToChooseHospital()
                    }
                    0 -> {
                        viewModel.deleteCall(call_id,call_hospital_id)
                    }
                    2 -> {
                        if(!checkPermission(context as Activity))
                            showPermission()
                        else
                            goToVideoCallFn()
                    }
                    3 -> {
                        goToChooseHospital()
                    }
                    4 -> {
                        goToChooseHospital()
                    }
                }
            }
        }
    }

    // When the keyboard shows, all three floats are hidden and softKeyBoardHide is cleared. When
    // it hides, the voice float returns only for a voice-enabled section with voiceElectronicCase
    // on. States -1 to 4 other than 0 show both other floats, 5 shows only the video float, and 0
    // or any other value hides both, matching what MyReceiver does for those states.
    private fun setSoftKeyBoardListener() {
        SoftKeyBoardListener(context as Activity).setListener(object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                EasyFloat.hide(voiceFloatTag)
                softKeyBoardHide = false
                EasyFloat.hide(tag = initiateWarning)
                EasyFloat.hide(tag = initiateAudioAndVideo)
            }

            override fun keyBoardHide(height: Int) {
                if (isVoiceShow && viewModel.voiceElectronicCase.value == true) {
                    EasyFloat.show(voiceFloatTag)
                }
                softKeyBoardHide = true
                when (state_type) {
                    -1, 1 -> {
                        EasyFloat.show(tag = initiateWarning)
                        EasyFloat.show(tag = initiateAudioAndVideo)
                    }
                    5 -> {
                        EasyFloat.hide(tag = initiateWarning)
                        EasyFloat.show(tag = initiateAudioAndVideo)
                    }
                    2, 3, 4 -> {
                        EasyFloat.show(tag = initiateWarning)
                        EasyFloat.show(tag = initiateAudioAndVideo)
                    }
                    else -> {
                        EasyFloat.hide(tag = initiateWarning)
                        EasyFloat.hide(tag = initiateAudioAndVideo)
                    }
                }
            }
        })
    }

    // The dialog is built on ContextProvider's current activity, not necessarily this one. When
    // that activity is null, neither the dialog nor the view exists and nothing is shown. Confirm
    // asks for the overlay permission through systemAlertWindow; cancel only closes the dialog.
    private fun showPermission() {
        val dialog = ContextProvider.get().activity?.let { AutoHideBottomUIDialog(it) }
        val view = ContextProvider.get().activity?.layoutInflater?.inflate(R.layout.dialog_center, null)

        view?.let {
            view.findViewById<TextView>(R.id.tv_title)?.text = getString(R.string.permission)
            view.findViewById<TextView>(R.id.tv_content)?.text = getString(R.string.need_permission)
            view.findViewById<TextView>(R.id.tv_left_btn)?.text = getString(R.string.cancel)
            view.findViewById<TextView>(R.id.tv_right_btn)?.text = getString(R.string.confirm)
            view.findViewById<TextView>(R.id.tv_left_btn)
                ?.setTextColor(ContextCompat.getColor(context.applicationContext, R.color.color33))
            view.findViewById<TextView>(R.id.tv_right_btn)
                ?.setTextColor(ContextCompat.getColor(context.applicationContext, R.color.defaultBackground))
        }

        dialog?.apply {
            view?.let { setContentView(it) }
            setDialogHeight(1f)
            setDialogWith(1f)
            setCanceledOnTouchOutside(false)
            show()
        }

        view?.let {

            (view.findViewById<TextView>(R.id.tv_left_btn)?.clickWithTrigger {
                dialog?.dismiss()
            })

            (view.findViewById<TextView>(R.id.tv_right_btn)?.clickWithTrigger {
                systemAlertWindow()
                dialog?.dismiss()
            })
        }
    }


   // Requests the camera, storage and overlay permissions together. With all granted,
   // VideoMeetingActivity opens when no USB camera is found and VideoMeetingActivity2 opens when
   // one is, both with the same extras from checkCallStatus. A partial grant or a denial only
   // informs the user, and a permanent denial also offers the settings page.
   fun goToVideoCallFn() {
        XXPermissions.with(this).permission(Permission.CAMERA)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .permission(Permission.SYSTEM_ALERT_WINDOW)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        // Without an attached USB camera the regular meeting screen is used
                        if (getUsbCameraDevice(context) == null){
                            startActivity(Intent(this@NewPatientInfoActivity, VideoMeetingActivity::class.java).putExtras(
                                "key_hospital_id" to viewModel.checkCallStatus.value?.info?.hospital_id,
                                "app_scene" to 1,
                                "role" to 20,
                                "custom_capture" to false,
                                "auto_audio_volumeType" to -1,
                                "HandFreeMode" to true,
                                "auto_received_video" to true,
                                "auto_received_audio" to true,
                                "key_hospital_name" to viewModel.checkCallStatus.value?.info?.hospital_name,
                                "key_call_state" to viewModel.checkCallStatus.value?.state_type
                                ))
                        }else{
                            startActivity(Intent(this@NewPatientInfoActivity, VideoMeetingActivity2::class.java).putExtras(
                                "key_hospital_id" to viewModel.checkCallStatus.value?.info?.hospital_id,
                                "app_scene" to 1,
                                "role" to 20,
                                "custom_capture" to false,
                                "auto_audio_volumeType" to -1,
                                "HandFreeMode" to true,
                                "auto_received_video" to true,
                                "auto_received_audio" to true,
                                "key_hospital_name" to viewModel.checkCallStatus.value?.info?.hospital_name,
                                "key_call_state" to viewModel.checkCallStatus.value?.state_type
                            ))
                        }
                    } else {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        GoPermissionPageUtil().showPermissionDialog(this@NewPatientInfoActivity, "没有相关权限，不能使用此功能")
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }
            })
    }

    // Asks for the overlay permission alone. Once it is granted, goToVideoCallFn requests the full
    // set again, so any other missing permission is still asked for.
    fun systemAlertWindow(){
        XXPermissions.with(this).permission(Permission.SYSTEM_ALERT_WINDOW)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        goToVideoCallFn()
                    } else {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        GoPermissionPageUtil().showPermissionDialog(this@NewPatientInfoActivity, "没有相关权限，不能使用此功能")
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }
            })
    }

    // Requests the phone-state, location, storage, camera and microphone permissions before
    // opening ChooseHospitalActivity. isJoin is true only for state 5, and isVideo is passed
    // through from the caller; clickVideoFloat passes true.
    fun goToChooseHospital(isVideo: Boolean = false) {
        XXPermissions.with(this)
            .permission(Permission.READ_PHONE_STATE)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.RECORD_AUDIO)
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        // Both branches start ChooseHospitalActivity with the same extras, so the
                        // USB camera lookup does not change what opens.
                        val device = getUsbCameraDevice(context)
                        if (device == null) {
                            startActivity(
                                Intent(this@NewPatientInfoActivity, ChooseHospitalActivity::class.java).putExtras(
                                    "from" to 1,
                                    "isVideo" to isVideo,
                                    "key_hospital_id" to viewModel.checkCallStatus.value?.info?.hospital_id,
                                    "isJoin" to (viewModel.checkCallStatus.value?.state_type == 5),
                                    "video_id" to videoId,
                                    "app_scene" to 1,
                                    "role" to 20,
                                    "custom_capture" to false,
                                    "auto_audio_volumeType" to -1,
                                    "HandFreeMode" to true,
                                    "auto_received_video" to true,
                                    "auto_received_audio" to true,
                                    "key_hospital_name" to viewModel.checkCallStatus.value?.info?.hospital_name,
                                    "key_call_state" to viewModel.checkCallStatus.value?.state_type
                                )
                            )
                        } else {
                            startActivity(
                                Intent(this@NewPatientInfoActivity, ChooseHospitalActivity::class.java).putExtras(
                                    "from" to 1,
                                    "isVideo" to isVideo,
                                    "key_hospital_id" to viewModel.checkCallStatus.value?.info?.hospital_id,
                                    "isJoin" to (viewModel.checkCallStatus.value?.state_type == 5),
                                    "video_id" to videoId,
                                    "app_scene" to 1,
                                    "role" to 20,
                                    "custom_capture" to false,
                                    "auto_audio_volumeType" to -1,
                                    "HandFreeMode" to true,
                                    "auto_received_video" to true,
                                    "auto_received_audio" to true,
                                    "key_hospital_name" to viewModel.checkCallStatus.value?.info?.hospital_name,
                                    "key_call_state" to viewModel.checkCallStatus.value?.state_type
                                )
                            )
                        }
                    } else {
                        // On a partial grant, the toast appears only if a permission recorded as
                        // permanently denied by an earlier request is among those granted now.
                        // Otherwise nothing is shown.
                        if (deniedPermissions.intersect(permissions.toSet()).isNotEmpty()) {
                            ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        }

                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // A permanent denial replaces the recorded list and offers the settings page.
                    // A plain denial only shows a toast and leaves the list unchanged.
                    if (never) {
                        deniedPermissions.clear()
                        deniedPermissions.addAll(permissions)
                        GoPermissionPageUtil().showPermissionDialog(this@NewPatientInfoActivity, "没有相关权限，不能使用此功能")
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }
            })
    }


    // Returns the list object itself, not a copy, so a caller's changes are seen here.
    fun getDeniedPermissions(): ObservableArrayList<String> {
        return deniedPermissions
    }

    fun setDeniedPermissions(deniedPermissions:ObservableArrayList<String>) {
        this.deniedPermissions=deniedPermissions
    }


    // Rebuilds the title list for an MPDS type. Type 1 adds wound assessment, 2 adds ECG,
    // thrombolysis and chest pain, 3 adds ECG and stroke assessment, and 0 or any other value adds
    // none; isIot puts the IoT title first. For example, type 3 without IoT gives patient,
    // disease, check, ECG, stroke, rescue, handover, fee and time, followed by three blank rows.
    private fun initData(mpdsType: Int = 0) {
        titleList.clear()
        if (isIot) {
            titleList.add(TitleBean(getString(R.string.al_equipment)))
        }
        // The section dispatchers match these resource strings by text against the companion
        // constants and literals, so each string must equal its constant for its section to open.
        titleList.add(TitleBean(getString(R.string.patient_information)))
        titleList.add(TitleBean(getString(R.string.disease_information)))
        if (mpdsType == 2) {
            titleList.add(TitleBean(getString(R.string.ecg)))
        }
        titleList.add(TitleBean(getString(R.string.check_information)))
        if (mpdsType == 3) {
            titleList.add(TitleBean(getString(R.string.ecg)))
            titleList.add(TitleBean(getString(R.string.stroke_assessment)))
        }
        // For type 2, ECG comes before check information and the two chest-pain sections come
        // after it, so the order differs from type 3.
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

        //添加空数据，以免最后一个无法选中
        titleList.add(TitleBean(""))
        titleList.add(TitleBean(""))
        titleList.add(TitleBean(""))

        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // A new adapter is created on every call, so the click listener below is set again each
        // time.
        adapter = ChildFragmentAdapter(context, titleList)
        findViewById<RecyclerView>(R.id.rcv_child_title)?.layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rcv_child_title)?.adapter = adapter

        // Scrolls the saved position to an offset of half the list's height. The !! requires
        // rcv_child_title to exist in the layout.
        linearLayoutManager.scrollToPositionWithOffset(
            currentPosition,
            findViewById<RecyclerView>(R.id.rcv_child_title)!!.height / 2
        )
        adapter.setOnItemClickListener { _, position ->
            this.selectSideItem(position)
        }

        // If currentName is set but matches no title for this type, nothing is marked selected and
        // the dispatcher's fallback opens IoT or patient information. The whole block is skipped
        // when currentPosition is beyond the list.
        if (titleList.size > currentPosition) {
            if (!currentName.contentEquals("")) {
                titleList.find { it.title.contentEquals(currentName) }?.isSelect = true
            } else {
                titleList[0].isSelect = true
                currentName = titleList[0].title
            }
            adapter.notifyDataSetChanged()
            // Types 2 and 3 have their own dispatchers, and 0, 1 and any other value share the
            // general one, which also covers wound assessment. Each dispatcher ends by dismissing
            // the loading overlay.
            if (isIot) {
                when (mpdsType) {
                    2 -> {
                        setChestPainIotFragment(mpdsType, currentName)
                    }
                    3 -> {
                        setStrokeIotFragment(mpdsType, currentName)
                    }
                    else -> {
                        setIotFragment(mpdsType, currentName)
                    }
                }
            } else {
                when (mpdsType) {
                    2 -> {
                        setChestPainFragment(mpdsType, currentName)
                    }
                    3 -> {
                        setStrokeFragment(mpdsType, currentName)
                    }
                    else -> {
                        setGroupFragment(mpdsType, currentName)
                    }
                }

            }


        }
    }


    // Switches section after a fixed order of guards. Leaving patient information with an empty
    // name on a non-anonymous record shows the name-required dialog, and blank padding rows, the
    // current row and the busy state (isBackAble false) are ignored. Otherwise it marks the screen
    // busy, shows loading, records the move in preferences and passes both names to
    // setSelectedFragment.
    fun selectSideItem(position: Int) {
        if (currentName.contentEquals(PATIENT_INFORMATION)) {
            if (patientInfoFragment?.viewModel?.information?.value?.patient_info?.patient_name?.isEmpty() == true && patientInfoFragment?.viewModel?.isAnonymity?.value == false) {
                showCenterDialog(CHECK_REQUIRED, "姓名为必填项，请先填写后再保存")
                return
            }
        }
        if (titleList[position].title.contentEquals("")) return
        if (currentName.contentEquals(titleList[position].title)) return
        // isBackAble also serves as a busy flag. It is set false here, and nothing in this class
        // sets it back to true, so a second tap during a switch is ignored until other code
        // re-enables it.
        if (AppConstant.isBackAble.value == false) return
        AppConstant.isBackAble.value = false
        showLoading()
        // preName is written from the old currentName and read straight back below, so preName
        // equals the section being left. For example, moving from patient information at 0 to
        // check information at 2 saves and then reads back patient information.
        saveValue(context, "preName", currentName)
        saveValue(context, "curPosition", position)
        saveValue(context, "currentName", titleList[position].title)
        currentName = titleList[position].title
        currentPosition = position
        // 读取切换前的页面名称
        SpUtil.initDefault(context)
        preName = SpUtil.prefs.getString("preName", "") as String
        setSelectedFragment(preName, currentName)
    }

    // 加载新页面数据并保存上一页面
    private fun setSelectedFragment(preName: String, currentName: String) {
        // Loads the new section's data before saving the old one. The visible switch does not
        // happen here: getChildFragmentInfo calls roles(), whose result leads through
        // getInformation to initData, which shows the fragment for the updated currentName and
        // dismisses the loading overlay.
        isSelectFragment = true
        getChildFragmentInfo(currentName)
        saveChildFragmentInfo(preName)
    }

    fun saveMpdsSuccess() {
        // Re-runs the roles-to-initData chain so the section list follows a changed MPDS category.
        viewModel.roles()
    }


    fun saveSuccessBack(title: String) {
        // A successful save has three outcomes. During a section switch it marks the new title
        // selected and may start a QR scan. With goVoice set it opens the voice screen. Otherwise
        // it asks the server for the required-fields check.
        if (isSelectFragment) {
            titleList.firstOrNull { title ->
                title.title.contentEquals(
                    currentName
                )
            }?.isSelect = true
            isSelectFragment = false
            adapter.notifyDataSetChanged()
            //如果需要跳转到扫码页面进行扫码
            if (PBKConstant.scanQRCode.value == true) {
                PBKConstant.closeAllTag()
                ScanUtils.scanQRCode(
                    this@NewPatientInfoActivity,
                    { str ->
                        if (str.isNotEmpty()) {
                            try {
                                Gson().fromJson(
                                    str,
                                    QrcodeBean::class.java
                                )?.run {
                                    ioTEquipmentFragment?.viewModel?.scanCode(
                                        zy_type,
                                        zy_id
                                    )
                                }
                            } catch (e: JsonParseException) {
                                LogUtils.eTag("mtj", "qrcode: $str")
                            }
                        }
                    }
                )
                showToast(getString(R.string.please_scan_the_device_qr_code))
            }
        } else if (goVoice) {
            goVoice = false
            // Opens the voice screen with type 0; its result callback is empty.
            ActivityMessenger.startActivityForResult<VoiceToTextDialogActivity>(this, "type" to 0) { }
        } else {
            // Only this branch runs the required-fields check, and its observer acts only when the
            // save button set isSave.
            viewModel.checkRequired()
        }


    }

    fun saveFailureBack(title: String) {
        // Records the failure, clears goVoice so a later save does not open the voice screen, and
        // runs PBKConstant.closeAllTag.
        saveFailure = true
        goVoice = false
        PBKConstant.closeAllTag()
    }

    // 根据页面名称加载对应子页面的数据
    fun getChildFragmentInfo(currentName: String) {
        // Uses category id 0 when no record is loaded, and roles() is requested before any loader.
        // The match is by title text, so an unknown name loads nothing. A section never shown has
        // no fragment, so its loader call is skipped.
        val mpdsCategoryId = viewModel.getInformation.value?.mpds_info?.mpds_category_id ?: 0
        viewModel.roles()
        when (currentName) {
            ECG -> {
                ecgFragment?.viewModel?.getEcgInfo(mpdsCategoryId)
            }

            HANDOVER_INFO -> {
                handoverInfoFragment?.viewModel?.getHandover(mpdsCategoryId)
            }

            WOUND_ASSESSMENT -> {
                woundAssessmentFragment?.viewModel?.getPatientTiInfo(mpdsCategoryId)
                woundAssessmentFragment?.viewModel?.getPatientGcsInfo(mpdsCategoryId)
            }

            STROKE_ASSESSMENTS -> {
                strokeAssessmentFragment?.viewModel?.getCpssFormData(mpdsCategoryId)
                strokeAssessmentFragment?.viewModel?.getLapssFormData(mpdsCategoryId)
                strokeAssessmentFragment?.viewModel?.getGcsFormdata(mpdsCategoryId)
            }

            CAR_FEE -> {
                carFeeFragment?.viewModel?.getFee(mpdsCategoryId)
            }

            RESCUE_MEDICATION -> {
                rescueMedicationFragment?.viewModel?.getRescueMeasures(mpdsCategoryId)
            }

            TIME_RECORD -> {
                timeRecordFragment?.viewModel?.getTimeDetail(mpdsCategoryId)
            }

            CHECK_INFORMATION -> {
                checkInfoFragment?.viewModel?.getPhysicalexam(mpdsCategoryId)
            }

            IOT_EQUIPMENT -> {
                ioTEquipmentFragment?.viewModel?.getBindInfo(mpdsCategoryId)
            }

            PATIENT_INFORMATION -> {
                patientInfoFragment?.viewModel?.getShowModule(mpdsCategoryId)
                patientInfoFragment?.viewModel?.getIllnessLevelAndCardType(mpdsCategoryId)
            }

            DISEASE_INFORMATION -> {
                diseaseInformationFragment?.viewModel?.getIllness(mpdsCategoryId)
            }

            CHEST_PAIN_ASSESSMENT -> {
                chestPainAssessment?.viewModel?.getAssess(mpdsCategoryId)
            }

            PREHOSPITAL_THROMBOLYSIS -> {
                preHospitalThrombolysisFragment?.viewModel?.getThrombolytic(mpdsCategoryId)
            }

            else -> {
            }
        }
    }


    // Section titles used as dispatch keys. Each must equal the string resource that initData puts
    // into titleList for the same section. ECG and WOUND_ASSESSMENT are private and used only
    // inside this class.
    companion object {
        const val DISEASE_INFORMATION = "病情信息"
        const val CHEST_PAIN_ASSESSMENT = "胸痛评估"
        const val PREHOSPITAL_THROMBOLYSIS = "院前溶栓"
        const val PATIENT_INFORMATION = "病人信息"
        const val RESCUE_MEDICATION = "抢救用药"
        const val CHECK_INFORMATION = "检查信息"
        const val TIME_RECORD = "时刻记录"
        const val STROKE_ASSESSMENTS = "卒中评估"
        const val CAR_FEE = "出车费用"
        const val IOT_EQUIPMENT = "物联设备"
        const val HANDOVER_INFO = "交接信息"

        private const val ECG = "心电图"
        private const val WOUND_ASSESSMENT = "创伤评估"
    }


    // Saves a section by title, always requesting roles first. Stroke, wound, time record, IoT,
    // chest pain and the NIHSS entry go straight to saveSuccessBack. The rest call their
    // fragment's own save, and nothing here calls saveSuccessBack for them. An unknown or empty
    // title does nothing further.
    fun saveChildFragmentInfo(currentName: String) {
        viewModel.roles()
        when (currentName) {
            "NIHSS评分" -> saveSuccessBack("NIHSS评分")
            "心电图" -> ecgFragment?.viewModel?.saveEcgInfo()
            "交接信息" -> handoverInfoFragment?.viewModel?.saveHandoverInfo()
            "创伤评估" -> saveSuccessBack("创伤评估")
            "卒中评估" -> saveSuccessBack("卒中评估")
            "出车费用" -> carFeeFragment?.viewModel?.saveFee()
            "抢救用药" -> rescueMedicationFragment?.viewModel?.saveRescueInfo()
            "时刻记录" -> saveSuccessBack("时刻记录")
            "检查信息" -> checkInfoFragment?.viewModel?.saveExamineInfo()
            "物联设备" -> saveSuccessBack("物联设备")
            "病人信息" -> patientInfoFragment?.saveInfoByEvent()
            "病情信息" -> diseaseInformationFragment?.viewModel?.saveIllnessInfo()
            "胸痛评估" -> saveSuccessBack("胸痛评估")
            "院前溶栓" -> preHospitalThrombolysisFragment?.viewModel?.saveThrombolyticInfo()
            else -> {
            }
        }
    }

    // Stroke dispatcher with IoT. It matches the title to its setter, falls back to IoT for any
    // other name, and then dismisses the loading overlay shown by selectSideItem or by the record
    // observer.
    private fun setStrokeIotFragment(mpdsType: Int, currentName: String) {
        when (currentName) {
            "病人信息" -> setPatientInfo(mpdsType)
            "病情信息" -> setDiseaseInfo(mpdsType)
            "检查信息" -> setCheckInfo(mpdsType)
            "卒中评估" -> setStrokeAssessment(mpdsType)
            "抢救用药" -> setRescueMedication(mpdsType)
            "心电图" -> setEcg(mpdsType)
            "物联设备" -> setIot(mpdsType)
            "交接信息" -> setHandoverInfo(mpdsType)
            "时刻记录" -> setTimeRecord(mpdsType)
            "出车费用" -> setCarFee(mpdsType)
            else -> {
                setIot(mpdsType)
            }
        }
        dismissLoading()
    }

    // Stroke dispatcher without IoT; any unmatched title falls back to patient information.
    private fun setStrokeFragment(mpdsType: Int, currentName: String) {
        when (currentName) {
            "病人信息" -> setPatientInfo(mpdsType)
            "病情信息" -> setDiseaseInfo(mpdsType)
            "检查信息" -> setCheckInfo(mpdsType)
            "卒中评估" -> setStrokeAssessment(mpdsType)
            "抢救用药" -> setRescueMedication(mpdsType)
            "心电图" -> setEcg(mpdsType)
            "交接信息" -> setHandoverInfo(mpdsType)
            "时刻记录" -> setTimeRecord(mpdsType)
            "出车费用" -> setCarFee(mpdsType)
            else -> {
                setPatientInfo(mpdsType)
            }
        }
        dismissLoading()
    }

    // Chest-pain dispatcher with IoT; any unmatched title falls back to IoT.
    private fun setChestPainIotFragment(mpdsType: Int, currentName: String) {
        when (currentName) {
            "病人信息" -> setPatientInfo(mpdsType)
            "病情信息" -> setDiseaseInfo(mpdsType)
            "检查信息" -> setCheckInfo(mpdsType)
            "抢救用药" -> setRescueMedication(mpdsType)
            "心电图" -> setEcg(mpdsType)
            "交接信息" -> setHandoverInfo(mpdsType)
            "时刻记录" -> setTimeRecord(mpdsType)
            "出车费用" -> setCarFee(mpdsType)
            "胸痛评估" -> setChestPainAssessment(mpdsType)
            "院前溶栓" -> setPreHospitalThrombolysis(mpdsType)
            "物联设备" -> setIot(mpdsType)
            else -> setIot(mpdsType)
        }
        dismissLoading()
    }

    // Chest-pain dispatcher without IoT; any unmatched title falls back to patient information.
    private fun setChestPainFragment(mpdsType: Int, currentName: String) {
        when (currentName) {
            "病人信息" -> setPatientInfo(mpdsType)
            "病情信息" -> setDiseaseInfo(mpdsType)
            "检查信息" -> setCheckInfo(mpdsType)
            "抢救用药" -> setRescueMedication(mpdsType)
            "心电图" -> setEcg(mpdsType)
            "交接信息" -> setHandoverInfo(mpdsType)
            "时刻记录" -> setTimeRecord(mpdsType)
            "出车费用" -> setCarFee(mpdsType)
            "胸痛评估" -> setChestPainAssessment(mpdsType)
            "院前溶栓" -> setPreHospitalThrombolysis(mpdsType)
            else -> {
                setPatientInfo(mpdsType)
            }
        }
        dismissLoading()
    }

    // General dispatcher with IoT, used for types 0 and 1. Wound assessment is listed only for
    // type 1, and any unmatched title falls back to IoT.
    private fun setIotFragment(mpdsType: Int, currentName: String) {
        when (currentName) {
            "病人信息" -> setPatientInfo(mpdsType)
            "病情信息" -> setDiseaseInfo(mpdsType)
            "检查信息" -> setCheckInfo(mpdsType)
            "创伤评估" -> setWoundAssessment(mpdsType)
            "抢救用药" -> setRescueMedication(mpdsType)
            "物联设备" -> setIot(mpdsType)
            "交接信息" -> setHandoverInfo(mpdsType)
            "时刻记录" -> setTimeRecord(mpdsType)
            "出车费用" -> setCarFee(mpdsType)
            else -> {
                setIot(mpdsType)
            }
        }
        dismissLoading()
    }

    // General dispatcher without IoT; any unmatched title falls back to patient information.
    private fun setGroupFragment(mpdsType: Int, currentName: String) {
        when (currentName) {
            "病人信息" -> setPatientInfo(mpdsType)
            "病情信息" -> setDiseaseInfo(mpdsType)
            "检查信息" -> setCheckInfo(mpdsType)
            "创伤评估" -> setWoundAssessment(mpdsType)
            "抢救用药" -> setRescueMedication(mpdsType)
            "交接信息" -> setHandoverInfo(mpdsType)
            "时刻记录" -> setTimeRecord(mpdsType)
            "出车费用" -> setCarFee(mpdsType)
            else -> {
                setPatientInfo(mpdsType)
            }
        }
        dismissLoading()
    }

    // Every set* method follows the same pattern. It builds the fragment once with the current
    // MPDS type and adds it to fl_fragment, hides every created fragment, shows the wanted one in
    // the same transaction, and commits with commitAllowingStateLoss so the commit does not throw
    // after state is saved. A fragment built for one MPDS type keeps that type when a later
    // initData passes another.
    private fun setIot(mpdsType: Int) {
        isVoiceShow = false
        EasyFloat.hide(voiceFloatTag)
        val transaction = supportFragmentManager.beginTransaction()
        if (ioTEquipmentFragment == null) {
            ioTEquipmentFragment?.viewModel?.mpdsType?.value = mpdsType
            ioTEquipmentFragment = IoTEquipmentFragment(mpdsType)
            transaction?.add(com.quanora.vehicle.R.id.fl_fragment, ioTEquipmentFragment!!)
        }
        // The new fragment is hidden with the rest and then shown by the next call; within one
        // transaction, the later show wins.
        hideFragment(transaction)
        if (ioTEquipmentFragment != null) transaction?.show(ioTEquipmentFragment!!)
        transaction?.commitAllowingStateLoss()
    }

    private fun setPatientInfo(mpdsType: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        if (patientInfoFragment == null) {
            patientInfoFragment?.viewModel?.mpdsType?.value = mpdsType
            patientInfoFragment = PatientInfoFragment(mpdsType)
            transaction?.add(com.quanora.vehicle.R.id.fl_fragment, patientInfoFragment!!)
        }
        hideFragment(transaction)
        if (patientInfoFragment != null) transaction?.show(patientInfoFragment!!)
        transaction?.commitAllowingStateLoss()
        // The patient, disease, check, rescue and handover sections show the voice float and set
        // isVoiceShow when voiceElectronicCase is on. When it is off, the float and isVoiceShow
        // stay as the previous section left them. IoT, ECG and the assessment, fee and time
        // sections hide the float.
        if (viewModel.voiceElectronicCase.value == true) {
            isVoiceShow = true
            EasyFloat.show(voiceFloatTag)
        }
    }

    private fun setDiseaseInfo(mpdsType: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        if (diseaseInformationFragment == null) {
            diseaseInformationFragment?.viewModel?.mpdsType?.value = mpdsType
            diseaseInformationFragment = DiseaseInformationFragment(mpdsType)
            transaction?.add(com.quanora.vehicle.R.id.fl_fragment, diseaseInformationFragment!!)
        }
        hideFragment(transaction)
        if (diseaseInformationFragment != null) transaction?.show(diseaseInformationFragment!!)
        transaction?.commitAllowingStateLoss()
        if (viewModel.voiceElectronicCase.value == true) {
            isVoiceShow = true
            EasyFloat.show(voiceFloatTag)
        }
    }

    private fun setEcg(mpdsType: Int) {
        isVoiceShow = false
        EasyFloat.hide(voiceFloatTag)
        val transaction = supportFragmentManager.beginTransaction()
        if (ecgFragment == null) {
            ecgFragment?.viewModel?.mpdsType?.value = mpdsType
            ecgFragment = EcgFragment(mpdsType)
            transaction?.add(com.quanora.vehicle.R.id.fl_fragment, ecgFragment!!)
        }
        hideFragment(transaction)
        if (ecgFragment != null) transaction?.show(ecgFragment!!)
        transaction?.commitAllowingStateLoss()
    }


    private fun setCheckInfo(mpdsType: Int) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (checkInfoFragment == null) {
            checkInfoFragment?.viewModel?.mpdsType?.run {
                value = mpdsType
            }
            checkInfoFragment = CheckInfoFragment(mpdsType)
            fragmentTransaction?.add(R.id.fl_fragment, checkInfoFragment!!)
        }
        hideFragment(fragmentTransaction)
        checkInfoFragment?.run {
            fragmentTransaction?.show(this)
        }
        fragmentTransaction?.commitAllowingStateLoss()

        if (viewModel.voiceElectronicCase.value == true) {
            isVoiceShow = true
            EasyFloat.show(voiceFloatTag)
        }
    }

    private fun setPreHospitalThrombolysis(mpdsType: Int) {
        isVoiceShow = false
        EasyFloat.hide(voiceFloatTag)

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (preHospitalThrombolysisFragment == null) {
            preHospitalThrombolysisFragment?.viewModel?.mpdsType?.run {
                value = mpdsType
            }
            preHospitalThrombolysisFragment = PreHospitalThrombolysisFragment(mpdsType)
            fragmentTransaction?.add(R.id.fl_fragment, preHospitalThrombolysisFragment!!)
        }
        hideFragment(fragmentTransaction)
        preHospitalThrombolysisFragment?.run {
            fragmentTransaction?.show(this)
        }
        fragmentTransaction?.commitAllowingStateLoss()
    }

    private fun setChestPainAssessment(mpdsType: Int) {
        isVoiceShow = false
        EasyFloat.hide(voiceFloatTag)

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (chestPainAssessment == null) {
            chestPainAssessment?.viewModel?.mpdsType?.run {
                value = mpdsType
            }
            chestPainAssessment = ChestPainAssessmentFragment(mpdsType)
            fragmentTransaction?.add(R.id.fl_fragment, chestPainAssessment!!)
        }
        hideFragment(fragmentTransaction)
        chestPainAssessment?.run {
            fragmentTransaction?.show(this)
        }
        fragmentTransaction?.commitAllowingStateLoss()
    }

    private fun setStrokeAssessment(mpdsType: Int) {
        isVoiceShow = false
        EasyFloat.hide(voiceFloatTag)

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (strokeAssessmentFragment == null) {
            strokeAssessmentFragment?.viewModel?.mpdsType?.run {
                value = mpdsType
            }
            strokeAssessmentFragment = StrokeAssessmentFragment(mpdsType)
            fragmentTransaction?.add(R.id.fl_fragment, strokeAssessmentFragment!!)
        }
        hideFragment(fragmentTransaction)
        strokeAssessmentFragment?.run {
            fragmentTransaction?.show(this)
        }
        fragmentTransaction?.commitAllowingStateLoss()
    }

    private fun setWoundAssessment(mpdsType: Int) {
        isVoiceShow = false
        EasyFloat.hide(voiceFloatTag)

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (woundAssessmentFragment == null) {
            woundAssessmentFragment?.viewModel?.mpdsType?.run {
                value = mpdsType
            }
            woundAssessmentFragment = WoundAssessmentFragment(mpdsType)
            fragmentTransaction?.add(R.id.fl_fragment, woundAssessmentFragment!!)
        }
        hideFragment(fragmentTransaction)
        woundAssessmentFragment?.run {
            fragmentTransaction?.show(this)
        }
        fragmentTransaction?.commitAllowingStateLoss()
    }

    private fun setRescueMedication(mpdsType: Int) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (rescueMedicationFragment == null) {
            rescueMedicationFragment?.viewModel?.mpdsType?.run {
                value = mpdsType
            }
            rescueMedicationFragment = RescueMedicationFragment(mpdsType)
            fragmentTransaction?.add(R.id.fl_fragment, rescueMedicationFragment!!)
        }
        hideFragment(fragmentTransaction)
        rescueMedicationFragment?.run {
            fragmentTransaction?.show(this)
        }
        fragmentTransaction?.commitAllowingStateLoss()

        if (viewModel.voiceElectronicCase.value == true) {
            isVoiceShow = true
            EasyFloat.show(voiceFloatTag)
        }
    }

    private fun setHandoverInfo(mpdsType: Int) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (handoverInfoFragment == null) {
            handoverInfoFragment?.viewModel?.mpdsType?.run {
                value = mpdsType
            }
            handoverInfoFragment = HandoverInfoFragment(mpdsType)
            fragmentTransaction?.add(R.id.fl_fragment, handoverInfoFragment!!)
        }
        hideFragment(fragmentTransaction)
        handoverInfoFragment?.run {
            fragmentTransaction?.show(this)
        }
        fragmentTransaction?.commitAllowingStateLoss()

        if (viewModel.voiceElectronicCase.value == true) {
            isVoiceShow = true
            EasyFloat.show(voiceFloatTag)
        }
    }

    private fun setCarFee(mpdsType: Int) {
        isVoiceShow = false
        EasyFloat.hide(voiceFloatTag)

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (carFeeFragment == null) {
            carFeeFragment?.viewModel?.mpdsType?.run {
                value = mpdsType
            }
            carFeeFragment = CarFeeFragment(mpdsType)
            fragmentTransaction?.add(R.id.fl_fragment, carFeeFragment!!)
        }
        hideFragment(fragmentTransaction)
        carFeeFragment?.run {
            fragmentTransaction?.show(this)
        }
        fragmentTransaction?.commitAllowingStateLoss()
    }

    private fun setTimeRecord(mpdsType: Int) {
        isVoiceShow = false
        EasyFloat.hide(voiceFloatTag)

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (timeRecordFragment == null) {
            timeRecordFragment?.viewModel?.mpdsType?.run {
                value = mpdsType
            }
            // The death-time flag is read only when the fragment is created; later changes reach
            // it through its view model in onFinishEventListener.
            timeRecordFragment = TimeRecordFragment(viewModel.isShowDeathTime, mpdsType)
            fragmentTransaction?.add(R.id.fl_fragment, timeRecordFragment!!)
        }
        hideFragment(fragmentTransaction)
        timeRecordFragment?.run {
            fragmentTransaction?.show(this)
        }
        fragmentTransaction?.commitAllowingStateLoss()
    }

    /**
     * 隐藏fragment
     */
    private fun hideFragment(transaction: FragmentTransaction?) {
        // Hides every fragment created so far, including the one about to be shown.
        if (patientInfoFragment != null && patientInfoFragment != null) {
            transaction?.hide(patientInfoFragment!!)
        }
        if (ioTEquipmentFragment != null && ioTEquipmentFragment != null) {
            transaction?.hide(ioTEquipmentFragment!!)
        }
        if (diseaseInformationFragment != null && diseaseInformationFragment != null) {
            transaction?.hide(diseaseInformationFragment!!)
        }
        if (ecgFragment != null && ecgFragment != null) {
            transaction?.hide(ecgFragment!!)
        }
        if (checkInfoFragment != null && checkInfoFragment != null) {
            transaction?.hide(checkInfoFragment!!)
        }
        if (preHospitalThrombolysisFragment != null && preHospitalThrombolysisFragment != null) {
            transaction?.hide(preHospitalThrombolysisFragment!!)
        }
        if (chestPainAssessment != null && chestPainAssessment != null) {
            transaction?.hide(chestPainAssessment!!)
        }
        if (strokeAssessmentFragment != null && strokeAssessmentFragment != null) {
            transaction?.hide(strokeAssessmentFragment!!)
        }
        if (woundAssessmentFragment != null && woundAssessmentFragment != null) {
            transaction?.hide(woundAssessmentFragment!!)
        }
        if (rescueMedicationFragment != null && rescueMedicationFragment != null) {
            transaction?.hide(rescueMedicationFragment!!)
        }
        if (handoverInfoFragment != null && handoverInfoFragment != null) {
            transaction?.hide(handoverInfoFragment!!)
        }
        if (carFeeFragment != null && carFeeFragment != null) {
            transaction?.hide(carFeeFragment!!)
        }
        if (timeRecordFragment != null && timeRecordFragment != null) {
            transaction?.hide(timeRecordFragment!!)
        }
    }


    override fun getViewId(): Int {
        return R.layout.activity_new_patient_info
    }

    override fun onDestroy() {
        // Each of the three floats is dismissed by its tag, and the call receiver is unregistered
        // at the end.
        super.onDestroy()
        EasyFloat.dismiss(voiceFloatTag, isAnim = true)
        EasyFloat.dismiss(initiateWarning, isAnim = true)
        EasyFloat.dismiss(initiateAudioAndVideo, isAnim = true)
        EventBus.getDefault().unregister(context)

        unregisterReceiver(receiver)
    }

    private fun deletePatientDialog(
        message: String,
    ) {
        // One-button notice for the delete result. The left button is hidden, and the right button
        // only closes the dialog, so the screen stays open.
        val bottomUIDialog: AutoHideBottomUIDialog = AutoHideBottomUIDialog(getContext());
        val view = layoutInflater.inflate(R.layout.dialog_center, null)
        bottomUIDialog.setContentView(view)
        bottomUIDialog.setDialogHeight(1f)
        bottomUIDialog.setDialogWith(1f)
        bottomUIDialog.setCanceledOnTouchOutside(false)
        bottomUIDialog.show()
        view?.findViewById<TextView>(R.id.tv_title)?.text = "取消提示"
        view?.findViewById<TextView>(R.id.tv_content)?.text = message
        view?.findViewById<TextView>(R.id.tv_left_btn)?.visibility = View.GONE
        view.findViewById<TextView>(R.id.tv_right_btn)
            .clickWithTrigger { bottomUIDialog.dismiss() }
        view.findViewById<TextView>(R.id.tv_left_btn)
            .clickWithTrigger { bottomUIDialog.dismiss() }
    }

    fun showCenterDialog(str: String, message: String) {
        // Allows only one center dialog at a time. While one is open, any further request, such as
        // a card read asking to overwrite, is dropped, and showDialog is cleared only by the
        // dismiss listener.
        if (showDialog) {
            return
        }
        val bottomUIDialog: AutoHideBottomUIDialog = AutoHideBottomUIDialog(getContext());

        val rootView = layoutInflater.inflate(R.layout.dialog_center, null)
        bottomUIDialog.setContentView(rootView)
        bottomUIDialog.setDialogHeight(1f)
        bottomUIDialog.setDialogWith(1f)
        bottomUIDialog.setCanceledOnTouchOutside(false)
        bottomUIDialog.show()
        showDialog = true
        // Sets the layout for each kind. CALLED hides the left button, CHECK_REQUIRED hides the
        // right one so only closing remains, BACK and CANCEL_PATIENT use fixed texts with both
        // buttons, and IDENTIFY shows the given message. Any other kind keeps the layout's own
        // texts.
        if (str == CALLED) {
            rootView?.findViewById<TextView>(R.id.tv_content)?.text = "当前事件已被医院接收，无法取消。"
            rootView.findViewById<TextView>(R.id.tv_title).text = "取消提示"
            rootView.findViewById<TextView>(R.id.tv_left_btn).visibility = View.GONE
        } else if (str == CHECK_REQUIRED) {
            rootView?.findViewById<TextView>(R.id.tv_content)?.text = message
            rootView.findViewById<TextView>(R.id.tv_title).text = "保存提示"
            rootView.findViewById<TextView>(R.id.tv_right_btn).visibility = View.GONE
        } else if (str == BACK) {
            rootView?.findViewById<TextView>(R.id.tv_title)?.text = "返回提示"
            rootView?.findViewById<TextView>(R.id.tv_content)?.text = "是否确认要返回事件页？"
        } else if (str == CANCEL_PATIENT) {
            rootView?.findViewById<TextView>(R.id.tv_title)?.text = "取消提示"
            rootView?.findViewById<TextView>(R.id.tv_content)?.text =
                "是否确认要取消该病人的创建，取消后，将不会有任何记录"
        } else if (str == IDENTIFY) {
            rootView?.findViewById<TextView>(R.id.tv_title)?.text = "信息识别"
            rootView?.findViewById<TextView>(R.id.tv_content)?.text = message
        }
        // The right button passes the kind, this activity and the dialog to CenterDialogClick; the
        // left button only closes the dialog.
        rootView.findViewById<TextView>(R.id.tv_right_btn).clickWithTrigger {
            CenterDialogClick(str, this, bottomUIDialog).invoke(it)
        }
        rootView.findViewById<TextView>(R.id.tv_left_btn).clickWithTrigger {
            bottomUIDialog.dismiss()
        }
        bottomUIDialog.setOnDismissListener {
            showDialog = false
        }
    }


    // Handles Back in order. On the patient section, an open custom keyboard is closed first;
    // while isBackAble is false the key is swallowed; a "word" imgOrWord asks to cancel the
    // patient; outside history mode it asks to return. Only history mode without a "word" value
    // reaches the default handling.
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(currentName.contentEquals("病人信息")){
                if (patientInfoFragment?.kingKeyboard?.isShow==true){
                    patientInfoFragment?.kingKeyboard?.hide()
                    return true
                }
            }
            if (AppConstant.isBackAble.value == false) {
                return true
            }


            if (viewModel.imgOrWord.value != null) {
                val word: String? =
                    viewModel.imgOrWord.value
                if (word?.contentEquals("word") == true) {
                    showCenterDialog(CANCEL_PATIENT, "")
                    return true
                }
                if (viewModel.isHistory.value == true) { //查看历史
                } else {
                    showCenterDialog(BACK, "")
                    return true
                }
            } else {
                if (viewModel.isHistory.value == true) { //查看历史
                } else {
                    showCenterDialog(BACK, "")
                    return true
                }
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    private fun showCanCelCallTips(call_id: String) {
        // The dialog text names the hospital from checkCallStatus. Confirm sets isCancelCall and
        // sends cancelCall with call_id and the typed reason, which may be empty.
        val bottomUIDialog: AutoHideBottomUIDialog = AutoHideBottomUIDialog(getContext());

        val rootView = layoutInflater.inflate(R.layout.dialog_cancel_call, null)
        bottomUIDialog.setContentView(rootView)
        bottomUIDialog.setDialogHeight(1f)
        bottomUIDialog.setDialogWith(1f)
        bottomUIDialog.setCanceledOnTouchOutside(false)
        bottomUIDialog.show()
        rootView?.findViewById<TextView>(R.id.tv_content)?.text =
            String.format(
                getString(R.string.is_call_other_hospital),
                viewModel.checkCallStatus.value?.info?.hospital_name
            )
        rootView.findViewById<TextView>(R.id.tv_right_btn).clickWithTrigger {
            viewModel.isCancelCall.value = true
            viewModel.cancelCall(
                call_id,
                rootView.findViewById<EditText>(R.id.et_cancel_reason).text.toString()
            )
            bottomUIDialog.dismiss()
        }
        rootView.findViewById<TextView>(R.id.tv_left_btn).clickWithTrigger {
            bottomUIDialog.dismiss()
        }
    }

    // Video entry point that, unlike startWarning, uses the last known state_type and does not ask
    // the server. States -1, 1, 3 and 4 open hospital selection with isVideo true, and 0 only
    // reports an ongoing call. 2 starts video after the permission check, and 5 starts video
    // directly.
    fun clickVideoFloat(isShowToast: Boolean = false) {
        if(Constents.isShowFloatWindow){
            return
        }
        if (viewModel.notAllowModify.value == true) {
            showToast("已上报数据，不可编辑")
            return
        }
        when (state_type) {
            -1 -> {
                if (isShowToast) {
                    showToast(getString(R.string.please_select_the_hospital_for_audio_and_video))
                }
                goToChooseHospital(true)
            }
            0 -> {
                showToast("正在呼叫中")
            }
            1 -> {
                if (isShowToast) {
                    showToast(getString(R.string.please_select_the_hospital_for_audio_and_video))
                }
                goToChooseHospital(true)
            }
            2 -> {
                if (checkPermission(context as Activity)) {
                    if (isShowToast) {
                        showToast(getString(R.string.audio_and_video_have_been_initiated))
                    }
                    goToVideoCallFn()
                } else {
                    showPermission()
                }
            }
            3 -> {
                if (isShowToast) {
                    showToast(getString(R.string.please_select_the_hospital_for_audio_and_video))
                }
                goToChooseHospital(true)
            }
            4 -> {
                if (isShowToast) {
                    showToast(getString(R.string.please_select_the_hospital_for_audio_and_video))
                }
                goToChooseHospital(true)
            }
            5 -> {
                if (isShowToast) {
                    showToast(getString(R.string.audio_and_video_have_been_initiated))
                }
                goToVideoCallFn()
            }
        }
    }


    private fun startCallService() {
    }

    private fun stopCallService() {
    }



    inner class MyReceiver : BroadcastReceiver() {
        /**
         * Applies a call-state broadcast, with defaults for missing extras. The state is 0 when
         * the bundle is null or has no state_type, ids and names become empty strings, hospital
         * ids become 0, and a from_hospital_id that is not a number becomes 0. The shared status
         * object is updated in place and posted again, and then the banner is redrawn for the
         * state.
         */
        override fun onReceive(context: Context?, intent: Intent) {
            val bundle = intent.extras
            state_type = bundle?.getInt("state_type") ?: 0
            call_id = bundle?.getString("call_id") ?: ""
            duty_phoneno = bundle?.getString("duty_phoneno") ?: ""
            from_hospital_id = bundle?.getString("from_hospital_id", "")?.toIntOrNull() ?: 0
            call_hospital_id = bundle?.getInt("call_hospital_id") ?: 0
            hospital_name = bundle?.getString("hospital_name") ?: ""
            videoId = bundle?.getString("video_id") ?: ""
            viewModel.checkCallStatus.value?.info?.hospital_id = call_hospital_id
            viewModel.checkCallStatus.value?.info?.hospital_name = hospital_name
            viewModel.checkCallStatus.value?.state_type = state_type
            viewModel.checkCallStatus.postValue(viewModel.checkCallStatus.value)

            // State -1 hides the banner and shows both floats, and 0 (calling) hides both floats
            // and offers cancel. 1 (refused), 3 (cancelled) and 4 (no answer) show both floats and
            // a call-again button. 2 shows both floats and 5 only the video float, and both hide
            // the operate button. Floats appear only while the keyboard is hidden, history mode
            // hides the operate button, and other values leave the banner unchanged.
            when (state_type) {
                -1
                -> {
                    rl_call_state.visibility = View.GONE
                    if (softKeyBoardHide) {
                        EasyFloat.show(initiateWarning)
                        EasyFloat.show(initiateAudioAndVideo)
                    }

                }
                //正在呼叫
                0
                -> {
                    EasyFloat.hide(initiateWarning)
                    EasyFloat.hide(initiateAudioAndVideo)
                    rl_call_state.visibility = View.VISIBLE
                    rl_call_state?.setBackgroundColor(
                        ContextCompat.getColor(
                            ContextProvider.get().context,
                            R.color.colorFCF5E3
                        )
                    )
                    tv_call_state?.setTextColor(
                        ContextCompat.getColor(
                            ContextProvider.get().context,
                            R.color.colorF3B747
                        )
                    )
                    tv_call_state_operate?.setTextColor(
                        ContextCompat.getColor(
                            ContextProvider.get().context,
                            R.color.colorTextWhite
                        )
                    )
                    tv_call_state_operate.background =
                        ContextCompat.getDrawable(
                            ContextProvider.get().context,
                            R.drawable.call_state_cancel
                        )
                    tv_call_state_operate.text = getString(R.string.cancel_call)

                    if (viewModel.isHistory.value == true) {
                        tv_call_state_operate?.visibility = View.GONE
                    } else {
                        tv_call_state_operate?.visibility = View.VISIBLE
                    }

                    iv_call_state.setImageDrawable(
                        ContextCompat.getDrawable(
                            ContextProvider.get().context,
                            R.mipmap.calling_icon
                        )
                    )
                    // callState holds the banner text, built with the hospital name from this
                    // broadcast.
                    viewModel.callState.value = "正在呼叫 $hospital_name"
                }
                //拒接
                1
                -> {
                    if (softKeyBoardHide) {
                        EasyFloat.show(initiateWarning)
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                    rl_call_state.visibility = View.VISIBLE
                    rl_call_state?.setBackgroundColor(
                        ContextCompat.getColor(
                            ContextProvider.get().context,
                            R.color.colorFCF1EC
                        )
                    )
                    tv_call_state?.setTextColor(
                        ContextCompat.getColor(
                            ContextProvider.get().context,
                            R.color.colorDB5C25
                        )
                    )
                    tv_call_state_operate?.setTextColor(
                        ContextCompat.getColor(
                            ContextProvider.get().context,
                            R.color.colorTextWhite
                        )
                    )
                    tv_call_state_operate.background =
                        ContextCompat.getDrawable(
                            ContextProvider.get().context,
                            R.drawable.call_state_again
                        )
                    tv_call_state_operate.text = getString(R.string.call_again)
                    if (viewModel.isHistory.value == true) {
                        tv_call_state_operate?.visibility = View.GONE
                    } else {
                        tv_call_state_operate?.visibility = View.VISIBLE
                    }
                    iv_call_state.setImageDrawable(
                        ContextCompat.getDrawable(
                            ContextProvider.get().context,
                            R.mipmap.callrefuse_icon
                        )
                    )
                    viewModel.callState.value = "$hospital_name 已拒绝呼叫"
                }
                //接听
                2
                -> {
                    if (softKeyBoardHide) {
                        EasyFloat.show(initiateAudioAndVideo)
                        EasyFloat.show(initiateWarning)
                    }
                    rl_call_state.visibility = View.VISIBLE
                    rl_call_state?.setBackgroundColor(
                        ContextCompat.getColor(
                            ContextProvider.get().context,
                            R.color.colorEEF7E9
                        )
                    )
                    tv_call_state?.setTextColor(
                        ContextCompat.getColor(
                            ContextProvider.get().context,
                            R.color.color60A93B
                        )
                    )
                    tv_call_state_operate?.setTextColor(
                        ContextCompat.getColor(
                            ContextProvider.get().context,
                            R.color.colorTextWhite
                        )
                    )
                    tv_call_state_operate.text = getString(R.string.call_video)
                    tv_call_state_operate.background =
                        ContextCompat.getDrawable(
                            ContextProvider.get().context,
                            R.drawable.call_state_again
                        )
                    // For an accepted call the operate button is hidden whatever the history mode,
                    // so the video text and background set above are not visible in this state.
                    tv_call_state_operate?.visibility = View.GONE

                    iv_call_state.setImageDrawable(
                        ContextCompat.getDrawable(
                            ContextProvider.get().context,
                            R.mipmap.callaccept_icon
                        )
                    )
                    viewModel.callState.value = "$hospital_name 已接收呼叫"
                }
                //已取消
                3
                -> {
                    if (softKeyBoardHide) {
                        EasyFloat.show(initiateWarning)
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                    rl_call_state.visibility = View.VISIBLE
                    rl_call_state?.setBackgroundColor(
                        ContextCompat.getColor(
                            ContextProvider.get().context,
                            R.color.colorE8E8E8
                        )
                    )
                    tv_call_state?.setTextColor(
                        ContextCompat.getColor(
                            ContextProvider.get().context,
                            R.color.color514559
                        )
                    )
                    tv_call_state_operate?.setTextColor(
                        ContextCompat.getColor(
                            ContextProvider.get().context,
                            R.color.colorTextWhite
                        )
                    )
                    tv_call_state_operate.background = ContextCompat.getDrawable(
                        ContextProvider.get().context,
                        R.drawable.call_state_again
                    )
                    tv_call_state_operate.text = getString(R.string.call_again)
                    if (viewModel.isHistory.value == true) {
                        tv_call_state_operate?.visibility = View.GONE
                    } else {
                        tv_call_state_operate?.visibility = View.VISIBLE
                    }
                    iv_call_state.setImageDrawable(
                        ContextCompat.getDrawable(
                            ContextProvider.get().context,
                            R.mipmap.calling_cancel
                        )
                    )
                    viewModel.callState.value = "已取消呼叫 $hospital_name"
                }
                //呼叫无应答
                4
                -> {
                    if (softKeyBoardHide) {
                        EasyFloat.show(initiateWarning)
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                    rl_call_state.visibility = View.VISIBLE
                    rl_call_state?.setBackgroundColor(
                        ContextCompat.getColor(
                            ContextProvider.get().context,
                            R.color.colorF0F7FF
                        )
                    )
                    tv_call_state?.setTextColor(
                        ContextCompat.getColor(
                            ContextProvider.get().context,
                            R.color.color4C82C5
                        )
                    )
                    tv_call_state_operate?.setTextColor(
                        ContextCompat.getColor(
                            ContextProvider.get().context,
                            R.color.colorTextWhite
                        )
                    )
                    tv_call_state_operate.background = ContextCompat.getDrawable(
                        ContextProvider.get().context,
                        R.drawable.call_state_again
                    )
                    tv_call_state_operate.text = getString(R.string.call_again)
                    if (viewModel.isHistory.value == true) {
                        tv_call_state_operate?.visibility = View.GONE
                    } else {
                        tv_call_state_operate?.visibility = View.VISIBLE
                    }
                    iv_call_state.setImageDrawable(
                        ContextCompat.getDrawable(
                            ContextProvider.get().context,
                            R.mipmap.callfail
                        )
                    )
                    viewModel.callState.value = "$hospital_name 呼叫无应答"
                }
                5
                -> {
                    if (softKeyBoardHide) {
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                    // State 5 hides the warning float even while the keyboard is hidden, so only
                    // the audio and video float remains.
                    EasyFloat.hide(initiateWarning)

                    rl_call_state.visibility = View.VISIBLE
                    rl_call_state?.setBackgroundColor(
                        ContextCompat.getColor(
                            ContextProvider.get().context,
                            R.color.colorEEF7E9
                        )
                    )
                    tv_call_state?.setTextColor(
                        ContextCompat.getColor(
                            ContextProvider.get().context,
                            R.color.color60A93B
                        )
                    )
                    tv_call_state_operate?.setTextColor(
                        ContextCompat.getColor(
                            ContextProvider.get().context,
                            R.color.colorTextWhite
                        )
                    )
                    tv_call_state_operate.text = getString(R.string.call_video)
                    tv_call_state_operate.background =
                        ContextCompat.getDrawable(
                            ContextProvider.get().context,
                            R.drawable.call_state_again
                        )
                    tv_call_state_operate?.visibility = View.GONE
                    iv_call_state.setImageDrawable(
                        ContextCompat.getDrawable(
                            ContextProvider.get().context,
                            R.mipmap.callaccept_icon
                        )
                    )
                    viewModel.callState.value = "$hospital_name 已接收呼叫"
                }
            }
        }
    }


}
