/*
 * Runs a form screen whose rows and values come from the view model. On start it requests the form
 * definition and the handover info. When the form arrives it builds the list adapter and only then
 * asks for the saved values, then redraws the list once they land. A save starts from the save
 * button, or, after a confirm dialog, when one of four shared PBKConstant signals fires; a
 * successful save shows its message and closes the screen. showCreateDialog collects a name,
 * offering the handover doctor and nurse names as one-tap picks, and hands it to
 * viewModel.saveFast.
 */
package com.quanora.vehicle.ui.grade

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mobstat.StatService
import com.quanora.vehicle.R
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.FastFormDataBean
import com.quanora.vehicle.bean.FastInfoBean
import com.quanora.vehicle.bean.GetHandoverInfoBean
import com.quanora.vehicle.databinding.ActivityFastApoplexyBinding
import com.quanora.vehicle.ui.grade.adapter.FastAdapter
import com.quanora.vehicle.ui.grade.dialog.ComitDialog
import com.quanora.vehicle.ui.grade.vm.FastViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

class FastApoplexyActivity : BaseActivity<ActivityFastApoplexyBinding, FastViewModel>() {
    /**
     * Assigned only in the form-data success branch. The fastInfoResult observer calls
     * notifyDataSetChanged on it, so reading it before that branch has run throws
     * UninitializedPropertyAccessException. In this file the info request is started only after
     * the assignment.
     */
    lateinit var fastAdapter: FastAdapter
    private val submitDialog = ComitDialog()
    override fun onBundle(bundle: Bundle) {
    }

    override fun onResume() {
        super.onResume()
        // Pairs with StatService.onPause in onPause so the statistics library can time each visit
        // to this page.
        StatService.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        StatService.onPause(this)
    }

    override fun initViewModel(): FastViewModel {
        return createViewModel()
    }

    override fun observerUI() {
        viewModel.getFastFormDataResult.observe(this, Observer {
            it?.run {
                when (status) {
                    Result.Status.Success -> {
                        (response as ObservableArrayList<FastFormDataBean>?)?.let {
                            viewModel.getFastForm.value = it
                            // The adapter gets the same list just stored in getFastForm plus the
                            // view model, and is rebuilt every time this result emits.
                            fastAdapter = FastAdapter(
                                context, viewModel.getFastForm.value!!,
                                viewModel
                            )
                            findViewById<RecyclerView>(R.id.rcv_fast).layoutManager = LinearLayoutManager(context, 1, false)
                            findViewById<RecyclerView>(R.id.rcv_fast).adapter = fastAdapter
                            // Requesting the values here, after the adapter exists, keeps the
                            // notifyDataSetChanged call in the next observer from touching an
                            // unset adapter.
                            viewModel.getFastInfo()
                        }
                    }
                    Result.Status.Failure -> {
                        showToast(message)
                    }
                }
            }
        })
        viewModel.fastInfoResult.observe(this, Observer {
            it?.run {
                when (status) {
                    Result.Status.Success -> {
                        (response as FastInfoBean?)?.let {
                            // The values go into the view model rather than the adapter, so the
                            // whole list is redrawn to pick them up.
                            viewModel.getFast.value = it
                            fastAdapter.notifyDataSetChanged()
                        }
                    }
                    Result.Status.Failure -> {
                        showToast(message)
                    }
                }
            }
        })

        // Only success is handled here, so a failed save gives no toast from this observer and the
        // screen stays open.
        viewModel.saveFastResult.observe(this, Observer {
            it?.run {
                when (status) {
                    Result.Status.Success -> {
                        showToast(message)
                        finish()
                    }
                }
            }
        })

        // Failures are ignored; handoverInfo then stays unset and showCreateDialog hides both name
        // picks.
        viewModel.getHandoverInfoResult.observe(this, Observer {
            it?.run {
                if (status == Result.Status.Success) {
                    (response as GetHandoverInfoBean?)?.let {
                        viewModel.handoverInfo.value = it
                    }
                }
            }
        })

        // These four observers follow one pattern. When the shared signal turns on, the user is
        // asked whether to save. The inner it is the dialog's Boolean answer, not the signal. On
        // yes, saveFastInfo runs and its callback calls PBKConstant.closeAllTag() and toasts the
        // returned text.
        PBKConstant.baseDoWarning.observe(this, Observer {
            if (it) {
                showSaveDialog {
                    if (it) {
                        viewModel.saveFastInfo(
                            activity = this@FastApoplexyActivity,
                            callback = {
                                PBKConstant.closeAllTag()
                                showToast(it)
                            })
                    }
                }
            }
        })
        PBKConstant.baseDoVideo.observe(this, Observer {
            if (it) {
                showSaveDialog {
                    if (it) {
                        viewModel.saveFastInfo(
                            activity = this@FastApoplexyActivity,
                            callback = {
                                PBKConstant.closeAllTag()
                                showToast(it)
                            })
                    }
                }
            }

        })
        // timeType is an Int, so any nonzero value triggers the prompt, for example 1 or -1, and 0
        // does not.
        PBKConstant.timeType.observe(this, Observer {
            if (it != 0) {
                showSaveDialog {
                    if (it) {
                        viewModel.saveFastInfo(
                            activity = this@FastApoplexyActivity,
                            callback = {
                                PBKConstant.closeAllTag()
                                showToast(it)
                            })
                    }
                }
            }
        })
        PBKConstant.scanQRCode.observe(this, Observer {
            if (it) {
                showSaveDialog {
                    if (it) {
                        viewModel.saveFastInfo(
                            activity = this@FastApoplexyActivity,
                            callback = {
                                PBKConstant.closeAllTag()
                                showToast(it)
                            })
                    }
                }
            }
        })
    }

    /**
     * The two requests run independently. If the dialog opens before the handover info arrives, it
     * shows no name picks.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding?.run {
            setActivity(this@FastApoplexyActivity)
            setViewmodel(viewModel)
        }
        viewModel.getFastFormData()
        viewModel.getHandover()
    }

    override fun getViewId(): Int {
        return R.layout.activity_fast_apoplexy
    }

    override fun initListener() {
        findViewById<FrameLayout>(R.id.single_event_back)?.clickWithTrigger {
            finish()
        }
        // Unlike the signal-driven saves, this saves with no confirm dialog and does not call
        // PBKConstant.closeAllTag().
        findViewById<TextView>(R.id.tv_save)?.clickWithTrigger {
            viewModel.saveFastInfo(activity = this@FastApoplexyActivity, callback = {
                showToast(it)
            })
        }
    }

    /**
     * Builds a new dialog on each call from the current handoverInfo. Names that arrive later do
     * not update a dialog that is already open.
     */
    fun showCreateDialog() {
        val mDialog = AutoHideBottomUIDialog(
            context
        )
        val view = layoutInflater.inflate(R.layout.dialog_create_doctor, null)
        view.findViewById<EditText>(R.id.et_name)?.setText(viewModel.handoverInfo.value?.doctor_name)
        // Each pick is shown only when its name is non-empty. For example, a blank doctor_name
        // with nurse_name set shows only the nurse pick.
        if (viewModel.handoverInfo.value?.doctor_name.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.tv_doctor_name).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.tv_doctor_name).visibility = View.VISIBLE
        }
        if (viewModel.handoverInfo.value?.nurse_name.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.tv_nurse_name).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.tv_nurse_name).visibility = View.VISIBLE
        }
        view.findViewById<TextView>(R.id.tv_doctor_name)?.setText(viewModel.handoverInfo.value?.doctor_name)
        view.findViewById<TextView>(R.id.tv_nurse_name)?.setText(viewModel.handoverInfo.value?.nurse_name)
        mDialog.setContentView(view)
        mDialog.setDialogHeight(1.0f)
        mDialog.setDialogWith(1.0f)
        mDialog.show()
        // Sends whatever the field holds, including an empty string, to saveFast, then dismisses
        // the dialog.
        view?.findViewById<TextView>(R.id.tv_create_doctor_confirm)?.clickWithTrigger {
            viewModel.saveFast(view.findViewById<EditText>(R.id.et_name).text.toString())
            mDialog.dismiss()
        }
        // The name suggestions are shown only while editing and when a handover name is known
        view?.findViewById<EditText>(R.id.et_name)?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (viewModel.handoverInfo.value?.doctor_name.isNullOrEmpty() && viewModel.handoverInfo.value?.nurse_name.isNullOrEmpty()) {
                    view.findViewById<RelativeLayout>(R.id.rl_name)?.visibility = View.GONE
                } else {
                    view.findViewById<RelativeLayout>(R.id.rl_name)?.visibility = View.VISIBLE
                }
            } else {
                // Losing focus always hides the pick panel. The pick handlers below rely on this
                // when they call clearFocus.
                view.findViewById<RelativeLayout>(R.id.rl_name)?.visibility = View.GONE
            }
        }
        view?.findViewById<ImageView>(R.id.iv_create_doctor_close)?.clickWithTrigger {
            // The close button clears the shared tags before dismissing; confirming does not.
            PBKConstant.closeAllTag()
            mDialog.dismiss()
        }
        view?.findViewById<TextView>(R.id.tv_doctor_name)?.clickWithTrigger {
            // Fills the field with the doctor name, then drops focus so the focus listener hides
            // the pick panel.
            view.findViewById<EditText>(R.id.et_name)
                ?.setText(viewModel.handoverInfo.value?.doctor_name)
            view.findViewById<EditText>(R.id.et_name)?.clearFocus()

        }
        view?.findViewById<TextView>(R.id.tv_nurse_name)?.clickWithTrigger {
            // Same as the doctor pick, but uses the handover nurse name.
            view.findViewById<EditText>(R.id.et_name)
                ?.setText(viewModel.handoverInfo.value?.nurse_name)
            view.findViewById<EditText>(R.id.et_name)?.clearFocus()
        }
    }
}
