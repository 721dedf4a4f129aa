package com.quanora.vehicle.ui.event.childfragment

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import android.widget.EditText
import com.king.keyboard.KingKeyboard
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseFragment
import com.quanora.vehicle.databinding.FragmentPatientInfoBinding
import com.quanora.vehicle.ui.event.NewPatientInfoActivity
import com.quanora.vehicle.ui.event.vm.PatientInfoViewModel
import com.quanora.vehicle.ui.turnover.TurnoverEventActivity
import com.quanora.vehicle.utils.SpUtil

class PatientInfoFragment :
    BaseFragment<FragmentPatientInfoBinding, PatientInfoViewModel>() {


    private var fromType: Int = 0 //1-新建 2-转往

    private var kingKeyboard: KingKeyboard? = null

    private val mpdsType: Int = 0


    override fun init(savedInstanceState: Bundle?) {

        //读取adls配置,默认关闭
        SpUtil.initDefault(baseActivity)
        // Absent key reads as false, keeping adls off by default.
        getViewModel().adlsAuth.value = SpUtil.prefs.getBoolean("adls_auth", false)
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
            // Skipped entirely when getBinding() returns null, so no custom keyboard is set up
            // then.
            initCustomKeyBoard()
        }

        showLoading("patient_info")

        getViewModel().getShowModule()
        getViewModel().getCredentialType()

        // fromType stays 0 when the host is neither activity.
        when (baseActivity) {
            is NewPatientInfoActivity -> fromType = 1
            is TurnoverEventActivity -> fromType = 2
        }

    }


    private fun initCustomKeyBoard() {
        when (activity) {
            is NewPatientInfoActivity -> {
                val binding = (activity as NewPatientInfoActivity).binding
                val keyboardParent = binding?.keyboardParent
                // The keyboard is created only when the host's binding and its keyboardParent are
                // both present; otherwise it stays null.
                kingKeyboard = if (binding != null && keyboardParent != null) {
                    KingKeyboard(
                        requireActivity() as Activity,
                        keyboardParent as ViewGroup
                    )
                } else null
                // Runs after the view exists because requireView() throws when it does not; with a
                // null keyboard, the safe call leaves the field on the system keyboard.
                kingKeyboard?.register(
                    requireView().findViewById<EditText>(R.id.et_document_num),
                    772
                )
            }
        }
    }

}
