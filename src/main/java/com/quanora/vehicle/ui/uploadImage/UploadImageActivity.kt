/*
 * Lets the user pick images from the gallery, compress them, upload them to the server one at a
 * time, and view or delete the images already stored for a patient. A pick replaces `list` with
 * the chosen media, and each compressed file is appended to `imgList`. Once the two lists are the
 * same size, the `imgList` observer sends the first file. Every successful upload result then
 * sends the next file, indexed by `uploadTimes`. Server images, new uploads and deletions all meet
 * in `viewModel.list`, which the grid adapter displays. Several shared `PBKConstant` flags can
 * raise a save dialog that closes the screen.
 */
package com.quanora.vehicle.ui.uploadImage

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mobstat.StatService
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.ImageBean
import com.quanora.vehicle.databinding.ActivityUploadImageBinding
import com.quanora.vehicle.ui.uploadImage.adapter.ImageAdapter
import com.quanora.vehicle.ui.uploadImage.vm.UploadImageVIewModel
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.GlideEngine
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.previewImageFromUrlList
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class UploadImageActivity : BaseActivity<ActivityUploadImageBinding, UploadImageVIewModel>() {

    /**
     * Assigned in init, so initListener, which reads it, has to run after init.
     */
    private lateinit var adapter: ImageAdapter
    /**
     * Set by the adapter's delete click before the dialog opens, and read again when the delete
     * result comes back to pick the entry to remove.
     */
    private var deletePosition: Int = 0
    private val REQUEST_CODE = 0x01

    /**
     * Index of the next compressed file to upload, which is also the count of successful uploads
     * in the current batch; it is reset to 0 on each new pick.
     */
    var uploadTimes: Int = 0
    /**
     * Media returned by the picker; its size is the target that `imgList` must reach before
     * uploading starts, and it shrinks when a compression fails.
     */
    var list = ObservableArrayList<LocalMedia>()

    // compressed image files waiting to be uploaded
    var imgList = MutableLiveData<ObservableArrayList<File>>()

    override fun getViewId(): Int {
        return R.layout.activity_upload_image
    }

    /**
     * Paired with the statistics call in onPause so the SDK can track this page.
     */
    override fun onResume() {
        super.onResume()
        StatService.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        StatService.onPause(this)
    }

    override fun initViewModel(): UploadImageVIewModel {
        return createViewModel()
    }

    override fun onBundle(bundle: Bundle) {
    }

    override fun observerUI() {
        // Both lists start empty, and `imgList.value` is made non-null, which the later `?.`
        // chains expect.
        list = ObservableArrayList()
        imgList.value = ObservableArrayList()
        // once every selected image is compressed, upload the first one; the rest follow one by one
        imgList.observe(this@UploadImageActivity) { li ->
            if (li.size == list.size) {
                // Guards the initial or empty case where 0 == 0 would otherwise pass the size
                // check, so nothing is sent until at least one file exists.
                if (imgList.value?.size ?: 0 > 0) {
                    // The media type is built from the file extension, e.g. photo.jpg gives
                    // "image/jpg"; `toMediaTypeOrNull` yields null for an unparsable string.
                    val requestBody =
                        imgList.value?.get(0)?.let {
                            it.asRequestBody(
                                "image/${imgList.value?.get(0)?.extension}".toMediaTypeOrNull()
                            )
                        }
                    var formPart: MultipartBody.Part? = null
                    formPart =
                        requestBody?.let {
                            // The form field name is "file" and the file's own name is used as the
                            // part's filename.
                            MultipartBody.Part.createFormData(
                                "file",
                                imgList.value?.get(0)?.name,
                                it
                            )
                        }
                    formPart?.let { it1 -> viewModel.uploadImage(it1) }
                }
            }
        }
        // Upload results drive the sequential chain: each Success triggers the next file, while
        // Failure or OutTime simply stops sending further files.
        viewModel.uploadImageResult.observe(this) {
            if (it != null) {
                when(it.status) {
                    "Success" -> {
                        dismissLoading()
                        viewModel.list.add(it.response)
                        // Trace for three files: after the first success uploadTimes is 1 < 3, so
                        // index 1 is sent; after the third it is 3 and the chain ends.
                        uploadTimes++
                        if (uploadTimes < imgList.value?.size ?: 0) {
                            val requestBody =
                                imgList.value?.get(uploadTimes)?.let {
                                    it.asRequestBody(
                                        "image/${imgList.value?.get(uploadTimes)?.extension}".toMediaTypeOrNull()
                                    )
                                }
                            val formPart =
                                requestBody?.let {
                                    MultipartBody.Part.createFormData(
                                        "file",
                                        imgList.value?.get(uploadTimes)?.name,
                                        it
                                    )
                                }
                            formPart?.let { it1 -> viewModel.uploadImage(it1) }
                        }
                        // Refreshes the grid after each uploaded image has been added to
                        // `viewModel.list`.
                        adapter.notifyDataSetChanged()
                    }
                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                    }
                    "OutTime" -> dismissLoading()
                    "Loading" -> showLoading()
                }
            }
        }

        // Appends the patient's existing images, requested from init, to the shared list the
        // adapter shows.
        viewModel.getImageListResult.observe(this) {
            if (it != null) {
                when(it.status) {
                    "Success" -> {
                        dismissLoading()
                        it.response?.let { it1 -> viewModel.list.addAll(it1) }
                    }
                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                    }
                    "OutTime" -> dismissLoading()
                    "Loading" -> showLoading()
                }
            }
        }

        viewModel.deleteImageResult.observe(this) {
            if (it != null) {
                when(it.status) {
                    "Success" -> {
                        dismissLoading()
                        showToast("删除成功")
                        // Removes by the position stored at delete-click time, so `deletePosition`
                        // must still point at the confirmed item when the result arrives.
                        viewModel.list.remove(viewModel.list!![deletePosition])
                    }
                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                    }
                    "OutTime" -> dismissLoading()
                    "Loading" -> showLoading()
                }
            }
        }
        // Each of these shared flags raises the save dialog, and the activity finishes only when
        // the dialog reports true.
        PBKConstant.baseDoWarning.observe(this) {
            if (it) showSaveDialog { result ->
                if (result) {
                    finish()
                }
            }
        }

        PBKConstant.baseDoVideo.observe(this) {
            if (it) showSaveDialog { result ->
                if (result) {
                    finish()
                }
            }
        }

        // timeType triggers the dialog when it is null or any non-zero value; 0 is the only value
        // that is ignored.
        PBKConstant.timeType.observe(this) {
            if (it == null) showSaveDialog { result ->
                if (result) {
                    finish()
                }
            } else if (it != 0) showSaveDialog { result ->
                if (result) {
                    finish()
                }
            }
        }

        PBKConstant.scanQRCode.observe(this) {
            if (it) showSaveDialog { result ->
                if (result) {
                    finish()
                }
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // Gives the layout binding access to this activity.
        binding?.setActivity(this)

        // The patient id comes from the launching intent; it is null if the extra is absent.
        viewModel.patientId.value = intent.getStringExtra("patient_id")

        // The adapter reads `viewModel.list` directly, so additions and removals made in the
        // observers are what the grid renders.
        adapter = ImageAdapter(context, viewModel.list)
        // Four-column vertical grid; nested scrolling is turned off on the same RecyclerView.
        findViewById<RecyclerView>(R.id.rv_img).layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_img).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rv_img).adapter = adapter
        viewModel.getImageList()
    }

    override fun initListener() {
        findViewById<FrameLayout>(R.id.back).clickWithTrigger {
            finish()
        }
        adapter.setOnAddImageClickListener(object : ImageAdapter.OnAddImageClickListener {
            override fun onAddImageClick() {
                chooseImage(REQUEST_CODE)
            }
        })
        // Builds a URL list from every loaded image so the previewer can page through all of them,
        // starting at the tapped position.
        adapter.setOnItemClickListener { v, position ->
            val list = arrayListOf<String>()
            for (item in viewModel.list) {
                list.add(item.url.toString())
            }
            previewImageFromUrlList(context, list, position)
        }
        adapter.setOnItemDeleteClickListener { v, position ->
            deletePosition = position
            showDeleteTips(position)
        }
    }

    fun chooseImage(resultCode: Int) {
        // Camera and storage permissions are requested together; the gallery opens only if every
        // one of them is granted.
        XXPermissions.with(this@UploadImageActivity)
            .permission(Manifest.permission.CAMERA)
            .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (all) {
                        PictureSelector.create(this@UploadImageActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectionMode(2)
                            .isFastSlidingSelect(true)
                            .setImageEngine(GlideEngine.createGlideEngine() as ImageEngine?)
                            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                override fun onResult(result: ArrayList<LocalMedia?>?) {
                                    // A new pick replaces the previous batch: both lists and the
                                    // upload index are reset before the new results are added.
                                    list.clear()
                                    imgList.value?.clear()
                                    uploadTimes = 0
                                    result?.let { list.addAll(it) }
                                    // compress each selected image before it is queued for upload
                                    if (result != null) {
                                        for (item in result) {
                                            val file = File(item?.realPath.toString())
                                            // Each file is compressed asynchronously, so results
                                            // can arrive in any order; ignoreBy(100) sets Luban's
                                            // size threshold below which a file is not compressed.
                                            Luban.with(context)
                                                .ignoreBy(100)
                                                .load(file)
                                                .setCompressListener(object : OnCompressListener {
                                                    override fun onStart() {
                                                    }
                                                    override fun onSuccess(file: File) {
                                                        imgList.value?.add(file)
                                                        // `postValue` re-emits the same list instance so the
                                                        // observer re-runs its size comparison from whatever
                                                        // thread Luban calls back on.
                                                        imgList.postValue(imgList.value)
                                                    }
                                                    override fun onError(e: Throwable) {
                                                        showToast("压缩图片失败")
                                                        // Dropping the failed item from `list` lowers the
                                                        // target size so the remaining files can still start
                                                        // uploading, e.g. 3 picked with 1 failing gives 2 ==
                                                        // 2.
                                                        item?.let { list.remove(it) }
                                                        imgList.postValue(imgList.value)
                                                    }
                                                }).launch()
                                        }
                                    }
                                }

                                override fun onCancel() {
                                }
                            })
                    } else {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                    }
                }

                // `never` is true when the user has blocked the permission permanently; in that
                // case the user is also pointed to the settings page through the permission
                // dialog.
                override fun onDenied(permissions: List<String>, never: Boolean) {
                    if (never) {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        GoPermissionPageUtil().showPermissionDialog(this@UploadImageActivity, "没有相关权限，不能使用此功能")
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }
            })
    }

    /**
     * Shows the same toast as the non-permanent denial branch in chooseImage.
     */
    fun showDeniedForCamera() {
        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
    }

    /**
     * Opens the same settings-page prompt as the permanent denial branch in chooseImage.
     */
    fun showNeverAskForCamera() {
        GoPermissionPageUtil().showPermissionDialog(this@UploadImageActivity, "没有相关权限，不能使用此功能")
    }

    // asks for confirmation before deleting the image at the given position
    private fun showDeleteTips(position: Int) {
        // The dialog is built on the activity returned by ContextProvider, and `!!` throws if that
        // returns null.
        val mDialog = ContextProvider.get().getActivity()?.let {
            AutoHideBottomUIDialog(
                it
            )
        }!!
        // Every text and color lookup on the inflated view is null-safe, so a null inflation
        // leaves the dialog without content instead of failing.
        val dialogView: View? = ContextProvider.get().getActivity()?.getLayoutInflater()?.inflate(R.layout.dialog_center, null)
        dialogView?.findViewById<TextView>(R.id.tv_title)?.text = "删除提示"
        dialogView?.findViewById<TextView>(R.id.tv_content)?.text = "删除后不能恢复，是否删除？"
        dialogView?.findViewById<TextView>(R.id.tv_left_btn)?.text = getString(R.string.cancel)
        dialogView?.findViewById<TextView>(R.id.tv_right_btn)?.text = getString(R.string.confirm)
        dialogView?.findViewById<TextView>(R.id.tv_left_btn)?.setTextColor(
            ContextCompat.getColor(
                context.applicationContext, R.color.color33
            )
        )
        dialogView?.findViewById<TextView>(R.id.tv_right_btn)?.setTextColor(
            ContextCompat.getColor(
                context.applicationContext,
                R.color.defaultBackground
            )
        )

        dialogView?.let { mDialog.setContentView(it) }
        mDialog.setDialogHeight(1f)
        mDialog.setDialogWith(1f)
        // The user must pick one of the two buttons to close the dialog.
        mDialog.setCanceledOnTouchOutside(false)
        mDialog.show()
        dialogView?.findViewById<TextView>(R.id.tv_left_btn)?.clickWithTrigger {
            mDialog.dismiss()
        }
        dialogView?.findViewById<TextView>(R.id.tv_right_btn)?.clickWithTrigger {
            // The cast assumes the entry at this position is an ImageBean; its `event_media_id`
            // identifies the image on the server, and the list entry is removed only after
            // deleteImageResult reports Success.
            viewModel.deleteImage((viewModel.list[position] as ImageBean).event_media_id)
            mDialog.dismiss()
        }
    }
}
