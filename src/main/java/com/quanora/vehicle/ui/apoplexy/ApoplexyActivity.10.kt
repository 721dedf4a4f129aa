package com.quanora.vehicle.ui.apoplexy

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.lzf.easyfloat.EasyFloat
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.databinding.ActivityApoplexyBinding
import com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel
import com.quanora.vehicle.utils.GlideEngine
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.eventBus.Event
import com.quanora.vehicle.utils.eventBus.EventBusUtils
import com.quanora.vehicle.utils.previewImageFromLocalMedia
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog
import com.quanora.vehicle.widget.pictureselector.FullyGridLayoutManager
import com.quanora.vehicle.widget.pictureselector.adapter.GridImageAdapter

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class ApoplexyActivity : BaseActivity<ActivityApoplexyBinding, ApoplexyViewModel>() {
    private var imageList1 = java.util.ArrayList<LocalMedia>()
    private var imageList2 = java.util.ArrayList<LocalMedia>()

    /**
     * The limit applies to each grid separately.
     */
    private val maxSelectNum = 9 // 最多选择照片的数量

    var mAdapter: GridImageAdapter? = null

    var mAdapter2: GridImageAdapter? = null

    /**
     * 初始化图片选择器
     *
     */
    private fun initImageAdapter() {
        val manager = FullyGridLayoutManager(this,3, GridLayoutManager.VERTICAL,false)
        findViewById<RecyclerView>(R.id.rcv_ecg_upload).layoutManager = manager
        (findViewById<RecyclerView>(R.id.rcv_ecg_upload))?.itemAnimator?.run {
            // Turning off change animations stops the cross-fade when an item is rebound after a
            // change notification.
            this as SimpleItemAnimator
            this?.supportsChangeAnimations = false
        }
        mAdapter = GridImageAdapter(
            getContext(),
            viewModel.mData
        )
        mAdapter?.setSelectMax(maxSelectNum)
        val value: Boolean? = viewModel.notAllowModify.value
        // Keeps the adapter's default when the view model has no value yet.
        value?.let {
            mAdapter?.setNotAllowModify(value)
        }
        findViewById<RecyclerView>(R.id.rcv_ecg_upload).adapter = mAdapter
        mAdapter?.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun openPicture() {
                getPermissionOpenPicture(1)
            }

            override fun onItemClick(v: View?, position: Int) {
                mAdapter?.data?.let {
                    previewImageFromLocalMedia(context, it, position)
                }
            }

            override fun onDeletePic(v: View?, list: ArrayList<LocalMedia?>?, index: Int) {
                // The list is the adapter's own data, so removing from it changes what the grid
                // shows.
                list?.removeAt(index)
                mAdapter?.notifyItemRemoved(index)
                // Rebinds the items after the removed one so their positions match the shortened
                // list; the size is read after removal.
                mAdapter?.notifyItemRangeChanged(index, list?.size ?: 0)
            }
        })
    }

    /**
     * 初始化图片选择器
     *
     */
    private fun initEcgMonitoringImageAdapter() {
        val manager = FullyGridLayoutManager(this,3, GridLayoutManager.VERTICAL,false)
        findViewById<RecyclerView>(R.id.rcv_ecgmon_upload).layoutManager = manager
        (findViewById<RecyclerView>(R.id.rcv_ecgmon_upload))?.itemAnimator?.run {
            this as SimpleItemAnimator
            this.supportsChangeAnimations = false
        }
        mAdapter2 = GridImageAdapter(
            getContext(),
            viewModel.mData2
        )
        mAdapter2?.setSelectMax(maxSelectNum)
        val value: Boolean? = viewModel.notAllowModify.value
        value?.let {
            mAdapter2?.setNotAllowModify(value)
        }
        findViewById<RecyclerView>(R.id.rcv_ecgmon_upload).adapter = mAdapter2
        mAdapter2?.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun openPicture() {
                getPermissionOpenPicture(2)
            }

            override fun onItemClick(v: View?, position: Int) {
                mAdapter2?.data?.let {
                    previewImageFromLocalMedia(context, it, position)
                }
            }

            override fun onDeletePic(v: View?, list: ArrayList<LocalMedia?>?, index: Int) {
                list?.removeAt(index)
                mAdapter2?.notifyItemRemoved(index)
                mAdapter2?.notifyItemRangeChanged(index, list?.size ?: 0)
            }
        })
    }

    /**
     * 申请权限并打开图片选择器
     */
    private fun getPermissionOpenPicture(type: Int) {
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // A partial grant is treated like a refusal; the picker opens only when every
                    // requested permission is granted.
                    if (all) {
                        // Type 1 starts from the first grid's pictures and type 2 from the second,
                        // so the picker shows them as already selected and counts them toward the
                        // limit of 9.
                        var selectList = if (mAdapter != null) {
                            mAdapter!!.data
                        } else {
                            null
                        }
                        if (type == 2) {
                            selectList = if (mAdapter2 != null) {
                                mAdapter2!!.data
                            } else {
                                null
                            }
                        }
                        PictureSelector.create(getContext() as AppCompatActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isAutoVideoPlay(false)
                            .isLoopAutoVideoPlay(true)
                            .isPageSyncAlbumCount(true)
                            .setQueryFilterListener { media: LocalMedia? -> false }
                            .setSelectionMode(SelectModeConfig.MULTIPLE)
                            .isFastSlidingSelect(true)
                            .isWithSelectVideoImage(false)
                            .setGridItemSelectAnimListener { holder: View?, selected: Boolean ->
                                val selectedAnimator: AnimatorSet = AnimatorSet()
                                // Selecting scales the cell from 1 to 1.12 and deselecting scales
                                // it back, both over 350 ms.
                                selectedAnimator.playTogether(
                                    ObjectAnimator.ofFloat(
                                        holder,
                                        "scaleX",
                                        if (selected) 1f else 1.12f,
                                        if (selected) 1.12f else 1f
                                    ),
                                    ObjectAnimator.ofFloat(
                                        holder,
                                        "scaleY",
                                        if (selected) 1f else 1.12f,
                                        if (selected) 1.12f else 1f
                                    )
                                )
                                selectedAnimator.setDuration(350)
                                selectedAnimator.start()
                            }
                            .setSelectAnimListener { view ->
                                val anim = AnimationUtils.loadAnimation(
                                    context,
                                    R.anim.ps_anim_modal_in
                                )
                                view!!.startAnimation(anim)
                                // The lambda returns the animation length to the picker.
                                anim.duration
                            }
                            .isMaxSelectEnabledMask(true)
                            .isDirectReturnSingle(false)
                            .setMaxSelectNum(maxSelectNum)
                            .isGif(true)
                            .setSelectedData(selectList)
                            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                override fun onResult(result: java.util.ArrayList<LocalMedia?>?) {
                                    analyticalSelectResults(type, result)
                                }

                                override fun onCancel() {}
                            })
                    } else {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    // When the refusal is permanent, the system will not ask again, so the user is
                    // sent to the permission settings page instead.
                    if (never) {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        GoPermissionPageUtil().showPermissionDialog(this@ApoplexyActivity, "没有相关权限，不能使用此功能")
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }
            })
    }

    /**
     * 返回图片，压缩处理
     *
     * @param type
     */
    internal fun analyticalSelectResults(type: Int, result: java.util.ArrayList<LocalMedia?>?) {
        if (result == null) {
            return
        }
        // Both lists are cleared on every result, so a pick for one grid also drops pending
        // entries for the other.
        imageList1.clear()
        imageList2.clear()
        val size1 = mAdapter?.data?.size ?: 0
        val size2 = mAdapter2?.data?.size ?: 0
        // The result also holds the pictures passed in through setSelectedData, so indices below
        // the grid's current size are skipped as already shown. For example, with 2 pictures in
        // the grid and 5 returned, only indices 2 to 4 are collected.
        for (i in result.indices) {
            val media: LocalMedia? = result.get(i)
            if (type == 1 && i >= size1) {
                // Throws if the picker returns a null entry at a new index.
                imageList1.add(media!!)
            } else if (type == 2 && i >= size2) {
                imageList2.add(media!!)
            }
        }
        if (type == 1) {
            // Only the first newly picked picture is uploaded; the rest stay in imageList1 without
            // being sent.
            imageList1.firstOrNull()?.let { upLoad(it, type) }
        } else {
            imageList2.firstOrNull()?.let { upLoad(it, type) }
        }


    }

    /**
     * 上传
     */
    private fun upLoad(media: LocalMedia?, type: Int) {
        // Fills in width and height from the file when the picker left either at 0.
        if (media != null && (media.width == 0 || media.height == 0)) {
            if (PictureMimeType.isHasImage(media!!.mimeType)) {
                val imageExtraInfo = MediaUtils.getImageSize(getContext(), media.path)
                media.width = imageExtraInfo.width
                media.height = imageExtraInfo.height
            } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                val videoExtraInfo = MediaUtils.getVideoSize(getContext(), media.path)
                media.width = videoExtraInfo.width
                media.height = videoExtraInfo.height
            }
        }
        val file = File(media?.realPath.toString())
        Luban.with(getContext())
            .load(file)
            .ignoreBy(100)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(file: File?) {
                    val requestFile = file?.let {
                        // The media type comes from the file extension, e.g. "photo.png" gives
                        // "image/png".
                        file.asRequestBody("image/${file.extension}".toMediaTypeOrNull())
                    }
                    val body = if (requestFile != null) {
                        MultipartBody.Part.createFormData("file", file?.name, requestFile)
                    } else null
                    // If compression gives no file, nothing is uploaded and no message is shown.
                    body?.let { viewModel.uploadImage(it, type) }
                }

                override fun onError(e: Throwable?) {
                    showToast("压缩图片失败")
                }
            }).launch()
    }

    /**
     * 接收需要关闭的 Activity
     */
    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    fun onFinishEventListener(event: Event<Any>) {
        when (event.code) {
            // Event code 3003 closes this screen; other codes are ignored.
            3003 -> finish()
        }
    }

    /**
     * 显示中间的对话框
     */
    private fun showCenterDialog(str: String) {
        val dialog = AutoHideBottomUIDialog(getContext())

        val layoutInflater = layoutInflater
        val addBottomIntoFragmentLayout =
            layoutInflater.inflate(R.layout.dialog_center, null)

        dialog.setContentView(addBottomIntoFragmentLayout)
        dialog.setDialogHeight(1f)
        dialog.setDialogWith(1f)
        // The user must answer with a button, because a tap outside does not close the dialog.
        dialog.setCanceledOnTouchOutside(false)//点击空白处取消不可以
        dialog.show()

        if (str == BACK) {
            addBottomIntoFragmentLayout?.findViewById<TextView>(R.id.tv_title)
                ?.setText("返回提示")
            addBottomIntoFragmentLayout?.findViewById<TextView>(R.id.tv_content)
                ?.setText("是否确认要返回事件页？")
        } else if (str == CHECK_REQUIRED) {
            addBottomIntoFragmentLayout?.findViewById<TextView>(R.id.tv_content)
                ?.setText("姓名为必填项，请先填写后再保存")
            addBottomIntoFragmentLayout.findViewById<TextView>(R.id.tv_title)
                .setText("保存提示")
            // For the required-field prompt only the left button remains, and it just closes the
            // dialog.
            addBottomIntoFragmentLayout.findViewById<TextView>(R.id.tv_right_btn).setVisibility(View.GONE)
        }

        addBottomIntoFragmentLayout.findViewById<TextView>(R.id.tv_right_btn)
            .clickWithTrigger {
                dialog.dismiss()
                // Only the back prompt closes the screen; for other prompts the right button just
                // dismisses the dialog.
                if (str == BACK) {
                    finish()
                }
            }
        addBottomIntoFragmentLayout.findViewById<TextView>(R.id.tv_left_btn)
            .clickWithTrigger {
                dialog.dismiss()
            }
    }


    /**
     * 重写返回键点击事件
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is intercepted only when this is not a history record and fromWhere is
            // 1; otherwise the normal back behaviour runs.
            if (viewModel.isHistory.value != true) {
                viewModel.fromWhere.value?.let {
                    if (it == 1) {
                        showCenterDialog(BACK)
                        // Returning true consumes the key, so the screen stays open until the
                        // dialog's right button is pressed.
                        return true
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the floating windows by their tags so they do not outlive this screen.
        EasyFloat.dismiss(handover, true)
        EasyFloat.dismiss(initiateWarning, true)
        EasyFloat.dismiss(initiateAudioAndVideo, true)
        EasyFloat.dismiss(voiceFloatTag, true)
        // Unregisters the receiver and the event bus subscription so neither keeps a reference to
        // the destroyed screen.
        unregisterReceiver(receiver)
        EventBusUtils.unregister(this)
    }

}
