/*
 * Shows a bar-chart page whose data reloads whenever the fragment becomes visible or either date
 * bound changes. The view model's time_start and time_end trigger getSexData, and its
 * dataSexResult is handled here: each of the three known statuses dismisses the loading indicator,
 * a success pushes the response into dataSex for the bound layout, and a failure shows the message
 * as a toast. The chart itself is drawn once, from fixed values. StatService page start and end
 * calls are paired in onResume and onPause under the same page name.
 */
package com.quanora.vehicle.ui.chart

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.baidu.mobstat.StatService
import com.quanora.vehicle.R
import com.quanora.vehicle.base.LazyFragment
import com.quanora.vehicle.databinding.FragmentWarningPlaceBinding
import com.quanora.vehicle.ui.chart.vm.WarningPlaceViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.widget.aainfographics.aachartcreator.AAChartAnimationType
import com.quanora.vehicle.widget.aainfographics.aachartcreator.AAChartModel
import com.quanora.vehicle.widget.aainfographics.aachartcreator.AAChartType
import com.quanora.vehicle.widget.aainfographics.aachartcreator.AAChartView
import com.quanora.vehicle.widget.aainfographics.aachartcreator.AAChartZoomType
import com.quanora.vehicle.widget.aainfographics.aachartcreator.AASeriesElement

class WarningPlaceFragment : LazyFragment<FragmentWarningPlaceBinding, WarningPlaceViewModel>() {
    override fun initViewModel(): WarningPlaceViewModel {
        return createViewModel()
    }

    override fun onVisible() {
        super.onVisible()
        // Requests fresh data every time onVisible runs, so the page shows current results on each
        // return to it.
        viewModel.getSexData()
    }

    override fun onResume() {
        super.onResume()
        StatService.onPageStart(context, "预警地点");
    }
    override fun observerUI() {
        // LiveData hands the current value to a new observer, so the null check keeps an unset
        // date from starting a request as soon as observation begins.
        viewModel.time_start.observe(this, Observer {
            if (it != null)
                viewModel.getSexData()
        })
        viewModel.time_end.observe(this, Observer {
            if (it != null)
                viewModel.getSexData()
        })
        viewModel.dataSexResult.observe(this, Observer {
            if (it != null) {
                // Any status string other than these three matches no branch, so the loading
                // indicator stays as it is.
                when (it.status) {
                    "Success" -> {
                        // The cast to MutableLiveData lets the response be set on dataSex from
                        // here, which updates the views bound to it.
                        dismissLoading()
                        (viewModel.dataSex as MutableLiveData<Any?>).value = it.response
                    }
                    "OutTime" -> {
                        dismissLoading()
                    }
                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                    }
                }
            }
        })
        // Four categories and the series values 100, 74, 13 and 211 are fixed here and are not
        // taken from dataSex.
        val aaChartModel: AAChartModel = AAChartModel()
            .title("")
            .animationType(AAChartAnimationType.Linear)
            .zoomType(AAChartZoomType.None)
            .chartType(AAChartType.Bar)
            .colorsTheme(arrayOf("#5090F9"))
            .backgroundColor(ContextCompat.getColor(requireContext().applicationContext, R.color.colorFFF))
            .categories(arrayOf("1", "2", "3", "4"))
            .dataLabelsEnabled(true)
            .gradientColorEnable(true)
            .xAxisVisible(false)
            .yAxisGridLineWidth(1f)
            .yAxisTitle("")
            .yAxisVisible(true)
            .yAxisLabelsEnabled(true)
            .yAxisLineWidth(1f)
            .legendEnabled(false)
            .markerRadius(4f)
            .borderRadius(0f)
            .tooltipEnabled(false)
            .series(
                arrayOf(
                    AASeriesElement()
                        .name("")
                        .data(arrayOf(100, 74, 13, 211))
                )
            )
        // The safe call means nothing is drawn if the inflated view has no chart with this id.
        requireView().findViewById<AAChartView>(R.id.chart)?.aa_drawChartWithChartModel(aaChartModel)
    }

    override fun getViewId(): Int = R.layout.fragment_warning_place

    override fun init() {
        // Fills the layout's fragment and viewmodel variables so its bindings can reach both;
        // nothing happens while binding is null.
        binding?.apply {
            fragment = this@WarningPlaceFragment
            viewmodel = viewModel
        }
    }

    override fun onBundle(bundle: Bundle) {

    }

    override fun initListener() {
        // The start row passes 1 and the end row passes 2 to showDateDialog, and any message it
        // sends back through the callback is shown as a toast.
        requireView().findViewById<RelativeLayout>(R.id.rl_place_time_start)?.clickWithTrigger {
            viewModel.showDateDialog(this, 1) {
                showToast(it)
            }
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_place_time_end)?.clickWithTrigger {
            viewModel.showDateDialog(this, 2) {
                showToast(it)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The page name must match the one given to onPageStart so the two calls are counted as
        // one visit.
        StatService.onPageEnd(context, "预警地点");
    }
}
