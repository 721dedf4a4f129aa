/*
 * Pairs an integer id with an integer answer, both defaulting to 0.
 */
package com.quanora.vehicle.bean

data class Answer(
    var answer: Int = 0,
    var id: Int = 0
)
