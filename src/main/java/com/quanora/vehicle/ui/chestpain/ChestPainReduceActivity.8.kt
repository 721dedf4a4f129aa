package com.quanora.vehicle.ui.chestpain

import android.widget.RadioGroup
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.databinding.ActivityChestpainReduceBinding
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel
import com.quanora.vehicle.ui.videoCall.feature.Constents
import com.quanora.vehicle.utils.isDouble_2

class ChestPainReduceActivity : BaseActivity<ActivityChestpainReduceBinding, ChestPainReduceViewModel>() {

    private var isSaving=false

    private lateinit var CHECK_REQUIRED:String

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
        // The value is re-posted even for other ids, when pci_address is unchanged.
        viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
    }




    /**
     * Returns true when the warning is blocked here (floating window shown, record locked, or a
     * call already in progress). False only means the status request was sent, and its result is
     * handled later in the callback.
     */
    private fun startWarning(isShowToast:Boolean=false):Boolean{
        //当前有悬浮窗则直接返回
        if (Constents.isShowFloatWindow()){
            return true
        }
        // contentEquals on a null can_update is false, so a null value does not lock editing.
        if (viewModel.chestPainInfo.value?.can_update.contentEquals("0")){
            showToast("已上报数据，不可编辑")
            return true
        }
        if (viewModel.isClickCallStatusTop.value==true){
            showToast("正在呼叫中")
            return true
        }
        // Set before the request so repeated taps are refused with "正在呼叫中" until a branch below
        // clears it.
        viewModel.isClickCallStatusTop.value = true
        viewModel.callStatusTop { msg, type ->
            if (!msg.contentEquals("")) {
                showToast(msg)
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

                0 -> {
                    if (isShowToast) {
                        showToast("已取消预警")
                    }
                    viewModel.deleteCall(call_id,call_hospital_id)
                }

                1 -> {
                    if (isShowToast) {
                        showToast(getString(R.string.please_select_a_warning_hospital))
                    }
                    goToChooseHospital()
                    viewModel.isClickCallStatusTop.value = false
                }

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



    internal fun saveChestPainWithJudgment(){
        if (isSaving){
            return
        }

        // Blocks only an empty, non-null name when anonymity is exactly false. A null name or a
        // null isAnonymity passes through.
        if (viewModel.chestPainInfo.value?.patient_name != null && viewModel.chestPainInfo.value?.patient_name?.isEmpty() == true && viewModel.isAnonymity.value == false){
            showCenterDialog(CHECK_REQUIRED)
            PBKConstant.closeAllTag()
            return
        }

        // Set before saving starts, so any later call returns at the top.
        isSaving = true
        viewModel.chestPainEdit(this)

    }

    private fun checkTemperature1(){
        // Accepted range is 20 to 45 inclusive. For example, 45 is kept and 45.5 is cleared. Empty
        // values or values rejected by isDouble_2 are left as they are.
        if ((viewModel.chestPainInfo.value?.temperature_1.toString() != "") && isDouble_2(viewModel.chestPainInfo.value?.temperature_1.toString()) && (viewModel.chestPainInfo.value?.temperature_1.toString().toDouble() > 45 || viewModel.chestPainInfo.value?.temperature_1.toString().toDouble() < 20)) {
            viewModel.chestPainInfo.value?.temperature_1 = ""
            // The field was changed in place, so the same object is posted again to notify
            // observers.
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
            showToast("体温超出输入范围，请重新输入")
        }
    }

    private fun checkTemperature2(){
        if ((viewModel.chestPainInfo.value?.temperature_2.toString() != "") && isDouble_2(viewModel.chestPainInfo.value?.temperature_2.toString()) && (viewModel.chestPainInfo.value?.temperature_2.toString().toDouble() > 45 || viewModel.chestPainInfo.value?.temperature_2.toString().toDouble() < 20)) {
            viewModel.chestPainInfo.value?.temperature_2 = ""
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
            showToast("体温超出输入范围，请重新输入")
        }
    }

    private fun checkTemperature3(){
        if ((viewModel.chestPainInfo.value?.temperature_3.toString() != "") && isDouble_2(viewModel.chestPainInfo.value?.temperature_3.toString()) && (viewModel.chestPainInfo.value?.temperature_3.toString().toDouble() > 45 || viewModel.chestPainInfo.value?.temperature_3.toString().toDouble() < 20)) {
            viewModel.chestPainInfo.value?.temperature_3 = ""
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
            showToast("体温超出输入范围，请重新输入")
        }
    }

}
