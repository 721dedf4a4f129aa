package com.quanora.vehicle.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter of measured values (temperature, blood sugar, fees): refuses an edit that would make
 * the text longer than [maxLength] or give it more than [decimals] digits after the point, or a
 * second point. EditInputFilter(4, 1): "36.5" is kept, "36.55" and "365.5" are refused.
 */
class EditInputFilter(private val maxLength: Int, private val decimals: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString()
        if (result.length > maxLength) return ""
        val dot = result.indexOf('.')
        if (dot >= 0 && (result.indexOf('.', dot + 1) >= 0 || result.length - dot - 1 > decimals)) return ""
        return null
    }
}
