/*
 * Shows a GCS score and a TI score, each with its count, update time, a result label and a
 * coloured result text. Each time the screen resumes, the view model is asked for both scores. The
 * two observers set up in observerUI turn each returned count into a label and a colour. Before
 * any result arrives, init fills the TI fields from the launching intent. Counts, times and labels
 * are written to view-model LiveData, while colours are set directly on the result TextViews.
 * Tapping either score block opens TraumaGradeActivity with a source extra that names that score.
 */
package com.quanora.vehicle.ui.grade

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.baidu.mobstat.StatService
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.GcsBean
import com.quanora.vehicle.bean.TiBean
import com.quanora.vehicle.databinding.ActivityTigcsRegaradedBinding
import com.quanora.vehicle.ui.grade.vm.TIGCSRegradedViewModel
import com.quanora.vehicle.utils.clickWithTrigger

/**
 * description: 创伤指数与格拉斯哥评分info展示界面
 */
class TIGCSRegradedActivity : BaseActivity<ActivityTigcsRegaradedBinding, TIGCSRegradedViewModel>() {

    override fun initViewModel(): TIGCSRegradedViewModel = createViewModel()

    /**
     * Both requests run on every resume, not only on first start. Returning from
     * TraumaGradeActivity therefore refreshes both scores and can replace the TI values that init
     * took from the intent.
     */
    override fun onResume() {
        super.onResume()
        // StatService.onResume here and StatService.onPause in onPause are called as a pair for
        // the same activity, so the two calls must stay matched.
        StatService.onResume(this)
        viewModel.getGcsInfo()
        viewModel.getTiInfo()
    }

    override fun onPause() {
        super.onPause()
        StatService.onPause(this)
    }

    @SuppressLint("SetTextI18n")
    override fun observerUI() {

        // Null emissions are dropped. Only the statuses "OutTime", "Success" and "Failure" are
        // handled, and any other status string leaves the screen unchanged.
        viewModel.gcsInfoResult.observe(this@TIGCSRegradedActivity, {
            it ?: return@observe

            when (it.status) {
                "OutTime" -> {
                    showToast(it.message)
                }
                "Success" -> {
                    // A successful result with a null response leaves the count, time, label and
                    // colour as they were.
                    val gcs: GcsBean? = it.response as GcsBean?

                    if (gcs != null) {
                        viewModel.gcsCount.value = gcs.count.toString()
                        viewModel.gcsUpdateTime.value = gcs.update_time.toString()

                        // Counts below 3 match no branch, so the result text and colour keep
                        // whatever they held before. Example: 12 gives the mid colour and "中度昏迷",
                        // while 13 gives the low colour.
                        when (gcs.count) {
                            in 15..Int.MAX_VALUE -> {
                                // The colour is applied to the view and is not kept in the view
                                // model, so it changes only when one of these branches runs.
                                findViewById<TextView>(R.id.tv_gcs_result_value)?.setTextColor(
                                    ContextCompat.getColor(
                                        context.applicationContext,
                                        R.color.injury_level_low
                                    )
                                )
                                viewModel.gcsResult.value = "正常"
                            }
                            in 13..14 -> {
                                findViewById<TextView>(R.id.tv_gcs_result_value)?.setTextColor(
                                    ContextCompat.getColor(
                                        context.applicationContext,
                                        R.color.injury_level_low
                                    )
                                )
                                viewModel.gcsResult.value = "轻度昏迷"
                            }
                            in 9..12 -> {
                                findViewById<TextView>(R.id.tv_gcs_result_value)?.setTextColor(
                                    ContextCompat.getColor(
                                        context.applicationContext,
                                        R.color.injury_level_mid
                                    )
                                )
                                viewModel.gcsResult.value = "中度昏迷"
                            }
                            in 3..8 -> {
                                findViewById<TextView>(R.id.tv_gcs_result_value)?.setTextColor(
                                    ContextCompat.getColor(
                                        context.applicationContext,
                                        R.color.injury_level_high
                                    )
                                )
                                viewModel.gcsResult.value = "严重昏迷"
                            }
                        }

                    }
                }
                "Failure" -> {
                    showToast(it.message)
                }
            }
        })

        // Follows the same status handling as the GCS observer, with three TI bands instead of
        // four.
        viewModel.tiInfoResult.observe(this@TIGCSRegradedActivity, {

            it ?: return@observe

            when (it.status) {
                "OutTime" -> {
                    showToast(it.message)
                }
                "Success" -> {
                    // A null response skips every update below, just as it does for GCS.
                    val ti: TiBean? = it.response as TiBean?

                    if (ti != null) {
                        val text = ti.count
                        // The time is stored as received, while the GCS observer converts its time
                        // with toString.
                        viewModel.tiUpdateTime.value = ti.update_time
                        viewModel.tiCount.value = text.toString()

                        // Here 7 gives the low colour and "轻伤", 8 through 18 give the mid colour
                        // and "重伤", and 19 gives the high colour and "严重伤".
                        when {
                            text < 8 -> {
                                findViewById<TextView>(R.id.tv_ti_result_value)?.setTextColor(
                                    ContextCompat.getColor(
                                        context.applicationContext,
                                        R.color.injury_level_low
                                    )
                                )
                                viewModel.tiResult.value = "轻伤"
                            }
                            text in 8..18 -> {
                                findViewById<TextView>(R.id.tv_ti_result_value)?.setTextColor(
                                    ContextCompat.getColor(
                                        context.applicationContext,
                                        R.color.injury_level_mid
                                    )
                                )
                                viewModel.tiResult.value = "重伤"
                            }
                            text > 18 -> {
                                findViewById<TextView>(R.id.tv_ti_result_value)?.setTextColor(
                                    ContextCompat.getColor(
                                        context.applicationContext,
                                        R.color.injury_level_high
                                    )
                                )
                                viewModel.tiResult.value = "严重伤"
                            }
                        }
                    }
                }
                "Failure" -> {
                    showToast(it.message)
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun init(savedInstanceState: Bundle?) {

        // This binds the view model to the layout, so the values written to its LiveData below and
        // in the observers reach the layout's bound fields.
        binding?.viewmodel = viewModel

        // A missing extra gives 0, which falls in the lowest TI band and shows "轻伤" in the low
        // colour.
        val tiCount = intent.getIntExtra("tiCount", 0)
        // If the extra is absent, getStringExtra returns null, and that null is what gets stored
        // here.
        viewModel.tiUpdateTime.value = intent.getStringExtra("update_time")
        viewModel.tiCount.value = tiCount.toString()

        // tiCount is an Int, so the three conditions together cover every value and exactly one
        // branch runs. These bands repeat the ones in the TI observer, so a change to either set
        // must also be made in the other.
        when {
            tiCount < 8 -> {
                findViewById<TextView>(R.id.tv_ti_result_value)?.setTextColor(
                    ContextCompat.getColor(
                        context.applicationContext,
                        R.color.injury_level_low
                    )
                )
                viewModel.tiResult.value = "轻伤"
            }
            tiCount in 8..18 -> {
                findViewById<TextView>(R.id.tv_ti_result_value)?.setTextColor(
                    ContextCompat.getColor(
                        context.applicationContext,
                        R.color.injury_level_mid
                    )
                )
                viewModel.tiResult.value = "重伤"
            }
            tiCount > 18 -> {
                findViewById<TextView>(R.id.tv_ti_result_value)?.setTextColor(
                    ContextCompat.getColor(
                        context.applicationContext,
                        R.color.injury_level_high
                    )
                )
                viewModel.tiResult.value = "严重伤"
            }
        }
    }

    override fun getViewId(): Int = R.layout.activity_tigcs_regaraded

    override fun onBundle(bundle: Bundle) {

    }

    override fun initListener() {
        // The back control closes this screen and nothing else.
        findViewById<FrameLayout>(R.id.back)?.clickWithTrigger {
            finish()
        }

        // The "source" extra tells TraumaGradeActivity which score was tapped, with "ti" for this
        // block and "gcs" for the other.
        findViewById<LinearLayout>(R.id.ll_ti)?.clickWithTrigger {
            val intent = Intent(context, TraumaGradeActivity::class.java)
                .putExtra("source", "ti")
            startActivity(intent)
        }

        findViewById<LinearLayout>(R.id.ll_gcs)?.clickWithTrigger {
            val intent = Intent(context, TraumaGradeActivity::class.java)
                .putExtra("source", "gcs")
            startActivity(intent)
        }
    }
}
