/*
 * Runs a health questionnaire screen that edits one PatientInfoBean.CrownInfo, taken from the
 * "crownInfo" intent extra or created empty, and hands it back to the caller with result code 1100
 * once the view model reports a successful save. init copies the stored answers into radio
 * buttons, symptom checkboxes and address rows, and writes defaults for missing answers. The
 * listeners write each change back into crownInfo, call covid19Level and re-post the LiveData.
 * Body temperature is picked from a popup list, and each address row is filled through a bottom
 * sheet that walks province, then city, then district. The province, city and district levels all
 * show the same list field; addressType tracks which level it holds, and isChoose blocks taps
 * while the next level's data is loading.
 */
package com.quanora.vehicle.ui.covid19

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mobstat.StatService
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quanora.vehicle.R
import com.quanora.vehicle.authentication.WebViewActivity
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.AddressBean
import com.quanora.vehicle.bean.CityBean
import com.quanora.vehicle.bean.CountryBean
import com.quanora.vehicle.bean.PatientInfoBean
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.bean.ProvinceBean
import com.quanora.vehicle.databinding.ActivityCovidBinding
import com.quanora.vehicle.databinding.DialogAddressChooseCovid19Binding
import com.quanora.vehicle.databinding.PopupwindowSelectTitleBinding
import com.quanora.vehicle.ui.addressChoose.adapter.AddressChooseAdapter
import com.quanora.vehicle.ui.covid19.adapter.AddressListAdapter
import com.quanora.vehicle.ui.covid19.adapter.PopupSelectAdapter
import com.quanora.vehicle.ui.covid19.vm.CovidViewModel
import com.quanora.vehicle.utils.DimenUtils
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.managerstartactivity.putExtras
import kotlinx.android.synthetic.main.activity_covid.*
import kotlinx.android.synthetic.main.common_title.*
import java.io.Serializable

/**
 * Besides the view model, the activity holds the address-dialog state itself: the cached province,
 * city and district beans, the names and ids picked so far, and the tapped row index. That state
 * outlives any one dialog, so a second dialog continues from where the first one left it.
 */
class CovidActivity : BaseActivity<ActivityCovidBinding, CovidViewModel>() {
    override fun getViewId() = R.layout.activity_covid
    /**
     * Nothing is read here; the crownInfo extra is read from intent in init.
     */
    override fun onBundle(bundle: Bundle) {

    }

    override fun initViewModel(): CovidViewModel {
        return createViewModel()
    }

    /**
     * 地址列表
     */
    private var list = ObservableArrayList<AddressBean>()
    /**
     * 省名
     */
    var provinceName = MutableLiveData<String>()

    /**
     * 市名
     */
    var cityName = MutableLiveData<String>()

    /**
     * 区名
     */
    var countryName = MutableLiveData<String>()

    /**
     * 地址
     */
    var areaText = MutableLiveData<String>().apply { value = "" }
    /**
     * 选择地区类型
     * 0：省
     * 1：市
     * 2：区
     */
    private var addressType = 0

    /**
     * 点击的地区行
     */
    private var addressIndex = 0

    /**
     * 选择城市组件
     */
    private lateinit var addressChooseAdapter: AddressChooseAdapter

    /**
     * 是否正在等待下级地区数据
     */
    private var isChoose = false
    /**
     * 省id
     */
    private var provinceId = ""

    /**
     * 市id
     */
    var cityId = ""

    /**
     * 区id
     */
    var countryId = ""

    /**
     * 省列表
     */
    private var provinceList = ObservableArrayList<ProvinceBean>()

    /**
     * 市列表
     */
    private var cityList = ObservableArrayList<CityBean>()

    /**
     * 区列表
     */
    private var countryList = ObservableArrayList<CountryBean>()
    /**
     * 新增地区适配器
     */
    private lateinit var addressListAdapter: AddressListAdapter
    /**
     * 体温选择适配器
     */
    private lateinit var popupAdapter: PopupSelectAdapter

    /**
     * 体温列表
     */
    var tempList = ObservableArrayList<PopupSelectBean>()
    /**
     * 弹窗
     */
    var popupWindow = PopupWindow()
    override fun onResume() {
        super.onResume()
        // Reports the page start to StatService; it is paired with StatService.onPause in onPause.
        StatService.onResume(this)

    }

    override fun onPause() {
        super.onPause()
        // Closes the StatService page session opened in onResume.
        StatService.onPause(this)
    }

    /**
     * Each observer switches on the result's status string ("Success", "Failure", "OutTime",
     * "Loading"), and any other status, or a null result, is ignored.
     */
    override fun observerUI() {
        // Province rows are added to list without clearing it first, since list starts empty and
        // the province request is made once in init. provinceList keeps the raw beans so the
        // dialog can rebuild the province level later.
        getViewModel().provinceResult.observe(this, Observer {
            when (it?.status) {
                "Success" -> {
                    it.response?.let { it1 ->
                        for (i in it1) {
                            list.add(
                                    AddressBean(
                                            i.province_id,
                                            i.province_name,
                                            i.order_type
                                    )
                            )
                        }
                        provinceList.clear()
                        provinceList.addAll(it1)
                    }
                }
                "Failure" -> {
                    showToast(it.message)
                }
            }
        })
        // City results replace the contents of list, so the open dialog's adapter shows cities in
        // place of provinces; order_type becomes the third AddressBean field.
        getViewModel().cityResult.observe(this, Observer {
            when (it?.status) {
                "Success" -> {
                    list.clear()
                    it.response?.let { it1 ->
                        for (i in it1) {
                            list.add(
                                    AddressBean(
                                            i.city_id,
                                            i.city_name,
                                            i.order_type
                                    )
                            )
                        }
                        cityList.clear()
                        cityList.addAll(it1)
                    }
                    // isChoose is reset on Success, Failure and OutTime so the dialog accepts taps
                    // again; a "Loading" status leaves it set.
                    isChoose = false
                }
                "Failure" -> {
                    showToast(it.message)
                    isChoose = false
                }
                "OutTime" -> {
                    isChoose = false
                }
            }
        })
        // District results use area_id and area_name, and the third AddressBean field comes from
        // city_id instead of order_type.
        getViewModel().countryResult.observe(this, Observer {
            when (it?.status) {
                "Success" -> {
                    list.clear()
                    it.response?.let { it1 ->
                        for (i in it1) {
                            list.add(
                                    AddressBean(
                                            i.area_id,
                                            i.area_name,
                                            i.city_id
                                    )
                            )
                        }
                        countryList.clear()
                        countryList.addAll(it1)
                    }
                    isChoose = false
                }
                "Failure" -> {
                    showToast(it.message)
                    isChoose = false
                }
                "OutTime" -> {
                    isChoose = false
                }
            }
        })
        // Only "Success" closes the screen; time-outs and failures show the message and keep the
        // form open for another try.
        getViewModel().saveCovid19Result.observe(this, Observer {
            when (it?.status) {
                "Success" -> {
                    val intent = Intent()
                    // Uses the same "crownInfo" key that init reads, so the caller gets back the
                    // edited object.
                    intent.putExtra("crownInfo", getViewModel().crownInfo.value as Serializable?)
                    this.setResult(1100, intent)
                    finish()
                }
                "Loading" -> {
                }
                "OutTime" -> {
                    showToast(it.message)
                }
                "Failure" -> {
                    showToast(it.message)
                }
            }
        })
    }

    override fun init(savedInstanceState: Bundle?) {
        // The province request goes out first, so the province list can arrive while the rest of
        // the form is still being set up.
        getViewModel().province()
        binding?.apply {
            activity = this@CovidActivity
            vm = getViewModel()
        }
        // With no extra, a fresh CrownInfo is used and every answer then falls into the default
        // branches below.
        if (intent?.getSerializableExtra("crownInfo") != null) {
            getViewModel().crownInfo.value = intent?.getSerializableExtra("crownInfo") as PatientInfoBean.CrownInfo
        } else {
            getViewModel().crownInfo.value = PatientInfoBean.CrownInfo()
        }
        // An empty or null temperature becomes the placeholder text, which the save button treats
        // as "not chosen".
        if (getViewModel().crownInfo.value?.temperature.isNullOrEmpty()) {
            getViewModel().crownInfo.value?.temperature = "请选择体温"
        }
        // Runs once crownInfo is in place; every later answer change calls covid19Level again
        // before re-posting.
        getViewModel().covid19Level()
        // These are substring checks, so a sym_type of "1,3" matches both "1" and "3" and sets
        // ques_six to "1".
        if(getViewModel().crownInfo.value?.sym_type?.contains("1") == true ||getViewModel().crownInfo.value?.sym_type?.contains("2") == true ||getViewModel().crownInfo.value?.sym_type?.contains("3") == true){
            getViewModel().crownInfo.value?.ques_six = "1"
            getViewModel().crownInfo.postValue(getViewModel().crownInfo.value)
        }
        // Seeds symTypeList from the comma-separated codes, e.g. "1,3" gives ["1","3"], so the
        // checkbox handlers later toggle codes already present.
        var syms = getViewModel().crownInfo.value?.sym_type
        if (!syms.isNullOrEmpty()) {
            getViewModel().symTypeList.addAll(syms.split(","))
        }
        if (syms?.contains("1") == true) {
            cb_fever.isChecked = true
        }
        if (syms?.contains("2") == true) {
            cb_dry_cough.isChecked = true
        }
        if (syms?.contains("3") == true) {
            cb_breathing_difficulties.isChecked = true
        }
        // Each comma-separated part of the stored address becomes one row, e.g. "A,B" gives two
        // rows.
        var address = getViewModel().crownInfo.value?.address
        if (!address.isNullOrEmpty()) {
            getViewModel().addressList.addAll(address.split(","))
        }
        // The adapter gets the view model's addressList itself, so rows added by tv_new_area or
        // filled by the dialog show up after a notify.
        addressListAdapter = AddressListAdapter(context, getViewModel().addressList, getViewModel())
        rv_select_area.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rv_select_area.setHasFixedSize(false)
        rv_select_area.isNestedScrollingEnabled = false
        rv_select_area.adapter = addressListAdapter

        // Answer codes are "0" unknown, "1" no and "2" yes. Any other value, including null,
        // checks the "no" radio and stores "1".
        when (getViewModel().crownInfo.value?.ques_one) {
            "0" -> {
                radio_unknown_overseas.isChecked = true
            }
            "1" -> {
                radio_not_have_overseas.isChecked = true
            }
            "2" -> {
                radio_had_overseas.isChecked = true
            }
            else -> {
                radio_not_have_overseas.isChecked = true
                getViewModel().crownInfo.value?.ques_one = "1"
            }
        }
        // Same mapping and default as ques_one; ques_three, ques_four and ques_five below follow
        // it too.
        when (getViewModel().crownInfo.value?.ques_two) {
            "0" -> {
                radio_unknown_areas.isChecked = true
            }
            "1" -> {
                radio_not_have_areas.isChecked = true
            }
            "2" -> {
                radio_had_areas.isChecked = true
            }
            else -> {
                radio_not_have_areas.isChecked = true
                getViewModel().crownInfo.value?.ques_two = "1"
            }
        }
        when (getViewModel().crownInfo.value?.ques_three) {
            "0" -> {
                radio_unknown_covid19_contact_history.isChecked = true
            }
            "1" -> {
                radio_not_have_covid19_contact_history.isChecked = true
            }
            "2" -> {
                radio_had_covid19_contact_history.isChecked = true
            }
            else -> {
                radio_not_have_covid19_contact_history.isChecked = true
                getViewModel().crownInfo.value?.ques_three = "1"
            }
        }
        when (getViewModel().crownInfo.value?.ques_four) {
            "0" -> {
                radio_unknown_notice_covid19_contact_history.isChecked = true
            }
            "1" -> {
                radio_not_have_notice_covid19_contact_history.isChecked = true
            }
            "2" -> {
                radio_had_notice_covid19_contact_history.isChecked = true
            }
            else -> {
                radio_not_have_notice_covid19_contact_history.isChecked = true
                getViewModel().crownInfo.value?.ques_four = "1"
            }
        }
        when (getViewModel().crownInfo.value?.ques_five) {
            "0" -> {
                radio_unknown_aggregation_covid19_contact_history.isChecked = true
            }
            "1" -> {
                radio_not_have_aggregation_covid19_contact_history.isChecked = true
            }
            "2" -> {
                radio_had_aggregation_covid19_contact_history.isChecked = true
            }
            else -> {
                radio_not_have_aggregation_covid19_contact_history.isChecked = true
                getViewModel().crownInfo.value?.ques_five = "1"
            }
        }
        // A checked radio_had_covid19_clinical_symptoms corresponds to ques_six "0", the state its
        // click handler sets together with clearing every symptom. Any value other than "0" or "1"
        // falls back to that checked state.
        if (getViewModel().crownInfo.value?.ques_six == "0") {
            radio_had_covid19_clinical_symptoms.isChecked = true
        } else if (getViewModel().crownInfo.value?.ques_six == "1") {
            radio_had_covid19_clinical_symptoms.isChecked = false
        } else {
            radio_had_covid19_clinical_symptoms.isChecked = true
            getViewModel().crownInfo.value?.ques_six = "0"
        }
        // Builds 80 entries for 35.0 to 42.9 by splitting the three digits, e.g. 365 gives "36.5".
        // Entry index is i - 350.
        for (i in 350..429) {
            tempList.add(PopupSelectBean(i, "${i.toString().subSequence(0, 2)}.${i.toString().subSequence(2, 3)}", false))
        }
        // Re-posts so bound views pick up the defaults written above.
        getViewModel().crownInfo.postValue(getViewModel().crownInfo.value)
    }

    override fun initListener() {
        // Leaves without setting a result, so the caller gets no crownInfo back.
        back?.clickWithTrigger {
            //返回
            finish()
        }
        // The temperature is checked first, then ques_one to ques_six in order, and the first
        // failing one shows the toast. Only when all pass does saveCovid19 run; its outcome
        // arrives in the saveCovid19Result observer.
        save?.clickWithTrigger {
            //提交
            if (getViewModel().crownInfo.value?.temperature == "" || getViewModel().crownInfo.value?.temperature == "请选择体温") {
                ToastFactory.createToast("请选择体温")
            } else {
                if (getViewModel().crownInfo.value?.ques_one == "-1") {
                    ToastFactory.createToast("标*项填写后方可提交")
                } else if (getViewModel().crownInfo.value?.ques_two == "-1") {
                    ToastFactory.createToast("标*项填写后方可提交")
                } else if (getViewModel().crownInfo.value?.ques_three == "-1") {
                    ToastFactory.createToast("标*项填写后方可提交")
                } else if (getViewModel().crownInfo.value?.ques_four == "-1") {
                    ToastFactory.createToast("标*项填写后方可提交")
                } else if (getViewModel().crownInfo.value?.ques_five == "-1") {
                    ToastFactory.createToast("标*项填写后方可提交")
                } else if (getViewModel().crownInfo.value?.ques_six == "-1") {
                    ToastFactory.createToast("标*项填写后方可提交")
                } else {
                    getViewModel().saveCovid19()
                }
            }
        }
        // Opens the temperature popup over tempList; the value chosen there is written into
        // crownInfo.temperature.
        tv_select_body_temperature?.clickWithTrigger {
            //选择体温
            showPopupWindow(it, tempList)
        }

        tv_see_current_medium_high_risk_area?.clickWithTrigger {
            //查看中高风险地区
            val intent = Intent(this@CovidActivity, WebViewActivity::class.java).putExtras("url" to "http://bmfw.www.gov.cn/myqfxdjcx/allsearch.html")
            startActivity(intent)
        }
        // Each radio group writes "0", "1" or "2" for its question, then recomputes and re-posts.
        // Re-posting the same object still notifies its observers.
        rg_overseas?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_unknown_overseas -> {
                    //不清楚
                    getViewModel().crownInfo.value?.ques_one = "0"
                }
                R.id.radio_not_have_overseas -> {
                    //无
                    getViewModel().crownInfo.value?.ques_one = "1"
                }
                R.id.radio_had_overseas -> {
                    //有
                    getViewModel().crownInfo.value?.ques_one = "2"
                }
            }
            getViewModel().covid19Level()
            getViewModel().crownInfo.postValue(getViewModel().crownInfo.value)
        }
        // Same pattern for ques_two.
        rg_areas?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_unknown_areas -> {
                    //不清楚
                    getViewModel().crownInfo.value?.ques_two = "0"
                }
                R.id.radio_not_have_areas -> {
                    //无
                    getViewModel().crownInfo.value?.ques_two = "1"
                }
                R.id.radio_had_areas -> {
                    //有
                    getViewModel().crownInfo.value?.ques_two = "2"
                }
            }
            getViewModel().covid19Level()
            getViewModel().crownInfo.postValue(getViewModel().crownInfo.value)
        }
        // Same pattern for ques_three.
        rg_covid19_contact_history?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_unknown_covid19_contact_history -> {
                    //不清楚
                    getViewModel().crownInfo.value?.ques_three = "0"
                }
                R.id.radio_not_have_covid19_contact_history -> {
                    //无
                    getViewModel().crownInfo.value?.ques_three = "1"
                }
                R.id.radio_had_covid19_contact_history -> {
                    //有
                    getViewModel().crownInfo.value?.ques_three = "2"
                }
            }
            getViewModel().covid19Level()
            getViewModel().crownInfo.postValue(getViewModel().crownInfo.value)
        }
        // Same pattern for ques_four.
        rg_notice_covid19_contact_history?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_unknown_notice_covid19_contact_history -> {
                    //不清楚
                    getViewModel().crownInfo.value?.ques_four = "0"
                }
                R.id.radio_not_have_notice_covid19_contact_history -> {
                    //无
                    getViewModel().crownInfo.value?.ques_four = "1"
                }
                R.id.radio_had_notice_covid19_contact_history -> {
                    //有
                    getViewModel().crownInfo.value?.ques_four = "2"
                }
            }
            getViewModel().covid19Level()
            getViewModel().crownInfo.postValue(getViewModel().crownInfo.value)
        }
        // Same pattern for ques_five.
        rg_aggregation_covid19_contact_history?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_unknown_aggregation_covid19_contact_history -> {
                    //不清楚
                    getViewModel().crownInfo.value?.ques_five = "0"
                }
                R.id.radio_not_have_aggregation_covid19_contact_history -> {
                    //无
                    getViewModel().crownInfo.value?.ques_five = "1"
                }
                R.id.radio_had_aggregation_covid19_contact_history -> {
                    //有
                    getViewModel().crownInfo.value?.ques_five = "2"
                }
            }
            getViewModel().covid19Level()
            getViewModel().crownInfo.postValue(getViewModel().crownInfo.value)
        }
        // Choosing this radio means no symptoms: ques_six becomes "0", every symptom box is
        // unchecked, and both sym_type and symTypeList are emptied.
        radio_had_covid19_clinical_symptoms?.clickWithTrigger {
            //无症状
            getViewModel().crownInfo.value?.ques_six = "0"
            cb_fever.isChecked = false
            cb_dry_cough.isChecked = false
            cb_breathing_difficulties.isChecked = false
            getViewModel().crownInfo.value?.sym_type = ""
            getViewModel().symTypeList.clear()
            getViewModel().covid19Level()
            getViewModel().crownInfo.postValue(getViewModel().crownInfo.value)
        }
        // The toggle follows membership in symTypeList, not the box's own state, and the box is
        // then set to match the list. Afterwards ques_six is derived from all three boxes: any
        // checked gives "1" and clears the radio; none checked gives "0" and checks it. For
        // example, unchecking fever when it is the only symptom gives "0".
        cb_fever?.setOnClickListener {
            //发热
            if (!getViewModel().symTypeList.contains("1")) {
                getViewModel().symTypeList.add("1")
                cb_fever?.isChecked = true
                getViewModel().crownInfo.value?.ques_six = "1"
            } else {
                getViewModel().symTypeList.remove("1")
                cb_fever?.isChecked = false
            }
            if (cb_fever.isChecked || cb_dry_cough.isChecked || cb_breathing_difficulties.isChecked) {
                getViewModel().crownInfo.value?.ques_six = "1"
                radio_had_covid19_clinical_symptoms?.isChecked = false
            } else {
                radio_had_covid19_clinical_symptoms.isChecked = true
                getViewModel().crownInfo.value?.ques_six = "0"
            }
            getViewModel().covid19Level()
            getViewModel().crownInfo.postValue(getViewModel().crownInfo.value)
        }
        cb_dry_cough?.setOnClickListener {
            //干咳
            radio_had_covid19_clinical_symptoms?.isChecked = false
            if (!getViewModel().symTypeList.contains("2")) {
                getViewModel().symTypeList.add("2")
                cb_dry_cough?.isChecked = true
                getViewModel().crownInfo.value?.ques_six = "1"
            } else {
                getViewModel().symTypeList.remove("2")
                cb_dry_cough?.isChecked = false
            }
            if (cb_fever.isChecked || cb_dry_cough.isChecked || cb_breathing_difficulties.isChecked) {
                getViewModel().crownInfo.value?.ques_six = "1"
                radio_had_covid19_clinical_symptoms?.isChecked = false
            } else {
                radio_had_covid19_clinical_symptoms.isChecked = true
                getViewModel().crownInfo.value?.ques_six = "0"
            }
            getViewModel().covid19Level()
            getViewModel().crownInfo.postValue(getViewModel().crownInfo.value)
        }
        // Same toggle as fever, using code "3".
        cb_breathing_difficulties?.setOnClickListener {
            //呼吸困难
            radio_had_covid19_clinical_symptoms?.isChecked = false
            if (!getViewModel().symTypeList.contains("3")) {
                getViewModel().symTypeList.add("3")
                cb_breathing_difficulties?.isChecked = true
                getViewModel().crownInfo.value?.ques_six = "1"
            } else {
                getViewModel().symTypeList.remove("3")
                cb_breathing_difficulties?.isChecked = false
            }
            if (cb_fever.isChecked || cb_dry_cough.isChecked || cb_breathing_difficulties.isChecked) {
                getViewModel().crownInfo.value?.ques_six = "1"
                radio_had_covid19_clinical_symptoms?.isChecked = false
            } else {
                radio_had_covid19_clinical_symptoms.isChecked = true
                getViewModel().crownInfo.value?.ques_six = "0"
            }
            getViewModel().covid19Level()
            getViewModel().crownInfo.postValue(getViewModel().crownInfo.value)
        }
        // Adds an empty row that stays blank until it is tapped and a district is picked in the
        // dialog.
        tv_new_area.clickWithTrigger {
            //新增地区
            getViewModel().addressList.add("")
        }
        // Every row opens the same dialog, and the result is written to the tapped row.
        addressListAdapter.setOnItemClickListener { view, i ->
            //点击地址
            addressIndex = i
            // The dialog writes its result to addressList[addressIndex], so addressIndex must be
            // set before it opens.
            addressChoose("地址选择")
        }
    }

    /**
     * 显示弹窗
     *
     */
    private fun showPopupWindow(view: View, list: ObservableArrayList<PopupSelectBean>) {
        // A new PopupWindow replaces the field on each opening: full width and 300dp high. The
        // view passed here is replaced as content by the inflated layout below.
        popupWindow = PopupWindow(
            view,
            ViewGroup.LayoutParams.MATCH_PARENT,
            DimenUtils.dp2px(context,300f).toInt()
        )
        val inflater1 = LayoutInflater.from(context)
        val view1 =
            DataBindingUtil.inflate<PopupwindowSelectTitleBinding>(
                inflater1,
                R.layout.popupwindow_select_title,
                null,
                false
            )
        view1.apply {
            val mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // popupAdapter is rebuilt over the given list each time; its item-click handler is
            // attached further down.
            popupAdapter = PopupSelectAdapter(context, list)
            rvSelect.layoutManager = mLayoutManager
            rvSelect.setHasFixedSize(true)
            rvSelect.isNestedScrollingEnabled = false
            rvSelect.adapter = popupAdapter
            // Cancel puts the placeholder back, so saving is blocked again until a temperature is
            // picked.
            tvCancle.clickWithTrigger {
                getViewModel().crownInfo.value?.temperature = "请选择体温"
                getViewModel().covid19Level()
                getViewModel().crownInfo.postValue(getViewModel().crownInfo.value)
                popupWindow.dismiss()
            }
            // Confirm only recomputes and closes, because a row tap has already written the
            // temperature.
            tvSure.clickWithTrigger {
                getViewModel().covid19Level()
                popupWindow.dismiss()
            }
            // With a temperature already set, the popup scrolls to the entry flagged is_select.
            // Otherwise it scrolls to index 19, which is 369, i.e. "36.9".
            if (getViewModel().crownInfo.value?.temperature != "" && getViewModel().crownInfo.value?.temperature != "请选择体温") {
                for (i in 0 until tempList.size) {
                    if (tempList[i].is_select) {
                        rvSelect.smoothScrollToPosition(i)
                    }
                }
            } else {
                rvSelect.smoothScrollToPosition(19)
            }
        }
        popupWindow.apply {
            // A background drawable is set together with isOutsideTouchable, so a touch outside
            // the popup dismisses it.
            setBackgroundDrawable(ColorDrawable(0))
            isOutsideTouchable = true
            contentView = view1.root
            showAtLocation(view, Gravity.BOTTOM, 0, 0)
        }
        //获取当前页面的wb并设置透明度
        val wb = window.attributes
        wb.alpha = 0.7f
        window.attributes = wb
        popupWindow.setOnDismissListener {
            //当PopupWindow消失时调用
            //wb.alpha是透明度，1：不透明，0：透明
            val wb = window.attributes
            wb.alpha = 1f
            window.attributes = wb
        }
        // Keeps at most one entry selected: all flags are cleared, the tapped one is marked, and
        // its text is stored, e.g. position 15 gives "36.5".
        popupAdapter.setOnItemClickListener { _, position ->
            for (i in tempList) {
                i.is_select = false
            }
            getViewModel().crownInfo.value?.temperature = tempList[position].text
            tempList[position].is_select = true
            getViewModel().crownInfo.postValue(getViewModel().crownInfo.value)
            popupAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 地址选择框
     */
    private fun addressChoose(title: String) {
        // A new sheet and adapter are made on each call, but both share the activity's list,
        // addressType and isChoose. Closing the sheet before picking a district leaves those at
        // the level reached, so the next opening starts there.
        val dialog = BottomSheetDialog(context)
        val inflater = LayoutInflater.from(context)
        val view = DataBindingUtil.inflate<DialogAddressChooseCovid19Binding>(
            inflater,
            R.layout.dialog_address_choose_covid19,
            null,
            false
        )
        val mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        addressChooseAdapter = AddressChooseAdapter(context, list)
        // Taps are dropped while isChoose is set, i.e. from a province or city tap until its
        // result arrives, so a double tap cannot skip a level.
        addressChooseAdapter.setOnItemClickListener { _, position ->
            if (isChoose) {
                return@setOnItemClickListener
            }
            // At level 0 the province is stored, cities are requested and the level moves to 1;
            // list itself changes only when cityResult arrives.
            when (addressType) {
                0 -> {
                    //省
                    isChoose = true
                    provinceName.value = list[position].name
                    provinceId = list[position].id
                    getViewModel().city(list[position].id)
                    addressType = 1
                }
                // Level 1 stores the city, requests districts and moves to 2 in the same way.
                1 -> {
                    //市
                    isChoose = true
                    cityName.value = list[position].name
                    cityId = list[position].id
                    getViewModel().country(list[position].id)
                    addressType = 2
                }
                // The district level makes no request; it finishes the pick and closes the sheet.
                2 -> {
                    //区
                    countryName.value = list[position].name
                    countryId = list[position].id
                    // Names are joined with no separator, e.g. "P" + "C" + "D" gives "PCD".
                    areaText.value =
                        provinceName.value + cityName.value + countryName.value
                    // The chosen area text goes into the row that was tapped.
                    getViewModel().addressList[addressIndex] = areaText.value
                    // Rebuilds address from the rows: it is cleared, then each row is appended
                    // only if address does not already contain that text. This is a substring
                    // check, so an empty row is always skipped. For example, rows ["A","B"] give
                    // "A,B".
                    getViewModel().crownInfo.value?.address = ""
                    for (i in 0 until getViewModel().addressList.size) {
                        if (getViewModel().crownInfo.value?.address?.contains(
                                getViewModel().addressList[i].toString()
                            ) == false
                        ) {
                            getViewModel().crownInfo.value?.address =
                                getViewModel().crownInfo.value?.address + "," + getViewModel().addressList[i].toString()
                        }
                    }
                    // The loop prefixes each added row with a comma, so the text starts with one,
                    // e.g. ",A,B"; this step turns it into "A,B".
                    if (getViewModel().crownInfo.value?.address?.startsWith(",") == true) {
                        getViewModel().crownInfo.value?.address =
                            getViewModel().crownInfo.value?.address?.substring(1).toString()
                    }
                    // Drops one trailing comma when the joined text ends with one.
                    if (getViewModel().crownInfo.value?.address?.endsWith(",") == true) {
                        getViewModel().crownInfo.value?.address =
                            getViewModel().crownInfo.value?.address?.substring(0, getViewModel().crownInfo.value?.address?.length!! - 1).toString()
                    }
                    getViewModel().crownInfo.postValue(getViewModel().crownInfo.value)
                    addressListAdapter.notifyDataSetChanged()
                    // Resets to the province level and refills list from provinceList, so the next
                    // dialog starts at provinces.
                    addressType = 0
                    list.clear()
                    for (i in provinceList) {
                        list.add(
                            AddressBean(
                                i.province_id,
                                i.province_name,
                                i.order_type
                            )
                        )
                    }
                    dialog.dismiss()
                }
            }
        }
        view?.apply {
            // lifecycleOwner lets the layout observe the activity's name LiveData, which is
            // exposed to it through bean.
            lifecycleOwner = this@CovidActivity
            tvTitle.text = title
            bean = this@CovidActivity
            rvAddressList.layoutManager = mLayoutManager
            rvAddressList.adapter = addressChooseAdapter
            // Goes back to the province level from the cached provinceList; names and ids already
            // picked are kept.
            tvProvince.clickWithTrigger {
                //切换省
                addressType = 0
                list.clear()
                for (i in provinceList) {
                    list.add(
                        AddressBean(
                            i.province_id,
                            i.province_name,
                            i.order_type
                        )
                    )
                }
            }
            // Shows the cities last loaded into cityList without a new request.
            tvCity.clickWithTrigger {
                //切换市
                addressType = 1
                list.clear()
                for (i in cityList) {
                    list.add(
                        AddressBean(
                            i.city_id,
                            i.city_name,
                            i.order_type
                        )
                    )
                }
            }
            // Refused at the city level; from the province or district level it shows the
            // districts last loaded into countryList.
            tvCountry.clickWithTrigger {
                //切换区
                if (addressType == 1) {
                    showToast("请先选择城市")
                } else {
                    addressType = 2
                    list.clear()
                    for (i in countryList) {
                        list.add(
                            AddressBean(
                                i.area_id,
                                i.area_name,
                                i.city_id
                            )
                        )
                    }
                }
            }
            // At the top of the list the parent may intercept the gesture, so a downward drag can
            // move the sheet; otherwise the list keeps it and scrolls. Returning false lets the
            // RecyclerView still handle the event.
            rvAddressList.setOnTouchListener { _, _ ->
                if (!rvAddressList.canScrollVertically(-1)) {
                    rvAddressList.requestDisallowInterceptTouchEvent(false);
                } else {
                    rvAddressList.requestDisallowInterceptTouchEvent(true);
                }
                false
            }
        }

        dialog.setContentView(view.root)
        // The sheet shows whatever list holds at this moment, which is the province level unless
        // an earlier dialog was closed midway.
        dialog.show()
    }
}
