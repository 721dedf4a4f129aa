/*
 * Runs the patient information form. It loads lookup lists and the patient record through
 * PatientInfoViewModel, shows them in its views, and writes each user edit back into the shared
 * viewModel.information LiveData, re-posting it so the observers refresh. Loading is a chain that
 * init starts: credential types, then medical insurance types, then illness-level and card types,
 * then the patient record, then organ donation data, with each request made from the previous
 * result's observer. Saving goes through saveInfoByEvent and ends in the informationResult
 * observer. Depending on the jumpMpds and jumpAdls flags, that observer opens the MPDS or ADLS
 * screen or reports the outcome to the host, which is NewPatientInfoActivity or
 * TurnoverEventActivity. EventBus links the form to other screens: it receives sticky code 3004
 * events and posts codes 1002, 1009 and 2004.
 */
package com.quanora.vehicle.ui.event.childfragment

import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.baidu.mobstat.StatService
import com.king.keyboard.KingKeyboard
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseFragment
import com.quanora.vehicle.databinding.FragmentPatientInfoBinding
import com.quanora.vehicle.ui.event.NewPatientInfoActivity
import com.quanora.vehicle.ui.event.adapter.IllnessDataAdapter
import com.quanora.vehicle.ui.event.adapter.MpdsNameAdapter
import com.quanora.vehicle.ui.event.vm.PatientInfoViewModel
import com.quanora.vehicle.ui.turnover.TurnoverEventActivity
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.eventBus.Event
import com.quanora.vehicle.utils.eventBus.EventBusUtils
import com.quanora.vehicle.utils.isDouble_2
import com.quanora.vehicle.utils.isNumeric1
import com.quanora.vehicle.widget.TextInputFilter
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.AppConstant
import com.quanora.vehicle.bean.CheckRequiredBean
import com.quanora.vehicle.bean.TypeBean
import com.quanora.vehicle.bean.SelectTypeBean
import com.quanora.vehicle.ui.mpds.MpdsActivity
import com.quanora.vehicle.utils.managerstartactivity.ActivityMessenger
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanora.vehicle.bean.PatientInfoBean
import com.quanora.vehicle.bean.PopupSelectBean
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.quanora.vehicle.bean.CredentialTypeBean
import com.quanora.vehicle.bean.OcrBean
import com.quanora.vehicle.bean.OrganDonationBean
import com.quanora.vehicle.bean.ShowModuleBean
import java.util.ArrayList
import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.ViewGroup
import com.quanora.vehicle.utils.SpUtil
import android.widget.RelativeLayout
import com.quanora.vehicle.ui.addressChoose.AddressChooseActivity
import com.quanora.vehicle.widget.bubblepopupwindow.showBubblePopupWindow
import com.quanora.vehicle.widget.bubblepopupwindow.showCenterBubbleDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.ui.adls.ADLSActivity
import com.quanora.vehicle.utils.managerstartactivity.GhostFragment
import com.quanora.vehicle.utils.managerstartactivity.putExtras
import com.quanora.vehicle.utils.setBackgroundAlpha
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.quanora.vehicle.ui.main.adapter.DialogSelectAdapter
import com.quanora.vehicle.utils.GlideEngine
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.ToastFactory

/**
 * Save callbacks, MPDS host data and fromType are handled only for NewPatientInfoActivity and
 * TurnoverEventActivity hosts. With any other host those branches do nothing and fromType stays 0.
 */
class PatientInfoFragment() :
    BaseFragment<FragmentPatientInfoBinding, PatientInfoViewModel>() {
    /**
     * The value is stored in the arguments bundle rather than a field, because the framework
     * recreates the fragment through the no-argument constructor and restores only its arguments.
     */
    constructor(mpdsType: Int) : this() { arguments = bundleOf("mpdsType" to mpdsType) }
    /**
     * Read from the arguments on every access. requireArguments throws when no bundle was set, and
     * getInt returns 0 when the key is absent.
     */
    val mpdsType: Int get() = requireArguments().getInt("mpdsType")
    override fun initViewModel(): PatientInfoViewModel {
        return createViewModel()
    }
    /**
     * Set by the rl_mpds click just before saving. A successful save clears it and opens
     * MpdsActivity instead of reporting success to the host, and every failure path clears it.
     */
    var jumpMpds:Boolean = false
    /**
     * Set by the rl_adls click just before saving. A successful save clears it and calls
     * startADLSActivity, and every failure path clears it.
     */
    var jumpAdls:Boolean = false
    /**
     * Both name adapters are rebuilt on every successful patient load. setMpdsForResult notifies
     * mpdsNameAdapter after changing mpds_name_arr in place.
     */
    var adlsNameAdapter: MpdsNameAdapter? = null
    var mpdsNameAdapter: MpdsNameAdapter? = null
    /**
     * Rebuilt on each successful load over illnessMenu, in a five-column grid.
     */
    private var illnessAdapter: IllnessDataAdapter? = null
    /**
     * Replaced on every initPopAge call. It is a field so that the option handlers and the dismiss
     * listener can reach the current popup.
     */
    var popupWindow: PopupWindow? = null
    /**
     * observerUI limits it to one decimal digit and installs it as the only input filter of
     * et_weight.
     */
    var filter = TextInputFilter()
    /**
     * Blocks a second MPDS or ADLS click while a save is running. It is reset on every save
     * outcome and when the name check in saveInfoByEvent fails.
     */
    var isSaving=false
    /**
     * Created only when the host is NewPatientInfoActivity and that host has a keyboard parent.
     * Otherwise it stays null, so the onResume and onDestroy calls are skipped.
     */
    var kingKeyboard: KingKeyboard? = null

    /**
     * Parts of the summary text built in observePatientInfo. Each part carries its own trailing
     * comma or unit, so an empty part simply drops out of the joined string.
     */
    private var nameLocal: String = ""
    private var genderLocal: String = ""
    private var ageLocal: String = ""
    /**
     * 1 for NewPatientInfoActivity and 2 for TurnoverEventActivity, set in init; other hosts leave
     * 0. It is sent to MpdsActivity as FROMWHERE.
     */
    private var fromType:Int=0

    /**
     * Because it is sticky, this subscriber also receives the last sticky Event posted before
     * registration. Code 3004 must carry a Boolean in data, or the cast throws.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventListener(event: Event) {
        when (event.code) {
            3004 -> {
                // The value is set synchronously and then posted again, so observers of
                // voiceElectronicCase run now and once more on a later main-thread pass.
                viewModel.voiceElectronicCase.value = (event.data as Boolean)
                viewModel.voiceElectronicCase.postValue(viewModel.voiceElectronicCase.value)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with StatService.onPageEnd in onPause under the same page label.
        StatService.onPageStart(contextActivity, "病人信息")
        // onPause unregisters, so every resume after a pause registers again. The check skips
        // registration when observerUI already registered in this cycle.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBusUtils.register(this)
        }
        kingKeyboard?.onResume()
    }


    /**
     * Checks the form and submits it. It is called from the MPDS and ADLS clicks and from
     * checkRequiredResult when the server returns status 1.
     */
    fun saveInfoByEvent(){
        //点击保存时，未勾选匿名则姓名不能为空
        if (viewModel.information.value?.patient_info?.patient_name?.isEmpty() == true
            && viewModel.isAnonymity.value == false) {
            // The name check passes when the name is null or the anonymity flag is null, because
            // the tests compare with true and false. On failure the save flags are reset so the
            // user can retry, and the host is told through saveFailureBack.
            showCenterDialog("姓名为必填项，请先填写后再保存")

            isSaving=false
            jumpMpds=false
            jumpAdls=false
            if(contextActivity is NewPatientInfoActivity){
                (activity as NewPatientInfoActivity).saveFailureBack("病人信息")
            }else if (contextActivity is TurnoverEventActivity){
                (activity as TurnoverEventActivity).saveFailureBack("病人信息")
            }
            return
        }

        //证件类型不为身份证时，使用其他证件号
        if (!viewModel.information.value?.patient_info?.credential_type.contentEquals("1")) {
            viewModel.information
                .value?.patient_info?.IDCard_number =
            requireView().findViewById<EditText>(R.id.et_other_num).text.toString()
        }
        // Re-posted so that observers see the copied number before the save request starts.
        viewModel.information.postValue(viewModel.information.value)
        // The outcome is handled by the informationResult observer, which reads jumpMpds and
        // jumpAdls to decide what follows.
        viewModel.information()
    }

    /**
     * Shows a full-size modal notice titled "保存提示" with the given message. Tapping outside does
     * not close it; only the left button is visible, and it dismisses the dialog.
     */
    fun showCenterDialog(message:String) {
        val dialog = AutoHideBottomUIDialog(contextActivity)
        val contentView = layoutInflater.inflate(R.layout.dialog_center, null)
        dialog.setContentView(contentView)
        //设置dialog高度占屏幕高度百分之多少
        dialog.setDialogHeight(1f)
        //设置dialog宽度占屏幕宽度百分之多少
        dialog.setDialogWith(1f)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        //设置文案内容
        val tv_content = contentView?.findViewById<TextView>(R.id.tv_content)
        tv_content?.text = message
        contentView.findViewById<TextView>(R.id.tv_title).text="保存提示"
        // The right button is hidden but keeps a dismiss handler, so showing it again in the
        // layout needs no new wiring.
        contentView.findViewById<TextView>(R.id.tv_right_btn).visibility=View.GONE
        contentView.findViewById<TextView>(R.id.tv_right_btn).clickWithTrigger {

            dialog.dismiss()
        }
        contentView.findViewById<TextView>(R.id.tv_left_btn).clickWithTrigger {
            dialog.dismiss()

        }
    }

    /**
     * Attaches input watchers to the form fields and observers to every ViewModel result. The
     * observers use the fragment itself as lifecycle owner, so they stay attached until the
     * fragment is destroyed, not just its view.
     */
    override fun observerUI() {
        // Registers unconditionally; onResume checks isRegistered first so it does not register
        // twice in the same cycle.
        EventBusUtils.register(this)
        //设置最多一位小数
        filter.setDecimalLength(1)
        val filterArray = arrayOfNulls<InputFilter>(1)
        filterArray[0] = filter
        // setFilters replaces the whole filter array, so any filter declared on et_weight in the
        // layout is dropped in favour of this one.
        requireView().findViewById<EditText>(R.id.et_weight)?.filters = filterArray

        // The name watcher and the age watchers are supplied by the ViewModel, so text changes in
        // the name field and the three age fields are handled there, not in this class.
        requireView().findViewById<EditText>(R.id.et_name)?.addTextChangedListener(viewModel.MyNameTextWatcher())

        requireView().findViewById<EditText>(R.id.et_age)?.addTextChangedListener(viewModel.MyTextWatcher())
        requireView()?.findViewById<EditText>(R.id.et_age)
            ?.setOnFocusChangeListener { view, b ->

            }
        requireView().findViewById<EditText>(R.id.et_age_month)?.addTextChangedListener(viewModel.MyTextWatcher())
        requireView().findViewById<EditText>(R.id.et_age_day)?.addTextChangedListener(viewModel.MyTextWatcher())
        requireView().findViewById<EditText>(R.id.et_contact_number)?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any non-blank text forces is_no_contact_number to "0" and hides the no-contact
            // toggle, and blank text shows it again. information is not re-posted here, so other
            // observers learn of the change only at the next post.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().trim().length>0){
                    viewModel.information.value?.patient_info?.is_no_contact_number="0"
                    requireView().findViewById<LinearLayout>(R.id.ll_no_contact).isEnabled=false
                    requireView().findViewById<LinearLayout>(R.id.ll_no_contact).visibility=View.GONE
                }else{
                    requireView().findViewById<LinearLayout>(R.id.ll_no_contact).isEnabled=true
                    requireView().findViewById<LinearLayout>(R.id.ll_no_contact).visibility=View.VISIBLE
                }

            }
        })

        requireView().findViewById<EditText>(R.id.et_height)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only integer text is checked; for example "350" clears the model height and
                // shows a toast, while "180" is kept. information is re-posted after every numeric
                // change.
                if (s.toString().isNumeric1()) {

                    if (s.toString().toInt() > 300) {
                        viewModel.information.value?.patient_info?.height = ""
                        showToast("身高不能超过300cm")
                    }
                    if (s.toString().toInt() < 0) {
                        viewModel.information.value?.patient_info?.height = ""
                        showToast("身高不能低于0cm")
                    }
                    viewModel.information.postValue(viewModel.information.value)
                }
            }

        })
        requireView().findViewById<EditText>(R.id.et_weight)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty text and values that isDouble_2 rejects skip the range check. For example
                // "300.5" is over 300, so the model weight is cleared with a toast, while "72.5"
                // passes. information is re-posted after every change.
                if (s.toString() != "" && isDouble_2(s.toString()) && (s.toString().toDouble() > 300 || s.toString().toDouble() < 0)) {
                    viewModel.information.value?.patient_info?.weight = ""
                    showToast("体重超出输入范围，请重新输入")
                }

                viewModel.information.postValue(viewModel.information.value)

            }

        })



        requireView().findViewById<EditText>(R.id.et_preparation_measure)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {

                     // Keeps preparationMeasureLength equal to the text length, 0 for empty or
                     // null text.
                     if (p0.isNullOrEmpty()){
                         viewModel.preparationMeasureLength.value=0
                     }else{
                         viewModel.preparationMeasureLength.value=p0.toString().length
                     }

                }

            })
        // When the age field loses focus, clear an age of 6 or less for age type "4"
        binding?.etAge?.setOnFocusChangeListener { _: View, b: Boolean ->
            if (viewModel.information.value?.patient_info?.age_type?.contentEquals("4") == true && !b) {
                // Example: with age type "4" and age "5", leaving the field clears the age and
                // shows a toast, while "7" is kept. The age text must be an integer, because toInt
                // is applied to it.
                if (viewModel.information.value?.patient_info?.age?.isNotEmpty() == true) {
                    val age = viewModel.information.value?.patient_info?.age?.toInt() ?: 0
                    if (age <= 6) {
                        viewModel.information.value?.patient_info?.age = ""
                        viewModel.information.postValue(viewModel.information.value)
                        showToast("请根据年龄范围正确填写")
                    }
                }
            }
        }

        // Third step of the load chain. A Success stores the card and illness-level lookup in
        // getIllnessLevelAndCardType.
        viewModel.getIllnessLevelAndCardTypeResult.observe(this, Observer { result ->
            if (result == null) return@Observer
            when (result.status) {
                "Success" -> {
                    if (result.response != null) {
                        viewModel.getIllnessLevelAndCardType.value =
                            result.response as TypeBean?
                    }
                }
                "OutTime" -> {
                }
                "Failure" -> {
                }
                "Loading" -> {
                }
            }
            // Every status except Loading, including OutTime and Failure, unlocks back navigation
            // and requests the patient record. The form therefore still loads when this lookup
            // fails, and getIllnessLevelAndCardType keeps its previous value.
            if (!result.status.contentEquals("Loading")) {
                AppConstant.isBackAble.value = true
                viewModel.getPatientInformation()
            }
        })

        // Second step of the load chain. Whatever the outcome, illness-level and card types are
        // requested next, so a failed insurance lookup does not stop the chain.
        viewModel.getMedicalInsuranceTypeResult.observe(this, Observer { result ->
            if (result == null) return@Observer
            when (result.status) {
                "Success" -> {
                    if (result.response != null) {
                        viewModel.getMedicalInsuranceTypeInfo.value =
                            result.response as ObservableArrayList<SelectTypeBean>?
                    }

                    viewModel.getIllnessLevelAndCardType()
                }
                "OutTime" -> {
                    viewModel.getIllnessLevelAndCardType()
                }
                "Failure" -> {
                    viewModel.getIllnessLevelAndCardType()
                }
                "Loading" -> {
                }
            }
        })

        // Server-side check of required fields. Status 0 posts code 2004 with the server's
        // description, status 1 goes on to saveInfoByEvent, and other status values do nothing.
        viewModel.checkRequiredResult.observe(this, Observer { result ->
            if (result == null) return@Observer
            when (result.status) {
                "Success" -> {
                    val data = result.response as CheckRequiredBean?
                    data?.let {
                        when (data.status) {
                            // Any other status value falls through both branches without action.
                            0 -> {
                                EventBus.getDefault().post(Event(2004, data.desc))
                            }
                            1 -> {
                                saveInfoByEvent()
                            }

                        }
                    }
                }
                "OutTime" -> {
                    showToast(result.message)
                }
                "Failure" -> {
                    showToast(result.message)
                }
                "Loading" -> {
                }
            }
        })

        // Handles the outcome of the save started in saveInfoByEvent. Success clears the saving
        // state and then goes to MPDS, to ADLS, or to the host's success callback, in that order
        // of priority.
        viewModel.informationResult.observe(this, Observer { result ->
            if (result == null) return@Observer
            when (result.status) {
                "Success" -> {
                    dismissLoading()
                    isSaving = false
                    // The MPDS screen needs host data, which is read from whichever activity hosts
                    // the fragment: a field on NewPatientInfoActivity, or checkCallStatus on
                    // TurnoverEventActivity.
                    if (jumpMpds) {
                        jumpMpds = false
                        // context is the host activity, so this when picks the host type. -1 for
                        // state_type and 0 for the hospital id and name are the fallbacks for any
                        // other host.
                        val stateType = when (context) {
                            is NewPatientInfoActivity -> (activity as NewPatientInfoActivity).state_type
                            is TurnoverEventActivity -> (activity as TurnoverEventActivity)
                                .viewModel.checkCallStatus.value?.state_type
                            else -> -1
                        }
                        val callHospitalId = when (context) {
                            is NewPatientInfoActivity -> (activity as NewPatientInfoActivity).call_hospital_id
                            is TurnoverEventActivity -> (activity as TurnoverEventActivity)
                                .viewModel.checkCallStatus.value?.info?.hospital_id
                            else -> 0
                        }
                        // Typed Any? because the fallback branch gives the Int 0 while the other
                        // branches give nullable strings.
                        val hospitalName: Any? = when (context) {
                            is NewPatientInfoActivity -> (activity as NewPatientInfoActivity).hospital_name
                            is TurnoverEventActivity -> (activity as TurnoverEventActivity)
                                .viewModel.checkCallStatus.value?.info?.hospital_name
                            else -> 0
                        }
                        // When MpdsActivity returns, the patient record is reloaded through
                        // getPatientInformation. The return below skips the host's success
                        // callback for this save.
                        ActivityMessenger.startActivityForResult<MpdsActivity>(
                            this@PatientInfoFragment,
                            "from" to 2,
                            "FROMWHERE" to fromType,
                            "MPDSTYPE" to 1,
                            "state_type" to stateType,
                            "call_hospital_id" to callHospitalId,
                            "hospital_name" to hospitalName
                        ) {
                            viewModel.getPatientInformation()
                        }
                        return@Observer
                    }

                    // The ADLS path also skips the host's success callback, and startADLSActivity
                    // handles the result on its own.
                    if (jumpAdls) {
                        jumpAdls = false
                        startADLSActivity()
                        return@Observer
                    }
                    // The name is checked again after the save. A blank name without anonymity
                    // shows the notice, and no success is reported to the host.
                    if (viewModel.information.value?.patient_info?.patient_name?.isEmpty() == true && viewModel.isAnonymity.value == false){
                        showCenterDialog("姓名为必填项，请先填写后再保存")
                        return@Observer
                    }
                    when (context){
                        is NewPatientInfoActivity->{
                            (activity as NewPatientInfoActivity).saveSuccessBack("病人信息")
                        }
                        is TurnoverEventActivity->{
                            (activity as TurnoverEventActivity).saveSuccessBack("病人信息")
                        }
                    }
                }
                "Loading" -> {
                    // A loading indicator is shown only when the save will lead to another screen;
                    // plain saves run without one.
                    if (jumpMpds || jumpAdls) {
                        showLoading()
                    }
                }
                "OutTime" -> {
                    // Timeout and failure reset all three save flags, show the server message and
                    // tell the host through saveFailureBack.
                    dismissLoading()
                    isSaving = false
                    jumpMpds = false
                    jumpAdls = false
                    showToast(result.message)
                    when (context){
                        is NewPatientInfoActivity->{
                            (activity as NewPatientInfoActivity).saveFailureBack("病人信息")
                        }
                        is TurnoverEventActivity->{
                            (activity as TurnoverEventActivity).saveFailureBack("病人信息")
                        }
                    }
                }
                "Failure" -> {
                    // Same reset-and-report path as OutTime, so a failed save can be retried from
                    // any button.
                    dismissLoading()
                    isSaving = false
                    jumpMpds = false
                    jumpAdls = false
                    showToast(result.message)
                    when (context){
                        is NewPatientInfoActivity->{
                            (activity as NewPatientInfoActivity).saveFailureBack("病人信息")
                        }
                        is TurnoverEventActivity->{
                            (activity as TurnoverEventActivity).saveFailureBack("病人信息")
                        }
                    }
                }
            }
        })

        // Fourth step of the load chain: fills the form from the loaded record. The lookup lists
        // built below use what the earlier steps stored in the ViewModel, so a step that failed
        // leaves the matching list empty.
        viewModel.getInformationResult.observe(this) { result ->
            if (result?.status == "Success") { result.response.let {
                if (null != it) {

                    // Anonymity is set before information, so the observers of information see the
                    // matching flag.
                    viewModel.isAnonymity.value =
                        it.patient_info.is_noname.contentEquals("1")

                    viewModel.information.value = it

                    // Checking a radio button fires rg_gender's change listener once initListener
                    // has set it, so onGenderChecked also runs and re-posts information.
                    when (it.patient_info.gender) {
                        "1" -> view!!.findViewById<RadioButton>(R.id.radio_man)?.isChecked =
                            true
                        "2" -> view!!.findViewById<RadioButton>(R.id.radio_woman)?.isChecked =
                            true
                        else -> {

                        }
                    }
                    // Type "0" has no label of its own: getAgeAuto derives the category from the
                    // stored years, months and days. Types "1" to "4" only set the label text.
                    when (it.patient_info.age_type) {
                        "0" -> getAgeAuto("${it.patient_info.age},${it.patient_info.age_month},${it.patient_info.age_day}")
                        "1" -> view!!.findViewById<TextView>(R.id.tv_age_type).text = getString(R.string.select_plz)
                        "2" -> view!!.findViewById<TextView>(R.id.tv_age_type).text = getString(R.string.new_birth)
                        "3" -> view!!.findViewById<TextView>(R.id.tv_age_type).text = getString(R.string.age_less_than_6)
                        "4" -> view!!.findViewById<TextView>(R.id.tv_age_type).text = getString(R.string.age_more_than_6)
                    }
                    // For types other than "1" the number is shown in et_other_num, which
                    // saveInfoByEvent later copies back into IDCard_number.
                    if (it.patient_info.credential_type != "1")
                        view!!.findViewById<EditText>(R.id.et_other_num).setText(it.patient_info.IDCard_number.toString())

                    // MPDS数组
                    if (it.patient_info.mpds_name_arr.size <= 0) {
                        // The placeholder is added to the record's own list, so it is part of
                        // patient_info until it is replaced.
                        it.patient_info.mpds_name_arr.add("请选择MPDS")
                    }
                    // The adapter shares the record's list, so the removals below change
                    // patient_info directly.
                    mpdsNameAdapter = MpdsNameAdapter(context!!, it.patient_info.mpds_name_arr)
                    view!!.findViewById<RecyclerView>(R.id.rcv_mpds_arr)?.layoutManager =
                        LinearLayoutManager(context)
                    view!!.findViewById<RecyclerView>(R.id.rcv_mpds_arr)?.adapter =
                        mpdsNameAdapter

                    // When only one entry is left, index 0 is removed whatever position was
                    // clicked; otherwise the clicked position is removed and the adapter is
                    // refreshed.
                    mpdsNameAdapter?.setOnItemClickListener { parent, position ->
                        //删除
                        when (getString(parent.id)) {
                            "btn_close" -> {
                                //判断是否只有一项
                                if (it.patient_info.mpds_name_arr.size == 1) {
                                    it.patient_info.mpds_name_arr.removeAt(0)
                                } else {
                                    it.patient_info.mpds_name_arr.removeAt(position)
                                }

                                mpdsNameAdapter?.notifyDataSetChanged()
                            }
                        }

                        //删除
                        when (getString(parent.id)) {
                            "iv_delete" -> {
                                //判断是否只有一项
                                if (it.patient_info.mpds_name_arr.size == 1) {
                                    it.patient_info.mpds_name_arr.removeAt(0)
                                } else {
                                    it.patient_info.mpds_name_arr.removeAt(position)
                                }

                                mpdsNameAdapter?.notifyDataSetChanged()
                            }
                        }
                        //跳转编辑
                        JumpMpdsClickListener(this@PatientInfoFragment).invoke(parent, position)
                    }


                    //ADLS数组
                    val adlsNameStr: ObservableArrayList<String> = ObservableArrayList()
                    // The check uses adls_ids, but the rows come from adls_name split on commas,
                    // so "a,b" gives two rows. With no ids a single placeholder row is shown.
                    if (it.patient_info.adls_ids.size <= 0) {
                        adlsNameStr.add("请选择ADLS")

                    } else {

                        if (null != it.patient_info.adls_name) {
                            adlsNameStr.addAll(it.patient_info.adls_name!!.split(","))
                        }
                    }

                    // Unlike the MPDS list, this adapter gets a local list, so deleting a row here
                    // changes only what is displayed, not patient_info.
                    adlsNameAdapter = MpdsNameAdapter(context!!, adlsNameStr)

                    view!!.findViewById<RecyclerView>(R.id.rcv_adls_arr)?.layoutManager =
                        LinearLayoutManager(context)
                    view!!.findViewById<RecyclerView>(R.id.rcv_adls_arr)?.adapter =
                        adlsNameAdapter

                    // Tapping iv_delete removes a row, with the single-row case always removing
                    // index 0. Any other tap goes to JumpAdlsClickListener.
                    adlsNameAdapter?.setOnItemClickListener { parent, position ->
                        //删除
                        if (parent.id == R.id.iv_delete) {
                            //判断是否只有一项
                            if (adlsNameStr.size == 1) {
                                adlsNameStr.removeAt(0)
                            } else {
                                adlsNameStr.removeAt(position)
                            }
                            adlsNameAdapter?.notifyDataSetChanged()
                        } else {
                            //查看详情
                            val navArg = ArrayList(adlsNameStr)
                            navArg.remove("请选择ADLS")
                            JumpAdlsClickListener(this@PatientInfoFragment).invoke(parent, position)
                        }
                    }

                    // The area text is a plain concatenation of province, city and area names with
                    // no separator. It is also the starting text passed to the address chooser for
                    // rl_select_area_patient.
                    viewModel.patientAddress.value = (it.patient_info.attack_province
                            + it.patient_info.attack_city
                            + it.patient_info.attack_area)

                    //清除数据
                    viewModel.cardTypeList.value?.clear()
                    // All three lists are cleared before they are rebuilt, so a second load does
                    // not add duplicate entries.
                    viewModel.illnessMenu.value?.clear()
                    viewModel.medicalInsuranceList.value?.clear()
                    viewModel.credentialTypeList.clear()
                    //证件类型
                    viewModel.credentialType.value?.forEachIndexed { index, item ->
                        //选中证件类型
                        if (item.credential_type.contentEquals(viewModel.information.value?.patient_info?.credential_type)) {
                            // Indices run from 0 in order, so add(index, …) appends. The entry
                            // whose credential_type matches the record is marked selected and its
                            // name is shown; every credential_type must be an integer for toInt.
                            viewModel.credentialTypeList.add(
                                index,
                                PopupSelectBean(
                                    item.credential_type.toInt(),
                                    item.credential_name,
                                    true
                                )
                            )

                            viewModel.credentialTypeName.value = item.credential_name
                        } else {
                            viewModel.credentialTypeList.add(
                                index,
                                PopupSelectBean(
                                    item.credential_type.toInt(),
                                    item.credential_name,
                                    false
                                )
                            )
                        }
                    }

                    //获取卡类型
                    viewModel.getIllnessLevelAndCardType.value?.let { typeBean ->

                        typeBean.id_type?.forEachIndexed { index, item ->
                            if (it.patient_info.klx == item.type_id.toString()) {
                                // klx is compared as text with type_id. The matching index is
                                // stored in prePosition1 and its name is shown in the card type
                                // row.
                                view!!.findViewById<TextView>(R.id.tv_card_type_value)?.text =
                                    item.type_name
                                viewModel.prePosition1 = index
                                viewModel.cardTypeList.value?.add(
                                    index,
                                    PopupSelectBean(item.type_id, item.type_name, true)
                                )
                            } else {
                                viewModel.cardTypeList.value?.add(
                                    index,
                                    PopupSelectBean(item.type_id, item.type_name, false)
                                )
                            }
                        }
                    }
                    // One post after the whole list is built, so observers see it complete.
                    viewModel.cardTypeList.postValue(viewModel.cardTypeList.value)

                    //获取伤病等级
                    viewModel.getIllnessLevelAndCardType.value?.let { typeBean ->
                        typeBean.illness_level_type?.forEachIndexed { index, item ->
                            viewModel.illnessMenu.value?.add(
                                index,
                                PopupSelectBean(item.type_id, item.type_name, false)
                            )
                        }
                    }

                    //选中伤病等级
                    viewModel.illnessMenu.value?.forEachIndexed { index, item ->
                        if (item.id == it.patient_info.injury_level) {
                            // The menu is first built with nothing selected; the entry whose id
                            // equals injury_level is then replaced by a selected copy of itself.
                            viewModel.illnessMenu.value?.set(
                                index,
                                PopupSelectBean(item.id, item.text, true)
                            )

                        }
                    }
                    viewModel.illnessMenu.postValue(viewModel.illnessMenu.value)


                    //获取医保类型
                    viewModel.getMedicalInsuranceTypeInfo.value?.forEachIndexed { index, item ->
                        if (it.patient_info.medical_insurance_type == item.name) {
                            // Matching uses the item's name, while its value is the text shown.
                            // prePosition2 keeps the matching index.
                            view!!.findViewById<TextView>(R.id.tv_medical_insurance_type_value)?.text =
                                item.value
                            viewModel.prePosition2 = index
                            viewModel.medicalInsuranceList.value?.add(
                                index,
                                PopupSelectBean(
                                    item.name,
                                    item.value,
                                    true
                                )
                            )
                        } else {
                            viewModel.medicalInsuranceList.value?.add(
                                index,
                                PopupSelectBean(
                                    item.name,
                                    item.value,
                                    false
                                )
                            )
                        }
                    }
                    viewModel.medicalInsuranceList.postValue(viewModel.medicalInsuranceList.value)


                    //是检伤分类  1  不是   2
                    if (it.patient_info.injury_level == 5) {
                        // Sent on every successful load with a non-null record, so listeners
                        // always get the current injury-level state.
                        EventBusUtils.sendEvent(Event(1009, "1"))
                    } else {
                        EventBusUtils.sendEvent(Event(1009, "2"))
                    }

                    //绑定伤情状况数据
                    illnessAdapter = IllnessDataAdapter(
                        this.context!!,
                        viewModel.illnessMenu.value ?: ObservableArrayList(), viewModel
                    )
                    // Five-column grid; the adapter gets the ViewModel as well as the menu, so
                    // selections can be written back there.
                    view!!.findViewById<RecyclerView>(R.id.rcv_condition_judgment)?.adapter =
                        illnessAdapter
                    view!!.findViewById<RecyclerView>(R.id.rcv_condition_judgment)?.layoutManager =
                        androidx.recyclerview.widget.GridLayoutManager(this.context, 5)
                }


                //获取捐献信息
                viewModel.getOrganDonationInfo()
                // Reached on every Success, even with a null response. By this point donation data
                // has been requested as the last step of the chain, back navigation is unlocked
                // and the loading indicator from init is dismissed.
                AppConstant.isBackAble.value = true


                dismissLoading()
            } }

        }

        // The remaining results and values are handled by the private methods below.
        viewModel.getOrganDonationInfoResult.observe(this) { observeOrganDonationResult(it) }
        viewModel.ocrResult.observe(this) { observeOcrResult(it) }
        viewModel.getShowModuleResult.observe(this) { observeShowModuleResult(it) }
        viewModel.credentialTypeResult.observe(this) { observeCredentialTypeResult(it) }
        viewModel.information.observe(this) { observePatientInfo(it) }
        viewModel.ageTypeText.observe(this) { observeAgeRange(it) }
        viewModel.getOrganDonationInfo.observe(this) { observeOrganDonationInfo(it) }
    }


    /**
     * Copies a successful response into getOrganDonationInfo, whose observer then decides whether
     * a contact number is required. Other statuses keep the previous value.
     */
    private fun observeOrganDonationResult(result: Result<OrganDonationBean>?) {
        if (result != null) {
            when (result.status) {
                "Success" -> {
                    val response = result.response
                    if (response != null) {
                        viewModel.getOrganDonationInfo.value = response
                    }
                }
                "OutTime", "Failure", "Loading" -> {
                }
            }
        }
    }

    //监听ocr扫描结果，回填患者信息
    private fun observeOcrResult(result: Result<OcrBean>?) {
        // getAgeAuto runs first and derives age_type and ageTypeText. The age assignments that
        // follow then overwrite years, months and days with the raw OCR values, so for example a
        // month of 0 comes back as "0" even though getAgeAuto had cleared it.
        if (result != null) {
            when (result.status) {
                "Success" -> {
                    dismissLoading()
                    val response = result.response
                    if (response != null) {
                        getAgeAuto("${response.age},${response.age_month},${response.age_day}")
                        viewModel.information.value?.patient_info?.patient_name = response.patient_name
                        viewModel.information.value?.patient_info?.gender = response.gender.toString()
                        viewModel.information.value?.patient_info?.age = response.age.toString()
                        viewModel.information.value?.patient_info?.age_month = response.age_month.toString()
                        viewModel.information.value?.patient_info?.age_day = response.age_day.toString()
                        viewModel.information.value?.patient_info?.IDCard_number = response.IDCard_number
                        // The address text joins province, city and area names without separators.
                        // The area id is stored in country_id.
                        viewModel.information.value?.patient_info?.IDCard_address =
                            "${response.province_name}${response.city_name}${response.area_name}"
                        viewModel.information.value?.patient_info?.IDCard_detail_address = response.IDCard_detail_address
                        viewModel.information.value?.patient_info?.province_id = response.province_id.toString()
                        viewModel.information.value?.patient_info?.city_id = response.city_id.toString()
                        viewModel.information.value?.patient_info?.country_id = response.area_id.toString()
                        //1 男 2 女
                        when (response.gender.toString()) {
                            "1" -> view!!.findViewById<RadioButton>(R.id.radio_man).isChecked = true
                            "2" -> view!!.findViewById<RadioButton>(R.id.radio_woman).isChecked = true
                        }
                        // One post after every field is set, so observers see the complete OCR
                        // result at once.
                        viewModel.information.postValue(viewModel.information.value)
                    }
                }
                "OutTime" -> dismissLoading()
                "Failure" -> {
                    dismissLoading()
                    showToast(result.message)
                }
                "Loading" -> showLoading()
            }
        }
    }

    //判断是否可以返回
    private fun observeShowModuleResult(result: Result<ShowModuleBean>?) {
        // Any status other than Loading unlocks back navigation.
        if (result != null) {
            when (result.status) {
                "Success" -> {
                    val response = result.response
                }
                "OutTime", "Failure", "Loading" -> {
                }
            }
            if (!result.status.contentEquals("Loading")) {
                AppConstant.isBackAble.value = true
            }
        }
    }

    //判断证件类型
    private fun observeCredentialTypeResult(result: Result<ArrayList<CredentialTypeBean>>?) {
        // First step of the load chain. A Success replaces the credential list, with a null
        // response becoming an empty list. Success, OutTime and Failure all request insurance
        // types next.
        if (result != null) {
            when (result.status) {
                "Success" -> {
                    viewModel.credentialTypeList.clear()
                    viewModel.credentialType.value = result.response ?: ObservableArrayList()
                    viewModel.getMedicalInsuranceType()
                }
                "OutTime" -> viewModel.getMedicalInsuranceType()
                "Failure" -> viewModel.getMedicalInsuranceType()
                "Loading" -> {
                }
            }
        }
    }

    //监听患者信息
    private fun observePatientInfo(bean: PatientInfoBean?) {
        // Runs on every post of information, so the contact field and the code 1002 summary follow
        // each edit. Example: name " A ", gender "1", age "3", months "5" and empty days give
        // "A,男,3岁5月".
        if (bean != null) {
            val patientInfo = bean.patient_info
            //无联系方式时清空并禁用联系电话输入
            if (patientInfo.is_no_contact_number.contentEquals("1")) {
                // Clearing the text triggers the contact watcher, which shows ll_no_contact again
                // because the text is now blank.
                view!!.findViewById<EditText>(R.id.et_contact_number).setText("")
                view!!.findViewById<EditText>(R.id.et_contact_number)?.isEnabled = false
            } else {
                view!!.findViewById<EditText>(R.id.et_contact_number)?.isEnabled = true
            }
            nameLocal = if (patientInfo.patient_name.trim().contentEquals("")) ""
            else patientInfo.patient_name.trim() + ","
            genderLocal = when (patientInfo.gender) {
                "1" -> "男,"
                "2" -> "女,"
                else -> ""
            }
            ageLocal = ""
            ageLocal += if (patientInfo.age.contentEquals("")) "" else patientInfo.age + "岁"
            ageLocal += if (patientInfo.age_month.contentEquals("")) "" else patientInfo.age_month + "月"
            ageLocal += if (!patientInfo.age_day.contentEquals("")) patientInfo.age_day + "天" else ""
            EventBusUtils.sendEvent(Event(1002, nameLocal + genderLocal + ageLocal))
        }
    }

    //联动是否拟器官捐赠
    private fun observeAgeRange(s: String?) {
        // The labels must equal these literals exactly, or nothing changes. The over-six and unset
        // labels also call setIsDonation, while the two younger labels only set the flag.
        if (s != null) {
            when (s) {
                "新生儿（1月内）", "6岁及以下" -> viewModel.isDonation.value = true
                "6岁以上", "请选择" -> {
                    viewModel.isDonation.value = false
                    viewModel.setIsDonation()
                }
            }
        }
    }

    //捐赠项目证明，决定联系电话是否必填
    private fun observeOrganDonationInfo(bean: OrganDonationBean?) {
        // && binds tighter than ||, so the contact number is optional when none of
        // cerebral_hemorrhage, cerebral_infarction and brain_injury is 1, or when
        // respiratory_support is not 1. Example: brain_injury 1 with respiratory_support 1 shows
        // the required star, and brain_injury 1 with respiratory_support 0 hides it.
        if (bean != null) {
            if (bean.cerebral_hemorrhage != 1 && bean.cerebral_infarction != 1 && bean.brain_injury != 1
                || bean.respiratory_support != 1
            ) {
                // Making the number optional also resets is_no_contact_number to "0" and re-posts,
                // which re-enables the contact field in observePatientInfo.
                viewModel.information.value?.patient_info?.is_no_contact_number = "0"
                view!!.findViewById<TextView>(R.id.tv_contact_phone_star).visibility = View.INVISIBLE
                view!!.findViewById<LinearLayout>(R.id.ll_no_contact).visibility = View.GONE
                viewModel.information.postValue(viewModel.information.value)
            } else {
                view!!.findViewById<TextView>(R.id.tv_contact_phone_star).visibility = View.VISIBLE
                // When the number is required, the no-contact toggle is offered only while the
                // field is empty.
                if (view!!.findViewById<EditText>(R.id.et_contact_number).text.toString().contentEquals("")) {
                    view!!.findViewById<LinearLayout>(R.id.ll_no_contact).visibility = View.VISIBLE
                } else {
                    view!!.findViewById<LinearLayout>(R.id.ll_no_contact).visibility = View.GONE
                }
            }
        }
    }

    //切换扫描按钮图标
    private fun observeScanState(b: Boolean?) {
        // true shows icon_scan_no, false shows icon_scan, and null leaves the icon unchanged.
        if (b != null) {
            if (b) {
                view!!.findViewById<ImageView>(R.id.iv_scan)
                    ?.setImageDrawable(ContextCompat.getDrawable(context_2, R.mipmap.icon_scan_no))
            } else {
                view!!.findViewById<ImageView>(R.id.iv_scan)
                    ?.setImageDrawable(ContextCompat.getDrawable(context_2, R.mipmap.icon_scan))
            }
        }
    }





    // Fills the patient's age fields from a comma-separated "years,months,days" string
    // and then works out the age category shown to the user.
    private fun getAgeAuto(calculateAge: String) {
        // Clearing first means an input that matches no branch below leaves all three fields
        // empty. The string needs at least two commas, or the index access throws, and every
        // non-empty part must be an integer for toInt.
        viewModel.information.value?.patient_info?.age = ""
        viewModel.information.value?.patient_info?.age_month = ""
        viewModel.information.value?.patient_info?.age_day = ""

        // Example "3,5,0": the 1..6 branch keeps 3 years and 5 months and drops the days. Example
        // "0,0,12": zero years skip the first two branches, and zero months hit the "< 1" branch,
        // which keeps only the 12 days.
        val age: List<String> = calculateAge.split(",")
        when {
            !age[0].contentEquals("") && age[0].toInt() > 6 -> {
                viewModel.information.value?.patient_info?.age = age[0]
                viewModel.information.value?.patient_info?.age_month = ""
                viewModel.information.value?.patient_info?.age_day = ""
            }

            !age[0].contentEquals("") && age[0].toInt() in 1..6 -> {
                viewModel.information.value?.patient_info?.age = age[0]
                viewModel.information.value?.patient_info?.age_month = age[1]
                viewModel.information.value?.patient_info?.age_day = ""
            }
            // Reached only when years are empty or below 1, so months in 1..12 keep the years as
            // given.
            !age[1].contentEquals("") && age[1].toInt() in 1..12 -> {
                viewModel.information.value?.patient_info?.age = age[0]
                viewModel.information.value?.patient_info?.age_month = age[1]
                viewModel.information.value?.patient_info?.age_day = ""
            }
            !age[1].contentEquals("") && age[1].toInt() < 1 -> {
                viewModel.information.value?.patient_info?.age = ""
                viewModel.information.value?.patient_info?.age_month = ""
                viewModel.information.value?.patient_info?.age_day = age[2]
            }
            !age[2].contentEquals("") && age[2].toInt() in 0..31 -> {
                viewModel.information.value?.patient_info?.age = ""
                viewModel.information.value?.patient_info?.age_month = ""
                viewModel.information.value?.patient_info?.age_day = age[2]
            }
        }

        // Posted after the raw split and again after the zero clean-up; the last post below
        // carries the final age_type.
        viewModel.information.postValue(viewModel.information.value)
        viewModel.information.value?.let {
            // A "0" part is treated like an empty one, so "6,0,0" ends as age "6" with empty
            // months and days.
            if (it.patient_info.age.isEmpty() || it.patient_info.age.contentEquals("0")){
                viewModel.information.value?.patient_info?.age = ""
            }
            if (it.patient_info.age_month.isEmpty() ||it.patient_info.age_month.contentEquals("0")){
                viewModel.information.value?.patient_info?.age_month = ""
            }
            if (it.patient_info.age_day.isEmpty() || it.patient_info.age_day.contentEquals("0")){
                viewModel.information.value?.patient_info?.age_day = ""
            }

            viewModel.information.postValue(viewModel.information.value)



            // Branches are tested in order and the first match wins. "6,0,0" matches six years
            // with nothing else, type "3". "0,0,12" becomes a newborn, type "2". "45,," gives type
            // "4". Combinations that match no branch leave age_type and ageTypeText unchanged.
            when {
                //年龄>6岁
                it.patient_info.age.isNotEmpty() && it.patient_info.age.toInt() > 6 -> {//6岁以上
                    viewModel.information.value?.patient_info?.age_type = "4"
                    viewModel.ageTypeText.value =
                        getString(R.string.age_more_than_6)
                }
                //年龄=6岁 且有月份
                it.patient_info.age.isNotEmpty() && it.patient_info.age.toInt() == 6 && it.patient_info.age_month.isNotEmpty() && it.patient_info.age_month.toInt() in 1..11 -> {//6岁以上
                    viewModel.information.value?.patient_info?.age_type = "4"
                    viewModel.ageTypeText.value =
                        getString(R.string.age_more_than_6)
                }
                //年龄=6岁 且有日
                it.patient_info.age.isNotEmpty() && it.patient_info.age.toInt() == 6 && it.patient_info.age_day.isNotEmpty() && it.patient_info.age_day.toInt() in 1..29 -> {//6岁以上
                    viewModel.information.value?.patient_info?.age_type = "4"
                    viewModel.ageTypeText.value =
                        getString(R.string.age_more_than_6)
                }

                //年龄=6岁 且都没有月份 日
                it.patient_info.age.contentEquals("6") && it.patient_info.age_month.contentEquals("") && it.patient_info.age_day.contentEquals("") -> {
                    viewModel.information.value?.patient_info?.age_type = "3"
                    viewModel.ageTypeText.value =
                        getString(R.string.age_less_than_6)
                }

                //年龄=6岁 且月份 日都=0
                it.patient_info.age.contentEquals("6") && it.patient_info.age_month.isNotEmpty() && it.patient_info.age_month.toInt() == 0
                        && it.patient_info.age_day.isNotEmpty() && it.patient_info.age_day.toInt() == 0 -> {
                    viewModel.information.value?.patient_info?.age_type = "3"
                    viewModel.ageTypeText.value =
                        getString(R.string.age_less_than_6)
                }

                //1≤年龄岁数<6
                it.patient_info.age.isNotEmpty() && it.patient_info.age.toInt() in 1..5 -> {//小于6岁
                    viewModel.information.value?.patient_info?.age_type = "3"
                    viewModel.ageTypeText.value =
                        getString(R.string.age_less_than_6)
                }
                //年龄为空 且1≤月龄<12
                it.patient_info.age.isEmpty() && it.patient_info.age_month.isNotEmpty() && it.patient_info.age_month.toInt() in 1..11 -> {
                    viewModel.information.value?.patient_info?.age_type = "3"
                    viewModel.ageTypeText.value =
                        getString(R.string.age_less_than_6)
                }
                //年龄=0 且1≤月龄<12
                it.patient_info.age.isNotEmpty() && it.patient_info.age.toInt() == 0 && it.patient_info.age_month.isNotEmpty() && it.patient_info.age_month.toInt() in 1..11 -> {//小于6岁
                    viewModel.information.value?.patient_info?.age_type = "3"
                    viewModel.ageTypeText.value =
                        getString(R.string.age_less_than_6)
                }

                //年龄 月龄为空 且 1≤天数<30 新生儿
                it.patient_info.age.isEmpty() && it.patient_info.age_month.isEmpty() && it.patient_info.age_day.isNotEmpty() && it.patient_info.age_day.toInt() in 1..29 -> {
                    viewModel.information.value?.patient_info?.age_type = "2"
                    viewModel.ageTypeText.value =
                        getString(R.string.new_birth)
                }

                //年龄 =0 且月龄 =0 且 1≤天数<30 新生儿
                it.patient_info.age.isNotEmpty() && it.patient_info.age_month.isNotEmpty() && it.patient_info.age_day.isNotEmpty() && it.patient_info.age.toInt() == 0 && it.patient_info.age_month.toInt() == 0 && it.patient_info.age_day.toInt() in 1..29 -> {
                    viewModel.information.value?.patient_info?.age_type = "2"
                    viewModel.ageTypeText.value =
                        getString(R.string.new_birth)
                }

                //年龄 月龄 天数 都为空
                it.patient_info.age.isEmpty() && it.patient_info.age_month.isEmpty() && it.patient_info.age_day.isEmpty() -> {
                    viewModel.information.value?.patient_info?.age_type = "1"
                    viewModel.ageTypeText.value =
                        getString(R.string.select_plz)
                }

                //年龄 月龄 天数 都为0
                it.patient_info.age.isNotEmpty() && it.patient_info.age.toInt() == 0 && it.patient_info.age_month.isNotEmpty() && it.patient_info.age_month.toInt() == 0
                        && it.patient_info.age_day.isNotEmpty() && it.patient_info.age_day.toInt() == 0 -> {
                    viewModel.information.value?.patient_info?.age_type = "1"
                    viewModel.ageTypeText.value =
                        getString(R.string.select_plz)
                }
            }

        }

        viewModel.information.postValue(viewModel.information.value)


    }





    /**
     * Reads three boolean preferences, each false when unset, into the ViewModel. It then binds
     * the ViewModel to the layout, shows the loading indicator and starts the load chain.
     */
    override fun init(savedInstanceState: Bundle?) {

        //读取adls配置,默认关闭
        SpUtil.initDefault(baseActivity)
        getViewModel().adlsAuth.value = SpUtil.prefs.getBoolean("adls_auth", false)
        // mpdsType comes from the fragment arguments.
        getViewModel().mpdsType.value = mpdsType

        // 是否允许修改
        SpUtil.initDefault(baseActivity)
        getViewModel().notAllowModify.value =
            SpUtil.prefs.getBoolean("not_allow_modify", false)

        //查看当前登录人角色
        SpUtil.initDefault(baseActivity)
        getViewModel().qgjxRole.value = SpUtil.prefs.getBoolean("qgjx_role", false)



        getBinding()?.apply {
            vm = getViewModel()
            initCustomKeyBoard()
        }

        // The indicator is dismissed by the patient-record observer when a Success arrives.
        showLoading("patient_info")

        getViewModel().getShowModule()
        getViewModel().getCredentialType_2()

        // Hosts other than these two leave fromType at 0.
        when (baseActivity) {
            is NewPatientInfoActivity -> fromType = 1
            is TurnoverEventActivity -> fromType = 2
        }

    }


    /**
     * Only NewPatientInfoActivity hosts get the custom keyboard, attached to et_document_num with
     * the code 772. It is created only when that host exposes a keyboard parent.
     */
    private fun initCustomKeyBoard() {
        when (activity) {
            is NewPatientInfoActivity -> {
                val binding = (activity as NewPatientInfoActivity).binding
                val keyboardParent = binding?.keyboardParent
                kingKeyboard = if (binding != null && keyboardParent != null) {
                    KingKeyboard(
                        requireActivity() as Activity,
                        keyboardParent as ViewGroup
                    )
                } else null
                kingKeyboard?.register(
                    requireView().findViewById<EditText>(R.id.et_document_num),
                    772
                )
            }
        }
    }


    /**
     * Every handler edits viewModel.information or getOrganDonationInfo in place and re-posts it,
     * so the observers set up in observerUI refresh the form.
     */
    override fun initListener()
    {
        // tv_mashed only shows a notice that reported data cannot be edited.
        requireView().findViewById<TextView>(R.id.tv_mashed)?.clickWithTrigger {
            showToast("已上报数据，不可编辑")
        }
        requireView().findViewById<ImageView>(R.id.iv_name_wenhao)?.clickWithTrigger {
            showCenterBubbleDialog(requireContext(), it, getString(R.string.base_info_tips))
        }
        requireView().findViewById<ImageView>(R.id.iv_gender_wenhao)?.clickWithTrigger {
            showCenterBubbleDialog(requireContext(), it, getString(R.string.base_info_tips))
        }
        requireView().findViewById<ImageView>(R.id.iv_wenhao)?.clickWithTrigger {
            showBubblePopupWindow(requireContext(), it, getString(R.string.age_tips))
        }
        requireView().findViewById<ImageView>(R.id.iv_level_wenhao)?.clickWithTrigger {
            showBubblePopupWindow(requireContext(), it, getString(R.string.disease_assessment_tip))
        }
        //MP-DS
        requireView().findViewById<ImageView>(R.id.iv_mpds_wenhao)?.clickWithTrigger {
            showBubblePopupWindow(requireContext(), it, getString(R.string.tip_mpds))
        }
        requireView().findViewById<ImageView>(R.id.iv_mpds_wenhao_left)?.clickWithTrigger {
            showBubblePopupWindow(requireContext(), it, getString(R.string.tip_mpds))
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_name_none)?.clickWithTrigger {
            // A null flag counts as false, so the first tap turns anonymity on. Every tap also
            // clears the name.
            viewModel.isAnonymity.value=(!(viewModel.isAnonymity.value?:false))
            viewModel.information.value?.patient_info?.patient_name=""
            viewModel.information.postValue(viewModel.information.value)
        }

        requireView().findViewById<TextView>(R.id.tv_age_type)?.clickWithTrigger{
            initPopAge(it)
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_mpds)?.clickWithTrigger {
            // Ignored while a save runs. Otherwise the save continues into MpdsActivity through
            // the informationResult observer.
            if(isSaving){
                return@clickWithTrigger
            }
            jumpMpds=true
            isSaving=true
            saveInfoByEvent()
        }
        requireView().findViewById<ImageView>(R.id.iv_scan)?.clickWithTrigger {
            scanImage()
        }

       requireView().findViewById<RadioGroup>(R.id.rg_gender)?.setOnCheckedChangeListener { group, checkedId ->
           onGenderChecked(group, checkedId)
       }

        // Toggles is_no_contact_number between "1" and "0". The re-post makes observePatientInfo
        // clear and disable the contact field, or enable it again.
        requireView().findViewById<LinearLayout>(R.id.ll_no_contact)?.clickWithTrigger {
            //数据源是否选中
            val isSelected=viewModel.information.value?.patient_info?.is_no_contact_number?.contentEquals("1")==true
            if(isSelected){
                //当前是选中状态，再次点击是取消
                viewModel.information.value?.patient_info?.is_no_contact_number="0"
            }else{
                //当前是未选中，需要选中
                viewModel.information.value?.patient_info?.is_no_contact_number="1"
            }
            viewModel.information.postValue(viewModel.information.value)
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_brain_injury)?.clickWithTrigger {
            // Each donation toggle sets its flag to 1 when it is 0 and to 0 otherwise, with
            // nothing changed when no donation data is loaded. It then re-posts, so
            // observeOrganDonationInfo can recompute whether a contact number is required, and
            // saves the donation data.
            viewModel.getOrganDonationInfo.also {info->
                if (info.value?.brain_injury==0){
                    info.value?.brain_injury=1
                }
                else{
                    info.value?.brain_injury=0
                }
            }
            viewModel.getOrganDonationInfo.postValue(viewModel.getOrganDonationInfo.value)
            viewModel.saveOrganDonationInfo()
        }
        // Same flip, post and save sequence, for cerebral_infarction.
        requireView().findViewById<RelativeLayout>(R.id.rl_cerebral_infarction)?.clickWithTrigger {
            viewModel.getOrganDonationInfo.also {info->
                if (info.value?.cerebral_infarction==0){
                    info.value?.cerebral_infarction=1
                }
                else{
                    info.value?.cerebral_infarction=0
                }
            }
            viewModel.getOrganDonationInfo.postValue(viewModel.getOrganDonationInfo.value)
            viewModel.saveOrganDonationInfo()
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_cerebral_bleeding)?.clickWithTrigger {
            viewModel.getOrganDonationInfo.also {info->
                if (info.value?.cerebral_hemorrhage==0){
                    info.value?.cerebral_hemorrhage=1
                }
                else{
                    info.value?.cerebral_hemorrhage=0
                }
            }
            viewModel.getOrganDonationInfo.postValue(viewModel.getOrganDonationInfo.value)
            viewModel.saveOrganDonationInfo()
        }
        requireView().findViewById<LinearLayout>(R.id.ll_breathing_support)?.clickWithTrigger {
            viewModel.getOrganDonationInfo.also {info->
                if (info.value?.respiratory_support==0){
                    info.value?.respiratory_support=1
                }
                else{
                    info.value?.respiratory_support=0
                }
            }
            viewModel.getOrganDonationInfo.postValue(viewModel.getOrganDonationInfo.value)
            viewModel.saveOrganDonationInfo()
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_document_value)?.clickWithTrigger {
               showDialog(viewModel.credentialTypeList,"document_type")
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_card_type_value)?.clickWithTrigger {
            // The card and insurance dialogs read the current LiveData value; a null list gives
            // showDialog no adapter.
            showDialog(viewModel.cardTypeList.value,"card_type")
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_medical_insurance_type_value)?.clickWithTrigger {
            showDialog(viewModel.medicalInsuranceList.value,"medical_insurance_type")
        }

        requireView().findViewById<RadioGroup>(R.id.rg_medical_insurance_for_serious_illness)?.setOnCheckedChangeListener { group, checkedId ->
            onSeriousIllnessChecked(group, checkedId)
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_select_area)?.clickWithTrigger {
            // Opens the address chooser with the current ID-card address fields as its starting
            // values.
            ActivityMessenger.startActivityForResult<AddressChooseActivity>(
                this,
                "province_id" to viewModel.information.value?.patient_info?.province_id,
                "city_id" to viewModel.information.value?.patient_info?.city_id,
                "country_id" to viewModel.information.value?.patient_info?.country_id,
                "IDCard_address" to viewModel.information.value?.patient_info?.IDCard_address,
                "IDCard_detail_address" to viewModel.information.value?.patient_info?.IDCard_detail_address
            ) { result ->
                val message = result ?: return@startActivityForResult
                // A null result leaves the data untouched. The result keys
                // (provinceId/cityId/countryId/areaText/detailText) differ from the request keys.
                viewModel.information.value?.patient_info?.apply {
                    province_id=message.getStringExtra("provinceId")
                    city_id=message.getStringExtra("cityId")
                    country_id=message.getStringExtra("countryId")
                    // areaText goes to IDCard_address and detailText goes to
                    // IDCard_detail_address.
                    IDCard_address=message.getStringExtra("areaText")
                    IDCard_detail_address=message.getStringExtra("detailText")
                }
                viewModel.information.postValue(viewModel.information.value)
            }
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_select_area_patient)?.clickWithTrigger {
            ActivityMessenger.startActivityForResult<AddressChooseActivity>(
                this,
                "province_id" to viewModel.information.value?.patient_info?.attack_province_id,
                "city_id" to viewModel.information.value?.patient_info?.attack_city_id,
                "country_id" to viewModel.information.value?.patient_info?.attack_area_id,
                "IDCard_address" to viewModel.patientAddress.value,
                "IDCard_detail_address" to viewModel.information.value?.patient_info?.attack_address
            ) { result ->
                val message = result ?: return@startActivityForResult
                // This is the same chooser, but it fills the attack_* fields. The area text
                // is kept in patientAddress instead of on patient_info.
                viewModel.information.value?.patient_info?.apply {
                    attack_province_id=message.getStringExtra("provinceId")
                    attack_city_id=message.getStringExtra("cityId")
                    attack_area_id=message.getStringExtra("countryId")
                    attack_address=message.getStringExtra("detailText")
                }
                viewModel.patientAddress.postValue(message.getStringExtra("areaText"))
                viewModel.information.postValue(viewModel.information.value)
            }
        }
        //MP-DS标题选中
        requireView().findViewById<TextView>(R.id.tv_mpds_title)?.clickWithTrigger {
            // The value is set and then posted, so mpdsBtnType observers are notified twice. 0
            // marks the MPDS title and 1 the ADLS title.
            viewModel.mpdsBtnType.value=0
            viewModel.mpdsBtnType.postValue(viewModel.mpdsBtnType.value)
        }
        requireView().findViewById<TextView>(R.id.tv_adls)?.clickWithTrigger {
            viewModel.mpdsBtnType.value=1
            viewModel.mpdsBtnType.postValue(viewModel.mpdsBtnType.value)
        }
        //ADLS
        requireView().findViewById<RelativeLayout>(R.id.rl_adls)?.clickWithTrigger {
            // Same guard as rl_mpds. The save continues into startADLSActivity through the
            // informationResult observer.
            if(isSaving) {
                return@clickWithTrigger
            }
            jumpAdls=true
            isSaving=true
            saveInfoByEvent()
        }
    }

    /**
     * Maps the checked radio id to gender "1" or "2". Any other id leaves gender unchanged but
     * still re-posts, and toChangTitle then receives the current record.
     */
    private fun onGenderChecked(
        group: RadioGroup,
        checkedId: Int,
    ) {
        val patientInfoBean = viewModel.information.value
        val patientInfo = patientInfoBean?.patient_info
        when (checkedId) {
            R.id.radio_man -> patientInfo?.gender = "1"
            R.id.radio_woman -> patientInfo?.gender = "2"
        }
        viewModel.information.postValue(viewModel.information.value)
        val information = viewModel.information.value
        if (null != information) {
            viewModel.toChangTitle(information)
        }
    }

    /**
     * No stores 2 and yes stores 1 in critical_illness_insurance_program, and then the record is
     * re-posted.
     */
    private fun onSeriousIllnessChecked(
        group: RadioGroup,
        checkedId: Int,
    ) {
        val patientInfoBean = viewModel.information.value
        val patientInfo = patientInfoBean?.patient_info
        when (checkedId) {
            R.id.rb_medical_insurance_for_serious_illness_no -> {
                patientInfo?.critical_illness_insurance_program = 2
            }

            R.id.rb_medical_insurance_for_serious_illness_yes -> {
                patientInfo?.critical_illness_insurance_program = 1
            }
        }
        viewModel.information.postValue(viewModel.information.value)
    }

    /**
     * Sends the selected ids as JSON and the free text to ADLSActivity. Both extras go through
     * toString, so a missing value arrives as the string "null". The result reaches a
     * GhostFragment added for this request; it re-posts information on a non-null result and then
     * removes itself.
     */
    private fun startADLSActivity() {
        val adlsSelected =
            if (viewModel.information.value?.patient_info?.adls_ids != null) {
                viewModel.information.value
                    ?.patient_info
                    ?.adls_ids
                    ?.toJson()
            } else {
                null
            }
        val adlsOtherText = viewModel.information.value?.patient_info?.adls_other_text

        val pairs = arrayOf("adlsSelected" to adlsSelected.toString(), "adlsOtherText" to adlsOtherText.toString())
        val fragmentActivity = activity
        if (fragmentActivity != null) {
            val intent = Intent(fragmentActivity, ADLSActivity::class.java).putExtras(*pairs)
            // A headless GhostFragment receives the result for this request code.
            val ghostFragment = GhostFragment()
            // The shared request code is incremented so that each request gets a code of its own.
            ActivityMessenger.sRequestCode = ActivityMessenger.sRequestCode + 1
            ghostFragment.init(ActivityMessenger.sRequestCode, intent) { result ->
                if (result != null) {
                    viewModel.information.postValue(viewModel.information.value)
                }
                fragmentActivity.fragmentManager.beginTransaction()
                    .remove(ghostFragment)
                    .commitAllowingStateLoss()
            }
            // commitAllowingStateLoss lets the add and the remove proceed even after the activity
            // has saved its state.
            fragmentActivity.fragmentManager.beginTransaction()
                .add(ghostFragment, GhostFragment::class.java.simpleName)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Shows a drop-down with four choices under the age-type label. Each choice clears years,
     * months and days, sets age_type to 1, 2, 3 or 4, and copies its label into ageTypeText, which
     * observeAgeRange maps to the donation flag.
     */
    private fun initPopAge(view: View) {
        fun onPopAgeDismissed(fragment: PatientInfoFragment) {
            fragment.requireContext().setBackgroundAlpha(1f)
        }

        val popView = LayoutInflater.from(requireContext()).inflate(R.layout.pop_age, null)
        popupWindow = PopupWindow(WRAP_CONTENT, WRAP_CONTENT)
        popupWindow?.contentView = popView
        // A transparent background together with outside-touchable and focusable below lets a tap
        // outside close the popup.
        popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popView?.findViewById<TextView>(R.id.tv_age_select)?.clickWithTrigger {
            viewModel.information.value?.patient_info?.age = ""
            viewModel.information.value?.patient_info?.age_month = ""
            viewModel.information.value?.patient_info?.age_day = ""
            viewModel.information.value?.patient_info?.age_type = "1"
            viewModel.information.postValue(viewModel.information.value)
            viewModel.ageTypeText.value = popView.findViewById<TextView>(R.id.tv_age_select)?.text?.toString()
            popupWindow?.dismiss()
        }
        popView?.findViewById<TextView>(R.id.tv_age_new)?.clickWithTrigger {
            viewModel.information.value?.patient_info?.age = ""
            viewModel.information.value?.patient_info?.age_month = ""
            viewModel.information.value?.patient_info?.age_day = ""
            viewModel.information.value?.patient_info?.age_type = "2"
            viewModel.information.postValue(viewModel.information.value)
            viewModel.ageTypeText.value = popView.findViewById<TextView>(R.id.tv_age_new)?.text?.toString()
            popupWindow?.dismiss()
        }
        popView?.findViewById<TextView>(R.id.tv_age_less_than)?.clickWithTrigger {
            viewModel.information.value?.patient_info?.age = ""
            viewModel.information.value?.patient_info?.age_month = ""
            viewModel.information.value?.patient_info?.age_day = ""
            viewModel.information.value?.patient_info?.age_type = "3"
            viewModel.information.postValue(viewModel.information.value)
            viewModel.ageTypeText.value = popView.findViewById<TextView>(R.id.tv_age_less_than)?.text?.toString()
            popupWindow?.dismiss()
        }
        popView?.findViewById<TextView>(R.id.tv_age_more_than)?.clickWithTrigger {
            viewModel.information.value?.patient_info?.age = ""
            viewModel.information.value?.patient_info?.age_month = ""
            viewModel.information.value?.patient_info?.age_day = ""
            viewModel.information.value?.patient_info?.age_type = "4"
            viewModel.information.postValue(viewModel.information.value)
            viewModel.ageTypeText.value = popView.findViewById<TextView>(R.id.tv_age_more_than)?.text?.toString()
            popupWindow?.dismiss()
        }
        popupWindow?.isOutsideTouchable = true
        popupWindow?.isFocusable = true
        popupWindow?.isClippingEnabled = false
        // The window is dimmed to half alpha while the popup is shown; the dismiss listener
        // restores full alpha.
        requireContext().setBackgroundAlpha(0.5f)
        popupWindow?.showAsDropDown(view)
        popupWindow?.setOnDismissListener {
            onPopAgeDismissed(this@PatientInfoFragment)
        }
    }

    /**
     * Asks for camera and storage permissions, then opens a single-image gallery picker whose
     * result goes to ImagePickCallback.
     */
    fun scanImage() {

        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {

                    // When only some permissions were granted, the picker is not opened and only a
                    // toast is shown.
                    if (allGranted) {
                        PictureSelector.create(this@PatientInfoFragment)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectionMode(SelectModeConfig.SINGLE) //单选
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .forResult(ImagePickCallback(this@PatientInfoFragment))
                    } else {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")

                    }
                }

                // A permanent denial also opens a dialog that leads to the settings page; an
                // ordinary denial shows only a toast.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        GoPermissionPageUtil()
                            .showPermissionDialog(requireActivity(), "没有相关权限，不能使用此功能")
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")

                    }
                }

            })


    }

    /**
     * Applies the MPDS selection returned in [data] to the patient record and the hosting activity.
     */
    fun setMpdsForResult(data: Intent?) {
        // Null data leaves the list and the host unchanged.
        data ?: return

        (viewModel).information.value?.patient_info?.mpds_name_arr?.clear()
        // The list is cleared in place and then refilled from mpdsName split on the full-width
        // comma, so "X，Y" gives two entries. The adapter is notified after the clearing, before
        // the refill.
        mpdsNameAdapter?.notifyDataSetChanged()
        val mpdsName = data.getStringExtra("mpdsName")?.split("，")

        mpdsName?.let {
            (viewModel).information.value?.patient_info?.mpds_name_arr?.addAll(it)
        }

        // For NewPatientInfoActivity, state_type is always copied (-1 when absent). The hospital
        // id is copied only when non-zero and the name only when non-empty, each to the activity
        // and to its checkCallStatus info. TurnoverEventActivity gets only state_type, and both
        // hosts then get saveMpdsSuccess.
        if (context_2 is NewPatientInfoActivity) {
            data.getIntExtra("state_type", -1).apply {
                (activity as NewPatientInfoActivity).state_type = this
            }

            val call_hospital_id = data.getIntExtra("call_hospital_id", 0)
            if (call_hospital_id != 0) {
                (activity as NewPatientInfoActivity).call_hospital_id = call_hospital_id
                (activity as NewPatientInfoActivity).viewModel.checkCallStatus.value?.info?.hospital_id =
                    call_hospital_id
            }

            (data.getStringExtra("hospital_name") ?: "").apply {
                if (this.isNotEmpty()) {
                    (activity as NewPatientInfoActivity).hospital_name = this
                    (activity as NewPatientInfoActivity).viewModel.checkCallStatus.value?.info?.hospital_name =
                        this

                }
            }

            (activity as NewPatientInfoActivity).saveMpdsSuccess()
        }else if(context_2 is TurnoverEventActivity){
            (activity as TurnoverEventActivity).viewModel.checkCallStatus.value?.state_type = data.getIntExtra("state_type", -1)

            (activity as TurnoverEventActivity).saveMpdsSuccess()
        }
    }

    /**
     * Builds a centred selection dialog, 80 percent wide and 60 percent tall, for one of the three
     * lists; type tells the listener classes which list is shown. Item changes go to
     * PopupSelectChangeListener, tv_cancel to PopupSelectConfirmListener and tv_sure to
     * PatientInfoDialogSelect.
     */
    private fun showDialog(
        key: ObservableArrayList<PopupSelectBean>?,
        type: String
    ) {
        val dialog = AutoHideBottomUIDialog(context_2)
        val view = layoutInflater.inflate(R.layout.dialog_center_rec, null)
        dialog.setContentView(view)
        dialog.setDialogHeight(0.6F)
        dialog.setDialogWith(0.8F)
        dialog.setGravity("center")
        dialog.setCanceledOnTouchOutside(false)
        // A null list gives no adapter, so the listener classes receive null as well.
        val adapter = key?.let {
            DialogSelectAdapter(context_2, it)
        }

        view.findViewById<RecyclerView>(R.id.rv_select)?.layoutManager =
            LinearLayoutManager(context_2)
        view.findViewById<RecyclerView>(R.id.rv_select)?.setHasFixedSize(true)
        view.findViewById<RecyclerView>(R.id.rv_select)?.isNestedScrollingEnabled = false
        view.findViewById<RecyclerView>(R.id.rv_select)?.adapter = adapter

        view?.findViewById<TextView>(R.id.tv_title)?.text = getString(R.string.select_card_type)
        adapter?.setOnItemClickListener(PopupSelectChangeListener(type, this, adapter))

        dialog.show()

        view.findViewById<TextView>(R.id.tv_cancel).clickWithTrigger(
            block = PopupSelectConfirmListener(type, this, adapter, dialog)
        )

        view?.findViewById<TextView>(R.id.tv_sure)?.clickWithTrigger(
            block = PatientInfoDialogSelect(type, this, adapter, dialog)
        )
    }


    override fun onPause() {
        super.onPause()
        // Events posted while the fragment is paused are not received. Sticky ones are delivered
        // again at the next registration in onResume.
        EventBusUtils.unregister(this)
        StatService.onPageEnd(context_2, "病人信息")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the custom keyboard, which exists only for NewPatientInfoActivity hosts.
        kingKeyboard?.onDestroy()
    }

    override fun getViewId(): Int {
        return R.layout.fragment_patient_info
    }

    override fun onBundle(bundle: Bundle) {
    }


}
