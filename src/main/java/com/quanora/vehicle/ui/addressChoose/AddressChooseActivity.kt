/*
 * Runs a screen where the user picks a province, then a city, then a county from a bottom sheet,
 * and returns the chosen ids and texts to the caller as an activity result. The view model fetches
 * each level, and the provinceResult, cityResult and countryResult observers load the shared list
 * that the sheet's adapter shows, caching each full response in its own list. addressType says
 * which level a tap acts on, and isChoose blocks further taps until the city or county answer
 * arrives. Ids that arrive in the launching bundle or are saved in preferences are turned into
 * names when the matching response comes in. Tapping save, or confirming the dialog raised by
 * certain PBKConstant flags, packs the current values into the result and finishes.
 */
package com.quanora.vehicle.ui.addressChoose

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mobstat.StatService
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.AddressBean
import com.quanora.vehicle.bean.CityBean
import com.quanora.vehicle.bean.CountryBean
import com.quanora.vehicle.bean.ProvinceBean
import com.quanora.vehicle.databinding.ActivityAddressChooseBinding
import com.quanora.vehicle.databinding.DialogAddressChooseBinding
import com.quanora.vehicle.ui.addressChoose.adapter.AddressChooseAdapter
import com.quanora.vehicle.ui.addressChoose.vm.AddressChooseViewModel
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.clickWithTrigger

class AddressChooseActivity : BaseActivity<ActivityAddressChooseBinding, AddressChooseViewModel>() {
    /**
     * Built anew each time the sheet opens and stays null until the first opening, so the
     * observers call it through ?. and skip notifying before then.
     */
    private var addressChooseAdapter: AddressChooseAdapter? = null
    /**
     * Level of the current list: 0 means provinces, 1 cities, 2 counties. It keeps its value after
     * the sheet closes, so the next opening starts at the same level.
     */
    private var addressType = 0
    /**
     * Set by a province or city tap that starts a request, and cleared when the city or county
     * observer finishes a full list. While it is true, sheet taps are ignored and the city
     * observer does not restore the city saved in preferences.
     */
    private var isChoose = false
    /**
     * Rows shown in the sheet; one list is reused for all three levels and is cleared and refilled
     * whenever the level changes.
     */
    private val list = ObservableArrayList<AddressBean>()
    /**
     * Province, city and county caches hold the last full responses, so the tab labels can switch
     * levels without a new request.
     */
    private val provinceList = ObservableArrayList<ProvinceBean>()
    private val cityList = ObservableArrayList<CityBean>()
    private val countryList = ObservableArrayList<CountryBean>()
    /**
     * Set to the joined province, city and county names once a county is tapped; it starts as hint
     * text and the bundle may replace it.
     */
    var areaText = MutableLiveData<String>()
    var detailText = MutableLiveData<String>()

    override fun onResume() {
        super.onResume()
        // Baidu Mobile Stats page tracking; each onResume call is paired with the onPause call
        // below.
        StatService.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        StatService.onPause(this)
    }

    /**
     * Bound in the layout through binding.bean. The "请选择" placeholder in provinceName is the
     * marker that onBundle and the province observer check to tell that no province name is set
     * yet.
     */
    var provinceName = MutableLiveData<String>()
    var cityName = MutableLiveData<String>()
    var countryName = MutableLiveData<String>()
    /**
     * "0" means no choice at that level; the ids come from the bundle, from preferences or from
     * taps, and saveDataForResult returns them as they are.
     */
    private var provinceId = ""
    var cityId = ""
    var countryId = ""
    /**
     * Result code given to setResult; the caller has to check for 1.
     */
    private val ADDRESSRESULT = 1

    /**
     * Runs while the activity object is built, so the placeholders are in place before onBundle or
     * a response changes them.
     */
    init {
        provinceName.value = "请选择"
        cityName.value = ""
        countryName.value = ""
        areaText.value = "省市区县、乡镇等"
        detailText.value = ""
    }

    override fun getViewId(): Int {
        return R.layout.activity_address_choose
    }

    override fun initViewModel(): AddressChooseViewModel {
        return createViewModel()
    }

    override fun observerUI() {
        viewModel.provinceResult.observe(this, Observer {
            it?.let {
                when (it.status) {
                    "Success" -> {
                        val provinceBeanList = it.response
                        if (provinceBeanList != null) {
                            // The prefs are set up before they are read; a missing "province_id"
                            // reads as "", which no province id is likely to match.
                            SpUtil.initDefault(getContext())
                            val provinceIds = SpUtil.prefs.getString("province_id", "") as String
                            // A preset province id with the name still at its initial placeholder
                            // fills the list with provinces and resolves the name from that id.
                            // Otherwise the list is filled with provinces, and the province saved
                            // under "province_id" in preferences is restored, and its cities are
                            // requested at level 1.
                            if (!provinceId.contentEquals("0") && provinceName.value.contentEquals("请选择")) {
                                for (addressBean in provinceBeanList) {
                                    list.add(
                                        AddressBean(
                                            addressBean.province_id,
                                            addressBean.province_name,
                                            addressBean.order_type
                                        )
                                    )
                                    if (addressBean.province_id.contentEquals(provinceId)) {
                                        provinceName.value = addressBean.province_name
                                    }
                                }
                            } else {
                                for (addressBean in provinceBeanList) {
                                    list.add(
                                        AddressBean(
                                            addressBean.province_id,
                                            addressBean.province_name,
                                            addressBean.order_type
                                        )
                                    )
                                    if (addressBean.province_id.contentEquals(provinceIds)) {
                                        provinceName.value = addressBean.province_name
                                        provinceId = provinceIds
                                        viewModel.city(provinceIds)
                                        isChoose = false
                                        addressType = 1
                                    }
                                }
                            }
                            // Needed because the list is changed in place; the adapter holds the
                            // same list object.
                            addressChooseAdapter?.notifyDataSetChanged()

                            // Cached so the province tab and a finished county tap can rebuild the
                            // list later.
                            provinceList.clear()
                            provinceList.addAll(provinceBeanList)
                        }
                    }
                    "Failure" -> {
                        showToast(it.message)
                    }
                }
            }
        })
        viewModel.cityResult.observe(this, Observer {
            it?.let {
                when (it.status) {
                    "Success" -> {
                        val cityBeanList = it.response
                        if (cityBeanList != null) {
                            // A preset city id with no name yet means this response only supplies
                            // that name: for a bundle city_id of "A", the row whose city_id is "A"
                            // gives cityName. The early return leaves the list as it is and skips
                            // the isChoose reset below.
                            if (!cityId.contentEquals("0") && cityName.value.contentEquals("")) {
                                for (addressBean in cityBeanList) {
                                    if (addressBean.city_id.contentEquals(cityId)) {
                                        cityName.value = addressBean.city_name
                                    }
                                }
                                return@Observer
                            } else {
                                // Any other city response replaces the sheet's rows with cities.
                                list.clear()
                                SpUtil.initDefault(getContext())
                                val cityIds = SpUtil.prefs.getString("city_id", "") as String
                                for (addressBean in cityBeanList) {
                                    list.add(
                                        AddressBean(
                                            addressBean.city_id,
                                            addressBean.city_name,
                                            addressBean.order_type
                                        )
                                    )
                                    // Restores the city saved in preferences only when the request
                                    // did not come from a user tap. It then chains the county
                                    // request and moves to level 2, so the county list follows
                                    // without a tap.
                                    if (addressBean.city_id.contentEquals(cityIds) && !isChoose
                                    ) {
                                        cityName.value = addressBean.city_name
                                        cityId = addressBean.city_id
                                        viewModel.country(addressBean.city_id)
                                        addressType = 2
                                    }
                                }
                                addressChooseAdapter?.notifyDataSetChanged()
                                cityList.clear()
                                cityList.addAll(cityBeanList)
                            }
                        }
                        // Lifts the tap lock once a city response has been handled.
                        isChoose = false
                    }
                    "Failure" -> {
                        showToast(it.message)
                    }
                }
            }
        })
        viewModel.countryResult.observe(this, Observer {
            it?.let {
                when (it.status) {
                    "Success" -> {
                        val countryBeansList = it.response
                        if (countryBeansList != null) {
                            // Works like the city observer: a preset county id with an empty name
                            // only has its name looked up, and the list is left alone.
                            if (!countryId.contentEquals("0") && countryName.value.contentEquals("")) {
                                for (addressBean in countryBeansList) {
                                    if (addressBean.area_id.contentEquals(countryId)) {
                                        countryName.value = addressBean.area_name
                                    }
                                }
                                return@Observer
                            } else {
                                list.clear()
                                // County rows carry city_id in the third AddressBean field, where
                                // province and city rows carry order_type.
                                for (addressBean in countryBeansList) {
                                    list.add(
                                        AddressBean(
                                            addressBean.area_id,
                                            addressBean.area_name,
                                            addressBean.city_id
                                        )
                                    )
                                }
                                addressChooseAdapter?.notifyDataSetChanged()
                                countryList.clear()
                                countryList.addAll(countryBeansList)
                            }
                        }
                        isChoose = false
                    }
                    "Failure" -> {
                        showToast(it.message)
                    }
                }
            }
        })
        // When this global flag turns true, the user is asked whether to save first; confirming
        // returns the current address and finishes.
        PBKConstant.baseDoWarning.observe(this, Observer {
            if (it) {
                showSaveDialog {
                    if (it) {
                        saveDataForResult()
                    }
                }
            }
        })
        PBKConstant.baseDoVideo.observe(this, Observer {
            if (it) {
                showSaveDialog {
                    if (it) {
                        saveDataForResult()
                    }
                }
            }
        })
        // Unlike the other flags, this one is a number and reacts to any nonzero value.
        PBKConstant.timeType.observe(this, Observer {
            if (it != 0) {
                showSaveDialog {
                    if (it) {
                        saveDataForResult()
                    }
                }
            }
        })
        PBKConstant.scanQRCode.observe(this, Observer {
            if (it) {
                showSaveDialog {
                    if (it) {
                        saveDataForResult()
                    }
                }
            }
        })
    }

    override fun init(savedInstanceState: Bundle?) {
        // Starts the province request; the rows appear in the list when provinceResult gets its
        // answer.
        viewModel.province()
        // Makes the activity the layout variable so the LiveData name and text fields are shown.
        binding?.bean = this
    }

    override fun onBundle(bundle: Bundle) {
        // These ids are returned unchanged if the user never picks in the sheet.
        provinceId = bundle.getString("province_id").toString()
        cityId = bundle.getString("city_id").toString()
        countryId = bundle.getString("country_id").toString()
        // The address and detail text from the caller replace the placeholders; a missing key sets
        // the value to null.
        areaText.value = bundle.getString("IDCard_address")
        detailText.value = bundle.getString("IDCard_detail_address")

        // When a province and city id arrive, the city and county lists are fetched only so the observers
        // can resolve the preset names. A missing key becomes the text "null" through toString(),
        // which is not "0".
        if (!provinceId.contentEquals("0") && provinceName.value.contentEquals("请选择")) {
            // The province list is not requested here because init already requests it.
            if (cityId != "0") {
                viewModel.city(provinceId)
                viewModel.country(cityId)
            }
        }
    }

    override fun initListener() {
        findViewById<FrameLayout>(R.id.fl_address_choose).clickWithTrigger {
            addressChoose("地址选择")
        }
        findViewById<TextView>(R.id.save).clickWithTrigger {
            saveDataForResult()
        }

        findViewById<FrameLayout>(R.id.back).clickWithTrigger {
            finish()
        }
    }

    /**
     * Returns whatever the fields hold now, so areaText can still be the hint text or the bundle
     * value if no county was tapped.
     */
    internal fun saveDataForResult() {
        val intent = Intent()
        intent.putExtra("provinceId", provinceId)
        intent.putExtra("cityId", cityId)
        intent.putExtra("countryId", countryId)
        intent.putExtra("areaText", areaText.value)
        intent.putExtra("detailText", detailText.value)

        setResult(ADDRESSRESULT, intent)
        finish()
    }

    private fun addressChoose(address: String) {
        // A new dialog, layout and adapter are built on every call, but all of them share the
        // activity's list and level state.
        val bottomSheetDialog = BottomSheetDialog(getContext())
        val bindingSheetDialog =
            DataBindingUtil.inflate<DialogAddressChooseBinding>(
                LayoutInflater.from(getContext()),
                R.layout.dialog_address_choose,
                null,
                false
            )
        val linearLayoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        addressChooseAdapter = AddressChooseAdapter(getContext(), list)
        addressChooseAdapter!!.setOnItemClickListener { _, position ->
            if (!isChoose) {
                when (addressType) {
                    // Picking a province resets the city and county to "0" and empty names so that
                    // old lower levels are not returned. The city list replaces the rows when
                    // cityResult arrives.
                    0 -> {
                        isChoose = true
                        provinceName.value = list[position].name
                        provinceId = list[position].id
                        cityName.value = ""
                        cityId = "0"
                        countryName.value = ""
                        countryId = "0"
                        viewModel.city(list[position].id)
                        addressType = 1
                    }
                    // Picking a city clears only the county, then asks for the counties of that
                    // city.
                    1 -> {
                        isChoose = true
                        cityName.value = list[position].name
                        cityId = list[position].id
                        countryName.value = ""
                        countryId = "0"
                        viewModel.country(list[position].id)
                        addressType = 2
                    }
                    // Picking a county finishes the choice. With names "P", "C" and "D" areaText
                    // becomes "PCD", and the level goes back to 0 with provinces in the list,
                    // ready for the next opening.
                    2 -> {
                        countryName.value = list[position].name
                        countryId = list[position].id
                        areaText.value = provinceName.value + cityName.value + countryName.value
                        addressType = 0
                        list.clear()
                        for (addressBean in provinceList) {
                            list.add(
                                AddressBean(
                                    addressBean.province_id,
                                    addressBean.province_name,
                                    addressBean.order_type
                                )
                            )
                        }
                        bottomSheetDialog.dismiss()
                    }
                }
            }
        }
        bindingSheetDialog?.lifecycleOwner = this
        bindingSheetDialog?.apply {
            tvTitle.text = address
            bean = this@AddressChooseActivity
            rvAddressList.layoutManager = linearLayoutManager
            rvAddressList.adapter = addressChooseAdapter
            // The tab labels switch level from the caches with no request; a cache is empty if
            // that level was never loaded.
            tvProvince.clickWithTrigger {
                addressType = 0
                list.clear()
                for (addressBean in provinceList) {
                    list.add(
                        AddressBean(
                            addressBean.province_id,
                            addressBean.province_name,
                            addressBean.order_type
                        )
                    )
                }
            }
            tvCity.clickWithTrigger {
                addressType = 1
                list.clear()
                for (addressBean in cityList) {
                    list.add(
                        AddressBean(
                            addressBean.city_id,
                            addressBean.city_name,
                            addressBean.order_type
                        )
                    )
                }
            }
            tvCountry.clickWithTrigger {
                // Refused while the list shows cities; from level 0 it switches to the cached
                // counties of the last city.
                if (addressType == 1) {
                    showToast("请先选择城市")
                } else {
                    addressType = 2
                    list.clear()
                    for (addressBean in countryList) {
                        list.add(
                            AddressBean(
                                addressBean.area_id,
                                addressBean.area_name,
                                addressBean.city_id
                            )
                        )
                    }
                }
            }
            // Only let the parent sheet intercept drags once the list is scrolled to the top
            rvAddressList.setOnTouchListener { _, motionEvent ->
                if (!rvAddressList.canScrollVertically(-1)) {
                    rvAddressList.requestDisallowInterceptTouchEvent(false)
                } else {
                    rvAddressList.requestDisallowInterceptTouchEvent(true)
                }
                // Returning false lets the RecyclerView still handle the touch and scroll.
                false
            }
        }
        // Each opening shows a fresh sheet; dismissing it leaves the activity's selections as they
        // are.
        bottomSheetDialog.setContentView(bindingSheetDialog.root)
        bottomSheetDialog.show()
    }
}
