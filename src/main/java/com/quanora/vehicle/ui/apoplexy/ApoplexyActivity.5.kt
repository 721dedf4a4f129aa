package com.quanora.vehicle.ui.apoplexy

import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.ApoplexyInfoBean
import com.quanora.vehicle.databinding.ActivityApoplexyBinding
import com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel
import com.quanora.vehicle.utils.checkTimeOrder
import com.quanora.vehicle.utils.isDouble_2
import com.quanora.vehicle.utils.numberToChinese
import com.quanora.vehicle.utils.ToastFactory

class ApoplexyActivity : BaseActivity<ActivityApoplexyBinding, ApoplexyViewModel>() {

    /**
     * Cleared on every rejected check before returning.
     */
    private var isSaving = false


    private val CHECK_REQUIRED = "patient_name"

    //点击事件记录，关闭提示框会判断
    var clickWhere = ""

    /**
     * 保存脑卒中记录
     */
    fun saveApoplexy() {
        // With ageType "4", an entered age of 6 or less blocks saving. An empty age skips the
        // check.
        if ((viewModel.information.value)?.ageType?.contentEquals("4") == true) {
            //婴幼儿年龄红框内容小于等于6时，提示选择正确年龄段
            if ((viewModel.information.value)?.age?.isNotEmpty() == true) {
                val inputAge = (viewModel.information.value)?.age?.toInt() ?: 0
                if (inputAge <= 6) {
                    showToast("请选择正确年龄段")
                    isSaving = false
                    return
                }
            }
        }
        //院前急救体温
        if (checkTemperature((viewModel.information.value)?.temperature1.toString(),
                getString(R.string.before_boarding_the_ambulance))
        ) {
            isSaving = false
            return
        }
        //转运途中体温
        if (checkTemperature((viewModel.information.value)?.temperature2.toString(), getString(R.string.during_transportation))) {
            isSaving = false
            return
        }
        //到院交接体温
        if (checkTemperature((viewModel.information.value)?.temperature3.toString(), getString(R.string.handover_point))) {
            isSaving = false
            return
        }

        // 姓名字段为空时，提示弹框
        if ((viewModel.information.value)?.patientName?.isEmpty() == true && viewModel.isAnonymity.value == false) {
            // Marks this dialog as coming from the name check, for the handling when it is closed.
            clickWhere = "-1"
            isSaving = false
            showCenterDialog(CHECK_REQUIRED)
            return
        }

        // 血压测量时间顺序有误时，提示对应的两次测量
        var errorTime = checkTimeOrder(viewModel.bloodList.value)
        // The pair holds the two measurement numbers in the wrong order. The message says the
        // first should be earlier than the second.
        if (errorTime != null) {
            isSaving = false
            ToastFactory.createToast("${
                String.format(
                    getString(R.string.blood_time_num),
                    numberToChinese(errorTime.first)
                )
            }应<${
                String.format(
                    getString(R.string.blood_time_num),
                    numberToChinese(errorTime.second)
                )
            }")
            return
        }

        //校验通过
        viewModel.saveApoplexy(this)
    }

    /**
     * 体温超出20~45范围时提示，返回true
     */
    private fun checkTemperature(temperature: String?, content: String): Boolean {
        if (temperature != null) {
            if (temperature.isDouble_2()) {
                // Both bounds are inclusive: 20 and 45 pass, while 19.9 or 45.1 show the toast and
                // block saving. Values rejected by isDouble_2 are never range-checked and return
                // false.
                if (temperature.toDouble() > 45 || temperature.toDouble() < 20) {
                    showToast("${content}体温超出输入范围，请重新输入")
                    return true
                }
            }
        }
        return false
    }
}
