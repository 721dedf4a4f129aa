package com.quanora.vehicle.ui.event.childfragment

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.AppConstant
import com.quanora.vehicle.base.BaseFragment
import com.quanora.vehicle.bean.CredentialTypeBean
import com.quanora.vehicle.bean.OcrBean
import com.quanora.vehicle.bean.OrganDonationBean
import com.quanora.vehicle.bean.PatientInfoBean
import com.quanora.vehicle.bean.ShowModuleBean
import com.quanora.vehicle.databinding.FragmentPatientInfoBinding
import com.quanora.vehicle.ui.event.vm.PatientInfoViewModel
import com.quanora.vehicle.utils.eventBus.Event
import com.quanora.vehicle.utils.eventBus.EventBusUtils
import java.util.ArrayList

class PatientInfoFragment : BaseFragment<FragmentPatientInfoBinding, PatientInfoViewModel>() {

    //患者信息摘要（姓名、性别、年龄），用于发送给其他页面显示
    private var nameLocal: String = ""
    private var genderLocal: String = ""
    private var ageLocal: String = ""

    //获取器官捐赠一栏信息
    private fun observeOrganDonationResult(result: Result<OrganDonationBean>?) {
        if (result != null) {
            when (result.status) {
                "Success" -> {
                    val response = result.response
                    if (response != null) {
                        // A null response keeps the previous donation info.
                        viewModel.getOrganDonationInfo.value = response
                    }
                }
                "OutTime", "Failure", "Loading" -> {
                }
            }
        }
    }

    //监听ocr扫描结果，回填患者信息
    private fun observeOcrResult(result: Result<OcrBean>?) {
        if (result != null) {
            when (result.status) {
                "Success" -> {
                    // The loading dialog closes before the null check, so it also closes on an
                    // empty response.
                    dismissLoading()
                    val response = result.response
                    if (response != null) {
                        getAgeAuto("${response.age},,")
                        viewModel.information.value?.patient_info?.patient_name = response.patient_name
                        viewModel.information.value?.patient_info?.gender = response.gender.toString()
                        viewModel.information.value?.patient_info?.age = response.age.toString()
                        viewModel.information.value?.patient_info?.age_month = response.age_month.toString()
                        viewModel.information.value?.patient_info?.age_day = response.age_day.toString()
                        viewModel.information.value?.patient_info?.IDCard_number = response.IDCard_number
                        viewModel.information.value?.patient_info?.IDCard_address =
                            "${response.province_name}${response.city_name}${response.area_name}"
                        viewModel.information.value?.patient_info?.IDCard_detail_address = response.IDCard_detail_address
                        viewModel.information.value?.patient_info?.province_id = response.province_id.toString()
                        viewModel.information.value?.patient_info?.city_id = response.city_id.toString()
                        viewModel.information.value?.patient_info?.country_id = response.area_id.toString()
                        //1 男 2 女
                        when (response.gender.toString()) {
                            "1" -> view!!.findViewById<RadioButton>(R.id.radio_man).isChecked = true
                            "2" -> view!!.findViewById<RadioButton>(R.id.radio_woman).isChecked = true
                        }
                        // The fields above were changed in place on the same object, so it is
                        // posted again to notify observers.
                        viewModel.information.postValue(viewModel.information.value)
                    }
                }
                "OutTime" -> dismissLoading()
                "Failure" -> {
                    dismissLoading()
                    showToast(result.message)
                }
                "Loading" -> showLoading()
            }
        }
    }

    //判断是否可以返回
    private fun observeShowModuleResult(result: Result<ShowModuleBean>?) {
        if (result != null) {
            when (result.status) {
                "Success" -> {
                    val response = result.response
                }
                "OutTime", "Failure", "Loading" -> {
                }
            }
            // Any finished status, including OutTime and Failure, allows going back again. Only
            // Loading keeps the current state.
            if (!result.status.contentEquals("Loading")) {
                AppConstant.isBackAble.value = true
            }
        }
    }

    //判断证件类型
    private fun observeCredentialTypeResult(result: Result<ArrayList<CredentialTypeBean>>?) {
        if (result != null) {
            when (result.status) {
                "Success" -> {
                    viewModel.credentialTypeList.clear()
                    // A null response becomes an empty list.
                    viewModel.credentialType.value = result.response ?: ObservableArrayList()
                    // The insurance type request follows on Success, OutTime and Failure, so the
                    // chain continues even if credential types fail.
                    viewModel.getMedicalInsuranceType()
                }
                "OutTime" -> viewModel.getMedicalInsuranceType()
                "Failure" -> viewModel.getMedicalInsuranceType()
                "Loading" -> {
                }
            }
        }
    }

    //监听患者信息
    private fun observePatientInfo(bean: PatientInfoBean?) {
        if (bean != null) {
            val patientInfo = bean.patient_info
            //无联系方式时清空并禁用联系电话输入
            if (patientInfo.is_no_contact_number.contentEquals("1")) {
                // view!! throws if the fragment's view is gone, so this must run only while the
                // view exists.
                view!!.findViewById<EditText>(R.id.et_contact_number).setText("")
                view!!.findViewById<EditText>(R.id.et_contact_number)?.isEnabled = false
            } else {
                view!!.findViewById<EditText>(R.id.et_contact_number)?.isEnabled = true
            }
            // An empty or blank name adds nothing, so the summary never starts with a comma.
            nameLocal = if (patientInfo.patient_name.trim().contentEquals("")) ""
            else patientInfo.patient_name.trim() + ","
            genderLocal = when (patientInfo.gender) {
                "1" -> "男,"
                "2" -> "女,"
                else -> ""
            }
            ageLocal = ""
            ageLocal += if (patientInfo.age.contentEquals("")) "" else patientInfo.age + "岁"
            ageLocal += if (patientInfo.age_month.contentEquals("")) "" else patientInfo.age_month + "月"
            ageLocal += if (!patientInfo.age_day.contentEquals("")) patientInfo.age_day + "天" else ""
            // Event 1002 carries the summary. For example, name " 张三 ", gender "1", age "5", no
            // month and day "3" give "张三,男,5岁3天".
            EventBusUtils.sendEvent(Event(1002, nameLocal + genderLocal + ageLocal))
        }
    }

    //联动是否拟器官捐赠
    private fun observeAgeRange(s: String?) {
        if (s != null) {
            // Other strings leave isDonation unchanged. Only "6岁以上" and "请选择" also call
            // setIsDonation.
            when (s) {
                "新生儿（1月内）", "6岁及以下" -> viewModel.isDonation.value = true
                "6岁以上", "请选择" -> {
                    viewModel.isDonation.value = false
                    viewModel.setIsDonation()
                }
            }
        }
    }

    //捐赠项目证明，决定联系电话是否必填
    private fun observeOrganDonationInfo(bean: OrganDonationBean?) {
        if (bean != null) {
            // && binds tighter than ||, so this reads as (none of the three is 1) or
            // respiratory_support is not 1. The phone becomes required only when at least one of
            // the three is 1 and respiratory_support is 1.
            if (bean.cerebral_hemorrhage != 1 && bean.cerebral_infarction != 1 && bean.brain_injury != 1
                || bean.respiratory_support != 1
            ) {
                // When the phone is not required, the no-contact flag is reset to "0". Posting the
                // value re-runs observePatientInfo, which then re-enables the phone field.
                viewModel.information.value?.patient_info?.is_no_contact_number = "0"
                view!!.findViewById<TextView>(R.id.tv_contact_phone_star).visibility = View.INVISIBLE
                view!!.findViewById<LinearLayout>(R.id.ll_no_contact).visibility = View.GONE
                viewModel.information.postValue(viewModel.information.value)
            } else {
                view!!.findViewById<TextView>(R.id.tv_contact_phone_star).visibility = View.VISIBLE
                // The no-contact option is offered only while the phone field is empty.
                if (view!!.findViewById<EditText>(R.id.et_contact_number).text.toString().contentEquals("")) {
                    view!!.findViewById<LinearLayout>(R.id.ll_no_contact).visibility = View.VISIBLE
                } else {
                    view!!.findViewById<LinearLayout>(R.id.ll_no_contact).visibility = View.GONE
                }
            }
        }
    }

    //切换扫描按钮图标
    private fun observeScanState(b: Boolean?) {
        if (b != null) {
            // true shows icon_scan_no, and false shows icon_scan.
            if (b) {
                view!!.findViewById<ImageView>(R.id.iv_scan)
                    ?.setImageDrawable(ContextCompat.getDrawable(context_2, R.mipmap.icon_scan_no))
            } else {
                view!!.findViewById<ImageView>(R.id.iv_scan)
                    ?.setImageDrawable(ContextCompat.getDrawable(context_2, R.mipmap.icon_scan))
            }
        }
    }

}
