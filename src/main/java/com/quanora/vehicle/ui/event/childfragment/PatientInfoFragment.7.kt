package com.quanora.vehicle.ui.event.childfragment

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseFragment
import com.quanora.vehicle.databinding.FragmentPatientInfoBinding
import com.quanora.vehicle.ui.addressChoose.AddressChooseActivity
import com.quanora.vehicle.ui.event.vm.PatientInfoViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.managerstartactivity.ActivityMessenger
import com.quanora.vehicle.widget.bubblepopupwindow.showBubblePopupWindow
import com.quanora.vehicle.widget.bubblepopupwindow.showCenterBubbleDialog

class PatientInfoFragment : BaseFragment<FragmentPatientInfoBinding, PatientInfoViewModel>() {
    var isSaving = false
    private var jumpMpds=false
    private var jumpAdls=false

    override fun initListener()
    {
        // findViewById returns null when the layout lacks the id, and ?. then skips the listener.
        // This tap only shows a toast and edits nothing.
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
            // A null anonymity value counts as false, so the first tap turns it on. The name is
            // cleared on every toggle, in both directions.
            viewModel.isAnonymity.value=(!(viewModel.isAnonymity.value?:false))
            viewModel.information.value?.patient_info?.patient_name=""
            // Fields are changed in place on the same object, so posting that object again is what
            // notifies observers.
            viewModel.information.postValue(viewModel.information.value)
        }

        requireView().findViewById<TextView>(R.id.tv_age_type)?.clickWithTrigger{
            initPopAge(it)
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_mpds)?.clickWithTrigger {
            // isSaving is shared with rl_adls, so while one save is pending both the MP-DS and
            // ADLS taps are ignored. The jump flag is set before saveInfoByEvent runs.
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

       // Any id other than rb_gender_1 stores "2", including -1 when the group is cleared.
       requireView().findViewById<RadioGroup>(R.id.rg_gender)?.setOnCheckedChangeListener { group, checkedId ->
           if (checkedId == R.id.rb_gender_1) {
               //男性
               viewModel.information.value?.patient_info?.patient_six="1"
           } else {
               //女性
               viewModel.information.value?.patient_info?.patient_six="2"
           }
           viewModel.information.postValue(viewModel.information.value)
       }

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
            viewModel.getOrganDonationInfo.also {info->
                if (info.value?.brain_injury==0){
                    info.value?.brain_injury=1
                }
                else{
                    info.value?.brain_injury=0
                }
            }
            // The new state is posted to observers before it is saved.
            viewModel.getOrganDonationInfo.postValue(viewModel.getOrganDonationInfo.value)
            viewModel.saveOrganDonationInfo()
        }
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
               // This list is passed directly, while the other two are read from LiveData. The
               // second argument names the field the choice is written to.
               showDialog(viewModel.credentialTypeList,"document_type")
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_card_type_value)?.clickWithTrigger {
            showDialog(viewModel.cardTypeList.value,"card_type")
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_medical_insurance_type_value)?.clickWithTrigger {
            showDialog(viewModel.medicalInsuranceList.value,"medical_insurance_type")
        }

        requireView().findViewById<RadioGroup>(R.id.rg_medical_insurance_for_serious_illness)?.setOnCheckedChangeListener { group, checkedId ->
            viewModel.information.value?.identification_info?.apply {
                // The flag is stored as the string "true" or "false". A cleared group (-1) gives
                // "false".
                is_commercial_insurance=((checkedId==R.id.rb_yes)).toString()
            }
            viewModel.information.postValue(viewModel.information.value)
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_select_area)?.clickWithTrigger {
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
                // (prov/city/area/detailName/detailAddress) differ from the request keys.
                viewModel.information.value?.patient_info?.apply {
                    province_id=message.getStringExtra("prov")
                    city_id=message.getStringExtra("city")
                    country_id=message.getStringExtra("area")
                    // detailName goes to IDCard_address and detailAddress goes to
                    // IDCard_detail_address.
                    IDCard_address=message.getStringExtra("detailName")
                    IDCard_detail_address=message.getStringExtra("detailAddress")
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
                // This is the same chooser, but it fills the attack_* fields. The detailName text
                // is kept in patientAddress instead of on patient_info.
                viewModel.information.value?.patient_info?.apply {
                    attack_province_id=message.getStringExtra("prov")
                    attack_city_id=message.getStringExtra("city")
                    attack_area_id=message.getStringExtra("area")
                    attack_address=message.getStringExtra("detailAddress")
                }
                viewModel.patientAddress.postValue(message.getStringExtra("detailName"))
                viewModel.information.postValue(viewModel.information.value)
            }
        }
        //MP-DS标题选中
        requireView().findViewById<TextView>(R.id.tv_mpds_title)?.clickWithTrigger {
            // The value is set at once, then posted again, so observers see a second dispatch of
            // 0. tv_adls uses 1.
            viewModel.mpdsBtnType.value=0
            viewModel.mpdsBtnType.postValue(viewModel.mpdsBtnType.value)
        }
        requireView().findViewById<TextView>(R.id.tv_adls)?.clickWithTrigger {
            viewModel.mpdsBtnType.value=1
            viewModel.mpdsBtnType.postValue(viewModel.mpdsBtnType.value)
        }
        //ADLS
        requireView().findViewById<RelativeLayout>(R.id.rl_adls)?.clickWithTrigger {
            // This is the same guard as rl_mpds. A pending save from either entry blocks this one.
            if(isSaving) {
                return@clickWithTrigger
            }
            jumpAdls=true
            isSaving=true
            saveInfoByEvent()
        }
    }
}
