package com.quanora.vehicle.ui.event

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.bean.IdentifyIDCardBean
import com.quanora.vehicle.databinding.ActivityGroupBinding
import com.quanora.vehicle.ui.arealocation.AddressSelectActivity
import com.quanora.vehicle.ui.event.vm.GroupInfoViewModel
import com.quanora.vehicle.ui.main.MainActivity
import com.quanora.vehicle.ui.record.RecordActivity
import com.quanora.vehicle.ui.uploadImage.UploadImageActivity
import com.quanora.vehicle.ui.videoCall.feature.Constents
import com.quanora.vehicle.ui.voice.VoiceToTextActivity
import com.quanora.vehicle.utils.ScanUtils
import com.quanora.vehicle.utils.checkConnection
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.saveValue
import com.quanora.vehicle.utils.managerstartactivity.startActivity
import com.quanora.vehicle.utils.managerstartactivity.startActivityForResult
import com.quanora.vehicle.widget.bubblepopupwindow.BubbleDialog
import com.quanora.vehicle.widget.bubblepopupwindow.showBubbleDialog
import com.quanora.vehicle.widget.bubblepopupwindow.showBubblePopupWindow
import com.quanora.vehicle.widget.chooseHospitalDialog.ChooseHospitalDialog
import kotlinx.android.synthetic.main.activity_group.*

class GroupActivity : BaseActivity<ActivityGroupBinding, GroupInfoViewModel>() {

    // Page number for the hospital list in chooseHospitalDialog. It has no value until a
    // pull-to-refresh sets it to 1, so load-more keeps it null and the already listener requests
    // nothing before the first refresh.
    private val pagerNumber: MutableLiveData<Int> = MutableLiveData()

    val cancelTag: String

    private val chooseHospitalDialog: ChooseHospitalDialog = ChooseHospitalDialog()

    override fun initListener() {
        ll_call_status.clickWithTrigger {
            //点击呼叫状态
            if (viewModel.checkCallStatus.value?.info?.hospital_name?.isNotEmpty() == true) {
                showBubbleDialog(
                    context,
                    tv_hospital_name,
                    viewModel.checkCallStatus.value?.info?.hospital_name.toString(),
                    BubbleDialog.Position.TOP, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

        }
        iv_leave_time?.clickWithTrigger {
            showBubblePopupWindow(
                context,
                it,
                getString(R.string.tip_leave_scene_time)
            )
        }
        // Edit actions check two things in turn. A shown consultation float window blocks the
        // action while a consultation is running. notAllowModify blocks edits after data has been
        // reported.
        iv_scan?.clickWithTrigger {
            //点击扫描二维码
            if (Constents.isShowFloatWindow) {
                showToast("正在会诊中无法操作，仅可补录病人信息")
                return@clickWithTrigger
            }
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@clickWithTrigger
            }

            ScanUtils.scanQRCode(this) {
            }
        }
        btn_cancel?.clickWithTrigger {
            //点击取消
            if (Constents.isShowFloatWindow) {
                showToast("正在会诊中无法操作，仅可补录病人信息")
                return@clickWithTrigger
            }
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@clickWithTrigger
            }
            showCenterDialog(cancelTag, "", "")

        }
        back?.clickWithTrigger {
            //点击返回

            if (Constents.isShowFloatWindow) {
                showToast("正在会诊中无法操作，仅可补录病人信息")
                return@clickWithTrigger
            }
            // If MainActivity is no longer in the stack, it is started before finish() so the app
            // still has a home screen to return to.
            if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
                startActivity<MainActivity>()
            }
            finish()
        }
        save?.clickWithTrigger {
            //点击保存
            if (Constents.isShowFloatWindow) {
                showToast("正在会诊中无法操作，仅可补录病人信息")
                return@clickWithTrigger
            }
            //拨打120电话未结束，点击结束，提示呼叫中无法结束
            if (viewModel.checkCallStatus.value?.state_type == 0) {
                showToast("正在呼叫中，无法结束当前事件")
            } else {
                showLoading("finishEvent", "加载中")
                // The finish flag is set before checkEmptyCar starts, after the loading dialog has
                // been shown under the "finishEvent" key.
                viewModel.isFinishEvent.value = true
                viewModel.checkEmptyCar()
            }

        }
        tv_car_no?.clickWithTrigger {

            //点击车牌号选择
            if (Constents.isShowFloatWindow) {
                showToast("正在会诊中无法操作，仅可补录病人信息")
                return@clickWithTrigger
            }
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@clickWithTrigger
            }
            viewModel.getAmbulanceList { response ->
                showAmbulanceListDialog(response,
                    AmbulanceListListener { pos ->
                        viewModel.saveCarNo(pos)
                        if (viewModel.ambulanceList.isNullOrEmpty()) {
                            tv_car_no.hint = "车牌号"
                            tv_car_no.tag = ""
                            return@AmbulanceListListener
                        }
                        tv_car_no.text = viewModel.ambulanceList?.get(pos)?.name
                        tv_car_no.tag = viewModel.ambulanceList?.get(pos)?.ambulance_id
                    })
            }
        }
        tv_equipment?.clickWithTrigger {
            //点击设备选择
            if (Constents.isShowFloatWindow) {
                showToast("正在会诊中无法操作，仅可补录病人信息")
                return@clickWithTrigger
            }
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@clickWithTrigger
            }
            viewModel.getBindMonitorList()
        }

        tv_add_patient?.clickWithTrigger {
            //点击创建患者
            viewModel.idCardData.value = IdentifyIDCardBean()
            createPatient()
        }
        tv_voice_add_patient?.clickWithTrigger {
            //点击语音录入创建患者
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@clickWithTrigger
            }
            // The flag must be exactly false; a null value blocks creation too. It is set before
            // the screen opens so repeated taps do not open it twice.
            if (viewModel.isCreatePatient.value == false) {
                viewModel.isCreatePatient.value = true
                startActivityForResult<VoiceToTextActivity>(
                    "is_create" to true
                ) {}
            }
        }
        img_empty?.clickWithTrigger {// 点击创建患者
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@clickWithTrigger
            }
            // Uses the same isCreatePatient guard as voice entry, so the two ways of creating a
            // patient cannot both start.
            if (viewModel.isCreatePatient.value == false) {
                viewModel.isCreatePatient.value = true
                viewModel.createPatient()
            }
        }

        ll_upload_voice?.clickWithTrigger {
            //点击上传/上传录音
            if (Constents.isShowFloatWindow) {
                showToast("正在会诊中无法操作，仅可补录病人信息")
                return@clickWithTrigger
            }

            // The connection check runs before notAllowModify, so when offline the read-only toast
            // is never shown.
            if (checkConnection(ContextProvider.get().getContext())) {
                if (viewModel.notAllowModify.value == true) {
                    showToast("已上报数据，不可编辑")
                    return@clickWithTrigger
                }
                startActivity<RecordActivity>()
            }
        }
        ll_upload_pic?.clickWithTrigger {
            //点击上传/上传图片
            if (Constents.isShowFloatWindow) {
                showToast("正在会诊中无法操作，仅可补录病人信息")
                return@clickWithTrigger
            }
            if (checkConnection(ContextProvider.get().getContext())) {
                if (viewModel.notAllowModify.value == true) {
                    showToast("已上报数据，不可编辑")
                    return@clickWithTrigger
                }
                startActivity<UploadImageActivity>()
            }
        }
        initiate_warning?.clickWithTrigger {//发起预警
            startWarning()
        }

        tv_initiate_audio_and_video?.clickWithTrigger {
            //点击医生会诊
            if (Constents.isShowFloatWindow) {
                showToast("正在会诊中无法操作，仅可补录病人信息")
                return@clickWithTrigger
            }
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@clickWithTrigger
            }
            // Set to true before callStatusTop runs and cleared only in its callback, so a second
            // tap is rejected while a call is pending. The button at 248 shares this flag.
            if (viewModel.isClickCallStatusTop.value == true) {
                showToast("正在呼叫中")
                return@clickWithTrigger
            }
            viewModel.isClickCallStatusTop.value = true
            viewModel.callStatusTop { _, _ ->
                viewModel.isClickCallStatusTop.value = false
            }

        }
        initiate_audio_and_video.clickWithTrigger {
            //点击医生会诊事件
            if (Constents.isShowFloatWindow) {
                showToast("正在会诊中无法操作，仅可补录病人信息")
                return@clickWithTrigger
            }
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@clickWithTrigger
            }
            // true is passed when the hospital picker is opened from the consultation button.
            goToChooseHospital(true)

        }
        ll_call_status_top?.clickWithTrigger {//重新呼叫120
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@clickWithTrigger
            }

            if (viewModel.isClickCallStatusTop.value == true) {
                showToast("正在呼叫中")
                return@clickWithTrigger
            } else {
                viewModel.isClickCallStatusTop.value = true
                viewModel.callStatusTop { _, _ ->
                    viewModel.isClickCallStatusTop.value = false
                }
            }
        }

        tv_call_help_time?.clickWithTrigger {//点击联系时间保存拨打120电话的时间
            // Type 1 marks this as the call time. The time returned by the callback is written
            // back into the cached call_time.
            viewModel.saveTimeRecord(
                tv_call_help_time.text.toString(),
                1
            ) { time, _, _, _ ->
                viewModel.getTimeRecord.value?.call_time =
                    time
            }

        }
        iv_delete_call_time?.clickWithTrigger {//点击删除拨打120电话的时间
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@clickWithTrigger
            }
            showDeleteDialog()
        }
        rl_location?.clickWithTrigger {
            //点击选择现场地址
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@clickWithTrigger
            }
            startActivityForResult<AddressSelectActivity>(
                "address" to viewModel.getTimeRecord.value?.jz_address,
                "source" to "1"
            ) {
                // The address returned by the picker replaces jz_address. The location is saved
                // only when a latitude is present; the longitude is not checked.
                viewModel.getTimeRecord.value?.jz_address = it.data.toString()
                tv_location?.text = viewModel.getTimeRecord.value?.jz_address
                tv_location?.setTextColor(ContextCompat.getColor(this, R.color.text_black))
                if (viewModel.getTimeRecord.value?.jz_location_lat.isNullOrEmpty().not()) {
                    viewModel.saveLocation(
                        viewModel.getTimeRecord.value?.jz_location_lat,
                        viewModel.getTimeRecord.value?.jz_location_lng
                    )

                }
            }
        }
        ll_start_time.clickWithTrigger {
            selectStartTime()
        }
        ll_arrive_time.clickWithTrigger {
            selectArriveTime()
        }
        ll_leave_time.clickWithTrigger {
            selectLeaveTime()
        }
        ll_hospital_time.clickWithTrigger {
            selectHospitalTime()
        }
        // A null adapter or data list gives a size of -1, so no position passes this check;
        // position -1 is also rejected before the list is indexed.
        viewModel.groupPatientListAdapter?.setOnItemClickListener { _, position ->
            if ((viewModel.groupPatientListAdapter?.data?.size ?: -1) > position) {
                if (position == -1) {
                    return@setOnItemClickListener
                }

                viewModel.patientBean.value =
                    viewModel.groupPatientListAdapter?.data?.get(position)
                startPatientDetailPage(viewModel.patientBean.value)
            }
        }

        viewModel.groupPatientListAdapter?.setOnItemVoiceClickListener { _, position ->
            //语音识别
            if (Constents.isShowFloatWindow) {
                showToast("正在会诊中无法操作，仅可补录病人信息")
                return@setOnItemVoiceClickListener
            }
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@setOnItemVoiceClickListener
            }
            // The voice entry takes the patient from groupPatientBean's patient_list, not from the
            // adapter's data.
            val patientInfo = viewModel.groupPatientBean.value?.patient_list?.get(position)
            startActivity<VoiceToTextActivity>(
                "is_create" to false,
                "patient_info" to patientInfo
            )
        }

        viewModel.groupPatientListAdapter?.setOnItemDeleteClickListener { _, position ->
            //删除
            if (Constents.isShowFloatWindow) {
                showToast("正在会诊中无法操作，仅可补录病人信息")
                return@setOnItemDeleteClickListener
            }
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@setOnItemDeleteClickListener
            }
            // When patient_list is null or empty, the name and id are passed as empty strings.
            deletePatientDialog(
                0,
                if ((viewModel.groupPatientBean.value?.patient_list?.size
                        ?: 0) > 0
                ) viewModel.groupPatientBean.value?.patient_list?.get(position)?.patient_name.toString() else "",
                if ((viewModel.groupPatientBean.value?.patient_list?.size
                        ?: 0) > 0
                ) viewModel.groupPatientBean.value?.patient_list?.get(position)?.patient_id.toString() else "",
                ""
            )
        }

        viewModel.groupPatientListAdapter?.setOnItemRegisterClickListener { _, position ->
            //挂号
            if (Constents.isShowFloatWindow) {
                showToast("正在会诊中无法操作，仅可补录病人信息")
                return@setOnItemRegisterClickListener
            }
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@setOnItemRegisterClickListener
            }
            // Registration takes the patient from viewModel.list at the same position as the
            // tapped row.
            viewModel.registration(viewModel.list[position]?.patient_id)
        }

        viewModel.groupPatientListAdapter?.setOnItemUploadVoiceClickListener { item, _ ->
            //点击上传/上传录音
            if (Constents.isShowFloatWindow) {
                showToast("正在会诊中无法操作，仅可补录病人信息")
                return@setOnItemUploadVoiceClickListener
            }
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@setOnItemUploadVoiceClickListener
            }

            if (checkConnection(ContextProvider.get().getContext())) {
                startActivity<RecordActivity>("patient_id" to "${item.patient_id}")
            }
        }

        viewModel.groupPatientListAdapter?.setOnItemUploadPicClickListener { item, _ ->
            //点击上传/上传图片
            if (Constents.isShowFloatWindow) {
                showToast("正在会诊中无法操作，仅可补录病人信息")
                return@setOnItemUploadPicClickListener
            }
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@setOnItemUploadPicClickListener
            }

            if (checkConnection(ContextProvider.get().getContext())) {
                startActivity<UploadImageActivity>(
                    "patient_id" to "${item.patient_id}"
                )
            }
        }

        // A refresh resets the hospital pager to 1, clears the select-all state and turns
        // load-more back on, since paging may have been switched off when the previous list ran
        // out.
        refresh.setOnRefreshListener {
            //下拉刷新
            viewModel.getGroupPatientList()
            viewModel.isShowLoading.value = false
            pagerNumber.value = 1
            viewModel.allSelected.value = false
            viewModel.groupPatientListAdapter?.setEnableLoadMore(true)
            viewModel.refreshData(true)
        }

        viewModel.groupPatientListAdapter?.setOnLoadMoreListener {
            //上拉加载
            viewModel.page.value = viewModel.page.value?.plus(1)
            viewModel.currentPage.value = viewModel.page.value
        }
        tv_call_hospital_again?.clickWithTrigger {//重新呼叫120
            warningAgain()
        }

        chooseHospitalDialog.setOnItemClickListener { _, position, type ->
            //点击医疗结果选择押送医院
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@setOnItemClickListener
            }
            // type selects the list that position refers to: 1 is the full list, 2 is the nearby
            // list and 3 is the search results. Any other type does nothing. Name and id are
            // stored locally before saveHospital sends the id.
            when (type) {
                1 -> {
                    saveValue(
                        context,
                        "finish_hospital_name",
                        chooseHospitalDialog.hospitalList[position].hospital_name
                    )
                    saveValue(
                        context,
                        "finish_hospital_id",
                        chooseHospitalDialog.hospitalList[position].hospital_id
                    )
                    viewModel.saveHospital(chooseHospitalDialog.hospitalList[position].hospital_id)
                }
                2 -> {
                    saveValue(
                        context,
                        "finish_hospital_name",
                        chooseHospitalDialog.nearByHospitalList[position].hospital_name
                    )
                    saveValue(
                        context,
                        "finish_hospital_id",
                        chooseHospitalDialog.nearByHospitalList[position].hospital_id
                    )
                    viewModel.saveHospital(chooseHospitalDialog.nearByHospitalList[position].hospital_id)
                }
                3 -> {
                    saveValue(
                        context,
                        "finish_hospital_name",
                        chooseHospitalDialog.searchHospitalList[position].hospital_name
                    )
                    saveValue(
                        context,
                        "finish_hospital_id",
                        chooseHospitalDialog.searchHospitalList[position].hospital_id
                    )

                    viewModel.saveHospital(chooseHospitalDialog.searchHospitalList[position].hospital_id)
                }

            }
        }


        // Adding to a null value leaves it null, so paging starts only after a refresh has set
        // page 1.
        chooseHospitalDialog.setOnLoadMoreListener {
            pagerNumber.value = pagerNumber.value?.plus(1)
        }

        // Hospitals are fetched only when pagerNumber holds a value, using the page it holds at
        // that moment.
        chooseHospitalDialog.setOnAlreadyListener {
            pagerNumber.value?.let {
                viewModel.getHospital(it)
            }
        }
        chooseHospitalDialog.setOnNearbyListener {
        }
    }

}
