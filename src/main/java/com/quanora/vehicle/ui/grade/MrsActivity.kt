/*
 * Loads a handover record and an MRS score template through MrsViewModel, shows the template's mrs
 * items in a RecyclerView, and lets the user save them when the screen is opened in edit mode.
 * init copies the "isEdit" and "score" extras into the view model, binds it to the layout, then
 * starts both requests. observerUI turns each request result into view-model state and the list
 * adapter. Four shared PBKConstant signals make an editing screen ask whether to save before
 * leaving, while a read-only screen just finishes.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.GetHandoverInfoBean
import com.quanora.vehicle.bean.ScoreTemplateBean
import com.quanora.vehicle.databinding.ActivityMrsBinding
import com.quanora.vehicle.ui.grade.adapter.MrsAdapter
import com.quanora.vehicle.ui.grade.vm.MrsViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

class MrsActivity : BaseActivity<ActivityMrsBinding, MrsViewModel>() {
    override fun getViewId() = R.layout.activity_mrs

    override fun onBundle(bundle: Bundle) {
    }

    override fun initViewModel(): MrsViewModel {
        return createViewModel()
    }

    override fun init(savedInstanceState: Bundle?) {
        // If the intent is null the value becomes null, and every later isEdit check uses == true,
        // so null acts as read-only.
        viewModel.isEdit.value = intent?.getBooleanExtra("isEdit",false)
        // A missing score extra is stored as an empty string rather than null.
        viewModel.score.value = intent?.getStringExtra("score")?:""
        // The view model is bound before the requests start, so layout bindings observe the same
        // instance that receives the results.
        binding?.vm = viewModel
        viewModel.getHandover()
        viewModel.getScoreTemplate()
    }

    override fun initListener() {
        findViewById<FrameLayout>(R.id.back)?.clickWithTrigger {
            finish()
        }

        findViewById<TextView>(R.id.tv_btn_cancel)?.clickWithTrigger {
            finish()
        }

        // In read-only mode Save just closes. In edit mode the saveMrs callback message is shown
        // as a toast and this branch does not finish the activity itself.
        findViewById<TextView>(R.id.save)?.clickWithTrigger {
            if (viewModel.isEdit.value == true) {
                viewModel.saveMrs(this) {
                    showToast(it)
                }
            } else {
                finish()
            }
        }
    }

    override fun observerUI() {
        viewModel.getScoreTemplateResult.observe(this){
            it?.let {
                // The statuses are plain strings. Loading is ignored, and OutTime and Failure only
                // show the message, which leaves the list empty.
                when(it.status){
                    "Success" ->{
                        (it.response as ScoreTemplateBean?)?.let {
                            viewModel.getScore.value = it
                            // A new adapter is built on each Success, sharing the view model. A
                            // null mrs list becomes an empty ObservableArrayList, so the list
                            // shows zero rows instead of failing.
                            adapter = MrsAdapter(context,it.mrs?: ObservableArrayList(),viewModel)
                            findViewById<RecyclerView>(R.id.rcv_mrs)?.layoutManager = LinearLayoutManager(context)
                            findViewById<RecyclerView>(R.id.rcv_mrs)?.adapter = adapter
                        }
                    }
                    "Loading" -> {

                    }
                    "OutTime" -> {
                        showToast(it.message)
                    }
                    "Failure" -> {
                        showToast(it.message)
                    }
                }
            }
        }
        viewModel.getHandoverInfoResult.observe(this){
            it?.let {
                // Only Success is handled. Any other status leaves handoverInfo at its previous
                // value, which showCreateDialog later reads.
                if (it.status == "Success") {
                    (it.response as GetHandoverInfoBean?)?.let {
                        viewModel.handoverInfo.value = it
                    }
                }
            }
        }
        viewModel.saveMrsInfoResult.observe(this){
            it?.let {
                when(it.status){
                    "Success" ->{
                        showToast(it.message)
                        finish()
                    }
                    "Loading" -> {

                    }
                    "OutTime" -> {
                        showToast(it.message)
                        // Unlike Success, timeout and failure keep the screen open but call
                        // closeAllTag, the same call made after a save triggered from a dialog.
                        PBKConstant.closeAllTag()
                    }
                    "Failure" -> {
                        showToast(it.message)
                        PBKConstant.closeAllTag()
                    }
                }
            }
        }
        // This observer and the next three share one rule: in edit mode the save dialog is shown
        // and saveMrs runs only if it returns true; a false answer leaves the screen open. In
        // read-only mode the activity finishes.
        PBKConstant.baseDoWarning.observe(this){
            if (it){
                if (viewModel.isEdit.value == true) {
                    showSaveDialog {
                        if (it) {
                            viewModel.saveMrs(this) {
                                PBKConstant.closeAllTag()
                                showToast(it)
                            }
                        }
                    }
                } else {
                    finish()
                }
            }
        }
        PBKConstant.baseDoVideo.observe(this){
            if (it){
                if (viewModel.isEdit.value == true) {
                    showSaveDialog {
                        if (it) {
                            viewModel.saveMrs(this) {
                                PBKConstant.closeAllTag()
                                showToast(it)
                            }
                        }
                    }
                } else {
                    finish()
                }
            }
        }
        PBKConstant.timeType.observe(this){
            // Here the trigger is any non-zero value, for example 1 or -1; 0 is ignored.
            if (it!=0){
                if (viewModel.isEdit.value == true) {
                    showSaveDialog {
                        if (it) {
                            viewModel.saveMrs(this) {
                                PBKConstant.closeAllTag()
                                showToast(it)
                            }
                        }
                    }
                } else {
                    finish()
                }
            }
        }
        PBKConstant.scanQRCode.observe(this){
            if (it){
                if (viewModel.isEdit.value == true) {
                    showSaveDialog {
                        if (it) {
                            viewModel.saveMrs(this) {
                                PBKConstant.closeAllTag()
                                showToast(it)
                            }
                        }
                    }
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Builds a name-entry dialog from handoverInfo. The field is prefilled with doctor_name, and
     * each suggestion label is shown only when its name is non-empty. With no handover loaded,
     * both labels are hidden.
     */
    fun showCreateDialog() {
        val dialog = AutoHideBottomUIDialog(context)
        val view = layoutInflater.inflate(R.layout.dialog_create_doctor,null)
        view.findViewById<EditText>(R.id.et_name)?.setText(viewModel.handoverInfo.value?.doctor_name)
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
        dialog.setContentView(view)
        dialog.setDialogHeight(1f)
        dialog.setDialogWith(1f)
        dialog.show()
        // Confirm passes whatever text is in the field, even empty, to saveMrsInfo and then
        // dismisses.
        view?.findViewById<TextView>(R.id.tv_create_doctor_confirm)?.clickWithTrigger {
            viewModel.saveMrsInfo(view.findViewById<EditText>(R.id.et_name).text.toString())
            dialog.dismiss()
        }
        // While the field has focus, the rl_name suggestion row is shown only if at least one of
        // the two names exists. On losing focus the row is always hidden.
        view?.findViewById<EditText>(R.id.et_name)?.setOnFocusChangeListener { _, b ->
            if (b) {
                if (viewModel.handoverInfo.value?.doctor_name.isNullOrEmpty() &&
                    viewModel.handoverInfo.value?.nurse_name.isNullOrEmpty()
                ) {
                    view.findViewById<RelativeLayout>(R.id.rl_name)?.visibility = View.GONE
                } else {
                    view.findViewById<RelativeLayout>(R.id.rl_name)?.visibility=View.VISIBLE
                }
            } else {
                view.findViewById<RelativeLayout>(R.id.rl_name)?.visibility = View.GONE
            }
        }
        // Closing calls closeAllTag and dismisses without saving the typed name.
        view?.findViewById<ImageView>(R.id.iv_create_doctor_close)?.clickWithTrigger {
            PBKConstant.closeAllTag()
            dialog.dismiss()
        }
        // Tapping a suggestion copies that name into the field and clears focus, which hides the
        // suggestion row through the focus listener above.
        view?.findViewById<TextView>(R.id.tv_doctor_name)?.clickWithTrigger {
            view.findViewById<EditText>(R.id.et_name)?.setText(viewModel.handoverInfo.value?.doctor_name)
            view.findViewById<EditText>(R.id.et_name)?.clearFocus()
        }
        view?.findViewById<TextView>(R.id.tv_nurse_name)?.clickWithTrigger {
            view.findViewById<EditText>(R.id.et_name)?.setText(viewModel.handoverInfo.value?.nurse_name)
            view.findViewById<EditText>(R.id.et_name)?.clearFocus()
        }
    }
    /**
     * Assigned only when the template request succeeds. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: MrsAdapter
}
