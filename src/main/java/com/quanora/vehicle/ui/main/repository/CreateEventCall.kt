/*
 * Carries the hospital, ambulance, staff and car values needed to create an event. When invoked
 * with a CallResult<CreateBean>, it sets the LiveData for the result through post before passing
 * the createEvent call to hold as a lambda.
 */
package com.quanora.vehicle.ui.main.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.CreateBean

internal class CreateEventCall(
    private val call: MutableLiveData<Result<CreateBean>>,
    private val repository: MainRepository,
    private val hospital_id: String,
    private val ambulance_id: String,
    private val nurse_name:String,
    private val doctor_name:String,
    private val ambulance_car_id:String

) : (CallResult<CreateBean>) -> Unit {
    override fun invoke(ret: CallResult<CreateBean>) {
        ret.post(call)
        ret.hold {
            // The five values are passed by position in the order the constructor lists them.
            repository.api.createEvent(hospital_id, ambulance_id,nurse_name,doctor_name,ambulance_car_id)
        }
    }
}
