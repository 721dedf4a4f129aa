/*
 * Edits one chest-pain patient record during an ambulance event and links it to the call, warning,
 * video and IoT device features. On start, the province list and the bound devices are requested
 * at once, and after a 500 ms delay the roles and the dictionary are requested. A successful
 * dictionary load then requests the record, and the record observer builds every option list from
 * the dictionary entries, so the dictionary must arrive before the record. viewModel.chestPainInfo
 * holds one record object that listeners change in place and then re-post so bindings and the
 * header refresh, and vitalType picks which of three numbered vital-sign sets the shared vital
 * fields mirror. Saves go through chestPainEdit under the isSaving guard, with clickWhere choosing
 * the screen opened after success, while call state arrives through MyReceiver broadcasts and
 * checkCallStatus and decides which floating buttons and status bars are visible.
 */
package com.quanora.vehicle.ui.chestpain

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.SidePattern
import com.quanora.vehicle.R
import kotlin.jvm.internal.Ref
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.base.AppConstant
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.AddressBean
import com.quanora.vehicle.bean.AmbulanceListBean
import com.quanora.vehicle.bean.BindInfoBean
import com.quanora.vehicle.bean.BloodBean
import com.quanora.vehicle.bean.CallStatusBean
import com.quanora.vehicle.bean.ChestPainDictBean
import com.quanora.vehicle.bean.ChestPainEditBean
import com.quanora.vehicle.bean.ChestPainInfoBean
import com.quanora.vehicle.bean.CityBean
import com.quanora.vehicle.bean.CountryBean
import com.quanora.vehicle.bean.DictBean
import com.quanora.vehicle.bean.IdentifyIDCardBean
import com.quanora.vehicle.bean.ImageBean
import com.quanora.vehicle.bean.IotDeviceListBean
import com.quanora.vehicle.bean.OcrBean
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.bean.ProvinceBean
import com.quanora.vehicle.bean.RescueBean
import com.quanora.vehicle.bean.RolesBean
import com.quanora.vehicle.databinding.ActivityChestpainReduceBinding
import com.quanora.vehicle.databinding.DialogAddressChooseChestPainBinding
import com.quanora.vehicle.location.Utils
import com.quanora.vehicle.ui.addressChoose.adapter.AddressChooseAdapter
import com.quanora.vehicle.ui.adls.ADLSActivity
import com.quanora.vehicle.ui.chestpain.adapter.ChestPainAccompanyingPersonAdapter
import com.quanora.vehicle.ui.chestpain.adapter.ChestPainAddDiagnosisAdapter
import com.quanora.vehicle.ui.chestpain.adapter.ChestPainConsciousnessTitleAdapter
import com.quanora.vehicle.ui.chestpain.adapter.ChestPainDiagnosisAdapter
import com.quanora.vehicle.ui.chestpain.adapter.ChestPainEcgAdapter
import com.quanora.vehicle.ui.chestpain.adapter.ChestPainGlucoseAdapter
import com.quanora.vehicle.ui.chestpain.adapter.ChestPainIllnessAdapter
import com.quanora.vehicle.ui.chestpain.adapter.ChestPainRescueAdapter
import com.quanora.vehicle.ui.chestpain.adapter.DiseaseIntervalAdapter
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel
import com.quanora.vehicle.ui.chooseHospital.ChooseHospitalActivity
import com.quanora.vehicle.ui.event.GroupActivity
import com.quanora.vehicle.ui.event.adapter.AmbulanceListAdapter
import com.quanora.vehicle.ui.event.adapter.IOTSelectAdapter
import com.quanora.vehicle.ui.handover.PreHandoverActivity
import com.quanora.vehicle.ui.handover.adapter.NameAdapter
import com.quanora.vehicle.ui.main.MainActivity
import com.quanora.vehicle.ui.mpds.MpdsActivity
import com.quanora.vehicle.ui.videoCall.VideoMeetingActivity
import com.quanora.vehicle.ui.videoCall.feature.Constents
import com.quanora.vehicle.ui.videoCall.x5video.VideoMeetingActivity2
import com.quanora.vehicle.ui.videoCall.x5video.getUsbCameraDevice
import com.quanora.vehicle.ui.voice.VoiceToTextDialogActivity
import com.quanora.vehicle.utils.EditInputFilter
import com.quanora.vehicle.utils.GlideEngine
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.ScanUtils
import com.quanora.vehicle.utils.SoftKeyBoardListener
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.checkPermission
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.dateTimePicker.DateTimePickerUtils
import com.quanora.vehicle.utils.eventBus.Event
import com.quanora.vehicle.utils.eventBus.EventBusUtils
import com.quanora.vehicle.utils.eventBus.EventCode
import com.quanora.vehicle.utils.getTime
import com.quanora.vehicle.utils.getTime3
import com.quanora.vehicle.utils.isDouble_2
import com.quanora.vehicle.utils.isNumeric1
import com.quanora.vehicle.utils.managerstartactivity.ActivityMessenger
import com.quanora.vehicle.utils.managerstartactivity.startActivity
import com.quanora.vehicle.utils.managerstartactivity.startActivityForResult
import com.quanora.vehicle.utils.saveValue
import com.quanora.vehicle.utils.setBackgroundAlpha
import com.quanora.vehicle.widget.bubblepopupwindow.showBubblePopupWindow
import com.quanora.vehicle.widget.bubblepopupwindow.showCenterBubbleDialog
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog
import java.io.File
import kotlin.random.Random
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
/**
 * The overrides below are hooks of BaseActivity, which is typed with this screen's data-binding
 * class and ChestPainReduceViewModel. Most form state lives in the view model. The activity keeps
 * the call-state fields, the address chooser's working state and the dialogs it has to reach again
 * from observers.
 */
class ChestPainReduceActivity : BaseActivity<ActivityChestpainReduceBinding, ChestPainReduceViewModel>() {

    /**
     * Created anew each time showAmbulanceListDialog runs and read only inside that dialog's own
     * listeners, so it is never touched before a dialog exists.
     */
    private lateinit var ambulanceAdapter: AmbulanceListAdapter

    /**
     * Rebuilt by every addressChoose call over the shared addresslist, so the chooser always shows
     * whichever level addresslist currently holds.
     */
    private var  addressChooseAdapter: AddressChooseAdapter? =null
    /**
     * Device kind of the last IoT list request: showIotDialog sets 1 for the defibrillation
     * monitor row and 2 for the ECG machine row before calling getIotDeviceList. The
     * iotDeviceListResult observer reads it afterwards to decide which selection list to fill and
     * which title to show, so a response that arrives after another row was tapped is sorted by
     * the newer value.
     */
    var type:Int = 0
    /**
     * Level the address chooser is on: 0 provinces, 1 cities, 2 areas. Picking an item moves it
     * forward (0 to 1 to 2, then back to 0 after an area), the tabs set it directly, and the
     * record observer sets 1 or 2 so the first load fetches the level that is still missing.
     */
    private var addressType: Int = 0
    /**
     * Hospital id of the current call. It is set from the launch bundle only when non-zero and
     * from every MyReceiver broadcast, where a missing key gives 0. It is passed to deleteCall and
     * to the MPDS screen.
     */
    private var call_hospital_id: Int = 0
    /**
     * Written only by MyReceiver, which turns the broadcast's string extra into an Int.
     */
    private var from_hospital_id: Int = 0
    /**
     * lateinit, assigned in showAmbulanceListDialog. getMDialog throws
     * UninitializedPropertyAccessException if it is called before any ambulance dialog was shown;
     * replaceAmbulanceResult calls it only after a replacement, and a replacement is only started
     * from that dialog.
     */
    private lateinit var mDialog: AutoHideBottomUIDialog
    /**
     * Kept in fields so later observers can reach the open IoT dialog: iotDeviceListResult
     * dismisses it, and bindIotDeviceResult rewrites the two device labels inside mIotInflate.
     * Each showIotDialog call replaces both.
     */
    private var mIotDialog: AutoHideBottomUIDialog? = null
    private var mIotInflate: View? = null
    /**
     * Blocks further taps in the address chooser while a city or area request is running. It is
     * set when a province or city is picked and cleared by cityResult or countryResult on every
     * status other than "Loading".
     */
    private var isChoose: Boolean = false
    /**
     * True from the moment the ambulance dialog opens until it is cancelled or a replacement
     * succeeds; setDialogShow lets the replace observer clear it.
     */
    private var isDialogShow: Boolean = false
    /**
     * Guards against overlapping saves. Every caller of chestPainEdit returns early while it is
     * true and sets it before saving, and chestPainEditResult clears it on success, failure or
     * timeout. A save that never reports one of these three statuses keeps later saves blocked.
     */
    var isSaving: Boolean = false
    /**
     * Both name adapters are rebuilt on each record load. mpdsNameAdapter works on the record's
     * own mpds_name_arr, so setMpdsForResult can clear that list and notify this adapter.
     */
    var mpdsNameAdapter: NameAdapter? = null
    var adlsNameAdapter: NameAdapter? = null
    /**
     * Age-type popup from initPopAge; a new one replaces it on every open.
     */
    var popupWindow: PopupWindow?=null

    /**
     * Permissions reported as permanently denied by the last goToChooseHospital request. A later
     * partial grant shows its toast only if it includes one of them.
     */
    var deniedPermissions = ObservableArrayList<String>()

    /**
     * Rows the address chooser currently shows. The province, city and area responses and the
     * three tabs each clear it and refill it from the matching level.
     */
    private var addresslist = ObservableArrayList<AddressBean>()

    /**
     * The three picked names are LiveData so the chooser layout, which receives this activity as
     * its bean, can show them as they change. The record itself is only updated once an area is
     * picked.
     */
    private var provinceName: MutableLiveData<String> = MutableLiveData("")
    private var cityName: MutableLiveData<String> = MutableLiveData("")
    private var countryName: MutableLiveData<String> = MutableLiveData("")

    /**
     * Public getters for the data-binding layouts and observers, since the backing fields are
     * private.
     */
    fun getProvinceName(): MutableLiveData<String> = provinceName
    fun getCityName(): MutableLiveData<String> = cityName
    fun getCountryName(): MutableLiveData<String> = countryName
    /**
     * Index picked in the ambulance dialog; replaceAmbulanceResult reads the plate at this index
     * after a successful replacement.
     */
    fun getSelectPosition(): Int = selectPosition
    fun getMDialog(): AutoHideBottomUIDialog = mDialog
    fun setDialogShow(isDialogShow: Boolean) {
        this.isDialogShow = isDialogShow
    }



    /**
     * Last loaded province list. This list and the two caches below let the chooser tabs refill
     * addresslist without a new request.
     */
    private var provinceList = ObservableArrayList<ProvinceBean>()

    private var cityList = ObservableArrayList<CityBean>()

    private var countryList= ObservableArrayList<CountryBean>()

    /**
     * Ids of the chooser's current picks. Picking a higher level resets the lower ids to "0". The
     * values are copied into the record's attack_*_id fields only when an area is chosen.
     */
    private var provinceId = ""
    private var cityId = ""
    private var countryId = ""
    /**
     * EasyFloat tag. Each float is created once under its tag and then shown, hidden or dismissed
     * by tag from anywhere in the activity.
     */
    private var handover = "TAG_CHESTPAIN_HANDOVER"


    private val initiateWarning = "TAG_CHESTPAIN_INITIATEWARNING"
    private val initiateAudioAndVideo = "initiateAudioAndVideo"
    private val voiceFloatTag = "voiceFloatTag"
    /**
     * True while the soft keyboard is hidden. MyReceiver shows floating buttons only when it is
     * true, so a call-state change never places them over the keyboard.
     */
    private var softKeyBoardHide = true


    /**
     * -1 means no ambulance is picked. The dialog resets it on every open, and its confirm button
     * ignores taps while it is -1.
     */
    private var selectPosition = -1
    /**
     * Current call state, -1 until a bundle, an MPDS result or a broadcast sets it. The branch
     * comments in setCallStateText and MyReceiver give each code's meaning, and clickVideoFloat,
     * the keyboard listener and the call-bar button all branch on it.
     */
    private var state_type = -1
    /**
     * Call details received by MyReceiver. call_id is the value deleteCall and showCanCelCallTips
     * act on.
     */
    private var call_id = ""
    private var duty_phoneno = ""
    private var hospital_name = ""
    private var videoId = ""

    /**
     * True until the first bind-info response that is not "Loading", so a failure of that first
     * automatic load shows no toast.
     */
    var isFirst = true


    /**
     * The base class creates the view model through this hook.
     */
    override fun initViewModel(): ChestPainReduceViewModel {
        return createViewModel()
    }

    /**
     * Runs on every return to the screen, so the voice text and, for FROMWHERE 2, the call status
     * are refreshed after any child screen closes.
     */
    override fun onResume() {
        super.onResume()

        // Stores 2 under eventTurnoverType on each resume, overwriting whatever another screen
        // wrote there.
        saveValue(context, "eventTurnoverType", 2)
        // SpUtil.prefs is read right after, so the default preferences are initialised first.
        SpUtil.initDefault(context)
        // A missing stored value fails here instead of being passed on as null
        viewModel.voice_input.value = SpUtil.prefs.getString("voice_input","") as String

        // Only screens opened with FROMWHERE 2 ask the server for the call status on resume; the
        // others rely on the launch bundle and the broadcasts.
        if (viewModel.fromWhere.value == 2){
            viewModel.checkCallStatus()
        }
    }

    /**
     * One instance, registered in init and unregistered in onDestroy. unregisterReceiver needs the
     * same object that was registered.
     */
    var receiver = MyReceiver()


    /**
     * Keys for showCenterDialog, which compares its argument with them to pick the dialog text and
     * what the confirm button does.
     */
    internal val BACK = "back"
    internal val FINISH = "finish"
    internal val CANCEL = "cancel"
    final val CHECK_REQUIRED = "checkRequired"
    internal val IDENTIFY = "identify"





    /**
     * Registers every observer. Most result LiveData carry a status string of "Success",
     * "Failure", "OutTime" or "Loading", and each observer shows or dismisses the shared loading
     * view and toasts the message to match. The first-load chain is getDictResult, then
     * chestPainInfoResult, then a region request for the first empty level.
     */
    override fun observerUI() {
        // The voice float exists from init on but stays hidden until this flag becomes true.
        viewModel.voiceElectronicCase.observe(this, {
            if (it) {
                EasyFloat.show(voiceFloatTag)
            } else {
                EasyFloat.hide(voiceFloatTag)
            }
        })

        // On success the role flags are copied into preferences for other screens and into
        // PBKConstant.IS_QUICK_KEYS, and a flag missing from the response is stored as false.
        // Other statuses are ignored without a toast.
        viewModel.rolesResult.observe(this, {
            when (it?.status) {
                "Success" -> {
                    viewModel.roles.value = it.response as RolesBean?
                    viewModel.voiceElectronicCase.value = (it.response as RolesBean?)?.voiceElectronicCase ?:false
                    saveValue(context, "voice_electronic_case", (it.response as RolesBean?)?.voiceElectronicCase ?:false)
                    saveValue(context, "iot_device", (it.response as RolesBean?)?.iotDevice ?: false)
                    saveValue(context, "scan_auth", (it.response as RolesBean?)?.vehicle_scan_code ?: false)
                    saveValue(context, "adls_auth", (it.response as RolesBean?)?.adlsAuth ?: false)
                    saveValue(context, "vehicle_quick_keys", (it.response as RolesBean?)?.vehicleQuickKeys ?: false)
                    PBKConstant.IS_QUICK_KEYS = (it.response as RolesBean?)?.vehicleQuickKeys ?: false
                    saveValue(context, "vehicle_handover_form_print", (it.response as RolesBean?)?.vehicleHandoverFormPrint ?: false)
                }
            }
        })

        // The scan icon shows the disabled image while the patient is anonymous. findViewById may
        // return null, so a layout without iv_scan is simply skipped.
        viewModel.isAnonymity.observe(this, { it?.let { anonymous -> if (anonymous) {
            val image = findViewById<ImageView>(R.id.iv_scan)
            image?.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_scan_no))
        } else {
            val image = findViewById<ImageView>(R.id.iv_scan)
            image?.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_scan))
        } } })

        // OCR results are written into the record and the region picks, then the record is
        // re-posted so the header and bindings refresh.
        viewModel.ocrResult.observe(this, {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    (it.response as OcrBean?)?.run {
                        // Age text uses the form "years,months,days", as OCR supplies them.
                        getAgeAuto("${age},${age_month},${age_day}")
                        viewModel.chestPainInfo.value?.patient_name = patient_name
                        viewModel.chestPainInfo.value?.gender = gender.toString()
                        // getAgeAuto above has already normalised the ages and set age_type. These
                        // three assignments then write the raw OCR ages back over the normalised
                        // ones, while age_type keeps the value getAgeAuto chose.
                        viewModel.chestPainInfo.value?.age = age.toString()
                        viewModel.chestPainInfo.value?.age_month = age_month.toString()
                        viewModel.chestPainInfo.value?.age_day = age_day.toString()
                        // The region ids go only to the chooser's fields, not to the record or
                        // areaText.
                        this@ChestPainReduceActivity.provinceId = province_id.toString()
                        this@ChestPainReduceActivity.cityId = city_id.toString()
                        this@ChestPainReduceActivity.countryId = area_id.toString()
                        viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
                    }
                }
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
                "OutTime" -> dismissLoading()
                "Loading" -> showLoading()
            }
        })
        // A successful dictionary load always triggers the record request, even when the response
        // is empty, because the record observer builds its option lists from getDict.
        viewModel.getDictResult.observe(this, {
            when (it?.status) {
                "Success" -> {
                    (it.response as ChestPainDictBean?)?.run {
                        // Shows the handover float once the dictionary exists.
                        EasyFloat.show(handover)
                        viewModel.getDict.value = this
                    }
                    viewModel.chestPainInfo()
                }
                "OutTime", "Failure" -> {
                    showToast(it.message)
                    dismissLoading()
                }
                "Loading" -> showLoading()
            }
        })
        // Builds the whole form from a loaded record: anonymity, the age label, the MPDS and ADLS
        // name lists, the area, every dictionary-backed option list with the record's choice
        // marked, ECG rows, monitoring images, the current vital set and the glucose rows.
        viewModel.chestPainInfoResult.observe(this, Observer {

            it?.let {
                when (it.status) {
                    "Success" -> {
                        dismissLoading()
                        // Replaces the record object, so all later in-place edits change this new
                        // instance.
                        viewModel.chestPainInfo.value = it?.response as ChestPainInfoBean?

                        (it.response as ChestPainInfoBean?)?.let { _it ->
                            viewModel?.run {
                                // Only is_noname equal to 1 counts as anonymous.
                                isAnonymity.value = _it.is_noname == 1
                                // Keeps the text before the first space, so a "date time" value
                                // keeps only its date part; a value without a space is kept whole.
                                attackTimeNoMin.value = _it.attack_time.substringBefore(" ")
                            }

                            // Type "0" derives the ages and the type from the stored numbers
                            // through getAgeAuto. The other codes only set the label text, and an
                            // unknown code leaves the label unchanged.
                            when (viewModel.chestPainInfo.value?.age_type) {
                                "0" -> getAgeAuto("${_it.age},${_it.age_month},${_it.age_day}")
                                "1" -> findViewById<TextView>(R.id.tv_age_type).text = getString(R.string.select_plz)
                                "2" -> findViewById<TextView>(R.id.tv_age_type).text = getString(R.string.new_birth)
                                "3" -> findViewById<TextView>(R.id.tv_age_type).text = getString(R.string.age_less_than_6)
                                "4" -> findViewById<TextView>(R.id.tv_age_type).text = getString(R.string.age_more_than_6)
                            }

                            // The placeholder goes into the record's own list, so it stays in
                            // mpds_name_arr until setMpdsForResult clears it.
                            if (_it.mpds_name_arr.size <= 0)
                                _it.mpds_name_arr.add("请选择MPDS")
                            mpdsNameAdapter = NameAdapter(context, _it.mpds_name_arr)
                            findViewById<RecyclerView>(R.id.rcv_mpds_arr)?.layoutManager = LinearLayoutManager(context)
                            findViewById<RecyclerView>(R.id.rcv_mpds_arr)?.adapter = mpdsNameAdapter
                            // The MPDS and ADLS name rows hand this activity to their click
                            // handlers.
                            mpdsNameAdapter?.setOnItemClickListener(EditClickWhereZero(this))

                            // Unlike the MPDS list, the ADLS list is a new list split from
                            // adls_name on "," and does not change the record. If adls_ids is
                            // non-empty but adls_name is null, the list stays empty.
                            var list = ObservableArrayList<String>()
                            if (_it.adls_ids.size <= 0) {
                                list.add("请选择ADLS")
                            } else {
                                val nameArr = _it.adls_name?.split(",")
                                nameArr?.let { names -> list.addAll(names) }
                            }
                            adlsNameAdapter = NameAdapter(context, list)
                            findViewById<RecyclerView>(R.id.rv_adls)?.layoutManager = LinearLayoutManager(context)
                            findViewById<RecyclerView>(R.id.rv_adls)?.adapter = adlsNameAdapter
                            adlsNameAdapter?.setOnItemClickListener(EditClickWhereThree(this))


                            // The names are joined without separators, e.g. province "P", city "C"
                            // and area "A" give "PCA".
                            viewModel.areaText.value = "${_it.attack_province}${_it.attack_city}${_it.attack_area}"
                            // Seeds the chooser with the loaded region, so it starts from the
                            // stored picks.
                            provinceId = _it.attack_province_id
                            cityId = _it.attack_city_id
                            countryId = _it.attack_area_id
                            getProvinceName().value = _it.attack_province
                            getCityName().value = _it.attack_city
                            getCountryName().value = _it.attack_area
                            viewModel.areaText.postValue(viewModel.areaText.value)

                            // Rebuilt from disease_level on each load. The entry whose id equals
                            // injury_level as text is then replaced by a selected copy; with no
                            // match nothing is selected.
                            viewModel.illnessMenu.clear()
                            viewModel.getDict.value?.disease_level?.data?.forEachIndexed { index, t ->
                                viewModel.illnessMenu.add(index, DictBean(t.value, t.label, false))
                            }
                            viewModel.illnessMenu.forEachIndexed { index, t ->
                                if (t.id == _it.injury_level.toString()) {
                                    viewModel.illnessMenu[index] = DictBean(t.id, t.text, true)
                                }
                            }
                            viewModel.illnessAdapter = ChestPainIllnessAdapter(context, viewModel.illnessMenu, viewModel)
                            findViewById<RecyclerView>(R.id.rcv_condition_judgment)?.layoutManager = GridLayoutManager(context, 5)
                            findViewById<RecyclerView>(R.id.rcv_condition_judgment)?.adapter = viewModel.illnessAdapter

                            // Event 1009 carries "1" when injury_level is 5 and "2" otherwise, for
                            // EventBus subscribers elsewhere.
                            EventBusUtils.sendEvent(Event(1009, if (_it.injury_level == 5) "1" else "2"))

                            // The adapter gets the record's diagnosis list itself, so
                            // setResultInfo can edit that list directly.
                            viewModel.otherDiagnosisAdapter = ChestPainAddDiagnosisAdapter(context, _it.diagnosis)
                            findViewById<RecyclerView>(R.id.rv_diagnosis_other).layoutManager = FlexboxLayoutManager(context).apply {
                                flexWrap = FlexWrap.WRAP
                                flexDirection = FlexDirection.ROW
                                alignItems = AlignItems.STRETCH
                            }
                            findViewById<RecyclerView>(R.id.rv_diagnosis_other).adapter = viewModel.otherDiagnosisAdapter
                            viewModel.otherDiagnosisAdapter?.setOnAddClickListener(AddDiagnosisClickListener(this))

                            viewModel.otherDiagnosisAdapter?.setOnItemClickListener(EditDiagnosisClick(this))
                            viewModel.otherDiagnosisAdapter?.setOnItemDeleteClickListener(RemoveDiagnosisClick(this))

                            // An existing but empty ECG list gets one blank row so there is a row
                            // to fill. A null list gives the adapter a new empty list that is not
                            // tied to the record.
                            if (viewModel.chestPainInfo.value?.ecg_imgs?.size == 0 && viewModel.chestPainInfo.value?.ecg_imgs != null) {
                                viewModel.chestPainInfo.value?.ecg_imgs?.add(ChestPainEditBean.EcgImg())
                            }
                            viewModel.ecgAdapter = ChestPainEcgAdapter(this, viewModel.chestPainInfo.value?.ecg_imgs?: ObservableArrayList(), viewModel)
                            findViewById<RecyclerView>(R.id.rcv_ecg)?.layoutManager = LinearLayoutManager(context)
                            findViewById<RecyclerView>(R.id.rcv_ecg)?.adapter = viewModel.ecgAdapter
                            // Preview, time pick and time delete on ECG rows are routed back to
                            // this activity.
                            viewModel.ecgAdapter?.setOnClickListener(EcgPreviewClick(this))
                            viewModel.ecgAdapter?.setOnTimeSelectListener(SelectTimeClick(this))
                            viewModel.ecgAdapter?.setOnTimeDeleteListener(DeleteTimeClick(this))

                            // mData2 is rebuilt from the monitoring URLs, and each image carries
                            // its event_media_id in fileName.
                            viewModel.mData2.clear()
                            viewModel.chestPainInfo.value?.ecg_monitoring_urls?.forEach { mmIt ->
                                val image = LocalMedia.generateHttpAsLocalMedia(mmIt?.url)
                                image.fileName = mmIt.event_media_id
                                viewModel.mData2.add(image)
                            }
                            viewModel.initEcgMonitoringImageAdapter(this, binding)


                            // The record keeps three numbered vital sets (_1, _2, _3), and
                            // vitalType 0, 1 or 2 picks the one the shared fields show. postValue
                            // delivers later, and each field's observer then writes the value back
                            // into the same numbered set.
                            when (viewModel.vitalType.value) {
                                0 -> {
                                    viewModel.has_vital_signs.postValue(viewModel.chestPainInfo.value?.has_vital_signs_1)
                                    viewModel.temperature.postValue(viewModel.chestPainInfo.value?.temperature_1)
                                    viewModel.pulse_rate.postValue(viewModel.chestPainInfo.value?.pulse_rate_1)
                                    viewModel.systolic_pressure.postValue(viewModel.chestPainInfo.value?.systolic_pressure_1)
                                    viewModel.diastolic_pressure.postValue(viewModel.chestPainInfo.value?.diastolic_pressure_1)
                                    viewModel.measurement_unavailable.postValue(viewModel.chestPainInfo.value?.measurement_unavailable_1)
                                    viewModel.respiratory_rate.postValue(viewModel.chestPainInfo.value?.respiratory_rate_1)
                                    viewModel.oxygen_saturation.postValue(viewModel.chestPainInfo.value?.oxygen_saturation_1)
                                    viewModel.heart_rate.postValue(viewModel.chestPainInfo.value?.heart_rate_1)
                                }
                                1 -> {
                                    viewModel.has_vital_signs.postValue(viewModel.chestPainInfo.value?.has_vital_signs_2)
                                    viewModel.temperature.postValue(viewModel.chestPainInfo.value?.temperature_2)
                                    viewModel.pulse_rate.postValue(viewModel.chestPainInfo.value?.pulse_rate_2)
                                    viewModel.systolic_pressure.postValue(viewModel.chestPainInfo.value?.systolic_pressure_2)
                                    viewModel.diastolic_pressure.postValue(viewModel.chestPainInfo.value?.diastolic_pressure_2)
                                    viewModel.measurement_unavailable.postValue(viewModel.chestPainInfo.value?.measurement_unavailable_2)
                                    viewModel.respiratory_rate.postValue(viewModel.chestPainInfo.value?.respiratory_rate_2)
                                    viewModel.oxygen_saturation.postValue(viewModel.chestPainInfo.value?.oxygen_saturation_2)
                                    viewModel.heart_rate.postValue(viewModel.chestPainInfo.value?.heart_rate_2)
                                }
                                2 -> {
                                    viewModel.has_vital_signs.postValue(viewModel.chestPainInfo.value?.has_vital_signs_3)
                                    viewModel.temperature.postValue(viewModel.chestPainInfo.value?.temperature_3)
                                    viewModel.pulse_rate.postValue(viewModel.chestPainInfo.value?.pulse_rate_3)
                                    viewModel.systolic_pressure.postValue(viewModel.chestPainInfo.value?.systolic_pressure_3)
                                    viewModel.diastolic_pressure.postValue(viewModel.chestPainInfo.value?.diastolic_pressure_3)
                                    viewModel.measurement_unavailable.postValue(viewModel.chestPainInfo.value?.measurement_unavailable_3)
                                    viewModel.respiratory_rate.postValue(viewModel.chestPainInfo.value?.respiratory_rate_3)
                                    viewModel.oxygen_saturation.postValue(viewModel.chestPainInfo.value?.oxygen_saturation_3)
                                    viewModel.heart_rate.postValue(viewModel.chestPainInfo.value?.heart_rate_3)
                                }
                                else -> {}
                            }

                            // An existing but empty glucose group gets one blank row; a null group
                            // leaves the list empty.
                            viewModel.bloodList?.value?.clear()
                            if (viewModel.chestPainInfo.value?.peripheral_blood_glucose_group?.size == 0 && viewModel.chestPainInfo.value?.peripheral_blood_glucose_group != null) {
                                viewModel.bloodList?.value?.add(BloodBean("", ""))
                            } else {
                                viewModel?.chestPainInfo?.value?.peripheral_blood_glucose_group?.forEach { mIt ->
                                    val isMal = "${mIt.result}"
                                    val bloodBean = BloodBean(isMal, mIt.test_time)
                                    viewModel.bloodList?.value?.add(bloodBean)
                                }
                            }
                            // Falls back to a new empty list when bloodList holds none, so the
                            // adapter never gets a null list.
                            viewModel.bloodAdapter = ChestPainGlucoseAdapter(context, viewModel.bloodList.value?: ObservableArrayList(), viewModel, this)
                            findViewById<RecyclerView>(R.id.rcv_blood_glucose).layoutManager = GridLayoutManager(context, 1, RecyclerView.VERTICAL, false)
                            findViewById<RecyclerView>(R.id.rcv_blood_glucose).setHasFixedSize(false)
                            findViewById<RecyclerView>(R.id.rcv_blood_glucose).isNestedScrollingEnabled = false
                            findViewById<RecyclerView>(R.id.rcv_blood_glucose).adapter = viewModel.bloodAdapter

                            // Uses the dictionary's patient_sign list directly, not a copy.
                            viewModel.consciousnessTitleAdapter = ChestPainConsciousnessTitleAdapter(context, viewModel.getDict.value?.patient_sign?: ObservableArrayList(), viewModel)
                            findViewById<RecyclerView>(R.id.rcv_consciousness_title)?.layoutManager = LinearLayoutManager(context)
                            findViewById<RecyclerView>(R.id.rcv_consciousness_title)?.adapter = viewModel.consciousnessTitleAdapter

                            // Rescue options are rebuilt from the dictionary without a
                            // pre-selection step, unlike the other dictionary lists.
                            viewModel.rescueList.clear()
                            viewModel?.getDict?.value?.yq_chest_rescue_measure?.data?.forEachIndexed { index, t ->
                                viewModel.rescueList.add(index, RescueBean(t.value, t.label))
                            }
                            viewModel.rescueAdapter = ChestPainRescueAdapter(context, viewModel.rescueList, viewModel)
                            findViewById<RecyclerView>(R.id.rcv_first_aid).layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                            findViewById<RecyclerView>(R.id.rcv_first_aid).setHasFixedSize(false)
                            findViewById<RecyclerView>(R.id.rcv_first_aid).isNestedScrollingEnabled = false
                            findViewById<RecyclerView>(R.id.rcv_first_aid).adapter = viewModel.rescueAdapter

                            // Same pattern as the illness list: rebuild from the dictionary, then
                            // mark the entry that matches diagnosis_type.
                            viewModel.diagnosisList.clear()
                            viewModel?.getDict?.value?.yq_chest_diagnosis?.data?.forEachIndexed { index, t ->
                                viewModel.diagnosisList.add(index, DictBean(t.value, t.label, false))
                            }
                            viewModel.diagnosisList.forEachIndexed { index, t ->
                                if (t.id == _it.diagnosis_type) {
                                    viewModel.diagnosisList[index] = DictBean(t.id, t.text, true)
                                }
                            }
                            viewModel.diagnosisAdapter = ChestPainDiagnosisAdapter(context, viewModel.diagnosisList, viewModel)
                            findViewById<RecyclerView>(R.id.rv_diagnosis).layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                            findViewById<RecyclerView>(R.id.rv_diagnosis).setHasFixedSize(false)
                            findViewById<RecyclerView>(R.id.rv_diagnosis).isNestedScrollingEnabled = false
                            findViewById<RecyclerView>(R.id.rv_diagnosis).adapter = viewModel?.diagnosisAdapter

                            // Marks the entry that matches accompanying_person.
                            viewModel.accompanyingPersonList.clear()
                            viewModel?.getDict?.value?.accompanying_person?.data?.forEachIndexed { index, t ->
                                viewModel.accompanyingPersonList.add(index, DictBean(t.value, t.label, false))
                            }
                            viewModel.accompanyingPersonList.forEachIndexed { index, t ->
                                if (t.id == _it.accompanying_person) {
                                    viewModel.accompanyingPersonList[index] = DictBean(t.id, t.text, true)
                                }
                            }
                            viewModel.accompanyingPersonAdapter = ChestPainAccompanyingPersonAdapter(context, viewModel.accompanyingPersonList, viewModel)
                            findViewById<RecyclerView>(R.id.rv_escort).layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                            findViewById<RecyclerView>(R.id.rv_escort).setHasFixedSize(false)
                            findViewById<RecyclerView>(R.id.rv_escort).isNestedScrollingEnabled = false
                            findViewById<RecyclerView>(R.id.rv_escort).adapter = viewModel.accompanyingPersonAdapter

                            // Attack-time types use name as the id and value as the text, the
                            // reverse of the other dictionary lists. The entry whose id equals
                            // attack_time_interval is selected.
                            viewModel.diseaseIntervalList.clear()
                            viewModel?.getDict?.value?.attack_time_types?.forEachIndexed { index, t ->
                                viewModel.diseaseIntervalList.add(index, DictBean(t.name, t.value, false))
                            }
                            viewModel.diseaseIntervalList.forEachIndexed { index, t ->
                                if (t.id == _it.attack_time_interval) {
                                    viewModel.diseaseIntervalList[index] = DictBean(t.id, t.text, true)
                                }
                            }

                            viewModel.diseaseIntervalAdapter = DiseaseIntervalAdapter(context, viewModel.diseaseIntervalList, viewModel)
                            findViewById<RecyclerView>(R.id.rv_disease_interval).layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                            findViewById<RecyclerView>(R.id.rv_disease_interval).setHasFixedSize(false)
                            findViewById<RecyclerView>(R.id.rv_disease_interval).isNestedScrollingEnabled = false
                            findViewById<RecyclerView>(R.id.rv_disease_interval).adapter = viewModel?.diseaseIntervalAdapter

                            // Back navigation is enabled only after the form has been built from a
                            // record.
                            AppConstant.isBackAble.value = true
                        }

                        // Load the first address level that is still empty
                        if (getProvinceName().value?.isEmpty() == true) {
                            viewModel.province()
                        } else if (getCityName().value?.isEmpty() == true) {
                            // The province is known but the city is not, so the chooser opens at
                            // city level and the cities are fetched. A province id of "0" means
                            // none and skips the request.
                            addressType = 1
                            viewModel?.chestPainInfo?.value?.run {
                                if (attack_province_id?.contentEquals("0") == false)
                                    viewModel.city(attack_province_id ?: "")
                            }
                        } else if (getCountryName().value?.isEmpty() == true) {
                            // The city is known but the area is not, so the chooser opens at area
                            // level and fetches areas unless the city id is "0".
                            addressType = 2
                            viewModel?.chestPainInfo?.value?.run {
                                if (attack_city_id?.contentEquals("0") == false)
                                    viewModel.country(attack_city_id ?: "")
                            }
                        }

                        // Shows the handover float once the form is filled.
                        EasyFloat.show(handover)
                    }
                    "Loading" -> {
                    }
                    "OutTime" -> {
                        // On timeout or failure the loading view closes and the previous form
                        // stays.
                        dismissLoading()
                        showToast(it.message)
                    }
                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                    }
                }
            }
        })
        // The first load's province lookup only drives the spinner and failure toasts; each of the
        // chooser's lookups fills its list with its level and keeps that level for the chooser's tabs.
        viewModel.provinceResult1.observe(this, {
            // Only manages the loading view; the list itself is handled by provinceResult.
            when (it?.status) {
                "Success" -> dismissLoading()
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
                "OutTime" -> dismissLoading()
                "Loading" -> showLoading()
            }
        })
        // Fills both the visible chooser rows and the province cache used by the province tab.
        viewModel.provinceResult.observe(this, {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    it.response?.let { regions ->
                        addresslist.clear()
                        regions.forEach {
                            addresslist.add(AddressBean(it.province_id, it.province_name, it.order_type))
                        }
                        provinceList.clear()
                        provinceList.addAll(regions)
                    }
                }
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
                "OutTime" -> dismissLoading()
                "Loading" -> showLoading()
            }
        })
        viewModel.cityResult.observe(this, {
            // Cleared for any status except "Loading", including a null value, so taps resume
            // after success, failure or timeout.
            if (it?.status != "Loading") isChoose = false
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    // A null response leaves both the rows and the cache unchanged.
                    it.response?.let { regions ->
                        addresslist.clear()
                        regions.forEach {
                            addresslist.add(AddressBean(it.city_id, it.city_name, it.order_type))
                        }
                        cityList.clear()
                        cityList.addAll(regions)
                    }
                }
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
                "OutTime" -> dismissLoading()
                "Loading" -> showLoading()
            }
        })
        viewModel.countryResult.observe(this, {
            // Same unlock rule as for cities.
            if (it?.status != "Loading") isChoose = false
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    it.response?.let { regions ->
                        addresslist.clear()
                        regions.forEach {
                            // Area rows store city_id in the slot where the other levels store
                            // order_type.
                            addresslist.add(AddressBean(it.area_id, it.area_name, it.city_id))
                        }
                        countryList.clear()
                        countryList.addAll(regions)
                    }
                }
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
                "OutTime" -> dismissLoading()
                "Loading" -> showLoading()
            }
        })
        // An uploaded ECG image replaces all files and URLs of the row at ecgPosition with the one
        // new item. ecgPosition must be a valid row index, or get throws.
        viewModel.ecgUploadXDTImageResult.observe(this, {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    viewModel?.chestPainInfo?.value?.ecg_imgs?.get(viewModel!!.ecgPosition)?.ecg_files?.run { clear() }
                        viewModel?.chestPainInfo?.value?.ecg_imgs?.get(viewModel!!.ecgPosition)?.ecg_files?.add("${(it.response as ImageBean?)?.event_media_id}")

                    viewModel?.chestPainInfo?.value?.ecg_imgs?.get(viewModel!!.ecgPosition)?.ecg_urls?.run { clear() }
                        viewModel?.chestPainInfo?.value?.ecg_imgs?.get(viewModel!!.ecgPosition)?.ecg_urls?.add(ChestPainEditBean.EcgImg.EcgUrls("${(it.response as ImageBean?)?.url}", "${(it.response as ImageBean?)?.event_media_id}"))

                    // Re-posts the record and redraws the ECG list so the new image shows.
                    viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
                    viewModel.ecgAdapter?.notifyDataSetChanged()
                }
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
                "OutTime" -> dismissLoading()
                "Loading" -> showLoading()
            }
        })
        // Monitoring images upload one at a time, and imageList2 is the queue with the image being
        // uploaded at index 0.
        viewModel.uploadImageMonResult.observe(this, {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    (it.response as ImageBean?)?.let {mIt ->
                        val image = LocalMedia.generateHttpAsLocalMedia((it.response as ImageBean?)?.url)
                        image.fileName = mIt.event_media_id
                        viewModel.mAdapter2?.data?.add(image)

                        viewModel.mAdapter2?.notifyDataSetChanged()

                        // Drops the finished head and starts the next upload. With three queued,
                        // each success removes one and uploads the new head, and the third success
                        // empties the queue.
                        if (viewModel.imageList2.size > 0) {
                            viewModel.imageList2.removeAt(0)
                            if (viewModel.imageList2.size > 0)
                                viewModel.upLoad(this, viewModel.imageList2[0])
                        }
                    }
                }
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
                "OutTime" -> dismissLoading()
                "Loading" -> showLoading()
            }
        })
        // A successful save ends the isSaving guard and then follows clickWhere: "0" opens MPDS,
        // "1" the handover preview, "2" voice-to-text, "3" ADLS, and any other value is a plain
        // save.
        viewModel.chestPainEditResult.observe(this, {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    isSaving = false
                    if (viewModel.clickWhere == "0") {
                        // Reset before leaving, so the next plain save does not repeat this
                        // navigation.
                        viewModel.clickWhere = "-1"
                        // The MPDS screen gets the current call state, hospital id and name, and
                        // the record is reloaded when it returns.
                        startActivityForResult<MpdsActivity>(
                            "from" to 2,
                            "MPDSTYPE" to 2,
                            "FROMWHERE" to viewModel.fromWhere.value,
                            "state_type" to getState_type(),
                            "call_hospital_id" to getCall_hospital_id(),
                            "hospital_name" to getHospital_name()
                        ) {
                            viewModel.chestPainInfo()
                        }
                    } else if (viewModel.clickWhere == "1") {
                        viewModel.clickWhere = "-1"
                        startActivity<PreHandoverActivity>()
                    } else if (viewModel.clickWhere == "2") {
                        viewModel.clickWhere = "-1"
                        // Voice-to-text is opened with type 1, and the record is reloaded
                        // afterwards to pick up its changes.
                        startActivityForResult<VoiceToTextDialogActivity>("type" to 1) {
                            viewModel.chestPainInfo()
                        }
                    } else if (viewModel.clickWhere == "3") {
                        viewModel.clickWhere = "-1"
                        startADLSActivity()
                    } else {
                        // A plain save returns to GroupActivity, clearing the activities above it,
                        // when the screen was opened with FROMWHERE 1; otherwise it asks whether
                        // to finish the event.
                        if (viewModel.fromWhere.value == 1) {
                            val intent = Intent(this, GroupActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                            finish()
                        } else {
                            showCenterDialog(FINISH)
                        }
                    }
                }
                "Failure" -> {
                    // Failure and timeout both release the save guard, drop the pending navigation
                    // and call PBKConstant.closeAllTag.
                    dismissLoading()
                    showToast(it.message)
                    isSaving = false
                    viewModel.clickWhere = "-1"
                    PBKConstant.closeAllTag()
                }
                "OutTime" -> {
                    dismissLoading()
                    showToast(it.message)
                    isSaving = false
                    viewModel.clickWhere = "-1"
                    PBKConstant.closeAllTag()
                }
                "Loading" -> showLoading()
            }
        })

        // On both success and failure, idCardData is rebuilt from the record's patient_name and
        // gender (gender "1" gives 男, any other value 女) and the record is reloaded. Only failure
        // also stores the response as patient_id. Other statuses are ignored.
        viewModel.saveIdCardInfoResult.observe(this, {
            when(it?.status) {
                "Success" -> {
                    viewModel?.chestPainInfo?.value?.run {
                        viewModel.idCardData.value = IdentifyIDCardBean(0,
                            "北京市朝阳区12345",
                            "19910215",
                            "",
                            "20250403",
                            "000000199102150000",
                            "",
                            patient_name,
                            "汉",
                            if (gender == "1") "男" else "女",
                            "20150403",
                            1080,
                            "")
                        viewModel.chestPainInfo()
                    }
                }
                "Failure" -> {
                    viewModel.patient_id.value = it.response as String?
                    viewModel?.chestPainInfo?.value?.run {
                        viewModel.idCardData.value = IdentifyIDCardBean(0,
                            "北京市朝阳区12345",
                            "19910215",
                            "",
                            "20250403",
                            "000000199102150000",
                            "",
                            patient_name,
                            "汉",
                            if (gender == "1") "男" else "女",
                            "20150403",
                            1080,
                            "")
                        viewModel.chestPainInfo()
                    }
                }
            }
        })

        // Builds the header text each time the record is posted. The name and gender each end with
        // a comma, and the ages get 岁, 月 and 天. E.g. name "A", gender "2", age "3", empty month
        // and day give "A,女,3岁"; gender values other than "1" or "2" add nothing.
        viewModel.chestPainInfo.observe(this, Observer {
            it?.let {
                val name = if (it.patient_name.trim().toString().contentEquals("")) "" else "${it.patient_name.trim()},"
                val gender = if (it.gender == "1")  "男,"  else if (it.gender == "2")  "女," else ""
                val age = "${if (it.age.contentEquals("")) "" else "${it.age}岁"}"
                val age_month = "${if (it.age_month.contentEquals("")) "" else "${it.age_month}月"}"
                val age_day = "${if (it.age_day.contentEquals("")) "" else "${it.age_day}天"}"
                viewModel.title.value = name + gender + age + age_month + age_day
            }
        })

        // The view model's watchers react to name and age typing; the three age fields share one
        // watcher type.
        findViewById<EditText>(R.id.et_name)?.addTextChangedListener(viewModel.MyNameTextWatcher())
        findViewById<EditText>(R.id.et_age)?.addTextChangedListener(viewModel.MyTextWatcher())
        findViewById<EditText>(R.id.et_age)?.setOnFocusChangeListener { v, hasFocus ->
			if (hasFocus) {
                viewModel.isAnonymity.value?.run {
                    if (this) "".run {
						showCenterDialog(this)
                    }
                }
		    }
        }

        findViewById<EditText>(R.id.et_age_month)?.addTextChangedListener(viewModel.MyTextWatcher())
        findViewById<EditText>(R.id.et_age_day)?.addTextChangedListener(viewModel.MyTextWatcher())
        // Focusing the temperature field of an anonymous patient opens the center dialog in the
        // same way as the age field.
        findViewById<EditText>(R.id.et_temperature)?.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                viewModel.isAnonymity.value?.run {
                    if (this) "".run {
                        showCenterDialog(this)
                    }
                }
		    }
        }

        // Each shared vital field writes into the numbered set picked by vitalType. When vitalType
        // is outside 0..2, the record is still re-posted unchanged.
        viewModel.temperature.observe(this, {
            when (viewModel.vitalType.value) {
                0 -> viewModel.chestPainInfo.value?.temperature_1 = it
                1 -> viewModel.chestPainInfo.value?.temperature_2 = it
                2 -> viewModel.chestPainInfo.value?.temperature_3 = it
            }
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
        })
        // Besides storing the flag, "1" in the before-boarding set disables both later tabs, and
        // "1" in the transport set disables the handover tab. E.g. before-boarding "0" with
        // has_vital_signs_2 "1": transport enabled, handover disabled.
        viewModel.has_vital_signs.observe(this, Observer {
            when (viewModel.vitalType.value) {
                0 -> {
                    viewModel.chestPainInfo.value?.has_vital_signs_1 = it
                    if(it == "1") {
                        findViewById<LinearLayout>(R.id.ll_during_transportation).isEnabled = false
                        findViewById<LinearLayout>(R.id.ll_handover_point).isEnabled = false
                    } else {
                        findViewById<LinearLayout>(R.id.ll_during_transportation).isEnabled = true
                        findViewById<LinearLayout>(R.id.ll_handover_point).isEnabled = true
                        // Overrides the line above, so the handover tab stays disabled while
                        // has_vital_signs_2 is "1".
                        findViewById<LinearLayout>(R.id.ll_handover_point).isEnabled = viewModel.chestPainInfo.value?.has_vital_signs_2 != "1"
                    }
                }
                1 -> {
                    viewModel.chestPainInfo.value?.has_vital_signs_2 = it
                    findViewById<LinearLayout>(R.id.ll_handover_point).isEnabled = it != "1"
                }
                2 -> viewModel.chestPainInfo.value?.has_vital_signs_3 = it
            }
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
        })
        viewModel.pulse_rate.observe(this, Observer {
            when (viewModel.vitalType.value) {
                0 -> viewModel.chestPainInfo.value?.pulse_rate_1 = it
                1 -> viewModel.chestPainInfo.value?.pulse_rate_2 = it
                2 -> viewModel.chestPainInfo.value?.pulse_rate_3 = it
            }
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
        })
        // Registers the range-checked observers for the remaining five vital fields.
        observeVitalSigns()
        viewModel.measurement_unavailable.observe(this, Observer {
            when (viewModel.vitalType.value) {
                0 -> viewModel.chestPainInfo.value?.measurement_unavailable_1 = it
                1 -> viewModel.chestPainInfo.value?.measurement_unavailable_2 = it
                2 -> viewModel.chestPainInfo.value?.measurement_unavailable_3 = it
            }
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
        })

        // Deleting a call only drives the loading view; the call bar is updated by the next
        // broadcast.
        viewModel.deleteCallResult.observe(this, {
            when (it?.status) {
                "Success" -> dismissLoading()
                "Failure" -> dismissLoading()
                "OutTime" -> dismissLoading()
                "Loading" -> showLoading()
            }
        })

        // Only a cancel started from the cancel-call dialog (isCancelCall true) goes on to
        // hospital selection. The flag is reset on success, failure and timeout.
        viewModel.cancelCallResult.observe(this, {
            when (it?.status) {
                "Success" -> {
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
                "Loading" -> {
                }
            }
        })

        // A successful cancel resets the stored vehicle and event state to defaults, sends the
        // close broadcast and returns to the main screen.
        viewModel.cancelTransferResult.observe(this, {
            when (it?.status) {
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
                    startActivity<MainActivity>()
                    finish()
                }
                "Failure" -> dismissLoading()
                "OutTime" -> dismissLoading()
                "Loading" -> showLoading()
            }
        })

        // Finishing the event resets the same stored vehicle and event state as a cancel and
        // returns to the main screen. A failure keeps the user here with a toast.
        viewModel.finishEventResult.observe(this, {
            when (it?.status) {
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
                    startActivity<MainActivity>()
                    finish()
                }
                "Failure" -> {
                    showToast(it.message)
                    dismissLoading()
                }
                "OutTime" -> dismissLoading()
                "Loading" -> showLoading()
            }
        })
        // The new list replaces the LiveData value; clearing first empties only the previous list
        // object.
        viewModel.getAmbulanceListResult.observe(this, {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    (it?.response as ObservableArrayList<AmbulanceListBean>?)?.let { mIt ->
                        viewModel.getAmbulanceList.value?.run { clear() }
                        viewModel.getAmbulanceList.value = mIt
                        showAmbulanceListDialog(viewModel.getAmbulanceList.value?: ObservableArrayList())
                    }
                }
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
                "OutTime" -> dismissLoading()
                "Loading" -> showLoading()
            }
        })
        viewModel.replaceAmbulanceResult.observe(this, {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    // selectPosition is valid here because the confirm button only starts a
                    // replacement when it is not -1.
                    viewModel.ambulanceName?.value = viewModel.getAmbulanceList.value?.get(getSelectPosition())?.number_plate
                    getMDialog().dismiss()
                    setDialogShow(false)
                }
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
                "OutTime" -> dismissLoading()
                "Loading" -> showLoading()
            }
        })
        // Repaints the rl_call_state1 bar from the server state. The activity's own state_type is
        // not changed here, so the floats keep following broadcasts.
        viewModel.checkCallStatusResult.observe(this, {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    (it.response as CallStatusBean?)?.let { mIt ->
                        viewModel.checkCallStatus.value = mIt
                        setCallStateText(context, mIt.state_type, mIt.info.hospital_name)
                    }
                }
                "OutTime" -> dismissLoading()
                "Failure" -> {
                    showToast(it.message)
                    dismissLoading()
                }
            }
        })
        // Closes the IoT dialog and opens a picker for the requested device kind, with the
        // currently bound device marked by matching its name.
        viewModel.iotDeviceListResult.observe(this, {
            when (it?.status) {
                "Success" -> {
                    (it.response as ObservableArrayList<IotDeviceListBean>?)?.let {
                        mIdIt ->
                        mIotDialog?.dismiss()
                        viewModel.iotDeviceList.value = mIdIt
                        when (type) {
                            1 -> {
                                viewModel.beneHeartDeviceList.clear()
                                for (i in 0 until mIdIt.size) {
                                    // A device whose name equals the bound one becomes the
                                    // picker's preselected entry, and its index is stored as
                                    // prePosition. With no match, the previous prePosition is
                                    // kept.
                                    if (viewModel.bindIotDevice.value?.bene_code?.name == mIdIt[i]?.name) {
                                        viewModel.defibrillator.value = mIdIt[i]?.name
                                        viewModel.defibrillatorId.value = "${mIdIt[i]?.id}"
                                        viewModel.prePosition1 = i
                                        viewModel.beneHeartDeviceList.add(PopupSelectBean(mIdIt[i]?.id?: 0, "${mIdIt[i]?.name}", true))
                                    } else {
                                        viewModel.beneHeartDeviceList.add(PopupSelectBean(mIdIt[i]?.id?: 0, "${mIdIt[i]?.name}", false))
                                    }
                                }
                                showCenterDialog(viewModel.beneHeartDeviceList, type)
                            }
                            2 -> {
                                viewModel.heart_code_list.clear()
                                for (i in 0 until mIdIt.size) {
                                    if (viewModel.bindIotDevice.value?.ecg_code?.name == mIdIt[i]?.name) {
                                        viewModel.electrocardiograph.value = mIdIt[i]?.name
                                        viewModel.electrocardiographId.value = "${mIdIt[i]?.id}"
                                        viewModel.prePosition2 = i
                                        viewModel.heart_code_list.add(PopupSelectBean(mIdIt[i]?.id?: 0, "${mIdIt[i]?.name}", true))
                                    } else {
                                        viewModel.heart_code_list.add(PopupSelectBean(mIdIt[i]?.id?: 0, "${mIdIt[i]?.name}", false))
                                    }
                                }
                                showCenterDialog(viewModel.heart_code_list, type)
                            }
                        }
                    }
                }
                "OutTime" -> {
                }
                "Failure" -> {
                    showToast(it.message)
                }
                "Loading" -> {
                }
            }
        })
        // After a bind or unbind succeeds, the bound devices are reloaded.
        viewModel.bindIotDeviceListResult.observe(this, Observer {
            when (it?.status) {
                "Success" -> viewModel.getBindInfo()
                "OutTime" -> {
                }
                "Failure" -> {
                    showToast(it.message)
                }
                "Loading" -> {
                }
            }
        })
        // Shows the bound ECG machine and defibrillation monitor by name. bindIot is true when at
        // least one of the two names is non-empty.
        viewModel.bindIotDeviceResult.observe(this, {
            when (it?.status) {
                "Success" -> {
                    (it.response as BindInfoBean?)?.let { mbIt ->
                        viewModel.bindIotDevice.value = mbIt
                        viewModel.electrocardiograph.value = mbIt.ecg_code.name
                        viewModel.defibrillator.value = mbIt.bene_code.name
                        viewModel.bindIot.value = viewModel.defibrillator.value.isNullOrEmpty().not() || viewModel.electrocardiograph.value.isNullOrEmpty().not()
                        viewModel.bindIot.postValue(viewModel.bindIot.value)
                        // Updates the labels of an IoT dialog view that is still held, so an open
                        // dialog shows the new binding.
                        if (mIotInflate != null) {
                            mIotInflate?.findViewById<TextView>(R.id.tv_choosing_ecg_machine)?.text = viewModel.electrocardiograph.value ?: ""
                            mIotInflate?.findViewById<TextView>(R.id.tv_choosing_monitor)?.text = viewModel.defibrillator.value ?: ""
                        }
                    }
                }
                "OutTime" -> {
                }
                "Failure" -> {
                    if(!isFirst)
                        showToast(it.message)
                }
                "Loading" -> {
                }
            }
            // The first non-loading bind-info result, whatever its outcome, enables back
            // navigation and turns on failure toasts.
            if (it != null && it.status != "Loading") {
                AppConstant.isBackAble.value = true
                isFirst = false
            }
        })
        // After a successful scan the bind info is reloaded so the labels show the scanned device.
        viewModel.scanCodeResult.observe(this, {
            when (it?.status) {
                "Success" -> {
                    showToast(it.message)
                    viewModel.getBindInfo()
                    dismissLoading()
                }
                "OutTime" -> dismissLoading()
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
                "Loading" -> showLoading()
            }
        })

        // An IC card read fills idCardData with the record's patient_id and a name of two
        // characters picked at random from the code-point range shown. The other card fields are
        // fixed text.
        onICCardListener {
            if (it.length > 0) {
                LogUtils.eTag("mtj", "icCard: $it")
                viewModel?.chestPainInfo?.value?.run {
                    viewModel.idCardData.value = IdentifyIDCardBean(patient_id,
                        "北京市朝阳区12345",
                        "19910215",
                        "",
                        "20250403",
                        "000000199102150000",
                        "",
                        "${(19968..40869).random(Random).toChar()}${(19968..40869).random(Random).toChar()}",
                        "汉",
                        "男",
                        "20150403",
                        1080,
                        "")
                    // The card data is saved at once only for a non-anonymous patient whose name,
                    // gender (empty or "0") and three age fields are all empty. Otherwise, and
                    // also when the anonymity flag is null, the IDENTIFY dialog asks before
                    // overwriting.
                    if (viewModel.isAnonymity.value == false) {
                        if (patient_name.isNullOrEmpty() && (gender.isNullOrEmpty() || gender?.contentEquals("0") == true) && age.isNullOrEmpty() && age_month.isNullOrEmpty() && age_day.isNullOrEmpty()) {
                            viewModel.saveIdCardInfo()
                        } else {
                            showCenterDialog(IDENTIFY)
                        }
                    } else {
                        showCenterDialog(IDENTIFY)
                    }
                }
            }
        }
        // An ID card read copies every card field, then carries over the record's patient_id
        // before the same overwrite rule as the IC card path is applied.
        onIDCardListener {
            LogUtils.eTag("mtj", "idCard: $it")
            viewModel.idCardData.value = IdentifyIDCardBean(0,
                it.address,
                it.birthday,
                it.dn,
                it.endDate,
                it.id,
                it.issue,
                it.name,
                it.nation,
                it.sex,
                it.startDate,
                it.type,
                it.uuid)
            viewModel?.chestPainInfo?.value?.run {
                viewModel.idCardData.value?.patient_id = patient_id
                if (viewModel.isAnonymity.value == false) {
                    if (patient_name.isNullOrEmpty() && (gender.isNullOrEmpty() || gender?.contentEquals("0") == true) && age.isNullOrEmpty() && age_month.isNullOrEmpty() && age_day.isNullOrEmpty()) {
                        viewModel.saveIdCardInfo()
                    } else {
                        showCenterDialog(IDENTIFY)
                    }
                } else {
                    showCenterDialog(IDENTIFY)
                }
            }
        }

        // A warning request from elsewhere starts the warning with toasts enabled, then calls
        // PBKConstant.closeAllTag.
        PBKConstant.baseDoWarning.observe(this, {
            if (it == true) {
                startWarning(true)
                PBKConstant.closeAllTag()
            }
        })

        // A video request from elsewhere runs clickVideoFloat with toasts enabled.
        PBKConstant.baseDoVideo.observe(this, {
            if (it == true) {
                clickVideoFloat(true)
                PBKConstant.closeAllTag()
            }
        })

        // Any non-null, non-zero timeType opens the save dialog with SaveOnConfirm.
        PBKConstant.timeType.observe(this, {
            if (it != null && it != 0) {
                showSaveDialog(SaveOnConfirm(this))
            }
        })

        // A scan request opens the IoT dialog so a device QR code can be scanned from there.
        PBKConstant.scanQRCode.observe(this, {
            if (it) {
                showIotDialog()
                PBKConstant.closeAllTag()
                showToast(getString(R.string.please_scan_the_device_qr_code))
            }
        })
    }





    /**
     * 初次进入
     */
    override fun init(savedInstanceState: Bundle?) {
        // First-load province lookup; its observer only drives the loading view.
        viewModel.province1()
        // Registered here and unregistered in onDestroy, so onFinishEventListener receives events
        // only while the activity exists.
        EventBusUtils.register(this)
        // isHistory decides whether back leaves without asking and whether the call-bar buttons
        // show.
        viewModel.isHistory.value = SpUtil.get(context, "isHistory", false)
        viewModel.canScan.value = SpUtil.get(context, "scan_auth", false)
        val intentFilter1 = IntentFilter()
        // MyReceiver listens only for this package-prefixed action.
        intentFilter1.addAction(packageName + "CallService")
        registerReceiver(receiver, intentFilter1)
        binding?.apply {
            vm = viewModel
            // FROMWHERE defaults to 0. The value 1 adds the warning and video floats and returns
            // to GroupActivity after a save, and 2 refreshes the call status on resume.
            viewModel.fromWhere.value = intent.getIntExtra("FROMWHERE", 0)
            chestPainVitalSigns.etTemperature.filters = arrayOf(EditInputFilter(4, 1))
            // Floating views are created after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                // The float offsets step by 200 (-350 voice, -550 handover, -750 warning, -950
                // video), so the buttons stack above each other at the bottom end.
                showEasyFloat1()
                if (viewModel.fromWhere.value == 1) {
                    showEasyFloat2()
                    showEasyFloat3()
                }
                showEasyFloat()
                // Roles and the dictionary are requested only after the delay, so the
                // dictionary-then-record chain starts about 500 ms after init.
                viewModel.roles()
                viewModel.getDict()
            }, 500)
            // The keyboard listener hides all floats while typing and restores them by call state.
            setSoftKeyBoardListener()
            // Bind info is requested at once, not after the delay.
            viewModel.getBindInfo()
        }
    }

    private fun showEasyFloat(){
        EasyFloat.with(this)
            .setLayout(R.layout.layout_float_voice) {
                // The float's label follows voice_input through VoiceInputLabelObserver.
                viewModel.voice_input.observe(this, VoiceInputLabelObserver<String>(it, this))
            }
            .setTag(voiceFloatTag)
            .setGravity(Gravity.END or Gravity.BOTTOM, 0, -350)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setAnimator(null)
            .show()
        // The voice float is created and then hidden at once. It appears only while
        // voiceElectronicCase is true.
        EasyFloat.hide(voiceFloatTag)
    }

    private fun showEasyFloat1(){
        EasyFloat.with(this)
            .setLayout(R.layout.layout_float_handover) {
                // rl_handover may be missing from the float layout, in which case no click is
                // attached.
                val clImgScan = it?.findViewById<LinearLayout>(R.id.rl_handover)
                // Saves the case first; the save result opens the handover preview (clickWhere "1").
                clImgScan?.clickWithTrigger(600, HandoverClick(this))
            }
            .setTag(handover)
            .setGravity(Gravity.END or Gravity.BOTTOM, 0, -550)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setAnimator(null)
            .show()
        // Created hidden; the dictionary and record observers and the keyboard listener show it
        // later.
        EasyFloat.hide(handover)
    }


    /**
     * Vital-sign range checks: a numeric value above the limit is cleared with a toast, anything
     * else is stored in the set chosen by vitalType.
     */
    private fun observeVitalSigns() {
        /**
         * 呼吸频率
         */
        viewModel.apply {
            // Limits: respiratory rate 60, heart rate 300, systolic 400, diastolic 200, oxygen
            // saturation 100. A value equal to the limit is kept, and non-numeric text is stored
            // as it is because isNumeric1 fails for it.
            respiratory_rate.observe(this@ChestPainReduceActivity, {
                if ("" != it && it.isNumeric1() && it.toDouble()>60.0) {
                    // Clearing sets the value to "", which runs this observer again. "" then takes
                    // the else branch and is stored in the current set, so e.g. "61" shows a toast
                    // and ends with "" stored.
                    viewModel.respiratory_rate.value = ""
                    showToast("呼吸频率超出输入范围，请重新输入")
                }else{
                    // With vitalType outside 0..2 nothing is stored, but the record is still
                    // re-posted.
                    when (viewModel.vitalType.value) {
                        0 -> viewModel.chestPainInfo.value?.respiratory_rate_1 = it
                        1 -> viewModel.chestPainInfo.value?.respiratory_rate_2 = it
                        2 -> viewModel.chestPainInfo.value?.respiratory_rate_3 = it
                    }
                    viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
                }
            })
            /**
             * 心率
             */
            heart_rate.observe(this@ChestPainReduceActivity, {
                if ("" != it && it.isNumeric1() && it.toDouble()>300.0) {
                    viewModel.heart_rate.value = ""
                    showToast("心率超出输入范围，请重新输入")
                }else{
                    when (viewModel.vitalType.value) {
                        0 -> viewModel.chestPainInfo.value?.heart_rate_1 = it
                        1 -> viewModel.chestPainInfo.value?.heart_rate_2 = it
                        2 -> viewModel.chestPainInfo.value?.heart_rate_3 = it
                    }
                    viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
                }
            })
            /**
             * 高血压
             */
            systolic_pressure.observe(this@ChestPainReduceActivity, {
                if ("" != it && it.isNumeric1() && it.toDouble()>400.0) {
                    viewModel.systolic_pressure.value = ""
                    showToast("高血压超出输入范围，请重新输入")
                }else{
                    when (viewModel.vitalType.value) {
                        0 -> viewModel.chestPainInfo.value?.systolic_pressure_1 = it
                        1 -> viewModel.chestPainInfo.value?.systolic_pressure_2 = it
                        2 -> viewModel.chestPainInfo.value?.systolic_pressure_3 = it
                    }
                    viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
                }
            })
            /**
             * 低血压
             */
            diastolic_pressure.observe(this@ChestPainReduceActivity, {
                if ("" != it && it.isNumeric1() && it.toDouble()>200.0) {
                    viewModel.diastolic_pressure.value = ""
                    showToast("低血压超出输入范围，请重新输入")
                }else{
                    when (viewModel.vitalType.value) {
                        0 -> viewModel.chestPainInfo.value?.diastolic_pressure_1 = it
                        1 -> viewModel.chestPainInfo.value?.diastolic_pressure_2 = it
                        2 -> viewModel.chestPainInfo.value?.diastolic_pressure_3 = it
                    }
                    viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
                }
            })
            /**
             * 血氧饱和度
             */
            oxygen_saturation.observe(this@ChestPainReduceActivity, {
                if ("" != it && it.isNumeric1() && it.toDouble()>100.0) {
                    viewModel.oxygen_saturation.value = ""
                    showToast("血氧饱和度超出输入范围，请重新输入")
                }else{
                    when (viewModel.vitalType.value) {
                        0 -> viewModel.chestPainInfo.value?.oxygen_saturation_1 = it
                        1 -> viewModel.chestPainInfo.value?.oxygen_saturation_2 = it
                        2 -> viewModel.chestPainInfo.value?.oxygen_saturation_3 = it
                    }
                    viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
                }
            })
        }

    }



    /**
     * Reads the launch state: the ADLS flag from preferences, the call status bean from the intent
     * (a new empty bean when absent), and state_type, hospital id and name from the bundle.
     */
    override fun onBundle(bundle: Bundle) {
        SpUtil.initDefault(context)
        viewModel.adlsAuth.value = SpUtil.prefs.getBoolean("adls_auth",false)
        // The serializable extra comes from the intent, while the other values come from the
        // bundle argument.
        viewModel.checkCallStatus.value = (intent.getSerializableExtra("checkCallStatus") ?: CallStatusBean()) as CallStatusBean
        // A missing state_type gives -1, which the floats and buttons treat as no call yet.
        state_type = bundle.getInt("state_type",-1)
        viewModel.checkCallStatus.value?.state_type = state_type
        val idd = bundle.getInt("call_hospital_id",0)
        // A hospital id of 0 or an empty name is ignored, so the values already in the bean stay.
        if (idd != 0) {
            call_hospital_id = idd
            viewModel.checkCallStatus.value?.info?.hospital_id = call_hospital_id
        }

        val name = bundle.getString("hospital_name","")
        if (name.isNotEmpty()) {
            hospital_name = name
            viewModel.checkCallStatus.value?.info?.hospital_name = name
        }

    }


    /**
     * 拨打远程警报
     */
    private fun showEasyFloat2() {
        // Warning float. Its icon follows checkCallStatus: state 2 shows the repeat-warning image
        // and every other state the normal one, while a null bean leaves it unchanged.
        EasyFloat.with(this)
            .setLayout(R.layout.layout_float_warning) { view ->
                viewModel.checkCallStatus.observe(this@ChestPainReduceActivity,Observer{ bean ->
                    if (bean == null) return@Observer
                    when(bean.state_type){
                        -1,1,3,4 -> {
                            view?.findViewById<ImageView>(R.id.iv_float_warning)?.setImageResource(R.mipmap.float_warning)
                        }
                        2 -> {
                            view?.findViewById<ImageView>(R.id.iv_float_warning)?.setImageResource(R.mipmap.float_warning_again)
                        }
                        else -> {
                            view?.findViewById<ImageView>(R.id.iv_float_warning)?.setImageResource(R.mipmap.float_warning)
                        }
                    }
                })

                // Starts the warning call (or reports why it cannot start).
                view?.clickWithTrigger(600, WarningClick(this))
            }.setTag(initiateWarning)
            .setGravity(Gravity.END or Gravity.BOTTOM,0,-750)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setAnimator(null)
            .show()
        // Created hidden; the keyboard listener and MyReceiver show it depending on call state.
        EasyFloat.hide(initiateWarning)
    }


    /**
     * Public, so other classes can check whether the keyboard is up.
     */
    fun getSoftKeyBoardHide(): Boolean {
        return softKeyBoardHide
    }

    fun setSoftKeyBoardHide(softKeyBoardHide: Boolean) {
        this.softKeyBoardHide = softKeyBoardHide
    }

    /**
     * 拨打语音/视频
     */
    private fun showEasyFloat3() {
        // Video float; a tap goes through VideoClick.
        EasyFloat.with(this)
            .setLayout(R.layout.layout_float_video) {
                it.clickWithTrigger(600, VideoClick(this))
            }.setTag(initiateAudioAndVideo)
            .setGravity(Gravity.END or Gravity.BOTTOM,0,-950)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setAnimator(null)
            .show()
        // Created hidden, like the other floats, until call state or the keyboard listener shows
        // it.
        EasyFloat.hide(initiateAudioAndVideo)
    }





    private fun setSoftKeyBoardListener() {
        SoftKeyBoardListener(context as Activity)
            .setListener(object :SoftKeyBoardListener.OnSoftKeyBoardChangeListener{
                // Every float is hidden while the keyboard is up.
                override fun keyBoardShow(height: Int) {
                    EasyFloat.hide(voiceFloatTag)
                    softKeyBoardHide =false
                    EasyFloat.hide(initiateWarning)
                    EasyFloat.hide(initiateAudioAndVideo)
                    EasyFloat.hide(handover)
                }

                // On hide, the voice float returns only if enabled and the handover float always.
                // Warning and video follow state_type: -1 and 1 to 4 show both, 5 shows only
                // video, and any other value, such as 0, hides both.
                override fun keyBoardHide(height: Int) {
                    if (viewModel.voiceElectronicCase.value == true) {
                        EasyFloat.show(voiceFloatTag)
                    }

                    EasyFloat.show(handover)
                    softKeyBoardHide =true

                    when(state_type) {
                        -1,1 -> {
                            EasyFloat.show(initiateWarning)
                            EasyFloat.show(initiateAudioAndVideo)
                        }
                        2 -> {
                            EasyFloat.show(initiateWarning)
                            EasyFloat.show(initiateAudioAndVideo)
                        }
                        3 -> {
                            EasyFloat.show(initiateWarning)
                            EasyFloat.show(initiateAudioAndVideo)
                        }
                        4 -> {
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
     * Returns early while a call window is shown or when the record is locked (can_update "0"),
     * then branches on state_type.
     */
    internal fun clickVideoFloat(isShowToast:Boolean = false) {
        if (Constents.isShowFloatWindow) {
            return
        }

        if(viewModel.chestPainInfo.value?.can_update?.contentEquals("0") == true) {
            showToast("已上报数据，不可编辑")
            return
        }

        val index = state_type
        when(index){
            -1 -> {
                // States -1, 1, 3 and 4 need a hospital first, so the chooser opens in video mode.
                // The toast appears only when the caller asks for it.
                if(isShowToast)showToast(getString(R.string.please_select_the_hospital_for_audio_and_video))
                goToChooseHospital(true)
            }
            // State 0 is an active call, so only a toast is shown.
            0 -> {
                showToast("正在呼叫中")
            }
            1 -> {
                if (isShowToast)showToast(getString(R.string.please_select_the_hospital_for_audio_and_video))
                goToChooseHospital(true)
            }
            2 -> {
                // State 2 also needs checkPermission to pass; otherwise showPermission explains
                // and can request the window permission. State 5 skips that check, and any state
                // not listed does nothing.
                if(!checkPermission(context as Activity)){
                    showPermission()
                }else{
                    if (isShowToast)showToast(getString(R.string.audio_and_video_have_been_initiated))
                    goToVideoCallFn()
                }
            }
            3 -> {
                if (isShowToast)showToast(getString(R.string.please_select_the_hospital_for_audio_and_video))
                goToChooseHospital(true)
            }
            4 -> {
                if (isShowToast)showToast(getString(R.string.please_select_the_hospital_for_audio_and_video))
                goToChooseHospital(true)
            }
            5 -> {
                if (isShowToast)showToast(getString(R.string.audio_and_video_have_been_initiated))
                goToVideoCallFn()
            }
        }


    }




    /**
     * Wires every static view. Taps use clickWithTrigger and choices use RadioGroup listeners,
     * each writing into the record and re-posting it.
     */
    override fun initListener() {

        // The tv_mashed overlays only answer with the locked-record toast.
        findViewById<TextView>(R.id.tv_mashed_1)?.clickWithTrigger {
            showToast("已上报数据，不可编辑")
        }
        findViewById<TextView>(R.id.tv_mashed_2)?.clickWithTrigger {
            showToast("已上报数据，不可编辑")
        }
        findViewById<TextView>(R.id.tv_mashed_3)?.clickWithTrigger {
            showToast("已上报数据，不可编辑")
        }
        findViewById<TextView>(R.id.tv_mashed_4)?.clickWithTrigger {
            showToast("已上报数据，不可编辑")
        }
        findViewById<TextView>(R.id.tv_mashed_5)?.clickWithTrigger {
            showToast("已上报数据，不可编辑")
        }
        findViewById<TextView>(R.id.tv_mashed_6)?.clickWithTrigger {
            showToast("已上报数据，不可编辑")
        }
        // History events leave at once; other events ask first.
        findViewById<FrameLayout>(R.id.back)?.clickWithTrigger {
            if (viewModel.isHistory.value == true) {
                finish()
            } else {
                showCenterDialog(BACK)
            }
        }
        findViewById<TextView>(R.id.save)?.clickWithTrigger {
            saveChestPainWithJudgment()
        }
        findViewById<TextView>(R.id.tv_bind_iot)?.clickWithTrigger {
            showIotDialog()
        }
        // Any checked id other than radio_man is passed as false.
        findViewById<RadioGroup>(R.id.rg_gender)?.setOnCheckedChangeListener { group, checkedId ->
            viewModel.updateSex(checkedId == R.id.radio_man)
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
        // Scanning is handled by the view model, which receives this activity.
        findViewById<ImageView>(R.id.iv_scan)?.clickWithTrigger {
            viewModel.scanImage(this)
        }
        // Toggles anonymity (null counts as not anonymous) and clears the name in both directions.
        findViewById<RelativeLayout>(R.id.rl_name_none)?.clickWithTrigger {
            viewModel.isAnonymity.value = viewModel.isAnonymity.value != true
            viewModel.chestPainInfo.value?.patient_name = ""
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
        }
        findViewById<TextView>(R.id.tv_age_type)?.clickWithTrigger {
            initPopAge(it)
        }
        // MPDS is opened only after a save succeeds. clickWhere "0" tells chestPainEditResult
        // where to go next, and a tap while a save is pending is dropped.
        findViewById<LinearLayout>(R.id.ll_mpds)?.clickWithTrigger {
            if (isSaving) {
                return@clickWithTrigger
            }
            viewModel.clickWhere = "0"
            isSaving = true
            viewModel.chestPainEdit(this)
        }
        // The two tabs post 0 for MPDS and 1 for ADLS.
        findViewById<TextView>(R.id.tv_mpds_title)?.clickWithTrigger {
            viewModel.mpdsBtnType.postValue(0)
        }
        findViewById<TextView>(R.id.tv_adls)?.clickWithTrigger {
            viewModel.mpdsBtnType.postValue(1)
        }
        // Same save-first pattern as MPDS, with clickWhere "3" opening ADLS.
        findViewById<RelativeLayout>(R.id.rl_adls)?.clickWithTrigger {
            if (isSaving) {
                return@clickWithTrigger
            }
            viewModel.clickWhere = "3"
            isSaving = true

            viewModel.chestPainEdit(this)
        }
        findViewById<TextView>(R.id.tv_attack_time)?.clickWithTrigger {
            //如果为模糊时间
            if (viewModel.chestPainInfo.value?.attack_time_not_precise == 1) {
                // Imprecise attack times use a date-only picker.
                selectTimeNoHourMinute(viewModel.attackTimeNoMin.value.toString())

            } else {
                selectTime(1, viewModel.chestPainInfo.value?.attack_time.toString())
            }
        }
        findViewById<ImageView>(R.id.iv_delete_attack_time)?.clickWithTrigger {
            deleteTime(1)
        }
        // attack_time_not_precise is 1 for yes and 0 for no.
        findViewById<RadioGroup>(R.id.rg_not_minute)
            ?.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rb_not_minute_yes -> {
                        viewModel.chestPainInfo.value?.attack_time_not_precise = 1
                        viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)

                    }

                    R.id.rb_not_minute_no -> {
                        viewModel.chestPainInfo.value?.attack_time_not_precise = 0
                        viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
                    }

                    else -> {}

                }
            }

        findViewById<RelativeLayout>(R.id.rl_select_area_patient)?.clickWithTrigger {
            addressChoose("地址选择")
        }
        // ecg_status is "1" for yes and "2" for no. The record is re-posted after the branch even
        // when the value did not change.
        findViewById<RadioGroup>(R.id.rg_electrocardiogram)?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radio_electrocardiogram_yes -> {//有
                    if (viewModel.chestPainInfo.value?.ecg_status.contentEquals("1")) {
                    } else {
                        viewModel.chestPainInfo.value?.ecg_status = "1"
                        viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
                    }
                }
                R.id.radio_electrocardiogram_no -> {//没有
                    if (viewModel.chestPainInfo.value?.ecg_status.contentEquals("2")) {
                    } else {
                        viewModel.chestPainInfo.value?.ecg_status = "2"
                        viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
                    }
                }
                else -> {
                }
            }
            //刷新页面
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)


        }

        // Same codes for monitoring_status.
        findViewById<RadioGroup>(R.id.rg_ecgMonitoring)?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radio_ecgMonitoring_yes -> {//有
                    if (viewModel.chestPainInfo.value?.monitoring_status.contentEquals("1")) {

                    } else {
                        viewModel.chestPainInfo.value?.monitoring_status = "1"
                        viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
                    }

                }
                R.id.radio_ecgMonitoring_no -> {//没有
                    if (viewModel.chestPainInfo.value?.monitoring_status.contentEquals("2")) {

                    } else {
                        viewModel.chestPainInfo.value?.monitoring_status = "2"
                        viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)

                    }
                }
                else -> {

                }
            }

            //刷新页面


            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)


        }


        // Switching vital tabs first range-checks the temperature of the other two sets, then sets
        // vitalType, then copies the target set into the shared fields. vitalType must change
        // first: each shared field's observer writes back into the set that vitalType names, so
        // copying first would write the new values into the old set.
        findViewById<LinearLayout>(R.id.ll_before_boarding_the_ambulance)?.clickWithTrigger {
            checkTemperature2()
            checkTemperature3()
            viewModel.vitalType.value = 0
            viewModel.temperature.value = viewModel.chestPainInfo.value?.temperature_1
            viewModel.has_vital_signs.value = viewModel.chestPainInfo.value?.has_vital_signs_1
            viewModel.pulse_rate.value = viewModel.chestPainInfo.value?.pulse_rate_1
            viewModel.systolic_pressure.value =
                viewModel.chestPainInfo.value?.systolic_pressure_1
            viewModel.diastolic_pressure.value =
                viewModel.chestPainInfo.value?.diastolic_pressure_1
            viewModel.measurement_unavailable.value =
                viewModel.chestPainInfo.value?.measurement_unavailable_1
            viewModel.respiratory_rate.value = viewModel.chestPainInfo.value?.respiratory_rate_1
            viewModel.oxygen_saturation.value =
                viewModel.chestPainInfo.value?.oxygen_saturation_1
            viewModel.heart_rate.value = viewModel.chestPainInfo.value?.heart_rate_1
        }

        // Transport tab: checks sets 1 and 3, then shows set 2.
        findViewById<LinearLayout>(R.id.ll_during_transportation)?.clickWithTrigger {
            checkTemperature1()
            checkTemperature3()
            viewModel.vitalType.value = 1
            viewModel.temperature.value = viewModel.chestPainInfo.value?.temperature_2
            viewModel.has_vital_signs.value = viewModel.chestPainInfo.value?.has_vital_signs_2
            viewModel.pulse_rate.value = viewModel.chestPainInfo.value?.pulse_rate_2
            viewModel.systolic_pressure.value =
                viewModel.chestPainInfo.value?.systolic_pressure_2
            viewModel.diastolic_pressure.value =
                viewModel.chestPainInfo.value?.diastolic_pressure_2
            viewModel.measurement_unavailable.value =
                viewModel.chestPainInfo.value?.measurement_unavailable_2
            viewModel.respiratory_rate.value = viewModel.chestPainInfo.value?.respiratory_rate_2
            viewModel.oxygen_saturation.value =
                viewModel.chestPainInfo.value?.oxygen_saturation_2
            viewModel.heart_rate.value = viewModel.chestPainInfo.value?.heart_rate_2
        }

        // Handover tab: checks sets 1 and 2, then shows set 3.
        findViewById<LinearLayout>(R.id.ll_handover_point)?.clickWithTrigger {
            checkTemperature1()
            checkTemperature2()
            viewModel.vitalType.value = 2
            viewModel.temperature.value = viewModel.chestPainInfo.value?.temperature_3
            viewModel.has_vital_signs.value = viewModel.chestPainInfo.value?.has_vital_signs_3
            viewModel.pulse_rate.value = viewModel.chestPainInfo.value?.pulse_rate_3
            viewModel.systolic_pressure.value =
                viewModel.chestPainInfo.value?.systolic_pressure_3
            viewModel.diastolic_pressure.value =
                viewModel.chestPainInfo.value?.diastolic_pressure_3
            viewModel.measurement_unavailable.value =
                viewModel.chestPainInfo.value?.measurement_unavailable_3
            viewModel.respiratory_rate.value = viewModel.chestPainInfo.value?.respiratory_rate_3
            viewModel.oxygen_saturation.value =
                viewModel.chestPainInfo.value?.oxygen_saturation_3
            viewModel.heart_rate.value = viewModel.chestPainInfo.value?.heart_rate_3
        }
        // Toggles between "1" and "0"; a null or any other value becomes "1".
        findViewById<RelativeLayout>(R.id.ll_drainage_duration_top)?.clickWithTrigger {
            viewModel.measurement_unavailable.value = if (viewModel.measurement_unavailable.value
                    .contentEquals("1")
            ) "0" else "1"
            when (viewModel.vitalType.value) {
                0 -> viewModel.chestPainInfo.value?.measurement_unavailable_1 =
                    viewModel.measurement_unavailable.value.toString()
                1 -> viewModel.chestPainInfo.value?.measurement_unavailable_2 =
                    viewModel.measurement_unavailable.value.toString()
                2 -> viewModel.chestPainInfo.value?.measurement_unavailable_3 =
                    viewModel.measurement_unavailable.value.toString()
            }
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)

        }
        // Toggles between "1" and "0". The value is both set and posted, so its observer runs
        // twice with the same value.
        findViewById<RelativeLayout>(R.id.rl_no_vital_signs)?.clickWithTrigger {
            if (viewModel.has_vital_signs.value.contentEquals("1")) {
                viewModel.has_vital_signs.value = "0"
            } else {
                viewModel.has_vital_signs.value = "1"
            }
            viewModel.has_vital_signs.postValue(viewModel.has_vital_signs.value)
            when (viewModel.vitalType.value) {
                0 -> viewModel.chestPainInfo.value?.has_vital_signs_1 =
                    viewModel.has_vital_signs.value.toString()
                1 -> viewModel.chestPainInfo.value?.has_vital_signs_2 =
                    viewModel.has_vital_signs.value.toString()
                2 -> viewModel.chestPainInfo.value?.has_vital_signs_3 =
                    viewModel.has_vital_signs.value.toString()
            }
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)

        }
        // lens_status 1 turns to 0 and every other value to 1; gel_status below follows the same
        // rule.
        findViewById<LinearLayout>(R.id.ll_crystal)?.clickWithTrigger {
            if (viewModel.chestPainInfo.value?.lens_status == 1) {
                viewModel.chestPainInfo.value?.lens_status = 0

            } else {
                viewModel.chestPainInfo.value?.lens_status = 1
            }
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
        }
        findViewById<LinearLayout>(R.id.ll_colloid)?.clickWithTrigger {
            if (viewModel.chestPainInfo.value?.gel_status == 1) {
                viewModel.chestPainInfo.value?.gel_status = 0

            } else {
                viewModel.chestPainInfo.value?.gel_status = 1
            }
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
        }
        // is_die is 1 for yes and 2 for no.
        findViewById<RadioButton>(R.id.radio_death_yes)?.clickWithTrigger {
            viewModel.chestPainInfo.value?.is_die = 1
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)

        }
        findViewById<RadioButton>(R.id.radio_death_no)?.clickWithTrigger {
            viewModel.chestPainInfo.value?.is_die = 2
            // Deselect every illness entry when the entry with id "5" is selected
            val item = viewModel.illnessMenu.find { it.id == "5" }
            if (item != null && item.is_select) {

                // notifyDataSetChanged runs once per entry inside the loop.
                viewModel.illnessMenu.forEachIndexed { index, dictBean ->
                    viewModel.illnessMenu[index]?.is_select = false
                    viewModel.illnessAdapter.notifyDataSetChanged()
                }
            }
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
        }
        // The time pickers use codes 2 to 16 in selectTime and deleteTime, and each code maps to
        // one record field.
        findViewById<TextView>(R.id.tv_select_death_time)?.clickWithTrigger {
            selectTime(2, viewModel.chestPainInfo.value?.die_time.toString())
        }
        findViewById<ImageView>(R.id.iv_delete_death_time)?.clickWithTrigger {
            deleteTime(2)
        }



        findViewById<TextView>(R.id.tv_select_starting_hemostasis_time)?.clickWithTrigger {
            selectTime(3, viewModel.chestPainInfo.value?.hemostasis_time.toString())
        }
        findViewById<ImageView>(R.id.iv_delete_starting_hemostasis_time)?.clickWithTrigger {
            deleteTime(3)
        }

        findViewById<TextView>(R.id.tv_select_cpr_time)?.clickWithTrigger {
            selectTime(4, viewModel.chestPainInfo.value?.start_cpr_time.toString())
        }
        findViewById<ImageView>(R.id.iv_delete_cpr_time)?.clickWithTrigger {
            deleteTime(4)
        }



        findViewById<TextView>(R.id.tv_select_ep_time)?.clickWithTrigger {
            selectTime(5, viewModel.chestPainInfo.value?.external_pacing_time.toString())
        }
        findViewById<ImageView>(R.id.iv_delete_ep_time)?.clickWithTrigger {
            deleteTime(5)
        }

        findViewById<TextView>(R.id.tv_select_defibrillation_1_time)?.clickWithTrigger {
            selectTime(6, viewModel.chestPainInfo.value?.first_defibrillation_time.toString())

        }
        findViewById<ImageView>(R.id.iv_delete_defibrillation_1_time)?.clickWithTrigger {
            deleteTime(6)
        }

        findViewById<TextView>(R.id.tv_select_defibrillation_2_time)?.clickWithTrigger {
            selectTime(7, viewModel.chestPainInfo.value?.second_defibrillation_time.toString())

        }
        findViewById<ImageView>(R.id.iv_delete_defibrillation_2_time)?.clickWithTrigger {
            deleteTime(7)
        }

        findViewById<TextView>(R.id.tv_select_defibrillation_3_time)?.clickWithTrigger {
            selectTime(8, viewModel.chestPainInfo.value?.third_defibrillation_time.toString())

        }
        findViewById<ImageView>(R.id.iv_delete_defibrillation_3_time)?.clickWithTrigger {
            deleteTime(8)
        }

        findViewById<TextView>(R.id.tv_select_termination_recovery_time)?.clickWithTrigger {
            selectTime(9, viewModel.chestPainInfo.value?.end_cpr_time.toString())
        }
        findViewById<ImageView>(R.id.iv_delete_termination_recovery_time)?.clickWithTrigger {
            deleteTime(9)
        }
        //首次医学接触时间 contact
        findViewById<TextView>(R.id.tv_contact_time)?.clickWithTrigger {
            selectTime(10, viewModel.chestPainInfo.value?.first_medical_contact_time.toString())
        }
        findViewById<ImageView>(R.id.iv_delete_contact_time)?.clickWithTrigger {
            deleteTime(10)
        }

        //informed_consent
        findViewById<TextView>(R.id.tv_select_informed_consent_time)?.clickWithTrigger {
            selectTime(11, viewModel.chestPainInfo.value?.get_informed_consent_form.toString())

        }
        findViewById<ImageView>(R.id.iv_delete_informed_consent_time)?.clickWithTrigger {
            deleteTime(11)
        }
        //sign informed_consent
        findViewById<TextView>(R.id.tv_select_sign_time)?.clickWithTrigger {
            selectTime(12, viewModel.chestPainInfo.value?.signed_informed_consent_form.toString())
        }
        findViewById<ImageView>(R.id.iv_delete_sign_time)?.clickWithTrigger {
            deleteTime(12)
        }
        //start (rs_start_time)
        findViewById<TextView>(R.id.tv_select_start_time)?.clickWithTrigger {
            selectTime(13, viewModel.chestPainInfo.value?.rs_start_time.toString())
        }
        findViewById<ImageView>(R.id.iv_delete_start_time)?.clickWithTrigger {
            deleteTime(13)
        }
        //end (rs_end_time)
        findViewById<TextView>(R.id.tv_select_end_time)?.clickWithTrigger {
            selectTime(14, viewModel.chestPainInfo.value?.rs_end_time.toString())
        }
        findViewById<ImageView>(R.id.iv_delete_end_time)?.clickWithTrigger {
            deleteTime(14)
        }
        //contrast (rs_zaoying_time)
        findViewById<TextView>(R.id.tv_select_contrast_time)?.clickWithTrigger {
            selectTime(15, viewModel.chestPainInfo.value?.rs_zaoying_time.toString())

        }
        findViewById<ImageView>(R.id.iv_delete_contrast_time)?.clickWithTrigger {
            deleteTime(15)
        }
        //actual operation pci_shoushu_time
        findViewById<TextView>(R.id.tv_select_actual_operation_time)?.clickWithTrigger {
            selectTime(16, viewModel.chestPainInfo.value?.pci_shoushu_time.toString())
        }
        findViewById<ImageView>(R.id.iv_delete_actual_operation_time)?.clickWithTrigger {
            deleteTime(16)
        }

        //筛查问题
        findViewById<RadioGroup>(R.id.rg_screening)?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // rs_sc is "1", "2" or "3" by button. An unknown id leaves the value unchanged but
                // still re-posts the record.
                R.id.rb_screening_yes -> {
                    viewModel.chestPainInfo.value?.rs_sc = "1"

                }
                R.id.rb_screening_no -> {
                    viewModel.chestPainInfo.value?.rs_sc = "2"
                }
                R.id.rb_screening_undo -> {
                    viewModel.chestPainInfo.value?.rs_sc = "3"

                }
                else -> {

                }
            }
            //刷新页面
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)


        }

        // The yes/no groups here and below store "1" and "2".
        findViewById<RadioGroup>(R.id.rg_contraindications)?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_contraindications_yes -> {
                    viewModel.chestPainInfo.value?.rs_jinji = "1"

                }
                R.id.rb_contraindications_no -> {
                    viewModel.chestPainInfo.value?.rs_jinji = "2"
                }
                else -> {

                }
            }
            //刷新页面
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)


        }

        // rs_drug stores "1", "2" or "3" by button.
        findViewById<RadioGroup>(R.id.rg_drugs)?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_drugs_1 -> {
                    viewModel.chestPainInfo.value?.rs_drug = "1"

                }
                R.id.rb_drugs_2 -> {
                    viewModel.chestPainInfo.value?.rs_drug = "2"
                }
                R.id.rb_drugs_3 -> {
                    viewModel.chestPainInfo.value?.rs_drug = "3"

                }
                else -> {

                }
            }
            //刷新页面
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)


        }

        findViewById<RadioGroup>(R.id.rg_pre_hospital)?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_pre_hospital_yes -> {
                    viewModel.chestPainInfo.value?.ti_place = "1"

                }
                R.id.rb_pre_hospital_no -> {
                    viewModel.chestPainInfo.value?.ti_place = "2"
                }
                else -> {

                }
            }
            //刷新页面
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)


        }

        findViewById<RadioGroup>(R.id.rg_site)?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_site_yes -> {
                    viewModel.chestPainInfo.value?.direct2ti_place = "1"

                }
                R.id.rb_site_no -> {
                    viewModel.chestPainInfo.value?.direct2ti_place = "2"
                }
                else -> {

                }
            }
            //刷新页面
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)


        }

        findViewById<RadioGroup>(R.id.rg_therapy)?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_therapy_yes -> {
                    viewModel.chestPainInfo.value?.rs_zl = "1"

                }
                R.id.rb_therapy_no -> {
                    viewModel.chestPainInfo.value?.rs_zl = "2"
                }
                else -> {

                }
            }
            //刷新页面
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)


        }

        findViewById<RadioGroup>(R.id.rg_does)?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_does_1 -> {
                    viewModel.chestPainInfo.value?.rs_drug_jl = "1"

                }
                R.id.rb_does_2 -> {
                    viewModel.chestPainInfo.value?.rs_drug_jl = "2"
                }
                else -> {

                }
            }
            //刷新页面
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)


        }

        findViewById<RadioGroup>(R.id.rg_recanalization)?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_recanalization_yes -> {
                    viewModel.chestPainInfo.value?.thrombolytic_recanalization = "1"

                }
                R.id.rb_recanalization_no -> {
                    viewModel.chestPainInfo.value?.thrombolytic_recanalization = "2"
                }
                else -> {

                }
            }
            //刷新页面
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)


        }

        findViewById<RadioGroup>(R.id.rg_remedial_pci)?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_remedial_pci_yes -> {
                    viewModel.chestPainInfo.value?.bj_pci = "1"

                }
                R.id.rb_remedial_pci_no -> {
                    viewModel.chestPainInfo.value?.bj_pci = "2"
                }
                else -> {

                }
            }
            //刷新页面
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)


        }

        // Handled by onOperationPlaceChecked.
        findViewById<RadioGroup>(R.id.rg_operation_place)?.setOnCheckedChangeListener { group, checkedId ->
            onOperationPlaceChecked(group, checkedId)
        }

        // Call-bar button by state: 0 deletes the call, 1, 3 and 4 choose a hospital, and 2 starts
        // video after the permission check. Other states do nothing.
        findViewById<TextView>(R.id.tv_call_state_operate)?.clickWithTrigger {
            when (state_type) {
                0 -> {
                    //取消
                    viewModel.deleteCall(call_id, call_hospital_id)
                }
                1 -> {
                    goToChooseHospital()
                }

                2 -> {
                    //视频通话
                    if (!checkPermission(context as Activity)) {
                        showPermission()
                    } else {
                        goToVideoCallFn()
                    }

                }

                3 -> {
                    goToChooseHospital()
                }

                4 -> {
                    goToChooseHospital()

                }
            }
        }
        // Finishing is a save with isFinish set. chestPainEditResult then takes the plain-save
        // branch, which returns to GroupActivity or asks to finish the event.
        findViewById<TextView>(R.id.tv_finish)?.clickWithTrigger {
            if (isSaving) {
                return@clickWithTrigger
            }
            isSaving = true
            viewModel.isFinish.value = true
            viewModel.chestPainEdit(this@ChestPainReduceActivity)
        }
        // Cancelling asks first; confirming calls cancelTransfer.
        findViewById<TextView>(R.id.tv_cancel)?.clickWithTrigger {
            showCenterDialog(CANCEL)

        }
        findViewById<RelativeLayout>(R.id.rl_select_car)?.clickWithTrigger {
            // Only a non-empty message is shown as a toast.
            viewModel.getAmbulanceList(ToastIfNotEmpty(this))
        }
    }




    /**
     * pci_address is "1" or "2". Other ids leave it unchanged but still re-post the record.
     */
    private fun onOperationPlaceChecked(group: RadioGroup?, i: Int) {
        when (i) {
            R.id.rb_operation_place_1 -> {
                viewModel.chestPainInfo.value?.pci_address = ("1")
            }

            R.id.rb_operation_place_2 -> {
                viewModel.chestPainInfo.value?.pci_address = ("2")

            }

            else -> {

            }

        }
        viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
    }




    /**
     * Returns true when it stops before asking the server (call window open, record locked, or a
     * request already running) and false once callStatusTop is issued. The result arrives later in
     * the callback.
     */
    internal fun startWarning(isShowToast:Boolean=false):Boolean{
        //当前有悬浮窗则直接返回
        if (Constents.isShowFloatWindow){
            return true
        }
        if (viewModel.chestPainInfo.value?.can_update.contentEquals("0")){
            showToast("已上报数据，不可编辑")
            return true
        }
        // isClickCallStatusTop blocks overlapping status requests. It is cleared on a non-empty
        // message and in each listed state branch.
        if (viewModel.isClickCallStatusTop.value==true){
            showToast("正在呼叫中")
            return true
        }
        viewModel.isClickCallStatusTop.value = true
        // A non-empty msg is an error shown as a toast; otherwise type is the call state.
        viewModel.callStatusTop { msg, type ->
            if (!msg.contentEquals("")) {
                showToast(msg)
                viewModel.isClickCallStatusTop.value = false
                return@callStatusTop

            }
            when (type) {
                -1 -> {
                    if (isShowToast) {
                        showToast(getString(R.string.please_select_a_warning_hospital))
                    }
                    goToChooseHospital()
                    viewModel.isClickCallStatusTop.value = false

                }

                // In state 0, an active call, the warning is cancelled by deleting the call.
                0 -> {
                    if (isShowToast) {
                        showToast("已取消预警")
                    }
                    viewModel.deleteCall(call_id,call_hospital_id)
                    viewModel.isClickCallStatusTop.value = false
                }

                1 -> {
                    if (isShowToast) {
                        showToast(getString(R.string.please_select_a_warning_hospital))
                    }
                    goToChooseHospital()
                    viewModel.isClickCallStatusTop.value = false
                }

                // In state 2 the user is asked whether to cancel the accepted call before choosing
                // another hospital.
                2 -> {
                    showCanCelCallTips(call_id)
                    viewModel.isClickCallStatusTop.value = false
                }

                3 -> {
                    if (isShowToast) {
                        showToast(getString(R.string.please_select_a_warning_hospital))
                    }
                    goToChooseHospital()
                    viewModel.isClickCallStatusTop.value = false

                }
                4 -> {
                    if (isShowToast) {
                        showToast(getString(R.string.please_select_a_warning_hospital))
                    }
                    goToChooseHospital()
                    viewModel.isClickCallStatusTop.value = false

                }
                // State 5 goes straight to video.
                5 -> {
                    if (isShowToast) {
                        showToast(getString(R.string.audio_and_video_have_been_initiated))
                    }
                    goToVideoCallFn()
                    viewModel.isClickCallStatusTop.value = false

                }

            }
        }
        return false
    }



    /**
     * Saves unless a save is already running or a non-anonymous patient has an empty name. A null
     * name or a null anonymity flag does not block the save.
     */
    internal fun saveChestPainWithJudgment(){
        if (isSaving){
            return
        }

        if (viewModel.chestPainInfo.value?.patient_name != null && viewModel.chestPainInfo.value?.patient_name?.isEmpty() == true && viewModel.isAnonymity.value == false){
            showCenterDialog(CHECK_REQUIRED)
            PBKConstant.closeAllTag()
            return
        }

        isSaving = true
        viewModel.chestPainEdit(this)

    }

    private fun checkTemperature1(){
        // Accepts 20 to 45 inclusive. E.g. "46" and "19.5" are cleared with a toast, "36.5" stays,
        // and text that isDouble_2 rejects also stays.
        if ((viewModel.chestPainInfo.value?.temperature_1.toString() != "") && isDouble_2(viewModel.chestPainInfo.value?.temperature_1.toString()) && (viewModel.chestPainInfo.value?.temperature_1.toString().toDouble() > 45 || viewModel.chestPainInfo.value?.temperature_1.toString().toDouble() < 20)) {
            viewModel.chestPainInfo.value?.temperature_1 = ""
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
            showToast("体温超出输入范围，请重新输入")
        }
    }

    /**
     * Same check for the transport set.
     */
    private fun checkTemperature2(){
        if ((viewModel.chestPainInfo.value?.temperature_2.toString() != "") && isDouble_2(viewModel.chestPainInfo.value?.temperature_2.toString()) && (viewModel.chestPainInfo.value?.temperature_2.toString().toDouble() > 45 || viewModel.chestPainInfo.value?.temperature_2.toString().toDouble() < 20)) {
            viewModel.chestPainInfo.value?.temperature_2 = ""
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
            showToast("体温超出输入范围，请重新输入")
        }
    }

    /**
     * Same check for the handover set.
     */
    private fun checkTemperature3(){
        if ((viewModel.chestPainInfo.value?.temperature_3.toString() != "") && isDouble_2(viewModel.chestPainInfo.value?.temperature_3.toString()) && (viewModel.chestPainInfo.value?.temperature_3.toString().toDouble() > 45 || viewModel.chestPainInfo.value?.temperature_3.toString().toDouble() < 20)) {
            viewModel.chestPainInfo.value?.temperature_3 = ""
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
            showToast("体温超出输入范围，请重新输入")
        }
    }


    // Fills age / months / days from a "years,months,days" string and derives the age type from them.
    private fun getAgeAuto(calculateAge: String) {
        // The input must have three comma-separated parts, as the callers build it. Fewer parts
        // make the index lookups throw, and non-numeric parts make toInt throw.
        viewModel.chestPainInfo.value?.age = ""
        viewModel.chestPainInfo.value?.age_month = ""
        viewModel.chestPainInfo.value?.age_day = ""

        val age = calculateAge.split(",")
        run breaking@{
            // Ages above 6 keep only years. For 1 to 6 years, months are kept too. For empty, 0 or
            // negative years, months 1..12 keep years and months, months below 1 keep only days,
            // and otherwise days 0..31 are kept. E.g. "0,0,15": month 0 is below 1, so only day
            // "15" is kept.
            if (age[0].contentEquals("") || age[0].toInt() <= 6) {
                if (!age[0].contentEquals("") && age[0].toInt() in 1..6) {
                    viewModel.chestPainInfo.value?.age = age[0]
                    viewModel.chestPainInfo.value?.age_month = age[1]
                    viewModel.chestPainInfo.value?.age_day = ""
                    return@breaking
                }
                if (!age[1].contentEquals("") && age[1].toInt() in 1..12) {
                    viewModel.chestPainInfo.value?.age = age[0]
                    viewModel.chestPainInfo.value?.age_month = age[1]
                    viewModel.chestPainInfo.value?.age_day = ""
                    return@breaking
                }
                if (!age[1].contentEquals("") && age[1].toInt() < 1) {
                    viewModel.chestPainInfo.value?.age = ""
                    viewModel.chestPainInfo.value?.age_month = ""
                    viewModel.chestPainInfo.value?.age_day = age[2]
                    return@breaking
                }
                if (!age[2].contentEquals("") && age[2].toInt() in 0..31) {
                    viewModel.chestPainInfo.value?.age = ""
                    viewModel.chestPainInfo.value?.age_month = ""
                    viewModel.chestPainInfo.value?.age_day = age[2]
                    return@breaking
                }
                // Nothing matched, so all three fields stay empty.
                return@breaking
            }
            viewModel.chestPainInfo.value?.age = age[0]
            viewModel.chestPainInfo.value?.age_month = ""
            viewModel.chestPainInfo.value?.age_day = ""
        }

        viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
        // it is the same record object, so clearing a field through viewModel also changes it, and
        // the type checks below see the cleared values.
        viewModel.chestPainInfo.value?.let {
            // Zero parts become empty, e.g. "3,0,0" leaves age "3" with empty months and days.
            if (it.age.isEmpty() || it.age.contentEquals("0")) {
                viewModel.chestPainInfo.value?.age = ""
            }
            if (it.age_month.isEmpty() || it.age_month.contentEquals("0")) {
                viewModel.chestPainInfo.value?.age_month = ""
            }
            if (it.age_day.isEmpty() || it.age_day.contentEquals("0")) {
                viewModel.chestPainInfo.value?.age_day = ""
            }

            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
            // Maps the cleaned ages to age_type and its label. Over 6 years, or 6 years with
            // months 1..11 or days 1..29, gives "4". 6 years alone, 1 to 5 years, or months 1..11
            // alone give "3". Days 1..29 alone give "2", and all empty gives "1". E.g. "8,3,10"
            // ends as age "8", type "4"; "0,0,15" ends as type "2".
            when {
                it.age.isNotEmpty() && it.age.toInt() > 6 -> {
                    viewModel.chestPainInfo.value?.age_type = "4"
                    viewModel.ageTypeText.value = getString(R.string.age_more_than_6)
                }

                it.age.isNotEmpty() && it.age.toInt() == 6 && (it.age_month.isNotEmpty() && it.age_month.toInt() in 1..11) -> {
                    viewModel.chestPainInfo.value?.age_type = "4"
                    viewModel.ageTypeText.value = getString(R.string.age_more_than_6)
                }

                it.age.isNotEmpty() && it.age.toInt() == 6 && (it.age_day.isNotEmpty() && it.age_day.toInt() in 1..29) -> {
                    viewModel.chestPainInfo.value?.age_type = "4"
                    viewModel.ageTypeText.value = getString(R.string.age_more_than_6)
                }

                it.age.contentEquals("6") && it.age_month.contentEquals("") && it.age_day.contentEquals("") -> {
                    viewModel.chestPainInfo.value?.age_type = "3"
                    viewModel.ageTypeText.value = getString(R.string.age_less_than_6)
                }

                it.age.contentEquals("6") && it.age_month.isNotEmpty() && it.age_month.toInt() == 0 && it.age_day.isNotEmpty() && it.age_day.toInt() == 0 -> {
                    viewModel.chestPainInfo.value?.age_type = "3"
                    viewModel.ageTypeText.value = getString(R.string.age_less_than_6)
                }

                it.age.isNotEmpty() && it.age.toInt() in 1..5 -> {
                    viewModel.chestPainInfo.value?.age_type = "3"
                    viewModel.ageTypeText.value = getString(R.string.age_less_than_6)
                }

                it.age.isEmpty() && it.age_month.isNotEmpty() && it.age_month.toInt() in 1..11 -> {
                    viewModel.chestPainInfo.value?.age_type = "3"
                    viewModel.ageTypeText.value = getString(R.string.age_less_than_6)
                }

                it.age.isNotEmpty() && it.age.toInt() == 0 && (it.age_month.isNotEmpty() && it.age_month.toInt() in 1..11) -> {
                    viewModel.chestPainInfo.value?.age_type = "3"
                    viewModel.ageTypeText.value = getString(R.string.age_less_than_6)
                }

                it.age.isEmpty() && it.age_month.isEmpty() && (it.age_day.isNotEmpty() && it.age_day.toInt() in 1..29) -> {
                    viewModel.chestPainInfo.value?.age_type = "2"
                    viewModel.ageTypeText.value = getString(R.string.new_birth)
                }

                it.age.isNotEmpty() && (it.age_month.isNotEmpty() && it.age_day.isNotEmpty() && it.age.toInt() == 0 && it.age_month.toInt() == 0) && (it.age_day.toInt() in 1..29) -> {
                    viewModel.chestPainInfo.value?.age_type = "2"
                    viewModel.ageTypeText.value = getString(R.string.new_birth)
                }

                it.age.isEmpty() && it.age_month.isEmpty() && it.age_day.isEmpty() -> {
                    viewModel.chestPainInfo.value?.age_type = "1"
                    viewModel.ageTypeText.value = getString(R.string.select_plz)
                }

                it.age.isNotEmpty() && it.age.toInt() == 0 && (it.age_month.isNotEmpty() && it.age_month.toInt() == 0) && (it.age_day.isNotEmpty() && it.age_day.toInt() == 0) -> {
                    viewModel.chestPainInfo.value?.age_type = "1"
                    viewModel.ageTypeText.value = getString(R.string.select_plz)
                }
            }
        }
        // The when has no else, so with no matching branch age_type keeps its old value. E.g.
        // "0,12,0" ends with only month "12", which no branch matches.
        viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
    }

    // A position of -1 appends the returned diagnosis, any other position replaces the entry there.
    internal fun setResultInfo(data: Intent?) {
        // A null intent gives a null position, which takes the else branch and changes nothing. An
        // intent without diagnosisValue changes nothing either.
        when (val position = data?.getIntExtra("position", -1)) {
            -1 -> {
                data.getStringExtra("diagnosisValue")?.let {
                    viewModel.chestPainInfo.value?.diagnosis?.add(
                        ChestPainEditBean.Diagnosis(
                            data.getStringExtra("diagnosisContent").toString(),
                            data.getStringExtra("diagnosisIcdCode").toString(),
                            data.getStringExtra("diagnosisValue").toString(),
                        )
                    )
                }
            }

            else -> {
                // set replaces the entry at position and throws if the position is outside the
                // list.
                data?.getStringExtra("diagnosisValue")?.let {
                    position?.let { it1 ->
                        viewModel.chestPainInfo.value?.diagnosis?.set(
                            it1, ChestPainEditBean.Diagnosis(
                                data.getStringExtra("diagnosisContent").toString(),
                                data.getStringExtra("diagnosisIcdCode").toString(),
                                data.getStringExtra("diagnosisValue").toString()
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * MPDS results that arrive as a new intent go to setMpdsForResult.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setMpdsForResult(intent)
    }


    /**
     * Requests camera and storage permissions and opens the gallery only when all of them are
     * granted.
     */
    fun getPermission() {
        XXPermissions.with(this)
            .permission(Permission.CAMERA)                   //相机
            .permission(Permission.READ_EXTERNAL_STORAGE)    //外部存储读权限
            .permission(Permission.WRITE_EXTERNAL_STORAGE)   //外部存储写权限
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                            selectPic()
                    } else {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        GoPermissionPageUtil().showPermissionDialog(this@ChestPainReduceActivity, "没有相关权限，不能使用实时视频")
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用实时视频")
                    }
                }
            })
    }

    private fun selectPic(){
        // Opens the gallery for images. Each picked image is compressed with Luban, which leaves
        // files under 100 KB uncompressed, and the result goes to EcgCompressListener.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.forEach {
                        Luban
                            .with(context)
                            .load(it?.realPath?.let { path -> File(path) })
                            .ignoreBy(100)
                            // The compressed file is uploaded as the ECG image of the entry at ecgPosition.
                            .setCompressListener(EcgCompressListener(this@ChestPainReduceActivity))
                            .launch()
                    }

                }

                // Cancelling the picker does nothing.
                override fun onCancel() {
                }
            })
    }

    /**
     * Opens hospital selection after seven permissions are granted. The extras carry the current
     * hospital id and name from CheckCallStatus, isJoin true only in state 5, the last broadcast
     * videoId, and isVideo from the caller.
     */
    private fun goToChooseHospital(isVideo : Boolean = false) {
            if (Constents.isShowFloatWindow) {
                return
            } else {
                //检查权限
                XXPermissions.with(this)
                    .permission(Permission.READ_PHONE_STATE)
                    .permission(Permission.ACCESS_COARSE_LOCATION)
                    .permission(Permission.ACCESS_FINE_LOCATION)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .permission(Manifest.permission.CAMERA)
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .permission(Permission.RECORD_AUDIO)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            if (all) {
                                val usbCameraDevice = getUsbCameraDevice(context)
                                if (usbCameraDevice == null) {
                                    startActivity<ChooseHospitalActivity>(
                                        Pair("from", 1),
                                        Pair("isVideo", isVideo),
                                        Pair("key_hospital_id", viewModel.CheckCallStatus.value?.info?.hospital_id),
                                        Pair(
                                            "isJoin",
                                            if (viewModel.CheckCallStatus.value?.state_type == 5) true else false
                                        ),
                                        Pair("video_id", videoId),
                                        Pair("app_scene", 1),
                                        Pair("role", 20),
                                        Pair("custom_capture", false),
                                        Pair("auto_audio_volumeType", -1),
                                        Pair("HandFreeMode", true),
                                        Pair("auto_received_video", true),
                                        Pair("auto_received_audio", true),
                                        Pair("key_hospital_name", viewModel.CheckCallStatus.value?.info?.hospital_name),
                                        Pair("key_call_state", viewModel.CheckCallStatus.value?.state_type)
                                    )
                                } else {
                                    startActivity<ChooseHospitalActivity>(
                                        Pair("from", 1),
                                        Pair("isVideo", isVideo),
                                        Pair("key_hospital_id", viewModel.CheckCallStatus.value?.info?.hospital_id),
                                        Pair(
                                            "isJoin",
                                            if (viewModel.CheckCallStatus.value?.state_type == 5) true else false
                                        ),
                                        Pair("video_id", videoId),
                                        Pair("app_scene", 1),
                                        Pair("role", 20),
                                        Pair("custom_capture", false),
                                        Pair("auto_audio_volumeType", -1),
                                        Pair("HandFreeMode", true),
                                        Pair("auto_received_video", true),
                                        Pair("auto_received_audio", true),
                                        Pair("key_hospital_name", viewModel.CheckCallStatus.value?.info?.hospital_name),
                                        Pair("key_call_state", viewModel.CheckCallStatus.value?.state_type)
                                    )
                                }
                            } else {
                                // A partial grant shows a toast only when it includes a permission
                                // recorded earlier as permanently denied.
                                if (deniedPermissions.intersect(permissions.toSet())
                                        .isNotEmpty()
                                ) {
                                    //这次请求不全部授权也不是不再询问
                                    ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                                }
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            if (never) {
                                // Remembers the permanently denied set for the next partial-grant
                                // check.
                                deniedPermissions.clear()
                                deniedPermissions.addAll(permissions)
                                GoPermissionPageUtil().showPermissionDialog(
                                    this@ChestPainReduceActivity,
                                    "没有相关权限，不能使用此功能"
                                )
                            } else {
                                ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                            }
                        }
                    })

            }

    }

    /**
     * Starts the video meeting after four permissions are granted. VideoMeetingActivity2 is used
     * when getUsbCameraDevice finds a USB camera and VideoMeetingActivity otherwise, both with the
     * same extras.
     */
    fun goToVideoCallFn() {
        //检查权限
        XXPermissions.with(this)
            .permission(Manifest.permission.CAMERA)
            .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .permission(Permission.SYSTEM_ALERT_WINDOW)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        val usbCameraDevice = getUsbCameraDevice(context)
                        if (usbCameraDevice == null){
                            startActivity<VideoMeetingActivity>(
                                Pair("key_hospital_id", viewModel.CheckCallStatus.value?.info?.hospital_id),
                                Pair("app_scene", 1),
                                Pair("role", 20),
                                Pair("custom_capture", false),
                                Pair("auto_audio_volumeType", -1),
                                Pair("HandFreeMode", true),
                                Pair("auto_received_video", true),
                                Pair("auto_received_audio",true),
                                Pair("key_hospital_name", viewModel.CheckCallStatus.value?.info?.hospital_name),
                                Pair("key_call_state", viewModel.CheckCallStatus.value?.state_type))
                        }else{
                            startActivity<VideoMeetingActivity2>(
                                Pair("key_hospital_id", viewModel.CheckCallStatus.value?.info?.hospital_id),
                                Pair("app_scene", 1),
                                Pair("role", 20),
                                Pair("custom_capture", false),
                                Pair("auto_audio_volumeType", -1),
                                Pair("HandFreeMode", true),
                                Pair("auto_received_video", true),
                                Pair("auto_received_audio",true),
                                Pair("key_hospital_name", viewModel.CheckCallStatus.value?.info?.hospital_name),
                                Pair("key_call_state", viewModel.CheckCallStatus.value?.state_type))
                        }
                    } else {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")

                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        GoPermissionPageUtil().showPermissionDialog(
                            this@ChestPainReduceActivity,
                            "没有相关权限，不能使用此功能"
                        )
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }
            })
    }

    /**
     * 将ADLS_ids 传给 adls页面
     * */
    private fun startADLSActivity() {
        // adls_ids is sent as JSON. A null list or null text becomes the string "null" through
        // toString, and the returned intent goes to setADLSForResult.
        ActivityMessenger.startActivityForResult<ADLSActivity>(
            this,
            "adlsSelected" to viewModel.chestPainInfo.value?.adls_ids?.let { toJson(it) }.toString(),
            "adlsOtherText" to viewModel.chestPainInfo.value?.adls_other_text.toString()
        ) { result ->
            result?.let { viewModel.setADLSForResult(it) }
        }
    }

    /**
     * Replaces the MPDS names and state_type with the MPDS screen's result.
     */
    internal fun setMpdsForResult(data: Intent?) {
        if (data == null){
            return
        }

        viewModel.chestPainInfo.value?.mpds_name_arr?.clear()
        mpdsNameAdapter?.notifyDataSetChanged()

        // A missing state_type sets -1, the no-call state.
        state_type = data.getIntExtra("state_type",-1)
        // Splits on the full-width comma "，", so "A，B" gives two names while an ASCII comma does
        // not split. The names are added after the notify above.
        data.getStringExtra("mpdsName")?.split("，")?.let { viewModel.chestPainInfo.value?.mpds_name_arr?.addAll(it) }

    }

    /**
     * Each option clears the three age fields, sets age_type 1 to 4 and copies the tapped label to
     * ageTypeText. The screen dims to 0.5 while the popup is open.
     */
    private fun initPopAge(view: View) {
        val popupView = LayoutInflater.from(context).inflate(R.layout.pop_age, null)
        popupWindow= PopupWindow(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupWindow?.contentView = popupView
        popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupView?.findViewById<TextView>(R.id.tv_age_select)?.clickWithTrigger {
            viewModel.chestPainInfo.value?.age = ""
            viewModel.chestPainInfo.value?.age_month = ""
            viewModel.chestPainInfo.value?.age_day = ""
            viewModel.chestPainInfo.value?.age_type = "1"
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)

            viewModel.ageTypeText.value = popupView.findViewById<TextView>(R.id.tv_age_select)?.text?.toString()
            popupWindow?.dismiss()
        }
        popupView?.findViewById<TextView>(R.id.tv_age_new)?.clickWithTrigger {
            viewModel.chestPainInfo.value?.age = ""
            viewModel.chestPainInfo.value?.age_month = ""
            viewModel.chestPainInfo.value?.age_day = ""
            viewModel.chestPainInfo.value?.age_type = "2"
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)

            viewModel.ageTypeText.value = popupView.findViewById<TextView>(R.id.tv_age_new)?.text?.toString()
            popupWindow?.dismiss()
        }
        popupView?.findViewById<TextView>(R.id.tv_age_less_than)?.clickWithTrigger {
            viewModel.chestPainInfo.value?.age = ""
            viewModel.chestPainInfo.value?.age_month = ""
            viewModel.chestPainInfo.value?.age_day = ""
            viewModel.chestPainInfo.value?.age_type = "3"
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)

            viewModel.ageTypeText.value = popupView.findViewById<TextView>(R.id.tv_age_less_than)?.text?.toString()
            popupWindow?.dismiss()
        }

        popupView?.findViewById<TextView>(R.id.tv_age_more_than)?.clickWithTrigger {
            viewModel.chestPainInfo.value?.age = ""
            viewModel.chestPainInfo.value?.age_month = ""
            viewModel.chestPainInfo.value?.age_day = ""
            viewModel.chestPainInfo.value?.age_type = "4"
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)

            viewModel.ageTypeText.value = popupView.findViewById<TextView>(R.id.tv_age_more_than)?.text?.toString()
            popupWindow?.dismiss()
        }

        popupWindow?.isOutsideTouchable = true
        popupWindow?.isFocusable = true
        popupWindow?.isClippingEnabled = false
        setBackgroundAlpha(context,0.5f)
        popupWindow?.showAsDropDown(view)
        // This listener restores full opacity however the popup closes.
        popupWindow?.setOnDismissListener { setBackgroundAlpha(context,1.0f) }
    }




    //地址选择
    private fun addressChoose(dialogTitle: String) {
        // A new bottom sheet and adapter are built on each call; they share addresslist and the
        // cached level lists.
        val bottomSheetDialog = BottomSheetDialog(context)
        val bindingView = DataBindingUtil.inflate<DialogAddressChooseChestPainBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_address_choose_chest_pain,
            null,
            false
        )
        val layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        addressChooseAdapter = AddressChooseAdapter(context, addresslist)
        // Taps are ignored while a city or area request is running.
        addressChooseAdapter!!.setOnItemClickListener { view, position ->
            if (isChoose) return@setOnItemClickListener
            when (addressType) {
                0 -> {
                    // Picking a province resets the city and area to empty names and id "0",
                    // fetches the cities and moves to level 1.
                    isChoose = true
                    provinceName.value = addresslist[position].name
                    provinceId = addresslist[position].id
                    cityName.value = ""
                    cityId = "0"
                    countryName.value = ""
                    countryId = "0"
                    viewModel.city(addresslist[position].id)
                    addressType = 1
                }

                // Picking a city resets the area, fetches the areas and moves to level 2.
                1 -> {
                    isChoose = true
                    cityName.value = addresslist[position].name
                    cityId = addresslist[position].id
                    countryName.value = ""
                    countryId = "0"
                    viewModel.country(addresslist[position].id)
                    addressType = 2
                }

                // Picking an area writes all six region fields into the record, rebuilds areaText,
                // returns to level 0 with the cached provinces and closes the sheet.
                2 -> {
                    countryName.value = addresslist[position].name
                    viewModel.chestPainInfo.value?.attack_area_id = addresslist[position].id
                    viewModel.chestPainInfo.value?.attack_area = addresslist[position].name
                    viewModel.chestPainInfo.value?.attack_province_id = provinceId
                    viewModel.chestPainInfo.value?.attack_province = "${provinceName.value}"
                    viewModel.chestPainInfo.value?.attack_city_id = cityId
                    viewModel.chestPainInfo.value?.attack_city = "${cityName.value}"
                    viewModel.areaText.value = "${provinceName.value}" +
                            "${cityName.value}" + "${countryName.value}"
                    addressType = 0
                    addresslist.clear()
                    provinceList.forEach {
                        addresslist.add(
                            AddressBean(
                                it.province_id,
                                it.province_name,
                                it.order_type
                            )
                        )
                    }
                    bottomSheetDialog.dismiss()
                }
            }
            // Re-posted after every pick, although only an area pick changes the record.
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
        }
        bindingView?.apply {
            lifecycleOwner = this@ChestPainReduceActivity
            tvTitle.text = dialogTitle
            // The layout reads the three name LiveData through this activity.
            bean = this@ChestPainReduceActivity
            rvAddressList.layoutManager = layoutManager
            rvAddressList.adapter = addressChooseAdapter
            // The tabs only switch levels and refill from the caches; they make no requests.
            tvProvince.clickWithTrigger {
                addressType = 0
                addresslist.clear()
                provinceList.forEach {
                    addresslist.add(
                        AddressBean(
                            it.province_id,
                            it.province_name,
                            it.order_type
                        )
                    )
                }
            }
            tvCity.clickWithTrigger {
                addressType = 1
                addresslist.clear()
                cityList.forEach {
                    addresslist.add(
                        AddressBean(
                            it.city_id,
                            it.city_name,
                            it.order_type
                        )
                    )
                }
            }
            tvCountry.clickWithTrigger {
                // Level 1 means no city has been picked since the province, so the area tab
                // refuses.
                if (addressType == 1) {
                    showToast("请先选择城市")
                    return@clickWithTrigger
                }
                addressType = 2
                addresslist.clear()
                countryList.forEach {
                    addresslist.add(
                        AddressBean(
                            it.area_id,
                            it.area_name,
                            it.city_id
                        )
                    )
                }
            }
            // The parent may intercept touches only while the list is at its top, so dragging down
            // there moves the sheet and dragging elsewhere scrolls the list.
            rvAddressList.setOnTouchListener { view, motionEvent ->
                if (!rvAddressList.canScrollVertically(-1)) {
                    // 恢复父布局拦截点击事件
                    rvAddressList.requestDisallowInterceptTouchEvent(false)
                } else {
                    // 禁止父布局拦截点击事件
                    rvAddressList.requestDisallowInterceptTouchEvent(true)
                }
                // Returning false lets the RecyclerView handle the touch normally.
                false
            }
        }

        bottomSheetDialog.setContentView(bindingView!!.root)
        bottomSheetDialog.show()
    }

    /**
     * Runs on the main thread; only event code 3002 closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEventListener(event: Event) {
        if (event.code == 3002) {
            finish()
        }
    }

    /**
     * Public time picker for ECG rows. Type 1 sets ecg_time and type 2 ecg_diagnosis_time of the
     * row at position, then the ECG list is redrawn.
     */
    fun selectTime(type: Int, position: Int, time: String) {
        DateTimePickerUtils.selectTime(
            context, time,
            function = {
                when (type) {
                    1 -> {
                        viewModel.chestPainInfo.value?.ecg_imgs?.get(position)?.ecg_time = it.getTime()
                    }

                    2 -> {
                        viewModel.chestPainInfo.value?.ecg_imgs?.get(position)?.ecg_diagnosis_time = it.getTime()
                    }
                }
                viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
                viewModel.ecgAdapter?.notifyDataSetChanged()
            },
        )
    }

    /**
     * Date-only picker for imprecise attack times. attackTimeNoMin gets the getTime3 form and
     * attack_time the getTime form.
     */
    private fun selectTimeNoHourMinute(
        myTime: String
    ) {
        DateTimePickerUtils.selectTime(
            context, myTime,
            isHour = false,
            isMin = false,
            isSecond = false,
            function = {
                viewModel.attackTimeNoMin.value = getTime3(it)
                viewModel.chestPainInfo.value?.attack_time = it.getTime()
                viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
            },
        )
    }

    /**
     * Sets the form time field for the given code (the same codes as deleteTime) and does not
     * refresh the adapter.
     */
    private fun selectTime(position: Int, myTime: String) {
        DateTimePickerUtils.selectTime(
            context, myTime,
            function = {
                val chestPain: ChestPainInfoBean? = viewModel.chestPainInfo.value
                when (position) {
                    // Code 1 also updates the date-only attack text.
                    1 -> {
                        chestPain?.attack_time = it.getTime()
                        viewModel.attackTimeNoMin.value = getTime3(it)
                    }
                    2 -> chestPain?.die_time = it.getTime()
                    3 -> chestPain?.hemostasis_time = it.getTime()
                    4 -> chestPain?.start_cpr_time = it.getTime()
                    5 -> chestPain?.external_pacing_time = it.getTime()
                    6 -> chestPain?.first_defibrillation_time = it.getTime()
                    7 -> chestPain?.second_defibrillation_time = it.getTime()
                    8 -> chestPain?.third_defibrillation_time = it.getTime()
                    9 -> chestPain?.end_cpr_time = it.getTime()
                    10 -> chestPain?.first_medical_contact_time = it.getTime()
                    11 -> chestPain?.get_informed_consent_form = it.getTime()
                    12 -> chestPain?.signed_informed_consent_form = it.getTime()
                    13 -> chestPain?.rs_start_time = it.getTime()
                    14 -> chestPain?.rs_end_time = it.getTime()
                    15 -> chestPain?.rs_zaoying_time = it.getTime()
                    16 -> chestPain?.pci_shoushu_time = it.getTime()
                }
                viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
            },
        )
    }

    /**
     * Public clearing counterpart of the ECG-row picker, using the same types.
     */
    fun deleteTime(type: Int, position: Int) {
        when (type) {
            1 -> {
                val ecgImgs = viewModel.chestPainInfo.value?.ecg_imgs?.get(position)
                ecgImgs?.ecg_time = ""
            }

            2 -> {
                viewModel.chestPainInfo.value?.ecg_imgs?.get(position)?.ecg_diagnosis_time = ""
            }
        }

        viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
        viewModel.ecgAdapter?.notifyDataSetChanged()
    }

    /**
     * Uses the same codes as selectTime; code 1 also clears the date-only attack text.
     */
    private fun deleteTime(type: Int) {
        val chestPain: ChestPainInfoBean? = viewModel.chestPainInfo.value
        when (type) {
            1 -> {
                chestPain?.attack_time = ""
                viewModel.attackTimeNoMin.value = "" // 发病时间
            }
            2 -> chestPain?.die_time = "" // 死亡时间
            3 -> chestPain?.hemostasis_time = "" // 止血时间
            4 -> chestPain?.start_cpr_time = "" // 开始心肺复苏
            5 -> chestPain?.external_pacing_time = "" // 体外起搏
            6 -> chestPain?.first_defibrillation_time = "" // 第一次除颤
            7 -> chestPain?.second_defibrillation_time = "" // 第二次除颤
            8 -> chestPain?.third_defibrillation_time = "" // 第三次除颤
            9 -> chestPain?.end_cpr_time = "" // 终止心肺复苏
            10 -> chestPain?.first_medical_contact_time = "" // 首次医疗接触时间
            11 -> chestPain?.get_informed_consent_form = "" // 获取知情同意书
            12 -> chestPain?.signed_informed_consent_form = "" // 知情同意书签字时间
            13 -> chestPain?.rs_start_time = "" // RS开始时间
            14 -> chestPain?.rs_end_time = "" // RS结束时间
            15 -> chestPain?.rs_zaoying_time = "" // RS造影时间
            16 -> chestPain?.pci_shoushu_time = "" // PCI手术时间
        }
        viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
    }

    /**
     * Builds its dialog on ContextProvider's current activity; if there is none, nothing is shown.
     */
    private fun showPermission() { // 获取悬浮窗权限调用的方法
        val dialog = ContextProvider.get().activity?.let { AutoHideBottomUIDialog(it) }
        val dialogView: View? = ContextProvider.get().activity?.layoutInflater?.inflate(
            R.layout.dialog_center,
            null
        )
        dialogView?.apply {
            findViewById<TextView>(R.id.tv_title)?.text =
                getString(R.string.permission)
            findViewById<TextView>(R.id.tv_content)?.text =
                getString(R.string.need_permission)
            findViewById<TextView>(R.id.tv_left_btn)?.text = getString(R.string.cancel)
            findViewById<TextView>(R.id.tv_right_btn)?.text = getString(R.string.confirm)
            findViewById<TextView>(R.id.tv_left_btn)?.setTextColor(
                ContextCompat.getColor(
                    this@ChestPainReduceActivity.context.applicationContext,
                    R.color.color33
                )
            )
            findViewById<TextView>(R.id.tv_right_btn)?.setTextColor(
                ContextCompat.getColor(
                    this@ChestPainReduceActivity.context.applicationContext,
                    R.color.defaultBackground
                )
            )
        }
        dialogView?.let { dialog?.setContentView(it) }
        dialog?.setDialogHeight(1f)
        dialog?.setDialogWith(1f)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
        dialogView?.findViewById<TextView>(R.id.tv_left_btn)?.let {
            it.clickWithTrigger {
                dialog?.dismiss()
            }
        }
        dialogView?.findViewById<TextView>(R.id.tv_right_btn)?.let {
            it.clickWithTrigger {
                // Confirm requests the window permission, then closes the dialog.
                systemAlertWindow()
                dialog?.dismiss()
            }
        }
    }

    /**
     * On a full grant the video call starts at once.
     */
    fun systemAlertWindow() {
        XXPermissions.with(this)
            // 请求悬浮窗权限 SYSTEM_ALERT_WINDOW
            .permission(Permission.SYSTEM_ALERT_WINDOW)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        goToVideoCallFn()
                    } else {//获取部分权限成功，但部分权限未正常授予
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        // 被永久拒绝时弹窗引导到权限设置
                        GoPermissionPageUtil().showPermissionDialog(
                            this@ChestPainReduceActivity,
                            "没有相关权限，不能使用此功能"
                        )
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }
            })
    }

    /**
     * Shows a device picker. The prePositions are saved as old values so cancel can restore them.
     * Every entry is unselected and then the remembered index is marked, which throws if that
     * index is past the end of the new list.
     */
    private fun showCenterDialog(list: ObservableArrayList<PopupSelectBean>, actionTrype: Int) {
        viewModel.oldPosition1 = viewModel.prePosition1
        viewModel.oldPosition2 = viewModel.prePosition2
        val dialog = AutoHideBottomUIDialog(context)
        val dialogView = layoutInflater.inflate(R.layout.dialog_center_title, null)
        dialog.setContentView(dialogView)
        dialog.setDialogHeight(0.7f)
        dialog.setDialogWith(0.8f)
        dialog.setGravity("center")
        dialog.setCanceledOnTouchOutside(false)
        list.forEach {
            it.is_select = false
        }
        when (actionTrype) {
            1 -> {
                if (viewModel.prePosition1 > -1) {
                    list[viewModel.prePosition1].is_select = true
                }
            }
            2 -> {
                if (viewModel.prePosition2 > -1) {
                    list[viewModel.prePosition2].is_select = true
                }
            }
        }

        val adapter = IOTSelectAdapter(context, list)
        dialogView.findViewById<RecyclerView>(R.id.rv_select)?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        dialogView.findViewById<RecyclerView>(R.id.rv_select)?.setHasFixedSize(true);
        dialogView.findViewById<RecyclerView>(R.id.rv_select)?.isNestedScrollingEnabled = false;
        dialogView.findViewById<RecyclerView>(R.id.rv_select)?.adapter = adapter
        when (actionTrype) {
            1 -> {
                dialogView.findViewById<TextView>(R.id.tv_title)?.text =
                    getString(R.string.choosing_monitor)
            }
            2 -> {
                dialogView.findViewById<TextView>(R.id.tv_title)?.text =
                    getString(R.string.choosing_ecg_machine)
            }
        }
        // Taps move the selection and update prePosition at once; only cancel undoes the change.
        adapter.setOnItemClickListener { _, position ->
            when (actionTrype) {
                1 -> {
                    if (viewModel.prePosition1 != -1) {
                        adapter.data[viewModel.prePosition1].is_select = false
                    }
                    viewModel.prePosition1 = position
                    adapter.data[position].is_select = true
                    adapter.notifyDataSetChanged()
                }
                2 -> {
                    if (viewModel.prePosition2 != -1) {
                        adapter.data[viewModel.prePosition2].is_select = false
                    }
                    viewModel.prePosition2 = position
                    adapter.data[position].is_select = true
                    adapter.notifyDataSetChanged()
                }
            }
        }
        dialog.show()
        // 取消按钮
        dialogView.findViewById<TextView>(R.id.tv_cancel)?.let {
            it.clickWithTrigger {
                when (actionTrype) {
                    1 -> viewModel.prePosition1 = viewModel.oldPosition1
                    2 -> viewModel.prePosition2 = viewModel.oldPosition2
                }
                dialog.dismiss()
            }
        }
        // 确定按钮
        dialogView.findViewById<TextView>(R.id.tv_sure)?.let {
            // ShowCenterDialogSelectClick receives the adapter and the dialog wrapped in
            // Ref.ObjectRef.
            it.clickWithTrigger {
                // Binds the picked device (or unbinds when nothing is picked) and reopens the IoT dialog.
                ShowCenterDialogSelectClick(
                    actionTrype, this,
                    Ref.ObjectRef<IOTSelectAdapter?>().apply { element = adapter },
                    Ref.ObjectRef<AutoHideBottomUIDialog?>().apply { element = dialog }
                ).invoke(it)
            }


        }
    }





    /**
     * One center dialog serves all string keys: the key picks the title and text, and the confirm
     * button finishes, goes back, cancels or saves the ID data. CHECK_REQUIRED hides confirm, so
     * only the left button closes it.
     */
    fun showCenterDialog(str: String) {
        //dialog
        val mDialog = AutoHideBottomUIDialog(context)
        val mInflate = layoutInflater.inflate(R.layout.dialog_center, null)
        mDialog.setContentView(mInflate)
        mDialog.setDialogHeight(1f)
        mDialog.setDialogWith(1f)
        mDialog.setCanceledOnTouchOutside(false)
        mDialog.show()

        /*
        事件列表返回弹窗提示信息
         */
        if (str == BACK) {
            mInflate?.findViewById<TextView>(R.id.tv_title)?.text = "返回提示"
            mInflate?.findViewById<TextView>(R.id.tv_content)?.text = "是否确认要返回事件页？"
        }

        /*
        结束事件提示信息
         */
        else if (str == FINISH) {
            mInflate?.findViewById<TextView>(R.id.tv_title)?.text = "结束提示"
            mInflate?.findViewById<TextView>(R.id.tv_content)?.text = "确定结束本次事件？事件结束后可在事件列表查阅或补录病人信息"
        }

        /*
        取消事件提示信息
         */
        else if (str == CANCEL) {
            mInflate?.findViewById<TextView>(R.id.tv_title)?.text = "取消提示"
            mInflate?.findViewById<TextView>(R.id.tv_content)?.text = "是否确定取消事件？取消事件后将不会有任何记录。"
        }

        /*
        检查姓名为必填项
         */
        else if (str == CHECK_REQUIRED) {
            mInflate.findViewById<TextView>(R.id.tv_title).text = "保存提示"
            mInflate?.findViewById<TextView>(R.id.tv_content)?.text = "姓名为必填项，请先填写后再保存"
            mInflate.findViewById<TextView>(R.id.tv_right_btn).visibility = View.GONE
        }

        /*
        检查到重复身份证作出提示
         */
        else if (str == IDENTIFY) {
            mInflate.findViewById<TextView>(R.id.tv_title).text = "信息识别"
            mInflate?.findViewById<TextView>(R.id.tv_content)?.text = "当前已有身份信息，是否要覆盖掉？"
        }


        // Confirm closes the dialog after starting the matching action; an unmatched key leaves it
        // open.
        mInflate.findViewById<TextView>(R.id.tv_right_btn)?.clickWithTrigger {
            /*
            结束事件确认按钮
             */
            if (str == FINISH) {
                viewModel.finishEvent()
                mDialog.dismiss()
            }

            /*
            事件列表返回确定按钮
             */
            else if (str == BACK) {
                finish()
                mDialog.dismiss()
            }

            /*
            取消事件确认按钮
             */
            else if (str == CANCEL) {
                viewModel.cancelTransfer()
                mDialog.dismiss()
            }

            /*
            检查到重复身份证作出提示
             */
            else if (str == IDENTIFY) {
                viewModel.saveIdCardInfo()
                mDialog.dismiss()
            }
        }

        // The left button always just closes the dialog.
        mInflate.findViewById<TextView>(R.id.tv_left_btn)?.clickWithTrigger {
            mDialog.dismiss()
        }
    }

    /**
     * A new dialog and view are made each time and stored in the fields so later observers can
     * update or close them.
     */
    internal fun showIotDialog() {
        mIotDialog = AutoHideBottomUIDialog(context)
        mIotInflate = layoutInflater.inflate(R.layout.dialog_iot, null)
        mIotInflate?.let { mIotDialog?.setContentView(it) }
        mIotDialog?.setDialogHeight(0.5f)
        mIotDialog?.setDialogWith(0.8f)
        mIotDialog?.show()
        mIotDialog?.setCanceledOnTouchOutside(true)

        //判断是否可以扫码并且显示到画面上
        if (viewModel.canScan.value == true) {
            mIotInflate?.findViewById<ImageView>(R.id.iv_scan_electrocardiograph)?.visibility =
                View.VISIBLE
            mIotInflate?.findViewById<ImageView>(R.id.iv_scan_defibrillation)?.visibility =
                View.VISIBLE
        } else {
            mIotInflate?.findViewById<ImageView>(R.id.iv_scan_electrocardiograph)?.visibility =
                View.GONE
            mIotInflate?.findViewById<ImageView>(R.id.iv_scan_defibrillation)?.visibility =
                View.GONE
        }

        //判断是否可以修改胸痛信息
        if (viewModel.chestPainInfo.value?.can_update.contentEquals("0")) {
            // tv_mashed covers the dialog when can_update is "0" and answers taps with a toast.
            mIotInflate?.findViewById<TextView>(R.id.tv_mashed)?.visibility = View.VISIBLE
        } else {
            mIotInflate?.findViewById<TextView>(R.id.tv_mashed)?.visibility = View.GONE
        }

        //显示已经选取了的信息
        mIotInflate?.findViewById<TextView>(R.id.tv_choosing_ecg_machine)?.text =
            viewModel.electrocardiograph.value ?: ""
        mIotInflate?.findViewById<TextView>(R.id.tv_choosing_monitor)?.text =
            viewModel.defibrillator.value ?: ""

        mIotInflate?.findViewById<ImageView>(R.id.iv_scan_electrocardiograph)?.clickWithTrigger {
            // The scanned device code is sent to the server; the bound-device info is then reloaded.
            ScanUtils.scanQRCode(this, EcgMachineScanCallback(this))
        }

        mIotInflate?.findViewById<ImageView>(R.id.iv_scan_defibrillation)?.clickWithTrigger {
            // Same flow as the ECG machine, using DefibrillatorScanCallback.
            ScanUtils.scanQRCode(this, DefibrillatorScanCallback(this))
        }

        mIotInflate?.findViewById<TextView>(R.id.tv_mashed)?.clickWithTrigger {
            showToast("已上报数据，不可编辑")
        }

        mIotInflate?.findViewById<RelativeLayout>(R.id.rl_electrocardiogram_machine)
            ?.clickWithTrigger {
                // The row sets type before the request so iotDeviceListResult knows which list
                // came back.
                type = 2
                viewModel.getIotDeviceList(type)
            }

        mIotInflate?.findViewById<RelativeLayout>(R.id.rl_defibrillation_monitor)
            ?.clickWithTrigger {
                type = 1
                viewModel.getIotDeviceList(type)
            }

        mIotInflate?.findViewById<TextView>(R.id.tv_iot_sure)?.clickWithTrigger {
            mIotDialog?.dismiss()
        }

    }


    // Shows a bottom dialog listing the ambulances; confirming swaps the current ambulance.
    private fun showAmbulanceListDialog(list: ObservableArrayList<AmbulanceListBean>) {
        // mDialog keeps this dialog so replaceAmbulanceResult can close it.
        mDialog = AutoHideBottomUIDialog(context)
        val view: View = layoutInflater.inflate(R.layout.dialog_ambu_list, null)
        mDialog.setContentView(view)
        mDialog.setDialogHeight(0.7f)
        mDialog.setDialogWith(1f)
        mDialog.setCanceledOnTouchOutside(false)
        mDialog.show()
        isDialogShow = true
        selectPosition = -1
        view.findViewById<TextView>(R.id.tv_dialog_cancel)?.clickWithTrigger {
            mDialog.dismiss()
            isDialogShow = false
        }

        // Confirm saves the picked car's code and sub status, moves the stored car id to
        // old_ambulance_car_id, stores the new id, and calls replaceAmbulance with the new and old
        // ids.
        view.findViewById<TextView>(R.id.tv_dialog_sure)?.clickWithTrigger {
            //点击掉车逻辑
            if(selectPosition == -1){
                return@clickWithTrigger
            }
            saveValue(context, "car_code", list[selectPosition].number_plate)
            saveValue(context, "sub_car_status", list[selectPosition].sub_car_status)
            SpUtil.initDefault(context)
            // Reads the current id before it is overwritten; a missing value gives "0".
            val oldCarId = SpUtil.prefs.getString("ambulance_car_id", "0") as String
            saveValue(
                context,
                "old_ambulance_car_id",
                oldCarId
            )
            saveValue(
                context,
                "ambulance_car_id",
                list[selectPosition].ambulance_car_id.toString()
            )
            val newCarId = list[selectPosition].ambulance_car_id.toString()
            SpUtil.initDefault(context)
            viewModel.replaceAmbulance(
                newCarId,
                SpUtil.prefs.getString("old_ambulance_car_id", "0") as String
            )
        }
        // Marks the ambulance whose plate equals tv_car_no, but selectPosition stays -1, so
        // confirm does nothing until a row is tapped.
        list.forEach {
            if (it.number_plate.contentEquals(findViewById<TextView>(R.id.tv_car_no)?.text.toString())){
                it.is_select = true
            }
        }
        ambulanceAdapter = AmbulanceListAdapter(context, list)
        view.findViewById<RecyclerView>(R.id.rcv_ambu_list)?.layoutManager =
            LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
        view.findViewById<RecyclerView>(R.id.rcv_ambu_list)?.adapter = ambulanceAdapter
        // A tap clears every mark, marks the tapped row and records its index.
        ambulanceAdapter.setOnItemClickListener { _, position ->
            selectPosition = position
            list.forEach {
                it.is_select = false
            }
            list[position].is_select = true
            ambulanceAdapter.notifyDataSetChanged()
        }
    }

    //设置呼叫状态值
    private fun setCallStateText(
        context: Context,
        stateType: Int,
        hospitalName: String
    ) {
        // Paints the rl_call_state1 bar from a state code, using the same codes as MyReceiver, and
        // hides the action button for history events. States 2 and 5 also make the button start a
        // video call, and an unlisted code changes nothing.
        when (stateType) {
            //-1为不显示
            -1 -> {
                // -1 hides the whole bar.
                findViewById<RelativeLayout>(R.id.rl_call_state1).visibility = View.GONE
            }
            //0为正在呼叫
            0 -> {
                findViewById<RelativeLayout>(R.id.rl_call_state1).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_call_state1)?.setBackgroundColor(
                    ContextCompat.getColor(
                        ContextProvider.get().getContext(),
                        R.color.colorFCF5E3
                    )
                )
                findViewById<TextView>(R.id.tv_call_state1)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().getContext(),
                        R.color.colorF3B747
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate1)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().getContext(),
                        R.color.colorTextWhite
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate1).background =
                    ContextCompat.getDrawable(
                        ContextProvider.get().getContext(),
                        R.drawable.call_state_cancel
                    )
                findViewById<TextView>(R.id.tv_call_state_operate1).text = getString(R.string.cancel_call)
                if (viewModel.isHistory.value == true) {
                    findViewById<TextView>(R.id.tv_call_state_operate1)?.visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tv_call_state_operate1)?.visibility = View.VISIBLE
                }
                findViewById<ImageView>(R.id.iv_call_state1).setImageDrawable(
                    ContextCompat.getDrawable(
                        ContextProvider.get().getContext(),
                        R.mipmap.calling_icon
                    )
                )
                viewModel.callState.value = "正在呼叫 $hospitalName"
            }
            //1为医院拒绝呼叫
            1 -> {
                findViewById<RelativeLayout>(R.id.rl_call_state1).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_call_state1)?.setBackgroundColor(
                    ContextCompat.getColor(
                        ContextProvider.get().getContext(),
                        R.color.colorFCF1EC
                    )
                )
                findViewById<TextView>(R.id.tv_call_state1)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().getContext(),
                        R.color.colorDB5C25
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate1)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().getContext(),
                        R.color.colorTextWhite
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate1).background =
                    ContextCompat.getDrawable(
                        ContextProvider.get().getContext(),
                        R.drawable.call_state_again
                    )
                findViewById<TextView>(R.id.tv_call_state_operate1).text = getString(R.string.call_again)
                if (viewModel.isHistory.value == true) {
                    findViewById<TextView>(R.id.tv_call_state_operate1)?.visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tv_call_state_operate1)?.visibility = View.VISIBLE
                }
                findViewById<ImageView>(R.id.iv_call_state1).setImageDrawable(
                    ContextCompat.getDrawable(
                        ContextProvider.get().getContext(),
                        R.mipmap.callrefuse_icon
                    )
                )
                viewModel.callState.value = "$hospitalName 已拒绝呼叫"
            }
            //2为医院已接收呼叫
            2 -> {
                findViewById<RelativeLayout>(R.id.rl_call_state1).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_call_state1)?.setBackgroundColor(
                    ContextCompat.getColor(
                        ContextProvider.get().getContext(),
                        R.color.colorEEF7E9
                    )
                )
                findViewById<TextView>(R.id.tv_call_state1)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().getContext(),
                        R.color.color60A93B
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate1)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().getContext(),
                        R.color.colorTextWhite
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate1).text = getString(R.string.call_video)
                findViewById<TextView>(R.id.tv_call_state_operate1).background =
                    ContextCompat.getDrawable(
                        ContextProvider.get().getContext(),
                        R.drawable.call_state_again
                    )
                if (viewModel.isHistory.value == true) {
                    findViewById<TextView>(R.id.tv_call_state_operate1)?.visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tv_call_state_operate1)?.visibility = View.VISIBLE
                }
                findViewById<ImageView>(R.id.iv_call_state1).setImageDrawable(
                    ContextCompat.getDrawable(
                        ContextProvider.get().getContext(),
                        R.mipmap.callaccept_icon
                    )
                )
                viewModel.callState.value = "$hospitalName 已接收呼叫"
                //点击加入视频
                findViewById<TextView>(R.id.tv_call_state_operate1)?.clickWithTrigger {
                    goToVideoCallFn()
                }
            }
            //3为取消呼叫
            3 -> {
                findViewById<RelativeLayout>(R.id.rl_call_state1).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_call_state1)?.setBackgroundColor(
                    ContextCompat.getColor(
                        ContextProvider.get().getContext(),
                        R.color.colorE8E8E8
                    )
                )
                findViewById<TextView>(R.id.tv_call_state1)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().getContext(),
                        R.color.color514559
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate1)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().getContext(),
                        R.color.colorTextWhite
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate1).background =
                    ContextCompat.getDrawable(
                        ContextProvider.get().getContext(),
                        R.drawable.call_state_again
                    )
                findViewById<TextView>(R.id.tv_call_state_operate1).text = getString(R.string.call_again)
                if (viewModel.isHistory.value == true) {
                    findViewById<TextView>(R.id.tv_call_state_operate1)?.visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tv_call_state_operate1)?.visibility = View.VISIBLE
                }
                findViewById<ImageView>(R.id.iv_call_state1).setImageDrawable(
                    ContextCompat.getDrawable(
                        ContextProvider.get().getContext(),
                        R.mipmap.calling_cancel
                    )
                )
                viewModel.callState.value = "已取消呼叫 $hospitalName"
            }
            //4为呼叫无应答
            4 -> {
                findViewById<RelativeLayout>(R.id.rl_call_state1).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_call_state1)?.setBackgroundColor(
                    ContextCompat.getColor(
                        ContextProvider.get().getContext(),
                        R.color.colorF0F7FF
                    )
                )
                findViewById<TextView>(R.id.tv_call_state1)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().getContext(),
                        R.color.color4C82C5
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate1)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().getContext(),
                        R.color.colorTextWhite
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate1).background =
                    ContextCompat.getDrawable(
                        ContextProvider.get().getContext(),
                        R.drawable.call_state_again
                    )
                findViewById<TextView>(R.id.tv_call_state_operate1).text = getString(R.string.call_again)
                if (viewModel.isHistory.value == true) {
                    findViewById<TextView>(R.id.tv_call_state_operate1)?.visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tv_call_state_operate1)?.visibility = View.VISIBLE
                }
                findViewById<ImageView>(R.id.iv_call_state1).setImageDrawable(
                    ContextCompat.getDrawable(
                        ContextProvider.get().getContext(),
                        R.mipmap.callfail
                    )
                )
                viewModel.callState.value = "$hospitalName 呼叫无应答"
            }
            //5为医院已接收呼叫，可加入视频
            5 -> {
                findViewById<RelativeLayout>(R.id.rl_call_state1).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_call_state1)?.setBackgroundColor(
                    ContextCompat.getColor(
                        ContextProvider.get().getContext(),
                        R.color.colorEEF7E9
                    )
                )
                findViewById<TextView>(R.id.tv_call_state1)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().getContext(),
                        R.color.color60A93B
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate1)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().getContext(),
                        R.color.colorTextWhite
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate1).text = "加入视频"
                findViewById<TextView>(R.id.tv_call_state_operate1).background =
                    ContextCompat.getDrawable(
                        ContextProvider.get().getContext(),
                        R.drawable.call_state_again
                    )
                if (viewModel.isHistory.value == true) {
                    findViewById<TextView>(R.id.tv_call_state_operate1)?.visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tv_call_state_operate1)?.visibility = View.VISIBLE
                }
                findViewById<ImageView>(R.id.iv_call_state1).setImageDrawable(
                    ContextCompat.getDrawable(
                        ContextProvider.get().getContext(),
                        R.mipmap.callaccept_icon
                    )
                )
                viewModel.callState.value = "$hospitalName 已接收呼叫"
                //点击加入视频
                findViewById<TextView>(R.id.tv_call_state_operate1)?.clickWithTrigger {
                    goToVideoCallFn()
                }
            }
        }
    }
    /**
     * Asks before cancelling the accepted call, with the hospital name filled into the formatted
     * text.
     */
    private fun showCanCelCallTips(call_id: String) {
        val cancelCallTipsDialog = AutoHideBottomUIDialog(context)
        val cancelCallTipsView =
            layoutInflater.inflate(R.layout.dialog_cancel_call, null)
        // 将布局设置给Dialog
        cancelCallTipsDialog.setContentView(cancelCallTipsView)
        cancelCallTipsDialog.setDialogHeight(1F)
        cancelCallTipsDialog.setDialogWith(1F)
        cancelCallTipsDialog.setCanceledOnTouchOutside(false)
        cancelCallTipsDialog.show()
        cancelCallTipsView?.findViewById<TextView>(R.id.tv_content)?.text = String.format(
            getString(R.string.is_call_other_hospital),
            viewModel.checkCallStatus.value?.info?.hospital_name
        )
        cancelCallTipsView.findViewById<TextView>(R.id.tv_right_btn).clickWithTrigger {
            // isCancelCall lets cancelCallResult go on to hospital selection; the typed reason is
            // sent with the call id.
            viewModel.isCancelCall.value = true
            viewModel.cancelCall(
                call_id,
                cancelCallTipsView.findViewById<EditText>(R.id.et_cancel_reason).text.toString()
            )
            cancelCallTipsDialog.dismiss()
        }
        cancelCallTipsView.findViewById<TextView>(R.id.tv_left_btn).clickWithTrigger{
            // Declining sends RESET_CALL with "1".
            EventBusUtils.sendEvent(Event(EventCode.RESET_CALL, "1"))
            cancelCallTipsDialog.dismiss()
        }
    }

    /**
     * Back asks for confirmation only for live events opened with FROMWHERE 1; otherwise the key
     * is handled normally.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && viewModel.isHistory.value != true && viewModel.fromWhere.value ==1) {
            showCenterDialog(BACK)
            return true
        }

        return super.onKeyDown(keyCode, event)

    }
    /**
     * Dismisses all four floats, then unregisters the receiver and EventBus.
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

    override fun getViewId(): Int = R.layout.activity_chestpain_reduce

    /**
     * Public accessors for the call fields.
     */
    fun getState_type(): Int {
        return this.state_type
    }

    fun setState_type(state_type: Int) {
        this.state_type = state_type
    }

    fun getCall_id(): String? {
        return this.call_id
    }

    fun setCall_id(call_id: String) {
        this.call_id = call_id
    }

    fun getDuty_phoneno(): String? {
        return this.duty_phoneno
    }

    fun setDuty_phoneno(duty_phoneno: String) {
        this.duty_phoneno = duty_phoneno
    }

    fun getFrom_hospital_id(): Int {
        return this.from_hospital_id
    }

    fun setFrom_hospital_id(from_hospital_id: Int) {
        this.from_hospital_id = from_hospital_id
    }

    fun getCall_hospital_id(): Int {
        return this.call_hospital_id
    }

    fun setCall_hospital_id(call_hospital_id: Int) {
        this.call_hospital_id = call_hospital_id
    }

    fun getHospital_name(): String? {
        return this.hospital_name
    }

    fun setHospital_name(hospital_name: String) {
        this.hospital_name = hospital_name
    }

    fun getVideoId(): String? {
        return this.videoId
    }

    fun setVideoId(videoId: String) {
        this.videoId = videoId
    }

    /**
     * 内部广播接收者:接收呼叫状态并更新呼叫状态栏
     */
    inner class MyReceiver : BroadcastReceiver() {
        /**
         * Applies a call-state broadcast. It stores the call fields, mirrors state, hospital id
         * and name into checkCallStatus and re-posts it so the warning icon updates, then paints
         * the rl_call_state bar and the floats.
         */
        override fun onReceive(context: Context?, intent: Intent) {
            val extras = intent.extras
            // getInt returns 0 for a missing key, so a broadcast without state_type counts as
            // state 0, calling.
            state_type = extras?.getInt("state_type") ?: 0
            setCall_id(extras?.getString("call_id") ?: "")
            setDuty_phoneno(extras?.getString("duty_phoneno") ?: "")
            // 缺少或非数字的医院 id 按 0 处理
            setFrom_hospital_id(extras?.getString("from_hospital_id", "")?.toIntOrNull() ?: 0)
            // A missing id gives 0.
            call_hospital_id = extras?.getInt("call_hospital_id") ?: 0
            hospital_name = extras?.getString("hospital_name") ?: ""
            setVideoId(extras?.getString("video_id") ?: "")
            viewModel.checkCallStatus.value?.info?.hospital_id = call_hospital_id
            viewModel.checkCallStatus.value?.info?.hospital_name = hospital_name
            viewModel.checkCallStatus.value?.state_type = state_type
            viewModel.checkCallStatus.postValue(viewModel.checkCallStatus.value)

            // Floats are shown only while the keyboard is hidden. State 0 hides both floats, state
            // 5 hides only the warning float, and in states 2 and 5 the bar's button is hidden.
            when (state_type) {
                -1 -> {//隐藏呼叫状态栏
                    findViewById<RelativeLayout>(R.id.rl_call_state).visibility = GONE
                    if (softKeyBoardHide) {
                        EasyFloat.show(initiateWarning)
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                }
                // While a call is being placed, both floats are hidden.
                0 ->{//正在呼叫:取消
                    EasyFloat.hide(initiateWarning)
                    EasyFloat.hide(initiateAudioAndVideo)
                    findViewById<RelativeLayout>(R.id.rl_call_state).visibility = VISIBLE
                    findViewById<RelativeLayout>(R.id.rl_call_state)?.setBackgroundColor(ContextCompat.getColor(ContextProvider.get().getContext(), R.color.colorFCF5E3))
                    findViewById<TextView>(R.id.tv_call_state)?.setTextColor(ContextCompat.getColor(ContextProvider.get().getContext(), R.color.colorF3B747))
                    findViewById<TextView>(R.id.tv_call_state_operate)?.setTextColor(ContextCompat.getColor(ContextProvider.get().getContext(), R.color.colorTextWhite))
                    findViewById<TextView>(R.id.tv_call_state_operate).background = ContextCompat.getDrawable(ContextProvider.get().getContext(), R.drawable.call_state_cancel)
                    findViewById<TextView>(R.id.tv_call_state_operate).text = getString(R.string.cancel_call)
                    if (viewModel.isHistory.value == true) findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = GONE else findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = VISIBLE
                    findViewById<ImageView>(R.id.iv_call_state).setImageDrawable(ContextCompat.getDrawable(ContextProvider.get().getContext(), R.mipmap.calling_icon))
                    viewModel.callState.value = "正在呼叫 ${hospital_name}"
                }
                1 -> {//拒绝呼叫
                    if (softKeyBoardHide) {
                        EasyFloat.show(initiateWarning)
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                    findViewById<RelativeLayout>(R.id.rl_call_state).visibility = VISIBLE
                    findViewById<RelativeLayout>(R.id.rl_call_state)?.setBackgroundColor(ContextCompat.getColor(ContextProvider.get().getContext(), R.color.colorFCF1EC))
                    findViewById<TextView>(R.id.tv_call_state)?.setTextColor(ContextCompat.getColor(ContextProvider.get().getContext(), R.color.colorDB5C25))
                    findViewById<TextView>(R.id.tv_call_state_operate)?.setTextColor(ContextCompat.getColor(ContextProvider.get().getContext(), R.color.colorTextWhite))
                    findViewById<TextView>(R.id.tv_call_state_operate).background = ContextCompat.getDrawable(ContextProvider.get().getContext(), R.drawable.call_state_again)
                    findViewById<TextView>(R.id.tv_call_state_operate).text = getString(R.string.call_again)
                    if (viewModel.isHistory.value == true) findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = GONE else findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = VISIBLE
                    findViewById<ImageView>(R.id.iv_call_state).setImageDrawable(ContextCompat.getDrawable(ContextProvider.get().getContext(), R.mipmap.callrefuse_icon))
                    viewModel.callState.value = "${hospital_name} 已拒绝呼叫"
                }
                2->{//接收呼叫
                    if (softKeyBoardHide) {
                        EasyFloat.show(initiateWarning)
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                    findViewById<RelativeLayout>(R.id.rl_call_state).visibility = VISIBLE
                    findViewById<RelativeLayout>(R.id.rl_call_state)?.setBackgroundColor(ContextCompat.getColor(ContextProvider.get().getContext(), R.color.colorEEF7E9))
                    findViewById<TextView>(R.id.tv_call_state)?.setTextColor(ContextCompat.getColor(ContextProvider.get().getContext(), R.color.color60A93B))
                    findViewById<TextView>(R.id.tv_call_state_operate)?.setTextColor(ContextCompat.getColor(ContextProvider.get().getContext(), R.color.colorTextWhite))
                    findViewById<TextView>(R.id.tv_call_state_operate).text = getString(R.string.call_video)
                    findViewById<TextView>(R.id.tv_call_state_operate).background = ContextCompat.getDrawable(ContextProvider.get().getContext(), R.drawable.call_state_again)
                    // The button stays hidden in state 2 whether or not the event is history.
                    findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = GONE
                    findViewById<ImageView>(R.id.iv_call_state).setImageDrawable(ContextCompat.getDrawable(ContextProvider.get().getContext(), R.mipmap.callaccept_icon))
                    viewModel.callState.value = "${hospital_name} 已接收呼叫"
                }
                3->{//取消呼叫:再呼叫
                    if (softKeyBoardHide) {
                        EasyFloat.show(initiateWarning)
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                    findViewById<RelativeLayout>(R.id.rl_call_state).visibility = VISIBLE
                    findViewById<RelativeLayout>(R.id.rl_call_state)?.setBackgroundColor(ContextCompat.getColor(ContextProvider.get().getContext(), R.color.colorE8E8E8))
                    findViewById<TextView>(R.id.tv_call_state)?.setTextColor(ContextCompat.getColor(ContextProvider.get().getContext(), R.color.color514559))
                    findViewById<TextView>(R.id.tv_call_state_operate)?.setTextColor(ContextCompat.getColor(ContextProvider.get().getContext(), R.color.colorTextWhite))
                    findViewById<TextView>(R.id.tv_call_state_operate).background = ContextCompat.getDrawable(ContextProvider.get().getContext(), R.drawable.call_state_again)
                    findViewById<TextView>(R.id.tv_call_state_operate).text = getString(R.string.call_again)
                    if (viewModel.isHistory.value == true) findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = GONE else findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = VISIBLE
                    findViewById<ImageView>(R.id.iv_call_state).setImageDrawable(ContextCompat.getDrawable(ContextProvider.get().getContext(), R.mipmap.calling_cancel))
                    viewModel.callState.value = "已取消呼叫 ${hospital_name}"
                }
                4 ->{//呼叫无应答:再呼叫
                    if (softKeyBoardHide) {
                        EasyFloat.show(initiateWarning)
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                    findViewById<RelativeLayout>(R.id.rl_call_state).visibility = VISIBLE
                    findViewById<RelativeLayout>(R.id.rl_call_state)?.setBackgroundColor(ContextCompat.getColor(ContextProvider.get().getContext(), R.color.colorF0F7FF))
                    findViewById<TextView>(R.id.tv_call_state)?.setTextColor(ContextCompat.getColor(ContextProvider.get().getContext(), R.color.color4C82C5))
                    findViewById<TextView>(R.id.tv_call_state_operate)?.setTextColor(ContextCompat.getColor(ContextProvider.get().getContext(), R.color.colorTextWhite))
                    findViewById<TextView>(R.id.tv_call_state_operate).background = ContextCompat.getDrawable(ContextProvider.get().getContext(), R.drawable.call_state_again)
                    findViewById<TextView>(R.id.tv_call_state_operate).text = getString(R.string.call_again)
                    if (viewModel.isHistory.value == true) findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = GONE else findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = VISIBLE
                    findViewById<ImageView>(R.id.iv_call_state).setImageDrawable(ContextCompat.getDrawable(ContextProvider.get().getContext(), R.mipmap.callfail))
                    viewModel.callState.value = "${hospital_name} 呼叫无应答"
                }
                5 ->{//接收呼叫:展示音视频
                    EasyFloat.hide(initiateWarning)
                    if (softKeyBoardHide) {
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                    findViewById<RelativeLayout>(R.id.rl_call_state).visibility = VISIBLE
                    findViewById<RelativeLayout>(R.id.rl_call_state)?.setBackgroundColor(ContextCompat.getColor(ContextProvider.get().getContext(), R.color.colorEEF7E9))
                    findViewById<TextView>(R.id.tv_call_state)?.setTextColor(ContextCompat.getColor(ContextProvider.get().getContext(), R.color.color60A93B))
                    findViewById<TextView>(R.id.tv_call_state_operate)?.setTextColor(ContextCompat.getColor(ContextProvider.get().getContext(), R.color.colorTextWhite))
                    findViewById<TextView>(R.id.tv_call_state_operate).text = getString(R.string.call_video)
                    findViewById<TextView>(R.id.tv_call_state_operate).background = ContextCompat.getDrawable(ContextProvider.get().getContext(), R.drawable.call_state_again)
                    findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = GONE
                    findViewById<ImageView>(R.id.iv_call_state).setImageDrawable(ContextCompat.getDrawable(ContextProvider.get().getContext(), R.mipmap.callaccept_icon))
                    viewModel.callState.value = "${hospital_name} 已接收呼叫"
                }
            }
        }
    }


}
