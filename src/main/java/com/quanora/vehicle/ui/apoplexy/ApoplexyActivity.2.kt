package com.quanora.vehicle.ui.apoplexy

import android.app.Activity
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.SidePattern
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.databinding.ActivityApoplexyBinding
import com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel
import com.quanora.vehicle.ui.videoCall.feature.Constents
import com.quanora.vehicle.utils.checkPermission
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.saveValue
import com.quanora.vehicle.utils.SoftKeyBoardListener
import com.quanora.vehicle.utils.SpUtil

class ApoplexyActivity : BaseActivity<ActivityApoplexyBinding, ApoplexyViewModel>() {

    private lateinit var voiceFloatTag: String

    private lateinit var initiateWarning: String

    private lateinit var initiateAudioAndVideo: String

    private var handover: String? = null

    private var state_type: Int = -1

    var softKeyBoardHide = false

    private fun showEasyFloat() {
        EasyFloat.with(this)
            .setLayout(R.layout.layout_float_voice) {
                // The observer is tied to this activity's lifecycle, so the float stops getting
                // voice_input updates once the activity is destroyed.
                viewModel.voice_input.observe(this, VoiceObserver(it, this))
            }
            .setTag(voiceFloatTag)
            .setGravity(Gravity.END or Gravity.BOTTOM, 0, -350)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setAnimator(null)
            .show()
        // The float is built once and hidden at once, so it exists for the tag-based show and hide
        // calls in the keyboard listener; it first appears when the keyboard hides.
        EasyFloat.hide(voiceFloatTag)
    }

    private fun showEasyFloat1() {
        EasyFloat.with(this)
            .setTag(handover)
            .setLayout(R.layout.layout_float_handover) {
                it?.run {
                    findViewById<LinearLayout>(R.id.rl_handover)?.clickWithTrigger(
                        block = HandoverClick(
                            this@ApoplexyActivity
                        )
                    )
                }
            }
            .setGravity(Gravity.END or Gravity.BOTTOM, 0, -550)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setAnimator(null)
            .show()
        EasyFloat.hide(handover)
    }

    private fun showEasyFloat2() {
        EasyFloat.with(this)
            .setLayout(R.layout.layout_float_warning) { view ->
                viewModel.checkCallStatus.observe(this, Observer {
                    it?.run {
                        // state_type is the call status bean's own value here
                        when(state_type){
                            -1,1 ->view?.findViewById<ImageView>(R.id.iv_float_warning)
                                ?.setImageResource(R.mipmap.float_warning)
                            2 -> view?.findViewById<ImageView>(R.id.iv_float_warning)
                                ?.setImageResource(R.mipmap.float_warning_again)
                            else -> view?.findViewById<ImageView>(R.id.iv_float_warning)
                                ?.setImageResource(R.mipmap.float_warning)
                        }

                    }
                })
                view?.clickWithTrigger(block = WarningClick(this))
            }
            .setTag(initiateWarning)
            .setGravity(Gravity.END or Gravity.BOTTOM, 0, -750)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setAnimator(null)
            .show()
        EasyFloat.hide(initiateWarning)
    }

    private fun showEasyFloat3() {
        EasyFloat.with(this)
            .setLayout(R.layout.layout_float_video) {
                it?.clickWithTrigger(block = VideoClick(this))
            }
            .setTag(initiateAudioAndVideo)
            .setGravity(Gravity.END or Gravity.BOTTOM, 0, -950)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setAnimator(null)
            .show()
        EasyFloat.hide(initiateAudioAndVideo)
    }

    private fun setSoftKeyBoardListener() {
        SoftKeyBoardListener(context as Activity).setListener(object :
            SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            /**
             * 软键盘显示
             *
             * @param height 高度
             */
            override fun keyBoardShow(height: Int) {
                // All floats are hidden while the keyboard is up so that they do not cover it.
                EasyFloat.hide(voiceFloatTag)
                softKeyBoardHide = false
                EasyFloat.hide(initiateWarning)
                EasyFloat.hide(initiateAudioAndVideo)
                EasyFloat.hide(handover)
            }

            /**
             * 软键盘隐藏
             *
             * @param height 高度
             */
            override fun keyBoardHide(height: Int) {
                // The voice float comes back only while voiceElectronicCase is true; the other
                // floats do not depend on it.
                if (viewModel.voiceElectronicCase.value == true) {
                    EasyFloat.show(voiceFloatTag)
                }
                EasyFloat.show(handover)
                softKeyBoardHide = true
                // -1 through 4 show both floats, 5 keeps only the video float, and any other value
                // such as 0 hides both.
                when (state_type) {
                    -1, 1, 3, 4 -> {
                        EasyFloat.show(initiateWarning)
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                    2 -> {
                        EasyFloat.show(initiateWarning)
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                    5 -> {
                        EasyFloat.hide(initiateWarning)
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                    else -> {
                        EasyFloat.hide(initiateWarning)
                        EasyFloat.hide(initiateAudioAndVideo)
                    }
                }

            }
        })
    }

    private fun clickVideoFloat(isShowToast: Boolean = false) {
        // While Constents.isShowFloatWindow() is true, clicks are ignored before any toast or
        // state check.
        if (Constents.isShowFloatWindow()) return
        // Once data has been reported, editing is locked, and this check runs before state_type is
        // looked at.
        if (viewModel.notAllowModify.value == true) {
            showToast("已上报数据，不可编辑")
            return
        }

        // 0 only reports that a call is in progress; -1, 1, 3 and 4 send the user to choose a
        // hospital; 2 needs the permission check before the video call; 5 goes straight to it.
        // Values not listed do nothing.
        when (state_type) {
            -1 -> {
                if (isShowToast) {
                    showToast(getString(R.string.please_select_the_hospital_for_audio_and_video))
                }
                goToChooseHospital(true)
            }
            0 -> {
                showToast("正在呼叫中")
            }
            1 -> {
                if (isShowToast) {
                    showToast(getString(R.string.please_select_the_hospital_for_audio_and_video))
                }
                goToChooseHospital(true)

            }
            5 -> {
                if (isShowToast) {
                    showToast(getString(R.string.audio_and_video_have_been_initiated))
                }
                goToVideoCallFn()
            }
            2 -> {
                if (!checkPermission(context as Activity)) {
                    showPermission()
                } else {
                    if (isShowToast) {
                        showToast(getString(R.string.audio_and_video_have_been_initiated))
                    }
                    goToVideoCallFn()
                }
            }
            3 -> {
                if (isShowToast) {
                    showToast(getString(R.string.please_select_the_hospital_for_audio_and_video))
                }
                goToChooseHospital(true)
            }
            4 -> {
                if (isShowToast) {
                    showToast(getString(R.string.please_select_the_hospital_for_audio_and_video))
                }
                goToChooseHospital(true)
            }

        }
    }


    override fun onResume() {
        super.onResume()
        // The preferences are initialised here so that SpUtil.prefs can be read on the next line.
        SpUtil.initDefault(context)
        // The "" default keeps voice_input from being set to null when nothing is stored.
        viewModel.voice_input.value = SpUtil.prefs.getString("voice_input", "") as String
        context.saveValue("eventTurnoverType", 3)
        viewModel.preHospitalScore()
        // Call status is refreshed on resume only when fromWhere is 2.
        if (viewModel.fromWhere.value==2){
            viewModel.checkCallStatus()
        }
    }

}
