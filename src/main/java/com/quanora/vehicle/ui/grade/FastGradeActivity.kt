/*
 * This activity runs a quick-grading screen. It loads the form categories and then the detailed
 * record, and it also loads handover info that the name-entry dialog uses. LiveData observers on
 * the view model drive the order: form data success stores the list and requests the details, and
 * details success builds the list adapter from that stored list. Saving runs through saveCpssInfo,
 * either from the save button or after a confirmation dialog when one of four shared PBKConstant
 * flags fires. A successful save closes the screen.
 */
package com.quanora.vehicle.ui.grade

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mobstat.StatService
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.CpssFormDataBean
import com.quanora.vehicle.bean.CpssInfoBean
import com.quanora.vehicle.bean.GetHandoverInfoBean
import com.quanora.vehicle.databinding.ActivityFastGradeBinding
import com.quanora.vehicle.ui.grade.adapter.CpssAdapter
import com.quanora.vehicle.ui.grade.dialog.ComitDialog
import com.quanora.vehicle.ui.grade.vm.CpssViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.isTel
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

/**
 * 快捷评级
 */
class FastGradeActivity : BaseActivity<ActivityFastGradeBinding, CpssViewModel>() {

    /**
     * Paired with StatService.onPause in onPause so the statistics library can mark when this page
     * starts and stops being visible.
     */
    override fun onResume() {
        super.onResume()
        StatService.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        StatService.onPause(this)
    }

    override fun initViewModel(): CpssViewModel = createViewModel()

    override fun observerUI() {
        //大类数据
        viewModel.getCpssFormDataResult.observe(this, {
            it?.let {
                when (it.status) {
                    "Success" -> {
                        (it.response as ObservableArrayList<CpssFormDataBean>?)?.let {
                            // The list is stored before getCpssInfo is requested because the
                            // details observer reads getCpssForm when it builds the adapter. If it
                            // is still null there, the adapter gets an empty list.
                            viewModel.getCpssForm.value = it
                            viewModel.getCpssInfo()
                        }
                    }
                    "Failure" -> showToast(it.message)
                }
            }
        })

        //详细数据
        viewModel.getCpssInfoResult.observe(this, {
            it?.let {
                when (it.status) {
                    "Success" -> {
                        (it.response as CpssInfoBean?)?.let {
                            viewModel.getCpss.value = it
                            // The adapter is rebuilt on every successful details result. Because
                            // it is lateinit, reading cpssAdapter before the first success throws
                            // UninitializedPropertyAccessException.
                            cpssAdapter = CpssAdapter(
                                    context,
                                    viewModel.getCpssForm.value ?: ObservableArrayList(),
                                viewModel
                            )
                            findViewById<RecyclerView>(R.id.rcv_cpss)?.layoutManager = LinearLayoutManager(context)
                            findViewById<RecyclerView>(R.id.rcv_cpss)?.adapter = cpssAdapter
                        }
                    }
                    "Failure" -> showToast(it.message)
                }
            }
        })

        //保存CPSS
        viewModel.saveCpssResult.observe(this, {
            it?.let {
                when (it.status) {
                    "Success" -> {
                        // Only a successful save closes the screen. OutTime and Failure show the
                        // message and call closeAllTag, and the screen stays open.
                        showToast(it.message)
                        finish()
                    }
                    "OutTime", "Failure",
                    -> {
                        showToast(it.message)
                        PBKConstant.closeAllTag()
                    }
                }
            }
        })

        //交接班
        viewModel.getHandoverInfoResult.observe(this, {
            it?.let {
                // Only Success is handled here. On failure, handoverInfo keeps its earlier value,
                // which is null at start, so showCreateDialog then hides both name suggestions.
                when (it.status) {
                    "Success" -> {
                        (it.response as GetHandoverInfoBean?)?.let {
                            viewModel.handoverInfo.value = it
                        }
                    }
                }
            }
        })

        /**
        检视
         */
        PBKConstant.baseDoWarning.observe(
            this,
            { isWarning ->
                if (isWarning) {
                    // The warning, video, timeType and scanQRCode observers all share this flow.
                    // showSaveDialog asks first, and only a true answer saves. The save callback
                    // calls closeAllTag before it shows the returned message.
                    showSaveDialog {
                        if (it) {
                            viewModel.saveCpssInfo(this) {
                                PBKConstant.closeAllTag()
                                showToast(it)
                            }
                        }
                    }
                }
            }
        )
        /**
         * 视频留存
         */
        PBKConstant.baseDoVideo.observe(this, {
            if (it) {
                showSaveDialog {
                    if (it) {
                        viewModel.saveCpssInfo(this) {
                            PBKConstant.closeAllTag()
                            showToast(it)
                        }
                    }
                }
            }
        })

        PBKConstant.timeType.observe(this, {
            // Unlike the three Boolean flags, this one triggers on null or on any non-zero value.
            // For example, 0 does nothing, while 1 or null opens the save dialog.
            if (it == null || it != 0) {
                showSaveDialog {
                    if (it) {
                        viewModel.saveCpssInfo(this) {
                            PBKConstant.closeAllTag()
                            showToast(it)
                        }
                    }
                }
            }
        })

        PBKConstant.scanQRCode.observe(this, {
            if (it) {
                showSaveDialog {
                    if (it) {
                        viewModel.saveCpssInfo(this) {
                            PBKConstant.closeAllTag()
                            showToast(it)
                        }
                    }
                }
            }
        })
    }

    /**
     * Created when the activity is constructed. In init its dialog property may still be null, and
     * the ?. calls then skip the cancel and key settings.
     */
    private val submitDialog = ComitDialog()

    lateinit var cpssAdapter: CpssAdapter

    override fun getViewId() = R.layout.activity_fast_grade

    override fun init(savedInstanceState: Bundle?) {
        binding?.let {
            it.activity = this@FastGradeActivity
            it.viewmodel = viewModel
        }
        // The form load and the handover load are started together and do not depend on each
        // other. Only the form load leads on to getCpssInfo.
        viewModel.getCpssFormData()
        viewModel.getHandover()
        
        //提交
        submitDialog.dialog?.setCancelable(false)
        submitDialog.dialog?.setCanceledOnTouchOutside(false)
        // Swallow the back key while the submit dialog is shown
        submitDialog.dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        submitDialog.setOnCancelCallClickListener {
        }
        // Closing the submit dialog also finishes the activity.
        submitDialog.setOnCloseCallClickListener {
            finish()

        }

    }

    override fun initListener() {
        // The back control finishes without saving anything.
        findViewById<FrameLayout>(R.id.single_event_back)?.clickWithTrigger {
            finish()
        }
        findViewById<TextView>(R.id.tv_save)?.clickWithTrigger {
            // Unlike the flag-triggered saves, a manual save only shows the returned message and
            // does not call closeAllTag.
            viewModel.saveCpssInfo(this) {
                showToast(it)
            }
        }

    }

    override fun onBundle(bundle: Bundle) {

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. A number
     * that fails isTel does nothing, and any exception from starting the dialer is caught and
     * dropped.
     */
    fun callPhone(phoneNum: String) {
        try {
            if (isTel(phoneNum)) {
                val intent = Intent(Intent.ACTION_DIAL)
                val data =
                    Uri.parse("tel:$phoneNum")
                intent.data = data
                startActivity(intent)
            }
        } catch (th: Throwable) {
        }
        
    }

    /**
     * Shows a full-screen bottom dialog for entering a name, pre-filled with the handover
     * doctor_name. The doctor and nurse names appear as tap-to-fill suggestions.
     */
    fun showCreateDialog() {
        val bottomDialog = AutoHideBottomUIDialog(context)
        val dialogView =
            layoutInflater.inflate(R.layout.dialog_create_doctor, null)
        val etName = dialogView.findViewById<EditText>(R.id.et_name)
        if (etName != null) {
            etName.setText(viewModel.handoverInfo.value?.doctor_name)
        }

        // Each suggestion label is shown only when its name is non-empty. A null handoverInfo
        // counts as empty because the ?. chain yields null.
        if (viewModel.handoverInfo.value?.doctor_name.isNullOrEmpty()) {
            dialogView.findViewById<TextView>(R.id.tv_doctor_name).visibility = View.GONE
        } else {
            dialogView.findViewById<TextView>(R.id.tv_doctor_name).visibility = View.VISIBLE
        }
        if (viewModel.handoverInfo.value?.nurse_name.isNullOrEmpty()) {
            dialogView.findViewById<TextView>(R.id.tv_nurse_name).visibility = View.GONE
        } else {
            dialogView.findViewById<TextView>(R.id.tv_nurse_name).visibility = View.VISIBLE
        }
        dialogView.findViewById<TextView>(R.id.tv_doctor_name)?.setText(viewModel.handoverInfo.value?.doctor_name)
        dialogView.findViewById<TextView>(R.id.tv_nurse_name)?.setText(viewModel.handoverInfo.value?.nurse_name)

        bottomDialog.setContentView(dialogView)
        // A fraction of 1f for both height and width makes the dialog fill the available screen
        // size.
        bottomDialog.setDialogHeight(1f)
        bottomDialog.setDialogWith(1f)
        bottomDialog.show()

        dialogView.findViewById<TextView>(R.id.tv_create_doctor_confirm)?.clickWithTrigger {
            // Whatever text the field holds when confirm is tapped is passed to saveCpss,
            // including an empty string, and then the dialog closes.
            viewModel.saveCpss(
                dialogView.findViewById<EditText>(R.id.et_name).text.toString(),
            )
            bottomDialog.dismiss()
        }
        // The suggestion row rl_name is visible only while the field has focus and at least one
        // name exists. For example, an empty doctor name with a non-empty nurse name still shows
        // it. Losing focus always hides the row.
        dialogView.findViewById<EditText>(R.id.et_name)?.setOnFocusChangeListener { _, it ->
            if (it) {
                if (viewModel.handoverInfo.value?.doctor_name.isNullOrEmpty() && viewModel.handoverInfo.value?.nurse_name.isNullOrEmpty()) {
                    dialogView.findViewById<RelativeLayout>(R.id.rl_name)?.visibility = View.GONE
                } else {
                    dialogView.findViewById<RelativeLayout>(R.id.rl_name)?.visibility = View.VISIBLE
                }
            } else {
                dialogView.findViewById<RelativeLayout>(R.id.rl_name)?.visibility = View.GONE
            }

        }
        // Closing the dialog calls closeAllTag first and then dismisses it without saving.
        dialogView.findViewById<ImageView>(R.id.iv_create_doctor_close)?.clickWithTrigger {
            PBKConstant.closeAllTag()
            bottomDialog.dismiss()
        }

        dialogView.findViewById<TextView>(R.id.tv_doctor_name)?.clickWithTrigger {
            // Copies the doctor name into the field. clearFocus then fires the focus listener
            // above, which hides rl_name.
            dialogView.findViewById<EditText>(R.id.et_name)
                ?.setText(viewModel.handoverInfo.value?.doctor_name)
            dialogView.findViewById<EditText>(R.id.et_name)?.clearFocus()
        }
        dialogView.findViewById<TextView>(R.id.tv_nurse_name)?.clickWithTrigger {
            dialogView.findViewById<EditText>(R.id.et_name)
                ?.setText(viewModel.handoverInfo.value?.nurse_name)
            dialogView.findViewById<EditText>(R.id.et_name)?.clearFocus()
        }
    }
}
