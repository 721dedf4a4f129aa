/*
 * Shows dispatch counts as a column chart in a lazily loaded fragment. When the fragment becomes
 * visible it asks CarNumViewModel for data. A successful GetDispatchNumBean is stored in
 * dispatchNum and redrawn as the chart, while failures and timeouts only show a toast. The start
 * and end time rows open the view model's date dialog, and page start and end are reported to
 * Baidu Mobile Statistics on resume and pause.
 */
package com.quanora.vehicle.ui.chart

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.baidu.mobstat.StatService
import com.quanora.vehicle.R
import com.quanora.vehicle.base.LazyFragment
import com.quanora.vehicle.bean.GetDispatchNumBean
import com.quanora.vehicle.databinding.FragmentCarNumBinding
import com.quanora.vehicle.ui.chart.vm.CarNumViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.widget.aainfographics.aachartcreator.AAChartAlignType
import com.quanora.vehicle.widget.aainfographics.aachartcreator.AAChartAnimationType
import com.quanora.vehicle.widget.aainfographics.aachartcreator.AAChartModel
import com.quanora.vehicle.widget.aainfographics.aachartcreator.AAChartType
import com.quanora.vehicle.widget.aainfographics.aachartcreator.AAChartVerticalAlignType
import com.quanora.vehicle.widget.aainfographics.aachartcreator.AAChartZoomType
import com.quanora.vehicle.widget.aainfographics.aachartcreator.AADataElement
import com.quanora.vehicle.widget.aainfographics.aachartcreator.AASeriesElement
import kotlinx.android.synthetic.main.fragment_car_num.*

class CarNumFragment : LazyFragment<FragmentCarNumBinding, CarNumViewModel>() {

    override fun initViewModel() = createViewModel<CarNumViewModel>()

    // The request is issued here rather than in init, so it runs whenever LazyFragment reports the
    // page visible. The reply arrives through dispatchNumResult.
    override fun onVisible() {
        super.onVisible()
        viewModel.getDispatchNum_2()
    }

    override fun onResume() {
        super.onResume()
        // The same page name is passed to onPageStart and onPageEnd so the statistics service can
        // pair them into one visit.
        StatService.onPageStart(context, "出车概况")
    }

    override fun onPause() {
        super.onPause()
        StatService.onPageEnd(context, "出车概况")
    }

    override fun observerUI() {
        viewModel.apply {
            dispatchNumResult.observe(this@CarNumFragment) {
                it?.also {
                    // Status is matched on exact strings. Any other status, or a success whose
                    // response is null, leaves dispatchNum and the chart unchanged.
                    when (it.status) {
                        "Success" -> {
                            val bean = it.response as GetDispatchNumBean?

                            bean?.also {
                                viewModel.dispatchNum.value = it
                                setChart(it)
                            }
                        }
                        "Failure" -> showToast(it.message)
                        "OutTime" -> showToast(it.message)
                    }
                }
            }
        }
    }

    // The two colors are given in the same order as the two series, so total is drawn in
    // total.color and empty in empty.color. Categories come from bean.times, and each series takes
    // its num list, so three times pair with three counts per series.
    private fun setChart(bean: GetDispatchNumBean) {
        val aaChartModel: AAChartModel = AAChartModel()
            .title("") // 图标标题
            .animationType(AAChartAnimationType.Linear) // 图表渲染动画方式
            .zoomType(AAChartZoomType.None) // 是否支持 X轴或 Y轴向手势交互缩放图表
            .chartType(AAChartType.Column) // 图表类型
            .colorsTheme(
                arrayOf(
                    bean.total.color,
                    bean.empty.color
                )
            )
            .backgroundColor(
                ContextCompat.getColor(
                    requireContext().applicationContext,
                    R.color.colorFFF
                )
            ) // color of the chart background color
            .categories(bean.times.toTypedArray())
            .dataLabelsEnabled(true) // 是否直接显示数据
            .gradientColorEnable(true)
            .yAxisGridLineWidth(1f) // Y 轴网格线的宽度
            .yAxisTitle("次")
            .yAxisVisible(true)//显示yaxis坐标轴
            .yAxisLabelsEnabled(true)
            .yAxisLineWidth(1f) ///Y 轴轴线的宽度(为 0 时即为隐藏)
            .legendEnabled(true)//是否允许系列的图例折线样式的小图标可以被点击
            .align(AAChartAlignType.Right) // 图例水平对齐方式
            .verticalAlign(AAChartVerticalAlignType.Top) // 图例垂直方向对齐方式
            .markerRadius(4f) // 图例折线上的点的半径长度
            .borderRadius(0f) // 柱状图长条图形顶端的圆角半径
            .tooltipEnabled(true)//是否支持浮动数值提示框
            .tooltipValueSuffix("次")//浮动数值框单位
            .series(
                arrayOf(
                    AASeriesElement()
                        .name(bean.total.name)
                        .showInLegend(true)//是否显示
                        .data(bean.total.num.toTypedArray()),
                    AASeriesElement()
                        .name(bean.empty.name)
                        .showInLegend(true)//是否显示
                        .data(bean.empty.num.toTypedArray())
                )
            )
        ArrayList<AADataElement>().add(AADataElement().color("#FFDF00").y(54f))
        // The ?. call skips drawing when chart resolves to null.
        chart?.aa_drawChartWithChartModel(aaChartModel)     }

    override fun init() {
        // Gives the layout the view model so data binding can read its fields, including
        // dispatchNum.
        binding?.also {
            it.vm = viewModel
        }
    }

    override fun initListener() {
        // 1 is passed for the start-time row and 2 for the end-time row below. The lambda shows
        // any message from the dialog as a toast.
        rl_car_start_time?.clickWithTrigger {
            viewModel.showDateDialog(this, 1,{
                showToast(it)
            })
        }
        rl_car_end_time?.clickWithTrigger {
            viewModel.showDateDialog(this, 2,{
                showToast(it)
            })
        }
    }

    override fun onBundle(bundle: Bundle) {
    }

    override fun getViewId() = R.layout.fragment_car_num
}
