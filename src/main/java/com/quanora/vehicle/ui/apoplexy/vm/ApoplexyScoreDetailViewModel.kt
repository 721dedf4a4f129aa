/*
 * Holds observable title, gcs result, lapss total and score values that observers can read or set,
 * and its creation hook does no work.
 */
package com.quanora.vehicle.ui.apoplexy.vm

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.base.BaseViewModel

class ApoplexyScoreDetailViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds null until a value is set.
     */
    var title = MutableLiveData<String>()
    /**gcs结果*/
    var gcsResult = MutableLiveData<String>()
    /**lapss总分*/
    var lapssCount = MutableLiveData<String>()
    /**评分**/
    var count = MutableLiveData<Int>()
    override fun onViewModelCreated(owner: LifecycleOwner) {
    }
}
