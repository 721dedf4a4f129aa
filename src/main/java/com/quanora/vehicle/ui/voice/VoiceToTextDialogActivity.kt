/*
 * Shows a dialog-style screen where speech recognition from VoiceUtils fills an input field that
 * the user can edit and then hand to viewModel.speechSaveInfo. The VoiceUtils callbacks registered
 * in initListener switch the mic image between a static icon and a GIF, update isSpeaking, show
 * the countdown and report errors. voiceTextResult then decides whether to finish, close the
 * shared prompts or show a toast. Four LiveData flags in PBKConstant can each open a save dialog;
 * if it is confirmed, listening stops and the current text is submitted. Recording starts only
 * when both requested permissions are granted.
 */
package com.quanora.vehicle.ui.voice

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.baidu.mobstat.StatService
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.databinding.ActivityDialogVoiceTextBinding
import com.quanora.vehicle.ui.voice.vm.VoiceToTextViewModel
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.NetUtil
import com.quanora.vehicle.utils.SoftKeyBoardListener
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.dateTimePicker.ext.dip2px
import com.quanora.vehicle.utils.isNumeric1
import com.quanora.vehicle.utils.managerstartactivity.doFinish
import com.quanora.vehicle.utils.voiceUtils.VoiceUtils
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.utils.saveValue
import kotlinx.android.synthetic.main.activity_dialog_voice_text.*

class VoiceToTextDialogActivity : BaseActivity<ActivityDialogVoiceTextBinding, VoiceToTextViewModel>() {
    override fun onResume() {
        super.onResume()
        StatService.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        StatService.onPause(this)
    }
    override fun initViewModel(): VoiceToTextViewModel {
        return createViewModel()

    }

    override fun observerUI() {
        // Success stores "voice_input" as "1" and finishes. OutTime only hides the loading view
        // and closes the shared tags. Failure either shows the message or finishes, depending on
        // the four PBKConstant flags.
        viewModel.voiceTextResult.observe(this){
            it?.let {
                when(it.status){
                    Result.Status.Success->{
                        context.saveValue("voice_input","1")
                        dismissLoading()
                        doFinish()

                    }
                    Result.Status.OutTime->{//超时，此时需要关闭所有提示框
                        dismissLoading()
                        PBKConstant.closeAllTag()
                    }
                    Result.Status.Failure->{
                        dismissLoading()
                        // The toast path needs all four flags idle: baseDoWarning and baseDoVideo
                        // not true, timeType exactly 0, and scanQRCode not true. A null Boolean
                        // counts as idle, but a null timeType fails the == 0 test, so that case
                        // goes to doFinish.
                        if (PBKConstant.baseDoWarning.value != true && PBKConstant.baseDoVideo.value != true  && PBKConstant.timeType.value == 0 && PBKConstant.scanQRCode.value != true){
                            showToast(it.message)
                            PBKConstant.closeAllTag()
                        }else{
                            doFinish()
                        }
                    }
                    Result.Status.Loading->{
                        showLoading()
                    }
                }
            }
        }
        // The outer it is the flag value and the inner it is the dialog's Boolean answer. Text is
        // submitted only when the flag becomes true and the answer is true. The three observers
        // below repeat this pattern.
        PBKConstant.baseDoWarning.observe(this){
            if (it){
                showSaveDialog {
                    if (it){
                        VoiceUtils.stopListener()
                        viewModel.speechSaveInfo(et_input_voice.text.toString())
                    }
                }
            }
        }

        PBKConstant.baseDoVideo.observe(this){
            if (it){
                showSaveDialog {
                    if (it){
                        VoiceUtils.stopListener()
                        viewModel.speechSaveInfo(et_input_voice.text.toString())
                    }
                }
            }
        }

        PBKConstant.timeType.observe(this){
            // Unlike the Boolean flags, timeType opens the dialog for null or any nonzero value.
            // For example, 2 opens it and 0 does nothing, which matches the Failure branch's == 0
            // test.
            if (it == null || it != 0){
                showSaveDialog {
                    if (it){
                        VoiceUtils.stopListener()
                        viewModel.speechSaveInfo(et_input_voice.text.toString())
                    }
                }
            }
        }

        PBKConstant.scanQRCode.observe(this){
            if (it){
                showSaveDialog {
                    if (it){
                        VoiceUtils.stopListener()
                        viewModel.speechSaveInfo(et_input_voice.text.toString())
                    }
                }
            }
        }
    }

    override val viewId: Int
        get() = R.layout.activity_dialog_voice_text

    override fun init(savedInstanceState: Bundle?) {
        binding?.apply {
            activity = this@VoiceToTextDialogActivity
            vm = viewModel
        }
        // The idle icon is voice_pause at 65dp. The error and finish listeners restore it, while
        // the start listener replaces it with a 120dp GIF.
        Glide.with(context).load(R.mipmap.voice_pause).override(dip2px(65f), dip2px(65f))
            .fitCenter().into(iv_start_voice)
        setSoftKeyBoardListener()
    }

    override fun onBundle(bundle: Bundle) {
        // The value is read from the intent extras, not from the bundle parameter, and is 0 when
        // the "type" extra is absent.
        viewModel.type.value = intent.getIntExtra("type",0)
    }

    override fun initListener() {
        iv_start_voice?.clickWithTrigger {
            startVoice()
        }
        iv_clear_voice_text?.clickWithTrigger {
            // The clear button discards the text and closes the screen without submitting. It uses
            // the no-toast stop, as onBackPressed does.
            et_input_voice.setText("")
            VoiceUtils.stopListenerNoToast()
            finish()
        }
        iv_commit_voice_text?.clickWithTrigger {
            // The commit button and each confirmed flag dialog run the same two steps: stop
            // listening, then submit whatever the field holds.
            VoiceUtils.stopListener()
            viewModel.speechSaveInfo(et_input_voice.text.toString())
        }
        VoiceUtils.setOnVoiceResultListener { text1, text2, commitResult, view->
            view as EditText
            view.setText("$text1$text2")
            view.text?.let { view.setSelection(it.length) }
        }
        VoiceUtils.setOnVoiceErrorListener {
            viewModel.isSpeaking.value = false
            LogUtils.e("TAG", "语音识别失败: $it")
            // An error text that is literally "null" triggers a connectivity check to choose
            // between two messages. Any other text is shown unchanged.
            if (it.contentEquals("null")){
                if (NetUtil.getInstance().checkConnection(ContextProvider.get().getContext())){
                    showToast("语音识别失败，请重新打开语音转电子病历")
                }else{
                    showToast("网络连接失败，请检查网络是否连接")
                }
            }else{
                showToast(it)
            }
            Glide.with(context).load(R.mipmap.voice_pause).override(dip2px(65f), dip2px(65f))
                .fitCenter().into(iv_start_voice)
        }
        VoiceUtils.setOnVoiceStartListener {
            // isSpeaking becomes true here and returns to false in both the error and finish
            // listeners.
            viewModel.isSpeaking.value = true
            Glide.with(context).asGif().load(R.mipmap.voice_gif).override(dip2px(120f), dip2px(120f))
                .fitCenter().into(iv_start_voice)
            showToast("语音识别开始")
        }
        VoiceUtils.setOnVoiceFinishListener {
            viewModel.isSpeaking.value = false
            showToast("语音识别结束")
            Glide.with(context).load(R.mipmap.voice_pause).override(dip2px(65f), dip2px(65f))
                .fitCenter().into(iv_start_voice)
        }
        VoiceUtils.setOnVoiceTimeListener {
            // The countdown is visible only for numeric values of 10 or less. For example, "8"
            // shows 8, while "15" or non-numeric text hides the overlay.
            if (it.isNumeric1()){//是数字时判断一下范围
                if (it.toInt() <= 10){
                    rl_time_countdown.visibility = View.VISIBLE
                    tv_countdown.text = it
                }else{
                    rl_time_countdown.visibility = View.GONE
                }
            }else{
                rl_time_countdown.visibility = View.GONE
            }
        }
    }
    private fun setSoftKeyBoardListener(){
        //这个布局单独弹出软键盘时需要隐藏一下识别按钮
        SoftKeyBoardListener(context).setListener(object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                // The voice button row is hidden while the soft keyboard is up.
                rl_start_voice.visibility = View.GONE
            }

            override fun keyBoardHide(height: Int) {
                // The row is shown again after a 50 ms delay, and the safe calls skip this if the
                // view is gone.
                rl_start_voice?.postDelayed({
                    rl_start_voice?.visibility = View.VISIBLE

                },50)
            }

        })
    }

    //开启语音识别
    private fun startVoice() {
        XXPermissions.with(this)
            .permission(Permission.RECORD_AUDIO)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // all is true only when both permissions were granted. A partial grant shows a
                    // toast and recognition does not start.
                    if (all) {
                        VoiceUtils.setParam(context, et_input_voice,et_input_voice.text.toString())
                    } else {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        // 如果是被永久拒绝就弹出前往权限设置的提示框
                        GoPermissionPageUtil().showPermissionDialog(this@VoiceToTextDialogActivity,"没有相关权限，不能使用此功能")
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }

            })

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // super.onBackPressed runs first, then listening stops without a toast. Nothing is
        // submitted on this path.
        VoiceUtils.stopListenerNoToast()
    }

}
