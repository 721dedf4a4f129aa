/*
 * Runs the apoplexy patient-record screen of an ambulance workflow. It loads dictionaries and the
 * saved record through ApoplexyViewModel, shows them in bound fields and RecyclerView adapters,
 * checks edits, saves, uploads ECG pictures and binds IoT devices. Requests follow one pattern: a
 * click or lifecycle call starts a ViewModel request, and the matching result LiveData observer
 * set up in observerUI handles its Loading, Success, Failure and OutTime states. The dictionary
 * result starts the record load, because the record observer marks choices in lists the dictionary
 * fills. Call state from a broadcast, the bundle or a status query is kept in state_type and
 * related fields, and it decides which EasyFloat windows and call-state bars show.
 */
package com.quanora.vehicle.ui.apoplexy

import android.content.IntentFilter
import com.quanora.vehicle.utils.getTime
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.luck.picture.lib.entity.LocalMedia
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.AddressBean
import com.quanora.vehicle.bean.CityBean
import com.quanora.vehicle.bean.CountryBean
import com.quanora.vehicle.bean.ProvinceBean
import com.quanora.vehicle.databinding.ActivityApoplexyBinding
import com.quanora.vehicle.ui.addressChoose.adapter.AddressChooseAdapter
import com.quanora.vehicle.ui.apoplexy.adapter.ApoplexyAccompanyingPersonAdapter
import com.quanora.vehicle.ui.apoplexy.adapter.ApoplexyBloodGlucoseAdapter
import com.quanora.vehicle.ui.apoplexy.adapter.ApoplexyDiagnosisAdapter
import com.quanora.vehicle.ui.apoplexy.adapter.ApoplexyPatientIllnessAdapter
import com.quanora.vehicle.ui.apoplexy.adapter.ApoplexyPhysiqueAdapter
import com.quanora.vehicle.ui.apoplexy.adapter.ApoplexyRescueAdapter
import com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel
import com.quanora.vehicle.ui.event.adapter.AmbulanceListAdapter
import com.quanora.vehicle.ui.handover.adapter.NameAdapter
import com.quanora.vehicle.utils.EditInputFilter
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.eventBus.EventBusUtils
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog
import com.quanora.vehicle.widget.pictureselector.adapter.GridImageAdapter
import android.app.Activity
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.SidePattern
import com.quanora.vehicle.ui.videoCall.feature.Constents
import com.quanora.vehicle.utils.checkPermission
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.saveValue
import com.quanora.vehicle.utils.SoftKeyBoardListener
import android.content.Intent
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.quanora.vehicle.base.AppConstant
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.AmbulanceListBean
import com.quanora.vehicle.bean.ApoplexyDictBean
import com.quanora.vehicle.bean.ApoplexyInfoBean
import com.quanora.vehicle.bean.ApoplexyScoreBean
import com.quanora.vehicle.bean.BindInfoBean
import com.quanora.vehicle.bean.BloodBean
import com.quanora.vehicle.bean.CallStatusBean
import com.quanora.vehicle.bean.DictBean
import com.quanora.vehicle.bean.IdentifyIDCardBean
import com.quanora.vehicle.bean.ImageBean
import com.quanora.vehicle.bean.IotDeviceListBean
import com.quanora.vehicle.bean.OcrBean
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.bean.RolesBean
import com.quanora.vehicle.location.Utils
import com.quanora.vehicle.ui.apoplexy.adapter.MrsListAdapter
import com.quanora.vehicle.ui.apoplexy.adapter.NihssListAdapter
import com.quanora.vehicle.ui.event.GroupActivity
import com.quanora.vehicle.ui.handover.ApoplexyPreHandoverActivity
import com.quanora.vehicle.ui.main.MainActivity
import com.quanora.vehicle.ui.mpds.MpdsActivity
import com.quanora.vehicle.ui.voice.VoiceToTextDialogActivity
import com.quanora.vehicle.utils.isNumeric1
import com.quanora.vehicle.utils.managerstartactivity.startActivity
import com.quanora.vehicle.utils.managerstartactivity.startActivityForResult
import java.util.Timer
import kotlin.jvm.internal.Ref
import java.util.TimerTask
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Diagnosi
import com.quanora.vehicle.utils.checkTimeOrder
import com.quanora.vehicle.utils.isDouble_2
import com.quanora.vehicle.utils.numberToChinese
import com.quanora.vehicle.utils.ToastFactory
import android.widget.FrameLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import com.google.android.material.card.MaterialCardView
import com.quanora.vehicle.bean.Nihss
import com.quanora.vehicle.ui.grade.ApoplexyGradeActivity
import com.quanora.vehicle.ui.grade.FastApoplexyActivity
import com.quanora.vehicle.ui.grade.FastGradeActivity
import com.quanora.vehicle.ui.grade.MrsActivity
import com.quanora.vehicle.ui.grade.NihssActivity
import com.quanora.vehicle.ui.grade.TraumaGradeActivity
import com.quanora.vehicle.utils.managerstartactivity.putExtras
import com.quanora.vehicle.widget.bubblepopupwindow.showBubblePopupWindow
import com.quanora.vehicle.widget.bubblepopupwindow.showCenterBubbleDialog
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.databinding.DialogAddressChooseApoplexyBinding
import com.quanora.vehicle.ui.adls.ADLSActivity
import com.quanora.vehicle.utils.managerstartactivity.ActivityMessenger
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.quanora.vehicle.utils.GlideEngine
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.dateTimePicker.DateTimePickerUtils
import com.quanora.vehicle.utils.setBackgroundAlpha
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.KeyEvent
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.SimpleItemAnimator
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.utils.MediaUtils
import com.quanora.vehicle.utils.eventBus.Event
import com.quanora.vehicle.utils.previewImageFromLocalMedia
import com.quanora.vehicle.widget.pictureselector.FullyGridLayoutManager
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.ui.chooseHospital.ChooseHospitalActivity
import com.quanora.vehicle.ui.videoCall.VideoMeetingActivity
import com.quanora.vehicle.ui.videoCall.x5video.VideoMeetingActivity2
import com.quanora.vehicle.ui.videoCall.x5video.getUsbCameraDevice
import com.quanora.vehicle.ui.event.adapter.IOTSelectAdapter
import com.quanora.vehicle.utils.ScanUtils
import android.content.Context
import kotlinx.android.synthetic.main.activity_apoplexy.*
import android.content.BroadcastReceiver

class ApoplexyActivity : BaseActivity<ActivityApoplexyBinding, ApoplexyViewModel>() {

    /**
     * Keeps the bind-info failure toast silent until the first non-Loading bind result has
     * arrived; the bindIotDeviceResult observer clears it.
     */
    var isFirst = true
    /**
     * IoT device kind being listed: showIotDialog sets 2 for the electrocardiograph row and 1 for
     * the defibrillation monitor row, and the iotDeviceListResult observer reads it to fill either
     * heart_code_list or beneHeartDeviceList.
     */
    var type = 0
    lateinit var diagnosisAdapter: ApoplexyDiagnosisAdapter
    lateinit var bloodAdapter: ApoplexyBloodGlucoseAdapter
    /**
     * Ambulance selection dialog, assigned in showAmbulanceListDialog; the replaceAmbulanceResult
     * observer dismisses it, so that result must not arrive before the dialog has been built at
     * least once, or the lateinit read throws.
     */
    lateinit var mDialog: AutoHideBottomUIDialog
    var mpdsNameAdapter: NameAdapter? = null
    var adlsNameAdapter: NameAdapter? = null
    lateinit var rescueAdapter: ApoplexyRescueAdapter
    private lateinit var accompanyingPersonAdapter: ApoplexyAccompanyingPersonAdapter
    private lateinit var illnessAdapter: ApoplexyPatientIllnessAdapter
    private lateinit var physiqueAdapter: ApoplexyPhysiqueAdapter
    /**
     * Permissions reported as permanently denied in goToChooseHospital; a later partial grant
     * shows the settings toast only when the granted permissions include one of these.
     */
    var deniedPermissions = ObservableArrayList<String>()
    /**
     * Registered in init for the action packageName + "CallService" and unregistered in onDestroy;
     * on each broadcast it writes the call fields declared below.
     */
    var receiver = MyReceiver()
    var popupWindow: PopupWindow? = null
    private lateinit var ambulanceAdapter: AmbulanceListAdapter

    /**
     * BACK and CHECK_REQUIRED choose the wording and buttons of showCenterDialog(String).
     */
    val BACK = "back"
    private val CHECK_REQUIRED = "checkRequired"
    /**
     * The four tags name the EasyFloat windows built by the showEasyFloat functions; show, hide
     * and dismiss calls across the class find windows by these strings, so a renamed tag must
     * change at each use.
     */
    private var handover = "TAG_APOPLEXY_HANDOVER"
    private val initiateWarning = "TAG_APOPLEXY_INITIATEWAING"
    private val initiateAudioAndVideo = "apoplexyinitiateAudioAndVideo"
    private val voiceFloatTag = "voiceFloatTag"

    //地址
    private var addresslist = ObservableArrayList<AddressBean>()

    /**
     * Built anew whenever addressChoose opens; the address result observers call
     * notifyDataSetChanged on it after refilling addresslist, and the null-safe calls skip that
     * before the first dialog.
     */
    private var addressChooseAdapter: AddressChooseAdapter? = null

    /**
     * Public because the address dialog binds to this activity (binding.bean is set to it in
     * addressChoose) and shows these selected names.
     */
    var provinceName = MutableLiveData<String>("") //省
    var cityName = MutableLiveData<String>("") //市
    var countryName = MutableLiveData<String>("") //区

    /**
     * Ids of the chosen province, city and area; "0" marks a level cleared by a higher-level pick,
     * and the city and area observers look up a name for an id only when it is not "0" and the
     * name is still empty.
     */
    var provinceId = MutableLiveData<String>("") //省
    var cityId = MutableLiveData<String>("") //市
    var countryId = MutableLiveData<String>("") //区

    /**
     * Full lists from the last province, city and area responses, kept so the dialog tabs can
     * refill addresslist without a new request.
     */
    private var provinceList = ObservableArrayList<ProvinceBean>()
    private var cityList = ObservableArrayList<CityBean>()
    private var countryList = ObservableArrayList<CountryBean>()

    /**
     * Grid adapter for the ECG pictures (rcv_ecg_upload, upload type 1); mAdapter2 plays the same
     * part for the monitoring pictures (rcv_ecgmon_upload, upload type 2).
     */
    var mAdapter: GridImageAdapter? = null

    var mAdapter2: GridImageAdapter? = null

    /**
     * Limit of pictures per grid, given both to GridImageAdapter and to the picture picker.
     */
    private val maxSelectNum = 3
    /**
     * Address level the dialog list shows and a tap acts on: 0 province, 1 city, 2 area.
     */
    private var addressType = 0
    /**
     * Upload queues for the two picture grids: the head item is the one being uploaded, and the
     * upload result observer removes it and starts the next, so uploads run one at a time.
     */
    var imageList1 = ArrayList<LocalMedia>()
    var imageList2 = ArrayList<LocalMedia>()

    /** 是否正在保存 */
    var isSaving = false

    private var mIotInflate: View? = null
    /**
     * Navigation pending after a successful save: "-1" none, "0" MPDS, "1" pre-handover, "2"
     * voice-to-text, "3" ADLS; the save result observer resets it to "-1" before navigating, and a
     * failed save resets it too.
     */
    var clickWhere = "-1"
    /**
     * Set while the ambulance list dialog is open and cleared when it is cancelled or the
     * replacement succeeds.
     */
    private var isDialogShow = false
    /**
     * True from a province or city tap in the address dialog until the matching list response; it
     * makes further taps return early and stops the city observer from auto-selecting the city
     * stored in preferences.
     */
    private var isChoose = false

    private var mIotDialog: AutoHideBottomUIDialog? = null

    /**
     * Row picked in the ambulance dialog, -1 when none; reset to -1 whenever the dialog opens, and
     * the confirm button does nothing while it is -1.
     */
    private var selectPosition = -1

    /**
     * False while the soft keyboard is up; the receiver shows floating windows only when it is
     * true, so they do not sit over the keyboard.
     */
    private var softKeyBoardHide = true

    /**
     * Details of the current hospital call, written by MyReceiver from broadcast extras, with
     * state_type and call_hospital_id also set by onBundle and state_type by setMpdsForResult;
     * they feed the call buttons, MPDS launches and cancel requests.
     */
    private var call_id = ""
    private var duty_phoneno: String = ""
    private var hospital_name = ""
    private var videoId = ""
    /**
     * Call state code, as listed above setCallStateText; -1 until a bundle or broadcast supplies
     * one.
     */
    private var state_type = -1
    private var call_hospital_id = 0
    private var from_hospital_id = 0

    /**
     * Supplies the ViewModel the base activity exposes as viewModel.
     */
    override fun initViewModel(): ApoplexyViewModel {
        return createViewModel<ApoplexyViewModel>()
    }

    /**
     * Wires the screen once: requests the province list used to resolve the saved province,
     * registers for EventBus and call broadcasts, reads history and scan flags from preferences,
     * installs input filters and watchers, and asks for bind info. Floating windows, roles and the
     * dictionary follow 500 ms later on the main looper; the dictionary result then requests the
     * patient record.
     */
    override fun init(savedInstanceState: Bundle?) {
        viewModel.province1()
        EventBusUtils.register(this)
        // The action must equal the one the call service broadcasts with, or MyReceiver never
        // runs.
        val filter = IntentFilter()
        filter.addAction(packageName + "CallService")
        registerReceiver(receiver, filter)
        SpUtil.initDefault(context)
        viewModel.isHistory.value = SpUtil.prefs.getBoolean("isHistory", false)
        SpUtil.initDefault(context)
        // scan_auth is written by the roles observer, so this read sees the value stored by an
        // earlier roles response, not the one requested in the delayed block below.
        viewModel.canScan.value = SpUtil.prefs.getBoolean("scan_auth", false)
        binding?.let {
            it.vm = viewModel
            // The three temperature inputs share the same EditInputFilter(4, 1) setting.
            findViewById<EditText>(R.id.et_temperature1).filters = arrayOf(EditInputFilter(4, 1))
            findViewById<EditText>(R.id.et_temperature2).filters = arrayOf(EditInputFilter(4, 1))
            findViewById<EditText>(R.id.et_temperature3).filters = arrayOf(EditInputFilter(4, 1))
            // FROMWHERE drives several flows: 1 adds the warning and video floats, sends a saved
            // record back to GroupActivity and makes Back ask for confirmation; 2 takes the
            // ambulance name from the record and re-checks call status in onResume.
            viewModel.fromWhere.value = intent.getIntExtra("FROMWHERE", 0)
            // Each showEasyFloat call creates its window and hides it at once, and later show
            // calls reveal them; roles and the dictionary are requested in the same delayed block.
            Handler(Looper.getMainLooper()).postDelayed({
                showEasyFloat1()
                if (viewModel.fromWhere.value == 1) {
                    showEasyFloat2()
                    showEasyFloat3()
                }
                showEasyFloat()
                viewModel.roles()
                viewModel.getDict()
            }, 500)
            setSoftKeyBoardListener()
            // Name and age fields feed ViewModel text watchers; the month and day fields below use
            // the same watcher type as the age field.
            findViewById<EditText>(R.id.et_name)?.apply {
                addTextChangedListener(viewModel.MyNameTextWatcher())
            }
            findViewById<EditText>(R.id.et_age)?.apply {
                addTextChangedListener(viewModel.MyTextWatcher())
            }

            findViewById<EditText>(R.id.et_age)?.apply {
                // On leaving the age field while the age type is "4", an age of 6 or less is
                // cleared with a toast; for example "5" becomes empty and the record is reposted.
                // An empty age is left alone.
                setOnFocusChangeListener { v, hasFocus ->
                    if (viewModel.information.value?.ageType?.contentEquals("4") == true && !hasFocus) {
                        if (viewModel.information.value?.age?.isNotEmpty() == true) {
                            if ((viewModel.information.value?.age?.toInt() ?: 0) <= 6) {
                                viewModel.information.value?.age = ""
                                viewModel.information.postValue(viewModel.information.value)
                                showToast("请根据年龄范围正确填写")
                            }
                        }
                    }
                }
            }
            findViewById<EditText>(R.id.et_age_month)?.apply {
                addTextChangedListener(viewModel.MyTextWatcher())
            }

            findViewById<EditText>(R.id.et_age_day)?.apply {
                addTextChangedListener(viewModel.MyTextWatcher())
            }
            // The names start empty so the province, city and area observers treat them as still
            // to be looked up.
            provinceName.value = ""
            cityName.value = ""
            countryName.value = ""
        }
        // The result reaches bindIotDeviceResult; a failure on this first call shows no toast
        // because isFirst is still true.
        viewModel.getBindInfo()
    }




    /**
     * Creates the voice window, whose layout observes voice_input through VoiceObserver, then
     * hides it. The vertical offsets -350, -550, -750 and -950 used by the four windows stack them
     * above each other at the bottom end of the screen.
     */
    fun showEasyFloat() {
        EasyFloat.with(this)
            .setLayout(R.layout.layout_float_voice) {
                viewModel.voice_input.observe(this, VoiceObserver(it, this))
            }
            .setTag(voiceFloatTag)
            .setGravity(Gravity.END or Gravity.BOTTOM, 0, -350)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setAnimator(null)
            .show()
        // Hidden straight after creation; the voiceElectronicCase observer and keyboard listener
        // decide when it appears.
        EasyFloat.hide(voiceFloatTag)
    }

    /**
     * Creates the handover window and hides it; its row opens the handover flow through
     * HandoverClick, and the dictionary, record and province results show it.
     */
    private fun showEasyFloat1() {
        EasyFloat.with(this)
            .setTag(handover)
            .setLayout(R.layout.layout_float_handover) {
                it?.run {
                    findViewById<LinearLayout>(R.id.rl_handover)?.clickWithTrigger(
                        block = HandoverClick(
                            this@ApoplexyActivity
                        )
                    )
                }
            }
            .setGravity(Gravity.END or Gravity.BOTTOM, 0, -550)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setAnimator(null)
            .show()
        EasyFloat.hide(handover)
    }

    /**
     * Creates the warning window, built only for fromWhere 1, and hides it; its icon follows
     * checkCallStatus, switching to the repeat-warning image for state 2, and a tap goes through
     * WarningClick.
     */
    private fun showEasyFloat2() {
        EasyFloat.with(this)
            .setLayout(R.layout.layout_float_warning) { view ->
                viewModel.checkCallStatus.observe(this, Observer {
                    it?.run {
                        // state_type is the call status bean's own value here
                        when(state_type){
                            -1,1 ->view?.findViewById<ImageView>(R.id.iv_float_warning)
                                ?.setImageResource(R.mipmap.float_warning)
                            2 -> view?.findViewById<ImageView>(R.id.iv_float_warning)
                                ?.setImageResource(R.mipmap.float_warning_again)
                            else -> view?.findViewById<ImageView>(R.id.iv_float_warning)
                                ?.setImageResource(R.mipmap.float_warning)
                        }

                    }
                })
                view?.clickWithTrigger(block = WarningClick(this))
            }
            .setTag(initiateWarning)
            .setGravity(Gravity.END or Gravity.BOTTOM, 0, -750)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setAnimator(null)
            .show()
        EasyFloat.hide(initiateWarning)
    }

    /**
     * Creates the audio-and-video window, built only for fromWhere 1, and hides it; a tap goes
     * through VideoClick.
     */
    private fun showEasyFloat3() {
        EasyFloat.with(this)
            .setLayout(R.layout.layout_float_video) {
                it?.clickWithTrigger(block = VideoClick(this))
            }
            .setTag(initiateAudioAndVideo)
            .setGravity(Gravity.END or Gravity.BOTTOM, 0, -950)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setAnimator(null)
            .show()
        EasyFloat.hide(initiateAudioAndVideo)
    }

    /**
     * Hides the floating windows while the keyboard is up and restores them by call state when it
     * goes down.
     */
    private fun setSoftKeyBoardListener() {
        SoftKeyBoardListener(context as Activity).setListener(object :
            SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            /**
             * 软键盘显示
             *
             * @param height 高度
             */
            override fun keyBoardShow(height: Int) {
                EasyFloat.hide(voiceFloatTag)
                softKeyBoardHide = false
                EasyFloat.hide(initiateWarning)
                EasyFloat.hide(initiateAudioAndVideo)
                EasyFloat.hide(handover)
            }

            /**
             * 软键盘隐藏
             *
             * @param height 高度
             */
            override fun keyBoardHide(height: Int) {
                // Restore rules on hide: voice only when voice case entry is enabled, handover
                // unconditionally, and warning and video by state_type. Example: state 5 shows
                // video and hides warning; state 0 (calling) falls into else and hides both.
                if (viewModel.voiceElectronicCase.value == true) {
                    EasyFloat.show(voiceFloatTag)
                }
                EasyFloat.show(handover)
                softKeyBoardHide = true
                when (state_type) {
                    -1, 1, 3, 4 -> {
                        EasyFloat.show(initiateWarning)
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                    2 -> {
                        EasyFloat.show(initiateWarning)
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                    5 -> {
                        EasyFloat.hide(initiateWarning)
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                    else -> {
                        EasyFloat.hide(initiateWarning)
                        EasyFloat.hide(initiateAudioAndVideo)
                    }
                }

            }
        })
    }

    /**
     * Acts on the video button by call state: -1, 1, 3 and 4 open hospital choice for video, 0
     * only reports a call in progress, 2 runs checkPermission and shows the permission dialog when
     * it fails or starts the video call when it passes, and 5 joins the video call. Nothing
     * happens while Constents.isShowFloatWindow is set, and a read-only record stops with a toast.
     * isShowToast adds the hint toasts; the PBKConstant.baseDoVideo trigger passes true.
     */
    fun clickVideoFloat(isShowToast: Boolean = false) {
        if (Constents.isShowFloatWindow) return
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
            5 -> {
                if (isShowToast) {
                    showToast(getString(R.string.audio_and_video_have_been_initiated))
                }
                goToVideoCallFn()
            }
            2 -> {
                if (!checkPermission(context as Activity)) {
                    showPermission()
                } else {
                    if (isShowToast) {
                        showToast(getString(R.string.audio_and_video_have_been_initiated))
                    }
                    goToVideoCallFn()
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

        }
    }


    /**
     * Runs on every return to the screen: reloads voice_input from preferences, stores
     * eventTurnoverType 3, refetches scores so results entered in the score screens appear, and
     * for fromWhere 2 refreshes the call status.
     */
    override fun onResume() {
        super.onResume()
        SpUtil.initDefault(context)
        viewModel.voice_input.value = SpUtil.prefs.getString("voice_input", "") as String
        context.saveValue("eventTurnoverType", 3)
        viewModel.preHospitalScore()
        if (viewModel.fromWhere.value==2){
            viewModel.checkCallStatus()
        }
    }

    override fun observerUI() {
        // Shows or hides the voice window as the voice case permission changes.
        viewModel.voiceElectronicCase.observe(this) {
            if (it) EasyFloat.show(tag = voiceFloatTag) else EasyFloat.hide(tag = voiceFloatTag)
        }
        // Keeps the roles and copies the permission flags to preferences under fixed keys, which
        // init and onBundle read on later visits; vehicleQuickKeys also goes into
        // PBKConstant.IS_QUICK_KEYS. A missing flag is stored as false.
        viewModel.rolesResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    viewModel.roles.value = it.response as RolesBean?
                    viewModel.voiceElectronicCase.value =
                        (it.response as RolesBean?)?.voiceElectronicCase ?: false
                    context.saveValue("voice_electronic_case", (it.response as RolesBean?)?.voiceElectronicCase ?: false)
                    context.saveValue("iot_device", (it.response as RolesBean?)?.iotDevice ?: false)
                    context.saveValue("scan_auth", (it.response as RolesBean?)?.vehicle_scan_code ?: false)
                    context.saveValue("adls_auth", (it.response as RolesBean?)?.adlsAuth ?: false)
                    context.saveValue("vehicle_quick_keys", (it.response as RolesBean?)?.vehicleQuickKeys ?: false)
                    PBKConstant.IS_QUICK_KEYS = (it.response as RolesBean?)?.vehicleQuickKeys ?: false
                    context.saveValue("vehicle_handover_form_print",
                        (it.response as RolesBean?)?.vehicleHandoverFormPrint ?: false)
                }
            }
        }
        // Rebuilds the mRS and NIHSS lists from the score response, with an empty list when a
        // section is missing; both item handlers get this activity, and the mRS handler also gets
        // the score bean.
        viewModel.getScoreResult.observe(this) {
            when (it.status) {
                "Success" -> {
                    (it.response as ApoplexyScoreBean?)?.let { scoreBean ->
                        viewModel.scoreInfo.value = scoreBean
                        val mrsAdapter = MrsListAdapter(context, scoreBean.mrs?.list ?: ObservableArrayList())
                        findViewById<RecyclerView>(R.id.rcv_mrs_score)?.layoutManager = LinearLayoutManager(context)
                        findViewById<RecyclerView>(R.id.rcv_mrs_score)?.adapter = mrsAdapter
                        mrsAdapter.setOnItemClickListener(MrsItemClickHandler(this, scoreBean))
                        val nihssAdapter = NihssListAdapter(context, scoreBean.nihss?.list ?: ObservableArrayList())
                        findViewById<RecyclerView>(R.id.rcv_nihss_score)?.layoutManager = LinearLayoutManager(context)
                        findViewById<RecyclerView>(R.id.rcv_nihss_score)?.adapter = nihssAdapter
                        nihssAdapter.setOnItemClickListener(NihssItemClickHandler(this))
                    }
                }
            }
        }
        viewModel.information.observe(this) {
            it?.let {
                // Range checks run for the vital-sign stage on screen (vitalType 0, 1, 2 maps to
                // fields ending 1, 2, 3): systolic above 400, diastolic above 200, pulse or heart
                // rate above 300, respiration above 60 and oxygen saturation above 100 are cleared
                // with a toast. Example: vitalType 1 with systolicPressure2 "420" leaves that
                // field empty. Values isNumeric1 rejects are kept.
                if (viewModel.vitalType.value == 0) {
                    if (it.systolicPressure1 != null && it.systolicPressure1 != "") {
                        if (it.systolicPressure1?.isNumeric1()!! && it.systolicPressure1?.toDouble()!! > 400) {
                            viewModel.information.value?.systolicPressure1 = ""
                            showToast("高血压超出输入范围，请重新输入")
                        }
                    }
                    if (it.diastolicPressure1 != null && it.diastolicPressure1 != "") {
                        if (it.diastolicPressure1?.isNumeric1()!! && it.diastolicPressure1?.toDouble()!! > 200) {
                            viewModel.information.value?.diastolicPressure1 = ""
                            showToast("低血压超出输入范围，请重新输入")
                        }
                    }
                    if (it.pulseRate1 != null && it.pulseRate1 != "") {
                        if (it.pulseRate1?.isNumeric1()!! && it.pulseRate1?.toDouble()!! > 300) {
                            viewModel.information.value?.pulseRate1 = ""
                            showToast("脉搏超出输入范围，请重新输入")
                        }
                    }
                    if (it.respiratoryRate1 != null && it.respiratoryRate1 != "") {
                        if (it.respiratoryRate1?.isNumeric1()!! && it.respiratoryRate1?.toDouble()!! > 60) {
                            viewModel.information.value?.respiratoryRate1 = ""
                            showToast("呼吸频率超出输入范围，请重新输入")
                        }
                    }
                    if (it.heartRate1 != null && it.heartRate1 != "") {
                        if (it.heartRate1?.isNumeric1()!! && it.heartRate1?.toDouble()!! > 300) {
                            viewModel.information.value?.heartRate1 = ""
                            showToast("心率超出输入范围，请重新输入")
                        }
                    }
                    if (it.oxygenSaturation1 != null && it.oxygenSaturation1 != "") {
                        if (it.oxygenSaturation1?.isNumeric1()!! && it.oxygenSaturation1?.toDouble()!! > 100) {
                            viewModel.information.value?.oxygenSaturation1 = ""
                            showToast("血氧饱和度超出输入范围，请重新输入")
                        }
                    }
                }
                // Same limits for the second stage's fields.
                if (viewModel.vitalType.value == 1) {
                    if (it.systolicPressure2 != null && it.systolicPressure2 != "") {
                        if (it.systolicPressure2?.isNumeric1()!! && it.systolicPressure2?.toDouble()!! > 400) {
                            viewModel.information.value?.systolicPressure2 = ""
                            showToast("高血压超出输入范围，请重新输入")
                        }
                    }
                    if (it.diastolicPressure2 != null && it.diastolicPressure2 != "") {
                        if (it.diastolicPressure2?.isNumeric1()!! && it.diastolicPressure2?.toDouble()!! > 200) {
                            viewModel.information.value?.diastolicPressure2 = ""
                            showToast("低血压超出输入范围，请重新输入")
                        }
                    }
                    if (it.pulseRate2 != null && it.pulseRate2 != "") {
                        if (it.pulseRate2?.isNumeric1()!! && it.pulseRate2?.toDouble()!! > 300) {
                            viewModel.information.value?.pulseRate2 = ""
                            showToast("脉搏超出输入范围，请重新输入")
                        }
                    }
                    if (it.respiratoryRate2 != null && it.respiratoryRate2 != "") {
                        if (it.respiratoryRate2?.isNumeric1()!! && it.respiratoryRate2?.toDouble()!! > 60) {
                            viewModel.information.value?.respiratoryRate2 = ""
                            showToast("呼吸频率超出输入范围，请重新输入")
                        }
                    }
                    if (it.heartRate2 != null && it.heartRate2 != "") {
                        if (it.heartRate2?.isNumeric1()!! && it.heartRate2?.toDouble()!! > 300) {
                            viewModel.information.value?.heartRate2 = ""
                            showToast("心率超出输入范围，请重新输入")
                        }
                    }
                    if (it.oxygenSaturation2 != null && it.oxygenSaturation2 != "") {
                        if (it.oxygenSaturation2?.isNumeric1()!! && it.oxygenSaturation2?.toDouble()!! > 100) {
                            viewModel.information.value?.oxygenSaturation2 = ""
                            showToast("血氧饱和度超出输入范围，请重新输入")
                        }
                    }
                }
                // Same limits for the third stage's fields.
                if (viewModel.vitalType.value == 2) {
                    if (it.systolicPressure3 != null && it.systolicPressure3 != "") {
                        if (it.systolicPressure3?.isNumeric1()!! && it.systolicPressure3?.toDouble()!! > 400) {
                            viewModel.information.value?.systolicPressure3 = ""
                            showToast("高血压超出输入范围，请重新输入")
                        }
                    }
                    if (it.diastolicPressure3 != null && it.diastolicPressure3 != "") {
                        if (it.diastolicPressure3?.isNumeric1()!! && it.diastolicPressure3?.toDouble()!! > 200) {
                            viewModel.information.value?.diastolicPressure3 = ""
                            showToast("低血压超出输入范围，请重新输入")
                        }
                    }
                    if (it.pulseRate3 != null && it.pulseRate3 != "") {
                        if (it.pulseRate3?.isNumeric1()!! && it.pulseRate3?.toDouble()!! > 300) {
                            viewModel.information.value?.pulseRate3 = ""
                            showToast("脉搏超出输入范围，请重新输入")
                        }
                    }
                    if (it.respiratoryRate3 != null && it.respiratoryRate3 != "") {
                        if (it.respiratoryRate3?.isNumeric1()!! && it.respiratoryRate3?.toDouble()!! > 60) {
                            viewModel.information.value?.respiratoryRate3 = ""
                            showToast("呼吸频率超出输入范围，请重新输入")
                        }
                    }
                    if (it.heartRate3 != null && it.heartRate3 != "") {
                        if (it.heartRate3?.isNumeric1()!! && it.heartRate3?.toDouble()!! > 300) {
                            viewModel.information.value?.heartRate3 = ""
                            showToast("心率超出输入范围，请重新输入")
                        }
                    }
                    if (it.oxygenSaturation3 != null && it.oxygenSaturation3 != "") {
                        if (it.oxygenSaturation3?.isNumeric1()!! && it.oxygenSaturation3?.toDouble()!! > 100) {
                            viewModel.information.value?.oxygenSaturation3 = ""
                            showToast("血氧饱和度超出输入范围，请重新输入")
                        }
                    }
                }
                // Builds the title from the trimmed name, gender and age parts, skipping empty
                // parts. Example: name " A ", gender "2", age "", month "3", day "12" gives
                // "A,女,3月12天".
                var patientName = ""
                if (it.patientName?.trim() == "") {
                    patientName = ""
                } else {
                    patientName = "${it.patientName?.trim()},"
                }
                var gender = ""
                if (it.gender == "1") gender = "男," else if (it.gender == "2") gender = "女,"
                var description = ""
                description += if (it.age == "") "" else "${it.age}岁"
                description += if (it.ageMonth == "") "" else "${it.ageMonth}月"
                description += if (it.ageDay == "") "" else "${it.ageDay}天"
                viewModel.title.value = "$patientName$gender$description"
                // (No re-post of information here: this observer would run again at once, endlessly.)
            }
        }
        // Swaps the scan icon: the no-scan image while the patient is anonymous, the normal one
        // otherwise.
        viewModel.isAnonymity.observe(this) {
            it?.let {
                if (it) {
                    findViewById<ImageView>(R.id.iv_scan)?.setImageDrawable(ContextCompat.getDrawable(context,
                        R.mipmap.icon_scan_no))
                } else {
                    findViewById<ImageView>(R.id.iv_scan)?.setImageDrawable(ContextCompat.getDrawable(context,
                        R.mipmap.icon_scan))
                }
            }
        }
        // On OCR success getAgeAuto sets ageType and its label from the read age, then the age
        // fields are written back with the raw OCR values and the gender radio is checked; the
        // final post refreshes bound views.
        viewModel.ocrResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    (it.response as OcrBean?)?.let {
                        // getAgeAuto takes "years,months,days", as OCR supplies them.
                        getAgeAuto(it.age.toString() + "," + it.age_month + "," + it.age_day)
                        viewModel.information.value?.patientName = it.patient_name
                        viewModel.information.value?.gender = it.gender.toString()
                        viewModel.information.value?.age = it.age.toString()
                        viewModel.information.value?.ageMonth = it.age_month.toString()
                        viewModel.information.value?.ageDay = it.age_day.toString()
                        when (it.gender.toString()) {
                            "1" -> {
                                findViewById<RadioButton>(R.id.radio_man).isChecked = true
                            }
                            "2" -> {
                                findViewById<RadioButton>(R.id.radio_woman).isChecked = true
                            }
                        }
                        viewModel.information.postValue(viewModel.information.value)
                    }
                }
                "Loading" -> {
                    //显示对话框
                    showLoading()
                }
                "OutTime" -> {
                    //隐藏对话框
                    dismissLoading()
                }
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
            }
        }
        // Stores the dictionary, builds the illness grid with 5 columns and the rescue and escort
        // grids with 2 columns each, then requests the patient record; that request must come
        // after, because the record observer marks choices in illnessMenu and
        // accompanyingPersonList.
        viewModel.getDictResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    (it.response as ApoplexyDictBean?)?.let {
                        EasyFloat.show(tag = handover)
                        viewModel.getDict.value = it
                        viewModel.getDict.value?.disease_level?.data?.forEachIndexed { index, item ->
                            viewModel.illnessMenu.add((index), DictBean(item.value, item.label, false))
                        }
                        illnessAdapter = ApoplexyPatientIllnessAdapter(context, viewModel.illnessMenu, viewModel)
                        findViewById<RecyclerView>(R.id.rcv_condition_judgment)?.layoutManager =
                            GridLayoutManager(context, 5)
                        findViewById<RecyclerView>(R.id.rcv_condition_judgment)?.adapter = illnessAdapter
                        rescueAdapter = ApoplexyRescueAdapter(context,
                            viewModel.getDict.value?.yq_stroke_rescue_measure?.data ?: ObservableArrayList(),
                            viewModel)
                        findViewById<RecyclerView>(R.id.rcv_aid).layoutManager =
                            GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
                        findViewById<RecyclerView>(R.id.rcv_aid).setHasFixedSize(false)
                        findViewById<RecyclerView>(R.id.rcv_aid).isNestedScrollingEnabled = false
                        findViewById<RecyclerView>(R.id.rcv_aid).adapter = rescueAdapter
                        rescueAdapter?.setOnItemClickListener(RescueItemClickHandler(this))
                        viewModel.getDict.value?.accompanying_person?.data?.forEachIndexed { index, item ->
                            viewModel.accompanyingPersonList.add((index), DictBean(item.value, item.label, false))
                        }
                        accompanyingPersonAdapter =
                            ApoplexyAccompanyingPersonAdapter(context, viewModel.accompanyingPersonList, viewModel)
                        findViewById<RecyclerView>(R.id.rv_escort).layoutManager =
                            GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
                        findViewById<RecyclerView>(R.id.rv_escort).setHasFixedSize(false)
                        findViewById<RecyclerView>(R.id.rv_escort).isNestedScrollingEnabled = false
                        findViewById<RecyclerView>(R.id.rv_escort).adapter = accompanyingPersonAdapter
                        viewModel.getPatientInformation()
                    }
                }
                "Loading" -> {
                    //显示对话框
                    showLoading()
                }
            }
        }
        // Loads the saved record into the screen: flags, radios, age label, MPDS and ADLS lists,
        // illness choice, vital-sign checkboxes, diagnoses, rescue sections, glucose rows, times,
        // escort choice and pictures, then resolves the address. The address part below runs on
        // Success even when the response is null.
        viewModel.getInformationResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    (it.response as ApoplexyInfoBean?)?.let {
                        // The ambulance name is taken from the record here only for fromWhere 2.
                        if (viewModel.fromWhere.value == 2) {
                            viewModel.ambulanceName.value = it.carCode
                        }
                        // isNoname "1" means anonymous, and canUpdate "0" makes the screen
                        // read-only through notAllowModify.
                        viewModel.isAnonymity.value = if (it.isNoname == "1") true else false
                        viewModel.information.value = it
                        viewModel.notAllowModify.value = if (it.canUpdate == "0") true else false
                        when (it.gender) {
                            "1" -> {
                                findViewById<RadioButton>(R.id.radio_man)?.isChecked = true
                            }
                            "2" -> {
                                findViewById<RadioButton>(R.id.radio_woman)?.isChecked = true
                            }
                        }
                        // ageType "0" recomputes the type and label from the stored age; the other
                        // codes set the label directly, and an unknown code leaves it as it was.
                        when (it.ageType) {
                            "0" -> {
                                getAgeAuto(it.age + "," + it.ageMonth + "," + it.ageDay)
                            }
                            "1" -> {
                                findViewById<TextView>(R.id.tv_age_type).text = getString(R.string.select_plz)
                            }
                            "2" -> {
                                findViewById<TextView>(R.id.tv_age_type).text = getString(R.string.new_birth)
                            }
                            "3" -> {
                                findViewById<TextView>(R.id.tv_age_type).text = getString(R.string.age_less_than_6)
                            }
                            "4" -> {
                                findViewById<TextView>(R.id.tv_age_type).text = getString(R.string.age_more_than_6)
                            }
                        }
                        // An empty MPDS list gets one prompt row so there is something to tap; a
                        // tap opens MpdsActivity with the current call state and hospital.
                        if (it.mpdsNameArr.size <= 0) {
                            it.mpdsNameArr.add("请选择mpds")
                        }
                        mpdsNameAdapter = NameAdapter(context, it.mpdsNameArr)
                        findViewById<RecyclerView>(R.id.rcv_mpds_arr)?.layoutManager = LinearLayoutManager(context)
                        findViewById<RecyclerView>(R.id.rcv_mpds_arr)?.adapter = mpdsNameAdapter
                        mpdsNameAdapter?.setOnItemClickListener { _, _ ->
                            startActivity<MpdsActivity>(
                                "from" to 2,
                                "FROMWHERE" to viewModel.fromWhere.value,
                                "MPDSTYPE" to 3,
                                "state_type" to state_type,
                                "call_hospital_id" to call_hospital_id,
                                "hospital_name" to hospital_name
                            )
                        }
                        // ADLS names come from the comma-separated adlsName; with no chosen ids
                        // one prompt row is shown instead, and a tap opens the ADLS screen.
                        val adlsArr = ObservableArrayList<String>()
                        if (it.adlsIds.size <= 0) {
                            adlsArr.add("请选择ADLS")
                        } else {
                            it.adlsName?.split(",")?.let { adlsArr.addAll(it) }
                        }
                        adlsNameAdapter = NameAdapter(context, adlsArr)
                        findViewById<RecyclerView>(R.id.rv_adls)?.layoutManager = LinearLayoutManager(context)
                        findViewById<RecyclerView>(R.id.rv_adls)?.adapter = adlsNameAdapter
                        adlsNameAdapter?.setOnItemClickListener { _, _ ->
                            startADLSActivity()
                        }
                        // The illness menu is rebuilt from the dictionary, and the item whose id
                        // equals injuryLevel as text is replaced by a selected copy; injuryLevel 3
                        // selects the item with id "3".
                        viewModel.illnessMenu.clear()
                        viewModel.getDict.value?.disease_level?.data?.forEachIndexed { index, item ->
                            viewModel.illnessMenu.add((index), DictBean(item.value, item.label, false))
                        }
                        viewModel.illnessMenu.forEachIndexed { index, item ->
                            if (item.id == it.injuryLevel.toString()) {
                                viewModel.illnessMenu[index] = DictBean(item.id, item.text, true)
                            }
                        }
                        // With no vital signs at stage 1 both later stage checkboxes get the plain
                        // image, and with none at stage 2 the stage 3 checkbox does, matching what
                        // the stage toggles below draw.
                        if (it.hasVitalSigns1 == "1") {
                            val cb2 = findViewById<CheckBox>(R.id.cb_no_vital_sign2)
                            val cb3 = findViewById<CheckBox>(R.id.cb_no_vital_sign3)
                            cb2.setBackgroundResource(R.mipmap.check_nomal)
                            cb3.setBackgroundResource(R.mipmap.check_nomal)
                        }
                        if (it.hasVitalSigns2 == "1") {
                            val cb3 = findViewById<CheckBox>(R.id.cb_no_vital_sign3)
                            cb3.setBackgroundResource(R.mipmap.check_nomal)
                        }
                        // The adapter shares the record's diagnosis list, which setResultInfo
                        // edits in place; add, edit and delete taps go to their handler classes.
                        diagnosisAdapter = ApoplexyDiagnosisAdapter(context, it.diagnosis)

                        // Flexbox rows wrap diagnosis chips onto new lines, laid out left to
                        // right.
                        val layoutManager = FlexboxLayoutManager(context)
                        layoutManager.flexWrap = FlexWrap.WRAP;
                        //方向 主轴为水平方向，起点在左端。
                        layoutManager.flexDirection = FlexDirection.ROW;
                        layoutManager.alignItems = AlignItems.STRETCH
                        findViewById<RecyclerView>(R.id.rv_diagnosis).layoutManager = layoutManager
                        findViewById<RecyclerView>(R.id.rv_diagnosis).adapter = diagnosisAdapter
                        diagnosisAdapter.setOnAddClickListener(AddDiagnosisClickListener(this))
                        diagnosisAdapter.setOnItemClickListener(DiagnosisEditClick(this))
                        diagnosisAdapter.setOnItemDeleteClickListener(DiagnosisDeleteClick(this))
                        // The sign checklist comes from the dictionary's patient_sign, or an empty
                        // list when it is absent.
                        physiqueAdapter =
                            ApoplexyPhysiqueAdapter(context, viewModel.getDict.value?.patient_sign
                                ?: ObservableArrayList(), viewModel)
                        findViewById<RecyclerView>(R.id.rcv_health_checkup)?.layoutManager = LinearLayoutManager(context)
                        findViewById<RecyclerView>(R.id.rcv_health_checkup)?.adapter = physiqueAdapter
                        // The rescue codes from the record switch each extra input section on or
                        // off, and the rescue grid is redrawn to show the picks.
                        viewModel.rescueIds = viewModel.information.value?.rescueMeasureCodes ?: ObservableArrayList()
                        viewModel.showHemostasisTime.value = viewModel.rescueIds.contains("10")
                        viewModel.showFuTime.value = viewModel.rescueIds.contains("5")
                        viewModel.showTiBoTime.value = viewModel.rescueIds.contains("7")
                        viewModel.showChuchanTime.value = viewModel.rescueIds.contains("6")
                        viewModel.showOtherText.value = viewModel.rescueIds.contains("13")
                        rescueAdapter?.notifyDataSetChanged()
                        // The displayed address is province, city and area joined with no
                        // separator.
                        viewModel.patientAddress.value =
                            it.attackProvince + it.attackCity + it.attackArea
                        viewModel.patientTime.value = it.attackTime
                        viewModel.haveEcg.value = it.ecgStatus
                        viewModel.haveEcgMon.value = it.monitoringStatus
                        // The glucose list is refilled from the record; with no readings one empty
                        // row is added so the adapter still shows an input row.
                        viewModel.bloodList.value?.clear()
                        if (it.peripheralBloodGlucoseGroup.size == 0) {
                            viewModel.bloodList.value?.add(BloodBean("", ""))
                        } else {
                            for (item in it.peripheralBloodGlucoseGroup) {
                                viewModel.bloodList.value?.add(BloodBean(item.result.toString(), item.test_time))
                            }
                        }
                        // bloodList.value is read with !!, so it must already hold a list when a
                        // record loads.
                        bloodAdapter =
                            ApoplexyBloodGlucoseAdapter(context, viewModel.bloodList.value!!, viewModel)
                        findViewById<RecyclerView>(R.id.rcv_blood_glucose).layoutManager =
                            GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)
                        findViewById<RecyclerView>(R.id.rcv_blood_glucose).setHasFixedSize(false)
                        findViewById<RecyclerView>(R.id.rcv_blood_glucose).isNestedScrollingEnabled = false
                        findViewById<RecyclerView>(R.id.rcv_blood_glucose).adapter = bloodAdapter
                        // Time fields are copied into the LiveData that the time pickers read and
                        // write.
                        viewModel.startHemostasisTime.value = it.hemostasisTime
                        viewModel.startFuTime.value = it.startCprTime
                        viewModel.endFuTime.value = it.endCprTime
                        viewModel.tiBoTime.value = it.externalPacingTime
                        viewModel.chuchanTime1.value = it.firstDefibrillationTime
                        viewModel.chuchanTime2.value = it.secondDefibrillationTime
                        viewModel.chuchanTime3.value = it.thirdDefibrillationTime
                        viewModel.deathTime.value = it.dieTime
                        // lensStatus and gelStatus "1" switch the two check boxes on; other values
                        // leave them as they were.
                        if (it.lensStatus == "1") {
                            viewModel.isCryos.value = true
                        }
                        if (it.gelStatus == "1") {
                            viewModel.isCryosMon.value = true
                        }
                        viewModel.isDeath.value = it.isDie
                        // Escort items whose id equals accompanyingPerson are marked selected and
                        // the rest unselected.
                        viewModel.accompanyingPersonList.forEach { bean ->
                            bean.is_select = bean.id == it.accompanyingPerson
                        }
                        accompanyingPersonAdapter?.notifyDataSetChanged()
                        // Both picture lists are refilled from server URLs, with fileName holding
                        // the server eventMediaId, and their grids rebuilt.
                        viewModel.mData.clear()
                        viewModel.mData2.clear()
                        it.ecgImgs.forEach {
                            it?.ecgUrls?.forEach {
                                val localMedia = LocalMedia.generateHttpAsLocalMedia(it?.url)
                                localMedia.fileName = it!!.eventMediaId
                                viewModel.mData.add(localMedia)
                            }
                        }
                        it.ecgMonitoringUrls.forEach {
                            val localMedia = LocalMedia.generateHttpAsLocalMedia(it?.url)
                            localMedia.fileName = it!!.eventMediaId
                            viewModel.mData2.add(localMedia)
                        }
                        initImageAdapter()
                        initEcgMonitoringImageAdapter()
                    }
                    // Address ids and names are copied out, then the first empty level is
                    // requested: no province loads provinces, no city loads the cities of the
                    // saved province, no area loads its city's areas. addressType is set to match
                    // so the dialog opens on the missing level; an id of "0" requests nothing.
                    provinceId.value = viewModel.information.value?.attackProvinceId
                    cityId.value = viewModel.information.value?.attackCityId
                    countryId.value = viewModel.information.value?.attackAreaId
                    // Back is allowed again once the record has loaded.
                    AppConstant.isBackAble.value = true
                    provinceName.value = viewModel.information.value?.attackProvince
                    cityName.value = viewModel.information.value?.attackCity
                    countryName.value = viewModel.information.value?.attackArea
                    if (provinceName.value?.isEmpty() == true) {
                        viewModel.province()
                    } else if (cityName.value?.isEmpty() == true) {
                        addressType = 1
                        viewModel.information.value?.attackProvinceId?.let {
                            if (it != "0") {
                                viewModel.city(it)
                            }
                        }
                    } else if (countryName.value?.isEmpty() == true) {
                        addressType = 2
                        viewModel.information.value?.attackCityId?.let {
                            if (it != "0") {
                                viewModel.country(it)
                            }
                        }
                    }
                    EasyFloat.show(tag = handover)
                    dismissLoading()
                }
                "Loading" -> {
                    //显示对话框
                    showLoading()
                }
                "OutTime" -> {
                    //隐藏对话框
                    dismissLoading()
                }
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
            }
        }
        // The address results go to the handlers of the companion object (current bean shapes).
        viewModel.provinceResult1.observe(this) { observeProvinceSelection(it) }
        // The remaining address lists go to the companion extension handlers, which run with this
        // activity as receiver.
        viewModel.provinceResult.observe(this) { observeProvinceResult(it) }
        viewModel.cityResult.observe(this) { observeCityResult(it) }
        viewModel.countryResult.observe(this) { observeCountryResult(it) }
        // Appends the uploaded ECG picture to the grid as server media and moves the queue: the
        // head is removed and the next item uploaded. Example: three picks [a, b, c]; a succeeds,
        // a is removed and b starts; after c the queue is empty and nothing more is sent.
        viewModel.uploadImageResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    (it.response as ImageBean?)?.let { imageBean ->
                        val localMedia = LocalMedia.generateHttpAsLocalMedia((it.response as ImageBean?)?.url)
                        localMedia.fileName = imageBean.event_media_id
                        mAdapter?.data?.add(localMedia)
                        mAdapter?.notifyDataSetChanged()
                        if (imageList1.size > 0) {
                            imageList1.removeAt(0)
                            if (imageList1.size > 0) {
                                upLoad(imageList1[0], 1)
                            }
                        }
                    }
                }
                "Loading" -> showLoading()
                "OutTime" -> dismissLoading()
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
            }
        }
        // Same chain for the monitoring pictures in mAdapter2 and imageList2.
        viewModel.uploadImageMonResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    (it.response as ImageBean?)?.let { imageBean ->
                        val localMedia = LocalMedia.generateHttpAsLocalMedia((it.response as ImageBean?)?.url)
                        localMedia.fileName = imageBean.event_media_id
                        mAdapter2?.data?.add(localMedia)
                        mAdapter2?.notifyDataSetChanged()
                        if (imageList2.size > 0) {
                            imageList2.removeAt(0)
                            if (imageList2.size > 0) {
                                upLoad(imageList2[0], 2)
                            }
                        }
                    }
                }
                "Loading" -> showLoading()
                "OutTime" -> dismissLoading()
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
            }
        }
        // After a save, clickWhere decides the next screen and is reset first so a later save does
        // not repeat it. With none pending, fromWhere 1 returns to GroupActivity with the back
        // stack cleared and closes this screen, and other sources show the end-event prompt.
        // Failure and timeout reset isSaving and clickWhere so the user can save again.
        viewModel.ApoplexyEditResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    isSaving = false
                    if (clickWhere == "0") {
                        clickWhere = "-1"
                        // The MPDS screen is opened for a result, and the record is reloaded when
                        // it returns.
                        startActivityForResult<MpdsActivity>(
                            "from" to 2,
                            "FROMWHERE" to viewModel.fromWhere.value,
                            "MPDSTYPE" to 3,
                            "state_type" to state_type,
                            "call_hospital_id" to call_hospital_id,
                            "hospital_name" to hospital_name
                        ) {
                            viewModel.getPatientInformation()
                        }
                        // Ends this observer call so the default end-of-save handling below does
                        // not also run.
                        return@observe
                    }
                    if (clickWhere == "1") {
                        clickWhere = "-1"
                        // The pre-handover screen opens without a result callback.
                        startActivity<ApoplexyPreHandoverActivity>()
                        return@observe
                    }
                    if (clickWhere == "2") {
                        clickWhere = "-1"
                        // Voice-to-text opens with type 2 and reloads the record when it returns,
                        // so dictated fields appear.
                        startActivityForResult<VoiceToTextDialogActivity>("type" to 2) {
                            viewModel.getPatientInformation()
                        }
                        return@observe
                    }
                    if (clickWhere == "3") {
                        clickWhere = "-1"
                        startADLSActivity()
                        return@observe
                    }
                    if (viewModel.fromWhere.value != 1) {
                        showTipsDialog(3, "")
                    } else {
                        val intent = Intent(this, GroupActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        finish()
                    }
                }
                "Loading" -> showLoading()
                "OutTime" -> {
                    dismissLoading()
                    showToast(it.message)
                    isSaving = false
                    if (clickWhere != "-1") {
                        clickWhere = "-1"
                    }
                    // PBKConstant.closeAllTag is called after a failed save as well as after the
                    // shortcut flows.
                    PBKConstant.closeAllTag()
                }
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                    isSaving = false
                    if (clickWhere != "-1") {
                        clickWhere = "-1"
                    }
                    PBKConstant.closeAllTag()
                }
            }
        }
        viewModel.saveIdCardInfoResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    showToast(it.message)
                }
                "Loading" -> showLoading()
                "OutTime" -> dismissLoading()
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
            }
        }
        // A cancelled call sends the close broadcast built by Utils.getCloseBrodecastIntent.
        viewModel.deleteCallResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    showToast(it.message)
                    sendBroadcast(Utils.getCloseBrodecastIntent()) //发送关闭事件广播
                }
                "Loading" -> showLoading()
                "OutTime" -> dismissLoading()
                "Failure" -> {
                    dismissLoading()
                }
            }
        }
        // Cancelling the transfer clears the stored ambulance ids, car code, event status and
        // location flag, marks history, then opens MainActivity and closes this screen.
        viewModel.cancelTransferResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    context.saveValue("old_ambulance_car_id", "0")
                    context.saveValue("ambulance_car_id", "0")
                    context.saveValue("car_code", "")
                    context.saveValue("eventStatus", 0)
                    context.saveValue("isTurnover", false)
                    context.saveValue("isHistory", true)
                    saveValue("isLocation", false)
                    sendBroadcast(Utils.getCloseBrodecastIntent()) //发送关闭事件广播
                    startActivity<MainActivity>()
                    finish()
                }
                "Loading" -> showLoading()
                "OutTime" -> dismissLoading()
                "Failure" -> dismissLoading()
            }
        }
        // Ending the event resets the same stored keys as cancelling and returns to MainActivity;
        // a failure shows the server message.
        viewModel.finishEventResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    context.saveValue("old_ambulance_car_id", "0")
                    context.saveValue("ambulance_car_id", "0")
                    context.saveValue("car_code", "")
                    context.saveValue("eventStatus", 0)
                    context.saveValue("isTurnover", false)
                    context.saveValue("isHistory", true)
                    saveValue("isLocation", false)
                    sendBroadcast(Utils.getCloseBrodecastIntent()) //发送关闭事件广播
                    startActivity<MainActivity>()
                    finish()
                }
                "Loading" -> showLoading()
                "OutTime" -> dismissLoading()
                "Failure" -> {
                    showToast(it.message)
                    dismissLoading()
                }
            }
        }
        // A fetched list is stored and opens the ambulance picker; an empty list still opens it.
        viewModel.getAmbulanceListResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    (it.response as ObservableArrayList<AmbulanceListBean>?)?.let {
                        viewModel.getAmbulanceList.value = it
                        showAmbulanceListDialog(viewModel.getAmbulanceList.value ?: ObservableArrayList())
                    }
                }
                "Loading" -> showLoading()
                "OutTime" -> dismissLoading()
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
            }
        }
        // The new name is read from the stored list at selectPosition, which the dialog's confirm
        // button keeps from being -1.
        viewModel.replaceAmbulanceResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    viewModel.ambulanceName.value =
                        viewModel.getAmbulanceList.value?.get(selectPosition)?.number_plate
                    mDialog.dismiss()
                    isDialogShow = false
                }
                "Loading" -> showLoading()
                "OutTime" -> dismissLoading()
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
            }
        }
        // Storing the status bean also refreshes the warning float icon; setCallStateText draws
        // the bar from the bean's own state_type and hospital name.
        viewModel.checkCallStatusResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    (it.response as CallStatusBean?)?.let {
                        viewModel.checkCallStatus.value = it
                        it.run {
                            setCallStateText(context, state_type, info.hospital_name)
                        }
                    }
                }
                "OutTime" -> dismissLoading()
                "Failure" -> {
                    showToast(it.message)
                    dismissLoading()
                }
            }
        }
        // isCancelCall is set by the cancel-call dialog, and only then does a successful cancel
        // open hospital choice; success, timeout and failure each reset the flag.
        viewModel.cancelCallResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    if (viewModel.isCancelCall.value == true) {
                        viewModel.isCancelCall.value = false
                        goToChooseHospital()
                    }
                }
                "OutTime" -> {
                    if (viewModel.isCancelCall.value == true) {
                        viewModel.isCancelCall.value = false
                    }
                }
                "Failure" -> {
                    if (viewModel.isCancelCall.value == true) {
                        viewModel.isCancelCall.value = false
                    }
                    showToast(it.message)
                }
            }
        }
        // Closes the IoT dialog and turns the device list into selectable rows for the kind in
        // type, marking the row that matches the bound device and storing its index in
        // prePosition1 or prePosition2. Example: the bound ECG name at index 2 sets prePosition2
        // to 2; with no match the index keeps its old value. The choice dialog then opens.
        viewModel.iotDeviceListResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    (it.response as ObservableArrayList<IotDeviceListBean>?)?.let {
                        mIotDialog?.let { it1 ->
                            it1.dismiss()
                        }
                        viewModel.iotDeviceList.value = it
                        when (type) {
                            1 -> {
                                viewModel.beneHeartDeviceList.clear()
                                for (i in 0 until it.size) {
                                    // The bound device is recognised by name, not by id.
                                    if (viewModel.bindIotDevice.value?.bene_code?.name == it.get(i)?.name) {

                                        viewModel.defibrillator.value = it.get(i)?.name
                                        viewModel.defibrillatorId.value = it.get(i)?.id.toString()

                                        viewModel.prePosition1 = i

                                        viewModel.beneHeartDeviceList.add(PopupSelectBean(it.get(i)?.id
                                            ?: 0, it.get(i)?.name.toString(), true))
                                    } else {
                                        viewModel.beneHeartDeviceList.add(PopupSelectBean(it.get(i)?.id
                                            ?: 0, it.get(i)?.name.toString(), false))
                                    }
                                }
                                showCenterDialog(viewModel.beneHeartDeviceList, type)
                            }
                            2 -> {
                                viewModel.heart_code_list.clear()
                                for (i in 0 until it.size) {
                                    if (viewModel.bindIotDevice.value?.ecg_code?.name == it.get(i)?.name) {
                                        viewModel.electrocardiograph.value = it.get(i)?.name
                                        viewModel.electrocardiographId.value = it.get(i)?.id.toString()

                                        viewModel.prePosition2 = i

                                        viewModel.heart_code_list.add(PopupSelectBean(it.get(i)?.id
                                            ?: 0, it.get(i)?.name.toString(), true))
                                    } else {
                                        viewModel.heart_code_list.add(PopupSelectBean(it.get(i)?.id
                                            ?: 0, it.get(i)?.name.toString(), false))
                                    }
                                }
                                showCenterDialog(viewModel.heart_code_list, type)
                            }
                        }
                    }
                }
                "Failure" -> {
                    showToast(it.message)
                }
            }
        }
        // After binding a list, bind info is fetched again so names and bindIot refresh.
        viewModel.bindIotDeviceListResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    viewModel.getBindInfo()
                }
                "Failure" -> {
                    showToast(it.message)
                }
            }
        }
        // Stores the bound devices; bindIot is true when either name is non-empty, so
        // defibrillator "" with electrocardiograph "E1" gives true. An open IoT dialog has its two
        // labels refreshed.
        viewModel.bindIotDeviceResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    (it.response as BindInfoBean?)?.let {
                        it.run {
                            viewModel.bindIotDevice.value = this
                            viewModel.electrocardiograph.value = ecg_code.name
                            viewModel.defibrillator.value = bene_code.name
                            viewModel.bindIot.value = !(viewModel.defibrillator.value.isNullOrEmpty() && viewModel.electrocardiograph.value.isNullOrEmpty())
                            viewModel.bindIot.postValue(viewModel.bindIot.value)
                            if (mIotInflate != null) {
                                mIotInflate?.findViewById<TextView>(R.id.tv_choosing_ecg_machine)?.text =
                                    viewModel.electrocardiograph.value ?: ""
                                mIotInflate?.findViewById<TextView>(R.id.tv_choosing_monitor)?.text =
                                    viewModel.defibrillator.value ?: ""
                            }
                        }
                    }
                }
                "Failure" -> {
                    if (!isFirst) {
                        showToast(it.message)
                    }
                }
            }
            // Any non-Loading result, success or failure, enables back and ends the first-load
            // silence.
            if (it != null && !it.status.contentEquals("Loading")) {
                AppConstant.isBackAble.value = true
                isFirst = false
            }
        }
        // A successful scan binding refetches bind info so the new device names appear.
        viewModel.scanCodeResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    showToast(it.message)
                    viewModel.getBindInfo()
                    dismissLoading()
                }
                "Loading" -> {
                    showLoading()
                }
                "OutTime" -> {
                    dismissLoading()
                }
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
            }
        }
        // An IC card read fills idCardData with constant field values and a generated name,
        // keeping the record's patientId when numeric and 0 otherwise. A non-anonymous record with
        // no name, gender, age, month or day saves the card data at once; otherwise the overwrite
        // prompt (tips type 4) is shown.
        onICCardListener {
            if (it.isNotEmpty()) {
                LogUtils.eTag("mtj", "icCard: $it")
                viewModel.information.value?.let {
                    // 读取IC卡后填入固定的身份信息，姓名为随机的两个汉字
                    val name = "" + (19968..40869).random().toChar() + (19968..40869).random().toChar()
                    viewModel.idCardData.value =
                        IdentifyIDCardBean(if (it.patientId.toString()
                                .isNumeric1() && it.patientId != null
                        ) it.patientId?.toInt()
                            ?: 0 else 0,
                            "北京市朝阳区12345",
                            "19910215",
                            "",
                            "20250403",
                            "110000199102150000",
                            "",
                            name,
                            "汉",
                            "男",
                            "20150403",
                            1080,
                            ""
                        )

                    if (viewModel.isAnonymity.value == false) {
                        //不是匿名
                        if (it.patientName?.isEmpty() == true && (it.gender?.isEmpty() == true || it.gender == "0") && it.age.isNullOrEmpty() && it.ageMonth.isNullOrEmpty() && it.ageDay.isNullOrEmpty()) {
                            // saveIdCardInfo reports through saveIdCardInfoResult, which shows the
                            // server message.
                            viewModel.saveIdCardInfo()
                        } else {
                            showTipsDialog(4, "当前已有身份信息，是否要覆盖掉？")
                        }
                    } else {
                        //匿名
                        showTipsDialog(4, "当前已有身份信息，是否要覆盖掉？")
                    }
                }
            }
        }
        // An ID card read copies the reader's fields into idCardData, adds patient_id the same
        // way, then makes the same save-or-prompt decision as the IC card path.
        onIDCardListener {
            LogUtils.eTag("mtj", "idCard: $it")
            viewModel.idCardData.value =
                IdentifyIDCardBean(address = it.address,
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

            viewModel.information.value?.let {
                viewModel.idCardData.value?.run {
                    patient_id = if (it.patientId.toString()
                            .isNumeric1() && it.patientId != null
                    ) it.patientId?.toInt() ?: 0 else 0
                }

                if (viewModel.isAnonymity.value == false) {
                    //不是匿名
                    if (it.patientName?.isEmpty() == true && (it.gender?.isEmpty() == true || it.gender == "0") && it.age.isNullOrEmpty() && it.ageMonth.isNullOrEmpty() && it.ageDay.isNullOrEmpty()) {
                        viewModel.saveIdCardInfo()
                    } else {
                        showTipsDialog(4, "当前已有身份信息，是否要覆盖掉？")
                    }
                } else {
                    //是匿名
                    showTipsDialog(4, "当前已有身份信息，是否要覆盖掉？")
                }
            }
        }
        // App-wide PBKConstant flags let other screens trigger actions here: warning, video, the
        // save prompt by timeType and the IoT scan dialog; the warning, video and scan handlers
        // call closeAllTag after acting.
        PBKConstant.baseDoWarning.observe(this) {
            it?.let {
                if (it) {
                    startWarning(true)
                    PBKConstant.closeAllTag()
                }
            }
        }
        PBKConstant.baseDoVideo.observe(this) {
            it?.let {
                if (it) {
                    clickVideoFloat(true)
                    PBKConstant.closeAllTag()
                }
            }
        }
        // Any non-zero timeType opens the save prompt with SaveJudgmentHandler.
        PBKConstant.timeType.observe(this) {
            it?.let {
                if (it != 0) {
                    showSaveDialog(SaveJudgmentHandler(this))
                }
            }
        }
        PBKConstant.scanQRCode.observe(this) {
            if (it) {
                showIotDialog()
                PBKConstant.closeAllTag()
                showToast(getString(R.string.please_scan_the_device_qr_code))
            }
        }
    }

    /**
     * The handlers are private extension functions on ApoplexyActivity, so they reach its private
     * fields while living in the companion object; observerUI calls them with the activity as
     * receiver.
     */
    companion object {


        /**
         * Replaces the dialog rows and the cached province list with the new provinces.
         */
        private fun ApoplexyActivity.observeProvinceResult(result: Result<*>?) {
            result?.let {
                when (it.status) {
                    "Success" -> {
                        (result.response as ArrayList<ProvinceBean>?)?.let { provinceList ->
                            addresslist.clear()
                            provinceList.map { province ->
                                addresslist.add(
                                    AddressBean(
                                        province.province_id,
                                        province.province_name,
                                        province.order_type
                                    )
                                )
                            }
                            this.provinceList.clear()
                            this.provinceList.addAll(provinceList)
                        }
                    }

                    "Failure" -> showToast(it.message)
                    else -> {}
                }
            }
        }

        /**
         * Handles the province list requested first in init. When the province id is not "0" but
         * its name is empty, the matching name is looked up, appending rows to addresslist without
         * clearing it. Otherwise the province stored as province_id in preferences is selected,
         * its cities requested and addressType moved to 1. Both paths cache the list, show the
         * handover window and post the record so bound views redraw.
         */
        private fun ApoplexyActivity.observeProvinceSelection(result: Result<*>?) {
            result?.let {
                when (it.status) {
                    "Success" -> {
                        (result.response as ArrayList<ProvinceBean>?)?.let { provinceList ->
                            SpUtil.initDefault(context)
                            val p = SpUtil.prefs.getString("province_id", "") as String
                            // A null or empty id also passes the first check, since neither equals
                            // "0".
                            if (!this.provinceId.value.contentEquals("0") && this.provinceName.value.isNullOrEmpty()){
                                provinceList.map { province ->
                                    addresslist.add(
                                        AddressBean(
                                            province.province_id,
                                            province.province_name,
                                            province.order_type
                                        )
                                    )
                                    if(province.province_id.contentEquals(this.provinceId.value)){
                                        this.provinceName.value = province.province_name
                                        this.isChoose = false
                                    }
                                }
                            }else {
                                provinceList.map { province ->
                                    if (province.province_id.contentEquals(p)) {
                                        provinceName.value = province.province_name
                                        provinceId.value = p

                                        // Requesting cities here chains into observeCityResult,
                                        // which may in turn select the stored city and request its
                                        // areas.
                                        viewModel.city(p)
                                        this.isChoose = false

                                        addressType = 1
                                    }
                                }
                            }
                            addressChooseAdapter?.notifyDataSetChanged()
                            this.provinceList.clear()
                            this.provinceList.addAll(provinceList)
                            EasyFloat.show(handover)
                            viewModel.information.postValue(viewModel.information.value)
                        }
                    }

                    "Failure" -> {
                        showToast(it.message)
                    }
                    else -> {}
                }
            }
        }

        /**
         * For a set city id with no name, only the name is filled and the function returns at
         * once, leaving the rows and isChoose unchanged. Otherwise the rows become cities, and
         * unless the user has just picked a province (isChoose) the city stored as city_id is
         * selected and its areas requested.
         */
        private fun ApoplexyActivity.observeCityResult(result: Result<*>?) {
            result?.let {
                when (it.status) {
                    "Success" -> {
                        (result.response as ArrayList<CityBean>?)?.let { cityList ->
                            if (!this.cityId.value.contentEquals("0") &&  this.cityName.value.isNullOrEmpty()){
                                cityList.map { city ->
                                    if(city.city_id.contentEquals(this.cityId.value)){
                                        this.cityName.value = city.city_name
                                    }
                                }
                                // This return leaves observeCityResult itself, since let is
                                // inline, so the isChoose reset below is skipped.
                                return
                            }
                            addresslist.clear()
                            SpUtil.initDefault(context)
                            val c = SpUtil.prefs.getString("city_id", "") as String
                            cityList.map { city ->
                                addresslist.add(
                                    AddressBean(
                                        city.city_id,
                                        city.city_name,
                                        city.order_type
                                    )
                                )
                                // Auto-selection from preferences is suppressed after a user pick,
                                // so a stored city cannot override the province the user just
                                // chose.
                                if (city.city_id.contentEquals(c) && !this.isChoose) {
                                    cityName.value = city.city_name
                                    cityId.value = city.city_id

                                    viewModel.country(city.city_id)

                                    addressType = 2
                                }

                            }
                            addressChooseAdapter?.notifyDataSetChanged()
                            this.cityList.clear()
                            this.cityList.addAll(cityList)
                            viewModel.information.postValue(viewModel.information.value)
                        }
                        // Clearing isChoose when the list arrives lets dialog taps work again.
                        this.isChoose = false
                    }

                    "Failure" -> showToast(it.message)
                }
            }
        }

        /**
         * Same pattern for areas: a set id with no name only gets its name filled; otherwise the
         * rows become areas, with the third AddressBean field taken from city_id, and isChoose is
         * cleared.
         */
        private fun ApoplexyActivity.observeCountryResult(result: Result<*>?) {
            result?.let {
                when (it.status) {
                    "Success" -> {
                        (result.response as ArrayList<CountryBean>?)?.let { countryList ->
                            if (!this.countryId.value.contentEquals("0") &&  this.countryName.value.isNullOrEmpty()){
                                countryList.map { country ->
                                    if(country.area_id.contentEquals(this.countryId.value)){
                                        this.countryName.value = country.area_name
                                    }
                                }
                                return
                            }
                            addresslist.clear()
                            countryList.map { country ->
                                addresslist.add(
                                    AddressBean(
                                        country.area_id,
                                        country.area_name,
                                        country.city_id
                                    )
                                )
                            }
                            addressChooseAdapter?.notifyDataSetChanged()
                            this.countryList.clear()
                            this.countryList.addAll(countryList)
                        }
                        this.isChoose = false
                    }

                    "Failure" -> showToast(it.message)
                }
            }
        }

        /**
         * Reports a successful identification and reloads the record; failure and timeout hide the
         * loading dialog and show the message.
         */
        private fun ApoplexyActivity.observeIdentifyResult(result: Result<*>?) {
            result?.let {
                when (it.status) {
                    "Success" -> {
                        showToast(getString(R.string.identify_success))
                        viewModel.getPatientInformation()
                    }

                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                    }

                    "Loading" -> {
                        showLoading()
                    }

                    "OutTime" -> {
                        dismissLoading()
                        showToast(it.message)
                    }
                }
            }
        }

        /**
         * Maps a result to showing or hiding the loading dialog and nothing else.
         */
        private fun ApoplexyActivity.observeLoadingState(result: Result<*>?) {
            result?.let {
                when (it.status) {
                    "Success" -> dismissLoading()
                    "Loading" -> showLoading()
                    "Failure", "OutTime" -> dismissLoading()
                }
            }
        }
    }

    /**
     * Queries the call status and acts on it. Returns true when it stops early (float window
     * shown, record read-only, or a query already running) and false once the query is sent,
     * before the callback runs. A non-empty content is shown as a toast and ends the flow. Status
     * -1, 1, 3 and 4 open hospital choice, 0 cancels the current call, 2 asks to cancel and call
     * another hospital, and 5 joins the video call.
     */
    fun startWarning(isShowToast:Boolean = false):Boolean{
        if(Constents.isShowFloatWindow) return true
        if(this.viewModel.notAllowModify.value == true){
            this.showToast("已上报数据，不可编辑")
            return true
        }
        if(this.viewModel.isClickCallStatusTop.value == true){
            this.showToast("正在呼叫中")
            return true
        }
        // Set before the request so a second tap stops at the check above until a callback branch
        // clears it.
        this.viewModel.isClickCallStatusTop.value = true
        this.viewModel.callStatusTop { content, status ->
            if(!content.contentEquals("")){
                this.showToast(content)
                this.viewModel.isClickCallStatusTop.value = false
                return@callStatusTop
            }
            when(status){
                -1 -> {
                    if(isShowToast) this.showToast(getString(R.string.please_select_a_warning_hospital))
                    this.goToChooseHospital()
                    this.viewModel.isClickCallStatusTop.value = false
                }
                0 -> {
                    if(isShowToast) this.showToast("已取消预警")
                    // deleteCall uses the call_id and call_hospital_id last written by the
                    // receiver or the bundle.
                    this.viewModel.deleteCall(this.call_id,this.call_hospital_id)
                    this.viewModel.isClickCallStatusTop.value = false
                }
                1 -> {
                    if(isShowToast) this.showToast(getString(R.string.please_select_a_warning_hospital))
                    this.goToChooseHospital()
                    this.viewModel.isClickCallStatusTop.value = false
                }
                2 -> {
                    // The cancel dialog leads to hospital choice through the cancelCallResult
                    // observer.
                    this.showCanCelCallTips(this.call_id)
                    this.viewModel.isClickCallStatusTop.value = false
                }
                3 -> {
                    if(isShowToast) this.showToast(getString(R.string.please_select_a_warning_hospital))
                    this.goToChooseHospital()
                    this.viewModel.isClickCallStatusTop.value = false
                }
                4 -> {
                    if(isShowToast) this.showToast(getString(R.string.please_select_a_warning_hospital))
                    this.goToChooseHospital()
                    this.viewModel.isClickCallStatusTop.value = false
                }
                5 -> {
                    if(isShowToast) this.showToast(getString(R.string.audio_and_video_have_been_initiated))
                    this.goToVideoCallFn()
                    this.viewModel.isClickCallStatusTop.value = false
                }
            }
        }
        return false
    }

    /**
     * Position -1 appends the returned diagnosis and any other position replaces that entry; with
     * no data nothing changes. Diagnosi takes content, ICD code and value in that order.
     */
    fun setResultInfo(data: Intent?) {
        val position = data?.getIntExtra("position", -1)
        if (position == -1) {
            data?.getStringExtra("diagnosisValue")?.let { diagnosisValue ->
                val content = data?.getStringExtra("diagnosisContent")
                val icdCode = data?.getStringExtra("diagnosisIcdCode")
                (viewModel.information.value as ApoplexyInfoBean?)?.diagnosis?.add(Diagnosi("$content", "$icdCode", "$diagnosisValue"))
            }
        }else{
            position?.let { pos ->
                data?.getStringExtra("diagnosisValue")?.let { diagnosisValue ->
                    val content = data?.getStringExtra("diagnosisContent")
                    val icdCode = data?.getStringExtra("diagnosisIcdCode")
                    (viewModel.information.value as ApoplexyInfoBean?)?.diagnosis?.set(pos, Diagnosi("$content", "$icdCode", "$diagnosisValue"))
                }
            }
        }
    }

    /**
     * 保存脑卒中记录
     */
    fun saveApoplexy() {
        // Checks in order and stops at the first failure, resetting isSaving so the next tap can
        // save: an age of 6 or less with type "4", a temperature outside 20-45 for any of the
        // three stages, a missing name on a named record, then bloodList times out of order. Only
        // when every check passes does viewModel.saveApoplexy run.
        if ((viewModel.information.value)?.ageType?.contentEquals("4") == true) {
            //婴幼儿年龄红框内容小于等于6时，提示选择正确年龄段
            if ((viewModel.information.value)?.age?.isNotEmpty() == true) {
                val inputAge = (viewModel.information.value)?.age?.toInt() ?: 0
                // Example: type "4" with age "6" stops here; "7" passes on.
                if (inputAge <= 6) {
                    showToast("请选择正确年龄段")
                    isSaving = false
                    return
                }
            }
        }
        //院前急救体温
        if (checkTemperature((viewModel.information.value)?.temperature1.toString(),
                getString(R.string.before_boarding_the_ambulance))
        ) {
            isSaving = false
            return
        }
        //转运途中体温
        if (checkTemperature((viewModel.information.value)?.temperature2.toString(), getString(R.string.during_transportation))) {
            isSaving = false
            return
        }
        //到院交接体温
        if (checkTemperature((viewModel.information.value)?.temperature3.toString(), getString(R.string.handover_point))) {
            isSaving = false
            return
        }

        // 姓名字段为空时，提示弹框
        if ((viewModel.information.value)?.patientName?.isEmpty() == true && viewModel.isAnonymity.value == false) {
            // clickWhere is dropped so a navigation chosen before this failed attempt does not run
            // on a later save.
            clickWhere = "-1"
            isSaving = false
            showCenterDialog(CHECK_REQUIRED)
            return
        }

        // 血压测量时间顺序有误时，提示对应的两次测量
        var errorTime = checkTimeOrder(viewModel.bloodList.value)
        // checkTimeOrder gives the two row numbers that are out of order as a pair; the toast
        // shows both through blood_time_num and numberToChinese, joined by "应<".
        if (errorTime != null) {
            isSaving = false
            ToastFactory.createToast("${
                String.format(
                    getString(R.string.blood_time_num),
                    numberToChinese(errorTime.first)
                )
            }应<${
                String.format(
                    getString(R.string.blood_time_num),
                    numberToChinese(errorTime.second)
                )
            }")
            return
        }

        //校验通过
        viewModel.saveApoplexy(this)
    }

    /**
     * 体温超出20~45范围时提示，返回true
     */
    private fun checkTemperature(temperature: String?, content: String): Boolean {
        // Only numbers accepted by isDouble_2 are range-checked, and 20 and 45 themselves pass.
        // Example: "19.9" or "45.1" returns true with a toast; "36.5" and non-numeric text return
        // false.
        if (temperature != null) {
            if (temperature.isDouble_2()) {
                if (temperature.toDouble() > 45 || temperature.toDouble() < 20) {
                    showToast("${content}体温超出输入范围，请重新输入")
                    return true
                }
            }
        }
        return false
    }

    /**
     * Reads call state from the launching extras: the status bean from checkCallStatus, or an
     * empty bean, then state_type copied into it. The ADLS flag comes from the preference the
     * roles observer stores.
     */
    override fun onBundle(bundle: Bundle) {
        SpUtil.initDefault(context)
        viewModel.adlsAuth.value = SpUtil.prefs.getBoolean("adls_auth", false)
        viewModel.checkCallStatus.value =
            intent.getSerializableExtra("checkCallStatus") as CallStatusBean? ?: CallStatusBean()
        // state_type defaults to -1, the standby state, when the bundle lacks it.
        state_type = bundle.getInt("state_type", -1)
        viewModel.checkCallStatus.value?.state_type = state_type
        val callHospitalId = bundle.getInt("call_hospital_id", 0)
        // Zero counts as absent, so the bean's hospital id is kept; the hospital name below is
        // likewise kept when the extra is empty.
        if (callHospitalId != 0) {
            viewModel.checkCallStatus.value?.info?.hospital_id = callHospitalId
            call_hospital_id = callHospitalId
        }
        val hospital_name = bundle.getString("hospital_name") ?: ""
        if (hospital_name.isNotEmpty()) {
            viewModel.checkCallStatus.value?.info?.hospital_name = hospital_name
        }
    }

    //修改年龄
    // calculateAge holds "years,months,days"
    private fun getAgeAuto(calculateAge: String) {
        // Normalises an age given as "years,months,days", then sets ageType and its label. The
        // first when keeps the relevant parts: years over 6 alone, years 1-6 with months, months
        // 1-12 with years, months under 1 as days only, or days 0-31 alone. Zero parts are then
        // blanked and the second when classifies, first match winning. Examples: "45,0,0" gives
        // age "45", type "4"; "0,3,10" keeps month "3" and gives type "3"; "0,0,15" keeps day "15"
        // and gives type "2".
        viewModel.information.value?.age = ""
        viewModel.information.value?.ageMonth = ""
        viewModel.information.value?.ageDay = ""
        val ages = calculateAge.split(",")
        when {
            !ages[0].contentEquals("") && ages[0].toInt() > 6 -> {
                viewModel.information.value?.age = ages[0]
                viewModel.information.value?.ageMonth = ""
                viewModel.information.value?.ageDay = ""
            }
            !ages[0].contentEquals("") && ages[0].toInt() in 1..6 -> {
                viewModel.information.value?.age = ages[0]
                viewModel.information.value?.ageMonth = ages[1]
                viewModel.information.value?.ageDay = ""
            }
            !ages[1].contentEquals("") && ages[1].toInt() in 1..12 -> {
                viewModel.information.value?.age = ages[0]
                viewModel.information.value?.ageMonth = ages[1]
                viewModel.information.value?.ageDay = ""
            }
            !ages[1].contentEquals("") && ages[1].toInt() < 1 -> {
                viewModel.information.value?.age = ""
                viewModel.information.value?.ageMonth = ""
                viewModel.information.value?.ageDay = ages[2]
            }
            !ages[2].contentEquals("") && ages[2].toInt() in 0..31 -> {
                viewModel.information.value?.age = ""
                viewModel.information.value?.ageMonth = ""
                viewModel.information.value?.ageDay = ages[2]
            }
        }
        viewModel.information.postValue(viewModel.information.value)
        viewModel.information.value?.apply {
            // Zero parts are blanked so "0" does not count as an entered value in the
            // classification below.
            if (age.isEmpty() || age.contentEquals("0")) {
                viewModel.information.value?.age = ""
            }
            if (ageMonth.isEmpty() || ageMonth.contentEquals("0")) {
                viewModel.information.value?.ageMonth = ""
            }
            if (ageDay.isEmpty() || ageDay.contentEquals("0")) {
                viewModel.information.value?.ageDay = ""
            }
            viewModel.information.postValue(viewModel.information.value)
            // Branch order matters: age 6 with months 1-11 or days 1-29 counts as type "4", a bare
            // 6 as type "3"; since zeros were blanked above, "0,0,0" ends as type "1" through the
            // all-empty branch.
            when {
                age.isNotEmpty() && age.toInt() > 6 -> {
                    viewModel.information.value?.ageType = "4"
                    viewModel.ageTypeText.value = getString(R.string.age_more_than_6)
                }
                age.isNotEmpty() && age.toInt() == 6 && ageMonth.isNotEmpty() && ageMonth.toInt() in 1..11 -> viewModel.information.value?.ageType =
                    "4"
                age.isNotEmpty() && age.toInt() == 6 && ageDay.isNotEmpty() && ageDay.toInt() in 1..29 -> {
                    viewModel.information.value?.ageType = "4"
                    viewModel.ageTypeText.value = getString(R.string.age_more_than_6)
                }
                age.contentEquals("6") && ageMonth.contentEquals("") && ageDay.contentEquals("") -> {
                    viewModel.information.value?.ageType = "3"
                    viewModel.ageTypeText.value = getString(R.string.age_less_than_6)
                }
                age.contentEquals("6") && ageMonth.isNotEmpty() && ageMonth.toInt() == 0 && ageDay.isNotEmpty() && ageDay.toInt() == 0 -> {
                    viewModel.information.value?.ageType = "3"
                    viewModel.ageTypeText.value = getString(R.string.age_less_than_6)
                }
                age.isNotEmpty() && age.toInt() in 1..5 -> {
                    viewModel.information.value?.ageType = "3"
                    viewModel.ageTypeText.value = getString(R.string.age_less_than_6)
                }
                age.isEmpty() && ageMonth.isNotEmpty() && ageMonth.toInt() in 1..11 -> {
                    viewModel.information.value?.ageType = "3"
                    viewModel.ageTypeText.value = getString(R.string.age_less_than_6)
                }
                age.isNotEmpty() && age.toInt() == 0 && ageMonth.isNotEmpty() && ageMonth.toInt() in 1..11 -> {
                    viewModel.information.value?.ageType = "3"
                    viewModel.ageTypeText.value = getString(R.string.age_less_than_6)
                }
                age.isEmpty() && ageMonth.isEmpty() && ageDay.isNotEmpty() && ageDay.toInt() in 1..29 -> {
                    viewModel.information.value?.ageType = "2"
                    viewModel.ageTypeText.value = getString(R.string.new_birth)
                }
                age.isNotEmpty() && ageMonth.isNotEmpty() && ageDay.isNotEmpty() && (age.toInt() == 0 && ageMonth.toInt() == 0) && ageDay.toInt() in 1..29 -> {
                    viewModel.information.value?.ageType = "2"
                    viewModel.ageTypeText.value = getString(R.string.new_birth)
                }
                age.isEmpty() && ageMonth.isEmpty() && ageDay.isEmpty() -> {
                    viewModel.information.value?.ageType = "1"
                    viewModel.ageTypeText.value = getString(R.string.select_plz)
                }
                age.isNotEmpty() && age.toInt() == 0 && ageMonth.isNotEmpty() && ageMonth.toInt() == 0 && ageDay.isNotEmpty() && ageDay.toInt() == 0 -> {
                    viewModel.information.value?.ageType = "1"
                    viewModel.ageTypeText.value = getString(R.string.select_plz)
                }
            }
        }
        viewModel.information.postValue(viewModel.information.value)
    }

    override fun initListener() {
        // Score detail links pass the chosen score's list to ApoplexyScoreDetailActivity, and
        // LAPSS and GCS also pass their count, GCS its result too.
        findViewById<TextView>(R.id.tv_lapss_detail)?.clickWithTrigger {
            startActivity(Intent(this, ApoplexyScoreDetailActivity::class.java).putExtras(
                "title" to getString(R.string.lapss_score),
                "scoredetail" to viewModel.scoreInfo.value?.lapss?.list,
                "lapss_count" to viewModel.scoreInfo.value?.lapss?.count
            ))
        }
        findViewById<TextView>(R.id.tv_fast_detail)?.clickWithTrigger {
            startActivity(Intent(this, ApoplexyScoreDetailActivity::class.java).putExtras("title" to getString(R.string.fast_score),"scoredetail" to viewModel.scoreInfo.value?.fast?.list))
        }
        findViewById<TextView>(R.id.tv_cpss_detail)?.clickWithTrigger {
            startActivity(Intent(this, ApoplexyScoreDetailActivity::class.java).putExtras("title" to getString(R.string.cpss_score),"scoredetail" to viewModel.scoreInfo.value?.cpss?.list))
        }
        findViewById<TextView>(R.id.tv_gcs_detail)?.clickWithTrigger {
            startActivity(Intent(this, ApoplexyScoreDetailActivity::class.java).putExtras("title" to getString(R.string.gcs_score),"scoredetail" to viewModel.scoreInfo.value?.gcs?.list,"gcscount" to viewModel.scoreInfo.value?.gcs?.count,"gcsresult" to viewModel.scoreInfo.value?.gcs?.result))
        }
        // The three masks over read-only areas only show that reported data cannot be edited.
        findViewById<TextView>(R.id.tv_mashed1)?.clickWithTrigger {
            showToast("已上报数据，不可编辑")
        }
        findViewById<TextView>(R.id.tv_mashed2)?.clickWithTrigger {
            showToast("已上报数据，不可编辑")
        }
        findViewById<TextView>(R.id.tv_mashed3)?.clickWithTrigger {
            showToast("已上报数据，不可编辑")
        }
        findViewById<TextView>(R.id.tv_bind_iot)?.clickWithTrigger {
            showIotDialog()
        }
        // Back from a history record closes at once; otherwise it asks for confirmation first.
        findViewById<FrameLayout>(R.id.back)?.clickWithTrigger {
            if (viewModel.isHistory.value==true) finish() else showCenterDialog(BACK)
        }
        // Toggling anonymity clears the name in both directions and reposts the record.
        findViewById<RelativeLayout>(R.id.rl_name_none)?.clickWithTrigger {
            viewModel.isAnonymity.value = !((viewModel.isAnonymity.value == true))
            viewModel.information.value?.patientName = ""
            viewModel.information.postValue(viewModel.information.value)
        }
        findViewById<ImageView>(R.id.iv_scan)?.clickWithTrigger {
            scanImage()
        }
        findViewById<TextView>(R.id.tv_age_type)?.clickWithTrigger {
            initPopAge(it)
        }
        findViewById<ImageView>(R.id.iv_name_wenhao)?.clickWithTrigger {
            showCenterBubbleDialog(context, it, getString(R.string.base_info_tips))
        }
        findViewById<ImageView>(R.id.iv_gender_wenhao)?.clickWithTrigger {
            showCenterBubbleDialog(context, it, getString(R.string.base_info_tips))
        }
        findViewById<ImageView>(R.id.iv_wenhao)?.clickWithTrigger {
            showBubblePopupWindow(context, it, getString(R.string.age_tips))
        }
        findViewById<ImageView>(R.id.iv_level_wenhao)?.clickWithTrigger {
            showBubblePopupWindow(context, it, getString(R.string.disease_assessment_tip))
        }
        findViewById<ImageView>(R.id.iv_prelimin).clickWithTrigger {
            showBubblePopupWindow(context, it, context.getString(R.string.icd_tips_3))
        }
        // The MPDS row saves first and navigates from the save result through clickWhere "0";
        // isSaving blocks a second tap until that result.
        findViewById<RelativeLayout>(R.id.rl_mpds)?.clickWithTrigger {
            if (isSaving) return@clickWithTrigger
            clickWhere = "0"
            isSaving = true
            saveApoplexy()
        }
        // The two headers only switch mpdsBtnType between 0 for MPDS and 1 for ADLS.
        findViewById<TextView>(R.id.tv_mpds_title)?.clickWithTrigger {
            viewModel.mpdsBtnType.postValue(0)
        }
        findViewById<TextView>(R.id.tv_adls)?.clickWithTrigger {
            viewModel.mpdsBtnType.postValue(1)
        }
        // The ADLS row follows the MPDS pattern with clickWhere "3".
        findViewById<RelativeLayout>(R.id.rl_adls)?.clickWithTrigger {
            if (isSaving) return@clickWithTrigger
            clickWhere = "3"
            isSaving = true
            saveApoplexy()
        }
        findViewById<RadioGroup>(R.id.rg_gender)?.setOnCheckedChangeListener { group, id ->
            onGenderChecked(group, id)
        }
        // Opens the province, city and area sheet.
        findViewById<RelativeLayout>(R.id.rl_address_choose)?.clickWithTrigger{
            addressChoose("地址选择")
        }
        // These answer buttons store yes as "1" and no as "2".
        findViewById<TextView>(R.id.tv_have_ecg)?.clickWithTrigger {
            viewModel.haveEcg.value = "1"
        }
        findViewById<TextView>(R.id.tv_no_ecg)?.clickWithTrigger {
            viewModel.haveEcg.value = "2"
        }
        findViewById<TextView>(R.id.tv_have_ecgmon)?.clickWithTrigger {
            viewModel.haveEcgMon.value = "1"
        }
        findViewById<TextView>(R.id.tv_no_ecgmon)?.clickWithTrigger {
            viewModel.haveEcgMon.value = "2"
        }
        findViewById<TextView>(R.id.tv_death_yes)?.clickWithTrigger {
            viewModel.isDeath.value = "1"
        }
        // Choosing "no" for death also clears the illness choice when injuryLevel is 5, setting it
        // to -1 and unselecting every menu item.
        findViewById<TextView>(R.id.tv_death_no)?.clickWithTrigger {
            viewModel.isDeath.value = "2"
            if ( viewModel.information.value?.injuryLevel == 5) {
                viewModel.information.value?.injuryLevel = -1
                viewModel.illnessMenu.forEachIndexed { index, _ ->
                    viewModel.illnessMenu[index]?.is_select = false
                }
                illnessAdapter.notifyDataSetChanged()
            }
        }
        // Each time row opens the picker on its own LiveData.
        findViewById<RelativeLayout>(R.id.rl_patient_time)?.clickWithTrigger {
            selectTime(viewModel.patientTime)
        }
        findViewById<TextView>(R.id.tv_select_starting_hemostasis_time)?.clickWithTrigger {
            selectTime(viewModel.startHemostasisTime)
        }
        findViewById<TextView>(R.id.tv_select_cpr_time)?.clickWithTrigger {
            selectTime(viewModel.startFuTime)
        }
        findViewById<TextView>(R.id.tv_select_ep_time)?.clickWithTrigger {
            selectTime(viewModel.tiBoTime)
        }
        findViewById<TextView>(R.id.tv_select_defibrillation_1_time)?.clickWithTrigger {
            selectTime(viewModel.chuchanTime1)
        }
        findViewById<TextView>(R.id.tv_select_defibrillation_2_time)?.clickWithTrigger {
            selectTime(viewModel.chuchanTime2)
        }
        findViewById<TextView>(R.id.tv_select_defibrillation_3_time).clickWithTrigger {
            selectTime(viewModel.chuchanTime3)

        }
        findViewById<TextView>(R.id.tv_select_termination_recovery_time)?.clickWithTrigger {
            selectTime(viewModel.endFuTime)
        }
        findViewById<RelativeLayout>(R.id.rl_death_time)?.clickWithTrigger {
            selectTime(viewModel.deathTime)
        }
        // Score entry screens: NIHSS gets an empty item in edit mode and the patient_id stored in
        // preferences as text, mRS opens in edit mode, GCS goes through TraumaGradeActivity with
        // source "gcs". New results show after onResume refetches scores.
        findViewById<TextView>(R.id.tv_lapss)?.clickWithTrigger {
            startActivity(Intent(this, ApoplexyGradeActivity::class.java).putExtras())
        }
        findViewById<TextView>(R.id.tv_fast)?.clickWithTrigger {
            startActivity(Intent(this, FastApoplexyActivity::class.java).putExtras())
        }
        findViewById<TextView>(R.id.tv_cpss)?.clickWithTrigger {
            startActivity(Intent(this, FastGradeActivity::class.java).putExtras())
        }
        findViewById<TextView>(R.id.tv_gcs)?.clickWithTrigger {
            startActivity(Intent(this, TraumaGradeActivity::class.java).putExtras("source" to "gcs"))
        }
        findViewById<TextView>(R.id.tv_nihss)?.clickWithTrigger {
            SpUtil.initDefault(context)
            startActivity(Intent(this, NihssActivity::class.java).putExtras("isEdit" to true,"nihss" to Nihss.NihssItem(), "patient_id" to  SpUtil.prefs.getInt("patient_id", 0).toString()))
        }
        findViewById<TextView>(R.id.tv_mrs).clickWithTrigger {
            startActivity(Intent(this, MrsActivity::class.java).putExtras("isEdit" to true))
        }
        findViewById<MaterialCardView>(R.id.card_nihss)?.clickWithTrigger {
            SpUtil.initDefault(context)
            startActivity(Intent(this, NihssActivity::class.java).putExtras("isEdit" to true,"nihss" to Nihss.NihssItem(), "patient_id" to  SpUtil.prefs.getInt("patient_id", 0).toString()))
        }
        findViewById<MaterialCardView>(R.id.card_mrs).clickWithTrigger {
            startActivity(Intent(this, MrsActivity::class.java).putExtras("isEdit" to true))
        }
        findViewById<MaterialCardView>(R.id.card_cpss)?.clickWithTrigger {
            startActivity(Intent(this, FastGradeActivity::class.java).putExtras())
        }
        findViewById<MaterialCardView>(R.id.card_lapss)?.clickWithTrigger {
            startActivity(Intent(this, ApoplexyGradeActivity::class.java).putExtras())
        }
        findViewById<MaterialCardView>(R.id.card_gcs)?.clickWithTrigger {
            startActivity(Intent(this, TraumaGradeActivity::class.java).putExtras("source" to "gcs"))
        }
        findViewById<MaterialCardView>(R.id.card_fast)?.clickWithTrigger {
            startActivity(Intent(this, FastApoplexyActivity::class.java).putExtras())
        }
        findViewById<LinearLayout>(R.id.check_cryos)?.clickWithTrigger {
            viewModel.isCryos.value = !((viewModel.isCryos.value==true))
        }
        findViewById<LinearLayout>(R.id.check_cryosmon)?.clickWithTrigger {
            viewModel.isCryosMon.value = !((viewModel.isCryosMon.value==true))
        }
        // Stage tabs set vitalType, which picks the fields the range checks use; a later stage tab
        // is ignored while an earlier stage is marked as having no vital signs.
        findViewById<LinearLayout>(R.id.ll_before_boarding_the_ambulance)?.clickWithTrigger {
            viewModel.vitalType.value = 0
        }
        findViewById<LinearLayout>(R.id.ll_during_transportation)?.clickWithTrigger {
            if (viewModel.information.value?.hasVitalSigns1 == "1") return@clickWithTrigger
            viewModel.vitalType.value = 1
        }
        findViewById<LinearLayout>(R.id.ll_handover_point)?.clickWithTrigger {
            if (viewModel.information.value?.hasVitalSigns2 == "1") return@clickWithTrigger
            viewModel.vitalType.value = 2
        }
        // Toggling the first stage also sets the later stages to the same value
        findViewById<RelativeLayout>(R.id.rl_no_vital_sign1)?.clickWithTrigger {
            if (viewModel.information.value?.hasVitalSigns1 == "1") {
                viewModel.information.value?.hasVitalSigns1 = "0"
                viewModel.information.value?.hasVitalSigns2 = "0"
                viewModel.information.value?.hasVitalSigns3 = "0"
                findViewById<CheckBox>(R.id.cb_no_vital_sign2).setBackgroundResource(R.drawable.select_checkbox)
                findViewById<CheckBox>(R.id.cb_no_vital_sign3).setBackgroundResource(R.drawable.select_checkbox)
            } else {
                viewModel.information.value?.hasVitalSigns1 = "1"
                viewModel.information.value?.hasVitalSigns2 = "1"
                viewModel.information.value?.hasVitalSigns3 = "1"
                findViewById<CheckBox>(R.id.cb_no_vital_sign2).setBackgroundResource(R.mipmap.check_nomal)
                findViewById<CheckBox>(R.id.cb_no_vital_sign3).setBackgroundResource(R.mipmap.check_nomal)
            }
        }
        // The stage 2 toggle is ignored while stage 1 is marked, and carries its new value to
        // stage 3.
        findViewById<RelativeLayout>(R.id.rl_no_vital_sign2)?.clickWithTrigger {
            if (viewModel.information.value?.hasVitalSigns1 == "1") return@clickWithTrigger
            if (viewModel.information.value?.hasVitalSigns2 == "1") {
                viewModel.information.value?.hasVitalSigns2 = "0"
                viewModel.information.value?.hasVitalSigns3 = "0"
                findViewById<CheckBox>(R.id.cb_no_vital_sign3).setBackgroundResource(R.drawable.select_checkbox)
            } else {
                viewModel.information.value?.hasVitalSigns2 = "1"
                viewModel.information.value?.hasVitalSigns3 = "1"
                findViewById<CheckBox>(R.id.cb_no_vital_sign3).setBackgroundResource(R.mipmap.check_nomal)

            }
        }
        // The stage 3 toggle changes only stage 3 and is ignored while stage 1 is marked.
        findViewById<RelativeLayout>(R.id.rl_no_vital_sign3)?.clickWithTrigger {
            if (viewModel.information.value?.hasVitalSigns1 == "1") return@clickWithTrigger
            if (viewModel.information.value?.hasVitalSigns3 == "1") {
                viewModel.information.value?.hasVitalSigns3 = "0"
            } else {
                viewModel.information.value?.hasVitalSigns3 = "1"

            }
        }
        // The three measurement-unavailable flags flip between "1" and "0", one per stage.
        findViewById<RelativeLayout>(R.id.ll_drainage_duration_top1)?.clickWithTrigger {
            if (viewModel.information.value?.measurementUnavailable1 == "1") {
                viewModel.information.value?.measurementUnavailable1 = "0"
            } else {
                viewModel.information.value?.measurementUnavailable1 = "1"

            }
        }
        findViewById<RelativeLayout>(R.id.ll_drainage_duration_top2)?.clickWithTrigger {
            if (viewModel.information.value?.measurementUnavailable2 == "1") {
                viewModel.information.value?.measurementUnavailable2 = "0"
            } else {
                viewModel.information.value?.measurementUnavailable2 = "1"

            }
        }
        findViewById<RelativeLayout>(R.id.ll_drainage_duration_top3)?.clickWithTrigger {
            if (viewModel.information.value?.measurementUnavailable3 == "1") {
                viewModel.information.value?.measurementUnavailable3 = "0"
            } else {
                viewModel.information.value?.measurementUnavailable3 = "1"

            }
        }
        findViewById<EditText>(R.id.et_temperature1)?.setOnFocusChangeListener { view, b ->
        }
        findViewById<EditText>(R.id.et_temperature2)?.setOnFocusChangeListener { view, b ->
        }
        findViewById<EditText>(R.id.et_temperature3)?.setOnFocusChangeListener { view, b ->
        }
        // Save goes through saveApoplexyWithJudgment, which adds the double-submit guard.
        findViewById<TextView>(R.id.save)?.clickWithTrigger {
            saveApoplexyWithJudgment()
        }
        // Call bar button by state: 0 cancels the call, 1, 3 and 4 open hospital choice, 2 checks
        // permission and starts video; -1 and 5 do nothing here.
        findViewById<TextView>(R.id.tv_call_state_operate)?.clickWithTrigger {
            when (state_type) {
                0 -> viewModel.deleteCall(call_id, call_hospital_id)//取消呼叫
                1 -> goToChooseHospital()
                2 ->{
                    if (!checkPermission(context as Activity)){
                        showPermission()
                    }else goToVideoCallFn()
                }
                3 -> goToChooseHospital()
                4 -> goToChooseHospital()
            }
        }
        // Finish marks isFinish before saving; the save result then follows its usual path.
        findViewById<TextView>(R.id.tv_finish)?.clickWithTrigger {
            if (isSaving) return@clickWithTrigger
            isSaving = true
            viewModel.isFinish.value = true
            saveApoplexy()
        }

        // Opens the cancel-event prompt (tips type 2).
        findViewById<TextView>(R.id.tv_cancel)?.clickWithTrigger {
            showTipsDialog(2,"")
        }
        findViewById<RelativeLayout>(R.id.rl_select_car).clickWithTrigger {
            // The ambulance list is fetched again on every tap; a null list shows no popup.
            // The list arrives through getAmbulanceListResult, which opens the ambulance dialog.
            viewModel.getAmbulanceList { error -> showToast(error) }
        }

    }

  /**
   * Writes "1" or "2" as gender for the two radios, reposts, and rebuilds the title through
   * toChangTitle; another id changes no field but still reposts.
   */
  private fun onGenderChecked(group: RadioGroup?, checkedId: Int) {
    when (checkedId) {
      /** 男 */
      R.id.radio_man -> {
        viewModel.information.value?.gender = "1"
        viewModel.information.postValue(viewModel.information.value)
      }
      /** 女 */
      R.id.radio_woman -> {
        viewModel.information.value?.gender = "2"
        viewModel.information.postValue(viewModel.information.value)
      }
    }
    viewModel.information.postValue(viewModel.information.value)
    viewModel.information.value?.let { viewModel.toChangTitle(it) }
  }

  /**
   * On focus loss passes the stage 1 temperature text to temperatureFoucusChange as stage 1; the
   * next two functions do the same for stages 2 and 3.
   */
  private fun onTemperature1FocusChanged(view: View, hasFocus: Boolean) {
    if (!hasFocus) {
      temperatureFoucusChange(viewModel.information.value?.temperature1.toString(), 1)
    }
  }

  private fun onTemperature2FocusChanged(view: View, hasFocus: Boolean) {
    if (!hasFocus) {
      temperatureFoucusChange(viewModel.information.value?.temperature2.toString(), 2)
    }
  }

  private fun onTemperature3FocusChanged(view: View, hasFocus: Boolean) {
    if (!hasFocus) {
      temperatureFoucusChange(viewModel.information.value?.temperature3.toString(), 3)
    }
  }

  /**
   * 校验必填项后保存
   */
  fun saveApoplexyWithJudgment() {
    // 正在保存时不重复提交
    if (isSaving) return

    // A null name counts as filled; only an empty name on a non-anonymous record stops here.
    // saveApoplexy repeats the name check within its own sequence.
    val patientName = viewModel.information.value?.patientName
    val isblank = patientName?.isEmpty() ?: false
    if (isblank && viewModel.isAnonymity.value == false) {
      showCenterDialog(CHECK_REQUIRED)
      PBKConstant.closeAllTag()
      return
    }
    // 到这里代表已经通过校验
    isSaving = true
    saveApoplexy()
  }

  /**
   * Adds a leading zero to a value starting with ".", so ".5" is stored as "0.5", then clears the
   * field with a toast when an isDouble_2 number is outside 20-45. The range check reads the text
   * as it was passed in; type 1, 2 or 3 picks the stage field.
   */
  private fun temperatureFoucusChange(temperature: String, type: Int) {
    if (temperature != "") {
      if (temperature.startsWith(".")) {
        if (type == 1) {
          viewModel.information.value?.temperature1 = temperature.replace(".", "0.").toString()
        } else if (type == 2) {
          viewModel.information.value?.temperature2 = temperature.replace(".", "0.").toString()
        } else if (type == 3) {
          viewModel.information.value?.temperature3 = temperature.replace(".", "0.").toString()
        }
      }
    }
    if (temperature != "")
      if (isDouble_2(temperature)) {
        if (temperature.toDouble() > 45 || temperature.toDouble() < 20) {
          if (type == 1) {
            viewModel.information.value?.temperature1 = ""
          } else if (type == 2) {
            viewModel.information.value?.temperature2 = ""
          } else if (type == 3) {
            viewModel.information.value?.temperature3 = ""
          }
          showToast("体温超出输入范围，请重新输入")
        }
      }
    viewModel.information.postValue(viewModel.information.value)
  }

  /**
   * 地址选择
   */
  private fun addressChoose(title: String) {
    // Opens a bottom sheet over the shared addresslist. A tap at level 0 sets the province, resets
    // city and area to "" and "0", requests cities and moves to level 1; level 1 does the same for
    // the city and areas; level 2 writes the names and ids into the record, sets patientAddress,
    // refills province rows, returns to level 0 and closes. Example: picking P, C then A gives
    // "PCA".
    val dialog = BottomSheetDialog(context)
    val binding =
      DataBindingUtil.inflate<DialogAddressChooseApoplexyBinding>(
        LayoutInflater.from(context),
        R.layout.dialog_address_choose_apoplexy,
        null,
        false
      )
    // 支持滑动的recycleView
    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    addressChooseAdapter = AddressChooseAdapter(context, addresslist)
    // Taps are ignored while isChoose is set, so a tap cannot index the list that a pending
    // request is about to replace.
    addressChooseAdapter!!.setOnItemClickListener { _, position ->
      if (isChoose) {
        return@setOnItemClickListener
      }

      when (addressType) {
        0 -> {
          isChoose = true
          provinceName.value = addresslist[position].name
          provinceId.value = addresslist[position].id
          cityName.value = ""
          // The "0" ids mark the lower levels as unchosen, so the observers do not look up names
          // for them.
          cityId.value = "0"
          countryName.value = ""
          countryId.value = "0"
          // 根据选择的省份id 获取对应的城市列表
          viewModel.city(addresslist[position].id)
          addressType = 1
        }
        1 -> {
          isChoose = true
          cityName.value = addresslist[position].name
          cityId.value = addresslist[position].id
          countryName.value = ""
          countryId.value = "0"
          // 根据选择的城市获取对应的区县列表
          viewModel.country(addresslist[position].id)
          addressType = 2
        }
        2 -> {
          countryName.value = addresslist[position].name
          /** 拼接省市区 */
          viewModel.information.value?.attackAreaId = addresslist[position].id
          viewModel.information.value?.attackArea = addresslist[position].name
          // Province and city come from the dialog's current selection, so all three levels are
          // written to the record together.
          viewModel.information.value?.attackProvince = provinceName.value.toString()
          viewModel.information.value?.attackCity = cityName.value.toString()

          viewModel.information.value?.attackProvinceId = provinceId.value.toString()
          viewModel.information.value?.attackCityId = cityId.value.toString()
          viewModel.patientAddress.value =
            provinceName.value.toString()+cityName.value.toString()+countryName.value.toString()

          addressType = 0
          // The rows go back to provinces so the next opening starts at the top level.
          addresslist.clear()
          for (item in provinceList) {
            addresslist.add(AddressBean(item.province_id, item.province_name, item.order_type))
          }
          dialog.dismiss()
        }
      }
      viewModel.information.postValue(viewModel.information.value)
    }
    binding?.run {
      binding.lifecycleOwner = this@ApoplexyActivity
      binding.tvTitle.text = title
      binding.bean = this@ApoplexyActivity
      rvAddressList.layoutManager = layoutManager
      rvAddressList.adapter = addressChooseAdapter

      // The tabs refill the rows from the cached lists and set the level; the area tab is refused
      // while at city level, that is before a city is chosen.
      tvProvince.clickWithTrigger {
        addressType = 0
        addresslist.clear()
        for (item in provinceList) {
          addresslist.add(AddressBean(item.province_id, item.province_name, item.order_type))
        }
      }
      tvCity.clickWithTrigger {
        addressType = 1
        addresslist.clear()
        for (item in cityList) {
          addresslist.add(AddressBean(item.city_id, item.city_name, item.order_type))
        }
      }
      tvCountry.clickWithTrigger {
        if (addressType == 1) {
          showToast("请先选择城市")
          return@clickWithTrigger
        }
        addressType = 2

        addresslist.clear()
        for (item in countryList) {
          addresslist.add(AddressBean(item.area_id, item.area_name, item.city_id))
        }
      }

      // 列表未滑到顶部时禁止父布局拦截触摸事件
      binding.rvAddressList.setOnTouchListener { v, event ->
        if (!binding.rvAddressList.canScrollVertically(-1)) {
          // At the top of the list the parent sheet may take the drag, so pulling down moves the
          // sheet; elsewhere the list keeps the gesture and scrolls. Returning false lets the list
          // handle the touch as usual.
          binding.rvAddressList.requestDisallowInterceptTouchEvent(false)
        } else {
          binding.rvAddressList.requestDisallowInterceptTouchEvent(true)
        }
        false
      }
    }
    dialog.setContentView(binding!!.root)
    dialog.show()
  }

  /**
   * A relaunch carrying MPDS results updates the call state and MPDS names.
   */
  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)

    setMpdsForResult(intent)
  }

  /**
   * Passes the chosen ADLS ids as JSON and the other text; the result updates adlsOtherText alone
   * and reposts the record.
   */
  private fun startADLSActivity() {
    ActivityMessenger.startActivityForResult<ADLSActivity>(
      this,
      "adlsSelected" to viewModel.information.value?.adlsIds?.let { toJson(it) }.toString(),
      "adlsOtherText" to viewModel.information.value?.adlsOtherText.toString()
    ) { result ->
      result?.getStringExtra("adlsOtherText")?.let { viewModel.information.value?.adlsOtherText = it }
      viewModel.information.postValue(viewModel.information.value)
    }
  }

    // MPDS名称回调
    fun setMpdsForResult(data: Intent?) {
        // Takes state_type (default -1) and replaces the MPDS names with the text split on the
        // full-width comma "，", so "A，B" gives two rows.
        if (null == data) {
            return
        }
        state_type = data.getIntExtra("state_type", -1)
        viewModel.information.value?.mpdsNameArr?.clear()
        mpdsNameAdapter?.notifyDataSetChanged()
        val names = data.getStringExtra("mpdsName")?.split("，")
        names?.let {
            viewModel.information.value?.mpdsNameArr?.addAll(it)
        }
    }

    // 申请权限后从相册选择图片
    fun scanImage() {
        // Asks for camera and storage access, then opens a single-image gallery.
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String>,
                    all: Boolean
                ) {
                    if (all) {
                        PictureSelector.create(this@ApoplexyActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectionMode(SelectModeConfig.SINGLE)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>?) {
                                }

                                override fun onCancel() {
                                }
                            })
                    } else {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        GoPermissionPageUtil().showPermissionDialog(
                            this@ApoplexyActivity,
                            "没有相关权限，不能使用此功能"
                        )
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }
            })
    }

    // 年龄类型选择弹窗
    private fun initPopAge(view: View) {
        // Builds the age type menu below the tapped view. Each option clears the age fields, sets
        // ageType "1" to "4" and uses the option's own text as label. The screen is dimmed to half
        // alpha while the menu shows and restored on dismiss.
        val popView = LayoutInflater.from(context).inflate(R.layout.pop_age, null)
        popupWindow = PopupWindow(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupWindow?.contentView = popView //显示的布局
        popupWindow?.setBackgroundDrawable(ColorDrawable(0)) //设置背景
        popView?.findViewById<TextView>(R.id.tv_age_select)?.clickWithTrigger {
            viewModel.information.value?.age = ""
            viewModel.information.value?.ageMonth = ""
            viewModel.information.value?.ageDay = ""
            viewModel.information.value?.ageType = "1"
            viewModel.information.postValue(viewModel.information.value)
            viewModel.ageTypeText.value = popView.findViewById<TextView>(R.id.tv_age_select)?.text?.toString()
            popupWindow?.dismiss()
        }

        popView?.findViewById<TextView>(R.id.tv_age_new)?.clickWithTrigger {
            viewModel.information.value?.age = ""
            viewModel.information.value?.ageMonth = ""
            viewModel.information.value?.ageDay = ""
            viewModel.information.value?.ageType = "2"
            viewModel.information.postValue(viewModel.information.value)
            viewModel.ageTypeText.value = popView.findViewById<TextView>(R.id.tv_age_new)?.text?.toString()
            popupWindow?.dismiss()
        }

        popView?.findViewById<TextView>(R.id.tv_age_less_than)?.clickWithTrigger {
            viewModel.information.value?.age = ""
            viewModel.information.value?.ageMonth = ""
            viewModel.information.value?.ageDay = ""
            viewModel.information.value?.ageType = "3"
            viewModel.information.postValue(viewModel.information.value)
            viewModel.ageTypeText.value = popView.findViewById<TextView>(R.id.tv_age_less_than)?.text?.toString()
            popupWindow?.dismiss()
        }

        popView?.findViewById<TextView>(R.id.tv_age_more_than)?.clickWithTrigger {
            viewModel.information.value?.age = ""
            viewModel.information.value?.ageMonth = ""
            viewModel.information.value?.ageDay = ""
            viewModel.information.value?.ageType = "4"
            viewModel.information.postValue(viewModel.information.value)
            viewModel.ageTypeText.value = popView.findViewById<TextView>(R.id.tv_age_more_than)?.text?.toString()
            popupWindow?.dismiss()
        }

        popupWindow?.isOutsideTouchable = true
        popupWindow?.isFocusable = true
        popupWindow?.isClippingEnabled = false
        context.setBackgroundAlpha(0.5f)
        popupWindow?.showAsDropDown(view)
        popupWindow?.setOnDismissListener { context.setBackgroundAlpha(1f) }
    }

    // 时间选择
    private fun selectTime(chutime: MutableLiveData<String>) {
        // The picker starts at the current value as text and writes the picked time, formatted by
        // getTime, back into the same LiveData; cancel and delete leave it unchanged.
        val dateTime = chutime.value.toString()
        DateTimePickerUtils.selectTime(context, dateTime,
            function = { chutime.value = getTime(it) },
            onCancel = { },
            onDelete = { })
    }

    /**
     * 初始化图片选择器
     *
     */
    private fun initImageAdapter() {
        // Sets up the ECG grid with three columns and change animations off, so
        // notifyDataSetChanged does not flash items. The adapter shares viewModel.mData and
        // follows the read-only flag. Add opens the picker for type 1, a tap previews, and delete
        // removes locally and renumbers later items.
        val manager = FullyGridLayoutManager(this,3, GridLayoutManager.VERTICAL,false)
        findViewById<RecyclerView>(R.id.rcv_ecg_upload).layoutManager = manager
        (findViewById<RecyclerView>(R.id.rcv_ecg_upload))?.itemAnimator?.run {
            this as SimpleItemAnimator
            this?.supportsChangeAnimations = false
        }
        mAdapter = GridImageAdapter(
            getContext(),
            viewModel.mData
        )
        mAdapter?.setSelectMax(maxSelectNum)
        val value: Boolean? = viewModel.notAllowModify.value
        value?.let {
            mAdapter?.setNotAllowModify(value)
        }
        findViewById<RecyclerView>(R.id.rcv_ecg_upload).adapter = mAdapter
        mAdapter?.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun openPicture() {
                getPermissionOpenPicture(1)
            }

            override fun onItemClick(v: View?, position: Int) {
                mAdapter?.data?.let {
                    previewImageFromLocalMedia(context, it, position)
                }
            }

            override fun onDeletePic(v: View?, list: ArrayList<LocalMedia?>?, index: Int) {
                list?.removeAt(index)
                mAdapter?.notifyItemRemoved(index)
                mAdapter?.notifyItemRangeChanged(index, list?.size ?: 0)
            }
        })
    }

    /**
     * 初始化图片选择器
     *
     */
    private fun initEcgMonitoringImageAdapter() {
        // Same grid for monitoring pictures over viewModel.mData2, with the picker for type 2.
        val manager = FullyGridLayoutManager(this,3, GridLayoutManager.VERTICAL,false)
        findViewById<RecyclerView>(R.id.rcv_ecgmon_upload).layoutManager = manager
        (findViewById<RecyclerView>(R.id.rcv_ecgmon_upload))?.itemAnimator?.run {
            this as SimpleItemAnimator
            this.supportsChangeAnimations = false
        }
        mAdapter2 = GridImageAdapter(
            getContext(),
            viewModel.mData2
        )
        mAdapter2?.setSelectMax(maxSelectNum)
        val value: Boolean? = viewModel.notAllowModify.value
        value?.let {
            mAdapter2?.setNotAllowModify(value)
        }
        findViewById<RecyclerView>(R.id.rcv_ecgmon_upload).adapter = mAdapter2
        mAdapter2?.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun openPicture() {
                getPermissionOpenPicture(2)
            }

            override fun onItemClick(v: View?, position: Int) {
                mAdapter2?.data?.let {
                    previewImageFromLocalMedia(context, it, position)
                }
            }

            override fun onDeletePic(v: View?, list: ArrayList<LocalMedia?>?, index: Int) {
                list?.removeAt(index)
                mAdapter2?.notifyItemRemoved(index)
                mAdapter2?.notifyItemRangeChanged(index, list?.size ?: 0)
            }
        })
    }

    /**
     * 申请权限并打开图片选择器
     */
    private fun getPermissionOpenPicture(type: Int) {
        // The grid's current list is passed to the picker as selected data, so the picker returns
        // old and new items together, and analyticalSelectResults keeps those beyond the grid's
        // size. Selection is multiple, up to maxSelectNum, with scale and fade animations.
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (all) {
                        // Type 2 replaces the preselection with the monitoring grid's list.
                        var selectList = if (mAdapter != null) {
                            mAdapter!!.data
                        } else {
                            null
                        }
                        if (type == 2) {
                            selectList = if (mAdapter2 != null) {
                                mAdapter2!!.data
                            } else {
                                null
                            }
                        }
                        PictureSelector.create(getContext() as AppCompatActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isAutoVideoPlay(false)
                            .isLoopAutoVideoPlay(true)
                            .isPageSyncAlbumCount(true)
                            .setQueryFilterListener { media: LocalMedia? -> false }
                            .setSelectionMode(SelectModeConfig.MULTIPLE)
                            .isFastSlidingSelect(true)
                            .isWithSelectVideoImage(false)
                            .setGridItemSelectAnimListener { holder: View?, selected: Boolean ->
                                val selectedAnimator: AnimatorSet = AnimatorSet()
                                selectedAnimator.playTogether(
                                    ObjectAnimator.ofFloat(
                                        holder,
                                        "scaleX",
                                        if (selected) 1f else 1.12f,
                                        if (selected) 1.12f else 1f
                                    ),
                                    ObjectAnimator.ofFloat(
                                        holder,
                                        "scaleY",
                                        if (selected) 1f else 1.12f,
                                        if (selected) 1.12f else 1f
                                    )
                                )
                                selectedAnimator.setDuration(350)
                                selectedAnimator.start()
                            }
                            .setSelectAnimListener { view ->
                                val anim = AnimationUtils.loadAnimation(
                                    context,
                                    R.anim.ps_anim_modal_in
                                )
                                view!!.startAnimation(anim)
                                anim.duration
                            }
                            .isMaxSelectEnabledMask(true)
                            .isDirectReturnSingle(false)
                            .setMaxSelectNum(maxSelectNum)
                            .isGif(true)
                            .setSelectedData(selectList)
                            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                override fun onResult(result: java.util.ArrayList<LocalMedia?>?) {
                                    analyticalSelectResults(type, result)
                                }

                                override fun onCancel() {}
                            })
                    } else {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    if (never) {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        GoPermissionPageUtil().showPermissionDialog(this@ApoplexyActivity, "没有相关权限，不能使用此功能")
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }
            })
    }

    /**
     * 返回图片，压缩处理
     *
     * @param type
     */
    internal fun analyticalSelectResults(type: Int, result: java.util.ArrayList<out LocalMedia?>?) {
        // Queues new picks for upload: both queues are cleared, and result items at positions at
        // or beyond the grid's current size go to the queue of the given type. Example: grid holds
        // 2, picker returns 3, so only the third item is queued. The first queued item is uploaded
        // and the result observer chains the rest; a null result does nothing.
        if (result == null) {
            return
        }
        imageList1.clear()
        imageList2.clear()
        val size1 = mAdapter?.data?.size ?: 0
        val size2 = mAdapter2?.data?.size ?: 0
        for (i in result.indices) {
            val media: LocalMedia? = result.get(i)
            // The position in the picker result is compared with the grid size, so the leading
            // items are taken as the ones already in the grid.
            if (type == 1 && i >= size1) {
                imageList1.add(media!!)
            } else if (type == 2 && i >= size2) {
                imageList2.add(media!!)
            }
        }
        if (type == 1) {
            imageList1.firstOrNull()?.let { upLoad(it, type) }
        } else {
            imageList2.firstOrNull()?.let { upLoad(it, type) }
        }


    }

    /**
     * 上传
     */
    private fun upLoad(media: LocalMedia?, type: Int) {
        // Fills in a missing width and height from the file, compresses with Luban using
        // ignoreBy(100), wraps the output as multipart field "file" and sends it with the type. A
        // compression error shows a toast and uploads nothing.
        if (media != null && (media.width == 0 || media.height == 0)) {
            if (PictureMimeType.isHasImage(media!!.mimeType)) {
                val imageExtraInfo = MediaUtils.getImageSize(getContext(), media.path)
                media.width = imageExtraInfo.width
                media.height = imageExtraInfo.height
            } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                val videoExtraInfo = MediaUtils.getVideoSize(getContext(), media.path)
                media.width = videoExtraInfo.width
                media.height = videoExtraInfo.height
            }
        }
        val file = File(media?.realPath.toString())
        Luban.with(getContext())
            .load(file)
            .ignoreBy(100)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(file: File?) {
                    val requestFile = file?.let {
                        // The media type comes from the file extension, so "photo.jpg" is sent as
                        // "image/jpg".
                        file.asRequestBody("image/${file.extension}".toMediaTypeOrNull())
                    }
                    val body = if (requestFile != null) {
                        MultipartBody.Part.createFormData("file", file?.name, requestFile)
                    } else null
                    body?.let { viewModel.uploadImage(it, type) }
                }

                override fun onError(e: Throwable?) {
                    showToast("压缩图片失败")
                }
            }).launch()
    }

    /**
     * 接收需要关闭的 Activity
     */
    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    /**
     * Finishes this screen when an EventBus event with code 3003 arrives on the main thread.
     */
    fun onFinishEventListener(event: Event) {
        when (event.code) {
            3003 -> finish()
        }
    }

    /**
     * 显示中间的对话框
     */
    private fun showCenterDialog(str: String) {
        // BACK asks to return to the event page and finishes on confirm; CHECK_REQUIRED says the
        // name is required and hides the right button, leaving the left one to close.
        val dialog = AutoHideBottomUIDialog(getContext())

        val layoutInflater = layoutInflater
        val addBottomIntoFragmentLayout =
            layoutInflater.inflate(R.layout.dialog_center, null)

        dialog.setContentView(addBottomIntoFragmentLayout)
        dialog.setDialogHeight(1f)
        dialog.setDialogWith(1f)
        dialog.setCanceledOnTouchOutside(false)//点击空白处取消不可以
        dialog.show()

        if (str == BACK) {
            addBottomIntoFragmentLayout?.findViewById<TextView>(R.id.tv_title)
                ?.setText("返回提示")
            addBottomIntoFragmentLayout?.findViewById<TextView>(R.id.tv_content)
                ?.setText("是否确认要返回事件页？")
        } else if (str == CHECK_REQUIRED) {
            addBottomIntoFragmentLayout?.findViewById<TextView>(R.id.tv_content)
                ?.setText("姓名为必填项，请先填写后再保存")
            addBottomIntoFragmentLayout.findViewById<TextView>(R.id.tv_title)
                .setText("保存提示")
            addBottomIntoFragmentLayout.findViewById<TextView>(R.id.tv_right_btn).setVisibility(View.GONE)
        }

        addBottomIntoFragmentLayout.findViewById<TextView>(R.id.tv_right_btn)
            .clickWithTrigger {
                dialog.dismiss()
                if (str == BACK) {
                    finish()
                }
            }
        addBottomIntoFragmentLayout.findViewById<TextView>(R.id.tv_left_btn)
            .clickWithTrigger {
                dialog.dismiss()
            }
    }


    /**
     * 重写返回键点击事件
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The Back key asks for confirmation only on a live record opened with fromWhere 1;
        // otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewModel.isHistory.value != true) {
                viewModel.fromWhere.value?.let {
                    if (it == 1) {
                        showCenterDialog(BACK)
                        return true
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Dismisses the four floating windows and undoes the receiver and EventBus registrations made
     * in init.
     */
    override fun onDestroy() {
        super.onDestroy()
        EasyFloat.dismiss(handover, true)
        EasyFloat.dismiss(initiateWarning, true)
        EasyFloat.dismiss(initiateAudioAndVideo, true)
        EasyFloat.dismiss(voiceFloatTag, true)
        unregisterReceiver(receiver)
        EventBusUtils.unregister(this)
    }

    /**
     * 去视频咨询或电话咨询
     */
    // The bare form of Intent.putExtras the video-call starts use.
    private fun putExtras(intent: Intent, vararg params: Pair<String, Any?>) = intent.putExtras(*params)

    /**
     * Asks for phone, location, storage, camera and audio access, then opens
     * ChooseHospitalActivity with the current hospital, call state and video settings; isJoin is
     * true in state 5. The USB camera and no-camera branches pass the same extras.
     */
    private fun goToChooseHospital(isVideo: Boolean = false) {
        if (Constents.isShowFloatWindow) return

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
                        val device = getUsbCameraDevice(context)
                        if (device == null) {
                            startActivity(
                                putExtras(
                                    Intent(
                                        this@ApoplexyActivity,
                                        ChooseHospitalActivity::class.java
                                    ),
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
                                putExtras(
                                    Intent(
                                        this@ApoplexyActivity,
                                        ChooseHospitalActivity::class.java
                                    ),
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
                            this@ApoplexyActivity,
                            "没有相关权限，不能使用此功能"
                        )
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }

            })
    }

    /**
     * Starts the video call after camera, storage and overlay access: VideoMeetingActivity when
     * getUsbCameraDevice finds no device, VideoMeetingActivity2 when it finds one, both with the
     * same hospital and call extras.
     */
    fun goToVideoCallFn() {
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .permission(Permission.SYSTEM_ALERT_WINDOW)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        val device = getUsbCameraDevice(context)
                        if (device == null) {
                            /**
                             * 发起视频通话
                             */
                            startActivity(
                                putExtras(
                                    Intent(
                                        this@ApoplexyActivity,
                                        VideoMeetingActivity::class.java
                                    ),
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
                                )
                            )
                        } else {
                            /**
                             * 发起视频通话
                             */
                            startActivity(
                                putExtras(
                                    Intent(
                                        this@ApoplexyActivity,
                                        VideoMeetingActivity2::class.java
                                    ),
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
                        GoPermissionPageUtil().showPermissionDialog(
                            this@ApoplexyActivity,
                            "没有相关权限，不能使用此功能"
                        )
                    } else {

                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }

            })
    }


    /**
     * Explains the overlay permission in a dialog built on ContextProvider's current activity;
     * confirm requests it and, once granted, starts the video call.
     */
    private fun showPermission() {
        val mDialog = ContextProvider.get().activity?.let { AutoHideBottomUIDialog(it) }
        val view = ContextProvider.get().activity?.layoutInflater?.inflate(R.layout.dialog_center, null)

        view?.findViewById<TextView>(R.id.tv_title)?.text = getString(R.string.permission)
        view?.findViewById<TextView>(R.id.tv_content)?.text = getString(R.string.need_permission)

        view?.findViewById<TextView>(R.id.tv_left_btn)?.text = getString(R.string.cancel)
        view?.findViewById<TextView>(R.id.tv_right_btn)?.text = getString(R.string.confirm)

        view?.findViewById<TextView>(R.id.tv_left_btn)?.setTextColor(ContextCompat.getColor(context.applicationContext, R.color.color33))
        view?.findViewById<TextView>(R.id.tv_right_btn)?.setTextColor(ContextCompat.getColor(context.applicationContext, R.color.defaultBackground))
        if (view != null) {
            mDialog?.setContentView(view)
        }
        mDialog?.setDialogHeight(1f)
        mDialog?.setDialogWith(1f)
        mDialog?.setCanceledOnTouchOutside(false)
        mDialog?.show()


        view?.findViewById<TextView>(R.id.tv_left_btn)?.clickWithTrigger {
            mDialog?.dismiss()
        }

        view?.findViewById<TextView>(R.id.tv_right_btn)?.clickWithTrigger {
            systemAlertWindow()
            mDialog?.dismiss()
        }


    }

    /**
     * Requests SYSTEM_ALERT_WINDOW alone and goes on to goToVideoCallFn when granted.
     */
    fun systemAlertWindow() {
        XXPermissions.with(this)
            // 申请单个权限
            .permission("android.permission.SYSTEM_ALERT_WINDOW")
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
                        GoPermissionPageUtil().showPermissionDialog(
                            this@ApoplexyActivity,
                            "没有相关权限，不能使用此功能"
                        )
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }

            })
    }

    //显示提示对话框
    private fun showTipsDialog(type: Int, desc: String) {
        // Shows a centered prompt by type: 1 save notice with the left button hidden, 2
        // cancel-event, 3 end-event, 4 identity overwrite with desc as text. The buttons close the
        // dialog.
        val dialog = AutoHideBottomUIDialog(context!!)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_center, null)
        dialog.setContentView(dialogView)
        dialog.setDialogHeight(1f)
        dialog.setDialogWith(1f)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        when (type) {
            1 -> {
                dialogView?.findViewById<TextView>(R.id.tv_title)?.text = "保存提示"
                dialogView?.findViewById<TextView>(R.id.tv_content)?.text = desc
                dialogView.findViewById<TextView>(R.id.tv_left_btn).visibility = View.GONE
            }
            2 -> {
                dialogView?.findViewById<TextView>(R.id.tv_title)?.text = "取消提示"
                dialogView?.findViewById<TextView>(R.id.tv_content)?.text = "是否确定取消事件？取消事件后将不会有任何记录。"

            }
            3 -> {
                dialogView?.findViewById<TextView>(R.id.tv_title)?.text = "结束提示"
                dialogView?.findViewById<TextView>(R.id.tv_content)?.text =
                    "确定结束本次事件？事件结束后可在事件列表查阅或补录病人信息"
            }
            4 -> {
                dialogView?.findViewById<TextView>(R.id.tv_title)?.text = "信息识别"
                dialogView?.findViewById<TextView>(R.id.tv_content)?.text = desc
            }
        }

        dialogView.findViewById<TextView>(R.id.tv_right_btn).clickWithTrigger(block = {
            when (type) {
                1 -> {
                    dialog.dismiss()
                }
                2 -> {
                    dialog.dismiss()
                }
                3 -> {
                    dialog.dismiss()
                }
                4 -> {
                    dialog.dismiss()
                }
            }
        })
        dialogView.findViewById<TextView>(R.id.tv_left_btn)?.let {
            it.clickWithTrigger(block = {
                dialog.dismiss()
            })
        }
    }

    //显示救护车列表对话框
    private fun showAmbulanceListDialog(ambulanceList: ObservableArrayList<AmbulanceListBean>) {
        // Lists ambulances with the current one, matched by plate, preselected. Confirm stores
        // car_code and sub_car_status, copies the old ambulance_car_id into old_ambulance_car_id
        // before writing the new id, and sends both to replaceAmbulance; the copy must come first
        // or old and new would be equal.
        mDialog = AutoHideBottomUIDialog(context!!)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_ambu_list, null)
        mDialog.setContentView(dialogView)
        mDialog.setDialogHeight(1f)
        mDialog.setDialogWith(1f)
        mDialog.setCanceledOnTouchOutside(false)
        mDialog.show()
        isDialogShow = true
        selectPosition = -1

        dialogView.findViewById<TextView>(R.id.tv_dialog_cancel).clickWithTrigger {
            mDialog.dismiss()
            isDialogShow = false
        }

        dialogView.findViewById<TextView>(R.id.tv_dialog_sure).clickWithTrigger {
            // -1 means no selection, so nothing is saved.
            if (selectPosition == -1) {
                return@clickWithTrigger
            }
            saveValue(
                context, "car_code",
                ambulanceList[selectPosition].number_plate
            )
            saveValue(
                context!!, "sub_car_status",
                ambulanceList[selectPosition].sub_car_status
            )


            saveValue(
                context!!, "old_ambulance_car_id",
                SpUtil.getValue(
                    context!!,
                    "ambulance_car_id",
                    "0"
                )
            )
            saveValue(
                context!!, "ambulance_car_id",
                "${ambulanceList[selectPosition].ambulance_car_id}"
            )
            viewModel.replaceAmbulance(
                "${ambulanceList[selectPosition].ambulance_car_id}",
                SpUtil.getValue(
                    context!!,
                    "old_ambulance_car_id",
                    "0"
                )
            )
        }

        for (i in ambulanceList) {
            // Preselection compares each plate with the text of the tv_car_no view.
            if (i.number_plate.contentEquals(findViewById<TextView>(R.id.tv_car_no)?.text.toString())) {
                i.is_select = true
            }
        }
        ambulanceAdapter = AmbulanceListAdapter(context!!, ambulanceList)

        dialogView.findViewById<RecyclerView>(R.id.rcv_ambu_list)
            ?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        dialogView.findViewById<RecyclerView>(R.id.rcv_ambu_list)?.adapter = ambulanceAdapter
        // A tap makes that row the only selected one and records its position.
        ambulanceAdapter.setOnItemClickListener { _: View, position: Int ->
            selectPosition = position
            for (i in ambulanceList) {
                i.is_select = false
            }
            ambulanceList[position].is_select = true
            ambulanceAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Opens the device choice dialog. Current positions are copied to oldPosition1 and
     * oldPosition2 so Cancel can restore them; rows are unselected and the previous pick for this
     * type reselected. Ref.ObjectRef holders let the item, cancel and sure handlers share the
     * dialog and adapter.
     */
    private fun showCenterDialog(list: ObservableArrayList<PopupSelectBean>, type: Int) {
        viewModel.oldPosition1 = viewModel.prePosition1
        viewModel.oldPosition2 = viewModel.prePosition2
        // The dialog and its adapter are shared with the click handlers (their current form).
        val mDialog = Ref.ObjectRef<AutoHideBottomUIDialog>()
        val popupAdapter = Ref.ObjectRef<IOTSelectAdapter>()
        mDialog.element = AutoHideBottomUIDialog(this@ApoplexyActivity.context).apply {
            this@ApoplexyActivity.layoutInflater.inflate(
                R.layout.dialog_center_title,
                null
            ).let {
                setContentView(it)
                setDialogHeight(0.7f)
                setDialogWith(0.8f)
                setGravity("center")
                setCanceledOnTouchOutside(false)
                list.filterNotNull().forEach {
                    it.is_select = false
                }
                when (type) {
                    1 -> {
                        // prePosition indexes the list with !!, so it must be below the list size;
                        // -1 selects nothing.
                        if (viewModel.prePosition1 > -1) {
                            list[viewModel.prePosition1]!!.is_select = true
                        }
                    }
                    2 -> {
                        if (viewModel.prePosition2 > -1) {
                            list[viewModel.prePosition2]!!.is_select = true
                        }
                    }
                    else -> {

                    }
                }
                val mIOTSelectAdapter = IOTSelectAdapter(this@ApoplexyActivity.context, list)
                popupAdapter.element = mIOTSelectAdapter
                it.findViewById<RecyclerView>(R.id.rv_select)?.layoutManager =
                    LinearLayoutManager(this@ApoplexyActivity.context, RecyclerView.VERTICAL, false)
                it.findViewById<RecyclerView>(R.id.rv_select)?.setHasFixedSize(true)
                it.findViewById<RecyclerView>(R.id.rv_select)?.isNestedScrollingEnabled = false
                it.findViewById<RecyclerView>(R.id.rv_select)?.adapter = mIOTSelectAdapter
                when (type) {
                    1 -> {
                        it?.findViewById<TextView>(R.id.tv_title)
                            ?.setText(getString(R.string.choosing_monitor))
                    }
                    2 -> {
                        it?.findViewById<TextView>(R.id.tv_title)
                            ?.setText(getString(R.string.choosing_ecg_machine))
                    }
                }
                // CenterDialogItemClick gets the adapter holder so it can update the selection.
                mIOTSelectAdapter.setOnItemClickListener(CenterDialogItemClick(type, this@ApoplexyActivity, popupAdapter))
                show()
                // Cancel restores the pick from the snapshot; Sure binds the picked device.
                it.findViewById<TextView>(R.id.tv_cancel)?.clickWithTrigger(block = CenterDialogCancel(type, this@ApoplexyActivity, mDialog))
                it?.findViewById<TextView>(R.id.tv_sure)?.clickWithTrigger(block = ShowCenterDialogClick(type, this@ApoplexyActivity, popupAdapter, mDialog))
            }
        }
    }

    /**
     * Shows the IoT binding dialog: scan buttons only with scan permission, a read-only mask when
     * the record is locked, the current device names, scanning through the two scan callbacks, and
     * row taps that set type and request the device list. Confirm calls closeAllTag and closes.
     */
    fun showIotDialog() {
        mIotDialog = AutoHideBottomUIDialog(context)
        mIotInflate =
            layoutInflater.inflate(R.layout.dialog_iot, null)
        if (mIotInflate != null) {
            mIotDialog?.setContentView(mIotInflate!!)
        }
        mIotDialog?.setDialogHeight(0.5f)
        mIotDialog?.setDialogWith(0.8f)
        mIotDialog?.show()
        mIotDialog?.setCanceledOnTouchOutside(true)
        //判断是否要显示扫一扫
        if (viewModel.canScan.value == true) {
            mIotInflate?.findViewById<ImageView>(R.id.iv_scan_electrocardiograph)
                ?.visibility = View.VISIBLE
            mIotInflate?.findViewById<ImageView>(R.id.iv_scan_defibrillation)
                ?.visibility = View.VISIBLE
        } else {
            mIotInflate?.findViewById<ImageView>(R.id.iv_scan_electrocardiograph)
                ?.visibility = View.GONE
            mIotInflate?.findViewById<ImageView>(R.id.iv_scan_defibrillation)
                ?.visibility = View.GONE
        }
        if (viewModel.notAllowModify.value == true) {
            mIotInflate?.findViewById<TextView>(R.id.tv_mashed)?.visibility = View.VISIBLE
        } else {
            mIotInflate?.findViewById<TextView>(R.id.tv_mashed)?.visibility = View.GONE
        }
        mIotInflate?.findViewById<TextView>(R.id.tv_choosing_ecg_machine)
            ?.setText(viewModel.electrocardiograph.value ?: "")
        mIotInflate?.findViewById<TextView>(R.id.tv_choosing_monitor)
            ?.setText(viewModel.defibrillator.value ?: "")
        mIotInflate?.findViewById<ImageView>(R.id.iv_scan_electrocardiograph)?.clickWithTrigger(
            block = {
                ScanUtils.scanQRCode(this@ApoplexyActivity, EcgMachineScanCallback(this@ApoplexyActivity))
            })
        mIotInflate?.findViewById<ImageView>(R.id.iv_scan_defibrillation)?.clickWithTrigger(
            block = {
                ScanUtils.scanQRCode(this@ApoplexyActivity, DefibrillatorScanCallback(this@ApoplexyActivity))
            })
        mIotInflate?.findViewById<TextView>(R.id.tv_mashed)?.clickWithTrigger(block = {
            showToast("已上报数据，不可编辑")
        })
        mIotInflate?.findViewById<RelativeLayout>(R.id.rl_electrocardiogram_machine)
            ?.clickWithTrigger(block = {
                type = 2
                viewModel.getIotDeviceList(type)
            })
        mIotInflate?.findViewById<RelativeLayout>(R.id.rl_defibrillation_monitor)
            ?.clickWithTrigger(block = {
                type = 1
                viewModel.getIotDeviceList(type)
            })
        mIotInflate?.findViewById<TextView>(R.id.tv_iot_sure)?.clickWithTrigger(block = {
            PBKConstant.closeAllTag()
            mIotDialog?.dismiss()
        })
    }

    /**
     * Asks for a reason before cancelling the call to the current hospital; isCancelCall is set
     * before cancelCall so the result observer knows to open hospital choice afterwards.
     */
    private fun showCanCelCallTips(call_id: String) {
        AutoHideBottomUIDialog(context).let {
            val inflate = layoutInflater.inflate(R.layout.dialog_cancel_call, null)
            it.setContentView(inflate)
            it.setDialogHeight(1f)
            it.setDialogWith(1f)
            it.setCanceledOnTouchOutside(false)
            it.show()
            inflate?.findViewById<TextView>(R.id.tv_content)?.text =
                String.format(
                    getString(R.string.is_call_other_hospital),
                    viewModel.checkCallStatus.value?.info?.hospital_name
                )
            inflate.findViewById<TextView>(R.id.tv_right_btn).clickWithTrigger(block = { _ ->
                viewModel.isCancelCall.value=true
                viewModel.cancelCall(
                    call_id,
                    inflate.findViewById<EditText>(R.id.et_cancel_reason).text.toString()
                )
                it.dismiss()
            })
            inflate.findViewById<TextView>(R.id.tv_left_btn).clickWithTrigger(block = { _ ->
                it.dismiss()
            })
        }
    }

    /**
     * 设置页面主要呼叫状态
     * -1 待命中 0 呼叫中  1 已拒绝 2 已接收 3 已取消（待命中）4 无应答（待命中）5 加入视频
     */
    private fun setCallStateText(context: Context?, stateType: Int,hospitalName:String) {
        // Draws the second call-state bar (views ending in 1) for a status query: colours, icon,
        // button text and callState text per state, with the button hidden on history records.
        // Unlike the receiver, states 2 and 5 keep the button visible here. -1 hides the bar and
        // other codes change nothing.
        when (stateType) {
            -1 -> {
                rl_call_state1.visibility = View.GONE

            }
            0 -> {
                rl_call_state1.visibility = View.VISIBLE
                rl_call_state1?.setBackgroundColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.colorFCF5E3
                    )
                )
                tv_call_state1?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.colorF3B747
                    )
                )
                tv_call_state_operate1?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.colorTextWhite
                    )
                )
                tv_call_state_operate1.background =
                    context?.getDrawable(R.drawable.call_state_cancel)
                tv_call_state_operate1.text = getString(R.string.cancel_call)
                if (viewModel!!.isHistory().value == true){
                    tv_call_state_operate1?.visibility = View.GONE
                }else{
                    tv_call_state_operate1?.visibility = View.VISIBLE
                }
                iv_call_state1.setImageDrawable(context?.resources?.getDrawable(R.mipmap.calling_icon))
                viewModel!!.callState.value = "正在呼叫 ${hospitalName}"
            }
            1 -> {
                rl_call_state1.visibility = View.VISIBLE
                rl_call_state1?.setBackgroundColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.colorFCF1EC
                    )
                )
                tv_call_state1?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context, R.color.colorDB5C25
                    )
                )
                tv_call_state_operate1?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.colorTextWhite
                    )
                )
                tv_call_state_operate1.background =
                    context?.getDrawable(R.drawable.call_state_again)
                tv_call_state_operate1.text = getString(R.string.call_again)
                if (viewModel!!.isHistory().value == true){
                    tv_call_state_operate1?.visibility = View.GONE
                }else{
                    tv_call_state_operate1?.visibility = View.VISIBLE
                }
                iv_call_state1.setImageDrawable(context?.resources?.getDrawable(R.mipmap.callrefuse_icon))
                viewModel!!.callState.value = "${hospitalName} 已拒绝呼叫"
            }
            2 -> {
                rl_call_state1.visibility = View.VISIBLE
                rl_call_state1?.setBackgroundColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.colorEEF7E9
                    )
                )
                tv_call_state1?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.color60A93B
                    )
                )
                tv_call_state_operate1?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.colorTextWhite
                    )
                )
                tv_call_state_operate1.text = getString(R.string.call_video)
                tv_call_state_operate1.background =
                    context?.getDrawable(R.drawable.call_state_again)
                if (viewModel!!.isHistory().value == true){
                    tv_call_state_operate1?.visibility = View.GONE
                }else{
                    tv_call_state_operate1?.visibility = View.VISIBLE
                }
                iv_call_state1.setImageDrawable(context?.resources?.getDrawable(R.mipmap.callaccept_icon))
                viewModel!!.callState.value = "${hospitalName} 已接收呼叫"
            }
            3 -> {
                rl_call_state1.visibility = View.VISIBLE

                rl_call_state1?.setBackgroundColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.colorE8E8E8
                    )
                )
                tv_call_state1?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.color514559
                    )
                )
                tv_call_state_operate1?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.colorTextWhite
                    )
                )
                tv_call_state_operate1.background =
                    context?.getDrawable(R.drawable.call_state_again)
                tv_call_state_operate1.text = getString(R.string.call_again)
                if (viewModel!!.isHistory().value == true){
                    tv_call_state_operate1?.visibility = View.GONE
                }else{
                    tv_call_state_operate1?.visibility = View.VISIBLE
                }
                iv_call_state1.setImageDrawable(context?.resources?.getDrawable(R.mipmap.calling_cancel))
                viewModel!!.callState.value = "已取消呼叫 ${hospitalName}"
            }
            4 -> {
                rl_call_state1.visibility = View.VISIBLE
                rl_call_state1?.setBackgroundColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.colorF0F7FF
                    )
                )
                tv_call_state1?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.color4C82C5
                    )
                )
                tv_call_state_operate1?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.colorTextWhite
                    )
                )
                tv_call_state_operate1.background =
                    context?.getDrawable(R.drawable.call_state_again)
                tv_call_state_operate1.text = getString(R.string.call_again)
                if (viewModel!!.isHistory().value == true){
                    tv_call_state_operate1?.visibility = View.GONE
                }else{
                    tv_call_state_operate1?.visibility = View.VISIBLE
                }
                iv_call_state1.setImageDrawable(context?.resources?.getDrawable(R.mipmap.callfail))
                viewModel!!.callState.value = "${hospitalName} 呼叫无应答"
            }
            5 -> {
                rl_call_state1.visibility = View.VISIBLE
                rl_call_state1?.setBackgroundColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.colorEEF7E9
                    )
                )
                tv_call_state1?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.color60A93B
                    )
                )
                tv_call_state_operate1?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.colorTextWhite
                    )
                )
                tv_call_state_operate1.text = "加入视频"
                tv_call_state_operate1.background =
                    context?.getDrawable(R.drawable.call_state_again)
                if (viewModel!!.isHistory().value == true){
                    tv_call_state_operate1?.visibility = View.GONE
                }else{
                    tv_call_state_operate1?.visibility = View.VISIBLE
                }

                iv_call_state1.setImageDrawable(context?.resources?.getDrawable(R.mipmap.callaccept_icon))
                viewModel!!.callState.value = "${hospitalName} 已接收呼叫"
            }
            else -> {
            }
        }
    }

    /**
     * Layout inflated for this screen, also the source of the synthetic view imports.
     */
    override fun getViewId(): Int {
        return R.layout.activity_apoplexy
    }

    // Reads the call details from the broadcast extras, stores them and updates
    // the call-state bar and the floating windows for the current call state.
    inner class MyReceiver : BroadcastReceiver() {
        /**
         * Missing extras fall back to 0 or "", so a broadcast without state_type counts as state
         * 0, calling. from_hospital_id is parsed from text, with 0 when it is not a number.
         * Posting checkCallStatus updates the warning float icon.
         */
        override fun onReceive(context: Context?, intent: Intent) {
            val bundle: Bundle? = intent.extras
            state_type = bundle?.getInt("state_type") ?: 0
            call_id = bundle?.getString("call_id") ?: ""
            duty_phoneno = bundle?.getString("duty_phoneno") ?: ""
            from_hospital_id = bundle?.getString("from_hospital_id", "")?.toIntOrNull() ?: 0
            call_hospital_id = bundle?.getInt("call_hospital_id") ?: 0
            hospital_name = bundle?.getString("hospital_name") ?: ""
            videoId = bundle?.getString("video_id") ?: ""
            // The broadcast values are copied into the status bean so later video and
            // hospital-choice launches read them.
            viewModel.checkCallStatus.value?.info?.hospital_id = call_hospital_id
            viewModel.checkCallStatus.value?.info?.hospital_name = hospital_name
            viewModel.checkCallStatus.value?.state_type = state_type
            viewModel.checkCallStatus.postValue(viewModel.checkCallStatus.value)
            // Per state the receiver sets the main call bar and floats: -1 hides the bar and shows
            // both floats, 0 hides both, 1, 3 and 4 show both, 2 shows both with the bar button
            // hidden, 5 hides warning and shows video. Floats are shown only while the keyboard is
            // down.
            when (state_type) {
                -1 -> {
                    rl_call_state.visibility = View.GONE
                    if (softKeyBoardHide){
                        EasyFloat.show(initiateWarning)
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                }
                0 -> {//正在呼叫

                    EasyFloat.hide(initiateWarning)
                    EasyFloat.hide(initiateAudioAndVideo)
                    rl_call_state.visibility = View.VISIBLE
                    rl_call_state?.setBackgroundColor(
                        ContextCompat.getColor(ContextProvider.get().context,
                            R.color.colorFCF5E3)
                    )
                    tv_call_state?.setTextColor(
                        ContextCompat.getColor(ContextProvider.get().context,
                            R.color.colorF3B747)
                    )
                    tv_call_state_operate?.setTextColor(
                        ContextCompat.getColor(ContextProvider.get().context,
                            R.color.colorTextWhite)
                    )
                    tv_call_state_operate.background = ContextCompat.getDrawable(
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
                        ContextCompat.getDrawable(ContextProvider.get().context, R.mipmap.calling_icon)
                    )
                    viewModel.callState.value = "正在呼叫 $hospital_name"
                }
                1 -> {//已拒绝
                    if (softKeyBoardHide) {
                        EasyFloat.show(initiateWarning)
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                    rl_call_state.visibility = View.VISIBLE
                    rl_call_state?.setBackgroundColor(
                        ContextCompat.getColor(ContextProvider.get().context,
                            R.color.colorFCF1EC)
                    )
                    tv_call_state?.setTextColor(
                        ContextCompat.getColor(ContextProvider.get().context,
                            R.color.colorDB5C25)
                    )
                    tv_call_state_operate?.setTextColor(
                        ContextCompat.getColor(ContextProvider.get().context,
                            R.color.colorTextWhite)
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
                        ContextCompat.getDrawable(ContextProvider.get().context, R.mipmap.callrefuse_icon)
                    )
                    viewModel.callState.value = "$hospital_name 已拒绝呼叫"
                }
                2 -> {//已接收
                    if (softKeyBoardHide) {
                        EasyFloat.show(initiateWarning)
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                    rl_call_state.visibility = View.VISIBLE
                    rl_call_state?.setBackgroundColor(
                        ContextCompat.getColor(ContextProvider.get().context,
                            R.color.colorEEF7E9)
                    )
                    tv_call_state?.setTextColor(
                        ContextCompat.getColor(ContextProvider.get().context,
                            R.color.color60A93B)
                    )
                    tv_call_state_operate?.setTextColor(
                        ContextCompat.getColor(ContextProvider.get().context,
                            R.color.colorTextWhite)
                    )
                    tv_call_state_operate.text = getString(R.string.call_video)
                    tv_call_state_operate.background = ContextCompat.getDrawable(
                        ContextProvider.get().context,
                        R.drawable.call_state_again
                    )
                    // In state 2 the bar button is hidden here, leaving the floating video window
                    // to start the call.
                    tv_call_state_operate?.visibility = View.GONE

                    iv_call_state.setImageDrawable(
                        ContextCompat.getDrawable(ContextProvider.get().context, R.mipmap.callaccept_icon)
                    )
                    viewModel.callState.value = "$hospital_name 已接收呼叫"
                }
                3 -> {//已取消
                    if (softKeyBoardHide) {
                        EasyFloat.show(initiateWarning)
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                    rl_call_state.visibility = View.VISIBLE
                    rl_call_state?.setBackgroundColor(
                        ContextCompat.getColor(ContextProvider.get().context,
                            R.color.colorE8E8E8)
                    )
                    tv_call_state?.setTextColor(
                        ContextCompat.getColor(ContextProvider.get().context,
                            R.color.color514559)
                    )
                    tv_call_state_operate?.setTextColor(
                        ContextCompat.getColor(ContextProvider.get().context,
                            R.color.colorTextWhite)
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
                        ContextCompat.getDrawable(ContextProvider.get().context, R.mipmap.calling_cancel)
                    )
                    viewModel.callState.value = "已取消呼叫 $hospital_name"
                }
                4 -> {//呼叫无应答
                    if (softKeyBoardHide) {
                        EasyFloat.show(initiateWarning)
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                    rl_call_state.visibility = View.VISIBLE
                    rl_call_state?.setBackgroundColor(
                        ContextCompat.getColor(ContextProvider.get().context,
                            R.color.colorF0F7FF)
                    )
                    tv_call_state?.setTextColor(
                        ContextCompat.getColor(ContextProvider.get().context,
                            R.color.color4C82C5)
                    )
                    tv_call_state_operate?.setTextColor(
                        ContextCompat.getColor(ContextProvider.get().context,
                            R.color.colorTextWhite)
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
                        ContextCompat.getDrawable(ContextProvider.get().context, R.mipmap.callfail)
                    )
                    viewModel.callState.value = "$hospital_name"+" 呼叫无应答"
                }
                5 -> {
                    EasyFloat.hide(initiateWarning)
                    if (softKeyBoardHide) {
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                    rl_call_state.visibility = View.VISIBLE
                    rl_call_state?.setBackgroundColor(
                        ContextCompat.getColor(ContextProvider.get().context,
                            R.color.colorEEF7E9)
                    )
                    tv_call_state?.setTextColor(
                        ContextCompat.getColor(ContextProvider.get().context,
                            R.color.color60A93B)
                    )
                    tv_call_state_operate?.setTextColor(
                        ContextCompat.getColor(ContextProvider.get().context,
                        R.color.colorTextWhite)
                    )
                    tv_call_state_operate.text = getString(R.string.call_video)
                    tv_call_state_operate.background = ContextCompat.getDrawable(
                        ContextProvider.get().context,
                        R.drawable.call_state_again
                    )
                    tv_call_state_operate?.visibility = View.GONE

                    iv_call_state.setImageDrawable(
                        ContextCompat.getDrawable(ContextProvider.get().context, R.mipmap.callaccept_icon)
                    )
                    viewModel.callState.value = "$hospital_name 已接收呼叫"
                }
            }
        }
    }
}
