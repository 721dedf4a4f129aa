/*
 * Shows an NIHSS assessment form as a list, lets each item open a detail screen whose edits come
 * back into the view model, then saves the whole assessment under a typed name. init reads the
 * intent into the view model and requests handover info; once that request ends with any outcome,
 * the form request fires, and a successful form result builds the adapter and binds it to the
 * list. Saving goes through getLocalNihssScore, which opens the name dialog on type 0, and that
 * dialog's confirm calls saveNihssInfo, whose result either finishes the screen or shows the
 * message. Four shared PBKConstant signals and the save buttons all route through the same
 * edit-or-finish branch.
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
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.Nihss
import com.quanora.vehicle.bean.NihssAddBean
import com.quanora.vehicle.bean.NihssFormBean
import com.quanora.vehicle.databinding.ActivityNihssBinding
import com.quanora.vehicle.ui.grade.adapter.NihssAdapter
import com.quanora.vehicle.ui.grade.vm.NihssViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.managerstartactivity.ActivityMessenger
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

class NihssActivity : BaseActivity<ActivityNihssBinding, NihssViewModel>() {
    /**
     * Assigned only in the form Success branch; the detail-result callback that calls
     * notifyDataSetChanged is registered on this same adapter, so it never runs before assignment.
     */
    lateinit var adapter : NihssAdapter
    override fun initViewModel(): NihssViewModel = createViewModel()

    override fun observerUI() {

        /**
         * 获取交班信息接口
         */
        viewModel.getHandoverInfoResult.observe(this, Observer {
            if (it != null) {
                // Any non-Loading status, failure included, requests the form, so the form loads
                // even without handover info; the spinner shown here is dismissed by the form
                // observer.
                if (it.status.contentEquals("Loading")) {
                    showLoading()
                } else {
                        viewModel.getNihssForm()
                }
                when (it.status) {
                    "Success" -> {
                        // Handover info is stored only on Success with a non-null response;
                        // showCreateDialog reads doctor_name and nurse_name from it and hides the
                        // name chips when they are empty.
                        it.response.let {
                            if (it !=null){
                                viewModel.handoverInfo.value = it
                            }
                        }
                    }
                }

            }
        })

        /**
         * 获取NIHSS接口
         */
        viewModel.getNihssFormResult.observe(this, Observer {
            if (it != null) {
                if (it.status.contentEquals("Loading")) {

                } else {
                    dismissLoading()
                }
                when (it.status) {
                    "Success" -> {
                        viewModel.getNihssForm.value = it.response
                        // A null response or null nihs gives an empty list, so the adapter shows
                        // no rows.
                        val data = it.response?.nihs ?: ObservableArrayList<NihssFormBean.Nihs>()
                        adapter = NihssAdapter(context, data,viewModel)
                        adapter.setOnItemClickListener {
                            // The position indexes the same nihs list handed to the adapter;
                            // isEdit and the current saveBean travel with the item so the detail
                            // screen can return an updated bean.
                            _,position  ->  ActivityMessenger.startActivityForResult<NihssDetailActivity>("isEdit" to viewModel.isEdit.value, "position" to position,"second_data" to it.response?.nihs?.get(position),"saveBean" to viewModel.saveBean.value){
                                if (it != null) {
                                            // backResult keeps the last returned result; only
                                            // "success" lets the leave signals skip the save
                                            // prompt.
                                            viewModel.backResult.value = it.getStringExtra("result")
                                            // A missing nihssSave extra replaces saveBean with an
                                            // empty NihssAddBean.
                                            viewModel.saveBean.value = it.getSerializableExtra("nihssSave") as NihssAddBean? ?: NihssAddBean()
                                            // postValue re-notifies observers of the same object
                                            // after the direct set above.
                                            viewModel.saveBean.postValue(viewModel.saveBean.value)
                                            adapter.notifyDataSetChanged()
                                        }
                            }
                        }
                        // Each Success result reassigns the layout manager and replaces the
                        // previous adapter.
                        findViewById<RecyclerView>(R.id.rcv_nihss)?.layoutManager = LinearLayoutManager(context)
                        findViewById<RecyclerView>(R.id.rcv_nihss)?.adapter = adapter

                    }
                }

            }
        })
        /**
         * 保存NIHSS评估结果
         */
        viewModel.saveNihssInfoResult.observe(this, Observer {
            if (it != null) {
                when (it.status) {
                    "Loading" -> {

                    }
                    "Success" -> {
                        // Success shows the server message and closes the screen.
                        showToast(it.message)
                        finish()
                    }
                    "Failure" -> {
                        // Failure and OutTime show the message and call closeAllTag, as the X path
                        // of the name dialog does.
                        showToast(it.message)
                        PBKConstant.closeAllTag()
                    }
                    "OutTime" -> {
                        showToast(it.message)
                        PBKConstant.closeAllTag()
                    }
                }
            }
        })

        // baseDoWarning, baseDoVideo, timeType and scanQRCode share one rule: in edit mode, prompt
        // with showSaveDialog unless the last detail return was "success", and score only on
        // confirm; otherwise finish. Declining the prompt does nothing further.
        PBKConstant.baseDoWarning.observe(this, Observer {
            if (it) {
                if (viewModel.isEdit.value == true) {
                    // Before any detail screen returns, backResult is null, the comparison is
                    // false, and the prompt shows.
                    if (!viewModel.backResult.value.contentEquals("success")) {
                        showSaveDialog { bre ->
                            if (bre) {
                                getLocalNihssScore()
                            }
                        }
                    } else {
                        getLocalNihssScore()
                    }
                } else {
                    finish()
                }
            }
        })
        PBKConstant.baseDoVideo.observe(this, Observer {
            if (it) {
                if (viewModel.isEdit.value == true) {
                    if (!viewModel.backResult.value.contentEquals("success")) {
                        showSaveDialog { bre ->
                            if (bre) {
                                getLocalNihssScore()
                            }
                        }
                    } else {
                        getLocalNihssScore()
                    }
                } else {
                    finish()
                }
            }
        })

        // timeType triggers for any non-zero value, unlike the boolean signals.
        PBKConstant.timeType.observe(this, Observer {
            if (it != 0) {
                if (viewModel.isEdit.value == true) {
                    if (!viewModel.backResult.value.contentEquals("success")) {
                        showSaveDialog { bre ->
                            if (bre) {
                                getLocalNihssScore()
                            }
                        }
                    } else {
                        getLocalNihssScore()
                    }
                } else {
                    finish()
                }
            }
        })

        PBKConstant.scanQRCode.observe(this, Observer {
            if (it) {
                if (viewModel.isEdit.value == true) {
                    if (!viewModel.backResult.value.contentEquals("success")) {
                        showSaveDialog { bre ->
                            if (bre) {
                                getLocalNihssScore()
                            }
                        }
                    } else {
                        getLocalNihssScore()
                    }
                } else {
                    finish()
                }
            }
        })

    }

    override fun getViewId(): Int = R.layout.activity_nihss

    /**
     * Back and cancel finish without saving; both save buttons score only in edit mode and
     * otherwise just finish.
     */
    override fun initListener() {
        findViewById<FrameLayout>(R.id.back)?.clickWithTrigger {
            finish()
        }
        findViewById<TextView>(R.id.btn_cancel_back)?.clickWithTrigger {
            finish()
        }
        findViewById<TextView>(R.id.save)?.clickWithTrigger {
            if (viewModel.isEdit.value == true) {
                getLocalNihssScore()
            } else {
                finish()
            }
        }
        findViewById<TextView>(R.id.btn_save_nihss)?.clickWithTrigger {
            if (viewModel.isEdit.value == true) {
                getLocalNihssScore()
            } else {
                finish()
            }
        }
    }

    /**
     * The view model computes the score and reports a type: 0 opens the name dialog, and closing
     * that dialog with X calls closeAllTag; 1 calls closeAllTag and shows msg. Any other type is
     * ignored.
     */
    fun getLocalNihssScore() {
        viewModel.getNihssScore { type, msg ->
            when (type) {
                0 -> {
                    showCreateDialog { bre ->
                        if (!bre) {
                            PBKConstant.closeAllTag()
                        }
                    }
                }
                1 -> {
                    PBKConstant.closeAllTag()
                    showToast(msg)
                }
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // A missing extra gives false; a null intent leaves isEdit null, which skips the view-mode
        // copy below and takes the finish branches elsewhere.
        viewModel.isEdit.value = intent?.getBooleanExtra("isEdit", false)
        viewModel.patientId.value = intent?.getStringExtra("patient_id")
        // A missing nihss extra yields an empty NihssItem.
        viewModel.scoreInfo.value = intent?.getSerializableExtra("nihss") as Nihss.NihssItem? ?: Nihss.NihssItem()
        if (viewModel.isEdit.value == false) {
            // In view mode the stored items_json is copied into saveBean, or an empty ItemsJson
            // when absent; a null saveBean makes this a no-op.
            viewModel.saveBean.value?.items_json = viewModel.scoreInfo.value?.items_json ?: NihssAddBean.ItemsJson()
            viewModel.saveBean.postValue(viewModel.saveBean.value)
        }
        binding?.vm = viewModel
        // Starts the handover-then-form chain.
        viewModel.getHandover()
    }

    override fun onBundle(bundle: Bundle) {

    }

    /**
     * 自定义弹窗 输入医生和护士
     * @param back 关闭弹窗时的回调
     */
    fun showCreateDialog(back: (Boolean) -> Unit = {}) {
        val mDialog = AutoHideBottomUIDialog(context)
        val dialogView = layoutInflater.inflate(R.layout.dialog_create_doctor, null)
        // The name field starts with the handover doctor name, which may be null.
        dialogView.findViewById<EditText>(R.id.et_name)?.setText(viewModel.handoverInfo.value?.doctor_name)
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
        dialogView.findViewById<TextView>(R.id.tv_doctor_name)?.text = viewModel.handoverInfo.value?.doctor_name
        dialogView.findViewById<TextView>(R.id.tv_nurse_name)?.text = viewModel.handoverInfo.value?.nurse_name
        mDialog.setContentView(dialogView)
        mDialog.setDialogHeight(1f)
        mDialog.setDialogWith(1f)
        mDialog.show()
        /**
         * 点击确认按钮保存评估结果
         */
        dialogView?.findViewById<TextView>(R.id.tv_create_doctor_confirm)?.clickWithTrigger {
            // The typed name is sent as is, even when empty; the outcome arrives through
            // saveNihssInfoResult, and the dialog closes right away either way.
            val doctorName = dialogView.findViewById<EditText>(R.id.et_name).text.toString()
            viewModel.saveNihssInfo(doctorName)
            //关闭dialog
            mDialog.dismiss()
        }
        // The suggestion row rl_name is visible only while the field has focus and at least one
        // handover name exists.
        dialogView?.findViewById<EditText>(R.id.et_name)?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (viewModel.handoverInfo.value?.doctor_name.isNullOrEmpty() && viewModel.handoverInfo.value?.nurse_name.isNullOrEmpty()) {
                    dialogView.findViewById<RelativeLayout>(R.id.rl_name)?.visibility = View.GONE
                } else {
                    dialogView.findViewById<RelativeLayout>(R.id.rl_name)?.visibility = View.VISIBLE
                }
            } else {
                dialogView.findViewById<RelativeLayout>(R.id.rl_name)?.visibility = View.GONE
            }
        }
        /**
         * 点击X关闭dialog
         */
        dialogView?.findViewById<ImageView>(R.id.iv_create_doctor_close)?.clickWithTrigger {
            // Only the X button calls back, always with false; confirm never calls back, so the
            // caller's closeAllTag runs only here.
            back(false)
            //关闭dialog
            mDialog.dismiss()
        }
        // Tapping a name chip copies it into the field and clears focus, which hides rl_name
        // through the focus listener.
        dialogView?.findViewById<TextView>(R.id.tv_doctor_name)?.clickWithTrigger {
            dialogView.findViewById<EditText>(R.id.et_name)?.setText(viewModel.handoverInfo.value?.doctor_name)
            dialogView.findViewById<EditText>(R.id.et_name)?.clearFocus()
        }
        dialogView?.findViewById<TextView>(R.id.tv_nurse_name)?.clickWithTrigger {
            dialogView.findViewById<EditText>(R.id.et_name)?.setText(viewModel.handoverInfo.value?.nurse_name)
            dialogView.findViewById<EditText>(R.id.et_name)?.clearFocus()
        }

    }
}
