package com.quanora.vehicle.ui.chestpain

import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView
import com.lzf.easyfloat.EasyFloat
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.databinding.ActivityChestpainReduceBinding
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.eventBus.EventBusUtils
import com.quanora.vehicle.utils.eventBus.EventCode
import com.quanora.vehicle.utils.eventBus.EventMessage
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

class ChestPainReduceActivity : BaseActivity<ActivityChestpainReduceBinding, ChestPainReduceViewModel>(){
    private lateinit var initiateAudioAndVideo: String
    private lateinit var initiateWarning: String
    private lateinit var voiceFloatTag: String
    lateinit var BACK: String
    private lateinit var handover: String
    private var state_type: Int = 0
    private var call_id: String? = null
    private var duty_phoneno: String? = null
    private var from_hospital_id: Int = 0
    private var call_hospital_id: Int = 0
    private var hospital_name: String? = null
    private var videoId: String? = null
    private var receiver = MyReceiver()
    private fun showCanCelCallTips(call_id: String) {
        val cancelCallTipsDialog = AutoHideBottomUIDialog(context)
        val cancelCallTipsView =
            layoutInflater.inflate(R.layout.dialog_cancel_call, null)
        // 将布局设置给Dialog
        cancelCallTipsDialog.setContentView(cancelCallTipsView)
        cancelCallTipsDialog.setDialogHeight(1F)
        cancelCallTipsDialog.setDialogWith(1F)
        // Touching outside does not close the dialog, so only the two buttons close it.
        cancelCallTipsDialog.setCanceledOnTouchOutside(false)
        cancelCallTipsDialog.show()
        cancelCallTipsView?.findViewById<TextView>(R.id.tv_content)?.text = String.format(
            getString(R.string.is_call_other_hospital),
            viewModel.checkCallStatus.value?.info?.hospital_name
        )
        cancelCallTipsView.findViewById<TextView>(R.id.tv_right_btn).clickWithTrigger {
            // The flag is set before cancelCall runs, so it is already true while the cancellation
            // is in progress.
            viewModel.isCancelCall.value = true
            viewModel.cancelCall(
                call_id,
                cancelCallTipsView.findViewById<EditText>(R.id.et_cancel_reason).text.toString()
            )
            cancelCallTipsDialog.dismiss()
        }
        cancelCallTipsView.findViewById<TextView>(R.id.tv_left_btn).clickWithTrigger{
            // Declining the cancel does not cancel; it posts RESET_CALL with "1" instead.
            EventBusUtils.post(EventMessage(EventCode.RESET_CALL, "1"))
            cancelCallTipsDialog.dismiss()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is intercepted only for live records (a null isHistory counts as live) opened with
        // fromWhere 1; returning true consumes the key so the activity stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewModel.isHistory.value != true && viewModel.fromWhere.value ==1) {
            showCenterDialog(BACK)
            return true
        }

        return super.onKeyDown(keyCode, event)

    }
    override fun onDestroy() {
        super.onDestroy()
        // Each floating-window tag is lateinit, so all four must be assigned before the activity
        // is destroyed, or reading one throws.
        EasyFloat.dismiss(handover, true)
        EasyFloat.dismiss(initiateWarning, true)
        EasyFloat.dismiss(initiateAudioAndVideo, true)
        EasyFloat.dismiss(voiceFloatTag, true)
        // Android throws if this receiver was never registered, so it must have been registered
        // during setup.
        unregisterReceiver(receiver)
        EventBusUtils.unregister(this)
    }

    override fun getViewId(): Int = R.layout.activity_chestpain_reduce

    fun getState_type(): Int {
        return this.state_type
    }

    fun setState_type(state_type: Int) {
        this.state_type = state_type
    }

    /**
     * These fields stay null until their setters run; the setters take only non-null values.
     */
    fun getCall_id(): String? {
        return this.call_id
    }

    fun setCall_id(call_id: String) {
        this.call_id = call_id
    }

    fun getDuty_phoneno(): String? {
        return this.duty_phoneno
    }

    fun setDuty_phoneno(duty_phoneno: String) {
        this.duty_phoneno = duty_phoneno
    }

    fun getFrom_hospital_id(): Int {
        return this.from_hospital_id
    }

    fun setFrom_hospital_id(from_hospital_id: Int) {
        this.from_hospital_id = from_hospital_id
    }

    fun getCall_hospital_id(): Int {
        return this.call_hospital_id
    }

    fun setCall_hospital_id(call_hospital_id: Int) {
        this.call_hospital_id = call_hospital_id
    }

    fun getHospital_name(): String? {
        return this.hospital_name
    }

    fun setHospital_name(hospital_name: String) {
        this.hospital_name = hospital_name
    }

    fun getVideoId(): String? {
        return this.videoId
    }

    fun setVideoId(videoId: String) {
        this.videoId = videoId
    }
}
