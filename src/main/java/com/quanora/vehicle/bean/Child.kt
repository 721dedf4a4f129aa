/*
 * Holds answer, id, title and type; answer defaults to -1, the others to zero or empty.
 */
package com.quanora.vehicle.bean

data class Child(var answer: Int = -1, var id: Int = 0, var title: String="", var type: Int = 0)
