/*
 * Groups four screening categories, each defaulting to a new instance rather than null.
 */
package com.quanora.vehicle.bean

data class MyList(
    var absolute_taboo: AbsoluteTaboo = AbsoluteTaboo(), //绝对禁忌症
    var family: Family = Family(),//家族史
    var indication: Indication = Indication(),//指征
    var relative_taboo: RelativeTaboo = RelativeTaboo()//相对禁忌症
)
