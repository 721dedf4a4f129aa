/*
 * Wraps the COVID-19 screening endpoints of the CommonUrl API for a view layer that observes
 * MutableLiveData. Each public method builds a CallResult bound to the repository's owner. It
 * hands the caller's LiveData to post, then gives the API request to hold. The province, city and
 * country lookups form a chain, each narrowed by the id chosen in the previous step.
 */
package com.quanora.vehicle.ui.covid19.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseRepository
import com.quanora.vehicle.bean.CityBean
import com.quanora.vehicle.bean.CountryBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.PatientInfoBean
import com.quanora.vehicle.bean.ProvinceBean
import com.quanora.vehicle.bean.RiskBean
import com.quanora.vehicle.kinit.Components

class CovidRepository : BaseRepository() {

    /**
     * Looked up by the class-name key on first access rather than at construction, so a missing or
     * differently typed entry only fails when a method first uses api.
     */
    val api: CommonUrl by lazy { Components.entry.get(CommonUrl::class.java.name) as CommonUrl }

    /**
     * Sends the two ids plus the ten answers in crownInfo to saveCrown; the reply is typed as
     * Empty.
     */
    fun saveCovid19(
        hospital_id: String,//	场所ID	Query	string	true
        patient_id: String,
        crownInfo: PatientInfoBean.CrownInfo,
        call: MutableLiveData<Result<Empty>>
    ) {
        CallResult(owner) {
            post(call)
            // crownInfo's fields are read when this block runs, so changes made to crownInfo
            // before then are what gets sent.
            hold {
                val ques_one = crownInfo.ques_one
                val ques_two = crownInfo.ques_two
                val ques_three = crownInfo.ques_three
                val ques_four = crownInfo.ques_four
                val ques_five = crownInfo.ques_five
                val ques_six = crownInfo.ques_six
                val sym_type = crownInfo.sym_type
                val res_type = crownInfo.res_type
                val address = crownInfo.address
                val temperature = crownInfo.temperature
                // Arguments are positional, so this order must match saveCrown's parameter order
                // exactly.
                api.saveCrown(
                    hospital_id,//		场所ID		Query	string	true
                    patient_id,//		客户ID		Query	string	true
                    ques_one,//			问题信息	Query	string	true	0
                    ques_two,//			问题信息	Query	string	true	0
                    ques_three,//			问题信息	Query	string	true	0
                    ques_four,//			问题信息	Query	string	true	0
                    ques_five,//			问题信息	Query	string	true	0
                    ques_six,//			问题信息	Query	string	true	0
                    sym_type,//	体温症状ID	Query	string	true	1
                    res_type,//	历史症状ID	Query	string	true	1
                    address,// 地址	Query	string	true
                    temperature// 体温	Query	string	true	36.0
                )
            }
        }
    }

    fun getProvince(
        hospitalId: String,
        call: MutableLiveData<Result<ArrayList<ProvinceBean>>>
    ) {
        CallResult(owner) {
            post(call)
            hold {
                api.getProvince(hospitalId)
            }
        }
    }

    /**
     * Narrowed by provinceId, so a province must be known before its cities can be fetched.
     */
    fun getCity(
        hospitalId: String,
        provinceId: String,
        call: MutableLiveData<Result<ArrayList<CityBean>>>
    ) {
        CallResult(owner) {
            post(call)
            hold {
                api.getCity(hospitalId, provinceId)
            }
        }
    }

    /**
     * Narrowed by cityId, the last step of the province, city and country chain.
     */
    fun getCountry(
        hospitalId: String,
        cityId: String,
        call: MutableLiveData<Result<ArrayList<CountryBean>>>
    ) {
        CallResult(owner) {
            post(call)
            hold {
                api.getCountry(hospitalId, cityId)
            }
        }
    }

    /**
     * Follows the same post-then-hold pattern, delivering a RiskBean result to riskResult.
     */
    fun getRisk(patient_id: String, riskResult: MutableLiveData<Result<RiskBean>>) {
        CallResult(owner) {
            post(riskResult)
            hold {
                api.getRisk()
            }
        }
    }
}
