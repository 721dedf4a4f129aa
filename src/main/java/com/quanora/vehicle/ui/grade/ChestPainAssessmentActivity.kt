/*
 * Edits a chest pain assessment record: the record is loaded, then the option lists for its fields
 * are loaded, and the user changes the values through drop-down popups before saving. Loading
 * happens in two steps. The record result stores the record in the view model and only then
 * requests the form options, so every option can be compared against the saved values and marked
 * as selected. Popup choices write the option id back into the record and its display name into
 * separate view-model fields. Saving can be started by the save button or by any of four shared
 * PBKConstant signals, which first ask for confirmation.
 */
package com.quanora.vehicle.ui.grade

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.AssessFormDataBean
import com.quanora.vehicle.bean.AssessInfoBean
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.databinding.ActivityChestPainAssessmentBinding
import com.quanora.vehicle.ui.event.adapter.OnsetIntervalAdapter
import com.quanora.vehicle.ui.grade.adapter.IllnessAssessDetailsAdapter
import com.quanora.vehicle.ui.grade.vm.CPAViewModel
import com.quanora.vehicle.ui.main.adapter.PopupWindowSelectAdapter
import com.quanora.vehicle.utils.clickWithTrigger

/**
 * The screen's state lives in CPAViewModel. The activity turns network results into selectable
 * option lists and routes popup choices back into the view model.
 */
class ChestPainAssessmentActivity :
    BaseActivity<ActivityChestPainAssessmentBinding, CPAViewModel>() {
    override fun getViewId(): Int {
        return R.layout.activity_chest_pain_assessment
    }

    override fun onBundle(bundle: Bundle) {

    }

    override fun initViewModel(): CPAViewModel = createViewModel()
    /**
     * Only the record is requested here. The form options are requested later, from the record's
     * success observer, so the options always arrive after assessInfo is set.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding?.vm = viewModel
        viewModel.getAssessInfo()
    }

    /**
     * Assigned only when an "illness_assess_details" group arrives in the form data. Reading it
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var assessDetailsAdapter: IllnessAssessDetailsAdapter
    /**
     * Holds the most recently opened selection popup. Each initPop call replaces it with a new
     * window, and its click handlers dismiss it through this reference.
     */
    var popupWindow: PopupWindow? = null
    var list = ObservableArrayList<PopupSelectBean>()
    override fun observerUI() {
        // Results other than "Success", or a response that is not an AssessInfoBean, are ignored.
        // In those cases the form options are never requested.
        viewModel.getAssessInfoResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    (it.response as? AssessInfoBean)?.let { it1 ->
                        viewModel.assessInfo.value = it1
                        // Requested only after assessInfo holds the record. The form-data observer
                        // reads assessInfo to decide which options start selected.
                        viewModel.getAssessFormData()
                    }
                }
            }
        }

        // Each form group is matched on its type string, and groups with any other type are
        // skipped. Each option in a group is appended as a PopupSelectBean whose flag marks
        // whether it matches the saved record.
        viewModel.assessFormDataResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    (it.response as? ObservableArrayList<AssessFormDataBean>)?.let { it1 ->
                        it1.forEach { assessFormData ->
                            when (assessFormData.type) {
                                "initial_diagnosis" -> {
                                    // Single-choice field. The option whose value equals the saved
                                    // initialDiagnosis is flagged true and its name becomes the
                                    // displayed text. For example, with options valued 1, 2 and 3
                                    // and a saved value of 2, only the second bean is flagged, and
                                    // the display shows its name. With no record, every option is
                                    // added unflagged.
                                    assessFormData.data.forEach { data ->
                                        if (viewModel.assessInfo.value != null
                                            &&
                                            viewModel.assessInfo.value?.initialDiagnosis == data.value
                                        ) {
                                            viewModel.initialDiagnosis.value = data.name
                                            viewModel.initialDiagnosisList.add(
                                                PopupSelectBean(
                                                    data.value, data.name, true
                                                )
                                            )
                                        } else {
                                            viewModel.initialDiagnosisList.add(
                                                PopupSelectBean(
                                                    data.value, data.name, false
                                                )
                                            )
                                        }
                                    }
                                }

                                "killip_type" -> {
                                    // Same single-choice matching as the initial diagnosis,
                                    // applied to killipType and killipTypeList.
                                    assessFormData.data.forEach { data ->
                                        if (viewModel.assessInfo.value != null
                                            &&
                                            viewModel.assessInfo.value?.killipType == data.value
                                        ) {
                                            viewModel.killipType.value = data.name
                                            viewModel.killipTypeList.add(
                                                PopupSelectBean(
                                                    data.value, data.name, true
                                                )
                                            )
                                        } else {
                                            viewModel.killipTypeList.add(
                                                PopupSelectBean(
                                                    data.value, data.name, false
                                                )
                                            )
                                        }
                                    }
                                }

                                "illness_assess" -> {
                                    // Same single-choice matching again, applied to illnessAssess
                                    // and illnessAssessList.
                                    assessFormData.data.forEach { data ->
                                        if (viewModel.assessInfo.value != null
                                            &&
                                            viewModel.assessInfo.value?.illnessAssess == data.value
                                        ) {
                                            viewModel.illnessAssess.value = data.name
                                            viewModel.illnessAssessList.add(
                                                PopupSelectBean(
                                                    data.value, data.name, true
                                                )
                                            )
                                        } else {
                                            viewModel.illnessAssessList.add(
                                                PopupSelectBean(
                                                    data.value, data.name, false
                                                )
                                            )
                                        }
                                    }
                                }

                                "illness_assess_details" -> {
                                    // Multi-choice field. An option is flagged when the saved
                                    // illnessAssessDetails contains the option value's string
                                    // form, so several options can start selected. If the saved
                                    // details are null, every option starts unflagged.
                                    assessFormData.data.forEach { data ->
                                        if (viewModel.assessInfo.value != null
                                            &&
                                            viewModel.assessInfo.value?.illnessAssessDetails != null
                                            &&
                                            viewModel.assessInfo.value?.illnessAssessDetails?.contains(
                                                data.value.toString()
                                            ) == true
                                        ) {
                                            viewModel.illnessAssessDetailsList.add(
                                                PopupSelectBean(
                                                    data.value, data.name, true
                                                )
                                            )
                                        } else {
                                            viewModel.illnessAssessDetailsList.add(
                                                PopupSelectBean(
                                                    data.value, data.name, false
                                                )
                                            )
                                        }
                                    }
                                    // Built only after the loop has filled
                                    // illnessAssessDetailsList, so the adapter starts with the
                                    // complete list. Unlike the other fields, this list is shown
                                    // inline in a RecyclerView rather than in a popup.
                                    assessDetailsAdapter = IllnessAssessDetailsAdapter(context,viewModel.illnessAssessDetailsList,viewModel)
                                    findViewById<RecyclerView>(R.id.rcv_condition_assessment_detail)?.layoutManager =
                                        LinearLayoutManager(context)
                                    findViewById<RecyclerView>(R.id.rcv_condition_assessment_detail)?.adapter =
                                        assessDetailsAdapter
                                }
                            }
                        }
                    }
                }
            }
        }

        // A successful save closes the screen. A timeout or a failure shows the message and calls
        // PBKConstant.closeAllTag() but leaves this activity open.
        viewModel.saveAssessInfoResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    showToast(it.message)
                    finish()
                }

                "OutTime" -> {
                    showToast(it.message)
                    PBKConstant.closeAllTag()
                }

                "Failure" -> {
                    showToast(it.message)
                    PBKConstant.closeAllTag()
                }
            }
        }
        // The four shared signals below (baseDoWarning, baseDoVideo, a non-zero timeType and
        // scanQRCode) all lead to the same path. Each shows the save dialog and saves only when
        // the callback receives true. A false signal, or a timeType of 0, does nothing.
        PBKConstant.baseDoWarning.observe(this) { baseDoWarning ->
            if (baseDoWarning) {
                showSaveDialog {
                    if (it) {
                        viewModel.saveAssessInfo()
                    }
                }
            }
        }
        PBKConstant.baseDoVideo.observe(this) { baseDoVideo ->
            if (baseDoVideo) {
                showSaveDialog {
                    if (it) {
                        viewModel.saveAssessInfo()
                    }
                }
            }
        }
        PBKConstant.timeType.observe(this) { timeType ->
            if (timeType != 0) {
                showSaveDialog {
                    if (it) {
                        viewModel.saveAssessInfo()
                    }
                }
            }
        }
        PBKConstant.scanQRCode.observe(this) { b ->
            if (b) {
                showSaveDialog {
                    if (it) {
                        viewModel.saveAssessInfo()
                    }
                }
            }
        }
    }

    override fun initListener() {
        // Going back finishes the screen without saving, so unsaved choices are discarded.
        findViewById<FrameLayout>(R.id.back)?.clickWithTrigger {
            finish()
        }
        findViewById<TextView>(R.id.save)?.clickWithTrigger {
            viewModel.saveAssessInfo()
        }

        // The number passed to initPop selects which option list the popup shows: 1 for initial
        // diagnosis, 2 for Killip type, 3 for illness assessment.
        findViewById<RelativeLayout>(R.id.rl_preliminary_diagnosis_select)?.setOnClickListener {
            initPop(it, 1)
        }
        findViewById<RelativeLayout>(R.id.rl_killip_select)?.setOnClickListener {
            initPop(it, 2)
        }
        findViewById<RelativeLayout>(R.id.rl_condition_assessment_select)?.setOnClickListener {
            initPop(it, 3)
        }
    }

    private var popupAdapter: PopupWindowSelectAdapter? = null
    /**
     * Builds a fresh popup on every call, dims the window, anchors the popup below the tapped row,
     * and then fills it with the list chosen by type. A type outside 1 to 3 shows the popup with
     * no adapter set.
     */
    private fun initPop(view: View, type: Int) {
        val inflater = LayoutInflater.from(context)
        val rlSelectionInfo = inflater.inflate(R.layout.pop_onset_of_interval, null)
        // The constructor's content view is replaced right away by the inflated selection layout.
        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            contentView = rlSelectionInfo
        }
        // A transparent background drawable, together with outside touchability, lets a tap
        // outside the popup dismiss it. Being focusable also lets the back key dismiss it.
        popupWindow?.setBackgroundDrawable(
            ColorDrawable(
                0
            )
        )
        popupWindow?.isOutsideTouchable = true
        popupWindow?.isFocusable = true
        // With clipping disabled, the full-width popup may extend past the screen edges instead of
        // being squeezed into them.
        popupWindow?.isClippingEnabled = false
        // Dims the whole activity window to half opacity while the popup is open. The dismiss
        // listener below restores it to 1.
        setBackgroundAlpha(context, 0.5f)
        popupWindow?.showAsDropDown(view)
        when (type) {
            1 -> {
                //初步诊断
                val adapter =
                    OnsetIntervalAdapter(context, viewModel.initialDiagnosisList)
                rlSelectionInfo.findViewById<RecyclerView>(R.id.rcv_onset_interval)?.layoutManager =
                    LinearLayoutManager(context)
                rlSelectionInfo.findViewById<RecyclerView>(R.id.rcv_onset_interval)?.adapter =
                    adapter
                // The click callback receives the position of the tapped option. That position
                // indexes the same list the adapter was built from, so the id and text always come
                // from the tapped bean.
                adapter.setOnClickListener {
                    // If the record is null, the id is not stored, but the display text below is
                    // still updated.
                    viewModel.assessInfo.value?.initialDiagnosis =
                        viewModel.initialDiagnosisList[it].id
                    viewModel.initialDiagnosis.value = viewModel.initialDiagnosisList[it].text
                    // The record object is changed in place, so it is posted again to notify
                    // observers of assessInfo. postValue delivers the update on the main thread
                    // later, not at once.
                    viewModel.assessInfo.postValue(viewModel.assessInfo.value)
                    popupWindow?.dismiss()
                }
            }

            2 -> {
                //KIlip分级
                val adapter = OnsetIntervalAdapter(context, viewModel.killipTypeList)
                rlSelectionInfo.findViewById<RecyclerView>(R.id.rcv_onset_interval)?.layoutManager =
                    LinearLayoutManager(context)
                rlSelectionInfo.findViewById<RecyclerView>(R.id.rcv_onset_interval)?.adapter =
                    adapter
                adapter.setOnClickListener {
                    viewModel.assessInfo.value?.killipType = viewModel.killipTypeList[it].id
                    viewModel.killipType.value = viewModel.killipTypeList[it].text
                    viewModel.assessInfo.postValue(viewModel.assessInfo.value)
                    popupWindow?.dismiss()
                }
            }

            3 -> {
                //疾病评估
                val adapter = OnsetIntervalAdapter(context, viewModel.illnessAssessList)
                rlSelectionInfo.findViewById<RecyclerView>(R.id.rcv_onset_interval)?.layoutManager =
                    LinearLayoutManager(context)
                rlSelectionInfo.findViewById<RecyclerView>(R.id.rcv_onset_interval)?.adapter =
                    adapter
                adapter.setOnClickListener {
                    viewModel.assessInfo.value?.illnessAssess = viewModel.illnessAssessList[it].id
                    viewModel.illnessAssess.value = viewModel.illnessAssessList[it].text
                    viewModel.assessInfo.postValue(viewModel.assessInfo.value)
                    popupWindow?.dismiss()
                }
            }
        }
        // Set on every popup, so the window alpha returns to full however the popup closes: by a
        // selection, an outside tap or the back key.
        popupWindow?.setOnDismissListener {
            setBackgroundAlpha(context, 1f)
        }
    }

    /**
     * 控制窗口的透明度
     *
     * @param context
     * @param bgAlpha 透明度
     */
    fun setBackgroundAlpha(context: Context, bgAlpha: Float) {
        // The given context must be an Activity, or the cast throws ClassCastException. The
        // window's attribute object is edited and then assigned back, because the window applies
        // the new alpha only through that assignment.
        val lp: WindowManager.LayoutParams = (context as Activity).window.attributes
        lp.alpha = bgAlpha //0.0-1.0
        (context as Activity).window.attributes = lp
    }
}
