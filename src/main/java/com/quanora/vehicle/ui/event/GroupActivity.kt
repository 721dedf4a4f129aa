/*
 * Runs the screen for an open event: a patient list, a four-step timeline, ambulance and
 * monitor-device pickers, hospital calling and the end-event flow. Clicks and the shared
 * PBKConstant flags start GroupInfoViewModel requests. observerUI routes each result LiveData to a
 * handler in the companion object, which updates view-model state, toggles the loading indicator
 * and opens the next dialog. Call state arrives both from MyReceiver broadcasts and from
 * checkCallStatusServiceNormal, and both feed viewModel.checkCallStatus, which gates most actions.
 * Flags such as isCreatePatient, isFinishEvent and isClickCallStatusTop block repeat requests
 * until a result or broadcast clears them.
 */
package com.quanora.vehicle.ui.event

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mobstat.StatService
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils
import com.quanora.vehicle.R
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.AppConstant
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.AmbulanceListBean
import com.quanora.vehicle.bean.CallStatusBean
import com.quanora.vehicle.bean.CheckRegisterStatusBean
import com.quanora.vehicle.bean.CreateBean
import com.quanora.vehicle.bean.DeletePatientBean
import com.quanora.vehicle.bean.GroupPatientBean
import com.quanora.vehicle.bean.IdentifyIDCardBean
import com.quanora.vehicle.bean.LaunchRegisterBean
import com.quanora.vehicle.bean.MonitorDeviceListBean
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.bean.TimeRecordBean
import com.quanora.vehicle.bean.TypeBean
import com.quanora.vehicle.callservice.CallService
import com.quanora.vehicle.callservice.VideoService
import com.quanora.vehicle.databinding.ActivityGroupBinding
import com.quanora.vehicle.location.LocationService
import com.quanora.vehicle.ui.apoplexy.ApoplexyActivity
import com.quanora.vehicle.ui.arealocation.AddressSelectActivity
import com.quanora.vehicle.ui.chestpain.ChestPainReduceActivity
import com.quanora.vehicle.ui.chooseHospital.ChooseHospitalActivity
import com.quanora.vehicle.ui.event.adapter.AmbulanceListAdapter
import com.quanora.vehicle.ui.event.adapter.GroupPatientListAdapter
import com.quanora.vehicle.ui.event.adapter.IdentifyNameListAdapter
import com.quanora.vehicle.ui.event.adapter.MonitorListAdapter
import com.quanora.vehicle.ui.event.adapter.ReasonNoPatientAdapter
import com.quanora.vehicle.ui.event.vm.GroupInfoViewModel
import com.quanora.vehicle.ui.main.MainActivity
import com.quanora.vehicle.ui.record.RecordActivity
import com.quanora.vehicle.ui.uploadImage.UploadImageActivity
import com.quanora.vehicle.ui.videoCall.VideoMeetingActivity
import com.quanora.vehicle.ui.videoCall.VideoPermissionRefusals
import com.quanora.vehicle.ui.videoCall.feature.Constents
import com.quanora.vehicle.ui.videoCall.x5video.VideoMeetingActivity2
import com.quanora.vehicle.ui.videoCall.x5video.getUsbCameraDevice
import com.quanora.vehicle.ui.voice.VoiceToTextActivity
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.LocationUtils
import com.quanora.vehicle.utils.MapUtils
import com.quanora.vehicle.utils.MyLog
import com.quanora.vehicle.utils.ScanUtils
import com.quanora.vehicle.utils.ShowNetError
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.checkConnection
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.dateTimePicker.DateTimePickerUtils
import com.quanora.vehicle.utils.getSp
import com.quanora.vehicle.utils.getSpValue
import com.quanora.vehicle.utils.getTime
import com.quanora.vehicle.utils.managerstartactivity.putExtras
import com.quanora.vehicle.utils.managerstartactivity.startActivity
import com.quanora.vehicle.utils.managerstartactivity.startActivityForResult
import com.quanora.vehicle.utils.saveValue
import com.quanora.vehicle.utils.spValue
import com.quanora.vehicle.widget.bubblepopupwindow.BubbleDialog
import com.quanora.vehicle.widget.bubblepopupwindow.showBubbleDialog
import com.quanora.vehicle.widget.bubblepopupwindow.showBubblePopupWindow
import com.quanora.vehicle.widget.chooseHospitalDialog.ChooseHospitalDialog
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog
import com.quanora.vehicle.widget.dialog.TipDialog
import java.io.File
import kotlinx.android.synthetic.main.activity_group.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus

/**
 * Most screen state lives in GroupInfoViewModel and in SharedPreferences. The fields below hold
 * call details copied from broadcasts, dialog bookkeeping and the log file waiting for upload. The
 * adapter hooks in initListener use ?. on viewModel.groupPatientListAdapter, so they attach only
 * if init has already created that adapter.
 */
class GroupActivity : BaseActivity<ActivityGroupBinding, GroupInfoViewModel>(), VideoPermissionRefusals {
    /**
     * Shared by the ambulance picker and the monitor picker, each of which assigns a new dialog
     * here when it opens. handleAmbulanceSelected and handleMonitorSelected dismiss whichever was
     * assigned last. Being lateinit, it has to be assigned before those handlers run. This holds
     * because the replace and bind requests are sent only from those dialogs' confirm buttons.
     */
    lateinit var mDialog: AutoHideBottomUIDialog
    /**
     * Kept as a field so showNameListDialog can refuse to open a second identity dialog while the
     * first is still showing.
     */
    private var mIdentifyDialog: AutoHideBottomUIDialog? = null

    private var isDialogShow = false

    private var isDialogShow1 = false
    /**
     * Row index picked in the ambulance picker. A value of -1 means nothing is picked, and the
     * confirm button then just closes the dialog. showAmbulanceListDialog resets it to -1 each
     * time the picker opens.
     */
    private var selectPosition: Int = -1
    /**
     * Row index picked in the monitor picker, with the same -1 meaning as selectPosition.
     * handleMonitorSelected reads it to show the bound device name after a successful bind.
     */
    private var selectPosition1: Int = -1
    private lateinit var adapter: AmbulanceListAdapter
    private lateinit var monadapter: MonitorListAdapter


    /**
     * Created on first use by performReverseGeocoding. onDestroy destroys its geocode search and
     * sets it back to null.
     */
    private var mapUtils: MapUtils? = null
    private val checkAddTime = "check_add_time"

    /**
     * These tags, and checkAddTime above, are the keys that showCenterDialog and
     * showCanCelCallTips switch on to choose texts, buttons and the confirm action. A tag that is
     * not listed there, such as the literal "finishWithoutPatient", keeps the layout's default
     * text. The internal tags can also be passed by other code in the same module.
     */
    internal val cancelTag = "cancel"
    private val called = "called"
    private val deleteEventCalling = "delete_event_calling"
    private val deleteCalling = "delete_calling"
    private val createCalling = "create_calling"
    internal val createCalled = "create_called"
    internal val newCalled = "new_called"
    internal val checkRequired = "checkRequired"
    internal val checkRequiredFinish = "checkRequiredFinish"
    internal val finishEvent = "finish_event"
    private val remoteConsultation = "remote_consultation"
    /**
     * Page counter for the hospital list in chooseHospitalDialog. tv_switch_hospital resets it to
     * 1, the dialog's load-more adds 1, and the dialog's already-listener fetches the page it
     * names. Nothing observes it; the listeners read its value directly.
     */
    private val pagerNumber = MutableLiveData<Int>().apply { value = 1 }
    /**
     * A single dialog fragment reused for the whole screen. getHospitalResult appends each fetched
     * page to its hospitalList, and that list is cleared before each reopen from showTipsDialog.
     */
    private val chooseHospitalDialog = ChooseHospitalDialog()


    /**
     * callHospitalId, callId, fromHospitalId, hospitalName and videoId are set from each
     * call-state broadcast in MyReceiver. hospitalName is placed in the createCalled message.
     * videoId is also overwritten by handleCallStatus and is passed to ChooseHospitalActivity.
     */
    var callHospitalId = 0
    private var count = 0

    var callId = ""
    /**
     * Registered in init for the action packageName + "CallService" and unregistered in onDestroy.
     */
    private var receiver = MyReceiver()

    var fromHospitalId = ""

    var hospitalName = ""

    var videoId = ""


    /**
     * Pairs with the StatService.onResume call in onResume.
     */
    override fun onPause() {
        super.onPause()
        StatService.onPause(this)
    }

    override fun initViewModel(): GroupInfoViewModel {

        return createViewModel()
    }

    /**
     * Connects every view-model result to its handler. Handlers that call showLoading on Loading
     * depend on a later Success, Failure or OutTime to call dismissLoading.
     */
    override fun observerUI() {
        // Setting page from onResume, from load-more or from a handler that reloads the current
        // page triggers getGroupPatientList for that page here.
        viewModel.page.observe(this) { handlePageChange(this, it) }
        viewModel.getPatientListResult.observe(this) { onPatientListResult(it) }
        viewModel.createPatientResult.observe(this) { onCreatePatientResult(it) }
        viewModel.deletePatientResult.observe(this) { onDeletePatientResult(it) }
        viewModel.getTimeRecordResult.observe(this) { onTimeRecordLoaded(it) }
        viewModel.saveTimeRecordResult.observe(this) { onTimeRecordUpdateResult(it) }
        // saveTimeResult and saveTimeRecordResult are separate results. The first only toasts and
        // reloads the timeline. The second also shows the current-time toasts that depend on
        // isCurrentTime.
        viewModel.saveTimeResult.observe(this) { handleTimeRecord(this, it) }
        viewModel.checkAddTimeResult.observe(this) { handleCheckAddTimeResult(this, it) }
        viewModel.cancelCallResult.observe(this) { onCreateCancelResult(it) }
        // Results for delete-call, save-hospital and scan-code only affect the loading indicator
        // and show a toast on failure.
        viewModel.deleteCallResult.observe(this) { onSimpleResult(it) }
        viewModel.saveHospitalResult.observe(this) { onSimpleResult(it) }
        viewModel.scanCodeResult.observe(this) { onSimpleResult(it) }
        viewModel.getIllnessLevelAndCardTypeResult.observe(this) { onIllnessTypeResult(it) }
        viewModel.logResult.observe(this) { handleFileDelete(this, it) }
        // Ending an empty-car event takes two requests. updateDispatchResult runs first, and
        // handleLoadingFinished calls finishEvent once that result is no longer Loading.
        viewModel.updateDispatchResultResult.observe(this) { handleLoadingFinished(this, it) }
        viewModel.getAmbulanceListResult.observe(this) { handleAmbulanceList(this, it) }
        viewModel.getMonitorListResult.observe(this) { handleMonitorList(this, it) }
        viewModel.replaceAmbulanceResult.observe(this) { handleAmbulanceSelected(this, it) }
        viewModel.replaceMonitorResult.observe(this) { handleMonitorSelected(this, it) }
        viewModel.checkCallStatusServiceNormalResult.observe(this) { handleCallStatus(this, it) }
        viewModel.registrationResult.observe(this) { handleLaunchRegister(this, it) }
        viewModel.checkRegisterStatusResult.observe(this) { handleCheckRegisterStatus(this, it) }
        viewModel.saveIdCardInfoResult.observe(this) { handleIdentifyResult(this, it) }
        // Each successful page is appended, so the dialog's list grows across load-more pages.
        // Failed pages add nothing.
        viewModel.getHospitalResult.observe(this) {
            if (it.status == Result.Success) it.response?.let { list -> chooseHospitalDialog.hospitalList.addAll(list) }
        }
        // 结束事件前：有无病人
        viewModel.checkEmptyCarResult.observe(this) {
            // Second step of the end-event flow, started by the save button. The response is
            // stored because showFinishTipsDialog and the reason dialog later pass its status on
            // to showTipsDialog. A status of 0 fetches dispatch result types for the no-patient
            // reason dialog. Any other status, or a null response, asks for call status, and that
            // answer decides which closing dialog appears.
            when (it.status) {
                Result.Success -> {
                    viewModel.checkEmptyCar.value = it.response
                    if (it.response?.status == 0) viewModel.getIllnessLevelAndCardType()
                    else viewModel.checkCallStatusServiceNormal()
                }
                // Clearing isFinishEvent here means that call-state answers arriving later will
                // not open the closing dialogs.
                Result.Failure, Result.OutTime -> {
                    dismissLoading()
                    viewModel.isFinishEvent.value = false
                    showToast(it.message.toString())
                }
            }
        }
        viewModel.cancelEventResult.observe(this) {
            when (it.status) {
                // callState "0" shows the server message in the deleteEventCalling dialog.
                // callState "2" shows the called notice, whose only button does nothing beyond
                // closing. Any other value, including null, ends the event locally through
                // onEventEnded.
                Result.Success -> when (it.response?.callState) {
                    "0" -> showCenterDialog(deleteEventCalling, it.message.toString(), "")
                    "2" -> showCenterDialog(called, "", "")
                    else -> onEventEnded()
                }
                Result.Failure, Result.OutTime -> showToast(it.message.toString())
            }
        }
        viewModel.finishEventResult.observe(this) {
            when (it.status) {
                // Last step of both end-event paths. Only a success tears the event down; failure
                // and timeout keep the screen open with a toast.
                Result.Loading -> showLoading()
                Result.Success -> {
                    dismissLoading()
                    onEventEnded()
                }
                Result.Failure, Result.OutTime -> {
                    dismissLoading()
                    showToast(it.message.toString())
                }
            }
        }
        // These are shared PBKConstant flags set outside this screen: a call request, a video
        // request, a timeline step to edit, and a scan request. The Boolean handlers act only on
        // true, and handleRefreshTrigger acts only on steps 1 to 4.
        PBKConstant.baseDoWarning.observe(this) { handleCallClick(this, it) }
        PBKConstant.baseDoVideo.observe(this) { handleEditClick(this, it) }
        PBKConstant.timeType.observe(this) { handleRefreshTrigger(this, it) }
        PBKConstant.scanQRCode.observe(this) { onScanRequested(this, it) }
        // 读到身份证：选择要填充身份信息的病人
        onIDCardListener {
            viewModel.idCardData.value = IdentifyIDCardBean(
                address = it.address, birthday = it.birthday, dn = it.dn, endDate = it.endDate,
                id = it.id, issue = it.issue, name = it.name, nation = it.nation, sex = it.sex,
                startDate = it.startDate, type = it.type, uuid = it.uuid
            )
            val names = ObservableArrayList<PopupSelectBean>()
            viewModel.list.forEach { p -> names.add(PopupSelectBean(p.patient_id, p.patient_name)) }
            // -1 is the value that showNameListDialog tests to decide between creating a new
            // patient and updating an existing one.
            names.add(PopupSelectBean(-1, getString(R.string.new_patient)))
            showNameListDialog(names)
        }
    }

    /** 事件结束或删除后：停止服务，清除出车状态，回到首页 */
    private fun onEventEnded() {
        // eventStatus is reset to 0 and the call, video and location services are stopped before
        // leaving. MainActivity is started only when it is absent from the back stack, so
        // finishing leaves a MainActivity to return to.
        saveValue(context, "eventStatus", 0)
        stopCallService()
        stopVideoService()
        stopLocationService()
        if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            startActivity<MainActivity>()
        }
        finish()
    }

    /**
     * Network log file picked in onResume. handleFileDelete deletes whatever file this field holds
     * when the upload succeeds. A later onResume replaces the field, so the file deleted is the
     * one current when the result arrives.
     */
    var file: File? = null
    /**
     * Set by MyReceiver from the broadcast's duty_phoneno extra; it becomes an empty string when
     * that extra is absent.
     */
    var dutyPhoneNo = ""

    /**
     * Holds the permissions the user denied with do-not-ask-again, as recorded by the onDenied
     * callbacks. On a later partial grant, the settings toast is shown only when one of the
     * requested permissions is in this set.
     */
    var deniedPermissions = ObservableArrayList<String>()
    /**
     * Runs on every return to the screen. It reloads the current list page, the timeline and the
     * add-time check each time. While the event is live (isHistory false) it also restarts
     * CallService.
     */
    override fun onResume() {
        super.onResume()

        // 上传网络日志文件
        file = MyLog.getFile("2")
        file?.let {
            val requestFile: RequestBody? =
                file?.asRequestBody(("text/*").toMediaTypeOrNull())
            val body1 =
                requestFile?.let {
                    MultipartBody.Part.createFormData(
                        "network", file?.name, it
                    )
                }
            body1?.let { it1 ->
                viewModel.uploadLog(it1)
            }
        }

        // Disables the top call-status bar on every resume and re-enables it 2000 ms later, posted
        // on the main looper.
        findViewById<LinearLayout>(R.id.ll_call_status_top).isEnabled = false

        Handler(Looper.getMainLooper()).postDelayed({
            // 两秒后恢复可点击
            findViewById<LinearLayout>(R.id.ll_call_status_top).isEnabled = true
        }, 2000)

        // Copies the floating-window flag into the view model. Most click handlers also check this
        // flag to refuse edits while a consultation window is showing.
        viewModel.isShowFloat.value=Constents.isShowFloatWindow

        StatService.onResume(this)

        // The SpUtil value is compared as text, so any stored value other than "true" counts as
        // false.
        viewModel.isHistory.value = SpUtil[context, "isHistory", false].toString() == "true"

        // Setting page back to currentPage reloads the page last reached by load-more, through the
        // page observer.
        viewModel.page.value = viewModel.currentPage.value
        viewModel.getTimeRecord()
        viewModel.checkAddTime()


        // History events skip all service work.
        if (viewModel.isHistory.value == false) {
            if (
                SpUtil[context, "isLocation", false].toString() == "true"

            ) {

                startLocationService()

            }



            // CallService is stopped and then started again, so it receives fresh extras that
            // startCallService reads from preferences.
            stopCallService()


            startCallService()
            // VideoService keeps its own running flag, and it is started only when that flag is
            // false.
            if (!VideoService.isServiceRunning) {
                VideoService.quitStartSynchronous(context)

            }
        }
    }





    /**
     * Result handlers that live outside the instance. Each takes the activity either as receiver
     * or as first argument. Because they sit in the companion object, they can reach the
     * activity's private members such as selectPosition and mDialog.
     */
    companion object{

        /**获取病例列表**/
        private fun GroupActivity.onPatientListResult(result: Result<GroupPatientBean>?) {
            // Page 1 replaces viewModel.list and later pages append to it. The adapter shares that
            // list, so it grows page by page. Example: page 1 with 10 rows, then page 2 with 4
            // rows, leaves 14 rows, and onSize(4) then turns load-more off.
            result?.let { it ->
                viewModel.refreshing.value = false
                when (it.status) {
                    "Success" -> {
                        dismissLoading()
                        viewModel.groupPatientBean.value = it.response
                        // notAllowModify is saved as well so that init can restore it, and nearly
                        // every edit action checks it.
                        viewModel.notAllowModify.value = it.response?.not_allow_modify
                        saveValue(context, "not_allow_modify", it.response?.not_allow_modify ?: false)
                        // The empty image replaces the list only on page 1. An empty later page
                        // keeps the rows already shown. A null patient_list falls into the else
                        // branch and shows the list.
                        if (it.response?.patient_list?.size == 0 && viewModel.page.value == 1){
                            findViewById<RecyclerView>(R.id.rcv_patient_list).visibility = View.GONE
                            findViewById<ImageView>(R.id.img_empty).visibility = View.VISIBLE
                        }else{
                            findViewById<RecyclerView>(R.id.rcv_patient_list).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.img_empty).visibility = View.GONE
                        }
                        // When there is exactly one patient, that patient's id becomes the saved
                        // patient_id. With more than one patient, the saved patient_id is left
                        // unchanged.
                        if (it.response?.patient_list?.size==1) it.response?.patient_list?.get(0)?.patient_id?.let { patientId ->
                            saveValue(context, "patient_id", patientId)
                        }
                        if (viewModel.page.value == 1) viewModel.list.clear()
                        it.response?.patient_list?.let { array ->
                            viewModel.list.addAll(array)
                            onSize(array.size)
                        }
                        // isStrokePatient is rebuilt from this page's rows only: it starts as
                        // false and becomes true if any row has mpds_category_id "3".
                        viewModel.isStrokePatient.value = false
                        it.response?.patient_list?.forEach { patient ->
                            if (patient.mpds_category_id.contentEquals("3")) {
                                viewModel.isStrokePatient.value = true
                            }
                        }

                    }
                    "OutTime" -> dismissLoading()
                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                    }
                    "Loading" -> showLoading()
                    else -> {}
                }
            }
        }

        /**创建病例**/
        private fun GroupActivity.onCreatePatientResult(result: Result<CreateBean>?) {
            // Branches on response.callState. "2" shows the createCalled dialog, whose confirm
            // leads to showCanCelCallTips. "0" shows the server message in the createCalling
            // dialog. Any other value opens the filing screen for the new patient. Success,
            // OutTime and Failure all clear isCreatePatient, so the create buttons work again.
            result?.let {
                when (it.status) {
                    "Success" -> {
                        dismissLoading()
                        it.response?.let { response ->
                            if (response.callState ==  "2"){
                                // The message contains hospitalName, taken from the last
                                // call-state broadcast.
                                val str =  "\u8be5\u75c5\u4eba\u5df2\u88ab" + hospitalName + "\u63a5\u6536\n\u5982\u6dfb\u52a0\u75c5\u4eba\u4fe1\u606f\uff0c\u5219\u9700\u91cd\u65b0\u547c\u53eb\u533b\u9662"
                                showCenterDialog(createCalled, str, "")
                            }else{
                                if (response.callState ==  "0"){
                                    showCenterDialog(createCalling, it.message, "")
                                }else{
                                    // voice_input is cleared and the new id is saved as the
                                    // current patient before the filing screen opens. The screen
                                    // opens 300 ms later on the main looper and receives
                                    // idCardData, which is an empty bean unless an ID card was
                                    // read.
                                    saveValue(context, "voice_input", "")
                                    saveValue(context, "patient_id", response.patient_id)
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        startActivity(Intent(this, EmergencyFilingActivity::class.java).putExtras("patient_id" to response.patient_id,"imgOrWord" to "word","idCardData" to viewModel.idCardData.value))
                                    }, 300)
                                }
                            }
                        }
                       viewModel.isCreatePatient.value = false
                    }
                    "OutTime" -> {
                        dismissLoading()
                        viewModel.isCreatePatient.value = false
                    }
                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                        viewModel.isCreatePatient.value = false
                    }
                    "Loading" -> showLoading()
                }
            }
        }

        /**更新时间轴**/
        private fun GroupActivity.onTimeRecordUpdateResult(result: Result<*>?) {
            // Every success reloads the timeline. The per-step toast appears only when
            // isCurrentTime is true; the select methods set it before recording the current time.
            // Picker edits leave it false and show no toast. Failure also reloads the timeline,
            // while a timeout only releases the PBKConstant flags.
            result?.let {
                when (it.status) {
                    "Success" -> {

                        viewModel.getTimeRecord()
                        if (viewModel.isCurrentTime.value == true) {
                            // timeType is the step number 1 to 4 (departure, arrival on scene,
                            // leaving the scene, arrival at hospital). It is one less than the
                            // save type the select methods pass to saveTimeRecord.
                            when (PBKConstant.timeType.value) {
                                1 -> showToast("\u51fa\u8f66\u65f6\u95f4\u5df2\u8bb0\u5f55\u4e3a\u5f53\u524d\u65f6\u95f4")//出车时间已记录为当前时间
                                2 -> showToast("\u5230\u8fbe\u73b0\u573a\u65f6\u95f4\u5df2\u8bb0\u5f55\u4e3a\u5f53\u524d\u65f6\u95f4")//到达现场时间已记录为当前时间
                                3 -> showToast("\u79bb\u5f00\u73b0\u573a\u65f6\u95f4\u5df2\u8bb0\u5f55\u4e3a\u5f53\u524d\u65f6\u95f4")//离开现场时间已记录为当前时间
                                4 -> showToast("\u5230\u8fbe\u533b\u9662\u65f6\u95f4\u5df2\u8bb0\u5f55\u4e3a\u5f53\u524d\u65f6\u95f4")//到达医院时间已记录为当前时间
                            }
                        PBKConstant.closeAllTag()
                            viewModel.isCurrentTime.postValue(false)
                        }
                    }
                    "OutTime" -> {

                        PBKConstant.closeAllTag()
                    }
                    "Failure" -> {
                        showToast(it.message)
                        viewModel.getTimeRecord()
                        PBKConstant.closeAllTag()
                    }
                }
            }
        }

        /**获取时间轴**/
        private fun GroupActivity.onTimeRecordLoaded(result: Result<TimeRecordBean>?) {
            // Only a successful load updates the screen. Other statuses are ignored here.
            result?.let { baseBean ->
                if (baseBean.status == "Success") {
                    dismissLoading()

                    baseBean.response?.let { timeRecord ->
                        viewModel.getTimeRecord.value = timeRecord
                        // The plate and monitor name are copied into ambulanceName and bindName.
                        // The replace handlers also overwrite these two fields after a successful
                        // swap.
                        viewModel.ambulanceName.value = timeRecord.car_code
                        viewModel.bindName.value = timeRecord.monitor_device_name
                        // setTimeLine redraws all twelve images on each call, so the last call
                        // decides the result. Example: departure and arrival are set, leaving and
                        // hospital are empty. The when picks 5, then the departure branch calls 2
                        // and the arrival branch calls 4. Types 4 and 5 draw the same picture, so
                        // leaving the scene is shown as the next step. With all four times set, no
                        // when branch matches and 8 is drawn last.
                        when {
                            //无任何时间
                            timeRecord.time_info.start_time.contentEquals("") && timeRecord.time_info.arrive_scene_time.contentEquals("") && timeRecord.time_info.leave_scene_time.contentEquals("") && timeRecord.time_info.arrive_hospital_time.contentEquals("") -> setTimeLine(1)
                            timeRecord.time_info.arrive_scene_time.contentEquals("") && timeRecord.time_info.leave_scene_time.contentEquals("") && timeRecord.time_info.arrive_hospital_time.contentEquals("") -> setTimeLine(3)
                            timeRecord.time_info.leave_scene_time.contentEquals("") && timeRecord.time_info.arrive_hospital_time.contentEquals("") -> setTimeLine(5)
                            timeRecord.time_info.arrive_hospital_time.contentEquals("") -> setTimeLine(7)
                        }

                        if (timeRecord.time_info.start_time.contentEquals("")) {
                            findViewById<TextView>(R.id.tv_time_0).text = getString(R.string.select_time)
                        } else {
                            // Shows characters 11 to 15 of the time. For a value laid out as
                            // yyyy-MM-dd HH:mm:ss, that is HH:mm. The value needs at least 16
                            // characters.
                            findViewById<TextView>(R.id.tv_time_0).text = timeRecord.time_info.start_time.subSequence(11, 16)
                            setTimeLine(2)
                        }

                        if (timeRecord.time_info.arrive_scene_time.contentEquals("")) {
                            findViewById<TextView>(R.id.tv_time_1).text = getString(R.string.select_time)
                        } else {
                            findViewById<TextView>(R.id.tv_time_1).text = timeRecord.time_info.arrive_scene_time.subSequence(11, 16)
                            setTimeLine(4)
                        }

                        if (timeRecord.time_info.leave_scene_time.contentEquals("")) {
                            findViewById<TextView>(R.id.tv_time_2).text = getString(R.string.select_time)
                        } else {
                            findViewById<TextView>(R.id.tv_time_2).text = timeRecord.time_info.leave_scene_time.subSequence(11, 16)
                            setTimeLine(6)
                        }

                        if (timeRecord.time_info.arrive_hospital_time.contentEquals("")) {
                            findViewById<TextView>(R.id.tv_time_3).text = getString(R.string.select_time)
                        } else {
                            findViewById<TextView>(R.id.tv_time_3).text = timeRecord.time_info.arrive_hospital_time.subSequence(11, 16)
                            setTimeLine(8)
                        }
                    }
                }
            }
        }

        /**删除病例**/
        private fun GroupActivity.onDeletePatientResult(result: Result<DeletePatientBean>?) {
            // callState "0" or "2" shows the server message in an information dialog and keeps the
            // row. Any other value reloads the current page so the deleted row disappears.
            result?.let {
                when (it.status) {
                    "Success" -> {
                        dismissLoading()
                        val callState = it.response?.callState
                        if (callState == "0" || callState == "2"){
                            deletePatientDialog(1,"","",it.message)
                        }else{
                            viewModel.page.value = viewModel.currentPage.value
                        }
                    }
                    "OutTime" -> dismissLoading()
                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                    }
                    "Loading" -> showLoading()
                }
            }
        }

        /**创建-取消**/
        private fun GroupActivity.onCreateCancelResult(result: Result<*>?) {
            // Runs after a cancel-call request. The view model holds one of two follow-ups:
            // isCreateCancel retries patient creation, and isCancelCall opens hospital selection.
            // Success, OutTime and Failure all clear both flags, so a later cancel does not replay
            // them. Any non-Loading status also resets to page 1, which reloads the list.
            result?.let {
                if (!it.status.contentEquals("Loading")) viewModel.page.value = 1
                when (it.status) {
                    "Success" -> {
                        if (viewModel.isCreateCancel.value == true){
                            viewModel.isCreateCancel.value = false
                            // The isCreatePatient guard stops a second createPatient while one is
                            // already in flight.
                            if (viewModel.isCreatePatient.value == false) {
                                viewModel.isCreatePatient.value = true
                                viewModel.createPatient()
                            }
                        }
                        if (viewModel.isCancelCall.value == true){
                            viewModel.isCancelCall.value = false
                            goToChooseHospital()
                        }
                    }
                    "OutTime" -> {
                        if (viewModel.isCreateCancel.value == true){
                            viewModel.isCreateCancel.value = false
                        }
                        if (viewModel.isCancelCall.value == true){
                            viewModel.isCancelCall.value = false
                        }
                    }
                    "Failure" -> {
                        if (viewModel.isCreateCancel.value == true){
                        viewModel.isCreateCancel.value = false
                        }
                        if (viewModel.isCancelCall.value == true){
                            viewModel.isCancelCall.value = false
                        }
                        showToast(it.message)
                    }
                }
            }
        }

        private fun GroupActivity.onSimpleResult(result: Result<*>?) {
            result?.let {
                when (it.status) {
                    "Success" -> {
                        dismissLoading()
                    }
                    "OutTime" ->  dismissLoading()
                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                    }
                    "Loading" -> showLoading()
                }
            }
        }

        /**获取病情等级及类型**/
        private fun GroupActivity.onIllnessTypeResult(result: Result<TypeBean>?) {
            // isFinishEvent is cleared before the reason dialog opens, so call-state answers
            // arriving meanwhile do not also open a closing dialog. The reason dialog's confirm
            // button calls showTipsDialog itself.
            result?.let {
                when (it.status) {
                    "Success" -> {
                        it.response?.let { it1 ->
                            dismissLoading()
                            viewModel.isFinishEvent.value = false
                            viewModel.getIllnessLevelAndCardType.value = it1
                            showEmptyDialog(it1.dispatch_result_type) }
                    }
                    "Failure", "OutTime" -> {
                        dismissLoading()
                        viewModel.isFinishEvent.value = false
                        showToast(it.message)
                    }

                    else -> {}
                }
            }
        }


        //拨打电话
        private fun handleCallClick(activity: GroupActivity, b: Boolean) {
            // Routes a call request by the last known state_type. 0 and 5 only show a toast, 2
            // offers to call another hospital through warningAgain, and any other value, including
            // null, goes through startWarning's checks to hospital selection.
            // PBKConstant.closeAllTag runs on every true flag, whichever branch is taken.
            if (b) {
                val info = activity.viewModel.checkCallStatus.value?.state_type
                if (info == 0) {
                    activity.showToast("正在呼叫中")
                } else if (info == 5) {
                    activity.showToast("正在远程会诊中，请稍候")
                } else if (info == 2) {
                    activity.warningAgain()
                } else {
                    activity.startWarning {

                    }
                }
                PBKConstant.closeAllTag()
            }
        }

        //页面前后跳转
        private fun handlePageChange(activity: GroupActivity, integer: Int?) {
            // A null page is ignored.
            integer?.let {
                activity.viewModel.getGroupPatientList(it)
            }
        }

        private fun handleFileDelete(activity: GroupActivity, result: Result<*>?) {
            result?.let {
                if (it.status == Result.Success) {
                    LogUtils.e("-----------删除成功", "-----${activity.file?.name}")
                    activity.file?.delete()
                }
            }
        }

        private fun handleCheckAddTimeResult(activity: GroupActivity, result: Result<*>?) {
            result?.let {
                if (it.status == Result.Success) {
                    activity.showCenterDialog(activity.checkAddTime, "", "")
                }
            }
        }

        private fun handleLoadingFinished(activity: GroupActivity, result: Result<*>?) {
            // 如果 result 不是 Loading，则表示加载完毕
            if (result != null && result.status != Result.Loading) {
                activity.viewModel.finishEvent()
            }
        }

        private fun handleEditClick(activity: GroupActivity, b: Boolean) {
            // Video request from PBKConstant.baseDoVideo. Unless the call is received (2) or in
            // video (5), it goes straight to hospital selection in video mode. Otherwise
            // isClickCallStatusTop allows a single callStatusTop request, and setCallStateText
            // clears that guard when the next call-state broadcast arrives. The toast paths do not
            // call PBKConstant.closeAllTag.
            if (b) {
                if (Constents.isShowFloatWindow) {
                    activity.showToast("正在会诊中无法操作，仅可补录病人信息")
                } else {
                    if (activity.viewModel.notAllowModify.value == true) {
                        activity.showToast("已上报数据，不可编辑")
                    } else {
                        //如果拨打电话成功就选择 已联系医院
                        if (activity.viewModel.checkCallStatus.value?.state_type != 5 && activity.viewModel.checkCallStatus.value?.state_type != 2) {
                            activity.goToChooseHospital(true) { }
                            PBKConstant.closeAllTag()
                            return
                        }
                        if (activity.viewModel.isClickCallStatusTop.value == true) {
                            activity.showToast("正在呼叫中")
                        } else {
                            activity.viewModel.isClickCallStatusTop.value = true
                            activity.viewModel.callStatusTop(GroupVideoKeyCallStatusAction(activity))
                            PBKConstant.closeAllTag()
                        }
                    }
                }
            }
        }

        //选择救护车
        private fun handleAmbulanceList(
            activity: GroupActivity,
            result: Result<*>?
        ) {
            // The result is cast to an ObservableArrayList of AmbulanceListBean and kept in
            // getAmbulanceList, because handleAmbulanceSelected later indexes that list by
            // selectPosition.
            result?.let {
                when (it.status) {
                    Result.OutTime -> activity.dismissLoading()
                    Result.Loading -> activity.showLoading()
                    Result.Failure -> {
                        activity.dismissLoading()
                        activity.showToast(it.message)
                    }

                    Result.Success -> {
                        activity.dismissLoading()
                        val response = it.response as ObservableArrayList<AmbulanceListBean>?
                        response?.let { result ->
                            activity.viewModel.getAmbulanceList.value = result
                            activity.showAmbulanceListDialog(activity.viewModel.getAmbulanceList.value ?: ObservableArrayList())
                        }
                    }
                    else -> {}
                }
            }
        }

        //选择远程监测设备
        private fun handleMonitorList(
            activity: GroupActivity,
            result: Result<*>?
        ) {
            // Same pattern as handleAmbulanceList. The list is kept in getMonitorList so that
            // handleMonitorSelected can read the chosen row by selectPosition1.
            result?.let {
                when (it.status) {
                    Result.OutTime -> activity.dismissLoading()
                    Result.Loading -> activity.showLoading()
                    Result.Failure -> {
                        activity.dismissLoading()
                        activity.showToast(it.message)
                    }

                    Result.Success -> {
                        activity.dismissLoading()
                        val response = it.response as ObservableArrayList<MonitorDeviceListBean>?
                        response?.let { result ->
                            activity.viewModel.getMonitorList.value = result
                            activity.showMonitorListDialog(activity.viewModel.getMonitorList.value ?: ObservableArrayList())
                        }
                    }
                    else -> {}
                }
            }
        }

        //选择救护车 点击每一项的回调
        private fun handleAmbulanceSelected(activity: GroupActivity, result: Result<*>?) {
            // Indexes getAmbulanceList by selectPosition. The confirm button sends
            // replaceAmbulance only when selectPosition is not -1, so the index names the row that
            // was sent. mDialog must still be the ambulance dialog when this runs.
            result?.let {
                when (it.status) {
                    Result.OutTime -> activity.dismissLoading()
                    Result.Loading -> activity.showLoading()
                    Result.Failure -> {
                        activity.dismissLoading()
                        activity.showToast(it.message)
                    }

                    Result.Success -> {
                        activity.dismissLoading()
                        activity.viewModel.ambulanceName.value = activity.viewModel.getAmbulanceList.value?.get(activity.selectPosition)?.number_plate
                        activity.mDialog.dismiss()
                        activity.isDialogShow = false
                    }
                }
            }
        }

        //选择远程监测设备 点击每一项的回调
        private fun handleMonitorSelected(activity: GroupActivity, result: Result<*>?) {
            // Reads the bound device name from getMonitorList at selectPosition1, then closes the
            // shared mDialog.
            result?.let {
                when (it.status) {
                    Result.OutTime -> activity.dismissLoading()
                    Result.Loading -> activity.showLoading()
                    Result.Failure -> {
                        activity.dismissLoading()
                        activity.showToast(it.message)
                    }

                    Result.Success -> {
                        activity.dismissLoading()
                        activity.viewModel.bindName.value = activity.viewModel.getMonitorList.value?.get(activity.selectPosition1)?.monitor_device_name
                        activity.mDialog.dismiss()
                        activity.isDialogShow1 = false
                    }
                }
            }
        }

        /**
         * Answer to checkCallStatusServiceNormal, which this screen calls from the checkEmptyCar
         * result and from the checkRequiredFinish confirm. States 2 and 5 save the hospital id as
         * finish_hospital_id and go straight to the finish confirmation. The other listed states
         * go through showFinishTipsDialog. Both routes act only while isFinishEvent is true.
         */
        private fun handleCallStatus(activity: GroupActivity, result: Result<*>?) {
            if (result == null) return
            when (result.status) {
                Result.Success -> {
                    val response = result.response as CallStatusBean?
                    response?.let {
                        activity.viewModel.checkCallStatus.value = it
                        with(activity) {
                            // state_type values, per the inline comments: -1 none, 0 calling, 1
                            // refused, 2 received, 3 cancelled, 4 no answer, 5 in video. A value
                            // outside these changes only videoId.
                            when (it.state_type) {
                                -1 -> { //无呼叫
                                    viewModel.callState.value = ""
                                    showFinishTipsDialog()
                                }

                                0 -> {   //正在呼叫
                                    viewModel.callState.value = "正在呼叫中"
                                    showFinishTipsDialog()
                                }

                                1 -> { //已拒绝
                                    viewModel.callState.value = "呼叫已拒绝"
                                    showFinishTipsDialog()
                                }

                                2 -> {//已经接收
                                    viewModel.callState.value = "呼叫已接收"
                                    if (viewModel.isFinishEvent.value == true) {
                                        dismissLoading()
                                        viewModel.isFinishEvent.value = false
                                        saveValue(context, "finish_hospital_id", it.info.hospital_id.toString())
                                        showCenterDialog(finishEvent, "", "1")
                                    }
                                }

                                3 -> { //已经取消
                                    viewModel.callState.value = "呼叫已取消"
                                    showFinishTipsDialog()
                                }

                                4 -> {//无应答
                                    viewModel.callState.value = "呼叫无应答"
                                    showFinishTipsDialog()
                                }

                                5 -> { //加入视频
                                    viewModel.callState.value = "加入视频"
                                    if (viewModel.isFinishEvent.value == true) {
                                        dismissLoading()
                                        viewModel.isFinishEvent.value = false
                                        saveValue(context, "finish_hospital_id", it.info.hospital_id.toString())
                                        showCenterDialog(finishEvent, "", "1")
                                    }
                                }
                            }
                            // videoId is updated for every state, so the next hospital selection
                            // or meeting launch uses the latest id.
                            videoId = it.info.video_id
                        }
                    }
                }

                Result.Failure -> {
                    activity.showToast(result.message)
                }
            }
        }


        /**
         * A successful registration marks the matching row as pending (2) in place and starts
         * polling the register status for that patient.
         */
        private fun handleLaunchRegister(activity: GroupActivity, result: Result<*>?) {
            result?.let {
                when (it.status) {
                    Result.OutTime -> {
                        activity.dismissLoading()
                        activity.showToast(it.message)
                    }

                    Result.Loading -> activity.showLoading()
                    Result.Failure -> {
                        activity.dismissLoading()
                        activity.showToast(it.message)
                    }

                    Result.Success -> {
                        activity.dismissLoading()
                        val response = it.response as LaunchRegisterBean?
                        response?.let { result ->
                            activity.viewModel.list.forEach { item ->
                                if (item.patient_id == result.patient_id) {
                                    item.register_status = 2
                                }
                            }
                            activity.viewModel.checkRegisterStatus(result.patient_id.toString())
                        }
                    }
                    else -> {}
                }
            }

        }

        /**
         * Polls while a row is pending. If the row is still 2 and the server answers 0, the row is
         * redrawn and the status is asked for again at once, so polling repeats until the server
         * returns 1 or 2. Answer 1 marks the row registered; answer 2 shows the message and resets
         * the row to 0. Both reload the current page. Rows that are not pending are left alone.
         */
        private fun handleCheckRegisterStatus(activity: GroupActivity, result: Result<*>?) {
            result?.let {
                when (it.status) {
                    Result.OutTime -> activity.showToast(it.message)
                    Result.Loading -> {
                    }

                    Result.Failure -> activity.showToast(it.message)
                    Result.Success -> {
                        val response = it.response as CheckRegisterStatusBean?
                        response?.let { result ->
                            activity.viewModel.list.forEach { item ->
                                if (item.patient_id == result.patient_id) {
                                    if (item.register_status == 2) {
                                        when (result.status) {
                                            0 -> {
                                                item.register_status = 2
                                                activity.viewModel.groupPatientListAdapter?.notifyDataSetChanged()
                                                activity.viewModel.checkRegisterStatus(result.patient_id.toString())
                                            }

                                            1 -> {
                                                item.register_status = 1
                                                activity.viewModel.page.value = activity.viewModel.currentPage.value
                                            }

                                            2 -> {
                                                activity.showToast(result.message)
                                                item.register_status = 0
                                                activity.viewModel.page.value = activity.viewModel.currentPage.value
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }

                    else -> {

                    }
                }

            }
        }

        private fun handleTimeRecord(activity: GroupActivity, result: Result<*>?) {
            result?.let {
                when (it.status) {
                    Result.OutTime -> activity.dismissLoading()
                    Result.Loading -> activity.showLoading()
                    Result.Failure -> {
                        activity.dismissLoading()
                        activity.showToast(it.message)
                    }

                    // A successful save shows the server message and reloads the timeline before
                    // the loading indicator is dismissed.
                    Result.Success -> {
                        activity.showToast(it.message)
                        activity.viewModel.getTimeRecord()
                        activity.dismissLoading()
                    }
                }


            }
        }

        private fun handleIdentifyResult(activity: GroupActivity, result: Result<*>?) {
            result?.let {
                when (it.status) {
                    Result.OutTime -> {
                        activity.dismissLoading()
                        activity.showToast(it.message)
                    }

                    Result.Loading -> activity.showLoading()
                    Result.Failure -> {
                        activity.dismissLoading()
                        activity.showToast(it.message)
                    }

                    // After the ID-card data is saved to the chosen patient, that patient's detail
                    // page opens with toPatientFragment set to true.
                    Result.Success -> {
                        activity.dismissLoading()
                        activity.showToast(activity.getString(R.string.identify_success))
                        activity.startPatientDetailPage(activity.viewModel.patientBean.value, true)
                    }
                }
            }
        }

        private fun handleRefreshTrigger(activity: GroupActivity, integer: Int?) {
            // Only steps 1 to 4 open a picker, posted 500 ms later on the main looper. Any other
            // value, including null, is ignored.
            if (integer == 1 || integer == 2 || integer == 3 || integer == 4) {
                Handler(Looper.getMainLooper()).postDelayed({
                    activity.onEventTypeSelected(integer, activity)
                }, 500)
            }
        }


    }







    /**
     * Applies an initial call state when the launching intent carries a non-empty state_text,
     * registers the call-state receiver, and builds the patient adapter over viewModel.list.
     */
    override fun init(savedInstanceState: Bundle?) {
        // Restore the stored screen flags from preferences
        viewModel.notAllowModify.value = context.getSp("not_allow_modify", false)
        viewModel.isHistory.value = context.getSp("isHistory", false)
        viewModel.eventType.value = context.getSp("eventType", 1).toString()
        viewModel.canScan.value = context.getSp("scan_auth", false)
        viewModel.iotShow.value = context.getSp("iot_device", false)
        PBKConstant.IS_QUICK_KEYS =context.getSp("vehicle_quick_keys", false)
        viewModel.isBlePrinter.value = context.getSp("vehicle_handover_form_print", false)
        if (intent.getStringExtra("state_text") != null) {
            val stateText = intent.getStringExtra("state_text")
            if (stateText != null && !stateText.contentEquals("")) {
                // The state extra defaults to -1, which setCallStateText treats as no call.
                var type = intent.getIntExtra("state",-1)
                setCallStateText(type)
            }
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction("${packageName}CallService")
        registerReceiver(receiver, intentFilter)
        binding?.viewModel = viewModel
        viewModel.groupPatientListAdapter =
            GroupPatientListAdapter(context, viewModel.list, viewModel)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rcv_patient_list).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rcv_patient_list).setHasFixedSize(false);
        findViewById<RecyclerView>(R.id.rcv_patient_list).isNestedScrollingEnabled = false;
        findViewById<RecyclerView>(R.id.rcv_patient_list).adapter = viewModel.groupPatientListAdapter
        // With itemAnimator set to null, notifyDataSetChanged redraws rows without change
        // animations.
        findViewById<RecyclerView>(R.id.rcv_patient_list).itemAnimator = null
    }

    // Opens the time picker for the chosen field: 1 start, 2 arrive, 3 leave, 4 hospital
    private fun onEventTypeSelected(integer: Int, activity: GroupActivity) {
        // Each select method saves with the type one above this step number; for example, step 3
        // (leaving the scene) saves with type 4.
        when (integer) {
            1 -> activity.selectStartTime()
            2 -> activity.selectArriveTime()
            3 -> activity.selectLeaveTime()
            4 -> activity.selectHospitalTime()
        }
    }

    private fun onScanRequested(activity: GroupActivity, b: Boolean) {
        // Applies the same two guards as the scan button, then starts a scan with
        // GroupScanKeyAction and calls PBKConstant.closeAllTag. The guard paths return before
        // closeAllTag.
        if (b) {
            if (Constents.isShowFloatWindow) {
                activity.showToast("\u6b63\u5728\u4f1a\u8bca\u4e2d\u65e0\u6cd5\u64cd\u4f5c\uff0c\u4ec5\u53ef\u8865\u5f55\u75c5\u4eba\u4fe1\u606f")
                return
            }
            if (activity.viewModel.notAllowModify.value == true) {
                activity.showToast("\u5df2\u4e0a\u62a5\u6570\u636e\uff0c\u4e0d\u53ef\u7f16\u8f91")
                return
            }
            ScanUtils.scanQRCode(activity, GroupScanKeyAction(activity))
            activity.showToast(activity.getString(R.string.please_scan_the_device_qr_code))
            PBKConstant.closeAllTag()
        }
    }


    /**
     * Used by call-state answers that do not lead straight to the finish confirmation. It acts
     * only while isFinishEvent is true and clears that flag, so a second answer does not open a
     * second dialog. The stored checkEmptyCar status tells showTipsDialog whether patients exist.
     */
    private fun showFinishTipsDialog() {
        if (viewModel.isFinishEvent.value == true) {
            dismissLoading()
            viewModel.isFinishEvent.value = false
            showTipsDialog(viewModel.checkEmptyCar.value?.status)
        }
    }





    /**
     * Most buttons repeat the same two guards before acting: a showing floating consultation
     * window refuses edits, and notAllowModify refuses edits once data has been reported.
     */
    override fun initListener() {
        ll_call_status.clickWithTrigger {
            //点击呼叫状态
            if (viewModel.checkCallStatus.value?.info?.hospital_name?.isNotEmpty() == true) {
                showBubbleDialog(
                    context,
                    tv_hospital_name,
                    viewModel.checkCallStatus.value?.info?.hospital_name.toString(),
                    BubbleDialog.Position.TOP, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

        }
        iv_leave_time?.clickWithTrigger {
            showBubblePopupWindow(
                context,
                it,
                getString(R.string.tip_leave_scene_time)
            )
        }
        iv_scan?.clickWithTrigger {
            //点击扫描二维码
            if (Constents.isShowFloatWindow) {
                showToast("正在会诊中无法操作，仅可补录病人信息")
                return@clickWithTrigger
            }
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@clickWithTrigger
            }

            ScanUtils.scanQRCode(this, GroupScanButtonAction(this))
        }
        btn_cancel?.clickWithTrigger {
            //点击取消
            if (Constents.isShowFloatWindow) {
                showToast("正在会诊中无法操作，仅可补录病人信息")
                return@clickWithTrigger
            }
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@clickWithTrigger
            }
            showCenterDialog(cancelTag, "", "")

        }
        // Back is refused while the floating window shows. Otherwise it opens MainActivity when
        // that screen is absent from the stack, then finishes.
        back?.clickWithTrigger {
            //点击返回

            if (Constents.isShowFloatWindow) {
                showToast("正在会诊中无法操作，仅可补录病人信息")
                return@clickWithTrigger
            }
            if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
                startActivity<MainActivity>()
            }
            finish()
        }
        // Starts the end-event flow. isFinishEvent marks the flow as active, and the checkEmptyCar
        // answer chooses between the no-patient path and the call-state path. The flow is refused
        // while state_type is 0.
        save?.clickWithTrigger {
            //点击保存
            if (Constents.isShowFloatWindow) {
                showToast("正在会诊中无法操作，仅可补录病人信息")
                return@clickWithTrigger
            }
            //拨打120电话未结束，点击结束，提示呼叫中无法结束
            if (viewModel.checkCallStatus.value?.state_type == 0) {
                showToast("正在呼叫中，无法结束当前事件")
            } else {
                showLoading("finishEvent", "加载中")
                viewModel.isFinishEvent.value = true
                viewModel.checkEmptyCar()
            }

        }
        // Fetches the ambulance list, passing GroupAmbulanceListErrorAction to the request.
        // handleAmbulanceList opens the picker on success.
        tv_car_no?.clickWithTrigger {

            //点击车牌号选择
            if (Constents.isShowFloatWindow) {
                showToast("正在会诊中无法操作，仅可补录病人信息")
                return@clickWithTrigger
            }
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@clickWithTrigger
            }
            viewModel.getAmbulanceList(GroupAmbulanceListErrorAction(this))
        }
        tv_equipment?.clickWithTrigger {
            //点击设备选择
            if (Constents.isShowFloatWindow) {
                showToast("正在会诊中无法操作，仅可补录病人信息")
                return@clickWithTrigger
            }
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@clickWithTrigger
            }
            viewModel.getBindMonitorList()
        }

        // The empty IdentifyIDCardBean replaces any card read earlier, so a manual create carries
        // no card data to the filing screen.
        tv_add_patient?.clickWithTrigger {
            //点击创建患者
            viewModel.idCardData.value = IdentifyIDCardBean()
            createPatient()
        }
        tv_voice_add_patient?.clickWithTrigger {
            //点击语音录入创建患者
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@clickWithTrigger
            }
            // isCreatePatient is set before voice input opens; the result callback of
            // startActivityForResult is empty.
            if (viewModel.isCreatePatient.value == false) {
                viewModel.isCreatePatient.value = true
                startActivityForResult<VoiceToTextActivity>(
                    "is_create" to true
                ) {}
            }
        }
        // The empty-list image creates a patient directly, guarded by notAllowModify and by
        // isCreatePatient.
        img_empty?.clickWithTrigger {// 点击创建患者
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@clickWithTrigger
            }
            if (viewModel.isCreatePatient.value == false) {
                viewModel.isCreatePatient.value = true
                viewModel.createPatient()
            }
        }

        ll_upload_voice?.clickWithTrigger {
            //点击上传/上传录音
            if (Constents.isShowFloatWindow) {
                showToast("正在会诊中无法操作，仅可补录病人信息")
                return@clickWithTrigger
            }

            // The upload screen opens only when checkConnection reports a connection. Otherwise
            // the tap has no effect here.
            if (checkConnection(ContextProvider.get().getContext())) {
                if (viewModel.notAllowModify.value == true) {
                    showToast("已上报数据，不可编辑")
                    return@clickWithTrigger
                }
                startActivity<RecordActivity>()
            }
        }
        ll_upload_pic?.clickWithTrigger {
            //点击上传/上传图片
            if (Constents.isShowFloatWindow) {
                showToast("正在会诊中无法操作，仅可补录病人信息")
                return@clickWithTrigger
            }
            if (checkConnection(ContextProvider.get().getContext())) {
                if (viewModel.notAllowModify.value == true) {
                    showToast("已上报数据，不可编辑")
                    return@clickWithTrigger
                }
                startActivity<UploadImageActivity>()
            }
        }
        initiate_warning?.clickWithTrigger {//发起预警
            // startWarning is called with its default callback, which ignores the result.
            startWarning()
        }

        // Consultation sends callStatusTop once. isClickCallStatusTop blocks further taps until
        // setCallStateText clears it on the next broadcast.
        tv_initiate_audio_and_video?.clickWithTrigger {
            //点击医生会诊
            if (Constents.isShowFloatWindow) {
                showToast("正在会诊中无法操作，仅可补录病人信息")
                return@clickWithTrigger
            }
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@clickWithTrigger
            }
            if (viewModel.isClickCallStatusTop.value == true) {
                showToast("正在呼叫中")
                return@clickWithTrigger
            }
            viewModel.isClickCallStatusTop.value = true
            viewModel.callStatusTop(GroupConsultationCallStatusAction(this))

        }
        // Goes to hospital selection in video mode without the isClickCallStatusTop check used by
        // tv_initiate_audio_and_video.
        initiate_audio_and_video.clickWithTrigger {
            //点击医生会诊事件
            if (Constents.isShowFloatWindow) {
                showToast("正在会诊中无法操作，仅可补录病人信息")
                return@clickWithTrigger
            }
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@clickWithTrigger
            }
            goToChooseHospital(true)

        }
        // Uses the same one-request guard as the consultation button, with
        // GroupAudioVideoCallStatusAction. onResume keeps this bar disabled for the first 2000 ms.
        ll_call_status_top?.clickWithTrigger {//重新呼叫120
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@clickWithTrigger
            }

            if (viewModel.isClickCallStatusTop.value == true) {
                showToast("正在呼叫中")
                return@clickWithTrigger
            } else {
                viewModel.isClickCallStatusTop.value = true
                viewModel.callStatusTop(GroupAudioVideoCallStatusAction(this))
            }
        }

        // Saves the shown text as time type 1, the emergency call time that showDeleteDialog
        // clears.
        tv_call_help_time?.clickWithTrigger {//点击联系时间保存拨打120电话的时间
            viewModel.saveTimeRecord(
                tv_call_help_time.text.toString(),
                1, GroupCallHelpTimeSavedAction(this)
            )

        }
        iv_delete_call_time?.clickWithTrigger {//点击删除拨打120电话的时间
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@clickWithTrigger
            }
            showDeleteDialog()
        }
        // The address picker's result overwrites the jz_address fields of the current time record
        // in place, sets location_type to "1", and saves with type 3 and isLocation true. An
        // absent extra becomes the text "null" through toString. If the record or its address is
        // null, the writes are skipped but the save still runs.
        rl_location?.clickWithTrigger {
            //点击选择现场地址
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@clickWithTrigger
            }
            startActivityForResult<AddressSelectActivity>(
                "address" to viewModel.getTimeRecord.value?.jz_address,
                "source" to "1"
            ) {
                it?.let { data ->
                    viewModel.getTimeRecord.value?.jz_address?.location_type = "1"
                    viewModel.getTimeRecord.value?.jz_address?.address = data.getStringExtra("search_location").toString()
                    viewModel.getTimeRecord.value?.jz_address?.province = data.getStringExtra("province").toString()
                    viewModel.getTimeRecord.value?.jz_address?.city = data.getStringExtra("city").toString()
                    viewModel.getTimeRecord.value?.jz_address?.district = data.getStringExtra("district").toString()
                    tv_location?.setTextColor(ContextCompat.getColor(this, R.color.text_black))
                    viewModel.saveTimeRecord(3, true)
                }
            }
        }
        // The four timeline rows call the same select methods that PBKConstant.timeType triggers
        // through handleRefreshTrigger.
        ll_start_time.clickWithTrigger {
            selectStartTime()
        }
        ll_arrive_time.clickWithTrigger {
            selectArriveTime()
        }
        ll_leave_time.clickWithTrigger {
            selectLeaveTime()
        }
        ll_hospital_time.clickWithTrigger {
            selectHospitalTime()
        }
        viewModel.groupPatientListAdapter?.setOnItemClickListener { _, position ->
            if ((viewModel.groupPatientListAdapter?.data?.size ?: -1) > position) {
                if (position == -1) {
                    return@setOnItemClickListener
                }

                viewModel.patientBean.value =
                    viewModel.groupPatientListAdapter?.data?.get(position)
                startPatientDetailPage(viewModel.patientBean.value)
            }
        }

        viewModel.groupPatientListAdapter?.setOnItemVoiceClickListener { _, position ->
            //语音识别
            if (Constents.isShowFloatWindow) {
                showToast("正在会诊中无法操作，仅可补录病人信息")
                return@setOnItemVoiceClickListener
            }
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@setOnItemVoiceClickListener
            }
            // The voice entry takes the patient from viewModel.list, the list the adapter shows.
            val patientInfo = viewModel.list.getOrNull(position)
            // getOrNull passes null as patient_info when the position is past the end of the list.
            startActivity<VoiceToTextActivity>(
                "is_create" to false,
                "patient_info" to patientInfo
            )
        }

        viewModel.groupPatientListAdapter?.setOnItemDeleteClickListener { _, position ->
            //删除
            if (Constents.isShowFloatWindow) {
                showToast("正在会诊中无法操作，仅可补录病人信息")
                return@setOnItemDeleteClickListener
            }
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@setOnItemDeleteClickListener
            }
            // When viewModel.list has no row at position, the name and id are passed as empty strings.
            deletePatientDialog(
                0,
                if (viewModel.list.size > position
                ) viewModel.list[position]?.patient_name.toString() else "",
                if (viewModel.list.size > position
                ) viewModel.list[position]?.patient_id.toString() else "",
                ""
            )
        }

        viewModel.groupPatientListAdapter?.setOnItemRegisterClickListener { _, position ->
            //挂号
            if (Constents.isShowFloatWindow) {
                showToast("正在会诊中无法操作，仅可补录病人信息")
                return@setOnItemRegisterClickListener
            }
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@setOnItemRegisterClickListener
            }
            // Indexes viewModel.list directly, so the position has to be inside the list.
            viewModel.registration(viewModel.list[position]?.patient_id)
        }

        viewModel.groupPatientListAdapter?.setOnItemUploadVoiceClickListener { item, _ ->
            //点击上传/上传录音
            if (Constents.isShowFloatWindow) {
                showToast("正在会诊中无法操作，仅可补录病人信息")
                return@setOnItemUploadVoiceClickListener
            }
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@setOnItemUploadVoiceClickListener
            }

            if (checkConnection(ContextProvider.get().getContext())) {
                startActivity<RecordActivity>("patient_id" to "${item.patient_id}")
            }
        }

        viewModel.groupPatientListAdapter?.setOnItemUploadPicClickListener { item, _ ->
            //点击上传/上传图片
            if (Constents.isShowFloatWindow) {
                showToast("正在会诊中无法操作，仅可补录病人信息")
                return@setOnItemUploadPicClickListener
            }
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@setOnItemUploadPicClickListener
            }

            if (checkConnection(ContextProvider.get().getContext())) {
                startActivity<UploadImageActivity>(
                    "patient_id" to "${item.patient_id}"
                )
            }
        }

        // Pull-to-refresh reloads the list, re-enables load-more, and resets pagerNumber and
        // allSelected.
        refresh.setOnRefreshListener {
            //下拉刷新
            viewModel.getGroupPatientList()
            viewModel.isShowLoading.value = false
            pagerNumber.value = 1
            viewModel.allSelected.value = false
            viewModel.groupPatientListAdapter?.setEnableLoadMore(true)
            viewModel.refreshData(true)
        }

        viewModel.groupPatientListAdapter?.setOnLoadMoreListener {
            //上拉加载
            viewModel.page.value = viewModel.page.value?.plus(1)
            viewModel.currentPage.value = viewModel.page.value
        }
        tv_call_hospital_again?.clickWithTrigger {//重新呼叫120
            warningAgain()
        }

        // Types 1, 2 and 3 index hospitalList, nearByHospitalList and searchHospitalList. The
        // chosen name and id are saved as finish_hospital_name and finish_hospital_id before
        // saveHospital is called, and showTipsDialog reads the name back later.
        chooseHospitalDialog.setOnItemClickListener { _, position, type ->
            //点击医疗结果选择押送医院
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@setOnItemClickListener
            }
            when (type) {
                1 -> {
                    saveValue(
                        context,
                        "finish_hospital_name",
                        chooseHospitalDialog.hospitalList[position].hospital_name
                    )
                    saveValue(
                        context,
                        "finish_hospital_id",
                        chooseHospitalDialog.hospitalList[position].hospital_id
                    )
                    viewModel.saveHospital(chooseHospitalDialog.hospitalList[position].hospital_id)
                }
                2 -> {
                    saveValue(
                        context,
                        "finish_hospital_name",
                        chooseHospitalDialog.nearByHospitalList[position].hospital_name
                    )
                    saveValue(
                        context,
                        "finish_hospital_id",
                        chooseHospitalDialog.nearByHospitalList[position].hospital_id
                    )
                    viewModel.saveHospital(chooseHospitalDialog.nearByHospitalList[position].hospital_id)
                }
                3 -> {
                    saveValue(
                        context,
                        "finish_hospital_name",
                        chooseHospitalDialog.searchHospitalList[position].hospital_name
                    )
                    saveValue(
                        context,
                        "finish_hospital_id",
                        chooseHospitalDialog.searchHospitalList[position].hospital_id
                    )

                    viewModel.saveHospital(chooseHospitalDialog.searchHospitalList[position].hospital_id)
                }

            }
        }


        chooseHospitalDialog.setOnLoadMoreListener {
            pagerNumber.value = pagerNumber.value?.plus(1)
        }

        chooseHospitalDialog.setOnAlreadyListener {
            pagerNumber.value?.let {
                viewModel.getHospital(it)
            }
        }
        chooseHospitalDialog.setOnNearbyListener {
        }
    }




    /**
     * 保存到院时间
     */
    private fun selectHospitalTime() {
        // When isSave is true and msg is empty, and no arrival-at-hospital time is recorded yet,
        // the current time is written into the record, isCurrentTime is set, and the record is
        // saved as type 5. When a time already exists, the picker opens on it unless isLocation is
        // true. A non-empty msg only shows a toast, and isSave false shows the network error
        // dialog.
        viewModel.saveTimeRecord(findViewById<TextView>(R.id.tv_time_3).text.toString(),5) { isSave, type, msg, isLocation ->
            if (isSave) {
                if (!msg.contentEquals("")){
                    showToast(msg)
                }else{
                    if (viewModel.getTimeRecord.value?.time_info?.arrive_hospital_time==null || viewModel.getTimeRecord.value?.time_info?.arrive_hospital_time?.contentEquals("")==true){
                        if (viewModel.getTimeRecord.value?.time_info!=null) viewModel.getTimeRecord.value?.time_info?.arrive_hospital_time = getTime(System.currentTimeMillis())
                        viewModel.getTimeRecord.postValue(viewModel.getTimeRecord.value)
                        viewModel.isCurrentTime.postValue(true)
                        viewModel.saveTimeRecord(5,isLocation)
                    }else{
                        if (!isLocation) selectTime(type,viewModel.getTimeRecord.value?.time_info?.arrive_hospital_time.toString())
                    }
                }
            } else {
                ShowNetError.showNetErrorDialog()
            }
        }
    }

    private fun selectLeaveTime() {
        // An empty leaving time with no hospital time yet takes the current-time path: loading
        // shows, isCurrentTime is set, and getLocation("2", now) runs. In every other case the
        // picker opens on the stored value, with isLocation passed through.
        viewModel.saveTimeRecord(findViewById<TextView>(R.id.tv_time_2).text.toString(),4) { isSave, type, msg, isLocation ->
            if (isSave) {
                if (!msg.contentEquals("")){
                    showToast(msg)
                }else if (viewModel.getTimeRecord.value?.time_info?.leave_scene_time==null || viewModel.getTimeRecord.value?.time_info?.leave_scene_time?.contentEquals("")==true) {
                    if (leaveSceneTime()) {
                        showLoading()
                        viewModel.isCurrentTime.postValue(true)
                        getLocation("2", System.currentTimeMillis())
                    }else{
                        if (isLocation) selectTime(type,viewModel.getTimeRecord.value?.time_info?.leave_scene_time.toString(),true) else selectTime(type,viewModel.getTimeRecord.value?.time_info?.leave_scene_time.toString())
                    }
                } else if (isLocation) selectTime(type,viewModel.getTimeRecord.value?.time_info?.leave_scene_time.toString(),true) else selectTime(type,viewModel.getTimeRecord.value?.time_info?.leave_scene_time.toString())
            } else {
                ShowNetError.showNetErrorDialog()
            }
        }
    }

    private fun selectArriveTime() {
        // An empty arrival time, with leaving and hospital times both empty, shows loading, sets
        // isCurrentTime and calls getLocation("1", now). In every other case the picker opens on
        // the stored value, with isLocation passed through.
        viewModel.saveTimeRecord(findViewById<TextView>(R.id.tv_time_1).text.toString(),3) { isSave, type, msg, isLocation ->
            if (isSave) {
                if (!msg.contentEquals("")){
                    showToast(msg)
                }else if (viewModel.getTimeRecord.value?.time_info?.arrive_scene_time==null || viewModel.getTimeRecord.value?.time_info?.arrive_scene_time?.contentEquals("")==true){
                    if (arriveSceneTime()) {
                        showLoading()
                        viewModel.isCurrentTime.postValue(true)
                        getLocation("1", System.currentTimeMillis())
                    } else {
                        if (isLocation) selectTime(type,viewModel.getTimeRecord.value?.time_info?.arrive_scene_time.toString(),true) else selectTime(type,viewModel.getTimeRecord.value?.time_info?.arrive_scene_time.toString())
                    }
                }else if (isLocation) selectTime(type,viewModel.getTimeRecord.value?.time_info?.arrive_scene_time.toString(),true) else selectTime(type,viewModel.getTimeRecord.value?.time_info?.arrive_scene_time.toString())
             } else {
                ShowNetError.showNetErrorDialog()
            }
        }
    }

    private fun selectStartTime(){
        // When isLocation is true, nothing happens. Example: with all four times empty, tapping
        // departure writes the current time and saves type 2. If arrival is already set,
        // startTime() returns false and the picker opens on the stored departure value instead.
        viewModel.saveTimeRecord(findViewById<TextView>(R.id.tv_time_0).text.toString(),2){ isSave, type, msg, isLocation ->
            if (isSave) {
                if (!msg.contentEquals("")){
                    showToast(msg)
                }else if (isLocation){}
                else if (viewModel.getTimeRecord.value?.time_info?.start_time==null || viewModel.getTimeRecord.value?.time_info?.start_time?.contentEquals("")==true){
                    if (startTime()) {
                        if (viewModel.getTimeRecord.value?.time_info!=null) viewModel.getTimeRecord.value?.time_info?.start_time = getTime(System.currentTimeMillis())
                        viewModel.getTimeRecord.postValue(viewModel.getTimeRecord.value)
                        viewModel.isCurrentTime.postValue(true)
                        viewModel.saveTimeRecord(2,isLocation)
                    }else{
                        selectTime(type,viewModel.getTimeRecord.value?.time_info?.start_time.toString())
                    }
                } else{
                    selectTime(type,viewModel.getTimeRecord.value?.time_info?.start_time.toString())
                }
            } else {
                ShowNetError.showNetErrorDialog()
            }
        }
    }


    /**
     * @description: 开始呼叫
     * @return: Unit
     */
    private fun startWarning(back:(String) -> Unit = {}){
        // Calls back only when every check passes, through goToChooseHospital. That callback
        // receives an empty string, or the add-a-patient message when the list is empty.
        if (Constents.isShowFloatWindow) {
            showToast("正在会诊中无法操作，仅可补录病人信息")
            return
        }
        if (viewModel.notAllowModify.value==true){
            showToast("已上报数据，不可编辑")
            return
        }
        if (viewModel.checkCallStatus.value?.state_type==0){
            showToast("正在呼叫中")
            return
        }
        goToChooseHospital(back = { back(it) })
    }

    /**
     * @description: 重新叫车
     * @return: Unit
     */
    private fun warningAgain(){
        // Unlike startWarning, it also refuses state 5. When the checks pass, it opens the
        // cancel-call dialog with newCalled, which names the hospital from checkCallStatus.
        if (Constents.isShowFloatWindow) {
            showToast("正在会诊中无法操作，仅可补录病人信息")
            return
        }
        if (viewModel.notAllowModify.value==true){
            showToast("已上报数据，不可编辑")
        }else if (viewModel.checkCallStatus.value?.state_type==0 || viewModel.checkCallStatus.value?.state_type==5){
            showToast("正在远程会诊中，请稍候")
        }else{
            showCanCelCallTips(newCalled)
        }
    }


    private fun createPatient() {
        // Shared create path for the add button and the ID-card dialog. isCreatePatient stays true
        // until onCreatePatientResult sees Success, OutTime or Failure.
        if (Constents.isShowFloatWindow) {
            showToast("正在会诊中无法操作，仅可补录病人信息")
            return
        }
        if (viewModel.notAllowModify.value == true) {
            showToast("已上报数据，不可编辑")
            return
        }
        if (viewModel.isCreatePatient.value == false) {
            viewModel.isCreatePatient.value = true
            viewModel.createPatient()
        }
    }

    //跳转到病人详情
    private fun startPatientDetailPage(
        bean: GroupPatientBean.Patient?,
        toPatientFragment: Boolean = false
    ) {
        // Saves the patient's context for the detail screens: id, name, MPDS type, two position
        // keys reset to 0, the edit lock and voice input. With a null bean, the name and type are
        // stored as the text "null", and the else branch opens NewPatientInfoActivity.
        bean?.let { context.saveValue("patient_id", it.patient_id) }
        context.saveValue("patient_name", "${bean?.patient_name}")
        context.saveValue(AppConstant.MPDS_TYPE, "${bean?.mpds_category_id}")
        context.saveValue("prePosition", 0)
        context.saveValue("curPosition", 0)
        bean?.let { context.saveValue("not_allow_modify", it.not_allow_modify) }
        context.saveValue("voice_input", "${bean?.voice_input}")
        // Category "1" can jump straight to the patient-information fragment. "2" and "3" open
        // their own screens with FROMWHERE set to 1. Any other category opens
        // NewPatientInfoActivity without a fragment name.
        when (bean?.mpds_category_id) {
            "1" -> {
                startActivity<NewPatientInfoActivity>(
                    "imgOrWord" to "img",
                    "checkCallStatus" to viewModel.checkCallStatus.value,
                    "fragmentName" to if (toPatientFragment) getString(R.string.patient_information) else "",
                )
            }

            "2" -> {
                startActivity<ChestPainReduceActivity>(
                    "imgOrWord" to "img",
                    "checkCallStatus" to viewModel.checkCallStatus.value,
                    "FROMWHERE" to 1,
                )
            }

            "3" -> {
                startActivity<ApoplexyActivity>(
                    "imgOrWord" to "img",
                    "checkCallStatus" to viewModel.checkCallStatus.value,
                    "FROMWHERE" to 1,
                )
            }

            else -> {
                startActivity<NewPatientInfoActivity>(
                    "imgOrWord" to "img",
                    "checkCallStatus" to viewModel.checkCallStatus.value,
                )
            }
        }
    }

    //出车时间及后续各时间节点均未记录
    fun callHelpTime(): Boolean {
        // Uses == "" comparisons, so a null record or a null time_info gives false.
        if ((viewModel.getTimeRecord.value as TimeRecordBean?)?.time_info?.start_time == ""
            && (viewModel.getTimeRecord.value as TimeRecordBean?)?.time_info?.arrive_scene_time == ""
            && (viewModel.getTimeRecord.value as TimeRecordBean?)?.time_info?.leave_scene_time == ""
            && (viewModel.getTimeRecord.value as TimeRecordBean?)?.time_info?.arrive_hospital_time == ""
        ) {
            return true
        }
        return false
    }

    //开始时间
    private fun startTime(): Boolean {
        // True when every step after departure is empty. This lets a first tap on departure record
        // the current time instead of opening the picker. A null record gives false, which leads
        // to the picker.
        if ((viewModel.getTimeRecord.value as TimeRecordBean?)?.time_info?.arrive_scene_time == ""
            && (viewModel.getTimeRecord.value as TimeRecordBean?)?.time_info?.leave_scene_time == ""
            && (viewModel.getTimeRecord.value as TimeRecordBean?)?.time_info?.arrive_hospital_time == ""
        ) {
            return true
        }
        return false
    }


    //到达现场时间
    private fun arriveSceneTime(): Boolean {
        // True when leaving and hospital times are both empty, which lets arrival take the
        // current-time path.
        if ((viewModel.getTimeRecord.value as TimeRecordBean?)?.time_info?.leave_scene_time == ""
            && (viewModel.getTimeRecord.value as TimeRecordBean?)?.time_info?.arrive_hospital_time == ""
        ) {
            return true
        }
        return false
    }


    //离开现场时间
    private fun leaveSceneTime(): Boolean {
        // True when the hospital arrival time is empty, which lets leaving take the current-time
        // path.
        if ((viewModel.getTimeRecord.value as TimeRecordBean?)?.time_info?.arrive_hospital_time == "") {
            return true
        }
        return false
    }

    private fun startCallService() {
        //开启服务，传递eventId  fromHospitalId hospitalId ambulanceId
        val serviceIntent = Intent(context, CallService::class.java)
        // eventId is sent as text, with 0 as the default. Both fromHospitalId and hospital_id are
        // read from the same hospital_id preference key.
        serviceIntent.putExtra("eventId", context.spValue("event_id", 0).toString())
        serviceIntent.putExtra("fromHospitalId", context.spValue("hospital_id", ""))
        serviceIntent.putExtra("hospital_id", context.spValue("hospital_id", ""))
        serviceIntent.putExtra("ambulance_id", context.spValue("ambulance_id", ""))

        context.startService(serviceIntent)

    }



    /**
     *  开启定位服务
     */
    private fun startLocationService() {
        // isLocation is saved as true so that onResume starts the service again;
        // stopLocationService sets it back to false.
        saveValue(context, "isLocation", true)
        val intent = Intent(this, LocationService::class.java)
        intent.putExtra("event_id", getSpValue<Int>("event_id", 0))
        intent.putExtra("patient_id", getSpValue<Int>("patient_id", 0))
        intent.putExtra(
            "ambulance_id",
            getSpValue<String>("ambulance_id").toString()
        )
        intent.putExtra(
            "hospital_id",
            getSpValue<String>("hospital_id").toString()
        )
        intent.putExtra("timestamps", getSpValue<String>("timestamps").toString())
        intent.putExtra("token", getSpValue<String>("token").toString())
        startService(intent)
    }

    /**
     *  停止通话服务
     */
    private fun stopCallService() {
        val intent = Intent(context, CallService::class.java)
        context.stopService(intent)
    }

    /**
     *  停止视频服务
     */
    private fun stopVideoService() {
        VideoService.quitVideoService(context)
    }

    /**
     *  关闭定位服务
     */
    private fun stopLocationService() {
        saveValue(context, "isLocation", false)
        val intent = Intent(context, LocationService::class.java)
        context.stopService(intent)
    }

    /**
     * 已识别出身份信息时，弹框选择要填充身份信息的病人
     */
    private fun showNameListDialog(list: ObservableArrayList<PopupSelectBean>) {
        // Returns early while the previous identity dialog is still showing, so repeated card
        // reads do not stack dialogs.
        if (mIdentifyDialog != null && mIdentifyDialog!!.isShowing) {
            return
        }
        val identifyNameListAdapter = IdentifyNameListAdapter(context, list, viewModel)
        mIdentifyDialog = AutoHideBottomUIDialog(context)
        val view = layoutInflater.inflate(R.layout.dialog_reason_no_patient, null)
        mIdentifyDialog?.setContentView(view)
        mIdentifyDialog?.setDialogHeight(1f)
        mIdentifyDialog?.setDialogWith(1f)
        mIdentifyDialog?.setCanceledOnTouchOutside(false)
        mIdentifyDialog?.show()
        val rcvIdentifyNameSelect = view.findViewById<RecyclerView>(R.id.rcv_reason_no_patient)
        rcvIdentifyNameSelect.layoutManager = LinearLayoutManager(context)
        rcvIdentifyNameSelect?.adapter = identifyNameListAdapter
        view.findViewById<TextView>(R.id.tv_ambu_title)?.text = "已识别出身份信息，请先选择要填充身份信息的病人"
        view.findViewById<TextView>(R.id.tv_dialog_cancel)?.clickWithTrigger {
            mIdentifyDialog?.dismiss()
        }
        view.findViewById<TextView>(R.id.tv_dialog_sure)?.clickWithTrigger {
            // -1 creates a patient. Any other id looks the patient up in groupPatientBean's list,
            // and the card data is saved only when that patient is found. Dismissing the dialog
            // resets the selection to 0.
            if (viewModel.identifyPatientId.value == -1) {
                createPatient()
            } else {
                viewModel.patientBean.value = viewModel.groupPatientBean.value?.patient_list?.firstOrNull {
                    it.patient_id == viewModel.identifyPatientId.value
                }
                if (viewModel.patientBean.value != null) {
                    viewModel.saveIdCardInfo()
                }
            }
            mIdentifyDialog?.dismiss()
        }
        mIdentifyDialog?.setOnDismissListener {
            viewModel.identifyPatientId.value = 0
        }
    }







    private fun showEmptyDialog(dispatch_result_type: ObservableArrayList<TypeBean.DispatchResultType>) {
        // Asks why no patient was carried, offering the dispatch result types. Confirm copies the
        // free-text reason and continues to showTipsDialog with the stored checkEmptyCar status.
        // The reason observer belongs to this dialog and is removed on dismiss, so a later dialog
        // does not update this one's views.
        val adapter = ReasonNoPatientAdapter(context, dispatch_result_type, viewModel)
        val mDialog = AutoHideBottomUIDialog(context)

        val inflate = layoutInflater.inflate(R.layout.dialog_reason_no_patient, null)
        mDialog.setContentView(inflate)
        mDialog.setDialogHeight(1f)
        mDialog.setDialogWith(1f)
        mDialog.setCanceledOnTouchOutside(false)
        mDialog.show()

        val linearLayoutManager = LinearLayoutManager(context)
        inflate.findViewById<RecyclerView>(R.id.rcv_reason_no_patient).layoutManager =
            linearLayoutManager
        inflate.findViewById<RecyclerView>(R.id.rcv_reason_no_patient)?.setAdapter(adapter)

        //展示其他原因的文本输入框
        val reasonObserver = Observer<Any?> {
            if (it != null) {
                // The free-text box appears only when the selected value equals the number of
                // types, as text. For example, with 4 types only "4" shows it. Any other value
                // hides the box, and null leaves it unchanged.
                if (it == "" + dispatch_result_type.size) {
                    inflate.findViewById<EditText>(R.id.et_other_reason).visibility = View.VISIBLE
                } else {
                    inflate.findViewById<EditText>(R.id.et_other_reason).visibility = View.GONE
                }
            }
        }
        viewModel.dispatch_result_type.observe(this, reasonObserver)
        mDialog.setOnDismissListener {
            viewModel.dispatch_result_type.removeObserver(reasonObserver)
        }

        inflate.findViewById<TextView>(R.id.tv_dialog_cancel)?.clickWithTrigger {
            mDialog.dismiss()
        }

        inflate.findViewById<TextView>(R.id.tv_dialog_sure)?.clickWithTrigger {
            viewModel.dispatch_result_desc.value =
                inflate.findViewById<EditText>(R.id.et_other_reason).text.toString()
            showTipsDialog(viewModel.checkEmptyCar.value?.status)
            mDialog.dismiss()
        }
    }

    private fun showAmbulanceListDialog(ambu_list: ObservableArrayList<AmbulanceListBean>) {
        // Rows whose number_plate matches tv_car_no start out selected. Confirm with nothing
        // picked just closes the dialog. Otherwise the new plate, car status and id are saved and
        // replaceAmbulance is sent, and handleAmbulanceSelected closes the dialog on success.
        mDialog = AutoHideBottomUIDialog(context)
        val inflate = layoutInflater.inflate(R.layout.dialog_ambu_list, null)
        mDialog.setContentView(inflate)
        mDialog.setDialogHeight(0.7f)
        mDialog.setDialogWith(1f)
        mDialog.setCanceledOnTouchOutside(false)
        mDialog.show()
        isDialogShow = true
        selectPosition = -1
        inflate.findViewById<TextView>(R.id.tv_dialog_cancel).clickWithTrigger {
            mDialog.dismiss()
            isDialogShow = false
        }
        inflate.findViewById<TextView>(R.id.tv_dialog_sure).clickWithTrigger {
            if (selectPosition == -1) {
                mDialog.dismiss()
                return@clickWithTrigger
            }
            context.saveValue("car_code", ambu_list[selectPosition].number_plate  )//车牌号
            context.saveValue("sub_car_status", ambu_list[selectPosition].sub_car_status)//车状态
            // The current ambulance_car_id is saved as old_ambulance_car_id before the new id
            // overwrites it. replaceAmbulance then reads that old id back, so swapping these two
            // saves would send the new id as the old one.
            context.saveValue("old_ambulance_car_id", SpUtil.apply { initDefault(context) }.prefs.getString("ambulance_car_id",
                "0") as String)//替换前的id
            context.saveValue("ambulance_car_id", ambu_list[selectPosition].ambulance_car_id.toString())
            viewModel.replaceAmbulance(ambu_list[selectPosition].ambulance_car_id.toString(), SpUtil.apply {
                    initDefault(context) }.prefs.getString("old_ambulance_car_id", "0") as String)
        }
        for (i in ambu_list) {
            if (i.number_plate.contentEquals("${findViewById<TextView>(R.id.tv_car_no)?.text}")) {
                i.is_select = true
            }
        }
        adapter = AmbulanceListAdapter(context, ambu_list)
        inflate.findViewById<RecyclerView>(R.id.rcv_ambu_list)?.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        inflate.findViewById<RecyclerView>(R.id.rcv_ambu_list)?.adapter = adapter
        // Selection is single choice: every row is cleared, the tapped row is set, and the whole
        // list is redrawn.
        adapter.setOnItemClickListener { _, position ->
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@setOnItemClickListener
            }
            selectPosition = position
            for (i in ambu_list) {
                i.is_select = false
            }
            ambu_list[position].is_select = true
            adapter.notifyDataSetChanged()
        }

    }

    private fun showMonitorListDialog(ambu_list: ObservableArrayList<MonitorDeviceListBean>) {
        // Same pattern as the ambulance picker: rows matching tv_equipment start selected, confirm
        // sends bindMonitorDevice with the picked row's id, and handleMonitorSelected closes the
        // dialog on success.
        mDialog = AutoHideBottomUIDialog(context)
        val inflate = layoutInflater.inflate(R.layout.dialog_monitor_list, null)
        mDialog.setContentView(inflate)
        mDialog.setDialogHeight(0.7f)
        mDialog.setDialogWith(1f)
        mDialog.setCanceledOnTouchOutside(false)
        mDialog.show()
        isDialogShow1 = true

        inflate.findViewById<TextView>(R.id.tv_dialog_cancel).clickWithTrigger {
            mDialog.dismiss()
            isDialogShow1 = false
        }

        inflate.findViewById<TextView>(R.id.tv_dialog_sure).clickWithTrigger {
            if (selectPosition1 == -1) {
                mDialog.dismiss()
                return@clickWithTrigger
            }
            viewModel.bindMonitorDevice(ambu_list[selectPosition1].id)
        }

        for (i in ambu_list) {
            if (i.monitor_device_name.contentEquals("${findViewById<TextView>(R.id.tv_equipment)?.text}")) {
                i.is_select = true
            }
        }

        monadapter = MonitorListAdapter(context, ambu_list)
        inflate.findViewById<RecyclerView>(R.id.rcv_ambu_list)?.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        inflate.findViewById<RecyclerView>(R.id.rcv_ambu_list)?.adapter = monadapter
        monadapter.setOnItemClickListener { _, position ->
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@setOnItemClickListener
            }
            selectPosition1 = position
            for (i in ambu_list) {
                i.is_select = false
            }
            ambu_list[position].is_select = true
            monadapter.notifyDataSetChanged()
        }
    }




    /**
     * One confirm dialog shared by many tags. The first when sets the text and which buttons show;
     * the second decides what the right button does. The left button always dismisses loading,
     * clears isFinishEvent and closes. The right button always closes the dialog after its action.
     */
    private fun showCenterDialog(tag: String, message: String? = "", result: String? = null) {
        val tipsDialogCenter = AutoHideBottomUIDialog(context)
        val contentView = layoutInflater.inflate(R.layout.dialog_finish_event, null)
        tipsDialogCenter.setContentView(contentView)
        tipsDialogCenter.setDialogHeight(1.0f)
        tipsDialogCenter.setDialogWith(1.0f)
        tipsDialogCenter.setCanceledOnTouchOutside(false)
        tipsDialogCenter.show()
        when (tag) {
            checkAddTime -> {
                contentView?.findViewById<TextView>(R.id.tv_finish_event_content)?.text =
                    getString(R.string.timeout_prompt_text)
                contentView.findViewById<TextView>(R.id.tv_finish_event_title).text = "超时提示"
                contentView.findViewById<TextView>(R.id.tv_finish_event_left_btn).visibility = View.GONE
            }
            cancelTag -> {
                contentView?.findViewById<TextView>(R.id.tv_finish_event_content)?.text = "是否删除当前出车记录，删除后将无任何数据记录"
                contentView.findViewById<TextView>(R.id.tv_finish_event_title).text = "删除提示"
            }
            called -> {
                contentView?.findViewById<TextView>(R.id.tv_finish_event_content)?.text = "当前事件已被医院接收，无法取消。"
                contentView.findViewById<TextView>(R.id.tv_finish_event_title).text = "取消提示"
                contentView.findViewById<TextView>(R.id.tv_finish_event_left_btn).visibility =
                    View.GONE
            }
            checkRequired -> {
                contentView?.findViewById<TextView>(R.id.tv_finish_event_content)?.text = message
                contentView.findViewById<TextView>(R.id.tv_finish_event_title).text = "结束提示"
                contentView.findViewById<TextView>(R.id.tv_finish_event_left_btn).visibility =
                    View.GONE
            }
            checkRequiredFinish -> {
                contentView?.findViewById<TextView>(R.id.tv_finish_event_content)?.text = message
                contentView.findViewById<TextView>(R.id.tv_finish_event_title).text = "结束提示"
            }
            finishEvent -> {
                contentView.findViewById<TextView>(R.id.tv_finish_event_title).text = "结束提示"
                when (result) {
                    "1" -> {
                        contentView?.findViewById<TextView>(R.id.tv_finish_event_content)?.text = "确定结束本次事件？事件结束后可在事件列表查阅或补录病人信息"
                    }
                    "2" -> {
                        contentView?.findViewById<TextView>(R.id.tv_finish_event_content)?.text = "未接到病人，将以空车事件结束，结束后不会保存任何病人信息"
                    }
                }
            }
            deleteEventCalling -> {
                contentView?.findViewById<TextView>(R.id.tv_finish_event_content)?.gravity = Gravity.CENTER
                contentView?.findViewById<TextView>(R.id.tv_finish_event_content)?.text = message
                contentView.findViewById<TextView>(R.id.tv_finish_event_title).text = "删除提示"
            }
            createCalled -> {
                contentView?.findViewById<TextView>(R.id.tv_finish_event_content)?.gravity = Gravity.CENTER
                contentView?.findViewById<TextView>(R.id.tv_finish_event_content)?.text = message
                contentView.findViewById<TextView>(R.id.tv_finish_event_title).text = "新建提示"
            }
            createCalling -> {
                contentView.findViewById<TextView>(R.id.tv_finish_event_left_btn).visibility =
                    View.GONE
                contentView?.findViewById<TextView>(R.id.tv_finish_event_content)?.gravity = Gravity.CENTER
                contentView?.findViewById<TextView>(R.id.tv_finish_event_content)?.text = message
                contentView.findViewById<TextView>(R.id.tv_finish_event_title).text = "新建提示"
            }
            deleteCalling -> {
                contentView.findViewById<TextView>(R.id.tv_finish_event_left_btn).visibility =
                    View.GONE
                contentView?.findViewById<TextView>(R.id.tv_finish_event_content)?.gravity = Gravity.CENTER
                contentView?.findViewById<TextView>(R.id.tv_finish_event_content)?.text = message
                contentView.findViewById<TextView>(R.id.tv_finish_event_title).text = "删除提示"
            }
            // remoteConsultation hides the right button and restyles the left one as the only
            // confirm, so closing runs the left button's reset.
            remoteConsultation -> {
                contentView.findViewById<TextView>(R.id.tv_finish_event_right_btn).visibility =
                    View.GONE
                contentView?.findViewById<TextView>(R.id.tv_finish_event_content)?.gravity = Gravity.CENTER
                contentView?.findViewById<TextView>(R.id.tv_finish_event_content)?.text = "当前医院正在会诊中，请稍后再次呼叫或呼叫其他医院进行会诊"
                contentView.findViewById<TextView>(R.id.tv_finish_event_title).text = "远程会诊提示"
                contentView.findViewById<TextView>(R.id.tv_finish_event_left_btn)?.text = "确认"
                contentView.findViewById<TextView>(R.id.tv_finish_event_left_btn)?.background =
                    ContextCompat.getDrawable(context.applicationContext, R.drawable.normal_btn_background)
                contentView.findViewById<TextView>(R.id.tv_finish_event_left_btn)?.setTextColor(ContextCompat.getColor(context.applicationContext, R.color.colorWhite))
            }
        }
        contentView.findViewById<TextView>(R.id.tv_finish_event_right_btn)
            .clickWithTrigger {
                when (tag) {
                    "finishWithoutPatient" -> {
                        dismissLoading()
                        viewModel.isFinishEvent.value = false
                        showLoading("finishEvent", "结束中...")
                        viewModel.updateDispatchResult()
                    }
                    cancelTag -> {
                        dismissLoading()
                        viewModel.cancelEvent()
                    }
                    called -> {

                    }
                    createCalled -> {
                        dismissLoading()
                        showCanCelCallTips(createCalled)
                    }
                    createCalling -> {
                        tipsDialogCenter.dismiss()
                    }
                    remoteConsultation -> {
                        tipsDialogCenter.dismiss()
                    }
                    checkRequired -> {
                        dismissLoading()
                        viewModel.isFinishEvent.value = false
                    }
                    checkRequiredFinish -> {
                        // checkRequiredFinish continues to the call-state check, whose answer
                        // picks the closing dialog.
                        viewModel.checkCallStatusServiceNormal()
                        dismissLoading()
                    }
                    checkAddTime -> {
                        dismissLoading()
                    }
                    finishEvent -> {
                        // Confirms ending the event; on success, finishEventResult calls
                        // onEventEnded.
                        viewModel.finishEvent()
                        dismissLoading()
                    }
                    deleteEventCalling -> {
                    }
                    deleteCalling -> {
                        tipsDialogCenter.dismiss()
                    }
                    "deleteRecord" -> {
                        tipsDialogCenter.dismiss()
                    }
                }
                tipsDialogCenter.dismiss()
            }
        contentView.findViewById<TextView>(R.id.tv_finish_event_left_btn)
            .clickWithTrigger {
                dismissLoading()
                viewModel.isFinishEvent.value = false
                tipsDialogCenter.dismiss()
            }
    }

    /**
     * Offers the final choice after the call-state check. isHavePatient is the checkEmptyCar
     * status: 0 leads to the empty-car finish, and anything else, including null, leads to the
     * normal finish confirmation. The right button only closes the dialog.
     */
    private fun showTipsDialog(isHavePatient: Int?) {
        val tipsDialog = AutoHideBottomUIDialog(context)
        val contentView = layoutInflater.inflate(R.layout.dialog_is_finish, null)
        tipsDialog.setContentView(contentView)
        tipsDialog.setDialogHeight(1.0f)
        tipsDialog.setDialogWith(1.0f)
        tipsDialog.setCanceledOnTouchOutside(false)
        tipsDialog.show()
        contentView?.findViewById<TextView>(R.id.tv_content)?.text = "确定终止本次事件？终止之后开启新事件，本事件可以在病人列表中查阅"
        SpUtil.initDefault(context)
        // Shows the hospital saved as finish_hospital_name by a hospital choice, or an empty name
        // if none was saved.
        val hospitalName =
            SpUtil.prefs.getString("finish_hospital_name", "") as String
        contentView.findViewById<TextView>(R.id.tv_accept_hospital).text =
            String.format(resources.getString(R.string.accept_hospital),
                hospitalName
            )
        contentView.findViewById<TextView>(R.id.tv_right_btn)
            .clickWithTrigger {
                tipsDialog.dismiss()
            }
        contentView.findViewById<TextView>(R.id.tv_left_btn)
            .clickWithTrigger {
                if (isHavePatient == 0) {
                    tipsDialog.dismiss()
                    dismissLoading()
                    showCenterDialog("finishWithoutPatient")
                } else {
                    showCenterDialog(finishEvent, "", "1")
                    tipsDialog.dismiss()
                }
            }

        contentView.findViewById<TextView>(R.id.tv_switch_hospital)
            .clickWithTrigger {
                // 跳转到医院选择对话框
                pagerNumber.value = 1
                chooseHospitalDialog.hospitalList.clear()
                if (!chooseHospitalDialog.isAdded && !chooseHospitalDialog.isVisible) {
                    chooseHospitalDialog.show(supportFragmentManager, "")
                }
                tipsDialog.dismiss()
            }
    }



    /**
     * Each step has a line before its dot, the dot itself, and a line after it. All twelve images
     * are reset to gray first, so one call fully describes the timeline. Types come in pairs that
     * draw the same picture: 2 and 3 mark departure done and arrival as next, 4 and 5 carry that
     * on to leaving, 6 and 7 to hospital. Type 1 marks departure as next, 8 marks all four done,
     * and other values leave everything gray.
     */
    private fun setTimeLine(type: Int) {
        iv_start_time_1.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.line_time_gray))
        iv_start_time_2.setImageDrawable(
            ContextCompat.getDrawable(
                context, R.mipmap.icon_unselect_time
            )
        )
        iv_start_time_3.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.line_time_gray))

        iv_arrive_time_1.setImageDrawable(
            ContextCompat.getDrawable(
                context, R.mipmap.line_time_gray
            )
        )
        iv_arrive_time_2.setImageDrawable(
            ContextCompat.getDrawable(
                context, R.mipmap.icon_unselect_time
            )
        )
        iv_arrive_time_3.setImageDrawable(
            ContextCompat.getDrawable(
                context, R.mipmap.line_time_gray
            )
        )

        iv_leave_time_1.setImageDrawable(
            ContextCompat.getDrawable(
                context, R.mipmap.line_time_gray
            )
        )
        iv_leave_time_2.setImageDrawable(
            ContextCompat.getDrawable(
                context, R.mipmap.icon_unselect_time
            )
        )
        iv_leave_time_3.setImageDrawable(
            ContextCompat.getDrawable(
                context, R.mipmap.line_time_gray
            )
        )

        iv_hospital_time_1.setImageDrawable(
            ContextCompat.getDrawable(
                context, R.mipmap.line_time_gray
            )
        )
        iv_hospital_time_2.setImageDrawable(
            ContextCompat.getDrawable(
                context, R.mipmap.icon_unselect_time
            )
        )
        iv_hospital_time_3.setImageDrawable(
            ContextCompat.getDrawable(
                context, R.mipmap.line_time_gray
            )
        )
        when (type) {
            1 -> {
                iv_start_time_1.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )
                iv_start_time_2.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.icon_preselect_time
                    )
                )
            }
            2, 3 -> {
                iv_start_time_1.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )
                iv_start_time_2.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.icon_select_time
                    )
                )
                iv_start_time_3.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )

                iv_arrive_time_1.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )
                iv_arrive_time_2.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.icon_preselect_time
                    )
                )
            }
            4, 5 -> {
                iv_start_time_1.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )
                iv_start_time_2.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.icon_select_time
                    )
                )
                iv_start_time_3.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )

                iv_arrive_time_1.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )
                iv_arrive_time_2.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.icon_select_time
                    )
                )
                iv_arrive_time_3.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )

                iv_leave_time_1.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )
                iv_leave_time_2.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.icon_preselect_time
                    )
                )
            }
            6, 7 -> {
                iv_start_time_1.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )
                iv_start_time_2.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.icon_select_time
                    )
                )
                iv_start_time_3.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )

                iv_arrive_time_1.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )
                iv_arrive_time_2.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.icon_select_time
                    )
                )
                iv_arrive_time_3.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )

                iv_leave_time_1.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )
                iv_leave_time_2.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.icon_select_time
                    )
                )
                iv_leave_time_3.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )

                iv_hospital_time_1.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )
                iv_hospital_time_2.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.icon_preselect_time
                    )
                )
            }
            8 -> {
                iv_start_time_1.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )
                iv_start_time_2.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.icon_select_time
                    )
                )
                iv_start_time_3.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )

                iv_arrive_time_1.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )
                iv_arrive_time_2.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.icon_select_time
                    )
                )
                iv_arrive_time_3.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )

                iv_leave_time_1.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )
                iv_leave_time_2.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.icon_select_time
                    )
                )
                iv_leave_time_3.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )

                iv_hospital_time_1.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )
                iv_hospital_time_2.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.icon_select_time
                    )
                )
                iv_hospital_time_3.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )
            }
        }
    }

    fun selectTime(type: Int, time: String, isLocation: Boolean = false) {
        // The prompt toast follows PBKConstant.timeType, not the type argument.
        if (PBKConstant.timeType.value == 1) {
            showToast("请选择出车时间")
        }
        if (PBKConstant.timeType.value == 2) {
            showToast("请选择到达现场时间")
        }
        if (PBKConstant.timeType.value == 3) {
            showToast("请选择离开现场时间")
        }
        if (PBKConstant.timeType.value == 4) {
            showToast("请选择到达医院时间")
        }
        // The picked time goes to SelectTimeAction. Cancel clears isCurrentTime. Delete blanks the
        // field for types 2 to 5 (departure through hospital arrival) in place, re-posts the
        // record and saves with isLocation false. For any other type, delete only clears
        // isCurrentTime.
        DateTimePickerUtils.selectTime(
            context,
            time,
            function = SelectTimeAction(type, this, isLocation),
            onCancel = { viewModel.isCurrentTime.postValue(false) },
            onDelete = {
                viewModel.isCurrentTime.postValue(false)
                // Clears the time recorded for this step and saves the record
                when (type) {
                    2 -> {
                        viewModel.getTimeRecord.value?.time_info?.start_time = ""
                        viewModel.getTimeRecord.postValue(viewModel.getTimeRecord.value)
                        viewModel.saveTimeRecord(2, false)
                    }
                    3 -> {
                        viewModel.getTimeRecord.value?.time_info?.arrive_scene_time = ""
                        viewModel.getTimeRecord.postValue(viewModel.getTimeRecord.value)
                        viewModel.saveTimeRecord(3, false)
                    }
                    4 -> {
                        viewModel.getTimeRecord.value?.time_info?.leave_scene_time = ""
                        viewModel.getTimeRecord.postValue(viewModel.getTimeRecord.value)
                        viewModel.saveTimeRecord(4, false)
                    }
                    5 -> {
                        viewModel.getTimeRecord.value?.time_info?.arrive_hospital_time = ""
                        viewModel.getTimeRecord.postValue(viewModel.getTimeRecord.value)
                        viewModel.saveTimeRecord(5, false)
                    }
                }
            })
    }




    /**
     * 删除呼救时间确认弹框
     */
    private fun showDeleteDialog() {
        // Confirm blanks emergency_call_time in place, re-posts the record and saves type 1.
        // Cancel only closes.
        val dialog = AutoHideBottomUIDialog(context)
        val dialogView = this.layoutInflater.inflate(R.layout.dialog_center, null)
        dialog.setContentView(dialogView)
        dialog.setDialogHeight(1f)
        dialog.setDialogWith(1f)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        dialogView?.findViewById<TextView>(R.id.tv_content)?.text = "是否确认删除呼救时间？"
        dialogView.findViewById<TextView>(R.id.tv_title).text = "删除提示"

        dialogView.findViewById<TextView>(R.id.tv_right_btn).clickWithTrigger {
            viewModel.getTimeRecord.value?.time_info?.emergency_call_time = ""
            viewModel.getTimeRecord.postValue(viewModel.getTimeRecord.value)
            viewModel.saveTimeRecord(1, false)
            dialog.dismiss()
        }
        dialogView.findViewById<TextView>(R.id.tv_left_btn).clickWithTrigger {
            dialog.dismiss()
        }
    }
    internal fun getLocation(type: String, millisecond: Long) {
        // Needs both location permissions. Once both are granted, a new LocationUtils reports to
        // GroupLocationListener, which receives the type ("1" from selectArriveTime, "2" from
        // selectLeaveTime), this activity, the tap time and the utils instance. A partial grant
        // toasts only when a requested permission was earlier denied for good. A permanent denial
        // stores the permissions and shows the settings dialog.
        XXPermissions.with(this).permission(Permission.ACCESS_COARSE_LOCATION)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                    // 检查是否获得了所有权限
                    if (allGranted) {
                        val utils = LocationUtils()
                        utils.initLocationWithAddress(context)
                        utils.setLocationResultListener(GroupLocationListener(type, this@GroupActivity, millisecond, utils))
                    } else {
                        if (deniedPermissions.intersect(permissions.toSet()).isNotEmpty()) {
                            ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        }
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        deniedPermissions.clear()
                        deniedPermissions.addAll(permissions)
                        GoPermissionPageUtil().showPermissionDialog(this@GroupActivity,"没有相关权限，不能使用此功能")
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }
            })
    }


    /**
     * 进行逆地理编码（将坐标转换为地址）
     * @param latitude 纬度
     * @param longitude 经度
     * @param callback 地址回调函数，包含省、市、区和详细地址（街道、门牌号和地址描述）
     */
    internal fun performReverseGeocoding(
        latitude: Double, 
        longitude: Double, 
        callback: (province: String, city: String, district: String, streetNumber: String) -> Unit
    ) {
        // The MapUtils instance is reused across calls, but its geocode search is set up again and
        // given a new listener each time. Any exception during setup calls callback once, with
        // four empty strings.
        try {
            // 初始化地图工具
            if (mapUtils == null) {
                mapUtils = MapUtils(this)
            }
            // 初始化地理编码搜索
            mapUtils?.initGeocodeSearch()
            // 设置地理编码搜索监听器
            mapUtils?.setOnGeocodeSearchListener(ReverseGeocodeListener(callback))
            // 执行逆地理编码
            mapUtils?.getAddressByCoordinates(latitude, longitude)
        }  catch (e: Exception) {
            LogUtils.e("GroupActivity", "逆地理编码异常: ${e.message}")
            // 发生异常时调用一次回调，返回空数据
            callback("", "", "", "")
        }
    }


    /**
     * 跳转至选择医院页
     */
    internal fun goToChooseHospital(isVideo: Boolean = false, back: (String) -> Unit = {}) {
        // Needs at least one patient. back is called before the permission request: with the
        // add-a-patient message when the list is empty, and with an empty string otherwise.
        // Callers therefore get an answer even if the permissions are later refused. Granting
        // every requested permission opens ChooseHospitalActivity with the current hospital, call
        // state, video id and join flag (true when state_type is 5).
        if (viewModel.list.isEmpty()) {
            ToastFactory.createToast("请先添加病人")
            back("请先添加病人")
            return
        }
        back("")
        XXPermissions.with(this) // permission手机状态权限，定位权限
            .permission(Permission.READ_PHONE_STATE)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .permission(Permission.ACCESS_FINE_LOCATION)

            // permission储存权限，相机权限，录音权限
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.RECORD_AUDIO)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                    // 检查是否获得了所有权限
                    if (allGranted) {
                        if (getUsbCameraDevice(context) == null) {
                            startActivity(Intent(this@GroupActivity, ChooseHospitalActivity::class.java).putExtras(
                                "from" to 1,
                                "isVideo" to isVideo,
                                "key_hospital_id" to viewModel.checkCallStatus.value?.info?.hospital_id,
                                "isJoin" to (viewModel.state_type.value == 5),
                                "video_id" to videoId,
                                "app_scene" to 1, //1表示车端APP，2视频解码器
                                "role" to 20,
                                "custom_capture" to false,
                                "auto_audio_volumeType" to -1,
                                "HandFreeMode" to true,
                                "auto_received_video" to true,
                                "auto_received_audio" to true,
                                "key_hospital_name" to viewModel.checkCallStatus.value?.info?.hospital_name,
                                "key_call_state" to viewModel.checkCallStatus.value?.state_type,
                            ))
                        } else {
                            startActivity(Intent(this@GroupActivity, ChooseHospitalActivity::class.java).putExtras(
                                "from" to 1,
                                "isVideo" to isVideo,
                                "key_hospital_id" to viewModel.checkCallStatus.value?.info?.hospital_id,
                                "isJoin" to (viewModel.state_type.value == 5),
                                "video_id" to videoId,
                                "app_scene" to 1, //1表示车端APP，2视频解码器
                                "role" to 20,
                                "custom_capture" to false,
                                "auto_audio_volumeType" to -1,
                                "HandFreeMode" to true,
                                "auto_received_video" to true,
                                "auto_received_audio" to true,
                                "key_hospital_name" to viewModel.checkCallStatus.value?.info?.hospital_name,
                                "key_call_state" to viewModel.checkCallStatus.value?.state_type,
                            ))
                        }
                    } else {
                        if (deniedPermissions.intersect(permissions.toSet()).isNotEmpty()) {
                            ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        }
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        deniedPermissions.clear()
                        deniedPermissions.addAll(permissions)
                        GoPermissionPageUtil().showPermissionDialog(this@GroupActivity,"没有相关权限，不能使用此功能")
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }
            })

    }

    /**
     * 检查悬浮窗权限后进入视频通话
     */
    internal fun goToVideoCallFn(videoId: String) {
        // Checks the overlay permission first. After a request, it continues to
        // getPermissionToVideo whatever isOpen reports.
        if (PermissionUtils.checkPermission(this)) {
            getPermissionToVideo(videoId)
        } else {
            PermissionUtils.requestPermission(this, object: OnPermissionResult {
                override fun permissionResult(isOpen: Boolean) {
                    getPermissionToVideo(videoId)
                }
            })
        }
    }



    /**
     * 调转视频界面之前需要得到权限
     */
    private fun getPermissionToVideo(videoId: String) {
        // CallService is stopped before the meeting opens. The meeting screen depends on the
        // camera: with no USB camera found it opens VideoMeetingActivity, otherwise
        // VideoMeetingActivity2, and both get the same extras.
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
                        stopCallService()
                        // Without a USB camera the default meeting screen is used
                        if (getUsbCameraDevice(context) == null) {
                            startActivity(
                                Intent(
                                    this@GroupActivity,
                                    VideoMeetingActivity::class.java
                                ).putExtras(
                                    "key_hospital_id" to viewModel.checkCallStatus.value?.info?.hospital_id,
                                    "isJoin" to (viewModel.state_type.value?.equals(5) ?: false),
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
                                Intent(
                                    this@GroupActivity,
                                    VideoMeetingActivity2::class.java
                                ).putExtras(
                                    "key_hospital_id" to viewModel.checkCallStatus.value?.info?.hospital_id,
                                    "isJoin" to (viewModel.state_type.value?.equals(5) ?: false),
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
                        if (deniedPermissions.intersect(permissions.toSet()).isNotEmpty()) {
                            ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        }
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        deniedPermissions.clear()
                        deniedPermissions.addAll(permissions)
                        GoPermissionPageUtil().showPermissionDialog(
                            this@GroupActivity,
                            "没有相关权限，不能使用此功能"
                        )
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }
            })
    }

    /**
     * Type 0 asks to confirm deleting the named patient and calls deletePatient with its id on
     * confirm. Type 1 only shows content, with the cancel button hidden, and its confirm just
     * closes.
     */
    private fun deletePatientDialog(type: Int, patientName: String, patientId: String, content: String?) {
        val dialog = AutoHideBottomUIDialog(context)
        val view =
            layoutInflater.inflate(R.layout.dialog_center, null)
        dialog.setContentView(view)
        dialog.setDialogHeight(1.0f)
        dialog.setDialogWith(1.0f)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        when (type) {
            0 -> {
                view?.findViewById<TextView>(R.id.tv_title)?.text = "删除提示"
                view?.findViewById<TextView>(R.id.tv_content)?.apply {
                    text = String.format(getString(R.string.is_delete_patient), patientName)
                }
            }
            1 -> {
                view?.findViewById<TextView>(R.id.tv_title)?.text = "取消提示"
                view?.findViewById<TextView>(R.id.tv_content)?.text = content
                view?.findViewById<TextView>(R.id.tv_left_btn)?.visibility = View.GONE
            }
        }
        view.findViewById<TextView>(R.id.tv_right_btn).clickWithTrigger {
            dialog.dismiss()
            when (type) {
                0 -> {
                    viewModel.deletePatient(patientId)
                }
                1 -> {
                }
            }
        }

        view.findViewById<TextView>(R.id.tv_left_btn).clickWithTrigger {
            dialog.dismiss()
        }
    }

    /**
     * Asks whether to start a video with no patient, placing name on the second line. Confirm is
     * refused while notAllowModify is set; otherwise it starts video with an empty video id
     * through the overlay-permission path.
     */
    fun showCallEmptyDialog(name: String) {
        val dialog = TipDialog()
        dialog.leftButtoneText.value = context.getString(R.string.cancel)
        dialog.rightButtonText.value = context.getString(R.string.confirm)
        dialog.title.value = context.getString(R.string.call_tip_title)
        // 创建你的 SpannableString（比如带颜色）
        val text = "当前无病人,是否要视频\n${name}"
        val spannableString = SpannableString(text)

        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context.applicationContext,
                    R.color.colorPrimary
                )
            ), 11, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        dialog.text.value = spannableString.toString()
        dialog.show(supportFragmentManager, "update")

        dialog.setOnCancelCallClickListener {
            dialog.dismissAllowingStateLoss()
        }
        dialog.setOnConfirmCallClickListener {
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@setOnConfirmCallClickListener
            }
            goToVideoCallFn("")
            dialog.dismissAllowingStateLoss()
        }
    }

    private fun onSize(size: Int) {
        // A page counts as full at 10 rows: 10 or more keeps load-more on, fewer turns it off. For
        // example, a 7-row page ends paging. A page of exactly 10 keeps it on, and an empty next
        // page then turns it off.
        if (size < 10) {
            // 不满页，禁用加载更多
            viewModel.groupPatientListAdapter?.setEnableLoadMore(false)
        } else {
            // 满页，开启加载更多
            viewModel.groupPatientListAdapter?.setEnableLoadMore(true)
        }
    }

    fun showCanCelCallTips(callType: String) {
        // Inside viewModel.apply, names such as checkCallStatus refer to the view model.
        // createCalled shows a bare cancel-reason form with the content and reason text hidden.
        // newCalled fills the text with the current hospital's name. The confirm button hands the
        // view and the dialog to CancelCallTipsAction.
        viewModel.apply {
            val dialog = AutoHideBottomUIDialog(context)
            val view =
                layoutInflater.inflate(R.layout.dialog_cancel_call, null)
            dialog.setContentView(view)
            dialog.setDialogHeight(1.0f)
            dialog.setDialogWith(1.0f)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()

            if (callType == createCalled) {
                view?.findViewById<TextView>(R.id.tv_cancel_title)?.text = "取消原因"
                view?.findViewById<TextView>(R.id.tv_content)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.tv_cancel_reason_text)?.visibility = View.GONE
            } else if (callType == newCalled) {
                view?.findViewById<TextView>(R.id.tv_content)?.apply {
                    text = String.format(
                        getString(R.string.is_call_other_hospital),
                        checkCallStatus.value?.info?.hospital_name
                    )
                }

            }
            view.findViewById<TextView>(R.id.tv_right_btn).clickWithTrigger {
                CancelCallTipsAction(callType, this@GroupActivity, view, dialog)(it)
            }
            view.findViewById<TextView>(R.id.tv_left_btn).clickWithTrigger {
                dialog.dismiss()
            }
        }
    }





    /**
     * 申请系统窗口权限
     */
    fun showPermission() {
        // The dialog is built on ContextProvider's current activity, not on this one. If that
        // activity is null, no dialog is created and nothing shows. Confirm requests the overlay
        // permission through systemAlertWindow.
        var autoHideBottomUIDialog: AutoHideBottomUIDialog? = null
        ContextProvider.get().activity?.let { activity ->
            autoHideBottomUIDialog = AutoHideBottomUIDialog(activity)
        }
        val dialog = ContextProvider.get().activity?.layoutInflater?.inflate(
            R.layout.dialog_center,
            null
        )
        dialog?.findViewById<TextView>(R.id.tv_title)?.text = getString(R.string.permission)
        dialog?.findViewById<TextView>(R.id.tv_content)?.text = getString(R.string.need_permission)
        dialog?.findViewById<TextView>(R.id.tv_left_btn)?.text = getString(R.string.cancel)
        dialog?.findViewById<TextView>(R.id.tv_right_btn)?.text = getString(R.string.confirm)
        dialog?.apply {
            findViewById<TextView>(R.id.tv_left_btn)?.setTextColor(
                ContextCompat.getColor(
                    this@GroupActivity.context.applicationContext,
                    R.color.color33
                )
            )
        }
        dialog?.apply {
            findViewById<TextView>(R.id.tv_right_btn)?.setTextColor(
                ContextCompat.getColor(
                    this@GroupActivity.context.applicationContext,
                    R.color.defaultBackground
                )
            )
        }
        dialog?.let {
            autoHideBottomUIDialog?.setContentView(it)
        }
        autoHideBottomUIDialog?.setDialogHeight(1f)
        autoHideBottomUIDialog?.setDialogWith(1f)
        autoHideBottomUIDialog?.setCanceledOnTouchOutside(false)
        autoHideBottomUIDialog?.show()

        dialog?.findViewById<TextView>(R.id.tv_left_btn)?.let {
            it.clickWithTrigger {
                autoHideBottomUIDialog?.dismiss()
            }
        }
        dialog?.findViewById<TextView>(R.id.tv_right_btn)?.let {
            it.clickWithTrigger {
                systemAlertWindow()
                autoHideBottomUIDialog?.dismiss()
            }
        }
    }


    internal fun systemAlertWindow() {
        XXPermissions.with(this).permission(Permission.SYSTEM_ALERT_WINDOW)
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String>,
                    all: Boolean
                ) {

                    // A full grant opens video with an empty video id. Partial grants and denials
                    // are handled the same way as in the other permission requests.
                    if (all) {
                        goToVideoCallFn("")
                    } else {
                        val intersect: Set<String?> =
                            deniedPermissions.intersect(permissions.toSet())
                        if (intersect.isNullOrEmpty().not()) {
                            ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        }
                    }
                }

                override fun onDenied(
                    permissions: MutableList<String>,
                    never: Boolean
                ) {
                    if (never) {
                        deniedPermissions.clear()
                        deniedPermissions.addAll(permissions)
                        GoPermissionPageUtil().showPermissionDialog(
                            this@GroupActivity,
                            "没有相关权限，不能使用此功能"
                        )
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }
            })
    }

    override fun onDestroy() {
        // Releases what this screen set up: the EventBus registration of context, the call-state
        // receiver and the geocode search.
        super.onDestroy()
        EventBus.getDefault().unregister(context)
        unregisterReceiver(receiver)
        mapUtils?.destroyGeocodeSearch()
        mapUtils = null
    }

    /**
     * Applies a state code to the status bar: text colour, operation label and callState text. It
     * also writes state_type into the existing checkCallStatus object in place, so with a null
     * value only the texts change. An unknown code changes nothing in the when, but the closing
     * steps still run.
     */
    private fun setCallStateText(state_type: Int) {
        // The USB icon shows when a USB camera is found and hides when none is, rechecked on every
        // call.
        if (getUsbCameraDevice(context)==null){
            findViewById<ImageView>(R.id.iv_usb).visibility = View.GONE
        }else{
            findViewById<ImageView>(R.id.iv_usb).visibility = View.VISIBLE
        }
        count += 1
        when (state_type) {
            -1 -> {
                viewModel.callState.value = ""
                viewModel.checkCallStatus.value?.state_type = -1
            }
            0 -> {
                findViewById<TextView>(R.id.tv_call_state)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.colorE2A024
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operation)?.text = getString(R.string.cancel)
                viewModel.callState.value = "正在呼叫中"
                viewModel.checkCallStatus.value?.state_type = 0
            }
            1 -> {
                findViewById<TextView>(R.id.tv_call_state)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.colorDB5C25
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operation)?.text = "重呼"
                viewModel.callState.value = "呼叫已拒绝"
                viewModel.checkCallStatus.value?.state_type = 1
            }
            2 -> {
                findViewById<TextView>(R.id.tv_call_state)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.color60A93B
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operation)?.text = "视频"
                viewModel.callState.value = "呼叫已接收"
                viewModel.checkCallStatus.value?.state_type = 2
            }
            3 -> {
                findViewById<TextView>(R.id.tv_call_state)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.color514559
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operation)?.text = "呼叫"
                viewModel.callState.value = "呼叫已取消"
                viewModel.checkCallStatus.value?.state_type = 3
            }
            4 -> {
                findViewById<TextView>(R.id.tv_call_state)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.color4C82C5
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operation)?.text = "重呼"
                viewModel.callState.value = "呼叫无应答"
                viewModel.checkCallStatus.value?.state_type = 4
            }
            5 -> {
                findViewById<TextView>(R.id.tv_call_state)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.color60A93B
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operation)?.text = "视频"
                viewModel.callState.value = "加入视频"
                viewModel.checkCallStatus.value?.state_type = 5
            }
        }
        // Clears the guard set by the call buttons, then re-posts checkCallStatus so observers see
        // the in-place state_type change.
        viewModel.isClickCallStatusTop.value = false
        viewModel.checkCallStatus.postValue(viewModel.checkCallStatus.value)
    }

    override fun getViewId() = R.layout.activity_group

    override fun onBundle(bundle: Bundle) {

    }

    /**
     * 接收呼叫状态广播，更新呼叫信息并刷新显示
     */
    inner class MyReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent
        ) {
            // The broadcast must carry extras with a serializable checkCallStatus; a null bundle
            // throws at the !!. Absent strings become empty, and absent ints become 0 through
            // getInt, so an absent state_type counts as 0 (calling). setCallStateText then applies
            // that state.
            val bundle = intent.extras
            viewModel.checkCallStatus.value =
                bundle!!.getSerializable("checkCallStatus") as CallStatusBean
            viewModel.state_type.value = bundle.getInt("state_type")
            callId = bundle.getString("call_id") ?: ""
            dutyPhoneNo = bundle.getString("duty_phoneno") ?: ""
            fromHospitalId = bundle.getString("from_hospital_id") ?: ""
            callHospitalId = bundle.getInt("call_hospital_id")
            hospitalName = bundle.getString("hospital_name") ?: ""
            videoId = bundle.getString("video_id") ?: ""
            setCallStateText(viewModel.state_type.value ?: -1)
        }
    }


}
