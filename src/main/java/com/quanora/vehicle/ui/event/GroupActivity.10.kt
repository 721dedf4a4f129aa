package com.quanora.vehicle.ui.event

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.databinding.ActivityGroupBinding
import com.quanora.vehicle.ui.event.vm.GroupInfoViewModel
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

class GroupActivity : BaseActivity<ActivityGroupBinding, GroupInfoViewModel>() {

    /**
     * Tags compared by string equality in showCenterDialog to choose the dialog variant and its
     * right-button action.
     */
    private val called = "called"
    private val deleteEventCalling = "deleteEvent"
    private val deleteCalling = "deleteCalling"
    private val createCalled = "createCalled"
    private val checkRequired = "checkRequired"
    private val remoteConsultation = "remoteConsultation"
    /**
     * Builds one confirmation dialog from the shared layout. The tag picks the title, text and
     * visible buttons, and also picks what the right button does. Tags without a branch below keep
     * the layout's own texts.
     */
    private fun showCenterDialog(tag: String, message: String = "", result: String? = null) {
        val tipsDialogCenter = AutoHideBottomUIDialog(context)
        val contentView = layoutInflater.inflate(R.layout.dialog_finish_event, null)
        tipsDialogCenter.setContentView(contentView)
        tipsDialogCenter.setDialogHeight(1.0f)
        tipsDialogCenter.setDialogWith(1.0f)
        // Touching outside does not close the dialog, so it closes only through its buttons.
        tipsDialogCenter.setCanceledOnTouchOutside(false)
        tipsDialogCenter.show()
        when (tag) {
            checkAddTime -> {
                contentView?.findViewById<TextView>(R.id.tv_finish_event_content)?.text =
                    getString(R.string.timeout_prompt_text)
                contentView.findViewById<TextView>(R.id.tv_finish_event_title).text = "超时提示"
                contentView.findViewById<TextView>(R.id.tv_finish_event_left_btn).visibility = View.GONE
            }
            cancelTag -> {
                contentView?.findViewById<TextView>(R.id.tv_finish_event_content)?.text = "是否删除当前出车记录，删除后将无任何数据记录"
                contentView.findViewById<TextView>(R.id.tv_finish_event_title).text = "删除提示"
            }
            called -> {
                contentView?.findViewById<TextView>(R.id.tv_finish_event_content)?.text = "当前事件已被医院接收，无法取消。"
                contentView.findViewById<TextView>(R.id.tv_finish_event_title).text = "取消提示"
                contentView.findViewById<TextView>(R.id.tv_finish_event_left_btn).visibility =
                    View.GONE
            }
            checkRequired -> {
                contentView?.findViewById<TextView>(R.id.tv_finish_event_content)?.text = message
                contentView.findViewById<TextView>(R.id.tv_finish_event_title).text = "结束提示"
                contentView.findViewById<TextView>(R.id.tv_finish_event_left_btn).visibility =
                    View.GONE
            }
            checkRequiredFinish -> {
                contentView?.findViewById<TextView>(R.id.tv_finish_event_content)?.text = message
                contentView.findViewById<TextView>(R.id.tv_finish_event_title).text = "结束提示"
            }
            finishEvent -> {
                contentView.findViewById<TextView>(R.id.tv_finish_event_title).text = "结束提示"
                // Only "1" (patient received) and "2" (no patient) set the content text. A null or
                // any other result leaves the layout's text.
                when (result) {
                    "1" -> {
                        contentView?.findViewById<TextView>(R.id.tv_finish_event_content)?.text = "确定结束本次事件？事件结束后可在事件列表查阅或补录病人信息"
                    }
                    "2" -> {
                        contentView?.findViewById<TextView>(R.id.tv_finish_event_content)?.text = "未接到病人，将以空车事件结束，结束后不会保存任何病人信息"
                    }
                }
            }
            deleteEventCalling -> {
                contentView?.findViewById<TextView>(R.id.tv_finish_event_content)?.gravity = Gravity.CENTER
                contentView?.findViewById<TextView>(R.id.tv_finish_event_content)?.text = message
                contentView.findViewById<TextView>(R.id.tv_finish_event_title).text = "删除提示"
            }
            createCalled -> {
                contentView?.findViewById<TextView>(R.id.tv_finish_event_content)?.gravity = Gravity.CENTER
                contentView?.findViewById<TextView>(R.id.tv_finish_event_content)?.text = message
                contentView.findViewById<TextView>(R.id.tv_finish_event_title).text = "新建提示"
            }
            // Informational only: the left button is hidden, and the right button just closes the
            // dialog.
            createCalling -> {
                contentView.findViewById<TextView>(R.id.tv_finish_event_left_btn).visibility =
                    View.GONE
                contentView?.findViewById<TextView>(R.id.tv_finish_event_content)?.gravity = Gravity.CENTER
                contentView?.findViewById<TextView>(R.id.tv_finish_event_content)?.text = message
                contentView.findViewById<TextView>(R.id.tv_finish_event_title).text = "新建提示"
            }
            deleteCalling -> {
                contentView.findViewById<TextView>(R.id.tv_finish_event_left_btn).visibility =
                    View.GONE
                contentView?.findViewById<TextView>(R.id.tv_finish_event_content)?.gravity = Gravity.CENTER
                contentView?.findViewById<TextView>(R.id.tv_finish_event_content)?.text = message
                contentView.findViewById<TextView>(R.id.tv_finish_event_title).text = "删除提示"
            }
            // The right button is hidden and the left button is restyled as the confirm button.
            // Closing this variant therefore runs the shared left-button handler.
            remoteConsultation -> {
                contentView.findViewById<TextView>(R.id.tv_finish_event_right_btn).visibility =
                    View.GONE
                contentView?.findViewById<TextView>(R.id.tv_finish_event_content)?.gravity = Gravity.CENTER
                contentView?.findViewById<TextView>(R.id.tv_finish_event_content)?.text = "当前医院正在会诊中，请稍后再次呼叫或呼叫其他医院进行会诊"
                contentView.findViewById<TextView>(R.id.tv_finish_event_title).text = "远程会诊提示"
                contentView.findViewById<TextView>(R.id.tv_finish_event_left_btn)?.text = "确认"
                contentView.findViewById<TextView>(R.id.tv_finish_event_left_btn)?.background =
                    ContextCompat.getDrawable(context.applicationContext, R.drawable.normal_btn_background)
                contentView.findViewById<TextView>(R.id.tv_finish_event_left_btn)?.setTextColor(ContextCompat.getColor(context.applicationContext, R.color.colorWhite))
            }
        }
        // Whatever the tag, the dialog is dismissed after the tag's action runs.
        contentView.findViewById<TextView>(R.id.tv_finish_event_right_btn)
            .clickWithTrigger {
                when (tag) {
                    "finishWithoutPatient" -> {
                        // Clears the loading state and resets isFinishEvent before showing the
                        // "ending" progress and finishing without a patient.
                        dismissLoading()
                        viewModel.isFinishEvent.value = false
                        showAutoHideDialog("结束中...")
                        viewModel.noPatientClickAndFinishEvent(context)
                    }
                    cancelTag -> {
                        dismissLoading()
                        viewModel.isCancelPatient.value = true
                    }
                    called -> {
                        viewModel.isCancelPatient.value = false

                    }
                    createCalled -> {
                        viewModel.isCancelPatient.value = false
                        dismissLoading()
                        startActivity(Intent(this, AddRecordActivity::class.java))
                    }
                    createCalling -> {
                        tipsDialogCenter.dismiss()
                    }
                    remoteConsultation -> {
                        tipsDialogCenter.dismiss()
                        remoteConsultationDialog.show(supportFragmentManager,"")
                    }
                    checkRequired -> {
                        // Stamps the current time as the leave time before posting the form. If
                        // there is no form entity, the stamp is skipped but the post still goes
                        // out.
                        val format = finishEventFormatter.format(System.currentTimeMillis())
                        viewModel.getFinalFormEntivity()?.leaveTime = format
                        viewModel.postFinalFormEntivityToApi(context.applicationContext)
                    }
                    checkRequiredFinish -> {
                        viewModel.delPatientNecessaryCheck()
                        dismissLoading()
                    }
                    checkAddTime -> {
                        viewModel.delPatientNecessaryCheck()
                        dismissLoading()
                    }
                    finishEvent -> {
                        viewModel.finishClickAndFinishEvent(context, tag = EVENTFINISH)
                        dismissLoading()
                    }
                    deleteEventCalling -> {
                        // Deletes only when a record is selected. Otherwise the dialog just
                        // closes.
                        viewModel.seletedRecordDetail.value?.let { viewModel.deleteRecord(it.id) }
                    }
                    deleteCalling -> {
                        tipsDialogCenter.dismiss()
                    }
                    cancelEventCalling -> {
                        viewModel.cancelEvent(context.applicationContext)
                    }
                    "deleteRecord" -> {
                        tipsDialogCenter.dismiss()
                    }
                }
                tipsDialogCenter.dismiss()
            }
        // The left button does the same for every tag: it clears the loading state, resets
        // isFinishEvent to false and closes the dialog.
        contentView.findViewById<TextView>(R.id.tv_finish_event_left_btn)
            .clickWithTrigger {
                dismissLoading()
                viewModel.isFinishEvent.value = false
                tipsDialogCenter.dismiss()
            }
    }

    private fun showTipsDialog(isHavePatient: Int?) {
        val tipsDialog = AutoHideBottomUIDialog(context)
        val contentView = layoutInflater.inflate(R.layout.dialog_is_finish, null)
        tipsDialog.setContentView(contentView)
        tipsDialog.setDialogHeight(1.0f)
        tipsDialog.setDialogWith(1.0f)
        tipsDialog.setCanceledOnTouchOutside(false)
        tipsDialog.show()
        contentView?.findViewById<TextView>(R.id.tv_content)?.text = "确定终止本次事件？终止之后开启新事件，本事件可以在病人列表中查阅"
        // Called before SpUtil.prefs is read below.
        SpUtil.initDefault(context)
        val hospitalName =
            SpUtil.prefs.getString("finish_hospital_name", "") as String
        contentView.findViewById<TextView>(R.id.tv_accept_hospital).text =
            String.format(resources.getString(R.string.accept_hospital),
                hospitalName
            )
        contentView.findViewById<TextView>(R.id.tv_right_btn)
            .clickWithTrigger {
                tipsDialog.dismiss()
            }
        // The left button confirms ending the event. The tips dialog is closed and a second
        // confirmation follows.
        contentView.findViewById<TextView>(R.id.tv_left_btn)
            .clickWithTrigger {
                // Only 0 takes the no-patient path. A null or any other value goes to the normal
                // finish confirmation.
                if (isHavePatient == 0) {
                    tipsDialog.dismiss()
                    dismissLoading()
                    showCenterDialog("finishWithoutPatient")
                } else {
                    showCenterDialog("finishEvent")
                    tipsDialog.dismiss()
                }
            }

        contentView.findViewById<TextView>(R.id.tv_switch_hospital)
            .clickWithTrigger {
                // 跳转到医院选择对话框
                pagerNumber.value = 1
                // The list is emptied before the dialog opens on page 1, so entries from an
                // earlier opening are not shown again.
                chooseHospitalDialog.hospitalList.clear()
                // Showing a DialogFragment that is already added throws, so a repeated tap while
                // it is open must not show it again.
                if (!chooseHospitalDialog.isAdded && !chooseHospitalDialog.isVisible) {
                    chooseHospitalDialog.show(supportFragmentManager, "")
                }
                tipsDialog.dismiss()
            }
    }

}
