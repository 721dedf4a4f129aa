/*
 * Shows the items of one NIHSS section in a list and closes with a result for the caller. init
 * copies the section, edit flag, position and save bean from the intent into the view model. It
 * then builds NihssThirdAdapter over the section's list, together with that view model. Four
 * PBKConstant signals each close the screen: in edit mode the save dialog is shown first and the
 * save bean is returned only on a true answer, otherwise only a success result is returned. The
 * save buttons return the bean directly, and the back buttons finish without a result.
 */
package com.quanora.vehicle.ui.grade

import android.graphics.Typeface
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.NihssAddBean
import com.quanora.vehicle.bean.NihssFormBean
import com.quanora.vehicle.databinding.ActivityNihssDetailBinding
import com.quanora.vehicle.ui.grade.adapter.NihssThirdAdapter
import com.quanora.vehicle.ui.grade.vm.NihssDetailViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.managerstartactivity.doFinish
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

//二级目录
class NihssDetailActivity : BaseActivity<ActivityNihssDetailBinding, NihssDetailViewModel>() {

    override fun initViewModel(): NihssDetailViewModel {
        return createViewModel()
    }

    override fun observerUI() {
        // Every signal leads to the same close path; only a true value starts it.
        PBKConstant.baseDoWarning.observe(this, Observer {
            if (it) {
                if (viewModel.isEdit.value == true) {
                    showSaveDialog() {
                        // This it is the dialog's answer, which shadows the signal value; false
                        // keeps the screen open and returns nothing.
                        if (it) {
                            doFinish("result" to "success", "nihssSave" to viewModel.saveBean.value)
                        }
                    }
                } else {
                    doFinish("result" to "success")
                }
            }
        })
        PBKConstant.baseDoVideo.observe(this, Observer {
            if (it) {
                if (viewModel.isEdit.value == true) {
                    showSaveDialog() {
                        if (it) {
                            doFinish("result" to "success", "nihssSave" to viewModel.saveBean.value)
                        }
                    }
                } else {
                    doFinish("result" to "success")
                }
            }
        })
        PBKConstant.timeType.observe(this, Observer {
            // Unlike the boolean signals, timeType is an int: 0 is ignored and any other value
            // closes the screen.
            if (it == 0) return@Observer
            if (viewModel.isEdit.value == true) {
                showSaveDialog() {
                    if (it) {
                        doFinish("result" to "success", "nihssSave" to viewModel.saveBean.value)
                    }
                }
            } else {
                doFinish("result" to "success")
            }
        })
        PBKConstant.scanQRCode.observe(this, Observer {
            if (it) {
                if (viewModel.isEdit.value == true) {
                    showSaveDialog() {
                        if (it) {
                            doFinish("result" to "success", "nihssSave" to viewModel.saveBean.value)
                        }
                    }
                } else {
                    doFinish("result" to "success")
                }
            }
        })
    }

    override fun getViewId(): Int {
        return R.layout.activity_nihss_detail
    }

    override fun init(savedInstanceState: Bundle?) {
        // With a null intent isEdit stays null, which every observer treats as not editing.
        viewModel.isEdit.value = intent?.getBooleanExtra("isEdit", false)
        viewModel.position.value = intent.getIntExtra("position", 0)
        // Missing extras fall back to empty beans, so nihs and saveBean hold values before the
        // adapter is built.
        viewModel.nihs.value = intent?.getSerializableExtra("second_data") as NihssFormBean.Nihs?
              ?: NihssFormBean.Nihs()
        viewModel.saveBean.value = intent?.getSerializableExtra("saveBean") as NihssAddBean?
                                           ?: NihssAddBean()
        binding?.vm = viewModel

        // The adapter gets the section's own list, or an empty one when the list is absent, plus
        // the view model. A null key becomes the text "null" through toString.
        adapter = NihssThirdAdapter(
            context,
            viewModel.nihs.value?.list ?: ObservableArrayList(),
            viewModel.nihs.value?.key.toString(),
            viewModel
        )
        findViewById<RecyclerView>(R.id.rcv_nihss_detail)?.layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rcv_nihss_detail)?.adapter = adapter
    }

    override fun initListener() {
        // Back and cancel call plain finish, so the caller receives no result and no edits.
        findViewById<FrameLayout>(R.id.back)?.clickWithTrigger() {
            finish()
        }
        findViewById<TextView>(R.id.save)?.clickWithTrigger() {
            // Save returns the current saveBean even when isEdit is false.
            doFinish("result" to "success", "nihssSave" to viewModel.saveBean.value)
        }
        findViewById<TextView>(R.id.btn_cancel_back)?.clickWithTrigger() {
            finish()
        }
        findViewById<TextView>(R.id.btn_save)?.clickWithTrigger() {
            doFinish("result" to "success", "nihssSave" to viewModel.saveBean.value)
        }

    }
    /**
     * Assigned in init; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: NihssThirdAdapter

    /**
     * 是否保存内容的弹出框
     */
    lateinit var mDialog: AutoHideBottomUIDialog
    /**
     * Builds a new dialog on each call and keeps it in mDialog, with releaseNote as the title.
     * "不保存" dismisses the dialog and finishes without a result, while "再想想" only dismisses it.
     * Touches outside are ignored, so one of the two buttons must be pressed. The texts are set
     * before show, and the click handlers are attached after it.
     */
    private fun showIsUpdateDialog(releaseNote: String) {
        mDialog = AutoHideBottomUIDialog(context)
        val view = layoutInflater.inflate(R.layout.dialog_is_continue, null)
        mDialog.setContentView(view)
        //设置高度
        mDialog.setDialogHeight(110f)
        //设置宽度
        mDialog.setDialogWith(280f)
        mDialog.setCanceledOnTouchOutside(false)
        //内容
        view.findViewById<TextView>(R.id.tv_dialog_title)?.text = releaseNote
        // 取消按钮
        view.findViewById<TextView>(R.id.tv_cancel).text = "不保存"
        view.findViewById<TextView>(R.id.tv_cancel).typeface = Typeface.DEFAULT
        //确认按钮
        view.findViewById<TextView>(R.id.tv_sure).text = "再想想"
        mDialog.show()
        view.findViewById<TextView>(R.id.tv_cancel).clickWithTrigger() {
            mDialog.dismiss()
            finish()
        }
        view.findViewById<TextView>(R.id.tv_sure).clickWithTrigger() {
            mDialog.dismiss()
        }
    }

    override fun onBundle(bundle: Bundle) {
    }
}
