/*
 * Runs the e-signature workflow for a handover slip as a chain of requests. Each view model call
 * hands its own LiveData to the repository, and the observer on that LiveData starts the next call
 * on success. The bundle fills the signer, event and file inputs before init starts the chain with
 * the access token. Ids from one response are stored on the view model before the next call,
 * because later requests read them there. After the sign page opens, each resume re-checks the
 * flow; a finished flow is archived, its file URL fetched and the record saved before the screen
 * closes.
 */
package com.quanora.vehicle.ui.electdeliveryform

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.R
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.body.CreateAccountBody
import com.quanora.vehicle.databinding.ActivityElectDeliverytFormBinding
import com.quanora.vehicle.ui.electdeliveryform.vm.ElectronicDeliveryFormViewModel
import java.io.File

/**
 * 电子交接单签署。extras：event_id、patient_id、file_path（交接单文件），送方 name_a/id_number_a/mobile_a，
 * 接收方 name_b/id_number_b/mobile_b。步骤依次：取令牌 -> 两方开户 -> 送方实名 -> 印章、授权 -> 上传模板 ->
 * 按模板生成文件 -> 发起签署 -> 打开签署页；回到本页时查签署状态，完成后归档、取文件地址、保存交接单。
 */
class ElectronicDeliveryFormActivity :
    BaseActivity<ActivityElectDeliverytFormBinding, ElectronicDeliveryFormViewModel>() {

    /**
     * Set once the sign page has been launched and never cleared afterwards, so every later
     * onResume queries the flow status again.
     */
    private var signPageOpened = false

    override fun getViewId(): Int = R.layout.activity_elect_deliveryt_form

    override fun initViewModel(): ElectronicDeliveryFormViewModel = createViewModel()

    override fun onBundle(bundle: Bundle) {
        viewModel.eventId = bundle.getString("event_id", "")
        viewModel.patientId = bundle.getString("patient_id", "")
        viewModel.signerA = signer(bundle, "a")
        viewModel.signerB = signer(bundle, "b")
        // Without file_path, slipFile stays null. The template upload steps then return without a
        // request, so the chain stops there.
        bundle.getString("file_path")?.let { viewModel.slipFile = File(it) }
    }

    /**
     * Side "a" or "b" picks the extras suffix. The id number is also used as thirdPartyUserId, and
     * missing extras become empty strings.
     */
    private fun signer(bundle: Bundle, side: String) = CreateAccountBody(
        idNumber = bundle.getString("id_number_$side", ""), idType = "CRED_PSN_CH_IDCARD",
        mobile = bundle.getString("mobile_$side", ""), name = bundle.getString("name_$side", ""),
        thirdPartyUserId = bundle.getString("id_number_$side", "")
    )

    override fun init(savedInstanceState: Bundle?) {
        binding?.viewmodel = viewModel
        showLoading()
        viewModel.accessToken()
    }

    /** Runs the step on success; a failure or time-out shows its message and stops the chain. */
    private fun <T> MutableLiveData<Result<T>>.next(step: (T) -> Unit) {
        // LiveData hands its current value to a new observer at once. Keeping that object and
        // skipping it by identity stops an old result from re-running a step.
        val delivered = value
        observe(this@ElectronicDeliveryFormActivity) {
            if (it === delivered) return@observe
            when (it.status) {
                Result.Loading -> {}
                // A success with a null response runs no step, which also ends the chain.
                Result.Success -> it.response?.let(step)
                else -> {
                    dismissLoading()
                    showToast(it.message ?: "请求失败")
                }
            }
        }
    }

    override fun observerUI() {
        val vm = viewModel
        vm.accessTokenResult.next { vm.createAccountA() }
        vm.accountAResult.next {
            vm.accountIdA = it.accountId
            vm.createAccountB()
        }
        vm.accountBResult.next {
            vm.accountIdB = it.accountId
            vm.face()
        }
        vm.faceResult.next { vm.faceDetail(it.flowId) }
        vm.faceDetailResult.next {
            // Any status other than SUCCESS ends the chain before the seal and template steps.
            if (it.status == "SUCCESS") vm.personalTemplate() else {
                dismissLoading()
                showToast("实名认证未完成")
            }
        }
        vm.personalTemplateResult.next {
            vm.sealId = it.sealId
            vm.signAuth()
        }
        vm.signAuthResult.next { vm.uploadTemplate() }
        vm.templateUploadResult.next {
            vm.templateId = it.templateId
            vm.uploadBytes(it.uploadUrl)
        }
        vm.uploadBytesResult.next { vm.baseInfo() }
        vm.baseInfoResult.next { vm.createByTemplate(it.templateName.ifEmpty { "院前交接单" }) }
        vm.createByTemplateResult.next {
            vm.fileId = it.fileId
            vm.createFlowOneStep()
        }
        vm.flowOneStepResult.next {
            vm.flowId = it.flowId
            vm.executeUrl(packageName)
        }
        vm.executeUrlResult.next {
            dismissLoading()
            // Set before startActivity, so the next resume still queries the status even when no
            // app can open the URL.
            signPageOpened = true
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.url)))
            } catch (e: Exception) {
                showToast("无法打开签署页")
            }
        }
        // flowStatus 2: every signer has signed
        vm.signflowsResult.next { if (it.flowStatus == 2) vm.archive() else showToast("签署未完成") }
        vm.archiveResult.next { vm.files() }
        vm.filesResult.next {
            // Takes the first doc's URL. Null or empty docs save an empty URL.
            vm.fileUrl = it.docs?.firstOrNull()?.fileUrl ?: ""
            vm.saveData()
        }
        vm.saveDataResult.next {
            showToast("交接单已保存")
            finish()
        }
    }

    /**
     * On the first start the flag is still false, so only returns after the sign page has been
     * launched trigger the status query.
     */
    override fun onResume() {
        super.onResume()
        // back from the sign page
        if (signPageOpened) viewModel.signflows()
    }

    override fun initListener() {
    }
}
