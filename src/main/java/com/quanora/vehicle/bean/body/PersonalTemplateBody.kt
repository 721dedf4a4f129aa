/*
 * Mutable request body holding a template's alias, color, type and integer height and width, with
 * empty or zero defaults.
 */
package com.quanora.vehicle.bean.body

data class PersonalTemplateBody(var alias: String = "",
                                var color: String = "",
                                var type: String = "",
                                var height: Int = 0,
                                var width: Int = 0)
