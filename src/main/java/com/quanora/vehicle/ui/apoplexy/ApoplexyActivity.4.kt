package com.quanora.vehicle.ui.apoplexy

import android.content.Intent
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.lzf.easyfloat.EasyFloat
import com.quanora.vehicle.R
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.AddressBean
import com.quanora.vehicle.bean.ApoplexyInfoBean
import com.quanora.vehicle.bean.CityBean
import com.quanora.vehicle.bean.CountryBean
import com.quanora.vehicle.bean.Diagnosi
import com.quanora.vehicle.bean.ProvinceBean
import com.quanora.vehicle.databinding.ActivityApoplexyBinding
import com.quanora.vehicle.ui.addressChoose.adapter.AddressChooseAdapter
import com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel
import com.quanora.vehicle.ui.videoCall.feature.Constents
import com.quanora.vehicle.utils.SpUtil

// Holds the address and identification observers, the warning-call flow,
// and the merge of diagnosis results.
// Relies on these members of the class:
//   fun goToChooseHospital(showHint: Boolean = false)
//   fun goToVideoCallFn()
//   val call_id: String
//   val call_hospital_id: Int
//   private fun showCanCelCallTips(call_id: String)
class ApoplexyActivity : BaseActivity<ActivityApoplexyBinding, ApoplexyViewModel>() {

    private var addressChooseAdapter: AddressChooseAdapter? = null

    /**
     * The rows the chooser shows, rebuilt from whichever level loaded last.
     */
    private lateinit var addresslist: ObservableArrayList<AddressBean>

    private lateinit var provinceName: MutableLiveData<String>
    private lateinit var cityName: MutableLiveData<String>
    private lateinit var countryName: MutableLiveData<String>

    private lateinit var provinceId: MutableLiveData<String>
    private lateinit var cityId: MutableLiveData<String>
    private lateinit var countryId: MutableLiveData<String>

    /**
     * While true, the saved city is not auto-selected. Each province, city or area result clears
     * it, apart from the early returns.
     */
    private var isChoose: Boolean = false

    private lateinit var provinceList: ObservableArrayList<ProvinceBean>
    private lateinit var cityList: ObservableArrayList<CityBean>
    private lateinit var countryList: ObservableArrayList<CountryBean>
    /**
     * The level reached by the automatic restore: 1 after the saved province, 2 after the saved
     * city.
     */
    private var addressType: Int = 0

    private lateinit var handover:String

    companion object {


        /**
         * These extensions on the activity live in the companion object, which lets them read the
         * class's private members.
         */
        private fun ApoplexyActivity.observeProvinceResult(result: Result<*>?) {
            result?.let {
                when (it.status) {
                    "Success" -> {
                        (result.response as ArrayList<ProvinceBean>?)?.let { provinceList ->
                            addresslist.clear()
                            // map is used only for its side effect, and its result is discarded.
                            provinceList.map { province ->
                                addresslist.add(
                                    AddressBean(
                                        province.province_id,
                                        province.province_name,
                                        province.order_type
                                    )
                                )
                            }
                            // The lambda parameter shadows the property, so this.provinceList
                            // refers to the stored list, not the response.
                            this.provinceList.clear()
                            this.provinceList.addAll(provinceList)
                        }
                    }

                    "Failure" -> showToast(it.message)
                }
            }
        }

        private fun ApoplexyActivity.observeProvinceSelection(result: Result<*>?) {
            result?.let {
                when (it.status) {
                    "Success" -> {
                        (result.response as ArrayList<ProvinceBean>?)?.let { provinceList ->
                            SpUtil.initDefault(context)
                            val p = SpUtil.prefs.getString("province_id", "") as String
                            // If a real province id is set but its name is not yet known, this
                            // resolves the name from the list. Otherwise it restores the saved
                            // province and starts loading its cities.
                            if (!this.provinceId.value.contentEquals("0") && this.provinceName.value.isNullOrEmpty()){
                                provinceList.map { province ->
                                    addresslist.add(
                                        AddressBean(
                                            province.province_id,
                                            province.province_name,
                                            province.order_type
                                        )
                                    )
                                    if(province.province_id.contentEquals(this.provinceId.value)){
                                        this.provinceName.value = province.province_name
                                        this.isChoose = false
                                    }
                                }
                            }else {
                                provinceList.map { province ->
                                    if (province.province_id.contentEquals(p)) {
                                        provinceName.value = province.province_name
                                        provinceId.value = p

                                        viewModel.city(p)
                                        this.isChoose = false

                                        addressType = 1
                                    }
                                }
                            }
                            addressChooseAdapter?.notifyDataSetChanged()
                            this.provinceList.clear()
                            this.provinceList.addAll(provinceList)
                            // This shows the floating window registered under the handover tag.
                            EasyFloat.show(handover)
                            // Posting the current value again makes observers of information run
                            // once more, with the same object.
                            viewModel.information.postValue(viewModel.information.value)
                        }
                    }

                    "Failure" -> {
                        showToast(it.message)
                    }
                }
            }
        }

        private fun ApoplexyActivity.observeCityResult(result: Result<*>?) {
            result?.let {
                when (it.status) {
                    "Success" -> {
                        (result.response as ArrayList<CityBean>?)?.let { cityList ->
                            if (!this.cityId.value.contentEquals("0") &&  this.cityName.value.isNullOrEmpty()){
                                cityList.map { city ->
                                    if(city.city_id.contentEquals(this.cityId.value)){
                                        this.cityName.value = city.city_name
                                    }
                                }
                                // This return exits observeCityResult itself because let is
                                // inline, so addresslist, cityList, isChoose and information are
                                // left unchanged.
                                return
                            }
                            addresslist.clear()
                            SpUtil.initDefault(context)
                            val c = SpUtil.prefs.getString("city_id", "") as String
                            cityList.map { city ->
                                addresslist.add(
                                    AddressBean(
                                        city.city_id,
                                        city.city_name,
                                        city.order_type
                                    )
                                )
                                // The saved city is auto-selected only when the user is not
                                // choosing by hand, and selecting it starts loading its areas.
                                if (city.city_id.contentEquals(c) && !this.isChoose) {
                                    cityName.value = city.city_name
                                    cityId.value = city.city_id

                                    viewModel.country(city.city_id)

                                    addressType = 2
                                }

                            }
                            addressChooseAdapter?.notifyDataSetChanged()
                            this.cityList.clear()
                            this.cityList.addAll(cityList)
                            viewModel.information.postValue(viewModel.information.value)
                        }
                        this.isChoose = false
                    }

                    "Failure" -> showToast(it.message)
                }
            }
        }

        private fun ApoplexyActivity.observeCountryResult(result: Result<*>?) {
            result?.let {
                when (it.status) {
                    "Success" -> {
                        (result.response as ArrayList<CountryBean>?)?.let { countryList ->
                            if (!this.countryId.value.contentEquals("0") &&  this.countryName.value.isNullOrEmpty()){
                                countryList.map { country ->
                                    if(country.area_id.contentEquals(this.countryId.value)){
                                        this.countryName.value = country.area_name
                                    }
                                }
                                // This returns from observeCountryResult, so the list stays as it
                                // was and isChoose is not cleared.
                                return
                            }
                            addresslist.clear()
                            countryList.map { country ->
                                addresslist.add(
                                    AddressBean(
                                        country.area_id,
                                        country.area_name,
                                        country.city_id
                                    )
                                )
                            }
                            addressChooseAdapter?.notifyDataSetChanged()
                            this.countryList.clear()
                            this.countryList.addAll(countryList)
                        }
                        this.isChoose = false
                    }

                    "Failure" -> showToast(it.message)
                }
            }
        }

        private fun ApoplexyActivity.observeIdentifyResult(result: Result<*>?) {
            result?.let {
                when (it.status) {
                    "Success" -> {
                        // On success the patient information is reloaded so it reflects the
                        // identification.
                        showToast(getString(R.string.identify_success))
                        viewModel.getPatientInformation()
                    }

                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                    }

                    "Loading" -> {
                        showLoading()
                    }

                    "OutTime" -> {
                        dismissLoading()
                        showToast(it.message)
                    }
                }
            }
        }

        /**
         * Any final state, whether success, failure or timeout, hides the loading indicator.
         */
        private fun ApoplexyActivity.observeLoadingState(result: Result<*>?) {
            result?.let {
                when (it.status) {
                    "Success" -> dismissLoading()
                    "Loading" -> showLoading()
                    "Failure", "OutTime" -> dismissLoading()
                }
            }
        }
    }

    /**
     * Returns true when a guard blocks the call (float window shown, editing locked, or a call
     * already pending), and false once the status request has been sent.
     */
    private fun startWarning(isShowToast:Boolean = false):Boolean{
        if(Constents.isShowFloatWindow) return true
        if(this.viewModel.notAllowModify.value == true){
            this.showToast("已上报数据，不可编辑")
            return true
        }
        if(this.viewModel.isClickCallStatusTop.value == true){
            this.showToast("正在呼叫中")
            return true
        }
        // Set before the request so a second tap while it is pending is stopped by the check
        // above.
        this.viewModel.isClickCallStatusTop.value = true
        this.viewModel.callStatusTop { content, status ->
            if(!content.contentEquals("")){
                this.showToast(content)
                return@callStatusTop
            }
            when(status){
                -1 -> {
                    if(isShowToast) this.showToast(getString(R.string.please_select_a_warning_hospital))
                    this.goToChooseHospital()
                    this.viewModel.isClickCallStatusTop.value = false
                }
                0 -> {
                    if(isShowToast) this.showToast("已取消预警")
                    this.viewModel.deleteCall(this.call_id,this.call_hospital_id)
                }
                1 -> {
                    if(isShowToast) this.showToast(getString(R.string.please_select_a_warning_hospital))
                    this.goToChooseHospital()
                    this.viewModel.isClickCallStatusTop.value = false
                }
                2 -> {
                    this.showCanCelCallTips(this.call_id)
                    this.viewModel.isClickCallStatusTop.value = false
                }
                3 -> {
                    if(isShowToast) this.showToast(getString(R.string.please_select_a_warning_hospital))
                    this.goToChooseHospital()
                    this.viewModel.isClickCallStatusTop.value = false
                }
                4 -> {
                    if(isShowToast) this.showToast(getString(R.string.please_select_a_warning_hospital))
                    this.goToChooseHospital()
                    this.viewModel.isClickCallStatusTop.value = false
                }
                5 -> {
                    if(isShowToast) this.showToast(getString(R.string.audio_and_video_have_been_initiated))
                    this.goToVideoCallFn()
                    this.viewModel.isClickCallStatusTop.value = false
                }
            }
        }
        return false
    }

    private fun setResultInfo(data: Intent?) {
        // A null Intent gives a null position, which is not -1, so it falls to the else branch,
        // where position?.let then does nothing. An explicit -1 appends a new diagnosis, and any
        // other index replaces the entry at that index.
        val position = data?.getIntExtra("position", -1)
        if (position == -1) {
            data?.getStringExtra("diagnosisValue")?.let { diagnosisValue ->
                val content = data?.getStringExtra("diagnosisContent")
                val icdCode = data?.getStringExtra("diagnosisIcdCode")
                (viewModel.information.value as ApoplexyInfoBean?)?.diagnosis?.add(Diagnosi("$content", "$icdCode", "$diagnosisValue"))
            }
        }else{
            // Missing content or ICD code extras are passed through string templates, so a null
            // becomes the text "null" instead of failing.
            position?.let { pos ->
                data?.getStringExtra("diagnosisValue")?.let { diagnosisValue ->
                    val content = data?.getStringExtra("diagnosisContent")
                    val icdCode = data?.getStringExtra("diagnosisIcdCode")
                    (viewModel.information.value as ApoplexyInfoBean?)?.diagnosis?.set(pos, Diagnosi("$content", "$icdCode", "$diagnosisValue"))
                }
            }
        }
    }
}
