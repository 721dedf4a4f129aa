package com.quanora.vehicle.ui.apoplexy

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quanora.vehicle.R
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.AddressBean
import com.quanora.vehicle.bean.CityBean
import com.quanora.vehicle.bean.CountryBean
import com.quanora.vehicle.bean.ProvinceBean
import com.quanora.vehicle.databinding.ActivityApoplexyBinding
import com.quanora.vehicle.databinding.DialogAddressChooseApoplexyBinding
import com.quanora.vehicle.ui.addressChoose.adapter.AddressChooseAdapter
import com.quanora.vehicle.ui.adls.ADLSActivity
import com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.isDouble_2
import com.quanora.vehicle.utils.managerstartactivity.ActivityMessenger

class ApoplexyActivity : BaseActivity<ActivityApoplexyBinding, ApoplexyViewModel>() {

  /** 省列表 */
  private lateinit var provinceList: ObservableArrayList<ProvinceBean>

  /** 市列表 */
  private lateinit var cityList: ObservableArrayList<CityBean>

  /** 区县列表 */
  private lateinit var countryList: ObservableArrayList<CountryBean>

  /** 通用地址列表 */
  private lateinit var addresslist: ObservableArrayList<AddressBean>

  /** Address Adapter */
  private var addressChooseAdapter: AddressChooseAdapter? = null

  /** 为 true 时忽略地址列表的点击 */
  private var isChoose = false

  /** 0 省 1 市 2 区县 */
  private var addressType = 0

  /** 是否正在保存 */
  private var isSaving = false

  /** 检验必填 */
  private lateinit var CHECK_REQUIRED: String

  private fun onGenderChecked(group: RadioGroup?, checkedId: Int) {
    when (checkedId) {
      /** 男 */
      R.id.rb_gender_male -> {
        // Gender is stored as a code: "1" male, "2" female.
        viewModel.information.value?.gender = "1"
        viewModel.information.postValue(viewModel.information.value)
      }
      /** 女 */
      R.id.rb_gender_female -> {
        viewModel.information.value?.gender = "2"
        viewModel.information.postValue(viewModel.information.value)
      }
    }
    // Posted even when checkedId matches neither button, so observers still refresh.
    viewModel.information.postValue(viewModel.information.value)
    // Reads value directly because the change was made in place, before the posted update arrives.
    viewModel.information.value?.let { viewModel.toChangTitle(it) }
  }

  private fun onTemperature1FocusChanged(view: View, hasFocus: Boolean) {
    if (!hasFocus) {
      temperatureFoucusChange(viewModel.information.value?.temperature1.toString(), 1)
    }
  }

  private fun onTemperature2FocusChanged(view: View, hasFocus: Boolean) {
    if (!hasFocus) {
      temperatureFoucusChange(viewModel.information.value?.temperature2.toString(), 2)
    }
  }

  private fun onTemperature3FocusChanged(view: View, hasFocus: Boolean) {
    if (!hasFocus) {
      temperatureFoucusChange(viewModel.information.value?.temperature3.toString(), 3)
    }
  }

  /**
   * 校验必填项后保存
   */
  fun saveApoplexyWithJudgment() {
    // 正在保存时不重复提交
    if (isSaving) return

    val patientName = viewModel.information.value?.patientName
    // A null name counts as not blank, so only an empty name is stopped, and only when isAnonymity
    // is exactly false.
    val isblank = patientName?.isEmpty() ?: false
    if (isblank && viewModel.isAnonymity.value == false) {
      showCenterDialog(CHECK_REQUIRED)
      PBKConstant.closeAllTag()
      return
    }
    // 到这里代表已经通过校验
    isSaving = true
    saveApoplexy()
  }

  private fun temperatureFoucusChange(temperature: String, type: Int) {
    if (temperature != "") {
      // A leading dot gets a zero, e.g. ".5" becomes "0.5".
      if (temperature.startsWith(".")) {
        if (type == 1) {
          viewModel.information.value?.temperature1 = temperature.replace(".", "0.").toString()
        } else if (type == 2) {
          viewModel.information.value?.temperature2 = temperature.replace(".", "0.").toString()
        } else if (type == 3) {
          viewModel.information.value?.temperature3 = temperature.replace(".", "0.").toString()
        }
      }
    }
    if (temperature != "")
      if (isDouble_2(temperature)) {
        // The range check reads the original string, so ".5" is read as 0.5 and cleared. Values
        // from 20 to 45 inclusive are kept.
        if (temperature.toDouble() > 45 || temperature.toDouble() < 20) {
          if (type == 1) {
            viewModel.information.value?.temperature1 = ""
          } else if (type == 2) {
            viewModel.information.value?.temperature2 = ""
          } else if (type == 3) {
            viewModel.information.value?.temperature3 = ""
          }
          showToast("体温超出输入范围，请重新输入")
        }
      }
    // Fields are changed in place, so the same object is posted again to notify observers.
    viewModel.information.postValue(viewModel.information.value)
  }

  /**
   * 地址选择
   */
  private fun addressChoose(title: String) {
    val dialog = BottomSheetDialog(context)
    val binding =
      DataBindingUtil.inflate<DialogAddressChooseApoplexyBinding>(
        LayoutInflater.from(context),
        R.layout.dialog_address_choose_apoplexy,
        null,
        false
      )
    // 支持滑动的recycleView
    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    addressChooseAdapter = AddressChooseAdapter(context, addresslist)
    // Clicks are dropped while isChoose is true. Levels 0 and 1 set it before loading the next
    // list, and this handler never clears it.
    addressChooseAdapter!!.setOnItemClickListener { _, position ->
      if (isChoose) {
        return@setOnItemClickListener
      }

      when (addressType) {
        0 -> {
          isChoose = true
          provinceName.value = addresslist[position].name
          provinceId.value = addresslist[position].id
          // Picking a new province voids any earlier city and district, so names go back to "" and
          // ids to "0".
          cityName.value = ""
          cityId.value = "0"
          countryName.value = ""
          countryId.value = "0"
          // 根据选择的省份id 获取对应的城市列表
          viewModel.city(addresslist[position].id)
          addressType = 1
        }
        1 -> {
          isChoose = true
          cityName.value = addresslist[position].name
          cityId.value = addresslist[position].id
          countryName.value = ""
          countryId.value = "0"
          // 根据选择的城市获取对应的区县列表
          viewModel.country(addresslist[position].id)
          addressType = 2
        }
        2 -> {
          // Only the district level closes the dialog and copies the whole province/city/district
          // choice into information.
          countryName.value = addresslist[position].name
          /** 拼接省市区 */
          viewModel.information.value?.attackAreaId = addresslist[position].id
          viewModel.information.value?.attackArea = addresslist[position].name
          viewModel.information.value?.attackProvince = provinceName.value.toString()
          viewModel.information.value?.attackCity = cityName.value.toString()

          viewModel.information.value?.attackProvinceId = provinceId.value.toString()
          viewModel.information.value?.attackCityId = cityId.value.toString()
          viewModel.patientAddress.value =
            provinceName.value.toString()+cityName.value.toString()+countryName.value.toString()

          addressType = 0
          // Refills the list with provinces so the next opening starts at level 0.
          addresslist.clear()
          for (item in provinceList) {
            addresslist.add(AddressBean(item.province_id, item.province_name, item.order_type))
          }
          dialog.dismiss()
        }
      }
      viewModel.information.postValue(viewModel.information.value)
    }
    binding?.run {
      binding.lifecycleOwner = this@ApoplexyActivity
      binding.tvTitle.text = title
      binding.bean = this@ApoplexyActivity
      rvAddressList.layoutManager = layoutManager
      rvAddressList.adapter = addressChooseAdapter

      tvProvince.clickWithTrigger {
        addressType = 0
        addresslist.clear()
        for (item in provinceList) {
          addresslist.add(AddressBean(item.province_id, item.province_name, item.order_type))
        }
      }
      tvCity.clickWithTrigger {
        addressType = 1
        addresslist.clear()
        for (item in cityList) {
          addresslist.add(AddressBean(item.city_id, item.city_name, item.order_type))
        }
      }
      tvCountry.clickWithTrigger {
        // Only the city level is refused here; from levels 0 and 2 the stored district list is
        // shown.
        if (addressType == 1) {
          showToast("请先选择城市")
          return@clickWithTrigger
        }
        addressType = 2

        addresslist.clear()
        for (item in countryList) {
          addresslist.add(AddressBean(item.area_id, item.area_name, item.city_id))
        }
      }

      // 列表未滑到顶部时禁止父布局拦截触摸事件
      binding.rvAddressList.setOnTouchListener { v, event ->
        if (!binding.rvAddressList.canScrollVertically(-1)) {
          binding.rvAddressList.requestDisallowInterceptTouchEvent(false)
        } else {
          binding.rvAddressList.requestDisallowInterceptTouchEvent(true)
        }
        false
      }
    }
    dialog.setContentView(binding!!.root)
    dialog.show()
  }

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)

    setMpdsForResult(intent)
  }

  private fun startADLSActivity() {
    ActivityMessenger.startActivityForResult<ADLSActivity>(
      this,
      "adlsSelected" to viewModel.information.value?.adlsIds?.let { toJson(it) }.toString(),
      "adlsOtherText" to viewModel.information.value?.adlsOtherText.toString()
    ) { result ->
      result?.getStringExtra("adlsOtherText")?.let { viewModel.information.value?.adlsOtherText = it }
      viewModel.information.postValue(viewModel.information.value)
    }
  }
}
