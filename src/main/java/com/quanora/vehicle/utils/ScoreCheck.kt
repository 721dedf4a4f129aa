package com.quanora.vehicle.utils

// Checks the score screens run on item values.

/** A score item's value to add into a total: an unset item (null) or "not assessable" (-1) counts 0. */
fun Int?.isNegativeOne(): Int = if (this == null || this == -1) 0 else this

/** True when the text is a number, whole or with a decimal part ("2", "1.5"). */
fun String?.isDouble(): Boolean = !this.isNullOrBlank() && this.trim().toDoubleOrNull() != null
