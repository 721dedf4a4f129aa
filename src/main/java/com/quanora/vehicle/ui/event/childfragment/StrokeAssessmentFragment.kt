/*
 * Shows a stroke and head-injury assessment page whose text fields live in the view model and
 * reach the layout through data binding. Each time the page becomes visible it asks the view model
 * for the CPSS, LAPSS and GCS form definitions; each successful form response is stored and then
 * triggers the matching request for the saved answers. The answer observers turn numeric codes
 * into "title：option name" strings by looking the code up in the stored form, so a form must
 * arrive before its answers can be labelled. The GCS total picks a severity label and a text
 * colour. Click listeners open the grading screens, and mpdsType survives recreation through the
 * saved-instance Bundle.
 */
package com.quanora.vehicle.ui.event.childfragment

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import com.baidu.mobstat.StatService
import com.google.android.material.card.MaterialCardView
import com.quanora.vehicle.R
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.AppConstant
import com.quanora.vehicle.base.BaseFragment
import com.quanora.vehicle.bean.CpssFormDataBean
import com.quanora.vehicle.bean.CpssInfoBean
import com.quanora.vehicle.bean.GcsBean
import com.quanora.vehicle.bean.TiGcsBean
import com.quanora.vehicle.bean.LapssFormDataBean
import com.quanora.vehicle.bean.LapssInfoBean
import com.quanora.vehicle.databinding.FragmentStrokeAssessmentBinding
import com.quanora.vehicle.ui.apoplexy.adapter.NihssListAdapter
import com.quanora.vehicle.ui.event.vm.StrokeAssessmentViewModel
import com.quanora.vehicle.ui.grade.ApoplexyGradeActivity
import com.quanora.vehicle.ui.grade.FastGradeActivity
import com.quanora.vehicle.ui.grade.NihssActivity
import com.quanora.vehicle.ui.grade.TraumaGradeActivity
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.managerstartactivity.putExtras

/**
 * The caller supplies mpdsType, and init copies it, or the value kept across recreation, into the
 * view model.
 */
class StrokeAssessmentFragment(val mpdsType: Int) :
    BaseFragment<FragmentStrokeAssessmentBinding, StrokeAssessmentViewModel>() {

    /**
     * No-argument constructor, as Android needs to recreate the fragment on its own; it starts
     * mpdsType at 0, and the value restored from the Bundle in onCreate and init then replaces it.
     */
    constructor() : this(0)

    /**
     * Mutable copy of the constructor argument, because a recreated fragment only gets the 0
     * default and must take the real value from saved state.
     */
    private var currentMpdsType = mpdsType

    lateinit var nihssAdapter: NihssListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restoring before super.onCreate means the value is already in place for whatever the
        // base class does during creation. If the key is missing, getInt falls back to the current
        // value instead of 0.
        savedInstanceState?.let { currentMpdsType = it.getInt(KEY_MPDS_TYPE, currentMpdsType) }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key that onCreate and init read back, so the value outlives
        // recreation.
        outState.putInt(KEY_MPDS_TYPE, currentMpdsType)
    }

    override fun onResume() {
        super.onResume()
        // Starts page-time tracking under this page name. onPause ends it with the identical
        // string, so both literals must be kept in step.
        StatService.onPageStart(context, "卒中评估")
    }

    /**
     * Layout that the base class inflates into FragmentStrokeAssessmentBinding.
     */
    override val viewId: Int
        get() = R.layout.fragment_stroke_assessment


    /**
     * The view model is built by the base class helper. The observers, init and the listeners all
     * work on this one instance.
     */
    override fun initViewModel(): StrokeAssessmentViewModel =
        createViewModel()

    override fun onVisible() {
        super.onVisible()

        setData()
        // Only the form definitions are requested here; each answer request is chained from its
        // form observer below. Because this runs on every onVisible, all three forms and their
        // answers reload whenever the page becomes visible again.
        viewModel.getCpssFormData()
        viewModel.getLapssFormData()
        viewModel.getGcsFormdata()
    }

    override fun observerUI() {

        // Stores the CPSS form before calling getCpssInfo, so the answer observer can look up
        // option names in getCpssForm. If the response is null, nothing is stored and no answer
        // request follows.
        viewModel.getCpssFormDataResult.observe(this) { result ->
            result?.let {
                when (result.status) {
                    Result.Status.Success -> {
                        // The response is expected to be an ObservableArrayList of
                        // CpssFormDataBean or null; a null value simply skips the block.
                        val data = result.response as ObservableArrayList<CpssFormDataBean>?
                        data?.let {
                            viewModel.getCpssForm.value = data
                            viewModel.getCpssInfo()
                        }
                    }

                    Result.Status.Loading -> {

                    }
                    Result.Status.OutTime -> {

                    }
                    Result.Status.Failure -> {
                        // Only Failure gives feedback. Loading, OutTime and any other status are
                        // ignored here, so a timed-out form request leaves the page silent and
                        // never requests the answers.
                        showToast(result.message)
                    }
                    else -> {

                    }
                }
            }
        }

        // Turns the saved CPSS codes for face, arm and speech into display text. Each code is
        // looked up among the options of the form item whose type matches.
        viewModel.getCpssInfoResult.observe(this) { result ->
            result?.let {
                when (result.status) {
                    Result.Status.Success -> {
                        val data = result.response as CpssInfoBean?
                        data?.let {
                            viewModel.getCpss.value = data
                            //面瘫
                            when (data.face) {
                                // Codes 1 and 2 are the only handled values; any other code leaves
                                // faceText as it was. For example, face = 2 finds the form item of
                                // type "face" and its option whose value is 2, and the text
                                // becomes the label plus that option's name. If either lookup
                                // fails, the name interpolates as "null".
                                1 -> {
                                    val item =
                                        viewModel.getCpssForm.value?.find { it.type == "face" }
                                    val face = item?.data?.find { it.value == 1 }
                                    viewModel.faceText.value = "面瘫：${face?.name}"
                                }
                                2 -> {
                                    val item =
                                        viewModel.getCpssForm.value?.find { it.type == "face" }
                                    val face = item?.data?.find { it.value == 2 }
                                    viewModel.faceText.value = "面瘫：${face?.name}"
                                }
                            }

                            //上肢无力
                            when (data.arm) {
                                // Same lookup as for face, using the form item of type "arm". A
                                // code other than 1 or 2 leaves armText unchanged.
                                1 -> {
                                    val item =
                                        viewModel.getCpssForm.value?.find { it.type == "arm" }
                                    val arm = item?.data?.find { it.value == 1 }
                                    viewModel.armText.value = "上肢无力：${arm?.name}"
                                }
                                2 -> {
                                    val item =
                                        viewModel.getCpssForm.value?.find { it.type == "arm" }
                                    val arm = item?.data?.find { it.value == 2 }
                                    viewModel.armText.value = "上肢无力：${arm?.name}"
                                }
                            }

                            //言语异常
                            when (data.speech) {
                                // Same lookup using the "speech" form item. Codes other than 1 and
                                // 2 keep the earlier speechText.
                                1 -> {
                                    val item =
                                        viewModel.getCpssForm.value?.find { it.type == "speech" }
                                    val speech = item?.data?.find { it.value == 1 }
                                    viewModel.speechText.value = "言语异常：${speech?.name}"
                                }
                                2 -> {
                                    val item =
                                        viewModel.getCpssForm.value?.find { it.type == "speech" }
                                    val speech = item?.data?.find { it.value == 2 }
                                    viewModel.speechText.value = "言语异常：${speech?.name}"
                                }
                            }

                        }
                    }

                    Result.Status.Loading -> {

                    }
                    Result.Status.OutTime -> {

                    }
                    Result.Status.Failure -> {
                        showToast(result.message)
                    }
                    else -> {

                    }
                }
                // Any final status, including Failure and OutTime, sets the shared
                // AppConstant.isBackAble flag to true. Only the CPSS answer observer does this;
                // the LAPSS and GCS observers never touch it.
                if (result.status != Result.Status.Loading) {
                    AppConstant.isBackAble.value = true
                }
            }
        }

        //LAPSS
        viewModel.getLapssFormDataResult.observe(this) { result ->
            result?.let {
                // LAPSS counterpart of the CPSS chain: the form is stored first, then getLapssInfo
                // runs, so the answer observer finds both the section titles and the option names.
                when (result.status) {
                    Result.Status.Success -> {
                        val data = result.response as ObservableArrayList<LapssFormDataBean>?
                        data?.let {
                            viewModel.getLapssForm.value = data
                            viewModel.getLapssInfo()
                        }
                    }

                    Result.Status.Loading -> {

                    }
                    Result.Status.OutTime -> {

                    }
                    Result.Status.Failure -> {
                        showToast(result.message)
                    }
                    else -> {

                    }
                }
            }
        }

        //LAPSS
        viewModel.getLapssInfoResult.observe(this) { result ->
            result?.let {
                // Two passes over the stored LAPSS form: first the section titles, then each coded
                // answer rendered as "title：option".
                when (result.status) {
                    Result.Status.Success -> {
                        val data = result.response as LapssInfoBean?
                        data?.let {
                            viewModel.getLapss.value = data
                            // The title pass must run before the value pass below, because every
                            // value string starts with the title set here. Form items with a type
                            // not listed here are ignored. arm_strength, grip_strength and smile
                            // get titles, but this method builds no value text for them.
                            viewModel.getLapssForm.value?.forEach {
                                when (it.type) {
                                    "age_range" -> {//年龄
                                        viewModel.ageRange.value = it.name
                                    }
                                    "has_epilepsy_history" -> {//癫痫史
                                        viewModel.hasEpilepsyHistory.value = it.name
                                    }
                                    "symptom_last_time" -> {//发病有多久
                                        viewModel.symptomLastTime.value = it.name
                                    }
                                    "arm_strength" -> {//上支肌力
                                        viewModel.armStrength.value = it.name
                                    }
                                    "move_condition" -> {//运动情况
                                        viewModel.moveCondition.value = it.name
                                    }
                                    "blood_condition" -> {//血糖
                                        viewModel.bloodCondition.value = it.name
                                    }
                                    "grip_strength" -> {//握力
                                        viewModel.gripStrength.value = it.name
                                    }
                                    "smile" -> {//微笑
                                        viewModel.smile.value = it.name
                                    }
                                    "summary" -> {//总结
                                        viewModel.summary.value = it.name
                                    }
                                }
                            }

                            // Handles codes 1 to 3 for age range. For example, with ageRange = 3,
                            // a title "T" and an option of value 3 named "N", ageRangeValue
                            // becomes "T：N". Other codes leave the previous text, and a missing
                            // title or option shows up as "null".
                            when (data.ageRange) {
                                1 -> {
                                    val item =
                                        viewModel.getLapssForm.value?.find { it.type == "age_range" }
                                    val ageRange = item?.data?.find { it.value == 1 }
                                    viewModel.ageRangeValue.value =
                                        "${viewModel.ageRange.value}：${ageRange?.name}"
                                }
                                2 -> {
                                    val item =
                                        viewModel.getLapssForm.value?.find { it.type == "age_range" }
                                    val ageRange = item?.data?.find { it.value == 2 }
                                    viewModel.ageRangeValue.value =
                                        "${viewModel.ageRange.value}：${ageRange?.name}"
                                }
                                3 -> {
                                    val item =
                                        viewModel.getLapssForm.value?.find { it.type == "age_range" }
                                    val ageRange = item?.data?.find { it.value == 3 }
                                    viewModel.ageRangeValue.value =
                                        "${viewModel.ageRange.value}：${ageRange?.name}"
                                }
                            }

                            // Same three-code pattern for epilepsy history. It relies on the title
                            // from the first pass and the "has_epilepsy_history" form item.
                            when (data.hasEpilepsyHistory) {
                                1 -> {
                                    val item =
                                        viewModel.getLapssForm.value?.find { it.type == "has_epilepsy_history" }
                                    val hasEpilepsyHistory = item?.data?.find { it.value == 1 }
                                    viewModel.hasEpilepsyHistoryValue.value =
                                        "${viewModel.hasEpilepsyHistory.value}：${hasEpilepsyHistory?.name}"
                                }
                                2 -> {
                                    val item =
                                        viewModel.getLapssForm.value?.find { it.type == "has_epilepsy_history" }
                                    val hasEpilepsyHistory = item?.data?.find { it.value == 2 }
                                    viewModel.hasEpilepsyHistoryValue.value =
                                        "${viewModel.hasEpilepsyHistory.value}：${hasEpilepsyHistory?.name}"
                                }
                                3 -> {
                                    val item =
                                        viewModel.getLapssForm.value?.find { it.type == "has_epilepsy_history" }
                                    val hasEpilepsyHistory = item?.data?.find { it.value == 3 }
                                    viewModel.hasEpilepsyHistoryValue.value =
                                        "${viewModel.hasEpilepsyHistory.value}：${hasEpilepsyHistory?.name}"
                                }
                            }

                            // Same pattern for how long the symptoms have lasted, keyed by
                            // "symptom_last_time". Codes outside 1 to 3 keep the earlier
                            // symptomLastTimeValue.
                            when (data.symptomLastTime) {
                                1 -> {
                                    val item =
                                        viewModel.getLapssForm.value?.find { it.type == "symptom_last_time" }
                                    val symptomLastTime = item?.data?.find { it.value == 1 }
                                    viewModel.symptomLastTimeValue.value =
                                        "${viewModel.symptomLastTime.value}：${symptomLastTime?.name}"
                                }
                                2 -> {
                                    val item =
                                        viewModel.getLapssForm.value?.find { it.type == "symptom_last_time" }
                                    val symptomLastTime = item?.data?.find { it.value == 2 }
                                    viewModel.symptomLastTimeValue.value =
                                        "${viewModel.symptomLastTime.value}：${symptomLastTime?.name}"
                                }
                                3 -> {
                                    val item =
                                        viewModel.getLapssForm.value?.find { it.type == "symptom_last_time" }
                                    val symptomLastTime = item?.data?.find { it.value == 3 }
                                    viewModel.symptomLastTimeValue.value =
                                        "${viewModel.symptomLastTime.value}：${symptomLastTime?.name}"
                                }
                            }

                            // Same pattern for movement condition, keyed by "move_condition".
                            when (data.moveCondition) {
                                1 -> {
                                    val item =
                                        viewModel.getLapssForm.value?.find { it.type == "move_condition" }
                                    val moveCondition = item?.data?.find { it.value == 1 }
                                    viewModel.moveConditionValue.value =
                                        "${viewModel.moveCondition.value}：${moveCondition?.name}"
                                }
                                2 -> {
                                    val item =
                                        viewModel.getLapssForm.value?.find { it.type == "move_condition" }
                                    val moveCondition = item?.data?.find { it.value == 2 }
                                    viewModel.moveConditionValue.value =
                                        "${viewModel.moveCondition.value}：${moveCondition?.name}"
                                }
                                3 -> {
                                    val item =
                                        viewModel.getLapssForm.value?.find { it.type == "move_condition" }
                                    val moveCondition = item?.data?.find { it.value == 3 }
                                    viewModel.moveConditionValue.value =
                                        "${viewModel.moveCondition.value}：${moveCondition?.name}"
                                }
                            }

                            // Same pattern for the blood condition, keyed by "blood_condition".
                            when (data.bloodCondition) {
                                1 -> {
                                    val item =
                                        viewModel.getLapssForm.value?.find { it.type == "blood_condition" }
                                    val bloodCondition = item?.data?.find { it.value == 1 }
                                    viewModel.bloodConditionValue.value =
                                        "${viewModel.bloodCondition.value}：${bloodCondition?.name}"
                                }
                                2 -> {
                                    val item =
                                        viewModel.getLapssForm.value?.find { it.type == "blood_condition" }
                                    val bloodCondition = item?.data?.find { it.value == 2 }
                                    viewModel.bloodConditionValue.value =
                                        "${viewModel.bloodCondition.value}：${bloodCondition?.name}"
                                }
                                3 -> {
                                    val item =
                                        viewModel.getLapssForm.value?.find { it.type == "blood_condition" }
                                    val bloodCondition = item?.data?.find { it.value == 3 }
                                    viewModel.bloodConditionValue.value =
                                        "${viewModel.bloodCondition.value}：${bloodCondition?.name}"
                                }
                            }

                            // Same pattern for the summary, keyed by "summary". Like every section
                            // above, an unmatched code leaves the value from the last load in
                            // place.
                            when (data.summary) {
                                1 -> {
                                    val item =
                                        viewModel.getLapssForm.value?.find { it.type == "summary" }
                                    val summary = item?.data?.find { it.value == 1 }
                                    viewModel.summaryValue.value =
                                        "${viewModel.summary.value}：${summary?.name}"
                                }
                                2 -> {
                                    val item =
                                        viewModel.getLapssForm.value?.find { it.type == "summary" }
                                    val summary = item?.data?.find { it.value == 2 }
                                    viewModel.summaryValue.value =
                                        "${viewModel.summary.value}：${summary?.name}"
                                }
                                3 -> {
                                    val item =
                                        viewModel.getLapssForm.value?.find { it.type == "summary" }
                                    val summary = item?.data?.find { it.value == 3 }
                                    viewModel.summaryValue.value =
                                        "${viewModel.summary.value}：${summary?.name}"
                                }
                            }
                        }
                    }

                    Result.Status.Loading -> {

                    }
                    Result.Status.OutTime -> {

                    }
                    Result.Status.Failure -> {
                        showToast(result.message)
                    }
                    else -> {

                    }
                }
            }
        }

        //格拉斯哥昏迷评分
        viewModel.gcsFormDataResult.observe(this) { result ->
            result?.let {
                // Unlike the CPSS and LAPSS observers, this one also shows a toast on OutTime.
                // Loading falls through with no branch.
                when (result.status) {
                    Result.Status.Failure -> {
                        showToast(result.message)
                    }
                    Result.Status.OutTime -> {
                        showToast(result.message)
                    }
                    Result.Status.Success -> {
                        // The response is cast to ArrayList of TiGcsBean. A null response adds
                        // nothing to the list.
                        val data = result.response as ArrayList<TiGcsBean>?
                        data?.let {
                            // addAll appends to whatever gcsList already holds rather than
                            // replacing it.
                            viewModel.gcsList.addAll(data)
                        }
                        // getGcs is called outside the null check, so the score request goes out
                        // even when the form list came back null.
                        viewModel.getGcs()
                    }
                }
            }
        }

        // Maps the GCS total to a severity label in gcsResult and a colour for tv_gcs_result. The
        // colour is set on the view directly, while the text goes through the view model binding.
        viewModel.gcsInfoResult.observe(this) { result ->
            result?.let {
                when (result.status) {
                    Result.Status.Failure -> {
                        showToast(result.message)
                    }
                    Result.Status.Success -> {
                        val data = result.response as GcsBean?
                        data?.let {
                            viewModel.gcsInfo.value = data
                            // Bands are checked from the top: 15 or more is normal, 13–14 mild,
                            // 9–12 moderate and 3–8 severe. For example, count = 10 skips the
                            // first two bands and gets the moderate label with injury_level_mid.
                            if (data.count >= 15) {
                                // The colour is applied by finding tv_gcs_result in the fragment's
                                // view; view!! throws if the view is already gone when the result
                                // arrives.
                                view!!.findViewById<TextView?>(R.id.tv_gcs_result)
                                    ?.setTextColor(
                                        ContextCompat.getColor(
                                            context.applicationContext,
                                            R.color.injury_level_low
                                        )
                                    )
                                viewModel.gcsResult.value = "正常"
                            } else if (data.count in 13..14) {
                                view!!.findViewById<TextView?>(R.id.tv_gcs_result)
                                    ?.setTextColor(
                                        ContextCompat.getColor(
                                            context.applicationContext,
                                            R.color.injury_level_low
                                        )
                                    )
                                viewModel.gcsResult.value = "轻度颅脑损伤"
                            } else if (data.count in 9..12) {
                                view!!.findViewById<TextView?>(R.id.tv_gcs_result)
                                    ?.setTextColor(
                                        ContextCompat.getColor(
                                            context.applicationContext,
                                            R.color.injury_level_mid
                                        )
                                    )
                                viewModel.gcsResult.value = "中度颅脑损伤"
                            } else if (data.count in 3..8) {
                                view!!.findViewById<TextView?>(R.id.tv_gcs_result)
                                    ?.setTextColor(
                                        ContextCompat.getColor(
                                            context.applicationContext,
                                            R.color.injury_level_high
                                        )
                                    )
                                viewModel.gcsResult.value = "重度颅脑损伤"
                            } else {
                                // Totals below 3 clear the label but keep whatever text colour the
                                // view already had.
                                viewModel.gcsResult.value = ""
                            }
                        }
                    }
                    Result.Status.OutTime -> {
                        showToast(result.message)
                    }
                    Result.Status.Loading -> {

                    }
                }
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {

        // This copies the constructor argument, or the value kept across recreation, into the
        // view model so that the bound layout can read it.
        savedInstanceState?.let { currentMpdsType = it.getInt(KEY_MPDS_TYPE, currentMpdsType) }
        viewModel.mpdsType.value = currentMpdsType

        // initDefault has to run before prefs is read. A missing "not_allow_modify" entry counts
        // as false, so editing is allowed.
        SpUtil.initDefault(context)
        viewModel.notAllowModify.value = SpUtil.prefs.getBoolean("not_allow_modify", false)

        // The view model is bound after mpdsType and notAllowModify are set, so the layout's first
        // read sees them. If binding is null, the assignment is skipped.
        binding?.vm = viewModel
    }

    override fun initListener() {

        // Tapping tv_mashed only shows a toast saying the data has already been reported and
        // cannot be edited; it never navigates.
        view!!.findViewById<TextView?>(R.id.tv_mashed)?.clickWithTrigger {
            showToast("已上报数据，不可编辑")
        }

        //cpss量表评估
        view!!.findViewById<MaterialCardView?>(R.id.card_cpss)?.clickWithTrigger {
            // activity?.let skips navigation when the fragment is not attached. The CPSS screen
            // gets no extras.
            activity?.let { it.startActivity(Intent(it, FastGradeActivity::class.java).putExtras()) }
        }

        //LAPSS量表评估
        view!!.findViewById<MaterialCardView?>(R.id.card_lapss)?.clickWithTrigger {
            // Opens the LAPSS grading screen with no extras, under the same attachment check.
            activity?.let { it.startActivity(Intent(it, ApoplexyGradeActivity::class.java).putExtras()) }
        }

        //GCS量表评估
        view!!.findViewById<MaterialCardView?>(R.id.card_gcs)?.clickWithTrigger {
            activity?.let {
                // The GCS card opens TraumaGradeActivity with source = "gcs", so that shared
                // screen can tell which scale it was opened for.
                it.startActivity(
                    Intent(it, TraumaGradeActivity::class.java).putExtras(Pair("source", "gcs"))
                )
            }
        }

        view!!.findViewById<TextView?>(R.id.tv_start_nihss)?.clickWithTrigger {
            // Re-initialises SpUtil, so this listener does not depend on init having done so on
            // the same context.
            SpUtil.initDefault(context)
            // patient_id is stored as an Int and sent as a String. When the entry is missing,
            // NihssActivity receives "0".
            val patientId = SpUtil.prefs.getInt("patient_id", 0).toString()
            activity?.let {
                // Opens NIHSS with isEdit = true and the patient id read above, provided an
                // activity is attached.
                it.startActivity(
                    Intent(it, NihssActivity::class.java).putExtras(
                        Pair("isEdit", true),
                        Pair("patient_id", patientId)
                    )
                )
            }
        }
    }

    override fun onBundle(bundle: Bundle) {

    }

    override fun onPause() {
        super.onPause()
        // Closes the tracking started in onResume, so the page name here must match that one
        // exactly.
        StatService.onPageEnd(context, "卒中评估")
    }

    private fun setData() {
    }

    companion object {
        /**
         * Bundle key shared by onSaveInstanceState, onCreate and init for the saved mpdsType.
         */
        private const val KEY_MPDS_TYPE = "mpds_type"
    }
}
