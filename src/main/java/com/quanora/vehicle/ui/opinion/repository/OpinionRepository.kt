/*
 * Sends opinion feedback, uploads an image and deletes one through a lazily resolved CommonUrl
 * API. Each method wraps its single API call in a CallResult owned by getOwner(), hands the
 * caller's LiveData to post, and returns nothing itself.
 */
package com.quanora.vehicle.ui.opinion.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseRepository
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.ImageBean
import com.quanora.vehicle.kinit.Components
import okhttp3.MultipartBody
import okhttp3.RequestBody

class OpinionRepository : BaseRepository() {

    /**
     * Looked up by CommonUrl's fully qualified class name on first access; the cast throws if that
     * entry is missing or of another type.
     */
    val api by lazy {
        Components.entry.get(CommonUrl::class.java.name) as CommonUrl
    }


    /**
     * 意见反馈
     */
    fun addOpinion(
        hospital_id: String,
        ques_type: String,
        desc: String,
        cont_type: String,
        contact: String,
        img_id: String,
        ambulance_id: String,
        call: MutableLiveData<Result<Empty>>
    ) {
        // Named arguments below keep this call independent of the parameter order of addOpinion.
        CallResult<Empty>(owner = getOwner()) {
            post(call)
            hold {
                api.addOpinion(
                    hospital_id = hospital_id,
                    ques_type = ques_type,
                    desc = desc,
                    cont_type = cont_type,
                    contact = contact,
                    img_id = img_id,
                    ambulance_id = ambulance_id
                )
            }
        }
    }

    /**
     * 上传图片
     */
    fun uploadOpinionImage(hospital_id: RequestBody, type: RequestBody, file: MultipartBody.Part, call: MutableLiveData<Result<ImageBean>>) {
        // The type argument is inferred from call, so this is a CallResult of ImageBean.
        CallResult(owner = getOwner()) {
            post(call)
            hold {
                api.uploadOpinionImage(hospital_id, type, file)
            }
        }
    }

    /**
     * 删除图片
     */
    fun deleteOpinionImage(event_media_id: String, hospital_id: String, call: MutableLiveData<Result<Empty>>){
        CallResult(owner = getOwner()){
            post(call)
            hold {
                // Arguments are positional, so their order must match the parameters of
                // deleteImage.
                api.deleteImage(event_media_id,hospital_id)
            }
        }
    }


}
