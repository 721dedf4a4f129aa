// Stand-in for the AAChartCore-Kotlin library (vendored by the app under widget.aainfographics.aachartcreator, its
// package missing from the tree; the library is not served by a registry): the option names the app passes.
package com.quanora.vehicle.widget.aainfographics.aachartcreator

enum class AAChartType(val value: String) {
    Column("column"), Bar("bar"), Area("area"), AreaSpline("areaspline"), Line("line"), Spline("spline"),
    StepLine("line"), StepArea("area"), Pie("pie"), Scatter("scatter")
}

enum class AAChartAnimationType(val value: String) { Linear("linear"), EaseInQuad("easeInQuad"), EaseOutQuad("easeOutQuad") }

enum class AAChartZoomType(val value: String) { None("none"), X("x"), Y("y"), XY("xy") }

enum class AAChartSymbolType(val value: String) { Circle("circle"), Square("square"), Diamond("diamond"), Triangle("triangle") }

enum class AAChartSymbolStyleType(val value: String) { Normal("normal"), InnerBlank("innerBlank"), BorderBlank("borderBlank") }

enum class AAChartAlignType(val value: String) { Left("left"), Center("center"), Right("right") }

enum class AAChartVerticalAlignType(val value: String) { Top("top"), Middle("middle"), Bottom("bottom") }
