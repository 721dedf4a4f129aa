package com.quanora.vehicle.utils

// Number checks of the input fields: isNumeric1 for whole numbers ("120"), isDouble_2 for numbers
// with or without a decimal part ("36.5"); both are called as plain functions and as extensions.

fun String?.isNumeric1(): Boolean = !this.isNullOrEmpty() && this.all { it in '0'..'9' }

@JvmName("isNumeric1Of")
fun isNumeric1(text: String?): Boolean = text.isNumeric1()

fun isDouble_2(text: String?): Boolean = !text.isNullOrEmpty() && Regex("^[0-9]+(\\.[0-9]+)?$").matches(text)
