// Stand-in for AAChartCore-Kotlin's AAChartView (see AAChartEnums.kt). The library renders through a WebView and
// Highcharts; the stand-in really draws the model on a Canvas: columns, bars or a line a series, category labels
// under the axis, and the values when data labels are on.
package com.quanora.vehicle.widget.aainfographics.aachartcreator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class AAChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    var chartModel: AAChartModel? = null
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun aa_drawChartWithChartModel(chartModel: AAChartModel) {
        this.chartModel = chartModel
        invalidate()
    }

    fun aa_refreshChartWithChartModel(chartModel: AAChartModel) = aa_drawChartWithChartModel(chartModel)

    private fun colorAt(model: AAChartModel, i: Int): Int {
        val c = model.colorsTheme?.takeIf { it.isNotEmpty() }?.let { it[i % it.size] }
        return when (c) {
            is Int -> c
            is String -> try { Color.parseColor(c) } catch (e: IllegalArgumentException) { Color.DKGRAY }
            else -> Color.DKGRAY
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val model = chartModel ?: return
        (model.backgroundColor as? Int)?.let { canvas.drawColor(it) }
        val series = model.series?.filterIsInstance<AASeriesElement>() ?: return
        val values = series.map { s -> s.data?.map { (it as? Number)?.toFloat() ?: 0f } ?: emptyList() }
        val count = values.maxOfOrNull { it.size } ?: 0
        if (count == 0) return
        val max = values.flatten().maxOrNull()?.takeIf { it > 0f } ?: 1f
        val density = resources.displayMetrics.scaledDensity
        val left = paddingLeft + 8 * density
        val bottom = height - paddingBottom - 20 * density
        val top = paddingTop + 16 * density
        val right = width - paddingRight - 8f
        val plotH = bottom - top
        val slot = (right - left) / count
        paint.textSize = 11 * density
        paint.textAlign = Paint.Align.CENTER
        paint.color = Color.GRAY
        paint.strokeWidth = 1f
        canvas.drawLine(left, bottom, right, bottom, paint)
        model.categories?.forEachIndexed { i, label ->
            if (i < count) canvas.drawText(label, left + slot * (i + 0.5f), bottom + 14 * density, paint)
        }
        values.forEachIndexed { si, list ->
            paint.color = colorAt(model, si)
            // Spline and StepLine come out as straight segments, and every other type (Bar, Area,
            // Pie, Scatter and the rest) as vertical grouped columns. The library draws each chart
            // type in its own shape.
            when (model.chartType) {
                AAChartType.Line, AAChartType.Spline, AAChartType.StepLine -> {
                    paint.strokeWidth = 2 * density
                    var px = 0f
                    var py = 0f
                    list.forEachIndexed { i, v ->
                        val x = left + slot * (i + 0.5f)
                        val y = bottom - v / max * plotH
                        if (i > 0) canvas.drawLine(px, py, x, y, paint)
                        canvas.drawCircle(x, y, (model.markerRadius.takeIf { it > 0f } ?: 3f) * density, paint)
                        if (model.dataLabelsEnabled) canvas.drawText(v.toString(), x, y - 4 * density, paint)
                        px = x; py = y
                    }
                }
                else -> {
                    val barW = slot * 0.7f / values.size
                    list.forEachIndexed { i, v ->
                        val x = left + slot * i + slot * 0.15f + barW * si
                        val y = bottom - v / max * plotH
                        canvas.drawRect(x, y, x + barW, bottom, paint)
                        if (model.dataLabelsEnabled) canvas.drawText(v.toString(), x + barW / 2, y - 4 * density, paint)
                    }
                }
            }
        }
    }
}
