package com.quanora.vehicle.ui.event.childfragment

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.AppConstant
import com.quanora.vehicle.base.BaseFragment
import com.quanora.vehicle.bean.CheckRequiredBean
import com.quanora.vehicle.bean.MedicalInsuranceBean
import com.quanora.vehicle.bean.TypeBean
import com.quanora.vehicle.databinding.FragmentPatientInfoBinding
import com.quanora.vehicle.ui.event.NewPatientInfoActivity
import com.quanora.vehicle.ui.event.vm.PatientInfoViewModel
import com.quanora.vehicle.ui.mpds.MpdsActivity
import com.quanora.vehicle.ui.turnover.TurnoverEventActivity
import com.quanora.vehicle.utils.eventBus.Event
import com.quanora.vehicle.utils.managerstartactivity.ActivityMessenger
import org.greenrobot.eventbus.EventBus

class PatientInfoFragment :
    BaseFragment<FragmentPatientInfoBinding, PatientInfoViewModel>() {


    private var fromType: Int = 0
    private var isSaving: Boolean = false
    var jumpMpds: Boolean = false
    var jumpAdls: Boolean = false

    override fun observerUI() {
        // When the age field loses focus, clear an age of 6 or less for age type "4"
        mDatabind.etAge.setOnFocusChangeListener { _: View, b: Boolean ->
            if (viewModel.information.value?.patient_info?.age_type?.contentEquals("4") == true && !b) {
                if (viewModel.information.value?.patient_info?.age?.isNotEmpty() == true) {
                    val age = viewModel.information.value?.patient_info?.age?.toInt() ?: 0
                    if (age <= 6) {
                        viewModel.information.value?.patient_info?.age = ""
                        // The same object is posted again so observers and bound views pick up the
                        // cleared age.
                        viewModel.information.postValue(viewModel.information.value)
                        showToast("请根据年龄范围正确填写")
                    }
                }
            }
        }

        // Back navigation is re-enabled and patient info is loaded once this lookup ends, whether
        // or not it succeeded. So patient info always loads after both lookups.
        viewModel.illnessLevelAndCardTypeResult.observe(this, Observer { result ->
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
            // Any final status counts here, including OutTime and Failure. Only Loading is
            // skipped.
            if (!result.status.contentEquals("Loading")) {
                AppConstant.isBackAble().value = true
                viewModel.getPatientInformation()
            }
        })

        // Every final status moves on to the illness-level and card-type lookup. A failed
        // insurance lookup never stalls the rest of the load.
        viewModel.medicalInsuranceTypeInfoResult.observe(this, Observer { result ->
            if (result == null) return@Observer
            when (result.status) {
                "Success" -> {
                    if (result.response != null) {
                        viewModel.getMedicalInsuranceTypeInfo.value =
                            result.response as ObservableArrayList<MedicalInsuranceBean>?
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

        viewModel.checkRequired.observe(this, Observer { result ->
            if (result == null) return@Observer
            when (result.status) {
                "Success" -> {
                    val data = result.response as CheckRequiredBean?
                    data?.let {
                        // Status 0 hands the description to event 2004 and does not save. Status 1
                        // goes on to save. Other values do nothing.
                        when (data.status) {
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

        // isSaving is cleared on every final status, so another save can start afterwards.
        viewModel.saveResult.observe(this, Observer { result ->
            if (result == null) return@Observer
            when (result.status) {
                "Success" -> {
                    dismissLoading()
                    isSaving = false
                    // Each jump flag is cleared before it is acted on, so a later plain save does
                    // not jump again. The return skips the success report to the host.
                    if (jumpMpds) {
                        jumpMpds = false
                        // These values come from whichever host activity holds the fragment. Other
                        // hosts get the fallbacks -1, 0 and 0.
                        val stateType = when (context_2) {
                            is NewPatientInfoActivity -> (activity as NewPatientInfoActivity).state_type
                            is TurnoverEventActivity -> (activity as TurnoverEventActivity)
                                .viewModel.checkCallStatus.value?.state_type
                            else -> -1
                        }
                        val callHospitalId = when (context_2) {
                            is NewPatientInfoActivity -> (activity as NewPatientInfoActivity).call_hospital_id
                            is TurnoverEventActivity -> (activity as TurnoverEventActivity)
                                .viewModel.checkCallStatus.value?.info?.hospital_id
                            else -> 0
                        }
                        val hospitalName: Any? = when (context_2) {
                            is NewPatientInfoActivity -> (activity as NewPatientInfoActivity).hospital_name
                            is TurnoverEventActivity -> (activity as TurnoverEventActivity)
                                .viewModel.checkCallStatus.value?.info?.hospital_name
                            else -> 0
                        }
                        ActivityMessenger.startActivityForResult<MpdsActivity>(
                            this@PatientInfoFragment,
                            "from" to 2,
                            "FROMWHERE" to fromType,
                            "MPDSTYPE" to 1,
                            "state_type" to stateType,
                            "call_hospital_id" to callHospitalId,
                            "hospital_name" to hospitalName
                        ) {
                            // Patient info is reloaded when MPDS returns, since that screen may
                            // have changed it.
                            viewModel.getPatientInformation()
                        }
                        return@Observer
                    }

                    if (jumpAdls) {
                        jumpAdls = false
                        startADLSActivity()
                        return@Observer
                    }
                    // This check runs only after the save succeeded. An empty name is blocked only
                    // when isAnonymity is explicitly false. A null name or a null isAnonymity lets
                    // the success report through.
                    if (viewModel.information.value?.patient_info?.patient_name?.isEmpty() == true && viewModel.isAnonymity.value == false){
                        showCenterDialog("姓名为必填项，请先填写后再保存")
                        return@Observer
                    }
                    when (context_2){
                        is NewPatientInfoActivity->{
                            (activity as NewPatientInfoActivity).saveSuccessBack("病人信息")
                        }
                        is TurnoverEventActivity->{
                            (activity as TurnoverEventActivity).saveSuccessBack("病人信息")
                        }
                    }
                }
                "Loading" -> {
                    // The loading dialog is shown only when a jump will follow. The Success branch
                    // dismisses it.
                    if (jumpMpds || jumpAdls) {
                        showLoading()
                    }
                }
                "OutTime" -> {
                    dismissLoading()
                    isSaving = false
                    // Both jump flags are dropped on timeout, so a failed save never leads to MPDS
                    // or ADLS later.
                    jumpMpds = false
                    jumpAdls = false
                    showToast(result.message)
                    when (context_2){
                        is NewPatientInfoActivity->{
                            (activity as NewPatientInfoActivity).saveFailureBack("病人信息")
                        }
                        is TurnoverEventActivity->{
                            (activity as TurnoverEventActivity).saveFailureBack("病人信息")
                        }
                    }
                }
                "Failure" -> {
                    dismissLoading()
                    isSaving = false
                    // This does the same reset as the timeout branch, and the host is told the
                    // patient-info save failed.
                    jumpMpds = false
                    jumpAdls = false
                    showToast(result.message)
                    when (context_2){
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
    }
}
