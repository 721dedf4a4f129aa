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
import com.quanora.vehicle.utils.Utils
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.eventBus.Event
import com.quanora.vehicle.utils.eventBus.EventBusUtils
import com.quanora.vehicle.utils.eventBus.EventCode
import com.quanora.vehicle.utils.getBOCRVersion
import com.quanora.vehicle.utils.isDouble_2
import com.quanora.vehicle.utils.isNumeric1
import com.quanora.vehicle.widget.TextInputFilter
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * This form holds the patient details and runs inside either NewPatientInfoActivity or
 * TurnoverEventActivity. Save success and failure are reported to whichever one hosts it, under
 * the title "病人信息".
 */
class PatientInfoFragment(val mpdsType: Int) :
    BaseFragment<FragmentPatientInfoBinding, PatientInfoViewModel>() {
    override fun initViewModel(): PatientInfoViewModel {
        return createViewModel()
    }
    var jumpMpds:Boolean = false
    var jumpAdls:Boolean = false
    var adlsNameAdapter: MpdsNameAdapter? = null
    var mpdsNameAdapter: MpdsNameAdapter? = null
    private var illnessAdapter: IllnessDataAdapter? = null
    var popupWindow: PopupWindow? = null
    var filter = TextInputFilter()
    var isSaving=false
    var kingKeyboard: KingKeyboard? = null

    /**
     * These are the last seen name, gender and age, compared against each reload. Gender and age
     * are stored as strings, so a null is stored as "null".
     */
    private var nameLocal: String = ""
    private var genderLocal: String = ""
    private var ageLocal: String = ""
    private var fromType:Int=0

    /**
     * This subscription is sticky, so a 3004 event posted before observerUI registers is still
     * delivered. Its data must be a Boolean, or the cast throws.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventListener(event: Event) {
        when (event.code) {
            3004 -> {
                viewModel.voiceElectronicCase.value = (event.data as Boolean)
                viewModel.voiceElectronicCase.postValue(viewModel.voiceElectronicCase.value)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        StatService.onPageStart(contextActivity, "病人信息")
        kingKeyboard?.onResume()
    }


    /**
     * An empty name blocks the save only when anonymity is explicitly false. A null name or a null
     * anonymity flag lets the save go ahead.
     */
    fun saveInfoByEvent(){
        //点击保存时，未勾选匿名则姓名不能为空
        if (viewModel.information.value?.patient_info?.patient_name?.isEmpty() == true
            && viewModel.isAnonymity.value == false) {
            showCenterDialog("姓名为必填项，请先填写后再保存")

            // These flags are cleared so that a failed validation leaves no pending save or jump
            // to the MPDS or ADLS pages. The host is then told the save failed.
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
        viewModel.information.postValue(viewModel.information.value)
        viewModel.information()
    }

    /**
     * The dialog fills the screen and ignores touches outside it. The right button is hidden, so
     * only the left button closes it.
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
        contentView.findViewById<TextView>(R.id.tv_right_btn).visibility=View.GONE
        contentView.findViewById<TextView>(R.id.tv_right_btn).clickWithTrigger {

            dialog.dismiss()
        }
        contentView.findViewById<TextView>(R.id.tv_left_btn).clickWithTrigger {
            dialog.dismiss()

        }
    }

    override fun observerUI() {
        EventBusUtils.register(this)
        //设置最多一位小数
        filter.setDecimalLength(1)
        val filterArray = arrayOfNulls<InputFilter>(1)
        filterArray[0] = filter
        // Assigning filters replaces every filter set in the layout, so the weight field keeps
        // only this one-decimal filter.
        requireView().findViewById<EditText>(R.id.et_weight)?.filters = filterArray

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

            // Any non-blank number hides the "no contact number" option and sets
            // is_no_contact_number to "0". Clearing the number shows the option again but leaves
            // the flag at "0".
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
                // Only numeric text is range-checked. An out-of-range value clears the model's
                // height but leaves the text in the field. For example, typing 350 empties height
                // and shows a toast, while 350 stays on screen.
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

                     // The length is 0 for empty or null text and the character count otherwise.
                     if (p0.isNullOrEmpty()){
                         viewModel.preparationMeasureLength.value=0
                     }else{
                         viewModel.preparationMeasureLength.value=p0.toString().length
                     }

                }

            })
        // These loads are chained. When illness level and card type succeed, the insurance types
        // are requested; when those succeed, checkRequired runs.
        viewModel.getIllnessLevelAndCardTypeResult.observe(this) {
            Utils.judgeResult(it,
                itSuccess = {
                    viewModel.getMedicalInsuranceType(viewModel.userInfoBean.tenant)
                },
                networkError = {
                    showToast(it)
                },
                serverError = {
                    showToast(it)
                })

        }
        viewModel.getMedicalInsuranceTypeResult.observe(this) {
            Utils.judgeResult(it,
                itSuccess = {
                    viewModel.checkRequired()
                },
                networkError = {
                    showToast(R.string.network_not_good)
                },
                serverError = {
                    showToast(R.string.service_expired)
                })

        }
        // The only server error acted on is an expired or missing visit, which closes the screen.
        // Any other server error is ignored.
        viewModel.checkRequiredResult.observe(this) {
            Utils.judgeResult(it,
                itSuccess = {
                },
                networkError = {
                    showToast(R.string.network_not_good)
                },
                serverError = {
                    if (it == "当前出诊单不存在或已过期") {
                        requireActivity().finish()
                    }
                })
        }
        // This is the save success path. A bed save event goes out only when bedId is set.
        // patientId and admissionId fall back to 0 when the saved record lacks them. The host is
        // notified before the data is reloaded through getInformation. information must be
        // non-null here.
        viewModel.informationResult.observe(this) {
            Utils.judgeResult(it,
                itSuccess = {
                    viewModel.bedId?.let {
                        EventBus.getDefault().post(Event(code = EventCode.save_patient_bed))
                    }

                    viewModel.patientId
                        .value =
                        viewModel.information.value!!.patient_info?.id ?: 0
                    viewModel.admissionId
                        .value =
                        viewModel.information.value!!.patient_info?.admission?.id ?: 0
                    if (contextActivity is NewPatientInfoActivity){
                        (activity as NewPatientInfoActivity).saveSuccess(R.drawable.ic_patient,"病人信息",0)
                    }else if (contextActivity is TurnoverEventActivity){
                        (activity as TurnoverEventActivity).saveSuccess(R.drawable.ic_patient,"病人信息",0)
                    }

                    saveSuccess()

                    viewModel.getInformation()
                },
                networkError = {
                    showToast(R.string.network_not_good)
                },
                serverError = {
                    if (contextActivity is NewPatientInfoActivity){
                        (activity as NewPatientInfoActivity).saveFailureBack("病人信息")
                    }else if (contextActivity is TurnoverEventActivity){
                        (activity as TurnoverEventActivity).saveFailureBack("病人信息")
                    }
                    showToast(it)
                })

        }
        viewModel.getInformationResult.observe(this) {
            Utils.judgeResult(it,
                itSuccess = {
                    viewModel.information.postValue(viewModel.information.value)
                    viewModel!!.ocrPatientInfo.value?.engine_type = getBOCRVersion(requireContext())
                    viewModel.information.value?.patient_info!!.removeObservers(this)
                    adlsNameAdapter?.clear()
                    mpdsNameAdapter?.clear()
                    requireView().findViewById<EditText>(R.id.et_preparation_measure)
                        .clearFocus()

                    if (genderLocal!=viewModel.information.value?.patient_info?.gender.toString()){
                        if (viewModel.information.value?.patient_info?.gender!=null){
                            when(viewModel.information.value?.patient_info?.gender){
                                1->  requireView().findViewById<RadioButton>(R.id.radioMale)?.isChecked=true
                                2-> requireView().findViewById<RadioButton>(R.id.radioFemale)?.isChecked=true
                                3->  requireView().findViewById<RadioButton>(R.id.radioHermaphroditism)?.isChecked=true
                                else->  requireView().findViewById<RadioButton>(R.id.radioOthers)?.isChecked=true
                            }
                        }else{
                            requireView().findViewById<RadioGroup>(R.id.rg_gender)?.clearCheck()
                        }
                    }else{
                        when(viewModel.information.value?.patient_info?.gender){
                            1->  requireView().findViewById<RadioButton>(R.id.radioMale)?.isChecked=true
                            2-> requireView().findViewById<RadioButton>(R.id.radioFemale)?.isChecked=true
                            3->  requireView().findViewById<RadioButton>(R.id.radioHermaphroditism)?.isChecked=true
                            4->  requireView().findViewById<RadioButton>(R.id.radioOthers)?.isChecked=true
                            else->  requireView().findViewById<RadioButton>(R.id.radioOthers)?.isChecked=true

                        }
                    }

                    if (viewModel.ocrPatientInfo.value?.patient_info != null) {
                        requireView().findViewById<RadioGroup>(R.id.rg_credential_type).check(
                            when (viewModel.ocrPatientInfo.value?.patient_info?.credential_type) {
                                "1" -> {
                                    R.id.tv_ID_card_num

                                }
                                "2" -> {
                                    R.id.tv_passport_num
                                }
                                "3" -> {
                                    R.id.tv_military_num
                                }
                                else -> {
                                    R.id.tv_other_num
                                }
                            }
                        )

                    }

                    if (viewModel.information.value?.patient_info?.cases != null) {
                        if (viewModel.information.value?.patient_info?.cases!!.toString().contains(",")) {
                            viewModel.information.value?.patient_info?.cases!!.toString().split(",")
                                .forEach { value ->

                                    viewModel.illnessState.value?.forEach {

                                        if (it.value == value.toInt()) {
                                            it.selected =
                                                true
                                        }
                                    }
                                }
                        } else {
                            viewModel.illnessState.value?.forEach {
                                if (it.value == (viewModel.information.value?.patient_info?.cases!!.toString()
                                        .toInt())
                                ) {
                                    it.selected =
                                        true
                                }
                            }
                        }
                    }
                    if (viewModel.information.value?.patient_info != null) {
                        // A gender change empties name_used before the cache is refreshed. This is
                        // why the name_used check further down sees the new, blank value.
                        if (genderLocal!=viewModel.information.value?.patient_info?.gender.toString()){
                            viewModel.information.value?.patient_info?.name_used =""
                        }

                        // The cached gender and name are refreshed together, and only when the
                        // name differs. A gender change on its own leaves genderLocal stale.
                        // patient_name must be non-null at this point.
                        if (nameLocal!=viewModel.information.value?.patient_info?.patient_name){
                            genderLocal=viewModel.information.value?.patient_info?.gender.toString()
                            nameLocal=viewModel.information.value?.patient_info?.patient_name!!
                        }

                        if (ageLocal!=viewModel.information.value?.patient_info?.age.toString()){
                            ageLocal=viewModel.information.value?.patient_info?.age.toString()
                        }
                    }



                    if (viewModel.hospitalInfo.value?.apply_from != 1 && viewModel.hospitalInfo.value?.apply_from !=2 && (genderLocal.toInt()>0 && ageLocal.toInt()>0)) {
                        if (viewModel.nameByGenderList.value?.any { it == viewModel.information.value?.patient_info?.name_used } == true){

                            if (viewModel.information.value?.patient_info?.age!!.toInt() != null &&
                                viewModel.information.value?.patient_info?.age!!.toInt() > 0
                            ) {
                                val Maage =
                                    (("" + viewModel.information.value?.patient_info?.age!!).toInt())
                                if (Maage in 0..18) {
                                    viewModel.information.value!!.patient_info!!.illness_level = "2"
                                } else {
                                    viewModel.information.value!!.patient_info!!.illness_level = "1"
                                }
                            }
                        if (viewModel.information.value?.patient_info?.name_used ==null){
                            viewModel.information.value?.patient_info?.name_used =""
                        }
                        }

                            // The host's fragment at index 1 must be a WeightInfoFragment, because
                            // the cast fails for any other fragment order. The age and id must be
                            // non-null when this runs, since the call forces both.
                            viewModel.information.postValue(viewModel.information.value)
                            if (contextActivity is NewPatientInfoActivity){
                                val weightFragment = (activity as NewPatientInfoActivity).supportFragmentManager.fragments?.get(1)
                                (weightFragment as WeightInfoFragment).getWeightInfo(viewModel.information.value?.patient_info?.name_used,viewModel.information.value?.patient_info?.age!!,viewModel.information.value?.patient_info?.id!!)
                            }else if (contextActivity is TurnoverEventActivity){
                                val weightFragment = (activity as TurnoverEventActivity). supportFragmentManager.fragments?.get(1)
                                (weightFragment as WeightInfoFragment).getWeightInfo(viewModel.information.value?.patient_info?.name_used,viewModel.information.value?.patient_info?.age!!,viewModel.information.value?.patient_info?.id!!)

                            }

                    }

                },
                networkError = {
                    if (contextActivity is NewPatientInfoActivity){
                        (activity as NewPatientInfoActivity)?.saveFailureBack("病人信息")
                    }else if (contextActivity is TurnoverEventActivity){
                        (activity as TurnoverEventActivity).saveFailureBack("病人信息")
                    }
                    showToast(R.string.network_not_good)
                },
                serverError = {
                    if (contextActivity is NewPatientInfoActivity){
                        (activity as NewPatientInfoActivity)?.saveFailureBack("病人信息")
                    }else if (contextActivity is TurnoverEventActivity){
                        (activity as TurnoverEventActivity).saveFailureBack("病人信息")
                    }
                    showToast(it)
                })
        }

        viewModel.getOrganDonationInfoResult.observe(this) {
            Utils.judgeResult(it,
                itSuccess = {
                    if (viewModel.information.value?.patient_info != null && viewModel.information.value?.patient_info?.id != null && !viewModel.information.value?.patient_info?.id!!.isEmpty()) {
                        viewModel.getOrganDonationInfo(
                            viewModel.information.value?.patient_info!!.id!!,
                            viewModel.information.value!!.patient_info!!.admission.id
                        )

                    }else{
                        viewModel.information.value?.patient_info?.organ_donation =  viewModel.getOrganDonationInfo.value?.record

                        //当类型为器官捐献并且有登记状况的时候
                        if (viewModel.information.value?.patient_info?.organ_donation?.status != null) {
                            if (viewModel.information.value?.patient_info?.organ_donation?.status == 0) {
                                requireView().findViewById<RadioButton>(R.id.tv_no_record).isChecked =
                                    (true)
                            } else if (viewModel.information.value?.patient_info?.organ_donation?.status == 1) {
                                requireView().findViewById<RadioButton>(R.id.tv_record_people)
                                    .isChecked = (true)
                            }
                        }
                    }


                    viewModel.information.postValue(viewModel.information.value)
                },
                networkError = {

                    if (contextActivity is NewPatientInfoActivity){
                        (activity as NewPatientInfoActivity).saveFailureBack("病人信息")
                    }else if (contextActivity is TurnoverEventActivity){
                        (activity as TurnoverEventActivity).saveFailureBack("病人信息")
                    }
                    showToast(R.string.network_not_good)
                },
                serverError = {

                    if (contextActivity is NewPatientInfoActivity){
                        (activity as NewPatientInfoActivity)?.saveFailureBack("病人信息")
                    }else if (contextActivity is TurnoverEventActivity){
                        (activity as TurnoverEventActivity).saveFailureBack("病人信息")
                    }
                    showToast(it)
                })
        }
        viewModel.ocrResult.observe(this) {
            Utils.judgeResult(it,
                itSuccess = {
                    showToast("OCR识别成功,请检查相关信息是否正确")
                    viewModel.patientInfo(viewModel.patientId.value!!)
                },
                networkError = {
                    showToast(R.string.network_not_good)
                },
                serverError = {
                    showToast(it)
                })

        }

        viewModel.getShowModuleResult.observe(this) {
        }
        viewModel.credentialTypeResult.observe(this) {
            Utils.judgeResult(it,
                itSuccess = {

                },
                networkError = {
                    showToast("类型为身份证时无需填写")
                    Handler().postDelayed({
                        requireView().findViewById<RadioButton>(R.id.tv_other_num).visibility =
                        View.GONE
                    }, 500)

                },
                serverError = {
                    showToast(it)
                })
        }

        viewModel.information.observe(this) {
        }

        viewModel.ageTypeText.observe(this) {
        }

        // A status of 0 checks "no record" and 1 checks "registered". Any other value leaves both
        // radios as they are. The updated model is posted either way.
        viewModel.getOrganDonationInfo.observe(this) {
            viewModel.information.value?.patient_info?.organ_donation =it
            //当类型为器官捐献并且有登记状况的时候
            if (viewModel.information.value?.patient_info?.organ_donation?.status != null) {
                if (viewModel.information.value?.patient_info?.organ_donation?.status == 0) {
                    requireView().findViewById<RadioButton>(R.id.tv_no_record).isChecked =
                        (true)
                } else if (viewModel.information.value?.patient_info?.organ_donation?.status == 1) {
                    requireView().findViewById<RadioButton>(R.id.tv_record_people)
                        .isChecked = (true)
                }
            }
            viewModel.information.postValue(viewModel.information.value)
        }

        // The flag is copied only once patient_info exists. Changes made before the load are not
        // copied here, but saveInfoByEvent reads isAnonymity directly.
        viewModel.isAnonymity.observe(this) {
            if(viewModel.information.value!=null && viewModel.information.value?.patient_info!=null){
                viewModel.information.value?.patient_info?.is_anonymous = it
            }
        }

    }

    override fun layoutId() = R.layout.fragment_patient_info
}
