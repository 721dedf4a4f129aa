/*
 * Shows a line chart of dispatch durations over a chosen date range, and fetches the data again
 * whenever the fragment becomes visible or either date changes. The view model holds the start and
 * end dates, the request result and the last good bean. The fragment watches these: a successful
 * result is cached in dispatchDuration and then drawn. init draws from that cached bean, so it
 * must already hold a value. Baidu page statistics start in onResume and end in onPause under the
 * same page name.
 */
package com.quanora.vehicle.ui.chart

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.baidu.mobstat.StatService
import com.quanora.vehicle.R
import com.quanora.vehicle.base.LazyFragment
import com.quanora.vehicle.bean.GetDispatchDurationBean
import com.quanora.vehicle.databinding.FragmentTransitTimeBinding
import com.quanora.vehicle.ui.chart.vm.TransitTimeViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.widget.aainfographics.aachartcreator.AAChartAnimationType
import com.quanora.vehicle.widget.aainfographics.aachartcreator.AAChartModel
import com.quanora.vehicle.widget.aainfographics.aachartcreator.AAChartSymbolStyleType
import com.quanora.vehicle.widget.aainfographics.aachartcreator.AAChartSymbolType
import com.quanora.vehicle.widget.aainfographics.aachartcreator.AAChartType
import com.quanora.vehicle.widget.aainfographics.aachartcreator.AAChartView
import com.quanora.vehicle.widget.aainfographics.aachartcreator.AAChartZoomType
import com.quanora.vehicle.widget.aainfographics.aachartcreator.AASeriesElement

/**
 * 转运时间统计
 */
class TransitTimeFragment : LazyFragment<FragmentTransitTimeBinding, TransitTimeViewModel>() {


    override fun onBundle(bundle: Bundle) {
    }


    override fun initViewModel(): TransitTimeViewModel {
        return createViewModel()
    }

    override fun onVisible() {
        super.onVisible()
        // Runs each time the lazy fragment becomes visible, so the chart is reloaded on every
        // return rather than only once.
        viewModel.getDispatchDuration()
    }

    override fun onResume() {
        super.onResume()
        StatService.onPageStart(context, "转运时间");
    }

    override fun getViewId() = R.layout.fragment_transit_time

    override fun observerUI() {
        // A change to either date starts a new fetch. A null date is skipped, so clearing a date
        // does not reload.
        viewModel.time_start.observe(this){
            if(it!=null){
                viewModel.getDispatchDuration()
            }
        }
        viewModel.time_end.observe(this){
            if(it!=null){
                viewModel.getDispatchDuration()
            }
        }
        viewModel.dispatchDurationResult.observe(this) {
            // Statuses are matched as exact strings. A null result or any other status does
            // nothing, and "OutTime" is handled the same way.
            when (it?.status) {
                "Success" -> {
                    // A null response skips both the cache update and the redraw, so the previous
                    // chart stays on screen.
                    val bean = it.response as GetDispatchDurationBean?
                    if (bean != null) {
                        viewModel.dispatchDuration.value = bean
                        setChart(bean)
                    }
                }
                "OutTime" -> {
                }
                "Failure" -> {
                    showToast(it.message)
                }
            }
        }
    }

    override fun init() {
        binding?.also {
            it.fragment = this
            it.viewmodel = viewModel
        }
        // The !! throws if dispatchDuration has no value yet, so the view model must supply a
        // starting bean before this runs.
        setChart(viewModel.dispatchDuration.value!!)
    }

    /**
     * Maps bean.times to x-axis categories and bean.num to the single series by index. For
     * example, times ["08", "09"] with num [30, 45] plots 30 then 45, and the tooltip shows them
     * with the minutes suffix.
     */
    private fun setChart(bean: GetDispatchDurationBean){
        val aaChartModel = AAChartModel()
            .title("")
            .animationType(AAChartAnimationType.Linear)
            .zoomType(AAChartZoomType.None)//设置为None,则无法选择区域缩放图表
            .chartType(AAChartType.Line)
            .colorsTheme(
                arrayOf(
                    "#5090F9", "#68E2C1"
                )
            )
            .backgroundColor(
                ContextCompat.getColor(
                    requireContext().applicationContext,
                    R.color.colorFFF
                )
            )
            .categories(bean.times.toTypedArray())
            .dataLabelsEnabled(false)
            .gradientColorEnable(true)
            .yAxisGridLineWidth(1f)
            .tooltipValueSuffix("分钟")
            .yAxisTitle("")
            .yAxisVisible(true)
            .yAxisLineWidth(0f)//Y轴轴线线宽为0即是隐藏Y轴轴线
            .yAxisLabelsEnabled(true)
            .markerSymbol(AAChartSymbolType.Circle)
            .markerSymbolStyle(AAChartSymbolStyleType.InnerBlank)
            .legendEnabled(false)
            .markerRadius(3F)
            .borderRadius(0F)
            .tooltipEnabled(true)
        // Only one series is drawn; its empty name is not displayed because the legend is off.
        val mSeryElemt = arrayOf(
            AASeriesElement()
                .name("")
                .let {
                    it.data(bean.num.toTypedArray())
                }
        )
        val aaOptions = aaChartModel.series(mSeryElemt)
        // If the view has no chart with this id, the safe call skips drawing without an error.
        requireView().findViewById<AAChartView>(R.id.chart)?.aa_drawChartWithChartModel(aaOptions)
    }

    override fun initListener() {
        requireView().findViewById<RelativeLayout>(R.id.rl_transit_time_start)?.clickWithTrigger {
            // The start row passes 1 and the end row passes 2 to choose which date the dialog
            // sets. Any message the view model returns is shown as a toast.
            viewModel.showDateDialog(this, 1){
                showToast(it)
            }
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_transit_time_end)?.clickWithTrigger {
            viewModel.showDateDialog(this, 2){
                showToast(it)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Must use the same page name as onPageStart so the statistics service can pair the two
        // calls into one visit.
        StatService.onPageEnd(context, "转运时间");
    }
}
