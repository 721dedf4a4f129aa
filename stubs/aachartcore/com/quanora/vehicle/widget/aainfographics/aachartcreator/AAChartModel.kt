// Stand-in for AAChartCore-Kotlin's AAChartModel, AASeriesElement and AADataElement (see AAChartEnums.kt): builders
// that keep the options the app sets; AAChartView draws from them.
package com.quanora.vehicle.widget.aainfographics.aachartcreator

/**
 * Of these options, the stub's AAChartView reads only chartType, colorsTheme, backgroundColor,
 * categories, dataLabelsEnabled, markerRadius and series. The others are kept but change nothing
 * on screen, whereas the library passes them on to Highcharts.
 */
class AAChartModel {
    var title: String? = null
    var animationType: AAChartAnimationType? = null
    var zoomType: AAChartZoomType? = null
    var chartType: AAChartType = AAChartType.Line
    var colorsTheme: Array<out Any>? = null
    var backgroundColor: Any? = null
    var categories: Array<String>? = null
    var dataLabelsEnabled = false
    var gradientColorEnable = false
    var xAxisVisible = true
    var yAxisVisible = true
    var yAxisGridLineWidth = 0f
    var yAxisTitle: String? = null
    var yAxisLabelsEnabled = true
    var yAxisLineWidth = 0f
    var legendEnabled = true
    var align: AAChartAlignType? = null
    var verticalAlign: AAChartVerticalAlignType? = null
    var markerRadius = 0f
    var markerSymbol: AAChartSymbolType? = null
    var markerSymbolStyle: AAChartSymbolStyleType? = null
    var borderRadius = 0f
    var tooltipEnabled = false
    var tooltipValueSuffix: String? = null
    var series: Array<out Any>? = null

    fun title(prop: String) = apply { title = prop }
    fun animationType(prop: AAChartAnimationType) = apply { animationType = prop }
    fun zoomType(prop: AAChartZoomType) = apply { zoomType = prop }
    fun chartType(prop: AAChartType) = apply { chartType = prop }
    fun colorsTheme(prop: Array<out Any>) = apply { colorsTheme = prop }
    fun backgroundColor(prop: Any) = apply { backgroundColor = prop }
    fun categories(prop: Array<String>) = apply { categories = prop }
    fun dataLabelsEnabled(prop: Boolean) = apply { dataLabelsEnabled = prop }
    fun gradientColorEnable(prop: Boolean) = apply { gradientColorEnable = prop }
    fun xAxisVisible(prop: Boolean) = apply { xAxisVisible = prop }
    fun yAxisVisible(prop: Boolean) = apply { yAxisVisible = prop }
    fun yAxisGridLineWidth(prop: Float) = apply { yAxisGridLineWidth = prop }
    fun yAxisTitle(prop: String) = apply { yAxisTitle = prop }
    fun yAxisLabelsEnabled(prop: Boolean) = apply { yAxisLabelsEnabled = prop }
    fun yAxisLineWidth(prop: Float) = apply { yAxisLineWidth = prop }
    fun legendEnabled(prop: Boolean) = apply { legendEnabled = prop }
    fun align(prop: AAChartAlignType) = apply { align = prop }
    fun verticalAlign(prop: AAChartVerticalAlignType) = apply { verticalAlign = prop }
    fun markerRadius(prop: Float) = apply { markerRadius = prop }
    fun markerSymbol(prop: AAChartSymbolType) = apply { markerSymbol = prop }
    fun markerSymbolStyle(prop: AAChartSymbolStyleType) = apply { markerSymbolStyle = prop }
    fun borderRadius(prop: Float) = apply { borderRadius = prop }
    fun tooltipEnabled(prop: Boolean) = apply { tooltipEnabled = prop }
    fun tooltipValueSuffix(prop: String) = apply { tooltipValueSuffix = prop }
    fun series(prop: Array<out Any>) = apply { series = prop }
}

class AASeriesElement {
    var name: String? = null
    var data: Array<out Any>? = null
    var color: Any? = null
    var showInLegend: Boolean? = null

    fun name(prop: String) = apply { name = prop }
    fun data(prop: Array<out Any>) = apply { data = prop }
    fun color(prop: Any) = apply { color = prop }
    fun showInLegend(prop: Boolean) = apply { showInLegend = prop }
}

class AADataElement {
    var color: Any? = null
    var y: Float? = null

    fun color(prop: Any) = apply { color = prop }
    fun y(prop: Float) = apply { y = prop }
}
