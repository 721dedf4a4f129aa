package com.quanora.vehicle.ui.event.childfragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.RadioGroup
import android.widget.TextView
import com.quanora.vehicle.R
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.base.BaseFragment
import com.quanora.vehicle.databinding.FragmentPatientInfoBinding
import com.quanora.vehicle.ui.adls.ADLSActivity
import com.quanora.vehicle.ui.event.vm.PatientInfoViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.managerstartactivity.ActivityMessenger
import com.quanora.vehicle.utils.managerstartactivity.GhostFragment
import com.quanora.vehicle.utils.managerstartactivity.putExtras
import com.quanora.vehicle.utils.setBackgroundAlpha

class PatientInfoFragment :
    BaseFragment<FragmentPatientInfoBinding, PatientInfoViewModel>() {

    var popupWindow: PopupWindow? = null

    private fun onGenderChecked(
        group: RadioGroup,
        checkedId: Int,
    ) {
        val patientInfoBean = viewModel.information.value
        val patientInfo = patientInfoBean?.patient_info
        when (checkedId) {
            // Male is stored as "1" and female as "2"; any other id leaves gender unchanged.
            R.id.rb_gender_male -> patientInfo?.gender = "1"
            R.id.rb_gender_female -> patientInfo?.gender = "2"
        }
        // Posting the same mutated object re-emits it so observers refresh. Delivery is deferred
        // to the main thread, but the next line sees the change because the object was edited in
        // place.
        viewModel.information.postValue(viewModel.information.value)
        val information = viewModel.information.value
        if (null != information) {
            // Only a gender change refreshes the title.
            viewModel.toChangTitle(information)
        }
    }

    private fun onSeriousIllnessChecked(
        group: RadioGroup,
        checkedId: Int,
    ) {
        val patientInfoBean = viewModel.information.value
        val patientInfo = patientInfoBean?.patient_info
        when (checkedId) {
            R.id.rb_medical_insurance_for_serious_illness_no -> {
                // "No" is stored as 2 and "yes" as 1.
                patientInfo?.critical_illness_insurance_program = 2
            }

            R.id.rb_medical_insurance_for_serious_illness_yes -> {
                patientInfo?.critical_illness_insurance_program = 1
            }
        }
        viewModel.information.postValue(viewModel.information.value)
    }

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

        // A null Kotlin value's toString() gives the text "null", so both extras are always
        // present, even when no selection or text exists.
        val pairs = arrayOf("adlsSelected" to adlsSelected.toString(), "adlsOtherText" to adlsOtherText.toString())
        val fragmentActivity = activity
        if (fragmentActivity != null) {
            val intent = Intent(fragmentActivity, ADLSActivity::class.java).putExtras(*pairs)
            // A headless GhostFragment receives the result for this request code.
            val ghostFragment = GhostFragment()
            // Each launch takes a fresh request code so a result is matched to this ghost fragment
            // only.
            ActivityMessenger.sRequestCode = ActivityMessenger.sRequestCode + 1
            ghostFragment.init(ActivityMessenger.sRequestCode, intent) { result ->
                if (result != null) {
                    // The result itself is not read here; only the current information is
                    // re-emitted.
                    viewModel.information.postValue(viewModel.information.value)
                }
                // The ghost fragment is removed whether or not a result arrived, so none are left
                // attached.
                fragmentActivity.fragmentManager.beginTransaction()
                    .remove(ghostFragment)
                    .commitAllowingStateLoss()
            }
            // commitAllowingStateLoss lets the add proceed even after the activity has saved its
            // state, instead of throwing.
            fragmentActivity.fragmentManager.beginTransaction()
                .add(ghostFragment, GhostFragment::class.java.simpleName)
                .commitAllowingStateLoss()
        }
    }

    private fun initPopAge(view: View) {
        fun onPopAgeDismissed(fragment: PatientInfoFragment) {
            fragment.requireContext().setBackgroundAlpha(1f)
        }

        val popView = LayoutInflater.from(requireContext()).inflate(R.layout.pop_age, null)
        // A new PopupWindow replaces any earlier one on each call.
        popupWindow = PopupWindow(WRAP_CONTENT, WRAP_CONTENT)
        popupWindow?.contentView = popView
        // A background drawable is set so outside touches can dismiss the popup.
        popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Each age option clears age, age_month and age_day, then sets age_type ("1" to "4"). Its
        // label is taken from the tapped view.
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
        // Dims the window behind the popup; the dismiss listener restores full alpha.
        requireContext().setBackgroundAlpha(0.5f)
        popupWindow?.showAsDropDown(view)
        popupWindow?.setOnDismissListener {
            onPopAgeDismissed(this@PatientInfoFragment)
        }
    }
}
