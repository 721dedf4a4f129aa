/*
 * Formats a picked Long time with getTime and stores the text in the given LiveData.
 */
package com.quanora.vehicle.ui.apoplexy

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.utils.getTime

internal class TimeSelectListener(private val chutime: MutableLiveData<String>) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        chutime.value = getTime(p1)
    }
}
