package com.quanora.vehicle.ui.event

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanora.vehicle.R
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.CreateBean
import com.quanora.vehicle.bean.DeletePatientBean
import com.quanora.vehicle.bean.GroupPatientBean
import com.quanora.vehicle.bean.TimeRecordBean
import com.quanora.vehicle.bean.TypeBean
import com.quanora.vehicle.databinding.ActivityGroupBinding
import com.quanora.vehicle.ui.event.vm.GroupInfoViewModel
import com.quanora.vehicle.utils.managerstartactivity.putExtras
import com.quanora.vehicle.utils.saveValue
import android.content.Intent

/**
 * Screen for a group's patient list and event timeline. Each result handler below reacts to the
 * status strings "Success", "OutTime", "Failure" and "Loading". Any other status is ignored.
 */
class GroupActivity : BaseActivity<ActivityGroupBinding, GroupInfoViewModel>() {

    /**
     * Both titles are lateinit and must be set before a create result arrives. Reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var createCalled: String
    private lateinit var createCalling: String
    private var hospitalName: String? = null

    /**
     * The handlers are private extensions on GroupActivity, so each one runs with the activity as
     * its receiver and has direct access to viewModel and the views.
     */
    companion object{

        /**获取病例列表**/
        private fun GroupActivity.onPatientListResult(result: Result<GroupPatientBean?>?) {
            result?.let { it ->
                viewModel.refreshing.value = false
                when (it.status) {
                    "Success" -> {
                        dismissLoading()
                        viewModel.groupPatientBean.value = it.response
                        viewModel.notAllowModify.value = it.response?.not_allow_modify
                        saveValue(context, "not_allow_modify", it.response?.not_allow_modify ?: false)
                        // A null list or null response falls through to the else branch, so the
                        // list stays visible and the empty image stays hidden.
                        if (it.response?.patient_list?.size == 0){
                            findViewById<RecyclerView>(R.id.rcv_patient_list).visibility = View.GONE
                            findViewById<ImageView>(R.id.img_empty).visibility = View.VISIBLE
                        }else{
                            findViewById<RecyclerView>(R.id.rcv_patient_list).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.img_empty).visibility = View.GONE
                        }
                        // The patient id is saved only when exactly one patient comes back.
                        if (it.response?.patient_list?.size==1) it.response?.patient_list?.get(0)?.patient_id?.let { patientId ->
                            saveValue(context, "patient_id", patientId)
                        }
                        // Page 1 replaces the list. Any later page appends to what is already
                        // there.
                        if (viewModel.page.value == 1) viewModel.list.clear()
                        it.response?.patient_list?.let { array ->
                            viewModel.list.addAll(array)
                            onSize(array.size)
                        }
                        // The flag is reset before the scan so it reflects only this response. It
                        // becomes true if any patient's mpds_category_id is "3".
                        viewModel.isStrokePatient().value = false
                        it.response?.patient_list?.forEach { patient ->
                            if (patient.mpds_category_id.contentEquals("3")) {
                                viewModel.isStrokePatient().value = true
                            }
                        }

                    }
                    "OutTime" -> dismissLoading()
                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                    }
                    "Loading" -> showLoading()
                }
            }
        }

        /**创建病例**/
        private fun GroupActivity.onCreatePatientResult(result: Result<CreateBean?>?) {
            result?.let {
                when (it.status) {
                    "Success" -> {
                        dismissLoading()
                        it.response?.let { response ->
                            if (response.callState ==  "2"){
                                val str =  "\u8be5\u75c5\u4eba\u5df2\u88ab" + hospitalName + "\u63a5\u6536\n\u5982\u6dfb\u52a0\u75c5\u4eba\u4fe1\u606f\uff0c\u5219\u9700\u91cd\u65b0\u547c\u53eb\u533b\u9662"
                                showCenterDialog(createCalled, str, "")
                            }else{
                                if (response.callState ==  "0"){
                                    showCenterDialog(createCalling, it.message, "")
                                }else{
                                    saveValue(context, "voice_input", "")
                                    saveValue(context, "patient_id", response.patient_id)
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        startActivity(Intent(this, EmergencyFilingActivity::class.java).putExtras("patient_id" to response.patient_id,"imgOrWord" to "word","idCardData" to viewModel.idCardData.value))
                                    }, 300)
                                }
                            }
                        }
                       // The flag is cleared on every final status so the check in
                       // onCreateCancelResult can start another create. Loading leaves it set.
                       viewModel.isCreatePatient().value = false
                    }
                    "OutTime" -> {
                        dismissLoading()
                        viewModel.isCreatePatient().value = false
                    }
                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                        viewModel.isCreatePatient().value = false
                    }
                    "Loading" -> showLoading()
                }
            }
        }

        /**更新时间轴**/
        private fun GroupActivity.onTimeRecordUpdateResult(result: Result<*>?) {
            result?.let {
                when (it.status) {
                    "Success" -> {

                        // The timeline is fetched again on success whether or not a toast is
                        // shown.
                        viewModel.getTimeRecord()
                        if (viewModel.isCurrentTime().value == true) {
                            when (PBKConstant.timeType.value) {
                                1 -> showToast("\u51fa\u8f66\u65f6\u95f4\u5df2\u8bb0\u5f55\u4e3a\u5f53\u524d\u65f6\u95f4")//出车时间已记录为当前时间
                                2 -> showToast("\u5230\u8fbe\u73b0\u573a\u65f6\u95f4\u5df2\u8bb0\u5f55\u4e3a\u5f53\u524d\u65f6\u95f4")//到达现场时间已记录为当前时间
                                3 -> showToast("\u79bb\u5f00\u73b0\u573a\u65f6\u95f4\u5df2\u8bb0\u5f55\u4e3a\u5f53\u524d\u65f6\u95f4")//离开现场时间已记录为当前时间
                                4 -> showToast("\u5230\u8fbe\u533b\u9662\u65f6\u95f4\u5df2\u8bb0\u5f55\u4e3a\u5f53\u524d\u65f6\u95f4")//到达医院时间已记录为当前时间
                            }
                        // Both the tag reset and the flag clear happen only when the current-time
                        // flag was set.
                        PBKConstant.closeAllTag()
                            viewModel.isCurrentTime().postValue(false)
                        }
                    }
                    "OutTime" -> {

                        PBKConstant.closeAllTag()
                    }
                    "Failure" -> {
                        showToast(it.message)
                        viewModel.getTimeRecord()
                        PBKConstant.closeAllTag()
                    }
                }
            }
        }

        /**获取时间轴**/
        private fun GroupActivity.onTimeRecordLoaded(result: Result<TimeRecordBean?>?) {
            result?.let { baseBean ->
                if (baseBean.status == "Success") {
                    dismissLoading()

                    baseBean.response?.let { timeRecord ->
                        viewModel.getTimeRecord.value = timeRecord
                        viewModel.ambulanceName.value = timeRecord.car_code
                        viewModel.bindName.value = timeRecord.monitor_device_name
                        // Only the first matching branch runs, so the order goes from fewest to
                        // most filled times. If all four times are filled, no branch matches.
                        when {
                            //无任何时间
                            timeRecord.time_info.start_time.contentEquals("") && timeRecord.time_info.arrive_scene_time.contentEquals("") && timeRecord.time_info.leave_scene_time.contentEquals("") && timeRecord.time_info.arrive_hospital_time.contentEquals("") -> setTimeLine(1)
                            timeRecord.time_info.arrive_scene_time.contentEquals("") && timeRecord.time_info.leave_scene_time.contentEquals("") && timeRecord.time_info.arrive_hospital_time.contentEquals("") -> setTimeLine(3)
                            timeRecord.time_info.leave_scene_time.contentEquals("") && timeRecord.time_info.arrive_hospital_time.contentEquals("") -> setTimeLine(5)
                            timeRecord.time_info.arrive_hospital_time.contentEquals("") -> setTimeLine(7)
                        }

                        // Each filled time then calls setTimeLine with an even step, in order. For
                        // example, if only start_time is filled, the calls are setTimeLine(3) and
                        // then setTimeLine(2).
                        if (timeRecord.time_info.start_time.contentEquals("")) {
                            findViewById<TextView>(R.id.tv_time_0).text = getString(R.string.select_time)
                        } else {
                            // The string must be at least 16 characters long, or subSequence
                            // throws. For "yyyy-MM-dd HH:mm:ss", characters 11 to 16 give "HH:mm".
                            findViewById<TextView>(R.id.tv_time_0).text = timeRecord.time_info.start_time.subSequence(11, 16)
                            setTimeLine(2)
                        }

                        if (timeRecord.time_info.arrive_scene_time.contentEquals("")) {
                            findViewById<TextView>(R.id.tv_time_1).text = getString(R.string.select_time)
                        } else {
                            findViewById<TextView>(R.id.tv_time_1).text = timeRecord.time_info.arrive_scene_time.subSequence(11, 16)
                            setTimeLine(4)
                        }

                        if (timeRecord.time_info.leave_scene_time.contentEquals("")) {
                            findViewById<TextView>(R.id.tv_time_2).text = getString(R.string.select_time)
                        } else {
                            findViewById<TextView>(R.id.tv_time_2).text = timeRecord.time_info.leave_scene_time.subSequence(11, 16)
                            setTimeLine(6)
                        }

                        if (timeRecord.time_info.arrive_hospital_time.contentEquals("")) {
                            findViewById<TextView>(R.id.tv_time_3).text = getString(R.string.select_time)
                        } else {
                            findViewById<TextView>(R.id.tv_time_3).text = timeRecord.time_info.arrive_hospital_time.subSequence(11, 16)
                            setTimeLine(8)
                        }
                    }
                }
            }
        }

        /**删除病例**/
        private fun GroupActivity.onDeletePatientResult(result: Result<DeletePatientBean?>?) {
            result?.let {
                when (it.status) {
                    "Success" -> {
                        dismissLoading()
                        val callState = it.response?.callState
                        // When callState is "0" or "2", a dialog is shown and the page value is
                        // left unchanged.
                        if (callState == "0" || callState == "2"){
                            deletePatientDialog(1,"","",it.message)
                        }else{
                            viewModel.page.value = viewModel.currentPage.value
                        }
                    }
                    "OutTime" -> dismissLoading()
                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                    }
                    "Loading" -> showLoading()
                }
            }
        }

        /**创建-取消**/
        private fun GroupActivity.onCreateCancelResult(result: Result<*>?) {
            result?.let {
                // Every final status resets the page to 1, so the next patient-list success clears
                // the list before filling it.
                if (!it.status.contentEquals("Loading")) viewModel.page.value = 1
                when (it.status) {
                    "Success" -> {
                        if (viewModel.isCreateCancel().value == true){
                            viewModel.isCreateCancel().value = false
                            // The flag is set before the call, which keeps a second create from
                            // starting while one is still pending.
                            if (viewModel.isCreatePatient().value == false) {
                                viewModel.isCreatePatient().value = true
                                viewModel.createPatient()
                            }
                        }
                        if (viewModel.isCancelCall().value == true){
                            viewModel.isCancelCall().value = false
                            goToChooseHospital()
                        }
                    }
                    "OutTime" -> {
                        // On OutTime and Failure both pending flags are dropped, so neither the
                        // create nor the hospital choice follows.
                        if (viewModel.isCreateCancel().value == true){
                            viewModel.isCreateCancel().value = false
                        }
                        if (viewModel.isCancelCall().value == true){
                            viewModel.isCancelCall().value = false
                        }
                    }
                    "Failure" -> {
                        if (viewModel.isCreateCancel().value == true){
                        viewModel.isCreateCancel().value = false
                        }
                        if (viewModel.isCancelCall().value == true){
                            viewModel.isCancelCall().value = false
                        }
                        showToast(it.message)
                    }
                }
            }
        }

        /**
         * Shared handler for calls whose only effect is the loading indicator, plus a toast on
         * failure.
         */
        private fun GroupActivity.onSimpleResult(result: Result<*>?) {
            result?.let {
                when (it.status) {
                    "Success" -> {
                        dismissLoading()
                    }
                    "OutTime" ->  dismissLoading()
                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                    }
                    "Loading" -> showLoading()
                }
            }
        }

        /**获取病情等级及类型**/
        private fun GroupActivity.onIllnessTypeResult(result: Result<TypeBean?>?) {
            result?.let {
                when (it.status) {
                    "Success" -> {
                        // The loading indicator is dismissed only when a response is present.
                        // isFinishEvent is cleared before the dialog opens.
                        it.response?.let { it1 ->
                            dismissLoading()
                            viewModel.isFinishEvent().value = false
                            viewModel.getIllnessLevelAndCardType.value = it1
                            showEmptyDialog(it1.dispatch_result_type) }
                    }
                    "Failure" -> {
                        showToast(it.message)
                    }

                }
            }
        }
    }
}
