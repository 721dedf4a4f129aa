/*
 * Shows a saved chest-pain assessment as readable text and links to the screen where it is edited.
 * When the fragment becomes visible, it asks the view model for the stored assessment. A
 * successful result is kept in assessInfo and then triggers a request for the form definitions,
 * which turn each stored code into its display name in view-model fields exposed through
 * binding.vm. Two views open ChestPainAssessmentActivity, and another shows a toast. Page timing
 * starts in onResume and ends in onPause.
 */
package com.quanora.vehicle.ui.event.childfragment

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import com.baidu.mobstat.StatService
import com.google.android.material.card.MaterialCardView
import com.quanora.vehicle.R
import com.quanora.vehicle.base.AppConstant
import com.quanora.vehicle.base.BaseFragment
import com.quanora.vehicle.bean.AssessFormDataBean
import com.quanora.vehicle.bean.AssessInfoBean
import com.quanora.vehicle.databinding.FragmentChestPainAssessmentBinding
import com.quanora.vehicle.ui.event.vm.ChestPainAssessmentViewModel
import com.quanora.vehicle.ui.grade.ChestPainAssessmentActivity
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.managerstartactivity.putExtras

class ChestPainAssessmentFragment() :
    BaseFragment<FragmentChestPainAssessmentBinding, ChestPainAssessmentViewModel>() {
    /**
     * The arguments bundle keeps mpdsType across recreation, because the system rebuilds the
     * fragment through the no-argument constructor.
     */
    constructor(mpdsType: Int) : this() { arguments = bundleOf("mpdsType" to mpdsType) }
    /**
     * requireArguments throws if the fragment was built without arguments, and getInt gives 0 when
     * the key is missing.
     */
    val mpdsType: Int get() = requireArguments().getInt("mpdsType")
    override fun getViewId(): Int {
        return R.layout.fragment_chest_pain_assessment
    }

    override fun initViewModel(): ChestPainAssessmentViewModel {
        // shared with the hosting activity
        return createViewModel()
    }

    /**
     * Nothing is read from the bundle here, because mpdsType comes through the arguments getter
     * instead.
     */
    override fun onBundle(bundle: Bundle) {
    }

    override fun onResume() {
        super.onResume()
        // The page name must match the one passed to onPageEnd in onPause so the two calls pair
        // up.
        StatService.onPageStart(context, "院前溶栓")
    }

    override fun onVisible() {
        super.onVisible()
        // The assessment is fetched again on every onVisible call, not once, so each showing
        // starts the getAssess then getAssessFormData chain again.
        viewModel.getAssess()
    }

    override fun observerUI() {
        // A null result is ignored. The form data is requested only after a successful fetch, so
        // the lookups below have stored codes to compare against.
        viewModel.getAssessInfoResult.observe(this) { result ->
            if (result == null) return@observe
            when (result.status) {
                "Success" -> {
                    (result.response as AssessInfoBean?)?.let { data ->
                        viewModel.assessInfo.value = data
                        // assessInfo is set before the form data is requested, because the
                        // form-data observer reads assessInfo.value and skips every lookup while
                        // it is null.
                        viewModel.getAssessFormData()
                    }
                }
                "OutTime" -> {}
                "Failure" -> {}
                "Loading" -> {}
            }

            // Any status other than Loading, including OutTime and Failure, turns on the shared
            // back-navigation flag in AppConstant.
            if (result.status != "Loading")
                AppConstant.isBackAble.value = true
        }

        // Each form group is matched by its type and filled from its options. Unknown types are
        // ignored. A single-choice field keeps its old value when no option matches.
        viewModel.assessFormDataResult.observe(this) { result ->
            if (result == null) return@observe
            when (result.status) {
                "Success" -> {
                    (result.response as ObservableArrayList<AssessFormDataBean>?)?.let { data ->
                        data.forEach {
                            when (it.type) {
                                "initial_diagnosis" -> {
                                    it.data.forEach {
                                        viewModel.assessInfo.value?.let { assessInfo ->
                                            if (assessInfo.initialDiagnosis == it.value) {
                                                // Every option is checked, so if two options share
                                                // the stored value, the later one's name wins.
                                                viewModel.initialDiagnosis.value = it.name
                                            }
                                        }
                                    }
                                }
                                "illness_assess_details" -> {
                                    // The text is cleared before it is rebuilt so that a repeated
                                    // load does not append to the previous result.
                                    viewModel.illnessAssessDetails.value = ""
                                    it.data.forEach {
                                        viewModel.assessInfo.value?.let { assessInfo ->
                                            assessInfo.illnessAssessDetails?.let { illnessAssessDetails ->
                                                if (illnessAssessDetails.contains(
                                                        it.value.toString()
                                                    )
                                                ) {
                                                    // Each matching option is appended with a trailing
                                                    // comma. The match compares the option value with each
                                                    // stored code as a whole. For example,
                                                    // names A and B give "A,B,".
                                                    viewModel.illnessAssessDetails.value = "${viewModel.illnessAssessDetails.value}${it.name},"
                                                }
                                            }
                                        }
                                    }
                                    // strip the leading and trailing separators
                                    viewModel.illnessAssessDetails.value?.let { illnessAssessDetails ->
                                        if (illnessAssessDetails.startsWith(",")) {
                                            // drop(1) removes only one character. Since the text
                                            // starts empty, this only applies when the first
                                            // appended name begins with a comma or is empty.
                                            viewModel.illnessAssessDetails.value =
                                                illnessAssessDetails.drop(
                                                    1
                                                )
                                        }
                                    }
                                    // This reads the value again, after any leading trim above, so
                                    // both trims apply in turn.
                                    viewModel.illnessAssessDetails.value?.let { illnessAssessDetails ->
                                        if (illnessAssessDetails.endsWith(",")) {
                                            // For example, matches A and B give "A,B," and become
                                            // "A,B". When nothing matches, the text stays empty.
                                            viewModel.illnessAssessDetails.value =
                                                illnessAssessDetails.dropLast(
                                                    1
                                                )
                                        }
                                    }
                                }
                                "killip_type" -> {
                                    // The Killip class is resolved the same way as the initial
                                    // diagnosis: the last option whose value equals the stored
                                    // code sets the name.
                                    it.data.forEach {
                                        viewModel.assessInfo.value?.let { assessInfo ->
                                            if (assessInfo.killipType == it.value) {
                                                viewModel.killipType.value = it.name
                                            }
                                        }
                                    }
                                }
                                "illness_assess" -> {
                                    it.data.forEach {
                                        viewModel.assessInfo.value?.let { assessInfo ->
                                            if (assessInfo.illnessAssess == it.value) {
                                                // The illness assessment is a single choice, handled
                                                // like the Killip class.
                                                viewModel.illnessAssess.value = it.name
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                "OutTime" -> {}
                "Failure" -> {}
                "Loading" -> {}
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // Both values are copied into the view model before binding.vm is set, so the layout has
        // them on its first bind.
        viewModel.mpdsType.value = mpdsType
        // The stored flag is read only here and is not refreshed on resume.
        viewModel.notAllowModify.value = SpUtil.getTag<Boolean>(context, "not_allow_modify")
        binding?.vm = viewModel
    }

    override fun initListener() {
        // The safe call means no listener is attached if the layout lacks this view. A click only
        // shows a fixed toast message.
        requireView().findViewById<TextView>(R.id.tv_mashed)?.clickWithTrigger {
            showToast("已上报数据，不可编辑")
        }
        requireView().findViewById<TextView>(R.id.tv_start_assessment)?.clickWithTrigger {
            // activity is null once the fragment is detached, and then a click does nothing.
            activity?.let {
                it.startActivity(
                    Intent(
                        it,
                        ChestPainAssessmentActivity::class.java
                    ).putExtras()
                )
            }
        }
        // The card opens the same activity as the start button, with putExtras() called with no
        // pairs.
        requireView().findViewById<MaterialCardView>(R.id.card_chest_pain_assessment)
            ?.clickWithTrigger {
                activity?.let {
                    it.startActivity(
                        Intent(
                            it,
                            ChestPainAssessmentActivity::class.java
                        ).putExtras()
                    )
                }
            }
    }

    override fun onPause() {
        super.onPause()
        // This ends the page timing begun in onResume under the same page name.
        StatService.onPageEnd(context, "院前溶栓")
    }
}
