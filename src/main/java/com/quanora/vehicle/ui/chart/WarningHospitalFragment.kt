/*
 * Shows per-hospital warning call statistics as a pie chart. Each time the fragment becomes
 * visible it asks the view model to load the statistics. The observer on eventCallStatisticsResult
 * then chooses between the no-data view and the chart, stores the bean back in the view model and
 * calls setChart, which configures the chart and builds its slices and colours. The start and end
 * date pickers go through viewModel.showDateDialog, and page timing is reported to Baidu
 * StatService between onResume and onPause.
 */
package com.quanora.vehicle.ui.chart

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.baidu.mobstat.StatService
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.data.Entry
import com.quanora.vehicle.R
import com.quanora.vehicle.base.LazyFragment
import com.quanora.vehicle.bean.EventCallStatisticsBean
import com.quanora.vehicle.databinding.FragmentWarningHospitalBinding
import com.quanora.vehicle.ui.chart.vm.WarningHospitalViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import java.util.ArrayList

class WarningHospitalFragment :
    LazyFragment<FragmentWarningHospitalBinding, WarningHospitalViewModel>(),
    OnChartValueSelectedListener {

    override fun getViewId(): Int {
        return R.layout.fragment_warning_hospital
    }

    override fun initViewModel(): WarningHospitalViewModel {
        return this.createViewModel()
    }

    /**
     * Requests the statistics on every onVisible call, so the chart is rebuilt from each new
     * result through the observer in observerUI rather than drawn here.
     */
    override fun onVisible() {
        super.onVisible()
        viewModel.eventCallStatistics()
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause under the same page name string, so the statistics
        // service can match start and end; the two literals must stay identical.
        StatService.onPageStart(context, "预警医院")
    }

    override fun observerUI() {
        viewModel.time_start.observe(this) { start ->
        }

        viewModel.time_end.observe(this) { end ->
        }
        // Dispatches on the status string: Success draws or hides the chart, Failure shows the
        // message as a toast, and OutTime or any other status, including a null result, leaves the
        // view unchanged.
        viewModel.eventCallStatisticsResult.observe(this) { result ->
            when (result?.status) {
                "Success" -> {
                    requireView().findViewById<PieChart>(R.id.pieChart).visibility = View.VISIBLE
                    (result.response as EventCallStatisticsBean?)?.let { bean ->
                        if (bean.hospital.isEmpty() && bean.num.isEmpty()) {
                            requireView().findViewById<View>(R.id.rl_no_data).visibility = View.VISIBLE
                            requireView().findViewById<PieChart>(R.id.pieChart).visibility = View.GONE
                        } else {
                            requireView().findViewById<View>(R.id.rl_no_data).visibility = View.GONE
                            requireView().findViewById<PieChart>(R.id.pieChart).visibility = View.VISIBLE
                            // Keeps the last successfully loaded bean in the view model's
                            // eventCallStatistics before drawing it.
                            viewModel.eventCallStatistics.value = bean
                            setChart(bean)
                        }
                    }
                }
                "Failure" -> showToast(result.message)
                "OutTime" -> {
                }
            }
        }
    }

    override fun init() {
        binding?.run {
            fragment = this@WarningHospitalFragment
            viewmodel = viewModel
        }
    }


    /**
     * Reconfigures every chart setting on each call before replacing the data, so repeated results
     * never accumulate state from an earlier draw.
     */
    private fun setChart(bean: EventCallStatisticsBean?) {

        requireView().findViewById<PieChart>(R.id.pieChart).setNoDataText("")

        with(requireView().findViewById<PieChart>(R.id.pieChart).description) {
            isEnabled = false
        }

        // MPAndroidChart expects this in the range 0 up to just below 1; a higher value lets a
        // fling keep spinning longer before it stops.
        requireView().findViewById<PieChart>(R.id.pieChart).dragDecelerationFrictionCoef = 0.75f

        // Adds 25 units of padding on the left and right so the value labels drawn outside the
        // slices (see yValuePosition below) have room.
        requireView().findViewById<PieChart>(R.id.pieChart).setExtraOffsets(25f, 0f, 25f, 0f)

        requireView().findViewById<PieChart>(R.id.pieChart).setDrawEntryLabels(true)
        requireView().findViewById<PieChart>(R.id.pieChart).setEntryLabelColor(Color.BLACK)
        requireView().findViewById<PieChart>(R.id.pieChart).setEntryLabelTextSize(14f)
        requireView().findViewById<PieChart>(R.id.pieChart).setEntryLabelTypeface(Typeface.DEFAULT)


        with(requireView().findViewById<PieChart>(R.id.pieChart)) {

            isDrawHoleEnabled = true
            holeColor = Color.WHITE
            // Slices are shown as shares of the total, for example num values 3 and 1 display as
            // 75 and 25.
            setUsePercentValues(true)
            setTransparentCircleColor(Color.TRANSPARENT)
            setTransparentCircleAlpha(0)
            // Both radii are percentages of the pie radius; the transparent circle sits 3 percent
            // beyond the hole but is invisible because its colour is transparent and its alpha is
            // 0.
            holeRadius = 58f
            transparentCircleRadius = 61f


            setDrawCenterText(true)

            rotationAngle = 0f
            // enable rotation of the chart by touch
            isRotationEnabled = true
            isHighlightPerTapEnabled = true
            setOnChartValueSelectedListener(this@WarningHospitalFragment)
        }


        requireView().findViewById<PieChart>(R.id.pieChart).animateY(1400, Easing.EaseInOutQuad)

        val l: Legend = requireView().findViewById<PieChart>(R.id.pieChart).legend
        l.isEnabled = true
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)
        l.form = Legend.LegendForm.SQUARE
        l.xEntrySpace = 10f
        l.yEntrySpace = 8f
        l.formSize = 12f
        l.stackSpace = 10f
        l.isWordWrapEnabled = true

        val entries = ArrayList<PieEntry>()

        // Pairs each hospital name with the number at the same index, so num must hold at least as
        // many items as hospital.
        bean?.hospital?.forEachIndexed { index, s ->
            entries.add(
                PieEntry(
                    bean.num[index].toFloat(),
                    s
                )
            )
        }



        val dataSet = PieDataSet(entries, "")
        dataSet.sliceSpace = 1f
        dataSet.selectionShift = 5f
        val colors: ArrayList<Int> = ArrayList()
        // default palette when the server sends an empty color list
        if (bean?.colors?.size == 0) {
            colors.add(
                ContextCompat.getColor(
                    requireContext().applicationContext,
                    R.color.color0090FF
                )
            )
            colors.add(
                ContextCompat.getColor(
                    requireContext().applicationContext,
                    R.color.color5EC7FE
                )
            )
            colors.add(
                ContextCompat.getColor(
                    requireContext().applicationContext,
                    R.color.color43D9B0
                )
            )
            colors.add(
                ContextCompat.getColor(
                    requireContext().applicationContext,
                    R.color.colorB5F649
                )
            )
            colors.add(
                ContextCompat.getColor(
                    requireContext().applicationContext,
                    R.color.color4E74FA
                )
            )
        } else {
            // Each string goes through Color.parseColor, which throws IllegalArgumentException for
            // a format it does not recognise, such as a colour without a leading '#'.
            bean?.colors?.forEach { color ->
                colors.add(Color.parseColor(color))
            }
        }

        // MPAndroidChart reuses colours by taking the slice index modulo the list size, so with
        // the five default colours the sixth slice gets the first colour again.
        dataSet.colors = colors

        dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        // The line from each slice to its outside label takes that slice's colour.
        dataSet.isUseValueColorForLine = true


        val data = PieData(dataSet)
        // Passing the chart with true makes the formatter append a percent sign, so a share of 75
        // displays as "75.0 %".
        data.setValueFormatter(
            PercentFormatter(
                requireView().findViewById<PieChart>(
                    R.id.pieChart
                ), true
            )
        )
        data.setValueTextSize(12f)
        data.setValueTextColor(Color.BLACK)

        requireView().findViewById<PieChart>(R.id.pieChart).data = data

        // undo all highlights
        requireView().findViewById<PieChart>(R.id.pieChart).highlightValues(null)

        // Forces a redraw so the new data and settings appear without waiting for another layout
        // pass.
        requireView().findViewById<PieChart>(R.id.pieChart).invalidate()
    }


    override fun initListener() {
        // The start picker passes 1 and the end picker passes 2 to showDateDialog, and whatever
        // message the callback returns is shown as a toast.
        requireView().findViewById<RelativeLayout>(R.id.rl_warning_time_start)?.clickWithTrigger {
            with(viewModel) {
                showDateDialog(this@WarningHospitalFragment, 1) {
                    showToast(it)
                }
            }
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_warning_time_end)?.clickWithTrigger {
            with(viewModel) {
                showDateDialog(this@WarningHospitalFragment, 2) {
                    showToast(it)
                }
            }
        }
    }

    /**
     * Tapping a slice highlights it because per-tap highlighting is enabled, but neither selection
     * callback takes any further action.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    override fun onNothingSelected() {
    }

    override fun onBundle(bundle: Bundle) {
    }


    /**
     * Places its spans at fixed character offsets: the first 14 characters are enlarged 1.5 times,
     * the last 14 are italic in holo blue, and the span from offset 14 to length minus 15 is
     * smaller and grey. These offsets only fit if the literal keeps its current length.
     */
    private fun generateCenterSpannableText(): SpannableString {
        val s = SpannableString("MPAndroidChart\ndeveloped by Philipp Jahoda")
        s.setSpan(RelativeSizeSpan(1.5f), 0, 14, 0)
        s.setSpan(StyleSpan(Typeface.NORMAL), 14, s.length - 15, 0)
        s.setSpan(ForegroundColorSpan(Color.GRAY), 14, s.length - 15, 0)
        s.setSpan(RelativeSizeSpan(.65f), 14, s.length - 15, 0)
        s.setSpan(StyleSpan(Typeface.ITALIC), s.length - 14, s.length, 0)
        s.setSpan(
            ForegroundColorSpan(ColorTemplate.getHoloBlue()),
            s.length - 14,
            s.length,
            0
        )
        return s
    }

    override fun onPause() {
        super.onPause()
        StatService.onPageEnd(context, "预警医院")
    }


}
