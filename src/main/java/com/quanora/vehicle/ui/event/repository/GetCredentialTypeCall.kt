/*
 * Callable wrapper whose invoke hands the CallResult a LiveData of java.util.ArrayList via post,
 * then passes hold the parameterless getCredentialType request.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.CredentialTypeBean
import java.util.ArrayList

class GetCredentialTypeCall(
        private val call: MutableLiveData<Result<ArrayList<CredentialTypeBean>>>,
        private val repository: EventRepository
) : (CallResult<ArrayList<CredentialTypeBean>>) -> Unit {
    /**
     * Runs with whatever CallResult the caller supplies; post comes before hold here, as in every
     * call object in these files.
     */
    override fun invoke(result: CallResult<ArrayList<CredentialTypeBean>>) {
        result.post(call)
        result.hold {
            repository.api.getCredentialType()
        }
    }
}
