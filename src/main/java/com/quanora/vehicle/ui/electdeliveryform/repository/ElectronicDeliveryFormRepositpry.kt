/*
 * Forwards each electronic-form and signing request to the injected CommonUrl API and hands the
 * outcome to a MutableLiveData supplied by the caller. Every method follows the same pattern: it
 * builds a CallResult bound to the inherited owner, registers the target LiveData with post, and
 * places the single API call inside hold. The repository keeps no state besides api, and no method
 * here calls another. Ids such as accountId, flowId and fileId are always supplied by the caller;
 * nothing here takes them from an earlier result.
 */
package com.quanora.vehicle.ui.electdeliveryform.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseRepository
import com.quanora.vehicle.bean.AccessToken
import com.quanora.vehicle.bean.AuthFilesBean
import com.quanora.vehicle.bean.CreatAccountBean
import com.quanora.vehicle.bean.CreateByTemplateBean
import com.quanora.vehicle.bean.CreateFlowOneStepBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.ExecuteUrlBean
import com.quanora.vehicle.bean.FaceBean
import com.quanora.vehicle.bean.FaceDetailBean
import com.quanora.vehicle.bean.FilesStatusBean
import com.quanora.vehicle.bean.GetBaseInfoBean
import com.quanora.vehicle.bean.GetUploadUrlBean
import com.quanora.vehicle.bean.PersonalTemplateBean
import com.quanora.vehicle.bean.SignFieldsBean
import com.quanora.vehicle.bean.SignFlowsBean
import com.quanora.vehicle.bean.SignersBean

import java.util.ArrayList

import okhttp3.RequestBody

import com.quanora.vehicle.kinit.inject

class ElectronicDeliveryFormRepositpry : BaseRepository() {
    /**
     * Delegated to inject, so the CommonUrl instance comes from that function rather than being
     * constructed here; every method below goes through this one property.
     */
    val api by inject<CommonUrl>()

    fun access_token(accessTokenResult: MutableLiveData<Result<AccessToken>>) {
        // The generic type must match both the LiveData's Result type and what api.access_token
        // returns, or the post and hold calls will not compile together.
        CallResult<AccessToken>(owner) {
            post(accessTokenResult)
            hold {
                // The app id and secret are fixed literals rather than parameters, and the grant
                // type is the OAuth 2.0 client-credentials grant, so the call takes no user input.
                api.access_token("YOUR_APP_ID", "YOUR_APP_SECRET", "client_credentials")
            }
        }
    }

    fun create_account(
        body: RequestBody,
        faceResult: MutableLiveData<Result<CreatAccountBean>>
    ) {
        CallResult<CreatAccountBean>(owner) {
            // The LiveData parameter is named faceResult even though it carries a
            // CreatAccountBean.
            post(faceResult)
            hold {
                api.create_account(body)
            }
        }
    }
    fun face(
        faceBody: RequestBody,
        accountId: String,
        faceResult: MutableLiveData<Result<FaceBean>>
    ) {
        CallResult<FaceBean>(owner) {
            post(faceResult)
            hold {
                // The request body comes before the accountId, matching the parameter order of
                // api.accountId_face rather than the order of this method's own parameters.
                api.accountId_face(faceBody, accountId)
            }
        }
    }

    fun personaltemplate(
        it: RequestBody,
        accountId: String,
        personaltemplateResult: MutableLiveData<Result<PersonalTemplateBean>>
    ) {
        CallResult<PersonalTemplateBean>(owner) {
            post(personaltemplateResult)
            hold {
                api.personaltemplate(it, accountId)
            }
        }
    }

    fun getUploadUrl(
        it: RequestBody,
        uploadResult: MutableLiveData<Result<GetUploadUrlBean>>
    ) {
        CallResult<GetUploadUrlBean>(owner) {
            post(uploadResult)
            hold {
                api.getUploadUrl(it)
            }
        }
    }

    fun createByUploadUrl(
        it: RequestBody,
        uploadResult: MutableLiveData<Result<GetUploadUrlBean>>
    ) {
        // This uses the same GetUploadUrlBean result type as getUploadUrl, so one LiveData type
        // fits the result of either method.
        CallResult<GetUploadUrlBean>(owner) {
            post(uploadResult)
            hold {
                api.createByUploadUrl(it)
            }
        }
    }

    fun createFlowOneStep(
        it: RequestBody,
        uploadResult: MutableLiveData<Result<CreateFlowOneStepBean>>
    ) {
        CallResult<CreateFlowOneStepBean>(owner) {
            post(uploadResult)
            hold {
                api.createFlowOneStep(it)
            }
        }
    }

    fun executeUrl(
        flowId: String,
        accountId: String,
        urlType: Int,
        appScheme: String,
        uploadResult: MutableLiveData<Result<ExecuteUrlBean>>
    ) {
        CallResult<ExecuteUrlBean>(owner) {
            post(uploadResult)
            hold {
                // The four arguments pass through unchanged in order; urlType is not range-checked
                // here, so any Int reaches the API.
                api.executeUrl(flowId, accountId, urlType, appScheme)
            }
        }
    }

    fun uploadBytes(
        contentMd5: String,
        param: RequestBody,
        urlUpload: String,
        call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            post(call)
            hold {
                // The MD5 value is passed exactly as the caller gives it and is not computed from
                // param here. The content type is always application/octet-stream, and urlUpload
                // supplies the target address for this call.
                api.uploadBytes(contentMd5, "application/octet-stream", param, urlUpload)
            }
        }
    }

    fun signAuth(
        accountId: String,
        signAuthResult: MutableLiveData<Result<Boolean>>
    ) {
        CallResult<Boolean>(owner) {
            post(signAuthResult)
            hold {
                // The LiveData is typed Result<Boolean>, so api.signAuth must produce a Boolean
                // for the hold block to type-check.
                api.signAuth(accountId)
            }
        }
    }

    fun files(
        flowId: String,
        signAuthResult: MutableLiveData<Result<AuthFilesBean>>
    ) {
        CallResult<AuthFilesBean>(owner) {
            post(signAuthResult)
            hold {
                api.files(flowId)
            }
        }
    }

    fun filesStatus(
        fileId: String,
        filesStatusResult: MutableLiveData<Result<FilesStatusBean>>
    ) {
        CallResult<FilesStatusBean>(owner) {
            post(filesStatusResult)
            hold {
                api.filesStatus(fileId)
            }
        }
    }

    fun saveData(
        event_id: String,
        patient_id: String,
        accountId: String,
        accountId1: String,
        flowId: String,
        fileUrl: String,
        saveDataResult: MutableLiveData<Result<ArrayList<Empty>>>
    ) {
        CallResult<ArrayList<Empty>>(owner) {
            post(saveDataResult)
            hold {
                // All six strings are positional. Swapping accountId and accountId1, which share a
                // type, would still compile but send the two ids in reversed order.
                api.saveFormData(
                    event_id,
                    patient_id,
                    accountId,
                    accountId1,
                    flowId,
                    fileUrl
                )
            }
        }

    }

    fun signflows(
        flowId: String,
        signflowsResult: MutableLiveData<Result<SignFlowsBean>>
    ) {
        // signflows, signfields, detail and signers each take only a flowId and differ solely in
        // the endpoint and result type.
        CallResult<SignFlowsBean>(owner) {
            post(signflowsResult)
            hold {
                api.signflows(flowId)
            }
        }

    }

    fun signfields(
        flowId: String,
        signfieldsResult: MutableLiveData<Result<SignFieldsBean>>
    ) {
        CallResult<SignFieldsBean>(owner) {
            post(signfieldsResult)
            hold {
                api.signfields(flowId)
            }
        }
    }

    fun detail(
        flowId: String,
        faceResult: MutableLiveData<Result<FaceDetailBean>>
    ) {
        CallResult<FaceDetailBean>(owner) {
            post(faceResult)
            hold {
                api.detail(flowId)
            }
        }
    }

    fun signers(
        flowId: String,
        signersResult: MutableLiveData<Result<SignersBean>>
    ) {
        CallResult<SignersBean>(owner) {
            post(signersResult)
            hold {
                api.signers(flowId)
            }
        }
    }

    fun archive(
        flowId: String,
        archiveResult: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            post(archiveResult)
            hold {
                // The path is built by plain concatenation with no encoding, so a flowId of "abc"
                // gives "/v1/signflows/abc/archive". An empty flowId gives
                // "/v1/signflows//archive", and any slashes inside the id become extra path
                // segments.
                api.archive("/v1/signflows/" + flowId + "/archive")
            }
        }
    }

    fun createByTemplate(
        it: RequestBody,
        componentsResult: MutableLiveData<Result<CreateByTemplateBean>>
    ) {
        CallResult<CreateByTemplateBean>(owner) {
            post(componentsResult)
            hold {
                // The body is forwarded unchanged, so the caller must build it in the form
                // api.createByTemplate expects.
                api.createByTemplate(it)
            }
        }
    }

    fun getBaseInfo(
        templateId: String,
        baseInfoResult: MutableLiveData<Result<GetBaseInfoBean>>
    ) {
        CallResult<GetBaseInfoBean>(owner) {
            post(baseInfoResult)
            hold {
                // templateId is not checked for empty or blank values before it is forwarded.
                api.getBaseInfo(templateId)
            }
        }
    }

}
