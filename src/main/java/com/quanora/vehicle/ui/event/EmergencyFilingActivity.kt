/*
 * Lets a user create an emergency patient record: a name (typed, read from an ID or IC card, or
 * filled from an OCR result), an age, an illness level, a category with child items and a
 * multi-select grid of ADLS items. The user can then save it, or save and start a warning or video
 * call. Every save runs a fixed chain through the view model's LiveData results: saveMpds, then
 * saveAdls, then information(), then saveIdCardInfo when card data has an id, then checkRequired.
 * Each step starts only from the previous step's Success branch, except that saveIdCardInfo's next
 * step starts on any non-Loading status. saveOrCall is set before the chain starts and decides
 * where checkRequired's success leads: a hospital picker for calls, or a category-specific screen
 * for plain saves. Shared PBKConstant LiveData flags let other screens trigger calls and save
 * prompts here.
 */
package com.quanora.vehicle.ui.event

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.m7.imkfsdk.utils.DensityUtil
import com.m7.imkfsdk.view.SpaceItemDecoration
import com.quanora.vehicle.R
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.AppConstant
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.IdentifyIDCardBean
import com.quanora.vehicle.bean.MpdsBean
import com.quanora.vehicle.bean.PatientInfoBean
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.databinding.ActivityEmergencyFilingBinding
import com.quanora.vehicle.ui.adls.adapter.ADLSAdapter
import com.quanora.vehicle.ui.apoplexy.ApoplexyActivity
import com.quanora.vehicle.ui.chestpain.ChestPainReduceActivity
import com.quanora.vehicle.ui.chooseHospital.ChooseHospitalActivity
import com.quanora.vehicle.ui.event.adapter.CreatePatientMpdsAdapter
import com.quanora.vehicle.ui.event.adapter.CreatePatientMpdsTopAdapter
import com.quanora.vehicle.ui.event.adapter.NewPatientIllnessAdapter
import com.quanora.vehicle.ui.event.vm.EmergencyFilingViewModel
import com.quanora.vehicle.utils.GlideEngine
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.SoftKeyBoardListener
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.eventBus.Event
import com.quanora.vehicle.utils.eventBus.EventBusUtils
import com.quanora.vehicle.utils.managerstartactivity.putExtras
import com.quanora.vehicle.widget.bubblepopupwindow.showBubblePopupWindow
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

import kotlinx.android.synthetic.main.activity_emergency_filing.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 紧急建档
 */
class EmergencyFilingActivity : BaseActivity<ActivityEmergencyFilingBinding, EmergencyFilingViewModel>() {

    /**
     * Created only when getIllnessLevelAndCardTypeResult succeeds; being lateinit, reading it
     * before then throws.
     */
    private lateinit var illnessAdapter: NewPatientIllnessAdapter

    /**
     * All MPDS categories from the last successful form-data load, handed to
     * CreatePatientMpdsAdapter each time selectedID changes.
     */
    private val list = ObservableArrayList<MpdsBean>()
    /**
     * Child items of the category at index 3 of that same load; cleared and refilled together with
     * list.
     */
    private val list2 = ObservableArrayList<MpdsBean.MpdsChild>()

    /**
     * Mode keys for showCenterDialog; each one picks the dialog's texts, the hidden button and
     * what the right button does.
     */
    private val CHECK_REQUIRED = "checkRequired"
    private val CALLED = "called"
    private val BACK = "back"
    internal val CANCEL_PATIENT = "cancel_patient"
    /**
     * Which action started the current save: "1" plain save from savePatientInfo, "2" warning
     * call, "3" video call from saveChooseHos. It is read after checkRequired succeeds, both in
     * the result observer and in the CHECK_REQUIRED dialog, and by goToChooseHospital to pick the
     * picker mode.
     */
    private var saveOrCall = "1"


    /**
     * Handles Event code 1002, which the information observer posts with the trimmed patient name,
     * and puts that name into the screen title; other codes are ignored. MAIN thread mode lets the
     * LiveData value be set directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onFinishEventListener(event: Event) {
        when (event.code) {
            1002 -> {
                viewModel.title.value = event.data.toString()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initViewModel(): EmergencyFilingViewModel {
        return createViewModel()
    }

    /**
     * Reads the stored not_allow_modify flag and the patient_id extra (0 when absent, null when
     * there is no intent), binds the view model, then requests form data, ADLS items and illness
     * levels, whose results arrive through the observers set in observerUI. The ADLS grid built
     * here uses the current adlsDict and is replaced once adlsDictResult succeeds.
     */
    override fun init(savedInstanceState: Bundle?) {
        SpUtil.initDefault(context)
        viewModel.notAllowModify.value = SpUtil.prefs.getBoolean("not_allow_modify", false)
        viewModel.patientId.value = intent?.getIntExtra("patient_id", 0)
        binding?.vm = viewModel
        setSoftKeyBoardListener()
        viewModel.getMpdsFormData()
        viewModel.getADLSDict()
        viewModel.getIllnessLevelAndCardType()
        viewModel.adapter = ADLSAdapter(this, viewModel.adlsDict)
        rv_adls.layoutManager = GridLayoutManager(this, 4)
        rv_adls.addItemDecoration(SpaceItemDecoration(DensityUtil.dp2px(0.5f), DensityUtil.dp2px(0f)))
        rv_adls.adapter = viewModel.adapter
        // Tapping an ADLS cell flips its selected flag and keeps adlsSelected in step: an id is
        // added only if absent and removed only if present, so each selected id appears once. The
        // same handler is repeated in the adlsDictResult observer, so change both together.
        viewModel.adapter?.setOnItemClickListener { view, i ->
            val adlsBean = viewModel.adlsDict[i]
            if (adlsBean.selected) {
                viewModel.adlsDict[i].selected = false
                if (viewModel.adlsSelected.contains(adlsBean.adls_id)) {
                    viewModel.adlsSelected.remove(adlsBean.adls_id)
                }
            } else {
                viewModel.adlsDict[i].selected = true
                if (!viewModel.adlsSelected.contains(adlsBean.adls_id)) {
                    viewModel.adlsSelected.add(adlsBean.adls_id)
                }
            }
            // The whole grid is redrawn because only the flag inside the bean changed.
            viewModel.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Falls back to an empty IdentifyIDCardBean when the bundle has no idCardData, so idCardData
     * is never null afterwards. Its observer then copies that bean's name into the patient name.
     */
    override fun onBundle(bundle: Bundle) {
        SpUtil.initDefault(context)
        viewModel.adlsAuth.value = SpUtil.prefs.getBoolean("adls_auth", false)
        viewModel.idCardData.value = bundle.getSerializable("idCardData") as IdentifyIDCardBean? ?: IdentifyIDCardBean()
        // The patient id comes from the intent, not the bundle, and defaults to 0.
        viewModel.idCardData.value?.patient_id = intent?.getIntExtra("patient_id", 0) ?: 0
        if (!viewModel.idCardData.value?.id.isNullOrEmpty()) {
            showToast(getString(R.string.identify_success))
        }
    }

    override fun getViewId(): Int {
        return R.layout.activity_emergency_filing
    }

    override fun initListener() {
        rl_name_none?.clickWithTrigger {
            // Toggles anonymity (a null value counts as false, so the first tap turns it on) and
            // blanks the name in both directions.
            viewModel.isAnonymity.value = viewModel.isAnonymity.value != true

            viewModel.information.value?.patient_info?.patient_name = ""
            // The name is changed inside the existing object, so reposting the same value is what
            // makes observers run.
            viewModel.information.postValue(viewModel.information.value)

        }

        btn_cancel?.clickWithTrigger {
            // Opens the cancel confirmation; showCenterDialog decides what confirming does.
            showCenterDialog(CANCEL_PATIENT, "", "success")
        }

        iv_level_wenhao?.clickWithTrigger {
            showBubblePopupWindow(context, it, getString(R.string.disease_assessment_tip))
        }

        iv_scan?.clickWithTrigger {
            scanImage()
        }

        tv_save_patient_info?.clickWithTrigger {
            savePatientInfo()
        }

        // Both call buttons go through saveChooseHos, which checks notAllowModify and permissions
        // before saving; "2" and "3" later choose which hospital picker opens.
        tv_call_hospital_quickly?.clickWithTrigger {
            saveChooseHos("2")
        }

        tv_call_hospital_video?.clickWithTrigger {
            saveChooseHos("3")
        }

        // Toggles the measures section and swaps the icon: add_black when collapsed, minus_black
        // when expanded. postValue applies later, so the check always reads the state before this
        // tap.
        fl_show_measures?.clickWithTrigger {
            if (viewModel.showMeasures.value == true) {
                viewModel.showMeasures.postValue(false)
                Glide.with(context as FragmentActivity).load(ContextCompat.getDrawable(context, R.mipmap.add_black)).into(iv_show_measures)
            } else {
                viewModel.showMeasures.postValue(true)
                Glide.with(context as FragmentActivity).load(ContextCompat.getDrawable(context, R.mipmap.minus_black)).into(iv_show_measures)
            }
        }

        tv_mpds_title?.clickWithTrigger {
            viewModel.mpdsBtnType.postValue(0)
        }

        tv_adls?.clickWithTrigger {
            viewModel.mpdsBtnType.postValue(1)
        }
    }

    /**
     * Returns null when information or its patient_info is unset; every write through it is then
     * skipped.
     */
    private fun currentPatientInfo(): PatientInfoBean.PatientInfo? {
        return viewModel.information.value?.patient_info
    }

    /**
     * Splits "years,months,days" into patient_info fields, keeping only the units that fit the
     * size of the age, then derives age_type from what remains. Years above 6 keep only years, and
     * years 1..6 keep years and months. Otherwise, months 1..12 keep years and months, months
     * below 1 keep only days, and days 0..31 keep only days. Zeros left over are then blanked.
     * Example "3,5,0": age 3, month 5, day blank, age_type "3".
     */
    private fun getAgeAuto(calculateAge: String) {
        // Clearing first means input that matches no branch leaves all three fields blank, and
        // age_type then becomes "1".
        currentPatientInfo()?.age = ""
        currentPatientInfo()?.age_month = ""
        currentPatientInfo()?.age_day = ""
        var list = calculateAge.split(",")
        // Each unit is compared with "" before toInt, so a blank unit falls through to the next
        // branch.
        if (list[0] != "" && list[0].toInt() > 6) {
            currentPatientInfo()?.age = list[0]    // 年
            currentPatientInfo()?.age_month = ""    // 月
            currentPatientInfo()?.age_day = ""    // 日
        } else if (list[0] != "" && list[0].toInt() in 1..6) {
            currentPatientInfo()?.age = list[0]
            currentPatientInfo()?.age_month = list[1]
            currentPatientInfo()?.age_day = ""
        } else if (list[1] != "" && list[1].toInt() in 1..12) {
            currentPatientInfo()?.age = list[0]
            currentPatientInfo()?.age_month = list[1]
            currentPatientInfo()?.age_day = ""
        } else if (list[1] != "" && list[1].toInt() < 1) {
            currentPatientInfo()?.age = ""
            currentPatientInfo()?.age_month = ""
            currentPatientInfo()?.age_day = list[2]
        } else if (list[2] != "" && list[2].toInt() in 0..31) {
            currentPatientInfo()?.age = ""
            currentPatientInfo()?.age_month = ""
            currentPatientInfo()?.age_day = list[2]
        }
        viewModel.information.postValue(viewModel.information.value)

        viewModel.information.value?.run {

            // Turns "0" into "" so the age_type rules below can treat blank as absent. For
            // example, "6,0,0" leaves age "6" with the month blank.
            if (patient_info.age.isEmpty() || patient_info.age == "0") {
                currentPatientInfo()?.age = ""
            }

            if (patient_info.age_month.isEmpty() || patient_info.age_month == "0") {
                currentPatientInfo()?.age_month = ""
            }

            if (patient_info.age_day.isEmpty() || patient_info.age_day == "0") {
                currentPatientInfo()?.age_day = ""
            }

            viewModel.information.postValue(viewModel.information.value)

            val age = patient_info.age
            val age_month = patient_info.age_month
            val age_day = patient_info.age_day
            // age_type bands from the cleaned values. "4" means above six years, or six years plus
            // 1..11 months or 1..29 days. "3" means exactly six years with nothing else, 1..5
            // years, or 1..11 months with no or zero years. "2" means 1..29 days only, and "1"
            // means all three are blank or all zero. With no match, such as days 30 or 31,
            // age_type keeps its previous value. Examples: "10,2,3" keeps age 10 and gives "4";
            // "6,0,0" gives "3"; "0,0,12" gives "2".
            if (age.isNotEmpty() && age.toInt() > 6) {
                currentPatientInfo()?.age_type = "4"
            } else if (age.isNotEmpty() && age.toInt() == 6 && age_month.isNotEmpty() && age_month.toInt() in 1..11) {
                currentPatientInfo()?.age_type = "4"
            } else if (age.isNotEmpty() && age.toInt() == 6 && age_day.isNotEmpty() && age_day.toInt() in 1..29) {
                currentPatientInfo()?.age_type = "4"
            } else if (age == "6" && age_month == "" && age_day == "") {
                currentPatientInfo()?.age_type = "3"
            } else if (age == "6" && age_month.isNotEmpty() && age_month.toInt() == 0 && age_day.isNotEmpty() && age_day.toInt() == 0) {
                currentPatientInfo()?.age_type = "3"
            } else if (age.isNotEmpty() && age.toInt() in 1..5) {
                currentPatientInfo()?.age_type = "3"
            } else if (age.isEmpty() && age_month.isNotEmpty() && age_month.toInt() in 1..11) {
                currentPatientInfo()?.age_type = "3"
            } else if (age.isNotEmpty() && age.toInt() == 0 && age_month.isNotEmpty() && age_month.toInt() in 1..11) {
                currentPatientInfo()?.age_type = "3"
            } else if (age.isEmpty() && age_month.isEmpty() && age_day.isNotEmpty() && age_day.toInt() in 1..29) {
                currentPatientInfo()?.age_type = "2"
            } else if (age.isNotEmpty() && age_month.isNotEmpty() && age_day.isNotEmpty() && age.toInt() == 0 && age_month.toInt() == 0 && age_day.toInt() in 1..29) {
                currentPatientInfo()?.age_type = "2"
            } else if (age.isEmpty() && age_month.isEmpty() && age_day.isEmpty()) {
                currentPatientInfo()?.age_type = "1"
            } else if (age.isNotEmpty() && age.toInt() == 0 && age_month.isNotEmpty() && age_month.toInt() == 0 && age_day.isNotEmpty() && age_day.toInt() == 0) {
                currentPatientInfo()?.age_type = "1"
            }
        }

        // Several postValue calls in a row before the main thread runs are delivered once, with
        // this final state including the new age_type.
        viewModel.information.postValue(viewModel.information.value)

    }


    /**
     * 保存患者信息
     */
    internal fun savePatientInfo() {
        // Marks the chain as a plain save. Unlike saveChooseHos, this path checks neither
        // notAllowModify nor permissions.
        saveOrCall = "1"
        // A blank name switches on anonymity instead of blocking the save.
        if (viewModel.information.value?.patient_info?.patient_name == "") {
            viewModel.isAnonymity.value = true

            viewModel.information.value?.patient_info?.patient_name = ""
            viewModel.information.postValue(viewModel.information.value)

        }

        // Starts the save chain; the mpdsResult observer continues it with saveAdls.
        viewModel.saveMpds()
    }

    /**
     * 保存
     * type 1-保存信息   2-预警电话   3-可视化电话
     */
    private fun saveChooseHos(type: String) {
        // Set first, so that a later checkRequired result knows which call type was requested.
        saveOrCall = type
        if (viewModel.information.value?.patient_info?.patient_name == "") {
            viewModel.isAnonymity.value = true

            viewModel.information.value?.patient_info?.patient_name = ""
            viewModel.information.postValue(viewModel.information.value)

        }
        // Once data is marked as reported, a call request stops here and nothing is saved.
        if (viewModel.notAllowModify.value == true) {
            showToast("已上报数据，不可编辑")
            return
        }

        // All four permissions must be granted before the save starts. A partial grant only shows
        // a toast, and a permanent denial also offers the settings screen through
        // GoPermissionPageUtil.
        XXPermissions.with(this)
            .permission(Permission.READ_PHONE_STATE)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        viewModel.saveMpds()
                    } else {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        GoPermissionPageUtil().showPermissionDialog(
                            this@EmergencyFilingActivity,
                            "没有相关权限，不能使用此功能"
                        )
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }
            })
    }

    /**
     * 弹出中心弹出框
     */
    private fun showCenterDialog(str: String, message: String, result: String) {
        // Builds a full-size dialog from dialog_center whose texts and hidden button depend on
        // str: CALLED hides the left button, CHECK_REQUIRED shows message and hides the right
        // button, and CANCEL_PATIENT keeps both. Touching outside does not close it, and the left
        // button only dismisses.
        val dialog = AutoHideBottomUIDialog(context)
        val view1 = layoutInflater.inflate(R.layout.dialog_center, null)
        dialog.setContentView(view1)
        dialog.setDialogHeight(1f)
        dialog.setDialogWith(1f)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        if (str == CALLED) {
            view1?.findViewById<TextView>(R.id.tv_content)?.text = "当前事件已被医院接收，无法取消。"
            view1.findViewById<TextView>(R.id.tv_title).text = "取消提示"
            view1.findViewById<TextView>(R.id.tv_left_btn).visibility = View.GONE
        } else if (str == CHECK_REQUIRED) {
            view1?.findViewById<TextView>(R.id.tv_content)?.text = message
            view1.findViewById<TextView>(R.id.tv_title).text = "保存提示"
            view1.findViewById<TextView>(R.id.tv_right_btn).visibility = View.GONE
        } else if (str == CANCEL_PATIENT) {
            view1?.findViewById<TextView>(R.id.tv_title)?.text = "取消提示"
            view1?.findViewById<TextView>(R.id.tv_content)?.text =
                "是否确认要取消该病人的创建，取消后，将不会有任何记录"
        }
        view1.findViewById<TextView>(R.id.tv_right_btn).clickWithTrigger {

            // Confirming the cancel of a record with patientId 0 just closes the screen. Otherwise
            // deletePatient runs, and deletePatientResult decides whether the screen closes.
            if (str == CANCEL_PATIENT) {
                if (viewModel.patientId.value == 0) {
                    finish()
                } else {
                    viewModel.deletePatient()
                }
            } else if (str == CHECK_REQUIRED) {
                if (PBKConstant.timeType.value == 0) {
                    if (saveOrCall != "1") {
                        goToChooseHospital()
                    } else {
                        if (viewModel.information.value?.mpds_info?.mpds_category_id == 2) {
                            startActivity(Intent(this, ChestPainReduceActivity::class.java).putExtras("FROMWHERE" to 1))
                        } else if (viewModel.information.value?.mpds_info?.mpds_category_id == 3) {
                            startActivity(Intent(this, ApoplexyActivity::class.java).putExtras("imgOrWord" to "img", "FROMWHERE" to 1))
                        } else {
                            startActivity(Intent(this, NewPatientInfoActivity::class.java).putExtras("imgOrWord" to "img"))
                        }
                    }
                    finish()
                } else {
                    if (saveOrCall != "1") {
                        PBKConstant.baseDoCall.postValue(true)
                    }
                    finish()
                }
            } else {
                // Any other mode, in practice CALLED, calls PBKConstant.closeAllTag() before
                // closing.
                PBKConstant.closeAllTag()
                finish()
            }
            dialog.dismiss()
        }
        view1.findViewById<TextView>(R.id.tv_left_btn).clickWithTrigger {
            dialog.dismiss()
        }
    }

    /**
     * Shows a message-only notice with the left button hidden; both handlers only dismiss, and the
     * screen stays open. Used when deletePatientResult reports callState "0" or "2".
     */
    private fun deletePatientDialog(str: String) {
        val dialog = AutoHideBottomUIDialog(context)
        val view1 = layoutInflater.inflate(R.layout.dialog_center, null)
        dialog.setContentView(view1)
        dialog.setDialogHeight(1f)
        dialog.setDialogWith(1f)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        view1?.findViewById<TextView>(R.id.tv_title)?.text = "取消提示"
        view1?.findViewById<TextView>(R.id.tv_content)?.text = str
        view1?.findViewById<TextView>(R.id.tv_left_btn)?.visibility = View.GONE
        view1.findViewById<TextView>(R.id.tv_right_btn).clickWithTrigger {
            dialog.dismiss()
        }
        view1.findViewById<TextView>(R.id.tv_left_btn).clickWithTrigger {
            dialog.dismiss()
        }
    }

    /**
     * 选择图片
     */
    private fun scanImage() {
        // Asks for camera and storage access, then opens a single-image gallery picker drawn with
        // GlideEngine, and hands the choice to PictureResultListener. Partial or permanent denials
        // are handled the same way as in saveChooseHos.
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        PictureSelector.create(this@EmergencyFilingActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectionMode(SelectModeConfig.SINGLE)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .forResult(PictureResultListener(this@EmergencyFilingActivity))
                    } else {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        GoPermissionPageUtil().showPermissionDialog(
                            this@EmergencyFilingActivity,
                            "没有相关权限，不能使用此功能"
                        )
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }
            })
    }

    /**
     * Wires the text watchers and every LiveData observer. The save chain moves forward only
     * through these callbacks, so removing one stops the chain at that step.
     */
    override fun observerUI() {
        // Name edits are handled by the view model's own watcher.
        et_name.addTextChangedListener(viewModel.MyNameTextWatcher())
        // Keeps preparationMeasureLength equal to the current text length, or 0 for null or empty
        // text.
        et_preparation_measure.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    viewModel.preparationMeasureLength.value = 0
                } else {
                    viewModel.preparationMeasureLength.value = s.toString().length
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // On success, inserts each illness level at its own index as an unselected
        // PopupSelectBean, ahead of any items already in illnessMenu, then builds the 5-column
        // grid. If illnessMenu is null, nothing is added and the adapter gets a new empty list.
        // Other statuses are ignored.
        viewModel.getIllnessLevelAndCardTypeResult.observe(this) { result ->
            result?.let {
                when (it.status) {
                    Result.Success -> {
                        it.response?.let { bean ->
                            viewModel.getIllnessLevelAndCardType.value = bean

                            viewModel.getIllnessLevelAndCardType.value?.illness_level_type?.forEachIndexed { index, ity ->
                                viewModel.illnessMenu.value?.add(index, PopupSelectBean(ity.type_id, ity.type_name, false))
                            }
                            viewModel.illnessMenu.postValue(viewModel.illnessMenu.value)
                            illnessAdapter =
                                NewPatientIllnessAdapter(context, viewModel.illnessMenu.value ?: ObservableArrayList(), viewModel)
                            rcv_condition_judgment?.layoutManager = GridLayoutManager(context, 5)
                            rcv_condition_judgment?.adapter = illnessAdapter
                        }
                    }
                    else -> {}
                }
            }
        }

        // While OCR runs, the loading view is shown. Success writes name, gender, age parts, ID
        // number, address and region ids from the bean into patient_info. Failure shows the
        // message, and a timeout only hides loading.
        viewModel.ocrResult.observe(this) { result ->
            result?.let {
                when (it.status) {
                    Result.Loading -> {
                        showLoading()

                    }
                    Result.Success -> {
                        dismissLoading()
                        it.response?.let { bean ->
                            viewModel.information.value?.patient_info?.patient_name = bean.patient_name
                            viewModel.information.postValue(viewModel.information.value)
                            // Years, months and days are passed together. What matters
                            // is the resulting age_type, because age, age_month and age_day are
                            // overwritten from the OCR result just below.
                            getAgeAuto("${bean.age},${bean.age_month},${bean.age_day}")
                            viewModel.information.value?.patient_info?.patient_name = bean.patient_name
                            viewModel.information.value?.patient_info?.gender = bean.gender.toString()
                            viewModel.information.value?.patient_info?.age = bean.age.toString()
                            viewModel.information.value?.patient_info?.age_month = bean.age_month.toString()
                            viewModel.information.value?.patient_info?.age_day = bean.age_day.toString()
                            viewModel.information.value?.patient_info?.IDCard_number = bean.IDCard_number
                            // Province, city and area names are joined with no separator.
                            viewModel.information.value?.patient_info?.IDCard_address = "${bean.province_name}${bean.city_name}${bean.area_name}"
                            viewModel.information.value?.patient_info?.IDCard_detail_address = bean.IDCard_detail_address
                            viewModel.information.value?.patient_info?.province_id = bean.province_id.toString()
                            viewModel.information.value?.patient_info?.city_id = bean.city_id.toString()
                            // country_id takes the bean's area_id.
                            viewModel.information.value?.patient_info?.country_id = bean.area_id.toString()

                            viewModel.information.postValue(viewModel.information.value)
                        }
                    }
                    Result.Failure -> {
                        dismissLoading()
                        showToast(it.message ?: "")
                    }
                    Result.OutTime -> {
                        dismissLoading()
                    }
                }
            }
        }

        // A success with callState "0" or "2" keeps the screen open and shows the server message
        // in deletePatientDialog. Any other success, including one with no response, closes the
        // screen.
        viewModel.deletePatientResult.observe(this) { result ->
            result?.let {
                when (it.status) {
                    Result.Loading -> {
                        showLoading()

                    }
                    Result.Success -> {
                        dismissLoading()
                        if (it.response?.callState == "0" || it.response?.callState == "2") {
                            deletePatientDialog(it.message ?: "")
                        } else {
                            finish()
                        }
                    }
                    Result.Failure -> {
                        dismissLoading()
                        showToast(it.message ?: "")
                    }
                    Result.OutTime -> {
                        dismissLoading()
                        showToast(it.message ?: "")
                    }
                }
            }
        }

        // Third step of the chain. Without a card id it goes straight to checkRequired; with one,
        // saveIdCardInfo runs first. The loading view shown earlier is not dismissed on Success
        // here.
        viewModel.informationResult.observe(this) { result ->
            result?.let {
                when (it.status) {
                    Result.Success -> {
                        if (viewModel.idCardData.value?.id.isNullOrEmpty()) {
                            viewModel.checkRequired()
                        } else {
                            viewModel.saveIdCardInfo()
                        }
                    }
                    Result.OutTime -> {
                        dismissLoading()
                        showToast(it.message ?: "")
                        PBKConstant.closeAllTag()
                    }
                    Result.Failure -> {
                        dismissLoading()
                        showToast(it.message ?: "")
                        PBKConstant.closeAllTag()
                    }
                    else -> {}
                }
            }
        }

        // Card-info failures show a toast but do not stop the chain, because every status other
        // than Loading continues to checkRequired.
        viewModel.saveIdCardInfoResult.observe(this) { result ->
            result?.let {
                when (it.status) {
                    Result.OutTime -> {
                        showToast(it.message ?: "")
                        PBKConstant.closeAllTag()
                    }
                    Result.Failure -> {
                        showToast(it.message ?: "")
                        PBKConstant.closeAllTag()
                    }
                    else -> {}
                }

                if (result.status != Result.Loading) {
                    viewModel.checkRequired()
                }
            }
        }

        // On success, replaces the category lists and rebuilds the 4-column top grid, then
        // restores the selection saved in information.
        viewModel.getMpdsFormDataResult.observe(this) { result ->
            result?.let {
                when (it.status) {
                    Result.Success -> {
                        list.clear()
                        list2.clear()
                        it.response?.let { bean ->
                            viewModel.getMpdsFormData.value?.clear()
                            viewModel.getMpdsFormData.value?.addAll(bean)

                            val adapter = CreatePatientMpdsTopAdapter(context, viewModel.getMpdsFormData.value ?: ObservableArrayList(), viewModel)
                            rv_mpds_top.isFocusableInTouchMode = false
                            rv_mpds_top.layoutManager = GridLayoutManager(context, 4)
                            rv_mpds_top.adapter = adapter

                            list.addAll(bean)
                            // list2 is filled from the children of the entry at index 3 of the
                            // response.
                            list2.addAll(bean[3].mpds_child_id)

                        }

                        // Prefers mpds_info's category. It falls back to other_mpds_info's when
                        // mpds_info's is 0 and the other's is not, and gives 0 when both are 0.
                        // For example, mpds 0 with other 5 gives 5, and mpds 2 gives 2.
                        viewModel._selectedID.value = if (viewModel.information.value?.mpds_info?.mpds_category_id == 0
                            && viewModel.information.value?.other_mpds_info?.mpds_category_id != 0
                        ) {
                            viewModel.information.value?.other_mpds_info?.mpds_category_id
                        } else if (viewModel.information.value?.mpds_info?.mpds_category_id == 0
                            && viewModel.information.value?.other_mpds_info?.mpds_category_id == 0
                        ) {
                            0
                        } else {
                            viewModel.information.value?.mpds_info?.mpds_category_id
                        }
                        viewModel.mpdsText.value = viewModel.information.value?.mpds_text_info?.mpds_text
                        viewModel.nmpdsText.value = viewModel.information.value?.nmpds_text_info?.nmpds_text
                        viewModel.mpdsInfo?.mpds_category_id = viewModel.information.value?.mpds_info?.mpds_category_id ?: 0
                        // Appends the saved child ids to the view model's current selections
                        // without clearing them first.
                        viewModel.mpdsInfo?.mpds_child_id?.addAll(viewModel.information.value?.mpds_info?.mpds_child_id ?: ObservableArrayList())
                        viewModel.otherMpdsInfo?.mpds_category_id = viewModel.information.value?.other_mpds_info?.mpds_category_id ?: 0
                        viewModel.otherMpdsInfo?.mpds_child_id?.addAll(viewModel.information.value?.other_mpds_info?.mpds_child_id ?: ObservableArrayList())
                        // True only when both child lists are non-empty. Elvis binds tighter than
                        // >, so a null list counts as size 0.
                        viewModel.isSelectOther.value =
                            viewModel.mpdsInfo?.mpds_child_id?.size ?: 0 > 0 && viewModel.otherMpdsInfo?.mpds_child_id?.size ?: 0 > 0
                    }
                    Result.Failure -> {
                        showToast(it.message ?: "")
                    }
                    Result.OutTime -> {
                        showToast(it.message ?: "")
                    }
                }
            }
        }

        // First step of the chain: a saved MPDS goes on to saveAdls, whose own Loading status
        // shows the spinner again.
        viewModel.mpdsResult.observe(this) { result ->
            result?.let {
                when (it.status) {
                    Result.Loading -> {
                        showLoading()
                    }
                    Result.Success -> {
                        dismissLoading()
                        viewModel.saveAdls()
                    }
                    Result.Failure -> {
                        dismissLoading()
                        showToast(it.message ?: "")
                        PBKConstant.closeAllTag()
                    }
                    Result.OutTime -> {
                        dismissLoading()
                        showToast(it.message ?: "")
                        PBKConstant.closeAllTag()
                    }
                }
            }
        }

        // Rebuilds the ADLS grid from the loaded items, replacing the adapter made in init; a null
        // response leaves the grid empty.
        viewModel.adlsDictResult.observe(this) { result ->
            result?.let {
                when (it.status) {
                    Result.Success -> {
                        viewModel.adlsDict.clear()
                        viewModel.adlsDict.addAll(it.response ?: ObservableArrayList())
                        viewModel.adapter = ADLSAdapter(this, viewModel.adlsDict)
                        rv_adls.layoutManager = GridLayoutManager(this, 4)
                        rv_adls.adapter = viewModel.adapter
                        viewModel.adapter?.setOnItemClickListener { view, i ->
                            val adlsBean = viewModel.adlsDict[i]
                            if (adlsBean.selected) {
                                viewModel.adlsDict[i].selected = false
                                if (viewModel.adlsSelected.contains(adlsBean.adls_id)) {
                                    viewModel.adlsSelected.remove(adlsBean.adls_id)
                                }
                            } else {
                                viewModel.adlsDict[i].selected = true
                                if (!viewModel.adlsSelected.contains(adlsBean.adls_id)) {
                                    viewModel.adlsSelected.add(adlsBean.adls_id)
                                }
                            }

                            viewModel.adapter?.notifyDataSetChanged()
                        }
                    }
                    else -> {}
                }
            }
        }

        // Second step: success calls information(), whose result drives the next step, and the
        // loading view stays up.
        viewModel.saveAdlsResult.observe(this) { result ->
            result?.let {
                when (it.status) {
                    Result.Loading -> {
                        showLoading()
                    }
                    Result.Success -> {
                        viewModel.information()
                    }
                    Result.Failure -> {
                        dismissLoading()
                        showToast(it.message ?: "")
                        PBKConstant.closeAllTag()
                    }
                    Result.OutTime -> {
                        dismissLoading()
                        showToast(it.message ?: "")
                        PBKConstant.closeAllTag()
                    }
                }
            }
        }

        // Last step. Status 0 shows the server's description in the CHECK_REQUIRED dialog and
        // calls closeAllTag. Status 1, with timeType 0 and scanQRCode not true, routes the same
        // way that dialog does and closes. Status 1 in any other case just closes, and other
        // status codes do nothing.
        viewModel.checkRequiredResult.observe(this) { result ->
            result?.let {
                when (it.status) {
                    Result.Loading -> {
                        showLoading()
                    }
                    Result.Success -> {
                        dismissLoading()
                        it.response?.let { bean ->

                            when (bean.status) {
                                0 -> {
                                    showCenterDialog(CHECK_REQUIRED, bean.desc ?: "", Result.Success)
                                    PBKConstant.closeAllTag()
                                }
                                1 -> {
                                    if (PBKConstant.timeType.value == 0 && PBKConstant.scanQRCode.value != true) {
                                        if (saveOrCall != "1") {
                                            goToChooseHospital()
                                        } else {
                                            if (viewModel.information.value?.mpds_info?.mpds_category_id == 2) {
                                                startActivity(Intent(this, ChestPainReduceActivity::class.java).putExtras("FROMWHERE" to 1))
                                            } else if (viewModel.information.value?.mpds_info?.mpds_category_id == 3) {
                                                startActivity(Intent(this, ApoplexyActivity::class.java).putExtras("imgOrWord" to "img", "FROMWHERE" to 1))
                                            } else {
                                                startActivity(Intent(this, NewPatientInfoActivity::class.java).putExtras("imgOrWord" to "img"))
                                            }
                                        }
                                        finish()
                                    } else {
                                        finish()
                                    }
                                }
                                else -> {

                                }
                            }

                        }
                    }
                    Result.Failure -> {
                        dismissLoading()
                        showToast(it.message ?: "")
                        PBKConstant.closeAllTag()
                    }
                    Result.OutTime -> {
                        dismissLoading()
                        showToast(it.message ?: "")
                        PBKConstant.closeAllTag()
                    }
                }
            }
        }

        // Every information change, not only name edits, trims the name and posts it as Event
        // 1002, which onFinishEventListener turns into the title.
        viewModel.information.observe(this) { bean ->
            bean?.run {


                patient_info.patient_name.trim().toString().run {
                    viewModel.nameLocal.value = if (this.contentEquals("")) "" else this
                    EventBusUtils.sendEvent(Event(1002, viewModel.nameLocal.value.toString()))
                }
            }
        }

        // Any card data, including the empty bean from onBundle, overwrites the patient name with
        // the card's name.
        viewModel.idCardData.observe(this) {
            it?.let {
                viewModel.information.value?.patient_info?.patient_name = it.name

                viewModel.information.postValue(viewModel.information.value)
            }
        }

        // Anonymous mode only swaps the scan icon to icon_scan_no; the scan button still responds
        // to taps.
        viewModel.isAnonymity.observe(this) {
            it?.let {
                if (it) {
                    iv_scan?.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_scan_no))
                } else {
                    iv_scan?.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_scan))
                }
            }
        }

        // Each non-null selection rebuilds the vertical MPDS list from list and list2; a null
        // value leaves the current list in place.
        viewModel.selectedID.observe(this) {
            if (it == null) {
                return@observe
            }
            val adapter = CreatePatientMpdsAdapter(context, list, list2, viewModel)
            rv_mpds.isFocusableInTouchMode = false
            rv_mpds.adapter = adapter
            rv_mpds.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }

        // A non-empty IC card value triggers a toast, a log line and a new idCardData bean with
        // fixed field values. The bean's two-character name is picked at random from code points
        // 0x4E00..0x9FA5; the card value itself is not copied into the bean.
        onICCardListener {
            if (it.isNotEmpty()) {
                showToast(getString(R.string.identify_success))
                LogUtils.eTag("mtj", "icCard: $it")
                viewModel.idCardData.value = IdentifyIDCardBean(
                    patient_id = viewModel.patientId.value ?: 0,
                    address = "示例省示例市示例路",
                    birthday = "19910215",
                    dn = "",
                    endDate = "20250403",
                    id = "000000000000000000",
                    issue = "",
                    name = "${(0x4E00..0x9FA5).random().toChar()}${(0x4E00..0x9FA5).random().toChar()}",
                    nation = "汉",
                    sex = "男",
                    startDate = "20150403",
                    type = 1080,
                    uuid = ""
                )
            }
        }

        // An ID card read copies every field and ties the bean to the current patient id, or 0 if
        // unset. The idCardData observer then moves the name into the form, and the non-empty id
        // later routes the save through saveIdCardInfo.
        onIDCardListener {
            showToast(getString(R.string.identify_success))
            LogUtils.eTag("mtj", "idCard: $it")
            viewModel.idCardData.value = IdentifyIDCardBean(
                patient_id = viewModel.patientId.value ?: 0,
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
        }

        // Shared flags set elsewhere start a warning call here, or a video call below, and then
        // call closeAllTag.
        PBKConstant.baseDoWarning.observe(this) {
            if (it) {
                saveChooseHos("2")
                PBKConstant.closeAllTag()
            }
        }

        PBKConstant.baseDoVideo.observe(this) {
            if (it) {
                saveChooseHos("3")
                PBKConstant.closeAllTag()
            }
        }

        // A non-zero timeType asks whether to save: yes starts the save chain, no closes the
        // screen. In that case checkRequired's success closes the screen without routing anywhere.
        PBKConstant.timeType.observe(this) {
            if (it != 0) {
                showSaveDialog { save ->
                    if (save) {
                        viewModel.saveMpds()
                    } else {
                        finish()
                    }
                }
            }
        }

        // A true scanQRCode prompts the same way; it also stops checkRequired's success from
        // routing.
        PBKConstant.scanQRCode.observe(this) {
            if (it) {
                showSaveDialog { save ->
                    if (save) {
                        viewModel.saveMpds()
                    } else {
                        finish()
                    }
                }
            }
        }

    }

    /**
     * 跳转选择医院
     */
    private fun goToChooseHospital() {
        // Opens ChooseHospitalActivity with quickly_call "1" and from 1; saveOrCall "2" gets the
        // warning picker, and any other value adds isVideo true. Reached only when saveOrCall is
        // not "1".
        val intent: Intent
        if (saveOrCall == "2") {
            showToast(getString(R.string.please_select_a_warning_hospital))
            intent = Intent(this, ChooseHospitalActivity::class.java)
                .putExtras(
                    "quickly_call" to "1",
                    "from" to 1
                )
        } else {  //可视化电话
            showToast(getString(R.string.please_select_the_hospital_for_audio_and_video))
            intent =
                Intent(this, ChooseHospitalActivity::class.java)
                    .putExtras(
                        "quickly_call" to "1",
                        "from" to 1,
                        "isVideo" to true
                    )
        }
        startActivity(intent)
    }

    /**
     * Back is swallowed when isBackAble is false. Otherwise the cancel dialog opens and false is
     * returned without calling super. Other keys get the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var flag = false
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (AppConstant.isBackAble.value == false) {
                return true
            } else {
                showCenterDialog(CANCEL_PATIENT, "", "success")
            }
            flag = false
        } else {
            flag = super.onKeyDown(keyCode, event)
        }
        return flag
    }

    /**
     * Hides the bottom action bar while the soft keyboard is open and shows it again 50 ms after
     * the keyboard closes. The ?. calls skip the update if the view is gone by then.
     */
    private fun setSoftKeyBoardListener() {
        SoftKeyBoardListener(context as Activity?).setListener(object :
            SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                ll_filing_bottom.visibility = View.GONE
            }

            override fun keyBoardHide(height: Int) {
                ll_filing_bottom?.run {
                    postDelayed({
                        ll_filing_bottom?.visibility = View.VISIBLE
                    }, 50)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
