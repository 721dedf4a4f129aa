/*
 * Holds the state of the NIHSS detail form: patient and record ids, the edit flag, the form, its
 * list position and the bean to be saved. It fetches and saves nothing itself.
 */
package com.quanora.vehicle.ui.grade.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.bean.NihssAddBean
import com.quanora.vehicle.bean.NihssFormBean

class NihssDetailViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Starts as an empty string, and id starts at 0.
     */
    var patientId = MutableLiveData<String>("")

    /**
     * nihss id
     *
     */
    var id = MutableLiveData<Int>(0)

    /**
     * 是否可编辑
     *
     */
    var isEdit = MutableLiveData<Boolean>(false)

    /***
     * nihs表单
     */
    var nihs = MutableLiveData<NihssFormBean.Nihs>()

    /**
     * 操作表单在列表中的位置
     */
    var position = MutableLiveData<Int>()

    /**
     * 保存的bean
     */
    var saveBean = MutableLiveData<NihssAddBean>()

    override fun onViewModelCreated(owner: LifecycleOwner) {
    }

    init {
        // Set here so that saveBean holds a bean from construction onward.
        saveBean.value = com.quanora.vehicle.bean.NihssAddBean()
    }
}
