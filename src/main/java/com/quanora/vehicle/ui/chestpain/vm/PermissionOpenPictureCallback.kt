/*
 * Reacts to a permission request by opening a multi-select image gallery or by explaining the
 * refusal. On a full grant it configures PictureSelector with Glide loading, scale and modal
 * animations, and a selection cap plus preselected images, both chosen by type. The picked list is
 * routed through PictureResultCallback to the view model. Partial grants and denials only show
 * toasts, plus a settings dialog when asking again is blocked.
 */
package com.quanora.vehicle.ui.chestpain.vm

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.hjq.permissions.OnPermissionCallback
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.quanora.vehicle.R
import com.quanora.vehicle.ui.chestpain.ChestPainReduceActivity
import com.quanora.vehicle.utils.GlideEngine
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.widget.pictureselector.adapter.GridImageAdapter

class PermissionOpenPictureCallback(
    private val activity: ChestPainReduceActivity,
    private val type: Int,
    private val viewModel: ChestPainReduceViewModel,
    private val adapter: GridImageAdapter?
) :
    OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        // all is false when only some permissions were granted, so the gallery stays closed and
        // only a toast appears.
        if (all) {
            PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isAutoVideoPlay(false) // 视频自动播放
                .isLoopAutoVideoPlay(true) // 视频循环自动播放
                .isPageSyncAlbumCount(true) // 相册列表和预览列表当前相册的选中数量是否同步
                .setQueryFilterListener { false }
                .setSelectionMode(2) // 多选
                .isFastSlidingSelect(true) //滑动快速选择
                .isWithSelectVideoImage(false)
                .setGridItemSelectAnimListener { view: View, isSelected: Boolean ->
                    val selectorAnimatorSet =
                        AnimatorSet()
                    // Selecting grows the cell from 1.0 to 1.12 on both axes and deselecting
                    // shrinks it from 1.12 back to 1.0, so the cell always ends at the scale of
                    // its new state.
                    selectorAnimatorSet.playTogether(  //未选中1.0f  选中 1.12f
                        ObjectAnimator.ofFloat(
                            view,
                            "scaleX",
                            if (isSelected) 1.0f else 1.12f,
                            if (isSelected) 1.12f else 1.0f
                        ),
                        ObjectAnimator.ofFloat(
                            view,
                            "scaleY",
                            if (isSelected) 1.0f else 1.12f,
                            if (isSelected) 1.12f else 1.0f
                        )
                    )
                    selectorAnimatorSet.duration = 350
                    selectorAnimatorSet.start()
                }
                .setSelectAnimListener { view: View ->
                    val animation: Animation = AnimationUtils.loadAnimation(
                        activity,
                        R.anim.ps_anim_modal_in
                    )
                    view.startAnimation(animation)
                    // As the lambda's last expression, the animation's duration is the value the
                    // listener returns to the selector.
                    animation.duration
                }
                .isMaxSelectEnabledMask(true) // 是否显示达到最大选择数的蒙层
                .isDirectReturnSingle(false) // 单选 直接返回
                .setMaxSelectNum(if (type == 1) viewModel.ecgMaxSelectNum else viewModel.maxSelectNum)
                .isGif(true)
                .setSelectedData(if (type == 1) adapter?.getData() else viewModel.mAdapter2?.getData())
                .forResult(PictureResultCallback(viewModel, activity))
        } else {
            ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
        }
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        // Once asking again is blocked, the system prompt no longer appears, so the dialog leading
        // to the settings page is the only way left to grant access.
        if (doNotAskAgain) {
            ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
            // 如果权限被永久拒绝就去提示用户开启
            GoPermissionPageUtil().showPermissionDialog(
                activity as Activity,
                "没有相关权限，不能使用此功能"
            )
        } else {
            ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
        }
    }
}
