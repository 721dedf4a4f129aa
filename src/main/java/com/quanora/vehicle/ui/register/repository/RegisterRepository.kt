/*
 * Sends device registration, usage counting, SMS code and phone binding requests to a CommonUrl
 * service. Each method builds a CallResult bound to owner, passes the caller's MutableLiveData to
 * post and the single api request to hold, and returns nothing itself.
 */
package com.quanora.vehicle.ui.register.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseRepository
import com.quanora.vehicle.bean.DeviceListsBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.RegisterBean
import com.quanora.vehicle.kinit.Components

import java.util.ArrayList

class RegisterRepository : BaseRepository() {

    /**
     * Resolved on first use from the Components registry under the interface's class name; the
     * cast fails if that entry is absent or not a CommonUrl.
     */
    val api: CommonUrl by lazy {
        Components.entry[CommonUrl::class.java.name] as CommonUrl
    }

    fun register(registerCode: String, deviceCode: String, call: MutableLiveData<Result<RegisterBean>>) {
        CallResult(owner) {
            post(call)
            hold {
                api.register(registerCode, deviceCode)
            }
        }
    }

    fun countChezai(hospital_id: String, version_number: String?, bind_code: String, is_new_version: Int, ambulance_name: String, phone_model: String, phone_system_version: String?, call: MutableLiveData<Result<ArrayList<Empty>>>) {
        CallResult(owner) {
            post(call)
            hold {
                // The api takes is_new_version before bind_code, unlike this method's parameter
                // order; a null version_number or phone_system_version goes out as the text
                // "null".
                api.countChezai(hospital_id, version_number.toString(), is_new_version.toString(), bind_code, ambulance_name.toString(), phone_model, phone_system_version.toString())
            }
        }
    }


    fun sendCode(mobile: String, result: MutableLiveData<Result<Empty>>) {
        CallResult(owner) {
            post(result)
            hold {
                api.sendCode(mobile)
            }
        }
    }

    fun phoneBind(mobile: String, code: String, deviceCode: String, result: MutableLiveData<Result<DeviceListsBean>>) {
        CallResult(owner) {
            post(result)
            hold {
                api.phoneBind(mobile, code, deviceCode)
            }
        }
    }

}
