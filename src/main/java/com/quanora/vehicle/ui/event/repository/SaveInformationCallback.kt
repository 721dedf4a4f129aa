/*
 * Packages a patient-information save so a CallResult can run it. Every form value is held as a
 * string, and when invoked the callback gives the result its LiveData target through post and its
 * network action through hold. That action, saveInfo, passes all stored values to
 * repository.api.saveInfo in a fixed positional order. One instance is built per save and can be
 * passed wherever a (CallResult<Empty>) -> Unit is expected.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Empty

/**
 * Every argument is captured once at construction, so the request carries the values as they stood
 * when the callback was built, not any later edits to the form.
 */
internal class SaveInformationCallback(
    private val call: MutableLiveData<Result<Empty>>,
    private val repository: EventRepository,
    private val ambulanceId: String,
    private val hospitalId: String,
    private val patientId: String,
    private val patientName: String,
    private val gender: String,
    private val ageType: String,
    private val age: String,
    private val ageMonth: String,
    private val ageDay: String,
    private val klx: String,
    private val kh: String,
    private val idCardNumber: String,
    private val otherKlx: String,
    private val injuryLevel: String,
    private val contactType: String,
    private val contact: String,
    private val contactNumber: String,
    private val idCardAddress: String,
    private val idCardDetailAddress: String,
    private val provinceId: String,
    private val cityId: String,
    private val countryId: String,
    private val attackAddress: String,
    private val isNoContactNumber: String,
    private val isNoname: String,
    private val height: String,
    private val weight: String,
    private val medicalInsuranceType: String,
    private val medicalInsuranceCardNumber: String,
    private val criticalIllnessInsuranceProgram: String,
    private val credentialType: String,
    private val credentialOther: String,
    private val preparationMeasure: String,
    private val attackProvinceId: String,
    private val attackCityId: String,
    private val attackAreaId: String
) : (CallResult<Empty>) -> Unit {

    // post is called before hold, and invoke itself never runs the request; it only passes
    // saveInfo by reference.
    override fun invoke(result: CallResult<Empty>) {
        result.post(call)
        result.hold(::saveInfo)
    }

    // All parameters are Strings, so this argument order must match the api signature exactly:
    // swapping two, such as age and ageMonth, still compiles but sends each value under the wrong
    // field.
    private suspend fun saveInfo() = repository.api.saveInfo(
        ambulanceId,
        hospitalId,
        patientId,
        patientName,
        gender,
        ageType,
        age,
        ageMonth,
        ageDay,
        klx,
        kh,
        idCardNumber,
        otherKlx,
        injuryLevel,
        contactType,
        contact,
        contactNumber,
        idCardAddress,
        idCardDetailAddress,
        provinceId,
        cityId,
        countryId,
        attackAddress,
        isNoContactNumber,
        isNoname,
        height,
        weight,
        medicalInsuranceType,
        medicalInsuranceCardNumber,
        criticalIllnessInsuranceProgram,
        credentialType,
        credentialOther,
        preparationMeasure,
        attackProvinceId,
        attackCityId,
        attackAreaId
    )
}
