/*
 * Fetches the phone list and the doctor list through a CommonUrl taken from the component
 * registry. Each method builds a CallResult tied to owner, registers the caller's LiveData with
 * post as the target for the outcome, and places the API call inside hold.
 */
package com.quanora.vehicle.ui.contact.repository

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseRepository
import com.quanora.vehicle.bean.DoctorListBean
import com.quanora.vehicle.bean.PhoneListBean
import com.quanora.vehicle.kinit.Components

class PhoneListRepository : BaseRepository() {
    // Resolved lazily from the component registry, keyed by class name
    val api: CommonUrl by lazy {
        (Components.entry[CommonUrl::class.java.name] as CommonUrl)
    }

    fun getPhoneList(hospital_id: String, ambulance_id: String, doctorName: String,
                     phoneListBeanResult: MutableLiveData<Result<ArrayList<PhoneListBean>>>) {
        CallResult<ArrayList<PhoneListBean>>(owner) {
            post(phoneListBeanResult)
            hold {
                // The first access to api runs the lazy lookup, and if no CommonUrl is registered
                // under that name, the non-null cast throws.
                api.doctorList(hospital_id, ambulance_id, doctorName)
            }
        }
    }

    fun getDocList(type: String, hospital_id: String,
                   docListResult: MutableLiveData<Result<ObservableArrayList<DoctorListBean>>>) {
        CallResult<ObservableArrayList<DoctorListBean>>(owner) {
            post(docListResult)
            hold {
                api.getDocList(type, hospital_id)
            }
        }
    }
}
