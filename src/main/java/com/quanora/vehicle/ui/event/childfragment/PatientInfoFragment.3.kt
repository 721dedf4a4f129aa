package com.quanora.vehicle.ui.event.childfragment

import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanora.vehicle.R
import com.quanora.vehicle.base.AppConstant
import com.quanora.vehicle.base.BaseFragment
import com.quanora.vehicle.bean.PatientInfoBean
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.databinding.FragmentPatientInfoBinding
import com.quanora.vehicle.ui.event.adapter.IllnessDataAdapter
import com.quanora.vehicle.ui.event.adapter.MpdsNameAdapter
import com.quanora.vehicle.ui.event.vm.PatientInfoViewModel
import com.quanora.vehicle.utils.eventBus.Event
import com.quanora.vehicle.utils.eventBus.EventBusUtils

class PatientInfoFragment :
    BaseFragment<FragmentPatientInfoBinding, PatientInfoViewModel>() {

    private lateinit var illnessAdapter: IllnessDataAdapter
    private var mpdsNameAdapter: MpdsNameAdapter? = null
    private var adlsNameAdapter: MpdsNameAdapter? = null

    override fun observerUI() {

        //获取患者信息
        viewModel.getPatientInfo.observe(this) {
            handleResult<PatientInfoBean>(it) {
                if (null != it) {

                    // Anonymous only when is_noname is exactly "1".
                    viewModel.isAnonymity.value =
                        it.patient_info.is_noname.contentEquals("1")

                    // Must be set before the credential loop below, which reads the selected
                    // credential type back from information.
                    viewModel.information.value = it

                    // Gender "1" checks male and "2" checks female. Any other value leaves both
                    // radio buttons as they were.
                    when (it.patient_info.gender) {
                        "1" -> view!!.findViewById<RadioButton>(R.id.radio_man)?.isChecked =
                            true
                        "2" -> view!!.findViewById<RadioButton>(R.id.radio_woman)?.isChecked =
                            true
                        else -> {

                        }
                    }
                    // Age type "0" passes "years,months,days", for example "3,2,10". Other known
                    // types show a fixed label, and unknown types change nothing.
                    when (it.patient_info.age_type) {
                        "0" -> getAgeAuto("${it.patient_info.age},${it.patient_info.age_month},${it.patient_info.age_day}")
                        "1" -> view!!.findViewById<TextView>(R.id.tv_age_type).text = getString(R.string.select_plz)
                        "2" -> view!!.findViewById<TextView>(R.id.tv_age_type).text = getString(R.string.new_birth)
                        "3" -> view!!.findViewById<TextView>(R.id.tv_age_type).text = getString(R.string.age_less_than_6)
                        "4" -> view!!.findViewById<TextView>(R.id.tv_age_type).text = getString(R.string.age_more_than_6)
                    }
                    if (it.patient_info.credential_type != "1")
                        view!!.findViewById<EditText>(R.id.et_other_num).setText(it.patient_info.IDCard_number.toString())

                    // MPDS数组
                    if (it.patient_info.mpds_name_arr.size <= 0) {
                        // Inserted into the patient's own list, so the placeholder row becomes
                        // real data in the bean the adapter shows.
                        it.patient_info.mpds_name_arr.add("请选择MPDS")
                    }
                    // The adapter wraps the bean's list directly, so the removals below change
                    // what it displays, followed by notifyDataSetChanged.
                    mpdsNameAdapter = MpdsNameAdapter(context!!, it.patient_info.mpds_name_arr)
                    view!!.findViewById<RecyclerView>(R.id.rcv_mpds_arr)?.layoutManager =
                        LinearLayoutManager(context)
                    view!!.findViewById<RecyclerView>(R.id.rcv_mpds_arr)?.adapter =
                        mpdsNameAdapter

                    mpdsNameAdapter?.setOnItemClickListener { parent, position ->
                        //删除
                        when (getString(parent.id)) {
                            "btn_close" -> {
                                //判断是否只有一项
                                if (it.patient_info.mpds_name_arr.size == 1) {
                                    // With a single row, index 0 is removed whatever position was
                                    // clicked, leaving the list empty with no placeholder.
                                    it.patient_info.mpds_name_arr.removeAt(0)
                                } else {
                                    it.patient_info.mpds_name_arr.removeAt(position)
                                }

                                mpdsNameAdapter?.notifyDataSetChanged()
                            }
                        }

                        //删除
                        when (getString(parent.id)) {
                            "iv_delete" -> {
                                //判断是否只有一项
                                if (it.patient_info.mpds_name_arr.size == 1) {
                                    it.patient_info.mpds_name_arr.removeAt(0)
                                } else {
                                    it.patient_info.mpds_name_arr.removeAt(position)
                                }

                                mpdsNameAdapter?.notifyDataSetChanged()
                            }
                        }
                        //跳转编辑
                        startNavigate(MainRoute.URI_MPDS_LIST, mapOf("position" to position))
                    }


                    //ADLS数组
                    val adlsNameStr: ObservableArrayList<String> = ObservableArrayList()
                    // Emptiness is judged by adls_ids, not adls_name. With ids present but a null
                    // name, the list stays empty.
                    if (it.patient_info.adls_ids.size <= 0) {
                        adlsNameStr.add("请选择ADLS")

                    } else {

                        if (null != it.patient_info.adls_name) {
                            // For example, "A,B" gives two rows, "A" and "B". An empty name gives
                            // one empty row.
                            adlsNameStr.addAll(it.patient_info.adls_name.split(","))
                        }
                    }

                    adlsNameAdapter = MpdsNameAdapter(context!!, adlsNameStr)

                    view!!.findViewById<RecyclerView>(R.id.rcv_adls_arr)?.layoutManager =
                        LinearLayoutManager(context)
                    view!!.findViewById<RecyclerView>(R.id.rcv_adls_arr)?.adapter =
                        adlsNameAdapter

                    adlsNameAdapter?.setOnItemClickListener { parent, position ->
                        //删除
                        if (parent.id == R.id.iv_delete) {
                            //判断是否只有一项
                            if (adlsNameStr.size == 1) {
                                // With a single row, the list is emptied and the placeholder is
                                // not restored.
                                adlsNameStr.removeAt(0)
                            } else {
                                adlsNameStr.removeAt(position)
                            }
                            adlsNameAdapter?.notifyDataSetChanged()
                        } else {
                            //查看详情
                            val navArg = ArrayList(adlsNameStr)
                            // Removes the first placeholder from the copy only, so the detail
                            // screen gets real names while the displayed list keeps its rows.
                            navArg.remove("请选择ADLS")
                            startNavigate(MainRoute.URI_ADLS_LIST,
                                mapOf("adls_names" to navArg ,"adls_ids" to it.patient_info.adls_ids))
                        }
                    }

                    // Parts are joined with no separator, for example province + city + area.
                    viewModel.patientAddress.value = (it.patient_info.attack_province
                            + it.patient_info.attack_city
                            + it.patient_info.attack_area)

                    //清除数据
                    viewModel.cardTypeList.value?.clear()
                    viewModel.illnessMenu.value?.clear()
                    viewModel.medicalInsuranceList.value?.clear()
                    viewModel.credentialTypeList.clear()
                    //证件类型
                    viewModel.credentialType.value?.forEachIndexed { index, item ->
                        //选中证件类型
                        if (item.credential_type.contentEquals(viewModel.information.value?.patient_info?.credential_type)) {
                            // toInt() throws NumberFormatException if a credential type is not
                            // numeric.
                            viewModel.credentialTypeList.add(
                                index,
                                PopupSelectBean(
                                    item.credential_type.toInt(),
                                    item.credential_name,
                                    true
                                )
                            )

                            // If no item matches, the name keeps its previous value.
                            viewModel.credentialTypeName.value = item.credential_name
                        } else {
                            viewModel.credentialTypeList.add(
                                index,
                                PopupSelectBean(
                                    item.credential_type.toInt(),
                                    item.credential_name,
                                    false
                                )
                            )
                        }
                    }

                    //获取卡类型
                    viewModel.getIllnessLevelAndCardType.value?.let { typeBean ->

                        typeBean.id_type?.forEachIndexed { index, item ->
                            if (it.patient_info.klx == item.type_id.toString()) {
                                view!!.findViewById<TextView>(R.id.tv_card_type_value)?.text =
                                    item.type_name
                                // Records the selected index. If no card type matches, the
                                // previous index is kept.
                                viewModel.prePosition1 = index
                                viewModel.cardTypeList.value?.add(
                                    index,
                                    PopupSelectBean(item.type_id, item.type_name, true)
                                )
                            } else {
                                viewModel.cardTypeList.value?.add(
                                    index,
                                    PopupSelectBean(item.type_id, item.type_name, false)
                                )
                            }
                        }
                    }
                    // Reposting the same instance notifies observers of the in-place changes.
                    viewModel.cardTypeList.postValue(viewModel.cardTypeList.value)

                    //获取伤病等级
                    viewModel.getIllnessLevelAndCardType.value?.let { typeBean ->
                        typeBean.illness_level_type?.forEachIndexed { index, item ->
                            viewModel.illnessMenu.value?.add(
                                index,
                                PopupSelectBean(item.type_id, item.type_name, false)
                            )
                        }
                    }

                    //选中伤病等级
                    viewModel.illnessMenu.value?.forEachIndexed { index, item ->
                        if (item.id == it.patient_info.injury_level) {
                            // set keeps the list size, so replacing an entry while looping over
                            // the same list does not disturb the iteration.
                            viewModel.illnessMenu.value?.set(
                                index,
                                PopupSelectBean(item.id, item.text, true)
                            )

                        }
                    }
                    viewModel.illnessMenu.postValue(viewModel.illnessMenu.value)


                    //获取医保类型
                    viewModel.getMedicalInsuranceTypeInfo.value?.forEachIndexed { index, item ->
                        if (it.patient_info.medical_insurance_type == item.name) {
                            view!!.findViewById<TextView>(R.id.tv_medical_insurance_type_value)?.text =
                                item.value
                            // Same rule as prePosition1. With no match, the old index stays.
                            viewModel.prePosition2 = index
                            viewModel.medicalInsuranceList.value?.add(
                                index,
                                PopupSelectBean(
                                    item.name,
                                    item.value,
                                    true
                                )
                            )
                        } else {
                            viewModel.medicalInsuranceList.value?.add(
                                index,
                                PopupSelectBean(
                                    item.name,
                                    item.value,
                                    false
                                )
                            )
                        }
                    }
                    viewModel.medicalInsuranceList.postValue(viewModel.medicalInsuranceList.value)


                    //是检伤分类  1  不是   2
                    if (it.patient_info.injury_level == 5) {
                        // Event 1009 carries "1" only for injury level 5 and "2" for every other
                        // level.
                        EventBusUtils.sendEvent(Event(1009, "1"))
                    } else {
                        EventBusUtils.sendEvent(Event(1009, "2"))
                    }

                    //绑定伤情状况数据
                    illnessAdapter = IllnessDataAdapter(
                        this.context!!,
                        viewModel.illnessMenu.value ?: ObservableArrayList(), viewModel
                    )
                    view!!.findViewById<RecyclerView>(R.id.rcv_condition_judgment)?.adapter =
                        illnessAdapter
                    // Five columns per row.
                    view!!.findViewById<RecyclerView>(R.id.rcv_condition_judgment)?.layoutManager =
                        androidx.recyclerview.widget.GridLayoutManager(this.context, 5)
                }


                //获取捐献信息
                viewModel.getOrganDonationInfo()
                // Runs whether or not the result held patient data, so loading is always dismissed
                // and back is re-enabled.
                AppConstant.isBackAble.value = true


                dismissLoading()
            }

        }



    }
}
