/*
 * Runs the feedback form. The user picks a feedback type and a contact type from popup lists,
 * writes a description, and attaches up to 8 images. To attach images, camera and storage
 * permissions are requested first. Picked images are then compressed with Luban and uploaded one
 * multipart request at a time. Upload, delete and submit results come back through view-model
 * LiveData carrying a status string, and each handler toggles the loading indicator.
 * viewModel.opinionImageList is the single list backing the image grid: uploads append to it, and
 * deletes remove from it using deletePosition, which is set when the delete click happens.
 */
package com.quanora.vehicle.ui.opinion

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mobstat.StatService
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.ImageAdapter
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.databinding.ActivityOpinionBinding
import com.quanora.vehicle.databinding.PopupwindowSelectBinding
import com.quanora.vehicle.ui.main.adapter.PopupWindowSelectAdapter
import com.quanora.vehicle.ui.opinion.vm.OpinionViewModel
import com.quanora.vehicle.utils.GlideEngine
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.setBackgroundAlpha
import com.quanora.vehicle.widget.dialog.SubmitDialog
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class OpinionActivity : BaseActivity<ActivityOpinionBinding, OpinionViewModel>() {

    /**
     * Text shown on the feedback-type field through the `opinion` binding variable; it holds the
     * placeholder until a choice is made. The chosen id goes separately into viewModel.quesType.
     */
    val opinionType: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply { value = "请选择反馈类型" }
    }

    val contactType: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply { value = "选择类型" }
    }
    /**
     * Index of the last chosen row in each popup list; it is cleared on the next choice. Both
     * start at 0, so the first choice clears row 0, which is already unselected.
     */
    var prePosition1: Int = 0
    var prePosition2: Int = 0                 //上层adapter点击位置

    private val REQUESTCODECHOOSEOPINTION: Int = 1

    /**
     * Feedback-type options, filled in init; their ids 1 to 4 become viewModel.quesType.
     */
    private val selectList1 = ObservableArrayList<PopupSelectBean>()

    /**
     * Contact-type options, filled in init; their ids 1 to 4 become viewModel.contType.
     */
    private val selectList2 = ObservableArrayList<PopupSelectBean>()

    /**
     * Replaced with a fresh adapter each time showPopupWindow runs.
     */
    private lateinit var popupAdapter: PopupWindowSelectAdapter

    private lateinit var opinionAdapter: ImageAdapter
    private val submitDialog = SubmitDialog()
    /**
     * Index of the image whose delete request was last sent. It is read only when the delete
     * succeeds, so a second delete click before then replaces it.
     */
    private var deletePosition = 0
    override fun onResume() {
        super.onResume()
        StatService.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        StatService.onPause(this)
    }

    override fun onBundle(bundle: Bundle) {

    }

    override fun initViewModel(): OpinionViewModel {
        return createViewModel()
    }


    override fun observerUI() {

        // The toast fires only when the description is exactly 100 characters long, not above
        // that.
        viewModel.desc.observe(this) {
            if (it.length == 100) {
                showToast("最多输入100字");
            }
        }

        /* 上传问题图片结果*/
        viewModel.uploadOpinionImageResult.observe(this, {
            if (it != null) {
                // Any status other than these four is ignored. On Success the returned item is
                // appended to the list the image grid adapter was built on.
                when (it.status) {
                    "Loading" -> showLoading()
                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                    }
                    "OutTime" -> {
                        dismissLoading()
                    }
                    "Success" -> {
                        dismissLoading()
                        viewModel.opinionImageList.add(it.response)
                    }
                }
            }
        })
        /* 提交反馈问题结果*/
        viewModel.opinionResult.observe(this, {
            if (it != null) {
                when (it.status) {
                    "Loading" -> showLoading()
                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                    }
                    "OutTime" -> {
                        dismissLoading()
                    }
                    "Success" -> {
                        dismissLoading()
                        // Showing a DialogFragment that is already added throws, so a repeated
                        // Success (for example, redelivered to a new observer) does nothing.
                        if (!submitDialog.isAdded) {
                            submitDialog.show(supportFragmentManager, "")
                        }
                    }
                }
            }
        })
        /* 删除图片结果*/
        viewModel.deleteImageResult.observe(this, {
            if (it != null) {
                when (it.status) {
                    "Loading" -> showLoading()
                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                    }
                    "OutTime" -> {
                        dismissLoading()
                    }
                    "Success" -> {
                        dismissLoading()
                        showToast("删除成功")
                        // Looks up the element at deletePosition and removes it by value, which
                        // removes the first matching element.
                        viewModel.opinionImageList.remove(viewModel.opinionImageList[deletePosition])
                    }
                }
            }
        })
    }

    override fun getViewId(): Int {
        return R.layout.activity_opinion
    }

    override fun init(savedInstanceState: Bundle?) {
        // Exposes the activity (for the opinionType and contactType LiveData) and the view model
        // to the layout's binding expressions.
        binding?.opinion = this
        binding?.viewModel = viewModel
        selectList1.add(PopupSelectBean(1, "急救信息问题", false))
        selectList1.add(PopupSelectBean(2, "实时视频问题", false))
        selectList1.add(PopupSelectBean(3, "操作使用问题", false))
        selectList1.add(PopupSelectBean(4, "其他问题", false))
        selectList2.add(PopupSelectBean(1, "手机号", false))
        selectList2.add(PopupSelectBean(2, "微信", false))
        selectList2.add(PopupSelectBean(3, "QQ", false))
        selectList2.add(PopupSelectBean(4, "其他", false))
        initImageAdapter()
        /**
         * 不可取消
         */
        submitDialog.isCancelable = false
        /**
         * 点击外部无效
         */
        submitDialog.dialog?.setCanceledOnTouchOutside(false)

        /* 按返回键无效 */
        submitDialog.dialog?.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) true else false
        }
        // The dialog's cancel button is the only path out after a successful submit, and it closes
        // the screen.
        submitDialog.setOnCancelCallClickListener {
            finish()
        }
    }

    override fun initListener() {
        // Type 1 tells showPopupWindow to update the feedback-type state and to drop the list
        // below the anchor.
        findViewById<TextView>(R.id.tv_opinion_type).clickWithTrigger {
            showPopupWindow(
                it,
                selectList1,
                1
            )
        }
        findViewById<TextView>(R.id.tv_contact_type).clickWithTrigger {
            showPopupWindow(
                it,
                selectList2,
                2
            )
        }
        // Only null values block submission. Once the bound fields hold any string, including an
        // empty one, addOpinion runs.
        findViewById<TextView>(R.id.save).clickWithTrigger {
            if (viewModel.quesType.value == null) {
                showToast("请选择反馈类型")
                return@clickWithTrigger
            }
            if (viewModel.desc.value == null) {
                showToast("请输入问题描述")
                return@clickWithTrigger
            }
            viewModel.addOpinion()
        }
        findViewById<FrameLayout>(R.id.back).clickWithTrigger {
            finish()
        }
    }

    private fun initImageAdapter() {
        // The adapter gets the same list instance that the result observers add to and remove
        // from.
        opinionAdapter = ImageAdapter(context, viewModel.opinionImageList)
        // Three images per row.
        val layoutm = GridLayoutManager(context, 3)
        findViewById<RecyclerView>(R.id.rv_opinion_image).layoutManager = layoutm
        findViewById<RecyclerView>(R.id.rv_opinion_image).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rv_opinion_image).adapter = opinionAdapter
        /* 添加图片*/
        opinionAdapter.setOnAddImageClickListener(object : ImageAdapter.OnAddImageClickListener {
            override fun onAddImageClick() {
                // Stops at 8 attached images. The picker below is limited to the remaining slots,
                // so with 3 uploaded it allows at most 5 more.
                if (viewModel.opinionImageList.size == 8) {
                    showToast("只能上传8张图片")
                    return

                }
                chooseOpinionImage()
            }
        })
        /* 移除图片*/
        opinionAdapter.setOnItemDeleteClickListener { _, position ->
            deletePosition = position
            // Only the server delete is requested here; the local item is removed after
            // deleteImageResult reports Success.
            viewModel.deleteOpinionImage(viewModel.opinionImageList[position].event_media_id)
        }
    }

    fun chooseOpinionImage() {
        //动态申请权限（相机or读写权限）
        XXPermissions.with(this)
            // 申请多个权限
            .permission(Permission.CAMERA)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                // all is false when only some of the three permissions were granted; the picker
                // opens only when every permission is granted.
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                    } else
                        PictureSelector.create(this@OpinionActivity)
                            .openGallery(SelectMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(8 - viewModel.opinionImageList.size)
                            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                override fun onResult(result: java.util.ArrayList<LocalMedia?>?) {
                                    if (result != null) {
                                        // Each picked image is compressed and uploaded separately,
                                        // so images are appended in the order their uploads
                                        // succeed, not in picked order.
                                        for (i in result.indices) {
                                            val file = File(result[i]?.realPath.toString())
                                            Luban.with(context).load(file)
                                                .ignoreBy(100)
                                                .setCompressListener(object : OnCompressListener {
                                                    override fun onStart() {
                                                    }

                                                    override fun onSuccess(file: File?) {
                                                        // The media type comes from the file extension, so
                                                        // photo.png is sent as image/png. If the file is
                                                        // null, the body is null and no upload is made.
                                                        val requestFile: RequestBody? =
                                                            file?.let {
                                                                it.asRequestBody(
                                                                    ("image/" + it.extension).toMediaTypeOrNull()
                                                                )
                                                            }
                                                        val body: MultipartBody.Part? =
                                                            requestFile?.let {
                                                                // Sends the file under the form field "file", using
                                                                // the compressed file's name.
                                                                MultipartBody.Part.createFormData(
                                                                    "file",
                                                                    file?.name,
                                                                    it
                                                                )
                                                            }
                                                        body?.let {
                                                            viewModel.uploadOpinionImage(
                                                                it
                                                            )
                                                        }
                                                    }

                                                    override fun onError(e: Throwable?) {
                                                        showToast("压缩图片失败")
                                                    }
                                                }).launch()
                                        }
                                    }
                                }

                                override fun onCancel() {
                                }
                            })
                }

                // never is true when the user blocked the permission permanently; in that case the
                // dialog offers a way to the settings page, since asking again would not show a
                // prompt.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开");
                        GoPermissionPageUtil().showPermissionDialog(
                            this@OpinionActivity,
                            "没有相关权限，不能使用此功能"
                        )
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用");
                    }
                }
            })
    }


    /**
     * Builds a new popup on each call. type 1 drives the feedback-type state and type 2 the
     * contact-type state; each type keeps its own previous-selection index.
     */
    private fun showPopupWindow(
        view: View,
        selectList: ObservableArrayList<PopupSelectBean>,
        type: Int
    ) {
        val popupWindow = PopupWindow(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val inflater = LayoutInflater.from(context)
        var pbinding = DataBindingUtil.inflate<PopupwindowSelectBinding>(
            inflater,
            R.layout.popupwindow_select,
            null,
            false
        )
        val layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )

        popupAdapter = PopupWindowSelectAdapter(context, selectList)
        // Clears the previous row's flag, records the new index, updates the text shown on screen
        // and the id sent to the view model, then marks the new row and closes the popup.
        popupAdapter.setOnItemClickListener { _, position ->
            when (type) {
                1 -> {
                    selectList[prePosition1].is_select = false//unselected former select bean
                    prePosition1 = position
                    opinionType.value = selectList[position].text
                    viewModel.quesType.value=selectList[position].id.toString()
                }
                2 -> {
                    // Switching to a different contact type clears the entered contact text;
                    // picking the same type keeps it.
                    if (prePosition2 != position) {
                        findViewById<EditText>(R.id.et_contact)?.setText("")
                    }
                    selectList[prePosition2].is_select = false//unselected former select bean
                    prePosition2 = position
                    contactType.value = selectList[position].text
                    viewModel.contType.value=selectList[position].id.toString()

                }
            }
            selectList[position].is_select = true
            popupWindow.dismiss()
        }
        pbinding.rvSelect.layoutManager = layoutManager
        pbinding.rvSelect.setHasFixedSize(true)
        pbinding.rvSelect.isNestedScrollingEnabled = false
        pbinding.rvSelect.adapter = popupAdapter
        // A transparent background drawable, together with outside-touchable and focusable, lets a
        // touch outside the popup or the back key dismiss it.
        popupWindow.setBackgroundDrawable(ColorDrawable(0x00000000))
        // 设置点击外部可隐藏
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.contentView = pbinding.root
        // Lets the popup extend past the screen edges, which the fixed offset used for type 2 may
        // need.
        popupWindow.isClippingEnabled = false
        // Dims the activity while the popup is open; the dismiss listener restores full opacity
        // whichever way the popup closes.
        setBackgroundAlpha(context, 0.5f)
        popupWindow.setOnDismissListener {
            setBackgroundAlpha(context, 1.0f)
        }
        when (type) {
            1 -> {
                // The feedback-type list hangs directly below its anchor.
                popupWindow.showAsDropDown(view)
            }
            2 -> {
                // w is the anchor's own measured width. When that equals view.width, the
                // horizontal offset below is 0, so the popup starts at the anchor's left edge.
                val w = view.measuredWidth
                val h = view.measuredHeight
                val location = IntArray(2)
                //view 是位于点击区域的View
                view.getLocationOnScreen(location)
                // Places the popup's top-left corner 450 px above the anchor's top. For an anchor
                // at screen position (40, 1200), the popup opens at (40, 750).
                popupWindow.showAtLocation(
                    view,
                    Gravity.NO_GRAVITY,
                    location[0] + (view.width / 2 - w / 2), location[1] - 450
                )
            }
        }
    }
}
