package com.quanora.vehicle.widget

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter of number fields: refuses an edit that would leave more than the set number of
 * decimals (setDecimalLength), e.g. with 1, "65.5" is kept and "65.55" is refused.
 */
class TextInputFilter : InputFilter {
    private var decimalLength = Int.MAX_VALUE

    fun setDecimalLength(length: Int): TextInputFilter {
        decimalLength = length
        return this
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString()
        val dot = result.indexOf('.')
        if (dot >= 0 && result.length - dot - 1 > decimalLength) return ""
        return null
    }
}
