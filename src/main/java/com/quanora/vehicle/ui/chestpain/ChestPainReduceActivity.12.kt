package com.quanora.vehicle.ui.chestpain

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.AddressBean
import com.quanora.vehicle.bean.CityBean
import com.quanora.vehicle.bean.CountryBean
import com.quanora.vehicle.bean.ProvinceBean
import com.quanora.vehicle.databinding.ActivityChestpainReduceBinding
import com.quanora.vehicle.databinding.DialogAddressChooseChestPainBinding
import com.quanora.vehicle.ui.addressChoose.adapter.AddressChooseAdapter
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.getTime
import com.quanora.vehicle.utils.getTime3
import com.quanora.vehicle.utils.dateTimePicker.DateTimePickerUtils
import com.quanora.vehicle.utils.eventBus.Event
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChestPainReduceActivity : BaseActivity<ActivityChestpainReduceBinding, ChestPainReduceViewModel>() {

    private var addressChooseAdapter: AddressChooseAdapter? = null
    /**
     * Level currently listed in the sheet; each pick advances 0 to 1 to 2, and the area pick
     * resets it to 0.
     */
    private var addressType = 0 // 0 == 省，1 == 市，2 == 区(县)

    /**
     * Set once a province or city is picked, so further taps are ignored until it is cleared
     * again; stops a double tap from requesting two child lists.
     */
    private var isChoose = false

    private lateinit var addresslist: ObservableArrayList<AddressBean>
    private lateinit var provinceList: ObservableArrayList<ProvinceBean>
    private lateinit var cityList: ObservableArrayList<CityBean>
    private lateinit var countryList: ObservableArrayList<CountryBean>

    /**
     * "0" means no selection at that level; picking a higher level resets the lower ids to it.
     */
    private var provinceId: String? = "0"
    private var cityId: String? = "0"
    private var countryId: String? = "0"
    //地址选择
    private fun addressChoose(dialogTitle: String) {
        val bottomSheetDialog = BottomSheetDialog(context)
        val bindingView = DataBindingUtil.inflate<DialogAddressChooseChestPainBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_address_choose_chest_pain,
            null,
            false
        )
        val layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        addressChooseAdapter = AddressChooseAdapter(context, addresslist)
        addressChooseAdapter!!.setOnItemClickListener { view, position ->
            if (isChoose) return@setOnItemClickListener
            when (addressType) {
                0 -> {
                    isChoose = true
                    provinceName.value = addresslist[position].name
                    provinceId = addresslist[position].id
                    // A new province invalidates the previous city and area, so both names and ids
                    // are cleared before the city list is requested.
                    cityName.value = ""
                    cityId = "0"
                    countryName.value = ""
                    countryId = "0"
                    viewModel.city(addresslist[position].id)
                    addressType = 1
                }

                1 -> {
                    isChoose = true
                    cityName.value = addresslist[position].name
                    cityId = addresslist[position].id
                    countryName.value = ""
                    countryId = "0"
                    viewModel.country(addresslist[position].id)
                    addressType = 2
                }

                2 -> {
                    countryName.value = addresslist[position].name
                    // Province and city are copied into the record only here, so closing the sheet
                    // before picking an area leaves the record's address unchanged.
                    viewModel.chestPainInfo.value?.attack_area_id = addresslist[position].id
                    viewModel.chestPainInfo.value?.attack_area = addresslist[position].name
                    viewModel.chestPainInfo.value?.attack_province_id = provinceId
                    viewModel.chestPainInfo.value?.attack_province = "${provinceName.value}"
                    viewModel.chestPainInfo.value?.attack_city_id = cityId
                    viewModel.chestPainInfo.value?.attack_city = "${cityName.value}"
                    // Names are joined with no separator; a null name would appear as the text
                    // "null" because of the string template.
                    viewModel.areaText.value = "${provinceName.value}" +
                            "${cityName.value}" + "${countryName.value}"
                    addressType = 0
                    // Refill with provinces so the next time the list is shown it starts from the
                    // top level.
                    addresslist.clear()
                    provinceList.forEach {
                        addresslist.add(
                            AddressBean(
                                it.province_id,
                                it.province_name,
                                it.order_type
                            )
                        )
                    }
                    bottomSheetDialog.dismiss()
                }
            }
            // Fields were changed in place, so the same object is re-posted to notify observers;
            // this runs for every level, not only the last.
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
        }
        bindingView?.apply {
            lifecycleOwner = this@ChestPainReduceActivity
            tvTitle.text = dialogTitle
            bean = this@ChestPainReduceActivity
            rvAddressList.layoutManager = layoutManager
            rvAddressList.adapter = addressChooseAdapter
            tvProvince.clickWithTrigger {
                addressType = 0
                addresslist.clear()
                provinceList.forEach {
                    addresslist.add(
                        AddressBean(
                            it.province_id,
                            it.province_name,
                            it.order_type
                        )
                    )
                }
            }
            tvCity.clickWithTrigger {
                addressType = 1
                addresslist.clear()
                cityList.forEach {
                    addresslist.add(
                        AddressBean(
                            it.city_id,
                            it.city_name,
                            it.order_type
                        )
                    )
                }
            }
            tvCountry.clickWithTrigger {
                // Refused while the city list is shown, since the area list belongs to the city
                // not yet picked.
                if (addressType == 1) {
                    showToast("请先选择城市")
                    return@clickWithTrigger
                }
                addressType = 2
                addresslist.clear()
                countryList.forEach {
                    addresslist.add(
                        AddressBean(
                            it.area_id,
                            it.area_name,
                            it.city_id
                        )
                    )
                }
            }
            // When the list is at its top, the sheet may take the gesture and drag; otherwise the
            // list keeps it. Returning false lets the list still handle the event.
            rvAddressList.setOnTouchListener { view, motionEvent ->
                if (!rvAddressList.canScrollVertically(-1)) {
                    // 恢复父布局拦截点击事件
                    rvAddressList.requestDisallowInterceptTouchEvent(false)
                } else {
                    // 禁止父布局拦截点击事件
                    rvAddressList.requestDisallowInterceptTouchEvent(true)
                }
                false
            }
        }

        bottomSheetDialog.setContentView(bindingView!!.root)
        bottomSheetDialog.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEventListener(event: Event) {
        // Any other event code is ignored.
        if (event.code == 3002) {
            finish()
        }
    }

    /**
     * Type 1 sets the ECG time, type 2 the diagnosis time; any other type changes nothing but
     * still re-posts and refreshes.
     */
    fun selectTime(type: Int, position: Int, time: String) {
        DateTimePickerUtils.selectTime(
            context, time,
            confirmListener = {
                when (type) {
                    1 -> {
                        viewModel.chestPainInfo.value?.ecg_imgs?.get(position)?.ecg_time = it.getTime()
                    }

                    2 -> {
                        viewModel.chestPainInfo.value?.ecg_imgs?.get(position)?.ecg_diagnosis_time = it.getTime()
                    }
                }
                viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
                viewModel.ecgAdapter?.notifyDataSetChanged()
            },
        )
    }

    /**
     * Date-only picker; the same choice is stored twice, in the getTime3 form for display and the
     * getTime form in the record.
     */
    private fun selectTimeNoHourMinute(
        myTime: String
    ) {
        DateTimePickerUtils.selectTime(
            context, myTime,
            isShowHours = false,
            isShowMinutes = false,
            isShowSeconds = false,
            confirmListener = {
                viewModel.attackTimeNoMin.value = it.getTime3()
                viewModel.chestPainInfo.value?.attack_time = it.getTime()
                viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
            },
        )
    }

    /**
     * Sets only the ECG time and does not refresh the adapter.
     */
    private fun selectTime(position: Int, myTime: String) {
        DateTimePickerUtils.selectTime(
            context, myTime,
            confirmListener = {
                viewModel.chestPainInfo.value?.ecg_imgs?.get(position)?.ecg_time = it.getTime()
                viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
            },
        )
    }

    fun deleteTime(type: Int, position: Int) {
        when (type) {
            1 -> {
                val ecgImgs = viewModel.chestPainInfo.value?.ecg_imgs?.get(position)
                // Cleared to an empty string, not null.
                ecgImgs?.ecg_time = ""
            }

            2 -> {
                viewModel.chestPainInfo.value?.ecg_imgs?.get(position)?.ecg_diagnosis_time = ""
            }
        }

        viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
        viewModel.ecgAdapter?.notifyDataSetChanged()
    }
}
