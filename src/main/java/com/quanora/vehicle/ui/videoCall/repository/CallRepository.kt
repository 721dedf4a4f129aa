/*
 * Sends video call requests through the CommonUrl API and posts each response, wrapped in a
 * Result, into a LiveData the caller supplies. Each method builds a CallResult bound to the
 * repository's owner, registers the LiveData with post, and then runs the API call inside hold.
 * Only getVideoStatus first launches from a new MainScope on Dispatchers.IO.
 */
package com.quanora.vehicle.ui.videoCall.repository

import androidx.annotation.UiThread
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseRepository
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.VideoStatusBean
import com.quanora.vehicle.kinit.Components
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CallRepository : BaseRepository() {
    /**
     * Resolved on first access from Components.entry by the CommonUrl class name; the cast throws
     * if that entry is absent or of another type.
     */
    val api: CommonUrl by lazy { Components.entry[CommonUrl::class.java.name] as CommonUrl }

    //拒绝通话
    fun refuseVideoCall(hospital_id: String, ambulance_id: String, video_id: String, call_no: String, refuse_reason: String, call: MutableLiveData<Result<Empty>>) {
        CallResult<Empty>(owner) {
            post(call)
            hold {
                api.refuseVideoCall(hospital_id, ambulance_id, video_id, call_no, refuse_reason)
            }
        }
    }

    //获取通话状态
    fun getVideoStatus(hospital_id: String, video_id: String, popup_type: String, rec_type: String, rec_id: String, call: MutableLiveData<Result<VideoStatusBean>>) {
        MainScope().launch (Dispatchers.IO){
            with(UiThread()) {
                CallResult<VideoStatusBean>(owner) {
                    post(call)
                    hold {
                        LogUtils.e("TAG", "response getVideoStatus")
                        api.getVideoStatus(hospital_id, video_id, popup_type, rec_type, rec_id)
                    }
                }
            }
        }
    }

    /**
     * Takes the same arguments as getVideoStatus but calls the product status endpoint, building
     * the CallResult directly on the caller's thread.
     */
    fun getProductVideoStatus(hospital_id: String, video_id: String, popup_type: String, rec_type: String, rec_id: String, call: MutableLiveData<Result<VideoStatusBean>>) {
        CallResult<VideoStatusBean>(owner) {
            post(call)
            hold {
                api.getProductVideoStatus(hospital_id, video_id, popup_type, rec_type, rec_id)
            }
        }
    }
}
