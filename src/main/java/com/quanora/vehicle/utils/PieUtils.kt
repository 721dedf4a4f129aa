/*
 * Styles a PieChart as a donut and fills it with the given entries in one call. It turns off
 * touch, entry labels and the description, and centres a horizontal legend with circle markers.
 * Values are drawn outside the slices, and the chart animates vertically for one second.
 * invalidate runs last so the new data and styling are redrawn together.
 */
package com.quanora.vehicle.utils

import android.graphics.Color
import androidx.databinding.ObservableArrayList
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.ColorTemplate

object PieUtils {
    //设置饼图
    fun setPie(pieChart: PieChart, list: ObservableArrayList<PieEntry>) {
        // With an empty list the chart shows blank space instead of the library's placeholder
        // text.
        pieChart.setNoDataText("")
        pieChart.setTouchEnabled(false)// 触摸点击

        pieChart.setUsePercentValues(false) //是否使用百分比
        pieChart.setDrawEntryLabels(false)

        //设置图例显示
        pieChart.legend.form = Legend.LegendForm.CIRCLE //图例形状 圆形

        pieChart.legend.formSize = 20f //图例大小

        pieChart.legend.textSize = 20f // 图例文字大小
        pieChart.legend.yEntrySpace = 5f //  图例条目之间的空间

        pieChart.legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER // 对齐方式
        pieChart.legend.orientation = Legend.LegendOrientation.HORIZONTAL // 排列方式

        //设置描述
        pieChart.description.isEnabled = false

        // The observable list is handed over directly as the entries of the single data set.
        val dataSet = PieDataSet(list, "")

        // 数据和颜色
        val colors: MutableList<Int> = ArrayList()
        // The colors are five templates joined in order plus holo blue. Slices take colors by
        // index and wrap around to the first color when there are more entries than colors.
        for (c in ColorTemplate.VORDIPLOM_COLORS) colors.add(c)
        for (c in ColorTemplate.JOYFUL_COLORS) colors.add(c)
        for (c in ColorTemplate.COLORFUL_COLORS) colors.add(c)
        for (c in ColorTemplate.LIBERTY_COLORS) colors.add(c)
        for (c in ColorTemplate.PASTEL_COLORS) colors.add(c)
        colors.add(ColorTemplate.getHoloBlue())
        dataSet.colors = colors

        // Value labels sit outside the slices because entry labels are turned off above.
        dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE

        // Percent mode is off, so PercentFormatter only appends a percent sign to the raw value.
        // For example, an entry of 30 is shown as "30.0 %" and is not converted to its share of
        // the total.
        val pieData = PieData(dataSet)
        //格式化，就是用% value表示占比
        pieData.setValueFormatter(PercentFormatter())

        pieData.setValueTextColor(Color.parseColor("#000000"))
        pieData.setValueTextSize(20f)
        pieChart.data = pieData

        //设置显示动画
        pieChart.animateY(1000)
        // 设置中间空心部分的大小
        pieChart.holeRadius = 60f
        // Alpha 0 hides the translucent ring that is otherwise drawn around the 60f hole.
        pieChart.setTransparentCircleAlpha(0)
        pieChart.invalidate()
    }
}
