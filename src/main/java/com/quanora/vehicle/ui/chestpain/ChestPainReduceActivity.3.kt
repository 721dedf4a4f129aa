package com.quanora.vehicle.ui.chestpain

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.lzf.easyfloat.EasyFloat
import com.quanora.vehicle.R
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.AddressBean
import com.quanora.vehicle.bean.CityBean
import com.quanora.vehicle.bean.CountryBean
import com.quanora.vehicle.bean.ProvinceBean
import com.quanora.vehicle.databinding.ActivityChestpainReduceBinding
import com.quanora.vehicle.ui.addressChoose.adapter.AddressChooseAdapter
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.isDouble_2
import com.quanora.vehicle.utils.isNumeric1

class ChestPainReduceActivity : BaseActivity<ActivityChestpainReduceBinding, ChestPainReduceViewModel>() {
    private var addressChooseAdapter: AddressChooseAdapter? = null
    private var addressType = 0
    private var isChoose = false
    private var addresslist = ObservableArrayList<AddressBean>()
    private var provinceName = MutableLiveData<String>()
    private var cityName = MutableLiveData<String>()
    private var countryName = MutableLiveData<String>()
    private var provinceList = ObservableArrayList<ProvinceBean>()
    private var cityList = ObservableArrayList<CityBean>()
    private var countryList = ObservableArrayList<CountryBean>()
    private lateinit var provinceId: String
    private lateinit var cityId: String
    private lateinit var countryId: String
    private lateinit var handover: String

    private fun onResult3(it: Result?) {
        if (it == null) return
        when (it.status) {
            "Success" -> {
                val response = it.response as ArrayList<ProvinceBean>?
                if (response != null) {
                    // province id stored from an earlier choice
                    SpUtil.initDefault(context)
                    // Read after SpUtil.initDefault so prefs is set up; the empty default means a
                    // fresh install matches no province.
                    val savedProvinceId = SpUtil.prefs.getString("province_id", "") as String
                    // contentEquals is false when provinceName is still null, so only an emptied
                    // name takes this branch; provinceId (lateinit) must be assigned before any
                    // result arrives.
                    if (!provinceId.contentEquals("0") && provinceName.value.contentEquals("")) {
                        for (bean in response) {
                            addresslist.add(AddressBean(bean.province_id, bean.province_name, bean.order_type))
                            if (bean.province_id.contentEquals(provinceId)) {
                                provinceName.value = bean.province_name
                                isChoose = false
                            }
                        }
                    } else {
                        for (bean in response) {
                            if (bean.province_id.contentEquals(savedProvinceId)) {
                                provinceName.value = bean.province_name
                                provinceId = savedProvinceId
                                // Resolving the saved province starts the city request, whose
                                // reply is handled by onResult4 and may in turn pick the saved
                                // city.
                                viewModel.city(savedProvinceId)
                                isChoose = false
                                addressType = 1
                            }
                        }
                    }
                    addressChooseAdapter?.notifyDataSetChanged()
                    provinceList.clear()
                    provinceList.addAll(response)
                    EasyFloat.show(handover)
                    // Re-emitting the same object refreshes observers bound to chestPainInfo after
                    // the names above change.
                    viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
                }
            }
            "Failure" -> {
                showToast(it.message)
            }
        }
    }

    private fun onResult2(it: Result?) {
        if (it == null) return
        when (it.status) {
            "Success" -> {
                val response = it.response as ArrayList<ProvinceBean>?
                if (response != null) {
                    addresslist.clear()
                    for (bean in response) {
                        addresslist.add(
                                AddressBean(bean.province_id, bean.province_name,
                                        bean.order_type
                                )
                        )
                    }
                    provinceList.clear()
                    provinceList.addAll(response)
                }
            }
            "Failure" -> {
                showToast(it.message)
            }
        }
    }

    private fun onResult4(it: Result?) {
        if (it == null) return
        when (it.status) {
            "Success" -> {
                val response = it.response as ArrayList<CityBean>?
                if (response != null) {
                    // With a known cityId and no name yet, only the name is filled in; this
                    // returns before isChoose is reset and leaves the list untouched.
                    if (!cityId.contentEquals("0") && cityName.value.contentEquals("")) {
                        for (bean in response) {
                            if (bean.city_id.contentEquals(cityId)) {
                                cityName.value = bean.city_name
                            }
                        }
                        return
                    }
                    addresslist.clear()
                    // city id stored from an earlier choice
                    SpUtil.initDefault(context)
                    val savedCityId = SpUtil.prefs.getString("city_id", "") as String
                    for (bean in response) {
                        addresslist.add(AddressBean(bean.city_id, bean.city_name, bean.order_type))
                        // The saved city is auto-selected only while isChoose is false, so a
                        // selection in progress is not overridden.
                        if (bean.city_id.contentEquals(savedCityId) && !isChoose) {
                            cityName.value = bean.city_name
                            cityId = bean.city_id
                            viewModel.country(bean.city_id)
                            // addressType follows how far the saved chain resolved: 1 after a
                            // province, 2 after a city.
                            addressType = 2
                        }
                    }
                    addressChooseAdapter?.notifyDataSetChanged()
                    cityList.clear()
                    cityList.addAll(response)
                    viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
                }
                // Cleared after every successful city reply except the name-only early return.
                isChoose = false
            }
            "Failure" -> {
                showToast(it.message)
            }
        }
    }

    private fun onResult5(it: Result?) {
        if (it == null) return
        when (it.status) {
            "Success" -> {
                val response = it.response as ArrayList<CountryBean>?
                if (response != null) {
                    // Same name-only path as for cities: a known countryId with an empty name
                    // skips rebuilding the list.
                    if (!countryId.contentEquals("0") && countryName.value.contentEquals("")) {
                        for (bean in response) {
                            if (bean.area_id.contentEquals(countryId)) {
                                countryName.value = bean.area_name
                            }
                        }
                        return
                    }
                    addresslist.clear()
                    for (bean in response) {
                        addresslist.add(
                                AddressBean(
                                        bean.area_id,
                                        bean.area_name,
                                        bean.city_id
                                )
                        )
                    }
                    addressChooseAdapter?.notifyDataSetChanged()
                    countryList.clear()
                    countryList.addAll(response)
                }
                isChoose = false
            }
            "Failure" -> {
                showToast(it.message)
            }
        }
    }

    private fun onResultUpload(it: Result?) {
        if (it == null) return
        when (it.status) {
            "Loading" -> showLoading()
            "Success" -> {
                showToast(getString(R.string.identify_success))
                // Reloads the record after a successful upload.
                viewModel.chestPainInfo()
            }
            "Failure" -> {
                dismissLoading()
                showToast(it.message)
            }
            "OutTime" -> {
                dismissLoading()
                showToast(it.message)
            }
        }
    }

    private val onAgeFocusChangedListener = View.OnFocusChangeListener { v, hasFocus ->
        if (viewModel.chestPainInfo.value?.age_type?.contentEquals("4") == true && !hasFocus) {
            if (viewModel.chestPainInfo.value?.age?.isNotEmpty() == true) {
                if ((viewModel.chestPainInfo.value?.age?.toInt() ?: 0) <= 6) {
                    viewModel.chestPainInfo.value?.age = ""
                    viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
                    showToast("请根据年龄范围正确填写")
                }
            }
        }
    }
    private val onTemperatureFocusChangedListener = View.OnFocusChangeListener { v, hasFocus ->
        if (!hasFocus) {
            // A leading dot is padded so the value parses, e.g. ".5" becomes "0.5".
            if (viewModel.temperature.value.toString() != "" && viewModel
                    .temperature.value.toString()
                    .startsWith(".")
            ) {
                viewModel.temperature.value =
                    viewModel.temperature.value.toString()
                        .replace(".", "0.")
            }
            // The range check runs only on values passing isDouble_2; the bounds are inclusive, so
            // "45" stays and "45.1" is cleared.
            if (viewModel.temperature.value.toString() != "" && viewModel
                    .temperature.value.toString()
                    .isDouble_2()
            ) {
                if (viewModel.temperature.value.toString()
                        .toDouble() > 45 || viewModel
                        .temperature.value.toString().toDouble() < 20
                ) {
                    viewModel.temperature.value =
                        ""
                    showToast("体温超出输入范围，请重新输入")
                }
            }
            // Posted even when unchanged so the bound field shows the normalised text.
            viewModel.temperature.postValue(viewModel.temperature.value)
        }
    }

    private val onPulseRateChangedListener =

        Observer<String> { pulse_rate ->
            if (pulse_rate != "") {
                if (pulse_rate.isNumeric1()) {
                    // Above 300 is rejected; clearing the value fires this observer again with "",
                    // which then stores the empty string in the current slot.
                    if (pulse_rate.toDouble() > 300) {
                        viewModel.pulse_rate.value = ""
                        showToast("脉搏超出输入范围，请重新输入")
                        return@Observer
                    }
                }
            }
            // vitalType picks which of the three readings receives the pulse; any other value
            // stores nothing but still re-posts chestPainInfo.
            when (viewModel.vitalType.value) {
                0 -> viewModel.chestPainInfo.value?.pulse_rate_1 = pulse_rate
                1 -> viewModel.chestPainInfo.value?.pulse_rate_2 = pulse_rate
                2 -> viewModel.chestPainInfo.value?.pulse_rate_3 = pulse_rate
            }
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
        }
}
