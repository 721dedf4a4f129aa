/*
 * Shows a grading form as a list, fills it with saved answers, and saves it from a button, from a
 * signature dialog, or after shared flags ask to leave. The screen first asks the view model for
 * the form items and the handover names. When the form items arrive, it builds the adapter and
 * only then asks for the saved answers, which in turn refresh that adapter. The view model is
 * shared by the binding, the adapter and the dialogs, so values set on it here are what they read.
 */
package com.quanora.vehicle.ui.grade

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mobstat.StatService
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.LapssFormDataBean
import com.quanora.vehicle.databinding.ActivityApoplexyGradeBinding
import com.quanora.vehicle.ui.grade.adapter.LapssAdapter
import com.quanora.vehicle.ui.grade.vm.ApoplexyGradeViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog
import kotlinx.android.synthetic.main.activity_apoplexy_grade.*
import java.util.Calendar

class ApoplexyGradeActivity: BaseActivity<ActivityApoplexyGradeBinding, ApoplexyGradeViewModel>() {
    /**
     * Backing list for the adapter; each successful form result appends its items with addAll and
     * nothing clears it, so a repeated Success adds the rows a second time.
     */
    private val lapssList = ObservableArrayList<LapssFormDataBean>()
    /**
     * Assigned only in the form-data Success branch; the answers observer uses it, which works
     * because getLapssInfo is first called right after this is set.
     */
    private lateinit var lapssAdapter: LapssAdapter

    override fun onResume() {
        super.onResume()
        // Paired with StatService.onPause below so the statistics library can time each visit to
        // this page.
        StatService.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        StatService.onPause(this)
    }

    override fun initViewModel(): ApoplexyGradeViewModel {
        return createViewModel()
    }

    override fun observerUI() {
        viewModel.getLapssFormDataResult.observe(this) {
            // A null result or any status other than Success or Failure is ignored here.
            when (it?.status) {
                "Success" -> {
                    val response = it.response
                    response?.let {
                        // The items are stored on the view model before the adapter is built, and
                        // the adapter is given the view model so it can read shared values from
                        // it.
                        viewModel.getLapssForm.value = it
                        lapssList.addAll(it)
                        lapssAdapter = LapssAdapter(context, lapssList, viewModel)
                        rv_apoplexy_grade.isFocusableInTouchMode = false
                        rv_apoplexy_grade.isNestedScrollingEnabled = false
                        rv_apoplexy_grade.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        rv_apoplexy_grade.adapter = lapssAdapter
                        // The saved answers are requested only now because their observer calls
                        // notifyDataSetChanged on lapssAdapter, which would throw if it were still
                        // uninitialized.
                        viewModel.getLapssInfo()
                    }
                }
                "Failure" -> {
                    showToast(it.message)
                }
            }
        }

        viewModel.getLapssInfoResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    val response = it.response
                    response?.let {
                        viewModel.getLapss.value = it
                        // A full refresh, since the answers reach the rows through the view model
                        // rather than through lapssList.
                        lapssAdapter.notifyDataSetChanged()
                    }
                }
                "Failure" -> {
                    showToast(it.message)
                }
            }
        }

        viewModel.saveLapssResult.observe(this) {
            // Success closes the screen; Failure and OutTime keep it open, show the message and
            // reset the shared flags with closeAllTag.
            when (it?.status) {
                "Success" -> {
                    showToast(it.message)
                    finish()
                }
                "Failure",
                "OutTime" -> {
                    showToast(it.message)
                    PBKConstant.closeAllTag()
                }
            }
        }

        viewModel.getHandoverInfoResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    val response = it.response
                    response?.let {
                        // Kept on the view model for showCreateDialog, which reads doctor_name and
                        // nurse_name from it.
                        viewModel.handoverInfo.value = it
                    }
                }
            }
        }

        // Each of the four shared flags below runs the same flow: ask with showSaveDialog, and
        // only if the inner Boolean is true, save, then reset the flags and show the returned
        // message.
        PBKConstant.baseDoWarning.observe(this, Observer {
            if (it) {
                showSaveDialog {
                    if (it) {
                        viewModel.saveLapssInfo(this) {
                            PBKConstant.closeAllTag()
                            showToast(it)
                        }
                    }
                }
            }
        })

        PBKConstant.baseDoVideo.observe(this, Observer {
            if (it) {
                showSaveDialog {
                    if (it) {
                        viewModel.saveLapssInfo(this) {
                            PBKConstant.closeAllTag()
                            showToast(it)
                        }
                    }
                }
            }
        })

        // timeType is an Int, so any nonzero value starts the prompt and 0 is ignored.
        PBKConstant.timeType.observe(this, Observer {
            if (it != 0) {
                showSaveDialog {
                    if (it) {
                        viewModel.saveLapssInfo(this) {
                            PBKConstant.closeAllTag()
                            showToast(it)
                        }
                    }
                }
            }
        })

        PBKConstant.scanQRCode.observe(this, Observer {
            if (it) {
                showSaveDialog {
                    if (it) {
                        viewModel.saveLapssInfo(this) {
                            PBKConstant.closeAllTag()
                            showToast(it)
                        }
                    }
                }
            }
        })
    }

    override fun init(savedInstanceState: Bundle?) {
        // The form request starts the chain: form result, then adapter, then saved answers.
        viewModel.getLapssFormData()
        // Lets the layout's binding expressions read the view model directly.
        binding?.apoplexyViewModel = viewModel
        viewModel.getHandover()
    }

    override fun initListener() {
        findViewById<View>(R.id.save)?.clickWithTrigger {
            // Unlike the flag-driven saves, this callback only shows the message and does not call
            // closeAllTag.
            viewModel.saveLapssInfo(this) {
                showToast(it)
            }
        }

        findViewById<View>(R.id.back)?.clickWithTrigger {
            finish()
        }
    }

    override fun getViewId(): Int {
        return R.layout.activity_apoplexy_grade
    }

    override fun onBundle(bundle: Bundle) {

    }

    /**
     * 显示日期弹窗
     */
    private fun showDateDialog() {
        val calendar = Calendar.getInstance()
        // Opens on today's date and, once a date is picked, moves straight to the time dialog with
        // that date.
        DatePickerDialog(this, DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            val date = "$year-${month + 1}-$dayOfMonth"
            showTimeDialog(date)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * 显示时间弹窗
     */
    private fun showTimeDialog(date: String) {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        // Opens at the current time in 24-hour mode.
        TimePickerDialog(this, TimePickerDialog.OnTimeSetListener { view, hourOfDay, selectedMinute ->
            viewModel.getLapss.value?.time = "$date $hourOfDay:$selectedMinute"
        }, hour, minute, true).show()
    }

    /**
     * 显示输入人员签名弹窗
     */

    fun showCreateDialog() {
        // Builds a full-size signature dialog whose name field starts with the handover doctor
        // name, with tappable doctor and nurse names offered as shortcuts.
        val dialog = AutoHideBottomUIDialog(context)
        val createLayout = layoutInflater.inflate(R.layout.dialog_create_doctor, null)
        createLayout?.findViewById<EditText>(R.id.et_name)?.setText(viewModel.handoverInfo.value?.doctor_name)
        // Each shortcut is shown only when its name is non-empty.
        if (viewModel.handoverInfo.value?.doctor_name.isNullOrEmpty()) {
            createLayout.findViewById<TextView>(R.id.tv_doctor_name).visibility = View.GONE
        } else {
            createLayout.findViewById<TextView>(R.id.tv_doctor_name).visibility = View.VISIBLE
        }
        if (viewModel.handoverInfo.value?.nurse_name.isNullOrEmpty()) {
            createLayout.findViewById<TextView>(R.id.tv_nurse_name).visibility = View.GONE
        } else {
            createLayout.findViewById<TextView>(R.id.tv_nurse_name).visibility = View.VISIBLE
        }
        createLayout?.findViewById<TextView>(R.id.tv_doctor_name)?.text = viewModel.handoverInfo.value?.doctor_name
        createLayout?.findViewById<TextView>(R.id.tv_nurse_name)?.text = viewModel.handoverInfo.value?.nurse_name
        dialog.setContentView(createLayout)
        dialog.setDialogHeight(1f)
        dialog.setDialogWith(1f)
        dialog.show()

        createLayout?.findViewById<TextView>(R.id.tv_create_doctor_confirm)?.clickWithTrigger {
            // The typed name, whether entered or picked from a shortcut, is passed to saveLapss
            // before the dialog closes.
            viewModel.saveLapss(createLayout.findViewById<EditText>(R.id.et_name).text.toString())
            dialog.dismiss()
        }
        // The shortcut row is shown only while the field has focus and at least one of the two
        // names is present, and is hidden as soon as focus leaves.
        createLayout?.findViewById<EditText>(R.id.et_name)?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (viewModel.handoverInfo.value?.doctor_name.isNullOrEmpty() && viewModel.handoverInfo.value?.nurse_name.isNullOrEmpty()) {
                    createLayout.findViewById<RelativeLayout>(R.id.rl_name)?.visibility = View.GONE
                } else {
                    createLayout.findViewById<RelativeLayout>(R.id.rl_name)?.visibility = View.VISIBLE
                }
            } else {
                createLayout.findViewById<RelativeLayout>(R.id.rl_name)?.visibility = View.GONE
            }
        }

        createLayout?.findViewById<ImageView>(R.id.iv_create_doctor_close)?.clickWithTrigger {
            // Closing resets the shared flags and dismisses the dialog without saving.
            PBKConstant.closeAllTag()
            dialog.dismiss()
        }

        createLayout?.findViewById<TextView>(R.id.tv_doctor_name)?.clickWithTrigger {
            createLayout?.findViewById<EditText>(R.id.et_name)?.setText(viewModel.handoverInfo.value?.doctor_name)
            // Clearing focus triggers the focus listener above, which hides the shortcut row after
            // a name is chosen.
            createLayout?.findViewById<EditText>(R.id.et_name)?.clearFocus()
        }

        createLayout?.findViewById<TextView>(R.id.tv_nurse_name)?.clickWithTrigger {
            // Same as the doctor shortcut, filling in the nurse name instead.
            createLayout?.findViewById<EditText>(R.id.et_name)?.setText(viewModel.handoverInfo.value?.nurse_name)
            createLayout?.findViewById<EditText>(R.id.et_name)?.clearFocus()
        }
    }
}
