package com.quanora.vehicle.ui.event

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lzf.easyfloat.EasyFloat
import com.quanora.vehicle.R
import com.quanora.vehicle.base.AppConstant
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.databinding.ActivityNewPatientInfoBinding
import com.quanora.vehicle.ui.event.childfragment.PatientInfoFragment
import com.quanora.vehicle.ui.event.vm.NewPatientInfoViewModel
import com.quanora.vehicle.ui.videoCall.feature.Constents
import com.quanora.vehicle.utils.checkPermission
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog
import org.greenrobot.eventbus.EventBus

class NewPatientInfoActivity : BaseActivity<ActivityNewPatientInfoBinding, NewPatientInfoViewModel>() {
    var state_type = 0
    var call_hospital_id: Int = 0
    var from_hospital_id: Int = 0
    private var showDialog: Boolean = false
    /**
     * Type codes passed to showCenterDialog to pick the title, text and visible buttons.
     */
    private val CALLED: String = "1" //"此事件已被接收了"
    private val IDENTIFY = "2" //识别
    private val BACK = "3"  //返回确认
    private val CANCEL_PATIENT = "4" //取消
    private val CHECK_REQUIRED = "5" //检查必填项
    var videoId = ""
    /**
     * Tags of the EasyFloat windows, and onDestroy dismisses these same tags.
     */
    private val voiceFloatTag = "voiceFloatTag"
    private val initiateWarning = "initiateWarning"
    private val initiateAudioAndVideo = "initiateAudioAndVideo"
    private lateinit var receiver: MyReceiver
    private lateinit var currentName: String

    override fun getViewId(): Int {
        return R.layout.activity_new_patient_info
    }

    var call_id = ""//呼叫id


    var duty_phoneno: String = ""
    private var patientInfoFragment: PatientInfoFragment? = null

    override fun onDestroy() {
        super.onDestroy()
        EasyFloat.dismiss(voiceFloatTag, isAnim = true)
        EasyFloat.dismiss(initiateWarning, isAnim = true)
        EasyFloat.dismiss(initiateAudioAndVideo, isAnim = true)
        EventBus.getDefault().unregister(context)

        // receiver must already be assigned here, or the unset lateinit throws.
        unregisterReceiver(receiver)
    }

    var hospital_name = ""

    private fun deletePatientDialog(
        message: String,
    ) {
        val bottomUIDialog: AutoHideBottomUIDialog = AutoHideBottomUIDialog(getContext());
        val view = layoutInflater.inflate(R.layout.dialog_center, null)
        bottomUIDialog.setContentView(view)
        bottomUIDialog.setDialogHeight(1f)
        bottomUIDialog.setDialogWith(1f)
        bottomUIDialog.setCanceledOnTouchOutside(false)
        bottomUIDialog.show()
        view?.findViewById<TextView>(R.id.tv_title)?.text = "取消提示"
        view?.findViewById<TextView>(R.id.tv_content)?.text = message
        // Only the right button stays visible, and both buttons just dismiss.
        view?.findViewById<TextView>(R.id.tv_left_btn)?.visibility = View.GONE
        view.findViewById<TextView>(R.id.tv_right_btn)
            .clickWithTrigger { bottomUIDialog.dismiss() }
        view.findViewById<TextView>(R.id.tv_left_btn)
            .clickWithTrigger { bottomUIDialog.dismiss() }
    }

    fun showCenterDialog(str: String, message: String) {
        // Only one of these dialogs can be open at a time. The flag is cleared only by the dismiss
        // listener, so any way the dialog closes re-enables it.
        if (showDialog) {
            return
        }
        val bottomUIDialog: AutoHideBottomUIDialog = AutoHideBottomUIDialog(getContext());

        val rootView = layoutInflater.inflate(R.layout.dialog_center, null)
        bottomUIDialog.setContentView(rootView)
        bottomUIDialog.setDialogHeight(1f)
        bottomUIDialog.setDialogWith(1f)
        bottomUIDialog.setCanceledOnTouchOutside(false)
        bottomUIDialog.show()
        showDialog = true
        // CALLED hides the left button and CHECK_REQUIRED hides the right one, so each shows a
        // single button. The message argument is used only for CHECK_REQUIRED and IDENTIFY.
        if (str == CALLED) {
            rootView?.findViewById<TextView>(R.id.tv_content)?.text = "当前事件已被医院接收，无法取消。"
            rootView.findViewById<TextView>(R.id.tv_title).text = "取消提示"
            rootView.findViewById<TextView>(R.id.tv_left_btn).visibility = View.GONE
        } else if (str == CHECK_REQUIRED) {
            rootView?.findViewById<TextView>(R.id.tv_content)?.text = message
            rootView.findViewById<TextView>(R.id.tv_title).text = "保存提示"
            rootView.findViewById<TextView>(R.id.tv_right_btn).visibility = View.GONE
        } else if (str == BACK) {
            rootView?.findViewById<TextView>(R.id.tv_title)?.text = "返回提示"
            rootView?.findViewById<TextView>(R.id.tv_content)?.text = "是否确认要返回事件页？"
        } else if (str == CANCEL_PATIENT) {
            rootView?.findViewById<TextView>(R.id.tv_title)?.text = "取消提示"
            rootView?.findViewById<TextView>(R.id.tv_content)?.text =
                "是否确认要取消该病人的创建，取消后，将不会有任何记录"
        } else if (str == IDENTIFY) {
            rootView?.findViewById<TextView>(R.id.tv_title)?.text = "信息识别"
            rootView?.findViewById<TextView>(R.id.tv_content)?.text = message
        }
        // The right button does not dismiss here; showCenterDialogRight receives the type code and
        // the dialog and decides what follows.
        rootView.findViewById<TextView>(R.id.tv_right_btn).clickWithTrigger {
            showCenterDialogRight(str, bottomUIDialog)
        }
        rootView.findViewById<TextView>(R.id.tv_left_btn).clickWithTrigger {
            bottomUIDialog.dismiss()
        }
        bottomUIDialog.setOnDismissListener {
            showDialog = false
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // currentName must be assigned before the first back press, because reading an unset
            // lateinit throws. On the patient info page, an open custom keyboard is closed first
            // and the back press ends there.
            if(currentName.contentEquals("病人信息")){
                if (patientInfoFragment?.getKingKeyboard()?.isShow==true){
                    patientInfoFragment?.getKingKeyboard()?.hide()
                    return true
                }
            }
            // While back is disabled, the press is swallowed without any dialog.
            if (AppConstant.isBackAble().value == false) {
                return true
            }


            if (viewModel.getImgOrWord().value != null) {
                val word: String? =
                    viewModel.getImgOrWord().value
                // In "word" mode, back always asks to cancel the new patient, even in history
                // view, because this check runs before the history check.
                if (word?.contentEquals("word") == true) {
                    showCenterDialog(CANCEL_PATIENT, "")
                    return true
                }
                // Only history view skips the confirm dialog and lets the default back handling
                // run. Every other case asks for confirmation.
                if (viewModel.isHistory().value == true) { //查看历史
                } else {
                    showCenterDialog(BACK, "")
                    return true
                }
            } else {
                if (viewModel.isHistory().value == true) { //查看历史
                } else {
                    showCenterDialog(BACK, "")
                    return true
                }
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    private fun showCanCelCallTips(call_id: String) {
        val bottomUIDialog: AutoHideBottomUIDialog = AutoHideBottomUIDialog(getContext());

        val rootView = layoutInflater.inflate(R.layout.dialog_cancel_call, null)
        bottomUIDialog.setContentView(rootView)
        bottomUIDialog.setDialogHeight(1f)
        bottomUIDialog.setDialogWith(1f)
        bottomUIDialog.setCanceledOnTouchOutside(false)
        bottomUIDialog.show()
        // If the call status has no info, the format argument is null and the text shows "null" as
        // the hospital name.
        rootView?.findViewById<TextView>(R.id.tv_content)?.text =
            String.format(
                getString(R.string.is_call_other_hospital),
                viewModel.getCheckCallStatus().value?.info?.hospital_name
            )
        rootView.findViewById<TextView>(R.id.tv_right_btn).clickWithTrigger {
            // The flag is set before cancelCall runs, so anything observing it already sees a
            // user-started cancel when the result arrives.
            viewModel.isCancelCall().value = true
            viewModel.cancelCall(
                call_id,
                rootView.findViewById<EditText>(R.id.et_cancel_reason).text.toString()
            )
            bottomUIDialog.dismiss()
        }
        rootView.findViewById<TextView>(R.id.tv_left_btn).clickWithTrigger {
            bottomUIDialog.dismiss()
        }
    }

    private fun clickVideoFloat(isShowToast: Boolean = false) {
        if(Constents.isShowFloatWindow()){
            return
        }
        if (viewModel.getNotAllowModify().value == true) {
            showToast("已上报数据，不可编辑")
            return
        }
        // -1, 1, 3 and 4 all lead to hospital selection, and 0 only reports that a call is in
        // progress. Only state 2 checks permission before the video call, while 5 starts it
        // directly. Any other value does nothing.
        when (state_type) {
            -1 -> {
                // isShowToast only controls the hint, not the navigation.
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
            2 -> {
                if (checkPermission(context as Activity)) {
                    if (isShowToast) {
                        showToast(getString(R.string.audio_and_video_have_been_initiated))
                    }
                    goToVideoCallFn()
                } else {
                    showPermission()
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
            5 -> {
                if (isShowToast) {
                    showToast(getString(R.string.audio_and_video_have_been_initiated))
                }
                goToVideoCallFn()
            }
        }
    }


    private fun startCallService() {
    }

    private fun stopCallService() {
    }


}
