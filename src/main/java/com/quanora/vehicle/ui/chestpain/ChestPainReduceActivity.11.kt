package com.quanora.vehicle.ui.chestpain

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.quanora.vehicle.R
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.databinding.ActivityChestpainReduceBinding
import com.quanora.vehicle.ui.adls.ADLSActivity
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel
import com.quanora.vehicle.ui.handover.adapter.NameAdapter
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.managerstartactivity.ActivityMessenger
import com.quanora.vehicle.utils.setBackgroundAlpha

class ChestPainReduceActivity : BaseActivity<ActivityChestpainReduceBinding, ChestPainReduceViewModel>() {

    /**
     * 将ADLS_ids 传给 adls页面
     * */
    private fun startADLSActivity() {
        ActivityMessenger.startActivityForResult<ADLSActivity>(
            this,
            "adlsSelected" to viewModel.chestPainInfo.value?.adls_ids?.let { toJson(it) }.toString(),
            "adlsOtherText" to viewModel.chestPainInfo.value?.adls_other_text.toString()
        ) { result ->
            result?.let { viewModel.setADLSForResult(it) }
        }
    }

    internal fun setMpdsForResult(data: Intent?) {
        // A null result leaves the current selection and state_type unchanged.
        if (data == null){
            return
        }

        // Each result replaces the previous selection rather than adding to it, so the list is
        // cleared before new names are added.
        viewModel.chestPainInfo.value?.mpds_name_arr?.clear()
        mpdsNameAdapter?.notifyDataSetChanged()

        // Falls back to -1 when the extra is missing.
        state_type = data.getIntExtra("state_type",-1)
        // Names arrive as one string joined by a full-width comma "，"; an absent extra adds
        // nothing.
        data.getStringExtra("mpdsName")?.split("，")?.let { viewModel.chestPainInfo.value?.mpds_name_arr?.addAll(it) }

    }
    private var mpdsNameAdapter: NameAdapter? = null
    var popupWindow : PopupWindow? = null
    private var state_type: Int = 0

    private fun initPopAge(view: View) {
        val popupView = LayoutInflater.from(context).inflate(R.layout.pop_age, null)
        popupWindow= PopupWindow(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupWindow?.contentView = popupView
        popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Every age option clears age, age_month and age_day and sets its own age_type, "1" to
        // "4".
        popupView?.findViewById<TextView>(R.id.tv_age_select)?.clickWithTrigger {
            viewModel.chestPainInfo.value?.age = ""
            viewModel.chestPainInfo.value?.age_month = ""
            viewModel.chestPainInfo.value?.age_day = ""
            viewModel.chestPainInfo.value?.age_type = "1"
            // The same object is posted again so observers re-read the fields changed in place
            // above.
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
        // Lets the popup draw past the screen edges instead of being clipped.
        popupWindow?.isClippingEnabled = false
        // Dims the window behind the popup; the dismiss listener sets it back to 1.0.
        setBackgroundAlpha(context,0.5f)
        popupWindow?.showAsDropDown(view)
        popupWindow?.setOnDismissListener { setBackgroundAlpha(context,1.0f) }
    }
}
