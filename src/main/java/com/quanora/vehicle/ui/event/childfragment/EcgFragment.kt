/*
 * Shows and edits a patient's ECG records and saves them through EcgViewModel. A load request
 * fills a list of ECG entries, and each entry has an image, an ECG time and a diagnosis time. The
 * fragment observes the view model's LiveData results, rebuilds the EcgAdapter when a load
 * succeeds, and routes clicks from the adapter to a time picker, to clearing a time, or to a flow
 * that asks for permissions, picks an image, compresses it and uploads it. After every edit it
 * re-posts the same ecgInfoBean object so that bound views refresh. When a save finishes, it
 * reports success or failure to whichever of the two known host activities contains it.
 */
package com.quanora.vehicle.ui.event.childfragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mobstat.StatService
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.quanora.vehicle.R
import com.quanora.vehicle.base.AppConstant
import com.quanora.vehicle.base.BaseFragment
import com.quanora.vehicle.bean.EcgInfoBean
import com.quanora.vehicle.bean.ImageBean
import com.quanora.vehicle.databinding.FragmentEcgBinding
import com.quanora.vehicle.ui.event.NewPatientInfoActivity
import com.quanora.vehicle.ui.event.adapter.EcgAdapter
import com.quanora.vehicle.ui.event.vm.EcgViewModel
import com.quanora.vehicle.ui.turnover.TurnoverEventActivity
import com.quanora.vehicle.utils.GlideEngine
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.getTime
import com.quanora.vehicle.utils.dateTimePicker.DateTimePickerUtils
import kotlinx.android.synthetic.main.fragment_ecg.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

class EcgFragment():BaseFragment<FragmentEcgBinding,EcgViewModel>() {
    /**
     * Keeps mpdsType in the arguments Bundle rather than in a field, so the value is still there
     * when the system re-creates the fragment through the empty constructor.
     */
    constructor(mpdsType: Int) : this() { arguments = bundleOf("mpdsType" to mpdsType) }
    /**
     * requireArguments() throws if no arguments were set, so the fragment must be built with the
     * Int constructor or given an equivalent Bundle. If the key is missing, getInt returns 0.
     */
    val mpdsType: Int get() = requireArguments().getInt("mpdsType")
    override fun getViewId(): Int = R.layout.fragment_ecg
    override fun onBundle(bundle: Bundle) {

    }

    override fun initViewModel(): EcgViewModel {
        return createViewModel<EcgViewModel>()
    }

    override fun onResume() {
        super.onResume()
        // Paired with the onPageEnd call in onPause under the same page label, so the statistics
        // service measures the time the page is visible.
        StatService.onPageStart(mContext, "心电图")
    }

    override fun observerUI() {
        // Only the final states are handled. Any status other than Loading hides the spinner. The
        // host is chosen by testing mContext but is then reached through activity, and a host of
        // any other type is not notified.
        viewModel.saveEcgInfoResult.observe(this, Observer { Result->
            if (Result != null) {
                if (Result.status != "Loading"){
                    dismissLoading()
                    if (Result.status == "Failure") {
                        showToast(Result.message)
                        if (mContext is NewPatientInfoActivity){
                            (activity as NewPatientInfoActivity).saveFailureBack("心电图")
                        }else if(mContext is TurnoverEventActivity){
                            (activity as TurnoverEventActivity).saveFailureBack("心电图")
                        }
                    } else {
                        if (mContext is NewPatientInfoActivity){
                            (activity as NewPatientInfoActivity).saveSuccessBack("心电图")
                        }else if(mContext is TurnoverEventActivity){
                            (activity as TurnoverEventActivity).saveSuccessBack("心电图")
                        }
                    }
                }
            }
        })
        viewModel.uploadXDTImageResult.observe(this, Observer { result ->
            if (result != null) {
                when (result.status) {
                    "Loading" -> {
                        showLoading()
                    }
                    "Success" -> {
                        dismissLoading()
                        // Replaces the entry at viewModel.mPosition instead of appending to the
                        // list. The new entry takes patient_id, event_media_id and url from the
                        // uploaded ImageBean, defaulting to 0 or "", and keeps that row's existing
                        // ecgTime and ecgDiagnoseTime. For example, a row with an ECG time set
                        // keeps that time and gains the new image url.
                        viewModel.ecgInfoBean.value?.ecg_list?.set(viewModel.mPosition,
                            EcgInfoBean.EcgList(0,(result.response as ImageBean?)?.patient_id?:0,(result.response as ImageBean?)?.event_media_id?:"",
                                viewModel.ecgInfoBean.value?.ecg_list?.get(viewModel.mPosition)?.ecgTime?:"",
                                viewModel.ecgInfoBean.value?.ecg_list?.get(viewModel.mPosition)?.ecgDiagnoseTime?:"",
                                (result.response as ImageBean?)?.url?:""))
                        // Re-posts the same mutated object so LiveData observers and data binding
                        // see the change. notifyDataSetChanged then redraws the rows from the
                        // shared list.
                        viewModel.ecgInfoBean.postValue(viewModel.ecgInfoBean.value)
                        adapter?.notifyDataSetChanged()
                    }
                    "Failure" -> {
                        dismissLoading()
                        showToast(result.message)
                    }
                    "OutTime" -> {
                        dismissLoading()
                    }
                }
            }
        })

        // Only gives feedback here. The list itself is not changed by this observer.
        viewModel.deleteImageResult.observe(this, Observer { result ->
            if (result != null) {
                when (result.status) {
                    "Loading" -> {
                        showLoading()
                    }
                    "Success" -> {
                        dismissLoading()
                        showToast("删除成功")
                    }
                    "Failure" -> {
                        dismissLoading()
                        showToast(result.message)
                    }
                    "OutTime" -> {
                        dismissLoading()
                    }
                }
            }
        })

        // A new adapter is built on every successful load, so listeners are attached again each
        // time.
        viewModel.getEcgInfoResult.observe(this, Observer { result ->
            if (result != null) {
                when (result.status) {
                    "Loading" -> {
                        showLoading()
                    }
                    "Success" -> {
                        dismissLoading()
                        viewModel.ecgInfoBean.value = result.response
                        // Adds one blank EcgList when the list is empty so there is always a row
                        // to edit. If ecg_list is null the add does nothing, and the adapter at
                        // the next line gets a new empty ObservableArrayList that is not attached
                        // to the bean.
                        if ((viewModel.ecgInfoBean.value?.ecg_list?.size?:0) == 0){
                            viewModel.ecgInfoBean.value?.ecg_list?.add(EcgInfoBean.EcgList())
                        }
                        adapter = EcgAdapter(mContext, activity, viewModel.ecgInfoBean.value?.ecg_list ?: ObservableArrayList(), viewModel)
                        rcv_ecg?.layoutManager = LinearLayoutManager(mContext)
                        rcv_ecg?.adapter = adapter
                        // Every click reported by the adapter starts the permission and image-pick
                        // flow. The view and clickType are ignored.
                        adapter?.setOnClickListener { view, clickType ->
                            getPermission(viewModel.REQUEST_CODE_CHOOSE_XDT)

                        }
                        adapter?.setOnTimeSelectListener { selectType: Int, position: Int ->
                            when (selectType) {
                                1 -> {
                                    // Type 1 edits ecgTime and type 2 edits ecgDiagnoseTime. The
                                    // current value is passed as the picker's starting time, and a
                                    // null field arrives as the text "null" because of toString().
                                    selectTime(selectType, position, adapter,viewModel.ecgInfoBean.value?.ecg_list?.get(position)?.ecgTime.toString())
                                }
                                2 -> {
                                    selectTime(selectType, position, adapter,viewModel.ecgInfoBean.value?.ecg_list?.get(position)?.ecgDiagnoseTime.toString())
                                }
                            }
                        }
                        // Uses the same type codes, 1 and 2, as the time selection.
                        adapter?.setOnTimeDeleteListener { i: Int, i2: Int ->
                            deleteTime(i,i2)
                        }
                    }
                    "Failure" -> {
                        dismissLoading()
                        showToast(result.message)
                    }
                    "OutTime" -> {
                        dismissLoading()
                    }
                }
                // Back navigation is enabled again once loading ends, whether it succeeded, failed
                // or timed out.
                if (result.status != "Loading"){
                    AppConstant.isBackAble.value = true
                }
            }
        })
        // Stores 1 for yes and 2 for no in is_have_ecg. Any other id leaves the value as it is but
        // still re-posts the bean.
        rg_ecg?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_ecg_yes -> {
                    viewModel.ecgInfoBean.value?.is_have_ecg = 1
                }
                R.id.rb_ecg_no -> {
                    viewModel.ecgInfoBean.value?.is_have_ecg = 2
                }
                else -> {
                }
            }
            viewModel.ecgInfoBean.postValue(viewModel.ecgInfoBean.value)
        }

    }

    var adapter:EcgAdapter? = null
    override fun init(savedInstanceState: Bundle?) {
        // mpdsType is given to the view model before getEcgInfo runs, so the load can use it.
        viewModel.mpdsType.value = this.mpdsType
        // Must run before SpUtil.prefs is read on the next line. notAllowModify defaults to false
        // when the preference is missing.
        SpUtil.initDefault(mContext)
        viewModel.notAllowModify.value = SpUtil.prefs.getBoolean("not_allow_modify", false)
        binding?.vm = viewModel
        getEcgInfo()
    }

    private fun getEcgInfo() {
        viewModel.getEcgInfo()
    }

    override fun onPause() {
        super.onPause()
        StatService.onPageEnd(mContext, "心电图")
    }

    override fun initListener() {
        // A tap only shows a notice that the data has already been reported and cannot be edited.
        tv_mashed?.clickWithTrigger {
            showToast("已上报数据，不可编辑")
        }
    }

    /**
     * 删除时间
     */
    private fun deleteTime(type:Int,position:Int){
        // Clearing a time means setting it to an empty string. Any type code other than 1 or 2
        // changes nothing but still refreshes the view.
        when (type) {
            1 -> {
                viewModel.ecgInfoBean.value?.ecg_list?.get(position)?.ecgTime = ""
            }
            2 -> {
                viewModel.ecgInfoBean.value?.ecg_list?.get(position)?.ecgDiagnoseTime = ""
            }
            else -> {

            }
        }
        viewModel.ecgInfoBean.postValue(viewModel.ecgInfoBean.value)
        adapter?.notifyDataSetChanged()
    }

    fun selectTime(type: Int, position: Int,adapter:EcgAdapter?,time:String){
        // The picker gives back a time in milliseconds, which is formatted by the getTime
        // extension before being written into the entry at position. The adapter is passed in to
        // be redrawn after the change.
        DateTimePickerUtils.selectTime(
            context = mContext,
            time = time,
            function = { millisecond ->
                when (type) {
                    1 -> {
                        viewModel.ecgInfoBean.value?.ecg_list?.get(position)?.ecgTime = millisecond.getTime()
                    }
                    2 -> {
                        viewModel.ecgInfoBean.value?.ecg_list?.get(position)?.ecgDiagnoseTime = millisecond.getTime()
                    }
                    else -> {

                    }
                }
                viewModel.ecgInfoBean.postValue(viewModel.ecgInfoBean.value)
                adapter?.notifyDataSetChanged()
            }
        )
    }

    private fun getPermission(resultCode:Int) {
        // Asks for camera, read-storage and write-storage permissions together. The picker opens
        // only when all of them are granted; a partial grant just shows a toast. If a permission
        // was permanently denied, a dialog offers the settings page.
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        selectPic(resultCode)
                    } else {
                        ToastFactory.createToast("没有相关权限，不能使用实时视频，需要在设置中打开")

                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        GoPermissionPageUtil().showPermissionDialog(
                            requireActivity(),
                            "没有相关权限，不能使用实时视频"
                        )
                        ToastFactory.createToast("没有相关权限，不能使用实时视频，需要在设置中打开")
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用实时视频")
                    }
                }
            })
    }
    private fun selectPic(resultCode:Int) {
        // Opens the gallery for a single image, loaded with Glide.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage()) // ofAll()、ofImage()、ofVideo()、ofAudio()
            .setSelectionMode(1) // 单选
            .setImageEngine(GlideEngine.createGlideEngine()) // 图片加载引擎
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // 解析
                    result?.let {
                        for (localMedia in result) {
                            // If realPath is null, file is null and is handed to Luban as it is.
                            val file = localMedia?.realPath?.let { File(it) }

                            //压缩图片 ，压缩完自动上传
                            Luban.with(mContext).load(file)
                                .ignoreBy(100)
                                .setCompressListener(object : OnCompressListener {
                                    override fun onStart() {

                                    }

                                    override fun onSuccess(compressedFile: File?) {
                                        compressedFile?.let {
                                            val requestBody = it.asRequestBody("image/*".toMediaTypeOrNull())
                                            val part =
                                                MultipartBody.Part.createFormData("file", compressedFile.name, requestBody)
                                            viewModel.uploadXDTImage(part)
                                        }
                                    }

                                    // If compression fails, the user sees a toast and nothing is
                                    // uploaded.
                                    override fun onError(e: Throwable?) {
                                        showToast("压缩图片失败")
                                    }
                                }).launch()
                        }
                    }
                }

                // Cancelling the picker leaves the list and the loading state untouched.
                override fun onCancel() {
                    // 取消
                }
            })
    }
}
