/*
 * Holds the state of an expense form and starts saving or loading its fees through
 * ExpenseRepository. Hospital and patient ids are read from the default preferences on each
 * request, and results arrive in saveFeeResult and getFeeResult for observers.
 */
package com.quanora.vehicle.ui.expense.vm

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.FeeBean
import com.quanora.vehicle.bean.FeeInfoBean
import com.quanora.vehicle.ui.expense.repository.ExpenseRepository
import com.quanora.vehicle.utils.SpUtil

class ExpenseViewModel(application: Application) : BaseViewModel(application) {

    @InjectOwner
    var expenseRepository: ExpenseRepository = ExpenseRepository()

    var saveFeeResult: MutableLiveData<Result<Empty>> = MutableLiveData()
    var getFeeResult: MutableLiveData<Result<FeeBean>> = MutableLiveData()

    var feeInfo: MutableLiveData<FeeInfoBean> = MutableLiveData()
    var total: MutableLiveData<Double> = MutableLiveData()

    var comeType: MutableLiveData<String> = MutableLiveData()
    var comeTypeValue: MutableLiveData<String> = MutableLiveData()

    init {
        comeType.value = "1"
        comeTypeValue.value = "救护车"

        // Starts with four empty fields, so saveFee sends a blank form's JSON rather than null
        // before any edit.
        feeInfo.value = FeeInfoBean("","","","")
        total.value = 0.0
    }

    // Initialises the default preferences store before each read
    private fun defaultPrefs(): SharedPreferences {
        val context: Context = getApplication<Application>()
        SpUtil.initDefault(context)
        return SpUtil.prefs
    }

    fun saveFee() {

        // Each argument calls defaultPrefs again; a missing hospital_id becomes an empty string,
        // and a missing patient_id becomes 0, sent as the text "0".
        expenseRepository.saveFee(
            defaultPrefs().getString("hospital_id", "") as String,
            defaultPrefs().getInt("patient_id", 0).toString(),
            feeInfo.value?.toJson(),
            saveFeeResult
        )
    }

    fun getFee() {
        // Uses the same id lookup as saveFee, so a load reads back the record that a save under
        // the same preferences wrote.
        expenseRepository.getFee(
            defaultPrefs().getString("hospital_id", "") as String,
            defaultPrefs().getInt("patient_id", 0).toString(),
            getFeeResult
        )
    }

    override fun onViewModelCreated(owner: LifecycleOwner) { }
}
