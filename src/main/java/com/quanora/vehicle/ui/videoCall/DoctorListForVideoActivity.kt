/*
 * Shows a paged list of doctors for a video call, filtered by department and reloaded on search
 * input, and moves on to a video meeting page once an invitation succeeds. Search edits,
 * department picks, pull to refresh and load more all end in a change to the view model's pageNum.
 * Its observer clears the shared lists on page 1 and requests a page of limit items. LiveData
 * observers then close the refresh header or footer and append rows to the list that
 * DoctorListAdapter also holds. Inviting, the back view and system back all lead to
 * startVideoPage, which finishes this activity.
 */
package com.quanora.vehicle.ui.videoCall

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.quanora.vehicle.R
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.DepartmentsBean
import com.quanora.vehicle.databinding.ActivityDoctorListVideoBinding
import com.quanora.vehicle.ui.videoCall.adapter.DoctorListAdapter
import com.quanora.vehicle.ui.videoCall.adapter.VideoDepartmentAdapter
import com.quanora.vehicle.ui.videoCall.vm.DoctorListForVideoViewModel
import com.quanora.vehicle.ui.videoCall.x5video.getUsbCameraDevice
import com.quanora.vehicle.ui.videoCall.x5video.VideoMeetingActivity2
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.setBackgroundAlpha
import com.quanora.vehicle.utils.dateTimePicker.ext.dip2px
import kotlinx.android.synthetic.main.activity_doctor_list_video.*
import kotlinx.android.synthetic.main.pop_video_department.view.*

class DoctorListForVideoActivity : BaseActivity<ActivityDoctorListVideoBinding, DoctorListForVideoViewModel>() {


    // Built in init over viewModel.invitationListInfo, so rows added to that list by the result
    // observer are what the adapter shows.
    var adapter: DoctorListAdapter? = null

    // Replaced with a new window every time department results arrive; the field lets the item
    // click listener dismiss the current one.
    var popupWindow: PopupWindow? = null
    // Page size passed to getInvitationList; the load-more check compares against its own literal,
    // not this field.
    var limit = 15


    override fun initViewModel() = createViewModel<DoctorListForVideoViewModel>()

    override fun observerUI() {

        et_search_doctor?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any edit, including clearing the field, restarts from page 1 through the pageNum
            // observer.
            override fun afterTextChanged(s: Editable?) {
                viewModel.pageNum.postValue(1)
                LogUtils.e("et_search_doctor?.addTextChangedListener == $s")

            }

        })

        // Picking a department posts a new deptId, so the doctor list is reloaded from its first
        // page.
        viewModel.deptId.observe(this, Observer {
            it?.let {
                viewModel.pageNum.postValue(1)
                LogUtils.e("viewModel.deptId == $it")

            }
        })

        // The request runs for every emitted value, so a page number above 1 loads the next page
        // without touching the lists already shown.
        viewModel.pageNum.observe(this, Observer {
            it?.let {
                // Page 1 means a fresh query: the no-more-data footer state is reset and both the
                // rows and the collected doctor ids are dropped before the request.
                if (it == 1) {
                    refreshLayout.autoRefresh()
                    refreshLayout.resetNoMoreData()
                    viewModel.invitationListInfo.clear()
                    viewModel.invitationDoctorIdList.clear()
                }
            }
            viewModel.getInvitationList(limit)
        })

        viewModel.departmentResult.observe(this, Observer {
            it?.let {
                when (it.status) {
                    Result.Status.Failure -> {
                        dismissLoading()
                    }
                    Result.Status.Loading -> {
                        showLoading()
                    }
                    Result.Status.Success -> {
                        dismissLoading()
                        // The response list becomes departmentList, and a placeholder entry is
                        // inserted at index 0 so the popup's first row is a prompt rather than a
                        // real department.
                        viewModel.departmentList.value = it.response
                        viewModel.departmentList.value?.add(
                            0, DepartmentsBean(
                                dept_name = "请选择科室"
                            )
                        )
                        showDepartmentList(
                            rl_select_department,
                            viewModel.departmentList.value ?: ObservableArrayList()
                        )
                    }
                    Result.Status.OutTime -> {
                        dismissLoading()
                    }
                }
            }
        })

        viewModel.invitationListResult.observe(this, Observer {
            it?.let {
                // Loading emissions are skipped here so the header or footer only closes on a
                // final state; page 1 closes the refresh header, other pages close the load-more
                // footer, each marked failed unless the status is Success.
                if (it.status != Result.Status.Loading) {
                    if (viewModel.pageNum.value == 1) {
                        if (it.status != Result.Status.Success) {
                            refreshLayout.finishRefresh(false)
                        } else {
                            refreshLayout.finishRefresh()
                        }
                    } else {
                        if (it.status != Result.Status.Success) {

                            refreshLayout.finishLoadMore(false)

                        } else {

                            refreshLayout.finishLoadMore()
                        }
                    }
                }
                if (it.status == Result.Status.Success) {
                    // Page 1 replaces the rows, and later pages append, so with limit 15 the
                    // second page grows the list from 15 to up to 30 items.
                    if (viewModel.pageNum.value == 1) {
                        viewModel.invitationListInfo.clear()
                    }
                    viewModel.invitationListInfo.addAll(it.response ?: ObservableArrayList())

                    // Only doctors whose video_status equals 1 have their doctor_id added to
                    // invitationDoctorIdList, which is cleared again when page 1 is requested.
                    it.response?.forEach {
                        if (it.video_status == 1)
                            viewModel.invitationDoctorIdList.add(it.doctor_id)
                    }

                }

            }
        })

        // Only Success is handled, so a failed or timed-out invite leaves the user on this page.
        viewModel.inviteDoctorResult.observe(this, Observer {
            it?.let {
                when (it.status) {
                    Result.Status.Success -> {
                        startVideoPage()
                    }

                }
            }
        })
    }

    override fun init(savedInstanceState: Bundle?) {
        binding?.vm = viewModel
        adapter = DoctorListAdapter(
            this,
            viewModel.invitationListInfo,
            viewModel
        )


        rcv_doctor_list.layoutManager = LinearLayoutManager(context)
        rcv_doctor_list.adapter = adapter

    }

    override fun getViewId(): Int = R.layout.activity_doctor_list_video

    // Each value is read with getString, so a key absent from the bundle stores null in the
    // matching LiveData.
    override fun onBundle(bundle: Bundle) {

        viewModel.title.value = bundle.getString("hospital_name")
        viewModel.hospitalId.value = bundle.getString("hospital_id")
        viewModel.ambulanceId.value = bundle.getString("ambulance_id")
        viewModel.eventId.value = bundle.getString("event_id")
        viewModel.videoId.value = bundle.getString("video_id")
        viewModel.type.value = bundle.getString("type")

    }

    // Without a USB camera the regular meeting page is used, otherwise the UVC one
    private fun startVideoPage() {
        if (getUsbCameraDevice(context) == null) {
            val intent =
                Intent(this@DoctorListForVideoActivity, VideoMeetingActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK with EXCLUDE_FROM_RECENTS keeps the meeting task out of the
            // recents screen, and finish removes this list from the back stack.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            startActivity(intent)
            finish()
        } else {
            val intent2 =
                Intent(this@DoctorListForVideoActivity, VideoMeetingActivity2::class.java)
            intent2.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            startActivity(intent2)
            finish()
        }
    }

    override fun initListener() {
        // The back view and onBackPressed both go to the meeting page rather than just closing
        // this screen.
        findViewById<View>(R.id.back)?.clickWithTrigger {
            startVideoPage()
        }
        tv_start_video?.clickWithTrigger {


            viewModel.inviteDoctor()

        }

        rl_select_department?.clickWithTrigger {
            viewModel.getDepartments()
        }


        refreshLayout.setRefreshHeader(ClassicsHeader(this))
        refreshLayout.setRefreshFooter(ClassicsFooter(this))
        // A pull to refresh sets pageNum to 1 synchronously, which clears the lists and reloads
        // the first page through the observer.
        refreshLayout.setOnRefreshListener {
            LogUtils.e("setOnRefreshListener()")
            viewModel.pageNum.value = 1
        }
        refreshLayout.setOnLoadMoreListener {
            LogUtils.e("setOnLoadMoreListener()")
            // The literal 15 only matches the page size while limit stays 15. With 15 items,
            // 15 % 15 = 0, so the next page is requested; with 20 items, 20 % 15 = 5, so the
            // footer shows no more data.
            if (viewModel.invitationListInfo.size % 15 == 0) viewModel.pageNum.value =
                viewModel.pageNum.value?.plus(1)
            else refreshLayout.finishLoadMoreWithNoMoreData()
        }

    }

    override fun onBackPressed() {
        startVideoPage()
    }

    private fun showDepartmentList(rl_select_department: View, list: ObservableArrayList<DepartmentsBean>) {

        val contentView =
            LayoutInflater.from(context)
                .inflate(R.layout.pop_video_department, null)
        // Full width with a fixed height of 300 dp; the transparent background together with
        // outside touch lets a tap outside the window dismiss it.
        popupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(this, 300F))
        popupWindow?.contentView = contentView
        popupWindow?.setBackgroundDrawable(ColorDrawable(0))
        popupWindow?.isOutsideTouchable = true
        popupWindow?.isFocusable = true
        popupWindow?.isClippingEnabled = false
        // The activity is dimmed to half alpha while the window is open, and the dismiss listener
        // restores full alpha however the window closes.
        setBackgroundAlpha(context, 0.5f)
        popupWindow?.showAsDropDown(
            rl_select_department
        )
        popupWindow?.setOnDismissListener { setBackgroundAlpha(context, 1f) }

        val departmentAdapter =
            VideoDepartmentAdapter(
                context,
                list
            )


        contentView.rcv_video_department?.layoutManager = LinearLayoutManager(context)

        contentView.rcv_video_department?.adapter = departmentAdapter
        // The position indexes the same list the adapter shows, so index 0 is the placeholder
        // entry, and its dept_id is written into the string template as it stands.
        departmentAdapter.setOnItemClickListener { _, position ->


            viewModel.departmentText.postValue(list[position].dept_name)

            viewModel.deptId.postValue("${list[position].dept_id}")

            // Dismissing also runs the dismiss listener above, which undims the screen after a
            // selection.
            popupWindow?.dismiss()

        }
    }


}
