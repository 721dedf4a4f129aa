/*
 * Shows a list of chest pain images for the current record and lets the user view, add and delete
 * them. The view model's xdtList is the one list the adapter renders, and the three observers
 * change it in place as load, upload and delete results arrive. Adding an image goes through the
 * permission dispatcher, then the Matisse picker. The picked file comes back in onActivityResult,
 * where Luban compresses it and it is uploaded as a multipart part. Deletes are matched to their
 * replies through deleteQueue, first in, first out.
 */
package com.quanora.vehicle.ui.grade

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mobstat.StatService
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.ImageBean
import com.quanora.vehicle.databinding.ActivityChestPainImageBinding
import com.quanora.vehicle.ui.grade.adapter.XDTAdapter
import com.quanora.vehicle.ui.grade.vm.ChestPainImageViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.widget.dialog.ImageDialogFragment
import kotlinx.android.synthetic.main.activity_chest_pain_image.*
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class ChestPainImageActivity : BaseActivity<ActivityChestPainImageBinding, ChestPainImageViewModel>() {


    private lateinit var xdtAdapter: XDTAdapter

    /**
     * Matches the picker result in onActivityResult, and is separate from the permission request
     * codes 0 (used in init) and 5 (used by the dispatcher).
     */
    private val REQUEST_CODE_CHOOSE_XDT = 0x2

    /**
     * One dialog instance is reused for every preview, so its url is replaced each time rather
     * than a new dialog being built.
     */
    private val imageDialogFragment = ImageDialogFragment()

    /**
     * Holds the paths Matisse returned; with maxSelectable(1), only the first entry is read.
     */
    var mSelected: List<String>? = null

    private var deletePosition = 0

    /**
     * Items whose delete request has been sent and is still waiting for a reply; every terminal
     * status except the empty branch pops the head, so the queue stays in step with outstanding
     * requests.
     */
    private val deleteQueue = ArrayList<ImageBean>()
    /**
     * StatService pairs onResume with onPause so the statistics library can time this page.
     */
    override fun onResume() {
        super.onResume()
        StatService.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        StatService.onPause(this)
    }

    override fun getViewId(): Int {
        return R.layout.activity_chest_pain_image
    }

    override fun initViewModel(): ChestPainImageViewModel {
        return createViewModel()
    }

    override fun observerUI() {
        viewModel.imgListResult.observe(this,
            Observer {
                // Loading shows the spinner; every other known status dismisses it, and unknown or
                // null statuses are ignored.
                when (it?.status) {
                    "Loading" -> showLoading()
                    "Success" -> {
                        dismissLoading()
                        // The list is cleared and refilled in place rather than replaced, because
                        // the adapter was built around this same list object; a null response
                        // leaves it empty.
                        viewModel.xdtList.clear()
                        viewModel.xdtList.addAll((it.response as ArrayList<ImageBean>?)?: arrayListOf())
                    }
                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                    }
                    "OutTime" -> {
                        dismissLoading()
                    }
                    else -> {
                    }
                }
            },
        )
        viewModel.uploadXDTImageResult.observe(
            this,
            Observer {
                when (it?.status) {
                    "Loading" -> showLoading()
                    "Success" -> {
                        dismissLoading()
                        // An uploaded image is appended after the existing rows.
                        viewModel.xdtList.add(it.response)
                    }
                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                    }
                    "OutTime" -> {
                        dismissLoading()
                    }
                    else -> {
                    }
                }
            }
        )
        viewModel.deleteImageResult.observe(
            this,
            Observer {
                when (it?.status) {
                    "Loading" -> showLoading()
                    "Success" -> {
                        dismissLoading()
                        showToast("删除成功")
                        // The row removed is the item saved when its delete icon was tapped,
                        // taken in the order the deletes were sent.
                        if (deleteQueue.isNotEmpty()) viewModel.xdtList.remove(deleteQueue.removeAt(0))
                    }
                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                        // A failed delete still drops the queue head but leaves the row in the
                        // list.
                        if (deleteQueue.isNotEmpty()) deleteQueue.removeAt(0)
                    }
                    "OutTime" -> {
                        dismissLoading()
                        if (deleteQueue.isNotEmpty()) deleteQueue.removeAt(0)
                    }
                    else -> {
                    }
                }
            }
        )
    }

    override fun init(savedInstanceState: Bundle?) {
        // The load starts before the adapter exists; its result fills xdtList, which the adapter
        // is then given.
        viewModel.getImgList()
        //检测该应用是否已经获得 相机的权限
        if (Build.VERSION.SDK_INT >= 23) {
            val mPermissionList = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            // Only camera and read storage are checked, but all three permissions are requested;
            // code 0 matches no branch in the dispatcher, so nothing follows from that result.
            if (checkSelfPermission(mPermissionList[0]) != PackageManager.PERMISSION_GRANTED ||
                checkSelfPermission(mPermissionList[1]) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(mPermissionList, 0)
            }
        }
        initImageAdapter()
    }

    override fun initListener() {
        findViewById<View>(R.id.back)?.clickWithTrigger {
            finish()
        }
    }

    override fun onBundle(bundle: Bundle) {
    }

    private fun initImageAdapter() {
        xdtAdapter = XDTAdapter(context, viewModel.xdtList)
        rv_xdt.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        rv_xdt.isNestedScrollingEnabled = false
        rv_xdt.adapter = xdtAdapter

        xdtAdapter.setOnAddImageClickListener(object : XDTAdapter.OnAddImageClickListener {
            override fun onAddImageClick() {
                // Goes through the permission check, so the picker opens at once if the
                // permissions are held, or otherwise after they are granted.
                chooseChestPainImageWithPermissionCheck()
            }

        })
        xdtAdapter.setOnItemClickListener { _, pos ->
            imageDialogFragment.url.value = viewModel.xdtList[pos].url
            if (!imageDialogFragment.isAdded) {
                // The isAdded check stops a second tap from showing a dialog that is already on
                // screen.
                imageDialogFragment.show(supportFragmentManager, "")
            }
        }
        xdtAdapter.setOnItemDeleteClickListener { _, pos ->
            deletePosition = pos
            // The item itself is saved, not the index, because the success handler removes it by
            // equality, and positions may shift before the reply comes back.
            deleteQueue.add(viewModel.xdtList[pos])
            viewModel.deleteXdtImage(viewModel.xdtList[pos].event_media_id)
        }
    }


    /**
     * 图片选择
     */
    fun chooseChestPainImage() {
        // Configures the picker for one image or a camera shot. Photos are stored through the
        // FileProvider authority packageName + ".fileProvider", and thumbnails are drawn by Glide
        // at 0.85 scale. The choice returns through onActivityResult with REQUEST_CODE_CHOOSE_XDT.
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .countable(true) // 返回数字序号
            .capture(true) //设置是否启用拍照功能
            .captureStrategy(
                CaptureStrategy(
                    true,
                    context.packageName + ".fileProvider"
                )
            ) //拍照的图片路径地址
            .maxSelectable(1) //最多可选几张
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) //限制为竖屏
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .showPreview(false)
            .forResult(REQUEST_CODE_CHOOSE_XDT)
    }

    /**
     * Called by the dispatcher when the user denies the permissions but can still be asked again.
     */
    fun showDeniedForCamera() {
        showToast("拒绝了相关权限，不能使用此功能")
    }

    /**
     * Called by the dispatcher when the system will no longer show the permission prompt.
     */
    fun showNeverAskForCamera() {
        showToast("没有相关权限，不能使用此功能")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The two-argument call resolves to the dispatcher extension, not this three-argument
        // override, so it does not recurse.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // NOTE: delegate the permission handling to the dispatcher
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CHOOSE_XDT && resultCode == Activity.RESULT_OK) {
            mSelected = Matisse.obtainPathResult(data)
            val file = File(mSelected?.get(0))
            Luban.with(context)
                .load(file)
                .ignoreBy(100)
                .setCompressListener(object : OnCompressListener {
                    override fun onSuccess(file: File?) {
                        val requestFile: RequestBody?
                        if (file == null) {
                            requestFile = null
                        } else {
                            // Wraps the compressed file as an image body, which is sent as the
                            // multipart field "file" under the file's own name.
                            requestFile = RequestBody.create("image/*".toMediaTypeOrNull(), file)
                        }
                        var body: MultipartBody.Part? = null
                        if (requestFile != null) {
                            body = MultipartBody.Part.createFormData("file", file?.name, requestFile)
                        }
                        // When Luban yields no file, nothing is uploaded and no message is shown.
                        if (body != null) {
                            viewModel.uploadChestPainImage(body)
                        }
                    }

                    override fun onError(e: Throwable?) {
                        showToast("压缩图片失败")
                    }

                    override fun onStart() {
                    }
                })
                .launch()
        }
    }


}
