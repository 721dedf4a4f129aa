package com.quanora.vehicle.ui.event

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnFloatAnimator
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.databinding.ActivityNewPatientInfoBinding
import com.quanora.vehicle.ui.event.vm.NewPatientInfoViewModel
import com.quanora.vehicle.ui.videoCall.feature.Constents
import com.quanora.vehicle.utils.checkPermission
import com.quanora.vehicle.utils.clickWithTrigger

class NewPatientInfoActivity : BaseActivity<ActivityNewPatientInfoBinding, NewPatientInfoViewModel>() {

    val BACK: String = "back"
    val CANCEL_PATIENT: String = "cancel_patient"

    var softKeyBoardHide = false
    var isVoiceShow = false //是否悬浮窗在显示
    private val voiceFloatTag = "voice_float" //语音易联tag
    private val initiateWarning = "initiate_warning" //初始化预警tag
    private val initiateAudioAndVideo = "initiate_audio_and_video" //发起音视频tag
    var state_type = -1
    var call_hospital_id = 0
    private var hospital_name: String? = null

    private fun initAfterLoad(activity: NewPatientInfoActivity) {
        activity.showEasyFloat1()   //语音易联
        activity.showEasyFloat2()   //初始化预警
        activity.showEasyFloat3()   //发起音视频
        activity.viewModel.roles()
    }

    private fun onSoftKeyBoardFlag(activity: NewPatientInfoActivity, flag: Boolean) {
        // true registers the soft-keyboard listener; false only hides the voice float.
        if (flag) {
            activity.setSoftKeyBoardListener()
        } else {
            EasyFloat.hide(activity.voiceFloatTag)
        }
    }

    //语音易联
    private fun showEasyFloat1() {
        val activity = this
        EasyFloat.with(this)
            .setLayout(R.layout.layout_float_voice) { view ->
                activity.viewModel.apply {
                    activity.viewModel.voice_input.observe(activity) {
                        // A voice_input value of "1" switches the label to the voice-input-again
                        // text; any other value, including null, shows the plain voice-input text.
                        if (it?.contentEquals("1") == true) {
                            view?.findViewById<TextView>(R.id.tv_voice)?.text = getString(R.string.voice_input_again)
                        } else {
                            view?.findViewById<TextView>(R.id.tv_voice)?.text = getString(R.string.voice_input)
                        }
                        view?.findViewById<RelativeLayout>(R.id.rl_input_voice)?.let {
                            it.clickWithTrigger {
                                activity.viewModel.isClickVoiceInput.value = true
                            }
                        }
                    }
                }
            }
            .setTag(voiceFloatTag)
            .setGravity(Gravity.END or Gravity.BOTTOM, 0, -300)//起始位置：右下角
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setAnimator(DefaultAnimator() as OnFloatAnimator)
            .show()
        // Each float is created and then hidden right away, so it exists under its tag and can
        // later be shown or hidden by that tag alone.
        EasyFloat.hide(voiceFloatTag)
    }

    //初始化预警
    private fun showEasyFloat2() {
        val activity = this
        EasyFloat.with(this)
            .setLayout(R.layout.layout_float_warning) { view ->
                activity.viewModel.checkCallStatus.observe(activity) {
                    when {
                        it != null -> {
                            // Only state_type 2 shows the warning-again icon; every other state,
                            // known or not, uses the default icon. A null status leaves the icon
                            // unchanged.
                            when (it.state_type) {
                                -1 , 1 -> {
                                    view?.findViewById<ImageView>(R.id.iv_float_warning)?.setImageResource(R.mipmap.float_warning)
                                }
                                3 -> {
                                    view?.findViewById<ImageView>(R.id.iv_float_warning)?.setImageResource(R.mipmap.float_warning)
                                }
                                2 -> {
                                    view?.findViewById<ImageView>(R.id.iv_float_warning)?.setImageResource(R.mipmap.float_warning_again)
                                }
                                4 -> {
                                    view?.findViewById<ImageView>(R.id.iv_float_warning)?.setImageResource(R.mipmap.float_warning)
                                }
                                else -> {
                                    view?.findViewById<ImageView>(R.id.iv_float_warning)?.setImageResource(R.mipmap.float_warning)
                                }
                            }
                        }
                    }
                }
                view?.clickWithTrigger {
                    activity.startWarning()
                }
            }
            .setTag(initiateWarning)
            .setGravity(Gravity.END or Gravity.BOTTOM, 0, -500)//起始位置：右下角
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setAnimator(DefaultAnimator() as OnFloatAnimator)
            .show()
        EasyFloat.hide(initiateWarning)
    }

    //发起音视频
    private fun showEasyFloat3() {
        val activity = this
        EasyFloat.with(this)
            .setLayout(R.layout.layout_float_video) { view ->
                view.clickWithTrigger {
                    if (!checkPermission(activity))
                        activity.showPermission()
                    else
                        activity.goToVideoCallFn()
                }
            }
            .setTag(initiateAudioAndVideo)
            .setGravity(Gravity.END or Gravity.BOTTOM, 0, -700)//起始位置：右下角
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setAnimator(DefaultAnimator() as OnFloatAnimator)
            .show()
        EasyFloat.hide(initiateAudioAndVideo)
    }

    /**
     * Returns true when the request was not sent (call window shown, record locked, or a request
     * already pending) and false once callStatusTop has been started.
     */
    fun startWarning(isShowToast: Boolean = false): Boolean {
        if(Constents.isShowFloatWindow()) return true
        //已删除或已疑似
        if(viewModel.notAllowModify.value == true) {
            showToast("已上报数据，不可编辑")
            return true
        }
        //正在呼叫中
        if(viewModel.isClickCallStatusTop.value == true) {
            showToast("正在呼叫中")
            return true
        }
        // Set before the async call so a second tap while it is pending hits the guard above; the
        // -1 and 1 to 5 branches clear it again.
        viewModel.isClickCallStatusTop.value = true
        viewModel.callStatusTop { message, state_type ->
            if(message.contentEquals("").not()){
                showToast(message)
                return@callStatusTop
            }
            // The toasts appear only when the caller passes isShowToast, so a plain float tap
            // gives no prompt. State 2 asks before cancelling instead of acting at once.
            when(state_type){
                -1 -> {
                    if(isShowToast) showToast(getString(R.string.please_select_a_warning_hospital))
                    goToChooseHospital()
                    viewModel.isClickCallStatusTop.value = false
                }
                0 -> {
                    if(isShowToast) showToast("已取消预警")
                    viewModel.deleteCall(call_id,call_hospital_id)
                }
                1 -> {
                    if(isShowToast) showToast(getString(R.string.please_select_a_warning_hospital))
                    goToChooseHospital()
                    viewModel.isClickCallStatusTop.value = false
                }
                2 -> {
                    //可以取消呼叫
                    showCanCelCallTips(call_id)
                    viewModel.isClickCallStatusTop.value = false
                }
                3 -> {
                    if(isShowToast) showToast(getString(R.string.please_select_a_warning_hospital))
                    goToChooseHospital()
                    viewModel.isClickCallStatusTop.value = false
                }
                4 -> {
                    if(isShowToast) showToast(getString(R.string.please_select_a_warning_hospital))
                    goToChooseHospital()
                    viewModel.isClickCallStatusTop.value = false
                }
                5 -> {
                    if(isShowToast) showToast(getString(R.string.audio_and_video_have_been_initiated))
                    goToVideoCallFn()
                    viewModel.isClickCallStatusTop.value = false
                }
            }
        }
        return false
    }

    override fun onBundle(bundle: Bundle) {
        state_type = bundle.getInt("state_type", -1)
        // Only changes an existing status object; if checkCallStatus holds null, these updates are
        // skipped.
        viewModel.checkCallStatus.value?.state_type = state_type

        val hospitalId = bundle.getInt("call_hospital_id", 0)
        // A hospital id of 0 counts as absent and keeps the current id.
        if(hospitalId != 0){
            call_hospital_id = hospitalId
            viewModel.checkCallStatus.value?.info?.hospital_id = hospitalId
        }

        val name = bundle.getString("hospital_name").orEmpty()
        // A missing or empty name keeps the current name.
        if(name.isNotEmpty()){
            hospital_name = name
            viewModel.checkCallStatus.value?.info?.hospital_name = name
        }

        // The status object was changed in place, so it is posted again to make observers such as
        // the warning float refresh.
        viewModel.checkCallStatus.postValue(viewModel.checkCallStatus.value)
    }

    override fun initListener() {
        findViewById<FrameLayout>(R.id.back)?.let {//返回
            it.clickWithTrigger{
                // History records close without asking; otherwise the back confirmation dialog is
                // shown.
                if(viewModel.isHistory.value == true) finish()
                else
                    showCenterDialog(BACK,"")
            }
        }
        findViewById<TextView>(R.id.save)?.let {//保存
            it.clickWithTrigger{
                viewModel.isSave.value = true
                getCurrentName().let {name ->
                    saveChildFragmentInfo(name)
                }
            }
        }
        findViewById<TextView>(R.id.btn_cancel)?.let {//取消
            it.clickWithTrigger{
                showCenterDialog(CANCEL_PATIENT,"")
            }
        }
        findViewById<TextView>(R.id.tv_call_state_operate)?.let {//呼叫状态
            it.clickWithTrigger{
                // Does nothing while Constents.isShowFloatWindow() is true. The action follows the
                // state_type read in onBundle, not a new status check.
                if(Constents.isShowFloatWindow()) return@clickWithTrigger
                when(state_type){
                    1 -> {
                        goToChooseHospital()
                    }
                    0 -> {
                        viewModel.deleteCall(call_id,call_hospital_id)
                    }
                    2 -> {
                        // In state 2 the video call opens only once permission is granted;
                        // otherwise the permission prompt is shown.
                        if(!checkPermission(context as Activity))
                            showPermission()
                        else
                            goToVideoCallFn()
                    }
                    3 -> {
                        goToChooseHospital()
                    }
                    4 -> {
                        goToChooseHospital()
                    }
                }
            }
        }
    }
}
