package com.quanora.vehicle.ui.turnover

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnInvokeView
import com.quanora.vehicle.R
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.AmbulanceListBean
import com.quanora.vehicle.bean.RolesBean
import com.quanora.vehicle.databinding.ActivityTurnOverBinding
import com.quanora.vehicle.ui.event.childfragment.IoTEquipmentFragment
import com.quanora.vehicle.ui.turnover.vm.TurnoverViewModel
import com.quanora.vehicle.utils.ScanUtils
import com.quanora.vehicle.utils.SoftKeyBoardListener
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.eventBus.Event
import com.quanora.vehicle.utils.eventBus.EventBusUtils
import com.quanora.vehicle.utils.saveValue
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

class TurnoverEventActivity : BaseActivity<ActivityTurnOverBinding, TurnoverViewModel>() {

    private var ioTEquipmentFragment: IoTEquipmentFragment? = null
    private var isIot: Boolean = false

    var currentName: String = ""

    /**
     * Every EasyFloat show and hide call here uses this tag, so it must stay the same as the one
     * passed to setTag.
     */
    private val voiceFloatTag = ""

    override fun init(savedInstanceState: Bundle?) {
        EventBusUtils.register(this)
        systemAlertWindow()
        viewModel.ambulanceName.value = context.intent.getStringExtra("car_code")
        SpUtil.initDefault(context)
        // If the preference has never been saved, isHistory is false.
        viewModel.isHistory.value = SpUtil.prefs.getBoolean("isHistory", false)
        SpUtil.initDefault(context)
        isIot = SpUtil.prefs.getBoolean("iot_device", false)
        binding?.apply {
            activity = this@TurnoverEventActivity
            vm = viewModel
        }
        viewModel.roles()
        EasyFloat.with(this)
            .setLayout(R.layout.layout_float_voice, OnInvokeView { view ->
                viewModel.voice_input.observe(this@TurnoverEventActivity, Observer {
                    if (it == "1") {
                        view?.findViewById<TextView>(R.id.tv_voice)?.text = getString(R.string.voice_input_again)
                    } else {
                        view?.findViewById<TextView>(R.id.tv_voice)?.text = getString(R.string.voice_input)
                    }
                    view?.findViewById<RelativeLayout>(R.id.rl_input_voice)?.clickWithTrigger {
                        // Without this permission, VoiceRecordActivity is never started; its
                        // result comes back under PBKConstant.VOICE_CODE.
                        if (ScanUtils.checkYSPermission()) {
                            val intent = Intent(this@TurnoverEventActivity, VoiceRecordActivity::class.java)
                            startActivityForResult(intent, PBKConstant.VOICE_CODE)
                        }else{
                            showToast("暂无权限使用该功能")
                        }
                    }
                })
            })
            .setTag(voiceFloatTag)
            .setGravity(Gravity.START or Gravity.BOTTOM, 0, -500)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setAnimator(DefaultAnimator())
            .show()
        // The float is built and then hidden at once; it only appears later through the keyboard
        // listener, and only when voiceElectronicCase is true.
        EasyFloat.hide(voiceFloatTag)
        viewModel.voiceElectronicCase.observe(this) {
            if (it) {
                setSoftKeyBoardListener()
            } else {
                EasyFloat.hide(voiceFloatTag)
            }
        }
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_finish)?.clickWithTrigger {
            viewModel.isFinish.value = true
            saveChildFragmentInfo(currentName)
        }
        findViewById<TextView>(R.id.tv_cancel)?.clickWithTrigger {
            showTipsDialog(2,"")
        }
        findViewById<RelativeLayout>(R.id.rl_select_car).clickWithTrigger {
            viewModel.getAmbulanceList { showToast(it) }
        }
    }

    private fun onCloseTagChanged(integer: Int?) {
        // A null value and 0 are both ignored.
        if (integer != null && integer != 0) {
            PBKConstant.closeAllTag()
        }
    }

    private fun onCheckCallStatusChanged(b: Boolean?) {
        if (b == true) {
            // Only state_type 2 opens the video call; other states leave the screen as it is.
            if (viewModel.checkCallStatus.value?.state_type == 2){
                goToVideoCallFn()
                PBKConstant.closeAllTag()
            }
        }
    }

    private fun onCallStatusRefresh(b: Boolean?){
        if (b == true) {
            if (viewModel.checkCallStatus.value?.state_type == 2){
                goToVideoCallFn()
                PBKConstant.closeAllTag()
            }
        }
    }

    private fun onVoiceElectronicCaseChanged(result: Result<RolesBean?>?) {
        when (result?.status) {
            "Success" -> {
                // Any flag missing from the response counts as false. Each flag is also written to
                // preferences, so init reads the saved "iot_device" value on the next launch.
                viewModel.voiceElectronicCase.value = result.response?.voiceElectronicCase ?: false
                // A sticky event reaches subscribers that register later, so they still receive
                // this flag.
                EventBusUtils.sendStickyEvent(Event(3004, result.response?.voiceElectronicCase ?: false))
                context.saveValue("voice_electronic_case", result.response?.voiceElectronicCase ?: false)
                context.saveValue("iot_device", result.response?.iotDevice ?: false)
                context.saveValue("scan_auth", result.response?.vehicle_scan_code ?: false)
                context.saveValue("adls_auth", result.response?.adlsAuth ?: false)
                isIot = result.response?.iotDevice ?: false
                context.saveValue("vehicle_quick_keys", result.response?.vehicleQuickKeys ?: false)
                PBKConstant.IS_QUICK_KEYS = result.response?.vehicleQuickKeys ?: false
                context.saveValue("vehicle_handover_form_print",result.response?.vehicleHandoverFormPrint ?: false)
                // getInformation runs on success, timeout and failure alike, so a failed roles
                // request does not stop the page from loading.
                viewModel.getInformation()
            }
            "OutTime" -> {
                viewModel.getInformation()
            }
            "Failure" -> {
                viewModel.getInformation()
            }
        }
    }

    private fun onAmbulanceListResult(result: Result<ObservableArrayList<AmbulanceListBean>?>?) {
        when (result?.status) {
            "Success" -> {
                dismissLoading()
                result.response?.let {
                    viewModel.getAmbulanceList.value = it
                    showAmbulanceListDialog(viewModel.getAmbulanceList.value ?: ObservableArrayList())
                }
            }
            "OutTime" -> {
                dismissLoading()
            }
            "Failure" -> {
                dismissLoading()
                showToast(result.message)
            }
            "Loading" -> {
                showLoading()
            }
        }
    }

    private fun onAmbulanceSelectResult(result: Result<String?>?) {
        when (result?.status) {
            "Success" -> {
                dismissLoading()
                // selectPosition must point into the current ambulance list when this result
                // arrives. If the list is null, the name becomes null.
                viewModel.ambulanceName.value = viewModel.getAmbulanceList.value?.get(selectPosition)?.number_plate
                mDialog.dismiss()
                isDialogShow = false
            }
            "OutTime" -> {
                dismissLoading()
            }
            "Failure" -> {
                dismissLoading()
                showToast(result.message)
            }
            "Loading" -> {
                showLoading()
            }
        }
    }

    private fun setSoftKeyBoardListener() {
        // The float is hidden while the soft keyboard is up and shown again when it closes, so the
        // two never overlap.
        SoftKeyBoardListener(context).setListener(object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                EasyFloat.hide(voiceFloatTag)
            }

            override fun keyBoardHide(height: Int) {
                EasyFloat.show(voiceFloatTag)
            }
        })
    }

    private fun onScanRequested(b: Boolean?){
        if (b == true){
            // A scan starts only when the equipment tab is current and its fragment exists.
            // Otherwise this request just switches to that tab and does not scan.
            if (currentName ==getString(R.string.al_equipment) && ioTEquipmentFragment!=null) {
                ScanUtils.scanQRCode(this) { ioTEquipmentFragment?.setScanResult(it) }
            } else {
                setSelectedFragment(getString(R.string.al_equipment),currentName)
            }
            PBKConstant.closeAllTag()
        }
    }

    var selectPosition = 0

    var isDialogShow = false

    lateinit var mDialog: AutoHideBottomUIDialog
}
