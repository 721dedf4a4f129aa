/*
 * Holds the inputs, intermediate ids and per-step results for signing a handover slip on an
 * e-signature platform. Each public method sends one request and passes the matching LiveData to
 * the repository; the activity observes those and calls the next method. The order is token,
 * accounts, identity check, seal, authorisation, template upload, file creation, sign flow and
 * sign URL, followed later by status, archive, files and save. Methods read ids from the var
 * fields rather than from parameters, so each field must be set from the prior response before the
 * call that depends on it.
 */
package com.quanora.vehicle.ui.electdeliveryform.vm

import android.app.Application
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.AccessToken
import com.quanora.vehicle.bean.AuthFilesBean
import com.quanora.vehicle.bean.CreatAccountBean
import com.quanora.vehicle.bean.CreateByTemplateBean
import com.quanora.vehicle.bean.CreateFlowOneStepBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.ExecuteUrlBean
import com.quanora.vehicle.bean.FaceBean
import com.quanora.vehicle.bean.FaceDetailBean
import com.quanora.vehicle.bean.GetBaseInfoBean
import com.quanora.vehicle.bean.GetUploadUrlBean
import com.quanora.vehicle.bean.PersonalTemplateBean
import com.quanora.vehicle.bean.SignFlowsBean
import com.quanora.vehicle.bean.body.CreateAccountBody
import com.quanora.vehicle.bean.body.CreateByTemplateBody
import com.quanora.vehicle.bean.body.CreateFlowOnnStepBody
import com.quanora.vehicle.bean.body.FaceBody
import com.quanora.vehicle.bean.body.GetUploadUrlBody
import com.quanora.vehicle.bean.body.PersonalTemplateBody
import com.quanora.vehicle.ui.electdeliveryform.repository.ElectronicDeliveryFormRepositpry
import java.io.File
import java.security.MessageDigest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 电子交接单：两位签署人（A 送方、B 接收方）在签章平台开户、实名、建印章，交接单模板上传后按模板
 * 生成文件，发起一步签署流程，打开签署页；签署完成后归档，取签署文件地址，保存到本服务器。
 */
class ElectronicDeliveryFormViewModel(application: Application) : BaseViewModel(application) {
    @InjectOwner
    val repositpry = ElectronicDeliveryFormRepositpry()

    var eventId = ""
    var patientId = ""
    var signerA = CreateAccountBody()
    var signerB = CreateAccountBody()
    var slipFile: File? = null
    /**
     * Sent unchanged as the template's form fields when the file is created.
     */
    var formFields = CreateByTemplateBody.SimpleFormFields()

    /**
     * Filled by the activity from step responses. Each stays empty until its step succeeds, and
     * later requests send whatever value is present.
     */
    var accountIdA = ""
    var accountIdB = ""
    var sealId = ""
    var templateId = ""
    var fileId = ""
    var flowId = ""
    var fileUrl = ""

    val accessTokenResult = MutableLiveData<Result<AccessToken>>()
    val accountAResult = MutableLiveData<Result<CreatAccountBean>>()
    val accountBResult = MutableLiveData<Result<CreatAccountBean>>()
    val faceResult = MutableLiveData<Result<FaceBean>>()
    val faceDetailResult = MutableLiveData<Result<FaceDetailBean>>()
    val personalTemplateResult = MutableLiveData<Result<PersonalTemplateBean>>()
    val signAuthResult = MutableLiveData<Result<Boolean>>()
    val templateUploadResult = MutableLiveData<Result<GetUploadUrlBean>>()
    val uploadBytesResult = MutableLiveData<Result<Empty>>()
    val baseInfoResult = MutableLiveData<Result<GetBaseInfoBean>>()
    val createByTemplateResult = MutableLiveData<Result<CreateByTemplateBean>>()
    val flowOneStepResult = MutableLiveData<Result<CreateFlowOneStepBean>>()
    val executeUrlResult = MutableLiveData<Result<ExecuteUrlBean>>()
    val signflowsResult = MutableLiveData<Result<SignFlowsBean>>()
    val archiveResult = MutableLiveData<Result<Empty>>()
    val filesResult = MutableLiveData<Result<AuthFilesBean>>()
    val saveDataResult = MutableLiveData<Result<ArrayList<Empty>>>()

    /**
     * Serializes any body with toJson and sends it as UTF-8 JSON.
     */
    private fun json(body: Any): RequestBody =
        body.toJson().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

    fun accessToken() = repositpry.access_token(accessTokenResult)

    fun createAccountA() = repositpry.create_account(json(signerA), accountAResult)

    fun createAccountB() = repositpry.create_account(json(signerB), accountBResult)

    /** 送方签署人实名认证 */
    fun face() {
        val body = FaceBody()
        body.indivInfo.name = signerA.name
        body.indivInfo.certNo = signerA.idNumber
        body.indivInfo.certType = signerA.idType
        body.indivInfo.mobileNo = signerA.mobile
        body.contextInfo.contextId = eventId
        repositpry.face(json(body), accountIdA, faceResult)
    }

    fun faceDetail(flowId: String) = repositpry.detail(flowId, faceDetailResult)

    /**
     * Creates A's seal. The sealId in the response is the one later placed on A's sign field.
     */
    fun personalTemplate() =
        repositpry.personaltemplate(json(PersonalTemplateBody(accountIdA, "RED", "RECTANGLE", 0, 0)), accountIdA, personalTemplateResult)

    fun signAuth() = repositpry.signAuth(accountIdA, signAuthResult)

    /** 交接单模板：取上传地址 */
    fun uploadTemplate() {
        // With no slip file the method returns before any request, so templateUploadResult never
        // changes and the chain halts.
        val file = slipFile ?: return
        val body = GetUploadUrlBody(contentMd5(file), "application/pdf", false, file.name, file.length())
        repositpry.createByUploadUrl(json(body), templateUploadResult)
    }

    fun uploadBytes(uploadUrl: String) {
        val file = slipFile ?: return
        // The digest is recomputed from the same file as in uploadTemplate, so both values match
        // as long as the file does not change between the two calls.
        repositpry.uploadBytes(contentMd5(file), file.asRequestBody("application/octet-stream".toMediaTypeOrNull()),
            uploadUrl, uploadBytesResult)
    }

    fun baseInfo() = repositpry.getBaseInfo(templateId, baseInfoResult)

    fun createByTemplate(templateName: String) =
        repositpry.createByTemplate(json(CreateByTemplateBody(templateName, formFields, templateId)), createByTemplateResult)

    /** 一步发起签署：A、B 依次签在交接单上 */
    fun createFlowOneStep() {
        val body = CreateFlowOnnStepBody()
        body.docs.add(CreateFlowOnnStepBody.Doc(fileId, slipFile?.name ?: ""))
        body.flowInfo.autoInitiate = true
        body.flowInfo.businessScene = "院前交接单"
        // Index 0 is A, with sign order 1 and A's seal. Index 1 is B, with order 2 and an empty
        // seal id.
        listOf(accountIdA, accountIdB).forEachIndexed { i, accountId ->
            val signer = CreateFlowOnnStepBody.Signer(signOrder = i + 1)
            signer.signerAccount.signerAccountId = accountId
            signer.signfields.add(CreateFlowOnnStepBody.Signer.Signfield(fileId = fileId,
                sealId = if (i == 0) sealId else ""))
            body.signers.add(signer)
        }
        repositpry.createFlowOneStep(json(body), flowOneStepResult)
    }

    /**
     * The sign URL is requested for A's account only, with the activity's package name passed as
     * the app scheme.
     */
    fun executeUrl(appScheme: String) = repositpry.executeUrl(flowId, accountIdA, 0, appScheme, executeUrlResult)

    fun signflows() = repositpry.signflows(flowId, signflowsResult)

    fun archive() = repositpry.archive(flowId, archiveResult)

    fun files() = repositpry.files(flowId, filesResult)

    fun saveData() = repositpry.saveData(eventId, patientId, accountIdA, accountIdB, flowId, fileUrl, saveDataResult)

    /** Content-MD5：文件 MD5 摘要的 Base64 */
    private fun contentMd5(file: File): String =
        Base64.encodeToString(MessageDigest.getInstance("MD5").digest(file.readBytes()), Base64.NO_WRAP)
}
