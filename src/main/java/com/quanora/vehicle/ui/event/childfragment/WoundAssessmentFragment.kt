/*
 * Shows the trauma assessment page for a patient: it loads a TI score and then a GCS score through
 * the view model, maps each score to a severity label and text colour, and lets the user open the
 * grading screen, view tips or delete a score. Loading is chained: onVisible requests TI, the TI
 * observer always follows with a GCS request once loading ends, and the GCS observer classifies
 * both scores and re-enables back navigation. Both delete flows reuse this chain, so results are
 * always recomputed from fresh server data.
 */
package com.quanora.vehicle.ui.event.childfragment

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.baidu.mobstat.StatService
import com.quanora.vehicle.R
import com.quanora.vehicle.base.AppConstant
import com.quanora.vehicle.base.BaseFragment
import com.quanora.vehicle.bean.GcsBean
import com.quanora.vehicle.databinding.FragmentWoundAssessmentBinding
import com.quanora.vehicle.ui.event.vm.WoundAssessmentViewModel
import com.quanora.vehicle.ui.grade.TraumaGradeActivity
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.managerstartactivity.putExtras
import com.quanora.vehicle.widget.bubblepopupwindow.showBubblePopupWindow

/**
 * The no-argument constructor is the one the framework calls when it recreates the fragment, so
 * all state it needs must live in arguments.
 */
class WoundAssessmentFragment() :
    BaseFragment<FragmentWoundAssessmentBinding, WoundAssessmentViewModel>() {
    /**
     * Putting mpdsType into arguments lets the value survive recreation.
     */
    constructor(mpdsType: Int) : this() { arguments = bundleOf("mpdsType" to mpdsType) }
    /**
     * requireArguments throws if no arguments were set, so this only works for instances built
     * through the secondary constructor.
     */
    val mpdsType: Int get() = requireArguments().getInt("mpdsType")

    override fun getViewId(): Int {
        return R.layout.fragment_wound_assessment
    }

    override fun onBundle(bundle: Bundle) {
    }

    override fun initViewModel(): WoundAssessmentViewModel {
        return createViewModel()
    }

    override fun onVisible() {
        super.onVisible()
        // Starts the load chain each time the page becomes visible; the GCS request follows from
        // the TI observer below.
        viewModel.getPatientTiInfo()
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause under the same page name so the analytics session is
        // closed.
        StatService.onPageStart(context, "创伤评估")
    }

    override fun observerUI() {
        // The GCS result is also where the TI score gets classified, so both labels refresh only
        // after the GCS request finishes.
        viewModel.gcsInfoResult.observe(this) {
            if (it != null) {
                when (it.status) {
                    "Success" -> {
                        // The cast accepts null; a null response skips GCS classification but
                        // still reaches the TI classification.
                        val gcsInfo = it.response as GcsBean?
                        if (gcsInfo != null) {
                            viewModel.gcsInfo.value = gcsInfo
                            // Counts are split into bands 15 and up, 13–14, 9–12 and 3–8. For
                            // example, a count of 10 falls in 9..12, gets the mid colour and the
                            // moderate label. Counts below 3 reach the else branch.
                            when (gcsInfo.count) {
                                in 15..Int.MAX_VALUE -> {
                                    requireView().findViewById<TextView>(R.id.tv_gcs_result_value)
                                        ?.setTextColor(
                                            ContextCompat.getColor(
                                                context.applicationContext,
                                                R.color.injury_level_low
                                            )
                                        )
                                    viewModel.gcsResult.value = "正常"
                                }
                                in 13..14 -> {
                                    requireView().findViewById<TextView>(R.id.tv_gcs_result_value)
                                        ?.setTextColor(
                                            ContextCompat.getColor(
                                                context.applicationContext,
                                                R.color.injury_level_low
                                            )
                                        )
                                    viewModel.gcsResult.value = "轻度颅脑损伤"
                                }
                                in 9..12 -> {
                                    requireView().findViewById<TextView>(R.id.tv_gcs_result_value)
                                        ?.setTextColor(
                                            ContextCompat.getColor(
                                                context.applicationContext,
                                                R.color.injury_level_mid
                                            )
                                        )
                                    viewModel.gcsResult.value = "中度颅脑损伤"
                                }
                                in 3..8 -> {
                                    requireView().findViewById<TextView>(R.id.tv_gcs_result_value)
                                        ?.setTextColor(
                                            ContextCompat.getColor(
                                                context.applicationContext,
                                                R.color.injury_level_high
                                            )
                                        )
                                    viewModel.gcsResult.value = "重度颅脑损伤"
                                }
                                else -> {
                                    // In this branch the label is cleared but the text colour is
                                    // left as it was.
                                    viewModel.gcsResult.value = ""
                                }
                            }
                        }
                        // A missing TI record counts as 0, which lands in the lowest band. For
                        // example, no TI data gives 0, then the low colour and the mildest label;
                        // only a negative count reaches the else branch.
                        when (viewModel.tiInfo.value?.count ?: 0) {
                            in 0..7 -> {
                                requireView().findViewById<TextView>(R.id.tv_ti_result_value)
                                    ?.setTextColor(
                                        ContextCompat.getColor(
                                            context.applicationContext,
                                            R.color.injury_level_low
                                        )
                                    )
                                viewModel.tiResult.value = "轻微伤"
                            }
                            in 8..18 -> {
                                requireView().findViewById<TextView>(R.id.tv_ti_result_value)
                                    ?.setTextColor(
                                        ContextCompat.getColor(
                                            context.applicationContext,
                                            R.color.injury_level_mid
                                        )
                                    )
                                viewModel.tiResult.value = "中度伤"
                            }
                            in 19..Int.MAX_VALUE -> {
                                requireView().findViewById<TextView>(R.id.tv_ti_result_value)
                                    ?.setTextColor(
                                        ContextCompat.getColor(
                                            context.applicationContext,
                                            R.color.injury_level_high
                                        )
                                    )
                                viewModel.tiResult.value = "重度伤"
                            }
                            else -> {
                                viewModel.tiResult.value = ""
                            }
                        }
                    }
                    "OutTime" -> {
                        // Timeout and failure only show the server message; earlier labels stay on
                        // screen.
                        showToast(it.message)
                    }
                    "Failure" -> {
                        showToast(it.message)
                    }
                    else -> {
                    }
                }
                // Back navigation is unlocked once the request is no longer loading, whatever the
                // outcome. Any status other than Loading counts, including unknown ones.
                if (!it.status.contentEquals("Loading")) {
                    AppConstant.isBackAble.value = true
                }
            }
        }
        // Stores the TI data before the GCS request is sent, so the GCS observer can read tiInfo
        // when it classifies.
        viewModel.tiInfoResult.observe(this) {
            if (it != null) {
                if (it.status == "Success") {
                    viewModel.tiInfo.value = it.response
                }
                // The GCS request follows even when TI loading failed, so the page still shows GCS
                // data.
                if (!it.status.contentEquals("Loading")) {
                    viewModel.getPatientGcsInfo()
                }
            }
        }
        // Delete results drive a blocking loading dialog: it is shown on Loading and dismissed on
        // every final status.
        viewModel.deleteTiResult.observe(this) {
            if (it != null) {
                when (it.status) {
                    "Loading" -> {
                        showLoading()
                    }
                    "Success" -> {
                        dismissLoading()
                        showToast(it.message)
                        // Reloading TI also triggers a GCS reload through the TI observer, so both
                        // labels are rebuilt.
                        viewModel.getPatientTiInfo()
                    }
                    "OutTime" -> {
                        dismissLoading()
                        showToast(it.message)
                    }
                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                    }
                }
            }
        }

        viewModel.deleteGcsResult.observe(this) {
            if (it != null) {
                when (it.status) {
                    "Loading" -> {
                        showLoading()
                    }
                    "Success" -> {
                        dismissLoading()
                        showToast(it.message)
                        // Only GCS is reloaded. The TI label is still recomputed from the tiInfo
                        // already held when the GCS result arrives.
                        viewModel.getPatientGcsInfo()
                    }
                    "OutTime" -> {
                        dismissLoading()
                        showToast(it.message)
                    }
                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                    }
                }
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // The view model receives the type from arguments before the binding is attached, so
        // layout expressions see it from the start.
        viewModel.mpdsType.value = mpdsType

        // Prefs must be initialised before reading from them on the next line.
        SpUtil.initDefault(context)
        // The flag defaults to false when it has never been stored, so editing is allowed by
        // default.
        viewModel.notAllowModify.value = SpUtil.prefs.getBoolean(
            "not_allow_modify", false
        )

        // binding can be null, in which case the view model is not bound and the layout shows no
        // data.
        binding?.vm = viewModel
    }

    override fun initListener() {
        // This view only shows a message; it does not unlock editing.
        requireView().findViewById<TextView>(R.id.tv_mashed)?.clickWithTrigger {
            showToast("已上报数据，不可编辑")
        }
        requireView().findViewById<ImageView>(R.id.iv_ti_info)?.clickWithTrigger {
            val text = context.getString(R.string.tip_ti_score)
            // The clicked view is passed as the anchor for the popup.
            showBubblePopupWindow(context, it, text)
        }
        requireView().findViewById<ImageView>(R.id.iv_gcs_info)?.clickWithTrigger {
            val text = context.getString(R.string.tip_gcs_score)
            showBubblePopupWindow(context, it, text)
        }
        // The start and again buttons for each score open the same activity. Only the source
        // extra, "ti" or "gcs", tells it which grading to run.
        requireView().findViewById<TextView>(R.id.tv_ti_start)?.clickWithTrigger {
            // If the fragment is no longer attached, activity is null and the click does nothing.
            activity?.let { activity ->
                activity.startActivity(Intent(activity, TraumaGradeActivity::class.java).putExtras("source" to "ti"))
            }
        }
        requireView().findViewById<TextView>(R.id.tv_ti_again)?.clickWithTrigger {
            activity?.let { activity ->
                activity.startActivity(Intent(activity, TraumaGradeActivity::class.java).putExtras("source" to "ti"))
            }
        }
        requireView().findViewById<TextView>(R.id.tv_gcs_start)?.clickWithTrigger {
            activity?.let { activity ->
                activity.startActivity(Intent(activity, TraumaGradeActivity::class.java).putExtras("source" to "gcs"))
            }
        }
        requireView().findViewById<TextView>(R.id.tv_gcs_again)?.clickWithTrigger {
            activity?.let { activity ->
                activity.startActivity(Intent(activity, TraumaGradeActivity::class.java).putExtras("source" to "gcs"))
            }
        }
        // Results of the delete calls come back through deleteTiResult and deleteGcsResult, which
        // handle feedback and reloading.
        requireView().findViewById<TextView>(R.id.tv_delete_ti)?.clickWithTrigger {
            viewModel.deleteTi()
        }
        requireView().findViewById<TextView>(R.id.tv_delete_gcs)?.clickWithTrigger {
            viewModel.deleteGcs()
        }
    }

    override fun onPause() {
        super.onPause()
        // Ends the page session opened in onResume.
        StatService.onPageEnd(context, "创伤评估")
    }

}
