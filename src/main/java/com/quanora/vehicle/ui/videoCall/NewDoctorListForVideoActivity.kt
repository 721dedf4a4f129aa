/*
 * Screen for choosing doctors, departments, hospital groups and this hospital's emergency room to
 * invite into a video consultation. It then either starts a new VideoMeetingActivity call or, when
 * a video_id extra is present, invites the selection into the existing call. init asks the view
 * model for department doctors, group doctors and duty states, and the observers in observerUI
 * rebuild the lists from the results. Everything revolves around viewModel.selectDoctors: every
 * change is followed by re-posting that LiveData. Its observer then recomputes the check flags on
 * the department and group doctor beans and calls showSelectDoctor, which adds or removes the
 * emergency-room entry and refreshes the bottom bar.
 */
package com.quanora.vehicle.ui.videoCall

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.DepartmentBean
import com.quanora.vehicle.bean.DepartmentDoctorsBean
import com.quanora.vehicle.bean.DoctorBean
import com.quanora.vehicle.bean.DutyStateBean2
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.databinding.ActivityNewDoctorListForVideoBinding
import com.quanora.vehicle.ui.videoCall.adapter.DoctorListOuterAdapter
import com.quanora.vehicle.ui.videoCall.adapter.DoctorListSearchAdapter
import com.quanora.vehicle.ui.videoCall.adapter.DoctorListSelectedAdapter
import com.quanora.vehicle.ui.videoCall.adapter.GroupDoctorListOuterAdapter
import com.quanora.vehicle.ui.videoCall.vm.NewDoctorListForVideoViewModel
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.isNotNull
import com.quanora.vehicle.utils.setBackgroundAlpha
import com.quanora.vehicle.utils.eventBus.Event
import com.quanora.vehicle.utils.eventBus.EventBusUtils
import com.quanora.vehicle.utils.managerstartactivity.putExtras
import com.quanora.vehicle.widget.bubblepopupwindow.showBubbleDialog3
import com.quanora.vehicle.widget.commonpopupwindow.CommonPopupWindow
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Shows the doctor picker and search, and starts or joins the video call. The layout comes from
 * getViewId and the view model from initViewModel. Widgets are looked up with findViewById, so the
 * ids used here must exist in activity_new_doctor_list_for_video.
 */
class NewDoctorListForVideoActivity : BaseActivity<ActivityNewDoctorListForVideoBinding, NewDoctorListForVideoViewModel>() {

    /**
     * The search result dropdown. It is created fresh by showSearchList, checked by the search
     * watcher to decide between refreshing and creating it, and dismissed on empty search text or
     * on back press.
     */
    var popupWindow: PopupWindow? = null
    /**
     * Rebuilt on every department doctors or refresh result. It stays null until the first
     * success, so every use goes through a safe call.
     */
    private var doctorListOuterAdapter: DoctorListOuterAdapter? = null
    private var teamListOuterAdapter: GroupDoctorListOuterAdapter? = null
    /**
     * Typefaces for the two tabs: the selected tab label is bold and the other one normal.
     */
    var boldTypeface: Typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    var normalTypeface: Typeface = Typeface.defaultFromStyle(Typeface.NORMAL)


    override fun onBundle(bundle: Bundle) {
    }

    override fun initViewModel(): NewDoctorListForVideoViewModel {
        return createViewModel<NewDoctorListForVideoViewModel>()
    }

    override fun getViewId(): Int {
        return R.layout.activity_new_doctor_list_for_video
    }

    /**
     * Registers every LiveData observer and the search text watcher. It has to run before the
     * requests in init produce results, or the first responses would have no screen-side handling.
     */
    override fun observerUI() {
        viewModel.dutyStateResult.observe(this, androidx.lifecycle.Observer {
            it?.apply {
                when (status) {
                    "Success" -> {
                        // Replaces the duty state options with the server list. Any entry with
                        // selected == 1 becomes the label and the current filter value; if several
                        // are flagged, the last one wins.
                        viewModel.dutyStateList.clear()
                        viewModel.dutyStateList.addAll(response ?: ObservableArrayList())

                        for (dutyBean in viewModel.dutyStateList) {
                            if (dutyBean.selected == 1) {
                                findViewById<TextView>(R.id.tv_duty_state).text = dutyBean.name
                                viewModel.dutyState.value = dutyBean.value
                            }
                        }

                    }
                    "Failure",
                    "OutTime" -> {
                        // 请求值班状态出错时使用默认的值班状态列表
                        viewModel.dutyStateList.clear()
                        // Fallback options. They use the same codes as the rest of the screen: 2
                        // is treated as "all" by the search filter, and duty_state 1 is the
                        // on-duty value checked elsewhere. The current dutyState is not changed
                        // here.
                        viewModel.dutyStateList.add(DutyStateBean2("全部", 0, 2))
                        viewModel.dutyStateList.add(DutyStateBean2("值班中", 0, 1))
                        viewModel.dutyStateList.add(DutyStateBean2("未值班", 0, -1))
                        viewModel.dutyStateList.add(DutyStateBean2("未知", 0, 0))
                    }
                }
            }
        })

        // Result of the invite request sent by joinVideo. On success a toast is shown and the
        // screen leaves through startVideoPage.
        viewModel.invResult.observe(this, androidx.lifecycle.Observer {
            it?.apply {
                when (status) {
                    "Loading" -> {
                    }
                    "Success" -> {
                        ToastFactory.createToast("已发送邀请")
                        startVideoPage()
                    }
                    "Failure" -> showToast(message)
                }
                // Re-arms the start button guard after any final status. This pairs with the flag
                // cleared in the tv_start_consultation click handler, so a failed invite can be
                // retried.
                if (status != "Loading") {
                    viewModel.startVideoClickable = true
                }
            }
        })

        // First load of department doctors. Loading shows the spinner, and every final status
        // hides it.
        viewModel.departmentDoctorsResult.observe(this, androidx.lifecycle.Observer {
            it?.apply {
                when (status) {
                    "Success" -> {
                        dismissLoading()
                        viewModel.departmentDoctors.value = response?.doctorList
                        viewModel.emergencyDept.value = response?.emergencyDept
                        // Runs before the adapter is built, so doctors already in the call, and
                        // the emergency room, are in selectDoctors when the list is first drawn.
                        initSelectDoctors()

                        doctorListOuterAdapter = DoctorListOuterAdapter(
                            context,
                            viewModel.departmentDoctors.value ?: ObservableArrayList(),
                            viewModel
                        )
                        findViewById<RecyclerView>(R.id.rv_select_doctor).apply {
                            layoutManager = LinearLayoutManager(this@NewDoctorListForVideoActivity.context)
                            setHasFixedSize(true)
                            isFocusableInTouchMode = false
                            isNestedScrollingEnabled = false
                            adapter = doctorListOuterAdapter
                        }
                        // Re-posting the same list re-runs the selectDoctors observer. That marks
                        // the new beans as selected and refreshes the bottom bar.
                        viewModel.selectDoctors.value = viewModel.selectDoctors.value
                    }
                    "Loading" -> {
                        showLoading()
                    }
                    "Failure", "OutTime" -> {
                        dismissLoading()
                    }

                }
            }
        })

        // Reload of department doctors. Unlike the first load, it reconciles the in-call state of
        // the existing selection through refreshDoctors instead of only adding entries.
        viewModel.refreshDoctorsResult.observe(this, androidx.lifecycle.Observer {
            it?.apply {
                when (status) {
                    "Success" -> {
                        dismissLoading()
                        viewModel.departmentDoctors.value = response?.doctorList
                        viewModel.emergencyDept.value = response?.emergencyDept

                        doctorListOuterAdapter = DoctorListOuterAdapter(
                            context,
                            viewModel.departmentDoctors.value ?: ObservableArrayList(),
                            viewModel
                        )
                        findViewById<RecyclerView>(R.id.rv_select_doctor).apply {
                            layoutManager = LinearLayoutManager(this@NewDoctorListForVideoActivity.context)
                            setHasFixedSize(true)
                            isFocusableInTouchMode = false
                            isNestedScrollingEnabled = false
                            adapter = doctorListOuterAdapter
                        }
                        // refreshDoctors ends by re-posting selectDoctors, so the new adapter's
                        // beans get their check flags through the observer.
                        refreshDoctors(response?.doctorList, response?.emergencyDept)
                    }
                    "Loading" -> {
                        showLoading()
                    }
                    "Failure", "OutTime" -> {
                        dismissLoading()
                    }

                }
            }
        })

        // Hospital group doctors for the second list. They share emergencyDept with the department
        // result, so whichever response arrives last sets it.
        viewModel.emrGroupDoctorsResult.observe(this, androidx.lifecycle.Observer {
            it?.apply {
                when (status) {
                    "Success" -> {
                        dismissLoading()
                        viewModel.groupDoctors.value = response?.doctorList
                        viewModel.emergencyDept.value = response?.emergencyDept

                        teamListOuterAdapter = GroupDoctorListOuterAdapter(
                            context,
                            viewModel.groupDoctors.value ?: ObservableArrayList(),
                            viewModel
                        )
                        findViewById<RecyclerView>(R.id.rv_select_team).apply {
                            layoutManager = LinearLayoutManager(this@NewDoctorListForVideoActivity.context)
                            setHasFixedSize(true)
                            isFocusableInTouchMode = false
                            isNestedScrollingEnabled = false
                            adapter = teamListOuterAdapter
                        }

                        // Re-post so the group beans pick up the current selection and the
                        // group-level flags.
                        viewModel.selectDoctors.value = viewModel.selectDoctors.value
                    }
                    "Loading" -> {
                        showLoading()
                    }
                    "Failure", "OutTime" -> {
                        dismissLoading()
                    }

                }
            }
        })

        // Derives every check mark from selectDoctors. Each bean is first cleared and then marked
        // if any selected entry matches it. Department entries (is_department == 1) match by name
        // and doctors match by doctor_id. For example, if selectDoctors holds doctor_id 12, then
        // every bean with id 12, in any department, becomes selected.
        viewModel.selectDoctors.observe(this, androidx.lifecycle.Observer {
            // 按已选列表同步部门医生的选中状态
            viewModel.departmentDoctors.value?.forEach { departmentDoctorsBean ->
                departmentDoctorsBean.doctors.forEach { doctor ->
                    doctor.select = false
                    it.forEach { selectDoctor ->
                        if (selectDoctor.is_department == 1) {
                            if (selectDoctor.doctor_name == doctor.doctor_name) {
                                doctor.select = true
                            }
                        } else {
                            if (selectDoctor.doctor_id == doctor.doctor_id) {
                                doctor.select = true
                            }
                        }
                    }
                    // 有值班中的医生未选中时取消值班全选
                    //careful 需要在select赋值后面
                    if (doctor.duty_state == 1 && !doctor.select) {
                        // This only ever clears the "all on duty" toggle. Setting it back to true
                        // happens only in the ll_item_outer click handler.
                        viewModel.onDuty.value = false
                    }
                }

            }

            // 部门内值班中的医生全部选中时显示选中
            viewModel.departmentDoctors.value?.forEach { departmentDoctorsBean ->
                val indexOfFirst = departmentDoctorsBean.doctors.firstOrNull { it.duty_state == 1 && !it.select }
                // A department is flagged as "all on-duty doctors selected" when no on-duty doctor
                // in it is left unselected. A department with no on-duty doctors is therefore
                // flagged as well.
                departmentDoctorsBean.selectOnDuty = !(indexOfFirst != null && isNotNull(indexOfFirst))
            }


            // Same matching pass for the hospital group lists, so a doctor chosen in one list
            // shows as checked in the other.
            viewModel.groupDoctors.value?.forEach { groupBean ->
                groupBean.doctors.forEach { doctor ->
                    doctor.select = false
                    it.forEach { selectDoctor ->
                        if (selectDoctor.is_department == 1) {
                            if (selectDoctor.doctor_name == doctor.doctor_name) {
                                doctor.select = true
                            }
                        } else {
                            if (selectDoctor.doctor_id == doctor.doctor_id) {
                                doctor.select = true
                            }
                        }
                    }
                    // 有值班中的医生未选中时取消值班全选
                    //careful 需要在select赋值后面
                    if (doctor.duty_state == 1 && !doctor.select) {
                        viewModel.onDuty.value = false
                    }
                }
            }
            // 设置医院组全选状态
            viewModel.groupDoctors.value?.forEach {
                // 组内医生都选中才显示组选中
                val indexOfFirst = it.doctors.firstOrNull { !it.select }
                // A group counts as selected only when none of its doctors is unselected. An empty
                // group is therefore marked as selected.
                it.select = !(indexOfFirst != null && isNotNull(indexOfFirst))

                // 设置组的值班医生选择状态
                val indexOfFirst2 = it.doctors.firstOrNull { it.duty_state == 1 && !it.select }
                it.selectOnDuty = !(indexOfFirst2 != null && isNotNull(indexOfFirst2))
            }


            // Check state lives in the beans themselves, so both outer lists must be redrawn as a
            // whole.
            doctorListOuterAdapter?.notifyDataSetChanged()
            teamListOuterAdapter?.notifyDataSetChanged()

            showSelectDoctor()
        })

        // 值班状态改变
        viewModel.dutyState.observe(this, androidx.lifecycle.Observer {
            // Both adapters receive the new filter value whenever the duty state popup or the duty
            // state result changes it.
            doctorListOuterAdapter?.setDutyState(it)
            teamListOuterAdapter?.setDutyState(it)
        })

        // Kept so the anonymous TextWatcher below can reach the activity's view model and views
        // explicitly.
        var activity = this@NewDoctorListForVideoActivity

        findViewById<EditText>(R.id.et_search)?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Clearing the text only closes the dropdown. It leaves searchList untouched,
                    // which the search item click relies on.
                    if (editable.toString().isEmpty()) {
                        if (popupWindow != null && popupWindow!!.isShowing)
                            popupWindow!!.dismiss()
                        return
                    }
                    // Rebuilds the results from scratch on every keystroke, searching department
                    // doctors only.
                    activity.viewModel.searchList.clear()
                    viewModel.departmentDoctors.value?.forEach {
                        val presentList =
                            when (viewModel.dutyState.value) {
                                // Duty state 2 searches everyone. Any other value keeps only
                                // doctors whose duty_state equals it; for example, 1 keeps only
                                // on-duty doctors.
                                2 -> it.doctors
                                else -> it.doctors.filter { item -> item.duty_state == viewModel.dutyState.value }
                            }

                        // A doctor is a hit when the text occurs in the name or in the mobile
                        // number. The none checks on doctor_id keep one row per doctor, even if
                        // the doctor is listed in several departments or matches on both fields.
                        presentList.forEach { it2 ->
                            if (it2.doctor_name.contains(editable.toString())) {
                                if (activity.viewModel.searchList.none { item -> item.doctor_id == it2.doctor_id }) {
                                    activity.viewModel.searchList.add(it2)
                                }
                            }

                            if (it2.doctor_mobilphone.contains(editable.toString())) {
                                if (activity.viewModel.searchList.none { item -> item.doctor_id == it2.doctor_id }) {
                                    activity.viewModel.searchList.add(it2)
                                }
                            }

                        }
                    }
                    // Refreshes the dropdown that is already open. Otherwise a new dropdown is
                    // anchored under the search box.
                    if (popupWindow != null && popupWindow!!.isShowing) {
                        doctorListSearchAdapter?.setData(activity.viewModel.searchList)
                        doctorListSearchAdapter?.notifyDataSetChanged()
                    } else {
                        var editText = activity.findViewById<EditText>(R.id.et_search)
                        showSearchList(editText)
                    }
                }

            })
        }

    }

    /**
     * Reads the call context from the intent, selects the doctor tab and starts the three loads
     * whose results the observers handle.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding?.vm = viewModel
        // call_hospital_id is later turned into an Int by toVideo. video_id decides between
        // joining an existing call and starting a new one.
        viewModel.callHospitalId.value = intent.getStringExtra("call_hospital_id")
        viewModel.videoId.value = intent.getStringExtra("video_id")

        boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD)
        normalTypeface = Typeface.defaultFromStyle(Typeface.NORMAL)

        viewModel.tabType.value = 0
        findViewById<TextView>(R.id.tv_choose_doctor).setTypeface(boldTypeface)
        findViewById<TextView>(R.id.tv_consultation_information).setTypeface(normalTypeface)

        // Registration is matched by the unregister call in onDestroy.
        EventBusUtils.register(this)

        // The three requests are independent. The department and group results can arrive in
        // either order, since each re-posts selectDoctors.
        viewModel.departmentDoctors()
        viewModel.emrGroupDoctors()
        viewModel.dutyStatus()

        // 加入已有视频时隐藏告警选项
        if (viewModel.videoId.value?.isNotEmpty() == true) {
            // When joining an existing call, the alarm option is hidden.
            findViewById<LinearLayout>(R.id.ll_check_warn).visibility = View.GONE
        }
    }

    override fun initListener() {

        findViewById<ImageView>(R.id.iv_wen)?.clickWithTrigger { it ->
            showBubbleDialog3(context, it)
        }



        // Back and the back button both go through startVideoPage, so a type "1" launch returns to
        // the meeting screen.
        findViewById<FrameLayout>(R.id.back)?.clickWithTrigger {
            startVideoPage()
        }
        findViewById<TextView>(R.id.tv_start_consultation).clickWithTrigger {
            // Blocks repeat taps until the call is launched or the invite request reaches a final
            // status.
            if (!viewModel.startVideoClickable) return@clickWithTrigger
            viewModel.startVideoClickable = false
            // A non-empty video_id invites the selection into that call. Otherwise a new call is
            // started with the selection passed as extras.
            if (viewModel.videoId.value?.isNotEmpty() == true) {
                joinVideo()
            } else toVideo()
        }

        findViewById<TextView>(R.id.tv_choose_doctor)?.clickWithTrigger {
            viewModel.tabType.value = 0
            it.setTypeface(boldTypeface)
            findViewById<TextView>(R.id.tv_consultation_information).setTypeface(normalTypeface)
        }
        findViewById<TextView>(R.id.tv_consultation_information)?.clickWithTrigger {
            viewModel.tabType.value = 1
            it.setTypeface(boldTypeface)
            findViewById<TextView>(R.id.tv_choose_doctor).setTypeface(normalTypeface)
        }
        findViewById<ImageView>(R.id.iv_doctor)?.clickWithTrigger {
            // The doctor icon only opens the invited-doctor panel when something is selected. The
            // value is force-read, so showSelectList must already hold a list.
            if (viewModel.showSelectList.value!!.size > 0) {
                viewModel.showInvitedDoctors.value = (viewModel.showInvitedDoctors.value != true)
            }
        }
        // The background view toggles the panel without the size check.
        findViewById<TextView>(R.id.view_bg)?.clickWithTrigger {
            viewModel.showInvitedDoctors.value = (viewModel.showInvitedDoctors.value != true)
        }

        findViewById<RelativeLayout>(R.id.rl_start_consultation)?.clickWithTrigger {
            if (viewModel.showSelectList.value!!.size > 0) {
                viewModel.showInvitedDoctors.value = (viewModel.showInvitedDoctors.value != true)
            }
        }
        //发起指导
        findViewById<LinearLayout>(R.id.ll_initiate_guidance)?.clickWithTrigger { }

        //选择值班中医生/取消选择值班中医生
        findViewById<LinearLayout>(R.id.ll_item_outer)?.clickWithTrigger {
            // Toggles every on-duty department doctor. When onDuty is set, each on-duty doctor's
            // matching entries (by name for departments, by id otherwise) are removed from the
            // selection.
            if (viewModel.onDuty.value == true) {
                viewModel.departmentDoctors.value?.forEach {
                    it.doctors.forEach {
                        if (it.duty_state == 1) {
                            // 取消选择值班中的医生
                            val indexOfFirst = if (it.is_department == 1) {
                                viewModel.selectDoctors.value?.filter { doctorBean -> doctorBean.doctor_name == it.doctor_name }
                            } else {
                                viewModel.selectDoctors.value?.filter { doctorBean -> doctorBean.doctor_id == it.doctor_id }
                            }
                            if (indexOfFirst != null) {
                                // removeAll takes the filtered matches, so duplicate entries for
                                // the same doctor are all removed.
                                viewModel.selectDoctors.value?.removeAll(indexOfFirst)
                            }
                        }
                    }
                }

                // 全部取消选择值班中的医生
                viewModel.onDuty.value = (false)
            } else {
                // 选择值班中的医生
                val arrayList = ObservableArrayList<DoctorBean>()
                viewModel.departmentDoctors.value?.forEach {
                    it.doctors.forEach {
                        if (it.duty_state == 1) {
                            // Otherwise on-duty doctors that are not yet selected are collected.
                            // New DoctorBean copies are added instead of the list beans, and
                            // already selected ones are skipped, which keeps the list free of
                            // duplicates.
                            val indexOfFirst = if (it.is_department == 1) {
                                viewModel.selectDoctors.value?.find { it2 -> it2.doctor_name == it.doctor_name }
                            } else {
                                viewModel.selectDoctors.value?.find { it2 -> it2.doctor_id == it.doctor_id }
                            }
                            if (indexOfFirst == null) {
                                arrayList.add(
                                    DoctorBean(
                                        it.doctor_id,
                                        it.doctor_name,
                                        it.doctor_mobilphone,
                                        duty_state = it.duty_state,
                                        duty_state_desc = it.duty_state_desc,
                                        is_department = it.is_department,
                                        dept_name = it.dept_name
                                    )
                                )
                            }
                        }
                    }
                }
                // Force-unwraps selectDoctors, which has to be initialised by the view model
                // before this click.
                viewModel.selectDoctors.value!!.addAll(arrayList)

                // 全部选择值班中的医生
                viewModel.onDuty.value = (true)
            }

            // Re-posting runs the observer, which marks the beans, refreshes the adapters and the
            // bottom bar, and may clear onDuty again if some on-duty doctor is still unmatched.
            viewModel.selectDoctors.value = viewModel.selectDoctors.value
        }

        //选择本院急诊
        findViewById<LinearLayout>(R.id.ll_check_hos).clickWithTrigger {
            // 视频过程中不能取消
            if (viewModel.emergencyDept.value?.video_status == 1) {
                return@clickWithTrigger
            }
            viewModel.checkHos.value = !(viewModel.checkHos.value == true)
            // Unticking the emergency room also clears the alarm option. Ticking the alarm in the
            // next handler forces the emergency room on, so an alarm never goes out without it.
            if (viewModel.checkHos.value == false) {
                viewModel.checkWarn.value = false
            }
            // Adds or removes the emergency-room entry to match the new tick state.
            showSelectDoctor()
        }

        //选择全息告警
        findViewById<LinearLayout>(R.id.ll_check_warn).clickWithTrigger {
            if (viewModel.checkWarn.value == true) {
                viewModel.checkWarn.value = (false)
            } else {
                viewModel.checkWarn.value = (true)
                viewModel.checkHos.value = (true)
            }
            showSelectDoctor()
        }

        // Opens the duty state picker, with the current dutyState value marked as checked.
        findViewById<LinearLayout>(R.id.ll_duty_state)?.clickWithTrigger {
            popupWindow?.dismiss()

            // 构建值班状态弹窗数据
            var arrayList = ObservableArrayList<PopupSelectBean>()
            viewModel.dutyStateList.forEach {
                arrayList.add(PopupSelectBean(it.value, it.name, it.value == viewModel.dutyState.value))
            }
            CommonPopupWindow.Builder(context, arrayList, -2, yOff = -120)
                .setItemClick { item ->
                    findViewById<TextView>(R.id.tv_duty_state).text = item.text
                    // The picked item's id becomes the filter value, and the dutyState observer
                    // passes it on to both adapters.
                    viewModel.dutyState.value = item.id
                }
                .show(it)
        }
    }

    /**
     * Keeps the emergency-room entry (doctor_id 0, always at index 0 when added) consistent with
     * checkHos, then refreshes the bottom bar. The count and panel cover only entries with
     * video_status 0. For example, with the emergency room, one doctor already in the call and two
     * new picks, the entry already in the call is left out, so tv_num shows 3.
     */
    private fun showSelectDoctor() {
        var emerDoctor = viewModel.selectDoctors.value?.find { it.doctor_id == 0 }
        if (viewModel.checkHos.value == true && emerDoctor == null) {
            viewModel.selectDoctors.value?.add(0, DoctorBean(0, "本院急诊室", duty_state = 0, is_department = 1, video_status = 0, dept_name = ""))
        }

        if (viewModel.checkHos.value == false && emerDoctor != null) {
            viewModel.selectDoctors.value?.remove(emerDoctor)
        }

        var selectList = viewModel.selectDoctors.value?.filter { it.video_status == 0 }

        findViewById<TextView>(R.id.tv_num).text = String.format(context.getString(R.string.selected_number_doctor), selectList?.size)

        if (selectList != null) {
            // showSelectList is refilled in place, so the list handed to the adapter is the same
            // view model object.
            viewModel.showSelectList.value?.clear()
            viewModel.showSelectList.value?.addAll(selectList)
        }
        // A new selected-doctors adapter is created on every call, so its rows always show the
        // list as just rebuilt.
        var adapter: DoctorListSelectedAdapter? = null
        if (viewModel.showSelectList.value != null) {
            adapter = DoctorListSelectedAdapter(context, viewModel.showSelectList.value!!, viewModel)
        }


        findViewById<RecyclerView>(R.id.rv_selected_doctors)?.apply {
            layoutManager = LinearLayoutManager(this@NewDoctorListForVideoActivity.context)
        }
        findViewById<RecyclerView>(R.id.rv_selected_doctors)?.apply {
            this?.adapter = adapter
        }
        // With nothing to invite, the start button is greyed out and disabled, and the invited
        // panel is closed.
        if (viewModel.showSelectList.value?.size == 0) {
            findViewById<ImageView>(R.id.iv_doctor).setImageResource(R.mipmap.doctor_header_gray)
            findViewById<RelativeLayout>(R.id.rl_start_consultation).setBackgroundResource(R.drawable.bg_5e5e5e_25)
            findViewById<TextView>(R.id.tv_start_consultation).setBackgroundResource(R.drawable.bg_4a4a4a_right_25)
            findViewById<TextView>(R.id.tv_start_consultation)?.setTextColor(ContextCompat.getColor(context, R.color.color99))
            findViewById<TextView>(R.id.tv_start_consultation)?.isEnabled = false
            viewModel.showInvitedDoctors.value = false
        } else {
            findViewById<ImageView>(R.id.iv_doctor).setImageResource(R.mipmap.doctor_header)
            findViewById<RelativeLayout>(R.id.rl_start_consultation).setBackgroundResource(R.drawable.bg_2f324d_25)
            findViewById<TextView>(R.id.tv_start_consultation).setBackgroundResource(R.drawable.bg_default_right_25)
            findViewById<TextView>(R.id.tv_start_consultation)?.setTextColor(ContextCompat.getColor(context, R.color.white))
            findViewById<TextView>(R.id.tv_start_consultation)?.isEnabled = true
        }
    }

    /**
     * Seeds the selection from the first department load. Every doctor already in the call
     * (video_status 1) is copied into selectDoctors unless a matching entry exists. Matching is by
     * name for departments and by id otherwise.
     */
    private fun initSelectDoctors() {
        // 先把后端返回的视频中的医生加进选择列表
        viewModel.departmentDoctors.value?.forEach { departmentDoctorsBean ->
            departmentDoctorsBean.doctors.forEach { doctor ->
                if (doctor.video_status == 1) {
                    val indexOfFirst = if (doctor.is_department == 1) {
                        viewModel.selectDoctors.value?.find { it.doctor_name == doctor.doctor_name }
                    } else {
                        viewModel.selectDoctors.value?.find { it.doctor_id == doctor.doctor_id }
                    }
                    if (indexOfFirst == null) {
                        viewModel.selectDoctors.value?.add(
                            DoctorBean(
                                doctor.doctor_id,
                                doctor.doctor_name,
                                doctor.doctor_mobilphone,
                                duty_state = doctor.duty_state,
                                duty_state_desc = doctor.duty_state_desc,
                                is_department = doctor.is_department,
                                dept_name = doctor.dept_name,
                                video_status = doctor.video_status
                            )
                        )
                    }
                }
            }
        }
        // The emergency-room calling animation is hidden by default and shown only when the
        // emergency room is in the call.
        findViewById<ImageView>(R.id.iv_emer_calling).visibility = View.GONE

        // 本院急诊已在视频中
        if (viewModel.emergencyDept.value?.video_status == 1) {
            // While the emergency room is in the call it stays ticked. Its entry is put first,
            // with video_status 1, so it is left out of the count and out of invitations.
            viewModel.checkHos.value = true
            findViewById<CheckBox>(R.id.cb_emer).setBackgroundResource(R.mipmap.check_nomal)
            viewModel.selectDoctors.value?.add(0, DoctorBean(0, "本院急诊室", duty_state = 0, is_department = 1, video_status = 1, dept_name = ""))
            // 视频中的动画
            findViewById<ImageView>(R.id.iv_emer_calling).visibility = View.VISIBLE
        }
    }

    /**
     * Receives Event posts on the main thread between register in init and unregister in
     * onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEventListener(event: Event) {
        when (event.code) {
            else -> {

            }
        }
    }


    /**
     * Reconciles the selection with a reloaded doctor list. Doctors now in the call are inserted
     * at the front or have their video_status updated. Entries that were in the call but no longer
     * are removed, while pending picks (video_status 0) are kept.
     */
    private fun refreshDoctors(doctorList: ObservableArrayList<DepartmentDoctorsBean>?, emergencyDept: DepartmentBean.EmergencyDept?) {
        // 处理后端返回的全部人员
        doctorList?.forEach { departmentDoctorsBean ->
            departmentDoctorsBean.doctors.forEach { doctor ->
                if (doctor.video_status == 1) {
                    var indexOfFirst =
                        if (doctor.is_department == 1) viewModel.selectDoctors.value?.find { it.doctor_name == doctor.doctor_name }
                        else viewModel.selectDoctors.value?.find { it.doctor_id == doctor.doctor_id }
                    if (indexOfFirst == null) {
                        viewModel.selectDoctors.value?.add(
                            0,
                            DoctorBean(
                                doctor.doctor_id,
                                doctor.doctor_name,
                                doctor.doctor_mobilphone,
                                duty_state = doctor.duty_state,
                                duty_state_desc = doctor.duty_state_desc,
                                is_department = doctor.is_department,
                                video_status = doctor.video_status,
                                dept_name = doctor.dept_name
                            )
                        )
                    } else {
                        indexOfFirst.video_status = doctor.video_status
                    }
                } else {
                    // 移除已不在视频中的医生
                    var indexOfFirst =
                        if (doctor.is_department == 1) viewModel.selectDoctors.value?.filter { it.doctor_name == doctor.doctor_name && it.video_status == 1 }
                        else viewModel.selectDoctors.value?.filter { it.doctor_id == doctor.doctor_id && it.video_status == 1 }
                    if (indexOfFirst != null) {
                        viewModel.selectDoctors.value?.removeAll(indexOfFirst)
                    }
                }
            }
        }

        // 本院急诊已不在视频中
        if (emergencyDept?.video_status == 0) {
            findViewById<CheckBox>(R.id.cb_emer).setBackgroundResource(R.drawable.select_checkbox)
            var indexOfFirst = viewModel.selectDoctors.value?.find { it.doctor_id == 0 && it.video_status == 1 }
            if (indexOfFirst != null) {
                // 取消通话中动画
                findViewById<ImageView>(R.id.iv_emer_calling).visibility = View.GONE
                viewModel.selectDoctors.value?.remove(indexOfFirst)
                viewModel.checkHos.value = false
                viewModel.checkWarn.value = false
            }
        } else if (emergencyDept?.video_status == 1) {
            // 本院急诊在视频中,保持勾选
            viewModel.checkHos.value = true

            // 勾选图标
            findViewById<CheckBox>(R.id.cb_emer).setBackgroundResource(R.mipmap.check_nomal)

            // The emergency room is in the call. An existing entry is promoted to video_status 1,
            // or a new one is put first, so there is never a second doctor_id 0 entry.
            var indexOfFirst = viewModel.selectDoctors.value?.find { it.doctor_id == 0 }
            if (indexOfFirst == null) {
                viewModel.selectDoctors.value?.add(0, DoctorBean(0, "本院急诊室", duty_state = 0, is_department = 1, video_status = 1, dept_name = ""))
            } else {
                indexOfFirst.video_status = 1
            }

            // 视频中的动画
            findViewById<ImageView>(R.id.iv_emer_calling).visibility = View.VISIBLE
        }

        // The final re-post runs the selectDoctors observer and, through it, showSelectDoctor.
        viewModel.selectDoctors.value = viewModel.selectDoctors.value
    }


    /**
     * Adapter of the current search dropdown. The watcher uses it to refresh results while the
     * dropdown is showing.
     */
    private var doctorListSearchAdapter: DoctorListSearchAdapter? = null
    /**
     * Builds the search dropdown under the given view, 260dp high, and dims the window to half
     * alpha until it is dismissed. Because the popup is not focusable, the search box keeps focus
     * and typing goes on updating the results.
     */
    private fun showSearchList(view: View) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.pop_video_department, null)
        popupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(260f))
        popupWindow?.contentView = inflate
        popupWindow?.setBackgroundDrawable(ColorDrawable(0))
        popupWindow?.isOutsideTouchable = false
        popupWindow?.isFocusable = false
        popupWindow?.setClippingEnabled(false)
        setBackgroundAlpha(context, 0.5f)
        popupWindow?.showAsDropDown(view)
        popupWindow?.setOnDismissListener { setBackgroundAlpha(context, 1f) }

        doctorListSearchAdapter = DoctorListSearchAdapter(context, viewModel.searchList, viewModel)
        inflate.findViewById<RecyclerView>(R.id.rcv_video_department)?.apply {
            layoutManager = LinearLayoutManager(this@NewDoctorListForVideoActivity.context)
        }
        inflate.findViewById<RecyclerView>(R.id.rcv_video_department)?.apply {
            this?.adapter = doctorListSearchAdapter
        }

        // Tapping a result hides the keyboard, clears the search and adds the doctor if not yet
        // selected.
        doctorListSearchAdapter?.onItemClick {
            //隐藏软键盘
            var imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isActive) {
                imm.hideSoftInputFromWindow(findViewById<EditText>(R.id.et_search).getApplicationWindowToken(), 0);
            }
            findViewById<EditText>(R.id.et_search)?.apply {
                // Clearing the text fires the watcher's empty branch, which dismisses the popup.
                // searchList is not cleared there, so the tapped index below still points at the
                // right doctor.
                this.setText("")
            }
            val doctor = viewModel.searchList[it]
            val indexOfFirst =
                if (doctor.is_department == 1) viewModel.selectDoctors.value?.find { selectDoctor -> selectDoctor.doctor_name == doctor.doctor_name }
                else viewModel.selectDoctors.value?.find { selectDoctor -> selectDoctor.doctor_id == doctor.doctor_id }

            if (indexOfFirst == null) {
                viewModel.selectDoctors.value?.apply {
                    this.add(
                        DoctorBean(
                            doctor.doctor_id,
                            doctor.doctor_name,
                            doctor.doctor_mobilphone,
                            duty_state = doctor.duty_state,
                            duty_state_desc = doctor.duty_state_desc,
                            is_department = doctor.is_department,
                            video_status = doctor.video_status,
                            dept_name = doctor.dept_name
                        )
                    )
                }
            }
            // Re-posting marks the doctor in both lists and updates the bottom bar.
            viewModel.selectDoctors.value = viewModel.selectDoctors.value

            popupWindow?.dismiss()
        }
    }


    /**
     * Starts a new call. The selection goes into extras and this screen closes. callHospitalId is
     * parsed with toInt, so a null extra passes null, and text that is not a number throws before
     * the activity starts.
     */
    private fun toVideo() {
        // invite_doctor_ids holds the new picks only. For example, selections with ids 0, 12
        // (pending), 7 (in the call) and 31 (pending) give "12,31". video_call_emergency is 1 only
        // when the emergency room is ticked and not already in the call.
        startActivity(
            Intent(this, VideoMeetingActivity::class.java).putExtras(
                "key_hospital_id" to viewModel.callHospitalId.value?.toInt(),
                "isJoin" to false,
                "video_id" to "",
                "app_scene" to 1,
                "role" to 20,
                "custom_capture" to false,
                "auto_audio_volumeType" to -1,
                "HandFreeMode" to true,
                "auto_received_video" to true,
                "auto_received_audio" to true,
                "key_hospital_name" to "",
                "key_call_state" to -1,
                "video_call_emergency" to if (viewModel.checkHos.value == true && viewModel.emergencyDept.value?.video_status != 1) 1 else 0,// 本院急诊已在视频中则不再邀请
                "event_call_emergency" to if (viewModel.checkWarn.value == true) 1 else 0,
                "invite_doctor_ids" to (
                        viewModel.selectDoctors.value?.filter { it.video_status == 0 && it.doctor_id != 0 }
                            ?.map { it.doctor_id }
                            ?.joinToString(",") { it.toString() }
                            ?: ""),

                )
        )
        // The guard is re-armed here, since no invite request follows a new call.
        viewModel.startVideoClickable = true

        finish()

    }

    /**
     * Invites into the existing call. It builds the same comma-separated list of pending,
     * non-emergency ids as toVideo, and asks for the emergency room only if it is ticked and not
     * already in the call. The outcome arrives through invResult.
     */
    private fun joinVideo() {
        var videoCallEmergency = viewModel.checkHos.value == true
        if (viewModel.emergencyDept.value?.video_status == 1) {
            // 本院急诊已在视频中,不用再重复邀请
            videoCallEmergency = false
        }

        var inviteDoctors = ""
        viewModel.selectDoctors.value?.apply {
            this.forEach {
                if (it.video_status == 0 && it.doctor_id != 0) {
                    if (inviteDoctors.isEmpty()) {
                        inviteDoctors = it.doctor_id.toString()
                    } else {
                        inviteDoctors = "$inviteDoctors,${it.doctor_id}"
                    }
                }
            }
        }
        viewModel.inviteDoctor(inviteDoctors, videoCallEmergency)
    }

    /**
     * A type extra of "1" means the screen returns to a new VideoMeetingActivity task, excluded
     * from recents. Any other launch simply finishes.
     */
    private fun startVideoPage() {
        if (intent.getStringExtra("type") == "1") {
            val intent = Intent(this@NewDoctorListForVideoActivity, VideoMeetingActivity::class.java)


            intent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            )
            startActivity(intent)
        }
        finish()
    }

    /**
     * Back first closes an open search dropdown, and only then leaves through startVideoPage.
     */
    override fun onBackPressed() {
        if (popupWindow != null && popupWindow!!.isShowing) {
            popupWindow!!.dismiss()
        } else {
            startVideoPage()
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, pairing with the register in init.
        EventBusUtils.unregister(this)
        super.onDestroy()
    }
}
