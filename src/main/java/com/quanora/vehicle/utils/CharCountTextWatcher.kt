/*
 * Caps what the user may type into an EditText at a given number of characters and keeps a
 * companion TextView showing the count. After each edit the text watcher either trims the text
 * back to the limit or simply updates the counter.
 */
package com.quanora.vehicle.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.quanora.vehicle.R

/**
 * 监听输入的字数，并显示提示
 */
fun setCharCountTextWatcher(
    context: Context,
    editText: EditText,
    textView: TextView,
    length: Int
) {
    // A zero or negative limit hides the counter and attaches no watcher, so the input is left
    // uncapped.
    if (length <= 0) {
        textView.visibility = View.GONE
        return
    }
    textView.visibility = View.VISIBLE
    editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            if (length > 0 && (s?.length ?: 0) > length) {
                ToastFactory.createToast("最多输入${length}字")
                // Setting the trimmed text fires this watcher again, but the text now fits, so
                // that second pass takes the else branch.
                editText.setText(s?.subSequence(0, length))
                // The watcher is detached only while the cursor moves to the end of the trimmed
                // text, then attached again.
                editText.removeTextChangedListener(this)
                editText.setSelection(length)
                editText.addTextChangedListener(this)
                // For example, with a limit of 10, pasting 13 characters shows the toast, keeps
                // the first 10 and formats the counter with "10" and "10".
                textView.text = String.format(context.getString(R.string.word_limit), "$length", "$length")
            } else {
                textView.text = String.format(context.getString(R.string.word_limit), "${s?.length}", "$length")
            }
        }
    })
}
