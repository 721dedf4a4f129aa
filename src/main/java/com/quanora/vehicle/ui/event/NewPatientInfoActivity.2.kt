package com.quanora.vehicle.ui.event

import com.blankj.utilcode.util.LogUtils
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.CheckRequiredBean
import com.quanora.vehicle.bean.IdentifyIDCardBean
import com.quanora.vehicle.databinding.ActivityNewPatientInfoBinding
import com.quanora.vehicle.ui.event.childfragment.PatientInfoFragment
import com.quanora.vehicle.ui.event.vm.NewPatientInfoViewModel
import kotlin.random.Random

class NewPatientInfoActivity:BaseActivity<ActivityNewPatientInfoBinding,NewPatientInfoViewModel>() {
    val IDENTIFY = ""
    private val CHECK_REQUIRED = ""
    private var patientInfoFragment: PatientInfoFragment? = null

    override fun observerUI() {
        viewModel.checkRequiredResult.observe(this@NewPatientInfoActivity) { result->
            result?.let {
                when(it.status){
                    Result.Loading->{

                    }
                    Result.Success->{
                       (it.response as CheckRequiredBean?)?.let {
                           // The result is acted on only while the save flag is set. Clearing it
                           // first means a later re-delivery of the same success cannot show the
                           // dialog or finish the screen twice.
                           if (viewModel.isSave().value == true){
                               viewModel.isSave().value = false
                               // Status 0 shows the server's desc under CHECK_REQUIRED and 1
                               // closes the screen. Any other status does nothing, but the save
                               // flag is already cleared.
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
                    // Failure and timeout leave the save flag untouched, so the next successful
                    // check still counts as the reply to that save.
                    Result.Failure,Result.OutTime->{

                    }
                }
            }
        }
        // The loading indicator is shown while the call runs and hidden on any final outcome,
        // including timeout.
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
        viewModel.getInformationResult.observe(this@NewPatientInfoActivity) {result->
            result?.let {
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
        viewModel.deletePatientResult.observe(this@NewPatientInfoActivity) { result->
            result?.let {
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
        viewModel.rolesResult.observe(this@NewPatientInfoActivity) { result->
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
        // The loading indicator is only dismissed on success. Loading itself shows nothing here.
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
                // Without the patient fragment, the patient record comes from this screen's
                // getInformation. With it, the record comes from the fragment's information.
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
                        // When is_noname is "1", the user is always asked to confirm the
                        // overwrite. Otherwise the card data is saved at once only if every
                        // identity field is unset.
                        if (!patientInfoBean.is_noname.contentEquals("1")){
                            // An empty gender and a gender of "0" both count as unset. This empty
                            // branch falls through to saveIdCardInfo.
                            if (patientInfoBean.patient_name.isEmpty() && (patientInfoBean.gender.isEmpty() || patientInfoBean.gender.contentEquals("0")) && patientInfoBean.age.isEmpty() && patientInfoBean.age_month.isEmpty() && patientInfoBean.age_day.isEmpty() && patientInfoBean.iDCard_address.isEmpty() && patientInfoBean.iDCard_detail_address.isEmpty() && patientInfoBean.kh.isEmpty()){

                            }else{
                                // idCardData is already stored in the view model before the dialog
                                // opens, so nothing is saved on this path until the IDENTIFY
                                // dialog is answered.
                                showCenterDialog(IDENTIFY, "当前已有身份信息，是否要覆盖掉？")
                                return@onICCardListener
                            }
                        }else{
                            showCenterDialog(IDENTIFY, "当前已有身份信息，是否要覆盖掉？")
                            return@onICCardListener
                        }
                        viewModel.saveIdCardInfo()
                    }
                }else{
                    val patientInfoFragment = getPatientInfoFragment()
                    if (patientInfoFragment != null) {
                        val patientViewModel = patientInfoFragment.viewModel
                        if (patientViewModel != null) {
                            val information = patientViewModel.information
                            // On the IC path, a missing fragment view model, information or record
                            // ends the handler without storing card data or showing a dialog.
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
                                    // isAnonymity is true only when the fragment reports
                                    // isAnonymity() as exactly false. A null fragment, view model
                                    // or value gives false and leads to the confirmation dialog.
                                    val isAnonymity = patientInfoViewModel?.isAnonymity()?.value == false
                                    if (isAnonymity){
                                        if (patientInfoBean.patient_name.isEmpty() && (patientInfoBean.gender.isEmpty() || patientInfoBean.gender.contentEquals("0")) && patientInfoBean.age.isEmpty() && patientInfoBean.age_month.isEmpty() && patientInfoBean.age_day.isEmpty() && patientInfoBean.iDCard_address.isEmpty() && patientInfoBean.iDCard_detail_address.isEmpty() && patientInfoBean.kh.isEmpty()){

                                        }else{
                                            showCenterDialog(IDENTIFY, "当前已有身份信息，是否要覆盖掉？")
                                            return@onICCardListener
                                        }
                                        viewModel.saveIdCardInfo()
                                    }else{
                                        val idCardData = viewModel.idCardData.value
                                        // Any null link in this chain gives patient_id 0. The bean
                                        // is changed in place, so observers of idCardData are not
                                        // notified.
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
            // The reader's data carries no patient_id. Each branch below fills it in before saving
            // or asking.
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
            // The data is stored before the branches run, so even the confirmation paths leave the
            // latest card read in idCardData.
            viewModel.idCardData.value = idCardData
            if (getPatientInfoFragment() == null){
                val patientInfo = viewModel.getInformation.value
                if (patientInfo != null) {
                    val patientInfoBean = patientInfo.patient_info
                    val idCardData = viewModel.idCardData.value
                    // This changes the stored bean in place rather than setting a new value, so
                    // idCardData observers do not fire again.
                    idCardData?.patient_id = patientInfoBean.patient_id
                    // Here is_noname "1" always leads to the overwrite dialog, the same as on the
                    // IC card path.
                    if (patientInfoBean.is_noname.contentEquals("1")) {
                        showCenterDialog(IDENTIFY, "当前已有身份信息，是否要覆盖掉？")
                        return@onIDCardListener
                    } else {
                        if (patientInfoBean.patient_name.isEmpty() && (patientInfoBean.gender.isEmpty() || patientInfoBean.gender.contentEquals(
                                "0"
                            )) && patientInfoBean.age.isEmpty() && patientInfoBean.age_month.isEmpty() && patientInfoBean.age_day.isEmpty() && patientInfoBean.iDCard_address.isEmpty() && patientInfoBean.iDCard_detail_address.isEmpty() && patientInfoBean.kh.isEmpty()
                        ) {

                        } else {
                            showCenterDialog(IDENTIFY, "当前已有身份信息，是否要覆盖掉？")
                            return@onIDCardListener
                        }
                    }
                    viewModel.saveIdCardInfo()
                }
            }else{
                val patientInfoFragment = getPatientInfoFragment()
                val patientViewModel = patientInfoFragment?.viewModel
                // Unlike the IC card path, the anonymity check here comes before the patient
                // record is read. A missing record can still reach the dialog in the else branch,
                // with patient_id 0.
                val isAnonymity = patientViewModel?.isAnonymity()?.value == false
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
                                    // Same emptiness rule as above. Only a record with no name,
                                    // gender, ages, address or kh is overwritten without asking.
                                    if (patientInfoBean.patient_name.isEmpty() && (patientInfoBean.gender.isEmpty() || patientInfoBean.gender.contentEquals(
                                            "0"
                                        )) && patientInfoBean.age.isEmpty() && patientInfoBean.age_month.isEmpty() && patientInfoBean.age_day.isEmpty() && patientInfoBean.iDCard_address.isEmpty() && patientInfoBean.iDCard_detail_address.isEmpty() && patientInfoBean.kh.isEmpty()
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
                    // If idCardData is null, nothing is assigned and the dialog still opens.
                    val idCardData = viewModel.idCardData.value
                    idCardData?.patient_id = getPatientInfoFragment()?.viewModel?.information?.value?.patient_info?.patient_id?:0
                    showCenterDialog(IDENTIFY, "当前已有身份信息，是否要覆盖掉？")
                    return@onIDCardListener
                }
            }
        }

        PBKConstant. baseDoWarning.observe(this@NewPatientInfoActivity){
            if (it){

            }
        }
        // Each of these global signals does nothing when the patient fragment is absent, because
        // of the null-safe call.
        PBKConstant.baseDoVideo.observe(this@NewPatientInfoActivity){
            if (it){
                getPatientInfoFragment()?.setVideoSource()
            }
        }
        PBKConstant.timeType.observe(this@NewPatientInfoActivity) {
            // Only timeType 1 opens the time dialog. Other values are ignored.
            if (it == 1){
                getPatientInfoFragment()?.openTimeDialog()
            }
        }
        PBKConstant.scanQRCode.observe(this@NewPatientInfoActivity) {
            if (it){
                // The first argument is true exactly when SCAN_NAME is neither null nor empty. The
                // remaining scan fields are passed unchecked.
                getPatientInfoFragment()?.processScanner(!PBKConstant.SCAN_NAME.isNullOrEmpty(), PBKConstant.SCAN_DATE, PBKConstant.SCAN_NAME, PBKConstant.SCAN_CODE, PBKConstant.SCAN_START_TIME, PBKConstant.SCAN_END_TIME)
            }
        }

    }

}
